// Stand-in for Minecraft's DrawContext: keeps the strings drawn, in order, as what the screen shows.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        if (!text.isEmpty()) {
            drawn.add(text);
        }
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }
}
