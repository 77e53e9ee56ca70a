// Stand-in for Minecraft's LivingEntity: on death it drops one roll of its loot table and, when a player killed it,
// one experience orb.
package net.minecraft;

public class class_1309 extends class_1297 {
    private final class_5321<class_52> lootTable;
    private final int experience;

    public class_1309(class_1937 world, class_5321<class_52> lootTable, int experience) {
        super(world);
        this.lootTable = lootTable;
        this.experience = experience;
    }

    public class_5321<class_52> method_5989() {
        return lootTable;
    }

    public int method_59923(class_3218 world, class_1297 attacker) {
        return experience;
    }

    public void die(class_1282 source) {
        if (method_37908() instanceof class_3218) {
            method_16077(source, source.method_5529() instanceof class_1657);
            method_23883(source.method_5529());
        }
    }

    protected void method_16077(class_1282 source, boolean causedByPlayer) {
        if (lootTable != null && method_37908() instanceof class_3218 world) {
            class_52 table = world.method_8503().method_58576().method_58295(lootTable);
            class_8567.class_8568 builder = new class_8567.class_8568(world);
            if (causedByPlayer) {
                builder.method_51874(class_181.field_1233, source.method_5529());
            }
            for (class_1799 stack : table.method_51878(builder.method_51875(class_173.field_1173))) {
                method_5775(stack);
            }
        }
    }

    protected void method_23883(class_1297 attacker) {
        if (method_37908() instanceof class_3218 world && attacker instanceof class_1657 && experience > 0) {
            class_1303.method_31493(world, method_19538(), method_59923(world, attacker));
        }
    }
}
