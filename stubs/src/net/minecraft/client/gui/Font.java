// Stand-in for Minecraft's Font: the stand-in renderer prints text, so it needs no glyphs.
package net.minecraft.client.gui;

public class Font {
}
