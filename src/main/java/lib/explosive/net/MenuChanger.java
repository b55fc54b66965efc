/*
 * Checks whether the mod with the explosive_utils id is loaded, once per game session, on the
 * first title screen shown. If it is not loaded, the title screen is replaced with a warning
 * screen. Download starts a three-tick countdown and Ignore returns to a new title screen. The
 * countdown is a static field shared by the button callback, render and tick: tick decrements it,
 * and at zero the download page is opened and the client is stopped.
 */
package lib.explosive.net;

import java.awt.Desktop;
import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ScreenEvent;

@Mod.EventBusSubscriber(modid = "explolib", value = Dist.CLIENT)
public class MenuChanger {

    private static final String EXPLOSIVE_UTILS_ID = "explosive_utils";

    private static final String DOWNLOAD_URL =
            "https://www.curseforge.com/minecraft/mc-mods/explolib/files/all?page=1&pageSize=20&showAlphaFiles=show";

    /**
     * checked becomes true on the first title screen whatever the result, so later title screens
     * are never rechecked during the session.
     */
    private static boolean checked = false;
    private static boolean warningShown = false;
    /**
     * -1 means no countdown has started, a positive value is the ticks left, and 0 means the page
     * was opened and stop was requested.
     */
    private static int restartCountdown = -1;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {

        if (!(event.getScreen() instanceof TitleScreen)) return;
        if (checked) return;

        checked = true;

        if (!ModList.get().isLoaded(EXPLOSIVE_UTILS_ID)) {

            Minecraft mc = Minecraft.getInstance();

            // tell queues the screen change on the client's task queue, so it runs after this init
            // event finishes instead of replacing the screen during its own initialization.
            mc.tell(() -> {
                if (!warningShown) {
                    warningShown = true;
                    mc.setScreen(new ExplosiveUtilsWarningScreen());
                }
            });
        }
    }

    public static class ExplosiveUtilsWarningScreen extends Screen {

        /**
         * Kept as fields so startRestart can disable both buttons; init reassigns them each time
         * it runs, for example after a resize.
         */
        private Button downloadButton;
        private Button ignoreButton;

        protected ExplosiveUtilsWarningScreen() {
            super(Component.literal("Explosive Utils not Installed"));
        }

        @Override
        protected void init() {

            int centerX = this.width / 2;
            int centerY = this.height / 2;

            downloadButton = addRenderableWidget(
                    Button.builder(Component.literal("Download"), b -> startRestart())
                            .bounds(centerX - 105, centerY + 25, 100, 20)
                            .build()
            );

            ignoreButton = addRenderableWidget(
                    Button.builder(Component.literal("Ignore"), b -> closeWarning())
                            .bounds(centerX + 5, centerY + 25, 100, 20)
                            .build()
            );
        }

        @Override
        public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {

            // An opaque black fill covers the whole screen in place of the usual background.
            gui.fill(0, 0, this.width, this.height, 0xFF000000);

            // During the countdown the number shown is the ticks remaining: 3, then 2, then 1.
            if (restartCountdown > 0) {
                gui.drawCenteredString(
                        this.font,
                        Component.literal("Game will be restarted..."),
                        this.width / 2,
                        this.height / 2 - 10,
                        0xFFFFFF
                );

                gui.drawCenteredString(
                        this.font,
                        Component.literal("Opening download page in " + restartCountdown),
                        this.width / 2,
                        this.height / 2 + 10,
                        0xAAAAAA
                );
            } else {
                gui.drawCenteredString(
                        this.font,
                        Component.literal("Explosive Utils not Installed"),
                        this.width / 2,
                        this.height / 2 - 35,
                        0xFFFFFF
                );

                gui.drawCenteredString(
                        this.font,
                        Component.literal("Would you like to download it?"),
                        this.width / 2,
                        this.height / 2 - 10,
                        0xAAAAAA
                );
            }

            super.render(gui, mouseX, mouseY, partialTick);
        }

        private void closeWarning() {
            Minecraft.getInstance().setScreen(new TitleScreen());
        }

        private void startRestart() {

            // Ignores repeated clicks once a countdown has started or finished, because the field
            // never returns to -1.
            if (restartCountdown != -1) return;

            restartCountdown = 3;

            // Both buttons are disabled so neither can be clicked during the countdown.
            downloadButton.active = false;
            ignoreButton.active = false;
        }

        @Override
        public void tick() {
            super.tick();

            // Starting from 3, the field goes 2, 1, 0; the third tick reaches zero and triggers
            // the download page and shutdown.
            if (restartCountdown > 0) {

                restartCountdown--;

                if (restartCountdown == 0) {
                    openDownloadPage();
                    // The page is opened before stop is called. A launch failure is only logged,
                    // so shutdown still proceeds.
                    Minecraft.getInstance().stop();
                }
            }
        }

        private void openDownloadPage() {
            try {
                // AWT Desktop browsing is used when it reports support; otherwise the same shell
                // start command as the title-screen buttons is run.
                if (Desktop.isDesktopSupported()) {
                    Desktop.getDesktop().browse(new URI(DOWNLOAD_URL));
                } else {
                    Runtime.getRuntime().exec(new String[]{"cmd", "/c", "start", "", DOWNLOAD_URL});
                }
            } catch (Exception e) {
                System.err.println("[ExploLib] Could not open download page.");
                e.printStackTrace();
            }
        }
    }
}
