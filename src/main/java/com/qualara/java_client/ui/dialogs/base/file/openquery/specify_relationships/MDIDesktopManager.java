package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.DefaultDesktopManager;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * Desktop manager of the Specify Relationships page's desktop: after a table frame was moved or
 * resized the desktop is made large enough to hold every frame (at least the size of the visible
 * area), so the scroll pane around it can reach frames dragged past its edge, and the join lines
 * between the frames are drawn again.
 */
@SuppressWarnings("serial")
public class MDIDesktopManager extends DefaultDesktopManager {

    private final MDIDesktopPane mDesktop;

    public MDIDesktopManager(MDIDesktopPane desktop) {
        mDesktop = desktop;
    }

    @Override
    public void endResizingFrame(JComponent f) {
        // super runs first so the frame's final bounds are in place before the desktop is
        // measured.
        super.endResizingFrame(f);
        resizeDesktop();
    }

    @Override
    public void endDraggingFrame(JComponent f) {
        super.endDraggingFrame(f);
        resizeDesktop();
    }

    /** Fits the desktop's size to its frames and to the visible area of its scroll pane. */
    public void resizeDesktop() {
        // The size is the largest right and bottom edge of any frame. For example, frames ending
        // at x=300 and x=520 give a width of 520. With no frames both stay 0 and the visible area
        // decides.
        int width = 0;
        int height = 0;
        for (JInternalFrame frame : mDesktop.getAllFrames()) {
            Rectangle bounds = frame.getBounds();
            width = Math.max(width, bounds.x + bounds.width);
            height = Math.max(height, bounds.y + bounds.height);
        }
        JScrollPane scrollPane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, mDesktop);
        if (scrollPane != null) {
            JViewport viewport = scrollPane.getViewport();
            Dimension visible = viewport.getExtentSize();
            Insets insets = scrollPane.getInsets();
            // The desktop is never smaller than the viewport less the scroll pane's insets, so it
            // fills the visible area even when the frames are few or small.
            width = Math.max(width, visible.width - insets.left - insets.right);
            height = Math.max(height, visible.height - insets.top - insets.bottom);
            mDesktop.setAllSize(width, height);
            scrollPane.invalidate();
            scrollPane.validate();
        } else {
            // Without a scroll pane the desktop only grows and never shrinks below its current
            // size.
            mDesktop.setAllSize(Math.max(width, mDesktop.getWidth()), Math.max(height, mDesktop.getHeight()));
            mDesktop.revalidate();
        }
        mDesktop.repaint();
    }
}
