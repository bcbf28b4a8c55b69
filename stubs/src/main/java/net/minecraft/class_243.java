package net.minecraft;

/** Stand-in for Minecraft's Vec3d. */
public record class_243(double x, double y, double z) {
}
