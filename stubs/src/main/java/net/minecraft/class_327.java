// Stand-in for Minecraft's TextRenderer: a small system font.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 9);

    int getWidth(String text) {
        return (int) font.getStringBounds(text, new FontRenderContext(null, false, false)).getWidth();
    }
}
