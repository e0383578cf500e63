// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public interface class_3417 {
    class_3414 field_26980 = new class_3414(), field_20615 = new class_3414(), field_15239 = new class_3414();
}
