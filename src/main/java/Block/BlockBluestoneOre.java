/*
 * Lights an ore block when it is hit, stepped on or used, and lets it go dark later, keeping LIT
 * as its only state. All three entry hooks go through activate, which always emits blue dust
 * particles on the open faces and writes a lit state only when the block is not already lit. The
 * ServerWorld hook clears LIT again, the client-only hook keeps particles going while lit, and
 * getExpDrop gives 1 to 5 experience unless silktouch is non-zero.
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

public class BlockBluestoneOre extends Block {
	/**
	 * Reuses the torch block's property object, so states of this block carry that same LIT key.
	 */
	public static final BooleanProperty LIT = RedstoneTorchBlock.field_196528_a;

	public BlockBluestoneOre() {
		super(Block.Properties.func_200945_a(Material.field_151576_e).func_200944_c().func_200951_a(9).func_200948_a(3.0F, 3.0F));
		// Starts unlit, which relies on LIT being registered in func_206840_a.
		this.func_180632_j(this.func_176223_P().func_206870_a(LIT, false));
	}

	public int func_149750_m(BlockState state) {
		// While unlit this reports 0, so the inherited value only applies once LIT is true.
		return state.func_177229_b(LIT) ? super.func_149750_m(state) : 0;
	}

	public void func_196270_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) {
		activate(state, worldIn, pos);
		super.func_196270_a(state, worldIn, pos, player);
	}

	public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
		// This hook gets no state argument, so the current state is read from the world at pos
		// first.
		activate(worldIn.func_180495_p(pos), worldIn, pos);
		super.func_176199_a(worldIn, pos, entityIn);
	}

	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		activate(state, worldIn, pos);
		return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
	}

	private static void activate(BlockState state, World world, BlockPos pos) {
		spawnParticles(world, pos);
		// Skipping the write when already lit avoids replacing the state with an equal one on each
		// touch, while particles still appear every time.
		if (!state.func_177229_b(LIT)) {
			world.func_180501_a(pos, state.func_206870_a(LIT, true), 3);
		}

	}

	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
		// Only a lit block is rewritten, with LIT false; an unlit one is left as it is.
		if (state.func_177229_b(LIT)) {
			worldIn.func_180501_a(pos, state.func_206870_a(LIT, false), 3);
		}

	}

	public void func_220062_a(BlockState state, World worldIn, BlockPos pos, ItemStack stack) {
		super.func_220062_a(state, worldIn, pos, stack);
	}

	public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
		// nextInt(5) yields 0 to 4, so the drop is 1 to 5 without silk touch and 0 otherwise.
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
			// Particles go only on sides whose neighbour state fails the func_200015_d test.
			if (!world.func_180495_p(blockpos).func_200015_d(world, blockpos)) {
				Direction.Axis axis = direction.func_176740_k();
				// On the face's own axis a component of +1 gives 0.5 + 0.5625 = 1.0625 and -1
				// gives -0.0625, a sixteenth outside the block; the other two axes take a random
				// value in [0, 1).
				double d0 = axis == Direction.Axis.X ? 0.5D + 0.5625D * direction.func_82601_c() : random.nextFloat();
				double d1 = axis == Direction.Axis.Y ? 0.5D + 0.5625D * direction.func_96559_d() : random.nextFloat();
				double d2 = axis == Direction.Axis.Z ? 0.5D + 0.5625D * direction.func_82599_e() : random.nextFloat();
				// Red 0.4, green 0.4, blue 1.0 gives blue dust, with no velocity.
				world.func_195594_a(new RedstoneParticleData(0.4F, 0.4F, 1.0F, 1.0F), pos.func_177958_n() + d0, pos.func_177956_o() + d1, pos.func_177952_p() + d2, 0.0D, 0.0D, 0.0D);
			}
		}

	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(new IProperty[] { LIT });
	}
}
