// Game stand-in.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
	public Block(Properties properties) {
	}

	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
		// Always empty here; the game rolls the block's loot table.
		return List.of();
	}

	protected void m_49805_(ServerLevel level, BlockPos pos, int amount) {
		level.recorded.add("experience " + amount);
	}
}
