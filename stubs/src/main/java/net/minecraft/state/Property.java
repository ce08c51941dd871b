// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.state;

import java.util.Collections;
import java.util.List;

/** Shared base of the property kinds. */
public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = Collections.unmodifiableList(values);
    }

    public String getName() { return name; }
    public List<T> getAllowedValues() { return values; }

    @Override
    public String toString() { return name; }
}
