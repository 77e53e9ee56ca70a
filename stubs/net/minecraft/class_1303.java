// Stand-in for Minecraft's ExperienceOrbEntity: spawning one records its amount in the world.
package net.minecraft;

public class class_1303 {
    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        world.experienceOrbs.add(amount);
    }
}
