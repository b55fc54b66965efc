// Stand-in for Minecraft's Screen, with the host's side: init at a size, mouse clicks.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Screen {
    public final Component title;
    public int width, height;
    protected Font font = new Font();
    private final List<Button> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    protected void init() {
    }

    // host side
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
        // Only Post is sent here; NeoForge also posts Init.Pre before init().
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    public <T extends Button> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        for (Button b : widgets) b.render();
    }

    public void renderBackground(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
    }

    public void tick() {
    }

    // host side
    public void click(int x, int y) {
        for (Button b : widgets) if (b.click(x, y)) return;
    }
}
