package net.minecraft;

/** Stand-in for Minecraft's Item and its Settings. */
public class class_1792 {
	public class_1792(class_1793 settings) { }

	/** Using the item: by default the stack stays as it is. */
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22428(user.method_5998(hand)); }

	public static class class_1793 { }
}
