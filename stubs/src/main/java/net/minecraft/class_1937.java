// Stand-in for Minecraft's World, with its Random and BlockState.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public class_5819 field_9229 = new class_5819(0);
    public final List<class_1309> entities = new ArrayList<>();
    public final Set<class_2338> solidBlocks = new HashSet<>();
    public final List<Object> sent = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    /**
     * Only records the sound; Minecraft's plays it to nearby players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sent.add(sound); }
    public void method_8421(class_1309 entity, byte status) { sent.add(status); }
    public class_2680 method_8320(class_2338 pos) { return new class_2680(solidBlocks.contains(pos)); }

    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    public boolean method_8587(class_1309 entity, class_238 box) {
        // Tests only whole solid cubes and ignores entity collisions, unlike Minecraft's.
        return solidBlocks.stream().noneMatch(p -> box.method_994(new class_238(p.x(), p.y(), p.z(), p.x() + 1, p.y() + 1, p.z() + 1)));
    }

    public static class class_5819 extends Random {
        public class_5819(long seed) { super(seed); }
        public float method_43057() { return nextFloat(); }
        public double method_43058() { return nextDouble(); }
    }

    public record class_2680(boolean solid) {
        public boolean method_26206(class_1937 world, class_2338 pos, class_2350 side) { return solid; }
    }
}
