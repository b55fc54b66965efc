/*
 * Runs the game without explosive_utils at the launcher's default 320x240. It checks that the
 * warning replaces the first title screen, and that after Ignore the title screen comes back and
 * stays through a tick, Authors and Back.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Without explosive_utils at 320x240: the warning, then Ignore, a tick, Authors and Back. */
class WarningIgnoreTest {
    @Test
    void warningReplacesFirstTitleScreenAndIgnoreNeverBringsItBack(@TempDir Path dir) throws Exception {
        // 170,150 hits Ignore at 165,145, and 220,155 hits Authors at 215,150. screens[3], the
        // Authors screen, is not checked here.
        String[] screens = Game.run(dir, false, "click 170 150\ntick\nclick 220 155\nclick 115 155\n");

        assertEquals("""
                == lib.explosive.net.MenuChanger$ExplosiveUtilsWarningScreen "Explosive Utils not Installed"
                fill 0,0 to 320,240 colour FF000000
                text "Explosive Utils not Installed" centered at 160,85 colour FFFFFF
                text "Would you like to download it?" centered at 160,110 colour AAAAAA
                button "Download" at 55,145 size 100x20 active
                button "Ignore" at 165,145 size 100x20 active
                """, screens[0]);
        assertEquals(Game.title(215, 100), screens[1]);
        assertEquals(Game.title(215, 100), screens[2]);
        assertEquals(Game.title(215, 100), screens[4]);
    }
}
