// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

public class ComparatorBlock extends RepeaterBlock {
    protected ComparatorBlock(Properties builder) { super(builder); }
}
