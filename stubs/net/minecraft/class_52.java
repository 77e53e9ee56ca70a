// Stand-in for Minecraft's LootTable: every roll gives fresh copies of its stacks.
package net.minecraft;

import java.util.List;

public class class_52 {
    private final List<class_1799> stacks;

    public class_52(class_1799... stacks) {
        this.stacks = List.of(stacks);
    }

    public List<class_1799> method_51878(class_8567 parameters) {
        return stacks.stream().map(class_1799::method_7972).toList();
    }
}
