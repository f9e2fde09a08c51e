/*
 * Lets the user move variables from a source list into a properties table and give each row a
 * transformation, then turns the table into /PROPERTIES syntax. Each table row holds a display
 * label, a TransformationInfo and, in a hidden third column, the SpssVariable itself. The arrow
 * button's orientation decides which way a press moves variables, and each move rebuilds the
 * source list from the snapshot taken in setDefaults. saveTabState and loadTabState carry the rows
 * across tab switches through the dialog data model. After a move or load, property listeners get
 * "MODEL" or "NONE" and restriction listeners get the table's variables.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.apache.commons.lang.ArrayUtils;

/**
 * Also listens for dimension-count changes, which only refresh the number shown next to the
 * dimensions label.
 */
public class ProxmapSuppleTab extends ProxmapBaseTab implements INumberDimsChangeListener {

    private SrcVariableList mSrcVarListSupple;
    private JLabel mNumberDimensionsLabel;
    /**
     * Columns are label (0), TransformationInfo (1) and SpssVariable (2); other code reads the
     * variable back with getValueAt(row, 2).
     */
    public ToolTipTransformationTable mPTTable;
    public DefaultTableModel mTableModel;
    private JLabel mPropertiesTableLabel;
    private ComponentsArrowButton mPropertiesArrow;
    private JButton mDefineTransButton;
    /**
     * Shared by reference with the caller; every registered listener gets "MODEL" or "NONE" from
     * notifyChanges.
     */
    private List<IPropertyChangeListener> iPropertyChangeListenerList;
    /**
     * Also shared by reference; addIRestrictionAttributeListener appends to it directly, so it
     * must be non-null and modifiable if that method is used.
     */
    private List<IRestrictionAttributeListener> iRestrictionAttributeListenerList;
    /**
     * Snapshot of the filtered source variables in list order, taken in setDefaults; used as the
     * master list whenever the source list is rebuilt.
     */
    private List<SpssVariable> spssVariableList;
    /**
     * Variables to reselect in the source list after rows are moved back or state is loaded.
     */
    private List<ISpssVariable> selectedList;
    /**
     * Table row indices to reselect in loadTabState; they are sorted and then cleared once
     * applied.
     */
    private List<Integer> propertiesTableSelectionList;

    public ProxmapSuppleTab(final BaseTabbedDialog parentDlg, final List<IPropertyChangeListener> iPropertyChangeListenerListParam, final List<IRestrictionAttributeListener> iRestrictionAttributeListenerParam) {
        super(parentDlg, true);
        this.iPropertyChangeListenerList = iPropertyChangeListenerListParam;
        this.iRestrictionAttributeListenerList = iRestrictionAttributeListenerParam;
    }

    @Override
    public String getDialogHelpID() {
        return "idh_proxmap_supplementary";
    }

    /**
     * The string reports whether the table has at least one row ("MODEL") or none, or has no table
     * yet ("NONE").
     */
    private void notifyChanges() {
        String decisionTrue = "NONE";

        if (null != mPTTable && mPTTable.getModel().getRowCount() > 0) {
            decisionTrue = "MODEL";
        }
        if (null != iPropertyChangeListenerList) {
            for (final IPropertyChangeListener iPropertyChangeListener : iPropertyChangeListenerList) {
                iPropertyChangeListener.propertyChange(decisionTrue);
            }
        }
    }

    @Override
    protected void initPanel() {
        // Order matters: setDefaults uses the list, arrow and button built in initVars, and
        // setupViewPanel and setFocusTraversalPolicy lay out and order those same components.
        super.initPanel();
        initVars();
        setDefaults();
        setupViewPanel(this);
        setFocusTraversalPolicy();
    }

    private void initVars() {
        mSrcVarListSupple = new SrcVariableList(VariableList.VarMoveType.eDoNothing);
        mSrcVarListSupple.loadFromActiveDataset(false);
        mNumberDimensionsLabel = new JLabel();
        mPropertiesTableLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SUPPLE_TABLE_TITLE");
        // The "Hide" column carries the SpssVariable so it stays in the model; the zero widths
        // below keep it out of view.
        final String columnNames[] = { getResString("IDS_PROXMAP_SUPPLE_ATTRIBUTE_COLUMN"), getResString("IDS_PROXMAP_MODEL_TRANSFORMATION_COLUMN"), "Hide" };
        mTableModel = new DefaultTableModel(null, columnNames);
        mPTTable = new ToolTipTransformationTable(mTableModel);
        mPTTable.getColumnModel().getColumn(2).setMinWidth(0);
        mPTTable.getColumnModel().getColumn(2).setMaxWidth(0);
        mPTTable.getColumnModel().getColumn(2).setWidth(0);
        mPropertiesTableLabel.setLabelFor(mPTTable);
        mPropertiesArrow = new ComponentsArrowButton();
        mPropertiesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mPropertiesArrow.registerComponents(mSrcVarListSupple, SpssArrowButton.ButtonOrientation.right);
        mPropertiesArrow.registerComponents(mPTTable, SpssArrowButton.ButtonOrientation.left);
        mPropertiesArrow.addActionListener(new ArrowActionListener());
        // The button field is assigned further down, which works because this listener reads it
        // only when a selection event fires. The button is enabled once one or more rows are
        // selected.
        mPTTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(final ListSelectionEvent e) {
                mDefineTransButton.setEnabled(mPTTable.getSelectedRows().length >= 1);
            }
        });

        mPTTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        mPTTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(final MouseEvent e) {
                final JTable target = (JTable) e.getSource();
                // The result is discarded; the double-click test below uses the table's current
                // selection.
                target.rowAtPoint(e.getPoint());

                // If double click, then run define transformation dialog
                if (e.getClickCount() == 2 && target.getSelectedRow() != -1) {
                    onDefineTransformationSuppleButton();
                }
            }
        });

        mDefineTransButton = createDefineTransformationButtonSupplementary();
        DatasetInfoHolder held;
        final DataMgr dataMgr = DataMgr.getDataMgr();
        final java.util.List<DatasetInfoHolder> dataSrcList = new ArrayList<DatasetInfoHolder>();
        dataMgr.findDataDocument(SpssMgr.getSpssMgr().getActiveClientDatasetId());
        // Walks the open documents and keeps only data frames, building a "name [document]" entry
        // for each dataset that passes the row-count filter.
        final Iterator iter = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments().iterator();

        while (iter.hasNext()) {
            final Object next = iter.next();

            if (!(next instanceof DataFrame)) {
                continue;
            }
            final LocallyUniqueId tempLuid = ((DataFrame) next).getDatasetId();
            final ISpssDataSrc tempDataSrc = DataMgr.getDataMgr().getDataSource(tempLuid);

            // Filter datasets with less than the minimum number of points required.
            if (tempDataSrc != null) {
                // A dataset with fewer rows than the proxmap minimum is skipped. A null data
                // source is not skipped and goes on to the document lookup.
                if (null != tempDataSrc && tempDataSrc.rowCount() < LeidenProxmapDlg.MINIMUM_NUMBER_OBJECTS_REQUIRED) {
                    continue;
                }

            }
            final IDataDocument dataDocument = dataMgr.findDataDocument(tempLuid);
            final String displayName = dataDocument.getDatasetName();
            final StringBuilder buff = new StringBuilder(displayName);
            // For example, dataset "DataSet1" in document "survey.sav" gives the title "DataSet1
            // [survey.sav]".
            buff.append(" [").append(dataDocument.getDocName()).append("]");

            held = new DatasetInfoHolder(tempLuid, displayName, buff.toString());
            dataSrcList.add(held);
        }

    }

    @Override
    protected void onDefineTransformationSuppleButton() {
        final int[] selectedIndices = mPTTable.getSelectedRows();
        TransformationInfo transInfo;

        if (selectedIndices.length > 0) {
            transInfo = (TransformationInfo) mPTTable.getValueAt(selectedIndices[0], 1);
            runSubDialog(new DefineTransformationSubDlg(getParentDlg(), transInfo));

            for (int i = 0; i < selectedIndices.length; i++) {
                if (i != 0) {
                    try {
                        // If clone throws, that row keeps its previous transformation.
                        mPTTable.setValueAt(transInfo.clone(), selectedIndices[i], 1);
                    } catch (final Exception e) {
                    }
                }
            }
            mPTTable.repaint();
        }
    }

    @Override
    protected void setDefaults() {
        spssVariableList = new ArrayList<SpssVariable>();
        selectedList = new ArrayList<ISpssVariable>();
        propertiesTableSelectionList = new ArrayList<Integer>();
        final SpssVarFilter filter = new SpssVarFilter(8, false);
        mSrcVarListSupple.addVarFilter(filter);
        // Alerts are suppressed only around the reload and turned back on right after.
        mSrcVarListSupple.setSuppressAlert(true);
        mSrcVarListSupple.loadFromActiveDataset(false);
        mSrcVarListSupple.setSuppressAlert(false);
        final VarListModel model = mSrcVarListSupple.getModel();
        if (null != model) {
            for (int i = 0; i < model.getSize(); ++i) {
                // The cast requires every element of the source model to be an SpssVariable; the
                // later rebuilds rely on this list.
                final SpssVariable spssVariable = (SpssVariable) model.getElementAt(i);
                spssVariableList.add(spssVariable);
            }
        }
        mPropertiesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        final String columnNames[] = { getResString("IDS_PROXMAP_SUPPLE_PROPERTIES_COLUMN"), getResString("IDS_PROXMAP_SUPPLE_TRANSFORMATION_COLUMN"), "Hide" };
        mTableModel = new DefaultTableModel(null, columnNames);
        // With JTable's default auto-create columns, setModel rebuilds the column model, so the
        // hidden column's zero widths must be set again below.
        mPTTable.setModel(mTableModel);
        // Preselects the first source variable so the right-pointing arrow has something to move.
        mSrcVarListSupple.setSelectedIndex(0);
        mPTTable.getColumnModel().getColumn(2).setMinWidth(0);
        mPTTable.getColumnModel().getColumn(2).setMaxWidth(0);
        mPTTable.getColumnModel().getColumn(2).setWidth(0);
        mDefineTransButton.setEnabled(false);
        mNumberDimensionsLabel.setText("0");
        notifyChanges();
    }

    /**
     * Grid layout: labels in row 0; source list, arrow and table in columns 0 to 2 spanning rows 1
     * to 5; the define button in row 6 under the table; the dimensions panel in row 7.
     */
    private void setupViewPanel(final JPanel contentPanel) {
        final JLabel srcVariablesLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SUPPLE_SOURCE_VARIABLES");
        srcVariablesLabel.setLabelFor(mSrcVarListSupple);
        final GridBagConstraints gridConstraints = new GridBagConstraints();
        // Working on copies means the later top += 10 changes only the dimensions panel's insets.
        final Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        gridConstraints.weightx = 1.0;
        gridConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(contentPanel, srcVariablesLabel, gridConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(contentPanel, mPropertiesTableLabel, gridConstraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        gridConstraints.weighty = 1.0;
        gridConstraints.weightx = 1.0;
        gridConstraints.fill = GridBagConstraints.BOTH;
        final JScrollPane scrollPanel = new JScrollPane(mSrcVarListSupple);
        // Uses the list's minimum size as its preferred size so the scroll pane does not claim the
        // list's full height.
        scrollPanel.setPreferredSize(mSrcVarListSupple.getMinimumSize());
        DialogUtil.addUsingGBL(contentPanel, scrollPanel, gridConstraints, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, insets);
        final Insets buttonInsets = (Insets) DialogUtil.getArrowButtonInsets().clone();
        gridConstraints.weightx = 0.0;
        gridConstraints.weighty = 0.0;
        gridConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(contentPanel, mPropertiesArrow, gridConstraints, 1, 1, 1, 5, GridBagConstraints.CENTER, buttonInsets);

        final JScrollPane scrollPanel2 = new JScrollPane(mPTTable);
        scrollPanel2.setPreferredSize(new Dimension(300, 500));
        gridConstraints.weightx = 1.0;
        gridConstraints.weighty = 1.0;
        gridConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(contentPanel, scrollPanel2, gridConstraints, 2, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, insets);
        gridConstraints.weightx = 0.0;
        gridConstraints.weighty = 0.0;
        gridConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(contentPanel, mDefineTransButton, gridConstraints, 2, 6, 1, 1, GridBagConstraints.NORTHEAST, insets);
        final Insets insets2 = (Insets) insets.clone();
        insets2.top += 10;
        gridConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridConstraints.weighty = 0.0;
        final JPanel numberDimesnionPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        numberDimesnionPanel.add(DialogUtil.createLabel(mParent, "IDS_PROXMAP_SUPPLE_NUMBER_DIMENSIONS"));
        numberDimesnionPanel.add(mNumberDimensionsLabel);
        DialogUtil.addUsingGBL(contentPanel, numberDimesnionPanel, gridConstraints, 0, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, insets2);
    }

    /**
     * Each cell's tooltip is the toString of its value, for example the transformation text in
     * column 1, or empty when the value is null.
     */
    class ToolTipTransformationTable extends TransformationTable {

        public ToolTipTransformationTable(final TableModel model) {
            super(model);
        }

        public ToolTipTransformationTable(final String[] defaultTableNames) {
            super(defaultTableNames);
        }

        public Component prepareRenderer(final TableCellRenderer renderer, final int rowIndex, final int vColIndex) {
            final Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
            if (c instanceof JComponent) {
                final JComponent jc = (JComponent) c;
                if (this.getValueAt(rowIndex, vColIndex) != null) {
                    jc.setToolTipText(this.getValueAt(rowIndex, vColIndex).toString());
                } else {
                    jc.setToolTipText("");
                }
            }
            return c;
        }
    }

    /**
     * Right orientation moves the selected source variables into the table; left moves the
     * selected table rows back. Either way listeners are notified at the end.
     */
    private class ArrowActionListener implements ActionListener {

        public ArrowActionListener() {
        }

        public void actionPerformed(final ActionEvent e) {
            final String[] tableColumnNames = { getResString("IDS_PROXMAP_SUPPLE_PROPERTIES_COLUMN"), getResString("IDS_PROXMAP_MODEL_TRANSFORMATION_COLUMN") };
            if (mPropertiesArrow.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
                final int selectedIndices[] = mSrcVarListSupple.getSelectedIndices();
                List<Integer> indices = new ArrayList<Integer>();
                List<ISpssVariable> addedVariables = new ArrayList<>();
                // Indices are read from the source model before anything is removed, so they stay
                // valid for the whole loop.
                for (final int selectedRow : selectedIndices) {
                    final ISpssVariable spssVariable = mSrcVarListSupple.getModel().getElementAt(selectedRow);
                    addedVariables.add(spssVariable);

                    if (null != spssVariable) {
                        final TransformationInfo transInfo;
                        {
                            // Same format as getViewName: label "Age group" on variable "agegrp"
                            // gives "Age group [agegrp]", and an unlabeled "agegrp" gives just
                            // "agegrp".
                            String productLabel = spssVariable.getLabel();
                            if (null == productLabel || productLabel.length() == 0) {
                                productLabel = spssVariable.getName();
                            }
                            if (null != spssVariable.getLabel() && spssVariable.getLabel().length() > 0) {
                                productLabel += " [" + spssVariable.getName() + "]";
                            }
                            boolean decision = true;
                            // Labels are compared ignoring case against column 0 of every existing
                            // row.
                            for (int j = 0; j < mTableModel.getRowCount(); j++) {
                                if (productLabel.equalsIgnoreCase(mTableModel.getValueAt(j, 0).toString())) {
                                    decision = false;
                                }
                            }
                            // A label already in the table ends the whole action here. Rows added
                            // earlier in this press stay in the table, and the source-list
                            // removal, reselection and arrow flip below do not run.
                            if (!decision) {
                                notifyChanges();
                                return;
                            }
                            // New rows start with a spline transformation in the properties area.
                            transInfo = new TransformationInfo(TransformationInfo.TransformationArea.PROPERITES, mParent);
                            transInfo.setTransformationType(TransformationInfo.TransformationType.SPLINE);
                            mTableModel.addRow(new Object[] { productLabel, transInfo, spssVariable });

                            // Remembers each new row so all rows added by this press end up
                            // selected.
                            indices.add(mTableModel.getRowCount() - 1);
                        }
                    }
                }
                // Removal waits until after the loop so the selected indices read above keep
                // pointing at the right elements.
                if (addedVariables.size() > 0) {
                    addedVariables.forEach((v) -> {
                        mSrcVarListSupple.getModel().removeElement(v);
                    });
                }
                mPTTable.clearSelection();
                indices.forEach((row) -> {
                    mPTTable.addRowSelectionInterval(row, row);
                });
                mPTTable.repaint();
                // Flips the arrow so the next press sends the newly selected rows back.
                mPropertiesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
                mPTTable.requestFocus();
            } else {

                List<SpssVariable> vars = new ArrayList<>();

                // Starts from every variable in the table; after the selected ones are removed, it
                // holds those that stay in the table.
                for (int i = 0; i < mPTTable.getRowCount(); i++) {
                    vars.add((SpssVariable) mPTTable.getValueAt(i, 2));
                }
                selectedList = new ArrayList<>();
                if (mPTTable.getSelectedRowCount() >= 1) {
                    repaint();

                    if (mPTTable.getSelectedRowCount() == 1) {
                        int i = mPTTable.getSelectedRow();
                        final SpssVariable variableRemove = ((SpssVariable) mPTTable.getValueAt(i, 2));
                        vars.remove(variableRemove);
                        mTableModel.removeRow(i);
                        selectedList.add(variableRemove);
                    } else {
                        int indices[] = mPTTable.getSelectedRows();
                        // Removing rows from highest index to lowest keeps the indices still to be
                        // removed valid; for rows 1 and 3, row 3 goes first, then row 1.
                        Arrays.sort(indices);
                        ArrayUtils.reverse(indices);
                        for (int i = 0; i < indices.length; i++) {
                            final SpssVariable variableRemove = ((SpssVariable) mPTTable.getValueAt(indices[i], 2));
                            vars.remove(variableRemove);
                            mTableModel.removeRow(indices[i]);
                            selectedList.add(variableRemove);
                        }
                    }
                }

                // Rebuilds the source list in snapshot order and leaves out variables still in the
                // table, so returned variables go back to their original positions.
                List<SpssVariable> varsOriginal = new ArrayList<>(spssVariableList);
                mSrcVarListSupple.getModel().removeAll();
                varsOriginal.forEach((e1) -> {

                    if (!vars.contains(e1)) {
                        mSrcVarListSupple.getModel().addElement(e1);
                    }

                });
                if (selectedList.size() > 0) {
                    // Selects the variables just returned so the user can see where they went.
                    mSrcVarListSupple.setSelection((ISpssVariable[]) selectedList.toArray(new ISpssVariable[0]));
                }

                mSrcVarListSupple.repaint();

                mPropertiesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                mSrcVarListSupple.requestFocusInWindow();

            }
            notifyChanges();
            notifyPropertyChanges();
        }
    }

    /**
     * Groups rows by their transformation syntax in first-seen order and writes one /PROPERTIES
     * subcommand per group. For example, rows var1 with syntax S1, var2 with S2 and var3 with S1
     * give "VARIABLES=var1 var3 FUNCTION=S1" and then "VARIABLES=var2 FUNCTION=S2".
     */
    String getSupplementarySyntax() {
        final StringBuilder stringBuilder = new StringBuilder();
        Map<String, List<String>> mExportMap = new LinkedHashMap<String, List<String>>();
        for (int j = 0; j < mPTTable.getRowCount(); j++) {
            final TransformationInfo info = (TransformationInfo) mPTTable.getValueAt(j, 1);
            String tranformation = null;
            final SpssVariable var = (SpssVariable) mPTTable.getValueAt(j, 2);
            // The variable name, not the display label, is what goes into the syntax.
            final String rationalValue = var.getName();
            tranformation = info.getSyntax();
            if (mExportMap.containsKey(tranformation)) {
                mExportMap.get(tranformation).add(rationalValue);
            } else {
                final List<String> dataList = new ArrayList<>();
                dataList.add(rationalValue);
                mExportMap.put(tranformation, dataList);

            }
        }
        int i = 0;
        final int size = mExportMap.size();
        for (final String trnas : mExportMap.keySet()) {
            stringBuilder.append(SyntaxUtil.getSubCommand("/PROPERTIES "));
            stringBuilder.append("VARIABLES=");
            stringBuilder.append(String.join(" ", mExportMap.get(trnas)));
            stringBuilder.append(" FUNCTION=").append(trnas);
            // Puts a newline between subcommands only; the single trailing newline is added below.
            if ((++i) < size) {
                //Check it is last one
                stringBuilder.append("\n");
            }
        }
        // An empty table gives an empty string with no newline.
        if (stringBuilder.toString().isEmpty() == false) {
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();

    }

    private void setFocusTraversalPolicy() {
        // Tab order follows the layout: source list, arrow, table, then the define button.
        final Vector<Component> order = new Vector<Component>();
        order.add(mSrcVarListSupple);
        order.add(mPropertiesArrow);
        order.add(mPTTable);
        order.add(mDefineTransButton);
        setComponentOrder(order);
    }

    @Override
    protected void loadTabState(final DialogDataModel dialogDataModel, final BaseProcedureDialog.NameLabelOption nameLabelOption) {
        super.loadTabState(dialogDataModel, nameLabelOption);
        final DefaultTableModel data = (DefaultTableModel) mPTTable.getModel();
        final Vector<Vector> items = (Vector<Vector>) dialogDataModel.getObject("PROXMAP_VARIABLE_SELECTED_INDEX_KEY");
        // Missing or empty saved data leaves the current rows as they are.
        if ((items != null) && (items.size() > 0)) {
            data.setRowCount(0);
            final Iterator<Vector> itRow = items.iterator();
            Vector<Object> oldRow;
            while (itRow.hasNext()) {
                oldRow = itRow.next();
                // Each row is cloned so later edits to the table do not change the vectors held in
                // the dialog data model.
                data.addRow((Vector<Object>) oldRow.clone());
            }
        }
        // Keyed by view name, so a loaded variable matches a current one only if its label and
        // name still give the same string.
        List<SpssVariable> vars = new ArrayList<>(spssVariableList);
        final Map<String, SpssVariable> updatedMap = new LinkedHashMap<>();
        vars.forEach((v) -> {
            updatedMap.put(getViewName(v), v);
        });
        // The selection is read before removeAll clears the list.
        ISpssVariable[] before = mSrcVarListSupple.getSelectedValues();
        mSrcVarListSupple.getModel().removeAll();
        List<SpssVariable> selectedVariables = new ArrayList<>();
        if (mPTTable.getRowCount() > 0) {
            for (int i = 0; i < mPTTable.getRowCount(); i++) {
                SpssVariable var2 = (SpssVariable) mPTTable.getValueAt(i, 2);
                String key = getViewName(var2);
                if (updatedMap.containsKey(key)) {
                    var2 = updatedMap.get(key);
                    mPTTable.setValueAt(var2, i, 2);
                }
                selectedVariables.add(var2);
            }
        }
        vars.forEach((t) -> {

            if (!selectedVariables.contains(t)) {
                mSrcVarListSupple.getModel().addElement(t);
            }

            // Source variables that were selected before the rebuild are added to selectedList.
            if (before.length > 0 && Arrays.stream(before).anyMatch(t::equals)) {
                selectedList.add(t);
            }

        });
        mPTTable.clearSelection();
        Collections.sort(propertiesTableSelectionList);
        // Selection priority: saved table indices first, then the first source variable, then the
        // first table row. The arrow points toward the side that is not selected.
        if ((propertiesTableSelectionList.size() > 0) && (mPTTable.getModel().getRowCount() > 0)) {
            propertiesTableSelectionList.forEach((i) -> {
                mPTTable.addRowSelectionInterval(i, i);
            });
            propertiesTableSelectionList.clear();
            mPropertiesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
        } else if (mSrcVarListSupple.getModel().getSize() > 0) {
            mSrcVarListSupple.setSelection(new ISpssVariable[] { mSrcVarListSupple.getModel().getElementAt(0) });
            mPropertiesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        } else if (mPTTable.getRowCount() > 0) {
            mPTTable.addRowSelectionInterval(0, 0);
            mPropertiesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
        }

        mPTTable.repaint();
        notifyChanges();
        notifyPropertyChanges();
    }

    /**
     * Must match the label format built in the arrow listener, because loadTabState uses it as the
     * key to rebind table rows.
     */
    private String getViewName(SpssVariable var) {
        String viewName = var.getLabel();
        if (null == viewName || viewName.length() == 0) {
            viewName = var.getName();
        }
        if (null != var.getLabel() && var.getLabel().length() > 0) {
            viewName += " [" + var.getName() + "]";
        }
        return viewName;
    }

    @Override
    protected void saveTabState(final DialogDataModel dialogDataModel) {
        super.saveTabState(dialogDataModel);
        // The outer Vector is new, but it holds the table's own row Vectors; loadTabState clones
        // each row when it restores them.
        dialogDataModel.putObject("PROXMAP_VARIABLE_SELECTED_INDEX_KEY", new Vector<Vector>(mPTTable.getDefaultTableModel().getDataVector()));
    }

    /**
     * Sends every table variable in row order, tagged with the properties area, to each
     * restriction listener.
     */
    private void notifyPropertyChanges() {
        List<SpssVariable> varList = new ArrayList<SpssVariable>();
        if (mPTTable.getRowCount() > 0) {
            for (int i = 0; i < mPTTable.getRowCount(); i++) {
                final SpssVariable spssVariable = (SpssVariable) mPTTable.getValueAt(i, 2);
                varList.add(spssVariable);
            }
        }
        if (null != iRestrictionAttributeListenerList) {
            iRestrictionAttributeListenerList.forEach((e) -> {
                e.onRestrictionAttributeListener(varList, TransformationInfo.TransformationArea.PROPERITES);
            });
        }
    }

    /**
     * The new listener gets the current table variables at once, so it starts in sync without
     * waiting for the next move.
     */
    public void addIRestrictionAttributeListener(final IRestrictionAttributeListener iRestrictionAttributeListener) {
        iRestrictionAttributeListenerList.add(iRestrictionAttributeListener);
        List<SpssVariable> varList = new ArrayList<SpssVariable>();
        if (mPTTable.getRowCount() > 0) {
            for (int i = 0; i < mPTTable.getRowCount(); i++) {
                final SpssVariable spssVariable = (SpssVariable) mPTTable.getValueAt(i, 2);
                varList.add(spssVariable);
            }
        }
        if (null != iRestrictionAttributeListenerList) {
            iRestrictionAttributeListener.onRestrictionAttributeListener(varList, TransformationInfo.TransformationArea.PROPERITES);
        }
    }

    @Override
    public void numberDimChanged(int count) {
        mNumberDimensionsLabel.setText(String.valueOf(count));
    }

    /* Dataset id, name and display title of an open dataset */
    static class DatasetInfoHolder {
        private final LocallyUniqueId mId;
        private final String mDatasetName;
        private final String mTitle;

        DatasetInfoHolder(final LocallyUniqueId id, final String datasetName, final String title) {
            mId = id;
            mTitle = title;
            mDatasetName = datasetName;
        }

        /**
         * The title, for example "DataSet1 [survey.sav]", is what a Swing list or combo box shows
         * for this holder.
         */
        public String toString() {
            return mTitle;
        }

        LocallyUniqueId getId() {
            return mId;
        }

        String getDatasetName() {
            return mDatasetName;
        }

    }

}
