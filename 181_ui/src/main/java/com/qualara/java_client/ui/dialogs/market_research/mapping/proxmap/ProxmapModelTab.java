/*
 * Builds and drives the model tab of a proxmap procedure dialog, where the user picks a three-way
 * model, a rank for the generalized model and whether source transformations are unconditional or
 * per source set. Source-set changes, dimension-count changes and restriction changes arrive
 * through the listener callbacks and re-enable, reselect or coerce these controls. Each model
 * choice is broadcast as a string to the three-way listeners. The effective reduced-rank flag,
 * with numberOfDimensions - 1, goes to the reduced-rank listeners. getModelSyntax turns the final
 * control state into /CONDITION, /TRANSFORMATIONS and /MODEL subcommand text. Table rows and the
 * shared unconditional transformation are saved to and restored from the DialogDataModel between
 * openings.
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
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Implements four listener interfaces so the dialog can push source, dimension and restriction
 * changes into it. As a DocumentListener it recomputes the tab's enable state on every text edit.
 */
public class ProxmapModelTab extends ProxmapBaseTab implements IRestrictionChangeListener, ISourceChangeListener,
        INumberDimsChangeListener, DocumentListener {
    /**
     * Keys under which saveTabState stores, and loadTabState reads back, the unconditional
     * transformation, the table rows and the two flags below.
     */
    private static final String PROXMAP_MODEL_TRANSFORMATION_KEY = "PROXMAP_ModelTransformationKey";
    private static final String PROXMAP_MODEL_TABLE_VECTOR_KEY = "PROXMAP_ModelTableKey";
    private static final String ENABLED_RESTRICTION = "ENABLED_RESTRICTION";
    private static final String HAS_MULTIPLE_SOURCE = "HAS_MULTIPLE_SOURCE";

    /**
     * The four three-way model choices share m3WayGroup. Each one's action runs
     * onGeneralizedRadio, which keeps the rank radios and the three-way listeners in step with the
     * selection.
     */
    private JRadioButton mIdentityRadio;
    private JRadioButton mDilationRadio;
    private JRadioButton mWeightedERadio;
    private JRadioButton mGeneralizedRadio;

    private JLabel mTransformationLabel;
    private StringTextField mTransformationText;
    private SpssButtonGroup m3WayGroup, mTransformationGroup;
    private JRadioButton mUnconditionalRadio, mConditionalRadio;
    private JLabel mTransformationTableLabel;
    /**
     * Two columns: column 0 holds a PMSourceSet and column 1 that set's TransformationInfo.
     * getModelSyntax and onDefineTransformationButton cast the cells to these types, so rows must
     * keep that shape.
     */
    private ToolTipTransformationTable mTransformationTable;
    private JButton mDefineButton, mMatrixDefineButton;

    /**
     * The one transformation applied to every source when the unconditional radio is selected. It
     * is edited in place by the define sub-dialog and coerced to LINEAR by sourceChanged and
     * restrictionChange.
     */
    private TransformationInfo mUnconditionalTransformInfo;
    /**
     * Snapshot of the table rows taken in saveTabState. It is used to rebuild the table in
     * loadTabState, and reset empties it.
     */
    private Vector<Vector> mTableDataVector;

    /**
     * Listener lists supplied by the dialog and held by reference. The three-way list is
     * null-checked before use. triggerReducedRankListeners calls forEach on the reduced-rank list
     * directly, so that list must be non-null whenever the rank radios fire.
     */
    List<IThreeWayModelListerner> iThreeWayModelListeners;
    List<IReducedRankListener> iReducedRankListeners;
    /**
     * Starts at 2 to match the "2" that setDefaults writes into mNumberDimensionsLabel. It is
     * replaced by numberDimChanged and drives the RANK value in the syntax.
     */
    int numberOfDimensions = 2;

    private JLabel mNumberDimensionsLabel;

    private JRadioButton mFullRankRadio;
    private JRadioButton mReducedRankRadio;
    private SpssButtonGroup rankRadioGroup;

    /**
     * Set by restrictionChange and persisted under ENABLED_RESTRICTION.
     */
    private boolean restrictionEnabled;
    /**
     * True while the table holds two or more source sets, as decided in sourceChanged.
     */
    private boolean hasMultipleSource;
    /**
     * Records whether the user, rather than code, last chose unconditional. sourceChanged reads it
     * so that adding sources does not override that choice and force the matrix condition.
     */
    private boolean unConditionalSelectedByUser;

    /**
     * The second constructor argument of the superclass is passed as true. The listener lists are
     * only stored here, because the controls are built later in initPanel.
     */
    public ProxmapModelTab(BaseDialog parent, List<IThreeWayModelListerner> iThreeWayModelListerner,
                           List<IReducedRankListener> iReducedRankListener) {
        super(parent, true);

        iThreeWayModelListeners = iThreeWayModelListerner;
        iReducedRankListeners = iReducedRankListener;
    }

    @Override
    public String getDialogHelpID() {
        return "idh_proxmap_model"; //$NON-NLS-1$
    }

    /**
     * Order matters: initVars creates every control before setDefaults configures it, and the
     * layout and listeners need both done. The focus order is set last because it refers to the
     * button groups and fields.
     */
    @Override
    protected void initPanel() {
        super.initPanel();
        initVars();
        setDefaults();

        setupViewPanel(this);
        addListeners();
        setFocusTraversalPolicy();
    }


    @Override
    protected JComponent getDefaultFocusComponent() {
        return mIdentityRadio;
    }

    @Override
    public boolean validateTab() {
        return true;
    }

    @Override
    protected boolean canEnableOKPaste() {
        return true;
    }

    /**
     * Restores saved state and then re-derives control enabling from it. The table rows are
     * restored first because onTransformationGroupRadio reads the table's selection. Rank enabling
     * and listener notifications follow so that both reflect the loaded selection.
     */
    @Override
    protected void loadTabState(DialogDataModel dialogDataModel,
                                BaseProcedureDialog.NameLabelOption nameLabelOption) {
        super.loadTabState(dialogDataModel, nameLabelOption);

        // A missing key leaves the current unconditional transformation and row snapshot untouched
        // instead of clearing them.
        TransformationInfo ti = (TransformationInfo) dialogDataModel.getObject(PROXMAP_MODEL_TRANSFORMATION_KEY);

        if (ti != null) {
            mUnconditionalTransformInfo = ti;
        }

        Vector tableData = (Vector) dialogDataModel.getObject(PROXMAP_MODEL_TABLE_VECTOR_KEY);
        if (tableData != null) {
            mTableDataVector = tableData;
        }

        // The table is rebuilt only when the snapshot has rows. With an empty snapshot the table
        // keeps whatever rows it already shows. Each row is cloned so that the table and the
        // snapshot do not share row vectors.
        DefaultTableModel tableModel = (DefaultTableModel) mTransformationTable.getModel();

        if (mTableDataVector != null && mTableDataVector.size() > 0) {
            tableModel.setRowCount(0);
            for (Vector vec : mTableDataVector) {
                tableModel.addRow((Vector) vec.clone());
            }
        }

        // With three or more saved rows and unconditional selected, the selection is treated as
        // the user's own. A later sourceChanged then keeps unconditional instead of switching to
        // the matrix condition.
        if (mTableDataVector.size() > 2 && mUnconditionalRadio.isSelected()) {
            unConditionalSelectedByUser = true;
        }
        // Passing false to onTransformationGroupRadio re-enables controls without touching
        // unConditionalSelectedByUser.
        onGeneralizedRadio();
        onTransformationGroupRadio(false);
        mTransformationText.setToolTipText(mTransformationText.getText());
        // Broadcasts the current three-way model: the first selected of dilation, weighted and
        // generalized wins, and IDENTITY is the fallback when none of those is selected.
        if (null != iThreeWayModelListeners) {
            String value = "IDENTITY";
            if (mDilationRadio.isSelected()) {
                value = "DILATION";
            } else if (mWeightedERadio.isSelected()) {
                value = "WEIGHTED";
            } else if (mGeneralizedRadio.isSelected()) {
                value = "GENERALIZED";
            }

            for (IThreeWayModelListerner ithreeWayListener : iThreeWayModelListeners) {
                ithreeWayListener.threeWayModelChanged(value);
            }
        }
        // Both flags are reset to false before reading, so an absent key in the data model yields
        // false rather than a stale value.
        restrictionEnabled = false;
        Boolean rs = dialogDataModel.getBoolean(ENABLED_RESTRICTION);
        if (null != rs) {
            restrictionEnabled = rs;
        }

        hasMultipleSource = false;
        rs = dialogDataModel.getBoolean(HAS_MULTIPLE_SOURCE);
        if (null != rs) {
            hasMultipleSource = rs;
        }

        getParentDlg().setEnableModelTab(canEnableOKPaste());

        // Sends the effective reduced-rank state and numberOfDimensions - 1 to the listeners after
        // the rank radios have been re-enabled above.
        if (iReducedRankListeners != null) {
            triggerReducedRankListeners();
        }
    }

    /**
     * Stores the unconditional transformation by reference. The row list is stored as a fresh
     * Vector whose elements are still the table model's own row vectors.
     */
    @Override
    protected void saveTabState(DialogDataModel dialogDataModel) {
        super.saveTabState(dialogDataModel);
        // A copy of the table model's row list is stored, not the live data vector; loadTabState
        // clones each row back in so the saved state is not aliased to the table's rows.
        mTableDataVector = new Vector<Vector>(mTransformationTable.getDefaultTableModel().getDataVector());
        dialogDataModel.putObject(PROXMAP_MODEL_TRANSFORMATION_KEY, mUnconditionalTransformInfo);
        dialogDataModel.putObject(PROXMAP_MODEL_TABLE_VECTOR_KEY, mTableDataVector);
        dialogDataModel.putBoolean(ENABLED_RESTRICTION, restrictionEnabled);
        dialogDataModel.putBoolean(HAS_MULTIPLE_SOURCE, hasMultipleSource);
    }

    /**
     * Produces the model subcommands, always beginning with a newline and the /CONDITION line. A
     * /TRANSFORMATIONS part is added only when the table has rows, and a /MODEL line always
     * follows.
     */
    String getModelSyntax() {
        StringBuilder outputText = new StringBuilder();
        outputText.append("\n");
        outputText.append(SyntaxUtil.getSubCommand("/CONDITION"));
        if (mUnconditionalRadio.isSelected()) {
            outputText.append(" UNCONDITIONAL");
        } else {
            outputText.append(" MATRIX");
        }

        outputText.append("\n");

        // Unconditional mode writes a single line that lists every source set from column 0 and
        // applies mUnconditionalTransformInfo's syntax. For example, rows A and B with function F
        // give "SOURCES=A B FUNCTION=F".
        if (mUnconditionalRadio.isSelected() && mTransformationTable.getRowCount() > 0) {

            // Append -- /TRANSFORMATIONS SOURCES= X4 X5 X6 FUNCTION = SPLINE(STRICT 0 1 2)
            //+ /TRANSFORMATIONS SOURCES=X4 X5 X6 FUNCTION=INTERCEPT(NO)
            outputText.append(SyntaxUtil.getSubCommand("/TRANSFORMATIONS SOURCES="));
            List sourceSetNames = new ArrayList();
            for (int i = 0; i < mTransformationTable.getRowCount(); i++) {
                sourceSetNames.add(((PMSourceSet) mTransformationTable.getValueAt(i, 0)).toString());
            }
            outputText.append(String.join(" ", sourceSetNames)).append(" FUNCTION=");
            outputText.append(mUnconditionalTransformInfo.getSyntax());
            outputText.append("\n");
        } else if (mTransformationTable.getRowCount() > 0) {
            // Example: rows A→F1, B→F2, C→F1 give the map {F1:[A, C], F2:[B]}, which becomes two
            // /TRANSFORMATIONS lines, "SOURCES=A C FUNCTION=F1" then "SOURCES=B FUNCTION=F2".
            Map<String, List<String>> aggregatedSourceSetsMap = new LinkedHashMap();
            for (int i = 0; i < mTransformationTable.getRowCount(); i++) {
                TransformationInfo ti = (TransformationInfo) mTransformationTable.getValueAt(i, 1);
                String sourceName = ((PMSourceSet) mTransformationTable.getValueAt(i, 0)).toString();
                String functionName = ti.getSyntax();
                if (aggregatedSourceSetsMap.containsKey(functionName)) {
                    List<String> sourceSetNames = aggregatedSourceSetsMap.get(functionName);
                    sourceSetNames.add(sourceName);
                } else {
                    List sourceSetNames = new ArrayList();
                    sourceSetNames.add(sourceName);
                    aggregatedSourceSetsMap.put(functionName, sourceSetNames);
                }
            }
            // With a single distinct function all source sets share one line.
            if (aggregatedSourceSetsMap.size() == 1) {
                // add in subcommand header
                String key = aggregatedSourceSetsMap.keySet().iterator().next();
                outputText.append(SyntaxUtil.getSubCommand("/TRANSFORMATIONS SOURCES=").append(String.join(" ", aggregatedSourceSetsMap.get(key))).
                        append(" FUNCTION=").append(aggregatedSourceSetsMap.keySet().iterator().next()));
            } else {
                // Lines are separated by a newline only between entries. The trailing newline
                // after the last entry comes from the append after the loop.
                int idx = 0;
                int size = aggregatedSourceSetsMap.size();
                String key;
                for (Iterator iter = aggregatedSourceSetsMap.keySet().iterator(); iter.hasNext(); ) {
                    key = (String) iter.next();
                    // add in subcommand header
                    outputText.append(SyntaxUtil.getSubCommand("/TRANSFORMATIONS SOURCES=")).
                            append(String.join(" ", aggregatedSourceSetsMap.get(key))).
                            append(" FUNCTION=").append(key);
                    if (++idx < size) {
                        outputText.append("\n");
                    }
                }
            }
            outputText.append("\n");
        }

        // Dilation and weighted come before the generalized branch, so generalized is written only
        // when none of identity, dilation or weighted is selected.
        outputText.append(SyntaxUtil.getSubCommand("/MODEL"));
        if (mIdentityRadio.isSelected()) {
            outputText.append(" IDENTITY");
        } else if (mDilationRadio.isSelected()) {
            outputText.append(" DILATION");
        } else if (mWeightedERadio.isSelected()) {
            outputText.append(" WEIGHTED");
        } else {
            // A rank choice counts only while enabled, which in practice means generalized is
            // selected. Full rank writes RANK=numberOfDimensions, so 3 dimensions give RANK=3.
            if (mFullRankRadio.isEnabled() && mFullRankRadio.isSelected()) {
                outputText.append(" GENERALIZED ").append("RANK=").append(this.numberOfDimensions);
            } else if (mReducedRankRadio.isSelected() && mReducedRankRadio.isEnabled()) {
                // Reduced rank is one below the dimension count, so 3 dimensions give RANK=2. If
                // neither rank radio is enabled and selected, "/MODEL" is written with no model
                // keyword.
                outputText.append(" GENERALIZED ").append("RANK=" + (this.numberOfDimensions - 1));
            }
        }
        // The builder already holds at least the leading newline here, so a closing newline is
        // appended.
        if (!outputText.toString().isEmpty()) {
            outputText.append("\n");
        }

        return outputText.toString();
    }

    /**
     * Clears the row snapshot in place, so a later loadTabState without a stored row vector leaves
     * the table's current rows as they are.
     */
    @Override
    public void reset() {
        super.reset();
        this.mTableDataVector.clear();
    }

    /**
     * Puts the tab into the single-source state: identity model, unconditional condition, a fresh
     * single-source unconditional transformation, both rank radios disabled with full rank
     * preselected, and an empty table.
     */
    @Override
    protected void setDefaults() {
        unConditionalSelectedByUser = false;
        restrictionEnabled = false;
        hasMultipleSource = false;
        mNumberDimensionsLabel.setText("2");

        mIdentityRadio.setSelected(true);

        //Multi set enable radio button
        mConditionalRadio.setSelected(false);
        // The table label's enabled flag is set again further down, so the final value here is
        // disabled.
        mTransformationTableLabel.setEnabled(true);
        mDilationRadio.setEnabled(false);
        mWeightedERadio.setEnabled(false);
        mGeneralizedRadio.setEnabled(false);

        //Single set disable radio button
        mUnconditionalRadio.setSelected(true);
        mTransformationLabel.setEnabled(true);
        mTransformationTableLabel.setEnabled(false);
        mTransformationTable.setEnabled(false);
        mConditionalRadio.setEnabled(false);

        mUnconditionalTransformInfo = new TransformationInfo(TransformationInfo.TransformationArea.PROXIMITIES_SINGLE_SOURCE, mParent);
        mTransformationText.setText(mUnconditionalTransformInfo.toString());
        mTransformationText.setToolTipText(mUnconditionalTransformInfo.toString());
        mDefineButton.setEnabled(true);

        mReducedRankRadio.setEnabled(false);
        mReducedRankRadio.setSelected(false);
        mFullRankRadio.setEnabled(false);
        mFullRankRadio.setSelected(true);

        // Rows are removed from the last index down so that each removeRow call leaves the
        // remaining lower indices unchanged.
        DefaultTableModel tableModel = (DefaultTableModel) mTransformationTable.getModel();
        if (null != mTableDataVector) {
            for (int i = tableModel.getRowCount() - 1; i >= 0; --i) {
                tableModel.removeRow(i);
            }
        }
    }

    /**
     * Any change to the reduced-rank radio's enabled property or selection re-broadcasts its
     * effective state. This covers onGeneralizedRadio toggling the radio's enabled flag as well as
     * user clicks.
     */
    @Override
    protected void addListeners() {
        mReducedRankRadio.addPropertyChangeListener("enabled", evt -> triggerReducedRankListeners());
        mReducedRankRadio.addItemListener(itemEvent -> triggerReducedRankListeners());
    }

    /**
     * Creates every control and its action and groups the radios. Fields read by setDefaults and
     * loadTabState, such as mTableDataVector and mUnconditionalTransformInfo, must be non-null
     * when this returns.
     */
    private void initVars() {
        mNumberDimensionsLabel = new JLabel();
        mIdentityRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_IDENTITY") {//$NON-NLS-1$
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                onGeneralizedRadio();
            }
        });

        mDilationRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_DILATION") {//$NON-NLS-1$

            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                onGeneralizedRadio();
            }
        });

        mWeightedERadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_WEIGHTED_E") {//$NON-NLS-1$
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                onGeneralizedRadio();
            }
        });

        mGeneralizedRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_GENERALIZED_E") {//$NON-NLS-1$
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                onGeneralizedRadio();
            }
        });

        mFullRankRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_GENERALIZED_FULL_RANK") {//$NON-NLS-1$
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                onReducedRankRadio();
            }
        });

        // Besides the shared rank handler, this radio re-broadcasts the reduced-rank state on each
        // action.
        mReducedRankRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_GENERALIZED_REDUCED_RANK_RADIO") {//$NON-NLS-1$
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                onReducedRankRadio();
                triggerReducedRankListeners();
            }
        });

        // The created action is not assigned to any control.
        new TextFieldAction(mParent, "IDS_PROXMAP_MODEL_RANK_TEXT");//$NON-NLS-1$

        m3WayGroup = new SpssButtonGroup();
        m3WayGroup.add(mIdentityRadio);
        m3WayGroup.add(mDilationRadio);
        m3WayGroup.add(mWeightedERadio);
        m3WayGroup.add(mGeneralizedRadio);

        mUnconditionalRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_UNCONDITIONAL") {//$NON-NLS-1$
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                onTransformationGroupRadio(true);
            }
        });

        mConditionalRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_CONDITIONAL") {//$NON-NLS-1$
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                onTransformationGroupRadio(true);
            }
        });

        // The unconditional and conditional radios are mutually exclusive. Their actions pass true
        // so that the choice is recorded as the user's own.
        mTransformationGroup = new SpssButtonGroup();
        mTransformationGroup.add(mConditionalRadio);
        mTransformationGroup.add(mUnconditionalRadio);

        // The transformation field stays disabled. Its text is only written by code from
        // mUnconditionalTransformInfo, and the Define button is the way to change it.
        mTransformationText = new StringTextField();
        TextFieldAction transAction = new TextFieldAction(mParent, "IDS_PROXMAP_TRANSFORM_TEXT");//$NON-NLS-1$
        mTransformationText.setAction(transAction);
        mTransformationText.setColumns(40);
        mTransformationText.setEnabled(false);


        mTransformationLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_MODEL_TRANSFORM");//$NON-NLS-1$
        mTransformationLabel.setLabelFor(mTransformationText);
        mDefineButton = createDefineTransformationButton();

        // Column titles come from resource strings, and the two columns match the source-set and
        // transformation cells added by sourceChanged.
        String[] columns = {getResString("IDS_PROXMAP_MODEL_SOURCE_COLUMN"), //$NON-NLS-1$
                getResString("IDS_PROXMAP_MODEL_TRANSFORMATION_COLUMN")}; //$NON-NLS-1$
        mTransformationTableLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_MODEL_SOURCE_TRANSFORM");//$NON-NLS-1$
        mTransformationTable = new ToolTipTransformationTable(columns);
        mTransformationTableLabel.setLabelFor(mTransformationTable);
        mMatrixDefineButton = createDefineTransformationButton();
        // Enables the matrix Define button whenever at least one row is selected, so several rows
        // can be edited together.
        mTransformationTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent listSelectionEvent) {
                mMatrixDefineButton.setEnabled(mTransformationTable.getSelectedRows().length >= 1);
            }
        });

        // A double-click on a selected row in matrix mode opens the define sub-dialog, the same as
        // pressing the matrix Define button.
        mTransformationTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                JTable target = (JTable) evt.getSource();
                target.rowAtPoint(evt.getPoint());
                if (!mUnconditionalRadio.isSelected() && evt.getClickCount() == 2 && target.getSelectedRow() != -1) {
                    onDefineTransformationButton();
                }
            }
        });

        // Full and reduced rank are mutually exclusive choices under the generalized model.
        rankRadioGroup = new SpssButtonGroup();
        rankRadioGroup.add(mFullRankRadio);
        rankRadioGroup.add(mReducedRankRadio);

        // Starts empty so loadTabState and reset can call size and clear before any save has
        // happened.
        mTableDataVector = new Vector<>();
        mUnconditionalTransformInfo = new TransformationInfo(TransformationInfo.TransformationArea.PROXIMITIES_SINGLE_SOURCE, mParent);
    }

    /**
     * Sends two values: true only when the reduced-rank radio is both enabled and selected, and
     * numberOfDimensions - 1. For example, with 3 dimensions and reduced rank chosen under
     * generalized, listeners receive (true, 2).
     */
    private void triggerReducedRankListeners() {
        iReducedRankListeners.forEach(reducedRankListener -> reducedRankListener.reducedRankValueChanged(
                mReducedRankRadio.isEnabled() && mReducedRankRadio.isSelected(), this.numberOfDimensions - 1));
    }

    /**
     * Runs the transformation sub-dialog either on the shared unconditional transformation or on
     * the selected rows' transformations, after setting the mHasNone and mHasIntercept flags.
     */
    @Override
    protected void onDefineTransformationButton() {
        // After the sub-dialog, the text field and tooltip are refreshed from the shared
        // transformation's toString.
        if (mUnconditionalRadio.isSelected()) {
            mUnconditionalTransformInfo.setmHasNone(true);
            mUnconditionalTransformInfo.setmHasIntercept(true);
            runSubDialog(new DefineTransformationSubDlg(getParentDlg(), this.mUnconditionalTransformInfo));
            mTransformationText.setText(mUnconditionalTransformInfo.toString());
            mTransformationText.setToolTipText(mUnconditionalTransformInfo.toString());
        } else {
            // Only the first selected row's transformation is shown in the sub-dialog. Every other
            // selected row's transformation then gets clone called with that first one as the
            // argument, so one dialog run serves the whole selection.
            int[] rows = mTransformationTable.getSelectedRows();
            if (rows.length > 0) {
                TransformationInfo ti = ((PMSourceSet) mTransformationTable.getValueAt(rows[0], 0)).getTransformationInfo();
                ti.setmHasNone(true);
                ti.setmHasIntercept(true);
                runSubDialog(new DefineTransformationSubDlg(getParentDlg(), ti));
                for (int i = 0; i < rows.length; i++) {
                    if (i == 0) {
                        continue;
                    } else {
                        ((PMSourceSet) mTransformationTable.getValueAt(rows[i], 0)).getTransformationInfo().clone(ti);
                    }
                }
            }
            // Repaints so the transformation column shows the updated toString values.
            mTransformationTable.repaint();
        }
    }

    /**
     * Stacks three rows vertically: the model panel, then the transformation panel, which takes
     * all extra height because weighty is 1, then a trailing-aligned row showing the dimension
     * count.
     */
    private void setupViewPanel(JPanel viewPanel) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        Insets stdInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        stdInsets.top = DialogUtil.getComponentGroupGap();
        int nAnchor = GridBagConstraints.FIRST_LINE_START;

        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1;
        DialogUtil.addUsingGBL(viewPanel, setupModelPanel(), gridBagConstraints, 0, 1, 1, 1, nAnchor, stdInsets);

        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, setupTransformationPanel(), gridBagConstraints, 0, 2, 1, 1, nAnchor, stdInsets);

        Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

        JLabel numberOfDimensionLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_MODEL_NUMBER_DIMENSIONS");

        JPanel numberDimensionPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        numberDimensionPanel.add(numberOfDimensionLabel);
        numberDimensionPanel.add(mNumberDimensionsLabel);

        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(viewPanel, numberDimensionPanel, gridBagConstraints, 0, 3, 1, 1, nAnchor, controlInsets);
    }

    /**
     * Each document event recomputes the model tab's enable state from canEnableOKPaste, which
     * returns true in this class.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        getParentDlg().setEnableModelTab(canEnableOKPaste());
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        getParentDlg().setEnableModelTab(canEnableOKPaste());
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        getParentDlg().setEnableModelTab(canEnableOKPaste());
    }

    /**
     * Lays out the four model radios, then the two rank radios one row each beneath generalized,
     * indented 35 pixels further to show they belong to it.
     */
    private JPanel setupModelPanel() {
        JPanel modelPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        Insets stdInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        modelPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_MODEL_3WAY_TITLE")));

        DialogUtil.addUsingGBL(modelPanel, mIdentityRadio, gridBagConstraints, 0, 0, 4, 1, GridBagConstraints.LINE_START, stdInsets);

        DialogUtil.addUsingGBL(modelPanel, mDilationRadio, gridBagConstraints, 0, 1, 4, 1, GridBagConstraints.LINE_START, stdInsets);

        DialogUtil.addUsingGBL(modelPanel, mWeightedERadio, gridBagConstraints, 0, 2, 4, 1, GridBagConstraints.LINE_START, stdInsets);

        DialogUtil.addUsingGBL(modelPanel, mGeneralizedRadio, gridBagConstraints, 0, 3, 1, 1, GridBagConstraints.LINE_START, stdInsets);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        Insets indentedStdInsets = (Insets) stdInsets.clone();
        indentedStdInsets.left += 35;

        DialogUtil.addUsingGBL(modelPanel, mFullRankRadio, gridBagConstraints, 0, 4, 1, 1, GridBagConstraints.LINE_START, indentedStdInsets);

        gridBagConstraints.weightx = 1;
        DialogUtil.addUsingGBL(modelPanel, mReducedRankRadio, gridBagConstraints, 0, 5, 1, 1, GridBagConstraints.LINE_START, indentedStdInsets);
        return modelPanel;
    }

    /**
     * Places the unconditional radio with its label, field and Define button on the row below it,
     * then the conditional radio, then the scrolling table and the matrix Define button. The
     * scroll pane's preferred size starts at 400 by 100.
     */
    private JPanel setupTransformationPanel() {
        JScrollPane jsp = new JScrollPane(mTransformationTable);
        jsp.setPreferredSize(new Dimension(400, 100));

        JPanel modelPanel = new JPanel(new GridBagLayout());
        modelPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_MODEL_TRANSFORM_TITLE")));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        Insets stdInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int nAnchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(modelPanel, mUnconditionalRadio, gridBagConstraints, 0, 0, 3, 1, nAnchor, stdInsets);

        DialogUtil.addUsingGBL(modelPanel, mConditionalRadio, gridBagConstraints, 0, 2, 3, 1, nAnchor, stdInsets);

        Insets rightButtonStdInsets = (Insets) stdInsets.clone();
        rightButtonStdInsets.left += 25;
        rightButtonStdInsets.top += 2;

        Insets control2Insets = (Insets) stdInsets.clone();
        control2Insets.top = 5;
        control2Insets.left = 35;
        DialogUtil.addUsingGBL(modelPanel, mTransformationLabel, gridBagConstraints, 0, 1, 1, 1, nAnchor, control2Insets);

        gridBagConstraints.weightx = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(modelPanel, mTransformationText, gridBagConstraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);

        gridBagConstraints.weightx = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(modelPanel, mDefineButton, gridBagConstraints, 2, 1, 1, 1, GridBagConstraints.EAST, stdInsets);

        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        Insets indentedInsets = (Insets) stdInsets.clone();
        indentedInsets.left = 35;

        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        control2Insets = (Insets) stdInsets.clone();
        control2Insets.left = 35;
        DialogUtil.addUsingGBL(modelPanel, jsp, gridBagConstraints, 0, 3, 3, 1, nAnchor, control2Insets);

        gridBagConstraints.weightx = 1;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.weighty = 0;
        DialogUtil.addUsingGBL(modelPanel, mMatrixDefineButton, gridBagConstraints, 2, 4, 1, 1, GridBagConstraints.EAST, rightButtonStdInsets);
        return modelPanel;
    }

    private void onReducedRankRadio() {
    }

    /**
     * Shared by all four model radios. The rank radios are usable only while generalized is
     * selected. Disabling them fires the enabled-property listener from addListeners, which tells
     * the reduced-rank listeners that reduced rank is off.
     */
    private void onGeneralizedRadio() {
        if (mGeneralizedRadio.isSelected()) {
            mFullRankRadio.setEnabled(true);
            mReducedRankRadio.setEnabled(true);
        } else {
            mFullRankRadio.setEnabled(false);
            mReducedRankRadio.setEnabled(false);
        }

        // The model string is chosen in the same priority as in loadTabState, with IDENTITY as the
        // fallback.
        if (null != iThreeWayModelListeners) {
            String value = "IDENTITY";
            if (mDilationRadio.isSelected()) {
                value = "DILATION";
            } else if (mWeightedERadio.isSelected()) {
                value = "WEIGHTED";
            } else if (mGeneralizedRadio.isSelected()) {
                value = "GENERALIZED";
            }
            for (IThreeWayModelListerner ithreeWayListener : iThreeWayModelListeners) {
                ithreeWayListener.threeWayModelChanged(value);
            }
        }
        getParentDlg().setEnableModelTab(canEnableOKPaste());
    }

    /**
     * Applies the unconditional or conditional choice to the controls: the label and Define button
     * follow unconditional, while the table, its label and the matrix Define button follow
     * conditional.
     */
    private void onTransformationGroupRadio(boolean isUserSelected) {
        boolean isUnconditional = mUnconditionalRadio.isSelected();
        mTransformationLabel.setEnabled(isUnconditional);
        mTransformationText.setEnabled(false);
        mDefineButton.setEnabled(isUnconditional);

        boolean isConditional = mConditionalRadio.isSelected();
        // Here the matrix Define button is enabled only for exactly one selected row. The
        // selection listener later allows one or more.
        mMatrixDefineButton.setEnabled(isConditional && (mTransformationTable.getSelectedRows().length == 1));

        // Only user clicks update the flag. loadTabState passes false so that restoring state does
        // not count as a user choice.
        if (isUserSelected) {
            if (isUnconditional) {
                unConditionalSelectedByUser = true;
            } else {
                unConditionalSelectedByUser = false;
            }
        }
        if (isConditional) {
            mTransformationTableLabel.setEnabled(isConditional);
            mTransformationTable.setEnabled(isConditional);
        } else {
            mTransformationTableLabel.setEnabled(false);
            mTransformationTable.setEnabled(false);
        }
    }

    /**
     * Tab order runs over the model group, the rank group, the condition group, the field and
     * Define button, then the table and the matrix Define button.
     */
    private void setFocusTraversalPolicy() {
        Vector tabOrderVector = new Vector();
        tabOrderVector.add(m3WayGroup);
        tabOrderVector.add(rankRadioGroup);
        tabOrderVector.add(mTransformationGroup);
        tabOrderVector.add(mTransformationText);
        tabOrderVector.add(mDefineButton);
        tabOrderVector.add(mTransformationTable);
        tabOrderVector.add(mMatrixDefineButton);
        setComponentOrder(tabOrderVector);
    }

    /**
     * Rebuilds the table from the current source sets and then reconfigures the tab for one source
     * or several.
     */
    @Override
    public void sourceChanged(Object[] sourceSets) {
        DefaultTableModel tableModel = (DefaultTableModel) mTransformationTable.getModel();
        tableModel.setRowCount(0);
        for (Object sourceSet : sourceSets) {
            // Entries that are not PMSourceSet are skipped. A set without a transformation gets a
            // new multi-source one attached to it, so the same object is reused on the next call.
            if (sourceSet instanceof PMSourceSet) {
                PMSourceSet pmSourceSet = (PMSourceSet) sourceSet;
                TransformationInfo ti = pmSourceSet.getTransformationInfo();
                if (ti == null) {
                    ti = new TransformationInfo(TransformationInfo.TransformationArea.PROXIMITIES_MULTI_SOURCE, mParent);
                    pmSourceSet.setTransformationInfo(ti);
                }
                tableModel.addRow(new Object[]{sourceSet, ti});
            }
        }
        // If two or more sources selected then allow three way models and conditionality
        if (tableModel.getRowCount() < 2) {
            // Fewer than two rows (zero or one) forces the single-source state: identity,
            // unconditional, and no three-way models or rank choices.
            mIdentityRadio.setEnabled(true);
            mDilationRadio.setEnabled(false);
            mWeightedERadio.setEnabled(false);
            mGeneralizedRadio.setEnabled(false);
            mIdentityRadio.setSelected(true);
            mReducedRankRadio.setEnabled(false);
            mFullRankRadio.setEnabled(false);
            mConditionalRadio.setEnabled(false);
            mTransformationTableLabel.setEnabled(false);
            mUnconditionalRadio.setSelected(true);
            mTransformationTable.setEnabled(false);
            mDefineButton.setEnabled(true);
            mTransformationText.setEnabled(false);
            mTransformationLabel.setEnabled(true);
            hasMultipleSource = false;
        } else { //If multiple source exists.
            // With several sources identity is disabled. If it was selected, weighted becomes the
            // selection so that an enabled model stays chosen.
            hasMultipleSource = true;
            mIdentityRadio.setEnabled(false);
            mDilationRadio.setEnabled(true);
            mWeightedERadio.setEnabled(true);
            if (mIdentityRadio.isSelected()) {
                mWeightedERadio.setSelected(true);
            }
            mGeneralizedRadio.setEnabled(true);
            // Conditional is selected for the user unless they last chose unconditional
            // themselves, which leaves the table disabled.
            if (!unConditionalSelectedByUser) {
                mConditionalRadio.setSelected(true);
                mTransformationTable.setEnabled(true);
                mTransformationTableLabel.setEnabled(true);
            } else {
                mTransformationTable.setEnabled(false);
                mTransformationTableLabel.setEnabled(false);
            }
            mConditionalRadio.setEnabled(true);
            // The unconditional Define button stays usable only while unconditional remains
            // selected.
            if (mUnconditionalRadio.isSelected()) {
                mDefineButton.setEnabled(true);
            } else {
                mDefineButton.setEnabled(false);
            }

            mTransformationText.setEnabled(false);
            mTransformationLabel.setEnabled(false);

            // Marks the shared transformation so that the define sub-dialog offers the none and
            // intercept options.
            mUnconditionalTransformInfo.setmHasNone(true);
            mUnconditionalTransformInfo.setmHasIntercept(true);

            if (null != mUnconditionalTransformInfo) {
                // A single-source transformation of type INTERCEPT or NONE is turned into LINEAR,
                // and the isLinearIntercept flag records which one it was. For example, INTERCEPT
                // becomes LINEAR with isLinearIntercept true. The field text is refreshed to
                // match.
                if (mUnconditionalTransformInfo.getTransformationArea() == TransformationInfo.TransformationArea.PROXIMITIES_SINGLE_SOURCE &&
                        (mUnconditionalTransformInfo.getTransformationType() == TransformationInfo.TransformationType.INTERCEPT ||
                                mUnconditionalTransformInfo.getTransformationType() == TransformationInfo.TransformationType.NONE)) {
                    if (mUnconditionalTransformInfo.getTransformationType() == TransformationInfo.TransformationType.INTERCEPT) {
                        mUnconditionalTransformInfo.setIsLinearIntercept(true);
                    } else {
                        mUnconditionalTransformInfo.setIsLinearIntercept(false);
                    }
                    mUnconditionalTransformInfo.setTransformationType(TransformationInfo.TransformationType.LINEAR);
                    mTransformationText.setText(mUnconditionalTransformInfo.toString());
                    mTransformationText.setToolTipText(mUnconditionalTransformInfo.toString());
                }
            }

        }

        // Broadcasts the model selection, which may have changed above, to the three-way
        // listeners.
        if (null != iThreeWayModelListeners) {
            String value = "IDENTITY";
            if (mDilationRadio.isSelected()) {
                value = "DILATION";
            } else if (mWeightedERadio.isSelected()) {
                value = "WEIGHTED";
            } else if (mGeneralizedRadio.isSelected()) {
                value = "GENERALIZED";
            }
            for (IThreeWayModelListerner thrreeWayListener : iThreeWayModelListeners) {
                thrreeWayListener.threeWayModelChanged(value);
            }
        }
        getParentDlg().setEnableModelTab(canEnableOKPaste());
    }

    /**
     * Stores the new dimension count and shows it. The reduced-rank listeners are then told the
     * new rank; for example, 4 dimensions send 3.
     */
    @Override
    public void numberDimChanged(int nDims) {
        numberOfDimensions = nDims;
        mNumberDimensionsLabel.setText(String.valueOf(nDims));
        getParentDlg().setEnableModelTab(canEnableOKPaste());
        triggerReducedRankListeners();
    }

    /**
     * The FIXED and ATTRIBUTE values, compared without regard to case, turn the restriction flag
     * on and apply the same INTERCEPT or NONE to LINEAR conversion that sourceChanged uses. Any
     * other value, including null, turns the flag off.
     */
    @Override
    public void restrictionChange(String coords) {
        if ("FIXED".equalsIgnoreCase(coords) ||
                "ATTRIBUTE".equalsIgnoreCase(coords)) {
            restrictionEnabled = true;
            if (null != mUnconditionalTransformInfo) {
                if (mUnconditionalTransformInfo.getTransformationArea() == TransformationInfo.TransformationArea.PROXIMITIES_SINGLE_SOURCE &&
                        (mUnconditionalTransformInfo.getTransformationType() == TransformationInfo.TransformationType.INTERCEPT ||
                                mUnconditionalTransformInfo.getTransformationType() == TransformationInfo.TransformationType.NONE)) {
                    if (mUnconditionalTransformInfo.getTransformationType() == TransformationInfo.TransformationType.INTERCEPT) {
                        mUnconditionalTransformInfo.setIsLinearIntercept(true);
                    } else {
                        mUnconditionalTransformInfo.setIsLinearIntercept(false);
                    }
                    mUnconditionalTransformInfo.setTransformationType(TransformationInfo.TransformationType.LINEAR);
                    mTransformationText.setText(mUnconditionalTransformInfo.toString());
                    mTransformationText.setToolTipText(mUnconditionalTransformInfo.toString());
                }
            }

        } else {
            restrictionEnabled = false;
        }
    }

    /**
     * Transformation table whose cells show their own value as a tooltip, so long source or
     * transformation text can be read in full.
     */
    class ToolTipTransformationTable extends TransformationTable {
        public ToolTipTransformationTable(TableModel model) {
            super(model);
        }

        public ToolTipTransformationTable(String[] columns) {
            super(columns);
        }

        /**
         * Sets each rendered cell's tooltip to the cell value's toString, or an empty string when
         * the value is null. Only components that are JComponents get a tooltip.
         */
        @Override
        public Component prepareRenderer(TableCellRenderer tableCellRenderer, int row, int col) {
            Component comp =
                    super.prepareRenderer(tableCellRenderer, row, col);

            if (comp instanceof JComponent) {
                JComponent jcomp = (JComponent) comp;
                if (null != getValueAt(row, col)) {
                    jcomp.setToolTipText(getValueAt(row, col).toString());
                } else {
                    jcomp.setToolTipText("");
                }
            }
            return comp;
        }
    }
}
