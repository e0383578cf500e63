// Stand-in for Minecraft's Identifier.
package net.minecraft;

/**
 * No character check here; Minecraft rejects invalid identifiers.
 */
public record class_2960(String method_12836, String method_12832) {
    public class_2960(String path) { this("minecraft", path); }
}
