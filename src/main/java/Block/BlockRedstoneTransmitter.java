/*
 * Sends the redstone power around it along FACING into every BlockMulticolor up to 16 blocks away.
 * blockChange does this on add, on server-side neighbour changes and after a player changes the
 * mode. In ENABLE mode an extra bit is ORed into the sent value. Right-click by a player whose
 * field_75099_e flag is true replaces MODE, plays a sound and rebroadcasts. On removal the same
 * line of multicolor blocks is set to 0.
 */
package Block;

import World.WorldRedstoneHandler;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockRedstoneTransmitter extends Block
{
	public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
    /**
     * Each mode is stored under its name string, "transmitt" or "enable".
     */
    public static final EnumProperty<EnumTransmitterMode> MODE = EnumProperty.func_177709_a("mode", EnumTransmitterMode.class);
    
    public BlockRedstoneTransmitter()
    {
        super(Block.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.5F));
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(MODE, EnumTransmitterMode.TRANSMITT));
    }
    
    public int tickRate(World worldIn)
    {
        return 2;
    }

    public BlockState func_196258_a(BlockItemUseContext context)
    {
        // The block faces opposite the direction given by the placement context.
        return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
    }
    
    /**
     * Called when the block is added; sends the current power along the facing direction.
     */
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving)
    {
    	// The base add handling runs before the broadcast.
    	super.func_220082_b(state, worldIn, pos, oldState, isMoving);
        this.blockChange(worldIn, pos, state);
    }
    
    /**
     * Called after this block is replaced with another in Chunk, but before the Tile Entity is updated
     */
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // The base removal handling runs only inside this branch, so moves and same-block state
        // changes skip both it and the clearing.
        if (!isMoving && state.func_177230_c() != newState.func_177230_c())
        {
        	super.func_196243_a(state, worldIn, pos, newState, isMoving);
        	Direction facing = state.func_177229_b(FACING);
        	// Blocks between do not stop the scan; all 16 positions are checked and each
        	// multicolor block found gets 0, with the direction pointing back here.
        	for (int dist = 1; dist <= 16; dist++)
        	{
        		BlockPos target = pos.func_177967_a(facing, dist);
            	Block block = worldIn.func_180495_p(target).func_177230_c();
        		if (block instanceof BlockMulticolor)
        		{
                    BlockMulticolor.setActualColor(worldIn, target, 0, facing.func_176734_d());
        		}
        	}
        }
    }
    
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving)
    {
        // Only the server side rebroadcasts.
        if (!worldIn.field_72995_K)
        {
            this.blockChange(worldIn, pos, state);
        }
    }
    
    private void blockChange(World worldIn, BlockPos pos, BlockState state)
    {
    	Direction facing = state.func_177229_b(FACING);
    	
        WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
        int input = redstoneHandler.getRedstonePowerFromNeighbors(pos);
    	// MODE is read only when the state's block is a transmitter.
    	if (state.func_177230_c() instanceof BlockRedstoneTransmitter && state.func_177229_b(MODE) == BlockRedstoneTransmitter.EnumTransmitterMode.ENABLE)
    	{
    		// Bit 12 sits just above the three colour nibbles, so input 0x00F in ENABLE becomes
    		// 0x100F with its colour bits unchanged.
    		input |= 0x01000;
    	}
    	
    	for (int dist = 1; dist <= 16; dist++)
    	{
    		BlockPos target = pos.func_177967_a(facing, dist);
        	Block block = worldIn.func_180495_p(target).func_177230_c();
    		if (block instanceof BlockMulticolor)
    		{
                // Each target stores the power along with the side facing back toward this
                // transmitter.
                BlockMulticolor.setActualColor(worldIn, target, input, facing.func_176734_d());
    		}
    		if (block instanceof BlockRedstoneTransmitter)
    		{
    		}
    	}
    }
    
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
    {
        // Without the flag the click passes and nothing changes.
        if (!player.field_71075_bZ.field_75099_e)
        {
            return ActionResultType.PASS;
        }
        else
        {
            if (worldIn.field_72995_K)
            {
                // The client reports success without changing anything; the server does the work
                // below.
                return ActionResultType.SUCCESS;
            }
            else
            {
                state = state.func_177231_a(MODE);
                // Pitch is 0.55 when the new MODE is ENABLE and 0.5 otherwise.
                float pitch = state.func_177229_b(MODE) == EnumTransmitterMode.ENABLE ? 0.55F : 0.5F;
                worldIn.func_184133_a(player, pos, SoundEvents.field_187556_aj, SoundCategory.BLOCKS, 0.3F, pitch);
                // The new state is written back with flag 2 before the broadcast, and blockChange
                // gets that state, so the new mode takes effect at once.
                worldIn.func_180501_a(pos, state, 2);
                this.blockChange(worldIn, pos, state);
                return ActionResultType.SUCCESS;
            }
        }
    }
    
    public static enum EnumTransmitterMode implements IStringSerializable
    {
        TRANSMITT("transmitt"),
        ENABLE("enable");

        private final String name;

        private EnumTransmitterMode(String name)
        {
            this.name = name;
        }

        public String toString()
        {
            // toString and func_176610_l return the same name string.
            return this.func_176610_l();
        }

        public String func_176610_l()
        {
            return this.name;
        }
    }
    
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        // FACING and MODE must both be registered for the constructor's default state.
        builder.func_206894_a(new IProperty[] {FACING, MODE});
    }
}
