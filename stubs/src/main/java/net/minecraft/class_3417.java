package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: each sound is its own name. */
public class class_3417 {
	public static final String field_15122 = "field_15122", field_14709 = "field_14709";
}
