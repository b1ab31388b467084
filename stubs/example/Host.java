// Stand-in for the host: loads the mod as Forge does, then plays one crop.
package example;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.util.*;

import com.pelvolor.expmod.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Host {
	public static final Map<CreativeModeTabs, List<ItemLike>> TABS = new EnumMap<>(CreativeModeTabs.class);
	static final ServerLevel level = new ServerLevel(7);
	static final BlockPos pos = new BlockPos(0, 64, 0);
	static final Player player = new Player(36);
	static BlockExpPlant crop;

	public static void loadMod() {
		if (!TABS.isEmpty()) return;
		// The game's items, then the mod, as Forge loads it.
		ForgeRegistries.ITEMS.putAll(Map.of("minecraft:shears", Items.f_42574_, "minecraft:glass_bottle", Items.f_42590_, "minecraft:experience_bottle", Items.f_42612_));
		new ExpMod();
		var modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only ExpMod's public nested classes are scanned here; Forge finds annotated subscriber
		// classes anywhere in the mod.
		for (Class<?> subscriber : ExpMod.class.getClasses()) {
			Mod.EventBusSubscriber on = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (on != null) (on.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		// Only the block and item registries get a RegisterEvent here; Forge posts one for every
		// registry.
		modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new FMLCommonSetupEvent());
		for (CreativeModeTabs tab : CreativeModeTabs.values()) {
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, TABS.computeIfAbsent(tab, t -> new ArrayList<>())));
		}
	}

	public static void main(String[] args) {
		loadMod();
		System.out.println(ForgeRegistries.BLOCKS.keySet() + " " + ForgeRegistries.ITEMS.keySet() + ", compost " + ComposterBlock.f_51914_ + ", tabs " + TABS);
		crop = (BlockExpPlant) ExpMod.expcrop.get();
		((ItemNameBlockItem) ExpMod.expseed.get()).place(level, pos);
		show("planted");
		while (crop.m_7370_(level, pos, level.m_8055_(pos))) {
			crop.m_52263_(level, pos, level.m_8055_(pos));
			show("bonemeal");
		}
		for (ItemStack stack : List.of(new ItemStack(Items.f_42574_), new ItemStack(Items.f_42590_, 16))) {
			grow();
			player.m_21008_(MAIN_HAND, stack);
			show("right-click with " + stack + ": " + crop.m_6227_(level.m_8055_(pos), level, pos, player, MAIN_HAND, null));
		}
	}

	static void grow() {
		for (int age = crop.m_52305_(level.m_8055_(pos)); age < 7;) {
			MinecraftForge.EVENT_BUS.post(new BlockEvent.CropGrowEvent.Pre(level, pos));
			level.m_7731_(pos, crop.m_52289_(++age), 2);
			MinecraftForge.EVENT_BUS.post(new BlockEvent.CropGrowEvent.Post(level, pos));
		}
		show("grown");
	}

	static void show(String what) {
		System.out.printf("%s: age %d, hand %s, inventory %s, level %s%n", what, crop.m_52305_(level.m_8055_(pos)), player.m_21120_(MAIN_HAND), player.inventory.items(), level.recorded);
		level.recorded.clear();
	}
}
