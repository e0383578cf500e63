// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    public int count, damage, efficiency;

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public class_1792 method_7909() { return item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public void method_7934(int amount) { count -= amount; }
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_7958() { return false; }

    /**
     * Skips Minecraft's creative, client-side and Unbreaking checks, and runs the break callback
     * after shrinking rather than before.
     */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBreak) {
        if (item.method_7841() <= 0 || (damage += amount) < item.method_7841()) return;
        method_7934(1);
        damage = 0;
        onBreak.accept(entity);
    }

    public List<class_2561> method_7950(class_1937 world, class_1836 context) {
        List<class_2561> lines = new ArrayList<>();
        item.method_7851(this, world, lines, context);
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, lines);
        return lines;
    }
}
