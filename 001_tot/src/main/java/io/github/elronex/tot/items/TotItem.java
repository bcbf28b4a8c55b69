/*
 * Defines a consumable item that runs a random prize command from the config when used. On use it
 * plays a sound, and on the server it runs one prize command as the user and spawns particles
 * above them. The held stack then shrinks by one unless the user is exempt.
 */
package io.github.elronex.tot.items;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.elronex.tot.Configs;
import io.github.elronex.tot.Util;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class TotItem extends class_1792 {

	public TotItem() {
		// Stacks hold at most 12 of this item.
		super(new FabricItemSettings().maxCount(12).group(class_1761.field_7932));
	}

	private void runRandomPrize(class_3222 player) throws CommandSyntaxException {
		var data = Configs.totItemConfig.data;

		// The guard is required because nextInt(0) throws IllegalArgumentException on an empty
		// prize list.
		if (data.prizes.size() < 1) return;

		// Picks uniformly among the prizes; with 3 prizes the index is 0, 1 or 2.
		String prize = data.prizes.get(Util.random.nextInt(data.prizes.size()));

		Util.executeCommand(prize, player.method_5682(), player);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		user.method_5783(class_3417.field_15122, 1.0f, 1.0f);
		// The cast to a server player below relies on this check that the world is a server world.
		if (world instanceof class_3218) {
			try {
				runRandomPrize((class_3222) user);
			} catch (CommandSyntaxException e) {
				// The checked exception is wrapped because this overridden method cannot declare
				// it.
				throw new RuntimeException(e);
			}
			((class_3218) world).method_14199(class_2398.field_11249, user.method_23317(), user.method_23318() + 1.0, user.method_23321(), 10, 0.1, 0.1, 0.1, 0.1);
		}
		// When user.method_7337() is true, the stack is left unchanged.
		if (!user.method_7337())
			user.method_5998(hand).method_7934(1);

		return class_1271.method_22428(user.method_5998(hand));
	}

}
