// Stand-in for Minecraft's TextFieldWidget: a line of text with a maximum length, a focus and a changed listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private Consumer<String> listener = text -> { };

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1862(boolean visible) {
        this.visible = visible;
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        listener.accept(this.text);
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    public String method_1882() {
        return text;
    }

    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    public boolean method_25370() {
        return focused;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 259 || text.isEmpty()) {
            return false;
        }
        text = text.substring(0, text.length() - 1);
        listener.accept(text);
        return true;
    }

    public boolean method_25400(char chr, int modifiers) {
        if (!visible || !focused || text.length() >= maxLength) {
            return false;
        }
        text += chr;
        listener.accept(text);
        return true;
    }

    void onClick() {
        focused = true;
    }

    void render(class_332 context, class_327 textRenderer) {
        context.method_25303(textRenderer, text, method_46426(), method_46427(), 0xFFFFFF);
    }
}
