// Stand-in for Minecraft's BlockPos: a plain holder.
package net.minecraft;

public record class_2338(int x, int y, int z) {
}
