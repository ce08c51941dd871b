/*
 * Holds three independent flags, REDSTONE, GREENSTONE and BLUESTONE, which a player sets by using
 * the block while holding at least five of the matching item. func_180656_a packs the flags into
 * one int with four bits per colour, colorMultiplier turns them into an ARGB tint, and
 * func_196243_a drops a base item chosen by present_at_start plus five of each flagged item not
 * already counted in present_at_start. present_at_start is read as bits 1, 2 and 4 for red, green
 * and blue.
 */
package Block;

import Item.ItemsInit;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockMixedBlock extends Block {
	public static final BooleanProperty REDSTONE = BooleanProperty.func_177716_a("redstone");
	public static final BooleanProperty GREENSTONE = BooleanProperty.func_177716_a("greenstone");
	public static final BooleanProperty BLUESTONE = BooleanProperty.func_177716_a("bluestone");
	/**
	 * Fixed per instance; the drop code compares it to exactly 4 and 2 and also tests its bits 1,
	 * 2 and 4.
	 */
	public final int present_at_start;

	public BlockMixedBlock(int present) {
		super(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e));
		present_at_start = present;
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(REDSTONE, false).func_206870_a(GREENSTONE, false).func_206870_a(BLUESTONE, false));
	}

	public boolean func_149744_f(BlockState state) {
		// Returns true for every state, whatever its flags.
		return true;
	}

	public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
		int power;
		// Red fills bits 0 to 3, green 4 to 7, blue 8 to 11. Without red the base keeps the top 20
		// bits set, so the result is negative: no flags gives -4096 and green alone 0xfffff0f0.
		// Red with blue gives 15 | 0xf00 = 0xf0f, which is 3855.
		if (blockState.func_177229_b(REDSTONE))
			power = 15;
		else
			power = 0xfffff000;
		if (blockState.func_177229_b(GREENSTONE)) {
			power |= 0xf0;
		}
		if (blockState.func_177229_b(BLUESTONE)) {
			power |= 0xf00;
		}

		return power;
	}

	public void onBlockAdded(World worldIn, BlockPos pos, BlockState state) {
		worldIn.func_184138_a(pos, state, state, 3);
	}

	@OnlyIn(Dist.CLIENT)
	public static int colorMultiplier(boolean blueIn, boolean greenIn, boolean redIn) {
		int r = 20, g = 20, b = 20;
		if (redIn)
			r = 210;
		if (greenIn)
			g = 210;
		if (blueIn)
			b = 210;
		return (0xff000000 | (r << 16) | (g << 8) | b);
	}

	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState blockIn, boolean isMoving) {
		// Runs only when not moving and when the new block differs; a change to another state of
		// this same block skips the drops and the super call.
		if (!isMoving) {
			if (state.func_177230_c() != blockIn.func_177230_c()) {
				// Handle drops
				if (present_at_start == 4) {
					InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(ItemsInit.bluestone_block, 1));
				} else if (present_at_start == 2) {
					InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(ItemsInit.greenstone_block, 1));
				} else {
					InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(Blocks.field_150451_bX, 1));
				}
				// A flag whose bit is in present_at_start adds nothing. Example: present_at_start
				// 2 with GREENSTONE and REDSTONE set drops one greenstone_block and five
				// Items.field_151137_ax.
				if (state.func_177229_b(BLUESTONE) && (present_at_start & 4) == 0) {
					InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(ItemsInit.bluestone, 5));
				}
				if (state.func_177229_b(GREENSTONE) && (present_at_start & 2) == 0) {
					InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(ItemsInit.greenstone, 5));
				}
				if (state.func_177229_b(REDSTONE) && (present_at_start & 1) == 0) {
					InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(Items.field_151137_ax, 5));
				}
				super.func_196243_a(state, worldIn, pos, blockIn, isMoving);
			}
		}
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		boolean update = false;
		// When worldIn.field_72995_K is true this returns SUCCESS without checking items or
		// changing state.
		if (worldIn.field_72995_K) {
			return ActionResultType.SUCCESS;
		}
		ItemStack heldStack = player.func_184586_b(handIn);
		// Each check reads the stack from player.field_71071_by.func_70448_g(), needs five or more
		// items and an unset flag, then takes five from heldStack, the stack in handIn;
		// reassigning state lets later checks build on it.
		if ((player.field_71071_by.func_70448_g().func_77973_b() == ItemsInit.bluestone) && (!state.func_177229_b(BLUESTONE)) && (player.field_71071_by.func_70448_g().func_190916_E() > 4)) {
			state = state.func_206870_a(BLUESTONE, true);
			heldStack.func_190918_g(5);
			update = true;
		}
		if ((player.field_71071_by.func_70448_g().func_77973_b() == ItemsInit.greenstone) && (!state.func_177229_b(GREENSTONE)) && (player.field_71071_by.func_70448_g().func_190916_E() > 4)) {
			state = state.func_206870_a(GREENSTONE, true);
			heldStack.func_190918_g(5);
			update = true;
		}
		if ((player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151137_ax) && (!state.func_177229_b(REDSTONE)) && (player.field_71071_by.func_70448_g().func_190916_E() > 4)) {
			state = state.func_206870_a(REDSTONE, true);
			heldStack.func_190918_g(5);
			update = true;
		}
		// The state is written once after all three checks, then all six neighbours are notified
		// before func_184138_a gets the same state twice.
		if (update) {
			worldIn.func_180501_a(pos, state, 3);
			for (Direction side : Direction.values()) {
				worldIn.func_195593_d(pos.func_177972_a(side), this);
			}

			worldIn.func_184138_a(pos, state, state, 3);
			return ActionResultType.SUCCESS;
		}
		return ActionResultType.PASS;
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// All three flags must be registered for the constructor's default state and the changes
		// in func_225533_a_ to be valid.
		builder.func_206894_a(new IProperty[] { REDSTONE, GREENSTONE, BLUESTONE });
	}
}
