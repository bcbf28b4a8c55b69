package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity. */
public class class_1657 extends class_1309 {
	public boolean creative;

	/**
	 * The type stays null here, so method_5864 gives null; Minecraft players have the player type.
	 */
	public class_1657(class_1937 world) { super(null, world); }

	public boolean method_7337() { return creative; }
}
