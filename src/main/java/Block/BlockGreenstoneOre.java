/*
 * Lights an ore block when it is hit, stepped on or used, and lets it go dark again, with LIT as
 * its single piece of state. The hit, step and use hooks all call activate, which always emits
 * green dust on the exposed faces and sets LIT only if it is still false. The ServerWorld hook
 * turns LIT back off, the client-only hook keeps particles showing while lit, and getExpDrop
 * yields 1 to 5 experience unless silktouch is non-zero.
 */
package Block;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockGreenstoneOre extends Block {
	/**
	 * Shares the torch block's property object, so this block's states use that same LIT key.
	 */
	public static final BooleanProperty LIT = RedstoneTorchBlock.field_196528_a;

	public BlockGreenstoneOre() {
		super(Block.Properties.func_200945_a(Material.field_151576_e).func_200944_c().func_200951_a(9).func_200948_a(3.0F, 3.0F));
		// Default state is unlit; LIT must already be registered by func_206840_a for this to
		// work.
		this.func_180632_j(this.func_176223_P().func_206870_a(LIT, false));
	}

	@Override
	public int func_149750_m(BlockState state) {
		// Returns 0 whenever LIT is false, so the inherited value is only reported for lit states.
		return state.func_177229_b(LIT) ? super.func_149750_m(state) : 0;
	}

	public void func_196270_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) {
		activate(state, worldIn, pos);
		super.func_196270_a(state, worldIn, pos, player);
	}

	public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
		// No state is passed to this hook, so it is looked up from the world at pos.
		activate(worldIn.func_180495_p(pos), worldIn, pos);
		super.func_176199_a(worldIn, pos, entityIn);
	}

	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		activate(state, worldIn, pos);
		return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
	}

	private static void activate(BlockState state, World world, BlockPos pos) {
		spawnParticles(world, pos);
		// An already lit block is not rewritten, yet particles are still spawned on every call.
		if (!state.func_177229_b(LIT)) {
			world.func_180501_a(pos, state.func_206870_a(LIT, true), 3);
		}

	}

	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
		// Turns a lit block back off; an unlit state is ignored.
		if (state.func_177229_b(LIT)) {
			worldIn.func_180501_a(pos, state.func_206870_a(LIT, false), 3);
		}

	}

	public void func_220062_a(BlockState state, World worldIn, BlockPos pos, ItemStack stack) {
		super.func_220062_a(state, worldIn, pos, stack);
	}

	public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
		// 1 + nextInt(5) ranges from 1 to 5 when silktouch is 0; any other silktouch value gives
		// 0.
		return silktouch == 0 ? 1 + RANDOM.nextInt(5) : 0;
	}

	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		if (stateIn.func_177229_b(LIT)) {
			spawnParticles(worldIn, pos);
		}

	}

	private static void spawnParticles(World world, BlockPos pos) {
		Random random = world.field_73012_v;
		for (Direction direction : Direction.values()) {
			BlockPos blockpos = pos.func_177972_a(direction);
			// A side gets a particle only when the neighbouring state fails the func_200015_d
			// test.
			if (!world.func_180495_p(blockpos).func_200015_d(world, blockpos)) {
				Direction.Axis axis = direction.func_176740_k();
				// For the axis the face lies on, a component of +1 places the particle at 1.0625
				// and -1 at -0.0625, just beyond the face; the remaining axes are random in [0,
				// 1).
				double d0 = axis == Direction.Axis.X ? 0.5D + 0.5625D * direction.func_82601_c() : random.nextFloat();
				double d1 = axis == Direction.Axis.Y ? 0.5D + 0.5625D * direction.func_96559_d() : random.nextFloat();
				double d2 = axis == Direction.Axis.Z ? 0.5D + 0.5625D * direction.func_82599_e() : random.nextFloat();
				// Colour components 0.4, 1.0, 0.4 make the dust green; velocity is zero.
				world.func_195594_a(new RedstoneParticleData(0.4F, 1.0F, 0.4F, 1.0F), pos.func_177958_n() + d0, pos.func_177956_o() + d1, pos.func_177952_p() + d2, 0.0D, 0.0D, 0.0D);
			}
		}

	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(new IProperty[] { LIT });
	}
}
