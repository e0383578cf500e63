// Stand-in for Minecraft's BuiltinModelItemRenderer.
package net.minecraft;

public class class_756 {
    private class_600 field_3980 = new class_600();

    /**
     * Ignores stack and mode, unlike Minecraft's per-item dispatch.
     */
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        field_3980.method_23774().method_22698(matrices, vertexConsumers.getBuffer(field_3980.method_23500(new class_2960("textures/entity/shield_base_nopattern.png"))), light, overlay);
    }
}
