/*
 * Backend stand-in for tests (not the app's code): makes the small PNG served for any media id.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * One PNG per media name: a colour taken from the name's hash, with a lighter diagonal band, so
 * different photos look different and the same photo always looks the same.
 */
final class MediaImages {
    static final int DEFAULT_SIZE = 96;
    private static final int MAX_SIZE = 1024;

    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();

    byte[] png(String name, int width, int height) throws IOException {
        int w = clamp(width);
        int h = clamp(height);
        String key = name + "@" + w + "x" + h;
        byte[] bytes = cache.get(key);
        if (bytes == null) {
            bytes = draw(name, w, h);
            cache.put(key, bytes);
        }
        return bytes;
    }

    private static int clamp(int size) {
        return size <= 0 ? DEFAULT_SIZE : Math.min(size, MAX_SIZE);
    }

    private static byte[] draw(String name, int w, int h) throws IOException {
        float hue = (name.hashCode() & 0xffff) / 65536f;
        Color base = Color.getHSBColor(hue, 0.55f, 0.85f);
        Color band = Color.getHSBColor(hue, 0.25f, 0.98f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        try {
            g.setColor(base);
            g.fillRect(0, 0, w, h);
            g.setColor(band);
            int t = Math.max(2, Math.min(w, h) / 6);
            g.fillPolygon(new int[]{0, t, w, w, w - t, 0}, new int[]{h, h, t, 0, 0, h - t}, 6);
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
