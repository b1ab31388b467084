// Game stand-in.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
	static final IntegerProperty AGE = new IntegerProperty(0, 7);

	public CropBlock(Properties properties) {
		super(properties);
	}

	protected IntegerProperty m_7959_() {
		return AGE;
	}

	public int m_52305_(BlockState state) {
		return state.m_61143_(m_7959_());
	}

	public BlockState m_52289_(int age) {
		// Any age is accepted here; the game throws outside 0 to 7.
		return new BlockState(this, Map.of(m_7959_(), age));
	}
}
