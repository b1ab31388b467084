// Game stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class LootParams {
	public record Builder(ServerLevel m_287258_, Map<?, ?> params) {
		public Object m_287261_(LootContextParams param) {
			return Optional.ofNullable(params.get(param)).orElseThrow();
		}
	}
}
