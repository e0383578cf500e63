// Stand-in for Minecraft's LivingEntity, with its Entity members.
package net.minecraft;

import java.util.*;

public class class_1309 {
    public double x, y, z;
    public float yaw;
    protected final class_1937 world;
    public float health = 20;
    public final Map<class_1291, class_1293> effects = new HashMap<>();
    final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private class_1268 activeHand;
    private class_1799 activeItem = class_1799.field_8037;

    public class_1309(class_1937 world) { this.world = world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public double method_5858(class_1309 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    public void method_5859(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public class_1937 method_37908() { return world; }
    public void method_5783(class_3414 sound, float volume, float pitch) { world.sent.add(sound); }
    public class_8109 method_48923() { return new class_8109(); }
    public boolean method_5805() { return health > 0; }
    /**
     * Always takes the full amount and returns true; Minecraft's applies armor and invulnerability
     * checks.
     */
    public boolean method_5643(class_8109.class_1282 source, float amount) { health -= amount; return true; }
    /**
     * Replaces any existing instance, where Minecraft's may keep or merge a stronger one.
     */
    public boolean method_6092(class_1293 effect) { effects.put(effect.effect(), effect); return true; }
    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }
    public void method_6025(float amount) { health = Math.min(20, health + amount); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6019(class_1268 hand) { activeHand = hand; activeItem = method_5998(hand); }
    public class_1268 method_6058() { return activeHand; }
    public boolean method_6115() { return !activeItem.method_7960(); }
    public class_1799 method_6030() { return activeItem; }
    public void method_6021() { activeItem = class_1799.field_8037; }
    public void method_5673(class_1304 slot, class_1799 stack) { hands[slot.ordinal()] = stack; }
    /**
     * Does nothing; Minecraft's starts the arm swing.
     */
    public void method_20236(class_1268 hand) {}
}
