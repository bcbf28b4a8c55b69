package net.minecraft;

/** Stand-in for Minecraft's Vec2f. */
public record class_241(float x, float y) {
}
