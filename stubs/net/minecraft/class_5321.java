// Stand-in for Minecraft's RegistryKey: a plain key, equal only to itself.
package net.minecraft;

/**
 * Holds no identifier.
 */
public class class_5321<T> {
}
