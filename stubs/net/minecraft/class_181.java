// Stand-in for Minecraft's loot context parameters: this entity, origin, damage source, killer, direct killer.
package net.minecraft;

public enum class_181 {
    field_1226, field_24424, field_1231, field_1230, field_1227
}
