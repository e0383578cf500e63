// Stand-in for Minecraft's PlayerEntity, with its ItemCooldownManager, PlayerAbilities and PlayerInventory.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final Map<class_3448.class_3445<?>, Integer> stats = new HashMap<>();
    public final List<class_1799> dropped = new ArrayList<>();
    private final class_1796 cooldowns = new class_1796();
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) { super(world); }
    public class_1796 method_7357() { return cooldowns; }
    public void method_7259(class_3448.class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }
    /**
     * Unlike Minecraft's, this has no shield check and counts no use stat; it only applies the
     * damage.
     */
    public void damageShield(float amount) { if (amount >= 3) method_6030().method_7956(1 + class_3532.method_15375(amount), this, p -> {}); }
    /**
     * Always cools the active item, with no chance roll and no status 30, unlike Minecraft's.
     */
    public void disableShield(boolean sprinting) { cooldowns.method_7906(method_6030().method_7909(), 100); method_6021(); }

    public static class class_1796 extends HashMap<class_1792, Integer> {
        public boolean method_7904(class_1792 item) { return containsKey(item); }
        public void method_7906(class_1792 item, int ticks) { put(item, ticks); }
    }

    public static class class_1656 { public boolean field_7477; }

    public static class class_1661 extends ArrayList<class_1799> {
        public boolean method_7394(class_1799 stack) { return size() < 36 && add(stack); }
    }
}
