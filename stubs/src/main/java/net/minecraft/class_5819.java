package net.minecraft;

/** Stand-in for Minecraft's Random. */
public class class_5819 extends java.util.Random {
	public static class_5819 method_43047() { return new class_5819(); }

	/** From min to max, both included. */
	public int method_39332(int min, int max) { return min + nextInt(max - min + 1); }
}
