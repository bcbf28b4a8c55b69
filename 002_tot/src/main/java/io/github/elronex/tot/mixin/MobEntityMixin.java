/*
 * Hooks the end of class_1309.onDeath so that class_1308 entities killed in a class_3218 world by
 * a class_1657 attacker may drop one TOT_ITEM. An entity whose type matches any configured
 * blocklist id is skipped. Otherwise a roll from 1 to 100 against the configured chance decides
 * the drop. A drop is followed by a sound for the player and particles at the dropped item's
 * position.
 */
package io.github.elronex.tot.mixin;

import io.github.elronex.tot.Items;
import io.github.elronex.tot.PreMain;
import io.github.elronex.tot.Util;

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
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class MobEntityMixin {
    public final class_5819 random = class_5819.method_43047();
    /**
     * Per-entity flag that is only ever set and never cleared, so once a blocklist match is
     * recorded it stays true for that entity.
     */
    public final AtomicBoolean listed = new AtomicBoolean(false);
    @Inject(at = @At("RETURN"), method = "onDeath")
    public void onDeath(class_1282 damageSource, CallbackInfo ci) {
        if (((Object) this) instanceof class_1308) {
            class_1308 entity = (class_1308) ((Object) this);
            if (entity.method_37908() instanceof class_3218) {
                class_3218 world = (class_3218) entity.method_37908();
                // Only kills whose attacker is a class_1657 count; any other damage source ends
                // the hook without a drop.
                if (damageSource.method_5529() instanceof class_1657) {
                    class_1657 player = (class_1657) damageSource.method_5529();
                    // ORs each blocklist entry's match into the flag; an id that resolves to no
                    // entity type yields null, which checkEntity treats as no match.
                    PreMain.CONFIG.blocklist.forEach(id -> listed.set(listed.get() || Util.checkEntity(entity, Util.getEntityType(id))));
                    if (listed.get()) return;
                    int rndInt = random.method_39332(1, 100);
                    // With a chance of 25, rolls 1 to 25 pass and the item drops; a chance of 0
                    // never drops.
                    if (rndInt <= PreMain.CONFIG.chance) {
                        player.method_5783(class_3417.field_14709, 2.0F, 2.0F);
                        class_1542 item = entity.method_5775(new class_1799(Items.TOT_ITEM));
                        world.method_14199(class_2398.field_11211, item.method_23317(), item.method_23318(), item.method_23321(), 10, 0.1, 0.1, 0.1, 0.1);
                    }
                }
            }
        }
    }
}
