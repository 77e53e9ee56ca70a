// Stand-in for Minecraft's BlockState: holds its block.
package net.minecraft;

public record class_2680(class_2248 block) {
}
