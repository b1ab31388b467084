// Game stand-in.
package net.minecraft.world.level.gameevent;

public enum GameEvent {
	f_157781_, f_157816_
}
