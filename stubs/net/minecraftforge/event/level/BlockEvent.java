// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface BlockEvent {
	record CropGrowEvent(Level getLevel, BlockPos getPos) implements BlockEvent {
	}
}
