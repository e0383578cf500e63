// Stand-in for Fabric API's BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.*;

public final class BiomeModifications {
    // The features added at each step, each with the selector of its biomes.
    public static final Map<class_2893.class_2895, Map<class_5321<class_6796>, Predicate<String>>> FEATURES = new HashMap<>();

    /**
     * Only records the feature; Fabric applies it to the matching biomes.
     */
    public static void addFeature(Predicate<String> selector, class_2893.class_2895 step, class_5321<class_6796> feature) { FEATURES.computeIfAbsent(step, s -> new LinkedHashMap<>()).put(feature, selector); }
}
