// Game stand-in.
package net.minecraft.world.item.enchantment;

public enum Enchantments {
	f_44987_
}
