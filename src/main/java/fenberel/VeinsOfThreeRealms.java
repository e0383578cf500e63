/*
 * Sets up the mod at startup. It registers an ore block, its block item and a drop item for every
 * row of the ORES table, and hooks each ore into world generation for its realm. It then registers
 * the draughts, shield, ingot and artifacts, and finally a creative tab listing all of them.
 * onInitialize fixes that order, because the tab's lambdas read the static item fields that
 * registerItems fills. Every registry id shares MOD_ID as its namespace through id().
 */
package fenberel;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VeinsOfThreeRealms implements ModInitializer {
    /**
     * The namespace of every id built by id(), the logger name, and part of the creative tab's
     * translation key; changing it renames every registered entry.
     */
    public static final String MOD_ID = "veins-of-three-realms-ivklxtkd";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * These fields stay null until registerItems runs, so anything that reads them earlier gets
     * null.
     */
    public static class_1792 REALMSTEEL_INGOT;
    public static class_1792 REALMGUARD_SHIELD;
    public static class_1792 VERDANT_DRAUGHT;
    public static class_1792 EMBER_DRAUGHT;
    public static class_1792 ASTRAL_DRAUGHT;
    public static class_1792 TIDAL_PRISM;
    public static class_1792 VERDANT_TOTEM;
    public static class_1792 EMBERHEART_CORE;
    public static class_1792 ASHEN_ALLOY;
    public static class_1792 ASTRAL_LENS;
    public static class_1792 VOID_BEACON;
    public static class_1792 THUNDERSTONE;
    public static class_1792 REALM_SIGIL;
    public static class_1792 DAWNSTONE;
    public static class_1792 CHORUS_AMULET;
    public static class_1792 GLOOMGLASS;
    public static class_1792 STARFALL_CROWN;

    /**
     * Chooses which biome selector registerOreFeature uses.
     */
    private enum Realm { OVERWORLD, NETHER, END }
    /**
     * id names the ore block and its item as id + "_ore", dropId names a separate plain item, host
     * is the block whose settings are copied, and realm picks the dimension's biomes.
     */
    private record OreEntry(String id, String dropId, class_2248 host, int veinSize, int veinsPerChunk, int minY, int maxY, Realm realm) {}

    /**
     * Table order is the order of registration and of the creative tab listing. Every id + "_ore"
     * and every dropId must be distinct across the table, since each becomes a registry path;
     * frost_quartz works because its ore is registered as frost_quartz_ore.
     */
    private static final OreEntry[] ORES = {
            new OreEntry("sky_silver", "sky_silver_shard", class_2246.field_10340, 5, 6, -48, 72, Realm.OVERWORLD),
            new OreEntry("verdant", "verdant_crystal", class_2246.field_10340, 6, 5, -32, 32, Realm.OVERWORLD),
            new OreEntry("deepstone", "deepstone_fragment", class_2246.field_28888, 4, 3, -60, 0, Realm.OVERWORLD),
            new OreEntry("cinder", "cinder_shard", class_2246.field_10515, 6, 6, 20, 120, Realm.NETHER),
            new OreEntry("brimstone", "brimstone_chunk", class_2246.field_10515, 5, 4, 10, 95, Realm.NETHER),
            new OreEntry("bloodstone", "bloodstone_gem", class_2246.field_10515, 4, 3, 40, 115, Realm.NETHER),
            new OreEntry("astral", "astral_crystal", class_2246.field_10471, 5, 5, 10, 100, Realm.END),
            new OreEntry("void", "void_fragment", class_2246.field_10471, 4, 4, 20, 80, Realm.END),
            new OreEntry("chorus", "chorus_cluster", class_2246.field_10471, 6, 3, 5, 55, Realm.END),

            new OreEntry("copperleaf", "copperleaf_gem", class_2246.field_10340, 7, 7, 20, 96, Realm.OVERWORLD),
            new OreEntry("frost_quartz", "frost_quartz", class_2246.field_28888, 5, 5, -56, 24, Realm.OVERWORLD),
            new OreEntry("sunstone", "sunstone_gem", class_2246.field_10340, 5, 4, -8, 64, Realm.OVERWORLD),
            new OreEntry("moonstone", "moonstone_gem", class_2246.field_28888, 4, 4, -56, 8, Realm.OVERWORLD),
            new OreEntry("stormite", "stormite_shard", class_2246.field_10340, 5, 4, 24, 112, Realm.OVERWORLD),
            new OreEntry("ember_opal", "ember_opal", class_2246.field_28888, 4, 3, -48, 16, Realm.OVERWORLD),
            new OreEntry("azureite", "azureite_crystal", class_2246.field_10340, 6, 5, -16, 80, Realm.OVERWORLD),
            new OreEntry("thorn_gem", "thorn_gem", class_2246.field_28888, 4, 4, -60, -8, Realm.OVERWORLD),
            new OreEntry("luminite", "luminite_crystal", class_2246.field_10340, 4, 3, 48, 128, Realm.OVERWORLD),
            new OreEntry("star_iron", "star_iron_nugget", class_2246.field_28888, 5, 4, -60, 0, Realm.OVERWORLD),
            new OreEntry("aquamarine", "aquamarine_gem", class_2246.field_10340, 5, 4, -32, 48, Realm.OVERWORLD),

            new OreEntry("ashsteel", "ashsteel_ingot", class_2246.field_10515, 5, 5, 16, 112, Realm.NETHER),
            new OreEntry("onyx", "onyx_gem", class_2246.field_10515, 4, 4, 0, 80, Realm.NETHER),
            new OreEntry("pyrite", "pyrite_cluster", class_2246.field_10515, 7, 7, 32, 120, Realm.NETHER),
            new OreEntry("soul_quartz", "soul_quartz", class_2246.field_10515, 4, 3, 24, 96, Realm.NETHER),
            new OreEntry("infernite", "infernite_shard", class_2246.field_10515, 3, 3, 48, 120, Realm.NETHER),
            new OreEntry("gloomstone", "gloomstone_shard", class_2246.field_10515, 4, 3, 8, 72, Realm.NETHER),
            new OreEntry("blaze_amber", "blaze_amber", class_2246.field_10515, 5, 5, 40, 120, Realm.NETHER),
            new OreEntry("obsidianite", "obsidianite_fragment", class_2246.field_10515, 3, 2, 0, 48, Realm.NETHER),
            new OreEntry("magma_ruby", "magma_ruby", class_2246.field_10515, 4, 3, 24, 96, Realm.NETHER),

            new OreEntry("starfall", "starfall_crystal", class_2246.field_10471, 5, 5, 32, 112, Realm.END),
            new OreEntry("enderite", "enderite_fragment", class_2246.field_10471, 4, 4, 8, 80, Realm.END),
            new OreEntry("nebula", "nebula_opal", class_2246.field_10471, 4, 3, 56, 128, Realm.END),
            new OreEntry("echo_crystal", "echo_crystal", class_2246.field_10471, 6, 5, 0, 64, Realm.END),
            new OreEntry("pale_pearl", "pale_pearl", class_2246.field_10471, 4, 3, 16, 96, Realm.END),
            new OreEntry("draconium", "draconium_crystal", class_2246.field_10471, 3, 2, 40, 112, Realm.END),
            new OreEntry("comet", "comet_fragment", class_2246.field_10471, 4, 3, 64, 144, Realm.END),
            new OreEntry("gravity", "gravity_crystal", class_2246.field_10471, 3, 2, 0, 48, Realm.END),
            new OreEntry("resonite", "resonite_shard", class_2246.field_10471, 5, 4, 24, 88, Realm.END),
            new OreEntry("aurora", "aurora_shard", class_2246.field_10471, 4, 3, 48, 128, Realm.END),
            new OreEntry("dragonbone", "dragonbone_fragment", class_2246.field_10471, 3, 2, 8, 56, Realm.END),
            new OreEntry("voidfire", "voidfire_shard", class_2246.field_10471, 3, 2, 0, 32, Realm.END)
    };

    @Override
    public void onInitialize() {
        // Ores go first, then items, then the tab, whose entries read the item fields filled by
        // registerItems.
        registerOres();
        registerItems();
        registerCreativeGroup();
        // ORES.length counts ore kinds, and each one adds a block, two items and a biome feature.
        LOGGER.info("Initialized {} with {} ores and three realm draughts", MOD_ID, ORES.length);
    }

    private static void registerOres() {
        for (OreEntry ore : ORES) {
            // Copies the host block's settings, then sets hardness and blast resistance to 3 and
            // requires the correct tool for drops.
            class_4970.class_2251 settings = FabricBlockSettings.copyOf(ore.host).strength(3F, 3F).requiresTool();
            // Registering returns the same block, which the block item then wraps; block and item
            // share an id, e.g. "cinder_ore".
            class_2248 block = class_2378.method_10230(class_7923.field_41175, id(ore.id + "_ore"), new class_2248(settings));
            class_2378.method_10230(class_7923.field_41178, id(ore.id + "_ore"), new class_1747(block, new class_1792.class_1793()));
            // The drop is a plain item with default settings; nothing in this class links it to
            // its ore block.
            class_2378.method_10230(class_7923.field_41178, id(ore.dropId), new class_1792(new class_1792.class_1793()));
            registerOreFeature(ore);
        }
    }

    private static void registerItems() {
        REALMSTEEL_INGOT = registerItem("realmsteel_ingot", new class_1792(new class_1792.class_1793()));
        // A shield with 720 durability points.
        REALMGUARD_SHIELD = registerItem("realmguard_shield", new class_1819(new class_1792.class_1793().method_7895(720)));
        // Draughts stack up to 16. Here 600 ticks gives 30 seconds of effect; the ember and astral
        // draughts give 90 and 60 seconds.
        VERDANT_DRAUGHT = registerItem("verdant_draught", new RealmDraughtItem(new class_1792.class_1793().method_7889(16), class_1294.field_5924, 600));
        EMBER_DRAUGHT = registerItem("ember_draught", new RealmDraughtItem(new class_1792.class_1793().method_7889(16), class_1294.field_5918, 1800));
        ASTRAL_DRAUGHT = registerItem("astral_draught", new RealmDraughtItem(new class_1792.class_1793().method_7889(16), class_1294.field_5906, 1200));

        // Each artifact id is its Ability constant in lower case, and each gets default settings
        // from artifact().
        TIDAL_PRISM = registerItem("tidal_prism", artifact(RealmArtifactItem.Ability.TIDAL_PRISM));
        VERDANT_TOTEM = registerItem("verdant_totem", artifact(RealmArtifactItem.Ability.VERDANT_TOTEM));
        EMBERHEART_CORE = registerItem("emberheart_core", artifact(RealmArtifactItem.Ability.EMBERHEART_CORE));
        ASHEN_ALLOY = registerItem("ashen_alloy", artifact(RealmArtifactItem.Ability.ASHEN_ALLOY));
        ASTRAL_LENS = registerItem("astral_lens", artifact(RealmArtifactItem.Ability.ASTRAL_LENS));
        VOID_BEACON = registerItem("void_beacon", artifact(RealmArtifactItem.Ability.VOID_BEACON));
        THUNDERSTONE = registerItem("thunderstone", artifact(RealmArtifactItem.Ability.THUNDERSTONE));
        REALM_SIGIL = registerItem("realm_sigil", artifact(RealmArtifactItem.Ability.REALM_SIGIL));
        DAWNSTONE = registerItem("dawnstone", artifact(RealmArtifactItem.Ability.DAWNSTONE));
        CHORUS_AMULET = registerItem("chorus_amulet", artifact(RealmArtifactItem.Ability.CHORUS_AMULET));
        GLOOMGLASS = registerItem("gloomglass", artifact(RealmArtifactItem.Ability.GLOOMGLASS));
        STARFALL_CROWN = registerItem("starfall_crown", artifact(RealmArtifactItem.Ability.STARFALL_CROWN));
    }

    private static class_1792 artifact(RealmArtifactItem.Ability ability) {
        return new RealmArtifactItem(new class_1792.class_1793(), ability);
    }

    /**
     * Registers under MOD_ID and returns the registered item so it can be stored in a field.
     */
    private static class_1792 registerItem(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, id(path), item);
    }

    private static void registerCreativeGroup() {
        // The icon supplier runs later, when the tab is built for display, so it sees REALM_SIGIL
        // after registerItems has set it.
        class_1761 group = FabricItemGroup.builder().method_47320(() -> new class_1799(REALM_SIGIL))
                .method_47321(class_2561.method_43471("itemGroup." + MOD_ID + ".main")).method_47317((context, entries) -> {
                    // Ore items are looked up again by id, since registerOres keeps no references;
                    // each ore block item is listed just before its drop.
                    for (OreEntry ore : ORES) {
                        entries.method_45421(class_7923.field_41178.method_10223(id(ore.id + "_ore")));
                        entries.method_45421(class_7923.field_41178.method_10223(id(ore.dropId)));
                    }
                    entries.method_45421(REALMSTEEL_INGOT);
                    entries.method_45421(REALMGUARD_SHIELD);
                    entries.method_45421(VERDANT_DRAUGHT);
                    entries.method_45421(EMBER_DRAUGHT);
                    entries.method_45421(ASTRAL_DRAUGHT);
                    entries.method_45421(TIDAL_PRISM);
                    entries.method_45421(VERDANT_TOTEM);
                    entries.method_45421(EMBERHEART_CORE);
                    entries.method_45421(ASHEN_ALLOY);
                    entries.method_45421(ASTRAL_LENS);
                    entries.method_45421(VOID_BEACON);
                    entries.method_45421(THUNDERSTONE);
                    entries.method_45421(REALM_SIGIL);
                    entries.method_45421(DAWNSTONE);
                    entries.method_45421(CHORUS_AMULET);
                    entries.method_45421(GLOOMGLASS);
                    entries.method_45421(STARFALL_CROWN);
                }).method_47324();
        // Registers the finished tab as id "main" in the item-group registry.
        class_2378.method_10230(class_7923.field_44687, id("main"), group);
    }

    private static void registerOreFeature(OreEntry ore) {
        // Only a key is made here; it names the placed feature "<id>_ore" in the mod's namespace,
        // so the feature attached for "void" is the one named "void_ore".
        class_5321<class_6796> placedKey = class_5321.method_29179(class_7924.field_41245, id(ore.id + "_ore"));
        // Each realm maps to its own dimension's selector, and all three add the feature at the
        // same generation step, class_2893.class_2895.field_13176.
        switch (ore.realm) {
            case OVERWORLD -> BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, placedKey);
            case NETHER -> BiomeModifications.addFeature(BiomeSelectors.foundInTheNether(), class_2893.class_2895.field_13176, placedKey);
            case END -> BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(), class_2893.class_2895.field_13176, placedKey);
        }
    }

    private static class_2960 id(String path) {
        // For example, id("main") yields MOD_ID:main.
        return new class_2960(MOD_ID, path);
    }
}
