/*
 * Renders into an in-memory RGB image the size of the page and, on finish, turns that image into a
 * minimal enhanced metafile of three records and writes it out. The public constructors either
 * open a file, which the processor then owns and closes, or take a caller's stream, which is only
 * flushed. Drawing goes through the Graphics2D created over the image, so every drawing call must
 * come before finish; later finish calls write nothing more.
 */
package com.qualara.vis.processors;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.qualara.vis.exception.VisualizationException;

/**
 * Writes what is drawn as a Windows enhanced metafile (EMF) of the given page size, to a file or a
 * stream; the metafile is complete when the processor finishes. The drawing is kept as a picture
 * at 96 dots per inch (one EMR_STRETCHDIBITS record), with text as drawn.
 */
public class EMFProcessor extends Graphics2DProcessor {
    private static final int EMR_HEADER = 1, EMR_EOF = 14, EMR_STRETCHDIBITS = 81;
    private final OutputStream out;
    private final boolean ownStream;
    private final BufferedImage page;
    private boolean finished;

    public EMFProcessor(Rectangle pageSize, String fileName, boolean labelsToPaths) throws VisualizationException {
        this(pageSize, open(fileName), true);
    }

    public EMFProcessor(Rectangle pageSize, OutputStream out) throws VisualizationException {
        this(pageSize, out, false);
    }

    /**
     * Width and height are raised to at least 1 because BufferedImage rejects zero or negative
     * sizes.
     */
    private EMFProcessor(Rectangle pageSize, OutputStream out, boolean ownStream) {
        this(new BufferedImage(Math.max(1, pageSize.width), Math.max(1, pageSize.height), BufferedImage.TYPE_INT_RGB), out, ownStream);
    }

    private EMFProcessor(BufferedImage page, OutputStream out, boolean ownStream) {
        super(graphics(page));
        this.page = page;
        this.out = out;
        this.ownStream = ownStream;
    }

    private static Graphics2D graphics(BufferedImage page) {
        Graphics2D g = page.createGraphics();
        // A new RGB image starts all black, so the page is filled white first; black is then left
        // as the drawing colour.
        g.setColor(Color.white);
        g.fillRect(0, 0, page.getWidth(), page.getHeight());
        g.setColor(Color.black);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        return g;
    }

    private static OutputStream open(String fileName) throws VisualizationException {
        try {
            return new FileOutputStream(fileName);
        } catch (FileNotFoundException e) {
            throw new VisualizationException(e);
        }
    }

    /** Limits the drawing to the given area (null for none). */
    protected void setClip(java.awt.Shape clip) {
        getGraphics().setClip(clip);
    }

    /** Writes the metafile (once); a file opened by the processor is closed. */
    @Override
    public void finish() throws VisualizationException {
        // super.finish runs on every call, but only the first call writes the metafile, so a
        // repeated finish does not append a second copy.
        super.finish();
        if (finished) {
            return;
        }
        finished = true;
        try {
            out.write(toEmf(page));
            if (ownStream) {
                out.close();
            } else {
                out.flush();
            }
        } catch (IOException e) {
            throw new VisualizationException(e);
        }
    }

    /** The metafile: header, the picture as a 32-bit bottom-up DIB, end of file. */
    static byte[] toEmf(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        // Sizes are in bytes: 4 per pixel, the record's 80-byte fixed part plus the 40-byte bitmap
        // header, and an 88-byte header and a 20-byte end record around it; for 2 by 3 pixels,
        // bits is 24, dibRecord 144 and total 252.
        int bits = w * h * 4, dibRecord = 80 + 40 + bits, total = 88 + dibRecord + 20;
        ByteBuffer b = ByteBuffer.allocate(total).order(ByteOrder.LITTLE_ENDIAN);
        // EMR_HEADER
        b.putInt(EMR_HEADER).putInt(88);
        b.putInt(0).putInt(0).putInt(w - 1).putInt(h - 1);
        // The frame is in hundredths of a millimetre at 96 pixels per inch, so 96 pixels become 96
        // * 2540 / 96 = 2540.
        int frameW = Math.round(w * 2540f / 96), frameH = Math.round(h * 2540f / 96);
        b.putInt(0).putInt(0).putInt(frameW - 1).putInt(frameH - 1);
        b.putInt(0x464D4520).putInt(0x10000).putInt(total).putInt(3);
        b.putShort((short) 1).putShort((short) 0);
        b.putInt(0).putInt(0).putInt(0);
        b.putInt(1024).putInt(768).putInt(271).putInt(203);
        // EMR_STRETCHDIBITS
        b.putInt(EMR_STRETCHDIBITS).putInt(dibRecord);
        b.putInt(0).putInt(0).putInt(w - 1).putInt(h - 1);
        b.putInt(0).putInt(0).putInt(0).putInt(0).putInt(w).putInt(h);
        b.putInt(80).putInt(40).putInt(120).putInt(bits);
        b.putInt(0).putInt(0x00CC0020);
        b.putInt(w).putInt(h);
        // BITMAPINFOHEADER
        b.putInt(40).putInt(w).putInt(h).putShort((short) 1).putShort((short) 32).putInt(0).putInt(bits)
                .putInt(3780).putInt(3780).putInt(0).putInt(0);
        // DIB rows are stored bottom-up, so the last image row is written first.
        for (int y = h - 1; y >= 0; y--) {
            for (int x = 0; x < w; x++) {
                // Masking drops the top byte; written little-endian, 0x00RRGGBB lands as blue,
                // green, red and a zero byte.
                b.putInt(img.getRGB(x, y) & 0xFFFFFF);
            }
        }
        // EMR_EOF
        b.putInt(EMR_EOF).putInt(20).putInt(0).putInt(16).putInt(20);
        return b.array();
    }
}
