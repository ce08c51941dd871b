// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

/** Placing: the clicked position when it can be replaced, else the one beyond the clicked face. */
public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    private final boolean replaceClicked;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.world, context.player, context.hand, context.item, context.rayTrace);
        offsetPos = rayTrace.func_216350_a().func_177972_a(rayTrace.getFace());
        BlockPos clicked = rayTrace.func_216350_a();
        replaceClicked = world.func_180495_p(clicked).func_177230_c().func_196253_a(world.func_180495_p(clicked), this);
    }

    public BlockPos func_195995_a() { return replaceClicked ? super.func_195995_a() : offsetPos; }

    public boolean func_196011_b() {
        return replaceClicked || world.func_180495_p(func_195995_a()).func_177230_c().func_196253_a(world.func_180495_p(func_195995_a()), this);
    }

    public boolean func_196012_c() { return replaceClicked; }

    public Direction func_196010_d() { return player.getLookDirection(); }
}
