package com.qualara.charteditor.template;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * File chooser for picking chart template (.sgt) files. Besides the usual file list it shows a
 * read-only "Description" pane as its accessory; callers fill it through {@link #setDescription}
 * as the selection changes (they listen for SELECTED_FILE_CHANGED_PROPERTY).
 * <p>
 * Repository (PES) browsing is not offered: the
 * allowPES flag is only recorded. The temporary path is where the chooser starts when the caller
 * sets no other directory.
 */
public class ApplyFileChooser extends JFileChooser {

    private static final long serialVersionUID = 1L;

    private final Component mParent;
    private final boolean mAllowPES;
    private final String mTempPath;
    /**
     * 6 rows by 18 columns; the scroll pane's preferred size sets the space it actually takes.
     */
    private final JTextArea mDescription = new JTextArea(6, 18);

    public ApplyFileChooser(Component parent, boolean allowPES, String tempPath) {
        this(parent, allowPES, tempPath, true);
    }

    /**
     * @param parent the window the chooser belongs to
     * @param allowPES whether templates could also come from the repository (recorded only)
     * @param tempPath starting directory (and the place repository files would be cached)
     * @param showDescription whether the description pane is shown
     */
    public ApplyFileChooser(Component parent, boolean allowPES, String tempPath, boolean showDescription) {
        // A null tempPath starts the chooser in JFileChooser's default directory.
        super(tempPath);
        mParent = parent;
        mAllowPES = allowPES;
        mTempPath = tempPath;
        mDescription.setEditable(false);
        mDescription.setLineWrap(true);
        mDescription.setWrapStyleWord(true);
        // Without the pane, setDescription still stores text, but nothing shows it.
        if (showDescription) {
            JPanel panel = new JPanel(new BorderLayout());
            panel.setBorder(BorderFactory.createTitledBorder("Description"));
            JScrollPane scroll = new JScrollPane(mDescription);
            scroll.setPreferredSize(new Dimension(180, 120));
            panel.add(scroll, BorderLayout.CENTER);
            setAccessory(panel);
        }
        // A new selection clears the previous file's text; callers' listeners then set the new
        // one. Registered as a general listener (not per property) and first, so it runs before
        // them: PropertyChangeSupport calls general listeners before per-property ones.
        addPropertyChangeListener(e -> {
            if (SELECTED_FILE_CHANGED_PROPERTY.equals(e.getPropertyName())) {
                mDescription.setText("");
            }
        });
    }

    /** Shows the description of the currently selected template (null clears it). */
    public void setDescription(String description) {
        mDescription.setText(description == null ? "" : description);
        // Moves the caret to the start so that long text is shown from the top, not scrolled to
        // the end.
        mDescription.setCaretPosition(0);
    }

    public String getDescription() {
        return mDescription.getText();
    }

    public boolean isAllowPES() {
        return mAllowPES;
    }

    public String getTempPath() {
        return mTempPath;
    }

    public Component getParentComponent() {
        return mParent;
    }

    /** Convenience: the selected file, or null when nothing (or a directory) is selected. */
    public File getSelectedTemplate() {
        File f = getSelectedFile();
        // isFile() is also false for a typed name that doesn't exist, so that gives null too.
        return f != null && f.isFile() ? f : null;
    }
}
