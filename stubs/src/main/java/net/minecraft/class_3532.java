// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public interface class_3532 {
    /**
     * Uses exact Math.sin, where Minecraft's reads a lookup table.
     */
    static float method_15374(float v) { return (float) Math.sin(v); }
    static float method_15362(float v) { return (float) Math.cos(v); }
    static int method_15375(float v) { return (int) Math.floor(v); }
}
