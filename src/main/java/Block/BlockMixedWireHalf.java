/*
 * Defines a half-slab variant of BlockMixedWire whose TYPE property (TOP or BOTTOM) says which
 * half of the cell the slab fills, with wire running along the slab's open face. Collision shapes
 * join a slab box with a wire outline that depends on the four side properties.
 * checkWireConnectPossible decides whether wire links two neighbours on the same level, one step
 * up or one step down, and treats halves of opposite TYPE differently. getCorrectHalf and
 * getCorrectSlab map each listed vanilla slab to its wire half and back. Harvesting and neighbour
 * updates use that mapping to give back or restore the plain slab, so the two chains must stay
 * matched entry for entry.
 */
package Block;

import Item.ItemsInit;

import Tileentity.TileEntityPower;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Inherits the NORTH/EAST/SOUTH/WEST side properties, SHAPES, getAABBIndex, updatePlacement,
 * updateSurroundingRedstone, cornerBlocked and isPowerSourceAt from BlockMixedWire.
 */
public class BlockMixedWireHalf extends BlockMixedWire{

	/**
	 * Slab half held in every state. It defaults to BOTTOM in the constructor and is registered
	 * with the four sides in the state container.
	 */
	public static final EnumProperty<Half> TYPE = BlockStateProperties.field_208164_Q;
	/**
	 * Lower half of the cell, from y 0 to 8 of 16, used for BOTTOM states. TOP_SHAPE below is the
	 * matching upper half.
	 */
	protected static final VoxelShape BOTTOM_SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
	protected static final VoxelShape TOP_SHAPE = Block.func_208617_a(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	/**
	 * Wire outlines for BOTTOM states: boxes one unit thick from y 8 to 9, lying on the slab's top
	 * face. Read from the box bounds, the index bits are: 1 stretches z max to 16, 2 stretches x
	 * min to 0, 4 stretches z min to 0, and 8 stretches x max to 16. For example, index 5 (1+4)
	 * gives the box 3,8,0 to 13,9,16, a strip running the full length in z.
	 */
	protected static final VoxelShape[] SHAPES_REDSTONE_BOTTOM  = new VoxelShape[] {
    	Block.func_208617_a(3, 8, 3, 13, 9, 13), 
        Block.func_208617_a(3, 8, 3, 13, 9, 16), 
        Block.func_208617_a(0, 8, 3, 13, 9, 13), 
        Block.func_208617_a(0, 8, 3, 13, 9, 16), 
        Block.func_208617_a(3, 8, 0, 13, 9, 13), 
        Block.func_208617_a(3, 8, 0, 13, 9, 16), 
        Block.func_208617_a(0, 8, 0, 13, 9, 13), 
        Block.func_208617_a(0, 8, 0, 13, 9, 16), 
        Block.func_208617_a(3, 8, 3, 16, 9, 13), 
        Block.func_208617_a(3, 8, 3, 16, 9, 16), 
        Block.func_208617_a(0, 8, 3, 16, 9, 13), 
        Block.func_208617_a(0, 8, 3, 16, 9, 16), 
        Block.func_208617_a(3, 8, 0, 16, 9, 13), 
        Block.func_208617_a(3, 8, 0, 16, 9, 16),
        Block.func_208617_a(0, 8, 0, 16, 9, 13), 
        Block.func_208617_a(0, 8, 0, 16, 9, 16)};
		
	public static short tileStartVal;

	public BlockMixedWireHalf(Block.Properties builder) {
		super(builder);
		// Sets the default to the BOTTOM half. This only works because TYPE is registered in
		// func_206840_a below.
		this.func_180632_j(this.func_176223_P().func_206870_a(TYPE, Half.BOTTOM));
	}
	
	public boolean func_220074_n(BlockState state){
		return true;
	}
	
	@Override
	public void func_196248_b(BlockState state, IWorld worldIn, BlockPos pos, int flags) {
        try (BlockPos.PooledMutable mutablepos = BlockPos.PooledMutable.func_185346_s()) {
           for(Direction direction : Direction.Plane.HORIZONTAL) {
        	   
	          mutablepos.func_189533_g(pos).func_189536_c(direction).func_189536_c(Direction.DOWN);
	          BlockState blockstatebottom = worldIn.func_180495_p(mutablepos);
              // Blocks of type Blocks.field_190976_dk are left untouched. Every other block gets a
              // new state from func_196956_a, facing back toward the opposite direction.
              if (blockstatebottom.func_177230_c() != Blocks.field_190976_dk) {
	            // Stepping back opposite to direction from pos+direction+DOWN lands on pos+DOWN,
	            // so the neighbour passed to func_196956_a is the block directly below this one,
	            // not this block.
	            BlockPos blockposbottom = mutablepos.func_177972_a(direction.func_176734_d());
	            BlockState newstatebottom = blockstatebottom.func_196956_a(direction.func_176734_d(), worldIn.func_180495_p(blockposbottom), worldIn, mutablepos, blockposbottom);
	            func_196263_a(blockstatebottom, newstatebottom, worldIn, mutablepos, flags);
              }
             
              // Same pass for the upper diagonal. Here the neighbour handed over works out to
              // pos+UP.
              mutablepos.func_189533_g(pos).func_189536_c(direction).func_189536_c(Direction.UP);
              BlockState blockstatetop = worldIn.func_180495_p(mutablepos);
              if (blockstatetop.func_177230_c() != Blocks.field_190976_dk) {
                 BlockPos blockpostop = mutablepos.func_177972_a(direction.func_176734_d());
                 BlockState newstatetop = blockstatetop.func_196956_a(direction.func_176734_d(), worldIn.func_180495_p(blockpostop), worldIn, mutablepos, blockpostop);
                 func_196263_a(blockstatetop, newstatetop, worldIn, mutablepos, flags);
              }
           }
           
        }
     }
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		// TYPE is copied from the placed state onto the result of updatePlacement, so the half
		// that was placed survives the side recalculation. The change is applied with flags 11,
		// the same value used in the harvest and neighbour paths.
		BlockState updatedstate = this.updatePlacement(worldIn, pos).func_206870_a(TYPE, state.func_177229_b(TYPE));
		this.func_196263_a(state, updatedstate, worldIn, pos, 11);
	}

    public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
      return false;
    }
	
	@Override
	public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
		if (blockState.func_177230_c() == this && blockState.func_177229_b(TYPE) == Half.BOTTOM && side == Direction.UP) {
			return 0;
		}
		return super.func_180656_a(blockState, blockAccess, pos, side);
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder){
		// All five properties must be listed here. The constructor and every TYPE lookup in this
		// class read TYPE from states built by this container.
		builder.func_206894_a(NORTH, EAST, SOUTH, WEST, TYPE);
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		if (state.func_177229_b(TYPE) == Half.TOP) {
			return VoxelShapes.func_197872_a(TOP_SHAPE, SHAPES[getAABBIndex(state)]);
		}
		else {
			return VoxelShapes.func_197872_a(BOTTOM_SHAPE, SHAPES_REDSTONE_BOTTOM[getAABBIndex(state)]);
		}
	}
	
	public boolean isTopSolid(BlockState state) {
		return state.func_177229_b(TYPE) == Half.TOP;
	}
   
	/**
	 * Reads TYPE from whatever block is at pos without checking its class, so callers must pass a
	 * position that holds one of these halves.
	 */
	public static boolean hasSolidSideOnTop(IBlockReader worldIn, BlockPos pos) {
		BlockState state = worldIn.func_180495_p(pos);
		return state.func_177229_b(TYPE) == Half.TOP;
	}
	
   @Override
   public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
      if(state.func_177230_c() instanceof BlockMixedWireHalf){
    	 if (state.func_177229_b(TYPE) == Half.BOTTOM) return true;
      }
      BlockState blockstate = worldIn.func_180495_p(pos.func_177977_b());
      return blockstate.func_224755_d(worldIn, pos.func_177977_b(), Direction.UP) || blockstate.func_177230_c() == Blocks.field_150426_aN;
   }
   
   @Override
   public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
      // When the new state's block is Blocks.field_150350_a, the parent's handling is skipped
      // entirely. Any other replacement goes through the parent.
      if(newState.func_177230_c() != Blocks.field_150350_a){
    	  super.func_196243_a(state, worldIn, pos, newState, isMoving);
      }
   }
   
   /**
    * Runs in four steps. First, on both sides, it drops the slab item that getCorrectSlab maps
    * this block to, centred on x and z. Then, on the server only, a TOP half becomes a plain mixed
    * wire and a BOTTOM half spills its dust and is removed.
    */
   public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack tool){
	   if(state.func_177230_c() instanceof BlockMixedWireHalf){
		   ItemStack spawnstack = new ItemStack(Item.field_179220_a.get(getCorrectSlab(this)));
		   InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, spawnstack);
	   }
	   if(!world.field_72995_K) {
		   if(state.func_177230_c() instanceof BlockMixedWireHalf && state.func_177229_b(TYPE) == Half.TOP){
			   // Builds a full mixed wire state that keeps the four side values of the harvested
			   // half, so the existing connections are preserved.
			   BlockState wirestate = BlocksInit.mixedWire.func_176223_P()
						.func_206870_a(WEST, state.func_177229_b(BlockMixedWire.WEST)).func_206870_a(EAST, state.func_177229_b(BlockMixedWire.EAST))
						.func_206870_a(NORTH, state.func_177229_b(BlockMixedWire.NORTH)).func_206870_a(SOUTH, state.func_177229_b(BlockMixedWire.SOUTH));
	       	   // The replacement must happen before the tile lookup that follows, so the lookup
	       	   // returns the new wire's tile entity rather than the harvested one passed in as te.
	       	   func_196263_a(state, wirestate, world, pos, 11);
	           TileEntity tile = world.func_175625_s(pos);
	           // Power is carried over only when both the old tile entity and the new one are
	           // TileEntityPower. Otherwise the new tile keeps whatever power it starts with.
	           if(tile instanceof TileEntityPower && te instanceof TileEntityPower){
        	   TileEntityPower tilepower = (TileEntityPower) tile;
               tilepower.setPower(((TileEntityPower)te).getPower());
	           }
	           world.func_184138_a(pos, state, state, 3);
	       }
		   else if(state.func_177230_c() instanceof BlockMixedWireHalf && state.func_177229_b(TYPE) == Half.BOTTOM){
			   // Drops one item for each colour flag set on the tile: bluestone, greenstone, or
			   // Items.field_151137_ax. A tile with all three flags set yields three items.
			   if(te instanceof TileEntityPower){
				   TileEntityPower tilepower = (TileEntityPower)  te;
			       if(tilepower.getBluePresentFromTile()) InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.bluestone, 1));
	               if(tilepower.getGreenPresentFromTile()) InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(ItemsInit.greenstone, 1));
	               if(tilepower.getRedPresentFromTile()) InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(Items.field_151137_ax, 1));
			   	   
			   }  
			   world.func_175713_t(pos);
		   } 
       }   
   }
   
   public void neighborChanged(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
       // Server-only. If the state still passes func_196955_c, the surrounding redstone is
       // refreshed. Otherwise the block falls back to its plain slab.
       if (!worldIn.field_72995_K) {
           if (state.func_196955_c(worldIn, pos)) {
               this.updateSurroundingRedstone(worldIn, pos, state);
           } else {
        	   BlockState newState = getCorrectSlab(this).func_176223_P();
               // The slab's default state is used for BOTTOM halves, and SlabBlock.field_196505_a
               // is switched to TOP for TOP halves, so the restored slab keeps its height.
               if(state.func_177229_b(TYPE) == Half.TOP) newState = newState.func_206870_a(SlabBlock.field_196505_a, SlabType.TOP);
               worldIn.func_180501_a(pos, newState, 11);
           }
       }
   }

   /**
    * True only when both positions hold halves of different TYPE. For example, TOP with BOTTOM
    * gives true, TOP with TOP gives false, and any non-half at either position gives false.
    */
   public static boolean checkAlternateHalfPos(World worldIn, BlockPos pos1, BlockPos pos2){
	BlockState state1 = worldIn.func_180495_p(pos1);
	BlockState state2 = worldIn.func_180495_p(pos2);
	if(state1.func_177230_c() instanceof BlockMixedWireHalf && state2.func_177230_c() instanceof BlockMixedWireHalf){
		return (state1.func_177229_b(TYPE) != state2.func_177229_b(TYPE));
	}
	return false;
   }
   
   /**
    * Checks in order: the origin must be a half or a plain mixed wire, and the flag picks the
    * case. Any flag other than 0, 1 or 2 falls through to false.
    */
   public static boolean checkWireConnectPossible(World worldIn, BlockPos origin, BlockPos blockpos, Direction side, int flag){
	//returns whether the two blocks in question, should have redstone connecting them
	   //origin will be curblock, blockpos facing will be the adjacent
   	BlockState stateorigin = worldIn.func_180495_p(origin);
   	BlockState stateface = worldIn.func_180495_p(blockpos);
   	boolean originIsHalf = stateorigin.func_177230_c() instanceof BlockMixedWireHalf;
   	boolean originIsWire = stateorigin.func_177230_c() == BlocksInit.mixedWire;
   	boolean faceIsHalf = stateface.func_177230_c() instanceof BlockMixedWireHalf;
   	boolean faceIsWire = stateface.func_177230_c() == BlocksInit.mixedWire;
   	boolean faceIsSlab = stateface.func_177230_c() instanceof SlabBlock;
   	
   	if(originIsHalf || originIsWire){
   			if(flag == 0){//flat redstone
   				if(faceIsHalf || faceIsWire){
   					// Two halves connect flat only on the same TYPE, so a BOTTOM half beside a TOP
   					// half gets no link. A half beside a full wire, or two wires, always connects.
   					if(originIsHalf && faceIsHalf) return stateorigin.func_177229_b(TYPE) == stateface.func_177229_b(TYPE);
   					else return true;
   				}
   			}
   			else if(flag == 1){//going up
   				// The climb is refused when cornerBlocked reports the cell above the face as
   				// blocking the origin.
   				if(cornerBlocked(worldIn, blockpos.func_177984_a(), origin)) return false;
   				if(worldIn.func_180495_p(blockpos).func_215686_e(worldIn, blockpos) || originIsHalf){
   	   			   	BlockState curThere = worldIn.func_180495_p(origin.func_177984_a());
   	   			   	// If the cell above the origin passes func_215686_e, the wire has no room to
   	   			   	// climb, so the answer is false.
   	   			   	if(curThere.func_215686_e(worldIn, origin.func_177984_a())) return false;
   	   			   	else{
   	   			   		BlockState oneoutface = worldIn.func_180495_p(blockpos.func_177984_a());
   	   			   		boolean isBlockMixedHalf = oneoutface.func_177230_c() instanceof BlockMixedWireHalf;
   	   			   		boolean isBlockWire = oneoutface.func_177230_c() == BlocksInit.mixedWire;
   	   			   		// The upper target must be a TOP half or a plain wire, and the origin must
   	   			   		// be a BOTTOM half or a plain wire. For example, a BOTTOM half climbing to
   	   			   		// a TOP half that sits above a stone face passes this test.
   	   			   		if(((isBlockMixedHalf && oneoutface.func_177229_b(TYPE) == Half.TOP) || isBlockWire) && ((originIsHalf && stateorigin.func_177229_b(TYPE) == Half.BOTTOM) || originIsWire)){
   	   			   			if(stateface.func_215686_e(worldIn, blockpos) || stateface.func_177230_c() instanceof SlabBlock){
   	   			   				return true;
   	   			   			}
   	   			   			else if(faceIsHalf && stateface.func_177229_b(TYPE) == Half.TOP && originIsHalf) return true;
   	   			   			else return false;
   	   			   		}
   	   			   	}
   				}
   			}
   			else if(flag == 2){//going down
   				if(cornerBlocked(worldIn, blockpos.func_177977_b(), origin)) return false;
   				BlockState oneoutface = worldIn.func_180495_p(blockpos.func_177977_b());
   				boolean isBlockWire = oneoutface.func_177230_c() == BlocksInit.mixedWire;
   				// This branch applies only when the block below the origin is a half. In that case
   				// the horizontal directions with a power source at the origin are gathered into a
   				// set.
   				if(worldIn.func_180495_p(origin.func_177977_b()).func_177230_c() instanceof BlockMixedWireHalf){
   					EnumSet<Direction> enumset = EnumSet.noneOf(Direction.class);
   					for(Direction direction : Direction.Plane.HORIZONTAL){
   						if(isPowerSourceAt(worldIn, origin, direction))
   							enumset.add(direction);
   					}
   					boolean connectsBelow = isBlockWire || (oneoutface.func_177230_c() instanceof BlockMixedWireHalf && oneoutface.func_177229_b(TYPE) == Half.BOTTOM);
	   				// Connects downward when the lower target is a wire or a BOTTOM half, side is
	   				// in the set, and neither side.func_176735_f() nor side.func_176746_e() is.
	   				// With only side in the set this gives true; if a neighbouring direction is
	   				// also set, the link is refused here.
	   				if(connectsBelow && enumset.contains(side) && !enumset.contains(side.func_176735_f()) && !enumset.contains(side.func_176746_e())) return true;
	   				// Otherwise a lower plain wire or a TOP half below the face blocks the link
	   				// outright.
	   				if(isBlockWire || (oneoutface.func_177230_c() instanceof BlockMixedWireHalf && oneoutface.func_177229_b(TYPE) == Half.TOP)) return false;
   				}
   				// The face must fail func_215686_e, not be a half, and not be a BOTTOM slab, so
   				// the wire can drop past it. A BOTTOM-half origin never drops, and a drop connects
   				// only to a BOTTOM half or a plain wire below.
   				if(!stateface.func_215686_e(worldIn, blockpos) && !faceIsHalf && (!faceIsSlab || stateface.func_177229_b(SlabBlock.field_196505_a) != SlabType.BOTTOM)){
   					if(originIsHalf && stateorigin.func_177229_b(TYPE) == Half.BOTTOM) return false;
   					boolean isBlockMixedHalf = oneoutface.func_177230_c() instanceof BlockMixedWireHalf;
   					if((isBlockMixedHalf && oneoutface.func_177229_b(TYPE) == Half.BOTTOM) || isBlockWire){
   						return true;
   					}
   				}
 }
   	}
   	return false;
   }

   protected boolean canConnectFrom(BlockState stateTo, boolean up) {
	   if(stateTo.func_177230_c() instanceof BlockMixedWireHalf && stateTo.func_177229_b(TYPE) == Half.BOTTOM){
		   
	   }
	   return false;
   }
   
   @Override
   public boolean isFullCube(BlockState state) {
	   return false;
   }
   
   public static boolean doesSideFillSquare(VoxelShape shape, Direction side) {
	   return false;
	}
   
   /**
    * Maps each listed vanilla slab block to the wire half made from it, and returns null for any
    * slab not in the chain.
    */
   public static Block getCorrectHalf(SlabBlock slab){
	   if(slab == Blocks.field_196622_bq) return BlocksInit.mixedwireOak;
	   else if(slab == Blocks.field_196624_br) return BlocksInit.mixedwireSpruce;
	   else if(slab == Blocks.field_196627_bs) return BlocksInit.mixedwireBirch;
	   else if(slab == Blocks.field_196630_bt) return BlocksInit.mixedwireJungle;
	   else if(slab == Blocks.field_196632_bu) return BlocksInit.mixedwireAcacia;
	   else if(slab == Blocks.field_196635_bv) return BlocksInit.mixedwireDarkOak;
	   else if(slab == Blocks.field_150333_U) return BlocksInit.mixedWireStone;
	   else if(slab == Blocks.field_222401_hJ) return BlocksInit.mixedWireSmoothStone;
	   else if(slab == Blocks.field_196640_bx) return BlocksInit.mixedWireSandstone;
	   else if(slab == Blocks.field_222402_hL) return BlocksInit.mixedWireCutSandstone;
	   else if(slab == Blocks.field_196643_by) return BlocksInit.mixedWirePetrifiedOak;
	   else if(slab == Blocks.field_196646_bz) return BlocksInit.mixedWireCobblestone;
	   else if(slab == Blocks.field_196571_bA) return BlocksInit.mixedWireBrick;
	   else if(slab == Blocks.field_196573_bB) return BlocksInit.mixedWireStonebrick;
	   else if(slab == Blocks.field_196575_bC) return BlocksInit.mixedWireNetherbrick;
	   else if(slab == Blocks.field_196576_bD) return BlocksInit.mixedWireQuartz;
	   else if(slab == Blocks.field_196578_bE) return BlocksInit.mixedWireRedSandstone;
	   else if(slab == Blocks.field_222403_hT) return BlocksInit.mixedWireCutRedSandstone;
	   else if(slab == Blocks.field_185771_cX) return BlocksInit.mixedWirePurpur;
	   else if(slab == Blocks.field_203200_bP) return BlocksInit.mixedwirePrismarine;
	   else if(slab == Blocks.field_203201_bQ) return BlocksInit.mixedwirePrismarineBrick;
	   else if(slab == Blocks.field_203202_bR) return BlocksInit.mixedwireDarkPrismarine;
	   else if(slab == Blocks.field_222446_lj) return BlocksInit.mixedwirePolishedGranit;
	   else if(slab == Blocks.field_222447_lk) return BlocksInit.mixedWireSmoothRedSandstone;
	   else if(slab == Blocks.field_222448_ll) return BlocksInit.mixedWireMossyStoneBrick;
	   else if(slab == Blocks.field_222449_lm) return BlocksInit.mixedwirePolishedDiorite;
	   else if(slab == Blocks.field_222450_ln) return BlocksInit.mixedWireMossyCobblestone;
	   else if(slab == Blocks.field_222451_lo) return BlocksInit.mixedWireEndStoneBrick;
	   else if(slab == Blocks.field_222452_lp) return BlocksInit.mixedWireSmoothSandstone;
	   else if(slab == Blocks.field_222453_lq) return BlocksInit.mixedWireSmoothQuartz;
	   else if(slab == Blocks.field_222454_lr) return BlocksInit.mixedwireGranit;
	   else if(slab == Blocks.field_222455_ls) return BlocksInit.mixedwireAndesite;
	   else if(slab == Blocks.field_222456_lt) return BlocksInit.mixedWireRedNetherbrick;
	   else if(slab == Blocks.field_222457_lu) return BlocksInit.mixedwirePolishedAndesite;
	   else if(slab == Blocks.field_222458_lv) return BlocksInit.mixedwireDiorite;
	   else return null;
   } 
   
   /**
    * Reverse of getCorrectHalf, used by harvesting and by neighbour updates. It returns null for
    * any half not listed, so a new entry has to be added to both chains.
    */
   public static Block getCorrectSlab(BlockMixedWireHalf half){
	   if(half == BlocksInit.mixedwireOak) return Blocks.field_196622_bq;
	   else if(half == BlocksInit.mixedwireSpruce) return Blocks.field_196624_br;
	   else if(half == BlocksInit.mixedwireBirch) return Blocks.field_196627_bs;
	   else if(half == BlocksInit.mixedwireJungle) return Blocks.field_196630_bt;
	   else if(half == BlocksInit.mixedwireAcacia) return Blocks.field_196632_bu;
	   else if(half == BlocksInit.mixedwireDarkOak) return Blocks.field_196635_bv;
	   else if(half == BlocksInit.mixedWireStone) return Blocks.field_150333_U;
	   else if(half == BlocksInit.mixedWireSmoothStone) return Blocks.field_222401_hJ;
	   else if(half == BlocksInit.mixedWireSandstone) return Blocks.field_196640_bx;
	   else if(half == BlocksInit.mixedWireCutSandstone) return Blocks.field_222402_hL;
	   else if(half == BlocksInit.mixedWirePetrifiedOak) return Blocks.field_196643_by;
	   else if(half == BlocksInit.mixedWireCobblestone) return Blocks.field_196646_bz;
	   else if(half == BlocksInit.mixedWireBrick) return Blocks.field_196571_bA;
	   else if(half == BlocksInit.mixedWireStonebrick) return Blocks.field_196573_bB;
	   else if(half == BlocksInit.mixedWireNetherbrick) return Blocks.field_196575_bC;
	   else if(half == BlocksInit.mixedWireQuartz) return Blocks.field_196576_bD;
	   else if(half == BlocksInit.mixedWireRedSandstone) return Blocks.field_196578_bE;
	   else if(half == BlocksInit.mixedWireCutRedSandstone) return Blocks.field_222403_hT;
	   else if(half == BlocksInit.mixedWirePurpur) return Blocks.field_185771_cX;
	   else if(half == BlocksInit.mixedwirePrismarine) return Blocks.field_203200_bP;
	   else if(half == BlocksInit.mixedwirePrismarineBrick) return Blocks.field_203201_bQ;
	   else if(half == BlocksInit.mixedwireDarkPrismarine) return Blocks.field_203202_bR;
	   else if(half == BlocksInit.mixedwirePolishedGranit) return Blocks.field_222446_lj;
	   else if(half == BlocksInit.mixedWireSmoothRedSandstone) return Blocks.field_222447_lk;
	   else if(half == BlocksInit.mixedWireMossyStoneBrick) return Blocks.field_222448_ll;
	   else if(half == BlocksInit.mixedwirePolishedDiorite) return Blocks.field_222449_lm;
	   else if(half == BlocksInit.mixedWireMossyCobblestone) return Blocks.field_222450_ln;
	   else if(half == BlocksInit.mixedWireEndStoneBrick) return Blocks.field_222451_lo;
	   else if(half == BlocksInit.mixedWireSmoothSandstone) return Blocks.field_222452_lp;
	   else if(half == BlocksInit.mixedWireSmoothQuartz) return Blocks.field_222453_lq;
	   else if(half == BlocksInit.mixedwireGranit) return Blocks.field_222454_lr;
	   else if(half == BlocksInit.mixedwireAndesite) return Blocks.field_222455_ls;
	   else if(half == BlocksInit.mixedWireRedNetherbrick) return Blocks.field_222456_lt;
	   else if(half == BlocksInit.mixedwirePolishedAndesite) return Blocks.field_222457_lu;
	   else if(half == BlocksInit.mixedwireDiorite) return Blocks.field_222458_lv;
	   else return null;
   }
   
   public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
      return false;
   }
}
