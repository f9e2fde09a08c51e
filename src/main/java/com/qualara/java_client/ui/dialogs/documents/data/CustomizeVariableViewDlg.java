package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.row_management_table.AbstractListTableModel;
import com.qualara.uitools.controls.row_management_table.RowManagementTablePanel;
import com.qualara.uitools.controls.row_management_table.TableRowManagementHelper;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.TableUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Dialog that is used for ordering variable properties (i.e. custom attributes, label, type, etc.)
 * in the variable view. This order is persisted in the dataset attributes.
 */
public class CustomizeVariableViewDlg extends BaseDialog {
    /**
     * Denotes an OK action by the user.
     */
    private boolean mOkAction = false;

    /**
     * Names of the columns.
     */
    public final String SHOW_COLUMN_NAME = getResString("IDS_CVV_SHOW_COLUMN");
    public final String[] COLUMN_NAMES = new String[]{SHOW_COLUMN_NAME, getResString("IDS_CVV_NAME_COLUMN")};

    private AttributeTable mAttributeTable;
    private JButton mRestoreButton;
    private JButton mOKButton;
    private boolean mIsDefault = false;

    /** True if invoked from the options dialog.
     *  False if invoked for a data frame. */
    private boolean mFromOptions = false;
    private Vector<String> mOptionsAttrs = null;


    public CustomizeVariableViewDlg(DataFrame dataFrameParent)
            throws HeadlessException {
        super(dataFrameParent, ResUtil.getCommonDlgString("IDS_CVV_TITLE"), true,
                ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                CommonDlgResBundle.getImageFolder());
        myInit();
        setLocationRelativeTo(dataFrameParent);
    }
    
    
    public CustomizeVariableViewDlg(BaseDialog dlg, Vector<String> attrs) throws HeadlessException {
    	
    	 super(dlg, ResUtil.getCommonDlgString("IDS_CVV_TITLE"), true,
                 ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                 CommonDlgResBundle.getImageFolder());
    	mFromOptions = true;
    	mOptionsAttrs = attrs;
        myInit();
        setLocationRelativeTo(dlg);
		
	}


    /**
     * Returns whether the dlg closed because of an action that
     * should result in using the users selections.
     *
     * @return
     */
    public boolean isOkAction() {
        return mOkAction;
    }

    public DataFrame getDataFrame() {
        return (DataFrame)getOwner();
    }

    public void doHelp() {
        if(mFromOptions){
        	StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_customize_default_variable_order");
        }else{
        	StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_customize_variable_order");
        }
    }




    /**
     * Returns a list of all custom attribute names that are currently part of the dataset.
     *
     * @return List of all attribute names that do not start with @ or $.
     */
    private Vector<String> getCustomAttributeNames() {
        // Go through the entire data source to build this list
        ISpssDataSrc dataSrc = getDataFrame().getDataView().getDataSrc();
        HashSet<String> customAttrNamesSet = new HashSet<String>();
        if (dataSrc != null) {
            int columnCount = dataSrc.columnCount();
            for (int i = 0; i < columnCount; i++) {
                ISpssVariable var = dataSrc.getVariable(i);
                customAttrNamesSet.addAll(SpssVariable.getAttributeNames(var.getAttributes()));
            }
        }

        // Don't want @ or $ customs here.  Copy to a vector
        Vector<String> customAttrs = new Vector<String>();
        for (String name : customAttrNamesSet) {
            // Names starting with "@" or "$" are excluded, so custom attribute names never carry
            // the "@" that marks a custom column id.
            if (!(name.startsWith("@") || name.startsWith("$"))) {
                customAttrs.add(name);
            }
        }

        return customAttrs;
    }


    /**
     * True if the specified attribute id is valid
     */
    private boolean isValidColumnId (final String id) {
    	return (id.startsWith ("@")      ||
                id.equals ("name")      ||
                id.equals ("type")      ||
                id.equals ("width")     ||
                id.equals ("decimals")  ||
                id.equals ("label")     ||
                id.equals ("values")    ||
                id.equals ("missing")   ||
                id.equals ("columns")   ||
                id.equals ("alignment") ||
                id.equals ("measure")   ||
                id.equals ("role"));
    }


    private void myInit() {
        Vector<AttributeInfo> sortedVec = createAttributeInfos(false);
        JPanel theEditingPanel = getViewPanel();
        setupViewPanel(theEditingPanel, sortedVec);
        setTitle(getResString("IDS_CVV_TITLE"));

        setLocationRelativeTo(getParent());
        pack();

        Dimension minSizeD = getSizeConstraints();
        // The minimum height is allowed to go 100 pixels below the packed height so the table can
        // be shrunk.
        Dimension newMinSizeD = new Dimension((int)minSizeD.getWidth(), (int)minSizeD.getHeight() - 100);
        setSizeConstraints(newMinSizeD);
    }

    /**
     * Creates an array of attribute infos to be used as the table model in the view panel.
     *
     * @param all True to ignore the stored column order and build the default list.
     * @return Visible attribute infos followed by the hidden ones.
     */
    @SuppressWarnings("unchecked")
    private Vector<AttributeInfo> createAttributeInfos(boolean all) {
        Vector<AttributeInfo> names = new Vector<AttributeInfo>();

        // Get the names of only the custom attributes that are in the data source.
        Vector<String> customNames;
        if(!mFromOptions){
        	customNames = getCustomAttributeNames();
        }else{
        	customNames = new Vector<String>();
        }
        Collections.sort(customNames);

        // Get the default attributes so that we can order and select the custom attrs below
        // based on those.
        Vector<String> defaultNames = PrefsMgr.getPrefsMgr().getDefaultVarViewDisplayColumns();
        Vector<String> visibleNames = new Vector<String>(defaultNames);

        // The order shown in the variable view is taken from:
        //   1. custom attributes listed in the data source's displayed attributes.
        //   2. the column order stored in the data source (or passed in from the options).
        //   3. the default columns followed by all custom attributes.
        Vector<String> visibleCustomNames = null;
        Vector<String> modelSelectedCols = null;
        if(!mFromOptions){
        	ISpssDataSrc dataSrc = getDataFrame().getDataView().getDataSrc();

        	// A data source without attributes receives a new empty set here, so the OK action can
        	// later store the order in it.
        	IDatasourceAttributes dsAttrs = dataSrc.getAttributes();
        	if (dsAttrs == null) {
        		dsAttrs = new DatasourceAttributes();
        		dataSrc.setAttributes(dsAttrs);
        	}
        	visibleCustomNames = dsAttrs.values("$de.displayedattributes");
        	modelSelectedCols = dsAttrs.values("$VariableView2");
        }else{
        	modelSelectedCols = mOptionsAttrs;
        }
        if (modelSelectedCols == null) {
        	modelSelectedCols = new Vector<String>();
        }
        // Keep only valid column ids
        for (int i = modelSelectedCols.size () - 1; i >= 0; i--) {
        	String colId = modelSelectedCols.get (i);
        	if (!isValidColumnId (colId)) {
        		// Removes by value, not by index, so an id stored twice is removed at its first
        		// occurrence; the loop still visits the remaining copy later.
        		modelSelectedCols.remove (colId);
        	}
        }
        // Stored displayed custom attributes take precedence over the stored column order. They
        // are appended as "@name" after the full default column list, so in this branch every
        // default column is visible.
        if (!mFromOptions && visibleCustomNames != null && visibleCustomNames.size() > 0) {
            // There exist an attribute list of custom attributes that were previously stored
            // in the data source.  Use these and override the others.
            for (String visibleCustomName : visibleCustomNames)
                visibleNames.add("@" + visibleCustomName);
        }
        else if (all == false && modelSelectedCols.size() > 0) {
            // Update the visible names with those that are stored in the data source.
            visibleNames = new Vector<String>(modelSelectedCols);
        }
        else if (!mFromOptions){
            // Data Default setting selected
            for (String s : customNames)
                visibleNames.add("@" + s);
            // Marks the list as the default list so the restore button starts disabled.
            mIsDefault = true;
        }

        // Order the attribute names according to the visible names lists.
        for (String visibleName : visibleNames) {
            AttributeInfo attrInfo = new AttributeInfo(visibleName, true);
            names.add(attrInfo);
        }

        // Visible entries come first, in display order, followed by every built-in property and
        // custom attribute not already listed, unchecked. For example, a stored order of [name,
        // label] yields name and label checked, then type, width, decimals and the rest unchecked.
        Vector<String> allNames = makeAllNamesVector();
        appendHiddenAttributes(names, allNames, customNames);
        return names;
    }

    /** The id is the name of the attribute in a structured format or as a database field.
     *  The names must match the set of names in VarViewTableModel */
    private Vector<String> makeAllNamesVector() {
        Vector<String> allNames = new Vector<String>();
        allNames.add("name");
        allNames.add("type");
        allNames.add("width");
        allNames.add("decimals");
        allNames.add("label");
        allNames.add("values");
        allNames.add("missing");
        allNames.add("columns");
        allNames.add("alignment");
        allNames.add("measure");
        allNames.add("role");
        return allNames;
	}


	/**
     * Appends hidden attributes to the end of the list that are in allAttrNames.
     *
     * @param namesToUse The current list.
     * @param allAttrNames All attributes that do not start with @.
     * @return Always null; namesToUse is modified in place.
     */
    private Vector<String> appendHiddenAttributes(
            Vector<AttributeInfo> namesToUse,
            Vector<String> allAttrNames,
            Vector<String> customNames) {

        for (String allAttrName : allAttrNames) {
            // Matching is case-insensitive and only between entries of the same kind, so a
            // built-in "label" and a custom "@label" are kept as separate rows.
            AttributeInfo match = findAttributeInfo(namesToUse, allAttrName, false);
            if (match == null) {
                AttributeInfo attrInfo = new AttributeInfo(allAttrName, false);
                namesToUse.add(attrInfo);
            }
        }

        for (String allAttrName : customNames) {
            AttributeInfo match = findAttributeInfo(namesToUse, allAttrName, true);
            if (match == null) {
                AttributeInfo attrInfo = new AttributeInfo("@" + allAttrName, false);
                namesToUse.add(attrInfo);
            }
        }

        return null;
    }

    private AttributeInfo findAttributeInfo(Vector<AttributeInfo> namesToUse, String nameToFind, boolean isCustomAttrs) {
        AttributeInfo match = null;
        // A null or empty name never matches, so such a custom name is always appended as a new
        // row.
        if (nameToFind != null && nameToFind.length() > 0) {
            for (AttributeInfo attributeInfo : namesToUse) {
                if (nameToFind.equalsIgnoreCase(attributeInfo.getName()) &&
                    (isCustomAttrs && attributeInfo.mIsCustomAttributeName ||
                     !isCustomAttrs && !attributeInfo.mIsCustomAttributeName)) {
                    match = attributeInfo;
                    break;
                }
            }
        }
        return match;
    }

    private void setupViewPanel(JPanel viewPanel, Vector<AttributeInfo> sortedVec) {
        AttributePanel attrPanel = createAttributePanel(sortedVec);

        Action restoreDefaultsAction = new RestoreDefaultsAction();
        JLabel expTabLbl = DialogUtil.createLabel(CustomizeVariableViewDlg.this,"IDS_CVV_TABLE_STATIC_TEXT");
        expTabLbl.setLabelFor(mAttributeTable);
        mRestoreButton = new JButton(restoreDefaultsAction);
        // Restoring is only offered for a data frame whose list is not already the default
        mRestoreButton.setEnabled(!mFromOptions && !mIsDefault);
        GridBagConstraints gbc = new GridBagConstraints();
        int align = GridBagConstraints.NORTHWEST;
        Insets insets = DialogUtil.getStandardControlInsets();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, expTabLbl, gbc, 0, 0, 1, 1, align, insets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, attrPanel, gbc, 0, 1, 1, 1, align, insets);

        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mRestoreButton, gbc, 0, 2, 1, 1, GridBagConstraints.EAST, new Insets(1,1,1,50));
    }

    private AttributePanel createAttributePanel(Vector<AttributeInfo> namesToUse) {
        AttributeTableModel model = new AttributeTableModel (namesToUse);
        mAttributeTable = new AttributeTable (model);

        mAttributeTable.setAutoResizeMode (JTable.AUTO_RESIZE_LAST_COLUMN);

        // Set up keyboard tab handling
        Action tabInAction = new AbstractAction () {
            public void actionPerformed (ActionEvent ae) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };
        Action tabOutAction = new AbstractAction () {
            public void actionPerformed (ActionEvent ae) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };
        mAttributeTable.getInputMap (JComponent.WHEN_FOCUSED).put (KeyStroke.getKeyStroke (KeyEvent.VK_TAB, 0), "tabOut");
        mAttributeTable.getInputMap (JComponent.WHEN_FOCUSED).put (KeyStroke.getKeyStroke (KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
        mAttributeTable.getActionMap ().put ("tabIn", tabInAction);
        mAttributeTable.getActionMap ().put ("tabOut", tabOutAction);

        AttributePanel attrPanel = new AttributePanel(mAttributeTable);
        return attrPanel;
    }

    protected JPanel setupCmdButtonPanel() {
        JPanel cmdButtonPanel = new JPanel (true);
        cmdButtonPanel.setBorder (new EmptyBorder (DialogUtil.getMainButtonGap(), 0, 0, 0));

        mOKButton = new JButton (new OkAction ());
        JButton cancelButton = new JButton (new CancelAction());
        JButton helpButton = new JButton (new HelpAction ());
        DialogUtil.setupMacHelpButton(helpButton);

        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        int buttonsGap = buttonInsets.left + buttonInsets.right;
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            cmdButtonPanel.setLayout (new GridBagLayout ());
            GridBagConstraints gbc = new GridBagConstraints ();
            Insets insets = new Insets (0, buttonsGap, 0, 0);

            gbc.weightx = 0; gbc.weighty = 1; gbc.fill = GridBagConstraints.HORIZONTAL;
            int align = GridBagConstraints.FIRST_LINE_START;
            DialogUtil.addUsingGBL (cmdButtonPanel, helpButton, gbc, 0, 0, 1, 1, align, null);

            gbc.weightx = 1; gbc.fill = GridBagConstraints.NONE;
            align = GridBagConstraints.FIRST_LINE_END;
            DialogUtil.addUsingGBL (cmdButtonPanel, cancelButton, gbc, 1, 0, 1, 1, align, insets);

            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 0;
            DialogUtil.addUsingGBL (cmdButtonPanel, mOKButton, gbc, 2, 0, 1, 1, align, insets);
        }
        else {
            cmdButtonPanel.setLayout (new FlowLayout (FlowLayout.CENTER, buttonsGap, 0));
            cmdButtonPanel.add (mOKButton);
            cmdButtonPanel.add (cancelButton);
            cmdButtonPanel.add (helpButton);
        }
        getRootPane ().setDefaultButton (mOKButton);

        DialogUtil.createCmdButtonGroup (cmdButtonPanel);
        return cmdButtonPanel;
    }

    /**
     * Inner class for representing each line of information in the table.
     */
    class AttributeInfo implements Comparable<AttributeInfo> {
        private String mName;
        private boolean mIsCustomAttributeName = false;
        private boolean mIsSelected;
        private String mDisplayText;

        public AttributeInfo(String name) {
            this(name, true);
        }

        public AttributeInfo(String name, boolean selected) {
            // Only a leading "@" marks a custom attribute; an "@" anywhere else is part of the
            // name.
            mIsCustomAttributeName = name.indexOf("@") == 0;
            mName = removeCustomAttributeFlag(name);
            mIsSelected = selected;
            mDisplayText = getFormattedName(mName);
        }

        /**
         * Transforms a display name into its user viewable format.
         *
         * @param name Name to be displayed.
         * @return Transformed name.
         */
        private String getFormattedName(String name) {
            String formattedName = VarViewTableModel.columnIdToColumnName(name);
            if (formattedName == null || formattedName.length() <= 0)
                formattedName = name;

            if (mIsCustomAttributeName)
                formattedName = "[" + formattedName + "]";

            return formattedName;
        }

        @Override
		public boolean equals(Object o) {
            if (o instanceof AttributeInfo)
                return mName.equals(((AttributeInfo)o).getName());
            return super.equals(o);
        }

        public int compareTo(AttributeInfo o) {
            return mName.compareTo(o.getName());
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getDisplayText() {
            return mDisplayText;
        }

        public boolean isSelected() {
            return mIsSelected;
        }

        public void setSelected(boolean selected) {
            mIsSelected = selected;
        }

        /**
         * Removes the custom attribute flag, @, if found.
         *
         * @param attrName Any attribute name.
         * @return Input attribute with the @ removed.
         */
        private String removeCustomAttributeFlag(String attrName) {
            // A bare "@" keeps its "@" because there is nothing left to strip, while still being
            // flagged as custom.
            if (mIsCustomAttributeName && attrName.length() > 1)
                attrName = attrName.substring(1);

            return attrName;
        }
    }

    /**
     * Inner class for the attribute table model.
     */
    class AttributeTableModel extends AbstractListTableModel {

        public AttributeTableModel(Vector<AttributeInfo> attrInfos) {
            addAttributeInfos(attrInfos);
        }

        public void setAttributeInfos(Vector<AttributeInfo> attrInfos) {
            setList(attrInfos);
        }

        protected String[] createDefaultColumnNames() {
            return new String[]{getResString("IDS_CVV_SHOW_COLUMN"),
                                getResString("IDS_CVV_NAME_COLUMN")};
        }

        protected Object createDefaultEntry() {
            return " ";
        }

        @Override
        public void fireTableChanged(TableModelEvent e) {
            super.fireTableChanged(e);
            // The model can fire events while the table is still being built, before the restore
            // button exists, so the null check is needed.
            if (mRestoreButton != null)
            // Once the state of an attribute is changed, i.e. selected or deselected, the list is divorced from the defaults
            mRestoreButton.setEnabled(!mFromOptions);
        }

        public int getRowCount() {
            return getAttributeInfos().size();
        }

        public int getColumnCount() {
            return COLUMN_NAMES.length;
        }

        @Override
        public String getColumnName(int column) {
            return COLUMN_NAMES[column];
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            Object val = null;
            switch (columnIndex) {
                case 0 :
                    val = getAttributeInfos().get(rowIndex).isSelected();
                    break;
                default :
                    val = getAttributeInfos().get(rowIndex);
                    break;
            }
            return val;
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            if (columnIndex == 0) {
                if (value instanceof Boolean) {
                    boolean selected = (Boolean)value;
                    getAttributeInfos().get(rowIndex).setSelected(selected);
                    // Any change to a check box moves the list away from the defaults; from the
                    // options dialog restoring is never offered.
                    mRestoreButton.setEnabled(!mFromOptions);
                    // Updates the OK button, which is enabled only while at least one row is left
                    // unchecked.
                    enableControls();

                }
            }
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return columnIndex == 0;
        }

        @Override
        public Class<?> getColumnClass(int columnIndex) {
            return columnIndex == 0 ? Boolean.class : AttributeInfo.class;
        }

        private void addAttributeInfos(Vector<AttributeInfo> attrInfos) {
            if (attrInfos == null)
                attrInfos = new Vector<AttributeInfo>();

            // Only a copy is sorted; the list keeps its order.
            AttributeInfo tempArray[] = new AttributeInfo[attrInfos.size()];
            tempArray = attrInfos.toArray(tempArray);
            Arrays.sort(tempArray);

            setList(attrInfos);
        }

		private List<AttributeInfo> getAttributeInfos() {
            // The returned list is the live model list, so reordering rows through the panel
            // changes the order that is saved.
            return getList();
        }

        private Vector<String> getAttributeNames(boolean selectedOnly, boolean atAddForCustom) {
            Vector<String> names = new Vector<String>();
            List<AttributeInfo> attrInfos = getAttributeInfos();
            for (AttributeInfo attrInfo : attrInfos) {
                // Custom names are prefixed with "@" on request so that the saved ids pass
                // isValidColumnId when they are read back.
                String name = atAddForCustom && attrInfo.mIsCustomAttributeName ?
                               "@" + attrInfo.getName() : attrInfo.getName();
                // Returns either the checked rows or the unchecked rows, never both, keeping the
                // table order.
                if (selectedOnly && attrInfo.mIsSelected)
                    names.add(name);
                else if (!selectedOnly && !attrInfo.mIsSelected)
                    names.add(name);
            }
            return names;
        }
    }

    /**
     * Inner clas for the attribute table.
     */
    class AttributeTable extends JTable {

        public AttributeTable(TableModel model) {
            super(model);
            getTableHeader().setReorderingAllowed(false);
            getTableHeader().setResizingAllowed(false);
            initShowColumn();
            initNameColumn();
        }

        @Override
		public void setModel(TableModel aModel) {
            super.setModel(aModel);
        }

        private void initNameColumn() {
            TableColumn nameColumn = getColumnModel().getColumn(1);
            nameColumn.setCellRenderer(new MyCellRenderer());
        }

        /**
         * Returns the names of all attributes that are currently selected.
         *
         * @return Vector containing names of attributes which are selected.
         */
        @SuppressWarnings("unchecked")
		public Vector<String> getSelectedAttributes(boolean allCustomHaveAt) {
            AttributeTableModel attrModel = (AttributeTableModel)mAttributeTable.getModel();
            return attrModel.getAttributeNames(true, allCustomHaveAt);
        }

        /**
         * Sets the selection state of the show column for all selected rows.
         *
         * @param selected New selection state to apply to the show states.
         */
        public void setShowColSelectionState(boolean selected) {

            int[] rows = getSelectedRows();
            for (int row : rows) {
                setValueAt(selected, row, 0);
            }

            repaint();
        }

        private void initShowColumn() {
            TableColumn showColumn = getColumnModel().getColumn(0);
            int width = TableUtilities.calculateColumnHeaderTextWidth(this, 0);
            showColumn.setWidth(width);
            showColumn.setPreferredWidth(width);
            showColumn.setMaxWidth(width);

        }

        /**
         * Overrides this method in order to block the table from being updated when more than
         * 1 row is selected and the mouse is pressed/released on a row.  Without this, once a
         * button is released on the mouse, and the button is selected for example, all other
         * buttons are selected as well.
         */
        @Override
		protected void processMouseEvent (MouseEvent e) {
            int id = e.getID();
            Point point = e.getPoint();
            int row = rowAtPoint(point);
            // The selection state is read before the event is handled, so the checks below see the
            // selection as it was before this click.
            boolean isSelectedRow = TableUtilities.isSelectedRow(this, row);
            int col = columnAtPoint(point);
            if (row >= 0 && col >= 0) {

                String colName = getColumnName(col);
                boolean isShowSelectionPoint = colName.equals(SHOW_COLUMN_NAME);
                int[] selectedRows =  getSelectedRows();
                if (id == MouseEvent.MOUSE_PRESSED) {
                    // A press on an already selected row is consumed so that the existing
                    // multi-row selection is not collapsed to this row.
                    if (isSelectedRow)
                        e.consume();
                    if (isShowSelectionPoint && SwingUtilities.isLeftMouseButton(e)) {
                        // The press is passed on even if it was consumed, so the clicked check box
                        // still receives it. The new state is the inverse of the clicked row's
                        // value before the toggle.
                        super.processMouseEvent(e);
                        // Copy the full selection depending on the state of the clicked on row.
                        boolean selected = !((Boolean)getValueAt(row, 0)).booleanValue();
                        // With one selected row, or a click inside the selection, the new state is
                        // applied to every selected row at once, and the event is consumed so the
                        // table does not toggle the cell a second time.
                        if (selectedRows.length == 1 || isSelectedRow) {
                            setShowColSelectionState(selected);
                            e.consume();
                        }
                    }
                    else
                        super.processMouseEvent(e);
                }

                else if (id == MouseEvent.MOUSE_RELEASED && isShowSelectionPoint) {
                    // On release, consuming the event when several rows are selected keeps the
                    // table from re-applying the click to a single row and undoing the group
                    // change.
                    if (selectedRows.length > 1) {
                        e.consume();
                    }
                    super.processMouseEvent(e);
                }
                else
                    super.processMouseEvent (e);
            }
            else
                super.processMouseEvent (e);
        }

        @Override
		protected void processKeyEvent (KeyEvent e) {
            if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_SPACE) {
                // Toggle visibility state of anchor selected item
                int anchorIdx = getSelectionModel().getAnchorSelectionIndex();
                boolean isSelectedRow = isRowSelected(anchorIdx);
                if (isSelectedRow) {
                    boolean selected = !((Boolean)getValueAt(anchorIdx, 0)).booleanValue();
                    setShowColSelectionState(selected);
                    // Consumed so the table's own space handling does not toggle the anchor cell
                    // again. The event is still passed to super, which skips consumed events.
                    e.consume();
                }
            }
            super.processKeyEvent(e);
        }

        private class MyCellRenderer extends DefaultTableCellRenderer {

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value,
                                                           boolean isSelected, boolean hasFocus, int row,
                                                           int col) {
                // Bidi processing applies only to non-empty string values.
                if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0)
                    super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value),
                                                        isSelected, hasFocus, row, col);
                else
                    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
                // This column always holds AttributeInfo values, so the cast is safe here and the
                // text shown is the bracketed or translated display text.
                if (value != null)
                    setText(((AttributeInfo)value).getDisplayText());

                return this;
            }

            @Override
            public void setText(String text) {
                if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
                    super.setText(ComponentState.prepareStringForBidiRendering(text));
                else
                    super.setText(text);
            }

            @Override
            public void setToolTipText(String text) {
                if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
                    super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
                else
                    super.setToolTipText(text);
            }
        }
    }

    class AttributePanel extends RowManagementTablePanel implements ListSelectionListener{

        private UpDownArrowButton mUpArrowButton;
        private UpDownArrowButton mDownArrowButton;
        
        public AttributePanel(AttributeTable table) {
            super(table);
            scrollPane.setPreferredSize(new Dimension(250, 250));
            mUpArrowButton = new UpDownArrowButton(SpssArrowButton.ButtonOrientation.up);
            mDownArrowButton = new UpDownArrowButton(SpssArrowButton.ButtonOrientation.down);
            addMoveUpButton(mUpArrowButton);
            addMoveDownButton(mDownArrowButton);
            // Accessible names for the arrow buttons
            ResourceBundle resourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
            mUpArrowButton.getAccessibleContext().setAccessibleName(resourceBundle.getString("DataLabelsPaletteMoveBtn0_SPEECH"));
            mDownArrowButton.getAccessibleContext().setAccessibleName(resourceBundle.getString("DataLabelsPaletteMoveBtn1_SPEECH"));
                        
            // Starts with the first row selected so the arrow buttons reflect a real selection.
            table.getSelectionModel().setSelectionInterval(0,0);
            updateArrows();
        }

        protected TableRowManagementHelper initRowEditableHelper() {
            return new TableRowManagementHelper();
        }

        /**
         * Enables and disables the up/down arrows of this table when the user
         * selects rows.
         *
         * @param e
         */
        public void valueChanged(ListSelectionEvent e) {
            updateArrows();
            // A change in selection is also treated as leaving the defaults, because reordering
            // starts from a selection.
            mRestoreButton.setEnabled(!mFromOptions);
        }

        private void updateArrows() {
            // These checks are used if the Table.selectionModel is in MULTIPLE_INTERVAL_SELECTION mode.
            mUpArrowButton.setEnabled(mAttributeTable.getSelectedRow() > 0);
            mUpArrowButton.setOpaque(mAttributeTable.getSelectedRow() > 0);
            int rowCount = mAttributeTable.getRowCount();
            int currRow = mAttributeTable.getSelectionModel().getMaxSelectionIndex();
            mDownArrowButton.setEnabled(currRow + 1 < rowCount);
            mDownArrowButton.setOpaque(currRow + 1 < rowCount);
        }

        class UpDownArrowButton extends PlainListArrowButton {
            public UpDownArrowButton(SpssArrowButton.ButtonOrientation o) {
                super(o);
            }
        }

    }

    private void enableControls() {
        if (mOKButton != null) {
            // The argument only affects the "@" prefix, not the count. OK stays enabled while at
            // least one checked row exists; this counts the selected (checked) rows.
            Vector<String> selectedCols = mAttributeTable.getSelectedAttributes(false);
            boolean isEnabled = selectedCols.size() >= 1;
            mOKButton.setEnabled(isEnabled);
        }
    }


    /**
     * Inner class for defining the action for the OK button.
     */
    private class OkAction extends AbstractAction {

        OkAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        public void actionPerformed(ActionEvent e) {
            // Get all selected attribute names and add to the data source.
            Vector<String> result = mAttributeTable.getSelectedAttributes(true);
            if(!mFromOptions){
            	ISpssDataSrc dataSrc = getDataFrame().getDataView().getDataSrc();
            	dataSrc.setModified(true);

            	IDatasourceAttributes attrs = dataSrc.getAttributes();
            	// Saving the explicit order removes the displayed-attributes list, because that
            	// list would otherwise override the saved order the next time the dialog is built.
            	attrs.put("$VariableView2", result);
            	attrs.remove("$de.displayedattributes");
            	// The updated dataset attributes are sent so the data source picks up the new
            	// column layout.
            	DataMgr.getDataMgr().sendDataSrcExtensionsMsg( dataSrc.getDataSetId(), attrs.toString(), ExtensionType.kDatasetAttributes, 1);
            }else{
            	// The caller's vector is filled in place, since it is the same object the options
            	// dialog passed in and reads back.
            	mOptionsAttrs.clear();
            	mOptionsAttrs.addAll(result);
            }
            
            mOkAction = true;
            dispose();
        }
    }

    /**
     * Inner class for defining the action for the Cancel button.
     */
    private class CancelAction extends AbstractAction {

        CancelAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }

    /**
     * Inner class for defining the action for the Help button.
     */
    private class HelpAction extends AbstractAction {

        HelpAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    private class RestoreDefaultsAction extends ToggleButtonAction {
        public RestoreDefaultsAction() {
            super(CustomizeVariableViewDlg.this, "IDS_CVV_RESTORE_DEFAULTS_BUTTON");
        }

        public void actionPerformed(ActionEvent e) {
            // Rebuilds the default list, ignoring the stored order, and replaces the model
            // contents.
            Vector<AttributeInfo> sortedVec = createAttributeInfos(true);
            ((AttributeTableModel)mAttributeTable.getModel()).setAttributeInfos(sortedVec);
            mRestoreButton.setEnabled(false);
        }
    }

}
