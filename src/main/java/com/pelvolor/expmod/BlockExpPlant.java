/*
 * A crop block whose outline widens with age and whose broken plants drop seeds by chance. At
 * stages above 3 it gives experience when sheared, or exchanges a held Items.f_42590_ for
 * Items.f_42612_, and either way it is set back to stage 3. m_52263_ and m_7370_ keep their own
 * growth at or below 3. m_6227_ routes shears into onSheared, which gets its experience amount
 * from getExpDrop using the state read before the reset.
 */
package com.pelvolor.expmod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockExpPlant extends CropBlock implements IForgeShearable {
	/**
	 * Half-widths and heights of the outline boxes for the first four stages, centred on 8.0;
	 * ExpMod also reads them to place particles.
	 */
	static final float[] w = { 2, 2.5f, 3, 5.5f };
	static final float[] h = { 4, 9, 13, 16 };
	/**
	 * One box per age value, indexed directly by the property value; stage 0 spans 6 to 10 across
	 * and 4 high, and stages 3 through 7 all share the largest box, 2.5 to 13.5 across and 16
	 * high.
	 */
	private static final VoxelShape[] SHAPES = {
		m_49796_(8.0 - w[0], 0.0, 8.0 - w[0], 8.0 + w[0], h[0], 8.0 + w[0]),
		m_49796_(8.0 - w[1], 0.0, 8.0 - w[1], 8.0 + w[1], h[1], 8.0 + w[1]),
		m_49796_(8.0 - w[2], 0.0, 8.0 - w[2], 8.0 + w[2], h[2], 8.0 + w[2]),
		m_49796_(8.0 - w[3], 0.0, 8.0 - w[3], 8.0 + w[3], h[3], 8.0 + w[3]),
		m_49796_(8.0 - w[3], 0.0, 8.0 - w[3], 8.0 + w[3], h[3], 8.0 + w[3]),
		m_49796_(8.0 - w[3], 0.0, 8.0 - w[3], 8.0 + w[3], h[3], 8.0 + w[3]),
		m_49796_(8.0 - w[3], 0.0, 8.0 - w[3], 8.0 + w[3], h[3], 8.0 + w[3]),
		m_49796_(8.0 - w[3], 0.0, 8.0 - w[3], 8.0 + w[3], h[3], 8.0 + w[3])
	};

	public BlockExpPlant(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * Indexes by the state's own property value, so the array needs an entry for every value that
	 * property can take.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
		return SHAPES[state.m_61143_(m_7959_())];
	}

	protected ItemLike m_6404_() {
		return ExpMod.expseed.get();
	}

	/**
	 * Adds a random 1 or 2 from m_7125_ to the age and caps the sum at 3; for example, age 2 plus
	 * 2 gives 4, which is stored as 3, so the stage set here is never above 3.
	 */
	public void m_52263_(Level level, BlockPos pos, BlockState state) {
		int i = this.m_52305_(state) + this.m_7125_(level);
		if (i > 3) {
			i = 3;
		}

		level.m_7731_(pos, this.m_52289_(i), 2);
	}

	@Override
	public IntegerProperty m_7959_() {
		return super.m_7959_();
	}

	protected int m_7125_(Level level) {
		return Mth.m_216271_(level.f_46441_, 1, 2);
	}

	/**
	 * True only below stage 3, matching the cap in m_52263_.
	 */
	public boolean m_7370_(LevelReader level, BlockPos pos, BlockState blockstate) {
		return this.m_52305_(blockstate) < 3;
	}

	/**
	 * Fortune comes from the enchantment level of the entity loot parameter when it is a living
	 * entity; if the parameter is absent or the lookup throws, fortune stays 0.
	 */
	@Override public List<ItemStack> m_49635_(BlockState state, LootParams.Builder ctx) {
		int fortune = 0;

		try {
			Entity entity = (Entity) ctx.m_287261_(LootContextParams.f_81455_);

			if (entity instanceof LivingEntity) {
				fortune = EnchantmentHelper.m_44836_(
					Enchantments.f_44987_, (LivingEntity) entity);
			}
		} catch (Exception e) {
		}

		Level level = ctx.m_287258_();
		return getDrops(level, state, fortune);
	}
	
	/**
	 * Makes one roll per age step plus fortune, and each roll adds a seed with a 1-in-10 chance;
	 * age 7 with fortune 2 gives 9 rolls, about 0.9 seeds on average, while age 0 without fortune
	 * returns an empty list.
	 */
	public List<ItemStack> getDrops(Level level, BlockState state, int fortune) {
		var ret = new ArrayList<ItemStack>();
		int rolls = this.m_52305_(state) + fortune;

		while (rolls-- > 0) {
			if (level.f_46441_.m_188501_() < 0.1) {
				ret.add(new ItemStack(ExpMod.expseed.get()));
			}
		}
		return ret;
	}

	/**
	 * Only stages 4 and up give experience: 3 plus two draws, each from 0 to age + fortune, so age
	 * 7 without fortune yields 3 to 17.
	 */
	public int getExpDrop(BlockState state, RandomSource randomSource, int fortuneLevel) {
		int age = this.m_52305_(state);
		if (age < 4) return 0;
		
		return 3 + randomSource.m_188503_(1 + age + fortuneLevel) + randomSource.m_188503_(1 + age + fortuneLevel);
	}

	/**
	 * Ignores the level, position and silk touch level, so silk touch never changes the amount.
	 */
	public int getExpDrop(BlockState state, LevelReader level, RandomSource randomSource, BlockPos pos, int fortuneLevel, int silkTouchLevel) {
		return getExpDrop(state, randomSource, fortuneLevel);
	}

	@Override
    public boolean isShearable(@NotNull ItemStack item, Level level, BlockPos pos) {
		// Reads the state now at pos, so shearing applies only above stage 3.
		return this.m_52305_(level.m_8055_(pos)) > 3;
    }

	@Override
	public @NotNull List<ItemStack> onSheared(@Nullable Player player, @NotNull ItemStack item, Level level, BlockPos pos, int fortune) {
		BlockState state = level.m_8055_(pos);
		var curAge = this.m_52305_(state);
		
		if (curAge > 3) {
			// The block is reset before the amount is computed, but getExpDrop gets the earlier
			// state, so the amount still reflects the mature age.
			level.m_7731_(pos, m_52289_(3), 2);
			int amount = this.getExpDrop(state, level.f_46441_, fortune);
			// Orbs spawn only when f_46443_ is false, which is also what lets the ServerLevel cast
			// hold.
			if (!level.f_46443_) {
				this.m_49805_((ServerLevel) level, pos, amount);
			}
		}
		// No items are returned; shearing yields only experience and the reset.
		return Collections.emptyList();
	}

	@SuppressWarnings("deprecation") 
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack heldStack = player.m_21120_(hand);

		if (heldStack == null || heldStack.m_41619_()) return InteractionResult.PASS;
		
		// Any item able to perform the shears-harvest action counts; at stage 3 or below this
		// branch falls through to PASS.
		if (heldStack.canPerformAction(ToolActions.SHEARS_HARVEST)) {
			if (this.m_52305_(state) > 3) {
				if (!level.f_46443_) {
					var fortune = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44987_, heldStack);
					onSheared(player, heldStack, level, pos, fortune);
					level.m_5594_(null, pos, SoundEvents.f_12344_, SoundSource.BLOCKS, 1.0F, 1.0F);
					// Damage is skipped when the player's m_150110_().f_35937_ flag is set; the
					// callback runs if the stack breaks.
					if (!player.m_150110_().f_35937_) heldStack.m_41622_(1, player, (entity) -> {
						entity.m_21190_(hand);
					});
					level.m_142346_(null, GameEvent.f_157781_, pos);
					player.m_36246_(Stats.f_12982_.m_12902_(Items.f_42574_));
				}
				// Returned on both sides, while the side effects above run only where f_46443_ is
				// false.
				return InteractionResult.m_19078_(level.f_46443_);
			}
		} else if (heldStack.m_41720_() == Items.f_42590_) {
            if (this.m_52305_(state) > 3) {
				if (!level.f_46443_) {
					// One item is used up unless that same flag is set; the new bottle then goes
					// to the hand if the stack ran out, otherwise to the inventory, and is dropped
					// by the player if the inventory is full.
					if (!player.m_150110_().f_35937_) heldStack.m_41774_(1);
					level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1.0F, 1.0F);
					ItemStack bottle = new ItemStack(Items.f_42612_);
			
					if (heldStack.m_41619_()) {
						player.m_21008_(hand, bottle);
					} else if (!player.m_150109_().m_36054_(bottle)) {
						player.m_36176_(bottle, false);
					}

					// Unlike shearing, this path resets to stage 3 without spawning experience.
					level.m_7731_(pos, m_52289_(3), 2);
					level.m_142346_(null, GameEvent.f_157816_, pos);
					player.m_36246_(Stats.f_12982_.m_12902_(Items.f_42590_));
				}
				return InteractionResult.m_19078_(level.f_46443_);
            }
			return InteractionResult.PASS;
		}
		return InteractionResult.PASS;
	}

	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
		int age;
		
		// Runs only at stage 4 or above, and then only when a draw from 0 to 49 is at most the
		// age, e.g. 8 chances in 50 at age 7.
		if ((age = this.m_52305_(state)) < 4 || random.m_188503_(50) > age) return;

		float height = h[3] / 16f;
		// Width is 5.5 / 23, about 0.24, and the 0.4 factor keeps x and z within about 0.096 of
		// the centre, while y spans 0.1 to 1.0 above the block's base.
		float width = w[3] / (16f + 7f);

		float x = pos.m_123341_() + 0.5f + (-width + random.m_188501_() * width * 2f) * 0.4f;
		float y = pos.m_123342_() + 0.1f + random.m_188501_() * (height - 0.1f);
		float z = pos.m_123343_() + 0.5f + (-width + random.m_188501_() * width * 2f) * 0.4f;
		
		level.m_7106_(ParticleTypes.f_123767_, x, y, z, 0D, 0D, 0D);
	}
}
