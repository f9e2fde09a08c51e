package com.qualara.vis.graphboard.styleSheet.component;

import java.awt.BorderLayout;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.Collection;
import java.util.EventListener;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import com.qualara.vis.graphboard.styleSheet.StyleSheet;

/** The list of style sheets to choose from (by the names shown); the caller's mouse and key listeners watch the list. */
public class StyleSheetListPanel extends JPanel {
    private static final long serialVersionUID = 1L;
    private final DefaultListModel<StyleSheet> mModel = new DefaultListModel<StyleSheet>();
    private final JList<StyleSheet> mList = new JList<StyleSheet>(mModel);

    /** @param listeners MouseListeners and KeyListeners to add to the list */
    public StyleSheetListPanel(Collection<StyleSheet> styleSheets, List<? extends EventListener> listeners) {
        super(new BorderLayout());
        mList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        if (listeners != null) {
            for (EventListener l : listeners) {
                if (l instanceof MouseListener) {
                    mList.addMouseListener((MouseListener) l);
                }
                // Not an else: a listener that is both a MouseListener and a KeyListener is added
                // as both, and listeners of any other type are ignored.
                if (l instanceof KeyListener) {
                    mList.addKeyListener((KeyListener) l);
                }
            }
        }
        add(new JScrollPane(mList), BorderLayout.CENTER);
        // A null collection leaves the list empty.
        rebuild(styleSheets);
    }

    /** Shows these style sheets instead (the selection is dropped). */
    public void rebuild(Collection<StyleSheet> styleSheets) {
        // Clearing the model also drops the selection.
        mModel.clear();
        if (styleSheets != null) {
            for (StyleSheet s : styleSheets) {
                mModel.addElement(s);
            }
        }
    }

    /** The chosen style sheet, or null. */
    public StyleSheet getSelected() {
        return mList.getSelectedValue();
    }

    /** Selects the style sheet of the same name (nothing when it is not listed). */
    public void setSelectedStyle(StyleSheet styleSheet) {
        for (int i = 0; i < mModel.size(); i++) {
            // Matches by name, not by object, so a sheet read again since the list was filled is
            // still found. A null sheet matches nothing and clears the selection.
            if (styleSheet != null && mModel.get(i).getName().equals(styleSheet.getName())) {
                mList.setSelectedIndex(i);
                mList.ensureIndexIsVisible(i);
                return;
            }
        }
        mList.clearSelection();
    }
}
