/*
 * Shows a modal dialog in which the user chooses where a custom command's menu item goes. The menu
 * bar of the frame kind picked in the combo box is mirrored into a JTree of MenuTreeItem nodes.
 * One new-item node can be added, renamed, moved, nested and deleted; it may be wrapped in
 * user-created submenu folders and flanked by separator nodes. setDefaults restores a saved
 * CommandLocation into the tree, saveSelectionsToCommandLocation reads the tree back into a
 * working copy, and OK copies that copy into the caller's location. Handlers share
 * mNewMenuItemNode, mTopNewFolderNode and two flags that mute enable-state updates mid-operation.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.CustomCommandAction;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.controls.CFMenu;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.DummyAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.UserMenuAction;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.ui_builder.SpecificationWriter;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.util.TreeUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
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
 * Dialog for choosing where the menu item of a custom dialog is placed in the menus.
 * 
 */
public class MenuLocationDialogEx 
extends BaseDialog implements TreeSelectionListener, DocumentListener, CellEditorListener
{
    /**
     * Bundled image name; defaultExtensionDlgPath copies this resource into the temp folder so the
     * icon path field and preview start with a real file path.
     */
    private static final String DEFAULT_CDB_ICON		            = "defaultExtensionDialog.png";

    /**
     * Positions in mInstallToComboBox, which must follow the order of the addItem calls in
     * initControls. setDefaultFrameCommandIndex and saveSelectedInstallToFrameToCommandLocation
     * translate them to and from CommandLocation.InstallToFrame. Indices 0 and 1 both read the
     * data editor's menus in getMenuForSelectedInstallToSelection.
     */
    private static final int INSTALL_TO_ALL_FRAMES_INDEX            = 0;
    private static final int INSTALL_TO_DATA_FRAMES_INDEX           = 1;
    private static final int INSTALL_TO_SYNTAX_FRAMES_INDEX         = 2;
    private static final int INSTALL_TO_VIEWER_FRAMES_INDEX         = 3;
    
    // Unicode left-to-right mark
    private static final char LEFT_TO_RIGHT_MARK                    = '\u200E';
    
    /**
     * Action id given to each separator MenuTreeItem created here. MenuTreeItem.isSeparator
     * compares the item's name, not its id, with this value, so a separator is recognised only
     * while its name still equals it.
     */
    public static final String SEPARATOR_ID                         = "SEPERATOR_198347622347324761938217312" ;

    /**
     * Result of the latest run: cleared by runMenuLocationDialog and set only by OkAction. Being
     * static, it is shared by every instance, so overlapping dialogs would overwrite each other's
     * result.
     */
    private static boolean sWasModified;
    
    /**
     * Working copy that the controls edit; the constructor fills it from the caller's location and
     * saveSelectionsToCommandLocation rewrites it.
     */
    private CommandLocation mUserSelectionCommandLocation;
    /**
     * The caller's object, written only on OK through copyFrom, so Cancel leaves it as it was. Its
     * command action id also picks out the command's own entry and separators while menus are
     * loaded.
     */
    private CommandLocation mMasterLocation;
    /**
     * Tree node standing for the command's menu item; at most one exists at a time. Null means
     * nothing is placed, which keeps OK off and lets Add be enabled in setEnableStates.
     */
    private NewMenuItemDefaultMutableTreeNode mNewMenuItemNode;
    /**
     * Outermost user-created submenu that contains the new item, or null when the item sits
     * straight in an existing menu. When set, moves, saved offsets and the previous-item id are
     * based on this node rather than on the item.
     */
    private NewMenuDefaultMutableTreeNode mTopNewFolderNode;

    /**
     * Re-entrancy guards: setEnableStates returns at once while either is true, because tree
     * changes made during a move or a name edit fire selection events before the operation is
     * complete.
     */
    private boolean mInMoveOperation;
    private boolean mInTextUpdateOperation;

    private MenuTree mTree;
    private DefaultTreeModel mTreeModel;
    
    private JTextField mTitleField;
    private JButton mAddButton;
    private JButton mDeleteButton;
    private JButton mMoveUpButton;
    private JButton mMoveDownButton;
    private JButton mEditButton;
    private JLabel mCustomLabel;
    private JButton mMoveUnderNewMenuButton       = null;
    
    private JCheckBox mSeparatorAboveCheckBox     = null;
    private JCheckBox mSeparatorBelowCheckBox     = null;

    private JLabel mIconImage;
    private JTextField mIconPathEdit;

    private JButton mOkButton;
    
    JLabel mTreeLabel;
    JLabel mInstallToComboboxLabel;
    private JComboBox mInstallToComboBox;
    /**
     * Icon the renderer draws beside nodes flagged new and beside separators linked to the new
     * item.
     */
    private ImageIcon mNewMenuItemIcon;

    /**
     * Entry point for running modal dialog of this type.
     * 
     * @param frame
     *            The owner frame.
     * @param userSelectionCommandLocation
     *            The location which will take the users selection.
     * @return True if user made changes.
     */
    public static boolean runMenuLocationDialog( JFrame frame, CommandLocation userSelectionCommandLocation )
    {
        // Cleared before the dialog exists, so a run that ends with Cancel, which only disposes,
        // reports false.
        sWasModified = false;

        // The constructor builds the controls, loads the menus and places any saved item;
        // setVisible then blocks until OK or Cancel disposes the modal dialog, after which
        // sWasModified holds OkAction's result.
        MenuLocationDialogEx dlg = new MenuLocationDialogEx( frame, userSelectionCommandLocation );

        dlg.setVisible( true );
        
        return sWasModified;
    }
    
    @Override
    public void doHelp()
    {
        StatsHelp.getStatsHelp().showHelp( StatsHelp.Book.BASE, "IDH_IDD_UIBUILDER_MENULOC" );
    }

    /**
     * Primary constructor.
     * 
     * @param frame
     *            The owner frame.
     * @param userSelectionCommandLocation
     *            The location which will take the users selection.
     */
    protected MenuLocationDialogEx( JFrame frame, CommandLocation userSelectionCommandLocation)
            throws HeadlessException
    {
        // The title joins two resource strings with a colon; the builder resource bundle and image
        // folder are handed to BaseDialog.
        super( frame, 
                BuilderResUtil.getString( "IDS_UIBUILDER_TITLE" ) + ": " + BuilderResUtil.getString( "IDS_LOCATE_MENU_DLG_TITLE" ), 
                true, ResUtil.getBundle( BuilderResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() ), BuilderResBundle.getImageFolder() );
 
        // Edits go to a copy, so the caller's location changes only when OK copies the copy back.
        mUserSelectionCommandLocation = new CommandLocation();
        mUserSelectionCommandLocation.copyFrom( userSelectionCommandLocation );
        mMasterLocation = userSelectionCommandLocation;
        mNewMenuItemNode = null;
        
        mInMoveOperation = false;
        mInTextUpdateOperation = false;
        
        // Order matters: setup creates the combo box, tree and checkboxes that the next calls
        // read; setDefaults must follow loadMenuTree because it searches the loaded tree for the
        // saved menu path; stateChanged then sets the buttons from the result.
        setup();
  
        loadMenuTree();
        setDefaults( userSelectionCommandLocation );
        stateChanged();

        // Packing after the tree and fields are filled sizes the dialog to their content before it
        // is centred on the owner.
        pack();
        setLocationRelativeTo( frame );
    }
    
    /**
     * Override of parent in order to support multiple buttons.
     * 
     * @see BaseDialog#setupCmdButtonPanel()
     */
    protected JPanel setupCmdButtonPanel()
    {
        // Builds the OK, Cancel and Help buttons as a row or a column; mOkButton is created here,
        // and enableOK and setEnableStates rely on it.
        JPanel cmdButtonsPanel = new JPanel( true );

        Insets buttonInsets = DialogUtil.getStandardButtonInsets();

        boolean cmdAreBelow = DialogUtil.areCommandButtonsBelow();

        mOkButton = new JButton( new OkAction() );
        JButton cancel = new JButton( new CancelAction() );
        JButton help = new JButton( new HelpAction() );

        int leftMargin = 0;
        int updatewidth = 0;

        // Below the content the buttons form a row under a top gap; beside it they form a column
        // after a left gap. Both gaps come from DialogUtil.getMainButtonGap.
        if( cmdAreBelow )
        {
            leftMargin = DialogUtil.getMainButtonGap();
            updatewidth = leftMargin;

            cmdButtonsPanel.setBorder( new EmptyBorder( updatewidth, 0, 0, 0 ) );

            int w = buttonInsets.left + buttonInsets.right;

            // On the Mac, Help sits at the left and Cancel then OK at the right; elsewhere OK,
            // Cancel and Help are centred in a FlowLayout whose horizontal gap is the sum of the
            // left and right button insets.
            if( OSInfo.getOSType() == OSInfo.OSType.MAC )
            {
                cmdButtonsPanel.setLayout( new GridBagLayout() );

                GridBagConstraints c = new GridBagConstraints();

                Insets insets = new Insets( 0, w, 0, 0 );
           
                int anchor = GridBagConstraints.FIRST_LINE_START;

                // our base constraints...
                c.weightx = 0;
                c.weighty = 1;
                c.fill = GridBagConstraints.HORIZONTAL;

                DialogUtil.addUsingGBL( cmdButtonsPanel, help, c, 0, 0, 1, 1, anchor, null );

                anchor = GridBagConstraints.FIRST_LINE_END;

                // Giving Cancel the only horizontal weight makes its cell take the spare width;
                // with the end anchor this pushes Cancel and OK to the right edge.
                c.weightx = 1;
                c.fill = GridBagConstraints.NONE;

                DialogUtil.addUsingGBL( cmdButtonsPanel, cancel, c, 1, 0, 1, 1, anchor, insets );

                c.fill = GridBagConstraints.HORIZONTAL;
                c.weightx = 0;

                DialogUtil.addUsingGBL( cmdButtonsPanel, mOkButton, c, 2, 0, 1, 1, anchor, insets );

            }
            else
            {
                cmdButtonsPanel.setLayout( new FlowLayout( FlowLayout.CENTER, w, 0 ) );

                cmdButtonsPanel.add( mOkButton );
                cmdButtonsPanel.add( cancel );
                cmdButtonsPanel.add( help );
            }
        }
        else
        {
            leftMargin = DialogUtil.getMainButtonGap();
            updatewidth = leftMargin;

            cmdButtonsPanel.setBorder( new EmptyBorder( 0, updatewidth, 0, 0 ) );

            int h = buttonInsets.top + buttonInsets.bottom;

            // Vertical form: a strut of twice the summed top and bottom button insets above OK,
            // then single struts between the buttons and below Help.
            cmdButtonsPanel.setLayout( new BoxLayout( cmdButtonsPanel, BoxLayout.Y_AXIS ) );

            cmdButtonsPanel.add( Box.createVerticalStrut( h * 2 ) );
            cmdButtonsPanel.add( mOkButton );
            cmdButtonsPanel.add( Box.createVerticalStrut( h ) );
            cmdButtonsPanel.add( cancel );
            cmdButtonsPanel.add( Box.createVerticalStrut( h ) );
            cmdButtonsPanel.add( help );

            // if we can, give a tiny bit of room on the bottom...
            cmdButtonsPanel.add( Box.createVerticalStrut( h ) );
        }

        // set default button...
        getRootPane().setDefaultButton( mOkButton );

        // group the command buttons...
        DialogUtil.createCmdButtonGroup( cmdButtonsPanel );

        return cmdButtonsPanel;
    }

    /**
     * Enable or disable the OK button.
     * 
     * @param newState
     *            The new state.
     */
    private void enableOK( boolean newState )
    {
        mOkButton.setEnabled( newState );
    }

    /**
     * Setup our graphics resources.
     */
    private void initControls()
    {
        // Labels take mnemonics from access-key resources; setLabelFor lets the label's mnemonic
        // move focus to the combo box.
        mInstallToComboboxLabel  = new JLabel( BuilderResUtil.getString( "IDS_MENU_LOCATION_INSTALL_TO_FRAME" ) );
        mInstallToComboboxLabel.setDisplayedMnemonic( BuilderResUtil.getAccessKey( "IDK_MENU_LOCATION_INSTALL_TO_FRAME" ).intValue() );

        //  Create the combobox to hold the drop down list
        mInstallToComboBox = new JComboBox();

        // Add entries to the dropdown list
        mInstallToComboBox.addItem( BuilderResUtil.getString( "IDS_MENU_LOCATION_INSTALL_TO_ALL_FRAMES" ) );
        mInstallToComboBox.addItem( BuilderResUtil.getString( "IDS_MENU_LOCATION_INSTALL_TO_DATA_FRAME" ) );
        mInstallToComboBox.addItem( BuilderResUtil.getString( "IDS_MENU_LOCATION_INSTALL_TO_SYNTAX_FRAME" ) );
        mInstallToComboBox.addItem( BuilderResUtil.getString( "IDS_MENU_LOCATION_INSTALL_TO_VIEWER_FRAME" ) );

        mInstallToComboboxLabel.setLabelFor( mInstallToComboBox );

        // Event handler of combo box: reload the tree for the chosen frame type
        mInstallToComboBox.addActionListener(new ActionListener(){
            // Switching the frame kind first saves the current title, separators, path and icon
            // into the working copy, then rebuilds the tree from the new frame's menus and places
            // the item again from that copy, so the user's choices carry over to the new tree.
            public void actionPerformed(ActionEvent e){
                saveSelectionsToCommandLocation();
                loadMenuTree();
                setDefaults( mUserSelectionCommandLocation );
            }});

        mTreeLabel = new JLabel( BuilderResUtil.getString( "IDS_SPSS_MENUS" ) );
        mTreeLabel.setDisplayedMnemonic( BuilderResUtil.getAccessKey( "IDK_SPSS_MENUS" ).intValue() );

        // Hidden root (setRootVisible false); its item keeps the name root because the
        // one-argument MenuTreeItem constructor special-cases that id.
        DefaultMutableTreeNode defaultNode = new DefaultMutableTreeNode( new MenuTreeItem( "root" ) );

        // Tree model that renames the menu item held by the edited node
        mTreeModel = new DefaultTreeModel( defaultNode )
        {
            // Called when an in-place edit is committed. MenuTreeItem.setName also regenerates the
            // action id from the text, so renaming New Menu to My Tools gives the id MyTools_id;
            // nodeChanged repaints the row.
            public void valueForPathChanged( TreePath path, Object newValue )
            {
                DefaultMutableTreeNode aNode = (DefaultMutableTreeNode)path.getLastPathComponent();

                MenuTreeItem userObject = getMenuItem( aNode );
                userObject.setName( newValue.toString() );
                nodeChanged( aNode );
            }
        };

        mTree = new MenuTree( mTreeModel );
        mTree.setRootVisible( false );
        mTree.setShowsRootHandles( true );
        // Contiguous mode is only a starting state: setEnableStates switches to single selection,
        // and processMove switches back while it highlights a moved folder's whole branch.
        mTree.getSelectionModel().setSelectionMode(TreeSelectionModel.CONTIGUOUS_TREE_SELECTION);

        DefaultTreeCellRenderer renderer = new MenuTreeCellRenderer();
        mTree.setCellRenderer( renderer );
        // Editing is switched on for the tree, but MenuTree.isPathEditable limits it to nodes
        // flagged as new custom items.
        mTree.setEditable( true );

        mTreeLabel.setLabelFor( mTree );

        mSeparatorAboveCheckBox = new JCheckBox( new SetSeparatorAction( true ) );
        mSeparatorAboveCheckBox.setMnemonic( BuilderResUtil.getAccessKey( "IDK_DISPLAY_SEPARATOR_ABOVE" ).intValue() );

        mSeparatorBelowCheckBox = new JCheckBox( new SetSeparatorAction( false ) );
        mSeparatorBelowCheckBox.setMnemonic( BuilderResUtil.getAccessKey( "IDK_DISPLAY_SEPARATOR_ABOVE" ).intValue() );

        mDeleteButton = new JButton( new DeleteAction() );
        mEditButton = new JButton( new EditAction() );

        mCustomLabel = new JLabel( BuilderResUtil.getString( "IDS_MENU_LOCATION_CUSTOM_LABEL" ) );

        mMoveUnderNewMenuButton = new JButton( new MoveUnderNewMenuAction() );

        // add listeners
        mTree.addTreeSelectionListener( this );
        // editingStopped receives committed names for bidi handling. With invokesStopCellEditing
        // set, an edit interrupted by selecting another node or a model change is saved instead of
        // discarded.
        mTree.getCellEditor().addCellEditorListener( this );
        mTree.setInvokesStopCellEditing(true);
    }

    /**
     * Second order setup.
     */
    private void setup()
    {
        // initControls must run before the panels below are built, since they lay out the controls
        // it creates.
        initControls();

        // Loaded after initControls; MenuTreeCellRenderer reads it when rows are painted.
        mNewMenuItemIcon = new ImageIcon( BuilderResUtil.getImageResource( "cdbNewMenuItem.png" ) );

        //  Get the view panel.
        JPanel panel = getViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();

        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // menu selections...
        JPanel menuSelectionpanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        menuSelectionpanel.add(mInstallToComboboxLabel);
        menuSelectionpanel.add(mInstallToComboBox);
        // Grid rows of the view panel: 0 the install-to row, 1 the tree label, 2 the tree, 3 the
        // custom label and move-under button, 4 and 5 the separator checkboxes, 6 onward the image
        // rows; column 2 holds the side buttons next to the tree.
        DialogUtil.addUsingGBL( panel, menuSelectionpanel, gbc, 0, 0, 2, 1, anchor, insets );

        DialogUtil.addUsingGBL( panel, mTreeLabel, gbc, 0, 1, 2, 1, anchor, insets );

        // tree panel...
        JPanel tree = createTreePanel();

        // Only the tree row gets vertical weight, so resizing the dialog grows the tree while the
        // other rows keep their preferred height.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL( panel, tree, gbc, 0, 2, 2, 1, anchor, insets );

        JPanel moveUnderNewMenu = createMoveUnderNewMenuPanel();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL( panel, moveUnderNewMenu, gbc, 0, 3, 2, 1, anchor, insets );

        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        
        DialogUtil.addUsingGBL( panel, mSeparatorAboveCheckBox, gbc, 0, 4, 1, 1, anchor, insets );
        DialogUtil.addUsingGBL( panel, mSeparatorBelowCheckBox, gbc, 0, 5, 1, 1, anchor, insets );

        // image panel...
        addImagePanel( panel, 6 );

        // buttons beside the tree...
        JPanel lButtons = createSideButtonPanel();

        // The side-button panel fills its cell vertically, so its BorderLayout can keep Delete at
        // the bottom of the tree row's height.
        gbc.fill = GridBagConstraints.VERTICAL;
        DialogUtil.addUsingGBL( panel, lButtons, gbc, 2, 2, 1, 1, anchor, insets );
    }

    /**
     * Wraps the tree in a scroll pane, with the custom label and move-under button in a row
     * beneath it.
     */
    private JPanel createTreePanel()
    {
        JPanel panel = new JPanel( new GridBagLayout(), true );

        GridBagConstraints gbc = new GridBagConstraints();

        Insets insets = DialogUtil.getStandardControlInsets();

        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;

        JScrollPane scrollPane = new JScrollPane( mTree );
        // A preferred size of 280 by 200 gives the scroll pane a usable starting size; the weights
        // let it grow with the dialog.
        scrollPane.setPreferredSize( new Dimension( 280, 200 ) );

        DialogUtil.addUsingGBL( panel, scrollPane, gbc, 0, 0, 2, 1, anchor, insets );

        // our "move under" button...
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL( panel, mCustomLabel, gbc, 0, 1, 1, 1, anchor, insets );
        
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_END;
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL( panel, mMoveUnderNewMenuButton, gbc, 1, 1, 1, 1, anchor, insets );
        
        return panel;
    }
    
    /**
     * Lays out the custom label, stretched across the row, and the move-under button anchored at
     * the line end.
     */
    private JPanel createMoveUnderNewMenuPanel()
    {
        JPanel panel = new JPanel( new GridBagLayout(), true );
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL( panel, mCustomLabel, gbc, 0, 0, 1, 1, anchor, insets );
        
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_END;
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL( panel, mMoveUnderNewMenuButton, gbc, 1, 0, 1, 1, anchor, insets );
        
        return panel;
    }
    
    /**
     * Set up tree view buttons (add, etc).
     * 
     * @return Panel with buttons.
     */
    private JPanel createSideButtonPanel()
    {
        // Add, Edit, Move Up and Move Down are stacked at the top with equal widths; Delete sits
        // apart at the bottom of the column.
        GridBagConstraints gbc = new GridBagConstraints();

        Insets insets = DialogUtil.getStandardButtonInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0;
        gbc.weighty = 0;

        gbc.fill = GridBagConstraints.HORIZONTAL;

        // set up 'Add' button panel...

        JPanel btnPanel = new JPanel( new GridBagLayout(), true );

        mAddButton = new JButton( new AddAction() );
        DialogUtil.addUsingGBL( btnPanel, mAddButton, gbc, 0, 0, 1, 1, anchor, insets );

        mEditButton = new JButton( new EditAction() );
        // The extra 20 pixels below Edit separate the Add and Edit pair from the move buttons.
        DialogUtil.addUsingGBL( btnPanel, mEditButton, gbc, 0, 1, 1, 1, anchor, new Insets( insets.top, insets.left, insets.bottom + 20, insets.right ) );

        mMoveUpButton = new JButton( new MoveUpAction() );
        DialogUtil.addUsingGBL( btnPanel, mMoveUpButton, gbc, 0, 2, 1, 1, anchor, insets );

        mMoveDownButton = new JButton( new MoveDownAction() );
        DialogUtil.addUsingGBL( btnPanel, mMoveDownButton, gbc, 0, 3, 1, 1, anchor, insets );

        DialogUtil.normalizeButtonWidths( btnPanel );

        // now the panel that holds the panel above...
        JPanel buttonPanel = new JPanel( new BorderLayout() );

        buttonPanel.add( btnPanel, BorderLayout.NORTH );
        // BorderLayout keeps the button group at the top and Delete at the bottom however tall the
        // column becomes.
        buttonPanel.add( mDeleteButton, BorderLayout.SOUTH );

        return buttonPanel;
    }
    
    /**
     * Adds the icon controls starting at grid row offset: bPanel spans columns 0 and 1 with a
     * label above the path field and Browse button, and imgPanel in column 2 spans three rows with
     * the preview anchored at its bottom.
     */
    private void addImagePanel( JPanel panel, int offset )
    {
        GridBagConstraints gbc = new GridBagConstraints();

        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel bPanel = new JPanel( new GridBagLayout(), true );

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // An 8-pixel bottom inset replaces the standard one under both image panels.
        Insets imgInsets = new Insets( insets.top, insets.left, 8, insets.right );

        DialogUtil.addUsingGBL( panel, bPanel, gbc, 0, offset, 2, 1, anchor, imgInsets );

        gbc.fill = GridBagConstraints.BOTH;

        JPanel imgPanel = new JPanel( new GridBagLayout(), true );
        DialogUtil.addUsingGBL( panel, imgPanel, gbc, 2, offset, 1, 3, anchor, imgInsets );

        // Path of the temp copy of the default icon, or null if it could not be written; when null
        // the field and preview start empty until setDefaults fills them from a saved icon.
        String path = defaultExtensionDlgPath();

        JLabel imageLabel = new JLabel( BuilderResUtil.getString( "IDS_IMAGE" ) );
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( bPanel, imageLabel, gbc, 0, 0, 1, 1, anchor, insets );

        mIconImage = new JLabel();
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL( imgPanel, mIconImage, gbc, 0, 0, 1, 1, GridBagConstraints.PAGE_END, insets );

        mIconPathEdit = new JTextField();
        Dimension dim = mIconPathEdit.getPreferredSize();

        // Enforces a minimum preferred width of 60 pixels so an empty field is still wide enough
        // to click and type into.
        if( dim.width < 60 )
        {
            dim.width = 60;
            mIconPathEdit.setPreferredSize( dim );
        }

        if( path != null )
        {
            mIconPathEdit.setText( path );
            mIconImage.setIcon( new ImageIcon( path ) );
        }

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL( bPanel, mIconPathEdit, gbc, 0, 1, 1, 1, anchor, insets );

        @SuppressWarnings("serial")
        AbstractAction act = new AbstractAction()
        {
            public void actionPerformed( ActionEvent evt )
            {
                doImageFileBrowse();
            }
        };

        // The keys Name and MnemonicKey are the values of Action.NAME and Action.MNEMONIC_KEY, so
        // the button takes its label and mnemonic from them.
        act.putValue( "Name", BuilderResUtil.getString( "IDS_BROWSE_BUTTON_TEXT" ) );
        act.putValue( "MnemonicKey", BuilderResUtil.getAccessKey( "IDK_BROWSE_BUTTON_TEXT" ) );

        JButton browseBtn = new JButton( act );

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;

        DialogUtil.addUsingGBL( bPanel, browseBtn, gbc, 1, 1, 1, 1, anchor, insets );
    }
    
    /**
     * Lets the user pick a PNG or GIF icon, starting in the other-files directory, and puts its
     * path in the field and its image in the preview.
     */
    private void doImageFileBrowse()
    {
        RemoteFileChooser remoteFileChooser = new RemoteFileChooser(  RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false );
        ImageFilesFilter filter = new ImageFilesFilter();

        remoteFileChooser.setDialogTitle( BuilderResUtil.getString( "IDS_OPEN_IMAGE_TITLE" ) );
        remoteFileChooser.addChoosableFileFilter( filter );
        // The accept-all filter is turned off so the chooser offers only what ImageFilesFilter
        // accepts.
        remoteFileChooser.setAcceptAllFileFilterUsed( false );
        remoteFileChooser.setFileFilter( filter );

        if( remoteFileChooser.showOpenDialog( this ) == JFileChooser.APPROVE_OPTION )
        {
            File file = remoteFileChooser.getSelectedFile();

            ImageIcon icon = new ImageIcon( file.getPath() );

            // Icons must fit 16 by 16: a 16x16 image passes, while a 24x16 one shows the error and
            // returns with the field and preview unchanged.
            if( icon.getIconWidth() > 16 || icon.getIconHeight() > 16 )
            {
                String errMsg = BuilderResUtil.getString( "IDS_ICON_TOO_LARGE" );
                SpssAlertOptionPane.showErrorMessageDialog(this, errMsg, VersionInfo.getAppVersionString());
                return;
            }

            // In bidi mode the path is prepared for display unless it already carries a
            // left-to-right mark, which keeps marks from being added twice;
            // saveSelectionsToCommandLocation and validateImageFile strip them again before use.
            if (ComponentState.isBtdRtlOrLtr())
            {
                if (file.getPath() != null && file.getPath().length() > 0)
                {
                    if (file.getPath().indexOf(LEFT_TO_RIGHT_MARK) == -1 )
                       
                        mIconPathEdit.setText(ComponentState.preparePathForBidiDisplay(file.getPath()));
                    else
                       
                        mIconPathEdit.setText(file.getPath());
                    
                }
                else
                   
                    mIconPathEdit.setText(file.getPath());
            }
            else 
               
                mIconPathEdit.setText(file.getPath());
            

            mIconImage.setIcon( icon );
        }
    }

    /**
     * Loads the tree with the menus of the frame type chosen in the combo box.
     */
    protected void loadMenuTree()
    {
       NewMenuItemDefaultMutableTreeNode old_NewMenuItemNode = mNewMenuItemNode;

        // Null means the chosen frame has no menu bar; the tree is then left as it was.
        JMenuBar menuBar = getMenuForSelectedInstallToSelection();

        if( menuBar != null )
        {
            boolean globalMenuProcessed = false;

            DefaultMutableTreeNode top = (DefaultMutableTreeNode)mTreeModel.getRoot();

            // The old tree is cleared and mTopNewFolderNode dropped since its node is gone;
            // mNewMenuItemNode is kept, and addMenuItem replaces it if the command's own entry is
            // found in the new menus.
            top.removeAllChildren();
            mTreeModel.reload();
            mTopNewFolderNode = null;

            // Menus are compared by displayed text against resource strings. Once a Custom menu
            // has been seen no placeholder is added; the placeholder item has id Custom and the
            // global flag, which AddAction and isMemberOfGlobalCustomMenu test. Example: File,
            // Edit, Utilities, Help with no Custom menu gives the tree File, Edit, Custom,
            // Utilities, Help.
            for( int i = 0; i < menuBar.getMenuCount(); i++ )
            {
                String menuItemName = menuBar.getMenu( i ).getText();

                // the Add-ons menu is not offered as a location
                if( !ResUtil.getString("Add-ons").equals(menuItemName) )
                {
                    if(  ResUtil.getString("Custom").equals(menuItemName)  )
                    {
                        globalMenuProcessed = true;
                    }
                    else if( !globalMenuProcessed && ResUtil.getString("Utilities").equals(menuItemName) )
                    {
                        // without a Custom menu, offer a global custom menu ahead of Utilities
                        DefaultMutableTreeNode global = new DefaultMutableTreeNode( new MenuTreeItem( "Custom" ) );
                        getMenuItem( global ).setGlobalCustomMenuItem( true );
                        mTreeModel.insertNodeInto( global, top, top.getChildCount() );
                    }

                    // After each top-level menu is mirrored, if a new item node is known, custom
                    // separators among that menu's direct children carrying the item's action id
                    // are linked to it.
                    DefaultMutableTreeNode node = addMenu( top, menuBar.getMenu( i ) );
                    if (mNewMenuItemNode != null && node != null)
                    	
                        createLinkToSeparators(node, mNewMenuItemNode); 
                }
            }

            // Expanding the hidden root shows the top-level menus as the first visible rows.
            mTree.expandPath( new TreePath( top.getPath() ) );
        }
    }

    /**
     * Returns the menu bar whose structure the tree mirrors. Syntax and viewer choices use the
     * designated frame of that document type, building a new frame just to read its menus when
     * none is designated; the other choices use the data editor's designated frame.
     */
    private JMenuBar getMenuForSelectedInstallToSelection()
    {
        JMenuBar sourceMenu = null;

        SpssFrame designatedFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);

        int idx = mInstallToComboBox.getSelectedIndex();

        if (idx == INSTALL_TO_SYNTAX_FRAMES_INDEX)
        {
            SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame( DocType.SYNTAX_DOC );
            
            if( frame == null ) 
            {
            	frame = SyntaxFrame.createSyntaxFrame(false);
                designatedFrame = null;
            }
            
            sourceMenu = frame.getMainMenuBar();
        }
        else if (idx == INSTALL_TO_VIEWER_FRAMES_INDEX)
        {
        	SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame( DocType.OUTPUT_DOC );
            
            if( frame == null ) 
            {
            	frame = new ViewerFrame();
            	designatedFrame = null;
            }
            
            sourceMenu = frame.getMainMenuBar();
        }
        else
        {
            sourceMenu = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame( DocType.DE_DOC ).getMainMenuBar();
        }

        return sourceMenu;
    }

    /**
     * Mirrors one JMenu and its contents under parent, depth first, and returns the node made for
     * it. A CFMenu becomes a NewMenuDefaultMutableTreeNode through createCFMenuNode; any other
     * menu becomes a plain node named from its SpssAction id, or its text, through the resource
     * lookup of the one-argument constructor. JMenu is tested before JMenuItem because every JMenu
     * is also a JMenuItem; other component kinds are skipped.
     */
    private DefaultMutableTreeNode addMenu( DefaultMutableTreeNode parent, JMenu aMenu )
    {
        String actionID = ( aMenu.getAction() instanceof SpssAction ) ? ((SpssAction)aMenu.getAction()).getActionId() : null;

        if( aMenu instanceof CFMenu ) 
        {
            CFMenu cfMenu = (CFMenu)aMenu;

            DefaultMutableTreeNode node = createCFMenuNode(cfMenu);
            mTreeModel.insertNodeInto( node, parent, parent.getChildCount() );

            for( int i = 0; i < aMenu.getItemCount(); i++ )
            {
                Component component = aMenu.getMenuComponent( i );
                if( component instanceof JMenu )
                    addMenu( node, (JMenu)component );
                else if( component instanceof JMenuItem )
                    addMenuItem( node, (JMenuItem)component );
                else if( component instanceof JPopupMenu.Separator )
                    addSeparatorItem( node, (JPopupMenu.Separator)component );
            }
            
            return node;
        }
        else
        {
            DefaultMutableTreeNode node = new DefaultMutableTreeNode( new MenuTreeItem( actionID != null ? actionID : aMenu.getText() ) );

            mTreeModel.insertNodeInto( node, parent, parent.getChildCount() );

            for( int i = 0; i < aMenu.getItemCount(); i++ )
            {
                Component component = aMenu.getMenuComponent( i );
                if( component instanceof JMenu )
                    addMenu( node, (JMenu)component );
                else if( component instanceof JMenuItem )
                    addMenuItem( node, (JMenuItem)component );
                else if( component instanceof JPopupMenu.Separator )
                    addSeparatorItem( node, (JPopupMenu.Separator)component );
            }
            
            return node;
        }
    }
    
    /**
     * Builds the node for a CFMenu, using its action id, or makeActionID of its name when it has
     * none. The item is not flagged new, so it cannot be edited and draws no icon, but its node
     * class still puts it in the name map that saveSelectionsToCommandLocation records.
     */
    private NewMenuDefaultMutableTreeNode createCFMenuNode(CFMenu cfMenu) {
    	String av = cfMenu.getActionID();
        String name = cfMenu.getMenuName();
        String actionID = ( av  != null ) ? av : makeActionID(name);

    	return new NewMenuDefaultMutableTreeNode( new MenuTreeItem(actionID, name, false ) );
    	}
    
    /**
     * Links existing custom separators to the new item when the insert point's item is an existing
     * CF action. Scanning newItemParent's children in order, matching separators met before the
     * insert point node are stored with isBelow true, and those after it with isBelow false.
     */
    private void createLinkToSeparators(DefaultMutableTreeNode newItemParent, DefaultMutableTreeNode insertPointNode) {
       	Object aTreeItem =  (insertPointNode != null) ? insertPointNode.getUserObject() : null;
       	
        boolean isExisting =  (aTreeItem != null) ? ((MenuTreeItem) aTreeItem).isExistingCFAction() : null ; 
    	String id =  ((aTreeItem != null) && isExisting) ? ((MenuTreeItem) aTreeItem).getActionID() : null;
    	
    	boolean before = true;
    	
    	if (id != null) {
    		for (int i = 0; i < newItemParent.getChildCount(); i++) {
    			DefaultMutableTreeNode aMenuItemNode = (DefaultMutableTreeNode) newItemParent.getChildAt(i);
    			MenuTreeItem item = (MenuTreeItem) aMenuItemNode.getUserObject();
    	    	
    			if (aMenuItemNode == insertPointNode) 
    				  before = false;

    			if (item.isCustomSeparator() && item.getActionID() == id) {
    				mNewMenuItemNode.addSeparatorLink(aMenuItemNode, before);
       			}
    		}
    	}
    }
    
    /**
     * Adds one leaf for a plain menu item. Items whose action is a CFCommandAction or
     * CustomCommandAction keep their displayed text as the name and are flagged existing custom,
     * CF-only when CFCommandAction, with its native flag copied; any other item takes its
     * SpssAction id, or its text, through the resource lookup of the one-argument constructor.
     */
    private void addMenuItem( DefaultMutableTreeNode parent, JMenuItem menuItem )
    {
        boolean customMenuItem = ( menuItem.getAction() instanceof CFCommandAction || menuItem.getAction() instanceof CustomCommandAction );
        boolean isExistingCFOnlyAction = ( menuItem.getAction() instanceof CFCommandAction );
        String actionID = ( menuItem.getAction() instanceof SpssAction ) ? ((SpssAction)menuItem.getAction()).getActionId() : null;
        MenuTreeItem item = (customMenuItem) ? new MenuTreeItem( actionID , menuItem.getText() , false) :
        									   new MenuTreeItem( ( actionID != null ) ? actionID : menuItem.getText() );

        item.setIsExistingCF_OR_CustomAction(customMenuItem);
        item.setIsExistingCFAction(isExistingCFOnlyAction);
        if (isExistingCFOnlyAction) 
        	item.setIsNative((((CFCommandAction)menuItem.getAction()).isNative()));
        
        // A CF item whose action id equals the master location's command id, ignoring case, is the
        // command's current entry: it is flagged new so it can be renamed, moved and deleted, and
        // it becomes mNewMenuItemNode. For a master id MyDlg, an entry with action id mydlg
        // matches.
        boolean dummyAction = isExistingCFOnlyAction && ( (CFCommandAction)menuItem.getAction() ).getActionId().equalsIgnoreCase( mMasterLocation.getCommandActionId() );
        NewMenuItemDefaultMutableTreeNode node = dummyAction ? 
        											new NewMenuItemDefaultMutableTreeNode(item) :
        											new NewMenuItemDefaultMutableTreeNode(item);

        mTreeModel.insertNodeInto( node, parent, parent.getChildCount() );
    
        if ( dummyAction )
        {
            item.setIsNewCustomItem( true );
            mNewMenuItemNode = node;
        }
    }

    /**
     * Adds a node for a separator. SpssCustomSeparator instances are flagged custom, and when
     * their owning item's action is a CFCommandAction they take that action's id. Separators owned
     * by the command being placed are left out; the item's separators are instead rebuilt from the
     * checkboxes by addNewMenuSeparatorNodes.
     */
    private void addSeparatorItem( DefaultMutableTreeNode parent, JPopupMenu.Separator separator )
    {
        MenuTreeItem item = new MenuTreeItem( SEPARATOR_ID );
        item.setIsCustomSeparator(separator instanceof CommandExecutor.SpssCustomSeparator);
        boolean dummyAction = false;
        
        if (separator instanceof CommandExecutor.SpssCustomSeparator )  {
         if ( ((CommandExecutor.SpssCustomSeparator)separator).getParentMenuItemContainer().getAction() instanceof CFCommandAction) {
          CFCommandAction parentAction = (CFCommandAction)((CommandExecutor.SpssCustomSeparator)separator).getParentMenuItemContainer().getAction();
          dummyAction = parentAction.getActionId().equalsIgnoreCase( mMasterLocation.getCommandActionId() ) ;
          item.setId(parentAction.getActionId());
         }
            
        }

        if (!dummyAction) {
        	DefaultMutableTreeNode node = new DefaultMutableTreeNode( item );
        	mTreeModel.insertNodeInto( node, parent, parent.getChildCount() );
        }
    }

    /**
     * Entry point for state changes.
     */
    private void stateChanged()
    {
        setEnableStates();
    }

    /**
     * Sets the enable states of controls.
     */
    private void setEnableStates()
    {
        // Works from the selection and mNewMenuItemNode. It returns early during a move or a name
        // update; MoveUpAction and MoveDownAction call it again once processMove has finished.
        if( mInMoveOperation || mInTextUpdateOperation )
        {
            return;
        }

        // Each refresh forces single selection, undoing the contiguous mode processMove sets to
        // highlight a moved folder.
        mTree.getSelectionModel().setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);

        TreePath[] paths = mTree.getSelectionPaths();
        TreePath treePath = mTree.getSelectionPath();
        
        boolean multipleSelection = (paths != null) && (paths.length > 1);
        
        // Add needs one selected node and no placed item, which keeps the new item unique.
        boolean selectionExists = !multipleSelection && (treePath != null);
        selectionExists = selectionExists && (mNewMenuItemNode == null);       
        boolean newMenuNodeSelected = isSelectedNodeNewMenuNode();
        mAddButton.setEnabled( selectionExists );

        boolean newMenuItemSelected = (treePath != null ) && mNewMenuItemNode != null && (treePath.getLastPathComponent() == mNewMenuItemNode);
        DefaultMutableTreeNode selectedNode = getSelectedNode();
        DefaultMutableTreeNode testNode = (isSelectedNodeNewMenuNode()) ? mTopNewFolderNode : selectedNode;
        
        // Delete, Edit and both separator checkboxes need one selected node that is either the new
        // item or a user-created menu.
        selectionExists = !multipleSelection && (newMenuItemSelected || newMenuNodeSelected);
        
        mDeleteButton.setEnabled(!multipleSelection && (newMenuItemSelected || newMenuNodeSelected));
        mEditButton.setEnabled(selectionExists);
        mSeparatorAboveCheckBox.setEnabled(selectionExists);
        mSeparatorBelowCheckBox.setEnabled(selectionExists); 
        // Move-under-new-menu needs one selected node flagged new: the item, a user-created menu,
        // or an installed entry matched in addMenuItem.
        mMoveUnderNewMenuButton.setEnabled(!multipleSelection && getSelectedNode() != null && ( getMenuItem(getSelectedNode()).isNewCFMenu() ) );
        // OK follows whether an item is placed.
        mOkButton.setEnabled((mNewMenuItemNode != null));
        
        boolean moveAllowed;
        
        // Move buttons probe getParentAfterMove with a null index, so nothing is written; a null
        // result disables the button. For example, the first item of the first top-level menu has
        // nowhere to go up, so Move Up is off.
        moveAllowed = (!multipleSelection && (newMenuItemSelected || newMenuNodeSelected)) && 
        			  ( (mNewMenuItemNode != null) ?
                       ( getParentAfterMove( mNewMenuItemNode, true, null ) != null) : true);

        mMoveUpButton.setEnabled(moveAllowed);

        moveAllowed = (!multipleSelection && (newMenuItemSelected || newMenuNodeSelected)) && 
        			  ((mNewMenuItemNode != null) ? 
                      (getParentAfterMove( mNewMenuItemNode, false, null ) != null) : true);
        
        mMoveDownButton.setEnabled( moveAllowed );
    }

    /**
     * Pushes the item's current name back through bidi normalisation: names that are neither paths
     * nor shown in bidi mode are kept, others lose their direction marks, and setName then
     * rewrites the action id too. Nothing happens while no item exists or an edit is being
     * applied.
     */
    private void updateTreeItemText()
    {
        if( mInTextUpdateOperation || mNewMenuItemNode == null )
        {
            return;
        }

        // need to do Bidi process on input
        String result = null;

        if (getTitleTextFromTreeNode() != null && getTitleTextFromTreeNode().length()>0)
        {
            if (!ComponentState.isDirOrFilePath(getTitleTextFromTreeNode()) && !ComponentState.isBtdRtlOrLtr())
                

                result =  getTitleTextFromTreeNode();
            else
               
            	result = ComponentState.removeBidiDirectionMarks(getTitleTextFromTreeNode());
            	
            
        }
        else
           
            result =  getTitleTextFromTreeNode();

        mNewMenuItemNode.getMenuTreeItem().setName(result);
        mTreeModel.nodeChanged( mNewMenuItemNode );
    }

	/**
	 * Returns the new item's name, or an empty string when none is placed, so callers can test its
	 * length without a null check for that case.
	 */
	private String getTitleTextFromTreeNode() {  
		return (mNewMenuItemNode != null) ? (getMenuItem(mNewMenuItemNode)).getName() : "";
	}

    /**
     * Get the parent node of the "move subject" node after a move based upon the input direction.
     * 
     * @param treeNode The move subject node.
     * @param up If true, move up, else down.
     * @return The node to be used as the parent when re-inserting the move subject.
     */
    protected DefaultMutableTreeNode getParentAfterMove( DefaultMutableTreeNode treeNode, boolean up, ISpssDataSrc.ReturnIndex index )
    {
        // Same as the four-argument form with rejigIndex false.
        return getParentAfterMove( treeNode, up, index, false );
    }

    /**
     * Finds where a move of treeNode would land and, when index is given, stores the insertion
     * index there after first resetting it to -1. Example in a menu A, N, B, C: down from index 1
     * gives the same parent and index 2, and removing then reinserting yields A, B, N, C; up from
     * index 2 gives index 1, restoring A, N, B, C.
     */
    protected DefaultMutableTreeNode getParentAfterMove( DefaultMutableTreeNode treeNode, boolean up, ISpssDataSrc.ReturnIndex index,
            boolean rejigIndex )
    {
        DefaultMutableTreeNode parent = null;
        DefaultMutableTreeNode ancestor = (DefaultMutableTreeNode)treeNode.getParent();

        if( ancestor == null )
        {
            // A node without a parent is a programming error; with assertions disabled the method
            // returns null, which reads as no possible move.
            assert ( false );

            return null;
        }

        DefaultMutableTreeNode grandParent = (ancestor.getParent() != null) ? 
        									 (DefaultMutableTreeNode)ancestor.getParent() : null;

        if( index != null )
        {
            index.setIndex( -1 );
        }

        int i = ancestor.getIndex( treeNode );

        if( up )
        {
            if( i > 0 )
            {
                DefaultMutableTreeNode siblingNode = treeNode.getPreviousSibling();
                MenuTreeItem user = (MenuTreeItem)siblingNode.getUserObject();

                // A plain leaf sibling means a step within the same menu. When that sibling is an
                // existing custom-only item, the search restarts from the sibling with rejigIndex
                // set, which uses the sibling's own index, so the node passes it as well.
                if( siblingNode.isLeaf() && !user.isGlobalCustomMenuItem() ) // then a sibling
                {
                    parent = ancestor;
                    if( getMenuItem( siblingNode ).isExistingCustomOnlyAction() )
                    {
                        // move past the existing custom item as well...
                        parent = getParentAfterMove( siblingNode, up, index, true );
                    }
                    else if( index != null )
                    {
                        index.setIndex( rejigIndex ? i : (i - 1) );
                    }
                }
                else
                // get the last leaf as the parent...
                {
                    // A submenu above: the node enters the parent of that sibling's last leaf, the
                    // deepest last branch, at an index equal to that parent's child count, that
                    // is, at its end.
                    parent = (DefaultMutableTreeNode)siblingNode.getLastLeaf().getParent();

                    if( parent != null &&  index != null )
                    {
                        index.setIndex( parent.getChildCount());
                    }
                }
            }
            else if( grandParent != null )
            {
                // get first parent before us.
                parent = getPreviousParentAfterMove( treeNode, index );
            }
            // else leave null
        }
        else
        // move down
        {
            // Moving down mirrors moving up, except that the custom-only check and the index run
            // only when index is given, and a submenu below is entered at index 0 of the parent of
            // its first leaf.
            if( i < ancestor.getChildCount() - 1 )
            {
                DefaultMutableTreeNode siblingNode = treeNode.getNextSibling();

                MenuTreeItem user = (MenuTreeItem)siblingNode.getUserObject();
                
                if (siblingNode.isLeaf() && !user.isGlobalCustomMenuItem()) {
                    parent = ancestor;
                    if ( index != null) {
                        if (getMenuItem( siblingNode).isExistingCustomOnlyAction()) {
                            // move past the existing custom item as well...
                        	parent = getParentAfterMove(siblingNode, up, index, true);
                        } else if (index != null)
                            index.setIndex( rejigIndex ? i : (i + 1) );
                    }
                } else
                // get the first leaf as the parent...
                {
                    parent = (DefaultMutableTreeNode) siblingNode.getFirstLeaf().getParent();
                    if (parent !=null && index != null)
                      index.setIndex( 0 );
                    }
            }
            else
            if( grandParent != null )
            {
                // get first parent after us.
                parent = getNextParentAfterMove( treeNode, index );
            }
            // else leave null
        }

        return parent;
    }
    
    private int getIndexAfterExistingCustomOnlyAction(DefaultMutableTreeNode childNode) {
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode)childNode.getParent();
    int ix = parent.getIndex( childNode ) + 1;
    int result = -1;
    
    for (int i=ix; i <parent.getChildCount(); i++)
    {
        if (!getMenuItem((DefaultMutableTreeNode)parent.getChildAt(i)).isExistingCustomOnlyAction())
        {
            result = i;
            break;
        }
        
    }
    
    return result;
    }
   
    private int getIndexBeforeExistingCustomOnlyAction(DefaultMutableTreeNode childNode) {
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)childNode.getParent();
        int ix = parent.getIndex( childNode ) + 1;
        int result = 0;
        
        for (int i=parent.getChildCount()-1; i >= 0; i--)
        {
            if (!getMenuItem((DefaultMutableTreeNode)parent.getChildAt(i)).isExistingCustomOnlyAction())
            {
                result = i;
                break;
            }
            
        }
        
        return result;
        }

    /**
     * Finds the landing place when treeNode is the last child of its menu. It climbs while the
     * current node is the last child of a non-root ancestor, then looks at the next sibling at
     * that level: a plain leaf keeps the ancestor with index i + 1, placing the node right after
     * the branch it left, and a menu is entered at index 0. Example: N last in Sub, Sub at index 4
     * of six children with a leaf at 5, gives index 5, between Sub and that leaf.
     */
    private DefaultMutableTreeNode getNextParentAfterMove( DefaultMutableTreeNode treeNode, ISpssDataSrc.ReturnIndex index)
    {
        DefaultMutableTreeNode parent = null;
        int i = 0; 
        DefaultMutableTreeNode child = treeNode;
        DefaultMutableTreeNode ancestor = (DefaultMutableTreeNode)treeNode.getParent();

        // find parents status
        while( ancestor != null && ancestor.getParent() != null )
        {
            i = ancestor.getIndex( child );

            if( i < ancestor.getChildCount() - 1 )
            {
                break;
            }

            child = ancestor;
            ancestor = (DefaultMutableTreeNode)ancestor.getParent();
        }

        if( ancestor != null )
        {
            DefaultMutableTreeNode siblingNode = child.getNextSibling();

            if( siblingNode != null )
            {
                MenuTreeItem user = (MenuTreeItem)siblingNode.getUserObject();
                if (siblingNode.isLeaf() && !user.isGlobalCustomMenuItem())
                {
                    parent = ancestor;

                    if( index != null )
                    {
                        index.setIndex( i + 1 );
                    }
                }
                else
                // the sibling menu becomes the parent...
                {
                    parent = siblingNode;

                    if( index != null )
                    {
                        index.setIndex( 0 );
                    }
                }
            }
        }

        return parent;
    }

    /**
     * Finds the landing place when treeNode is the first child of its menu. The loop climbs at
     * most one level, to the menu holding treeNode, then checks that menu's previous sibling: a
     * global placeholder leaf is entered at index 0, a plain leaf keeps the ancestor at the menu's
     * own index, placing the node just above the menu it left, and a submenu is entered at the end
     * of its last branch. With no previous sibling and a non-root ancestor, the node goes to index
     * 0.
     */
    private DefaultMutableTreeNode getPreviousParentAfterMove( DefaultMutableTreeNode treeNode, ISpssDataSrc.ReturnIndex index )
    {
        DefaultMutableTreeNode parent = null;
        DefaultMutableTreeNode child = treeNode;
        DefaultMutableTreeNode ancestor = (DefaultMutableTreeNode)treeNode.getParent();

        int i = 0;

        // find parents status
        while( ancestor != null && ancestor.getParent() != null )
        {
            i = ancestor.getIndex( child );

            if( i > 0 || child != treeNode )
            {
                break;
            }

            child = ancestor;
            ancestor = (DefaultMutableTreeNode)ancestor.getParent();
        }

        if( ancestor != null )
        {
            DefaultMutableTreeNode siblingNode = child.getPreviousSibling();

            if( siblingNode != null )
            {
                MenuTreeItem user = (MenuTreeItem)siblingNode.getUserObject();

                if( siblingNode.isLeaf() )
                {
                    if( user.isGlobalCustomMenuItem() )
                    {
                        parent = siblingNode;
                        if( index != null )
                        {
                            index.setIndex( 0 );
                        }
                    }
                    else
                    {
                        parent = ancestor;
                        if( index != null )
                        {
                            index.setIndex( i );
                        }
                    }
                }
                else
                // get the last leaf as the parent...
                {
                    parent = (DefaultMutableTreeNode)siblingNode.getLastLeaf().getParent();

                    if( parent != null && index != null )
                    {
                        index.setIndex( parent.getChildCount());
                    }
                }
            }
            else if( ancestor.getParent() != null ) // allow global CM
            {
                parent = ancestor;
                if( index != null )
                {
                    index.setIndex( 0 );
                }
            }
        }

        return parent;
    }

    /**
     * Sets a new value of the menu location value.
     * 
     * @param cmdLocation
     *            The new menu location value (must not be null).
     * @throws NullPointerException
     *             If the input is null.
     */
    private void setDefaults( CommandLocation cmdLocation )
    {
        // The combo index and checkboxes are set before the item is placed because
        // createNewMenuItemFromSavedCommandLocation rebuilds the item's separators from the
        // checkbox state. OK is enabled when the saved path could be placed.
        setDefaultFrameCommandIndex();

        setDefaultSeparator( cmdLocation );

        enableOK( createNewMenuItemFromSavedCommandLocation( cmdLocation ) );

        // The icon name goes to the field in bidi display form when needed. A bare file name is
        // resolved for the preview only, under the UI extensions folder in a subfolder named by
        // the command id: icon.png for command MyDlg is loaded from the MyDlg subfolder, while the
        // field keeps icon.png.
        String path = cmdLocation.getIconName();
        if( (path != null) && (path.length() > 0) )
        {
            if( ComponentState.isPathBidiProcessingNeeded( path ) )
            {
                mIconPathEdit.setText( ComponentState.preparePathForBidiDisplay( path ) );
            }
            else
            {
                mIconPathEdit.setText( path );
            }

            // if just the file name, look in the extensions folder of the command...
            if( !path.contains( File.separator ) )
            {
                path = CommandExecutor.getUIExtensionsFolderPath() + File.separator + cmdLocation.getCommandActionId() + File.separator + path;
            }

            mIconImage.setIcon( new ImageIcon( path ) );
        }
    }

    /**
     * Places the new item from a saved location and returns true when the saved path's last
     * segment was found and the item inserted. A null or empty command path places nothing and
     * returns false.
     */
    private boolean createNewMenuItemFromSavedCommandLocation( CommandLocation cmdLocation )
    {
        boolean result = false;

        String defaultCommandPath = cmdLocation.getCommandPath();

        // create a dummy node under that position in the path...
        if( (defaultCommandPath != null) && (defaultCommandPath.length() > 0) )
        {
            // Missing user-created folders are built first so that commandPathToParentNode can
            // find the last path segment; it takes the first depth-first match of that id anywhere
            // in the tree.
            createMenuPathToNewMenuItemNode( defaultCommandPath, cmdLocation );

            DefaultMutableTreeNode parentFolder = commandPathToParentNode( defaultCommandPath );

            if( parentFolder != null )
            {
                // The saved item is rebuilt as a new, non-native item titled from the location; an
                // entry matched earlier by addMenuItem is removed with its separators before this
                // one goes in.
                MenuTreeItem customMenuItem = new MenuTreeItem( cmdLocation.getCommandActionId(), cmdLocation.getCommandTitle(), true );
                
                customMenuItem.setIsNative(false);
                
                // only ever one new menuItem...
                removeNewMenuItemNode( true );

                mNewMenuItemNode = new NewMenuItemDefaultMutableTreeNode( customMenuItem );
                result = true;

                String previousID = cmdLocation.getPreviousItemActionId();
                DefaultMutableTreeNode previousMenuItemNode = findNodeById( parentFolder, previousID );

                // The item goes right after the saved previous item when that id is found under
                // the parent, else at the saved offset; out-of-range values fall back to the end.
                // With five children, an offset of 7 or of -1 becomes 5.
                int index = (previousMenuItemNode != null) ? parentFolder.getIndex( previousMenuItemNode ) + 1 :
                                                             cmdLocation.getMenuItemOffset();
                int tossPoint = mTreeModel.getChildCount( parentFolder );

                if( (index > tossPoint) || (index < 0) )
                {
                    index = tossPoint;
                }

                mTreeModel.insertNodeInto( mNewMenuItemNode, parentFolder, index );

                // Separators come from the checkbox state that setDefaultSeparator has just set.
                updateSeparatorSelection();

                // make sure the node is visible...
                TreePath path = new TreePath( mTreeModel.getPathToRoot( mNewMenuItemNode ) );
                mTree.scrollPathToVisible( path );

                // For rows under 20 the view is also scrolled up to three rows above the item,
                // showing what precedes it: row 5 scrolls to row 2, and row 1 to row 0.
                int rowIndex = mTree.getRowForPath( path );
                if( rowIndex < 20 )
                {
                    rowIndex = Math.max( rowIndex - 3, 0 );
                    mTree.scrollRowToVisible( rowIndex );
                }
            }
            else
            {
                // Parent not found: neither an item nor a top folder is kept.
                mNewMenuItemNode = null;
                mTopNewFolderNode = null;
            }
        }
        return result;
    }

    /**
     * Maps the saved separator choice to the checkboxes: above or below checks one, both checks
     * both, and any other value clears both.
     */
    private void setDefaultSeparator( CommandLocation cmdLocation )
    {
        CommandLocation.CommandSeparator plc = cmdLocation.getSeparator();

        mSeparatorAboveCheckBox.setSelected( (plc == CommandLocation.CommandSeparator.above) || (plc == CommandLocation.CommandSeparator.both) );
        mSeparatorBelowCheckBox.setSelected( (plc == CommandLocation.CommandSeparator.below) || (plc == CommandLocation.CommandSeparator.both) );
    }
    
    private void SetDefaultTitle( CommandLocation cmdLocation )
    {
        if( cmdLocation.getCommandTitle() != null && cmdLocation.getCommandTitle().length() > 0 )
        {
            if( ComponentState.isDirOrFilePath( cmdLocation.getCommandTitle() ) )
            {
                if( ComponentState.isPathBidiProcessingNeeded( cmdLocation.getCommandTitle() ) )
                {
                    mTitleField.setText( ComponentState.preparePathForBidiDisplay( cmdLocation.getCommandTitle() ) );
                }
                else
                {
                    mTitleField.setText( cmdLocation.getCommandTitle() );
                }
            }
            else if( ComponentState.isBtdRtlOrLtr() )
            {
                mTitleField.setText( ComponentState.prepareStringForBidiRendering( cmdLocation.getCommandTitle() ) );
            }
            else
            {
                mTitleField.setText( cmdLocation.getCommandTitle() );
            }
        }
        else
        {
            mTitleField.setText( cmdLocation.getCommandTitle() );
        }
    }

    /**
     * Writes the combo choice into the working copy and reports whether it differs from the stored
     * value; indices other than data, syntax and viewer count as all.
     */
    private boolean saveSelectedInstallToFrameToCommandLocation()
    {
        CommandLocation.InstallToFrame foi = CommandLocation.InstallToFrame.all;
        boolean changed = false;

        int idx = mInstallToComboBox.getSelectedIndex();

        if( idx == INSTALL_TO_DATA_FRAMES_INDEX )
        {
             // data frame
            foi = CommandLocation.InstallToFrame.data;
        }

        if( idx == INSTALL_TO_SYNTAX_FRAMES_INDEX )
        {
            foi = CommandLocation.InstallToFrame.syntax;
        }
        
        if( idx == INSTALL_TO_VIEWER_FRAMES_INDEX )
        {
            foi = CommandLocation.InstallToFrame.ouput;
        }
        
        changed = (mUserSelectionCommandLocation.getInstallToFrame() != foi);
        mUserSelectionCommandLocation.setInstallToFrame(foi);
        
        return changed;
    }

    /**
     * Reverse mapping: selects the combo entry for the working copy's install-to frame, with all
     * as the fallback.
     */
    private void setDefaultFrameCommandIndex()
    {
        int idx = INSTALL_TO_ALL_FRAMES_INDEX;

        if( mUserSelectionCommandLocation.getInstallToFrame() == CommandLocation.InstallToFrame.data )
        {
            idx = INSTALL_TO_DATA_FRAMES_INDEX;
        }
        else if( mUserSelectionCommandLocation.getInstallToFrame() == CommandLocation.InstallToFrame.syntax )
        {
            idx = INSTALL_TO_SYNTAX_FRAMES_INDEX;
        } 
        else  if( mUserSelectionCommandLocation.getInstallToFrame() == CommandLocation.InstallToFrame.ouput )
        	idx = INSTALL_TO_VIEWER_FRAMES_INDEX;

        mInstallToComboBox.setSelectedIndex( idx );
    }

    /**
     * Copies the dialog's state into the working copy and returns true when the title, separators,
     * command path, item offset, icon name or install-to frame changed; the menu name map,
     * previous-item id, version and global flag are written without affecting the result.
     */
    private boolean saveSelectionsToCommandLocation()
    {
        boolean result, changed = false;

        // Title normalisation: path-like names lose left-to-right marks, other names in bidi mode
        // lose direction marks, and the rest are stored as they are.
        if (getTitleTextFromTreeNode() != null && getTitleTextFromTreeNode().length()>0)
        {
            if (ComponentState.isDirOrFilePath(getTitleTextFromTreeNode()))
            {
                if (getTitleTextFromTreeNode().indexOf(LEFT_TO_RIGHT_MARK) != -1 )
                {
                    result = (!ComponentState.removeLRM(getTitleTextFromTreeNode()).equals(
                        mUserSelectionCommandLocation.getCommandTitle()));
                    mUserSelectionCommandLocation.setCommandTitle(ComponentState.removeLRM(getTitleTextFromTreeNode()));
                }
                else
                {
                    result = (!getTitleTextFromTreeNode().equals(mUserSelectionCommandLocation.getCommandTitle()));
                    mUserSelectionCommandLocation.setCommandTitle(getTitleTextFromTreeNode());
                }
            }
            else if (ComponentState.isBtdRtlOrLtr())
            {
                
                    result = (!ComponentState.removeBidiDirectionMarks(getTitleTextFromTreeNode())
                            .equals(mUserSelectionCommandLocation.getCommandTitle()));
                    mUserSelectionCommandLocation.setCommandTitle(ComponentState.removeBidiDirectionMarks(getTitleTextFromTreeNode()));
            }
            else
            {
                result = (!getTitleTextFromTreeNode().equals(mUserSelectionCommandLocation.getCommandTitle()));
                mUserSelectionCommandLocation.setCommandTitle(getTitleTextFromTreeNode());
            }
        }
        else
        {
            result = (!getTitleTextFromTreeNode().equals(mUserSelectionCommandLocation.getCommandTitle()));
            mUserSelectionCommandLocation.setCommandTitle(getTitleTextFromTreeNode());
        }

        changed |= result;
            
        CommandLocation.CommandSeparator separator = getSelectedCommandSeparator();

        changed |= (separator != mUserSelectionCommandLocation.getSeparator());
        mUserSelectionCommandLocation.setSeparator( separator );

        int offset = mUserSelectionCommandLocation.getMenuItemOffset();
        String defaultCommandPath = mUserSelectionCommandLocation.getCommandPath();

        String commandPath = "";

        if( mNewMenuItemNode != null )
        {
            // Walks from the item towards the root, recording each NewMenuDefaultMutableTreeNode,
            // user-created or CF menu, as makeActionID(name) to name, and stops at the first other
            // node. For root, Utilities, My Tools, item with My Tools user-created, the map holds
            // MyTools_id to My Tools; createMenuPathToNewMenuItemNode uses it to rebuild the
            // folders.
            HashMap<String, String> menuPathMap = new HashMap<String, String>();

            TreeNode[] nodes = mNewMenuItemNode.getPath();
            for( int i = nodes.length - 1; i >= 0; i-- )
            {
                DefaultMutableTreeNode category = (DefaultMutableTreeNode)nodes[i];

                if( category instanceof NewMenuItemDefaultMutableTreeNode )
                {
                    continue;
                }

                if( category instanceof NewMenuDefaultMutableTreeNode )
                {
                    MenuTreeItem item = (MenuTreeItem)category.getUserObject();
                    menuPathMap.put( makeActionID( item.getName() ), item.getName() );
                }
                else
                {
                    break;
                }
            }

            mUserSelectionCommandLocation.setMenuActionIDToNameMap( menuPathMap );
        }

        if( mNewMenuItemNode != null )
        {
            TreeNode[] nodes = mNewMenuItemNode.getPath();
            // The command path joins with dots the action ids of the nodes strictly between the
            // root and the item: ids A and B_id give A.B_id.
            for( int i = 1; i < nodes.length - 1; i++ )
            {
                DefaultMutableTreeNode category = (DefaultMutableTreeNode)nodes[i];

                if( commandPath.length() > 0 )
                {
                    commandPath += ".";
                }

                MenuTreeItem item = (MenuTreeItem)category.getUserObject();
                commandPath += item.getActionID();
            }

            mUserSelectionCommandLocation.setCommandPath( commandPath );
            changed |= (!commandPath.equals( defaultCommandPath ));

            // Offset and previous-item id describe the outermost new folder when there is one,
            // since that is the node sitting inside an existing menu.
            DefaultMutableTreeNode offsetparent = (mTopNewFolderNode != null) ? mTopNewFolderNode : mNewMenuItemNode;
            int prunedOffset = getPrunedItemOffset( offsetparent );
  
            mUserSelectionCommandLocation.setMenuItemOffset( prunedOffset );
            changed |= prunedOffset != offset;
            String previousItem = getPreviousActionID( (mTopNewFolderNode != null) ? mTopNewFolderNode : mNewMenuItemNode );
            mUserSelectionCommandLocation.setPreviousItemActionId( previousItem );
        }
        else
        {
            // No item: the path is cleared and the offset set to -1, so the next load places
            // nothing.
            mUserSelectionCommandLocation.setCommandPath( "" );
            mUserSelectionCommandLocation.setMenuItemOffset( -1 );
        }

        String oldPath = mUserSelectionCommandLocation.getIconName();
        String newPath;
         
   	    // Icon name normalisation matches validateImageFile: path-like names with a left-to-right
   	    // mark lose it, bidi mode removes direction marks, otherwise the text is kept.
   	    if (mIconPathEdit.getText() != null && mIconPathEdit.getText().length()>0)
   	    { 
           if (ComponentState.isDirOrFilePath(mIconPathEdit.getText()) && mIconPathEdit.getText().indexOf(LEFT_TO_RIGHT_MARK) != -1 )
                  
               newPath = ComponentState.removeLRM(mIconPathEdit.getText());
           else if (ComponentState.isBtdRtlOrLtr())
        	 
                newPath = ComponentState.removeBidiDirectionMarks(mIconPathEdit.getText());
           else 
          
        	    newPath = mIconPathEdit.getText();   
   	    } 
   	    else
   	    {
        	
   	        newPath = mIconPathEdit.getText();
   	    }
        

        mUserSelectionCommandLocation.setIconName( newPath );

        // An icon change counts only when an old name existed.
        if( oldPath != null )
        {
            changed |= (!oldPath.equals( newPath ));
        }

        changed |= saveSelectedInstallToFrameToCommandLocation();

        // we don't want to have an old command file version
        if( (mUserSelectionCommandLocation.getVersionNumber() == null) ||
            (mUserSelectionCommandLocation.getVersionNumber().intValue() < 2) )
        {
            mUserSelectionCommandLocation.setVersionNumber( 2 );
        }

        // The global flag is true when the item, or its outermost new folder, sits directly in a
        // menu whose action id is Custom.
        DefaultMutableTreeNode menuItemNode = (mTopNewFolderNode != null) ? mTopNewFolderNode : mNewMenuItemNode;
        boolean isGlobal = isMemberOfGlobalCustomMenu ( 
        		menuItemNode
        	);
        mUserSelectionCommandLocation.setInstallToGlobalCustomMenu ( isGlobal );

        return changed;
    }

    /**
     * Derives an id by removing every whitespace character and appending _id: New Menu 2 gives
     * NewMenu2_id. MenuTreeItem.setName uses it too, so renaming changes an item's id.
     */
    private String makeActionID( String stringVal )
    {
        return stringVal.replaceAll( "\\s", "" ) + "_id";
    }

    /**
     * Combines the two checkboxes into one value: both, above, below or none.
     */
    private CommandLocation.CommandSeparator getSelectedCommandSeparator()
    {
        CommandLocation.CommandSeparator result = CommandLocation.CommandSeparator.none;

        if( mSeparatorAboveCheckBox.isSelected() && mSeparatorBelowCheckBox.isSelected() )
        {
            result = CommandLocation.CommandSeparator.both;
        }
        else if( mSeparatorAboveCheckBox.isSelected() )
        {
            result = CommandLocation.CommandSeparator.above;
        }
        else if( mSeparatorBelowCheckBox.isSelected() )
        {
            result = CommandLocation.CommandSeparator.below;
        }

        return result;
    }

    /**
     * Returns the action id of the nearest item above treeNode in its parent that is not a
     * separator, or null when there is none. With children X, separator, N, the offset of N is 2,
     * the separator is skipped and X's id is returned.
     */
    private String getPreviousActionID( DefaultMutableTreeNode treeNode )
    {
        int index = getItemAbsoluteOffset( treeNode );
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)treeNode.getParent();

        String actionID = null;

        if( index > 0 )
        {
            MenuTreeItem item = null;
            DefaultMutableTreeNode node = null;

            for( int i = index - 1; i >= 0; i-- )
            {
                node = (DefaultMutableTreeNode)parent.getChildAt( i );
                item = (MenuTreeItem)node.getUserObject();

                if( item != null && !item.isCustomSeparator() && !item.isSeparator() )
                {
                    actionID = item.getActionID();
                    break;
                }
            }
        }

        return actionID;
    }
    
    /**
     * True when the node's parent has the action id Custom, as the placeholder from loadMenuTree
     * does; a null node or a missing parent gives false.
     */
    private boolean isMemberOfGlobalCustomMenu ( DefaultMutableTreeNode menuItemNode ) {
    	boolean result = false;
    	
    	if ( menuItemNode != null) {
    		DefaultMutableTreeNode parent = (DefaultMutableTreeNode)menuItemNode.getParent();
    		if ( parent != null ) {
    			MenuTreeItem item = (MenuTreeItem)parent.getUserObject();
    			result = item.getActionID().equals( "Custom" );
    		}
    	}

    	return result;
    }

    /**
     * Zero-based position of treeNode among its siblings, counting only non-separator items up to
     * and including it; -1 without a parent. With X, separator, Y, N the result for N is 2,
     * against 3 from getItemAbsoluteOffset.
     */
    private int getPrunedItemOffset( DefaultMutableTreeNode treeNode )
    {
        TreeNode parent = treeNode.getParent();

        int index = -1;

        if( parent != null )
        {
            MenuTreeItem item = null;
            DefaultMutableTreeNode node = null;

            for( int i = 0; i < parent.getChildCount(); i++ )
            {
                node = (DefaultMutableTreeNode)parent.getChildAt( i );
                item = (MenuTreeItem)node.getUserObject();

                if( item != null && !item.isCustomSeparator() && !item.isSeparator() )
                {
                    if( index == -1 )
                    {
                        index = 0;
                    }
                    else
                    {
                        ++index;
                    }
                }

                if( node == treeNode )
                {
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Like getPrunedItemOffset but counts every child holding an item, separators included.
     */
    private int getItemAbsoluteOffset( DefaultMutableTreeNode treeNode )
    {
        TreeNode parent = treeNode.getParent();

        int index = -1;

        if( parent != null )
        {
            MenuTreeItem item = null;
            DefaultMutableTreeNode node = null;

            for( int i = 0; i < parent.getChildCount(); i++ )
            {
                node = (DefaultMutableTreeNode)parent.getChildAt( i );
                item = (MenuTreeItem)node.getUserObject();

                if( item != null )
                {
                    if( index == -1 )
                    {
                        index = 0;
                    }
                    else
                    {
                        ++index;
                    }
                }

                if( node == treeNode )
                {
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Creates folders that do not yet exist to reach the parent tree node for the insertion of a
     * custom menu item. For example, if the item being added has the command location path
     * "Utilities.Decisions", then a Utilities folder will be created, if it does not exist, then a
     * "Decisions" folder will be added, if that does not exist. Folders are only created for names
     * known to the menu action ID map.
     * 
     * @param defaultCommandPath
     *            The location path of the parent of the item being inserted, which is built
     *            incrementally to the containing folders.
     * @param cmdLocation
     *            The location being restored, whose names and saved placement are used.
     */
    private void createMenuPathToNewMenuItemNode( String defaultCommandPath, CommandLocation cmdLocation )
    {
        // Segments are split on literal dots; each is matched by action id against the whole
        // subtree under the current parent, not only its direct children.
        String[] actionIDs = defaultCommandPath.split( "\\." );

        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)mTreeModel.getRoot();

        MenuTreeItem sourceItem = null;

        for( int i = 0; i < actionIDs.length; i++ )
        {
            String actionID = actionIDs[i];

            DefaultMutableTreeNode newFolder = findNodeById( parent, actionID );

            // continue to build a new structure, once the name lookup fails in the fetched one.
            if( (mTopNewFolderNode != null) || (newFolder == null) && (null != cmdLocation.getMenuActionIDToNameMap().get( actionID )) )
            {
                sourceItem = new MenuTreeItem( actionID, cmdLocation.getMenuActionIDToNameMap().get( actionID ), true );

                newFolder = new NewMenuDefaultMutableTreeNode( sourceItem );

                // Each new folder is inserted at the saved item offset, except that the outermost
                // one follows the saved previous item when that item is found under the parent.
                int insertIndex = cmdLocation.getMenuItemOffset();

                if( ( (mTopNewFolderNode == null) && (parent != null) ) && (null != cmdLocation.getPreviousItemActionId()) )
                {
                    // the top folder is placed after the previous item, when that is found
                    DefaultMutableTreeNode previousItemNode = findNodeById( parent, cmdLocation.getPreviousItemActionId() );

                    if( previousItemNode != null )
                    {
                        insertIndex = parent.getIndex( previousItemNode ) + 1;
                    }
                }

                // remember the top node of the new structure...
                mTopNewFolderNode = (mTopNewFolderNode == null) ? (NewMenuDefaultMutableTreeNode)newFolder : mTopNewFolderNode;

                if( parent != null )
                {
                    mTreeModel.insertNodeInto( newFolder, parent, insertIndex );
                    parent = newFolder;
                }
            }
            else
            {
                parent = (newFolder != null) ? newFolder : parent;
            }
        }
    }

    /**
     * Resolves only the last path segment, searching from the root; the first node found
     * depth-first wins.
     */
    private DefaultMutableTreeNode commandPathToParentNode( String defaultCommandPath )
    {
        String[] actionIDs = defaultCommandPath.split( "\\." );

        String actionID = actionIDs[actionIDs.length - 1];

        return findNodeById( (DefaultMutableTreeNode)mTreeModel.getRoot(), actionID );
    }
    

    /**
     * Depth-first preorder search: the node itself, then each child subtree in order; the first
     * node whose action id equals id is returned, otherwise null. A null id matches nothing.
     */
    private DefaultMutableTreeNode findNodeById( DefaultMutableTreeNode node, String id )
    {
        DefaultMutableTreeNode result = null;

        MenuTreeItem nodeItem = (MenuTreeItem)node.getUserObject();
        String otherId = nodeItem.getActionID();

        if( !otherId.equals( id ) )
        {
            for( int i = 0; i < node.getChildCount(); i++ )
            {
                DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)node.getChildAt( i );

                result = findNodeById( childNode, id );

                if( result != null )
                {
                    break;
                }
            }
        }
        else
        {
            result = node;
        }

        return result;
    }

    /**
     * Same search by displayed name; generateNewMenuName uses it to detect clashes.
     */
    private DefaultMutableTreeNode findNodeByName( DefaultMutableTreeNode node, String name )
    {
        DefaultMutableTreeNode result = null;

        MenuTreeItem nodeItem = getMenuItem( node );
        String otherId = nodeItem.getName();

        if( !otherId.equals( name ) )
        {
            for( int i = 0; i < node.getChildCount(); i++ )
            {
                DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)node.getChildAt( i );

                result = findNodeByName( childNode, name );

                if( result != null )
                {
                    break;
                }
            }
        }
        else
        {
            result = node;
        }

        return result;
    }

    /**
     * Rejects a title containing a greater-than sign after its first character; the test is
     * indexOf greater than 0, so one at position 0 passes.
     */
    private boolean validateMenuPath()
    {
        boolean isOK = true;

        if( mUserSelectionCommandLocation.getCommandTitle().indexOf( ">" ) > 0 )
        {
            isOK = false;
        }

        return isOK;
    }

    /**
     * Copies the bundled default icon to the temp folder and returns the copy's absolute path. It
     * returns null when the resource is missing or an I/O error occurs; an existing copy is
     * overwritten, and only the last folder level is created if missing.
     */
    private String defaultExtensionDlgPath()
    {
        InputStream inStream = null;
        FileOutputStream outStream = null;

        try
        {
            URL imgURL = ResUtil.getImageResource( DEFAULT_CDB_ICON );

            if( imgURL == null )
            {
                return null;
            }

            // Grab our temp folder & test for folder
            String filePath = PrefsMgr.getPrefsMgr().getTempPath();

            File outputFile = new File( filePath );

            // If the temp folder doesn't exist, create it.
            if( !outputFile.isDirectory() )
            {
                outputFile.mkdir();
            }

            outputFile = new File( outputFile, DEFAULT_CDB_ICON );

            inStream = imgURL.openStream();
            outStream = new FileOutputStream( outputFile );

            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[1024];
            int bytesRead;

            while( (bytesRead = inStream.read( buffer )) != -1 )
            {
                outStream.write( buffer, 0, bytesRead );
            }

            return outputFile.getAbsolutePath();
        }
        catch( IOException e )
        { // Ignore
            return null;
        }
        finally
        {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            try
            {
                if( inStream != null )
                {
                    inStream.close();
                }
            }
            catch( IOException e )
            {
                // Ignore
            }

            try
            {
                if( outStream != null )
                {
                    outStream.close();
                }
            }
            catch( IOException e )
            {
                // Ignore
            }
        }
    }

    /**
     * Checks the icon path before OK saves. An empty field passes. A bare file name is looked up
     * in a subfolder named by the command id under the deployment folder; a missing file shows an
     * error and returns false, which keeps the dialog open.
     */
    private boolean validateImageFile()
    {
        boolean result = true;

        String path = null;
        String errMsg = null;

        if (mIconPathEdit.getText() != null && mIconPathEdit.getText().length()>0)
        
        {
            if( ComponentState.isDirOrFilePath(mIconPathEdit.getText()) && mIconPathEdit.getText().indexOf( LEFT_TO_RIGHT_MARK ) != -1 )
            {
                path = ComponentState.removeLRM( mIconPathEdit.getText() );
            }
            else if( ComponentState.isBtdRtlOrLtr() )
            {
                path = ComponentState.removeBidiDirectionMarks( mIconPathEdit.getText() );
            }
            else
            {
                path = mIconPathEdit.getText();
            }
        }
        else
        {
            path = mIconPathEdit.getText();
        }

        if( (path == null) || (path.length() <= 0) )
        {
            return result;
        }

        // if we have a path, then it should be valid...

        if( !path.contains( File.separator ) )
        {
            path = SpecificationWriter.getDeploymentFolder() + File.separator + mUserSelectionCommandLocation.getCommandActionId() + File.separator + path;
        }

        File imgFile = new File( path );

        if( !imgFile.exists() )
        {
            errMsg = BuilderResUtil.getString( "IDS_MISSING_IMAGE_FILE" );
            // Falls back to an English pattern when the resource is missing; %s receives the
            // resolved path.
            if( errMsg == null )
                errMsg = "Missing image file: %s";

            SpssAlertOptionPane.showErrorMessageDialog(this, String.format( errMsg, path ), VersionInfo.getAppVersionString());
            return false;
        }

        // When BuilderFrame returns a file, the field is rewritten with its path, so
        // saveSelectionsToCommandLocation, which OkAction runs next, stores that path.
        File testFile = BuilderFrame.getCanonicalFileIfNotCanonical( imgFile );

        if( testFile != null )
        {
            if( (testFile.getPath() != null) && (testFile.getPath().length() > 0) )
            {
                if( ComponentState.isPathBidiProcessingNeeded( testFile.getPath() ) )
                {
                    mIconPathEdit.setText( ComponentState.preparePathForBidiDisplay( testFile.getPath() ) );
                }
                else
                {
                    mIconPathEdit.setText( testFile.getPath() );
                }
            }
            else
            {
                mIconPathEdit.setText( testFile.getPath() );
            }
        }

        return result;
    }


    /**
     * TreeSelectionListener method.
     * 
     * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
     */
    public void valueChanged( TreeSelectionEvent e )
    {
        stateChanged();
    }

    /**
     * DocumentListener method.
     * 
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    public void insertUpdate( DocumentEvent e )
    {
        // Each document change re-normalises the item name and refreshes the controls.
        updateTreeItemText();
        stateChanged();
    }

    /**
     * DocumentListener method.
     * 
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    public void removeUpdate( DocumentEvent e )
    {
        updateTreeItemText();
        stateChanged();
    }

    /**
     * DocumentListener method.
     * 
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    public void changedUpdate( DocumentEvent e )
    {
        updateTreeItemText();
        stateChanged();
    }

    /**
     * CellEditorListener method.
     * 
     * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
     */
    public void editingStopped( ChangeEvent e )
    {
        // Applies bidi processing to a committed name, but only for the new item or a new-menu
        // node. mInTextUpdateOperation is held around setName so updateTreeItemText and
        // setEnableStates skip while the name changes; setName also regenerates the node's action
        // id.
        Object item = mTree.getCellEditor().getCellEditorValue();
        DefaultMutableTreeNode parent = null;
        
        
        if (mTree.getEditingPath() != null)
          
            parent = (DefaultMutableTreeNode) mTree.getEditingPath().getLastPathComponent();

        if( (parent != null) && (( (parent == mNewMenuItemNode) || (parent instanceof NewMenuDefaultMutableTreeNode)) ) )
        {
            mInTextUpdateOperation = true;

            String val = doBidiProcessing( item.toString() );

            getMenuItem( parent ).setName( val );

            mInTextUpdateOperation = false;
        }
    }

    /**
     * Prepares a name for display: path-like names get bidi path preparation unless they already
     * hold a left-to-right mark or need none, other names are prepared for bidi rendering in bidi
     * mode, and an empty string is returned unchanged.
     */
    private String doBidiProcessing( String item )
    {
        String val = null;

        if( (item != null) && (item.length() > 0) )
        {
            if( ComponentState.isDirOrFilePath( item.toString() ) )
            {
                if( (item.toString().indexOf( LEFT_TO_RIGHT_MARK ) == -1) &&
                    ComponentState.isPathBidiProcessingNeeded( item.toString() ) )
                {
                    val = ComponentState.preparePathForBidiDisplay( item.toString() );
                }
                else
                {
                    val = item.toString();
                }
            }
            else if( ComponentState.isBtdRtlOrLtr() )
            {
                val = ComponentState.prepareStringForBidiRendering( item.toString() );
            }
            else
            {
                val = item.toString();
            }
        }
        else
        {
            val = item.toString();
        }

        return val;
    }

    public void editingCanceled( ChangeEvent e )
    {
        // Do nothing.
    }

    // used to manage tree structure
    private void removeChildlessFolderNode()
    {
        // After a delete or move, removes the outermost new folder once it has no children and
        // forgets it; nested empty folders are not checked.
        if( mTopNewFolderNode != null && mTopNewFolderNode.getChildCount() == 0 )
        {
            mTreeModel.removeNodeFromParent( mTopNewFolderNode );
            mTopNewFolderNode = null;
        }
    }

    /**
     * Takes both linked separators out of the tree and clears the links; callers run it before
     * moving, wrapping or removing the item so no separator stays at the old place.
     */
    private void removeNewItemSeparatorNodes()
    {
        if( mNewMenuItemNode != null )
        {
            for( DefaultMutableTreeNode item : mNewMenuItemNode.getSeparatorNodes() )
            {
                mTreeModel.removeNodeFromParent( item );
            }

            mNewMenuItemNode.clearSeparatorNodes();
        }
    }

    /**
     * Ends any in-place edit, then rebuilds the item's separators from the current checkbox state;
     * both checkbox actions and item placement call it.
     */
    private void updateSeparatorSelection()
    {
        mTree.cancelEditing();

        removeNewItemSeparatorNodes();

        addNewItemSeparatorNodes();
    }

    /**
     * Rebuilds separators around the item in its current parent; does nothing when no item is
     * attached.
     */
    private void addNewItemSeparatorNodes()
    {
        DefaultMutableTreeNode parent = (mNewMenuItemNode != null) ? (DefaultMutableTreeNode)mNewMenuItemNode.getParent() : null;

        if( parent != null )
        {
            addNewItemSeparatorNodes( parent );
        }
    }

    /**
     * Does nothing unless the item is a direct child of parent.
     */
    private void addNewItemSeparatorNodes( DefaultMutableTreeNode parent )
    {
        // only when the new menu item is a child of this parent...
        int index = parent.getIndex( mNewMenuItemNode );
        if( index >= 0 )
        {
            addNewMenuSeparatorNodes( parent );
        }
    }

    /**
     * Inserts separators beside the item in parent. Below goes in first at index + 1, then above
     * at index: A, N, B becomes A, S, N, S, B, whereas inserting above first would leave both
     * separators in front of N.
     */
    private void addNewMenuSeparatorNodes( DefaultMutableTreeNode parent )
    {
        int index = parent.getIndex( mNewMenuItemNode );

        CommandLocation.CommandSeparator cmdSeparator = CommandLocation.CommandSeparator.none;

        if( mSeparatorAboveCheckBox.isSelected() || mSeparatorBelowCheckBox.isSelected() )
        {
            cmdSeparator = getSelectedCommandSeparator();

            if( mSeparatorBelowCheckBox.isSelected() )
            {
                DefaultMutableTreeNode seperator = createNewItemSeparatorNode();
                mNewMenuItemNode.addSeparatorLink(seperator, true);
                mTreeModel.insertNodeInto( seperator, parent, index + 1 );
            }

            if( mSeparatorAboveCheckBox.isSelected() )
            {
                DefaultMutableTreeNode seperator = createNewItemSeparatorNode();
                mNewMenuItemNode.addSeparatorLink(seperator, false);
                mTreeModel.insertNodeInto( seperator, parent, index );
            }
        }
    }

    /**
     * Separator nodes made here are flagged custom and carry the item's action id; while linked,
     * the renderer draws them without the asterisk.
     */
    private DefaultMutableTreeNode createNewItemSeparatorNode() {
        MenuTreeItem item = new MenuTreeItem( SEPARATOR_ID );
        item.setIsCustomSeparator(true);
        item.setId(((mNewMenuItemNode.getMenuTreeItem() != null) && (mNewMenuItemNode.getMenuTreeItem() instanceof MenuTreeItem)) ? mNewMenuItemNode.getMenuTreeItem().getActionID() : null);
        
        return new DefaultMutableTreeNode( item );
    }

    /**
     * Nodes are expected to hold a MenuTreeItem; the cast fails otherwise.
     */
    private MenuTreeItem getMenuItem( DefaultMutableTreeNode currentTreeNode )
    {
        return (MenuTreeItem)currentTreeNode.getUserObject();
    }

    /**
     * Removes the item and its separators from the tree; removeLink false keeps the reference to
     * the detached node, true forgets it.
     */
    private void removeNewMenuItemNode( boolean removeLink )
    {
        if( mNewMenuItemNode != null )
        {
            removeNewItemSeparatorNodes();

            // only ever one new menuItem...
            mTreeModel.removeNodeFromParent( mNewMenuItemNode );
            if( removeLink )
            {
                mNewMenuItemNode = null;
            }
        }
    }

    /**
     * Makes name unique among the nodes under the outermost new folder by appending _1, _2 and so
     * on: with New Menu and New Menu_1 present it returns New Menu_2. With no new folder the name
     * is returned unchanged.
     */
    private String generateNewMenuName( String name )
    {
        String result = name;
        int index = 0;

        if( mTopNewFolderNode != null )
        {
            // append a counter until the name is unique within the new menu
            while( findNodeByName( mTopNewFolderNode, result ) != null )
            {
                index++;
                result = name + "_" + index;
            }
        }

        return result;
    }

    /**
     * Last node of the lead selection path, or null without a selection.
     */
    public DefaultMutableTreeNode getSelectedNode() {
    	  DefaultMutableTreeNode result = null;
    	  TreePath path = mTree.getSelectionPath();
    	  
    	  if (path != null) 
    		  result = (DefaultMutableTreeNode) path.getLastPathComponent();
    	  
    	  return result;
      }

    /**
     * True only for user-created menus: CF menus share the node class but are not flagged new.
     */
    private boolean isSelectedNodeNewMenuNode() {
  	  boolean result = false;
  	  if (mTree.getSelectionPath() != null) {
  		  DefaultMutableTreeNode node = getSelectedNode();
  		  result =  ((node != null) && (node instanceof NewMenuDefaultMutableTreeNode) && getMenuItem(node).isNewCFMenu());
  	  }
  	  
  	  return result;
    }
    
    class MoveUnderNewMenuAction extends AbstractAction
    {
        MoveUnderNewMenuAction()
        {
            putValue( Action.NAME, BuilderResUtil.getString( "IDS_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON" ) );
            putValue( Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey( "IDK_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON" ) );
        }

        /**
         * Wraps the selected node in a freshly named user-created menu at the node's old index,
         * then selects the menu and starts editing its name. If no folder existed, or the wrapped
         * node was the outermost folder, the new menu becomes the outermost folder; wrapping a
         * node inside that folder leaves it in place.
         */
        public void actionPerformed( ActionEvent e )
        {
          mTree.cancelEditing();
          
          TreePath path = mTree.getSelectionPath();
          
          if (path == null) return;
          
          String aNewMenuName = generateNewMenuName (BuilderResUtil.getString( "IDS_MENU_LOCATION_NEW_MENU" ) );
          
          DefaultMutableTreeNode parent = (DefaultMutableTreeNode) path.getParentPath().getLastPathComponent();
                  
          DefaultMutableTreeNode node = getSelectedNode();
 
          // Remove separator nodes
          removeNewItemSeparatorNodes();
          
          // The index is read after the separators are gone, so the new menu takes the node's
          // place among the remaining children.
          int idx = parent.getIndex(node);
          mTreeModel.removeNodeFromParent(node);
          MenuTreeItem item = new MenuTreeItem( makeActionID(aNewMenuName), aNewMenuName, true );
          NewMenuDefaultMutableTreeNode newSubMenuNode = new NewMenuDefaultMutableTreeNode( item );
          // The node is attached to the menu before the menu enters the model, so one
          // insertNodeInto reports the whole branch; separators go inside the menu only when the
          // wrapped node is the item.
          newSubMenuNode.add(node);
          
          addNewItemSeparatorNodes(newSubMenuNode);
          
          mTreeModel.insertNodeInto(newSubMenuNode, parent, idx);
          
          TreePath newPath = new TreePath(newSubMenuNode.getPath());
          
        	if (mTopNewFolderNode == null ||
        		(mTopNewFolderNode != null && mTopNewFolderNode == node)
        	   )
              mTopNewFolderNode = newSubMenuNode;

          
          mTree.setSelectionPath(newPath);
          
          // Need to make sure we show the new item
          expandToNewMenuItem();
          
          mTree.startEditingAtPath(new TreePath (newSubMenuNode.getPath()));
          
          stateChanged();
          enableOK(true);
        }
        
        private boolean branchContainsName( DefaultMutableTreeNode branchNode, String name, int index ) {
        	String effectiveName = (index > 0) ? name + "_" + index : name;
        	DefaultMutableTreeNode lastLeaf = branchNode.getLastLeaf();
        	
        	boolean result = false;
        	
        	if (getMenuItem(branchNode).getName().equals(effectiveName)) 
        	 result = true;
        	else 
        	
        	while ((!result) && (lastLeaf.getParent() != null) && (lastLeaf.getParent() != branchNode)) {
        	lastLeaf = (DefaultMutableTreeNode)lastLeaf.getParent();
        	
        	if (getMenuItem(branchNode).getName().equals(effectiveName)) 
           	  result = true;
        	}
         	
        	
        	return result;
          }
    }


    /**
     * This class moves the selected item down in the menu branch to which it belongs.
     * 
     * @see javax.swing.AbstractAction
     */
    class MoveDownAction extends AbstractAction
    {
        MoveDownAction()
        {
            putValue( Action.NAME, BuilderResUtil.getString( "IDS_MOVE_DOWN" ) );
            putValue( Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey( "IDK_MOVE_DOWN" ) );
        }

        /**
         * processMove leaves enable states alone while moving, so they are refreshed here
         * afterwards.
         */
        public void actionPerformed( ActionEvent e )
        {
            processMove( false );

            setEnableStates();
        }
    }

    /**
     * This class moves the selected item up in the menu branch to which it belongs.
     * 
     * @see javax.swing.AbstractAction
     */
    class MoveUpAction extends AbstractAction
    {
        MoveUpAction()
        {
            putValue( Action.NAME, BuilderResUtil.getString( "IDS_MOVE_UP" ) );
            putValue( Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey( "IDK_MOVE_UP" ) );
        }

        /**
         * Same as MoveDownAction with the direction reversed.
         */
        public void actionPerformed( ActionEvent e )
        {
            processMove( true );

            setEnableStates();
        }
    }

    /**
     * Moves the new structure one step: the outermost new folder when present, else the item. The
     * selection must be the item or a user-created menu, which stands for that folder; the item
     * does not leave its folder this way. Separators are removed first and re-added beside the
     * item afterwards.
     */
    private void processMove( boolean isUp )
    {
        mTree.cancelEditing();
        mInMoveOperation = true;

        TreePath path = mTree.getSelectionPath();
        
        if( path != null )
        {
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)path.getParentPath().getLastPathComponent();
                   
            DefaultMutableTreeNode node = getSelectedNode();
            node = (isSelectedNodeNewMenuNode()) ? mTopNewFolderNode : node;

            if( node != null && (node == mNewMenuItemNode || node == mTopNewFolderNode ))
            {
                TreePath nodePath = null;

                DefaultMutableTreeNode structureMover = (mTopNewFolderNode != null) ? mTopNewFolderNode : mNewMenuItemNode;

                nodePath = new TreePath( structureMover );

                // remove the separators before moving; they are re-added afterwards
                removeNewItemSeparatorNodes();

                // rIndex receives an index computed for the tree after structureMover is removed,
                // matching the remove-then-insert below.
                ISpssDataSrc.ReturnIndex rIndex = new ISpssDataSrc.ReturnIndex();
                DefaultMutableTreeNode newParent = getParentAfterMove( structureMover, isUp, rIndex );

                if( newParent != null )
                {
                    mTreeModel.removeNodeFromParent( structureMover );
                    mTreeModel.insertNodeInto( structureMover, newParent, rIndex.getIndex() );

                    // Readd separator nodes...
                    addNewMenuSeparatorNodes( (structureMover == mTopNewFolderNode) ? (DefaultMutableTreeNode)mNewMenuItemNode.getParent() : newParent );

                    TreePath newPath = new TreePath( structureMover.getPath() );

                    // After a folder move, each node of the folder's branch is selected in
                    // contiguous mode to show what moved; after an item move only the item is
                    // selected.
                    if (structureMover == mTopNewFolderNode) {

                        for (int i = 0; i < mTopNewFolderNode.getChildCount(); i++) {
                            ArrayList<DefaultMutableTreeNode> nodes = new ArrayList<DefaultMutableTreeNode>();
                            getBranchNodes(mTopNewFolderNode, nodes);
                            
                            mTree.getSelectionModel().setSelectionMode (TreeSelectionModel.CONTIGUOUS_TREE_SELECTION);
                            
                            // ...always show
                            expandToNewMenuItem();
                            if (nodes.size() > 0)
                             TreeUtilities.setSelectedNodes(mTree, nodes.toArray(new DefaultMutableTreeNode[nodes.size()]));
                        }
                     }
                     else
                     {
                            expandToNewMenuItem();
                            mTree.setSelectionPath(newPath);
                     }
                    
                    mTree.scrollPathToVisible(newPath);
                    }

                removeChildlessFolderNode();
                }
        }

        // Cleared at the end so later selection events update the controls again.
        mInMoveOperation = false;
        }
     
    /**
     * Expands the item's parent so the item is visible; the item must be attached to the tree.
     */
    private void expandToNewMenuItem() {
        // Need to make sure we show the new item
        mTree.expandPath(new TreePath(((DefaultMutableTreeNode)( mNewMenuItemNode.getParent())).getPath()));
    } 
    
    /**
     * Collects a branch in preorder: the base, then each child, recursing into children that have
     * children. For F holding A and G, with G holding B, the list is F, A, G, B.
     */
    private void getBranchNodes (DefaultMutableTreeNode branchBase, ArrayList<DefaultMutableTreeNode> nodes) {
    	int nChildren = branchBase.getChildCount();
    	
    	nodes.add(branchBase);
    	
    	for (int index = 0; index < nChildren; index++) {
    	  DefaultMutableTreeNode child = (DefaultMutableTreeNode) branchBase.getChildAt(index);
      
    	  if (child.getChildCount() > 0)
    	  
    		  getBranchNodes(child, nodes);
    	  
    	  else
    		  nodes.add(child);
    	}
      }

    private JMenu findMenu( JComponent parent, String actionID )
    {
        if( actionID == null )
        {
            return null;
        }

        JMenu result = null;
        Component[] components;

        if( parent instanceof JMenu )
        {
            components = ((JMenu)parent).getMenuComponents();
        }
        else
        {
            components = parent.getComponents();
        }

        for( Component component : components )
        {
            if( component instanceof JMenu )
            {
                JMenu menu = (JMenu)component;
                Action action = menu.getAction();

                if( action instanceof DummyAction )
                {
                    String id = ((DummyAction)action).getActionId();
                    if( id != null && id.equalsIgnoreCase( actionID ) )
                    {
                        result = menu;
                    }
                }
                else if( action instanceof UserMenuAction )
                {
                    String id = ((UserMenuAction)action).getActionId();
                    if( id != null && id.equalsIgnoreCase( actionID ) )
                    {
                        result = menu;
                    }
                }

                // look in the sub menus...
                if( result == null )
                {
                    result = findMenu( menu.getPopupMenu(), actionID );
                }

                if( result != null )
                {
                    return result;
                }
            }
        }

        return result;
    }

    /**
     * This class deletes the new menu item or a new menu.
     * 
     * @see javax.swing.AbstractAction
     */
    class DeleteAction extends AbstractAction
    {
        DeleteAction()
        {
            putValue( Action.NAME, BuilderResUtil.getString( "IDS_DELETE" ) );
            putValue( Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey( "IDK_DELETE" ) );
        }

        /**
         * Delete is enabled only for a single new item or user-created menu. With a multiple
         * selection, or when the item sits inside a new folder, the whole new structure goes; a
         * lone item goes with its separators; a selected user-created menu is replaced by its
         * first child at the same index, the rest of its contents going with it.
         */
        public void actionPerformed( ActionEvent e )
        {
            TreePath path = mTree.getSelectionPath();
            boolean isNewMenuItem = (mNewMenuItemNode != null) && (path.getLastPathComponent() == mNewMenuItemNode);
            boolean newMenuNode = isSelectedNodeNewMenuNode();
            
        
            boolean multipleSelection = (mTree.getSelectionPaths() != null) && mTree.getSelectionPaths().length > 1;
            
                if ((multipleSelection || (isNewMenuItem && (mTopNewFolderNode != null)))) 
                { // delete all the new menus
                	
                    removeNewItemSeparatorNodes();
                    mTreeModel.removeNodeFromParent( mTopNewFolderNode );
                    mNewMenuItemNode = null;
                    mTopNewFolderNode = null;
                  }
                else if (isNewMenuItem) {
                	 removeNewMenuItemNode(true);
                } else if (newMenuNode)
                { // remove a new menu, moving its first child into its place
                    DefaultMutableTreeNode newMenu = getSelectedNode();
                    DefaultMutableTreeNode parent = (DefaultMutableTreeNode)newMenu.getParent();
                    DefaultMutableTreeNode firstChild = (DefaultMutableTreeNode)newMenu.getChildAt( 0 );
                    int index = parent.getIndex( newMenu );
                    // If the menu's first child is a separator, the item is promoted instead, and
                    // its separators are rebuilt after it is placed.
                    if( getMenuItem( firstChild ).isSeparator() )
                    {
                        firstChild = mNewMenuItemNode;
                        removeNewItemSeparatorNodes();
                    }

                    mTreeModel.removeNodeFromParent( newMenu );
                    mTreeModel.insertNodeInto( firstChild, parent, index );

                    expandToNewMenuItem();
                    
                    // When the outermost folder is replaced, the promoted child takes that role
                    // only if it is itself a new menu.
                    if(	newMenu == mTopNewFolderNode) {
                    	mTopNewFolderNode = ( firstChild instanceof NewMenuDefaultMutableTreeNode ) ? (NewMenuDefaultMutableTreeNode)firstChild : null;
                    }
                    
                    TreeUtilities.setSelectedNodes(mTree, new DefaultMutableTreeNode[] {firstChild});
                    if (firstChild instanceof NewMenuItemDefaultMutableTreeNode)						
                        addNewItemSeparatorNodes();
                }

            

            // Afterwards an empty outermost folder is dropped, the controls are refreshed and OK
            // is disabled.
            removeChildlessFolderNode();
            stateChanged();
            enableOK( false );
        }
    }

    /**
     * This class starts editing the name of the selected node.
     * 
     * @see javax.swing.AbstractAction
     */
    class EditAction extends AbstractAction
    {
        EditAction()
        {
            putValue( Action.NAME, BuilderResUtil.getString( "IDS_EDIT_MENU_ITEM" ) );
            putValue( Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey( "IDK_EDIT_MENU_ITEM" ) );
        }

        /**
         * Editing starts only where MenuTree.isPathEditable allows, that is on nodes flagged new.
         */
        public void actionPerformed( ActionEvent e )
        {
          if (getSelectedNode() != null)
            mTree.startEditingAtPath(new TreePath (getSelectedNode().getPath()));       
        }
    }
    
    /**
     * This class lets the user add the new custom menu item.
     * 
     * @see javax.swing.AbstractAction
     */
    class AddAction extends AbstractAction
    {
        AddAction()
        {
            putValue( Action.NAME, BuilderResUtil.getString( "IDS_ADD" ) );
            putValue( Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey( "IDK_ADD" ) );
        }

        /**
         * Inserts a new item named from a resource string and made unique by generateNewMenuName.
         * A selected leaf in an ordinary menu gets the item just before it, so a selected item at
         * index 3 moves to 4; a selected menu, a menu with id Custom or the global placeholder
         * receives it as first child. The item is then selected and its name opened for editing.
         */
        public void actionPerformed( ActionEvent e )
        {
            TreePath path = mTree.getSelectionPath();
            if (path == null) return;
            
            // Remove seperators - these will be added back...
            removeNewItemSeparatorNodes();

            String aNewMenuItemName = generateNewMenuName (BuilderResUtil.getString("IDS_MENU_LOCATION_NEW_MENU_ITEM"));
            String actionID = mUserSelectionCommandLocation.getCommandActionId();

            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)path.getParentPath().getLastPathComponent();
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();

            MenuTreeItem item = getMenuItem( node );

            MenuTreeItem newItem = new MenuTreeItem( makeActionID(aNewMenuItemName), aNewMenuItemName , true );
            NewMenuItemDefaultMutableTreeNode newMenuItem = new NewMenuItemDefaultMutableTreeNode( newItem );

            String itemID = item.getActionID();
            boolean customMenu = itemID.equals( "Custom" );

            int insertPoint;
            if( !customMenu && !item.isGlobalCustomMenuItem() && node.isLeaf() )
            {
                // insert before the selected item
                insertPoint = parent.getIndex( node );
                mTreeModel.insertNodeInto( newMenuItem, parent, insertPoint );
            }
            else
            {
                // insert as first child of the selected menu
                insertPoint = 0;
                mTreeModel.insertNodeInto( newMenuItem, node, insertPoint );
            }

            mNewMenuItemNode = newMenuItem;

            // add separators...
            if( insertPoint != -1 )
            {
                addNewItemSeparatorNodes( parent );
            }

            mTree.setSelectionPath( new TreePath( newMenuItem.getPath() ) );

            mTree.startEditingAtPath( new TreePath( mNewMenuItemNode.getPath() ) );
            
            stateChanged();
            enableOK( true );
        }

        private String getNewMenuName()
        {
            String result = null;

            if( getTitleTextFromTreeNode() != null && getTitleTextFromTreeNode().length() > 0 )
            {
                if( ComponentState.isDirOrFilePath( getTitleTextFromTreeNode() ) )
                {
                    if( getTitleTextFromTreeNode().indexOf( LEFT_TO_RIGHT_MARK ) != -1 )
                    {
                        result = ComponentState.removeLRM(getTitleTextFromTreeNode() );
                    }
                    else
                    {
                        result = getTitleTextFromTreeNode();
                    }
                }
                else if( ComponentState.isBtdRtlOrLtr() )
                {
                    result = ComponentState.removeBidiDirectionMarks(getTitleTextFromTreeNode() );
                }
                else
                {
                    result = getTitleTextFromTreeNode();
                }
            }
            else
            {
                result = getTitleTextFromTreeNode();
            }

            return result;
        }
    }

    /**
     * This class toggles a separator above or below the new menu item.
     * 
     * @see javax.swing.AbstractAction
     */
    class SetSeparatorAction extends AbstractAction
    {
        SetSeparatorAction( boolean aboveChecked )
        {
            putValue( Action.NAME, (aboveChecked ? BuilderResUtil.getString( "IDS_DISPLAY_SEPARATOR_ABOVE" ) : BuilderResUtil.getString( "IDS_DISPLAY_SEPARATOR_BELOW" )) );
        }

        /**
         * A JCheckBox changes its selected state before firing its action, so the rebuild sees the
         * new value.
         */
        public void actionPerformed( ActionEvent e )
        {
            updateSeparatorSelection();
        }
    }

    /**
     * This class shows the help for this dialog.
     * 
     * @see javax.swing.AbstractAction
     */
    @SuppressWarnings("serial")
	class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            putValue( Action.NAME, ResUtil.getCommonDlgString( "IDS_HELP" ) );
        }

        public void actionPerformed( ActionEvent e )
        {
            doHelp();
        }
    }

    /**
     * This class closes the dialog without saving.
     * 
     * @see javax.swing.AbstractAction
     */
    class CancelAction
    		extends AbstractAction
    {
        CancelAction()
        {
            putValue( Action.NAME, ResUtil.getCommonDlgString( "IDS_CANCEL" ) );
        }

        public void actionPerformed( ActionEvent e )
        {
            // Disposing without saving leaves the caller's location untouched and sWasModified
            // false.
            dispose();
        }
    }

    /**
     * This class validates and saves the user selections, then closes the dialog.
     * 
     * @see javax.swing.AbstractAction
     */
    class OkAction extends AbstractAction
    {
        OkAction()
        {
            putValue( Action.NAME, ResUtil.getCommonDlgString( "IDS_OK" ) );
        }

        /**
         * validateImageFile may rewrite the icon field, so it runs before saving. The save sets
         * sWasModified before the title check, and a rejected title keeps the dialog open with the
         * error shown. Only a full pass copies the working copy into the caller's location.
         */
        public void actionPerformed( ActionEvent e )
        {
            if( !validateImageFile() )
            {
                return;
            }
       

            sWasModified = saveSelectionsToCommandLocation();
            
            if( !validateMenuPath() )
            {
                SpssAlertOptionPane.showErrorMessageDialog(MenuLocationDialogEx.this, 
                		BuilderResUtil.getString( "IDS_BAD_MENU_PATH" ), VersionInfo.getAppVersionString());
                if( mTitleField != null )
                {
                    mTitleField.requestFocusInWindow();
                }
                return;
            }

            // Finally copy our user selections to our master area.
            mMasterLocation.copyFrom( mUserSelectionCommandLocation );

            dispose();
        }
    }

    /**
     * Renders the menu tree nodes, marking new items, separators and existing custom items.
     */
    class MenuTreeCellRenderer extends DefaultTreeCellRenderer
    {
    	/**
    	 * Default folder and leaf icons are cleared so only flagged nodes show an icon.
    	 */
    	MenuTreeCellRenderer() {
    	     setLeafIcon(null);
    	     setOpenIcon(null);
    	     setClosedIcon(null);
    	}
    	
        public Component getTreeCellRendererComponent( JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row,
                boolean hasFocus )
        {
            // String values get bidi preparation; tree nodes fall through to the default handling
            // and are relabelled below.
            if( ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0 )
            {
                super.getTreeCellRendererComponent( tree, ComponentState.prepareStringForBidiRendering( (String)value ), sel, expanded, leaf, row, hasFocus );
            }
            else
            {
                super.getTreeCellRendererComponent( tree, value, sel, expanded, leaf, row, hasFocus );
            }

            if( value instanceof DefaultMutableTreeNode )
            {
                DefaultMutableTreeNode nd = (DefaultMutableTreeNode)value;

                // Nodes flagged new, the item included, and separators linked to the item get
                // mNewMenuItemIcon.
                String lbl = getMenuItem( nd ).getName();
                
                // the node gets an icon if it is a new menu or a separator linked to the new item
                boolean displayIcon =  getMenuItem( nd ).isNewCFMenu() ||
                						(mNewMenuItemNode != null && mNewMenuItemNode.isLinkedSeperator(nd));

                // Existing CF or custom entries held as NewMenuItemDefaultMutableTreeNode that are
                // not native get a leading asterisk; addMenuItem wraps each menu item in that
                // class.
                boolean addAstericks = getMenuItem( nd ).isExistingCF_OR_CustomAction() 
                		&& (nd instanceof NewMenuItemDefaultMutableTreeNode) && 
                		!((NewMenuItemDefaultMutableTreeNode) nd).isNative();

                // Separators are drawn as a dashed line; custom separators not linked to the new
                // item are prefixed with an asterisk.
                if( getMenuItem( nd ).isSeparator() )
                {
                	if ( getMenuItem( nd ).isCustomSeparator()  && (mNewMenuItemNode == null || !mNewMenuItemNode.isLinkedSeperator(nd))) {
                        lbl = "*------------------------------";
                     }
                	else {
                	 lbl = "------------------------------";
                	}
                }
                else if( addAstericks )
                {
                    lbl = "*" + lbl;
                }
                
                setText(lbl);
                setIcon(null);
                
                if (displayIcon) {
                	 setIcon(mNewMenuItemIcon);
                }

                // Colours come from a new JList on each call so the rows match the look and feel's
                // list colours, selected or not.
                JList list = new JList();
                Color foreground = (sel) ? list.getSelectionForeground() : list.getForeground();
                Color background = (sel) ? list.getSelectionBackground() : list.getBackground();
                setForeground(foreground);
                setBackground(background);
            }
            return this;
        }
    }

    /**
     * MenuTreeItem is a menu item in our menu tree. They can contain other menu items or be leafs.
     */
    class MenuTreeItem
    {
        /**
         * The action id is what searches and saved paths use, and the name is what the tree shows;
         * setName keeps the id derived from the name.
         */
        private String mActionID;
        private String mName;
        /**
         * mIsNewCustom marks nodes the user may edit, move or delete; the two existing flags
         * record whether an existing item's action was CF or custom.
         */
        private boolean mIsNewCustom;
        private boolean mIsExistingCF_OR_Custom;
        private boolean mIsExistingCFOnlyAction;
        
        /**
         * Set by the one-argument constructor when the name holds two semicolons, or for the
         * loadMenuTree placeholder; read through isGlobalCustomMenuItem.
         */
        private boolean mIsUDFMenu;
        private boolean mIsCustomSeparator;
        
        boolean mIsNative = false;

        /**
         * Constructor for existing menu items; the name is looked up from the id.
         * 
         * @param id
         */
        MenuTreeItem( String id )
        {
            // Resolves the name: the id separator gives a dash label, root stays root, and any
            // other id is looked up as a resource, falling back to the id when the lookup is null
            // or empty.
            mActionID = id;

            mIsUDFMenu = false;
            
            mIsNewCustom = false;

            if( id.equals( "separator" ) )
            {
                mName = " ---";
            }
            else if( id.equals( "root" ) )
            {
                mName = id;
            }
            else
            {
                mName = ResUtil.getString(id);
            }

            if( mName == null || mName.length() == 0 )
            {
                mName = id;
            }

            // trim off suffix...
            if( mName.endsWith( "..." ) )
            {
                // For example, Open... becomes Open.
                mName = mName.substring( 0, mName.length() - 3 );
            }
            

            // cut the name at the first ';'
            int pos = mName.indexOf(";");
            // The name is cut at its first semicolon. Two or more semicolons flag the item as
            // global custom; with exactly one, everything from the last hyphen is dropped as well.
            // Name-x;y gives Name, and A;B;C gives A with the flag set.
            if (pos > -1)
            {
                // is udf menu signature as well?
                mIsUDFMenu = mName.lastIndexOf(";") != pos;
                mName = mName.substring(0, pos);
                
                if (!mIsUDFMenu)
                {
                	// remove the trailing "-" suffix.
                    int index = mName.lastIndexOf("-");
                    
                    if (index > -1)
                    	mName = mName.substring(0, index);
                }
            }
        }

        /**
         * Constructor for existing custom menu items (Data, Syntax, Viewer), and new custom menu
         * items who are dialog based or command pane based.
         * 
         * @param id
         * @param name
         */
        MenuTreeItem( String id, String name, boolean isNewCustomMenuItem )
        {
            // Takes the name as given, without lookup, and sets the new-custom flag from the
            // argument; the separator flag starts false.
            mActionID = id;
            mName = name;
            mIsUDFMenu = false;
            mIsNewCustom = isNewCustomMenuItem;
        }

        /**
         * For displaying in the tree view.
         * 
         * @see java.lang.Object#toString()
         */
        public String toString()
        {
            return mName;
        }

        /**
         * Renaming also replaces the action id with makeActionID of the new name, so a renamed
         * node is found and saved under its new id.
         */
        public void setName( String name )
        {
            mName = name;

            mActionID = makeActionID(mName);
        }

        public String getName()
        {
            return mName;
        }

        public String getActionID()
        {
            return mActionID;
        }

        public boolean isNewCFMenu()
        {
            return mIsNewCustom;
        }

        public void setIsNewCustomItem( boolean flag )
        {
            mIsNewCustom = flag;
        }

        /**
         * True for items whose action is a CustomCommandAction but not a CFCommandAction.
         */
        public boolean isExistingCustomOnlyAction()
        {
            return mIsExistingCF_OR_Custom && !mIsExistingCFOnlyAction;
        }
        
        public boolean isExistingCF_OR_CustomAction()
        {
            return mIsExistingCF_OR_Custom;
        }

        
        public void setIsExistingCF_OR_CustomAction( boolean flag )
        {
            mIsExistingCF_OR_Custom = flag;
        }
        
        public boolean isExistingCFAction()
        {
            return mIsExistingCFOnlyAction;
        }
       
        public void setIsExistingCFAction( boolean flag )
        {
            mIsExistingCFOnlyAction = flag;
        }

        public boolean isGlobalCustomMenuItem()
        {
            return mIsUDFMenu;
        }

        public void setGlobalCustomMenuItem( boolean flag )
        {
            mIsUDFMenu = flag;
        }

        /**
         * Recognises separators by name, not id, so setId leaves this result intact while setName
         * changes it.
         */
        public boolean isSeparator()
        {
            return (mName != null) ? mName.equals(SEPARATOR_ID) : false;
        }
        
        public void setIsCustomSeparator( boolean flag )
        {
            mIsCustomSeparator = flag;
        }

        public boolean isCustomSeparator()
        {
            return mIsCustomSeparator;
        }

        /**
         * Changes only the id, keeping the name; separators use it to carry their owner's id.
         */
        public void setId (String Id) {
        	mActionID = Id;
        }

        public boolean isNative() {
            return mIsNative;
        }
        
        public void setIsNative( boolean isNative )
        {
            mIsNative = isNative;
        }
    }

    /**
     * ImageFilesFilter is a FileFilter that filters for image files.
     * 
     * @see javax.swing.filechooser.FileFilter
     */
    class ImageFilesFilter extends FileFilter
    {
        /**
         * Directories stay visible for navigation; files pass when the lowercased name ends in
         * .png or .gif.
         */
        public boolean accept( File f )
        {
            return f.isDirectory() ||
                f.getName().toLowerCase().endsWith( ".png" ) ||
                f.getName().toLowerCase().endsWith( ".gif" );
        }

        public String getDescription()
        {
            return BuilderResUtil.getString( "IDS_IMAGE_FILE_DESC" );
        }
    }


    /**
     * MenuTree is a custom JTree.
     */
    class MenuTree extends JTree
    {
        /**
         * Single argument constructor
         * 
         * @param model
         */
        MenuTree( TreeModel model )
        {
            super( model );
        }

        /**
         * Overridden to enable editing only for new menus and menu items.
         * 
         * @see javax.swing.JTree#isPathEditable(javax.swing.tree.TreePath)
         */
        public boolean isPathEditable( TreePath path )
        {
            // Only nodes flagged new are editable: the item, user-created menus, and an installed
            // entry matched by addMenuItem.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();

            Object obj = node.getUserObject();
            MenuTreeItem treeItem = (MenuTreeItem)obj;

            return treeItem.isNewCFMenu();
        }
    }

    /**
     * Marks menu nodes that saveSelectionsToCommandLocation records in the name map: user-created
     * menus and CF menus.
     */
    class NewMenuDefaultMutableTreeNode extends DefaultMutableTreeNode {
    	NewMenuDefaultMutableTreeNode( Object val) {
            super(val);        
        }
    }

    /**
     * Node class for menu items; the new item also keeps references to its two separator nodes,
     * one per slot, so they can be found, drawn and removed together.
     */
    class NewMenuItemDefaultMutableTreeNode extends DefaultMutableTreeNode
    {
    	 
        NewMenuItemDefaultMutableTreeNode( Object val )
        {
            super( val );
        }
        
        /**
         * Replaces the node in the chosen slot; each slot holds one separator.
         */
        public void addSeparatorLink( DefaultMutableTreeNode node, boolean isBelow )
        {
            if( isBelow )
            {
                mBelowNewItem = node;
            }
            else
            {
                mAboveNewItem = node;
            }
        }

        /**
         * Returns a new list of the filled slots, below slot first.
         */
        public ArrayList<DefaultMutableTreeNode> getSeparatorNodes()
        {
            ArrayList<DefaultMutableTreeNode> separators = new ArrayList<DefaultMutableTreeNode>();

            if( mBelowNewItem != null )
            {
                separators.add( mBelowNewItem );
            }

            if( mAboveNewItem != null )
            {
                separators.add( mAboveNewItem );
            }

            return separators;
        }

        /**
         * Matches by reference against either slot.
         */
        public boolean isLinkedSeperator( DefaultMutableTreeNode nd )
        {
            boolean result = false;
            result = (mBelowNewItem != null) ? mBelowNewItem == nd : false;
            if ( !result)
                result = (mAboveNewItem != null) ? mAboveNewItem == nd : false;

            return result;
        }

        public void clearSeparatorNodes()
        {
            mAboveNewItem = null;
            mBelowNewItem = null;
        }

        public boolean isNative() {
        	return (this.getMenuTreeItem().isNative());
        }

        public MenuTreeItem getMenuTreeItem() {
        	return ((MenuTreeItem) this.getUserObject());
        }

        DefaultMutableTreeNode mAboveNewItem = null;
        DefaultMutableTreeNode mBelowNewItem = null;

    }
}
