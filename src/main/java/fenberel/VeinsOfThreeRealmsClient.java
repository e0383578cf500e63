/*
 * Client-side setup that appends one translated tooltip line to items registered under the mod's
 * namespace. It also gives the Realmguard shield a "blocking" model predicate, so its item model
 * can switch while the shield is raised.
 */
package fenberel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1747;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class VeinsOfThreeRealmsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ItemTooltipCallback.EVENT.register((stack, context, lines) -> {
            class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
            // Items from other namespaces return early, so the callback only appends lines for
            // this mod's own items.
            if (!id.method_12836().equals(VeinsOfThreeRealms.MOD_ID)) {
                return;
            }
            
            // All block items share one ore key. Other items get a key built from their registry
            // path, e.g. path realmguard_shield gives tooltip.<modid>.realmguard_shield.
            String key = stack.method_7909() instanceof class_1747
                    ? "tooltip." + VeinsOfThreeRealms.MOD_ID + ".ore"
                    : "tooltip." + VeinsOfThreeRealms.MOD_ID + "." + id.method_12832();
            lines.add(class_2561.method_43471(key));
        });
        // Returns 1.0 only when an entity is present, is using an item, and that active item is
        // this exact stack instance. A null entity or a second shield in the other hand yields
        // 0.0.
        class_5272.method_27879(VeinsOfThreeRealms.REALMGUARD_SHIELD, new class_2960("blocking"), (stack, world, entity, seed) -> entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0f : 0.0f);
    }
}
