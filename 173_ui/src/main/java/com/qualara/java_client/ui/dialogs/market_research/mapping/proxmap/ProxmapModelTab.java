/*
 * Builds the model tab of a PROXMAP procedure dialog. Its Swing controls choose the three-way
 * model (identity, dilation, weighted, or generalized with full or reduced rank), whether
 * transformations are unconditional or set per source, and the transformation functions;
 * getModelSyntax turns these choices into /CONDITION, /TRANSFORMATIONS and /MODEL text. initPanel
 * must run first: it creates the controls, applies defaults, lays them out and attaches listeners,
 * in that order. Other tabs push state in through sourceChanged, numberDimChanged and
 * restrictionChange, which set the shared fields numberOfDimensions, hasMultipleSource and
 * restrictionEnabled; these later drive validation and the define dialogs. Model choices go to the
 * three-way listeners, rank choices go to the reduced-rank listeners, and most changes report
 * canEnableOKPaste back to the parent dialog.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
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
 * The main tab in the PROXMAP dialog where the 3Way, Condition and MODEL subcommands are designed
 */
@SuppressWarnings("serial")
public class ProxmapModelTab extends ProxmapBaseTab implements IRestrictionChangeListener, ISourceChangeListener, INumberDimsChangeListener, DocumentListener{
    /**
     * Keys under which saveTabState stores values in the DialogDataModel and loadTabState reads
     * them back; the two keys must stay in step between those methods.
     */
    private static final String PROXMAP_MODEL_TRANSFORMATION_KEY = "PROXMAP_ModelTransformationKey";
    private static final String PROXMAP_MODEL_TABLE_VECTOR_KEY = "PROXMAP_ModelTableKey";
    /**
     * Key for the stored restrictionEnabled flag; loadTabState falls back to false when nothing is
     * stored under it.
     */
    private static final String ENABLED_RESTRICTION = "ENABLED_RESTRICTION";
    private static final String HAS_MULTIPLE_SOURCE = "HAS_MULTIPLE_SOURCE";

    // Radio buttons on 3 way
    private JRadioButton mIdentityRadio;
    private JRadioButton mDilationRadio;
    private JRadioButton mWeightedERadio;
    private JRadioButton mGeneralizedRadio;
    private JLabel mRankLabel;
    private IntTextField mRankEdit;
    private JLabel mTransformationLabel;
    private StringTextField mTransformationText;
    private SpssButtonGroup m3WayGroup;
    private SpssButtonGroup mTransformationGroup;
    private JRadioButton mUnconditionalRadio;
    private JRadioButton mConditionalRadio;
    private JLabel mTransformationTableLabel;
    private ToolTipTransformationTable mTransformationTable;
    private JButton mDefineButton;
    private JButton mMatrixDefineButton;
    /**
     * The one transformation used when Unconditional is selected; in conditional mode each table
     * row instead carries the TransformationInfo of its own source set.
     */
    private TransformationInfo mUnconditionalTransformInfo;
    /**
     * Snapshot of the table rows, each a Vector whose column 0 is a PMSourceSet and column 1 its
     * TransformationInfo; saveTabState writes it and loadTabState replays it into the table model.
     */
    private Vector<Vector> mTableDataVector;
    /**
     * Listener lists handed in by the constructor; loadTabState, onGeneralizedRadio and
     * sourceChanged check the three-way list for null before they broadcast.
     */
    List<IThreeWayModelListerner> iThreeWayModelListeners;
    List<IReducedRankListener> iReducedRankListeners;
    /**
     * Dimension count set by numberDimChanged (default 2); it is the exclusive upper bound for a
     * reduced rank and the RANK value written for full rank, e.g. with 3 dimensions the valid
     * reduced ranks are 1 and 2.
     */
    int numberOfDimensions = 2;

    // Radio buttons on rank restriction
    private JLabel mNumberDimensionsLabel;
    private JRadioButton mFullRankRadio;
    private JRadioButton mReducedRankRadio;
    private SpssButtonGroup rankRadioGroup;
    /**
     * True while the restriction tab reports FIXED or ATTRIBUTE; together with hasMultipleSource
     * it decides whether the unconditional define dialog offers None and Intercept.
     */
    private boolean restrictionEnabled;
    /**
     * True when sourceChanged last saw two or more source rows.
     */
    private boolean hasMultipleSource;
    /**
     * Records that the user chose Unconditional, so that sourceChanged does not switch to
     * Conditional when several sources appear.
     */
    private boolean unConditionalSelectedByUser;

    private ProxmapModelTab proxmapModelTab;
    /**
     * Class constructor.
     *
     * @param parent
     *        Parent dialog
     */
    public ProxmapModelTab (BaseDialog parent, List<IThreeWayModelListerner> iThreeWayModelListeners, List<IReducedRankListener> iReducedRankListeners) {
        super(parent, true);
        // The lists are stored by reference, so listeners the caller adds to them later are still
        // notified.
        this.iThreeWayModelListeners = iThreeWayModelListeners;
        this.iReducedRankListeners = iReducedRankListeners;
        proxmapModelTab = this;
    }

    @Override
    public String getDialogHelpID() {
        return "proxmap_model_tab";
    }

    @Override
    protected void initPanel() {
        super.initPanel();
        initVars();
        setDefaults();
        setupViewPanel(this);
        addListeners();
        setFocusTraversalPolicy();

    }

    protected JComponent getDefaultFocusComponent() {
        return mIdentityRadio;
    }

    /**
     * Checks the rank only when Generalized and Reduced rank are both enabled and selected. Text
     * that does not parse, or a rank outside 1 to numberOfDimensions-1, shows a warning, moves
     * focus to the rank field and returns false. Example: with 2 dimensions only "1" passes; "2"
     * or "0" is rejected.
     */
    public boolean validateTab() {
        // Returns false if not valid
        boolean result = true;
        int tmpRank = 0;
        if (mGeneralizedRadio.isEnabled() && mGeneralizedRadio.isSelected() && mReducedRankRadio.isSelected() && mReducedRankRadio.isEnabled()) {
            try {
                // An empty or non-numeric field makes parseInt throw, and the catch turns that
                // into the validation failure.
                tmpRank = Integer.parseInt(mRankEdit.getText());
            }
            catch(Exception e) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_PROXMAP_INITIAL_VALIDATION_FAILED_3"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
                mRankEdit.requestFocus();
                return false;

            }

            if(tmpRank < 1 || tmpRank >= numberOfDimensions) {

                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_PROXMAP_INITIAL_VALIDATION_FAILED_3"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
                mRankEdit.requestFocus();
                return false;
            }
        }
        return result;
    }

    /**
     * Applies the same rank rule as validateTab but shows no dialog and does not move focus. This
     * lets it run on every keystroke and radio change to decide whether the parent enables the
     * tab's OK/Paste.
     */
    protected boolean canEnableOKPaste(){
        // Returns true if the tab settings are valid
        int tmpRank = 0;
        if (mGeneralizedRadio.isEnabled() && mGeneralizedRadio.isSelected() && mReducedRankRadio.isSelected() && mReducedRankRadio.isEnabled()) {
            try {
                tmpRank = Integer.parseInt(mRankEdit.getText());
            }
            catch(Exception e) {
                return false;
            }

            if(tmpRank < 1 || tmpRank >= numberOfDimensions) {
                return false;
            }
        }
        return true;
    }

    /**
     * Restores the stored unconditional info and row snapshot only when they are present, and
     * otherwise keeps the current ones. It then rebuilds the table from shallow clones of the
     * stored rows, so the model gets its own row Vectors while the PMSourceSet and
     * TransformationInfo objects in them are shared.
     */
    protected void loadTabState(DialogDataModel data, BaseProcedureDialog.NameLabelOption nameLabelOption) {
        super.loadTabState(data, nameLabelOption);

        TransformationInfo saveUnconditionalTransformInfo = ((TransformationInfo) data.getObject(PROXMAP_MODEL_TRANSFORMATION_KEY));
        if (saveUnconditionalTransformInfo != null) {
            mUnconditionalTransformInfo = saveUnconditionalTransformInfo;
        }
        Vector saveTableDataVector = ((Vector) data.getObject(PROXMAP_MODEL_TABLE_VECTOR_KEY));
        if (saveTableDataVector != null) {
            mTableDataVector = saveTableDataVector;
        }

        DefaultTableModel model = (DefaultTableModel)mTransformationTable.getModel();
        if (mTableDataVector != null && mTableDataVector.size() > 0) {
            // The table is cleared only when saved rows exist; with an empty snapshot the rows
            // already in the model stay.
            model.setRowCount(0);
            for(Vector vector : mTableDataVector) {
                model.addRow((Vector) vector.clone());
            }
        }
        // A restored unconditional choice over a table with more than two rows is marked as the
        // user's own, so a later sourceChanged keeps it.
        if (mTableDataVector.size() > 2 && mUnconditionalRadio.isSelected()) {
            unConditionalSelectedByUser = true;
        }
        // Re-runs the radio handlers so the enabled states match the restored selections; passing
        // false leaves unConditionalSelectedByUser as set just above.
        onGeneralizedRadio();
        onTransformationGroupRadio(false);
        mTransformationText.setToolTipText(mTransformationText.getText());

        // Broadcasts the restored model name; IDENTITY is the fallback when none of the other
        // three radios is selected.
        if (null != iThreeWayModelListeners) {
            //Inform any listener that the model has changed
            String newModel = "IDENTITY";
            if (mDilationRadio.isSelected()) {
                newModel = "DILATION";
            } else if (mWeightedERadio.isSelected()) {
                newModel = "WEIGHTED";
            } else if (mGeneralizedRadio.isSelected()) {
                newModel = "GENERALIZED";
            }

            for (IThreeWayModelListerner threeWayModelListerner : iThreeWayModelListeners) {
                threeWayModelListerner.threeWayModelChanged(newModel);
            }
        }

        // Both flags go back to false and take a stored Boolean only when the data model holds one
        // under the key.
        restrictionEnabled = false;
        Boolean isRestrictionEnabled= data.getBoolean(ENABLED_RESTRICTION);
        if(null!=isRestrictionEnabled){
            restrictionEnabled =isRestrictionEnabled;
        }
        hasMultipleSource = false;
        Boolean isMultipleSourceAvailable= data.getBoolean(HAS_MULTIPLE_SOURCE);
        if(null!=isMultipleSourceAvailable){
            hasMultipleSource =isMultipleSourceAvailable;
        }
        // Re-evaluated last, because validity depends on the restored radios and rank text.
        getParentDlg().setEnableModelTab(canEnableOKPaste());

        if (iReducedRankListeners != null) {
            triggerReducedRankListeners();
        }
    }

    protected void saveTabState(DialogDataModel data) {
        super.saveTabState(data);
        // Copies the row list of the table model's data vector. That copy is what gets stored, not
        // the live vector itself.
        mTableDataVector = new Vector<Vector>(mTransformationTable.getDefaultTableModel().getDataVector());
        // Stores the unconditional info and the copied row list together with both flags, which
        // loadTabState reads back under the same keys.
        data.putObject(PROXMAP_MODEL_TRANSFORMATION_KEY, mUnconditionalTransformInfo);
        data.putObject(PROXMAP_MODEL_TABLE_VECTOR_KEY, mTableDataVector);
        data.putBoolean(ENABLED_RESTRICTION, restrictionEnabled);
        data.putBoolean(HAS_MULTIPLE_SOURCE, hasMultipleSource);
    }

    /**
     * Builds the syntax as text lines, with each keyword passed through SyntaxUtil.getSubCommand.
     * For example, unconditional mode with sources A and B yields /CONDITION UNCONDITIONAL, then
     * /TRANSFORMATIONS SOURCES=A B FUNCTION= followed by the single info's syntax, then /MODEL
     * with the chosen model.
     */
    String getModelSyntax() {
        StringBuilder sb = new StringBuilder();

        String retString;
        List<String> result;
        String transString;


        sb.append("\n");
        sb.append(SyntaxUtil.getSubCommand("/CONDITION"));
        if(mUnconditionalRadio.isSelected()) {
            sb.append(" UNCONDITIONAL");
        } else {
            sb.append(" MATRIX");
        }
        sb.append("\n");

        // In unconditional mode every row's source name is listed on one line that shares the
        // single mUnconditionalTransformInfo function; the column-1 infos are ignored.
        if(mUnconditionalRadio.isSelected() && mTransformationTable.getRowCount() > 0) {
            sb.append(SyntaxUtil.getSubCommand("/TRANSFORMATIONS SOURCES="));
            result = new ArrayList<String>();
            for(int i=0; i < mTransformationTable.getRowCount(); i++) {
                retString = ((PMSourceSet) mTransformationTable.getValueAt(i, 0)).toString();
                result.add(retString);
            }

            transString = String.join(" ", result);
            sb.append(transString).append(" FUNCTION=");
            sb.append(mUnconditionalTransformInfo.getSyntax());
            sb.append("\n");
        } else if (mTransformationTable.getRowCount() > 0){
            Map<String, List> transformations = new LinkedHashMap<>();
            for(int i=0; i < mTransformationTable.getRowCount(); i++) {
                TransformationInfo info = (TransformationInfo) mTransformationTable.getValueAt(i, 1);
                String source = ((PMSourceSet) mTransformationTable.getValueAt(i, 0)).toString();
                String functionSyntax = info.getSyntax();
                if (transformations.containsKey(functionSyntax)) {
                    transformations.get(functionSyntax).add(source);
                } else {
                    List<String> sources = new ArrayList<>();
                    sources.add(source);
                    transformations.put(functionSyntax, sources);
                }
            }
            // With one group this produces the same text as the loop below; the loop puts a
            // newline only between groups, and the line after the branch ends the last one.
            if (transformations.size()==1) {
                // Only one synatx function to define
                String syntax = transformations.keySet().iterator().next();
                sb.append(SyntaxUtil.getSubCommand("/TRANSFORMATIONS SOURCES=")
                        .append(String.join(" ", transformations.get(syntax)))
                        .append(" FUNCTION=").append(transformations.keySet().iterator().next()));
            } else {
                int size = transformations.size();
                int i = 0;
                for (String key : transformations.keySet()) {
                    sb.append(SyntaxUtil.getSubCommand("/TRANSFORMATIONS SOURCES=")
                            .append(String.join(" ", transformations.get(key)))
                            .append(" FUNCTION=").append(key));
                    i++;
                    if (i < size) {
                        sb.append("\n");
                    }
                }
            }
            sb.append("\n");
        }

        // The generalized branches also require the rank radio to be enabled. Full rank writes
        // numberOfDimensions, e.g. 3 gives "GENERALIZED RANK=3"; reduced rank writes the edit text
        // verbatim.
        sb.append(SyntaxUtil.getSubCommand("/MODEL"));
        if(mIdentityRadio.isSelected()) {
            sb.append(" IDENTITY");
        } else if(mDilationRadio.isSelected()) {
            sb.append(" DILATION");
        } else if(mWeightedERadio.isSelected()) {
            sb.append(" WEIGHTED");
        } else if(mFullRankRadio.isEnabled() && mFullRankRadio.isSelected()) {
            sb.append(" GENERALIZED ").append("RANK=").append(numberOfDimensions);
        } else if(mReducedRankRadio.isSelected() && mReducedRankRadio.isEnabled()) {
            sb.append(" GENERALIZED ").append("RANK=").append(mRankEdit.getText());
        }

        if(!sb.toString().isEmpty()){
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * The saved row snapshot is emptied as well, so a later loadTabState has no old rows to
     * replay.
     */
    public void reset(){
        super.reset();
        mTableDataVector.clear();
    }
    @Override
    protected void setDefaults() {
        unConditionalSelectedByUser = false;
        restrictionEnabled = false;
        hasMultipleSource = false;
        mNumberDimensionsLabel.setText("2"); // number of dimensions default
        mIdentityRadio.setSelected(true);
        mConditionalRadio.setSelected(false);
        mTransformationTableLabel.setEnabled(true);
        mRankEdit.setText("1");
        mRankEdit.setEnabled(false);
        mDilationRadio.setEnabled(false);
        mWeightedERadio.setEnabled(false);
        mGeneralizedRadio.setEnabled(false);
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

        DefaultTableModel model = (DefaultTableModel)mTransformationTable.getModel();
        if (mTableDataVector != null) {
            // Rows are removed from last to first, so each index is still valid when its turn
            // comes.
            for(int i = model.getRowCount() - 1; i >= 0; i--) {
                model.removeRow(i);
            }
        }
    }

    @Override
    protected void addListeners() {
        mRankEdit.getDocument().addDocumentListener(this);
        mRankEdit.addFocusListener(new FocusAdapter(){
            @Override
            public void focusLost(FocusEvent e) {
                triggerReducedRankListeners();
            }
        });
        mReducedRankRadio.addPropertyChangeListener("enabled", evt -> triggerReducedRankListeners());
        mReducedRankRadio.addItemListener(e -> triggerReducedRankListeners());
    }

    /**
     * Creates the controls. The four three-way radios all route to onGeneralizedRadio, the two
     * rank radios to onReducedRankRadio, and the two condition radios to
     * onTransformationGroupRadio(true); button groups make each set exclusive.
     */
    private void initVars() {
        mNumberDimensionsLabel = new JLabel();
        mIdentityRadio = new JRadioButton (new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_IDENTITY")
        {
            public void actionPerformed (ActionEvent e)
            {
                onGeneralizedRadio();
            }
        }
        );
        mDilationRadio = new JRadioButton (new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_DILATION")
        {
            public void actionPerformed (ActionEvent e)
            {
                onGeneralizedRadio();
            }
        }
        );

        mWeightedERadio = new JRadioButton (new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_WEIGHTED_E")
        {
            public void actionPerformed (ActionEvent e)
            {
                onGeneralizedRadio();
            }
        }
        );

        mGeneralizedRadio = new JRadioButton (new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_GENERALIZED_E")
        {
            public void actionPerformed (ActionEvent e)
            {
                onGeneralizedRadio();
            }
        }
        );

        mFullRankRadio = new JRadioButton (new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_GENERALIZED_FULL_RANK")
        {
            public void actionPerformed (ActionEvent e)
            {
                onReducedRankRadio();
            }
        }
        );

        mReducedRankRadio = new JRadioButton (new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_GENERALIZED_REDUCED_RANK_RADIO")
        {
            public void actionPerformed (ActionEvent e)
            {
                // The item listener from addListeners also fires on this radio, so the
                // reduced-rank listeners can hear more than one call for a single click.
                onReducedRankRadio();
                triggerReducedRankListeners();
            }
        }
        );

        //Rank edit box
        mRankEdit = new IntTextField(true);
        TextFieldAction action = new TextFieldAction(mParent, "IDS_PROXMAP_MODEL_RANK_TEXT");
        mRankEdit.setAction(action);
        mRankEdit.setColumns(10);

        //Rank edit box label
        mRankLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_MODEL_RANK");
        mRankLabel.setLabelFor(mRankEdit);

        //Create 3 way button group
        m3WayGroup = new SpssButtonGroup();
        m3WayGroup.add(mIdentityRadio);
        m3WayGroup.add(mDilationRadio);
        m3WayGroup.add(mWeightedERadio);
        m3WayGroup.add(mGeneralizedRadio);


        mUnconditionalRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_UNCONDITIONAL"){
            public void actionPerformed (ActionEvent e)
            {
                onTransformationGroupRadio(true);
            }
        });

        mConditionalRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_CONDITIONAL"){
            public void actionPerformed (ActionEvent e)
            {
                onTransformationGroupRadio(true);
            }
        });

        mTransformationGroup = new SpssButtonGroup();
        mTransformationGroup.add(mConditionalRadio);
        mTransformationGroup.add(mUnconditionalRadio);

        mTransformationText = new StringTextField();
        TextFieldAction action2 = new TextFieldAction(mParent, "IDS_PROXMAP_TRANSFORM_TEXT");
        mTransformationText.setAction(action2);
        mTransformationText.setColumns(40);
        // The transformation text is display only; it stays disabled and is refreshed from
        // mUnconditionalTransformInfo.toString() after each define or conversion.
        mTransformationText.setEnabled(false);

        mTransformationLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_MODEL_TRANSFORM");
        mTransformationLabel.setLabelFor(mTransformationText);

        mDefineButton = createDefineTransformationButton();


        // Create the matrix of conditions on the attributes/functions
        String[] headings = {getResString("IDS_PROXMAP_MODEL_SOURCE_COLUMN"), getResString("IDS_PROXMAP_MODEL_TRANSFORMATION_COLUMN")};
        mTransformationTableLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_MODEL_SOURCE_TRANSFORM");

        mTransformationTable = new ToolTipTransformationTable(headings);

        mTransformationTableLabel.setLabelFor(mTransformationTable);
        mMatrixDefineButton = createDefineTransformationButton();

        // The matrix Define button is enabled whenever one or more rows are selected. Editing then
        // applies to the whole selection.
        mTransformationTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if(mTransformationTable.getSelectedRows().length >= 1) {
                    mMatrixDefineButton.setEnabled(true);
                } else {
                    mMatrixDefineButton.setEnabled(false);
                }
            }
        });

        // A double-click on a selected row opens the define dialog, but only in conditional mode;
        // in unconditional mode the table's per-row infos are not used.
        mTransformationTable.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent me) {
                JTable table =(JTable) me.getSource();
                table.rowAtPoint(me.getPoint());
                if (!mUnconditionalRadio.isSelected() && me.getClickCount() == 2 && table.getSelectedRow() != -1) {
                    onDefineTransformationButton();
                }
            }
        });
        // Init button group
        rankRadioGroup = new SpssButtonGroup();
        rankRadioGroup.add(mFullRankRadio);
        rankRadioGroup.add(mReducedRankRadio);

        // Start with an empty snapshot and a single-source info, which loadTabState may later
        // replace.
        mTableDataVector = new Vector<>();
        mUnconditionalTransformInfo = new TransformationInfo(TransformationInfo.TransformationArea.PROXIMITIES_SINGLE_SOURCE, mParent);
    }

    /**
     * An empty field is sent as rank -1. The boolean sent is true only when Reduced rank is both
     * enabled and selected, so listeners see a rank that is not in effect as off.
     */
    private void triggerReducedRankListeners() {
        // Inform any listener that the reduced rank value has changed
        int rankValue =  mRankEdit.getText().trim().isEmpty() ? -1 : Integer.parseInt(mRankEdit.getText().trim());
        iReducedRankListeners.forEach(reducedRankListener -> reducedRankListener.reducedRankValueChanged(mReducedRankRadio.isEnabled() && mReducedRankRadio.isSelected(), rankValue));
    }

    /**
     * In unconditional mode the None and Intercept options are allowed only with one source and no
     * restriction; the dialog edits mUnconditionalTransformInfo, and the text field is then
     * refreshed. In conditional mode the first selected row's info is edited, and each other
     * selected row's info then receives it through clone(tInfo).
     */
    protected void onDefineTransformationButton() {
        if(mUnconditionalRadio.isSelected()) {
            mUnconditionalTransformInfo.setmHasNone(!hasMultipleSource && !restrictionEnabled);
            mUnconditionalTransformInfo.setmHasIntercept(!hasMultipleSource && !restrictionEnabled);
            runSubDialog(new DefineTransformationSubDlg(getParentDlg(), mUnconditionalTransformInfo));
            mTransformationText.setText(mUnconditionalTransformInfo.toString());
            mTransformationText.setToolTipText(mUnconditionalTransformInfo.toString());
        } else {
            int[] selectedRows = mTransformationTable.getSelectedRows();
            if (selectedRows.length > 0  ) {
                TransformationInfo tInfo = (TransformationInfo) ((PMSourceSet) mTransformationTable.getValueAt(selectedRows[0], 0)).getTransformationInfo();
                runSubDialog(new DefineTransformationSubDlg(getParentDlg(), tInfo));
                for (int i = 0; i < selectedRows.length; i++) {
                    if (i != 0) {
                        ((PMSourceSet) mTransformationTable.getValueAt(selectedRows[i], 0)).getTransformationInfo().clone(tInfo);
                    }
                }

            }
            // Repaints so the table shows the changed infos, since the row objects were changed in
            // place and not through the table model.
            mTransformationTable.repaint();
        }
    }

    /**
     * Stacks the model panel, transformation panel and dimension-count row at grid rows 1 to 3.
     * Only the transformation panel has weighty 1, so it takes any extra height.
     */
    private void setupViewPanel(JPanel viewPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        insets.top = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;


        // Model panel
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(viewPanel, setupModelPanel(), gbc, 0, 1, 1, 1, anchor, insets);

        // Transformation panel
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, setupTransformationPanel(), gbc, 0, 2, 1, 1, anchor, insets);

        Insets numbersInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

        // Number of dimension label panel
        JLabel numberDimensionsLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_MODEL_NUMBER_DIMENSIONS");
        JPanel numberPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        numberPanel.add(numberDimensionsLabel);
        numberPanel.add(mNumberDimensionsLabel);
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(viewPanel, numberPanel, gbc, 0, 3, 1, 1, anchor, numbersInsets);
    }

    /**
     * All three document events re-check the rank text, so the parent's enabled state follows each
     * insertion or deletion.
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
     * The rank radios sit 35 pixels further in under Generalized, and the rank field shares row 5
     * with Reduced rank in column 1, which takes the spare width.
     */
    private JPanel setupModelPanel() {
        JPanel temp = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = GridBagConstraints.LINE_START;

        temp.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_MODEL_3WAY_TITLE")));

        DialogUtil.addUsingGBL(temp, mIdentityRadio, gbc, 0,0,4,1, anchor, insets);

        DialogUtil.addUsingGBL(temp, mDilationRadio, gbc, 0,1,4,1, anchor, insets);


        DialogUtil.addUsingGBL(temp, mWeightedERadio, gbc, 0,2,4,1, anchor, insets);

        DialogUtil.addUsingGBL(temp, mGeneralizedRadio, gbc, 0,3,1,1, anchor, insets);

        gbc.fill = GridBagConstraints.NONE;

        // Contains Full Rank Radio button & Reduced Rank Radio button
        Insets rankInsets = (Insets) insets.clone();
        rankInsets.left += 35; // Indent these buttons

        DialogUtil.addUsingGBL(temp, mFullRankRadio, gbc, 0,4,1,1, anchor, rankInsets);

        DialogUtil.addUsingGBL(temp, mReducedRankRadio, gbc, 0,5,1,1, anchor, rankInsets);

        gbc.weightx = 1;

        DialogUtil.addUsingGBL(temp, mRankEdit, gbc, 1,5,1,1, anchor,  new Insets(0, 0,0,0));

        return temp;
    }

    /**
     * Grid rows are Unconditional (0), transformation label/text/Define (1), Conditional (2), the
     * table spanning three columns (3) and the matrix Define button (4). The 35-pixel left insets
     * put the unconditional controls and the table under their radios.
     */
    private JPanel setupTransformationPanel() {
        JScrollPane scrollPane = new JScrollPane(mTransformationTable);
        scrollPane.setPreferredSize(new Dimension(400, 100));

        JPanel temp = new JPanel(new GridBagLayout());
        temp.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_MODEL_TRANSFORM_TITLE")));
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(temp, mUnconditionalRadio, gbc, 0, 0, 3, 1, anchor, insets);
        DialogUtil.addUsingGBL(temp, mConditionalRadio, gbc, 0, 2, 3, 1, anchor, insets);

        Insets newInset = (Insets) insets.clone();
        newInset.left += 25;
        newInset.top += 2;
        Insets indnetLabel = (Insets) insets.clone();
        // Indent necessary for the text and buttons
        indnetLabel.top = 5;
        indnetLabel.left = 35;
        DialogUtil.addUsingGBL(temp, mTransformationLabel, gbc, 0, 1, 1, 1, anchor, indnetLabel);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(temp, mTransformationText, gbc, 1, 1, 1, 1, anchor, insets);
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(temp, mDefineButton, gbc, 2, 1, 1, 1, GridBagConstraints.EAST, insets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets indent = (Insets) insets.clone();
        indent.left = 35;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        Insets temp2 = (Insets) insets.clone();
        temp2.left = 35; // Indent scroll panel
        DialogUtil.addUsingGBL(temp, scrollPane, gbc, 0, 3, 3, 1, anchor, temp2);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(temp, mMatrixDefineButton, gbc, 2, 4, 1, 1, GridBagConstraints.EAST, newInset);

        return temp;
    }

    /**
     * The rank field and its label follow the Full rank radio, then validity is re-reported
     * because a reduced rank now counts toward it or stops counting.
     */
    private void onReducedRankRadio() {
        // Called when rank restriction radio is changed/toggled
        if(mFullRankRadio.isSelected()) {
            mRankLabel.setEnabled(false);
            mRankEdit.setEnabled(false);
        } else {
            mRankLabel.setEnabled(true);
            mRankEdit.setEnabled(true);
        }
        getParentDlg().setEnableModelTab(canEnableOKPaste());
    }

    /**
     * Full and Reduced rank are enabled only under Generalized, and the rank field only when
     * Reduced rank is also selected. The chosen model name is then broadcast, with IDENTITY as the
     * fallback, and validity is re-reported.
     */
    private void onGeneralizedRadio() {
        // Called when generalized 3-way model radio is changed/toggled
        if (mGeneralizedRadio.isSelected()){
            mFullRankRadio.setEnabled(true);
            mReducedRankRadio.setEnabled(true);
            if(mReducedRankRadio.isSelected() && mReducedRankRadio.isEnabled()) {
                mRankEdit.setEnabled(true);
            } else {
                mRankEdit.setEnabled(false);
            }
        } else {
            mFullRankRadio.setEnabled(false);
            mReducedRankRadio.setEnabled(false);
            mRankEdit.setEnabled(false);
        }
        //Inform any listener that the model has changed
        if (null != iThreeWayModelListeners) {
            String newModel = "IDENTITY";
            if(mDilationRadio.isSelected()) {
                newModel = "DILATION";
            } else if(mWeightedERadio.isSelected()) {
                newModel = "WEIGHTED";
            } else if(mGeneralizedRadio.isSelected()) {
                newModel = "GENERALIZED";
            }
            for (IThreeWayModelListerner threeWayModelListerner : iThreeWayModelListeners) threeWayModelListerner.threeWayModelChanged(newModel);
        }
        getParentDlg().setEnableModelTab(canEnableOKPaste());
    }

    /**
     * A user click passes true and records whether Unconditional was chosen; loadTabState passes
     * false so a restore does not overwrite that flag. Unlike the table selection listener, this
     * method enables the matrix Define button only when exactly one row is selected.
     */
    private void onTransformationGroupRadio(boolean forOriginal) {
        // Called when Transformation Group radio is changed/toggled

        boolean uncondTransf = mUnconditionalRadio.isSelected();
        mTransformationLabel.setEnabled(uncondTransf);
        mTransformationText.setEnabled(false);
        mDefineButton.setEnabled(uncondTransf);
        boolean condTransf =mConditionalRadio.isSelected();
        mMatrixDefineButton.setEnabled(condTransf && mTransformationTable.getSelectedRows().length == 1);
        if (forOriginal) {
            if (uncondTransf) {
                unConditionalSelectedByUser = true;
            } else {
                unConditionalSelectedByUser = false;
            }
        }
        if(condTransf) {
            mTransformationTableLabel.setEnabled(condTransf);
            mTransformationTable.setEnabled(condTransf);
        } else {
            mTransformationTableLabel.setEnabled(false);
            mTransformationTable.setEnabled(false);
        }
    }

    // Set the tabbing order of GUI components
    private void setFocusTraversalPolicy() {
        Vector<Component> order = new Vector<Component>();
        order.add(m3WayGroup);
        order.add(rankRadioGroup);
        order.add(mRankEdit);
        order.add(mTransformationGroup);
        order.add(mTransformationText);
        order.add(mDefineButton);
        order.add(mTransformationTable);
        order.add(mMatrixDefineButton);
        setComponentOrder(order);
    }

    /**
     * Rebuilds the table from the given sources and skips entries that are not PMSourceSet. A
     * source without an info gets a new multi-source TransformationInfo stored on it, so its
     * settings survive later rebuilds. Fewer than two rows (0 or 1) forces the one-way state:
     * Identity and Unconditional with the multi-source controls off.
     */
    public void sourceChanged(Object[] sources) {

        DefaultTableModel model = (DefaultTableModel) mTransformationTable.getModel();
        model.setRowCount(0);
        for (Object source: sources) {
            if (source instanceof PMSourceSet) {
                PMSourceSet sourceSet = (PMSourceSet)source;
                TransformationInfo transInfo = sourceSet.getTransformationInfo();
                if (transInfo == null){
                    transInfo = new TransformationInfo(TransformationInfo.TransformationArea.PROXIMITIES_MULTI_SOURCE, mParent);
                    ((PMSourceSet)source).setTransformationInfo(transInfo);
                }
                model.addRow(new Object[]{source, transInfo});
            }
        }

        if(model.getRowCount() < 2) {        	// dataset is one-way
            // Disable 3-way model choices
            mDilationRadio.setEnabled(false);
            mWeightedERadio.setEnabled(false);
            mGeneralizedRadio.setEnabled(false);
            mRankEdit.setEnabled(false);
            mRankLabel.setEnabled(false);
            mIdentityRadio.setSelected(true);

            // Disable Rank restrictions
            mReducedRankRadio.setEnabled(false);
            mFullRankRadio.setEnabled(false);

            // Disable condition area: force unconditional & disable conditional condition
            mConditionalRadio.setEnabled(false);
            mTransformationTableLabel.setEnabled(false);
            mUnconditionalRadio.setSelected(true);
            mTransformationTable.setEnabled(false);
            mDefineButton.setEnabled(true);
            mTransformationText.setEnabled(false);
            mTransformationLabel.setEnabled(true);
            hasMultipleSource = false;
        } else {
            // With several sources the three-way models open up, and Conditional is selected
            // unless the user had picked Unconditional.
            hasMultipleSource = true;
            mDilationRadio.setEnabled(true);
            mWeightedERadio.setEnabled(true);
            mGeneralizedRadio.setEnabled(true);

            if(!unConditionalSelectedByUser) {
                mConditionalRadio.setSelected(true);
                mTransformationTable.setEnabled(true);
                mTransformationTableLabel.setEnabled(true);
            } else {
                mTransformationTable.setEnabled(false);
                mTransformationTableLabel.setEnabled(false);
            }
            mConditionalRadio.setEnabled(true);

            // Define button is only enabled for unconditional transformations
            if(mUnconditionalRadio.isSelected()) {
                mDefineButton.setEnabled(true);
            } else {
                mDefineButton.setEnabled(false);
            }
            mTransformationText.setEnabled(false);
            mTransformationLabel.setEnabled(false);
            // Multi-source runs offer no None or Intercept option. A single-source info of type
            // NONE or INTERCEPT is therefore turned into LINEAR, and setIsLinearIntercept records
            // whether the intercept was chosen; the text field is refreshed to match.
            mUnconditionalTransformInfo.setmHasNone(false);
            mUnconditionalTransformInfo.setmHasIntercept(false);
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

        }
        //Inform any listener that the model has changed
        if (null != iThreeWayModelListeners) {
            String newModel = "IDENTITY";
            if(mDilationRadio.isSelected()) {
                newModel = "DILATION";
            } else if(mWeightedERadio.isSelected()) {
                newModel = "WEIGHTED";
            } else if(mGeneralizedRadio.isSelected()) {
                newModel = "GENERALIZED";
            }
            for (IThreeWayModelListerner threeWayModelListerner : iThreeWayModelListeners) threeWayModelListerner.threeWayModelChanged(newModel);

        }
        getParentDlg().setEnableModelTab(canEnableOKPaste());

    }

    /**
     * Changing the dimension count can make a rank that was valid before invalid, e.g. rank 2 once
     * the count drops to 2, so validity is re-reported.
     */
    public void numberDimChanged (int numDims) {
        // Update the number of dimensions option in the model when user changes this dimension count
        numberOfDimensions = numDims;
        mNumberDimensionsLabel.setText(String.valueOf(numDims));
        getParentDlg().setEnableModelTab(canEnableOKPaste());
    }

    /**
     * FIXED or ATTRIBUTE (any case) turns the restriction on and applies the same
     * NONE/INTERCEPT-to-LINEAR conversion as sourceChanged; any other value turns it off. Validity
     * is not re-reported here.
     */
    @Override
    public void restrictionChange(String restrictionSelected) {
        if("FIXED".equalsIgnoreCase(restrictionSelected)||"ATTRIBUTE".equalsIgnoreCase(restrictionSelected)) {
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
     * Table whose cells show their value's toString() as tooltip, so a long source or
     * transformation text can be read in full; a null cell gets an empty tooltip.
     */
    class ToolTipTransformationTable extends TransformationTable {

        public ToolTipTransformationTable(TableModel model) {
            super(model);
        }

        public ToolTipTransformationTable(String[] headings) {
            super(headings);
        }

        @Override
        public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
            Component temp = super.prepareRenderer(renderer, row, column);
            if (temp instanceof JComponent) {
                JComponent jComponent = (JComponent) temp;
                if (this.getValueAt(row, column) != null) {
                    jComponent.setToolTipText(this.getValueAt(row, column).toString());
                } else {
                    jComponent.setToolTipText("");
                }
            }
            return temp;
        }
    }
}
