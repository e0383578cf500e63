/*
 * Runs one of twelve enum-selected abilities when the item is used: status effects, healing,
 * damage to nearby hostile mobs, or a short teleport. method_7836 checks the cooldown, and on the
 * server it calls activate, whose returned tick count becomes the new cooldown. A zero return
 * leaves no cooldown, stat or sound. effect, revealHostiles and the two teleport helpers are
 * shared building blocks. Both teleports lead into findAndTeleport, which searches along one
 * horizontal direction for a landing spot.
 */
package fenberel;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

public final class RealmArtifactItem extends class_1792 {
    /**
     * Set once at construction, it alone picks which branch of activate runs, so one class serves
     * every artifact.
     */
    private final Ability ability;

    public RealmArtifactItem(class_1793 settings, Ability ability) {
        super(settings);
        this.ability = ability;
    }

    public enum Ability {
        TIDAL_PRISM, VERDANT_TOTEM, EMBERHEART_CORE, ASHEN_ALLOY,
        ASTRAL_LENS, VOID_BEACON, THUNDERSTONE, REALM_SIGIL,
        DAWNSTONE, CHORUS_AMULET, GLOOMGLASS, STARFALL_CROWN
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // While the cooldown runs, the use passes through with the stack unchanged, so neither
        // side runs any ability.
        if (user.method_7357().method_7904(this)) return class_1271.method_22431(stack);

        // Abilities, cooldown, stat and sound happen only on the server side; the client just
        // returns its result.
        if (!world.field_9236) {
            int cooldown = activate(world, user);
            // Zero means the ability did nothing, e.g. a teleport that found no landing spot, so
            // the player may retry at once with no cooldown.
            if (cooldown > 0) {
                user.method_7357().method_7906(this, cooldown);
                user.method_7259(class_3468.field_15372.method_14956(this));
                // A null player argument means everyone nearby, the user included, hears it; pitch
                // is 0.9 plus up to 0.2 of random float, so between 0.9 and 1.1.
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_26980, class_3419.field_15248, 0.8F, 0.9F + world.field_9229.method_43057() * 0.2F);
            }
        }
        return class_1271.method_29237(stack, world.field_9236);
    }

    /**
     * Applies the ability and returns its cooldown in ticks, at 20 ticks per second: 600 is 30
     * seconds, 1200 one minute, 2400 two. Durations passed to effect are ticks as well.
     */
    private int activate(class_1937 world, class_1657 user) {
        switch (ability) {
            case TIDAL_PRISM -> { effect(user, class_1294.field_5923, 900, 0); effect(user, class_1294.field_5900, 600, 0); return 1200; }
            case VERDANT_TOTEM -> { user.method_6025(6F); effect(user, class_1294.field_5924, 200, 0); return 1800; }
            case EMBERHEART_CORE -> { effect(user, class_1294.field_5918, 900, 0); effect(user, class_1294.field_5910, 240, 0); return 1800; }
            case ASHEN_ALLOY -> { effect(user, class_1294.field_5907, 300, 0); return 1200; }
            case ASTRAL_LENS -> { effect(user, class_1294.field_5925, 600, 0); revealHostiles(world, user, 24, 200); return 900; }
            case VOID_BEACON -> { return teleportAhead(world, user, 8) ? 600 : 0; }
            // Queries living hostile mobs in a cube grown by 6 around the player, then keeps only
            // those within 6 blocks in a straight line, since 36 is 6 squared; each one takes 6
            // damage credited to the player and an effect at amplifier 1 for 60 ticks.
            case THUNDERSTONE -> { for (class_1588 target : world.method_8390(class_1588.class, user.method_5829().method_1014(6), entity -> entity.method_5805())) if (target.method_5858(user) <= 36) { target.method_5643(user.method_48923().method_48802(user), 6F); target.method_6092(new class_1293(class_1294.field_5909, 60, 1)); } return 600; }
            case REALM_SIGIL -> { effect(user, class_1294.field_5904, 240, 0); effect(user, class_1294.field_5910, 240, 0); effect(user, class_1294.field_5924, 160, 0); return 2400; }
            // Clears five effects from the player, then grants one for 1200 ticks.
            case DAWNSTONE -> { user.method_6016(class_1294.field_5919); user.method_6016(class_1294.field_38092); user.method_6016(class_1294.field_5899); user.method_6016(class_1294.field_5920); user.method_6016(class_1294.field_5909); effect(user, class_1294.field_5925, 1200, 0); return 1200; }
            case CHORUS_AMULET -> { return teleportRandomly(world, user, 12) ? 400 : 0; }
            case GLOOMGLASS -> { effect(user, class_1294.field_5905, 400, 0); effect(user, class_1294.field_5925, 400, 0); return 1200; }
            case STARFALL_CROWN -> { effect(user, class_1294.field_5910, 300, 1); effect(user, class_1294.field_5907, 300, 0); effect(user, class_1294.field_5904, 300, 0); return 2400; }
        }
        // A switch statement is not checked for exhaustiveness, so this return is needed; every
        // current case returns before reaching it.
        return 0;
    }

    /**
     * Amplifier 0 is the effect's first level, 1 its second.
     */
    private static void effect(class_1657 player, class_1291 effect, int duration, int amplifier) {
        player.method_6092(new class_1293(effect, duration, amplifier));
    }

    /**
     * Uses the same two-stage search as THUNDERSTONE: a cube query, then a sphere test on squared
     * distance. With radius 24 a mob at a corner of the box, about 41.6 blocks away, is left out.
     */
    private static void revealHostiles(class_1937 world, class_1657 user, double radius, int duration) {
        for (class_1588 target : world.method_8390(class_1588.class, user.method_5829().method_1014(radius), entity -> entity.method_5805())) {
            if (target.method_5858(user) <= radius * radius) target.method_6092(new class_1293(class_1294.field_5912, duration, 0));
        }
    }

    private static boolean teleportAhead(class_1937 world, class_1657 player, double distance) {
        // Yaw in degrees becomes the unit vector (-sin, cos): yaw 0 gives (0, 1), facing +Z, and
        // yaw 90 gives (-1, 0), facing -X.
        double yaw = Math.toRadians(player.method_36454());
        double dx = -class_3532.method_15374((float) yaw);
        double dz = class_3532.method_15362((float) yaw);
        return findAndTeleport(world, player, dx, dz, distance);
    }

    private static boolean teleportRandomly(class_1937 world, class_1657 player, double distance) {
        // A random angle in [0, 2π) gives a unit vector in any horizontal direction.
        double angle = world.field_9229.method_43058() * Math.PI * 2;
        return findAndTeleport(world, player, Math.cos(angle), Math.sin(angle), distance);
    }

    // Steps back from the farthest point until a free spot with a solid top face below is found.
    private static boolean findAndTeleport(class_1937 world, class_1657 player, double dx, double dz, double distance) {
        // Distance is cut to whole blocks, so 8 tries points 8 down to 1 block away; the starting
        // position itself is never tried.
        for (int step = (int) distance; step >= 1; step--) {
            double x = player.method_23317() + dx * step;
            double z = player.method_23321() + dz * step;
            // Height stays at the player's current Y throughout, so no spot above or below is ever
            // searched.
            class_2338 feet = class_2338.method_49637(x, player.method_23318(), z);
            // The player's bounding box, shifted by the same horizontal offset, must collide with
            // nothing.
            if (world.method_8587(player, player.method_5829().method_989(x - player.method_23317(), 0, z - player.method_23321()))) {
                class_2338 support = feet.method_10074();
                // The block under the feet must have a full solid top face, so the player lands
                // standing on it.
                if (world.method_8320(support).method_26206(world, support, class_2350.field_11036)) {
                    player.method_5859(x, player.method_23318(), z);
                    return true;
                }
            }
        }
        // No step qualified; both callers turn false into a zero cooldown.
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The description key is the item's own translation key plus ".desc", so each registered
        // artifact gets its own line, drawn in one fixed formatting.
        tooltip.add(class_2561.method_43471(method_7876() + ".desc").method_27692(class_124.field_1080));
    }
}
