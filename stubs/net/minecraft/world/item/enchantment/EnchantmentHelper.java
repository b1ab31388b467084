// Game stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int getTagEnchantmentLevel(Enchantments enchantment, ItemStack stack) {
		return stack.enchantments.getOrDefault(enchantment, 0);
	}

	public static int m_44836_(Enchantments enchantment, LivingEntity entity) {
		// This reads the main hand only; the game checks every equipment slot.
		return getTagEnchantmentLevel(enchantment, entity.m_21120_(InteractionHand.MAIN_HAND));
	}
}
