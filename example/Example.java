/*
 * Runs the mod outside a game. Loader.start fires the entrypoints, then the registered item and
 * the mob deaths are driven on a stub server world and the outcome is printed. The first argument
 * names the entity type and the optional second gives the kill count.
 */
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** The host's part: starts the mod; a server player uses a tot item, then kills COUNT (3) mobs of TYPE. */
public class Example {
	public static void main(String[] args) throws Exception {
		Loader.start();
		class_1792 item = class_2378.field_11142.method_10223(class_2960.method_12829("tot:tot_item"));
		System.out.println("tot:tot_item registered: " + (item != null));
		// Ends early if the config left the item unregistered.
		if (item == null) return;

		class_3218 world = new class_3218(new MinecraftServer());
		class_3222 player = new class_3222(world);
		class_1799 stack = new class_1799(item, 5);
		player.method_6122(class_1268.field_5808, stack);
		// The item takes the stack from the main hand, where method_6122 just put it.
		item.method_7836(world, player, class_1268.field_5808);
		System.out.println("used 1 of 5 tot items: " + stack.count + " left");

		// "zombie" parses to minecraft:zombie; a malformed id gives a null key.
		class_1299<?> type = class_2378.method_10230(class_2378.field_11145, class_2960.method_12829(args[0]), new class_1299<>());
		for (int i = args.length > 1 ? Integer.parseInt(args[1]) : 3; i > 0; i--) {
			int before = world.entities.size();
			new class_1308(type, world).onDeath(new class_1282(player));
			System.out.println("killed a " + args[0] + ": " + (world.entities.size() - before) + " tot item dropped");
		}
		world.log.forEach(line -> System.out.println("world: " + line));
	}
}
