package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity: the stacks in its hands, and its death, named onDeath as the mixin targets it. */
public class class_1309 extends class_1297 {
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

	public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

	public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }
	public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
	public void onDeath(class_1282 damageSource) { }
}
