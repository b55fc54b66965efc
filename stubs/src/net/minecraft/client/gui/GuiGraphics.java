// Stand-in for Minecraft's renderer: prints one line per call.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    /**
     * Prints instead of drawing, unlike Minecraft's GuiGraphics.
     */
    public void drawCenteredString(Font font, Component text, int x, int y, int colour) {
        System.out.printf("text \"%s\" centered at %d,%d colour %06X%n", text.string(), x, y, colour);
    }

    public void fill(int x1, int y1, int x2, int y2, int colour) {
        System.out.printf("fill %d,%d to %d,%d colour %08X%n", x1, y1, x2, y2, colour);
    }
}
