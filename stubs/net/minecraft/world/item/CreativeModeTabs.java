// Game stand-in.
package net.minecraft.world.item;

public enum CreativeModeTabs {
	f_256776_, FOOD_AND_DRINKS
}
