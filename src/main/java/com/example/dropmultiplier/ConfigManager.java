/*
 * Stores the single drop multiplier as pretty-printed JSON in the loader's config directory,
 * copying it into and out of DropMultiSystem.dropMultiplier, which holds the live value. load runs
 * once from DropMultiSystem.init, and the settings screen calls save after each accepted change.
 * Failures in either are logged and swallowed, so the game keeps the value already in memory.
 */
package com.example.dropmultiplier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("dropmultiplier.json");

    public static class Config {
        public int dropMultiplier = 1;
    }

    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try {
                String json = Files.readString(CONFIG_PATH);
                Config config = GSON.fromJson(json, Config.class);
                // A null parse result or a stored value below 1 leaves
                // DropMultiSystem.dropMultiplier as it was; no upper limit is checked here.
                if (config != null && config.dropMultiplier >= 1) {
                    DropMultiSystem.dropMultiplier = config.dropMultiplier;
                }
            } catch (IOException | com.google.gson.JsonParseException e) {
                TestMod.LOGGER.error("Failed to load config", e);
            }
        }
    }

    public static void save() {
        try {
            Config config = new Config();
            config.dropMultiplier = DropMultiSystem.dropMultiplier;
            String json = GSON.toJson(config);
            Files.writeString(CONFIG_PATH, json);
        } catch (IOException e) {
            TestMod.LOGGER.error("Failed to save config", e);
        }
    }
}
