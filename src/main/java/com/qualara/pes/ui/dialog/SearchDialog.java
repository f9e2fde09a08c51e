package com.qualara.pes.ui.dialog;

import com.qualara.pes.help.HelpFileMap;
import com.qualara.pes.util.RepositoryFileType;
import com.qualara.pes.util.VizUtils;
import com.qualara.repository.client.application.Repository;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.net.URI;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The frame of the repository browse/search dialogs: a view panel (which a subclass fills, usually
 * with tabs such as a folder tab and a search tab, see setupTabbedPane and addTab) above a command
 * button panel. The tabs report the file the user picks through setCurrentRepositoryFile. Escape
 * hides the dialog.
 */
public abstract class SearchDialog extends JDialog implements HelpFileMap {

    private static final long serialVersionUID = 1L;

    /** The tabs of the view panel, once setupTabbedPane made them. */
    protected JTabbedPane mTabbedPane;

    private final JPanel mViewPanel;

    /**
     * @param labels the bundle of the dialog's labels (UILocale.getLabels()); the subclass labels its
     *        tabs and buttons from it
     * @param fileTypes the kinds of files the dialog browses (null: any); the subclass gives them to
     *        its tabs
     */
    public SearchDialog(JFrame parent, String title, boolean modal, ResourceBundle labels,
            RepositoryFileType[] fileTypes) {
        super(parent, title, modal);
        mViewPanel = new JPanel(new GridBagLayout());
        mViewPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mViewPanel, BorderLayout.CENTER);
        // Called from the constructor, so a subclass override runs before that subclass's own
        // fields are initialized and must not rely on them.
        JPanel cmdPanel = setupCmdButtonPanel();
        if (cmdPanel != null) {
            getContentPane().add(cmdPanel, BorderLayout.SOUTH);
        }
        // Escape only hides the dialog; it is not disposed and can be shown again.
        VizUtils.registerEscapeStorke(this, new AbstractAction() {
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
    }

    /** The panel the dialog's main view goes in. */
    public JPanel getViewPanel() {
        return mViewPanel;
    }

    /** Makes the tabbed pane (mTabbedPane) of the view panel; addMainViewComponents places it. */
    protected void setupTabbedPane(JPanel viewPanel) {
        // Only creates the pane; viewPanel is not used here and the pane is not added to it.
        mTabbedPane = new JTabbedPane();
    }

    /** Adds a tab to the tabbed pane. */
    public void addTab(String title, Component tab) {
        // The pane is made on the first addTab if setupTabbedPane has not run yet.
        if (mTabbedPane == null) {
            setupTabbedPane(mViewPanel);
        }
        mTabbedPane.addTab(title, tab);
    }


    /** Lays out the main view in the panel. */
    protected abstract void addMainViewComponents(JPanel panel);

    /** The panel of command buttons below the view (null: none). */
    protected JPanel setupCmdButtonPanel() {
        // An empty double-buffered panel; an override returning null leaves nothing below the
        // view.
        return new JPanel(true);
    }

    /** Whether the user may pick several files at once. */
    public abstract boolean isMultipleSelectionAllowed();

    /** The user picked the repository file at the address (in one of the tabs). */
    public abstract void setCurrentRepositoryFile(URI uri);

    /** The repository session the dialog browses. */
    public abstract Repository getRepository();
}
