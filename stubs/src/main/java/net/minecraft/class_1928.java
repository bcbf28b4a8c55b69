package net.minecraft;

import java.util.TreeMap;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's GameRules: boolean rules by key (each key is its own name), true until set. */
public class class_1928 extends TreeMap<String, class_1928.class_4310> {
	public static final String field_19400 = "field_19400";

	public class_4310 method_20746(String key) { return computeIfAbsent(key, k -> new class_4310()); }

	public static class class_4310 {
		private boolean value = true;

		public boolean method_20753() { return value; }
		public void method_20758(boolean value, MinecraftServer server) { this.value = value; }

		@Override
		public String toString() { return String.valueOf(value); }
	}
}
