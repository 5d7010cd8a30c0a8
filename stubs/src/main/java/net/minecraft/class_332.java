// Stand-in for Minecraft's DrawContext: paints ARGB colours into an image (alpha 0 draws nothing).
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class class_332 {
    public final BufferedImage image;
    private final Graphics2D graphics;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String s = text.getString();
        int x = centerX - textRenderer.getWidth(s) / 2;
        graphics.setFont(textRenderer.font);
        graphics.setColor(new Color((color & 0xFCFCFC) >> 2 | color & 0xFF000000, true));
        graphics.drawString(s, x + 1, y + 9);
        graphics.setColor(new Color(color, true));
        graphics.drawString(s, x, y + 8);
    }

    /**
     * The pipeline is ignored here, unlike Minecraft, which draws with it; the sprite is read from
     * the classpath on every call and scaled into the target rectangle.
     */
    public void method_25290(RenderPipeline pipeline, class_2960 sprite, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight) {
        String path = "assets/" + sprite.namespace() + "/" + sprite.path();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            BufferedImage texture = ImageIO.read(in);
            double sx = texture.getWidth() / (double) textureWidth, sy = texture.getHeight() / (double) textureHeight;
            graphics.drawImage(texture, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy),
                    (int) ((u + width) * sx), (int) ((v + height) * sy), null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
