// Stand-in for Minecraft's ModelPredicateProviderRegistry.
package net.minecraft;

import java.util.*;

public class class_5272 {
    public static final Map<class_1792, Map<class_2960, class_6395>> providers = new HashMap<>();

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) { providers.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider); }

    public interface class_6395 {
        /**
         * Results are not clamped, unlike Minecraft's clamped providers.
         */
        float call(class_1799 stack, class_1937 world, class_1309 entity, int seed);
    }
}
