package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerCommandSource: who runs a command, and at which permission level. */
public class class_2168 {
	public final MinecraftServer server;
	private final String description;

	public class_2168(class_2165 output, class_243 pos, class_241 rotation, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server, class_1297 entity) {
		this.server = server;
		description = displayName.string() + " (level " + level + (entity == null ? "" : ", as " + entity) + ")";
	}

	@Override
	public String toString() { return description; }
}
