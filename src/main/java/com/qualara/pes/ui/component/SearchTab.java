/*
 * Builds a panel with a name field, a Search button and a result list. Pressing the button or
 * Enter in the field runs search(), which clears the list, passes the trimmed text and the MIME
 * types collected at construction to the repository's findFileObjects, and lists what comes back.
 * When a selection settles, the selected file's URI is handed to the dialog. Repository failures,
 * including having no session, are shown in an error dialog and are not rethrown.
 */
package com.qualara.pes.ui.component;

import com.qualara.pes.UICommandFactory;
import com.qualara.pes.ui.dialog.SearchDialog;
import com.qualara.pes.util.RepositoryFileType;
import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryFileObject;
import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.RepositoryServerException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The search tab of the repository dialogs: finds the repository files of the dialog's kinds whose
 * name contains a text; the file the user picks in the results is passed to the dialog
 * (setCurrentRepositoryFile).
 */
public class SearchTab extends JPanel {

    private static final long serialVersionUID = 1L;

    private final SearchDialog mDialog;

    /**
     * One MIME type per given file type, in the same order; an empty array, never null, when no
     * file types are given.
     */
    private final String[] mMimeTypes;

    private final JTextField mNameField = new JTextField(25);

    private final DefaultListModel<RepositoryFileObject> mResults = new DefaultListModel<RepositoryFileObject>();

    private final JList<RepositoryFileObject> mResultList = new JList<RepositoryFileObject>(mResults);

    /**
     * @param fileTypes the kinds of files searched for (null or empty: any)
     */
    public SearchTab(SearchDialog dialog, RepositoryFileType[] fileTypes) {
        super(new BorderLayout());
        mDialog = dialog;
        // A null fileTypes gives n = 0, so the loop never touches it.
        int n = fileTypes == null ? 0 : fileTypes.length;
        mMimeTypes = new String[n];
        for (int i = 0; i < n; i++) {
            mMimeTypes[i] = fileTypes[i].getMimeType();
        }
        JPanel queryPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        queryPanel.add(new JLabel("Name contains:"));
        queryPanel.add(mNameField);
        JButton searchButton = new JButton("Search");
        queryPanel.add(searchButton);
        // One listener serves both the button and the text field, whose action fires on Enter.
        ActionListener search = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                search();
            }
        };
        searchButton.addActionListener(search);
        mNameField.addActionListener(search);
        // With multiple selection, getSelectedValue below still reports only the selected item
        // with the lowest index.
        mResultList.setSelectionMode(dialog.isMultipleSelectionAllowed()
                ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
        mResultList.setCellRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus) {
                // Shows the name with the folder's full path, e.g. "a.xml" in "/reports" as "a.xml
                // (/reports)"; the string, not the file object, goes to the default renderer.
                RepositoryFileObject file = (RepositoryFileObject) value;
                String text = file.getName();
                if (file.getFolder() != null) {
                    text = text + "  (" + file.getFolder().getFullPathName() + ")";
                }
                return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
            }
        });
        mResultList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                RepositoryFileObject file = mResultList.getSelectedValue();
                // Skipping adjusting events avoids one call per step of a mouse drag, and the null
                // check covers a cleared selection, as when a new search empties the list.
                if (!e.getValueIsAdjusting() && file != null) {
                    mDialog.setCurrentRepositoryFile(file.getURI());
                }
            }
        });
        add(queryPanel, BorderLayout.NORTH);
        add(new JScrollPane(mResultList), BorderLayout.CENTER);
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    }

    /** Searches the repository for the name text and shows the files found. */
    public void search() {
        // Cleared first, so a failed search leaves an empty list instead of the previous results.
        mResults.clear();
        try {
            Repository repository = mDialog.getRepository();
            if (repository == null) {
                // Treating a missing session as a failed connection sends it down the same error
                // path, so the dialog says the repository cannot be reached.
                throw new RepositoryServerConnectionFailedException("Not logged on to a repository");
            }
            List<RepositoryFileObject> found = repository.findFileObjects(mNameField.getText().trim(), mMimeTypes);
            for (RepositoryFileObject file : found) {
                mResults.addElement(file);
            }
        } catch (RepositoryServerException e) {
            UICommandFactory.getInstance().showRepositoryErrorDialog(mDialog, e);
        }
    }

}
