/*
 * Keeps a properties dialog that is built on first use and lists one entry per item of the
 * editor's current selection, named by the item's class. The list is rebuilt from the selection on
 * each refresh, show, highlight regeneration and palette selection. The dialog's location is read
 * from and written to a preferences node.
 */
package com.qualara.charteditor.palettes;

import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.ISelection;

import java.awt.BorderLayout;
import java.awt.Window;
import java.util.Enumeration;
import java.util.prefs.Preferences;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * The chart editor's palette window: it lists the items selected in the chart. Its position is
 * kept in the editor's preferences.
 */
public class PaletteManager implements IPaletteManager {
    private final EditorInfo mInfo;
    private final DefaultListModel<String> mItems = new DefaultListModel<String>();
    private final JList<String> mList = new JList<String>(mItems);
    private JDialog mWin;

    public PaletteManager(EditorInfo info) {
        mInfo = info;
    }

    public Window getPaletteWin() {
        // The dialog is made only once, owned by the editor's frame; JDialog built this way is
        // non-modal.
        if (mWin == null) {
            mWin = new JDialog(mInfo.getFrame(), "Properties");
            mWin.getContentPane().add(new JScrollPane(mList), BorderLayout.CENTER);
            mWin.setSize(240, 300);
        }
        return mWin;
    }

    public void showPaletteWin() {
        refreshPalettes();
        getPaletteWin().setVisible(true);
    }

    public void refreshPalettes() {
        mItems.clear();
        ISelection selection = mInfo.getSelection();
        if (selection != null) {
            for (Enumeration e = selection.elements(); e.hasMoreElements();) {
                Object item = e.nextElement();
                // An entry is the item's simple class name with a trailing Specification dropped,
                // so ElementSpecification shows as Element.
                mItems.addElement(item.getClass().getSimpleName().replaceFirst("Specification$", ""));
            }
        }
    }

    /** Drops the highlights of the old selection (the chart was redrawn) and shows the palettes anew. */
    public void regenerateSelectionHighlights() {
        if (mInfo.getHighlightItemsHolder() != null) {
            mInfo.getHighlightItemsHolder().clear();
        }
        if (mInfo.getImageComponent() != null) {
            mInfo.getImageComponent().setHighlightImage(null);
        }
        refreshPalettes();
    }

    /** Selects the index-th item of the list (the palette of that selected item). */
    public void setSelectedPalette(int index) {
        refreshPalettes();
        // An index outside the rebuilt list is ignored.
        if (index >= 0 && index < mItems.size()) {
            mList.setSelectedIndex(index);
        }
    }

    public void enablePalette(boolean enable) {
        mList.setEnabled(enable);
    }

    public void applyPreferences(Preferences node) {
        Window w = getPaletteWin();
        // This builds the dialog if needed; a missing key keeps the dialog's current coordinate.
        w.setLocation(node.getInt(EditorInfo.kXLocation, w.getX()), node.getInt(EditorInfo.kYLocation, w.getY()));
    }

    public void savePreferences(Preferences node) {
        // Nothing is stored while the dialog has never been built, so coordinates saved earlier
        // stay as they are.
        if (mWin != null) {
            node.putInt(EditorInfo.kXLocation, mWin.getX());
            node.putInt(EditorInfo.kYLocation, mWin.getY());
        }
    }
}
