// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

/**
 * These are unregistered bare objects with no category or color.
 */
public interface class_1294 {
    class_1291 field_5923 = new class_1291(), field_5900 = new class_1291(), field_5924 = new class_1291(), field_5918 = new class_1291(),
            field_5910 = new class_1291(), field_5907 = new class_1291(), field_5925 = new class_1291(), field_5912 = new class_1291(),
            field_5909 = new class_1291(), field_5904 = new class_1291(), field_5919 = new class_1291(), field_38092 = new class_1291(),
            field_5899 = new class_1291(), field_5920 = new class_1291(), field_5905 = new class_1291(), field_5906 = new class_1291();
}
