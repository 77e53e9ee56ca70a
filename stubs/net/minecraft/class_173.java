// Stand-in for Minecraft's loot context types: the entity type.
package net.minecraft;

public enum class_173 {
    field_1173
}
