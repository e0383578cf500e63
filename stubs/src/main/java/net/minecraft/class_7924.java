// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public interface class_7924 {
    class_5321<class_2378<class_6796>> field_41245 = new class_5321<>(new class_2960("root"), new class_2960("worldgen/placed_feature"));
}
