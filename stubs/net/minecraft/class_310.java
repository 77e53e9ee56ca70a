// Stand-in for Minecraft's client: one instance, whose creation starts the mods; it carries the player's input.
package net.minecraft;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;
    public class_1657 field_1724;
    private class_437 screen;

    private class_310() {
    }

    public static synchronized class_310 getInstance() throws ReflectiveOperationException {
        if (instance == null) {
            instance = new class_310();
            for (String entrypoint : FabricLoader.getInstance().modJson().entrypoints().get("main")) {
                ((ModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.start(this, 320, 240);
        }
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void pressKey(int keyCode) {
        if (screen != null) {
            screen.method_25404(keyCode, 0, 0);
        } else {
            class_304.setKey(keyCode, true);
        }
    }

    public void releaseKey(int keyCode) {
        class_304.setKey(keyCode, false);
    }

    public void typeChar(char chr) {
        if (screen != null) {
            screen.method_25400(chr, 0);
        }
    }

    public void click(double mouseX, double mouseY) {
        if (screen != null) {
            screen.click(mouseX, mouseY);
        }
    }

    public List<String> render() {
        class_332 context = new class_332();
        if (screen != null) {
            screen.method_25394(context, 0, 0, 0);
        }
        return context.drawn;
    }
}
