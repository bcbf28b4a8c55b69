package net.minecraft;

/** Stand-in for Minecraft's Identifier: "namespace:path". */
public record class_2960(String namespace, String path) {
	/** Parses "namespace:path", or a bare path in "minecraft"; a malformed id gives null. */
	public static class_2960 method_12829(String id) {
		if (!id.matches("([a-z0-9_.-]*:)?[a-z0-9_./-]+")) return null;
		int colon = id.indexOf(':');
		return new class_2960(colon < 1 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
	}
}
