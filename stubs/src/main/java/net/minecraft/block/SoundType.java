// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F, "wood");
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, "metal");
    public static final SoundType STONE = new SoundType(1.0F, 1.0F, "stone");

    private final float volume, pitch;
    private final SoundEvent breakSound, placeSound;

    /**
     * Unlike the game's, this takes a name and builds only break and place sounds; there are no
     * step, hit or fall sounds.
     */
    public SoundType(float volume, float pitch, String name) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = new SoundEvent("block." + name + ".break");
        this.placeSound = new SoundEvent("block." + name + ".place");
    }

    public float func_185843_a() { return volume; }
    public float func_185847_b() { return pitch; }
    public SoundEvent func_185845_c() { return breakSound; }
    public SoundEvent func_185841_e() { return placeSound; }
}
