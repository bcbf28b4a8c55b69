package net.minecraft;

/** Stand-in for Minecraft's BlockPos: x, y and z are method_10263, method_10264 and method_10260. */
public record class_2338(int method_10263, int method_10264, int method_10260) {
}
