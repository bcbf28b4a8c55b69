package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes: each particle is its own name. */
public class class_2398 {
	public static final String field_11249 = "field_11249", field_11211 = "field_11211";
}
