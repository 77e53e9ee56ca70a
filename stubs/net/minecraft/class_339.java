// Stand-in for Minecraft's ClickableWidget: a box with a message that renders it and can be clicked.
package net.minecraft;

public class class_339 {
    boolean visible = true;
    int x;
    int y;
    int width;
    int height;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    boolean isUnder(double mouseX, double mouseY) {
        return visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    void onClick() {
    }

    void render(class_332 context, class_327 textRenderer) {
        context.method_25303(textRenderer, message.string(), x, y, 0xFFFFFF);
    }
}
