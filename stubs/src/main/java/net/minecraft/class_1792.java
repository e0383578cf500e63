// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    private final int maxCount, maxDamage;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; maxDamage = settings.maxDamage; }
    public int method_7882() { return maxCount; }
    public int method_7841() { return maxDamage; }
    /**
     * Returns null, where Minecraft's returns a pass result.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return null; }
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }
    public int method_7881(class_1799 stack) { return 0; }
    public class_1839 method_7853(class_1799 stack) { return null; }
    public class_3414 method_21831() { return null; }
    public class_3414 method_21830() { return null; }
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public static class class_1793 {
        private int maxCount = 64, maxDamage;

        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; maxCount = 1; return this; }
        /**
         * Lacks Minecraft's throw when a max damage is also set.
         */
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
    }
}
