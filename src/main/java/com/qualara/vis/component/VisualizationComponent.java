package com.qualara.vis.component;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JComponent;
import javax.swing.JPanel;

import com.qualara.vis.Visualization;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.component.hit.HitProcessor;
import com.qualara.vis.exception.VisualizationException;

/** Shows a visualization in a Swing component, drawn at the component's size. */
public class VisualizationComponent {
    private Visualization mVisualization;
    private final JPanel mPanel = new JPanel() {
        private static final long serialVersionUID = 1L;

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            // Nothing is drawn before the panel has a size; a zero-sized image would be asked for
            // otherwise.
            if (mVisualization != null && getWidth() > 0 && getHeight() > 0) {
                // The output size is set on every paint, so the image always fills the panel at
                // its current size.
                mVisualization.setOutputSize(getWidth(), getHeight());
                try {
                    BufferedImage img = mVisualization.makeImage();
                    g.drawImage(img, 0, 0, null);
                } catch (VisualizationException e) {
                    // paintComponent cannot throw the checked failure, so its message is drawn
                    // instead. String.valueOf turns a null message into "null".
                    g.drawString(String.valueOf(e.getMessage()), 5, 15);
                }
            }
        }
    };

    public VisualizationComponent(Visualization visualization) {
        mVisualization = visualization;
        // This is the size asked of the layout until the host sets another.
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

    /**
     * The hits of the visualization as drawn in this component: every drawn item that has shapes,
     * with those shapes in the component's pixel coordinates (in drawing order).
     *
     * @param includeInvisibles true to include the items drawn invisible (fully transparent)
     * @return the hits; empty if there is no visualization or it cannot be laid out
     */
    public Collection<HitInfo> getHits(boolean includeInvisibles) {
        // The visualization is read once, so a concurrent setVisualization cannot change which one
        // is locked and run.
        Visualization vis = mVisualization;
        if (vis == null) {
            return Collections.emptyList();
        }
        HitProcessor processor = new HitProcessor(includeInvisibles, false);
        // While the lock is held, no other code locking the same visualization can change its
        // output size before this run.
        synchronized (vis) {
            // Before the panel is laid out, the visualization keeps its last output size.
            if (mPanel.getWidth() > 0 && mPanel.getHeight() > 0) {
                vis.setOutputSize(mPanel.getWidth(), mPanel.getHeight());
            }
            try {
                vis.runProcessor(processor);
            } catch (VisualizationException e) {
                // A visualization that cannot be laid out has no hits.
                return Collections.emptyList();
            }
        }
        return processor.getItems();
    }
}
