/*
 * Presents a modal dialog where the user picks which toolbars are shown, opens other dialogs to
 * create or edit toolbars, deletes user toolbars, and sets the tooltip and large-button options.
 * Initialization loads the toolbars and the user-defined tools from preferences into a
 * ToolbarsTableModel. The window combo filters that model by document type, and the table
 * selection decides whether Delete is enabled. The public add and set methods collect tool ids and
 * image file names to remove or clean up, and the child dialogs receive this dialog as their
 * owner. All preference writes in this class happen in the OK action, which also pushes the result
 * to every open frame; Cancel only removes image files created during the session.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controlbar.ToolbarDefaults;
import com.qualara.java_client.ui.controlbar.ToolbarItem;
import com.qualara.java_client.ui.controlbar.ToolbarObject;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.controlbar.UserTool;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.java_client.ui.dialogs.common.SpssFocusGenericRenderer;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.TableUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * A dialog to enable the user to customize toolbars.
 */
@SuppressWarnings(value = {"serial"})
public class ShowToolBarsDlg extends BaseSpssDialog implements ListSelectionListener, ItemListener, TableModelListener {

    //---------------------------------------------------------------------
    //Interface components
    //---------------------------------------------------------------------

    /**
     * The list of toolbars
     */
    private JTable mToolbarsTable;

    /**
     * The table model for the mToolbarsTable
     */
    private ToolbarsTableModel mToolbarTableModel;

    /**
     * The show tool tips check box
     */
    private JCheckBox mShowToolTipsCheck;

    /**
     * The large buttons check box
     */
    private JCheckBox mLargeButtonsCheck;

    /**
     * The document type combo
     */
    private JComboBox mWindowCombo;

    /**
     * The new toolboar button
     */
    private JButton mNewButton;

    /**
     * The edit button
     */
    private JButton mEditButton;

    /**
     * The delete button
     */
    private JButton mDeleteButton;

    //---------------------------------------------------------------------
    //Fields
    //---------------------------------------------------------------------

    /**
     * The map to hold user defined tools
     */
    private LinkedHashMap<String, UserTool> mUserTbItemsList;

    /**
     * The node suffix to write the mUserTbItemsList into the preferences
     */
    private long mUserNodeSuffix;

    /**
     * A set to hold the tools which should ge removed from the user defined map
     */
    private Set<String> mDeleteTools = new HashSet<String>();

    /**
     * The dialog data model
     */
    private DialogDataModel mDialogDataModel = new DialogDataModel();

    /**
     * A set containing any user images which are created during the lifetime of this dialog; they are deleted again on cancel
     */
    private Set<String> mNewUserImages = new HashSet<String>();

    /**
     * A set cotaining any user images which are deleted during the lifetime of this dialog.  They are deleted when it ok'd;
     */
    private Set<String> mDeletedUserImages = new HashSet<String>();

    //---------------------------------------------------------------------
    //Constructors
    //---------------------------------------------------------------------

    /**
     * Constructor
     * @param parent the spss frame
     */
    public ShowToolBarsDlg(SpssFrame parent) {

        // The second argument makes the dialog modal, so the caller blocks until OK or Cancel
        // disposes it. The bundle and image folder passed here are what later getResString and
        // getResStringArray lookups read from.
        super(parent,
                true,
                ResUtil.getBundle(ViewResBundle.getDefaultResourceBundleName(),
                        ResUtil.getLocale()),
                ViewResBundle.getImageFolder());
        setTitle(getResString("IDS_TB_SHOW_TOOLBARS_TITLE"));

        // Uses the same key as saveDialogState, so size and position survive between openings.
        restoreDialogSizeLocationFromPrefs(getIActionKey());

        // Saved state is applied on a later event-queue turn, after construction and the base
        // class setup have finished building the controls it restores into.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The dialog may already be disposed by the time this runs; restoring state into a
                // dead window is skipped.
                if (isDisplayable()) {
                    ProcedureDlgMgr.getMgr().loadPersistentState(getIActionKey(), getDialogDataModel());
                    BaseProcedureDialog.loadState(getDialogDataModel(), ShowToolBarsDlg.this, BaseProcedureDialog.NameLabelOption.no_override);
                }
            }
        });
    }

    /**
     * Return the userNodeSuffix
     * @return userNodeSuffix
     */
    public long getUserNodeSuffix() {
        // Passed back to ToolbarsUtil on OK, together with the user tool map, to choose where that
        // map is written.
        return mUserNodeSuffix;
    }


    public void setUserNodeSuffix(long suffix) {
        // Lets another dialog record a new suffix after adding user tools, so OK writes the map to
        // the updated node.
        mUserNodeSuffix = suffix;
    }

    /**
      * Retrieve the help page for this dialog
      * @see BaseSpssDialog#doHelp()
      */
    @Override
    public void doHelp() {
        // Opens the help topic for this dialog in the BASE help book.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_spss_view_toolbars");
    }

    /**
     * Delete the selected toolbar, or reset a built-in toolbar to its defaults
     */
    public void doDeleteToolbar() {
        // getSelectedRow is a view index; it is passed straight to the model, which holds only
        // while the table is neither sorted nor filtered by the view.
        int selectedRow = mToolbarsTable.getSelectedRow();
        if (selectedRow > -1) { //-1 means nothing is selected
            ToolbarObject currentToolbar = mToolbarTableModel.getToolbarObjectAt(selectedRow);
            // Only user-defined toolbars are removed; any other toolbar is reset in place to its
            // shipped definition in the else branch.
            if (currentToolbar.isUserDefinedToolbar()) {
                // The toolbar name replaces the %s placeholder in the localized warning text.
                int reply = SpssAlertOptionPane.showConfirmDialog(this,
                        getResString("ERR_TB_WARNING_DELETE").replace("%s", currentToolbar.getName()),
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.IconType.eWarning,
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION);

                // On "No" nothing changes in the model, but the frames below are still refreshed.
                if (SpssAlertOptionPane.YES_OPTION == reply) {
                    for (ToolbarItem item : currentToolbar.getToolbarItems()) {
                        // Image files are only queued here; they are deleted from disk on OK, so
                        // Cancel leaves them in place.
                        if (item.isUserDefinedImage()) {
                            mDeletedUserImages.add(item.getImageKey());
                        }
                    }
                    mToolbarTableModel.deleteToolbarObject(currentToolbar);
                }
                // Each open document frame redraws its toolbar after a user toolbar is deleted.
                SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
                SpssFrame[] openDocuments = mgr.getOpenDocuments();
                for (SpssFrame frame : openDocuments) {
                    frame.refreshToolbar();
                }
            }
            else {
                // The built-in definition is looked up by the toolbar's preferences node, then its
                // name, document types, items and visibility are copied into the existing object,
                // so the row keeps its identity.
                ToolbarDefaults toolbarDefaults = new ToolbarDefaults();
                ToolbarObject defaultToolbar = toolbarDefaults.getDefaultToolbar(currentToolbar.getPreferencesNode());
                currentToolbar.setName(defaultToolbar.getName());
                currentToolbar.setDocTypes(defaultToolbar.getDocTypes());
                currentToolbar.setToolbarItems(defaultToolbar.getToolbarItems());
                currentToolbar.setVisible(defaultToolbar.isVisible());

                // The fields were changed on the object directly, so the table must be told that
                // this row changed to repaint the Show and Name cells.
                mToolbarTableModel.fireTableRowsUpdated(selectedRow, selectedRow);
            }
        }
    }

    /**
     * Return the ToolbarsTableModel
     * @return mToolbarTableModel
     */
    public ToolbarsTableModel getToolbarTableModel() {
        return mToolbarTableModel;
    }

    /**
     * Return the user defined tools list
     * @return mUserTbItemsList
     */
    public Map<String, UserTool> getUserTbItemList() {
        // Returns the live map, not a copy; changes made by callers are what OK saves.
        return mUserTbItemsList;
    }

    public void setUserTbItemsList(LinkedHashMap<String, UserTool> userItems) {
        // Replaces the map that OK will write to preferences.
        mUserTbItemsList = userItems;
    }

    //---------------------------------------------------------------------
    //Implementation of the abstract/interface methods of superclasses
    //---------------------------------------------------------------------

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Only selection changes of the toolbar table drive the Delete button.
        if (e.getSource() == mToolbarsTable.getSelectionModel()) {
            // Drag selection fires many adjusting events; only the final one is handled.
            if (e.getValueIsAdjusting()) {
                return;
            }
            int index = mToolbarsTable.getSelectedRow();

            if (index > -1) {
                ToolbarObject currentToolbar = mToolbarTableModel.getToolbarObjectAt(index);
                // Delete is available only for user-defined toolbars. When the selection becomes
                // empty the button keeps its previous state.
                mDeleteButton.setEnabled(currentToolbar.isUserDefinedToolbar());
            }
        }
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // The combo also fires a DESELECTED event before SELECTED, so this block can run twice per
        // change; both runs set the same document type.
        if (e.getSource() == mWindowCombo) {
            // The indices must match the order of the IDS_TB_WINDOW_OPTIONS string array and the
            // mapping in setDocTypeComboSelection: 0 passes null, 1 data editor, 2 syntax, 3
            // output.
            switch (mWindowCombo.getSelectedIndex()) {
                case 0:
                    mToolbarTableModel.setCurrentDocType(null);
                    break;
                case 1:
                    mToolbarTableModel.setCurrentDocType(DocType.DE_DOC);
                    break;
                case 2:
                    mToolbarTableModel.setCurrentDocType(DocType.SYNTAX_DOC);
                    break;
                case 3:
                    mToolbarTableModel.setCurrentDocType(DocType.OUTPUT_DOC);
                    break;
            }
            // After the filter changes, the first visible row is selected so Edit and Delete act
            // on a toolbar that is actually listed.
            if (mToolbarTableModel.getRowCount() > 0) {
                mToolbarsTable.getSelectionModel().setSelectionInterval(0, 0);
            }
        }
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        if (e.getSource() == mToolbarTableModel) {
            // Edit reads the selected row directly, so it is disabled whenever the filtered model
            // has no rows.
            mEditButton.setEnabled(mToolbarTableModel.getRowCount() > 0);
        }
    }

    /**
     * Add tools to the delete tools list and remove them from the tool bars table model
     * @param toolsToDelete a set of Toolbaritems Ids (actionId)
     */
    public void addToolsToDelete(Set<String> toolsToDelete) {
        // The ids are kept so that OK can remove these tools from preferences; they are not
        // removed yet.
        mDeleteTools.addAll(toolsToDelete);

        // Every toolbar, not just the selected one, drops items whose action id is in the set. For
        // example, with toolsToDelete {"a"} and a toolbar holding items a, b, a, both a items go
        // and b stays.
        for (ToolbarObject toolbarObject : mToolbarTableModel.getToolbarObjects()) {
            Iterator<ToolbarItem> itty = toolbarObject.getToolbarItems().iterator();
            while (itty.hasNext()) {
                if (toolsToDelete.contains(itty.next().getActionId())) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the item list.
                    itty.remove();
                }
            }
        }
    }

    public void addNewUserImages(Set<String> imageFiles) {
        // These files are deleted by Cancel and kept by OK.
        mNewUserImages.addAll(imageFiles);
    }

    public void addDeletedUserImages(Set<String> imageFiles) {
        // These files are deleted from disk only by OK.
        mDeletedUserImages.addAll(imageFiles);
    }

    public DialogDataModel getDialogDataModel() {
        return mDialogDataModel;
    }

    protected void saveDialogState() {
        // Both writes use the key from getIActionKey, matching the reads in the constructor.
        ProcedureDlgMgr mgr = ProcedureDlgMgr.getMgr();
        mgr.savePersistentState(getIActionKey(), getDialogDataModel());
        saveDialogSizeLocationToPrefs(getIActionKey());
    }

    /**
     * A one time setup, initialize variables
     * @see BaseSpssDialog#init()
     */
    @Override
    protected void init() {
        // The order matters: initVars creates the controls, setupViewPanel lays them out and
        // builds the New/Edit/Delete buttons, and setDefaults needs those buttons. setDefaults
        // runs before the listeners are attached, so its row-0 selection does not enable Delete.
        super.init();
        initVars();
        setupViewPanel(getViewPanel());
        setDefaults();
        mToolbarsTable.getSelectionModel().addListSelectionListener(this);
        mWindowCombo.addItemListener(this);
        mToolbarTableModel.addTableModelListener(this);
        // Runs after the listeners are attached, so changing the combo triggers itemStateChanged,
        // which filters the model and selects the first row. Index 0 is already the combo's
        // initial selection, so choosing it again fires no item event.
        setDocTypeComboSelection();
        // pack sizes the dialog from its preferred sizes, including the table's 205 by 136
        // viewport.
        pack();
        // Needs both the view controls and the command button panel to exist.
        setFocusTraversalPolicy();
    }

    /**
      * Setup the command button panel with the OK, Cancel and Help buttons
      */
    protected JPanel setupCmdButtonPanel() {
        // On the Mac layout, Cancel and OK anchor to the trailing edge and Help to the leading
        // edge.
        final int MAC_BUTTON_ANCHOR = GridBagConstraints.FIRST_LINE_END;
        final int MAC_HELP_ANCHOR = GridBagConstraints.FIRST_LINE_START;
        JPanel cmdButtonPanel = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
        JButton okButton = new JButton(new OkAction());
        JButton cancelButton = new JButton(new CancelAction());
        JButton helpButton = new JButton(new HelpAction());
        DialogUtil.setupMacHelpButton(helpButton);

        // Chooses between a row of buttons under the content and a column of buttons beside it.
        if (DialogUtil.areCommandButtonsBelow()) {
            cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int totalLateralInsets = insets.left + insets.right;
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                cmdButtonPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                // The left gap equals the combined left and right button insets and separates
                // Cancel and OK from what comes before them.
                Insets gap = new Insets(0, totalLateralInsets, 0, 0);

                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                // Help sits in column 0 with no horizontal weight, so it stays at the left.
                DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, gbc, 0, 0, 1, 1, MAC_HELP_ANCHOR, null);

                // Cancel's column takes all spare width; with its end anchor this pushes Cancel
                // and OK together to the right edge.
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton, gbc, 1, 0, 1, 1, MAC_BUTTON_ANCHOR, gap);

                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(cmdButtonPanel, okButton, gbc, 2, 0, 1, 1, MAC_BUTTON_ANCHOR, gap);
            }
            else {
                // Off the Mac, OK, Cancel and Help are centered with a horizontal gap equal to the
                // combined lateral insets.
                cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, totalLateralInsets, 0));
                cmdButtonPanel.add(okButton);
                cmdButtonPanel.add(cancelButton);
                cmdButtonPanel.add(helpButton);
            }
        }
        else {
            cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int totalVerticalInsets = insets.top + insets.bottom;
            cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
            // In the vertical layout a double strut comes first, then single struts separate the
            // buttons; each strut is the combined top and bottom button insets.
            cmdButtonPanel.add(Box.createVerticalStrut(totalVerticalInsets * 2));
            cmdButtonPanel.add(okButton);
            cmdButtonPanel.add(Box.createVerticalStrut(totalVerticalInsets));
            cmdButtonPanel.add(cancelButton);
            cmdButtonPanel.add(Box.createVerticalStrut(totalVerticalInsets));
            cmdButtonPanel.add(helpButton);
            cmdButtonPanel.add(Box.createVerticalStrut(totalVerticalInsets));
        }
        // Makes Enter trigger the OK action.
        getRootPane().setDefaultButton(okButton);
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);

        return cmdButtonPanel;
    }

    /**
     * Setup the button panel
     * @return the button panel
     */
    private JPanel setUpButtonPanel() {
        JPanel bPanel = new JPanel();
        Insets insets = DialogUtil.getStandardButtonInsets();
        // The strut height between stacked buttons is the combined top and bottom button insets.
        int totalVerticalInsets = insets.top + insets.bottom;

        bPanel.setLayout(new BoxLayout(bPanel, BoxLayout.Y_AXIS));
        mNewButton = new JButton(new NewToolbarAction());
        bPanel.add(mNewButton);
        bPanel.add(Box.createVerticalStrut(totalVerticalInsets));
        mEditButton = new JButton(new EditAction());
        bPanel.add(mEditButton);
        bPanel.add(Box.createVerticalStrut(totalVerticalInsets));
        mDeleteButton = new JButton(new DeleteAction());
        bPanel.add(mDeleteButton);
        bPanel.add(Box.createVerticalStrut(totalVerticalInsets));

        // Runs after all three buttons are added so it can see all of them.
        DialogUtil.normalizeButtonWidths(bPanel);

        return bPanel;
    }

    /**
     * Set the deault state of the controls
     */
    private void setDefaults() {
        // Delete starts disabled and is only enabled by valueChanged once a user-defined row is
        // selected.
        mDeleteButton.setEnabled(false);
        mToolbarsTable.getSelectionModel().setSelectionInterval(0, 0);
    }

    /**
     * Initialize variables
     * <p>Note do not set any defaults in this method</p>
     */
    private void initVars() {
        // The order of these strings defines the combo indices that itemStateChanged and
        // setDocTypeComboSelection rely on.
        String[] strings = getResStringArray("IDS_TB_WINDOW_OPTIONS");
        mWindowCombo = new JComboBox<String>(strings);
        // Builds the table and its model; later steps use both fields.
        setToolbarsTable();
        mShowToolTipsCheck = DialogUtil.createCheckBox(this, "IDS_TB_SHOW_TOOLTIPS", null);
        mLargeButtonsCheck = DialogUtil.createCheckBox(this, "IDS_TB_LARGE_BUTTONS", null);
        SpssButtonGroup checkBoxGroup = new SpssButtonGroup();
        checkBoxGroup.add(mShowToolTipsCheck);
        checkBoxGroup.add(mLargeButtonsCheck);
        // Both check boxes start from the currently saved toolbar preferences.
        mShowToolTipsCheck.setSelected(ToolbarsUtil.getShowToolTips());
        mLargeButtonsCheck.setSelected(ToolbarsUtil.getShowLargeButtons());
        // The dialog works on this loaded copy of the user tools; it is written back only by OK.
        mUserTbItemsList = ToolbarsUtil.loadUserDefinedToolsMapFromPrefs();
        mUserNodeSuffix = ToolbarsUtil.getUserToolNodeSuffx();
    }

    private void setupTableForFocusRepainting(final JTable table) {
        // The renderer is installed for all Object cells; column 0 gets its own wrapper in
        // setToolbarsTable.
        SpssFocusCellRenderer renderer = new SpssFocusCellRenderer();
        table.setDefaultRenderer(Object.class, renderer);
        //Add a focus listener to the table
        FocusListener listener = new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                // A repaint on focus gain and loss lets the renderers redraw the selection with or
                // without focus.
                table.repaint();
            }

            @Override
            public void focusLost(FocusEvent e) {
                table.repaint();
            }
        };
        table.addFocusListener(listener);
    }

    /**
     * Set up the toolbars table
     */
    private void setToolbarsTable() {
        mToolbarsTable = new JTable();
        // The model is given the table so it can refer back to it.
        mToolbarTableModel = new ToolbarsTableModel(mToolbarsTable);

        List<ToolbarObject> toolbarObjects = ToolbarsUtil.loadToolBarsFromPrefs();

        // Toolbars keep the order in which preferences return them.
        for (ToolbarObject obj : toolbarObjects) {
            mToolbarTableModel.add(obj);
        }

        List<String> columnNames = new ArrayList<String>();
        columnNames.add(getResString("IDS_TB_TOOLBARS_SHOW_HEADER"));
        columnNames.add(getResString("IDS_TB_TOOLBARS_NAME_HEADER"));
        // Column 0 is the Show check box and column 1 the toolbar name; the renderer and width
        // code below rely on this order.
        mToolbarTableModel.setColumnNames(columnNames);
        mToolbarsTable.setModel(mToolbarTableModel);

        //Configure some of JTable's paramters
        mToolbarsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Grid lines and cell spacing are removed so the table reads as a plain list.
        mToolbarsTable.setShowHorizontalLines(false);
        mToolbarsTable.setShowVerticalLines(false);
        mToolbarsTable.setIntercellSpacing(new Dimension(0, 0));
        mToolbarsTable.setColumnSelectionAllowed(false);
        // The width 205 matches tableWidth in initColumnSizes.
        Dimension dim = new Dimension(205, 136);
        mToolbarsTable.setPreferredScrollableViewportSize(dim);
        // This replaces the AUTO_RESIZE_OFF set above, so the Name column absorbs any width
        // change.
        mToolbarsTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // Null makes the table inherit its parent's traversal keys, so Tab leaves the table
        // instead of moving from cell to cell.
        mToolbarsTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
        mToolbarsTable.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
        // Only one toolbar can be selected at a time, which Edit and Delete rely on.
        mToolbarsTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        setupTableForFocusRepainting(mToolbarsTable);

        //wrap the boolean renderer of the first column so it shows the focus as well
        mToolbarsTable.getColumnModel().getColumn(0).setCellRenderer(new SpssFocusGenericRenderer(mToolbarsTable.getDefaultRenderer(Boolean.class)));
        // Needs the columns that setModel created.
        initColumnSizes();

        final JTableHeader header = mToolbarsTable.getTableHeader();
        // Fixed column order and widths keep the Show column at index 0 at its header width.
        header.setReorderingAllowed(false);
        header.setResizingAllowed(false);
    }

    private void initColumnSizes() {
        // Column 0 gets exactly its header text width and Name gets the rest; for example, a
        // header 60 pixels wide leaves 145 for Name.
        final int tableWidth = 205;
        int minWidth = TableUtilities.calculateColumnHeaderTextWidth(mToolbarsTable, 0);
        TableColumn column = mToolbarsTable.getColumnModel().getColumn(0);
        column.setPreferredWidth(minWidth);
        column = mToolbarsTable.getColumnModel().getColumn(1);
        column.setPreferredWidth(tableWidth - minWidth);
    }


    /**
     * Set the docType combo selection on show the dlg
     */
    private void setDocTypeComboSelection() {
        //Always get the last active window type
        SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
        // Any window type other than the three listed maps to index 0.
        int selection = 0;
        // The combo starts on the type of the last active window; for example, a syntax window
        // gives index 2, and itemStateChanged then filters the table to SYNTAX_DOC toolbars.
        DocType docType = mgr.getLastActiveFrame().docType();
        if (docType.equals(DocType.DE_DOC)) {
            selection = 1;
        }
        else if (docType.equals(DocType.SYNTAX_DOC)) {
            selection = 2;
        }
        else if (docType.equals(DocType.OUTPUT_DOC)) {
            selection = 3;
        }
        mWindowCombo.setSelectedIndex(selection);
    }

    /**
     * Setup the View panel
     * @param panel the view panel
     */
    private void setupViewPanel(JPanel panel) {
        // setLabelFor ties each label's mnemonic to the control it names.
        JLabel windowLbl = DialogUtil.createLabel(this, "IDS_TB_WINDOW");
        windowLbl.setLabelFor(mWindowCombo);
        JLabel toolbarLbl = DialogUtil.createLabel(this, "IDS_TB_TOOLBARS");
        toolbarLbl.setLabelFor(mToolbarsTable);

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        Insets controlInsets = DialogUtil.getStandardControlInsets();
        // Row 0 holds the Window label and row 1 the combo, each spanning two columns.
        DialogUtil.addUsingGBL(panel, windowLbl, gbc, 0, 0, 2, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(panel, mWindowCombo, gbc, 0, 1, 2, 1, anchor, controlInsets);
        int groupGap = DialogUtil.getComponentGroupGap();
        // The extra top gap separates the Toolbars group from the Window combo.
        Insets groupInsets = new Insets(groupGap, controlInsets.left, controlInsets.bottom, controlInsets.right);
        DialogUtil.addUsingGBL(panel, toolbarLbl, gbc, 0, 2, 2, 1, anchor, groupInsets);
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The table gets a right inset of twice the group gap, which separates it from the button
        // column.
        groupInsets.set(controlInsets.top, controlInsets.left, controlInsets.bottom, groupGap * 2);
        // The table sits in a scroll pane in column 0, row 3, and takes all extra vertical space
        // (weighty 1).
        DialogUtil.addUsingGBL(panel, new JScrollPane(mToolbarsTable), gbc, 0, 3, 1, 1, anchor, groupInsets);
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // The New/Edit/Delete stack occupies column 1 from row 3, spanning four rows.
        DialogUtil.addUsingGBL(panel, setUpButtonPanel(), gbc, 1, 3, 1, 4, anchor, null);
        gbc.weightx = 1.0;
        groupInsets.set(groupGap, controlInsets.left, groupGap, controlInsets.right);
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The separator spans three columns and is centered, with a group gap above and below.
        DialogUtil.addUsingGBL(panel, new JSeparator(), gbc, 0, 4, 3, 1, GridBagConstraints.CENTER, groupInsets);
        gbc.fill = GridBagConstraints.NONE;
        // The check box row goes last, under the separator.
        DialogUtil.addUsingGBL(panel, setupCheckBoxPanel(), gbc, 0, 5, 1, 1, anchor, controlInsets);
    }

    /**
     * Setup the checkbox panel
     * @return the spss panel containing the check boxes
     */
    private JPanel setupCheckBoxPanel() {
        // Both check boxes share one row in their own grid.
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, mShowToolTipsCheck, gbc, 0, 0, 1, 1, anchor, controlInsets);
        gbc.weightx = 1.0;
        // The large-buttons box is offset to the right by three group gaps.
        Insets groupInsets = new Insets(controlInsets.top, DialogUtil.getComponentGroupGap() * 3,
                controlInsets.bottom, controlInsets.right);
        // The horizontal weight keeps this box at its natural place instead of centering the pair.
        DialogUtil.addUsingGBL(panel, mLargeButtonsCheck, gbc, 1, 0, 1, 1, anchor, groupInsets);

        return panel;
    }

    /**
     * Return the action key used to save state
     * @return the action key this is used when saving state
     */
    private String getIActionKey() {
        // The same key is used to restore and save the dialog data model and its size and
        // location.
        return "view_customize_toolbar";
    }

    private void deleteUserImages(Set<String> files) {
        // The files are looked up by name under the toolbar_images folder in the directory held by
        // the user.home.spss system property.
        if (files.size() > 0) {
            String userHome = System.getProperty("user.home.spss");
            Iterator<String> iter = files.iterator();
            while (iter.hasNext()) {
                String filename = iter.next();
                File file = new File(userHome + File.separatorChar + "toolbar_images" + File.separatorChar + filename);
                // Missing files are skipped, and a failed delete is only traced, so neither OK nor
                // Cancel stops on a file error.
                if (file.exists()) {
                    if (!file.delete()) {
                        ComponentState.trace1("failed to delete file: " + file.getPath(), ComponentState.TRACE_GENERAL);
                    }
                }
            }
        }
    }

    private void setFocusTraversalPolicy() {
        // The focus order is the window combo, table, New, Edit, Delete, the two check boxes, then
        // the command buttons.
        Vector<Component> vTmp = new Vector<Component>();

        vTmp.add(mWindowCombo);
        vTmp.add(mToolbarsTable);
        vTmp.add(mNewButton);
        vTmp.add(mEditButton);
        vTmp.add(mDeleteButton);
        vTmp.add(mShowToolTipsCheck);
        vTmp.add(mLargeButtonsCheck);

        //iterate through the command button panel and add buttons in that order
        int count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            vTmp.add(mCmdButtonPanel.getComponent(i));
        }

        // Swing walks this vector for Tab and Shift+Tab across the dialog.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vTmp, false));
    }


    ////////////////////////////////////////////////////////////
    //   The Cancel Button's Action
    ////////////////////////////////////////////////////////////
    private class CancelAction extends AbstractAction {
        CancelAction() {
            // Uses the shared dialog string bundle rather than this dialog's own bundle.
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Only images added during this session are removed; no preference is written, so the
            // model changes and queued deletions are dropped with the dialog.
            deleteUserImages(mNewUserImages);
            dispose();
        }
    }

    private class EditAction extends AbstractAction {
        EditAction() {
            // On non-Mac systems the mnemonic comes from the IDK_TB_EDIT_KEY resource.
            putValue(NAME, getResString("IDS_TB_EDIT"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_TB_EDIT_KEY"));
            }
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Opens the editor on the model object itself, so edits change the toolbar in this
            // dialog's model.
            new EditToolBarDlg(ShowToolBarsDlg.this, mToolbarTableModel.getToolbarObjectAt(mToolbarsTable.getSelectedRow()), false);
        }
    }


    private class HelpAction extends AbstractAction {
        HelpAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            // F1 is registered as the accelerator for Help.
            putValue(ACCELERATOR_KEY, KeyEvent.VK_F1);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    private class NewToolbarAction extends AbstractAction {

        NewToolbarAction() {
            // On non-Mac systems the mnemonic comes from the IDK_TB_NEW_KEY resource.
            putValue(NAME, getResString("IDS_TB_NEW"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_TB_NEW_KEY"));
            }

        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The new-toolbar dialog gets this dialog as its owner.
            new NewToolbarPropertiesDlg(ShowToolBarsDlg.this).setVisible(true);
        }
    }

    private class OkAction extends AbstractAction {
        OkAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Takes the list from the model; frames receive it as their cached preferences below.
            List<ToolbarObject> tbs = mToolbarTableModel.getToolbarObjects();
            //first delete the removed user tools from the prefs
            ToolbarsUtil.deleteUserTools(mDeleteTools);
            ToolbarsUtil.saveUserDefinedToolsMapToPrefs(mUserTbItemsList, mUserNodeSuffix);
            // Toolbars and both check box options are saved in one call.
            ToolbarsUtil.saveToolbarToPrefs(tbs, mLargeButtonsCheck.isSelected(), mShowToolTipsCheck.isSelected());
            SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
            SpssFrame[] frames = mgr.getOpenDocuments();
            // Each open frame gets the new toolbars and options and then redraws its toolbar, so
            // the change shows without a restart.
            for (SpssFrame frame : frames) {
                frame.setToolbarPrefCache(tbs);
                frame.setShowLargeButtonsToolbar(mLargeButtonsCheck.isSelected());
                frame.setShowTooltipsToolbar(mShowToolTipsCheck.isSelected());
                frame.refreshToolbar();
            }
            // Image files are removed from disk only after the preferences that reference them are
            // saved.
            deleteUserImages(mDeletedUserImages);
            // The dialog data model and size and location are saved under the same key the
            // constructor reads.
            BaseProcedureDialog.saveState(getDialogDataModel(), ShowToolBarsDlg.this);
            saveDialogState();

            dispose();
        }
    }

    /**
     * The delete action
     *
     */
    private class DeleteAction extends AbstractAction {
        DeleteAction() {
            // On non-Mac systems the mnemonic comes from the IDS_TB_DELETE_KEY resource.
            putValue(NAME, getResString("IDS_TB_DELETE"));

            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                putValue(MNEMONIC_KEY, getDlgAccessKey("IDS_TB_DELETE_KEY"));
            }
        }

        /**
         * @see AbstractAction#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            // Removes the selected user toolbar after confirmation, or resets a built-in one.
            doDeleteToolbar();
        }
    }
}
