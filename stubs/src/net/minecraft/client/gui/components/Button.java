// Stand-in for Minecraft's Button: builder() hands back the button itself to be given its bounds.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button {
    public boolean active = true;
    private final Component message;
    private final Consumer<Button> onPress;
    private int x, y, width, height;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    /**
     * Returns the button itself, unlike Minecraft, whose builder returns a separate
     * Button.Builder.
     */
    public static Button builder(Component message, Consumer<Button> onPress) {
        return new Button(message, onPress);
    }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button build() {
        return this;
    }

    // host side
    public boolean click(int mx, int my) {
        if (!active || mx < x || my < y || mx >= x + width || my >= y + height) return false;
        onPress.accept(this);
        return true;
    }

    public void render() {
        System.out.printf("button \"%s\" at %d,%d size %dx%d %s%n",
                message.string(), x, y, width, height, active ? "active" : "inactive");
    }
}
