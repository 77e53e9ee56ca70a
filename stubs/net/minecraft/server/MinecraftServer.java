// Stand-in for Minecraft's server: loads one world, and is itself the lookup of the loot tables registered on it.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_52;

public class MinecraftServer {
    private final Map<class_5321<class_52>, class_52> lootTables = new HashMap<>();
    private class_3218 world;

    public class_3218 start() {
        method_3735();
        return world;
    }

    protected void method_3735() {
        world = new class_3218(this);
    }

    public MinecraftServer method_58576() {
        return this;
    }

    public void registerLootTable(class_5321<class_52> key, class_52 table) {
        lootTables.put(key, table);
    }

    public class_52 method_58295(class_5321<class_52> key) {
        return lootTables.getOrDefault(key, new class_52(List.of(), List.of()));
    }
}
