// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.biome.Biome;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>();
    /** The host's biomes. */
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>();

    static {
        for (String name : new String[] {"plains", "desert", "forest"}) BIOMES.register(new Biome().setRegistryName("minecraft", name));
    }
}
