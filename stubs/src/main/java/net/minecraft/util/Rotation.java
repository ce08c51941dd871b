// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction rotate(Direction d) {
        if (d.func_176740_k() == Direction.Axis.Y) return d;
        for (int i = 0; i < ordinal(); i++) d = d.func_176746_e();
        return d;
    }
}
