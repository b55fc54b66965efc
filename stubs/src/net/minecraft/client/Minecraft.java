// Stand-in for Minecraft's client: the game directory, the current screen, the task queue of the
// client thread and the running flag.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static Minecraft instance;

    public final File gameDirectory;
    public Screen screen;
    public boolean running = true;
    private final int width, height;
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public Minecraft(File gameDirectory, int width, int height) {
        this.gameDirectory = gameDirectory;
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * Null throws here, unlike Minecraft's setScreen, which accepts null.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        screen.init(width, height);
    }

    public void tell(Runnable task) {
        tasks.add(task);
    }

    // host side: runs the tasks queued so far
    public void runTasks() {
        for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
    }

    public void stop() {
        running = false;
    }
}
