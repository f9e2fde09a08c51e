package com.qualara.pes.ui.component;

import com.qualara.pes.UICommandFactory;
import com.qualara.pes.ui.dialog.PathSelectActionType;
import com.qualara.pes.ui.dialog.SearchDialog;
import com.qualara.pes.util.VisualizationType;
import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryFolder;
import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.RepositoryServerException;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The folders tab of the repository dialogs: the repository's folder tree (read folder by folder
 * as the user opens it) to pick one folder in, and, when files are retrieved, the version label
 * to take them at (empty: the latest version). Folders hold files of every kind, so the whole
 * tree is shown whatever the file type.
 */
public class FolderChooserTab extends JPanel {

    private static final long serialVersionUID = 1L;

    private final SearchDialog mDialog;

    private final JTree mTree;

    private final DefaultTreeModel mModel;

    private final JTextField mLabelField = new JTextField(20);

    /**
     * Reads the root folder and its sub-folders from the dialog's repository.
     * @throws RepositoryServerException when the repository cannot be read (or there is no session)
     */
    public FolderChooserTab(SearchDialog dialog, VisualizationType fileType, PathSelectActionType actionType)
            throws RepositoryServerException {
        super(new BorderLayout());
        mDialog = dialog;
        Repository repository = dialog.getRepository();
        // Without a session nothing can be read; it is thrown as a connection failure, which the
        // error dialog prefixes with the unreachable hint.
        if (repository == null) {
            throw new RepositoryServerConnectionFailedException("Not logged on to a repository");
        }
        RepositoryFolder root = repository.getRootFolder();
        DefaultMutableTreeNode rootNode = newNode(root);
        // The root and its first level are read now, so the root shows its sub-folders right away.
        addSubFolders(rootNode);
        // With asksAllowsChildren set, a node is a leaf only after setAllowsChildren(false), so
        // folders not yet read still show an expand handle.
        mModel = new DefaultTreeModel(rootNode, true);
        mTree = new JTree(mModel);
        mTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        mTree.setRootVisible(true);
        // Row 0 is the root, so getFoleder gives the root until the user picks another folder.
        mTree.setSelectionRow(0);
        mTree.addTreeWillExpandListener(new TreeWillExpandListener() {
            public void treeWillExpand(TreeExpansionEvent event) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) event.getPath().getLastPathComponent();
                // Reads a folder only once: a node that was read either has children or no longer
                // allows them.
                if (node.getChildCount() == 0 && node.getAllowsChildren()) {
                    try {
                        addSubFolders(node);
                        // The tree has to be told about the added nodes, or it would not show
                        // them.
                        mModel.nodeStructureChanged(node);
                    } catch (RepositoryServerException e) {
                        // The node stays empty and still allows children, so the next expansion
                        // reads it again.
                        UICommandFactory.getInstance().showRepositoryErrorDialog(mDialog, e);
                    }
                }
                // Reads one level ahead, so children without sub-folders show as leaves before
                // they are opened.
                for (int i = 0; i < node.getChildCount(); i++) {
                    DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
                    if (child.getChildCount() == 0 && child.getAllowsChildren()) {
                        try {
                            addSubFolders(child);
                            mModel.nodeStructureChanged(child);
                        } catch (RepositoryServerException e) {
                            UICommandFactory.getInstance().showRepositoryErrorDialog(mDialog, e);
                        }
                    }
                }
            }

            public void treeWillCollapse(TreeExpansionEvent event) {
            }
        });
        add(new JScrollPane(mTree), BorderLayout.CENTER);
        // The label field is shown only for retrieving, that is, with no action type or one that
        // is not a save.
        if (actionType == null || !actionType.isSave()) {
            JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            labelPanel.add(new JLabel("Label:"));
            labelPanel.add(mLabelField);
            add(labelPanel, BorderLayout.SOUTH);
        }
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    }

    private static DefaultMutableTreeNode newNode(final RepositoryFolder folder) {
        // Subclassed so that toString, which gives the label shown in the tree, uses the folder's
        // name.
        return new DefaultMutableTreeNode(folder, true) {
            private static final long serialVersionUID = 1L;

            @Override
            public String toString() {
                // A folder with no name (or an empty one) is shown as "/".
                String name = folder.getName();
                return name == null || name.isEmpty() ? "/" : name;
            }
        };
    }

    /** Reads the sub-folders of the node's folder into the node. */
    private static void addSubFolders(DefaultMutableTreeNode node) throws RepositoryServerException {
        RepositoryFolder folder = (RepositoryFolder) node.getUserObject();
        for (RepositoryFolder sub : folder.getSubFolders()) {
            node.add(newNode(sub));
        }
        // A folder without sub-folders becomes a leaf: it is not read again and shows no expand
        // handle.
        if (node.getChildCount() == 0) {
            node.setAllowsChildren(false);
        }
    }

    /** The folder the user selected, or null. */
    public RepositoryFolder getFoleder() {
        TreePath path = mTree.getSelectionPath();
        if (path == null) {
            return null;
        }
        // Every node is made by newNode, so the user object is a RepositoryFolder.
        return (RepositoryFolder) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
    }

    /** The version label the user gave, or null for the latest version. */
    public String getSelectedLabel() {
        String label = mLabelField.getText();
        // A blank label means the latest version; surrounding spaces are dropped, e.g. " v2 "
        // gives "v2".
        return label == null || label.trim().isEmpty() ? null : label.trim();
    }

}
