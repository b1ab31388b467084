// Forge stand-in.
package net.minecraftforge.common;

public enum ToolActions {
	SHEARS_HARVEST
}
