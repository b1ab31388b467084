// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(long seed) {
		super(seed, false);
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	/**
	 * This only records the count and type; the game sends the particles to players.
	 */
	public void m_8767_(ParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		recorded.add(count + " particles " + type);
	}
}
