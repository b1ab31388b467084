// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

public class ItemNameBlockItem extends Item {
	final Block block;

	public ItemNameBlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
	}

	public void place(Level level, BlockPos pos) {
		// This skips the game's placement checks entirely.
		level.m_7731_(pos, ((CropBlock) block).m_52289_(0), 3);
	}
}
