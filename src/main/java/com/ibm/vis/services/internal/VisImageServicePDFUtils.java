/*
 * Renders an AWT Image into an RGB buffer over white, deflates its pixels and builds a five-object
 * PDF in memory, then copies the whole document to the caller's stream. The offsets are collected
 * as the objects are written and become the cross-reference table, so the order of the writes
 * fixes the object numbers.
 */
package com.ibm.vis.services.internal;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

/**
 * Writes a chart image as a one-page PDF document: the page is the size of the image (one pixel
 * to a point) and holds the image, its pixels flattened onto white and compressed with Flate.
 */
public final class VisImageServicePDFUtils {

    private VisImageServicePDFUtils() {
    }

    public static void writePDFImage(OutputStream out, Image image) throws IOException {
        // getWidth and getHeight return -1 while the size is still unknown, and the floor of 1
        // keeps the buffer and the page size valid.
        int w = Math.max(1, image.getWidth(null)), h = Math.max(1, image.getHeight(null));
        BufferedImage rgb = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = rgb.createGraphics();
        g.setColor(Color.WHITE);
        // Filling with white first makes transparent pixels come out white, because DeviceRGB
        // carries no alpha.
        g.fillRect(0, 0, w, h);
        g.drawImage(image, 0, 0, null);
        g.dispose();
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        // Closing the deflater here finishes the compressed data before pixels.size() is used as
        // the image /Length.
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) {
                    int p = rgb.getRGB(x, y);
                    // write(int) keeps only the low 8 bits, so 0xFF336699 yields 0x33, 0x66 and
                    // 0x99.
                    z.write(p >> 16);
                    z.write(p >> 8);
                    z.write(p);
                }
        }
        // Scales the image's unit square to w by h points, so the image fills the page.
        byte[] content = ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<Integer>();
        write(pdf, "%PDF-1.4\n");
        // Each offset is recorded just before its object is written, so list index plus 1 is the
        // object number.
        offsets.add(pdf.size());
        write(pdf, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n");
        offsets.add(pdf.size());
        write(pdf, "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h
                + "] /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >> endobj\n");
        offsets.add(pdf.size());
        write(pdf, "4 0 obj << /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + pixels.size() + " >>\nstream\n");
        pixels.writeTo(pdf);
        write(pdf, "\nendstream endobj\n");
        offsets.add(pdf.size());
        write(pdf, "5 0 obj << /Length " + content.length + " >>\nstream\n");
        pdf.write(content);
        write(pdf, "\nendstream endobj\n");
        int xref = pdf.size();
        // Each xref entry is exactly 20 bytes, and the count includes the free object 0 plus the
        // five objects.
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets)
            write(pdf, String.format("%010d 00000 n \n", o));
        write(pdf, "trailer << /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    /**
     * US-ASCII gives one byte per character, which keeps pdf.size() usable as a byte offset.
     */
    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }
}
