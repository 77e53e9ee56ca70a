// Stand-in for Minecraft's Screen: holds its widgets, renders them and takes the player's input.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the widgets added during init, draws the visible ones and clicks only the first one under
 * the mouse.
 */
public class class_437 {
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793 = new class_327();
    private final List<class_339> children = new ArrayList<>();
    private class_310 client;

    protected class_437(class_2561 title) {
    }

    void start(class_310 client, int width, int height) {
        this.client = client;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25419() {
        client.method_1507(null);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            if (child.visible) {
                child.render(context, field_22793);
            }
        }
    }

    public boolean method_25421() {
        return true;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && method_25421()) {
            method_25419();
            return true;
        }
        return false;
    }

    /**
     * Always false here, whereas Minecraft passes typed characters to the focused widget.
     */
    public boolean method_25400(char chr, int modifiers) {
        return false;
    }

    void click(double mouseX, double mouseY) {
        for (class_339 child : children) {
            if (child.isUnder(mouseX, mouseY)) {
                child.onClick();
                return;
            }
        }
    }
}
