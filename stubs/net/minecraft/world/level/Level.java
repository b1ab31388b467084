// Game stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level implements LevelReader {
	public final RandomSource f_46441_;
	public final boolean f_46443_;
	public final List<String> recorded = new ArrayList<>();
	final Map<BlockPos, BlockState> states = new HashMap<>();

	public Level(long seed, boolean clientSide) {
		f_46441_ = new RandomSource(seed);
		f_46443_ = clientSide;
	}

	public BlockState m_8055_(BlockPos pos) {
		// An unset position gives null here; the game gives an air state.
		return states.get(pos);
	}

	public void m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and the state is always stored.
		states.put(pos, state);
	}

	public void m_5594_(Entity player, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {
		recorded.add("sound " + sound);
	}

	public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
		recorded.add("event " + event);
	}

	public void m_7106_(ParticleTypes type, double x, double y, double z, double dx, double dy, double dz) {
		recorded.add("particle " + type);
	}
}
