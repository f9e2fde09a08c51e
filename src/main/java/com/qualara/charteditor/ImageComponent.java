package com.qualara.charteditor;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/** Shows the rendered chart of the editor, with an optional highlight image of the selection drawn over it. */
public class ImageComponent extends JComponent {
    private static final long serialVersionUID = 1L;
    private BufferedImage mImage;
    private Image mHighlight;

    public BufferedImage getImage() {
        return mImage;
    }

    public void setImage(BufferedImage image) {
        mImage = image;
        // A null image keeps the previous preferred size.
        if (image != null) {
            setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
        }
        // Revalidating lets an enclosing scroll pane pick up the new preferred size.
        revalidate();
        repaint();
    }

    /** The selection highlight drawn over the chart; null for none. */
    public void setHighlightImage(Image highlight) {
        mHighlight = highlight;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (mImage != null) {
            // The chart is drawn first so the highlight lies on top; both are drawn at the origin
            // and unscaled.
            g.drawImage(mImage, 0, 0, this);
        }
        if (mHighlight != null) {
            g.drawImage(mHighlight, 0, 0, this);
        }
    }
}
