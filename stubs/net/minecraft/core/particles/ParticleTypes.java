// Game stand-in.
package net.minecraft.core.particles;

public enum ParticleTypes {
	f_123767_
}
