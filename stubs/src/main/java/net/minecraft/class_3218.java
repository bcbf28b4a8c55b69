package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerWorld: a server's world; its particles go to the log. */
public class class_3218 extends class_1937 {
	public final MinecraftServer server;

	public class_3218(MinecraftServer server) { this.server = server; }

	public int method_14199(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		log.add(count + " " + particle + " at " + x + " " + y + " " + z);
		return count;
	}
}
