package lib.explosive.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.spi.ToolProvider;
import java.util.stream.Stream;

import net.minecraft.client.main.Main;

/** Runs the launcher as a user does, once per JVM: the mod's jar in dir/mods, the commands on stdin. */
final class Game {
    /** Returns the screens the launcher printed; withUtils adds a jar declaring explosive_utils. */
    static String[] run(Path dir, boolean withUtils, String commands, String... args) throws Exception {
        Path mods = Files.createDirectories(dir.resolve("mods"));
        ToolProvider jar = ToolProvider.findFirst("jar").orElseThrow();
        // Packs ./classes so the launcher finds the mod's classes and META-INF.
        jar.run(System.out, System.err, "cf", mods + "/explolib.jar", "-C", "classes", "lib", "-C", "classes", "META-INF");
        if (withUtils) {
            // This jar holds only a mods.toml, so it adds the id explosive_utils and no classes.
            Files.writeString(Files.createDirectories(dir.resolve("utils/META-INF")).resolve("mods.toml"),
                    "[[mods]]\nmodId=\"explosive_utils\"\n");
            jar.run(System.out, System.err, "cf", mods + "/utils.jar", "-C", dir + "/utils", "META-INF");
        }
        // Removed so log() holds only what this run opened.
        Files.deleteIfExists(Path.of("opened.log"));
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(out, true));
        try {
            // ModList and the event bus are static, so a second run in this JVM would keep this
            // run's ids and listeners.
            Main.main(Stream.concat(Stream.of("--gameDir", dir.toString()), Stream.of(args)).toArray(String[]::new));
        } finally {
            System.setOut(console);
        }
        // Splits before each line starting "==", giving one piece per printed screen; the match at
        // position 0 gives no empty first piece.
        return out.toString().split("(?m)^(?===)");
    }

    /** The title screen with its six buttons, the right column at x, the rows from y. */
    static String title(int x, int y) {
        return String.format("""
                == net.minecraft.client.gui.screens.TitleScreen "Minecraft"
                button "Homepage" at 5,%2$d size 100x20 active
                button "Mods Folder" at 5,%3$d size 100x20 active
                button "sample_modder" at 5,%4$d size 100x20 active
                button "Reddit" at %1$d,%2$d size 100x20 active
                button "Youtube" at %1$d,%3$d size 100x20 active
                button "Authors" at %1$d,%4$d size 100x20 active
                """, x, y, y + 25, y + 50);
    }

    /** The lines of opened.log, once the commands the mod started have ended. */
    static List<String> log() throws IOException {
        ProcessHandle.current().children().forEach(p -> p.onExit().join());
        return Files.readAllLines(Path.of("opened.log"));
    }
}
