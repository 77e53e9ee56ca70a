// Stand-in for Minecraft's Block: holds the stacks it drops.
package net.minecraft;

import java.util.List;

public class class_2248 {
    private final List<class_1799> drops;

    public class_2248(class_1799... drops) {
        this.drops = List.of(drops);
    }

    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity,
            class_1297 entity, class_1799 tool) {
        return state.block().drops.stream().map(class_1799::method_7972).toList();
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        world.droppedStacks.add(stack);
    }
}
