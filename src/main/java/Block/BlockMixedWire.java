package Block;

import Item.ItemsInit;

import Tileentity.TileEntityPower;

import World.WorldRedstoneHandler;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Wire carrying up to three colours. The colours present and their levels live in a
 * TileEntityPower: bits 0-3 red, 4-7 green, 8-11 blue, present flags 0x1000/0x2000/0x4000.
 */
public class BlockMixedWire extends Block implements ITileEntityProvider
{
	public static final EnumProperty<RedstoneSide> NORTH = EnumProperty.func_177709_a("north", RedstoneSide.class);
	public static final EnumProperty<RedstoneSide> EAST = EnumProperty.func_177709_a("east", RedstoneSide.class);
	public static final EnumProperty<RedstoneSide> SOUTH = EnumProperty.func_177709_a("south", RedstoneSide.class);
	public static final EnumProperty<RedstoneSide> WEST = EnumProperty.func_177709_a("west", RedstoneSide.class);
	private static final Map<Direction, EnumProperty<RedstoneSide>> FACING_PROPERTY_MAP = Maps.newEnumMap(ImmutableMap.of(Direction.NORTH, NORTH, Direction.EAST, EAST, Direction.SOUTH, SOUTH, Direction.WEST, WEST));
	/**
	 * Flat pads on the floor, indexed by getAABBIndex. Bit 0 reaches the south edge, bit 1 west,
	 * bit 2 north and bit 3 east; the same layout as BlockMixedWireHalf.SHAPES_REDSTONE_BOTTOM.
	 */
	protected static final VoxelShape[] SHAPES = new VoxelShape[] {
		Block.func_208617_a(3, 0, 3, 13, 1, 13),
		Block.func_208617_a(3, 0, 3, 13, 1, 16),
		Block.func_208617_a(0, 0, 3, 13, 1, 13),
		Block.func_208617_a(0, 0, 3, 13, 1, 16),
		Block.func_208617_a(3, 0, 0, 13, 1, 13),
		Block.func_208617_a(3, 0, 0, 13, 1, 16),
		Block.func_208617_a(0, 0, 0, 13, 1, 13),
		Block.func_208617_a(0, 0, 0, 13, 1, 16),
		Block.func_208617_a(3, 0, 3, 16, 1, 13),
		Block.func_208617_a(3, 0, 3, 16, 1, 16),
		Block.func_208617_a(0, 0, 3, 16, 1, 13),
		Block.func_208617_a(0, 0, 3, 16, 1, 16),
		Block.func_208617_a(3, 0, 0, 16, 1, 13),
		Block.func_208617_a(3, 0, 0, 16, 1, 16),
		Block.func_208617_a(0, 0, 0, 16, 1, 13),
		Block.func_208617_a(0, 0, 0, 16, 1, 16)};

	/**
	 * Colour mask (1 red, 2 green, 4 blue) the next tile entity starts with. Set before placing.
	 */
	public static short tileStartVal;
	/**
	 * Shared by the wire and every half, so none of them gives power while one reads its input.
	 */
	private static boolean canProvidePower = true;
	private final Set<BlockPos> blocksNeedingUpdate = Sets.newHashSet();

	public BlockMixedWire(Block.Properties builder)
	{
		super(builder);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(NORTH, RedstoneSide.NONE).func_206870_a(EAST, RedstoneSide.NONE).func_206870_a(SOUTH, RedstoneSide.NONE).func_206870_a(WEST, RedstoneSide.NONE));
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(new IProperty[] {NORTH, EAST, SOUTH, WEST});
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return SHAPES[getAABBIndex(state)];
	}

	/**
	 * A wire connected on one side only also reaches the opposite edge, as the game's wire does.
	 */
	protected static int getAABBIndex(BlockState state)
	{
		int i = 0;
		boolean north = state.func_177229_b(NORTH) != RedstoneSide.NONE;
		boolean east = state.func_177229_b(EAST) != RedstoneSide.NONE;
		boolean south = state.func_177229_b(SOUTH) != RedstoneSide.NONE;
		boolean west = state.func_177229_b(WEST) != RedstoneSide.NONE;
		if (south || north && !east && !west) i |= 1;
		if (west || east && !north && !south) i |= 2;
		if (north || south && !east && !west) i |= 4;
		if (east || west && !north && !south) i |= 8;
		return i;
	}

	public boolean isFullCube(BlockState state)
	{
		return false;
	}

	/**
	 * This block's default state with the four sides worked out from the surroundings.
	 */
	public BlockState updatePlacement(World worldIn, BlockPos pos)
	{
		return this.withSides(this.func_176223_P(), worldIn, pos);
	}

	private BlockState withSides(BlockState state, World worldIn, BlockPos pos)
	{
		for (Direction direction : Direction.Plane.HORIZONTAL)
		{
			state = state.func_206870_a(FACING_PROPERTY_MAP.get(direction), this.getSide(worldIn, pos, direction));
		}
		return state;
	}

	/**
	 * UP when the wire climbs the neighbour, SIDE when it runs flat or steps down, else NONE.
	 */
	private RedstoneSide getSide(World worldIn, BlockPos pos, Direction face)
	{
		BlockPos blockpos = pos.func_177972_a(face);
		if (BlockMixedWireHalf.checkWireConnectPossible(worldIn, pos, blockpos, face, 1) && sharesColour(worldIn, pos, blockpos.func_177984_a()))
		{
			return RedstoneSide.UP;
		}
		if ((BlockMixedWireHalf.checkWireConnectPossible(worldIn, pos, blockpos, face, 0) || canConnectTo(worldIn.func_180495_p(blockpos), face)) && sharesColour(worldIn, pos, blockpos))
		{
			return RedstoneSide.SIDE;
		}
		if (BlockMixedWireHalf.checkWireConnectPossible(worldIn, pos, blockpos, face, 2) && sharesColour(worldIn, pos, blockpos.func_177977_b()))
		{
			return RedstoneSide.SIDE;
		}
		return RedstoneSide.NONE;
	}

	/**
	 * Power components other than mixed wire; a repeater only along its axis.
	 */
	private static boolean canConnectTo(BlockState blockState, Direction side)
	{
		Block block = blockState.func_177230_c();
		if (block instanceof BlockMixedWire)
		{
			return false;
		}
		else if (block == Blocks.field_196633_cV || block instanceof BlockMixedRepeater)
		{
			Direction direction = blockState.func_177229_b(HorizontalBlock.field_185512_D);
			return direction == side || direction.func_176734_d() == side;
		}
		return blockState.func_185897_m();
	}

	/**
	 * A neighbour with a TileEntityPower counts only when it carries a colour of the wire at pos.
	 */
	private static boolean sharesColour(World worldIn, BlockPos pos, BlockPos neighbourPos)
	{
		TileEntity other = worldIn.func_175625_s(neighbourPos);
		if (other instanceof TileEntityPower)
		{
			TileEntity tile = worldIn.func_175625_s(pos);
			return tile instanceof TileEntityPower && (((TileEntityPower)tile).getPresentFromTile() & ((TileEntityPower)other).getPresentFromTile()) != 0;
		}
		return true;
	}

	/**
	 * True when the wire at pos is connected on that side. pos must hold a wire or a half.
	 */
	static boolean isPowerSourceAt(World worldIn, BlockPos pos, Direction side)
	{
		return worldIn.func_180495_p(pos).func_177229_b(FACING_PROPERTY_MAP.get(side)) != RedstoneSide.NONE;
	}

	/**
	 * True when a normal cube stands at the corner between origin and the diagonal position: above
	 * origin when the diagonal is higher, else directly above the diagonal (origin's neighbour).
	 */
	static boolean cornerBlocked(World worldIn, BlockPos diagonal, BlockPos origin)
	{
		BlockPos corner = diagonal.func_177956_o() > origin.func_177956_o() ? origin.func_177984_a() : diagonal.func_177984_a();
		return worldIn.func_180495_p(corner).func_215686_e(worldIn, corner);
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		if (facing == Direction.DOWN)
		{
			return stateIn;
		}
		// A block above can cut a step up on any side.
		else if (facing == Direction.UP)
		{
			return this.withSides(stateIn, (World)worldIn, currentPos);
		}
		return stateIn.func_206870_a(FACING_PROPERTY_MAP.get(facing), this.getSide((World)worldIn, currentPos, facing));
	}

	/**
	 * Wires one step below or above on each side recompute their side toward this position.
	 */
	@Override
	public void func_196248_b(BlockState state, IWorld worldIn, BlockPos pos, int flags)
	{
		for (Direction direction : Direction.Plane.HORIZONTAL)
		{
			for (Direction vertical : new Direction[] {Direction.DOWN, Direction.UP})
			{
				BlockPos blockpos = pos.func_177972_a(direction).func_177972_a(vertical);
				BlockState blockstate = worldIn.func_180495_p(blockpos);
				if (blockstate.func_177230_c() != Blocks.field_190976_dk)
				{
					BlockPos blockpos1 = blockpos.func_177972_a(direction.func_176734_d());
					BlockState blockstate1 = blockstate.func_196956_a(direction.func_176734_d(), worldIn.func_180495_p(blockpos1), worldIn, blockpos, blockpos1);
					func_196263_a(blockstate, blockstate1, worldIn, blockpos, flags);
				}
			}
		}
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack)
	{
		// The sides toward tile entity neighbours need this wire's own colours, known only now.
		func_196263_a(state, this.updatePlacement(worldIn, pos), worldIn, pos, 11);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos)
	{
		BlockPos blockpos = pos.func_177977_b();
		BlockState blockstate = worldIn.func_180495_p(blockpos);
		return blockstate.func_224755_d(worldIn, blockpos, Direction.UP) || blockstate.func_177230_c() == Blocks.field_150426_aN;
	}

	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext useContext)
	{
		return false;
	}

	/**
	 * Recomputes this wire's levels; on a change its neighbours and theirs are notified.
	 */
	public void updateSurroundingRedstone(World worldIn, BlockPos pos, BlockState state)
	{
		this.calculateCurrentChanges(worldIn, pos);
		List<BlockPos> list = Lists.newArrayList(this.blocksNeedingUpdate);
		this.blocksNeedingUpdate.clear();

		for (BlockPos blockpos : list)
		{
			worldIn.func_195593_d(blockpos, this);
		}
	}

	/**
	 * Per present colour: the highest of the input from other blocks and each connected wire's
	 * level less one. A colour not present stays 0.
	 */
	private void calculateCurrentChanges(World worldIn, BlockPos pos)
	{
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
		WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
		int oldPower = tilepower.getPowerFromTile();
		canProvidePower = false;
		int input = redstoneHandler.getRedstonePowerFromNeighbors(pos);
		canProvidePower = true;
		int wirePower = 0;

		for (Direction direction : Direction.Plane.HORIZONTAL)
		{
			BlockPos blockpos = pos.func_177972_a(direction);
			if (BlockMixedWireHalf.checkWireConnectPossible(worldIn, pos, blockpos, direction, 0))
				wirePower = redstoneHandler.splitMaxPowerValue(wirePower, redstoneHandler.getPowerFromTile(blockpos), false);
			if (BlockMixedWireHalf.checkWireConnectPossible(worldIn, pos, blockpos, direction, 1))
				wirePower = redstoneHandler.splitMaxPowerValue(wirePower, redstoneHandler.getPowerFromTile(blockpos.func_177984_a()), false);
			if (BlockMixedWireHalf.checkWireConnectPossible(worldIn, pos, blockpos, direction, 2))
				wirePower = redstoneHandler.splitMaxPowerValue(wirePower, redstoneHandler.getPowerFromTile(blockpos.func_177977_b()), false);
		}

		int mask = 0;
		if (tilepower.getRedPresentFromTile()) mask |= 0xF;
		if (tilepower.getGreenPresentFromTile()) mask |= 0xF0;
		if (tilepower.getBluePresentFromTile()) mask |= 0xF00;
		int newPower = redstoneHandler.splitMaxPowerValue(input, decreasePower(wirePower), false) & mask;

		if (oldPower != newPower)
		{
			tilepower.setPowerToTile(newPower);
			this.blocksNeedingUpdate.add(pos);

			for (Direction direction : Direction.values())
			{
				this.blocksNeedingUpdate.add(pos.func_177972_a(direction));
			}
		}
	}

	/**
	 * Each level one less, not below 0. Example: 0x0F1 gives 0x0E0.
	 */
	private static int decreasePower(int power)
	{
		int red = Math.max((power & 0xF) - 1, 0);
		int green = Math.max(((power & 0xF0) >> 4) - 1, 0);
		int blue = Math.max(((power & 0xF00) >> 8) - 1, 0);
		return blue << 8 | green << 4 | red;
	}

	@Override
	public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving)
	{
		if (oldState.func_177230_c() != state.func_177230_c() && !worldIn.field_72995_K)
		{
			this.updateSurroundingRedstone(worldIn, pos, state);
		}
	}

	/**
	 * Only when the block really goes: the tile entity is removed and the neighbours and theirs are
	 * notified, so the wires around recompute.
	 */
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
	{
		if (!isMoving && state.func_177230_c() != newState.func_177230_c())
		{
			super.func_196243_a(state, worldIn, pos, newState, isMoving);
			if (!worldIn.field_72995_K)
			{
				for (Direction direction : Direction.values())
				{
					worldIn.func_195593_d(pos.func_177972_a(direction), this);
				}
			}
		}
	}

	@Override
	public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving)
	{
		this.neighborChanged(state, worldIn, pos, blockIn, fromPos);
	}

	/**
	 * Server only. A wire that can no longer stand drops its dust and goes.
	 */
	public void neighborChanged(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if (!worldIn.field_72995_K)
		{
			if (state.func_196955_c(worldIn, pos))
			{
				this.updateSurroundingRedstone(worldIn, pos, state);
			}
			else
			{
				spawnDust(worldIn, pos, worldIn.func_175625_s(pos));
				worldIn.func_217377_a(pos, false);
			}
		}
	}

	/**
	 * One dust per colour present. Breaking replaces the block first, so te is the removed tile.
	 */
	@Override
	public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack tool)
	{
		if (!world.field_72995_K)
		{
			spawnDust(world, pos, te);
		}
	}

	private static void spawnDust(World world, BlockPos pos, @Nullable TileEntity te)
	{
		if (te instanceof TileEntityPower)
		{
			TileEntityPower tilepower = (TileEntityPower)te;
			if (tilepower.getBluePresentFromTile()) InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.bluestone, 1));
			if (tilepower.getGreenPresentFromTile()) InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.greenstone, 1));
			if (tilepower.getRedPresentFromTile()) InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(Items.field_151137_ax, 1));
		}
	}

	/**
	 * Dust of a colour the wire lacks adds that colour and uses one dust.
	 */
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
	{
		if (worldIn.field_72995_K)
		{
			return ActionResultType.SUCCESS;
		}
		ItemStack itemstack = player.func_184586_b(handIn);
		TileEntity tile = worldIn.func_175625_s(pos);
		if (tile instanceof TileEntityPower)
		{
			TileEntityPower tilepower = (TileEntityPower)tile;
			Item currentItem = itemstack.func_77973_b();
			boolean update = false;
			if (currentItem == ItemsInit.bluestone && !tilepower.getBluePresentFromTile())
			{
				tilepower.setBluePresentToTile();
				update = true;
			}
			else if (currentItem == ItemsInit.greenstone && !tilepower.getGreenPresentFromTile())
			{
				tilepower.setGreenPresentToTile();
				update = true;
			}
			else if (currentItem == Items.field_151137_ax && !tilepower.getRedPresentFromTile())
			{
				tilepower.setRedPresentToTile();
				update = true;
			}

			if (update)
			{
				itemstack.func_190918_g(1);
				tilepower.setMarkDirty();
				// Sides depend on shared colours. A changed state also makes the neighbours
				// recompute their sides toward this wire.
				BlockState newState = this.withSides(state, worldIn, pos);
				worldIn.func_180501_a(pos, newState, 3);
				this.updateSurroundingRedstone(worldIn, pos, newState);
				return ActionResultType.SUCCESS;
			}
		}
		return ActionResultType.PASS;
	}

	/**
	 * Get the weak power emitted to the provided side.
	 */
	@Override
	public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side)
	{
		if (!canProvidePower)
		{
			return 0;
		}
		int sig = this.getActiveSignal(blockAccess, pos);
		// Red off but green or blue on: the high bits are filled so blocks outside the mod read
		// red alone.
		if ((sig & 0xFFF) > 15 && (sig & 0xF) == 0)
			sig |= 0xFFFFF000;
		if (side == Direction.UP)
		{
			return sig;
		}
		EnumSet<Direction> enumset = EnumSet.noneOf(Direction.class);
		for (Direction direction : Direction.Plane.HORIZONTAL)
		{
			if (isPowerSourceAt((World)blockAccess, pos, direction))
				enumset.add(direction);
		}
		// Unconnected, it powers every horizontal side; else only a side it points to along a line.
		if (side != Direction.DOWN && enumset.isEmpty())
		{
			return sig;
		}
		else if (enumset.contains(side) && !enumset.contains(side.func_176735_f()) && !enumset.contains(side.func_176746_e()))
		{
			return sig;
		}
		return 0;
	}

	private int getActiveSignal(IBlockReader worldIn, BlockPos pos)
	{
		TileEntity tile = worldIn.func_175625_s(pos);
		return tile instanceof TileEntityPower ? ((TileEntityPower)tile).getPowerFromTile() : 0;
	}

	/**
	 * Strong power equals the weak power, as for the game's wire.
	 */
	@Override
	public int func_176211_b(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side)
	{
		return blockState.func_185911_a(blockAccess, pos, side);
	}

	@Override
	public boolean func_149744_f(BlockState state)
	{
		return true;
	}

	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader worldIn)
	{
		TileEntityPower tilepower = new TileEntityPower();
		tilepower.setPresentToTile(tileStartVal);
		tilepower.setPresentAtStart(tileStartVal);
		return tilepower;
	}

	/**
	 * Opaque tint from the 12-bit levels and the 0..7 present mask. A colour not present is 0; a
	 * present one is 76 at level 0, else level / 15 * 0.6 + 0.4 of 255, as BlockMulticolor maps a
	 * channel. Example: red present at 15 gives 0xFFFF0000.
	 */
	@OnlyIn(Dist.CLIENT)
	public static int colorMultiplier(int power, int present)
	{
		int r = (present & 1) > 0 ? channelColor(power & 15) : 0;
		int g = (present & 2) > 0 ? channelColor((power & 240) >> 4) : 0;
		int b = (present & 4) > 0 ? channelColor((power & 3840) >> 8) : 0;
		return -16777216 | r << 16 | g << 8 | b;
	}

	@OnlyIn(Dist.CLIENT)
	private static int channelColor(int level)
	{
		float f = level / 15.0F;
		float f1 = f * 0.6F + 0.4F;
		if (level == 0)
		{
			f1 = 0.3F;
		}
		return MathHelper.func_76125_a((int)(f1 * 255.0F), 0, 255);
	}
}
