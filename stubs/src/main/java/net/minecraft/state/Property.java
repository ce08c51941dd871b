// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.state;

import java.util.Collections;
import java.util.List;

/** Shared base of the property kinds. */
public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected Property(String name, Class<T> valueClass, List<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = Collections.unmodifiableList(values);
    }

    public String getName() { return name; }
    public List<T> getAllowedValues() { return values; }
    public Class<T> getValueClass() { return valueClass; }

    @Override
    public String toString() { return name; }
}
