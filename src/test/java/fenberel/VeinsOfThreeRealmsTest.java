/*
 * Checks the mod's registered content against the stub game. start calls Launcher.main, whose
 * started flag runs the mod's entry points only once; the tests then read stub registries, static
 * maps such as BiomeModifications.FEATURES and class_5272.providers, the item group's entries, or
 * JSON resources through data. Most tests begin with player, which gives a player on a floored
 * world two of an item, uses the item once and marks the hand active, so that first use is already
 * recorded before any assertion.
 */
package fenberel;

import static fenberel.VeinsOfThreeRealms.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class VeinsOfThreeRealmsTest {
    @BeforeAll
    static void start() throws Exception { host.Launcher.main(null); }

    /**
     * getSystemResourceAsStream gives null for a missing path, so a missing file fails the test
     * with a NullPointerException; the bytes are decoded in the platform charset.
     */
    static String data(String path) throws Exception { return new String(ClassLoader.getSystemResourceAsStream(path).readAllBytes()); }
    /**
     * Stat keys are records, so a freshly built key finds the count that was merged in; an item
     * that was never counted gives 0.
     */
    static int uses(class_1657 player, class_1792 item) { return player.stats.getOrDefault(class_3468.field_15372.method_14956(item), 0); }
    static class_1761 group() { return class_7923.field_44687.method_10223(new class_2960(MOD_ID, "main")); }

    // A player on a floor who used two of the item.
    static class_1657 player(class_1792 item) {
        var player = new class_1657(new class_1937(false));
        // Puts solid blocks at y = -1 for x and z from -13 to 13, a 27 by 27 floor.
        for (int x = -13; x <= 13; x++) for (int z = -13; z <= 13; z++) player.method_37908().solidBlocks.add(new class_2338(x, -1, z));
        // field_6173 and field_5808 both have ordinal 0 in the stubs, so this stack fills the hand
        // that is used below.
        player.method_5673(class_1304.field_6173, new class_1799(item, 2));
        item.method_7836(player.method_37908(), player, class_1268.field_5808);
        player.method_6019(class_1268.field_5808);
        return player;
    }

    @Test
    void startWeavesTheMixins() {
        var player = player(REALMGUARD_SHIELD);
        player.damageShield(1);
        assertEquals(1, uses(player, REALMGUARD_SHIELD));
    }

    @Test
    void ores() throws Exception {
        var settings = class_7923.field_41175.method_10223(new class_2960(MOD_ID, "cinder_ore")).settings;
        assertEquals(List.of(3F, 3F, true), List.of(settings.hardness, settings.resistance, settings.toolRequired));
        assertTrue(data("data/" + MOD_ID + "/loot_tables/blocks/cinder_ore.json").contains(":cinder_shard") && data("data/minecraft/tags/blocks/mineable/pickaxe.json").contains(":cinder_ore"));
    }

    @Test
    void oreFeatures() throws Exception {
        var biomes = BiomeModifications.FEATURES.get(class_2893.class_2895.field_13176).values();
        // For each realm name, counts the features at step field_13176 whose selector accepts it;
        // features are map keys, so a feature added twice counts once.
        assertEquals(List.of(14L, 12L, 15L), List.of("overworld", "the_nether", "the_end").stream().map(realm -> biomes.stream().filter(biome -> biome.test(realm)).count()).toList());
        // matches must cover the whole text and . does not match line breaks, so the JSON must be
        // on one line and hold these fragments in this order.
        assertTrue(data("data/" + MOD_ID + "/worldgen/placed_feature/sky_silver_ore.json").matches(".*:5,.*stone_ore_replaceables.*:6}.*:-48}.*:72}.*"));
    }

    @Test
    void items() {
        assertEquals(List.of(720, 16), List.of(REALMGUARD_SHIELD.method_7841(), ASTRAL_DRAUGHT.method_7882()));
    }

    @Test
    void drinking() {
        var player = player(EMBER_DRAUGHT);
        var stack = player.method_6030();
        EMBER_DRAUGHT.method_7861(stack, player.method_37908(), player);
        // Effect instances are records, so amplifier 0 is also required; the glass bottle must be
        // in inventory slot 0.
        assertEquals(List.of(new class_1293(class_1294.field_5918, 1800), 1, class_1802.field_8469), List.of(player.effects.get(class_1294.field_5918), uses(player, EMBER_DRAUGHT), player.method_31548().get(0).method_7909()));
        assertSame(class_1802.field_8469, EMBER_DRAUGHT.method_7861(stack, player.method_37908(), player).method_7909());
    }

    @Test
    void artifacts() {
        int[] cooldowns = {1200, 1800, 1800, 1200, 900, 600, 600, 2400, 1200, 400, 1200, 2400};
        for (int i = 0; i < 12; i++) {
            // Indices 87 to 98 are the last twelve of the group's 99 entries, and each is matched
            // to its cooldown by position.
            var artifact = group().method_47313().get(87 + i).method_7909();
            var player = player(artifact);
            // A second use, while cooling down, does nothing.
            artifact.method_7836(player.method_37908(), player, class_1268.field_5808);
            assertEquals(List.of(cooldowns[i], 1, List.of(class_3417.field_26980)), List.of(player.method_7357().get(artifact), uses(player, artifact), player.method_37908().sent));
        }
    }

    @Test
    void creativeTab() {
        // The fixed count of 99 fails the test when any entry is added or removed.
        assertEquals(List.of(99, REALMSTEEL_INGOT, REALM_SIGIL, "itemGroup." + MOD_ID + ".main"), List.of(group().method_47313().size(), group().method_47313().get(82).method_7909(), group().icon.get().method_7909(), group().displayName.key()));
    }

    @Test
    void tooltips() throws Exception {
        assertEquals(List.of(new class_2561("item." + MOD_ID + ".gloomglass.desc", class_124.field_1080), class_2561.method_43471("tooltip." + MOD_ID + ".gloomglass")), new class_1799(GLOOMGLASS).method_7950(null, null));
        for (class_1799 stack : group().method_47313()) for (class_2561 line : stack.method_7950(null, null)) assertTrue(data("assets/" + MOD_ID + "/lang/en_us.json").contains(line.key()));
    }

    @Test
    void blockingPredicate() {
        var blocking = class_5272.providers.get(REALMGUARD_SHIELD).get(new class_2960("blocking"));
        var player = player(REALMGUARD_SHIELD);
        // A separate stack of the same item must give 0, and a call with all-null arguments must
        // give 0 rather than throw.
        assertEquals(List.of(1F, 0F, 0F), List.of(blocking.call(player.method_6030(), null, player, 0), blocking.call(new class_1799(REALMGUARD_SHIELD), null, player, 0), blocking.call(null, null, null, 0)));
    }

    @Test
    void shieldDurability() {
        var player = player(REALMGUARD_SHIELD);
        // 5.7 is at least 3, so the stub damages the stack by 1 + floor(5.7) = 6, which is below
        // the 720 maximum.
        player.damageShield(5.7F);
        assertEquals(6, player.method_6030().damage);
    }

    @Test
    void shieldDisabling() {
        var player = player(REALMGUARD_SHIELD);
        player.disableShield(true);
        // The stub's disableShield only sets the cooldown and clears the active item, so the
        // status byte 30 is the other part under test.
        assertEquals(List.of(100, false, List.of((byte) 30)), List.of(player.method_7357().get(REALMGUARD_SHIELD), player.method_6115(), player.method_37908().sent));
    }

    @Test
    void shieldDrawing() {
        var buffers = new HashMap<class_2960, class_4588>();
        new class_756().render(new class_1799(REALMGUARD_SHIELD), class_811.field_4317, new class_4587(), layer -> buffers.computeIfAbsent(layer.texture(), texture -> new class_4588()), 15, 0);
        // Buffers are keyed by texture, so the render may request exactly one texture.
        assertEquals(Map.of(new class_2960(MOD_ID, "textures/entity/shield/realmguard_shield.png"), List.of("handle@1", "plate@1")), buffers);
    }
}
