/*
 * Hooks the end of a living entity's death handling so that some mobs killed by a player drop a
 * prize item. It proceeds only for class_1308 entities in a server world whose killer is a player.
 * A listed flag is built by comparing the mob's type with every id in the config's
 * entityblocklist, and the whitelist setting inverts its meaning. The mob then drops the item when
 * the item is enabled and a percentage roll passes; this also plays a sound to the player and
 * spawns particles at the drop.
 */
package io.github.elronex.tot.mixin;

import io.github.elronex.tot.Configs;
import io.github.elronex.tot.Items;
import io.github.elronex.tot.Util;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class MobEntityMixin {
    public final Random random = new Random();
    public final int low = 1;
    public final int high = 100;

    /**
     * The AtomicBoolean lets the lambda below set the flag. It is reset at the start of each call
     * so no value is carried over.
     */
    public final AtomicBoolean listed = new AtomicBoolean(false);

    @Inject(at = @At("RETURN"), method = "onDeath")
    public void  onDeath(class_1282 damageSource, CallbackInfo ci) {
        if (!((Object) this instanceof class_1308)) return;

        class_1308 entity = (class_1308) (Object) this;


        if (!(entity.method_37908() instanceof class_3218 world)) return;

        if (!(damageSource.method_5529() instanceof class_1657 player)) return;

        listed.set(false);
        Configs.totItemConfig.data.entityblocklist.forEach((id) -> {
            if (Util.checkEntity(entity, Util.getEntityType(id))) listed.set(true);
        });

        // With whitelist false, a listed mob returns here; with whitelist true, only listed mobs
        // continue.
        if (Util.reverse(listed.get(), Configs.totItemConfig.data.whitelist)) return;

        // rndInt ranges over 1..100, so chance is a percent; a chance of 0 never drops.
        int rndInt = random.nextInt(high) + low;

        // A chance of 25 drops on rolls 1 through 25; any chance of 100 or more always drops.
        if (Configs.totItemConfig.data.enabled && rndInt <= Configs.totItemConfig.data.chance) {
            player.method_5783(class_3417.field_14709, 2.0f, 2.0f);

            // The item is dropped at the mob, and the particles appear at the dropped item's
            // position.
            class_1542 item = entity.method_5775(new class_1799(Items.TOT_ITEM));
            world.method_14199(class_2398.field_11211, item.method_23317(), item.method_23318(), item.method_23321(), 10, 0.1, 0.1, 0.1, 0.1);
        }
    }
}
