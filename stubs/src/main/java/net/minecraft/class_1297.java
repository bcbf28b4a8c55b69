package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's Entity: type, world, position and rotation; its sounds go to the world's log. */
public class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	public double x, y, z;
	public float pitch, yaw;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public MinecraftServer method_5682() { return world instanceof class_3218 serverWorld ? serverWorld.server : null; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public class_241 method_5802() { return new class_241(pitch, yaw); }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public void method_5783(Object sound, float volume, float pitch) { world.log.add("sound " + sound + " at " + this); }

	/** Drops the stack into the world at this entity's place. */
	public class_1542 method_5775(class_1799 stack) {
		// Adds the item even for an empty stack or on a client world; Minecraft's dropStack
		// returns null in both cases and spawns nothing.
		class_1542 item = new class_1542(world, x, y, z, stack);
		world.entities.add(item);
		return item;
	}

	@Override
	public String toString() { return getClass().getSimpleName() + " at " + x + " " + y + " " + z; }
}
