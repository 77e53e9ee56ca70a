// Stand-in for Minecraft's DamageSource: its attacker and its direct source, either may be null.
package net.minecraft;

public record class_1282(class_1297 attacker, class_1297 source) {
    public class_1297 method_5529() {
        return attacker;
    }

    public class_1297 method_5526() {
        return source;
    }
}
