// Game stand-in.
package net.minecraft.world.level.storage.loot.parameters;

public enum LootContextParams {
	f_81455_
}
