// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface BlockEvent {
	interface CropGrowEvent {
		Level getLevel();

		BlockPos getPos();

		record Pre(Level getLevel, BlockPos getPos) implements CropGrowEvent {
		}

		record Post(Level getLevel, BlockPos getPos) implements CropGrowEvent {
		}
	}
}
