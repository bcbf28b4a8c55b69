/*
 * Creates the single prize item when this class loads, and registers it under the id tot_item only
 * if the item config is enabled.
 */
package io.github.elronex.tot;

import io.github.elronex.tot.items.TotItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;

public class Items {
    public static final class_1792 TOT_ITEM  = new TotItem();

    public static void init() {
        // Configs.totItemConfig must be assigned before init runs, or this line throws a
        // NullPointerException.
        if (Configs.totItemConfig.data.enabled) class_2378.method_10230(class_2378.field_11142, Global.id("tot_item"), TOT_ITEM);
    }

}
