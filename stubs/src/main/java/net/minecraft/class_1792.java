// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    /**
     * Settings are ignored here, unlike Minecraft, which reads max count from them.
     */
    public class_1792(class_1793 settings) {
    }

    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
    }

    public static class class_1793 {
        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }
    }
}
