// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false, true);
    public static final Material field_151594_q = new Material(false, false, false);
    public static final Material field_151573_f = new Material(true, true, false);
    public static final Material field_151576_e = new Material(true, true, false);
    public static final Material field_151592_s = new Material(true, false, false);

    private final boolean solid, opaque, replaceable;

    /**
     * Only three flags; the game's material also holds map colour, liquid, flammability and
     * push-reaction settings.
     */
    public Material(boolean solid, boolean opaque, boolean replaceable) {
        this.solid = solid;
        this.opaque = opaque;
        this.replaceable = replaceable;
    }

    public boolean blocksMovement() { return solid; }
    public boolean isOpaque() { return opaque; }
    public boolean isReplaceable() { return replaceable; }
}
