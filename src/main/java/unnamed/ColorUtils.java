/*
 * Blends two ARGB colors channel by channel.
 */
package unnamed;

/**
 * 颜色
 */
public class ColorUtils {
    /**
     * 按比例在两种颜色之间逐通道插值
     */
    public static int blendColors(int color1, int color2, float ratio) {
        // Ratios outside 0 to 1 are clamped to the end colors.
        if (ratio <= 0) return color1;
        else if (ratio >= 1f) return color2;

        int startA = color1 >> 24 & 0xff;
        int startR = color1 >> 16 & 0xff;
        int startG = color1 >> 8 & 0xff;
        int startB = color1 & 0xff;
        // Each channel moves ratio of the way and truncates: from 0x00 to 0xFF at 0.5 gives 0 +
        // (int)(255 * 0.5) = 127.
        int a = startA + (int) (((color2 >> 24 & 0xff) - startA) * ratio);
        int r = startR + (int) (((color2 >> 16 & 0xff) - startR) * ratio);
        int g = startG + (int) (((color2 >> 8 & 0xff) - startG) * ratio);
        int b = startB + (int) (ratio * ((color2 & 0xff) - startB));

        return a << 24 | r << 16 | g << 8 | b;
    }
}
