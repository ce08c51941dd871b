/*
 * Implements a torch that carries up to three colour channels packed into one int held by its
 * TileEntityPower: bits 0-3 are red, 4-7 green and 8-11 blue. A neighbour change compares each
 * present colour's lit state with the packed signal read from the block below and schedules a
 * tick. The tick's update inverts mismatched channels, stores the new power, sets LIT and notifies
 * neighbours. A per-world toggle list shared by every instance records turn-offs and burns the
 * torch out at 8 entries for one position. Right-clicking with a coloured dust adds that colour or
 * flips repeater mode, and breaking drops the torch plus any added dusts.
 */
package Block;

import Item.ItemsInit;

import Tileentity.TileEntityPower;

import World.WorldRedstoneHandler;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.TorchBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockMixedTorch extends TorchBlock implements ITileEntityProvider
{
	/**
	 * Keyed weakly by world, so a world's list can be collected with it. update prunes entries
	 * older than 60 ticks from the front, which relies on entries being appended in time order by
	 * isBurnedOut.
	 */
	private static final Map<IBlockReader, List<Toggle>> toggles = new WeakHashMap<>();

	public static final BooleanProperty LIT = BlockStateProperties.field_208190_q;
	public static final EnumProperty<EnumTorchTypes> TORCHTYP = EnumProperty.func_177709_a("torchtyp", EnumTorchTypes.class);
	/**
	 * Static and shared by all instances: createNewTileEntity copies these into each new tile, so
	 * they must hold the intended values before the tile is created.
	 */
	public static short tileStartVal;
	public static int tilePowerVal;
	
	protected BlockMixedTorch(Block.Properties builder)
	{
		super(builder);
		// New torches default to LIT true.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(LIT, true));
	}

	/**
	 * How many world ticks before ticking
	 */
	public int func_149738_a(IWorldReader worldIn)
	{
		// Delay in ticks used when a neighbour change schedules a tick.
		return 2;
	}

	/**
	 * Called when the block is added to the world; notifies all neighbours
	 */
	public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving)
	{
		// Notifies all six neighbours so adjacent wires and blocks re-read this torch's output on
		// placement.
		for (Direction direction : Direction.values())
		{
			worldIn.func_195593_d(pos.func_177972_a(direction), this);
		}
	}

	/**
	 * Called when this block is replaced; drops the torch and any dust added to it, then notifies neighbours
	 */
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
	{
		// Only acts on a real replacement, not on a piston move; the neighbour notifications below
		// still run when only the state changes.
		if (!isMoving)
		{
			if (state.func_177230_c() != newState.func_177230_c())
			{
				TileEntity tile = worldIn.func_175625_s(pos);
				if(tile instanceof TileEntityPower)
				{
					TileEntityPower tilepower = (TileEntityPower)tile;
					// The torch item matches the colour the torch started with: blue wins over
					// green, otherwise the vanilla block stack from Blocks is dropped.
					if (tilepower.getBluePresentAtStart())
						InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.bluestoneTorch, 1));
					else if (tilepower.getGreenPresentAtStart())
						InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.greenstoneTorch, 1));
					else
						InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(Blocks.field_150429_aA, 1));
	
					// Each colour present now but absent at start was added by hand, so its dust
					// is returned; a starting colour is already covered by the torch drop.
					if (tilepower.getBluePresentFromTile() && !tilepower.getBluePresentAtStart())
						InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.bluestone, 1));
					if (tilepower.getGreenPresentFromTile() && !tilepower.getGreenPresentAtStart())
						InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.greenstone, 1));
					if (tilepower.getRedPresentFromTile() && !tilepower.getRedPresentAtStart())
						InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(Items.field_151137_ax, 1));
				}
				// Tile removal happens only when the block itself changes, so a LIT or TORCHTYP
				// change keeps the stored power.
				worldIn.func_175713_t(pos);
			}

			for (Direction direction : Direction.values())
			{
				worldIn.func_195593_d(pos.func_177972_a(direction), this);
			}
		}
	}

	/**
	 * Get the weak power emitted to the provided side.
	 */
	public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side)
	{
		// Nothing is emitted upward, into the block the torch draws its input from.
		if (Direction.UP != side)
		{
			int sig = this.getActiveSignal(blockAccess, pos, blockState);
			// Red channel off but green or blue on: fill the high bits so the signal reads as negative
			if ((sig & 0xFFF) > 15 && (sig & 0xF) == 0)
				return sig | 0xFFFFF000;
			return sig;
		}
		return 0;
	}
	/**
	 * Gets the power being emitted from this torch
	 */
	protected int getActiveSignal(IBlockReader worldIn, BlockPos pos, BlockState state)
	{
		// Reads the stored packed power; a missing or foreign tile entity yields 0, meaning every
		// channel off.
		TileEntity tile = worldIn.func_175625_s(pos);
		if(tile instanceof TileEntityPower)
		{
			TileEntityPower tilepower = (TileEntityPower)tile;
			return tilepower.getPowerFromTile();
		}
		return 0;
	}
	private int isOn(World worldIn, BlockPos pos, BlockState state)
	{
		// Builds a bitmask of lit channels, 1 red, 2 green, 4 blue; for example, power 0x0F0 gives
		// 2.
		int power = this.getActiveSignal(worldIn, pos, state);
		int is_on = 0;
		if((power & 15) > 0) is_on = 1;
		if((power & 240) > 0) is_on |= 2;
		if((power & 3840) > 0) is_on |= 4;

		return is_on;
	}
	/**
	 * Checks the redstone power against which signals should be considered ON or OFF, returning an int bitmask
	 */
	protected int shouldBeOff(World worldIn, BlockPos pos, BlockState state)
	{
		// Input is the packed signal reaching this torch from the block below, read against DOWN.
		WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);	
		int sh_off = 0;
		int power = redstoneHandler.getRedstonePower(pos.func_177977_b(), Direction.DOWN);
		// Stays true only if every present colour sees power on its input channel.
		boolean nand_flag = true;
		
		if(tilepower.getRedPresentFromTile())//Check if red is present
		{
			// Torch inversion: a powered input channel sets that colour's bit, meaning the colour
			// should be off; an unpowered one clears the flag.
			if((power & 15) > 0)
				sh_off = 1;
			else
				nand_flag = false;
		}
		if(tilepower.getGreenPresentFromTile())//Check if green is present
		{
			if((power & 240) > 0)
				sh_off |= 2;
			else
				nand_flag = false;
		}
		if(tilepower.getBluePresentFromTile())//Check if blue is present
		{
			if((power & 3840) > 0)
				sh_off |= 4;
			else
				nand_flag = false;
		}
//		Toggle repeater here:
		if(tilepower.getRepeaterLock()) //Check if torch is in repeat mode
		{	
			// In repeater mode the per-colour result is discarded: if every present colour is
			// powered, the tile's getPresentFromTile value becomes the mask, otherwise 0.
			if(nand_flag) //Check if all present colours are receiving power
				sh_off = tilepower.getPresentFromTile();
			else
				sh_off = 0;
		}
		return sh_off;
	}

	/**
	 * Ticks the block if it's been scheduled
	 */
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand)
	{
		// update returns true only when some channel was switched off; only then is a toggle
		// recorded for burnout.
		if (this.update(state, worldIn, pos))
		{
			// Passing true appends this turn-off before counting, so the eighth recorded turn-off
			// at this position trips it.
			if (this.isBurnedOut(worldIn, pos, true))
			{
				worldIn.func_217379_c(1502, pos, 0);
				// A burned-out torch plays world event 1502 and re-checks itself after 160 ticks,
				// by which time old toggles can have been pruned.
				worldIn.func_205220_G_().func_205360_a(pos, worldIn.func_180495_p(pos).func_177230_c(), 160);
			}
		}
	}

	public boolean update(BlockState state, World worldIn, BlockPos pos)
	{
		boolean burnout_test = false;
		boolean update = false;//this is whether there is reason to change the state of this torch
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
		int tilepow = tilepower.getPower();
		int sh_off = shouldBeOff(worldIn, pos, state);
		// Both masks are computed before any change, so all three channels are decided from the
		// same snapshot.
		int is_on = isOn(worldIn, pos, state);
		List<Toggle> list = toggles.get(worldIn);

        // Drops toggles older than 60 ticks from the head of this world's list; a null list means
        // no toggles were recorded yet.
        while (list != null && !list.isEmpty() && worldIn.func_82737_E() - list.get(0).time > 60L)
        {
            list.remove(0);
        }

		if (tilepower.getRedPresentFromTile())//Check if red is present
		{
			if((is_on & 1) > 0)
			{
				if((sh_off & 1) > 0)//If on and should be off, turn off
				{
					update = true; 
					// Each turn-off clears only its own nibble and each turn-on sets it to full
					// 15. Example: 0x0FF with green powered gives sh_off 2 and is_on 3, so 0x0FF &
					// 0xF0F = 0x00F.
					tilepow &= 0xFF0;
					burnout_test = true;
				}
			}
			else
			{
				if((sh_off & 1) == 0)//If off and should be on, turn on
				{
					update = true; 
					tilepow |= 0xF;
				}
			}
		}
		if (tilepower.getGreenPresentFromTile())//Check if green is present
		{
			if((is_on & 2) > 0)
			{
				if((sh_off & 2) > 0)//If on and should be off, turn off
				{
					update = true; 
					tilepow &= 0xF0F;
					burnout_test = true;
				}
			}
			else
			{
				if((sh_off & 2) == 0)//If off and should be on, turn on
				{
					update = true; 
					tilepow |= 0xF0;
				}
			}
		}
		if (tilepower.getBluePresentFromTile())//Check if blue is present
		{
			if((is_on & 4) > 0)
			{
				if((sh_off & 4) > 0)//If on and should be off, turn off
				{
					update = true; 
					tilepow &= 0xFF;
					burnout_test = true;
				}
			}
			else
			{
				if((sh_off & 4) == 0)//If off and should be on, turn on
				{
					update = true; 
					tilepow |= 0xF00;
				}
			}
		}

		// The burnout check here only counts and records nothing, so a burned-out torch keeps its
		// old power and state.
		if (update && !this.isBurnedOut(worldIn, pos, false))
		{
			tilepower.setPowerToTile(tilepow);
			// LIT is false only when every channel is off.
			if (tilepow == 0)
				worldIn.func_180501_a(pos, state.func_206870_a(LIT, false), 3);
			else
				worldIn.func_180501_a(pos, state.func_206870_a(LIT, true), 3);
			// Notifies the torch's own position and then its six neighbours so wires and blocks
			// around it re-read the new output.
			worldIn.func_195593_d(pos, this);

			for (Direction facing : Direction.values())
			{
				worldIn.func_195593_d(pos.func_177972_a(facing), this);
			}
		}
		return burnout_test;
	}
	
	/**
	 * Called when a neighbouring block changes; schedules a tick if any present colour needs to switch
	 */
	public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving)
	{
		TileEntity tile = worldIn.func_175625_s(pos);
		if(tile instanceof TileEntityPower)
		{
			TileEntityPower tilepower = (TileEntityPower)tile;
			// Skips the check while a tick is already pending, so repeated neighbour updates do
			// not stack ticks.
			if (tilepower != null && !worldIn.func_205220_G_().func_205361_b(pos, this))
			{
				boolean update = false;//this is whether there is reason to change the state of this torch
				if(tilepower.getRedPresentFromTile())//Check if red is present
				{
					// Equal bits mean a mismatch: lit and should be off, or unlit and should be
					// on. update performs the actual switch later.
					if((this.isOn(worldIn, pos, state) & 1) == (this.shouldBeOff(worldIn, pos, state) & 1))
					{
						update = true;
					}
				}
				if(tilepower.getGreenPresentFromTile())//Check if green is present
				{
					if((this.isOn(worldIn, pos, state) & 2) == (this.shouldBeOff(worldIn, pos, state) & 2))
					{
						update = true;
					}
				}
				if(tilepower.getBluePresentFromTile())//Check if blue is present
				{
					if((this.isOn(worldIn, pos, state) & 4) == (this.shouldBeOff(worldIn, pos, state) & 4))
					{
						update = true;
					}
				}
				if (update)
					worldIn.func_205220_G_().func_205360_a(pos, this, this.func_149738_a(worldIn));
			}		
		}
	}

	/**
	 * Get the strong power emitted to the provided side; only downwards, equal to the weak power
	 */
	public int func_176211_b(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side)
	{
		// Strong power goes only into the block below and reuses the weak value for that side
		// through the block state.
		return side == Direction.DOWN ? blockState.func_185911_a(blockAccess, pos, side) : 0;
	}

	/**
	 * Can this block provide power. Only wire currently seems to have this change based on its state.
	 */
	public boolean func_149744_f(BlockState state)
	{
		return true;
	}

	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		// Each colour channel is 1.0 when its nibble is non-zero and 0.4 otherwise, so the
		// particle tint mixes the lit colours.
		int power = getActiveSignal(worldIn, pos, stateIn);
		boolean particle = false;
		float red = 0.4F;
		float green = 0.4F;
		float blue = 0.4F;
		if ((power & 15) > 0)
		{
			red = 1.0F;
			particle = true;
		}
		if ((power & 240) > 0)
		{
			green = 1.0F;
			particle = true;
		}
		if ((power & 3840) > 0)
		{
			blue = 1.0F;
			particle = true;
		}

			// Particles appear only when at least one channel is lit, positioned at block centre
			// and 0.7 up with up to 0.1 jitter on each axis.
			if(particle)
			{
				double x = pos.func_177958_n() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D;
				double y = pos.func_177956_o() + 0.7D + (rand.nextDouble() - 0.5D) * 0.2D;
				double z = pos.func_177952_p() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D;
				worldIn.func_195594_a(new RedstoneParticleData(red, green, blue, 1.0F), x, y, z, 0.0D, 0.0D, 0.0D);
			}
	}

	public int func_149750_m(BlockState state)
	{
		// An unlit torch gives no light; a lit one uses the parent torch's light value.
		return state.func_177229_b(LIT) ? super.func_149750_m(state) : 0;
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// Both LIT and TORCHTYP must be registered here for the state calls elsewhere to find
		// them.
		builder.func_206894_a(new IProperty[] {LIT, TORCHTYP});
	}

	/**
	 * Returns true if this torch has been toggled 8 times within the recent toggle window
	 */
	private boolean isBurnedOut(World worldIn, BlockPos pos, boolean turnOff)
	{
        // Creates this world's list on first use so later updates can prune it.
        List<Toggle> list = toggles.get(worldIn);

        if (list == null)
        {
            list = Lists.newArrayList();
            toggles.put(worldIn, list);
        }

        if (turnOff)
        {
            // The stored position is made immutable, since a mutable position passed in could
            // change after being recorded.
            list.add(new Toggle(pos.func_185334_h(), worldIn.func_82737_E()));
        }

        int count = 0;

        for (Toggle toggle : list)
        {
            // Counts only toggles at this exact position and returns as soon as the count reaches
            // 8.
            if (toggle.pos.equals(pos) && ++count >= 8)
            {
                return true;
            }
        }

        return false;
	}
	/**
	 * Torch variants stored in the block state
	 */
	public enum EnumTorchTypes implements IStringSerializable
	{
		/**
		 * The lowercase names are the serialised values of the TORCHTYP property.
		 */
		NORMAL("normal"), EXTENDED("extended");
		private final String name;
		private EnumTorchTypes(String name)
		{
			this.name = name;
		}

		public String toString()
		{
			return this.func_176610_l();
		}

		public String func_176610_l()
		{
			return this.name;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static int colorMultiplier(int powerFromTileIn, BlockState stateIn)
	{
		int r = 0;
		int g = 0;
		int b = 0;
		{
			// When the low 12 bits are all zero, bits 12-14 pick the tint instead. Example: 0x2000
			// sets g to 253, giving opaque 0xFF00FD00.
			if((powerFromTileIn & 0xFFF) == 0)
			{
				if((powerFromTileIn & 0x1000) > 0) r = 253;
				if((powerFromTileIn & 0x2000) > 0) g = 253;
				if((powerFromTileIn & 0x4000) > 0) b = 253;
			}
			else
			{
				if((powerFromTileIn & 15) > 0) r = 253;
				if((powerFromTileIn & 240) > 0) g = 253;
				if((powerFromTileIn & 3840) > 0) b = 253;
			}
			// The result is opaque ARGB with 253 in each lit channel.
			return -16777216 | r << 16 | g << 8 | b;
		}
	}

	/**
	 * One recorded turn-off: where it happened and the world time it happened at.
	 */
	public static class Toggle
	{
		private final BlockPos pos;
		private final long time;

		public Toggle(BlockPos pos, long time)
		{
			this.pos = pos;
			this.time = time;
		}
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
	{
		boolean update = false;
		// The client only reports success; every change to the tile is made on the server.
		if (worldIn.field_72995_K)
		{
			return ActionResultType.SUCCESS;
		}
		else if (player.field_71071_by.func_70448_g() == null)
		{
			return ActionResultType.PASS;
		}
		else
		{
			ItemStack itemstack = player.func_184586_b(handIn);
			TileEntity tile = worldIn.func_175625_s(pos);
			if(tile instanceof TileEntityPower)
			{
				TileEntityPower tilepower = (TileEntityPower)tile;
				Item currentItem = player.field_71071_by.func_70448_g().func_77973_b();
				// A dust is consumed only if its colour is not already present; adding it marks
				// the colour present and sets that channel to full power 15.
				if (currentItem == ItemsInit.bluestone)
				{	
					if(!tilepower.getBluePresentFromTile())
					{
						tilepower.setBluePresentToTile();
						tilepower.setBluePowerToTile(15);
						itemstack.func_190918_g(1);
						update = true;
					}
				}
				else if (currentItem == ItemsInit.greenstone)
				{	
					if(!tilepower.getGreenPresentFromTile())
					{
						tilepower.setGreenPresentToTile();
						tilepower.setGreenPowerToTile(15);
						itemstack.func_190918_g(1);
						update = true;
					}	
				}
				else if (currentItem == Items.field_151137_ax)
				{	
					if(!tilepower.getRedPresentFromTile())
					{
						tilepower.setRedPresentToTile();
						tilepower.setRedPowerToTile(15);
						itemstack.func_190918_g(1);
						update = true;
					}
				}

				if(!update)
				{
					// When no dust was added and the present value is 3 or greater than 4,
					// repeater mode flips and TORCHTYP cycles to its next value with flags 11.
					if(tilepower.getPresentFromTile() > 4 || tilepower.getPresentFromTile() == 3)
					{
						tilepower.swapRepeaterLock();
						BlockState blockstate = state.func_177231_a(TORCHTYP);
						this.func_196263_a(state, blockstate, worldIn, pos, 11);
					}
					return ActionResultType.SUCCESS;
				}
				if(update)
				{
					// Adding a colour lights the torch, because that channel was just set to 15.
					if(!state.func_177229_b(LIT))
					{
						worldIn.func_180501_a(pos, state.func_206870_a(LIT, true), 3);
					}
					worldIn.func_184138_a(pos, state, state, 3);
					worldIn.func_195593_d(pos, this);

					for (Direction facing : Direction.values())
					{
						BlockPos blockpos = pos.func_177972_a(facing);
						worldIn.func_195593_d(blockpos, this);
						BlockState state1 = worldIn.func_180495_p(blockpos);
						// Adjacent mixed wires are given a recomputed state from updatePlacement
						// so their connections reflect the new colour.
						if(state1.func_177230_c() == BlocksInit.mixedWire)
						{
							worldIn.func_180501_a(blockpos, ((BlockMixedWire)state1.func_177230_c()).updatePlacement(worldIn, blockpos), 3);
						}
					}
					return ActionResultType.SUCCESS;
				}
			}
			return ActionResultType.PASS;
		}
	}
	public boolean hasTileEntity(BlockState state) {
		return true;
		}
	@Override
	public TileEntity func_196283_a_(IBlockReader worldIn)
	{
		// The new tile takes its starting power and starting colours from the two static fields.
		TileEntityPower tilepower = new TileEntityPower();
		tilepower.setPower(tilePowerVal);
		tilepower.setPresentAtStart(tileStartVal);
		return tilepower;
	}
}
