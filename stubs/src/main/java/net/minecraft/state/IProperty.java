// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.state;

import java.util.List;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    /** The allowed values, in the order cycle walks them. */
    List<T> getAllowedValues();
}
