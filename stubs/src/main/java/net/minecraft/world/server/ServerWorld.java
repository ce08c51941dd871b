// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.world.server;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    /** One game tick: the clock moves on by one, then the block ticks now due run. */
    public void tick() {
        gameTime++;
        for (Object[] e : pendingTicks.takeDue()) {
            BlockPos pos = (BlockPos) e[0];
            BlockState state = func_180495_p(pos);
            if (state.func_177230_c() == e[1]) ((Block) e[1]).func_225534_a_(state, this, pos, field_73012_v);
        }
    }
}
