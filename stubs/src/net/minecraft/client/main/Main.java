// Stand-in for Minecraft's launcher, window, mouse and clock: loads the mods in <gameDir>/mods,
// opens the title screen, then takes "click X Y" and "tick [N]" lines from standard input and
// prints the current screen after the start and after each command.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
    public static void main(String[] args) throws Exception {
        String gameDir = "run";
        // Defaults to 320x240, where Minecraft's launcher defaults to 854x480. Screens get this
        // size directly, with no GUI scale applied.
        int width = 320, height = 240;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--gameDir" -> gameDir = args[i + 1];
                case "--width" -> width = Integer.parseInt(args[i + 1]);
                case "--height" -> height = Integer.parseInt(args[i + 1]);
            }
        }
        Minecraft mc = new Minecraft(new File(gameDir), width, height);
        File[] jars = new File(gameDir, "mods").listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars != null) for (File jar : jars) load(jar);
        mc.setScreen(new TitleScreen());

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line = "";
        do {
            String[] command = line.trim().split("\\s+");
            if (command[0].equals("click")) {
                mc.screen.click(Integer.parseInt(command[1]), Integer.parseInt(command[2]));
            } else if (command[0].equals("tick")) {
                int n = command.length > 1 ? Integer.parseInt(command[1]) : 1;
                for (; n > 0 && mc.running; n--) mc.screen.tick();
            }
            mc.runTasks();
            System.out.printf("== %s \"%s\"%n", mc.screen.getClass().getName(), mc.screen.title.string());
            mc.screen.render(new GuiGraphics(), 0, 0, 0);
        } while (mc.running && (line = in.readLine()) != null);
        if (!mc.running) System.out.println("game stopped");
    }

    private static void load(File file) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, Main.class.getClassLoader());
        try (JarFile jar = new JarFile(file)) {
            for (JarEntry entry : Collections.list(jar.entries())) {
                String name = entry.getName();
                if (name.equals("META-INF/mods.toml")) {
                    for (String l : new String(jar.getInputStream(entry).readAllBytes()).split("\n")) {
                        // Only lines starting with modId are read, and the id is taken between the
                        // first quotes, whereas NeoForge parses the whole TOML file.
                        if (l.startsWith("modId")) ModList.get().ids.add(l.split("\"")[1]);
                    }
                } else if (name.endsWith(".class")) {
                    Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                    if (c.isAnnotationPresent(Mod.class)) c.getDeclaredConstructor().newInstance();
                    Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                        NeoForge.EVENT_BUS.register(c);
                    }
                }
            }
        }
    }
}
