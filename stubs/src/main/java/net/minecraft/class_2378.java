package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

/** Stand-in for Minecraft's Registry: values by identifier; one for items, one for entity types. */
public class class_2378<T> extends HashMap<class_2960, T> {
	public static final class_2378<class_1792> field_11142 = new class_2378<>();
	public static final class_2378<class_1299<?>> field_11145 = new class_2378<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.put(id, value);
		return value;
	}

	public T method_10223(class_2960 id) { return get(id); }
	public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(get(id)); }
}
