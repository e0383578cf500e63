/*
 * Replaces the player's shield damage and shield disabling while the active item is the Realmguard
 * shield. Both injections return before cancelling for any other item, so vanilla handles ordinary
 * shields. The damage hook records a use statistic and wears the shield on heavy hits. When the
 * shield breaks, it empties the matching hand slot, stops item use and plays a sound. The disable
 * hook rolls a chance to put the shield on a cooldown and stop blocking.
 */
package fenberel.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import fenberel.VeinsOfThreeRealms;

@Mixin(class_1657.class)
public class VeinsOfThreeRealmsShieldDurabilityMixin {
    @Inject(method = "damageShield", at = @At("HEAD"), cancellable = true)
    private void fenberel$damageCustomShield(float amount, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 stack = player.method_6030();
        if (!stack.method_31574(VeinsOfThreeRealms.REALMGUARD_SHIELD)) return;
        
        // The statistic is only incremented when the world is not the client-side one.
        if (!player.method_37908().field_9236) {
            player.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
        }
        // Hits under 3.0 cost no durability. Otherwise the cost is 1 + floor(amount), e.g. 4.7
        // costs 5.
        if (amount >= 3.0f) {
            class_1268 hand = player.method_6058();
            stack.method_7956(1 + class_3532.method_15375(amount), player, p -> p.method_20236(hand));
            // The stack is empty only if this damage broke it. The slot is cleared from the hand
            // captured before damaging, main hand or off hand.
            if (stack.method_7960()) {
                if (hand == class_1268.field_5808) {
                    player.method_5673(class_1304.field_6173, class_1799.field_8037);
                } else {
                    player.method_5673(class_1304.field_6171, class_1799.field_8037);
                }
                player.method_6021();
                player.method_5783(class_3417.field_15239, 0.8f, 0.8f + player.method_37908().field_9229.method_43057() * 0.4f);
            }
        }
        ci.cancel();
    }

    @Inject(method = "disableShield", at = @At("HEAD"), cancellable = true)
    private void fenberel$disableCustomShield(boolean sprinting, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 stack = player.method_6030();
        if (!stack.method_31574(VeinsOfThreeRealms.REALMGUARD_SHIELD)) return;
        
        // Base 25%, plus 5% per level returned by method_8234 for this player; two levels give
        // 0.35.
        float chance = 0.25f + class_1890.method_8234(player) * 0.05f;
        // Adding 0.75 pushes the chance to at least 1.0, and the random float is below 1.0, so a
        // sprinting hit always disables the shield.
        if (sprinting) {
            chance += 0.75f;
        }
        if (player.method_37908().field_9229.method_43057() < chance) {
            // Puts the item on a 100-tick cooldown, ends blocking, and sends entity status 30 to
            // clients.
            player.method_7357().method_7906(stack.method_7909(), 100);
            player.method_6021();
            player.method_37908().method_8421(player, (byte) 30);
        }
        ci.cancel();
    }
}
