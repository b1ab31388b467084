// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	/**
	 * Main hand only; the game also has an off hand.
	 */
	final ItemStack[] hands = { ItemStack.EMPTY };

	public ItemStack m_21120_(InteractionHand hand) {
		return hands[hand.ordinal()];
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	public void m_21190_(InteractionHand hand) {
	}
}
