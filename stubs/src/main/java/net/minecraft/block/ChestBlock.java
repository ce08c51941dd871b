// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/** A container block (chest or hopper) whose fill a comparator can read. */
public class ChestBlock extends Block implements ITileEntityProvider {
    private final VoxelShape shape;
    private final int size;

    protected ChestBlock(Properties builder, VoxelShape shape, int size) {
        super(builder);
        this.shape = shape;
        this.size = size;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return shape; }

    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return new LockableTileEntity(this == Blocks.field_150486_ae ? TileEntityType.CHEST : TileEntityType.HOPPER, size);
    }

    public boolean hasComparatorInputOverride(BlockState state) { return true; }

    /**
     * Returns the tile entity at pos alone; the game's chest merges both halves of a double chest.
     */
    public IInventory func_220052_b(BlockState state, World worldIn, BlockPos pos) { return (IInventory) worldIn.func_175625_s(pos); }
}
