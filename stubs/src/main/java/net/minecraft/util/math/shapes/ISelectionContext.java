// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    static ISelectionContext dummy() { return new ISelectionContext() { }; }
}
