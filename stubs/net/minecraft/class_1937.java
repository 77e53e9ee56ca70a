// Stand-in for Minecraft's World: keeps the stacks and experience orbs dropped in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_1937 {
    public final List<class_1799> droppedStacks = new ArrayList<>();
    public final List<Integer> experienceOrbs = new ArrayList<>();
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public void breakBlock(class_1657 player, class_2338 pos, class_2680 state) {
        if (!player.method_7337() && this instanceof class_3218 server) {
            for (class_1799 stack : class_2248.method_9609(state, server, pos, null, player, player.method_6047())) {
                class_2248.method_9577(this, pos, stack);
            }
        }
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(this, player, pos, state, null);
    }
}
