package com.qualara.charteditor;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The chart editor's window: the chart in the middle, the toolbars at the top, the status bar at
 * the bottom. Its position and size are kept in the user preferences.
 */
public class ChartEditorFrame extends JFrame {
    private static final long serialVersionUID = 1L;

    /** Keeps toggle buttons (by their label) in step with the state of their commands. */
    public static class ButtonConnector {
        /**
         * One button per label; connecting the same label again replaces the earlier button.
         */
        private final Map<String, javax.swing.AbstractButton> buttons = new HashMap<String, javax.swing.AbstractButton>();

        public void connect(String label, javax.swing.AbstractButton button) {
            buttons.put(label, button);
        }

        /** Selects or deselects the toggle button shown with the given label. */
        public void setSelectStatus(String label, boolean selected) {
            javax.swing.AbstractButton b = buttons.get(label);
            // An unknown label is ignored.
            if (b != null) {
                b.setSelected(selected);
            }
        }
    }

    public final ButtonConnector mIDButtonConnector = new ButtonConnector();
    private final JPanel mTBPanelNorth = new JPanel();
    private final JPanel mSBPanelSouth = new JPanel();

    public ChartEditorFrame(String title) {
        super(title);
        getContentPane().add(mTBPanelNorth, BorderLayout.NORTH);
        getContentPane().add(mSBPanelSouth, BorderLayout.SOUTH);
    }

    public JPanel getmTBPanelNorth() {
        return mTBPanelNorth;
    }

    public JPanel getmSBPanelSouth() {
        return mSBPanelSouth;
    }

    /** Puts the window where (and as large as) the preferences say. */
    public void applyPreferences(Preferences node) {
        // A missing key keeps the current position or size. The keys must match the ones
        // savePreferences writes.
        int x = node.getInt(EditorInfo.kXLocation, getX()), y = node.getInt(EditorInfo.kYLocation, getY());
        int w = node.getInt("width", getWidth()), h = node.getInt("height", getHeight());
        // A stored width or height of 0 or less keeps the current size, so a collapsed window is
        // never restored. The position is taken as stored, even when negative.
        setBounds(x, y, w > 0 ? w : getWidth(), h > 0 ? h : getHeight());
    }

    public void savePreferences(Preferences node) {
        node.putInt(EditorInfo.kXLocation, getX());
        node.putInt(EditorInfo.kYLocation, getY());
        node.putInt("width", getWidth());
        node.putInt("height", getHeight());
    }
}
