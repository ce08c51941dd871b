package World;

import Tileentity.TileEntityPower;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ChestBlock;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Class that gets Redstone Power from world, or inventory content and returns extended value - 12 bits
 * [BBBB][GGGG][RRRR]
 *
 */
public class WorldRedstoneHandler {
    /**
     * Every lookup goes through this one world, given at construction.
     */
    private World world;

    //region constructor
    public WorldRedstoneHandler(World worldIn) {
        this.world = worldIn;
    }
    //endregion
    
    //region basic redstone
    /**
     * Returns the strong power a block provides on the given side, limited to 12 bits.
     * Redstone wire provides no strong power here.
     */
    public int getStrongPower(BlockPos pos, Direction direction) {
        // Redstone wire is excluded first. Other blocks are masked to the 12 color bits.
        if (this.world.func_180495_p(pos).func_177230_c() == Blocks.field_150488_af) {
            return 0;
        } else
            return this.world.func_180495_p(pos).func_185893_b(world, pos, direction) & 0xFFF;
    }

    /**
     * Combines the strong power from all six neighbors, taking the maximum of each channel.
     */
    public int getStrongPower(BlockPos pos) {
        int totalPower = 0;
        // When the block at pos is field_150371_ca, every merge spreads the highest channel to all
        // three channels.
        boolean globalPower = this.world.func_180495_p(pos).func_177230_c() == Blocks.field_150371_ca;
        totalPower = splitMaxPowerValue(totalPower, getStrongPower(pos.func_177977_b(), Direction.DOWN), globalPower);
        // 4095 (0xFFF) means all three channels are at 15, so no further neighbor can raise the
        // result. The check returns early after each side.
        if (totalPower >= 4095) return 4095;
        totalPower = splitMaxPowerValue(totalPower, getStrongPower(pos.func_177984_a(), Direction.UP), globalPower);
        if (totalPower >= 4095) return 4095;
        totalPower = splitMaxPowerValue(totalPower, getStrongPower(pos.func_177978_c(), Direction.NORTH), globalPower);
        if (totalPower >= 4095) return 4095;
        totalPower = splitMaxPowerValue(totalPower, getStrongPower(pos.func_177968_d(), Direction.SOUTH), globalPower);
        if (totalPower >= 4095) return 4095;
        totalPower = splitMaxPowerValue(totalPower, getStrongPower(pos.func_177976_e(), Direction.WEST), globalPower);
        if (totalPower >= 4095) return 4095;
        totalPower = splitMaxPowerValue(totalPower, getStrongPower(pos.func_177974_f(), Direction.EAST), globalPower);
        if (totalPower >= 4095) return 4095;

        return totalPower;
    }
    //endregion

    //region rework of 'World'
    /**
     * Gets redstone power in an integer: the strong power around the block if it conducts, otherwise its weak power
     */
    public int getRedstonePower(BlockPos pos, Direction facing) {
        BlockState blockstate = this.world.func_180495_p(pos);
        // A block for which shouldCheckWeakPower is true reports the strong power around it. Any
        // other block reports its own weak power toward facing.
        return blockstate.shouldCheckWeakPower(world, pos, facing) ? getStrongPower(pos) : blockstate.func_185911_a(world, pos, facing);
    }

    /**
     * Returns the highest power on each color value received from all sides of a block.
     */
    public int getRedstonePowerFromNeighbors(BlockPos pos) {
        int totalPower = 0;

        for (Direction direction : Direction.values()) {
            int checkedPower = this.getRedstonePower(pos.func_177972_a(direction), direction);

            // Stops early once a single side already gives all channels 15.
            if (checkedPower >= 4095) {
                return 4095;
            }

            totalPower = this.splitGreaterValue(checkedPower, totalPower);
        }

        return totalPower;
    }
    //endregion

    //region getPowerFromTile
    public int getPowerFromTile(BlockPos pos){
        TileEntity tile = this.world.func_175625_s(pos);
        if(tile instanceof TileEntityPower){
            TileEntityPower tilepower = (TileEntityPower)tile;

            int power = tilepower.getPower();

            // Bits 0x1000, 0x2000 and 0x4000 enable red, green and blue. A channel whose flag is
            // clear is zeroed. For example, 0x1FFF keeps only red and returns 0x00F.
            if((power & 0x1000)==0){
                //Red is off
                power &= 0x7FF0;
            }

            if((power & 0x2000)==0){
                //Green is off
                power &= 0x7F0F;
            }

            if((power & 0x4000)==0){
                //Blue is off
                power &= 0x70FF;
            }
            
            return power & 0x0FFF;
        }
        return 0;
    }
    //endregion

    //region Container Handling

    /**
     * Returns redstone signal of a container.
     *
     * @return the signal in integer
     */
    public static int calcRedstoneFromInventory(World worldIn, BlockState state, BlockPos pos) {
    	
    	System.out.println("[DEBUG]:calcRedstoneFromInventory");
    	
    	IInventory inv = null;
    	
    	// Only field_150486_ae and field_150438_bZ are read. Any other block leaves inv null and
    	// yields 0.
    	if(state.func_177230_c() == Blocks.field_150486_ae) {
    		inv = (IInventory) ((ChestBlock) state.func_177230_c()).func_220052_b(state, worldIn, pos);
    	}else if(state.func_177230_c() == Blocks.field_150438_bZ) {
    		// A missing tile casts to null and yields 0.
    		inv = (IInventory)worldIn.func_175625_s(pos);
    	}

        if (inv == null) {
            return 0;
        } else {
            float fill = 0.0F;

            for (int i = 0; i < inv.func_70302_i_(); ++i) {
                ItemStack itemstack = inv.func_70301_a(i);

                if (itemstack != null) {
                    // Each slot adds its fill fraction, measured against the smaller of the
                    // inventory limit and the item's max stack size.
                    fill += (float) itemstack.func_190916_E() / (float) Math.min(inv.func_70297_j_(), itemstack.func_77976_d());
                }
            }

            // With zero slots this is 0/0, which is NaN. MathHelper's floor of NaN gives 0, so the
            // result is 0.
            fill = fill / (float) inv.func_70302_i_();
           
            // Fill is spread over the whole 12-bit range, not a single 0–15 level. Half full gives
            // 2047 (0x7FF), and full gives 4095 (0xFFF).
            int red = ((MathHelper.func_76141_d(fill * 4095.0F)) & 0x000F);
            int green = (MathHelper.func_76141_d(fill * 4095.0F)) & 0x00F0;
            int blue = (MathHelper.func_76141_d(fill * 4095.0F)) & 0x0F00;
            
            return (blue | green | red);
        }
    }
    //endregion

    //region utility
    /**
     * Returns power as integer from power1 and power2 that is higher on each color value (red, green, blue).
     * If global is set, the highest single value is used for all colors.
     */
    public int splitMaxPowerValue(int power1, int power2, boolean global) {
        // Per channel maximum. For example, 0x3A5 and 0x1C2 give 0x3C5, or 0xCCC when global is
        // set.
        int maxred = Math.max((power1 & 0x000F), (power2 & 0x000F));
        int maxgreen = Math.max((power1 & 0x00F0) >> 4, (power2 & 0x00F0) >> 4);
        int maxblue = Math.max((power1 & 0x0F00) >> 8, (power2 & 0x0F00) >> 8);

        if (global) {
            int maxglobal = Math.max(maxblue, Math.max(maxgreen, maxred)) & 0x000F;
            return maxglobal << 8 | maxglobal << 4 | maxglobal;
        } else {
            return maxblue << 8 | maxgreen << 4 | maxred;
        }
    }

    /**
     * Same per-channel maximum as the non-global case of splitMaxPowerValue. On a tie, power2's
     * channel is kept, which has the same value.
     */
    private int splitGreaterValue(int power1, int power2) {
        int red1 = (power1 & 0x000F);
        int green1 = (power1 & 0x00F0) >> 4;
        int blue1 = (power1 & 0x0F00) >> 8;
        int red2 = (power2 & 0x000F);
        int green2 = (power2 & 0x00F0) >> 4;
        int blue2 = (power2 & 0x0F00) >> 8;
        int redgr = 0;
        int greengr = 0;
        int bluegr = 0;

        if (red1 > red2) {
            redgr = red1;
        } else {
            redgr = red2;
        }

        if (green1 > green2) {
            greengr = green1;
        } else {
            greengr = green2;
        }

        if (blue1 > blue2) {
            bluegr = blue1;
        } else {
            bluegr = blue2;
        }

        return bluegr << 8 | greengr << 4 | redgr;
    }
    //endregion
}
