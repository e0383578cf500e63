// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

public class class_4587 {
    public int depth;

    public void method_22903() { depth++; }
    public void method_22909() { depth--; }
    /**
     * Does nothing, where Minecraft's scales the top matrix.
     */
    public void method_22905(float x, float y, float z) {}
}
