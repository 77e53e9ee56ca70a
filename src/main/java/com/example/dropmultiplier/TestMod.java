/*
 * Entry point for the loader: onInitialize runs DropMultiSystem.init, which loads the saved
 * multiplier and registers the key and block-break hooks, then logs; id builds an identifier with
 * MOD_ID as namespace.
 */
package com.example.dropmultiplier;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestMod implements ModInitializer {
    public static final String MOD_ID = "dropmultiplier";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        DropMultiSystem.init();
        LOGGER.info("Drop Multiplier mod loaded!");
    }

    /** 工具方法：生成 Identifier */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
