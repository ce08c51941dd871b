// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/** One state of a block; its methods hand over to the block, as the game's do. */
public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) { super(block, values); }

    public Block func_177230_c() { return owner; }
    public Material func_185904_a() { return owner.getMaterial(); }
    public boolean isAir() { return owner.getMaterial() == Material.field_151579_a; }

    public int func_185911_a(IBlockReader worldIn, BlockPos pos, Direction side) { return owner.func_180656_a(this, worldIn, pos, side); }
    public int func_185893_b(IBlockReader worldIn, BlockPos pos, Direction side) { return owner.func_176211_b(this, worldIn, pos, side); }
    public boolean func_185897_m() { return owner.func_149744_f(this); }
    public boolean func_185912_n() { return owner.hasComparatorInputOverride(this); }
    public boolean func_215686_e(IBlockReader worldIn, BlockPos pos) { return owner.isNormalCube(this, worldIn, pos); }
    public boolean func_200015_d(IBlockReader worldIn, BlockPos pos) { return owner.isOpaqueCube(this, worldIn, pos); }
    public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction side) { return owner.isSolidSide(this, worldIn, pos, side); }
    public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) { return owner.func_196260_a(this, worldIn, pos); }

    public BlockState func_196956_a(Direction facing, BlockState facingState, IWorld worldIn, BlockPos pos, BlockPos facingPos) {
        return owner.func_196271_a(this, facing, facingState, worldIn, pos, facingPos);
    }

    public void func_215697_a(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        owner.func_220069_a(this, worldIn, pos, blockIn, fromPos, isMoving);
    }

    // Forge additions
    public boolean hasTileEntity() { return owner.hasTileEntity(this); }
    public SoundType getSoundType(IWorldReader world, BlockPos pos, @Nullable Entity entity) { return owner.getSoundType(this, world, pos, entity); }
    public boolean shouldCheckWeakPower(IWorldReader world, BlockPos pos, Direction side) { return owner.shouldCheckWeakPower(this, world, pos, side); }
    public boolean getWeakChanges(IWorldReader world, BlockPos pos) { return owner.getWeakChanges(this, world, pos); }
    public void onNeighborChange(IWorldReader world, BlockPos pos, BlockPos neighbor) { owner.onNeighborChange(this, world, pos, neighbor); }
}
