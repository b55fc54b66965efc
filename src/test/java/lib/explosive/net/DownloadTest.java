/*
 * Runs the game without explosive_utils and presses Download on the warning screen. The test then
 * checks the countdown: both buttons go inactive, the count falls from 3 to 1 with one tick each,
 * the download page is opened once and the game stops.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DownloadTest {

    @Test
    void downloadCountsThreeTicksOpensThePageOnceAndStops(@TempDir Path dir) throws Exception {
        // The second click lands on the Download button after it has gone inactive, so it does
        // nothing: screens[3] must equal screens[2], and the page is opened only once. The final
        // tick stops the game, so the one after it is never read.
        String[] screens = Game.run(dir, false, "click 60 150\ntick\nclick 60 150\ntick\ntick\ntick\n");

        assertEquals(6, screens.length); // the last tick is not read: the game has stopped
        assertTrue(screens[1].contains("""
                text "Game will be restarted..." centered at 160,110 colour FFFFFF
                text "Opening download page in 3" centered at 160,130 colour AAAAAA
                button "Download" at 55,145 size 100x20 inactive
                button "Ignore" at 165,145 size 100x20 inactive
                """), screens[1]);
        assertTrue(screens[2].contains("Opening download page in 2"), screens[2]);
        assertEquals(screens[2], screens[3]);
        assertTrue(screens[4].contains("Opening download page in 1"), screens[4]);
        assertTrue(screens[5].endsWith("game stopped\n"), screens[5]);
        assertEquals(List.of("cmd /c start  https://www.curseforge.com/minecraft/mc-mods/explolib/files/all"
                + "?page=1&pageSize=20&showAlphaFiles=show"), Game.log());
    }
}
