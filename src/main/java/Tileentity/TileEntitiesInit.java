/*
 * Builds two tile entity types, one for TileEntityPower and one for TileEntityPowerLauncher, both
 * tied to the mixedWire block, and registers them on the mod bus under fixed names. Each tile
 * entity's constructor reads its type from these static fields.
 */
package Tileentity;

import Block.BlocksInit;
import Main.ExtendedRedstonePower;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = ExtendedRedstonePower.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class TileEntitiesInit {
    public static final TileEntityType<TileEntityPower> Power=TileEntityType.Builder.func_223042_a(TileEntityPower::new, new Block[]{BlocksInit.mixedWire}).func_206865_a(null);
    public static final TileEntityType<TileEntityPowerLauncher> PowerLauncher=TileEntityType.Builder.func_223042_a(TileEntityPowerLauncher::new, new Block[]{BlocksInit.mixedWire}).func_206865_a(null);

    @SubscribeEvent
    public static void register(RegistryEvent.Register<TileEntityType<?>> event){
        IForgeRegistry<TileEntityType<?>> registry = event.getRegistry();
        registry.register(Power.setRegistryName(ExtendedRedstonePower.MODID, "tileentitypower"));
        registry.register(PowerLauncher.setRegistryName(ExtendedRedstonePower.MODID, "tileentitypowerlauncher"));
    }
}
