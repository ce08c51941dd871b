// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    /** The text of the F3 overlay, right-hand column. */
    public static class Text extends RenderGameOverlayEvent {
        private final ArrayList<String> right = new ArrayList<>();

        public ArrayList<String> getRight() { return right; }
    }
}
