/*
 * Implements a repeater whose TileEntityPower tracks red, green and blue charge separately. Using
 * it with two or more of a colour's dust records that colour once in the tile, and sets its power
 * to 15 when shouldBePowered reports that colour's bit; any other use cycles the delay. Breaking
 * it drops a base repeater chosen by the colours present at start, plus two dust for each colour
 * added later. The LOCKED flag follows power arriving from the sides and is mirrored into the
 * tile, and the particles are tinted by which colours currently carry power.
 */
package Block;

import Item.ItemsInit;

import Tileentity.TileEntityPower;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Builds on BlockMixedDiode and uses its shouldBePowered, notifyNeighbors, getPowerOnSides and
 * isDiode helpers; all colour state lives in the tile entity, not in the block state.
 */
public class BlockMixedRepeater extends BlockMixedDiode
{
    public static final BooleanProperty LOCKED = BlockStateProperties.field_208191_r; //power on sides
    public static final IntegerProperty DELAY = BlockStateProperties.field_208126_aa;

	public BlockMixedRepeater() {

        super(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200948_a(0.0f, 0.0f).func_200951_a(7).func_200947_a(SoundType.field_185848_a));
        // The default state needs all four properties registered in func_206840_a: it faces north
        // with delay 1, unlocked and unpowered.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(DELAY, 1).func_206870_a(LOCKED, false).func_206870_a(POWERED, false));

    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

    	// update records that a colour was added on this click; power records that the added
    	// colour also received power.
    	boolean update = false;
    	boolean power = false;

        // Players without the capability flag checked here get PASS, so neither a colour nor the
        // delay changes.
        if (!player.field_71075_bZ.field_75099_e) {
            return ActionResultType.PASS;
        }
        else if (worldIn.field_72995_K) {
            // Only the logical server edits the tile and the world; the other side just reports
            // success.
            return ActionResultType.SUCCESS;
        }

        else {

            TileEntity tileentity = worldIn.func_175625_s(pos);

            if(tileentity instanceof TileEntityPower){

                TileEntityPower tilepower = (TileEntityPower)tileentity;

                ItemStack itemstack = player.func_184586_b(handIn);

                if(player.field_71071_by.func_70448_g().func_77973_b() == ItemsInit.bluestone){

                	// Each colour can be added only once, with at least two items. The present flag
                	// blocks a second charge of dust.
                	if (player.field_71071_by.func_70448_g().func_190916_E() > 1 && !tilepower.getBluePresentFromTile()) {

                		tilepower.setBluePresentToTile();
                		// shouldBePowered packs the colours into bits: 1 is red, 2 is green and 4
                		// is blue. A result of 5 powers red and blue but not green, so blue added
                		// here gets power 15.
                		int shouldPower = shouldBePowered(worldIn, pos, state);
                		if((shouldPower & 4) != 0){

                			tilepower.setBluePowerToTile(15);
                			power = true;

                		}

                		// Exactly two items are consumed per colour, which matches the two dust
                		// returned for that colour when the block is broken.
                		itemstack.func_190918_g(2);
                		update = true;
                	}

                }

                else if(player.field_71071_by.func_70448_g().func_77973_b() == ItemsInit.greenstone){

                	if (player.field_71071_by.func_70448_g().func_190916_E() > 1 && !tilepower.getGreenPresentFromTile()) {

                		tilepower.setGreenPresentToTile();
                		int shouldPower = shouldBePowered(worldIn, pos, state);
                		if((shouldPower & 2) != 0){

                			tilepower.setGreenPowerToTile(15);
                			power = true;

                		}

                		itemstack.func_190918_g(2);
                		update = true;
                	}

                }

                else if (player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151137_ax){

                	if (player.field_71071_by.func_70448_g().func_190916_E() > 1 && !tilepower.getRedPresentFromTile()) {

                		tilepower.setRedPresentToTile();
                		int shouldPower = shouldBePowered(worldIn, pos, state);
                		if((shouldPower & 1) != 0){

                			tilepower.setRedPowerToTile(15);
                			power = true;

                		}

                		itemstack.func_190918_g(2);
                		update = true;
                	}

                }

            }

            if(update){

            	// POWERED is only switched on when it was off; a colour added without power leaves
            	// the state untouched.
            	if (power && !state.func_177229_b(POWERED)) {

            		worldIn.func_180501_a(pos, state.func_206870_a(POWERED, true), 2);

            	}

            	// Neighbours are notified after the tile changes so that their power reads see the
            	// new colour.
            	worldIn.func_184138_a(pos, state, state, 3);
                this.notifyNeighbors(worldIn, pos, state);
                return ActionResultType.SUCCESS;

            }

            // Any click that adds no colour cycles DELAY instead. This includes clicking with a
            // colour that is already present, or with a single item.
            worldIn.func_180501_a(pos, state.func_177231_a(DELAY), 3);
            return ActionResultType.SUCCESS;

        }

    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {

        // Only a real replacement by another block drops items; moving the block or changing its
        // own state, such as cycling the delay, drops nothing.
        if (!isMoving && state.func_177230_c() != newState.func_177230_c()) {

            TileEntity tile = worldIn.func_175625_s(pos);

            if(tile instanceof TileEntityPower) {

                TileEntityPower tilepower = (TileEntityPower)tile;

                // The base item depends on which colour was present at placement. Blue is checked
                // first, then green; otherwise the plain repeater block is dropped.
                if (tilepower.getBluePresentAtStart()) {

                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(ItemsInit.bluestoneRepeater, 1));

                }

                else if (tilepower.getGreenPresentAtStart()) {

                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(ItemsInit.greenstoneRepeater, 1));

                }

                else {

                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(Blocks.field_196633_cV, 1));

                }

                // Colours added after placement each return the two dust they cost. For example, a
                // repeater placed as the blue kind that later got red and green drops the blue
                // repeater, two greenstone and two redstone.
                if (tilepower.getBluePresentFromTile() && !tilepower.getBluePresentAtStart()) {

                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(ItemsInit.bluestone, 2));

                }

                if (tilepower.getGreenPresentFromTile() && !tilepower.getGreenPresentAtStart()) {

                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(ItemsInit.greenstone, 2));

                }

                if (tilepower.getRedPresentFromTile() && !tilepower.getRedPresentAtStart()) {

                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(Items.field_151137_ax, 2));

                }

            }

            // The parent break handling runs only in the replacement case that passed the check
            // above.
            super.func_196243_a(state, worldIn, pos, newState, isMoving);

        }

    }

    @Override
    protected int getDelay(BlockState state)
    {
        // The diode delay is twice the DELAY property, so DELAY 3 gives 6.
        return state.func_177229_b(DELAY) * 2;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        final BlockState iblockstate = super.func_196258_a(context);
        // The placement state from the parent is kept, and only LOCKED is recomputed from the
        // power on the sides at the target position.
        return iblockstate.func_206870_a(LOCKED, this.isLocked(context.func_195991_k(), context.func_195995_a(), iblockstate));
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, final BlockPos facingPos)
    {
        // Only on the server, and only when the change comes from a side whose axis differs from
        // the facing axis, is LOCKED recomputed and returned; the parent update is skipped in that
        // case.
        if (!worldIn.func_201670_d() && facing.func_176740_k() != stateIn.func_177229_b(field_185512_D).func_176740_k()) {
        	return stateIn.func_206870_a(LOCKED, this.isLocked(worldIn, currentPos, stateIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public boolean isLocked(IWorldReader worldIn, BlockPos pos, BlockState state){

    	TileEntity tileentity = worldIn.func_175625_s(pos);

        if(tileentity instanceof TileEntityPower){

            TileEntityPower tilepower = (TileEntityPower)tileentity;
            // Any power above zero from either side locks the repeater.
            boolean sh_locked = this.getPowerOnSides(worldIn, pos, state) > 0;
            boolean is_locked = tilepower.getRepeaterLock();

            // The tile flag is written only when it differs from the computed value, and the
            // method returns the computed value rather than the stored one.
            if (sh_locked ^ is_locked) {

            	tilepower.setRepeaterLock(sh_locked);

            }

            return sh_locked;

        }

        // Without a TileEntityPower the repeater is never locked.
        return false;

    }

    @Override
    protected boolean isAlternateInput(BlockState state)
    {
        // Only other diodes count as side inputs for locking.
        return isDiode(state);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {

        TileEntity tileentity = worldIn.func_175625_s(pos);

        if(tileentity instanceof TileEntityPower){

            TileEntityPower tilepower = (TileEntityPower)tileentity;

            boolean particle = false;
            // Each colour channel starts dim at 0.4 and rises to 1 when that colour's tile power
            // is above zero; when no colour is powered, no particle is spawned.
            float red = 0.4f;
            float green = 0.4f;
            float blue = 0.4f;

            if(tilepower.getRedPowerFromTile() > 0){

                red = 1f;
                particle = true;

            }

            if(tilepower.getGreenPowerFromTile() > 0){

                green = 1f;
                particle = true;

            }

            if(tilepower.getBluePowerFromTile() > 0){

                blue = 1f;
                particle = true;

            }

            if(particle){

                Direction direction = stateIn.func_177229_b(field_185512_D);
                // Each coordinate is jittered by up to 0.1 around the block centre, with y raised
                // to 0.4.
                double x = pos.func_177958_n() + 0.5f + (rand.nextFloat() - 0.5f) * 0.2;
                double y = pos.func_177956_o() + 0.4f + (rand.nextFloat() - 0.5f) * 0.2;
                double z = pos.func_177952_p() + 0.5f + (rand.nextFloat() - 0.5f) * 0.2;
                // Half of the particles sit 5/16 behind the centre along the facing; the rest sit
                // at (DELAY*2-1)/16, so DELAY 2 gives 3/16, or 0.1875.
                float offset = -5.0f;
                if (rand.nextBoolean()) {
                    offset = stateIn.func_177229_b(DELAY) * 2 - 1;
                }
                offset /= 16.0f;
                final double dx = offset * direction.func_82601_c();
                final double dz = offset * direction.func_82599_e();
                worldIn.func_195594_a(new RedstoneParticleData(red, green, blue, 1.0f), x + dx, y, z + dz, 0.0, 0.0, 0.0);

            }

        }

    }

    protected void func_206840_a(final StateContainer.Builder<Block, BlockState> builder)
    {
        // Every property used in the constructor's default state and elsewhere must be registered
        // here, or reading or setting it on a state would fail.
        builder.func_206894_a(new IProperty[] { field_185512_D, DELAY, LOCKED, POWERED });
    }

}
