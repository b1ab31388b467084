/*
 * Checks the mod's crop and seed against the stub game after Host.loadMod registers them once for
 * the class. Results are read from the strings the stub level appends to recorded, from the
 * player's hand, inventory, drops and stats, and from the crop's age. The use helper joins the
 * interaction result, the new age and recorded into one string that tests compare whole.
 */
package com.pelvolor.expmod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import example.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

class ExpModTest {
	/**
	 * Set once in load, because the registry objects only hold values after loadMod's register
	 * events.
	 */
	static BlockExpPlant crop;
	/**
	 * JUnit makes a fresh instance for each test by default, so each test starts with an empty
	 * recorded.
	 */
	BlockPos pos = new BlockPos(1, 2, 3);
	ServerLevel level = new ServerLevel(1);
	Player player = new Player(1);

	@BeforeAll
	static void load() {
		Host.loadMod();
		crop = (BlockExpPlant) ExpMod.expcrop.get();
	}

	/**
	 * recorded is not cleared, so later calls in one test also show earlier entries.
	 */
	String use(Level level, int age, ItemStack stack) {
		level.m_7731_(pos, crop.m_52289_(age), 2);
		player.m_21008_(MAIN_HAND, stack);
		return crop.m_6227_(level.m_8055_(pos), level, pos, player, MAIN_HAND, null) + " " + crop.m_52305_(level.m_8055_(pos)) + " " + level.recorded;
	}

	@Test
	void loadingRegistersASeedThatPlantsTheCrop() {
		((ItemNameBlockItem) ExpMod.expseed.get()).place(level, pos);
		assertInstanceOf(BlockExpPlant.class, level.m_8055_(pos).m_60734_());
	}

	@Test
	void setupMakesTheSeedCompostable() {
		assertEquals(1f, ComposterBlock.f_51914_.get(ExpMod.expseed.get()));
	}

	@Test
	void theSeedIsInTheNaturalBlocksTabOnly() {
		assertEquals("{f_256776_=[farmers_exp:expseed], FOOD_AND_DRINKS=[]}", Host.TABS.toString());
	}

	@Test
	void bonemealAddsOneOrTwoAgesUpToThreeThenIsRefused() {
		// Start ages cycle through 0, 1 and 2. A gain of 2 passes only from 0 or 1, so the age
		// never passes 3.
		for (int i = 0; i < 30; i++) {
			crop.m_52263_(level, pos, crop.m_52289_(i % 3));
			int grown = crop.m_52305_(level.m_8055_(pos)) - i % 3;
			assertTrue(grown == 1 || grown == 2 && i % 3 < 2);
		}
		assertFalse(crop.m_7370_(level, pos, crop.m_52289_(3)));
	}

	@Test
	void theOutlineGrowsToTheFullBoxAndPickBlockGivesTheSeed() {
		assertEquals(1, crop.m_5940_(crop.m_52289_(7), level, pos, null).maxY());
		assertSame(ExpMod.expseed.get(), crop.m_6404_());
	}

	@Test
	void growthShowsOnlyOnTheCropPastAgeThree() {
		// Only the Post event on the age-4 crop may record anything; the plain CropBlock at 7 and
		// the Pre event must not.
		for (var state : List.of(crop.m_52289_(3), new CropBlock(null).m_52289_(7), crop.m_52289_(4))) {
			level.m_7731_(pos, state, 2);
			MinecraftForge.EVENT_BUS.post(new BlockEvent.CropGrowEvent.Post(level, pos));
		}
		MinecraftForge.EVENT_BUS.post(new BlockEvent.CropGrowEvent.Pre(level, pos));
		assertEquals("[sound f_11871_, 5 particles f_123767_]", level.recorded.toString());
	}

	@Test
	void onlyAMatureCropShowsAmbientParticles() {
		// Age 3 runs first, since recorded keeps age 7's particles.
		for (int age : new int[] { 3, 7 }) {
			for (int i = 0; i < 99; i++) crop.m_214162_(crop.m_52289_(age), level, pos, level.f_46441_);
			assertEquals(age == 7, level.recorded.contains("particle f_123767_"));
		}
	}

	@Test
	void breakingDropsSeedsByAgePlusTheBreakersFortuneAndExperienceFromAgeFour() {
		player.m_21008_(MAIN_HAND, new ItemStack(Items.f_42574_));
		player.m_21120_(MAIN_HAND).enchantments.put(Enchantments.f_44987_, 50);
		for (var params : List.of(Map.of(), Map.of(LootContextParams.f_81455_, player))) {
			String drops = crop.m_49635_(crop.m_52289_(0), new LootParams.Builder(level, params)).toString();
			assertTrue(drops.matches(params.isEmpty() ? "\\[]" : "\\[1 farmers_exp:expseed(, 1 farmers_exp:expseed)*]"));
		}
		int most = 0;
		for (int i = 0; i < 999; i++) {
			// Because 8 is even, fortune 9 pairs only with odd ages. For example, age 5 allows 3
			// to 3 + 2 × 14 = 31.
			int age = i % 8, fortune = i % 2 * 9, xp = crop.getExpDrop(crop.m_52289_(age), level, level.f_46441_, pos, fortune, 0);
			assertTrue(age < 4 ? xp == 0 : xp >= 3 && xp <= 3 + 2 * (age + fortune));
			most = Math.max(most, xp);
		}
		// Even ages top out at 15 (age 6), so passing 17 needs fortune.
		assertTrue(most > 17);
	}

	@Test
	void shearsTakeTheExperienceAndCutTheCropBack() {
		ItemStack shears = new ItemStack(Items.f_42574_);
		// The client side gives SUCCESS with nothing changed; on the server, age 3 or an empty
		// hand gives PASS.
		assertEquals("SUCCESS 7 [] PASS 3 [] PASS 7 []", use(new Level(1, true), 7, shears) + " " + use(level, 3, shears) + " " + use(level, 7, ItemStack.EMPTY));
		assertTrue(use(level, 7, shears).matches("CONSUME 3 \\[experience ([3-9]|1\\d), sound f_12344_, event f_157781_]"));
		// With f_35937_ set, the next cut adds no damage but still counts in stats.
		player.abilities.f_35937_ = true;
		use(level, 7, shears);
		assertEquals("1 {Stats[item=minecraft:shears]=2}", shears.damage + " " + player.stats);
	}

	@Test
	void theShearableHookCutsAMatureCropBackForExperienceOnly() {
		level.m_7731_(pos, crop.m_52289_(4), 2);
		// Age 4 is enough even with a null item; once onSheared returns nothing, the crop is no
		// longer shearable.
		assertTrue(crop.isShearable(null, level, pos));
		assertEquals(List.of(), crop.onSheared(player, null, level, pos, 0));
		assertFalse(crop.isShearable(null, level, pos));
		assertTrue(level.recorded.get(0).matches("experience ([3-9]|1\\d)"));
	}

	@Test
	void aBottleTakesTheExperienceToTheInventoryTheGroundOrTheHand() {
		ItemStack bottles = new ItemStack(Items.f_42590_, 3);
		assertEquals("PASS 3 [] CONSUME 3 [sound f_11770_, event f_157816_]", use(level, 3, bottles) + " " + use(level, 7, bottles));
		// Four takes at age 7 give four experience bottles: one fills the single inventory slot,
		// two are dropped, and one replaces the emptied stack in the hand.
		player.abilities.f_35937_ = true;
		use(level, 7, bottles);
		player.abilities.f_35937_ = false;
		use(level, 7, bottles);
		use(level, 7, bottles);
		assertEquals("1 minecraft:experience_bottle 1 2 {Stats[item=minecraft:glass_bottle]=4}",
			player.m_21120_(MAIN_HAND) + " " + player.inventory.items().size() + " " + player.dropped.size() + " " + player.stats);
	}

	@Test
	void theModsResourcesAreThere() {
		for (String name : List.of("/META-INF/mods.toml", "/pack.mcmeta", "/assets")) {
			assertNotNull(getClass().getResource(name), name);
		}
	}
}
