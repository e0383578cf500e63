// Stand-in for Fabric API's FabricBlockSettings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.*;

public class FabricBlockSettings extends class_4970.class_2251 {
    /**
     * Only strength and the tool flag are copied; Fabric's copyOf copies every setting.
     */
    public static FabricBlockSettings copyOf(class_2248 block) {
        FabricBlockSettings settings = new FabricBlockSettings().strength(block.settings.hardness, block.settings.resistance);
        settings.toolRequired = block.settings.toolRequired;
        return settings;
    }
    public FabricBlockSettings strength(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
    public FabricBlockSettings requiresTool() { toolRequired = true; return this; }
}
