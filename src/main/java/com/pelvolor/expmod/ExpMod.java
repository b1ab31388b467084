/*
 * Registers the crop block and its seed item through deferred registers attached to the mod event
 * bus. It also makes the seed compostable during common setup and adds it to one creative tab. On
 * the game event bus it answers crop growth with a sound and particles for mature crops. The seed
 * item's supplier calls expcrop.get(), so the block must be registered before the item is created.
 */
package com.pelvolor.expmod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ExpMod.MODID)
public class ExpMod {
	public static final String MODID = "farmers_exp";
	public static final String VERSION = "1.4.8-1.20.2-48.0.1";

	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

	public static final RegistryObject<Block> expcrop = BLOCKS.register("expcrop", 
		() -> new BlockExpPlant(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_()
			.m_60977_().m_60966_().m_60918_(SoundType.f_56758_).m_278166_(PushReaction.DESTROY)));

	/**
	 * As a block item, the seed places the crop block when used.
	 */
	public static final RegistryObject<Item> expseed = ITEMS.register("expseed", 
        () -> new ItemNameBlockItem(expcrop.get(), new Item.Properties()));

	public ExpMod() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		modEventBus.addListener(this::commonSetup);
		// Both registers are attached to the mod bus in the constructor so their entries are
		// created when the registries fire.
		BLOCKS.register(modEventBus);
		ITEMS.register(modEventBus);
		// Registers this instance on the game bus so the non-static onCropGrowEvent gets events;
		// ModEvents is attached to the mod bus by its own annotation.
		MinecraftForge.EVENT_BUS.register(this);
	}

	private void commonSetup(final FMLCommonSetupEvent event) {
		// enqueueWork defers the map change to the main thread after setup instead of a parallel
		// loading thread; 1.0 is the chance given to each seed.
		event.enqueueWork(() -> ComposterBlock.f_51914_.put(ExpMod.expseed.get(), 1.0f));
	}

	@Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class ModEvents {
		@SubscribeEvent
		public static void onCreativeModeTabEvent(BuildCreativeModeTabContentsEvent event) {
			if (event.getTabKey() == CreativeModeTabs.f_256776_) {
				event.m_246326_(expseed.get());
			}
		}
	}
	// When a mature exp crop grows, it plays a sound and sends out enchant particles
	@SubscribeEvent
	public void onCropGrowEvent(BlockEvent.CropGrowEvent.Post e) {
		BlockPos pos = e.getPos();
		ServerLevel level = (ServerLevel) e.getLevel();
		RandomSource rand = level.m_213780_();
		// The state is read back after growth, so age is the new stage.
		BlockState state = level.m_8055_(e.getPos());
		Block block = state.m_60734_();
		if (block == expcrop.get()) {
			int age = state.m_61143_(((BlockExpPlant) block).m_7959_());
			if (age > 3) {
				// Volume rises with age, e.g. 0.07 to 0.14 at age 7, and pitch varies from 0.8 to
				// 1.2.
				level.m_5594_(null, pos, SoundEvents.f_11871_, SoundSource.BLOCKS, 0.07f + rand.m_188501_() * ((float) age / 100), 0.8f + rand.m_188501_() * 0.4f);
				float height = BlockExpPlant.h[3] / 16f;
				// Dividing by 32 keeps these particles tighter than the block's own: width is
				// about 0.17, so x and z stay within about 0.07 of centre, and y spans 0.3 to 1.0.
				float width = BlockExpPlant.w[3] / (16f + 16f);
				double x = pos.m_123341_() + 0.5f + (-width + rand.m_188501_() * width * 2f) * 0.4f;
				double y = pos.m_123342_() + 0.3f + (rand.m_188501_() * (height - 0.3f));
				double z = pos.m_123343_() + 0.5f + (-width + rand.m_188501_() * width * 2f) * 0.4f;
				// Sends five particles at once with no spread and speed 0.05.
				level.m_8767_(ParticleTypes.f_123767_, x, y, z, 5, 0D, 0D, 0D, 0.05D);
			}
		}
	}
}
