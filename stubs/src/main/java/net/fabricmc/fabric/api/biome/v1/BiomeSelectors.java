// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

public interface BiomeSelectors {
    /**
     * Fabric API's selectors test a BiomeSelectionContext, not a realm name.
     */
    static Predicate<String> foundInOverworld() { return "overworld"::equals; }
    static Predicate<String> foundInTheNether() { return "the_nether"::equals; }
    static Predicate<String> foundInTheEnd() { return "the_end"::equals; }
}
