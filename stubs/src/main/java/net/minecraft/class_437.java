// Stand-in for Minecraft's Screen: its buttons, drawn over its background.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    public final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22793 = client.textRenderer;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        for (class_4185 child : children) child.render(context, field_22793);
    }

    /**
     * A single translucent dark fill in this stub, unlike Minecraft, which also blurs what lies
     * behind the screen.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public boolean method_25421() {
        return true;
    }
}
