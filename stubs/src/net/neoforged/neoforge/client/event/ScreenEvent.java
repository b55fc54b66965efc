// Stand-in for NeoForge's ScreenEvent: Init.Post is posted after each screen's init().
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    private final Screen screen;

    ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public static class Init extends ScreenEvent {
        Init(Screen screen) {
            super(screen);
        }

        public static class Post extends Init {
            public Post(Screen screen) {
                super(screen);
            }

            /**
             * This is the only listener method here; NeoForge's Init also offers removeListener.
             */
            public void addListener(Button button) {
                getScreen().addRenderableWidget(button);
            }
        }
    }
}
