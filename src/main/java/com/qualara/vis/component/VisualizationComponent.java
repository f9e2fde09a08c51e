package com.qualara.vis.component;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JPanel;

import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;

/** Shows a visualization in a Swing component, drawn at the component's size. */
public class VisualizationComponent {
    private Visualization mVisualization;
    private final JPanel mPanel = new JPanel() {
        private static final long serialVersionUID = 1L;

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            if (mVisualization != null && getWidth() > 0 && getHeight() > 0) {
                mVisualization.setOutputSize(getWidth(), getHeight());
                try {
                    BufferedImage img = mVisualization.makeImage();
                    g.drawImage(img, 0, 0, null);
                } catch (VisualizationException e) {
                    g.drawString(String.valueOf(e.getMessage()), 5, 15);
                }
            }
        }
    };

    public VisualizationComponent(Visualization visualization) {
        mVisualization = visualization;
        mPanel.setPreferredSize(new Dimension(400, 300));
    }

    public Visualization getVisualization() {
        return mVisualization;
    }

    public void setVisualization(Visualization visualization) {
        mVisualization = visualization;
        refresh();
    }

    public JComponent getJComponent() {
        return mPanel;
    }

    /** Draws the visualization again. */
    public void refresh() {
        mPanel.repaint();
    }
}
