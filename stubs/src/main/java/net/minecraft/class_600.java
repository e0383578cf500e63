// Stand-in for Minecraft's ShieldEntityModel, with a ModelPart.
package net.minecraft;

public class class_600 {
    public class_1921 method_23500(class_2960 texture) { return new class_1921(texture); }
    public class_630 method_23775() { return new class_630("handle"); }
    public class_630 method_23774() { return new class_630("plate"); }

    public record class_630(String name) {
        /**
         * Records a label instead of emitting vertices, unlike Minecraft.
         */
        public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) { vertices.add(name + "@" + matrices.depth); }
    }
}
