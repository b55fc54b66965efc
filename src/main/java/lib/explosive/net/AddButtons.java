/*
 * Adds six extra buttons to the client's title screen: three stacked near the left edge and three
 * near the right edge, each opening a web page, the game's mods folder, or a small screen listing
 * the authors. The init handler runs after every screen initialization and filters for the title
 * screen, so the buttons are added again whenever that screen is reinitialized. Button callbacks
 * call the private helpers, which either launch an external process or switch the current screen.
 * Launch failures are printed and otherwise ignored.
 */
package lib.explosive.net;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Registers the static handler on the event bus for the client distribution only, so nothing here
 * runs on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "explolib", value = Dist.CLIENT)
public class AddButtons {

    private static final String HOMEPAGE =
            "https://www.curseforge.com/minecraft/mc-mods/explolib";

    private static final String PROFILE =
            "https://www.curseforge.com/members/sample_modder/projects";

    private static final String REDDIT =
            "https://www.reddit.com/r/SampleModder_Community/";

    private static final String YOUTUBE =
            "https://www.youtube.com/@SampleModder";

    @SubscribeEvent
    public static void init(ScreenEvent.Init.Post event) {

        // Every screen fires this event, so returning early keeps the buttons on the title screen
        // only.
        if (!(event.getScreen() instanceof TitleScreen)) return;

        Screen screen = event.getScreen();

        int w = screen.width;
        int h = screen.height;

        // The first row sits 20 pixels above mid-height. With a height of 240, centerY is 100 and
        // the rows in each column sit at y 100, 125 and 150, leaving 5 pixels between the
        // 20-pixel-tall buttons.
        int centerY = h / 2 - 20;

        // LEFT BUTTONS
        event.addListener(Button.builder(
                        Component.literal("Homepage"),
                        b -> openURL(HOMEPAGE))
                .bounds(5, centerY, 100, 20)
                .build());

        event.addListener(Button.builder(
                        Component.literal("Mods Folder"),
                        b -> openModsFolder())
                .bounds(5, centerY + 25, 100, 20)
                .build());

        event.addListener(Button.builder(
                        Component.literal("sample_modder"),
                        b -> openURL(PROFILE))
                .bounds(5, centerY + 50, 100, 20)
                .build());

        // RIGHT BUTTONS
        event.addListener(Button.builder(
                        Component.literal("Reddit"),
                        b -> openURL(REDDIT))
                .bounds(w - 105, centerY, 100, 20)
                .build());

        // An x of w - 105 mirrors the left column's 5-pixel margin: with a width of 320, these
        // buttons span x 215 to 315.
        event.addListener(Button.builder(
                        Component.literal("Youtube"),
                        b -> openURL(YOUTUBE))
                .bounds(w - 105, centerY + 25, 100, 20)
                .build());

        event.addListener(Button.builder(
                        Component.literal("Authors"),
                        b -> showAuthors())
                .bounds(w - 105, centerY + 50, 100, 20)
                .build());
    }

    private static void openURL(String url) {
        try {
            // The argument array runs the shell's start command. The empty argument fills start's
            // window-title position so that the URL is taken as the target to open.
            Runtime.getRuntime().exec(new String[]{"cmd", "/c", "start", "", url});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openModsFolder() {
        try {
            File folder = new File(Minecraft.getInstance().gameDirectory, "mods");

            // mkdirs creates the folder and any missing parents so the file browser has something
            // to open; its boolean result is not checked.
            if (!folder.exists()) folder.mkdirs();

            Runtime.getRuntime().exec(new String[]{
                    "explorer.exe",
                    folder.getAbsolutePath()
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void showAuthors() {
        // The authors screen's Back button builds a new TitleScreen instead of restoring the old
        // one, which fires init again and re-adds these buttons.
        Minecraft.getInstance().setScreen(new AuthorsScreen());
    }

    // Screen listing the mod's authors
    private static class AuthorsScreen extends Screen {

        protected AuthorsScreen() {
            super(Component.literal("ExploLib Authors"));
        }

        @Override
        protected void init() {

            addRenderableWidget(Button.builder(
                            Component.literal("Back"),
                            b -> Minecraft.getInstance().setScreen(new TitleScreen()))
                    .bounds(this.width / 2 - 50, this.height / 2 + 30, 100, 20)
                    .build());
        }

        @Override
        public void render(GuiGraphics gui, int mx, int my, float pt) {

            // The background is drawn first so the text and the Back button drawn later by
            // super.render appear on top.
            renderBackground(gui, mx, my, pt);

            gui.drawCenteredString(
                    this.font,
                    Component.literal("Owner: sample_modder - Authors: Rivet, Lumen"),
                    this.width / 2,
                    this.height / 2 - 10,
                    0xFFFFFF
            );

            super.render(gui, mx, my, pt);
        }
    }
}
