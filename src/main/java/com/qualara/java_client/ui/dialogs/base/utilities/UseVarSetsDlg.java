/*
 * A modal dialog that lists the variable sets of the dataset in the designated data editor window
 * as checkboxes, with fixed "all variables" and "new variables" boxes first, and on OK writes the
 * names of the checked boxes back to that dataset's data source. init builds the checkboxes, fills
 * the list model, restores the sets already in use and then lays out the panel. The model holds
 * real JCheckBox objects: SelectVarListRenderer copies their state when painting, and the mouse
 * and space-key handlers toggle them. getDataSource records the dataset id in mDataSetID as a side
 * effect, and okPastePressed only writes the selection when that id is set.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.BaseDataList;
import com.qualara.java_client.ui.controls.FocusHighlighter;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Dialog for choosing which variable sets of the active dataset are in use.
 */
public class UseVarSetsDlg extends BaseProcedureDialog implements ItemListener {

    /**
     * Multiline text area used to display the explanatory label.
     */
    private JTextArea mMultilineArea;

    /**
     * Focus listener on the explanatory text area; it is kept so the same instance stays attached
     * for the dialog's lifetime.
     */
    private FocusHighlighter mFocusHighlighter;
    /**
     * Checkbox for All Variables
     */
    private JCheckBox mAllVarsCheck;

    /**
     * Checkbox for New Variables
     */
    private JCheckBox mNewVarsCheck;

    /**
     * Button that checks all boxes
     */
    private JButton mCheckAllButton;

    /**
     * Button that unchecks all boxes
     */
    private JButton mUncheckAllButton;

    /** This dialog brings up list of Sets of variables **/
    private BaseDataList mList;
    
    /**
     * Model that loadSelectVarList fills and installs on mList; until then mList holds a separate
     * empty model.
     */
    private DefaultListModel mDefListModel;
    
    /**
     * Id of the dataset whose data source was last looked up; every successful getDataSource call
     * overwrites it.
     */
    private LocallyUniqueId mDataSetID;

    /**
     * 
     * Creates the Constructor for UseVarSetsDlg
     * 
     * @param frame
     *            Frame
     */
    public UseVarSetsDlg(JFrame frame) {
        // The boolean and the bundle name passed here are handled by the base dialog; getResString
        // below reads the title from that bundle.
        super(frame, true, UtilitiesResBundle.getDefaultResourceBundleName(), UtilitiesResBundle.getImageFolder());
        // Set title
        setTitle(getResString("IDS_USE_VAR_SETS_TITLE"));

    }

    @Override
    public String generateSyntax() {
        // No syntax is produced; the selection is applied directly in okPastePressed, and the
        // paste button is removed from the command panel.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getIActionKey ()
     */
    @Override
    public String getIActionKey() {
        // Also used as the key under which okPastePressed stores the dialog's size and location.
        return "utilities_use_variable_sets";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID ()
     */
    @Override
    public String getDialogHelpID() {
        return "idh_uset";
    }

    /**
     * 
     * Enables the OK button only while at least one box is checked.
     * 
     * {@inheritDoc}
     * 
     * @see java.awt.event.ItemListener# itemStateChanged(java.awt .event.ItemEvent)
     * @param event
     *            the item event.
     */
    @Override
    public void itemStateChanged(ItemEvent event) {
        // Called for every item change on a list checkbox, including clicks, the space key and
        // Check All or Uncheck All; after Uncheck All the last event finds nothing checked and
        // disables OK.
        getOkButton().setEnabled(isAtleastOneCheckBoxSelected());
    }

    /**
     * Initialize UI for the dialog.
     * 
     */
    protected void init() {
        // Basic init of statstics dialog (use base dialog for control buttons).
        super.init();

        // Runs before addComponents because the layout uses the list and both buttons created
        // here.
        initVars();

        // Layout the component of the dialog
        addComponents(getViewPanel());

        // Eanble focus traversal.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        // setTabTraversal must follow addComponents, since the text area it adds is created there.
        pack();

    };

    // Click on Ok button.
    protected boolean okPastePressed() {
        // Looking the data source up again refreshes mDataSetID from the current designated
        // window.
        ISpssDataSrc dataSource = getDataSource();
        if (dataSource != null) {
            Vector<String>  selVariableSets = new Vector<String>();
            if(mDataSetID != null )
            {
	            // Only checked boxes that are also enabled count, and each one contributes its
	            // label text, so the two fixed boxes are written as their localized labels.
	            for (int i = 0; i < mList.getModel().getSize(); i++) {
	                JCheckBox cb = (JCheckBox) mList.getModel().getElementAt(i);
	                if(cb.isEnabled()){
	                    if (cb.isSelected()) {
	                    	selVariableSets.add(cb.getText());
	                    }
	                }
	            }
	            
	            dataSource.setSelectedVariableSets(selVariableSets);
            }
        }
        // Size and location are stored even when no data source was found and nothing was written.
        ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
        ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());
        // clear undo buffer
        ((DataFrame) getOwner()).getUndoManager().discardAllEdits();
        return true;
    }

    protected JPanel setupCmdButtonPanel() {
        JPanel cmdButtonPanel = super.setupCmdButtonPanel();
        // Paste and Reset are taken out of the inherited command panel, leaving OK and the other
        // base buttons.
        cmdButtonPanel.remove(getPasteButton());
        cmdButtonPanel.remove(getResetButton());
        getOkButton().setEnabled(true);
        JRootPane rootPane = getRootPane();
        // Making OK the default button lets Enter confirm the dialog.
        rootPane.setDefaultButton(getOkButton());
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);
        return cmdButtonPanel;
    }

    /**
     * Stops at the first checked box; an empty model gives false.
     */
    private boolean isAtleastOneCheckBoxSelected() {
        boolean bValue = false;
        for (int i = 0; i < mList.getModel().getSize(); i++) {
            JCheckBox cb = (JCheckBox) mList.getModel().getElementAt(i);
            if (cb.isSelected()) {
                bValue = true;
                break;
            }
        }
        return bValue;
    }

    /**
     * Called last in initVars, so the initial selections made there fire no item events.
     */
    private void addItemListenersToAllCheckBoxes() {
        for (int i = 0; i < mList.getModel().getSize(); i++) {
            JCheckBox cb = (JCheckBox) mList.getModel().getElementAt(i);
            cb.addItemListener(this);
        }
    }

    private void initVars() {
        String strAllVars = CoreResUtil.getString("IDS_VSETS_ALLVARIABLES");
        mAllVarsCheck = new JCheckBox(strAllVars);
        String strNewVars = CoreResUtil.getString("IDS_VSETS_NEWVARIABLES");
        mNewVarsCheck = new JCheckBox(strNewVars);

        // Initialize action for clicking on the Check All button.
        ToggleButtonAction checkAllAction = new ToggleButtonAction(this, "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                checkAllBoxes(true);
            }
        };
        mCheckAllButton = new JButton(checkAllAction);

        // Initialize action for clicking on the Uncheck All button.
        ToggleButtonAction uncheckAllAction = new ToggleButtonAction(this, "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                checkAllBoxes(false);
            }
        };
         mUncheckAllButton = new JButton(uncheckAllAction);

        // This throwaway model stays in place only when no data source exists; otherwise
        // loadSelectVarList replaces it with mDefListModel.
        mList = new BaseDataList(new DefaultListModel());
        mDefListModel = new DefaultListModel();
        // refreshCheckboxSelection must run after this, because it matches names against the boxes
        // already in the list model.
        loadSelectVarList();

        refreshCheckboxSelection();

        // If no item is selected select All Variables and New Variables boxes
        if (!isAtleastOneCheckBoxSelected()) {
            mAllVarsCheck.setSelected(true);
            mNewVarsCheck.setSelected(true);
        }

        mList.setCellRenderer(new SelectVarListRenderer());

        // JList updates its selection on mouse press, so by the time of the click getSelectedValue
        // is the row just clicked, and that row is toggled.
        mList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                JCheckBox checkBox = (JCheckBox) mList.getSelectedValue();
                if (checkBox == null) {
                    return;
                }
                // The item event from this toggle updates the OK button; repaint is needed because
                // the list shows the renderer's copy, not the model's checkbox.
                checkBox.setSelected(!checkBox.isSelected());
                mList.repaint();
            }
        });

        mList.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
               // Space toggles the selected row just as a click does.
               if(e.getKeyCode() == KeyEvent.VK_SPACE){
                   JCheckBox checkBox = (JCheckBox) mList.getSelectedValue();
                   if (checkBox == null) {
                       return;
                   }
                   checkBox.setSelected(!checkBox.isSelected());
                    mList.repaint();
               } 
            }
        });

        addItemListenersToAllCheckBoxes(); 
    }

    private void loadSelectVarList() {
        /* Load All variables and New variables Checkboxes */
        mDefListModel.addElement(mAllVarsCheck);
        mDefListModel.addElement(mNewVarsCheck);
        
        ISpssDataSrc dataSource = getDataSource();
        if (dataSource != null) {
            // The raw double cast turns the returned Vector into a typed one without a check; each
            // element is treated as an IVariableSet.
            for (IVariableSet set : (Vector<IVariableSet>) (Vector) dataSource.getVariableSets(ISpssDataSrc.VarSetsType.kVariableSet)) {
                String varSetName = set.getName(IVariableSet.ChangeCase.kNoChange);
                // The visible-variables set is left out because the fixed "all variables" box
                // already stands for it.
                if (varSetName.equals(ISpssDataSrc.VISIBLEVARIABLES))
                    continue; // don't show allvariables ($VISIBLEVARIABLES)
                JCheckBox cb = new JCheckBox(varSetName);
                mDefListModel.addElement(cb);
            }

            mList.setModel(mDefListModel);
        }

    }

    /**
     * Returns null when the designated data editor window is missing or is not a DataFrame; in
     * that case mDataSetID keeps its previous value.
     */
    private ISpssDataSrc getDataSource() {
        ISpssDataSrc dataSource = null;
        SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();
        SpssFrame deSpssFrame = spssFrameMgr.getDesignatedWindow(DocType.DE_DOC);
        if (deSpssFrame instanceof DataFrame) {
        		mDataSetID = ((DataFrame) deSpssFrame).getDatasetId();
            dataSource = DataMgr.getDataMgr().getDataSource(mDataSetID);
        }
        return dataSource;
    }

    private void refreshCheckboxSelection() {
        ISpssDataSrc dataSource = getDataSource();
        if (dataSource != null) {
            // If the sets in use include the visible-variables set, the cached list of active set
            // names is used instead.
            Vector<String> activeVSets = dataSource.getVariableSetsInUse();
            if(activeVSets.contains(ISpssDataSrc.VISIBLEVARIABLES))
            	activeVSets = dataSource.getCashedActiveVariableSetNames();
            
            if (activeVSets != null) {
                // A name checks every box whose label matches it exactly; a name with no matching
                // box is ignored.
                for (String str : activeVSets) {
                    for (int index = 0; index < mList.getModel().getSize(); index++) {
                        JCheckBox cb = (JCheckBox) mList.getModel().getElementAt(index);
                        if (cb.getText().equals(str)) {
                            cb.setSelected(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets every box, including the two fixed ones, and each change fires itemStateChanged, so OK
     * follows the new state.
     */
    private void checkAllBoxes(boolean bValue) {
        for (int i = 0; i < mList.getModel().getSize(); i++) {
            JCheckBox cb = (JCheckBox) mList.getModel().getElementAt(i);
            cb.setSelected(bValue);
        }
        mList.repaint();
    }

    /**
     * Layout components on the dialog.
     * 
     * @param viewPanel
     *            JPanel - content view panel of the dialog.
     */
    private void addComponents(JPanel viewPanel) {
        // Constraints object for gridbag layout
        GridBagConstraints c = new GridBagConstraints();
        // Row 0, the label, takes no extra space in either direction.
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Add label for the variable set list
        JLabel statsLabel = DialogUtil.createLabel(this, "IDS_USE_VAR_SETS_SELECT_VAR_LABEL");
        statsLabel.setLabelFor(mList);
        DialogUtil.addUsingGBL(viewPanel, statsLabel, c, 0, 0, 1, 1, anchor, null);

        // The scroll pane in row 1 gets all spare width and height, so resizing the dialog grows
        // the list; weightx stays 1.0 for the rows below.
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        // Add scroll pane with JList that contains List of Var Sets
        JScrollPane varListScrollPane = new JScrollPane(mList);
        DialogUtil.addUsingGBL(viewPanel, varListScrollPane, c, 0, 1, 1, 1, anchor, null);

        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        // The button row keeps the standard right inset but gets a group gap above it instead of
        // the standard top inset.
        Insets insets = DialogUtil.getStandardControlInsets();
        // Top group of components has spacing more then default.
        Insets interGroupMarargin = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, insets.right);
        // Add panel with Check All and Uncheck All buttons
        DialogUtil.addUsingGBL(viewPanel, checkUncheckButtonsPanel(), c, 0, 2, 1, 1, anchor, interGroupMarargin);

        // Add multiline explanatory text
        mMultilineArea = new JTextArea(getResString("IDS_USE_VAR_SETS_MULTILINE_LABEL"));
        mMultilineArea.setLineWrap(true);
        mMultilineArea.setWrapStyleWord(true);
        mMultilineArea.setOpaque(false);
        // The text area is read-only but focusable, so keyboard users reach it in the tab order
        // and the highlighter marks it when it has focus.
        mMultilineArea.setFocusable(true);
        mMultilineArea.setEditable(false);
        mMultilineArea.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        mFocusHighlighter = new FocusHighlighter(mMultilineArea);
        mMultilineArea.addFocusListener(mFocusHighlighter);
        
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.BOTH;
        // No margin was taken from the top group.
        interGroupMarargin.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);            
        DialogUtil.addUsingGBL(viewPanel, mMultilineArea , c, 0, 3, 1, 1, anchor, interGroupMarargin);

        // Normalize labels width.
        DialogUtil.normalizeLabelWidths(viewPanel);
    }

    /**
     * Creates button panel with Check all and Uncheck all
     * 
     * @return JPanel - created panel.
     */
    private JPanel checkUncheckButtonsPanel() {
        JComponent[] components = new JComponent[2];
        components[0] = mCheckAllButton;
        components[1] = mUncheckAllButton;

        // The two buttons sit in one column of a grid panel and are given equal widths.
        JPanel panel = PanelFactory.getGridPanel(components, null, 1);

        UIToolDialogUtil.normalizeButtonWidths(panel);
        DialogUtil.createCmdButtonGroup(panel);
        return panel;
    }

    /**
     * 
     * Builds the focus traversal order, including buttons from cmdButtonPanel.
     */
    private Vector<Object> setTabTraversal() {
        // Tab order runs list, Check All, Uncheck All, text area, then every component of the
        // command panel in its own order.
        Vector<Object> vec = new Vector<Object>();
        vec.add(mList);
        vec.add(mCheckAllButton);
        vec.add(mUncheckAllButton);
        vec.add(mMultilineArea);
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            vec.add(mCmdButtonPanel.getComponent(i));
        }
        return vec;
    }

    /**
     * A single instance paints every row: for each cell it copies the text, check state and
     * visibility of that row's JCheckBox onto itself and returns itself.
     */
    class SelectVarListRenderer extends JCheckBox implements ListCellRenderer {
        /**
         * Create a JcheckBox List
         */
        SelectVarListRenderer() {
            setOpaque(true);
        }

        /**
         * Overriding the method for providing programmers the ability to specify a Component used to draw the value.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            if (value instanceof JCheckBox) {
                setText(((JCheckBox) value).getText());
                setSelected(((JCheckBox) value).isSelected());
                setVisible(((JCheckBox) value).isVisible());
            }
            // Selected rows take the list's selection colors, and other rows take its normal
            // colors.
            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }

            setEnabled(list.isEnabled());
            setFont(list.getFont());
            Border border = null;
            if (cellHasFocus) {
                // Uses the look and feel's focused-and-selected border if it has one, otherwise
                // the plain focus border; cells without focus get an empty 1-pixel border.
                if (isSelected) {
                    border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
                }
                if (border == null) {
                    border = UIManager.getBorder("List.focusCellHighlightBorder");
                }
            } else {
                border = new EmptyBorder(1, 1, 1, 1);
            }
            setBorder(border);

            return this;
        }
    }
}
