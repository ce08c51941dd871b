// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.world.gen.placement;

public class CountRangeConfig {
    public final int count, bottomOffset, topOffset, maximum;

    public CountRangeConfig(int count, int bottomOffset, int topOffset, int maximum) {
        this.count = count;
        this.bottomOffset = bottomOffset;
        this.topOffset = topOffset;
        this.maximum = maximum;
    }

    @Override
    public String toString() { return "count " + count + " offsets " + bottomOffset + "/" + topOffset + " maximum " + maximum; }
}
