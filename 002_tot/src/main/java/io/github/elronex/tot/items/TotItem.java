/*
 * Defines a consumable item that plays a sound when used. On the server it also runs one randomly
 * chosen configured prize command at the player through Util.executeCommand and shows particles
 * above them. Each use removes one from the held stack unless the method_7337 check passes. Stacks
 * hold at most twelve.
 */
package io.github.elronex.tot.items;

import io.github.elronex.tot.PreMain;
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
        super(new FabricItemSettings().maxCount(12).group(class_1761.field_7932));
    }

    private void runRandomPrize(class_3222 player) {
        // With no configured prizes, using the item still plays its sound and consumes it, but
        // runs no command.
        if (PreMain.CONFIG.prizes.size() < 1) {
            return;
        }
        // Draws from 1 to the list size and subtracts one to get a zero-based index; with three
        // prizes, a draw of 3 selects index 2.
        int randomInt = Util.random.method_39332(1, PreMain.CONFIG.prizes.size());
        String prize = PreMain.CONFIG.prizes.get(randomInt - 1);
        Util.executeCommand(prize, player.method_5682(), player);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_5783(class_3417.field_15122, 1.0F, 1.0F);
        if (world instanceof class_3218 serverWorld) {
            runRandomPrize((class_3222) user);
            serverWorld.method_14199(class_2398.field_11249, user.method_23317(), user.method_23318() + 1.0d, user.method_23321(), 10, 0.1, 0.1, 0.1, 0.1);

        }
        // This runs on both client and server; when method_7337 returns true, nothing is consumed.
        if (!user.method_7337()) user.method_5998(hand).method_7934(1);
        return class_1271.method_22428(user.method_5998(hand));
    }
}
