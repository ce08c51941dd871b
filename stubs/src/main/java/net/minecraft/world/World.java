// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Block states and tile entities by position, with the game's update order, scheduled ticks, and
 * a record of what a player would see or get (drops, events, sounds, particles, experience).
 */
public class World implements IWorld {
    /** The order in which the game visits the six neighbours. */
    public static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP};

    /**
     * Fixed false, so this stub always acts as the server; the game sets it per world, true on the
     * client.
     */
    public final boolean field_72995_K = false;
    /**
     * Seeded with a fixed number, so runs repeat; the game seeds its world random anew.
     */
    public final Random field_73012_v = new Random(1234L);
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    protected final TickList pendingTicks = new TickList();
    protected long gameTime;

    public final List<Drop> drops = new ArrayList<>();
    public final List<int[]> events = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<IParticleData> particles = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    public int experience;

    private static BlockPos key(BlockPos pos) { return new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }

    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        TileEntity te = tiles.get(pos);
        if (te == null) {
            BlockState state = func_180495_p(pos);
            if (state.hasTileEntity()) {
                te = state.func_177230_c().createTileEntity(state, this);
                if (te != null) func_175690_a(pos, te);
            }
        }
        return te;
    }

    public Map<BlockPos, TileEntity> getTileEntities() { return tiles; }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        pos = key(pos);
        te.setWorldAndPos(this, pos);
        tiles.put(pos, te);
    }

    public void func_175713_t(BlockPos pos) { tiles.remove(pos); }

    public boolean func_201670_d() { return field_72995_K; }

    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        pos = key(pos);
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        if (state.isAir()) states.remove(pos);
        else states.put(pos, state);
        old.func_177230_c().func_196243_a(old, this, pos, state, (flags & 64) != 0);
        state.func_177230_c().func_220082_b(state, this, pos, old, (flags & 64) != 0);
        // A new block with a tile entity gets one now, unless one is stored already.
        func_175625_s(pos);
        if ((flags & 1) != 0) {
            func_195593_d(pos, old.func_177230_c());
            if (state.func_185912_n()) updateComparatorOutputLevel(pos, state.func_177230_c());
        }
        if ((flags & 16) == 0) {
            int i = flags & -2;
            old.func_177230_c().func_196248_b(old, this, pos, i);
            for (Direction d : UPDATE_ORDER) {
                BlockPos np = pos.func_177972_a(d);
                BlockState ns = func_180495_p(np);
                Block.func_196263_a(ns, ns.func_196956_a(d.func_176734_d(), state, this, np, pos), this, np, i);
            }
            state.func_177230_c().func_196248_b(state, this, pos, i);
        }
        return true;
    }

    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        // Always puts air, where the game puts the block of the fluid left at the position.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3 | (isMoving ? 64 : 0));
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        // The flag to drop is ignored here: no drops are recorded and no break event is played,
        // both of which the game does.
        return !func_180495_p(pos).isAir() && func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** Client re-render: nothing to do without a client. */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

    public void func_190524_a(BlockPos pos, Block blockIn, BlockPos fromPos) {
        func_180495_p(pos).func_215697_a(this, pos, blockIn, fromPos, false);
    }

    public void func_195593_d(BlockPos pos, Block blockIn) {
        // Posts no neighbour-notify event first, unlike Forge, and goes in UPDATE_ORDER where the
        // game goes west, east, down, up, north, south.
        for (Direction d : UPDATE_ORDER) func_190524_a(pos.func_177972_a(d), blockIn, pos);
    }

    public void func_175695_a(BlockPos pos, Block blockIn, Direction skipSide) {
        // Likewise no event, and the same order difference as the method above.
        for (Direction d : UPDATE_ORDER) if (d != skipSide) func_190524_a(pos.func_177972_a(d), blockIn, pos);
    }

    /** Forge: tells the horizontal neighbours, and the block beyond a solid one, that a container changed. */
    public void updateComparatorOutputLevel(BlockPos pos, Block blockIn) {
        for (Direction d : Direction.Plane.HORIZONTAL) {
            BlockPos np = pos.func_177972_a(d);
            BlockState ns = func_180495_p(np);
            ns.onNeighborChange(this, np, pos);
            if (ns.func_215686_e(this, np)) {
                np = np.func_177972_a(d);
                ns = func_180495_p(np);
                if (ns.getWeakChanges(this, np)) ns.onNeighborChange(this, np, pos);
            }
        }
    }

    public ITickList<Block> func_205220_G_() { return pendingTicks; }

    public long func_82737_E() { return gameTime; }

    public void func_217379_c(int id, BlockPos pos, int data) {
        events.add(new int[] {id, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), data});
    }

    public void func_195594_a(IParticleData data, double x, double y, double z, double dx, double dy, double dz) { particles.add(data); }

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new Sound(key(pos), sound, volume, pitch));
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        // Takes an entity whose position lies in the box; the game tests whether the entity's
        // bounding box intersects it.
        for (Entity e : entities) {
            if (clazz.isInstance(e) && box.contains(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_())) {
                T t = clazz.cast(e);
                if (filter == null || filter.test(t)) found.add(t);
            }
        }
        return found;
    }

    public static class Drop {
        public final BlockPos pos;
        public final ItemStack stack;

        public Drop(BlockPos pos, ItemStack stack) { this.pos = pos; this.stack = stack; }
    }

    public static class Sound {
        public final BlockPos pos;
        public final SoundEvent sound;
        public final float volume, pitch;

        public Sound(BlockPos pos, SoundEvent sound, float volume, float pitch) {
            this.pos = pos;
            this.sound = sound;
            this.volume = volume;
            this.pitch = pitch;
        }
    }

    /** Scheduled block ticks, run by the server world in time, priority and scheduling order. */
    protected class TickList implements ITickList<Block> {
        private final List<Object[]> entries = new ArrayList<>();
        private long nextId;

        public boolean func_205361_b(BlockPos pos, Block target) {
            for (Object[] e : entries) if (e[0].equals(pos) && e[1] == target) return true;
            return false;
        }

        public void func_205362_a(BlockPos pos, Block target, int delay, TickPriority priority) {
            if (!func_205361_b(pos, target)) entries.add(new Object[] {key(pos), target, gameTime + delay, priority, nextId++});
        }

        /** Takes out the entries due by now, in the order they run. */
        public List<Object[]> takeDue() {
            List<Object[]> due = new ArrayList<>();
            for (Object[] e : entries) if ((Long) e[2] <= gameTime) due.add(e);
            entries.removeAll(due);
            due.sort(Comparator.comparingLong((Object[] e) -> (Long) e[2])
                    .thenComparing(e -> (TickPriority) e[3]).thenComparingLong(e -> (Long) e[4]));
            return due;
        }
    }
}
