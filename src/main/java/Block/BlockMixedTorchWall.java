/*
 * Defines a wall-mounted BlockMixedTorch whose state adds a horizontal FACING to the inherited LIT
 * and TORCHTYP properties. Shape, state updates, rotation and mirroring are handed to
 * Blocks.field_196591_bQ, and placement copies only FACING from that block's answer. Power is an
 * int with red, green and blue levels in its low, middle and high nibbles. shouldBeOff reads the
 * power behind the torch and combines it with TileEntityPower flags into a channel mask.
 * func_180655_c tints particles by the active signal, and func_180656_a emits that signal on every
 * side but FACING.
 */
package Block;

import Tileentity.TileEntityPower;

import World.WorldRedstoneHandler;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockMixedTorchWall extends BlockMixedTorch
{
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public BlockMixedTorchWall(Block.Properties builder)
    {
        super(builder);
        // TORCHTYP is not set here, so it keeps its value from the base state.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(LIT, true));
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    {
    	return Blocks.field_196591_bQ.func_220053_a(state, worldIn, pos, context);
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos)
    {
    	return Blocks.field_196591_bQ.func_196260_a(state, worldIn, pos);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
    {
    	return Blocks.field_196591_bQ.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context)
    {
    	// A null result from the delegate passes straight through as null.
    	BlockState blockstate = Blocks.field_196591_bQ.func_196258_a(context);
        // Only FACING is taken from the delegate, so LIT and TORCHTYP keep this block's
        // func_176223_P values.
        return blockstate == null ? null : this.func_176223_P().func_206870_a(FACING, blockstate.func_177229_b(FACING));
    }
    
    /**
     * A randomly called display update to be able to add particles or other items for display
     */
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
    	int power = this.getActiveSignal(worldIn, pos, stateIn);
    	// Each channel stays at 0.4 unless its nibble is nonzero, so signal 0x0F0 gives (0.4, 1.0,
    	// 0.4), a green tint; with all nibbles zero no particle is spawned.
    	boolean particle = false;
    	float red = 0.4F;
    	float green = 0.4F;
    	float blue = 0.4F;
    	if ((power & 0x00F) > 0)
    	{
    		red = 1.0F;
    		particle = true;
    	}
    	if ((power & 0x0F0) > 0)
    	{
    		green = 1.0F;
    		particle = true;
    	}
    	if ((power & 0xF00) > 0)
    	{
    		blue = 1.0F;
    		particle = true;
    	}
    	
        if (particle)
        {
            // Particles sit 0.27 of a block along the direction opposite FACING, jittered by up to
            // 0.1 on each axis, at height 0.92 plus jitter.
            Direction enumfacing = stateIn.func_177229_b(FACING).func_176734_d();
            double x = pos.func_177958_n() + 0.5 + (rand.nextDouble() - 0.5D) * 0.2D + 0.27 * enumfacing.func_82601_c();
            double y = pos.func_177956_o() + 0.7 + (rand.nextDouble() - 0.5D) * 0.2D + 0.22;
            double z = pos.func_177952_p() + 0.5 + (rand.nextDouble() - 0.5D) * 0.2D + 0.27 * enumfacing.func_82599_e();
            worldIn.func_195594_a(new RedstoneParticleData(red, green, blue, 1.0F), x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }
    
    /**
     * Returns 0 when pos holds no TileEntityPower, otherwise a mask with bit 1, 2 or 4 set for
     * each channel the tile marks present whose input nibble is nonzero.
     */
    protected int shouldBeOff(World worldIn, BlockPos pos, BlockState state)
    {
        TileEntity tile = worldIn.func_175625_s(pos);
        if (tile instanceof TileEntityPower)
        {
        	TileEntityPower tilepower = (TileEntityPower)tile;
        	Direction enumfacing = state.func_177229_b(FACING).func_176734_d();
        	WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
        	int sh_off = 0;
        	// Input is read from the block behind the torch, the neighbour opposite FACING, using
        	// that same direction as the side argument.
        	int power = redstoneHandler.getRedstonePower(pos.func_177972_a(enumfacing), enumfacing);
        	// Cleared when any present channel has no input, so it stays true only when every
        	// present channel is powered, including when no channel is present.
        	boolean nand_flag = true;
    	
        	if (tilepower.getRedPresentFromTile())
        	{
        	    if ((power & 0x00F) > 0)
        	    {
        	    	sh_off = 1;
        	    }
        	    else
        	    {
        	    	nand_flag = false;
        	    }
        	}
        	if (tilepower.getGreenPresentFromTile())
        	{
        	    if ((power & 0x0F0) > 0)
        	    {
        	    	sh_off |= 2;
        	    }
        	    else
        	    {
        	    	nand_flag = false;
        	    }
        	}
        	if (tilepower.getBluePresentFromTile())
        	{
        	    if ((power & 0xF00) > 0)
        	    {
        	    	sh_off |= 4;
        	    }
        	    else
        	    {
        	    	nand_flag = false;
        	    }
        	}
        	// With the lock set the result is all or nothing: red and blue present with input
        	// 0x00F give 1 unlocked but 0 locked.
        	if (tilepower.getRepeaterLock())
        	{
        		if (nand_flag)
        		{
        			sh_off = tilepower.getPresentFromTile();
        		}
        		else
        		{
        			sh_off = 0;
        		}
        	}
        	return sh_off;
        }
    	return 0;
    }

    public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side)
    {
        // The face named by FACING always gets 0.
        if (blockState.func_177229_b(FACING) != side)
        {
        	int signal = getActiveSignal(blockAccess, pos, blockState);
        	// green/blue signals without a red part are returned with the upper bits set
        	if ((signal & 0xFFF) > 15 && (signal & 0x00F) == 0)
        	{
        		// Signal 0x0F0 becomes 0xFFFFF0F0, the negative int -3856; 0x0FF still has a red
        		// part and is returned unchanged as 255.
        		return signal | 0xFFFFF000;
        	}
        	return signal;
        }
        return 0;
    }

    public BlockState func_185499_a(BlockState state, Rotation rot)
    {
    	return Blocks.field_196591_bQ.func_185499_a(state, rot);
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
    {
    	return Blocks.field_196591_bQ.func_185471_a(state, mirrorIn);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        // Every property set in the constructor or in placement must be registered here.
        builder.func_206894_a(new IProperty[] {FACING, LIT, TORCHTYP});
    }
}
