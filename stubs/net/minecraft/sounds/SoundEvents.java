// Game stand-in.
package net.minecraft.sounds;

public enum SoundEvents {
	f_12344_, f_11770_, f_11871_
}
