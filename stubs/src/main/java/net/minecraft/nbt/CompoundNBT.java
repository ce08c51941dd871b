// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public void func_74777_a(String key, short value) { tags.put(key, value); }
    /**
     * Int arrays are copied in and out here, while the game's tag keeps and returns the array it
     * was given.
     */
    public void func_74783_a(String key, int[] value) { tags.put(key, value.clone()); }
    public void putString(String key, String value) { tags.put(key, value); }

    public int func_74762_e(String key) { Object v = tags.get(key); return v instanceof Number ? ((Number) v).intValue() : 0; }
    public short func_74765_d(String key) { Object v = tags.get(key); return v instanceof Number ? ((Number) v).shortValue() : 0; }
    public int[] func_74759_k(String key) { Object v = tags.get(key); return v instanceof int[] ? ((int[]) v).clone() : new int[0]; }
    public String getString(String key) { Object v = tags.get(key); return v instanceof String ? (String) v : ""; }
}
