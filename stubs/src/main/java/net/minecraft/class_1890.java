// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static int method_8234(class_1309 entity) { return Math.max(entity.hands[0].efficiency, entity.hands[1].efficiency); }
}
