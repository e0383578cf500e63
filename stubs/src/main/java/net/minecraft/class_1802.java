// Stand-in for Minecraft's Items.
package net.minecraft;

public interface class_1802 {
    /**
     * A plain item, not Minecraft's glass bottle item type.
     */
    class_1792 field_8469 = class_2378.method_10230(class_7923.field_41178, new class_2960("glass_bottle"), new class_1792(new class_1792.class_1793()));
}
