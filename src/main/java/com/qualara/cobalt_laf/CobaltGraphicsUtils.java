package com.qualara.cobalt_laf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * Drawing helpers of the Cobalt painter: stretching its state images over a component and its
 * dashed focus box.
 */
public final class CobaltGraphicsUtils {

    private CobaltGraphicsUtils() {
    }

    /**
     * Paints the image over x, y, w, h in nine pieces: the corners keep their size, the edges are
     * stretched along one side and the centre over the rest. sourceInsets are the edge widths in
     * the image, destInsets those on the component. paintCenter leaves out the centre piece when
     * false; stretch false tiles the edge and centre pieces instead of stretching them.
     */
    public static void paintImage(Image image, Graphics g, int x, int y, int w, int h,
            Insets sourceInsets, Insets destInsets, boolean paintCenter, boolean stretch) {
        // getWidth(null) is -1 while the image is still loading, and then nothing is painted.
        int iw = image.getWidth(null);
        int ih = image.getHeight(null);
        if (iw <= 0 || ih <= 0 || w <= 0 || h <= 0) {
            return;
        }
        Insets s = sourceInsets;
        // On a component smaller than the fixed edges, the edges share the room in proportion.
        int dl = destInsets.left, dr = destInsets.right, dt = destInsets.top, db = destInsets.bottom;
        if (dl + dr > w) {
            // The edges share the room in proportion: left 10 and right 30 on w = 20 give dl = 20
            // * 10 / 40 = 5 and dr = 15.
            dl = w * dl / Math.max(1, dl + dr);
            dr = w - dl;
        }
        if (dt + db > h) {
            dt = h * dt / Math.max(1, dt + db);
            db = h - dt;
        }
        // Four cut points per axis bound three columns (rows). Piece col spans index col to col +
        // 1.
        int[] sx = {0, s.left, iw - s.right, iw};
        int[] sy = {0, s.top, ih - s.bottom, ih};
        int[] dx = {x, x + dl, x + w - dr, x + w};
        int[] dy = {y, y + dt, y + h - db, y + h};
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                if (row == 1 && col == 1 && !paintCenter) {
                    continue;
                }
                // Corner pieces are always scaled with drawPiece, even when edges and centre are
                // tiled.
                boolean fixed = (row != 1) && (col != 1);
                if (stretch || fixed) {
                    drawPiece(image, g, dx[col], dy[row], dx[col + 1], dy[row + 1], sx[col], sy[row], sx[col + 1], sy[row + 1]);
                } else {
                    tilePiece(image, g, dx[col], dy[row], dx[col + 1], dy[row + 1], sx[col], sy[row], sx[col + 1], sy[row + 1]);
                }
            }
        }
    }

    private static void drawPiece(Image image, Graphics g, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
        // Empty or inverted pieces are skipped. Zero insets give these, and so do source insets
        // wider than the image.
        if (dx2 > dx1 && dy2 > dy1 && sx2 > sx1 && sy2 > sy1) {
            g.drawImage(image, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, null);
        }
    }

    private static void tilePiece(Image image, Graphics g, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
        int pw = sx2 - sx1;
        int ph = sy2 - sy1;
        if (pw <= 0 || ph <= 0) {
            return;
        }
        // Tiles step by the source piece's size, and the last one is clipped to a matching part of
        // the source. With pw = 4 over 10 pixels, tiles start at 0, 4 and 8, and the last is 2
        // wide.
        for (int ty = dy1; ty < dy2; ty += ph) {
            for (int tx = dx1; tx < dx2; tx += pw) {
                int ex = Math.min(tx + pw, dx2);
                int ey = Math.min(ty + ph, dy2);
                drawPiece(image, g, tx, ty, ex, ey, sx1, sy1, sx1 + (ex - tx), sy1 + (ey - ty));
            }
        }
    }

    /**
     * The colour to draw the focus box with: the given one, or where it would not show on the
     * background (the same colour, or none given), the background's complement.
     */
    public static Color convertIfColorEqualsBackground(Color background, Color color) {
        // Same rule as DrawUtil: no colour, or one equal to the background (alpha included), gives
        // the complement.
        if (color == null) {
            return background == null ? Color.BLACK
                    : new Color(255 - background.getRed(), 255 - background.getGreen(), 255 - background.getBlue());
        }
        if (background != null && background.getRGB() == color.getRGB()) {
            return new Color(255 - color.getRed(), 255 - color.getGreen(), 255 - color.getBlue(), color.getAlpha());
        }
        return color;
    }

    /** A dotted rectangle in the current colour; nothing for an empty size. */
    public static void drawDashedRect(Graphics g, int x, int y, int w, int h) {
        // An empty size draws nothing.
        if (w > 0 && h > 0) {
            BasicGraphicsUtils.drawDashedRect(g, x, y, w, h);
        }
    }
}
