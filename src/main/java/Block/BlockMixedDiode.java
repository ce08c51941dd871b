/*
 * Abstract horizontal block base for a three-channel diode whose output lives in a TileEntityPower
 * as packed 4-bit channels, as colorMultiplier reads them: red in bits 0–3, green in bits 4–7 and
 * blue in bits 8–11. Neighbor changes run updateState. It compares the lit channels from
 * isRepeaterPowered with the channels that have input from shouldBePowered, which is built on
 * calculateInputStrength, and on a mismatch passes this block, getDelay and a TickPriority to
 * func_205362_a. func_225534_a_ then rewrites the channels in the tile, sets POWERED and notifies
 * neighbors. func_180656_a reports the tile value on the facing side only. Only channels the tile
 * marks present are compared or changed.
 */
package Block;

import Tileentity.TileEntityPower;

import World.WorldRedstoneHandler;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.RedstoneWireBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.TickPriority;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class BlockMixedDiode extends HorizontalBlock implements ITileEntityProvider {
    /**
     * One shape, returned by func_220053_a for every state, built from the bounds 0 to 16 and 0 to
     * 2 passed to func_208617_a.
     */
    protected static final VoxelShape SHAPE =
            Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);

    /**
     * Written by func_225534_a_: false when the whole tile value is zero after an update, true
     * otherwise.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;

    /**
     * Read in func_196283_a_ for each new tile; being static, one value is shared by every block
     * of every subclass at that moment.
     */
    public static short tileStartVal;
    /**
     * Seeds the power of each tile made by func_196283_a_, shared in the same way as tileStartVal.
     */
    public static int tilePowerVal;

    protected BlockMixedDiode(Block.Properties builder) { super(builder); }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext ctx) { return SHAPE; }

    /**
     * Delegates entirely to func_220064_c for the position given by pos.func_177977_b().
     */
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) { return func_220064_c(worldIn, pos.func_177977_b()); }

    /**
     * Turns the tile's packed power into a bitmask of lit channels, using the same bit layout as
     * shouldBePowered so the two can be compared bit by bit; for example 0x0f0 gives 2 and 0xf0f
     * gives 5.
     */
    public int isRepeaterPowered(World worldIn, BlockPos pos, BlockState state) {
        int power = getActiveSignal(worldIn, pos, state);
        int is_pow = 0;
        if ((power&0x000f) > 0) is_pow = 1;
        if ((power&0x00f0) > 0) is_pow |=  2;
        if ((power&0x0f00) > 0) is_pow |=  4;
        return is_pow;
    }

    /**
     * A channel is updated only if the tile has it. If it is lit but has no input, it is cleared.
     * If it is dark and has input, it is set to 15.
     */
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        // isLocked is false in this class, so the body runs unless a subclass overrides it.
        if (!this.isLocked(worldIn, pos, state)) {
            TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
            int tilepow = tilepower.getPower();
            int is_pow = this.isRepeaterPowered(worldIn, pos, state);
            int sh_pow = this.shouldBePowered(worldIn, pos, state);
            boolean update = false;
            boolean update_tick = false;
            // Red: a lit channel with no wanted input is cleared, a dark channel with input is set
            // to full 15. For example is_pow 1 and sh_pow 2 with all present gives 0x00f, then red
            // cleared to 0, then green set to 0x0f0.
            if (tilepower.getRedPresentFromTile()) {
                if (((is_pow&1) > 0) && ((sh_pow&1) == 0)) {
                    tilepow = tilepow & 0xff0;
                    update = true;
                } else if ((is_pow&1) == 0) {
                    if ((sh_pow&1) > 0) {
                        tilepow = tilepow | 0x00000f;
                        update = true;
                    }
                    if ((sh_pow&1) == 0) update_tick = true;
                }
            }
            if (tilepower.getGreenPresentFromTile()) {
                if (((is_pow&2) > 0) && ((sh_pow&2) == 0)) {
                    tilepow = tilepow & 0xf0f;
                    update = true;
                } else if ((is_pow&2) == 0) {
                    if ((sh_pow&2) > 0) {
                        tilepow = tilepow | 0x000000f0;
                        update = true;
                    }
                    if ((sh_pow&2) == 0) update_tick = true;
                }
            }
            if (tilepower.getBluePresentFromTile()) {
                if (((is_pow&4) > 0) && ((sh_pow&4) == 0)) {
                    // Masking with 0xff keeps only the red and green nibbles.
                    tilepow = tilepow & 0xff;
                    update = true;
                } else if ((is_pow&4) == 0) {
                    if ((sh_pow&4) > 0) {
                        tilepow = tilepow | 0x00000f00;
                        update = true;
                    }
                    if ((sh_pow&4) == 0) update_tick = true;
                }
            }
            // The tile is written, POWERED set and neighbors notified only when some channel
            // changed. Here pos and its six neighbors from Direction.values() are notified.
            if(update) {
                tilepower.setPowerToTile(tilepow);
                if (tilepow==0) worldIn.func_180501_a(pos, state.func_206870_a(POWERED, false), 2);
                else worldIn.func_180501_a(pos, state.func_206870_a(POWERED, true), 2);
                worldIn.func_195593_d(pos, this);
                for(Direction direction : Direction.values()) worldIn.func_195593_d(pos.func_177972_a(direction), this);
            }
        }
    }

    /**
     * Delegates to the state's func_185911_a with the same arguments.
     */
    public int func_176211_b(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
        return blockState.func_185911_a(blockAccess, pos, side);
    }

    public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
        // A signal is reported only toward the side equal to the facing property; every other side
        // gets 0.
        if(blockState.func_177229_b(field_185512_D) == side) {
            int sig = getActiveSignal(blockAccess, pos, blockState);
            // When some green or blue channel is lit but red is dark, the high bits are set and
            // the int turns negative; for example 0x0f0 returns 0xfffff0f0, while 0x00f returns 15
            // unchanged.
            if((sig&0x000fff) > 15 && (sig&0x00000f)==0) return sig | 0xfffff000;
            else return sig;
        } else return 0;
    }

    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // If func_196955_c rejects the position, the tile is fetched only when the state has one
        // and passed to func_220059_a, func_217377_a is called, and all six neighbors are
        // notified; otherwise the channels are re-checked.
        if (!state.func_196955_c(worldIn, pos)) {
            TileEntity tileentity = state.hasTileEntity() ? worldIn.func_175625_s(pos) : null;
            func_220059_a(state, worldIn, pos, tileentity);
            worldIn.func_217377_a(pos, false);
            for (Direction direction : Direction.values()) worldIn.func_195593_d(pos.func_177972_a(direction), this);
        } else updateState(worldIn, pos, state);
    }

    protected void updateState(World worldIn, BlockPos pos, BlockState state) {
        if (!this.isLocked(worldIn, pos, state)) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityPower) {
                TileEntityPower tilepower = (TileEntityPower)tileentity;
                int is_pow = isRepeaterPowered(worldIn, pos, state);
                int sh_pow = shouldBePowered(worldIn, pos, state);
                boolean update = false;
                boolean powered = false;
                if (tilepower.getRedPresentFromTile()) {
                    // A channel counts only when present and mismatched, and only while
                    // func_205361_b is false for this block here, so repeated neighbor updates add
                    // no second request.
                    if (((is_pow & 1)!=(sh_pow & 1)) && !worldIn.func_205220_G_().func_205361_b(pos, this)) {
                        update = true;
                        // powered marks that a mismatched channel is currently lit, meaning it is
                        // about to go dark.
                        if ((is_pow&1) > 0) powered = true;
                    }
                }
                if (tilepower.getGreenPresentFromTile()) {
                    if (((is_pow & 2)!=(sh_pow & 2)) && !worldIn.func_205220_G_().func_205361_b(pos, this)) {
                        update = true;
                        if ((is_pow&2) > 0) powered = true;
                    }
                }
                if (tilepower.getBluePresentFromTile()) {
                    if (((is_pow & 4)!=(sh_pow & 4)) && !worldIn.func_205220_G_().func_205361_b(pos, this)) {
                        update = true;
                        if ((is_pow&4) > 0) powered = true;
                    }
                }
                if(update) {
                    // HIGH by default; EXTREMELY_HIGH when isFacingTowardsRepeater is true, taking
                    // precedence; VERY_HIGH when a lit channel is turning off.
                    TickPriority tickpriority = TickPriority.HIGH;
                    if (this.isFacingTowardsRepeater(worldIn, pos, state)) tickpriority = TickPriority.EXTREMELY_HIGH;
                    else if (powered) tickpriority = TickPriority.VERY_HIGH;
                    worldIn.func_205220_G_().func_205362_a(pos, this, this.getDelay(state), tickpriority);
                }
            }
        }
    }

    /**
     * Always false here; subclasses may override to freeze both the update check and the tick.
     */
    public boolean isLocked(IWorldReader worldIn, BlockPos pos, BlockState state) { return false; }

    /**
     * Returns a lit-channel bitmask from the input strength, counting only channels the tile marks
     * present; for example input 0x0a3 with red and green present gives 3. Without a
     * TileEntityPower it returns 0.
     */
    @SuppressWarnings("Duplicates")
    protected int shouldBePowered(World worldIn, BlockPos pos, BlockState state) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tileentity;
            int sh_pow = 0x00;
            int input = this.calculateInputStrength(worldIn, pos, state);
            if (tilepower.getRedPresentFromTile()) {
                if ((input&0x00f) > 0) sh_pow = 1;
            }
            if (tilepower.getGreenPresentFromTile()) {
                if ((input&0x0f0) > 0) sh_pow |= 2;
            }
            if (tilepower.getBluePresentFromTile()) {
                if ((input&0xf00) > 0) sh_pow |= 4;
            }
            return sh_pow;
        }  else return 0;
    }

    @SuppressWarnings("Duplicates")
    protected int calculateInputStrength(World worldIn, BlockPos pos, BlockState state) {
        // Input is read from the neighbor at the facing direction. Mixed wire adds its tile power,
        // vanilla wire field_150488_af adds its field_176351_O value, and any other block adds 0,
        // each combined with the handler's power by splitMaxPowerValue.
        Direction direction = state.func_177229_b(field_185512_D);
        WorldRedstoneHandler redstoneHandler =new WorldRedstoneHandler(worldIn);
        BlockPos blockpos = pos.func_177972_a(direction);
        int strength = redstoneHandler.getRedstonePower(blockpos, direction);
        BlockState neighborState = worldIn.func_180495_p(blockpos);
        if (neighborState.func_177230_c() == BlocksInit.mixedWire)
            return redstoneHandler.splitMaxPowerValue(strength,redstoneHandler.getPowerFromTile(blockpos), false);
        else return redstoneHandler.splitMaxPowerValue(strength,
                    (neighborState.func_177230_c() == Blocks.field_150488_af ) ? neighborState.func_177229_b(RedstoneWireBlock.field_176351_O) : 0,
                    false);
    }

    /**
     * The larger of the two values from getPowerOnSide for the right and left directions derived
     * from facing.
     */
    protected int getPowerOnSides(IWorldReader worldIn, BlockPos pos, BlockState state) {
        Direction facing = state.func_177229_b(field_185512_D);
        Direction right = facing.func_176746_e();
        Direction left = facing.func_176735_f();
        return Math.max(this.getPowerOnSide(worldIn, pos.func_177972_a(right), right), this.getPowerOnSide(worldIn, pos.func_177972_a(left), left));
    }

    protected int getPowerOnSide(IWorldReader worldIn, BlockPos pos, Direction side) {
        WorldRedstoneHandler redstoneHandler =new WorldRedstoneHandler((World) worldIn);
        BlockState neighborState = worldIn.func_180495_p(pos);
        Block block = neighborState.func_177230_c();
        // Only states accepted by isAlternateInput give power. field_150451_bX always yields 15
        // and vanilla wire its field_176351_O value. Mixed wire's output is masked to 0xfff, which
        // drops high bits such as the ones func_180656_a in this class can set. Any other block
        // falls back to getStrongPower.
        if (isAlternateInput(neighborState)) {
            if (block == Blocks.field_150451_bX) return 15;
            else if (block == Blocks.field_150488_af)
                return neighborState.func_177229_b(RedstoneWireBlock.field_176351_O);
            else if (block == BlocksInit.mixedWire)
                return (block.func_180656_a(neighborState, worldIn, pos, side)) & 0xfff;
            else return redstoneHandler.getStrongPower(pos, side);
        } else return 0;
    }

    /**
     * True for every state.
     */
    public boolean func_149744_f(BlockState state) { return true; }

    /**
     * The placed facing comes from func_176734_d applied to the context's func_195992_f direction.
     */
    public BlockState func_196258_a(BlockItemUseContext context) { return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d()); }

    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // If any channel already has input when placed, func_205360_a is called with a delay of 1
        // instead of waiting for a neighbor change.
        if (this.shouldBePowered(worldIn, pos, state) > 0) worldIn.func_205220_G_().func_205360_a(pos, this, 1);
    }

    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) { this.notifyNeighbors(worldIn, pos, state); }

    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block itself changes and is not being moved; neighbors are notified
        // only while field_72995_K is false.
        if (!isMoving && state.func_177230_c() != newState.func_177230_c()) {
            super.func_196243_a(state, worldIn, pos, newState, isMoving);
            if (!worldIn.field_72995_K) for(Direction direction : Direction.values()) worldIn.func_195593_d(pos.func_177972_a(direction), this);
        }
    }

    protected void notifyNeighbors(World worldIn, BlockPos pos, BlockState state) {
        Direction direction = state.func_177229_b(field_185512_D);
        BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
        // A cancelled Forge neighbor-notify event stops both notifications below.
        if (ForgeEventFactory.onNeighborNotify(worldIn, pos, worldIn.func_180495_p(pos), EnumSet.of(direction.func_176734_d()), false).isCanceled()) return;
        worldIn.func_190524_a(blockpos, this, pos);
        worldIn.func_175695_a(blockpos, this, direction);
    }

    /**
     * Delegates to func_185897_m; subclasses may narrow which side neighbors count in
     * getPowerOnSide.
     */
    protected boolean isAlternateInput(BlockState state) { return state.func_185897_m(); }

    /**
     * Returns the tile's packed power, or 0 when the position holds no TileEntityPower.
     */
    protected int getActiveSignal(IBlockReader worldIn, BlockPos pos, BlockState state) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        return tileentity instanceof TileEntityPower ? ((TileEntityPower)tileentity).getPowerFromTile() : 0;
    }

    /**
     * True for this class and every subclass.
     */
    public static boolean isDiode(BlockState state) { return state.func_177230_c() instanceof BlockMixedDiode; }

    public boolean isFacingTowardsRepeater(IBlockReader worldIn, BlockPos pos, BlockState state) {
        // Looks at the neighbor at func_176734_d of facing and returns true only when it is a
        // BlockMixedDiode whose facing differs from that direction.
        Direction facing = state.func_177229_b(field_185512_D).func_176734_d();
        BlockState neighborState = worldIn.func_180495_p(pos.func_177972_a(facing));
        return isDiode(neighborState) && neighborState.func_177229_b(field_185512_D) != facing;
    }

    /**
     * Subclasses supply the delay that updateState passes to func_205362_a.
     */
    protected abstract int getDelay(BlockState state);

    public TileEntity func_196283_a_(IBlockReader worldIn) {
        TileEntityPower tilepower = new TileEntityPower();
        tilepower.setPower(tilePowerVal);
        tilepower.setPresentAtStart(tileStartVal);
        return tilepower;
    }

    /**
     * Builds an opaque ARGB tint with 253 for each active color. With no channel power, bits
     * 0x1000, 0x2000 and 0x4000 choose the colors; otherwise the nibbles do. For example 0x0f0
     * gives 0xFF00FD00 and 0x3000 gives 0xFFFDFD00.
     */
    @OnlyIn(Dist.CLIENT)
    public static int colorMultiplier(int powerFromTileIn) {
        int r;
        int g;
        int b;
        r = g = b = 0;
        if ((powerFromTileIn&0x000fff) == 0) {
            if ((powerFromTileIn & 0x001000) > 0) r = 253;
            if ((powerFromTileIn & 0x002000) > 0) g = 253;
            if ((powerFromTileIn & 0x004000) > 0) b = 253;
        } else {
            if ((powerFromTileIn & 0x00000f) > 0) r = 253;
            if ((powerFromTileIn & 0x0000f0) > 0) g = 253;
            if ((powerFromTileIn & 0x000f00) > 0) b = 253;
        }
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}
