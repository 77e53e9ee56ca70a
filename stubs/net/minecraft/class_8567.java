// Stand-in for Minecraft's loot parameters and their builder; the stand-in loot table needs none of the values.
package net.minecraft;

public class class_8567 {
    public static class class_8568 {
        public class_8568(class_3218 world) {
        }

        public class_8568 method_51874(class_181 parameter, Object value) {
            return this;
        }

        public class_8568 method_51871(float luck) {
            return this;
        }

        public class_8567 method_51875(class_173 type) {
            return new class_8567();
        }
    }
}
