// Game stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ToolActions;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	final Item item;
	public int count, damage;
	public final Map<Enchantments, Integer> enchantments = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = (Item) item;
		this.count = count;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public Item m_41720_() {
		return item;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Unlike the game, no player ability or enchantment stops the damage here.
		if (item.properties.durability() > 0 && (damage += amount) >= item.properties.durability()) {
			onBroken.accept(entity);
			m_41774_(1);
		}
	}

	public boolean canPerformAction(ToolActions action) {
		return item.properties.action() == action;
	}

	public String toString() {
		return count + " " + item;
	}
}
