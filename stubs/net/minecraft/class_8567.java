// Stand-in for Minecraft's loot parameters and their builder: they keep which parameters were given.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public record class_8567(Set<class_181> given) {
    public static class class_8568 {
        private final Set<class_181> given = EnumSet.noneOf(class_181.class);

        public class_8568(class_3218 world) {
        }

        public class_8568 method_51874(class_181 parameter, Object value) {
            given.add(parameter);
            return this;
        }

        public class_8568 method_51871(float luck) {
            return this;
        }

        /**
         * Checks no required parameters, unlike Minecraft.
         */
        public class_8567 method_51875(class_173 type) {
            return new class_8567(given);
        }
    }
}
