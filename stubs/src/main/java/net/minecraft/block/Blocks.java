// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.material.Material;

/** The game's blocks that the mod names, plus stone for the host's ground. */
public class Blocks {
    public static final List<Block> ALL = new ArrayList<>();

    public static final Block field_150350_a = reg("air", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
    public static final Block STONE = reg("stone", new Block(rock()));
    public static final Block field_150451_bX = reg("redstone_block", new RedstoneBlock(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e)));
    public static final RedstoneWireBlock field_150488_af = reg("redstone_wire", new RedstoneWireBlock(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a()));
    public static final RedstoneTorchBlock field_150429_aA = reg("redstone_torch", new RedstoneTorchBlock(torch()));
    public static final RedstoneWallTorchBlock field_196677_cy = reg("redstone_wall_torch", new RedstoneWallTorchBlock(torch()));
    /**
     * Takes the shared torch properties with light 7, while the game's wall torch gives light 14.
     */
    public static final WallTorchBlock field_196591_bQ = reg("wall_torch", new WallTorchBlock(torch()));
    public static final RepeaterBlock field_196633_cV = reg("repeater", new RepeaterBlock(Block.Properties.func_200945_a(Material.field_151594_q)));
    public static final ComparatorBlock field_196762_fd = reg("comparator", new ComparatorBlock(Block.Properties.func_200945_a(Material.field_151594_q)));
    /**
     * Chest and hopper both take stone properties here; in the game the chest is wooden with wood
     * sound and the hopper metal with metal sound.
     */
    public static final ChestBlock field_150486_ae = reg("chest", new ChestBlock(rock(), Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D), 27));
    public static final ChestBlock field_150438_bZ = reg("hopper", new ChestBlock(rock(), Block.func_208617_a(0.0D, 10.0D, 0.0D, 16.0D, 16.0D, 16.0D), 5));
    /**
     * No hardness is set, so it breaks instantly; the game's glowstone has hardness 0.3 and glass
     * sound.
     */
    public static final Block field_150426_aN = reg("glowstone", new Block(Block.Properties.func_200945_a(Material.field_151592_s).func_200951_a(15)));
    public static final Block field_150371_ca = reg("quartz_block", new Block(rock()));
    public static final Block field_190976_dk = reg("observer", new Block(rock()));

    public static final SlabBlock field_196622_bq = slab("oak_slab", true);
    public static final SlabBlock field_196624_br = slab("spruce_slab", true);
    public static final SlabBlock field_196627_bs = slab("birch_slab", true);
    public static final SlabBlock field_196630_bt = slab("jungle_slab", true);
    public static final SlabBlock field_196632_bu = slab("acacia_slab", true);
    public static final SlabBlock field_196635_bv = slab("dark_oak_slab", true);
    public static final SlabBlock field_150333_U = slab("stone_slab", false);
    public static final SlabBlock field_222401_hJ = slab("smooth_stone_slab", false);
    public static final SlabBlock field_196640_bx = slab("sandstone_slab", false);
    public static final SlabBlock field_222402_hL = slab("cut_sandstone_slab", false);
    public static final SlabBlock field_196643_by = slab("petrified_oak_slab", true);
    public static final SlabBlock field_196646_bz = slab("cobblestone_slab", false);
    public static final SlabBlock field_196571_bA = slab("brick_slab", false);
    public static final SlabBlock field_196573_bB = slab("stone_brick_slab", false);
    public static final SlabBlock field_196575_bC = slab("nether_brick_slab", false);
    public static final SlabBlock field_196576_bD = slab("quartz_slab", false);
    public static final SlabBlock field_196578_bE = slab("red_sandstone_slab", false);
    public static final SlabBlock field_222403_hT = slab("cut_red_sandstone_slab", false);
    public static final SlabBlock field_185771_cX = slab("purpur_slab", false);
    public static final SlabBlock field_203200_bP = slab("prismarine_slab", false);
    public static final SlabBlock field_203201_bQ = slab("prismarine_brick_slab", false);
    public static final SlabBlock field_203202_bR = slab("dark_prismarine_slab", false);
    public static final SlabBlock field_222446_lj = slab("polished_granite_slab", false);
    public static final SlabBlock field_222447_lk = slab("smooth_red_sandstone_slab", false);
    public static final SlabBlock field_222448_ll = slab("mossy_stone_brick_slab", false);
    public static final SlabBlock field_222449_lm = slab("polished_diorite_slab", false);
    public static final SlabBlock field_222450_ln = slab("mossy_cobblestone_slab", false);
    public static final SlabBlock field_222451_lo = slab("end_stone_brick_slab", false);
    public static final SlabBlock field_222452_lp = slab("smooth_sandstone_slab", false);
    public static final SlabBlock field_222453_lq = slab("smooth_quartz_slab", false);
    public static final SlabBlock field_222454_lr = slab("granite_slab", false);
    public static final SlabBlock field_222455_ls = slab("andesite_slab", false);
    public static final SlabBlock field_222456_lt = slab("red_nether_brick_slab", false);
    public static final SlabBlock field_222457_lu = slab("polished_andesite_slab", false);
    public static final SlabBlock field_222458_lv = slab("diorite_slab", false);

    private static Block.Properties rock() { return Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F); }

    private static Block.Properties torch() {
        return Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200951_a(7).func_200947_a(SoundType.field_185848_a);
    }

    /**
     * Every slab gets hardness 1.5 and resistance 6 from rock(), the flag choosing only the sound;
     * the game's slabs have hardness 2.
     */
    private static SlabBlock slab(String name, boolean wood) {
        return reg(name, new SlabBlock(rock().func_200947_a(wood ? SoundType.field_185848_a : SoundType.STONE)));
    }

    private static <T extends Block> T reg(String name, T block) {
        block.setRegistryName("minecraft", name);
        ALL.add(block);
        return block;
    }
}
