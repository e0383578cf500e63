// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

/**
 * Results are strings here, not ActionResult values as in Minecraft.
 */
public record class_1271<T>(String result, T value) {
    public static <T> class_1271<T> method_22431(T value) { return new class_1271<>("PASS", value); }
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) { return new class_1271<>(swingHand ? "SUCCESS" : "CONSUME", value); }
    public static <T> class_1271<T> method_22428(T value) { return new class_1271<>("CONSUME", value); }
}
