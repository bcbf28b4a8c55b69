package net.minecraft;

/** Stand-in for Minecraft's EntityType: known by its id in class_2378.field_11145. */
public class class_1299<T> {
}
