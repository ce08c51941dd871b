/*
 * Stores packed red, green and blue redstone power in a TileEntityPowerLauncher created for each
 * position. On add and on neighbour change it reads the combined neighbour power through
 * WorldRedstoneHandler and writes it with no direction. BlockRedstoneTransmitter writes through
 * setActualColor with a direction instead. getActualColor reads the stored value back, and
 * colorMultiplier turns a packed value into a display colour. Replacing it with a different block,
 * when not moving, drops one multicolorBlock item.
 */
package Block;

import Tileentity.TileEntityPowerLauncher;

import World.WorldRedstoneHandler;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockMulticolor extends Block implements ITileEntityProvider
{
    private int color = 0;

    public BlockMulticolor()
    {
        super(Block.Properties.func_200945_a(Material.field_151592_s));
    }
    
    /**
     * Called when the block is added; creates the tile entity and applies the surrounding redstone power.
     */
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving)
    {
    	// The tile entity must exist before setActualColor runs, or its instanceof check fails and
    	// the power is lost.
    	worldIn.func_175690_a(pos, this.func_196283_a_(worldIn));
    	
        WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
        int input = redstoneHandler.getRedstonePowerFromNeighbors(pos);
    	setActualColor(worldIn, pos, input, null);
    }
    
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving)
    {
    	WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
    	int input = redstoneHandler.getRedstonePowerFromNeighbors(pos);
    	// Same path as on add; the null direction picks the one-argument setter.
    	setActualColor(worldIn, pos, input, null);
    }
    
    public static int getActualColor(IBlockReader worldIn, BlockPos pos)
    {
        // Returns 0 when pos holds no TileEntityPowerLauncher, which looks the same as an
        // unpowered block.
        TileEntity tile = worldIn.func_175625_s(pos);
        if (tile instanceof TileEntityPowerLauncher)
        {
        	TileEntityPowerLauncher tilepower = (TileEntityPowerLauncher)tile;
    	    return tilepower.getPowerFromTile();
        }
    	return 0;
    }
    
    public static void setActualColor(World worldIn, BlockPos pos, int color, Direction facing)
    {
        TileEntity tile = worldIn.func_175625_s(pos);
        if (tile instanceof TileEntityPowerLauncher)
        {
        	TileEntityPowerLauncher tilepower = (TileEntityPowerLauncher)tile;
            // A null facing stores the power without a direction, while transmitters pass the side
            // that points back toward themselves and use the two-argument overload.
            if (facing == null)
            {
                tilepower.setPowerToTile(color);
            }
            else
            {
                tilepower.setPowerToTile(color, facing);
            }
        }
    }
    
    /**
     * Maps packed power (4-bit red, green and blue nibbles) to an opaque ARGB colour. A channel at
     * level n gives n/15 times 0.6 plus 0.4, or 0.3 when n is 0. Its squared fraction times 0.7
     * minus 0.5 (times 0.6 minus 0.7 toward blue), floored at 0, is added to each other channel's
     * sum, which only levels 13 to 15 make positive, and never toward blue.
     */
    @OnlyIn(Dist.CLIENT)
    public static int colorMultiplier(int powerIn)
    {
    	// Each nibble is divided by 15, so level 15 gives 1.0 and level 8 about 0.533; bits above
    	// 0xFFF are ignored.
    	float red = (powerIn & 15) / 15.0F;
    	float green = (float)((powerIn & 240) >> 4) / 15.0F;
    	float blue = (float)((powerIn & 3840) >> 8) / 15.0F;
    	float redMain = red * 0.6F + 0.4F;
    	// An unlit channel drops to 0.3, below the 0.44 that level 1 gives, so even the weakest
    	// power shows.
    	if (red == 0.0F)
    	{
    		redMain = 0.3F;
    	}

    	float redToGreen = red * red * 0.7F - 0.5F;
    	float redToBlue = red * red * 0.6F - 0.7F;
    	float greenMain = green * 0.6F + 0.4F;
    	if (green == 0.0F)
    	{
    		greenMain = 0.3F;
    	}

    	float greenToRed = green * green * 0.7F - 0.5F;
    	float greenToBlue = green * green * 0.6F - 0.7F;
    	float blueMain = blue * 0.6F + 0.4F;
    	if (blue == 0.0F)
    	{
    		blueMain = 0.3F;
    	}

    	float blueToRed = blue * blue * 0.7F - 0.5F;
    	float blueToGreen = blue * blue * 0.7F - 0.5F;
    	if (redToGreen < 0.0F)
    	{
    		redToGreen = 0.0F;
    	}

    	if (redToBlue < 0.0F)
    	{
    		redToBlue = 0.0F;
    	}

    	if (greenToRed < 0.0F)
    	{
    		greenToRed = 0.0F;
    	}

    	if (greenToBlue < 0.0F)
    	{
    		greenToBlue = 0.0F;
    	}

    	if (blueToRed < 0.0F)
    	{
    		blueToRed = 0.0F;
    	}

    	if (blueToGreen < 0.0F)
    	{
    		blueToGreen = 0.0F;
    	}

    	// For 0xFFF, red and green each sum to 1.0 + 0.2 + 0.2 = 1.4 and blue to 1.0; the clamp
    	// below turns 1.4 * 255 = 357 into 255, giving white.
    	float redSum = redMain + greenToRed + blueToRed;
    	float greenSum = greenMain + redToGreen + blueToGreen;
    	float blueSum = blueMain + redToBlue + greenToBlue;
    	// For power 0x00F, red sums to 1.0, which is 255. Green sums to 0.3 + 0.2 = 0.5, which is
    	// 127, and blue to 0.3, which is 76.
    	int r = MathHelper.func_76125_a((int)(redSum * 255.0F), 0, 255);
    	int g = MathHelper.func_76125_a((int)(greenSum * 255.0F), 0, 255);
    	int b = MathHelper.func_76125_a((int)(blueSum * 255.0F), 0, 255);
    	// Clamping before the shifts keeps a sum above 1.0 from spilling into the next byte.
    	return -16777216 | r << 16 | g << 8 | b;
    }
    
    public int getColor()
    {
    	return this.color;
    }

    /**
     * Matches func_196283_a_, which supplies the TileEntityPowerLauncher that every power read and
     * write depends on.
     */
    public boolean hasTileEntity(BlockState state)
    {
        return true;
    }

    public TileEntity func_196283_a_(IBlockReader worldIn)
    {
        return new TileEntityPowerLauncher();
    }
    
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Moves and state changes within the same block drop nothing; the item lands centred on x
        // and z at the block's base height.
        if (!isMoving && state.func_177230_c() != newState.func_177230_c())
        {
            ItemStack spawnstack = new ItemStack(Item.field_179220_a.get(BlocksInit.multicolorBlock));
            InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, spawnstack);
        }
        // The base handling runs after the drop in every case.
        super.func_196243_a(state, worldIn, pos, newState, isMoving);
    }
}
