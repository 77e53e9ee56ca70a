/*
 * Holds the live drop multiplier and wires two hooks. A client tick listener opens DropRateScreen
 * when the registered key goes down, and a post-break listener spawns extra block drops on the
 * server. init loads the saved multiplier before registering either hook. The static
 * dropMultiplier is shared with ConfigManager and DropRateScreen, which read and write it
 * directly.
 */
package com.example.dropmultiplier;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3218;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class DropMultiSystem {
    public static int dropMultiplier = 1;
    private static class_304 openGuiKey;
    /**
     * Key state seen on the previous tick, so the screen opens once per press rather than on every
     * tick the key is held.
     */
    private static boolean lastPressed = false;

    public static void init() {
        ConfigManager.load();
        registerKeybind();
        registerBlockBreakEvent();
    }

    private static void registerKeybind() {
        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.dropmultiplier.open_drop_gui",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                "category.dropmultiplier"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            boolean pressed = openGuiKey.method_1434();
            if (pressed && !lastPressed) {
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("打开掉落倍率设置面板"), true);
                }
                client.method_1507(new DropRateScreen());
            }
            lastPressed = pressed;
        });
    }

    private static void registerBlockBreakEvent() {
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // 客户端世界，不处理
            if (world.method_8608()) return;
            // 玩家是创造模式，不触发额外掉落（原生创造掉落不掉东西）
            if (player.method_7337()) return;
            int rate = dropMultiplier;
            // 倍率<=1，保持原版行为
            if (rate <= 1) return;
            
            // 安全转型：现在world不可能是客户端世界了
            class_3218 serverWorld = (class_3218) world;
            
            List<class_1799> rawDrops = class_2248.method_9609(
                state,               // 方块状态
                serverWorld,         // 服务端世界
                pos,                 // 方块坐标
                blockEntity,         // 方块实体
                player,              // 破坏方块的玩家
                player.method_6047() // 用的工具
            );

            // 生成N-1份额外掉落
            for (int i = 1; i < rate; i++) {
                // Each pass of the outer loop spawns the whole list once. With rate 3 it runs for
                // i = 1 and 2, so every computed stack is spawned twice at pos. A new method_7972
                // result is passed each time instead of the listed stack.
                for (class_1799 stack : rawDrops) {
                    class_2248.method_9577(world, pos, stack.method_7972());
                }
            }
        });
    }
}
