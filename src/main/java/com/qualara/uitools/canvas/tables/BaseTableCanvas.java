package com.qualara.uitools.canvas.tables;

import javax.swing.JComponent;

/**
 * Base of the table-building canvases. What is copied on one canvas (the copied node tree) is kept on a
 * clipboard shared by all canvases, so it can be pasted on another; dialogs that build tables clear it when
 * they open, so nothing copied in an earlier dialog is pasted into the new one.
 */
public abstract class BaseTableCanvas extends JComponent {

    private static final long serialVersionUID = 1L;

    private static Object sClipboard;

    /** Puts the copied node tree on the shared clipboard; null empties it. */
    public static synchronized void setClipboard(Object copied) {
        sClipboard = copied;
    }

    /** What was copied last on any canvas; null when nothing is. */
    public static synchronized Object getClipboard() {
        return sClipboard;
    }

    /** Whether something can be pasted. */
    public static synchronized boolean hasClipboard() {
        return sClipboard != null;
    }
}
