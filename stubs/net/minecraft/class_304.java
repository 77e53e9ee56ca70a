// Stand-in for Minecraft's KeyBinding: pressed while its key is held.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> REGISTERED = new ArrayList<>();
    private final int keyCode;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean method_1434() {
        return pressed;
    }

    public static void setKey(int keyCode, boolean pressed) {
        for (class_304 binding : REGISTERED) {
            if (binding.keyCode == keyCode) {
                binding.pressed = pressed;
            }
        }
    }
}
