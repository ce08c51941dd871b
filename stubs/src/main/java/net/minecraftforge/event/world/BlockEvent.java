// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraftforge.event.world;

import java.util.EnumSet;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    public BlockEvent(World world, BlockPos pos, BlockState state) { }

    /** Posted before a block tells its neighbours; cancelling it stops the telling. */
    public static class NeighborNotifyEvent extends BlockEvent {
        public NeighborNotifyEvent(World world, BlockPos pos, BlockState state, EnumSet<Direction> notifiedSides) { super(world, pos, state); }
    }
}
