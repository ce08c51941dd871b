/*
 * Creates one instance of each of ten item classes, greenstone and bluestone versions of dust,
 * block, torch, repeater and comparator, and registers them with Forge. The instances are built
 * when the class loads and are kept in public static fields so other code can reach them. The
 * register handler runs on the mod event bus. It gives each instance a registry name under the mod
 * id and hands it to the item registry.
 */
package Item;

import Main.ExtendedRedstonePower;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = ExtendedRedstonePower.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemsInit {
    /**
     * register names each of these ten fields exactly once, so a new item needs both a field here
     * and a registration line below.
     */
    public static final ItemGreenstoneDust greenstone = new ItemGreenstoneDust();
    public static final ItemGreenstoneBlock greenstone_block = new ItemGreenstoneBlock();
    public static final ItemGreenstoneTorch greenstoneTorch = new ItemGreenstoneTorch();
    public static final ItemGreenstoneRepeater greenstoneRepeater = new ItemGreenstoneRepeater();
    public static final ItemGreenstoneComparator greenstoneComparator = new ItemGreenstoneComparator();

    public static final ItemBluestoneDust bluestone = new ItemBluestoneDust();
    public static final ItemBluestoneBlock bluestone_block = new ItemBluestoneBlock();
    public static final ItemBluestoneTorch bluestoneTorch = new ItemBluestoneTorch();
    public static final ItemBluestoneRepeater bluestoneRepeater = new ItemBluestoneRepeater();
    public static final ItemBluestoneComparator bluestoneComparator = new ItemBluestoneComparator();

    @SubscribeEvent
    public static void register(RegistryEvent.Register<Item> event){
        IForgeRegistry<Item> registry = event.getRegistry();

        registry.register(greenstone.setRegistryName(ExtendedRedstonePower.MODID, "greenstone_dust"));
        registry.register(bluestone.setRegistryName(ExtendedRedstonePower.MODID, "bluestone_dust"));

        registry.register(greenstoneTorch.setRegistryName(ExtendedRedstonePower.MODID, "greenstone_torch"));
        registry.register(greenstoneRepeater.setRegistryName(ExtendedRedstonePower.MODID, "greenstone_repeater"));
        registry.register(greenstoneComparator.setRegistryName(ExtendedRedstonePower.MODID, "greenstone_comparator"));
        registry.register(bluestoneTorch.setRegistryName(ExtendedRedstonePower.MODID, "bluestone_torch"));

        registry.register(greenstone_block.setRegistryName(ExtendedRedstonePower.MODID, "greenstone_block"));
        registry.register(bluestone_block.setRegistryName(ExtendedRedstonePower.MODID, "bluestone_block"));

        registry.register(bluestoneRepeater.setRegistryName(ExtendedRedstonePower.MODID, "bluestone_repeater"));
        registry.register(bluestoneComparator.setRegistryName(ExtendedRedstonePower.MODID, "bluestone_comparator"));
    }
}
