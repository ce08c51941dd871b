// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78030_b = new ItemGroup("building_blocks");
    public static final ItemGroup field_78028_d = new ItemGroup("redstone");

    private final String name;

    public ItemGroup(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
