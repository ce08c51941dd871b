// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    private World world;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public TileEntity(TileEntityType<?> type) { this.type = type; }

    public TileEntityType<?> getType() { return type; }
    public World func_145831_w() { return world; }
    public BlockPos getPos() { return field_174879_c; }

    public void setWorldAndPos(World world, BlockPos pos) {
        this.world = world;
        this.field_174879_c = pos;
    }

    /** As the game does: a change here may change what a comparator beside it reads. */
    public void func_70296_d() {
        // Unlike the game, this does not also mark the chunk as changed; only comparators are
        // updated.
        if (world != null) {
            BlockState state = world.func_180495_p(field_174879_c);
            if (!state.isAir()) world.updateComparatorOutputLevel(field_174879_c, state.func_177230_c());
        }
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // A type with no registry name writes the text null as its id; the game throws.
        compound.putString("id", String.valueOf(type.getRegistryName()));
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_145839_a(CompoundNBT compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() { return null; }

    public CompoundNBT func_189517_E_() { return func_189515_b(new CompoundNBT()); }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) { }
}
