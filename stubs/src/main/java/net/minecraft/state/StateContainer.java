// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Every state of an owner: one per combination of its properties' values. */
public class StateContainer<O, S extends StateHolder<O, S>> {
    private final List<S> states;

    private StateContainer(List<S> states) { this.states = Collections.unmodifiableList(states); }

    public S func_177621_b() { return states.get(0); }

    public interface Factory<O, S> {
        S create(O owner, Map<IProperty<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> func_206894_a(IProperty<?>... props) {
            for (IProperty<?> p : props) {
                // The check compares property objects, so two properties with the same name both
                // pass; the game rejects a repeated name, and also checks names and requires at
                // least two values.
                if (properties.contains(p)) throw new IllegalArgumentException(owner + " has duplicate property " + p);
                properties.add(p);
            }
            return this;
        }

        public StateContainer<O, S> create(Factory<O, S> factory) {
            List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new LinkedHashMap<>());
            for (IProperty<?> p : properties) {
                List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<IProperty<?>, Comparable<?>> c : combos) {
                    for (Comparable<?> v : p.getAllowedValues()) {
                        Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                        m.put(p, v);
                        next.add(m);
                    }
                }
                combos = next;
            }
            Map<Map<IProperty<?>, Comparable<?>>, S> table = new HashMap<>();
            List<S> states = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> c : combos) {
                S s = factory.create(owner, Collections.unmodifiableMap(c));
                s.table = table;
                table.put(c, s);
                states.add(s);
            }
            return new StateContainer<>(states);
        }
    }
}
