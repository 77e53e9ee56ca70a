package com.example.dropmultiplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Plays the screen as a player does: in the 320x240 window the value sits at (160, 120). */
class ScreenTest {
    private static final String HINT = "点击数字可直接输入倍率 (1-100000)";
    private static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        client = class_310.getInstance();
        client.field_1724 = new class_1657(new class_1937(true), false);
    }

    private static void openAt(int rate) {
        client.method_1507(null);
        DropMultiSystem.dropMultiplier = rate;
        client.pressKey(79);
        client.tick();
        client.releaseKey(79);
        client.tick();
    }

    private static void retype(String text) {
        for (int i = 0; i < 7; i++) {
            client.pressKey(259);
        }
        text.chars().forEach(c -> client.typeChar((char) c));
    }

    private static void assertSaved(int rate) {
        assertEquals(rate, DropMultiSystem.dropMultiplier);
        DropMultiSystem.dropMultiplier = 0;
        ConfigManager.load();
        assertEquals(rate, DropMultiSystem.dropMultiplier);
    }

    @Test
    void keyOOpensTheScreenOncePerPress() {
        client.method_1507(null);
        client.field_1724.messages.clear();
        client.pressKey(79);
        client.tick();
        client.method_1507(null);
        client.tick();
        client.releaseKey(79);
        client.tick();
        assertEquals(List.of(), client.render());
        assertEquals(List.of("打开掉落倍率设置面板"), client.field_1724.messages);
    }

    @Test
    void minusAndPlusWrapAndSave() {
        openAt(1);
        client.click(70, 120);
        assertSaved(100000);
        client.click(250, 120);
        assertSaved(1);
        assertEquals(List.of("-", "倍率: 1x", "+", "确认", "取消", HINT), client.render());
    }

    @Test
    void eachValidKeystrokeIsSavedAndInvalidOnesShowTheirError() {
        openAt(5);
        client.click(160, 120);
        client.typeChar('0');
        assertSaved(50);
        retype("0");
        assertTrue(client.render().contains("倍率不能小于1"));
        assertSaved(5);
        retype("100001");
        assertTrue(client.render().contains("输入的值过大，最大支持100000倍"));
        assertSaved(10000);
        retype("x");
        assertTrue(client.render().contains("请输入有效的数字！"));
    }

    @Test
    void enterLeavesEditingEscapeKeepsTheScreenConfirmClosesAndCancelRestores() {
        openAt(5);
        client.click(160, 120);
        retype("42");
        client.pressKey(257);
        client.pressKey(256);
        assertEquals(List.of("-", "倍率: 42x", "+", "确认", "取消", HINT), client.render());
        client.click(160, 120);
        retype("7");
        client.click(115, 160);
        assertEquals(List.of(), client.render());
        assertSaved(7);

        openAt(4);
        client.click(250, 120);
        client.click(205, 160);
        assertEquals(List.of(), client.render());
        assertSaved(4);
    }
}
