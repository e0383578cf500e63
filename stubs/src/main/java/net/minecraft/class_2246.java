// Stand-in for Minecraft's Blocks.
package net.minecraft;

public interface class_2246 {
    /**
     * These are unregistered, unlike Minecraft's registered blocks.
     */
    class_2248 field_10340 = new class_2248(new class_4970.class_2251()), field_28888 = new class_2248(new class_4970.class_2251()),
            field_10515 = new class_2248(new class_4970.class_2251()), field_10471 = new class_2248(new class_4970.class_2251());
}
