// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	/**
	 * This gives the full namespaced key; the game's gives only the path.
	 */
	public String toString() {
		return ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == this).findFirst().get().getKey();
	}

	public record Properties(int durability, ToolActions action) {
		public Properties() {
			this(0, null);
		}
	}
}
