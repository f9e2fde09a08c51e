/*
 * Builds the model tab of a proximity-mapping procedure dialog: a dimension count, a choice among
 * four three-way models (with a rank field for the generalized one), and either one unconditional
 * transformation or a table of per-source transformations. initPanel creates the controls, applies
 * defaults, lays them out and wires listeners, in that order. loadTabState and saveTabState move
 * the unconditional TransformationInfo and the table rows through a DialogDataModel under two
 * string keys. Edits to the dimension field are pushed as integers to the listener list given to
 * the constructor, and sourceChanged rebuilds the table from a list of sources. getModelSyntax
 * turns the current selections into subcommand text.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Acts as the document listener of the dimension field and as the receiver of source-list changes;
 * each table row holds a PMSourceSet in column 0 and a TransformationInfo in column 1.
 */
public class ProxmapModelTab extends ProxmapBaseTab implements DocumentListener,
        ISourceChangeListener {

    /**
     * Key under which the unconditional TransformationInfo is stored in the dialog data model.
     */
    private static final String PROXMAP_MODEL_TRANSFORMATION_KEY = "PROXMAP_ModelTransformationKey";
    /**
     * Key under which the table's row vectors are stored in the dialog data model.
     */
    private static final String PROXMAP_MODEL_TABLE_VECTOR_KEY = "PROXMAP_ModelTableKey";

    private IntTextField mNumberDimensionsEdit;
    private JRadioButton mIdentityRadio;
    private JRadioButton mDilationRadio;
    private JRadioButton mWeightedERadio;
    private JRadioButton mGeneralizedERadio;
    private JLabel mRankLabel;
    private IntTextField mRankEdit;
    private JLabel mTransformationLabel;
    private StringTextField mTransformationText;

    /**
     * Holds the four model radios so at most one is selected; getModelSyntax treats any state
     * other than the first three as GENERALIZED.
     */
    private SpssButtonGroup m3WayGroup;
    private SpssButtonGroup mTransformationGroup;

    private JRadioButton mUnconditionalRadio;
    private JRadioButton mConditionalRadio;

    private JLabel mTransformationTableLabel;
    private TransformationTable mTransformationTable;

    private JButton mDefineButton;
    private JButton mMatrixDefineButton;

    /**
     * Edited in place by the define sub-dialog; replaced by the stored instance when a load finds
     * one.
     */
    private TransformationInfo mUnconditionalTransformInfo;

    /**
     * Row vectors kept from the last save or load; each row is cloned before it goes back into the
     * table.
     */
    private Vector<Vector> mTableDataVector;

    /**
     * Kept by reference, so listeners the caller adds to this list later are also notified.
     */
    private final ArrayList<INumberDimsChangeListener> mNumberDimsChangeListeners;

    public ProxmapModelTab(BaseDialog parent,
            ArrayList<INumberDimsChangeListener> numberDimsChangeListeners) {
        super(parent, true);

        mNumberDimsChangeListeners = numberDimsChangeListeners;
    }

    @Override
    public String getDialogHelpID() {
        return "??";
    }

    @Override
    protected void initPanel() {
        // initVars must run first because setDefaults and the layout use the controls and the
        // TransformationInfo it creates; listeners are added after setDefaults, so the default
        // dimension text does not notify anyone.
        super.initPanel();

        initVars();
        setDefaults();
        setupViewPanel(this);
        addListeners();
        setFocusTraversalPolicy();
    }

    @Override
    protected JComponent getDefaultFocusComponent() {
        return (mIdentityRadio);
    }

    @Override
    protected void loadTabState(DialogDataModel dataModel,
            BaseProcedureDialog.NameLabelOption option) {
        super.loadTabState(dataModel, option);

        // Sends the dimension count now in the field to the listeners before the transformation
        // state below is restored.
        notifyNumberDimsChanged();

        TransformationInfo info = (TransformationInfo) dataModel
                .getObject(PROXMAP_MODEL_TRANSFORMATION_KEY);
        // A missing stored value keeps the current unconditional transformation.
        if (info != null)
            mUnconditionalTransformInfo = info;

        Vector tableDataVector = (Vector) dataModel.getObject(PROXMAP_MODEL_TABLE_VECTOR_KEY);
        if (tableDataVector != null)
            mTableDataVector = tableDataVector;

        DefaultTableModel dtm = (DefaultTableModel) mTransformationTable.getModel();
        // A null or empty stored list leaves the current table rows, such as those set by
        // sourceChanged, in place.
        if (mTableDataVector != null && mTableDataVector.size() > 0) {
            dtm.setRowCount(0);
            for (Vector _tableRowVector : mTableDataVector) {
                // Vector.clone is shallow: the table gets a new row list, but the source and
                // transformation objects in it stay shared with the stored row.
                Vector tableRowVector = (Vector) _tableRowVector.clone();
                dtm.addRow(tableRowVector);
            }
        }

        // Brings the enabled state of the rank and transformation controls in line with the
        // restored radio selections.
        onGeneralizedRadio();
        onTransformationGroupRadio();
    }

    @Override
    protected void saveTabState(DialogDataModel savedDataModel) {
        super.saveTabState(savedDataModel);

        DefaultTableModel dtm = mTransformationTable.getDefaultTableModel();
        // getDataVector returns the model's live row storage, so the row list is copied; the rows
        // themselves still follow later table edits until the next load replaces them with clones.
        mTableDataVector = new Vector<Vector>(dtm.getDataVector());

        // Stores the same TransformationInfo object the tab keeps editing, not a copy of it.
        savedDataModel.putObject(PROXMAP_MODEL_TRANSFORMATION_KEY, mUnconditionalTransformInfo);
        savedDataModel.putObject(PROXMAP_MODEL_TABLE_VECTOR_KEY, mTableDataVector);
    }

    /**
     * With defaults (2 dimensions, identity, conditional) this yields a newline, the CRITERIA
     * subcommand with " DIMENSIONS=2", the MODEL subcommand with " IDENTITY", the CONDITION
     * subcommand with " MATRIX", each ended by a newline, and one more newline.
     */
    String getModelSyntax() {
        StringBuilder buf = new StringBuilder();
        buf.append("\n");
        buf.append(SyntaxUtil.getSubCommand("/CRITERIA"));
        // The field text goes in as it is, so an empty field gives "DIMENSIONS=" with no number.
        buf.append(" DIMENSIONS=" + mNumberDimensionsEdit.getText() + "\n");
        buf.append(SyntaxUtil.getSubCommand("/MODEL"));
        if (mIdentityRadio.isSelected()) {
            buf.append(" IDENTITY");
        } else if (mDilationRadio.isSelected()) {
            buf.append(" DILATION");
        } else if (mWeightedERadio.isSelected()) {
            buf.append(" WEIGHTED");
        } else {
            // For example a rank field holding 3 gives " GENERALIZED(3)".
            buf.append(" GENERALIZED(" + mRankEdit.getText() + ")");
        }
        buf.append("\n");

        buf.append(SyntaxUtil.getSubCommand("/CONDITION"));
        if (mUnconditionalRadio.isSelected()) {
            buf.append(" UNCONDITIONAL");
        } else {
            buf.append(" MATRIX");
        }
        buf.append("\n");

        // The TRANSFORMATIONS subcommand appears only for the unconditional case and uses that
        // single TransformationInfo's own syntax text.
        if (mUnconditionalRadio.isSelected()) {
            buf.append(SyntaxUtil.getSubCommand("/TRANSFORMATIONS "));
            buf.append(mUnconditionalTransformInfo.getSyntax());
        }
        // Reads row 0 of the table only when the table has at least one row.
        TransformationInfo ti = mTransformationTable.getRowCount() > 0
                ? (TransformationInfo) mTransformationTable.getValueAt(0, 1) : null;

        buf.append("\n");

        return buf.toString();
    }

    @Override
    public void reset() {
        super.reset();

        // Empties the kept row list after the base reset; the same list object stays in use and
        // the table model is not touched here.
        mTableDataVector.clear();
    }

    @Override
    protected void setDefaults() {
        // Defaults: 2 dimensions, identity model, conditional transformations, rank 2, and the
        // text showing the unconditional transformation.
        mNumberDimensionsEdit.setText("2");
        mIdentityRadio.setSelected(true);
        mConditionalRadio.setSelected(true);
        mRankEdit.setText("2");
        mTransformationText.setText(mUnconditionalTransformInfo.toString());
    }

    @Override
    protected void addListeners() {
        // Insertions, removals and attribute changes in the dimension field each trigger a
        // notification to the dimension listeners.
        mNumberDimensionsEdit.getDocument().addDocumentListener(this);
    }

    private void initVars() {
        mNumberDimensionsEdit = new IntTextField(0, Integer.MAX_VALUE, true);
        mNumberDimensionsEdit.setAllowMinMax(false, false);
        mNumberDimensionsEdit.setAction(new TextFieldAction(mParent, "IDS_PROXMAP_MODEL_NUM_DIMENSIONS"));
        mNumberDimensionsEdit.setColumns(8);

        // Each model radio re-evaluates whether the rank label and field are enabled.
        mIdentityRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_IDENTITY") {
            public void actionPerformed(ActionEvent e) {
                onGeneralizedRadio();
            }
        });

        mDilationRadio = new JRadioButton(new ToggleButtonAction(mParent,
                "IDS_PROXMAP_MODEL_DILATION") {
            public void actionPerformed(ActionEvent e) {
                onGeneralizedRadio();
            }
        });

        mWeightedERadio = new JRadioButton(new ToggleButtonAction(mParent,
                "IDS_PROXMAP_MODEL_WEIGHTED_E") {
            public void actionPerformed(ActionEvent e) {
                onGeneralizedRadio();
            }
        });

        mGeneralizedERadio = new JRadioButton(new ToggleButtonAction(mParent,
                "IDS_PROXMAP_MODEL_GENERALIZED_E") {
            public void actionPerformed(ActionEvent e) {
                onGeneralizedRadio();
            }
        });

        mRankEdit = new IntTextField(0, Integer.MAX_VALUE, true);
        TextFieldAction action = new TextFieldAction(mParent, "IDS_PROXMAP_MODEL_RANK_TEXT");
        mRankEdit.setAction(action);
        mRankEdit.setColumns(10);

        mRankLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_MODEL_RANK");
        mRankLabel.setLabelFor(mRankEdit);

        m3WayGroup = new SpssButtonGroup();
        m3WayGroup.add(mIdentityRadio);
        m3WayGroup.add(mDilationRadio);
        m3WayGroup.add(mWeightedERadio);
        m3WayGroup.add(mGeneralizedERadio);

        // Both transformation radios re-evaluate which of the two transformation areas is enabled.
        mUnconditionalRadio = new JRadioButton(new ToggleButtonAction(mParent,
                "IDS_PROXMAP_MODEL_UNCONDITIONAL") {
            public void actionPerformed(ActionEvent e) {
                onTransformationGroupRadio();
            }
        });

        mConditionalRadio = new JRadioButton(new ToggleButtonAction(mParent,
                "IDS_PROXMAP_MODEL_CONDITIONAL") {
            public void actionPerformed(ActionEvent e) {
                onTransformationGroupRadio();
            }
        });

        mTransformationGroup = new SpssButtonGroup();
        mTransformationGroup.add(mConditionalRadio);
        mTransformationGroup.add(mUnconditionalRadio);

        mTransformationText = new StringTextField();
        action = new TextFieldAction(mParent, "IDS_PROXMAP_TRANSFORM_TEXT");
        mTransformationText.setAction(action);
        mTransformationText.setColumns(18);

        mTransformationLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_MODEL_TRANSFORM");
        mTransformationLabel.setLabelFor(mTransformationText);

        // One define button serves the unconditional text field and the other serves the table;
        // onDefineTransformationButton picks its branch by the selected radio.
        mDefineButton = createDefineTransformationButton();

        String tableHeader[] = { getResString("IDS_PROXMAP_MODEL_SOURCE_COLUMN"),
                getResString("IDS_PROXMAP_MODEL_TRANSFORMATION_COLUMN") };

        mTransformationTableLabel = DialogUtil.createLabel(mParent,
                "IDS_PROXMAP_MODEL_SOURCE_TRANSFORM");

        mTransformationTable = new TransformationTable(tableHeader);

        mTransformationTableLabel.setLabelFor(mTransformationTable);

        mMatrixDefineButton = createDefineTransformationButton();

        // On any selection change the table's define button is enabled whenever at least one row
        // is selected.
        mTransformationTable.getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        mMatrixDefineButton.setEnabled(mTransformationTable.getSelectedRows().length >= 1 ? true : false);
                    }
                });

        mTableDataVector = new Vector();

        // The unconditional transformation starts as a new one for the PROXIMITIES area.
        mUnconditionalTransformInfo = new TransformationInfo(TransformationInfo.TransformationArea.PROXIMITIES);
    }

    @Override
    protected void onDefineTransformationButton() {
        TransformationInfo newTransformInfo;
        if (mUnconditionalRadio.isSelected()) {
            runSubDialog(new DefineTransformationSubDlg(getParentDlg(),
                    mUnconditionalTransformInfo));
            mTransformationText.setText(mUnconditionalTransformInfo.toString());
        } else {
            int[] rows = mTransformationTable.getSelectedRows();
            // With no row selected nothing happens; with rows 1, 3 and 4 selected, row 1's
            // transformation is edited and rows 3 and 4 receive it.
            if (rows.length > 0) {
                PMSourceSet pmSourceSet = (PMSourceSet) mTransformationTable.getValueAt(rows[0], 0);
                newTransformInfo = pmSourceSet.getTransformationInfo();

                runSubDialog(new DefineTransformationSubDlg(getParentDlg(), newTransformInfo));

                // Copy the edited transformation to the other selected rows
                TransformationInfo otherTi;
                for (int i = 0; i < rows.length; i++) {
                    // Index 0 is the row already edited in the sub-dialog.
                    if (i == 0)
                        continue;

                    pmSourceSet = (PMSourceSet) mTransformationTable.getValueAt(rows[i], 0);

                    otherTi = pmSourceSet.getTransformationInfo();
                    // Each other row keeps its own TransformationInfo object; it is called with
                    // the edited one as the argument.
                    otherTi.clone(newTransformInfo);
                }

            }
        }
    }

    /**
     * Stacks three rows in one column: the dimension field, the model panel and the transformation
     * panel; only the last gets vertical weight, so it takes any extra height.
     */
    private void setupViewPanel(JPanel panel) {
        JPanel np = new JPanel(new FlowLayout(FlowLayout.LEADING));
        np.add(DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_NUMBER_DIMENSIONS"));
        np.add(mNumberDimensionsEdit);

        GridBagConstraints gbc = new GridBagConstraints();
        // The insets are cloned before the top gap is set, so the object returned by DialogUtil is
        // not changed.
        Insets inset = (Insets) DialogUtil.getStandardControlInsets().clone();
        inset.top = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, np, gbc, 0, 0, 1, 1, anchor, inset);

        DialogUtil.addUsingGBL(panel, setupModelPanel(), gbc, 0, 1, 1, 1, anchor, inset);

        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, setupTransformationPanel(), gbc, 0, 2, 1, 1, anchor, inset);
    }

    private JPanel setupModelPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets inset = DialogUtil.getStandardControlInsets();
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_MODEL_3WAY_TITLE")));

        DialogUtil.addUsingGBL(panel, mIdentityRadio, gbc, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START,
                inset);

        DialogUtil.addUsingGBL(panel, mDilationRadio, gbc, 0, 1, 3, 1, GridBagConstraints.FIRST_LINE_START,
                inset);

        DialogUtil.addUsingGBL(panel, mWeightedERadio, gbc, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START,
                inset);

        // The generalized radio spans one column, so the rank label and field sit beside it in
        // columns 1 and 2 of the same row.
        DialogUtil.addUsingGBL(panel, mGeneralizedERadio, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START,
                inset);

        Insets indentInset = (Insets) inset.clone();
        gbc.fill = GridBagConstraints.NONE;
        // Cloned before the 27-pixel left indent is added, so the insets used for the other
        // controls stay unchanged.
        indentInset.left += 27;
        DialogUtil.addUsingGBL(panel, mRankLabel, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, indentInset);

        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, mRankEdit, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

        return (panel);
    }

    /**
     * Grid rows: 0 unconditional radio, 1 label, text and define button, 2 conditional radio, 3
     * table label, 4 scrolling table, 5 table define button; the add order differs from the row
     * order.
     */
    private JPanel setupTransformationPanel() {
        JScrollPane scroller = new JScrollPane(mTransformationTable);
        // Gives the table a 400 by 100 pixel starting size inside its scroll pane.
        scroller.setPreferredSize(new Dimension(400, 100));

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_MODEL_TRANSFORM_TITLE")));
        GridBagConstraints gbc = new GridBagConstraints();
        Insets inset = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(panel, mUnconditionalRadio, gbc, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START,
                inset);

        DialogUtil.addUsingGBL(panel, mConditionalRadio, gbc, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START,
                inset);

        Insets indentInset = (Insets) inset.clone();
        indentInset.left += 25;
        indentInset.top += 2;
        DialogUtil.addUsingGBL(panel, mTransformationLabel, gbc, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, indentInset);

        DialogUtil.addUsingGBL(panel, mTransformationText, gbc, 1, 1, 1, 1,
                GridBagConstraints.NORTHWEST, inset);

        DialogUtil.addUsingGBL(panel, mDefineButton, gbc, 2, 1, 1, 1, GridBagConstraints.NORTHWEST,
                inset);

        DialogUtil.addUsingGBL(panel, mTransformationTableLabel, gbc, 0, 3, 3, 1,
                GridBagConstraints.FIRST_LINE_START, indentInset);

        gbc.weightx = 1;
        // Horizontal weight placed here lets the button's column take the extra width, anchored to
        // the east.
        DialogUtil.addUsingGBL(panel, mMatrixDefineButton, gbc, 2, 5, 1, 1,
                GridBagConstraints.EAST, indentInset);

        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // Only the scroller gets vertical weight and fill in both directions, so the table grows
        // with the panel.
        DialogUtil.addUsingGBL(panel, scroller, gbc, 0, 4, 3, 1, GridBagConstraints.FIRST_LINE_START, indentInset);

        return (panel);
    }

    private void onGeneralizedRadio() {
        // Enables the rank label and field only while the generalized model is selected.
        boolean selection = mGeneralizedERadio.isSelected();
        mRankLabel.setEnabled(selection);
        mRankEdit.setEnabled(selection);
    }

    private void onTransformationGroupRadio() {
        // Enables the text, label and define button of the unconditional area when its radio is
        // on, and the table area when the conditional radio is on.
        boolean selection = mUnconditionalRadio.isSelected();
        mTransformationLabel.setEnabled(selection);
        mTransformationText.setEnabled(selection);
        mDefineButton.setEnabled(selection);

        selection = mConditionalRadio.isSelected();
        mTransformationTableLabel.setEnabled(selection);
        mTransformationTable.setEnabled(selection);
        // Here the table's define button needs exactly one selected row as well as conditional
        // mode.
        mMatrixDefineButton.setEnabled(selection
                && mTransformationTable.getSelectedRows().length == 1);
    }

    /**
     * True only in conditional mode with exactly one table row selected.
     */
    private boolean canEnableDefineButton() {
        return mConditionalRadio.isSelected()
                && mTransformationTable.getSelectedRows().length == 1;
    }

    private void notifyNumberDimsChanged() {
        String ndims = mNumberDimensionsEdit.getText();
        // Integer.parseInt throws NumberFormatException on an empty string, so an empty field
        // sends nothing.
        if (ndims.length() == 0)
            return;

        // The text is parsed again for each listener; every listener receives the same value.
        for (INumberDimsChangeListener l : mNumberDimsChangeListeners) {
            l.numberDimChanged(Integer.parseInt(ndims));
        }
    }

    private void setFocusTraversalPolicy() {
        // The button groups are entered as single items, between the rank field and the
        // transformation text.
        Vector components = new Vector();
        components.add(m3WayGroup);
        components.add(mRankEdit);
        components.add(mTransformationGroup);
        components.add(mTransformationText);

        setComponentOrder(components);
    }

    //
    // DocumentListener overrides
    //

    public void insertUpdate(DocumentEvent e) {
        // Inserting text into the dimension field sends the new count.
        notifyNumberDimsChanged();
    }

    public void removeUpdate(DocumentEvent e) {
        // Removing text may empty the field, in which case nothing is sent.
        notifyNumberDimsChanged();
    }

    public void changedUpdate(DocumentEvent e) {
        // Attribute changes also trigger a notification.
        notifyNumberDimsChanged();
    }

    //
    // ISourceChangeListener implementation
    //

    public void sourceChanged(Object[] addList) {
        //
        // Update the table
        //
        DefaultTableModel dtm = (DefaultTableModel) mTransformationTable.getModel();
        // Drops all rows first, so the table then holds exactly the PMSourceSet entries of the new
        // list, in its order.
        dtm.setRowCount(0);
        for (Object obj : addList) {
            // Entries that are not PMSourceSet objects add no row.
            if (obj instanceof PMSourceSet) {
                PMSourceSet ps = (PMSourceSet) obj;
                TransformationInfo info = ps.getTransformationInfo();
                // For example, a source list of setA (with a transformation), a string and setB
                // (without one) yields two rows, and setB gets a new PROXIMITIES transformation.
                if (info == null) {
                    info = new TransformationInfo(TransformationInfo.TransformationArea.PROXIMITIES);
                    // The new TransformationInfo is attached to the source, so the table cell and
                    // the source share one object and later edits reach both.
                    ps.setTransformationInfo(info);
                }
                dtm.addRow(new Object[] { obj, info });
            }
        }
    }
}
