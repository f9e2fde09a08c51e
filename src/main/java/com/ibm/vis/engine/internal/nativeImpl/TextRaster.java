package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.text.AttributedString;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp\r\n\r\n")
public class TextRaster {
    
    /** the image representing the accumulated glyphs */
    private BufferedImage image;
    private final Dim size;
    private byte[] imageData;
    private Graphics2D g2D;

    /**
     * Allocate an underlying image with the specified size.
     * 
     * @param size dimensions of the image to be allocated.
     */
    public TextRaster(Dim size) {
        assert size != null;
        this.size = size;
        final int width = (int)size.getWidth();
        final int height = (int)size.getHeight();
        // TYPE_BYTE_GRAY stores one byte per pixel, which is what lets the pixel arrays below be
        // indexed as y*width + x.
        image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        g2D = image.createGraphics();
        g2D.setColor(Color.black);
        // Starting all black (zero) means any nonzero byte later marks a pixel touched by a glyph,
        // which is what the OR merge and collision tests rely on.
        g2D.fillRect(0, 0, width,height);
    }

    /**
     * @return size in pixels of this raster.
     */
    public final Dim getSize() {
        return size;
    }

    
    /**
     * Place a text object in the underlying image, at a given position and rotation.
     * The position defines the left end of the text baseline.
     * 
     * @param text  the text to place.
     * @param pos  the text anchor point
     * @param rotation  the rotation in radians
     * @param highlightRect used for debugging
     * @param offset translation applied to the graphics before drawing, may be null
     */
    private void place(Text text, Point pos, double rotation, Rect highlightRect, Point offset) {
        if (text == null) {
            return;
        }
        
        // The translation and rotation stay on g2D after this method returns, so they add up over
        // successive placements.
        if (offset != null) {
            g2D.translate(offset.getX(), offset.getY());
        }
        AttributedString attRes = new AttributedString(text.getText());

        // add the fonts to the string
        int style = 0;

        if (text.getFont().getBold()) {
            style |= Font.BOLD;
        }

        if ("italic".equals(text.getFont().getStyle())) {
            style |= Font.ITALIC;
        }

        // The size is truncated to a whole point size, so 11.7 becomes 11.
        Font font = new Font(text.getFont().getFamily(), style, (int)text.getFont().getSize());

        attRes.addAttribute(TextAttribute.FONT, font);
        attRes.addAttribute(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);

        // White glyphs on the black background give nonzero bytes wherever text is drawn.
        g2D.setColor(Color.white);
        
        if (rotation != 0) {
            // Rotation is about the anchor point, so the baseline start stays at pos while the
            // text turns around it.
            g2D.rotate(rotation, pos.getX(), pos.getY());
        }
        
        // place text
        g2D.drawString(attRes.getIterator(), (int)pos.getX(), (int)pos.getY());
     
        // draw a box around where we were trying to render
        if (highlightRect != null) {
            //Debug code
            g2D.drawRect((int)highlightRect.getX(), (int)highlightRect.getY(), 
                        (int)highlightRect.getWidth(), (int)highlightRect.getHeight());         
        }
    }
    
    
    /**
     * Place a text object in the underlying image.
     * @param text  the text to place.
     * @param pos  the text anchor point.
     * @param rotation  the rotation in radians
     * @param highlightRect used for debugging
     */
    public void placeText(Text text, Point pos, double rotation, Rect highlightRect) {
        place(text, pos, rotation, highlightRect, null);
    }
    
    
    /**
     * Place a text raster onto this one.
     * Note that the text rasters are assumed to fit entirely inside of this one.
     * 
     * @param textRaster the raster whose pixels are merged into this one
     * @param pos the position in this raster of the top left corner of textRaster
     */
    public void placeTextRaster(TextRaster textRaster, Point pos) {
        byte[] sourceArray = textRaster.getImageData();
        byte[] targetArray = this.getImageData();
        
        int fromXStart = 0;
        int fromYStart = 0;
        int x = (int)pos.getX();
        int y = (int)pos.getY();
        int width = (int)textRaster.size.getWidth();
        int height = (int)textRaster.size.getHeight();
        int stride = (int)this.size.getWidth();
        
        //Note: it is assumed that the textRaster, when positioned will fit inside of this TextRaster
        //otherwise array indexes problems here.
        
        int toXstart = fromXStart + x;
        int toYStart = fromYStart + y;
        // Row-major offset of the target's top row; for example, with stride 100 and y 5 it starts
        // at 500.
        int toStart = toYStart*stride;
        for (int yy = 0; yy < height; ++yy) {
            // fromYStart is always 0 here, so this is just row yy of the source, yy*width.
            int fromIndex = fromYStart*width + yy*width;
            int toIndex = toStart + yy*stride + toXstart;
            for (int xx = 0; xx < width; ++xx) {
                // OR merges the glyph coverage, so pixels already set in this raster are never
                // cleared.
                targetArray[toIndex + xx] |= sourceArray[fromIndex + xx];
            }
        }
    }
    
    
    
    /**
     * This function synchronizes the data with the Raster set.
     */
    private void refreshImageData() {
        // This must match the image's dimensions, since one element is read per pixel from a
        // single-band gray buffer.
        final int numPixels = (int)size.getWidth() * (int)size.getHeight();
        byte[] pixels = new byte[numPixels];

        // getData() returns a copy of the raster, so later drawing does not change imageData.
        DataBuffer buf = image.getData().getDataBuffer();
        for (int count = 0; count < numPixels; ++count) {
            pixels[count] = (byte)buf.getElem(count);
        }
        imageData = pixels;
    }

    
    /**
     * Get read-only access to the byte representation of the raster.
     * The rasters are represented as 1 pixel == 1 byte.
     * 
     * @return the pixel bytes of this raster
     */
    private byte[] getImageData() {
        // The bytes are cached on first access; text placed after that is not reflected, and
        // placeTextRaster writes only into this cached array.
        if (imageData == null) {
            if(image != null) {
                refreshImageData();
            }
            else {
                //Without an image, use zero-filled data.
                final int numPixels = (int)size.getWidth() * (int)size.getHeight();
                byte[] pixels = new byte[numPixels];
                imageData = pixels;
            }
        }
        return imageData;
    }
    
    /**
     * This compares this raster, read as width columns starting at its origin, against the region
     * of other at overlapRect. It returns true on the first pixel set in both.
     */
    public boolean collidesWith(TextRaster other, Rect overlapRect) {
        byte[] dataA = this.getImageData();
        byte[] dataB = other.getImageData();
        
        int minX = (int)overlapRect.getX();
        int width = (int)overlapRect.getWidth();
        int height = (int)overlapRect.getHeight();
        // The start of the overlap within other, as a row-major index using other's width as
        // stride.
        int startB = minX + (int)overlapRect.getY()*(int)other.size.getWidth();
               
        //Optimization, sample every other pixel, alternating between the lines
        boolean skip = true;
        
        for (int i = 0; i < height; ++i) {
            int yOffsetA = i*width;
            int yOffsetB = i*(int)other.size.getWidth();
            // Even rows test odd columns and odd rows test even columns, so about half the pixels
            // are checked and a one-pixel overlap can be missed.
            for (int j = skip ? 1 : 0; j < width; j+=2) {
                if ((dataA[yOffsetA + j] & dataB[startB + yOffsetB + j]) != 0) {
                    return true;
                }
            }
            skip = !skip;
        }
        
        return false;
    }
    
    public void dispose() {
        // Releases only the graphics context; the image and cached bytes stay usable.
        g2D.dispose();
    }


}
