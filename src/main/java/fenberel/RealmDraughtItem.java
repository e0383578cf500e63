/*
 * Makes a drinkable item that grants one configured status effect when a 32-tick use completes.
 * method_7836 only starts the use; when the hold finishes the game calls method_7861. That call
 * applies the effect on the server and, outside creative mode, consumes one item and hands back
 * class_1802.field_8469.
 */
package fenberel;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3468;

public final class RealmDraughtItem extends class_1792 {
    private final class_1291 effect;
    /**
     * Effect length in ticks; no amplifier is stored, so the two-argument effect instance is
     * always level I.
     */
    private final int durationTicks;

    public RealmDraughtItem(class_1793 settings, class_1291 effect, int durationTicks) {
        super(settings);
        this.effect = effect;
        this.durationTicks = durationTicks;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Only starts the hold; nothing is applied until the use finishes, and releasing early
        // runs no code here.
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!world.field_9236) {
            user.method_6092(new class_1293(effect, durationTicks));
            if (user instanceof class_1657 player) player.method_7259(class_3468.field_15372.method_14956(this));
        }
        // Stack bookkeeping runs on both sides, unlike the effect above, and is skipped for
        // creative players.
        if (user instanceof class_1657 player && !player.method_31549().field_7477) {
            stack.method_7934(1);
            // When the last one is drunk, the returned stack replaces the held one, so the
            // container takes over its slot.
            if (stack.method_7960()) return new class_1799(class_1802.field_8469);
            // With items left, the container goes into the inventory, or is dropped at the player
            // if it doesn't fit.
            if (!player.method_31548().method_7394(new class_1799(class_1802.field_8469))) player.method_7328(new class_1799(class_1802.field_8469), false);
        }
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // 32 ticks, 1.6 seconds, of holding before method_7861 runs.
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_3414 method_21831() {
        return class_3417.field_20615;
    }

    @Override
    public class_3414 method_21830() {
        return class_3417.field_20615;
    }
}
