// Stand-in for Minecraft's Entity: lives in a world at a position and drops stacks into it.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return new class_243(0, 0, 0);
    }

    public void method_5775(class_1799 stack) {
        world.droppedStacks.add(stack);
    }
}
