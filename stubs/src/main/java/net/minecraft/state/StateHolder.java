// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A set of property values of one owner; with and cycle return the container's own instances. */
public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<IProperty<?>, Comparable<?>> values;
    Map<Map<IProperty<?>, Comparable<?>>, S> table;

    protected StateHolder(O owner, Map<IProperty<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Map<IProperty<?>, Comparable<?>> getValues() { return values; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) v;
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(IProperty<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        // The game's message for a disallowed value also says that it is not an allowed value.
        if (!property.getAllowedValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
        m.put(property, value);
        return table.get(m);
    }

    public <T extends Comparable<T>> S func_177231_a(IProperty<T> property) {
        List<T> allowed = property.getAllowedValues();
        T current = func_177229_b(property);
        return func_206870_a(property, allowed.get((allowed.indexOf(current) + 1) % allowed.size()));
    }

    /**
     * Values print as a map, {name=value, ...}, while the game prints [name=value,...].
     */
    @Override
    public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
}
