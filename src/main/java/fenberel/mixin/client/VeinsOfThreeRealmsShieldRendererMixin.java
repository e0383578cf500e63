/*
 * Intercepts the built-in item renderer so the Realmguard shield is drawn with the stored shield
 * model but the mod's own texture. Every other stack falls through to the normal render path
 * unchanged. The model's two parts are drawn into one vertex consumer inside a pushed matrix
 * frame.
 */
package fenberel.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_600;
import net.minecraft.class_756;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import fenberel.VeinsOfThreeRealms;

@Environment(EnvType.CLIENT)
@Mixin(class_756.class)
public class VeinsOfThreeRealmsShieldRendererMixin {
    @Shadow
    private class_600 field_3980;
    
    @Unique
    private static final class_2960 SHIELD_TEXTURE = new class_2960(VeinsOfThreeRealms.MOD_ID, "textures/entity/shield/realmguard_shield.png");

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void fenberel$renderShield(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, CallbackInfo ci) {
        if (!stack.method_31574(VeinsOfThreeRealms.REALMGUARD_SHIELD)) return;
        // The push/pop pair keeps the axis flip below from affecting later draws in the same
        // matrix stack.
        matrices.method_22903();
        matrices.method_22905(1.0f, -1.0f, -1.0f);
        class_1921 layer = field_3980.method_23500(SHIELD_TEXTURE);
        // The buffer adds the glint layer when the stack reports one. The direct flag is true only
        // for transformation mode field_4317.
        class_4588 vertices = class_918.method_23181(vertexConsumers, layer, mode == class_811.field_4317, stack.method_7958());
        field_3980.method_23775().method_22698(matrices, vertices, light, overlay);
        field_3980.method_23774().method_22698(matrices, vertices, light, overlay);
        matrices.method_22909();
        // Cancelling stops the normal renderer from drawing a second shield over this one.
        ci.cancel();
    }
}
