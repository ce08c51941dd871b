// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A block type; every overridable method answers the game's plain default. */
public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    /**
     * Seeded with 0, so its numbers repeat the same way every run; the game's Block.RANDOM is an
     * unseeded Random.
     */
    protected static final Random RANDOM = new Random(0L);
    protected final StateContainer<Block, BlockState> field_176227_L;
    protected final Properties properties;
    private BlockState defaultState;

    public Block(Properties properties) {
        this.properties = properties;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        field_176227_L = builder.create(BlockState::new);
        defaultState = field_176227_L.func_177621_b();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { }

    public final BlockState func_176223_P() { return defaultState; }
    protected final void func_180632_j(BlockState state) { defaultState = state; }
    public Material getMaterial() { return properties.material; }

    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.create(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    public static void func_196263_a(BlockState oldState, BlockState newState, IWorld worldIn, BlockPos pos, int flags) {
        if (newState != oldState) {
            if (newState.isAir()) worldIn.destroyBlock(pos, (flags & 32) == 0);
            else worldIn.func_180501_a(pos, newState, flags & -33);
        }
    }

    /** No loot tables here: the mod's own code makes every drop. */
    public static void func_220059_a(BlockState state, World worldIn, BlockPos pos, @Nullable TileEntity te) { }

    public static boolean func_220064_c(IBlockReader worldIn, BlockPos pos) {
        return worldIn.func_180495_p(pos).func_224755_d(worldIn, pos, Direction.UP);
    }

    public boolean func_149744_f(BlockState state) { return false; }
    public int func_180656_a(BlockState state, IBlockReader worldIn, BlockPos pos, Direction side) { return 0; }
    public int func_176211_b(BlockState state, IBlockReader worldIn, BlockPos pos, Direction side) { return 0; }
    public int func_149750_m(BlockState state) { return properties.lightValue; }
    public int func_149738_a(IWorldReader worldIn) { return 10; }
    public void func_196270_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) { }
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) { }
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) { return ActionResultType.PASS; }
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) { }
    public void func_220062_a(BlockState state, World worldIn, BlockPos pos, ItemStack stack) { }
    public void func_180655_c(BlockState state, World worldIn, BlockPos pos, Random rand) { }

    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c() || !newState.hasTileEntity())) {
            worldIn.func_175713_t(pos);
        }
    }

    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) { }
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) { }
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) { return true; }
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) { return state; }
    public void func_196248_b(BlockState state, IWorld worldIn, BlockPos pos, int flags) { }
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) { }
    /**
     * Answers from the material alone; the game also refuses when the item being placed is this
     * block's own item.
     */
    public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) { return properties.material.isReplaceable(); }
    /**
     * Only calls the empty drop method; the game also records the mined-block stat and adds
     * exhaustion to the player.
     */
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        func_220059_a(state, worldIn, pos, te);
    }
    /**
     * False for every path type; the game answers from the block's collision shape for land and
     * air and from its fluid for water.
     */
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) { return false; }
    public boolean func_220074_n(BlockState state) { return false; }
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return VoxelShapes.fullCube(); }
    public BlockState func_185499_a(BlockState state, Rotation rot) { return state; }
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) { return state; }
    public boolean hasComparatorInputOverride(BlockState state) { return false; }

    public boolean isSolidSide(BlockState state, IBlockReader worldIn, BlockPos pos, Direction side) {
        return properties.material.blocksMovement() && properties.blocksMovement
                && func_220053_a(state, worldIn, pos, ISelectionContext.dummy()).coversFace(side);
    }

    public boolean isNormalCube(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return properties.material.isOpaque() && properties.blocksMovement
                && func_220053_a(state, worldIn, pos, ISelectionContext.dummy()).isFullCube() && !func_149744_f(state);
    }

    public boolean isOpaqueCube(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return properties.material.isOpaque() && properties.isSolid
                && func_220053_a(state, worldIn, pos, ISelectionContext.dummy()).isFullCube();
    }

    public Item func_199767_j() { return Item.field_179220_a.get(this); }

    // Forge additions
    public boolean hasTileEntity(BlockState state) { return this instanceof ITileEntityProvider; }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_196283_a_(world) : null;
    }

    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, @Nullable Entity entity) { return properties.soundType; }
    public boolean shouldCheckWeakPower(BlockState state, IWorldReader world, BlockPos pos, Direction side) { return state.func_215686_e(world, pos); }
    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) { return 0; }
    public boolean getWeakChanges(BlockState state, IWorldReader world, BlockPos pos) { return false; }
    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) { }

    @Override
    public String toString() { return "Block{" + (getRegistryName() == null ? getClass().getSimpleName() : getRegistryName()) + "}"; }

    public static class Properties {
        private Material material;
        private float hardness, resistance;
        private int lightValue;
        private SoundType soundType = SoundType.STONE;
        private boolean ticksRandomly;
        private boolean blocksMovement = true;
        private boolean isSolid = true;

        private Properties(Material material) { this.material = material; }

        public static Properties func_200945_a(Material material) { return new Properties(material); }

        public static Properties func_200950_a(Block block) {
            Properties p = new Properties(block.properties.material);
            p.hardness = block.properties.hardness;
            p.resistance = block.properties.resistance;
            p.lightValue = block.properties.lightValue;
            p.soundType = block.properties.soundType;
            p.ticksRandomly = block.properties.ticksRandomly;
            p.blocksMovement = block.properties.blocksMovement;
            p.isSolid = block.properties.isSolid;
            return p;
        }

        public Properties func_200942_a() { blocksMovement = false; isSolid = false; return this; }
        public Properties func_226896_b_() { isSolid = false; return this; }
        public Properties func_200948_a(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public Properties func_200943_b(float hardness) { return func_200948_a(hardness, hardness); }
        public Properties func_200951_a(int light) { lightValue = light; return this; }
        public Properties func_200947_a(SoundType sound) { soundType = sound; return this; }
        public Properties func_200944_c() { ticksRandomly = true; return this; }
    }
}
