/*
 * Plays one session at 400x300 with explosive_utils loaded, and all the tests share it. The
 * session clicks the four link buttons, then Authors, then Back, and keeps the printed screens and
 * the lines of opened.log. The tests check the title layout, the URLs in click order, the Authors
 * screen and the return from it. One test also checks that Mods Folder recreates a deleted mods
 * directory before opening it.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;

/** With explosive_utils at 400x300: the four links, Authors and Back. */
class TitleButtonsTest {
    @TempDir
    static Path dir;
    static String[] screens;
    static List<String> links;

    @BeforeAll
    static void play() throws Exception {
        // Some clicks hit the buttons' edge pixels, since a button covers x to x+width-1. 5,130 is
        // the top-left corner of Homepage, and 104,199 is the bottom-right of sample_modder
        // (5+100-1, 180+20-1). 394,160 is on the last column of Youtube.
        screens = Game.run(dir, true, "click 5 130\nclick 104 199\nclick 300 140\nclick 394 160\n"
                + "click 300 185\nclick 160 185\n", "--width", "400", "--height", "300");
        links = Game.log();
    }

    @Test
    void titleScreenStaysWithSixButtonsWhenExplosiveUtilsIsLoaded() {
        assertEquals(Game.title(295, 130), screens[0]);
    }

    @Test
    void linkButtonsOpenTheirOwnUrls() {
        assertEquals(List.of("cmd /c start  https://www.curseforge.com/minecraft/mc-mods/explolib",
                "cmd /c start  https://www.curseforge.com/members/sample_modder/projects",
                "cmd /c start  https://www.reddit.com/r/SampleModder_Community/",
                "cmd /c start  https://www.youtube.com/@SampleModder"), links);
    }

    @Test
    void authorsScreenBackGivesTitleButtonsAgain() {
        assertEquals("""
                == lib.explosive.net.AddButtons$AuthorsScreen "ExploLib Authors"
                text "Owner: sample_modder - Authors: Rivet, Lumen" centered at 200,140 colour FFFFFF
                button "Back" at 150,180 size 100x20 active
                """, screens[5]);
        assertEquals(Game.title(295, 130), screens[6]);
    }

    @Test
    void modsFolderIsCreatedThenOpened() throws Exception {
        File mods = dir.resolve("mods").toFile();
        // Empties and removes the mods folder so that the click has to create it again. The click
        // then goes to the title screen that Back left current.
        for (File f : mods.listFiles()) f.delete();
        mods.delete();

        // 5,155 falls inside Mods Folder, which sits at 5,155 in the left column.
        Minecraft.getInstance().screen.click(5, 155);

        assertTrue(mods.isDirectory());
        List<String> log = Game.log();
        assertEquals("explorer.exe " + mods.getAbsolutePath(), log.get(log.size() - 1));
    }
}
