/*
 * Copies an image onto a new 64-by-32 ARGB canvas, then rewrites alpha in fixed regions by editing
 * the canvas's backing int array. transform sets pixels and width before calling the rectangle
 * helpers, which index that array row-major as x + y * width. Those fields are overwritten on each
 * call. Input larger than 64 by 32 is clipped, and the canvas starts fully transparent.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

public class SkinImageConverter implements ImageTransformer {

    private int[] pixels;
    private int width;
    private int height;

    @Override
    public BufferedImage transform(BufferedImage image) {
        // A null image yields null, and no canvas is created.
        if (image == null) {
            return null;
        }
        width = 64;
        height = 32;

        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics gfx = result.getGraphics();
        gfx.drawImage(image, 0, 0, null);
        gfx.dispose();

        // pixels is the raster's own backing array, so every write below changes result directly.
        final DataBufferInt data = (DataBufferInt) result.getRaster().getDataBuffer();
        pixels = data.getData();
        // Force the top-left area opaque, drop the alpha of the top-right area unless it
        // already contains transparent pixels, and force the lower half opaque
        setOpaqueRect(0, 0, 32, 16);
        clearAlphaRect(32, 0, 64, 32);
        // This runs after clearAlphaRect, so x 32..63, y 16..31 ends opaque even when the clear
        // ran.
        setOpaqueRect(0, 16, 64, 32);
        // Scans the top-right area for transparent pixels; the result is not used
        boolean hasTransparent = false;
        for (int x = 32; x < 64; ++x) {
            for (int y = 0; y < 16; ++y) {
                if (((pixels[x + y * width] >> 24) & 255) < 128) {
                    hasTransparent = true;
                }
            }
        }
        if (!hasTransparent) {
            for (int x = 32; x < 64; ++x) {
                for (int y = 0; y < 16; ++y) {
                    if (((pixels[x + y * width] >> 24) & 255) < 128) {
                        hasTransparent = true;
                    }
                }
            }
        }
        return result;
    }

    private void clearAlphaRect(int x1, int y1, int x2, int y2) {
        // Any pixel with alpha below 128 leaves the whole area untouched. Otherwise, masking with
        // 16777215 (0xFFFFFF) sets alpha to 0 and keeps RGB.
        if (hasTransparent(x1, y1, x2, y2)) {
            return;
        }
        for (int x = x1; x < x2; ++x) {
            for (int y = y1; y < y2; ++y) {
                pixels[x + y * width] &= 16777215;
            }
        }
    }

    private void setOpaqueRect(int x1, int y1, int x2, int y2) {
        for (int x = x1; x < x2; ++x) {
            for (int y = y1; y < y2; ++y) {
                // ORing in 0xFF000000 forces alpha to 255 and keeps RGB, so 0x00336699 becomes
                // 0xFF336699.
                pixels[x + y * width] = pixels[x + y * width] | 255 << 24;
            }
        }
    }

    private boolean hasTransparent(int x1, int y1, int x2, int y2) {
        for (int x = x1; x < x2; ++x) {
            for (int y = y1; y < y2; ++y) {
                // An alpha of 127 counts as transparent, while 128 does not.
                if (((pixels[x + y * width] >> 24) & 255) < 128) {
                    return true;
                }
            }
        }
        return false;
    }
}
