// Game stand-in.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record BlockState(Block m_60734_, Map<IntegerProperty, Integer> values) {
	public Integer m_61143_(IntegerProperty property) {
		// A missing property gives null here; the game throws.
		return values.get(property);
	}
}
