package com.example.dropmultiplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class ModTest {
    private static final class_1799 DIRT = new class_1799("dirt", 1);
    private static final class_1799 FLINT = new class_1799("flint", 2);
    private static final MinecraftServer SERVER = new MinecraftServer();

    @BeforeAll
    static void start() throws Exception {
        class_310.getInstance();
    }

    @Test
    void clientStartsTheModOnceWithItsMixinsApplied() throws Exception {
        class_310.getInstance();
        assertEquals(1, class_304.REGISTERED.size());
        assertEquals(SERVER, SERVER.start().method_8503());
        assertTrue(Arrays.stream(MinecraftServer.class.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(MixinMerged.class)));
        assertEquals("dropmultiplier:x", TestMod.id("x").toString());
    }

    @Test
    void savedMultiplierIsReadBackAndAStoredValueBelowOneOrBadJsonIsIgnored() throws Exception {
        DropMultiSystem.dropMultiplier = 9;
        ConfigManager.save();
        DropMultiSystem.dropMultiplier = 1;
        ConfigManager.load();
        assertEquals(9, DropMultiSystem.dropMultiplier);
        for (String stored : List.of("{\"dropMultiplier\": 0}", "{\"dropMultiplier\": 2")) {
            Files.writeString(Path.of("config", "dropmultiplier.json"), stored);
            ConfigManager.load();
            assertEquals(9, DropMultiSystem.dropMultiplier);
        }
    }

    private static List<class_1799> breakBlock(class_1937 world, int rate, boolean creative) {
        DropMultiSystem.dropMultiplier = rate;
        world.breakBlock(new class_1657(world, creative), null, new class_2680(new class_2248(DIRT, FLINT)));
        return world.droppedStacks;
    }

    @Test
    void survivalBreakAtRateNDropsNMinusOneMoreCopiesOnlyOnAServerWorld() {
        assertEquals(List.of(DIRT, FLINT, DIRT, FLINT, DIRT, FLINT), breakBlock(SERVER.start(), 3, false));
        assertEquals(List.of(), breakBlock(SERVER.start(), 3, true));
        assertEquals(List.of(), breakBlock(new class_1937(true), 3, false));
        assertEquals(List.of(DIRT, FLINT), breakBlock(SERVER.start(), 1, false));
    }

    @Test
    void mobDeathAtRateThreeMultipliesPlayerKillLootAndDroppedExperience() {
        class_5321<class_52> zombie = new class_5321<>();
        SERVER.registerLootTable(zombie, new class_52(List.of(FLINT), List.of(DIRT)));
        class_3218 world = SERVER.start();
        class_1657 player = new class_1657(world, false);
        class_1309 skeleton = new class_1309(world, null, 0);
        DropMultiSystem.dropMultiplier = 3;
        new class_1309(world, zombie, 5).die(new class_1282(player, player));
        assertEquals(List.of(FLINT, FLINT, DIRT, DIRT, FLINT, DIRT), world.droppedStacks);
        new class_1309(world, zombie, 5).die(new class_1282(skeleton, skeleton));
        new class_1309(world, null, 0).die(new class_1282(player, null));
        assertEquals(List.of(FLINT, FLINT, DIRT, DIRT, FLINT, DIRT, FLINT), world.droppedStacks);
        assertEquals(List.of(5, 5, 5), world.experienceOrbs);
    }
}
