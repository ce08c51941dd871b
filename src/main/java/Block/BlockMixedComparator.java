/*
 * Implements a comparator variant whose signal carries three colour channels packed into one int:
 * red in bits 0–3, green in bits 4–7 and blue in bits 8–11, each 0–15. A TileEntityPower at the
 * block's position records which colours are installed and stores the last output.
 * calculateInputStrength reads the input. shouldBePowered turns it into per-colour on/off bits,
 * and calculateOutput turns it into a packed level. updateState schedules a two-tick update, and
 * its tick handler, onStateChange, stores the new output, sets POWERED and notifies neighbours.
 * Right-clicking installs a colour by spending three items or, once any colour is present, toggles
 * compare/subtract mode.
 */
package Block;

import Item.ItemsInit;

import Tileentity.TileEntityPower;

import World.WorldRedstoneHandler;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.ComparatorMode;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.TickPriority;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Every colour check first reads the tile entity, so a position without a TileEntityPower yields
 * zero output and no powered bits.
 */
public class BlockMixedComparator extends BlockMixedDiode {
    /**
     * Reuses the standard comparator mode property, so the block state tells COMPARE from SUBTRACT
     * the same way the vanilla block does.
     */
    public static final EnumProperty<ComparatorMode> MODE = BlockStateProperties.field_208141_ap;

    public BlockMixedComparator() {
        super(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200948_a(0.0F, 0.0F).func_200951_a(7).func_200947_a(SoundType.field_185848_a));
        // The default state faces north, is unpowered and is in COMPARE mode; these three
        // properties must match those registered in func_206840_a.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(POWERED, false).func_206870_a(MODE, ComparatorMode.COMPARE));
    }

    @Override
    protected int getDelay(BlockState state) {
        // Matches the fixed two-tick delay that updateState passes when it schedules a tick.
        return 2;
    }

    /**
     * Builds the packed output one channel at a time and leaves a channel at zero when its colour
     * is not installed. Each channel keeps its shift, so green stays in bits 4–7 rather than being
     * moved down. Example: with red and green installed, an input of 0x0A5 and a side power of
     * 0x030 give 0x0A5 in COMPARE (5 ≥ 0 and 10 ≥ 3). In SUBTRACT the same values give 0x075 (red
     * 5−0, green 0xA0−0x30 = 0x70).
     */
    private int calculateOutput(World worldIn, BlockPos pos, BlockState state) {
        int out_red = 0;
        int out_green = 0;
        int out_blue = 0;

        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower) tileentity;
            if (tilepower.getRedPresentFromTile()) {
                // Subtract mode clamps each channel at zero, so a side stronger than the rear
                // input turns that colour off instead of borrowing from the next channel.
                if (state.func_177229_b(MODE) == ComparatorMode.SUBTRACT)
                    out_red = Math.max((calculateInputStrength(worldIn, pos, state) & 0xF) - (getPowerOnSides(worldIn, pos, state) & 0xF), 0);
                else if ((shouldBePowered(worldIn, pos, state) & 0x001) > 0)
                    out_red = calculateInputStrength(worldIn, pos, state) & 0xF;
            }
            if (tilepower.getGreenPresentFromTile()) {
                if (state.func_177229_b(MODE) == ComparatorMode.SUBTRACT)
                    out_green = Math.max((calculateInputStrength(worldIn, pos, state) & 0xF0) - (getPowerOnSides(worldIn, pos, state) & 0xF0), 0);
                else if ((shouldBePowered(worldIn, pos, state) & 0x002) > 0)
                    out_green = (calculateInputStrength(worldIn, pos, state) & 0xF0);
            }
            if (tilepower.getBluePresentFromTile()) {
                if (state.func_177229_b(MODE) == ComparatorMode.SUBTRACT)
                    out_blue = Math.max((calculateInputStrength(worldIn, pos, state) & 0xF00) - (getPowerOnSides(worldIn, pos, state) & 0xF00), 0);
                else if ((shouldBePowered(worldIn, pos, state) & 0x004) > 0)
                    out_blue = (calculateInputStrength(worldIn, pos, state) & 0xF00);
            }
        }

        // The three channels occupy separate bit ranges, so OR combines them without overlap.
        return 0x000 | out_red | out_green | out_blue;
    }

    /**
     * Returns a bitmask with 1 for red, 2 for green and 4 for blue. A bit is set when its colour
     * is installed and the rear input on that channel is either full, or non-zero and at least as
     * strong as the same channel of the side input. Zero input never sets a bit, even when side
     * power is also zero. Example: an input of 0x0F3 with a side of 0x005 sets green (full) but
     * not red (3 < 5), giving 2.
     */
    @Override
    protected int shouldBePowered(World worldIn, BlockPos pos, BlockState state) {
        int sh_pow = 0x000;
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower) tileentity;
            int inputStrength = this.calculateInputStrength(worldIn, pos, state);
            if (tilepower.getRedPresentFromTile()) {
                if ((inputStrength & 0xF) == 0xF) {
                    sh_pow = 1;
                } else if ((inputStrength & 0xF) > 0) {
                    int sidePower = getPowerOnSides(worldIn, pos, state) & 0x00F;
                    // Ties count as powered, so a side signal equal to the input does not switch
                    // that colour off.
                    if (sidePower == 0 || (inputStrength & 0xF) >= (sidePower & 0xF)) {
                        sh_pow = 1;
                    }
                }
            }
            if (tilepower.getGreenPresentFromTile()) {
                if ((inputStrength & 0xF0) == 0xF0) {
                    sh_pow = 2 | sh_pow;
                } else if ((inputStrength & 0xF0) > 0) {
                    int sidePower = getPowerOnSides(worldIn, pos, state) & 0x0F0;
                    if (sidePower == 0 || (inputStrength & 0xF0) >= (sidePower & 0xF0)) {
                        sh_pow = 2 | sh_pow;
                    }
                }
            }
            if (tilepower.getBluePresentFromTile()) {
                if ((inputStrength & 0xF00) == 0xF00) {
                    sh_pow = 4 | sh_pow;
                } else if ((inputStrength & 0xF00) > 0) {
                    int sidePower = getPowerOnSides(worldIn, pos, state) & 0xF00;
                    if (sidePower == 0 || (inputStrength & 0xF00) >= (sidePower & 0xF00)) {
                        sh_pow = 4 | sh_pow;
                    }
                }
            }
        }

        return sh_pow;
    }

    /**
     * Starts from the superclass's packed reading and may replace it entirely with a value from a
     * container or item frame behind the comparator; in that case the whole packed value is
     * overwritten, not a single channel.
     */
    @Override
    protected int calculateInputStrength(World worldIn, BlockPos pos, BlockState state) {
        int strength = super.calculateInputStrength(worldIn, pos, state);
        Direction direction = state.func_177229_b(field_185512_D);
        BlockPos blockpos = pos.func_177972_a(direction);
        BlockState iblockstate = worldIn.func_180495_p(blockpos);

        // A block offering comparator input directly behind the comparator takes priority over any
        // redstone signal arriving there.
        if (iblockstate.func_185912_n()) {
            strength = WorldRedstoneHandler.calcRedstoneFromInventory(worldIn, iblockstate, blockpos);
        } else if ((strength & 0xF) < 15 && (strength & 0xF0) < 0xF0 && (strength & 0xF00) < 0xF00 && iblockstate.func_215686_e(worldIn, blockpos)) {
            // Looks one block further through a solid block only when every channel is below full
            // strength, so a single full colour cancels the extended read.
            blockpos = blockpos.func_177972_a(direction);
            iblockstate = worldIn.func_180495_p(blockpos);

            if (iblockstate.func_185912_n()) {
                strength = WorldRedstoneHandler.calcRedstoneFromInventory(worldIn, iblockstate, blockpos);
            } else if (iblockstate.func_185904_a() == Material.field_151579_a) {
                ItemFrameEntity entityitemframe = this.findItemFrame(worldIn, direction, blockpos);

                if (entityitemframe != null) {
                    // The frame's value replaces the packed strength unshifted, so it is read
                    // within the red channel's bits.
                    strength = entityitemframe.func_174866_q();
                }
            }
        }

        return strength;
    }

    /**
     * Searches the one-block box at pos for item frames whose facing equals the given direction.
     */
    @Nullable
    private ItemFrameEntity findItemFrame(World worldIn, Direction facing, BlockPos pos) {
        List<ItemFrameEntity> list = worldIn.func_175647_a(ItemFrameEntity.class, new AxisAlignedBB(pos.func_177958_n(),
                pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1,
                pos.func_177956_o() + 1, pos.func_177952_p() + 1), (frame) -> frame != null
                && frame.func_174811_aO() == facing);
        // Zero or several matching frames both give null, so an ambiguous placement reads as no
        // frame.
        return list.size() == 1 ? list.get(0) : null;
    }

    /**
     * Handles right-clicks: players without edit permission get PASS, the client only reports
     * SUCCESS, and the server either installs a colour or toggles the mode.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        boolean update = false;
        if (!player.field_71075_bZ.field_75099_e) {
            return ActionResultType.PASS;
        } else if (worldIn.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
            ItemStack itemstack = player.func_184586_b(handIn);
            TileEntityPower tilepower = (TileEntityPower) worldIn.func_175625_s(pos);

            // The colour is chosen from the player's selected hotbar stack, and the else-if chain
            // means one click installs at most one colour. A colour is installed only when that
            // stack holds at least three items and the colour is absent, so repeat clicks consume
            // nothing more.
            if (player.field_71071_by.func_70448_g().func_77973_b() == ItemsInit.bluestone) {
                if (player.field_71071_by.func_70448_g().func_190916_E() > 2 && !tilepower.getBluePresentFromTile()) {
                    tilepower.setBluePresentToTile();
                    // The three items are taken from the stack in the hand that triggered the
                    // click.
                    itemstack.func_190918_g(3);
                    update = true;
                }
            } else if (player.field_71071_by.func_70448_g().func_77973_b() == ItemsInit.greenstone) {
                if (player.field_71071_by.func_70448_g().func_190916_E() > 2 && !tilepower.getGreenPresentFromTile()) {
                    tilepower.setGreenPresentToTile();
                    itemstack.func_190918_g(3);
                    update = true;
                }
            } else if (player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151137_ax) {
                if (player.field_71071_by.func_70448_g().func_190916_E() > 2 && !tilepower.getRedPresentFromTile()) {
                    tilepower.setRedPresentToTile();
                    itemstack.func_190918_g(3);
                    update = true;
                }
            }

            // Flag 2 sends the unchanged state to clients, and onStateChange then recomputes
            // output at once, so the new colour takes effect without waiting for a tick.
            if (update) {
                worldIn.func_180501_a(pos, state, 2);
                this.onStateChange(worldIn, pos, state);
                return ActionResultType.SUCCESS;
            } else if (tilepower.getPresentFromTile() > 0) {
                // Cycling flips between COMPARE and SUBTRACT, and the higher click pitch marks
                // subtract.
                state = state.func_177231_a(MODE);
                float pitch = state.func_177229_b(MODE) == ComparatorMode.SUBTRACT ? 0.55F : 0.5F;
                worldIn.func_184133_a(player, pos, SoundEvents.field_187556_aj, SoundCategory.BLOCKS, 0.3F, pitch);
                worldIn.func_180501_a(pos, state, 2);
                this.onStateChange(worldIn, pos, state);
                return ActionResultType.SUCCESS;
            } else {
                return ActionResultType.PASS;
            }
        }
    }

    /**
     * Schedules a two-tick update when the stored output or the powered bits no longer match what
     * the inputs give. It skips this while a tick for this block is already pending, so repeated
     * neighbour updates queue only one tick.
     */
    @Override
    protected void updateState(World worldIn, BlockPos pos, BlockState state) {
        if (!worldIn.func_205220_G_().func_205361_b(pos, this)) {
            WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
            int output = calculateOutput(worldIn, pos, state);
            int power = redstoneHandler.getPowerFromTile(pos);
            if (output != power || this.isRepeaterPowered(worldIn, pos, state) != this.shouldBePowered(worldIn, pos, state)) {
                // High priority is used when isFacingTowardsRepeater reports true, so this tick
                // runs ahead of normal-priority ticks due at the same time.
                TickPriority tickpriority = this.isFacingTowardsRepeater(worldIn, pos, state) ? TickPriority.HIGH : TickPriority.NORMAL;
                worldIn.func_205220_G_().func_205362_a(pos, this, 2, tickpriority);
            }
        }
    }

    /**
     * Changes output power based on state changes or scheduled ticks
     */
    private void onStateChange(World worldIn, BlockPos pos, BlockState state) {
        WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
        boolean update_on = false;
        boolean update_off = false;

        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower) tileentity;
            int outputPower = calculateOutput(worldIn, pos, state);
            int sh_pow = shouldBePowered(worldIn, pos, state);
            int is_pow = isRepeaterPowered(worldIn, pos, state);
            // The stored value is read and masked to the twelve colour bits before the next line
            // overwrites the tile, so the comparison below uses the previous output.
            int power = redstoneHandler.getPowerFromTile(pos) & 0xFFF;
            tilepower.setPowerToTile(outputPower);
            // In COMPARE mode the powered check and neighbour notification run even when the
            // output is unchanged; in SUBTRACT mode they run only when the level changes.
            if (power != outputPower || state.func_177229_b(MODE) == ComparatorMode.COMPARE) {
                if (tilepower.getRedPresentFromTile()) {
                    // Each installed colour compares its current powered bit with the one it
                    // should have; a colour switching on requests POWERED true, and one switching
                    // off requests false.
                    if ((is_pow & 1) > 0 && (sh_pow & 1) == 0) {
                        update_off = true;
                    } else if ((is_pow & 1) == 0 && (sh_pow & 1) > 0) {
                        update_on = true;
                    }
                }
                if (tilepower.getGreenPresentFromTile()) {
                    if ((is_pow & 2) > 0 && (sh_pow & 2) == 0) {
                        update_off = true;
                    } else if ((is_pow & 2) == 0 && (sh_pow & 2) > 0) {
                        update_on = true;
                    }
                }
                if (tilepower.getBluePresentFromTile()) {
                    if ((is_pow & 4) > 0 && (sh_pow & 4) == 0) {
                        update_off = true;
                    } else if ((is_pow & 4) == 0 && (sh_pow & 4) > 0) {
                        update_on = true;
                    }
                }
                // Switching on wins, so one colour turning on keeps POWERED true even while
                // another turns off.
                if (update_on) {
                    worldIn.func_180501_a(pos, state.func_206870_a(POWERED, true), 2);
                } else if (update_off) {
                    worldIn.func_180501_a(pos, state.func_206870_a(POWERED, false), 2);
                }
                // Neighbours are notified whenever this branch runs, even if no colour changed its
                // powered bit, so they can pick up a changed level.
                this.notifyNeighbors(worldIn, pos, state);
            }
        }
    }

    /**
     * Scheduled ticks from updateState land here and apply the pending change.
     */
    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        this.onStateChange(worldIn, pos, state);
    }

    /**
     * Runs when the block is replaced. Piston moves and state changes that keep the same block are
     * skipped, so mode or power changes never drop items.
     */
    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!isMoving && state.func_177230_c() != newState.func_177230_c()) {
            TileEntity tile = worldIn.func_175625_s(pos);

            if (tile instanceof TileEntityPower) {
                TileEntityPower tilepower = (TileEntityPower) tile;
                // The base item depends on the colour present at placement, with blue checked
                // before green; otherwise the fallback block stack is dropped.
                if (tilepower.getBluePresentAtStart()) {
                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.bluestoneComparator, 1));
                } else if (tilepower.getGreenPresentAtStart()) {
                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.greenstoneComparator, 1));
                } else {
                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(Blocks.field_196762_fd, 1));
                }
                // Each colour added later by right-click refunds the three items spent on it,
                // while colours present from the start are covered by the base item.
                if (tilepower.getBluePresentFromTile() && !tilepower.getBluePresentAtStart()) {
                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.bluestone, 3));
                }
                if (tilepower.getGreenPresentFromTile() && !tilepower.getGreenPresentAtStart()) {
                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.greenstone, 3));
                }
                if (tilepower.getRedPresentFromTile() && !tilepower.getRedPresentAtStart()) {
                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(Items.field_151137_ax, 3));
                }
            }

            // The superclass call sits inside the guard, so it also runs only on a real
            // replacement.
            super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
    }

    /**
     * Registers the facing, mode and powered properties; every property used in the constructor's
     * default state must appear here.
     */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(new IProperty[]{field_185512_D, MODE, POWERED});
    }

    /**
     * Returning true asks the platform to deliver weak neighbour changes, which onNeighborChange
     * turns into state updates.
     */
    public boolean getWeakChanges(BlockState state, IWorldReader world, BlockPos pos) {
        return true;
    }

    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
        // Only neighbours at the same height, and only on the server, trigger an update, which is
        // forwarded as a neighbour-changed event carrying the neighbour's block.
        if (pos.func_177956_o() == neighbor.func_177956_o() && world instanceof World) {
            if (!((World) world).func_201670_d()) {
                state.func_215697_a((World) world, pos, world.func_180495_p(neighbor).func_177230_c(), neighbor, false);
            }

        }
    }
}
