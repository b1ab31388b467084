// Game stand-in.
package net.minecraft.world.item;

import net.minecraftforge.common.ToolActions;

public class Items {
	public static final Item f_42574_ = new Item(new Item.Properties(238, ToolActions.SHEARS_HARVEST));
	public static final Item f_42590_ = new Item(new Item.Properties());
	public static final Item f_42612_ = new Item(new Item.Properties());
}
