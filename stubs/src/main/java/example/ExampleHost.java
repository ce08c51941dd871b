// Stand-in for Minecraft/Forge, not the game: the host's part, what the game and Forge do around the mod.
package example;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod as Forge does (once per process), and gives a fresh world with one player on
 * which to do what a player does and to see what a player sees.
 */
public class ExampleHost {
    private static String modId;
    private static final BlockColors BLOCK_COLORS = new BlockColors();

    public final ServerWorld world = new ServerWorld();
    public final ServerPlayerEntity player = new ServerPlayerEntity(world);

    public ExampleHost() { load(); }

    /** Reads the mod id, finds and constructs the mod and its subscribers, and posts the loading events in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static synchronized String load() {
        if (modId != null) return modId;
        try {
            URL toml = ExampleHost.class.getClassLoader().getResource("META-INF/mods.toml");
            String text;
            try (InputStream in = toml.openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
                text = s.next();
            }
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
            if (!m.find()) throw new IllegalStateException("No modId in mods.toml");
            String id = m.group(1);
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            List<String> names;
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                        .map(n -> n.substring(0, n.length() - 6).replace('/', '.').replace('\\', '.')).sorted().collect(Collectors.toList());
            }
            Class<?> modClass = null;
            List<Class<?>> subscribers = new ArrayList<>();
            for (String name : names) {
                Class<?> c = Class.forName(name, false, ExampleHost.class.getClassLoader());
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(id)) modClass = c;
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(id))) subscribers.add(c);
            }
            if (modClass == null) throw new IllegalStateException("No @Mod class for " + id);
            modClass.getConstructor().newInstance();
            for (Class<?> c : subscribers) c.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().register(c);
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
            modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
            // Only these three registries get a Register event, whereas Forge fires one for each
            // of its registries, so a handler for any other kind is never called here.
            modBus.post(new RegistryEvent.Register(TileEntityType.class, ForgeRegistries.TILE_ENTITIES));
            modBus.post(new FMLCommonSetupEvent());
            // Client setup and the colour event are posted on every run, as on a client; a
            // dedicated server would post neither.
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new ColorHandlerEvent.Block(BLOCK_COLORS));
            modBus.post(new FMLLoadCompleteEvent());
            modId = id;
            return id;
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Loading the mod failed", e);
        }
    }

    /** Puts a stack in the player's selected slot and answers it. */
    public ItemStack hold(IItemProvider item, int count) {
        ItemStack stack = item == null ? ItemStack.EMPTY : new ItemStack(item, count);
        player.field_71071_by.mainInventory[player.field_71071_by.currentItem] = stack;
        return stack;
    }

    /**
     * The player looks at the hit point from half a block in front of the face. The client's view
     * is its own player's, so another player's aim leaves it as it was.
     */
    private BlockRayTraceResult aim(ServerPlayerEntity who, BlockPos pos, Direction face, Vec3d hitVec) {
        BlockRayTraceResult hit = new BlockRayTraceResult(hitVec, face, pos, false);
        Vec3i n = face.func_176730_m();
        who.lookFrom(new Vec3d(hitVec.field_72450_a + n.func_177958_n() * 0.5D, hitVec.field_72448_b + n.func_177956_o() * 0.5D,
                hitVec.field_72449_c + n.func_177952_p() * 0.5D), new Vec3d(-n.func_177958_n(), -n.func_177956_o(), -n.func_177952_p()));
        if (who != player) return hit;
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71476_x = hit;
        mc.field_71441_e = world;
        mc.field_147125_j = null;
        return hit;
    }

    public ActionResultType rightClick(BlockPos pos, Direction face, Vec3d hitVec) { return rightClick(player, pos, face, hitVec); }

    /** The click event, then the block's use, then the held item's use, as the game goes. */
    public ActionResultType rightClick(ServerPlayerEntity who, BlockPos pos, Direction face, Vec3d hitVec) {
        BlockRayTraceResult hit = aim(who, pos, face, hitVec);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(who, Hand.MAIN_HAND, pos, face);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        if (event.getUseBlock() != Event.Result.DENY) {
            BlockState state = world.func_180495_p(pos);
            // The block's use runs even when the player is sneaking with an item in hand, a case
            // in which the game skips it.
            ActionResultType result = state.func_177230_c().func_225533_a_(state, world, pos, who, Hand.MAIN_HAND, hit);
            if (result == ActionResultType.SUCCESS) return result;
        }
        ItemStack stack = who.func_184614_ca();
        if (event.getUseItem() == Event.Result.DENY || stack.isEmpty()) return ActionResultType.PASS;
        return stack.func_77973_b().func_195939_a(new ItemUseContext(who, Hand.MAIN_HAND, hit));
    }

    public void leftClick(BlockPos pos, Direction face, Vec3d hitVec) { leftClick(player, pos, face, hitVec); }

    public void leftClick(ServerPlayerEntity who, BlockPos pos, Direction face, Vec3d hitVec) {
        aim(who, pos, face, hitVec);
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(who, pos, face))) return;
        BlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_196270_a(state, world, pos, who);
    }

    /** Takes the tile entity, puts air in the block's place, then harvests with that tile entity. */
    public void breakBlock(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        TileEntity te = world.func_175625_s(pos);
        if (world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3)) {
            // The harvest runs whatever the held item is, with no check that the player can
            // harvest the block, and no BlockEvent.BreakEvent is posted, unlike Forge.
            state.func_177230_c().func_180657_a(world, player, pos, state, te, player.func_184614_ca());
            // Experience is asked for after the block is already air, with fortune and silk touch
            // fixed at 0, whereas Forge reads both from the held tool's enchantments before the
            // block is removed.
            world.experience += state.func_177230_c().getExpDrop(state, world, pos, 0, 0);
        }
    }

    public void walk(BlockPos pos) { world.func_180495_p(pos).func_177230_c().func_176199_a(world, pos, player); }

    public void randomTick(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_225534_a_(state, world, pos, world.field_73012_v);
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) world.tick();
    }

    /** The right-hand lines of the F3 overlay while looking at that point. */
    public List<String> f3(BlockPos pos, Vec3d hitVec) {
        aim(player, pos, Direction.UP, hitVec);
        Minecraft.func_71410_x().field_71474_y.field_74330_P = true;
        RenderGameOverlayEvent.Text text = new RenderGameOverlayEvent.Text();
        MinecraftForge.EVENT_BUS.post(text);
        return text.getRight();
    }

    /**
     * Tint index 0 is used for every block, whereas the game passes each quad's own tint index.
     */
    public int tint(BlockPos pos) { return BLOCK_COLORS.getColor(world.func_180495_p(pos), world, pos, 0); }

    public void animate(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_180655_c(state, world, pos, world.field_73012_v);
    }

    /**
     * Saves and loads every tile entity (written to NBT, read into a fresh one of its type), and
     * answers the client's copies, each made from the loaded one's update packet.
     */
    public Map<BlockPos, TileEntity> reload() {
        Map<BlockPos, TileEntity> clients = new LinkedHashMap<>();
        for (Map.Entry<BlockPos, TileEntity> e : new ArrayList<>(world.getTileEntities().entrySet())) {
            TileEntityType<?> type = e.getValue().getType();
            CompoundNBT nbt = e.getValue().func_189515_b(new CompoundNBT());
            TileEntity loaded = type.create();
            loaded.func_145839_a(nbt);
            world.func_175690_a(e.getKey(), loaded);
            SUpdateTileEntityPacket packet = loaded.func_189518_D_();
            if (packet != null) {
                TileEntity client = type.create();
                client.setWorldAndPos(world, e.getKey());
                client.onDataPacket(new NetworkManager(), packet);
                clients.put(e.getKey(), client);
            }
        }
        return clients;
    }

    public static void main(String[] args) {
        System.out.println("mod: " + load());
        System.out.println(ForgeRegistries.BLOCKS.getValues().size() + " blocks:");
        ForgeRegistries.BLOCKS.forEach(b -> System.out.println("  " + b.getRegistryName()));
        System.out.println(ForgeRegistries.ITEMS.getValues().size() + " items:");
        ForgeRegistries.ITEMS.forEach(i -> System.out.println("  " + i.getRegistryName()));
        System.out.println(ForgeRegistries.TILE_ENTITIES.getValues().size() + " tile entity types:");
        ForgeRegistries.TILE_ENTITIES.forEach(t -> System.out.println("  " + t.getRegistryName()));
        for (Biome biome : ForgeRegistries.BIOMES) {
            System.out.println("features of " + biome.getRegistryName() + ":");
            biome.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).forEach(f -> System.out.println("  " + f));
        }
        System.out.println(RenderTypeLookup.LAYERS.size() + " blocks with a render layer:");
        RenderTypeLookup.LAYERS.forEach((b, t) -> System.out.println("  " + b.getRegistryName() + " " + t));
        System.out.println(BLOCK_COLORS.colors.size() + " blocks with a colour handler:");
        BLOCK_COLORS.colors.keySet().forEach(b -> System.out.println("  " + b.getRegistryName()));
    }
}
