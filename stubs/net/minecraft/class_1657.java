// Stand-in for Minecraft's PlayerEntity: survival or creative, shows messages, holds a stack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();
    private final boolean creative;

    public class_1657(class_1937 world, boolean creative) {
        super(world, null, 0);
        this.creative = creative;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.string());
    }

    public boolean method_7337() {
        return creative;
    }

    public class_1799 method_6047() {
        return new class_1799("air", 0);
    }

    public float method_7292() {
        return 0.0f;
    }
}
