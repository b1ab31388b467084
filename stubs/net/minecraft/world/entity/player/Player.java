// Game stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
	public final Abilities abilities = new Abilities();
	public final Inventory inventory;
	public final List<ItemStack> dropped = new ArrayList<>();
	public final Map<Stats, Integer> stats = new HashMap<>();

	public Player(int inventorySlots) {
		inventory = new Inventory(inventorySlots, new ArrayList<>());
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_36176_(ItemStack stack, boolean thrown) {
		dropped.add(stack);
	}

	public void m_36246_(Stats stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	public static class Abilities {
		public boolean f_35937_;
	}

	public record Inventory(int slots, List<ItemStack> items) {
		/**
		 * Each added stack takes a whole slot here; the game merges into matching stacks first.
		 */
		public boolean m_36054_(ItemStack stack) {
			return items.size() < slots && items.add(stack);
		}
	}
}
