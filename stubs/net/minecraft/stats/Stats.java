// Game stand-in.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public record Stats(Item item) {
	public static final Stats f_12982_ = new Stats(null);

	public Stats m_12902_(Item item) {
		return new Stats(item);
	}
}
