/*
 * Builds and runs a sub-dialog of the sequence chart dialog that chooses how reference lines are
 * drawn: none, a line wherever a chosen reference variable changes, or a line at a date typed into
 * date fields. init calls initVars to create components, setDefaults to select the no-lines radio,
 * then lays everything out and sets the tab order. Radio, list-model and document listeners feed
 * enableComponents and enableButtons, which decide what is editable and whether Continue is
 * enabled. loadState and saveState keep the date values, date variable names and reference list in
 * the parent SequenceDlg's data model. continuePressed checks the date fields before delegating to
 * the base class.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.sequence_charts;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.DateFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class SequenceTimeLines extends BaseSubDialog implements ListDataListener, DocumentListener, ItemListener {

    /**
     * The three radio keys name the ToggleButtonAction of each radio in initVars.
     */
    static final String NO_REF_LINES_KEY                = "IDS_NO_REF_LINES_RADIO";
    static final String LINE_AT_CHANGE_KEY              = "IDS_LINE_AT_CHANGE_RADIO";
    static final String LINE_AT_DATE_KEY                = "IDS_LINE_AT_DATE_RADIO";
    /**
     * The date names and values keys are where the date panel state is stored in the parent
     * dialog's data model; the names let loadState detect a changed date format.
     */
    static final String SEQTIMELINES_DATENAMES_KEY      = "SEQTIMELINES_DATENAMES_KEY";
    static final String SEQTIMELINES_DATEVALUES_KEY     = "SEQTIMELINES_DATEVALUES_KEY";
    /**
     * Used both as the reference list identifier and as the data model key for its saved
     * variables.
     */
    static final String SEQTIMELINES_REF_VARLIST_KEY    = "SEQTIMELINES_REF_VARLIST_KEY";
    static final String SEQTIMELINES_SRCLIST_KEY        = "SEQTIMELINES_SRCLIST_KEY";

    /**
     * Built from the active dataset's date variables; field 0 is the one whose text gates
     * Continue, and later fields may only be filled when earlier ones are.
     */
    private DateFactory.DatePanel mDatePanel;

    private JRadioButton    mNoRefLinesRadio;
    private JRadioButton    mLineAtChangeRadio;
    private JRadioButton    mLineAtDateRadio;

    private SrcVariableList mSeqTimeLinesSrcVarList;
    private ArrowButton     mSeqTimeLinesArrowButton;

    /**
     * Per-field maximum read from the same date variable list as the panel and indexed in step
     * with its fields; a value of zero or less means no upper bound.
     */
    private List<Integer>   mPeriodicity;

    /**
     * The parent dialog cast in initVars; its data model holds this dialog's saved state.
     */
    private SequenceDlg     mSequenceDlg;

    private TargetVariableList  mRefVarList;

    /**
     * Added to the tab order as a single entry standing for all three radios.
     */
    private SpssButtonGroup     mGroup;

    /**
     * Constructor.
     * 
     * @param dlg parent dialog
     */
    public SequenceTimeLines(BaseProcedureDialog dlg) {
        super(dlg, dlg.getResString("IDS_SEQUENCE_TIME_LINES_TITLE"), true);
    }

    /**
     * Listener used to enable continue button.
     */
    @Override
    public void contentsChanged(ListDataEvent event) {
        // Each list-model event sets Continue from whether the reference list holds any variable.
        enableContinue(mRefVarList.getModel().getSize() > 0);
    }

    /**
     * Listener used to enable continue button.
     */
    @Override
    public void intervalAdded(ListDataEvent event) {
        enableContinue(mRefVarList.getModel().getSize() > 0);
    }

    /**
     * Listener used to enable continue button.
     */
    @Override
    public void intervalRemoved(ListDataEvent event) {
        enableContinue(mRefVarList.getModel().getSize() > 0);
    }

    /**
     * Listener used to enable continue button.
     */
    @Override
    public void insertUpdate(DocumentEvent event) {
        // Only field 0 has this listener (see initVars), so Continue follows whether the first
        // date field has text.
        enableContinue(mDatePanel.getFields()[0].getText().length() > 0);
    }

    /**
     * Listener used to enable continue button.
     */
    @Override
    public void removeUpdate(DocumentEvent event) {
        enableContinue(mDatePanel.getFields()[0].getText().length() > 0);
    }

    /**
     * Listener used to enable continue button.
     */
    @Override
    public void changedUpdate(DocumentEvent event) {
        enableContinue(mDatePanel.getFields()[0].getText().length() > 0);
    }

    /**
     * Overridden from default implementation in order to do date checking.
     */
    @Override
    public boolean continuePressed() {

        // bRval stops both loops at the first problem, so at most one warning is shown and focus
        // goes to the field at fault.
        boolean bRval = true;

        // Check if a lower level date field has data but the higher one is empty
        if (mLineAtDateRadio.isSelected()) {

            int fldCount = mDatePanel.getFields().length;

            // Compares each field with the one before it: with field 0 empty and field 1 filled, i
            // = 1 warns and focuses field 0.
            for (int i = 1; bRval && i < fldCount; i++) {

                if (mDatePanel.getFields()[i - 1].getText().length() == 0 &&
                    mDatePanel.getFields()[i].getText().length() > 0) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                        getResString("ERR_HIGHERDATE_EMPTY_WARNING"),
                        VersionInfo.getAppVersionString());
                    mDatePanel.getFields()[i - 1].requestFocus();
                    bRval = false;
                }
            }

            // Check if any field exceeds allowed max value according to Periodicity
            for (int fldIndex = 0; bRval && fldIndex < fldCount; fldIndex++) {

                String dValue = mDatePanel.getFields()[fldIndex].getText();
                // Assumes the periodicity list has at least as many entries as there are date
                // fields.
                int maxValue = mPeriodicity.get(fldIndex).intValue();

                // A max of zero or less means that field has no upper bound. Otherwise the value
                // must not pass the last period from the field's minimum: a month (from 1) with a
                // max of 12 accepts 12 and rejects 13, an hour (from 0) with a max of 24 accepts 23
                // and rejects 24. parseInt throws on text that is not a whole number.
                int lastValue = maxValue - 1 + mDatePanel.getFields()[fldIndex].getMinAllowedValue();
                if (dValue.length() > 0 && maxValue > 0 && Integer.parseInt(dValue) > lastValue) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                        getResString("ERR_EXCEED_PERIODICITY_WARNING"),
                        VersionInfo.getAppVersionString());
                    mDatePanel.getFields()[fldIndex].requestFocus();
                    mDatePanel.getFields()[fldIndex].selectAll();
                    bRval = false;
                }
            }
        }

        if (bRval) {
            // The base class handling runs only when every date check passed.
            bRval = super.continuePressed();
        }

        return bRval;
    }

    /**
     * See ItemListener.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        
        // Any radio selection change refreshes which controls are enabled and the Continue state.
        enableComponents();
        enableButtons();
    }

    /**
     * Called when the view panel is being initialized. Lays out all the component objects.
     */
    @Override
    protected void init() {

        super.init();

        JPanel viewPanel = getViewPanel();

        // initVars must run first because setDefaults and the layout below use the components it
        // creates.
        initVars();
        setDefaults();

        JPanel listPanel = setupListPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        int leftInset = DialogUtil.getComponentGroupGap();

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mNoRefLinesRadio,
            gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(viewPanel, mLineAtChangeRadio,
            gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, listPanel,
            gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mLineAtDateRadio,
            gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // Indents the date panel under its radio by twice the component group gap.
        insets = new Insets(0, leftInset * 2, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mDatePanel,
            gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        pack();

        setTabTraversalOrder();
    }

    /**
     * See BaseDialog.getDialogHelpID.
     */
    @Override
    public String getDialogHelpID() {
        return "idh_gseq_mark";
    }

    @Override
    protected boolean saveState(DialogDataModel dataModel) {

        // The date values are saved whatever radio is selected, together with the names of the
        // current dataset's date variables.
        SrcVariableList datesSrc = new SrcVariableList();
        datesSrc.loadFromActiveDataset();
        mDatePanel.saveState(mSequenceDlg.getDialogDataModel(),
            SEQTIMELINES_DATEVALUES_KEY, SEQTIMELINES_DATENAMES_KEY, datesSrc);

        // Save state
        if (mLineAtChangeRadio.isSelected()) {
            // The reference variables are written only when the line-at-change radio is selected,
            // so a stored list is otherwise left as it was.
            mSequenceDlg.getDialogDataModel().putString(SEQTIMELINES_REF_VARLIST_KEY,
                mRefVarList.getVariablesStringList());
        }

        return super.saveState(dataModel);
    }

    /**
     * Load necessary items each time the dialog is brought up.
     * 
     * @param dataModel Object tied to the current dataset.
     */
    @Override
    protected void loadState(DialogDataModel dataModel) {

        // After the base state is loaded, a changed date format selects no reference lines instead
        // of restoring stale date values.
        super.loadState(dataModel);

        SrcVariableList datesSrc = new SrcVariableList();
        datesSrc.loadFromActiveDataset();
        if (DateFactory.hasDateFormatChanged(mSequenceDlg.getDialogDataModel(),
            SEQTIMELINES_DATENAMES_KEY, datesSrc)) {
            mNoRefLinesRadio.setSelected(true);
        } else {
            mDatePanel.loadState(mSequenceDlg.getDialogDataModel(), SEQTIMELINES_DATEVALUES_KEY);
        }

        // Refresh enabling after loading, since the loaded selection may differ from the defaults.
        enableComponents();
        enableButtons();
    }

    /**
     * Set up the enable/disable state of components.
     */
    void enableComponents() {

        // Source and reference lists are usable only with the line-at-change radio.
        boolean enabled = mLineAtChangeRadio.isSelected();
        mSeqTimeLinesSrcVarList.setEnabled(enabled);
        mRefVarList.setEnabled(enabled);

        for (int i = 0, dfCount = mDatePanel.getFields().length; i < dfCount; i++) {
            // Date fields and labels follow the line-at-date radio; disabled fields are also made
            // non-opaque.
            enabled = mLineAtDateRadio.isSelected();
            mDatePanel.getFields()[i].setEnabled(enabled);
            mDatePanel.getFields()[i].setOpaque(enabled);
            mDatePanel.getLabels()[i].setEnabled(enabled);
        }
    }

    /**
     * Dialog buttons supplement.
     */
    void enableButtons() {

        // Handle dialog buttons.
        if (mNoRefLinesRadio.isSelected()) {
            // With no reference lines nothing else is needed, so Continue is always on.
            enableContinue(true);
        } else if (mLineAtChangeRadio.isSelected()) {
            enableContinue((mRefVarList.getModel().getSize() > 0));
        } else if (mLineAtDateRadio.isSelected()) {
            enableContinue((mDatePanel.getFields()[0].getText().length() > 0));
        }
    }

    /**
     * Initialize some variables prior to layout.
     */
    private void initVars() {

        // The parent must be a SequenceDlg, or this cast throws ClassCastException.
        mSequenceDlg = (SequenceDlg) mParentDlg;

        // Populate the source list using the source list in the parent dialog.
        mSeqTimeLinesSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        VarListModel sDlgSrcVLM = mSequenceDlg.getSourceList().getModel();
        VarListModel stlSrcVLM = mSeqTimeLinesSrcVarList.getModel();

        // Adds each element of the parent's source list model, in order, to this dialog's source
        // list model.
        for (int i = 0; i < sDlgSrcVLM.getSize(); i++) {

            stlSrcVLM.addElement(sDlgSrcVLM.getElementAt(i));
        }

        mRefVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mRefVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Registering here makes every reference list change run the list-model listeners above.
        mRefVarList.getModel().addListDataListener(this);

        // Set identifier.
        mRefVarList.setIdentifier(SEQTIMELINES_REF_VARLIST_KEY);
        mSeqTimeLinesSrcVarList.setIdentifier(SEQTIMELINES_SRCLIST_KEY);

        mSeqTimeLinesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // Registering the source list with a right orientation and the reference list with a left
        // one lets the single arrow button move variables between the two lists.
        mSeqTimeLinesArrowButton.registerVariableList(mSeqTimeLinesSrcVarList,
            SpssArrowButton.ButtonOrientation.right);
        mSeqTimeLinesArrowButton.registerVariableList(mRefVarList,
            SpssArrowButton.ButtonOrientation.left);

        // Initialize date panel.
        SrcVariableList datesSrc = new SrcVariableList();
        datesSrc.loadFromActiveDataset();
        mDatePanel = DateFactory.getPanel(datesSrc);
        mPeriodicity = DateFactory.getPeriodicity(datesSrc);
        // Only field 0 is watched; see insertUpdate.
        mDatePanel.getFields()[0].getDocument().addDocumentListener(this);

        ToggleButtonAction action = new ToggleButtonAction(this, LINE_AT_CHANGE_KEY);
        mLineAtChangeRadio = new JRadioButton(action);

        action = new ToggleButtonAction(this, LINE_AT_DATE_KEY);
        mLineAtDateRadio = new JRadioButton(action);

        action = new ToggleButtonAction(this, NO_REF_LINES_KEY);
        mNoRefLinesRadio = new JRadioButton(action);

        // All three radios share one group.
        mGroup = new SpssButtonGroup();
        mGroup.add(mNoRefLinesRadio);
        mGroup.add(mLineAtChangeRadio);
        mGroup.add(mLineAtDateRadio);

        // Listeners are added after the group, so the setSelected call in setDefaults already
        // fires itemStateChanged.
        mNoRefLinesRadio.addItemListener(this);
        mLineAtChangeRadio.addItemListener(this);
        mLineAtDateRadio.addItemListener(this);
    }

    /**
     * Set up the default state of components.
     */
    private void setDefaults() {

        // The source list starts with its first item selected but disabled and transparent,
        // matching the default no-lines radio.
        mSeqTimeLinesSrcVarList.setSelectedIndex(0);

        // Set flags.
        mSeqTimeLinesSrcVarList.setEnabled(false);
        mSeqTimeLinesSrcVarList.setOpaque(false);

        // Default selected
        mNoRefLinesRadio.setSelected(true);

        enableComponents();
    }

    /**
     * Set up the traversal order of the dialog.
     */
    private void setTabTraversalOrder() {

        // Tab order: radio group, source list, arrow button, reference list, each date field, then
        // the command buttons in the order they appear.
        Vector compsInTabOrder = new Vector<>();
        compsInTabOrder.add(mGroup);
        compsInTabOrder.add(mSeqTimeLinesSrcVarList);
        compsInTabOrder.add(mSeqTimeLinesArrowButton);
        compsInTabOrder.add(mRefVarList);
        for (IntTextField intField : mDatePanel.getFields()) {
            compsInTabOrder.add(intField);
        }

        Component[] buttons = mCmdButtonPanel.getComponents();

        for (Component button : buttons) {
            compsInTabOrder.add(button);
        }

        DialogFocusTraversalPolicy ftp = new DialogFocusTraversalPolicy(compsInTabOrder, false);
        setFocusTraversalPolicy(ftp);
    }

    /**
     * Initializes a panel and fills it up with available variables and drop target to hold a reference variable.
     * 
     * @return JPanel thats filled with available variables plus a drop target.
     */
    private JPanel setupListPanel() {

        JPanel sequenceTimeLinesPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        // Add the Source Variables List.
        JScrollPane forSrcList = new JScrollPane(mSeqTimeLinesSrcVarList);
        // Preferred size is set to the list's minimum, so the scroll pane does not ask for more
        // room.
        forSrcList.setPreferredSize(mSeqTimeLinesSrcVarList.getMinimumSize());
        // The source list spans three rows in column 0; the reference panel sits in column 1, row
        // 2, beside its lower part.
        DialogUtil.addUsingGBL(sequenceTimeLinesPanel, forSrcList, gbc,
            0, 0, 1, 3, GridBagConstraints.FIRST_LINE_START, insets);

        JPanel referencePanel = setupReferencePanel();
        // A top inset of three arrow-button top insets minus 2 pixels pushes the reference panel
        // down.
        insets = new Insets(arrowButtonInsets.top * 3 - 2, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(sequenceTimeLinesPanel, referencePanel, gbc,
            1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        return sequenceTimeLinesPanel;
    }

    /**
     * Initializes a panel for a reference variable and fills in its components.
     * 
     * @return JPanel for Reference Variable.
     */
    private JPanel setupReferencePanel() {

        JPanel referencePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        // Put in a label.
        JLabel label = DialogUtil.createLabel(mParentDlg, "IDS_REF_VAR_COLON_LABEL");
        // Links the label to the reference list for its mnemonic and accessibility.
        label.setLabelFor(mRefVarList);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(referencePanel, label, gbc,
            1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // Add Reference Variable list.
        JScrollPane forRefList = new JScrollPane(mRefVarList);
        // Both scroll bars are off, and the pane is sized to the list's minimum size.
        forRefList.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        forRefList.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        forRefList.setPreferredSize(mRefVarList.getMinimumSize());

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(referencePanel, forRefList, gbc,
            1, 1, 1, 1, GridBagConstraints.PAGE_END, insets);

        // Add arrow button to move variables into the reference list.
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets = new Insets(0, arrowButtonInsets.left, 0, arrowButtonInsets.right);
        // The arrow button sits in column 0 spanning both rows, left of the label and the
        // reference list, with zero x weight so it does not stretch.
        DialogUtil.addUsingGBL(referencePanel, mSeqTimeLinesArrowButton, gbc,
            0, 0, 1, 2, GridBagConstraints.PAGE_END, insets);

        return referencePanel;
    }
}
