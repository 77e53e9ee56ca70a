// Stand-in for Minecraft's BlockEntity: the mod only passes it along.
package net.minecraft;

public class class_2586 {
}
