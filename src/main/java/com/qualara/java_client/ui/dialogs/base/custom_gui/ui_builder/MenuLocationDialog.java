/*
 * Lets the user choose where a command sits in the application's menus, along with its title, its
 * divider placement and a 16x16 icon. runMenuLocationDialog opens the dialog and afterwards reads
 * a static flag that OK sets. The constructor builds the controls and loads the menu tree from a
 * frame's menu cache. dataToControls then inserts the command's own node (mTreeItem) under its
 * saved parent. Add, Delete, Move Up/Down and inline renaming all act on that single node, and
 * stateChanged recomputes the button states after each event. On OK, validateImageFile,
 * controlsToData and validateMenuPath run in that order, and the caller's CommandLocation is
 * overwritten only when all of them succeed.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.ui_builder.SpecificationWriter;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.CommandLocation.CommandSeparator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Listens to tree selection, title-field document changes and the tree's cell editor, so that
 * selecting, typing and inline renaming all pass through stateChanged and updateTreeItemText.
 */
public class MenuLocationDialog extends BaseDialog implements TreeSelectionListener, javax.swing.event.DocumentListener, javax.swing.event.CellEditorListener
{
    /**
     * Resource name of the bundled default icon, which defaultExtensionDlgPath copies into the
     * temp folder so it can be shown from a file path.
     */
    private static final String DEFAULT_CDB_ICON = "defaultExtensionDialog.png";
    
    /**
     * Clears the static flag before the dialog is built and reads it right after setVisible
     * returns, so the result is false unless OkAction ran controlsToData in between.
     */
    public static boolean runMenuLocationDialog(JFrame parent, CommandLocation cmdLocation)
    {
        boolean wasModified = false;
        sWasModified = false;
        MenuLocationDialog dlg = new MenuLocationDialog(parent, cmdLocation);
        dlg.setVisible(true);
        wasModified = sWasModified;
        return wasModified;
    }

    @Override
    public void doHelp()
    {
        // Opens the help topic registered for this dialog in the base help book.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_UIBUILDER_MENULOC");
    }

    /**
     * The order of steps matters. The working copy must be filled before dataToControls reads it,
     * setup must create mTree and mTreeModel before loadMenuTree fills them, and loadMenuTree must
     * run before dataToControls searches the tree for the saved parent id. stateChanged runs last
     * so that the button states reflect the placed node.
     */
    protected MenuLocationDialog(JFrame parent, CommandLocation target) throws HeadlessException
    {
        super(parent, BuilderResUtil.getString("IDS_UIBUILDER_TITLE") + ": " +
                BuilderResUtil.getString("IDS_LOCATE_MENU_DLG_TITLE"), true,
                ResUtil.getBundle(BuilderResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                BuilderResBundle.getImageFolder());

        // The dialog edits only mCommandLocation (created by its field initializer); target is
        // touched again only by OkAction's copyFrom.
        mCommandLocation.copyFrom(target);
        mTargetLocation = target;
        mTreeItem = null;
        // Both suppression flags start cleared; they are set only for the duration of a move or an
        // inline-edit sync.
        mInMoveOperation = false;
        mInTextUpdateOperation = false;
        
        setup();
        loadMenuTree();
        dataToControls();
        stateChanged();
        
        pack();
        setLocationRelativeTo(parent);
    }
    
    /**
     * Builds the OK/Cancel/Help panel in one of three layouts. Below the main panel on Mac it uses
     * a grid with Help at the left and Cancel and OK at the right. Below the main panel elsewhere
     * it uses a centred flow of OK, Cancel, Help. Beside the main panel it uses a vertical box
     * with struts.
     */
    protected JPanel setupCmdButtonPanel()
    {
        JPanel butPanel = new JPanel(true);

        Insets buttonInsets = DialogUtil.getStandardButtonInsets();

        boolean mButtonBelowGroup = DialogUtil.areCommandButtonsBelow();
        
        // Only the OK button is kept in a field, because enableOK and stateChanged toggle it after
        // construction.
        mOkButton = new JButton(new OkAction());
        JButton button2 = new JButton(new MenuLocationDialog.CancelAction());
        JButton button3 = new JButton(new MenuLocationDialog.HelpAction());

        if (mButtonBelowGroup)
        {
            // command buttons beneath the main panel
            butPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            
            // The gap between buttons is the sum of the side insets; for example, insets with left
            // 5 and right 5 give a 10-pixel gap.
            int useHorizGap = buttonInsets.left + buttonInsets.right;

            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                GridBagLayout gbl = new GridBagLayout();
                butPanel.setLayout(gbl);
                GridBagConstraints gbc = new GridBagConstraints();
                
                // Cancel and OK get the gap as a left inset; Help, in the first column, gets none.
                Insets buttonInsets2 = new Insets(0, useHorizGap, 0, 0);
                
                int anchor = GridBagConstraints.FIRST_LINE_START;
                gbc.weightx = 0;
                gbc.weighty = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(butPanel, button3, gbc, 0, 0, 1, 1, anchor, null);
                
                anchor = GridBagConstraints.FIRST_LINE_END;
                // Cancel takes weightx 1 and anchors to the end, so the spare width falls in its
                // cell. This pushes Cancel and OK to the right edge while Help stays at the left.
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(butPanel, button2, gbc, 1, 0, 1, 1, anchor, buttonInsets2);

                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0;
                DialogUtil.addUsingGBL(butPanel, mOkButton, gbc, 2, 0, 1, 1, anchor, buttonInsets2);                
            }
            else
            {
                // A gap of zero vertically keeps the row flush with the top border gap set above.
                FlowLayout flowLayout = new FlowLayout(FlowLayout.CENTER, useHorizGap, 0);
                butPanel.setLayout(flowLayout);

                butPanel.add(mOkButton);
                butPanel.add(button2);
                butPanel.add(button3);
            }
        }
        else 
        {
            // command buttons to the right of the main panel
            butPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            
            int useVertGap = buttonInsets.top + buttonInsets.bottom;

            BoxLayout boxLayout = new BoxLayout(butPanel, BoxLayout.Y_AXIS);
            butPanel.setLayout(boxLayout);

            // The leading strut is twice the vertical gap, so OK sits lower than the spacing
            // between the buttons.
            butPanel.add(Box.createVerticalStrut(useVertGap * 2));

            butPanel.add(mOkButton);
            butPanel.add(Box.createVerticalStrut(useVertGap));

            butPanel.add(button2);
            butPanel.add(Box.createVerticalStrut(useVertGap));

            butPanel.add(button3);
            butPanel.add(Box.createVerticalStrut(useVertGap));
        }

        // Makes Enter trigger OK, but only while stateChanged or enableOK leaves it enabled.
        getRootPane().setDefaultButton(mOkButton);
        DialogUtil.createCmdButtonGroup(butPanel);
        
        return butPanel;
    }
    
    private void enableOK(boolean enable)
    {
        mOkButton.setEnabled(enable);
    }
    
    /**
     * Lays out the view panel on a grid. Columns 0-1 hold the label (row 0), the tree (row 1), the
     * title panel (row 2), the divider controls (row 3) and the image panel (row 4). Column 2
     * holds the tree's button column and the icon preview. One GridBagConstraints object is
     * reused, so every weight and fill is reset before each add.
     */
    private void setup()
    {
        JPanel dlgPanel = getViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();

        Insets dlgInsets = DialogUtil.getStandardControlInsets();

        int anchor = GridBagConstraints.FIRST_LINE_START;

        JLabel lblMisc = new JLabel(BuilderResUtil.getString("IDS_SPSS_MENUS"));        
        lblMisc.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_SPSS_MENUS"));
        
        DialogUtil.addUsingGBL(dlgPanel, lblMisc, gbc, 0, 0, 2, 1, anchor, dlgInsets);

        // The root's id is "root", which MenuTreeItem keeps verbatim instead of resolving it as a
        // resource; the root itself is hidden below.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(new MenuTreeItem("root"));

        // Tree model that applies edited names to the menu item
        mTreeModel = new DefaultTreeModel( root )
        {
            // Called when an inline edit commits. The default DefaultTreeModel behaviour would
            // replace the node's user object with the edited String, and the casts to MenuTreeItem
            // elsewhere would then fail. Renaming the existing item keeps its id and custom flag.
            @Override
            public void valueForPathChanged(TreePath path, Object newName)
            {
                DefaultMutableTreeNode changedNode = (DefaultMutableTreeNode)path.getLastPathComponent();
                MenuTreeItem item = (MenuTreeItem)changedNode.getUserObject();
                item.setName(newName.toString());
                // Fires a change event so the row is re-rendered and resized for the new name.
                nodeChanged(changedNode);
            }
        };            

        // MenuTree allows editing only for custom items, so cached menu entries cannot be renamed.
        mTree = new MenuTree(mTreeModel);
        // The root stays hidden, but root handles let the top-level menus be collapsed.
        mTree.setRootVisible(false);
        mTree.setShowsRootHandles(true);
        // Single selection, because Add acts on exactly one selected node.
        mTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        mTree.setCellRenderer(new MenuLocationDialog.MenuTreeCellRenderer());
        // Editing is enabled tree-wide; MenuTree.isPathEditable narrows it per node.
        mTree.setEditable(true);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        JScrollPane scrollPane = new JScrollPane(mTree);
        // Fixes the starting size of the tree viewport at 280 by 200; the grid weights let it grow
        // with the dialog.
        scrollPane.setPreferredSize(new Dimension(280, 200));
        
        DialogUtil.addUsingGBL(dlgPanel, scrollPane, gbc, 0, 1, 2, 1, anchor, dlgInsets);
        // Ties the label's mnemonic to the tree so the access key focuses it.
        lblMisc.setLabelFor(mTree);

        JPanel panelTitle = new JPanel(new GridBagLayout(), true);

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(dlgPanel, panelTitle, gbc, 0, 2, 2, 1, anchor,
                new Insets(6, 0, 6, 0));

        // The title label and field share their own panel so the field can stretch independently
        // of the columns below.
        JLabel lblMenuItemTitle = new JLabel(BuilderResUtil.getString("IDS_MENU_ITEM_TITLE"));
        lblMenuItemTitle.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_MENU_ITEM_TITLE"));
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panelTitle, lblMenuItemTitle, gbc, 0, 0, 1, 1, anchor, dlgInsets);

        mTitleField = new JTextField();
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panelTitle, mTitleField, gbc, 1, 0, 1, 1, anchor, dlgInsets);
        lblMenuItemTitle.setLabelFor(mTitleField);

        // The checkbox action only enables or disables the combo; the chosen separator is read in
        // controlsToData.
        mDividerCheck = new JCheckBox(new DividerCheckAction());
        mDividerCheck.setMnemonic(BuilderResUtil.getAccessKey("IDK_DISPLAY_DIVIDER"));
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(dlgPanel, mDividerCheck, gbc, 0, 3, 1, 1, anchor, dlgInsets);

        // The order of these entries defines the combo indices that dataToControls and
        // controlsToData map to separators: 0 is above, 1 is below, 2 is both.
        String aboveBelowBoth[] = 
        {
                BuilderResUtil.getString("IDS_ABOVE"),
                BuilderResUtil.getString("IDS_BELOW"),
                BuilderResUtil.getString("IDS_BOTH")
        };
        
        mDividerCombo = new JComboBox(aboveBelowBoth);

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(dlgPanel, mDividerCombo, gbc, 1, 3, 1, 1, anchor, dlgInsets);
        // Disabled until the checkbox is ticked; dataToControls sets the real state from the
        // stored separator.
        mDividerCombo.setEnabled(false);
        
        // Adds the icon controls in row 4 and the preview in column 2, spanning three rows.
        addImagePanel(dlgPanel);

        JPanel panelButtons = new JPanel(new GridBagLayout(), true);
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.VERTICAL;
        // The button column sits beside the tree in column 2, row 1, and stretches vertically with
        // it.
        DialogUtil.addUsingGBL(dlgPanel, panelButtons, gbc, 2, 1, 1, 1, anchor, dlgInsets);

        mAddButton = new JButton(new MenuLocationDialog.AddAction());

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        DialogUtil.addUsingGBL(panelButtons, mAddButton, gbc, 0, 0, 1, 1, anchor, buttonInsets);

        
        mMoveUpButton = new JButton(new MenuLocationDialog.MoveUpAction());
        DialogUtil.addUsingGBL(panelButtons, mMoveUpButton, gbc, 0, 1, 1, 1, anchor, buttonInsets);

        mMoveDownButton = new JButton(new MenuLocationDialog.MoveDownAction());
        DialogUtil.addUsingGBL(panelButtons, mMoveDownButton, gbc, 0, 2, 1, 1, anchor, buttonInsets);

        mDeleteButton = new JButton(new MenuLocationDialog.DeleteAction());
        // Giving only Delete a vertical weight, together with LAST_LINE_START, pushes it to the
        // bottom of the column, away from Add and the move buttons.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(panelButtons, mDeleteButton, gbc, 0, 3, 1, 1,
                GridBagConstraints.LAST_LINE_START, buttonInsets);

        // Makes the four tree buttons the same width.
        DialogUtil.normalizeButtonWidths(panelButtons);

        // Listeners are registered before dataToControls fills the title. That fill therefore
        // already fires insertUpdate, but updateTreeItemText returns early because mTreeItem is
        // still null at that point.
        mTree.addTreeSelectionListener(this);
        mTitleField.getDocument().addDocumentListener(this);
        // editingStopped copies each committed inline rename back into the title field.
        mTree.getCellEditor().addCellEditorListener(this);		            
    }
    /**
     * Builds the icon path field with its Browse button and a separate preview label. The field is
     * pre-filled with the default icon copied to the temp folder, or left empty when that copy
     * returns null.
     */
    private void addImagePanel(JPanel parent) {
        GridBagConstraints gbc = new GridBagConstraints();
        Insets dlgInsets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel panelImage = new JPanel(new GridBagLayout(), true);

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Uses the standard control insets except for a fixed 8-pixel bottom gap under the image
        // row.
        Insets newInsets = new Insets(dlgInsets.top, dlgInsets.left, 8, dlgInsets.right);
        DialogUtil.addUsingGBL(parent, panelImage, gbc, 0, 4, 2, 1, anchor, newInsets);

        gbc.fill = GridBagConstraints.BOTH;
        JPanel panelIcon = new JPanel(new GridBagLayout(), true);
        // The preview panel spans rows 4-6 of column 2, to the right of the path field.
        DialogUtil.addUsingGBL(parent, panelIcon, gbc, 2, 4, 1, 3, anchor, newInsets);
        
        String path = defaultExtensionDlgPath();

        JLabel lblImage = new JLabel(BuilderResUtil.getString("IDS_IMAGE"));
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panelImage, lblImage, gbc, 0, 0, 1, 1, anchor, dlgInsets);
        
        mIconImage = new JLabel();
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;

        // The preview is anchored to the bottom of its cell so it lines up with the path field
        // rather than the label.
        DialogUtil.addUsingGBL(panelIcon, mIconImage, gbc, 0, 0, 1, 1, GridBagConstraints.PAGE_END, dlgInsets);
        mIconPathEdit = new JTextField();
        Dimension size = mIconPathEdit.getPreferredSize();
        
        // Enforces a 60-pixel minimum preferred width; an empty text field's preferred width would
        // otherwise be tiny.
        if(size.width < 60) {
            size.width = 60;
            mIconPathEdit.setPreferredSize(size);
        }
        // The path is null when the resource is missing or the copy fails; the field and preview
        // then stay empty until dataToControls or Browse fills them.
        if(path != null) {
            mIconPathEdit.setText(path);
            mIconImage.setIcon(new ImageIcon(path));
        }
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(panelImage, mIconPathEdit, gbc, 0, 1, 1, 1, anchor, dlgInsets);

        AbstractAction browseAction = new AbstractAction() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                doImageFileBrowse();
            }
        };
        browseAction.putValue(Action.NAME, BuilderResUtil.getString("IDS_BROWSE_BUTTON_TEXT"));
        browseAction.putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_BROWSE_BUTTON_TEXT"));
        JButton browseButton = new JButton(browseAction);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(panelImage, browseButton, gbc, 1, 1, 1, 1, anchor, dlgInsets);
    }
    
    /**
     * Lets the user pick a PNG or GIF, starting in the "other files" directory. Images wider or
     * taller than 16 pixels are rejected: 16x16 is accepted, while 24x16 shows an error and leaves
     * the field and preview unchanged.
     */
    private void doImageFileBrowse()
    {
        RemoteFileChooser fopenDlg = new RemoteFileChooser( 
                RemoteFileChooser.ChooserType.OpenFile, 
                RemoteFileChooser.ChooserOption.Generic, 
                FileLocationsUtil.getOtherFilesDirectoryPath(), 
                false);

        FileFilter imageFilter = new ImageFilesFilter();
        fopenDlg.setDialogTitle(BuilderResUtil.getString("IDS_OPEN_IMAGE_TITLE"));
        fopenDlg.addChoosableFileFilter(imageFilter);
        // Removes the accept-all filter so only ImageFilesFilter is offered.
        fopenDlg.setAcceptAllFileFilterUsed(false);
        fopenDlg.setFileFilter(imageFilter);

        int result = fopenDlg.showOpenDialog(this);

        if (result == JFileChooser.APPROVE_OPTION) 
        {
            File file = fopenDlg.getSelectedFile();
            ImageIcon icon = new ImageIcon(file.getPath());            
            // Each dimension is checked separately, so an image that exceeds 16 pixels in either
            // one is refused.
            if(icon.getIconWidth() > 16 || icon.getIconHeight() > 16 ) {
                SpssAlertOptionPane.showErrorMessageDialog(this, BuilderResUtil.getString("IDS_ICON_TOO_LARGE"), VersionInfo.getAppVersionString());
                return;
            }
            
            // When ComponentState.isBtdRtlOrLtr holds, a non-empty path is prepared for bidi
            // display. The U+200E (left-to-right mark) check keeps marks from being added to a
            // path that already has them.
            if (ComponentState.isBtdRtlOrLtr() && (file.getPath() != null)
                    && (file.getPath().length() > 0)
                    && (file.getPath().indexOf('\u200E') == -1))  // path must not already carry LRM marks
            {
                mIconPathEdit.setText(ComponentState.preparePathForBidiDisplay(file.getPath()));
            }
            else
            {
                mIconPathEdit.setText(file.getPath());
            }
            // The preview is updated only on the accepted path, after the size check.
            mIconImage.setIcon(icon);
        }
    }

    /**
     * Copies the frame's cached menu hierarchy into the tree, in cache order. The "Add-ons"
     * top-level menu is left out. A synthetic "Custom" menu is inserted just before "Utilities" if
     * no "Custom" has been seen by then; for example, File, Edit, Utilities, Help becomes File,
     * Edit, Custom, Utilities, Help.
     */
    private void loadMenuTree()
    {
        SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
        // Without a frame the tree keeps only its hidden root. commandPathToParentNode can then
        // match nothing but "root", so dataToControls normally places no node and OK stays
        // disabled until Add.
        if (spssFrame == null)
        {
            // Hopefully this never happens
            return;
        }

        // Set once a cached "Custom" menu is met, so that a synthetic one is not added as well.
        boolean bUDFInserted = false;
        
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)mTreeModel.getRoot();

        MenuItemCache cache = spssFrame.getMenuTreeCache();

        for (int childIndex = 0; childIndex < cache.getItemCount(); ++childIndex)
        {
            MenuItemCache itemTop = cache.getItem(childIndex);

            // The skip covers the whole subtree, because addItem is never called for this entry.
            if ("Add-ons".equals(itemTop.getItemId()))
            {
                continue;   // exclude menu
            }

            if ("Custom".equals(itemTop.getItemId()))
            {
                bUDFInserted = true;
            }
            else
            {
                // insert UDF before Utilities if udf is not part of tree
                if (!bUDFInserted && "Utilities".equals(itemTop.getItemId()))
                {
                    // The synthetic node resolves its display name through the one-argument
                    // constructor and is flagged as a UDF menu. AddAction therefore inserts into
                    // it as a child, and the move logic treats it as a menu even though it has no
                    // children.
                    MenuTreeItem u = new MenuTreeItem("Custom");                            
                    u.setIsUDFMenu(true);
                    DefaultMutableTreeNode newChild = new DefaultMutableTreeNode(u);
                    mTreeModel.insertNodeInto(newChild, root, root.getChildCount());                            
                }
            }

            // Runs for every entry that is not skipped, including the real "Custom", after any
            // synthetic node has been inserted ahead of it.
            addItem(root, itemTop);
        }

        // Make sure root contents are visible!
        mTree.expandPath(new TreePath(root.getPath()));
    }
    
    /**
     * Appends the item as the last child of parent, then recurses depth-first into its children,
     * so the tree mirrors the cache order at every level. Display names are resolved in the
     * MenuTreeItem constructor.
     */
    private void addItem(DefaultMutableTreeNode parent, MenuItemCache item)
    {
        DefaultMutableTreeNode child = new DefaultMutableTreeNode(
                new MenuTreeItem(item.getItemId()));

        // Inserting through the model rather than the node fires the events the tree needs to show
        // the new row.
        mTreeModel.insertNodeInto(child, parent, parent.getChildCount());

        for (int childIndex = 0; childIndex < item.getItemCount(); ++childIndex)
        {
            MenuItemCache nextItem = item.getItem(childIndex);
            addItem(child, nextItem);
        }
    }
    
    /**
     * Recomputes the enabled state of Add, Delete, OK, Move Up and Move Down from the selection,
     * the placed node and the title text. Add needs a selection, no placed node and a non-empty
     * title. Delete needs the placed node to be the selected one. OK needs a placed node and a
     * title.
     */
    private void stateChanged()
    {
        // During a move, mTreeItem is briefly detached. Calling getParentAfterMove then would
        // reach its null-parent branch, so selection events fired by the remove and insert are
        // ignored.
        if (mInMoveOperation)
        {
            return;
        }
        
        // Skipped while editingStopped writes the edited name into the title field; the next real
        // event recomputes the states.
        if (mInTextUpdateOperation)
        {
            return;
        }
        
        TreePath sel = mTree.getSelectionPath();
        boolean canAdd = (sel != null) && (mTreeItem == null);
        boolean haveText = (mTitleField.getText().length() > 0);
        mAddButton.setEnabled(canAdd && haveText);

        // Compares node identity, so Delete stays off when some other row is selected even though
        // a placed node exists.
        if (sel == null || mTreeItem == null || sel.getLastPathComponent() != mTreeItem)
        {
            mDeleteButton.setEnabled(false);
        }
        else
        {
            mDeleteButton.setEnabled(true);
        }

        // AddAction and DeleteAction call enableOK right after this method; their value holds
        // until the next event.
        mOkButton.setEnabled((mTreeItem != null) && haveText);

        boolean canMoveUp = (mTreeItem != null);
        boolean canMoveDown = (mTreeItem != null);
        
        // Each move button is enabled only if a dry run of getParentAfterMove (with no index
        // holder) finds a target parent.
        if (mTreeItem != null)
        {
            DefaultMutableTreeNode target = getParentAfterMove(true, null);
            canMoveUp = (target != null);

            target = getParentAfterMove(false, null);
            canMoveDown = (target != null);
        }
        
        mMoveUpButton.setEnabled(canMoveUp);
        mMoveDownButton.setEnabled(canMoveDown);
    }
    
    /**
     * Mirrors the title field into the placed node's name as the user types. Bidi direction marks
     * are stripped for path-like titles and whenever isBtdRtlOrLtr holds, so the tree shows the
     * plain text. It does nothing while editingStopped is syncing, or when no node is placed.
     */
    private void updateTreeItemText()
    {
        if (mInTextUpdateOperation)
        {
            return;
        }
        
        if (mTreeItem == null)
        {
            return;
        }

        String usePath = null;

        if (mTitleField.getText() != null 
                && mTitleField.getText().length() > 0)
        {
            
            if (ComponentState.isDirOrFilePath(mTitleField.getText())
                    || ComponentState.isBtdRtlOrLtr() )     // strip them for tree direction is already set
            {
                usePath = ComponentState.removeBidiDirectionMarks(mTitleField.getText());
            }
            else
            {
                usePath = mTitleField.getText();
            }            
        }
        else
        {
            usePath = mTitleField.getText();
        }

        MenuTreeItem item = (MenuTreeItem)mTreeItem.getUserObject();
        item.setName(usePath);
        // Notifies the tree so the renamed row is repainted and resized.
        mTreeModel.nodeChanged(mTreeItem);
    }

    /**
     * Works out, without moving anything, which parent mTreeItem would land under after one step
     * up or down. When index is non-null it receives the insert position (-1 if none). The
     * positions assume the node is removed before it is reinserted. For example, with children [A,
     * B, X] and X at index 2, Up gives the same parent and index 1; removing X and inserting at 1
     * yields [A, X, B].
     */
    protected DefaultMutableTreeNode getParentAfterMove(boolean up, ISpssDataSrc.ReturnIndex index)
    {
        DefaultMutableTreeNode parentAfterMove = null;
        
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)mTreeItem.getParent();

        if (parent == null)
        {
            // The assert fires only when assertions are enabled; either way, no target is
            // reported.
            assert(false);  // shouldn't occur
            return null;
        }
        
        // A null grandparent means the node is a top-level entry under the hidden root, so it
        // cannot leave its parent at either end.
        DefaultMutableTreeNode grandParent = null;
        if (parent.getParent() != null)
        {
            grandParent = (DefaultMutableTreeNode)parent.getParent();
        }
        
        if (index != null)
        {
            index.setIndex(-1);
        }
        
        int treeIndex = parent.getIndex(mTreeItem);
        
        if (up)
        {
            // A node with a previous sibling steps past that sibling. Otherwise it climbs out of
            // its menu through getPreviousParentAfterMove.
            if (treeIndex > 0)
            {
                DefaultMutableTreeNode sibling = mTreeItem.getPreviousSibling();
                MenuTreeItem item = (MenuTreeItem)sibling.getUserObject();
                
                // if the sibling node is not a custom menu (i.e. are leaf nodes), we need to insert into selected menu (Utilities, Custom, etc) 
                if (sibling.isLeaf() && !item.isUDFMenu())
                {
                    parentAfterMove = parent;
                    
                    if (index != null)
                    {
                        index.setIndex(treeIndex - 1);
                    }
                }
                else
                {
                    // We insert into last leaf of menu
                    parentAfterMove = (DefaultMutableTreeNode)sibling.getLastLeaf().getParent();
                    // Appends after the current last child of the target menu. This count is read
                    // while the node is still elsewhere, which is correct because it is in a
                    // different parent.
                    if (parentAfterMove != null && index != null)
                    {
                        index.setIndex(parentAfterMove.getChildCount());
                    }
                }
            }
            else if (grandParent != null)
            {
                // We are moving first leaf into previous menu, as if we are moving up from within previous menu
                parentAfterMove = getPreviousParentAfterMove(index);
            }
        }
        else
        {
            // Mirrors the up case. The node must not be the last child; a last child escapes
            // through getNextParentAfterMove.
            if (treeIndex < (parent.getChildCount() - 1))
            {
                DefaultMutableTreeNode sibling = mTreeItem.getNextSibling();
                MenuTreeItem item = (MenuTreeItem)sibling.getUserObject();
                
                // if the sibling node is not a custom menu (i.e. are leaf nodes), we need to insert into selected menu
                if (sibling.isLeaf() && !item.isUDFMenu())
                {
                    parentAfterMove = parent;
 
                    if (index != null)
                    {
                        // treeIndex + 1 becomes the slot after the next sibling once the node has
                        // been removed: [X, A, B] with Down inserts at 1 and yields [A, X, B].
                        index.setIndex(treeIndex + 1);
                    }
                }                    
                else
                {
                    // We insert into first leaf of menu
                    parentAfterMove = (DefaultMutableTreeNode)sibling.getFirstLeaf().getParent();
                    // Entering a menu from above puts the node first, at index 0 under the parent
                    // of the menu's first leaf.
                    if (parentAfterMove != null && index != null)
                    {
                        index.setIndex(0);
                    }
                }
            }
            else if (grandParent != null)
            {
                // We are moving last leaf into next menu, as if we are moving down from within next menu
                parentAfterMove = getNextParentAfterMove(index);
            }
        }
        
        return parentAfterMove;
    }
    
    /**
     * Handles Down for a node that is the last child. It climbs while each level's node is the
     * last child of its parent, stopping at the level directly under the root. It then takes the
     * next sibling of the node reached. For example, with Edit containing [A, X] followed by View,
     * Down on X climbs to Edit, finds View, and places X as View's first child (index 0).
     */
    private DefaultMutableTreeNode getNextParentAfterMove(ISpssDataSrc.ReturnIndex index)
    {
        DefaultMutableTreeNode parentAfterMove = null;
      
        int treeIndex = 0;
        DefaultMutableTreeNode newNode = mTreeItem;
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)mTreeItem.getParent();
        // The loop condition stops once parent is the hidden root; treeIndex then still holds the
        // position from the last level examined.
        while ((parent != null) && (parent.getParent() != null))
        {
            treeIndex = parent.getIndex(newNode); // keep track of current tree level index 
            if (treeIndex < (parent.getChildCount() - 1))
            {
                // is not last child of current parent
                 break;
            }
            
            // Keeps the node whose next sibling is taken, one level up each time.
            newNode = parent; // save parent as reference final.. 
            parent = (DefaultMutableTreeNode)parent.getParent(); // try again at next level..
        }
        
        if (parent != null)
        {
            DefaultMutableTreeNode sibling = newNode.getNextSibling();
            if (sibling != null)
            {
                MenuTreeItem item = (MenuTreeItem) sibling.getUserObject();

                // if the sibling node is not a custom menu (i.e. UDF are leaf nodes), we need to insert into selected menu
                if (sibling.isLeaf() && !item.isUDFMenu())
                {
                    // A plain leaf sibling means the node becomes a sibling right after it, at
                    // treeIndex + 1 in parent.
                    parentAfterMove = parent;

                    if (index != null)
                    {
                        index.setIndex(treeIndex + 1);
                    }
                }
                else
                {
                    // We insert into first leaf of menu
                    parentAfterMove = sibling;
                    if (index != null)
                    {
                        index.setIndex(0);
                    }
                }
            }
        }

        return parentAfterMove;
    }

    /**
     * Handles Up for a node that is the first child. The loop climbs at most one level, because on
     * the second pass newNode is no longer mTreeItem and it breaks. It then looks at the previous
     * sibling of the node's menu. For example, X first in Edit, whose previous sibling is File,
     * lands at the end of the parent of File's last leaf.
     */
    private DefaultMutableTreeNode getPreviousParentAfterMove(ISpssDataSrc.ReturnIndex index)
    {
        DefaultMutableTreeNode parentAfterMove = null;
      
        int treeIndex = 0;
        DefaultMutableTreeNode newNode = mTreeItem;
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)mTreeItem.getParent();
        while ((parent != null) && (parent.getParent() != null))
        {
            treeIndex = parent.getIndex(newNode); // keep track of current tree level index 
            // The newNode test makes any second iteration break at once, so treeIndex ends as the
            // index of the node's own menu within the level above.
            if ((treeIndex > 0) || (newNode != mTreeItem))
            {
                // is not first child of current parent
                 break;
            }
            
            newNode = parent; // save parent as reference final.. 
            parent = (DefaultMutableTreeNode)parent.getParent(); // try again at next level..
        }
        
        if (parent != null)
        {
            DefaultMutableTreeNode sibling = newNode.getPreviousSibling();
            if (sibling != null)
            {
                MenuTreeItem item = (MenuTreeItem) sibling.getUserObject();
                
                // if the sibling node is not a custom menu (i.e. UDF are leaf nodes), we need to insert into selected menu
                if (sibling.isLeaf())
                {
                    // An empty UDF menu is a leaf but is still entered, with the node placed first
                    // inside it.
                    if (item.isUDFMenu())
                    {
                        // if UDF menu, insert logically under UDF menu as first choice
                        parentAfterMove = sibling;
                        if (index != null)
                        {
                            index.setIndex(0);
                        }
                    }
                    else
                    {
                        // A plain leaf before the node's menu means the node lands in parent at
                        // the menu's old index, just ahead of the menu it left.
                        parentAfterMove = parent;
                        if (index != null)
                        {
                            index.setIndex(treeIndex);
                        }
                    }
                }
                else
                {
                    // insert into last leaf
                    parentAfterMove = (DefaultMutableTreeNode)sibling.getLastLeaf().getParent();
                    if (parentAfterMove != null && index != null)
                    {
                        index.setIndex(parentAfterMove.getChildCount());
                    }
                }
            }
            else if (parent.getParent() != null)
            {
                parentAfterMove = parent;
                if (index != null)
                {
                    index.setIndex(0);
                }
            }
        }

        return parentAfterMove;
    }
    
    /**
     * Loads the working copy into the controls. The title and icon texts are prepared for bidi
     * display where needed, and the separator is mapped to the checkbox and combo. If the saved
     * path's last segment names a node in the tree, a new custom node for the command is inserted
     * there, selected into view, and stored as mTreeItem.
     */
    private void dataToControls()
    {
        if ( mCommandLocation.getCommandTitle() != null
                && mCommandLocation.getCommandTitle().length() > 0)
           
        {

            // Path-like titles get bidi path preparation only when isPathBidiProcessingNeeded says
            // so. Other titles are prepared for bidi rendering when isBtdRtlOrLtr holds.
            if (ComponentState.isDirOrFilePath(mCommandLocation.getCommandTitle()))
            {
                if (ComponentState.isPathBidiProcessingNeeded(mCommandLocation.getCommandTitle()))
                {
                    mTitleField.setText(ComponentState.preparePathForBidiDisplay
                            (mCommandLocation.getCommandTitle()));
                }
                else
                {
                    mTitleField.setText(mCommandLocation.getCommandTitle());
                }
            }
            else if (ComponentState.isBtdRtlOrLtr())
            {
                mTitleField.setText(ComponentState.prepareStringForBidiRendering
                        (mCommandLocation.getCommandTitle()));
            }
            else
            {
                mTitleField.setText(mCommandLocation.getCommandTitle());
            }
        }
        else
        {
            mTitleField.setText(mCommandLocation.getCommandTitle());
        }

        CommandSeparator items = mCommandLocation.getSeparator();

        // Separator none unticks the box. Above keeps index 0, below maps to 1 and both maps to 2,
        // matching the combo's entry order.
        mDividerCheck.setSelected(items != CommandSeparator.none);
        mDividerCombo.setEnabled(mDividerCheck.isSelected());

        if (mDividerCheck.isSelected())
        {
            int index = 0;

            if (items == CommandSeparator.below)
            {
                index = 1;
            }
            else if (items == CommandSeparator.both)
            {
                index = 2;
            }
            
            mDividerCombo.setSelectedIndex(index);
        }

        // The path is a dot-joined list of menu ids; only its last segment is used to find the
        // parent. For example, "Analyze.Regression" looks for a node with id "Regression" anywhere
        // in the tree.
        String path = mCommandLocation.getCommandPath();
        boolean canEnable = false;

        if (path != null && path.length() > 0)
        {
            DefaultMutableTreeNode parent = commandPathToParentNode(path);
            if (parent != null)
            {
                // The node carries the command's action id and its raw stored title, and is marked
                // custom, so it is editable and highlighted.
                MenuTreeItem item = new MenuTreeItem( 
                        mCommandLocation.getCommandActionId(), mCommandLocation.getCommandTitle(), true);

                mTreeItem = new DefaultMutableTreeNode(item);
                // The saved offset is used as the insert index, capped at the parent's current
                // child count; insertNodeInto throws if it is negative.
                mTreeModel.insertNodeInto(mTreeItem, parent,
                        Math.min(mCommandLocation.getMenuItemOffset(), parent.getChildCount()));

                TreePath selectPath = new TreePath(mTreeModel.getPathToRoot(mTreeItem));
                mTree.scrollPathToVisible(selectPath);

                // Keep a few rows above the item visible near the top of the tree
                int row = mTree.getRowForPath(selectPath);

                // For example, row 12 scrolls row 9 into view so three rows above the item show,
                // and row 2 clamps to 0. From row 20 on, only scrollPathToVisible applies.
                if (row < 20)
                {
                    row = Math.max(row - 3, 0);
                    mTree.scrollRowToVisible(row);
                }
                // OK is enabled only when the node could be placed. The constructor's later
                // stateChanged call re-derives OK, also requiring a non-empty title.
                canEnable = true;
            }
        }

        enableOK(canEnable);

        String imageFile = mCommandLocation.getIconName();            
        if(imageFile != null && imageFile.length() > 0) {
            if(ComponentState.isPathBidiProcessingNeeded(imageFile)) {
                mIconPathEdit.setText(ComponentState.preparePathForBidiDisplay(imageFile));
            } else {
                mIconPathEdit.setText(imageFile);
            }
            // A bare file name is displayed as stored, but the preview loads it from the
            // UI-extensions folder under the action id; for example, "icon.png" for action "cmdA"
            // loads <extensions>/cmdA/icon.png.
            if(!imageFile.contains(File.separator)) {
                imageFile = CommandExecutor.getUIExtensionsFolderPath() + File.separator +
                        mCommandLocation.getCommandActionId() + File.separator + imageFile;                
            }
            mIconImage.setIcon(new ImageIcon(imageFile));
        }

    }
    
    /**
     * Writes the controls back into the working copy and returns true if the title, separator,
     * parent path, offset or icon name differs from its previous value. The parent path is rebuilt
     * from the ids of the placed node's ancestors. Without a placed node, the path is stored as ""
     * and the offset as -1.
     */
    private boolean controlsToData()
    {
        boolean changed = false;
        
        if (mTitleField.getText() != null 
                && mTitleField.getText().length() > 0)
        {
            
            // Path-like titles lose only their U+200E marks. Other titles lose all bidi direction
            // marks when isBtdRtlOrLtr holds. Anything else is stored verbatim.
            if (ComponentState.isDirOrFilePath(mTitleField.getText()))
            {
                // Path titles keep their text but lose any LRM marks
                if (mTitleField.getText().indexOf('\u200E') != -1) 
                {
                    changed = !ComponentState.removeLRM(mTitleField.getText()).
                            equals(mCommandLocation.getCommandTitle());
                    
                    mCommandLocation.setCommandTitle(ComponentState.removeLRM(mTitleField.getText()));
                }
                else    
                {
                    changed = !mTitleField.getText().
                            equals(mCommandLocation.getCommandTitle());

                    mCommandLocation.setCommandTitle(mTitleField.getText());
                }
            }
            else if (ComponentState.isBtdRtlOrLtr())    // Strip them for tree, direction is already set
            {
                changed = !ComponentState.removeBidiDirectionMarks(mTitleField.getText()).
                        equals(mCommandLocation.getCommandTitle());

                mCommandLocation.setCommandTitle(ComponentState.
                        removeBidiDirectionMarks(mTitleField.getText()));
            }
            else
            {
                changed = !mTitleField.getText().
                        equals(mCommandLocation.getCommandTitle());

                mCommandLocation.setCommandTitle(mTitleField.getText());
            }
        }
        else
        {
            changed = !mTitleField.getText().
                    equals(mCommandLocation.getCommandTitle());

            mCommandLocation.setCommandTitle(mTitleField.getText());
        }

        int index = mDividerCombo.getSelectedIndex();

        CommandSeparator items = CommandSeparator.none;
        
        // An unticked box always stores none, whatever the combo shows.
        if (mDividerCheck.isSelected())
        {
            switch(index)
            {
                case 0:
                    items = CommandSeparator.above;
                    break;

                case 1:
                    items = CommandSeparator.below;
                    break;

                case 2:
                    items = CommandSeparator.both;
                    break;

                default:
                    items = CommandSeparator.none;
                    break;
            }
        }

        changed |= items != mCommandLocation.getSeparator();

        mCommandLocation.setSeparator(items);

        // Defaults used when there is no tree item
        int newOffset = -1;
        int oldOffset = mCommandLocation.getMenuItemOffset();
        String newParent = "";
        String oldParent = mCommandLocation.getCommandPath();

        if (mTreeItem != null)
        {
            TreeNode nodes[] = mTreeItem.getPath();

            // Skip the root node and the item itself
            for (int nameIndex = 1; nameIndex < nodes.length - 1; ++nameIndex)
            {
                DefaultMutableTreeNode nextNode = (DefaultMutableTreeNode)nodes[nameIndex];
                MenuTreeItem item = (MenuTreeItem)nextNode.getUserObject();
                if (newParent.length() > 0)
                {
                    newParent += ".";
                }

                newParent += item.getId();
            }

            mCommandLocation.setCommandPath(newParent);

            // The offset is the node's index among its siblings; dataToControls later uses it,
            // capped, as the insert index.
            newOffset = mTreeItem.getParent().getIndex(mTreeItem);
            
            // The previous-item id records what the command follows: empty when it is first. If
            // the item before it is a separator, the id of the item before that is recorded with
            // ".separator" appended, for example "Means.separator".
            if (newOffset == 0)
            {
                mCommandLocation.setPreviousItemActionId("");
            }
            else
            {
                DefaultMutableTreeNode nextNode = 
                        (DefaultMutableTreeNode)mTreeItem.getParent().getChildAt(newOffset-1);

                MenuTreeItem item = (MenuTreeItem)nextNode.getUserObject();
                
                String id = item.getId();
                
                if (id.equals("separator"))
                {
                    nextNode = 
                            (DefaultMutableTreeNode)mTreeItem.getParent().getChildAt(newOffset-2);
                    item = (MenuTreeItem)nextNode.getUserObject();
                    
                    id = item.getId() + ".separator";
                }
                
                mCommandLocation.setPreviousItemActionId(id);
            }
            
            mCommandLocation.setMenuItemOffset(newOffset);
            
        }
        else 
        {
            mCommandLocation.setCommandPath("");
            mCommandLocation.setMenuItemOffset(-1);
        }

        // The non-short-circuit | evaluates both comparisons, with the same result as ||.
        changed |= !newParent.equals(oldParent) | newOffset != oldOffset;
        
        String oldIconPath = mCommandLocation.getIconName();
        
        String newIconPath = null;
        
        // The icon text is normalized with the same bidi-mark rules as the title before it is
        // stored.
        if(mIconPathEdit.getText() != null && mIconPathEdit.getText().length() > 0) {
                if ((ComponentState.isDirOrFilePath(mIconPathEdit.getText()) 
                        && (mIconPathEdit.getText().indexOf('\u200E') != -1))) 
                    {
                        newIconPath = ComponentState.removeLRM(mIconPathEdit.getText());
                    }
             else if(ComponentState.isBtdRtlOrLtr()) {
                newIconPath = ComponentState.removeBidiDirectionMarks(mIconPathEdit.getText());
            }
            else
            {
                newIconPath = mIconPathEdit.getText();
            }
        } else {
            newIconPath = mIconPathEdit.getText();
        }
        
        mCommandLocation.setIconName(newIconPath);
        // With no stored icon name before, a new icon does not by itself set changed.
        if(oldIconPath != null) { 
            changed |= !oldIconPath.equals(newIconPath);
        }
        
        return changed;
    }
    
    /**
     * Splits the dot-joined path and searches the whole tree for its last segment only; a path
     * without dots is used whole. It returns null when no node has that id.
     */
    private DefaultMutableTreeNode commandPathToParentNode(String path)
    {
        String split[] = path.split("\\.");
        String parentPath = split[split.length-1];
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)mTreeModel.getRoot();

        return findNodeById(root, parentPath);
    }

    /**
     * Depth-first, pre-order search that checks the node itself before its children and returns
     * the first id match. Duplicate ids therefore resolve to the earliest node in tree order.
     */
    private DefaultMutableTreeNode findNodeById(DefaultMutableTreeNode node, String name)
    {
        DefaultMutableTreeNode rc = null;

        MenuTreeItem item = (MenuTreeItem)node.getUserObject();
        String id = item.getId();

        if (id.equals(name))
        {
            rc = node;
        }
        else
        {
            for (int nameIndex = 0; nameIndex < node.getChildCount(); ++nameIndex)
            {
                DefaultMutableTreeNode nextNode = (DefaultMutableTreeNode)node.getChildAt(nameIndex);
                rc = findNodeById(nextNode, name);
                if (rc != null)
                {
                    break;
                }
            }
        }

        return rc;
    }
    
    /**
     * Fails when the stored title has ">" after its first character; for example, "Run > Now"
     * fails. It reads the title that controlsToData has just stored.
     */
    private boolean validateMenuPath() {
        boolean status = true;
        
        if(mCommandLocation.getCommandTitle().indexOf(">") > 0) {
            status = false;
        }
        
        return status;
    }
    
    /**
     * Copies the bundled default icon resource into the preferences temp folder and returns the
     * file's absolute path, or null if the resource is absent or any I/O step throws. The file is
     * rewritten each time the dialog is built. Both streams are closed in the finally block, and
     * errors while closing are ignored.
     */
    private String defaultExtensionDlgPath() {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            URL url = ResUtil.getImageResource(DEFAULT_CDB_ICON);
            if(url == null) {
                return null;
            }
            File file = new File(PrefsMgr.getPrefsMgr().getTempPath());
            if(!file.isDirectory()) {
                // The mkdir result is not checked; if the folder cannot be created, opening the
                // output stream throws and null is returned.
                file.mkdir();
            }
            file = new File(file, DEFAULT_CDB_ICON);
            in = url.openStream();
            out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int bytesRead;
            // Copies in 1024-byte chunks until read reports end of stream with -1.
            while((bytesRead = in.read(buf))!=-1) {
                out.write(buf, 0, bytesRead);
            }
            return file.getAbsolutePath();
        } catch(IOException exc) {
            return null;
        } finally {
            if(in != null) {
            try {
                in.close();
            } catch(IOException e) {}
            }
            if(out != null) {
                try {
                    out.close();
                } catch(IOException e2) {}
            }
        }
    }
    
    /**
     * Checks, before OK writes anything, that a non-empty icon path names an existing file. A bare
     * name is resolved under the deployment folder and the command's action id. A missing file
     * shows an error and returns false, keeping the dialog open. An empty field passes.
     */
    private boolean validateImageFile() 
    {
        String oldIconPath = null;
        
        // Uses the same bidi-mark stripping as controlsToData, so the file checked is the one that
        // will be stored.
        if(mIconPathEdit.getText() != null && mIconPathEdit.getText().length() > 0) 
        {
                if ((ComponentState.isDirOrFilePath(mIconPathEdit.getText()) 
                        && (mIconPathEdit.getText().indexOf('\u200E') != -1))) 
                    {
                        oldIconPath = ComponentState.removeLRM(mIconPathEdit.getText());
                    }
             else if(ComponentState.isBtdRtlOrLtr()) {
                 oldIconPath = ComponentState.removeBidiDirectionMarks(mIconPathEdit.getText());
            }
            else
            {
                oldIconPath = mIconPathEdit.getText();
            }
        } else {
            oldIconPath = mIconPathEdit.getText();
        }
        
        if(oldIconPath != null && oldIconPath.length() > 0) {
            if(!oldIconPath.contains(File.separator)) {
                oldIconPath = SpecificationWriter.getDeploymentFolder() + 
                        File.separator + mCommandLocation.getCommandActionId() + File.separator +
                        oldIconPath;
            }
            File imageFile = new File(oldIconPath);
            if(imageFile.exists() == false) {
                String error = BuilderResUtil.getString("IDS_MISSING_IMAGE_FILE");
                // Falls back to a built-in format when the resource string is absent; %s receives
                // the resolved path.
                if(error == null) {
                    error = "Missing image file: %s";
                }
                SpssAlertOptionPane.showErrorMessageDialog(this, String.format(error, oldIconPath),
                        VersionInfo.getAppVersionString());
                return false;
            }
            // When BuilderFrame.getCanonicalFileIfNotCanonical returns a file, its path replaces
            // the field text, and controlsToData stores that path next.
            File reverted = BuilderFrame.getCanonicalFileIfNotCanonical(imageFile);
            
            if(reverted != null) {
                if (reverted.getPath() != null
                        && reverted.getPath().length() > 0
                        && (ComponentState.isPathBidiProcessingNeeded(reverted.getPath()))) {
                    mIconPathEdit.setText(ComponentState.preparePathForBidiDisplay(reverted.getPath()));
                } else {
                    mIconPathEdit.setText(reverted.getPath());
                }
            }
        }
        return true;
    }

    /**
     * Any selection change, including those fired by setSelectionPath in the actions, refreshes
     * the button states.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
        stateChanged();
    }  
    
    /**
     * Every edit to the title field renames the placed node and then refreshes the buttons, so OK
     * and Add track whether the title is empty.
     */
    public void insertUpdate(DocumentEvent e)
    {
        updateTreeItemText();
        stateChanged();
    }
    
    public void removeUpdate(DocumentEvent e)
    {
        updateTreeItemText();
        stateChanged();
    }
    
    public void changedUpdate(DocumentEvent e)
    {
        updateTreeItemText();
        stateChanged();
    }
    
    /**
     * Copies a committed inline rename from the tree editor into the title field, adding bidi
     * display preparation where needed. The flag stops updateTreeItemText from writing the field
     * text back onto the node, and stops stateChanged from running during this sync.
     */
    public void editingStopped(ChangeEvent e)
    {
        Object value = mTree.getCellEditor().getCellEditorValue();
        
        // We want updateTreeItemText() to ignore this
        mInTextUpdateOperation = true;
        
        if (value.toString() != null 
                && value.toString().length() > 0)
        {
            if (ComponentState.isDirOrFilePath(value.toString()))
            {
                // Bidi path preparation is skipped when the edited text already carries U+200E
                // marks, so they are not doubled.
                if ((value.toString().indexOf('\u200E') == -1)
                        && (ComponentState.isPathBidiProcessingNeeded(value.toString())))
                {
                    mTitleField.setText(ComponentState.preparePathForBidiDisplay
                            (value.toString()));
                }
                else
                {
                    mTitleField.setText(value.toString());
                }
            }
            else if (ComponentState.isBtdRtlOrLtr())
            {
                mTitleField.setText(ComponentState.prepareStringForBidiRendering
                        (value.toString()));
            }
            else
            {
                mTitleField.setText(value.toString());
            }
        }
        else
        {
            mTitleField.setText(value.toString());
        }
        
        // Cleared after the write so that later typing in the field again updates the node.
        mInTextUpdateOperation = false;        
    }
    
    /**
     * A cancelled edit leaves the node's name unchanged, so there is nothing to sync.
     */
    public void editingCanceled(ChangeEvent e)
    {
    }

    class CancelAction extends AbstractAction
    {
        CancelAction()
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent e)
        {
            // Closes without copying back to the target; the static flag keeps the false set when
            // the dialog was opened.
            dispose();
        }
    }

    class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        public void actionPerformed(ActionEvent e)
        {
            doHelp();
        }
    }
    
    class OkAction extends AbstractAction
    {
        OkAction()
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        /**
         * Validates the icon first, because that step may rewrite the icon field to a canonical
         * path. controlsToData runs before the ">" check because validateMenuPath reads the stored
         * title. On a failed check the dialog stays open and focus returns to the title.
         */
        public void actionPerformed(ActionEvent e)
        {
            if(!validateImageFile()) {
                return;
            }
            sWasModified = controlsToData();
            
            if(!validateMenuPath()) {
                SpssAlertOptionPane.showErrorMessageDialog(MenuLocationDialog.this, 
                    BuilderResUtil.getString("IDS_BAD_MENU_PATH"), 
                    VersionInfo.getAppVersionString());
                mTitleField.requestFocusInWindow();
                return;
            }

            // The caller's location is updated only after every check has passed.
            mTargetLocation.copyFrom(mCommandLocation);

            dispose();
        }
    }
    
    class DividerCheckAction extends AbstractAction
    {
        DividerCheckAction()
        {
            putValue(Action.NAME, BuilderResUtil.getString("IDS_DISPLAY_DIVIDER"));
        }

        public void actionPerformed(ActionEvent e)
        {
            mDividerCombo.setEnabled(mDividerCheck.isSelected());
        }
    }
    
    class AddAction extends AbstractAction
    {
        AddAction()
        {
            putValue(Action.NAME, BuilderResUtil.getString("IDS_ADD"));
            putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_ADD"));
        }

        /**
         * Places a new custom node for the command relative to the selected row. Add is enabled
         * only while no node is placed, so there is at most one placed node at a time.
         */
        public void actionPerformed(ActionEvent e)
        {
            TreePath sel = mTree.getSelectionPath();
            
            if (sel == null)
            {
                return;
            }

            String usePath = null;

            if (mTitleField.getText() != null 
                    && mTitleField.getText().length() > 0)
            {
                if (ComponentState.isDirOrFilePath(mTitleField.getText()))
                {
                    if (mTitleField.getText().indexOf('\u200E') != -1)
                    {
                        usePath = ComponentState.removeLRM(mTitleField.getText());
                    }
                    else
                    {
                        usePath = mTitleField.getText();
                    }
                }
                else if (ComponentState.isBtdRtlOrLtr())
                {
                     usePath = ComponentState.removeBidiDirectionMarks(mTitleField.getText());
                }
                else
                {
                    usePath = mTitleField.getText();
                }
            }
            else
            {
                usePath = mTitleField.getText();
            }

            String itemId = mCommandLocation.getCommandActionId();
            MenuTreeItem item = new MenuTreeItem(itemId, usePath, true);

            // Every selectable row sits below the hidden root, so the parent path always exists.
            DefaultMutableTreeNode parent = 
                    (DefaultMutableTreeNode)sel.getParentPath().getLastPathComponent();

            DefaultMutableTreeNode sel2 = (DefaultMutableTreeNode)sel.getLastPathComponent();
            DefaultMutableTreeNode child = new DefaultMutableTreeNode(item);

            MenuTreeItem userItem = (MenuTreeItem)sel2.getUserObject();
            
            // If sel2 is a parent, or is UDF menu, cannot be a leaf, must be menu,
            // cannot insert sib before, so insert child instead.
            // if name is "Custom" then it is root UDF menu, and we always insert at index 0 of that menu
            if(userItem.getId().equals("Custom") || userItem.isUDFMenu() || !sel2.isLeaf()) {
                mTreeModel.insertNodeInto(child, sel2, 0);
            } else {
                // Insert before
                int index = parent.getIndex(sel2);
                mTreeModel.insertNodeInto(child, parent, index);
            }
            
            // Selecting the new node fires valueChanged before mTreeItem is assigned, so
            // stateChanged is called again once the field is set.
            mTree.setSelectionPath(new TreePath(child.getPath()));
            mTreeItem = child;
            stateChanged();
            enableOK(true);
        }
    }
    
    class DeleteAction extends AbstractAction
    {
        DeleteAction()
        {
            putValue(Action.NAME, BuilderResUtil.getString("IDS_DELETE"));
            putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_DELETE"));
        }

        /**
         * mTreeItem is cleared before removal, so the selection events fired by the removal
         * already see no placed node and never call getParentAfterMove.
         */
        public void actionPerformed(ActionEvent e)
        {
            DefaultMutableTreeNode node = mTreeItem;
            mTreeItem = null;
            mTreeModel.removeNodeFromParent(node);
            stateChanged();
            enableOK(false);
        }
    }
    
    class MoveUpAction extends AbstractAction
    {
        MoveUpAction()
        {
            putValue(Action.NAME, BuilderResUtil.getString("IDS_MOVE_UP"));
            putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_MOVE_UP"));
        }

        /**
         * Computes the target parent and index while the node is still attached, then removes and
         * reinserts it with stateChanged suppressed. Reselecting afterwards triggers the normal
         * button refresh.
         */
        public void actionPerformed(ActionEvent e)
        {
            if (mTreeItem == null)
            {
                return;
            }

            ISpssDataSrc.ReturnIndex index = new ISpssDataSrc.ReturnIndex();
            DefaultMutableTreeNode target = getParentAfterMove(true, index);
       
            if (target != null)
            {
                mInMoveOperation = true;
                
                mTreeModel.removeNodeFromParent(mTreeItem);
                mTreeModel.insertNodeInto(mTreeItem, target, index.getIndex());

                mInMoveOperation = false;

                TreePath selectPath = new TreePath(mTreeModel.getPathToRoot(mTreeItem));
                mTree.setSelectionPath(selectPath);

                mTree.scrollPathToVisible(selectPath);
            }
        }
    }
    
    class MoveDownAction extends AbstractAction
    {
        MoveDownAction()
        {
            putValue(Action.NAME, BuilderResUtil.getString("IDS_MOVE_DOWN"));
            putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_MOVE_DOWN"));
        }

        /**
         * Same sequence as Move Up, using the downward target from getParentAfterMove.
         */
        public void actionPerformed(ActionEvent e)
        {
            if (mTreeItem == null)
            {
                return;
            }

            ISpssDataSrc.ReturnIndex index = new ISpssDataSrc.ReturnIndex();
            DefaultMutableTreeNode target = getParentAfterMove(false, index);

            if (target != null)
            {
                mInMoveOperation = true;
                
                mTreeModel.removeNodeFromParent(mTreeItem);
                mTreeModel.insertNodeInto(mTreeItem, target, index.getIndex());

                mInMoveOperation = false;
                
                TreePath selectPath = new TreePath(mTreeModel.getPathToRoot(mTreeItem));
                mTree.setSelectionPath(selectPath);

                mTree.scrollPathToVisible(selectPath);
            }
        }
    }
    
    /**
     * Tree whose inline editing is limited to custom items, so only the placed command can be
     * renamed in place.
     */
    class MenuTree extends JTree
    {
        MenuTree(TreeModel model)
        {
            super(model);
        }

        public boolean isPathEditable(TreePath path)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
            MenuTreeItem item = (MenuTreeItem)node.getUserObject();
            return item.isCustomItem();
        }
    }
    
    /**
     * Renderer that draws no icons and highlights custom items.
     */
    class MenuTreeCellRenderer extends DefaultTreeCellRenderer
    {
        MenuTreeCellRenderer()
        {
            // No icons for leaves or menus
            setLeafIcon(null);
            setOpenIcon(null);
            setClosedIcon(null);
        }

        public Component getTreeCellRendererComponent(
                JTree tree,
                Object value,
                boolean sel,
                boolean expanded,
                boolean leaf,
                int row,
                boolean hasFocus)
        {
            // Tree values are DefaultMutableTreeNode instances, so this String branch applies only
            // to raw String values. Nodes render through their MenuTreeItem's toString name.
            if (ComponentState.isBtdRtlOrLtr()
                    && value != null
                    && (value instanceof String)
                    && ((String)value).length() > 0)
            {
              super.getTreeCellRendererComponent(tree, 
                      ComponentState.prepareStringForBidiRendering((String)value), 
                      sel, expanded, leaf, row, hasFocus);
            }
            else
            {
                super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            }
            
            if (value instanceof DefaultMutableTreeNode)
            {
                DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)value;
                MenuTreeItem treeItem = (MenuTreeItem)treeNode.getUserObject();
                boolean customItem = treeItem.isCustomItem();
                // The renderer component is reused for every row, so opacity is set on each call;
                // otherwise a custom row's background would carry over to the next row drawn.
                setOpaque(customItem);
                
                if (customItem)
                {
                    // Custom rows are yellow, and orange while selected.
                    setBackground(sel ? Color.orange : Color.yellow);
                }
            }
            return this;
        }
    }
    
    /**
     * Pairs a menu id with its display name and flags for custom items and UDF menus. The tree
     * model's user objects are all of this type.
     */
    class MenuTreeItem
    {
        /**
         * Derives the display name from the id. "separator" shows as " ---", "root" is kept as is,
         * and any other id is looked up with ResUtil.getString, falling back to the id itself when
         * that lookup gives nothing. The name is then trimmed: a trailing "..." is dropped, along
         * with the text from the first ";" on.
         */
        MenuTreeItem(String id)
        {
            mId = id;
            mIsUDFMenu = false;
            mIsCustom = false;

            // HACK: Hopefully, "separator" will never
            // appear in a menu title...
            if (id.equals("separator"))
            {
                mName = " ---";
            }
            else if ( id.equals("root") )
            {
                mName = id;                
            }
            else
            {
                mName = ResUtil.getString(id);
            }

            if (mName == null || mName.length() == 0)
            {
                // As last resort...
                mName = id;
            }

            // strip trailing ellipsis
            if (mName.endsWith("..."))
            {
                mName = mName.substring(0, mName.length()-3);
            }

            int semi = mName.indexOf(";");

            // Two or more ";" mark a UDF menu. With exactly one, the text after the last "-" is
            // also removed; for example, "Print-P;1" becomes "Print", while "Tools;a;b" becomes
            // "Tools" and is flagged as a UDF menu.
            if (semi > -1)
            {
                // More than one ";" marks a UDF menu
                mIsUDFMenu = mName.lastIndexOf(";") != semi;
                mName = mName.substring(0, semi);
                
                if (!mIsUDFMenu)
                {
                    // strip accelerator
                    int dash = mName.lastIndexOf("-");

                    if (dash > -1)
                    {
                        mName = mName.substring(0, dash);
                    }
                }
            }
        }

        /**
         * Used for the command's own node: the name is stored exactly as given, and the node is
         * never a UDF menu.
         */
        MenuTreeItem(String id, String name, boolean custom)
        {
            mId = id;
            mName = name;
            mIsUDFMenu = false;
            mIsCustom = custom;
        }

        public String toString()
        {
            return mName;
        }
        
        public void setName(String name)
        {
            mName = name;
        }

        public String getId()
        {
            return mId;
        }

        public boolean isCustomItem()
        {
            return mIsCustom;
        }

        public void setIsCustomItem(boolean custom)
        {
            mIsCustom = custom;
        }

        public boolean isUDFMenu()
        {
            return mIsUDFMenu;
        }

        public void setIsUDFMenu(boolean UDFMenu)
        {
            mIsUDFMenu = UDFMenu;
        }

        private String mName;
        private String mId;
        private boolean mIsCustom;
        private boolean mIsUDFMenu;
    }  
    
    /**
     * Directories always pass so the chooser can navigate. Files pass only with a .png or .gif
     * suffix, compared case-insensitively: "ICON.PNG" is accepted and "icon.jpg" is not.
     */
    class ImageFilesFilter extends FileFilter
    {           
        public boolean accept(File file) {
            if (file.isDirectory()) {
                return true;
            }
            return ((file.getName().toLowerCase().endsWith(".png"))
                        || file.getName().toLowerCase().endsWith(".gif"));
        }
        
        public String getDescription() {
            return BuilderResUtil.getString("IDS_IMAGE_FILE_DESC");
        }
    }
    
    
    /**
     * Shared by all instances: cleared by runMenuLocationDialog and set by OkAction from
     * controlsToData.
     */
    private static boolean sWasModified = false;
    
    /**
     * Working copy that all controls read and write; it is copied back to mTargetLocation only by
     * a successful OK.
     */
    private CommandLocation mCommandLocation = new CommandLocation();
    /**
     * The caller's location, written only by OkAction.
     */
    private CommandLocation mTargetLocation;
    
    private MenuTree mTree;
    private DefaultTreeModel mTreeModel;
    /**
     * The tree node for the command being placed. It is null while the command is not in the tree,
     * for example after Delete or when the saved parent id was not found, and most button states
     * depend on it.
     */
    private DefaultMutableTreeNode mTreeItem;
    private JTextField mTitleField;

    private JCheckBox mDividerCheck;
    private JComboBox mDividerCombo;
    private JButton mAddButton;
    private JButton mDeleteButton;
    private JButton mMoveUpButton;
    private JButton mMoveDownButton;
    private JButton mOkButton;
    
    /**
     * True only while a move removes and reinserts mTreeItem; it makes stateChanged ignore the
     * intermediate events.
     */
    private boolean mInMoveOperation;
    /**
     * True only while editingStopped writes into the title field; it makes updateTreeItemText and
     * stateChanged ignore the resulting document events.
     */
    private boolean mInTextUpdateOperation;

    private JLabel mIconImage;
    /**
     * Holds the icon path as displayed, possibly with bidi marks; controlsToData and
     * validateImageFile strip them before use.
     */
    private JTextField mIconPathEdit;
}
