package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item and a count. */
public class class_1799 {
	public final class_1792 item;
	public int count;

	public class_1799(class_1792 item) { this(item, 1); }

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public void method_7934(int amount) { count -= amount; }
}
