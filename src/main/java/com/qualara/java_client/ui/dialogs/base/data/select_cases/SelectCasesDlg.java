/*
 * Shows the Select Cases dialog, where the user picks which cases of the active dataset stay in
 * use and what happens to the rest, and turns those choices into command syntax. The selection can
 * be all cases, an If condition, a random sample, a range, or a single filter variable. The output
 * can filter the unselected cases, copy the selected cases to a named dataset, or delete the
 * unselected cases. init creates the controls, lays them out (which also wires the listeners and
 * builds the tab order) and applies the defaults. The If, Sample and Range sub-dialogs leave text
 * in the DialogDataModel, which is shown in labels and decides whether OK/Paste is enabled.
 * generateSyntax reads the selection flags back from the model under the radio action keys, reads
 * the output radios directly, and picks one of several syntax builders.
 */
package com.qualara.java_client.ui.dialogs.base.data.select_cases;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This dialog manages the Select Cases command
 * 
 */
public class SelectCasesDlg extends BaseProcedureDialog implements ListDataListener,
        ItemListener
{
    /**
     * Action key for the dataset-name text field's TextFieldAction.
     */
    private static final String DATASET_TEXT = "DATASET_TEXT";
    /**
     * Each key below names a radio action; generateSyntax and loadDialogState read the selection
     * Booleans back from the data model under the same select-radio keys.
     */
    private static final String ALL_RADIO_KEY = "IDS_ALL_RADIO";
    private static final String IF_CONDITION_RADIO_KEY = "IDS_IF_CONDITION_RADIO";
    private static final String RANDOM_SAMPLE_RADIO_KEY = "IDS_RANDOM_SAMPLE_RADIO";
    private static final String BASED_RADIO_KEY = "IDS_BASED_RADIO";
    private static final String USE_FILTER_RADIO_KEY = "IDS_FILTER_RADIO";
    private static final String FILTER_OUT_RADIO_KEY = "IDS_FILTER_OUT_RADIO";
    private static final String COPY_RADIO_KEY = "IDS_COPY_RADIO";
    private static final String DELETE_RADIO_KEY = "IDS_DELETE_RADIO";

    /**
     * Static, so every instance of the dialog shares one value; loadDialogState stores the latest
     * filter-variable status text here and falls back to it when that text is blank.
     */
    private static String FILTER_NAME = "";

    // Variable lists
    private SrcVariableList mSrcVarList;
    /**
     * Built as a single_item list, so it holds at most one filter variable; its model size drives
     * OK/Paste through the ListDataListener methods below.
     */
    private TargetVariableList mTargetVarList;

    // Buttons associated with groups of controls
    private JButton mIfButton;
    /**
     * Each sub-dialog button is enabled only while its select radio is on, through the item
     * listeners added in setupSelectPanel.
     */
    private JButton mRandomButton;
    private JButton mRangeButton;

    // Move button for moving variables into the filter variable list
    private ArrowButton mArrowButton;

    /**
     * Output radios; enableOutputPanel enables them only for a selection other than All cases.
     */
    private JRadioButton mFilterRadio;
    private JRadioButton mCopyRadio;
    private JRadioButton mDeleteRadio;
    private JRadioButton mAllCasesRadio;
    private JLabel mDatasetLabel;
    /**
     * Name of the new dataset for the Copy output; okPastePressed validates it, and
     * generateSyntaxForDataset uses it in DATASET COPY.
     */
    private StringTextField mDatasetText;

    /**
     * Labels summarizing the Range, Sample and If sub-dialog results; non-blank text in them
     * enables OK/Paste through enableCommandButtons.
     */
    private JLabel mRangeLabel;
    private JLabel mSampleLabel;
    /**
     * Two status lines under the panels, filled in loadDialogState from the dataset's current
     * filter or USE range.
     */
    private JLabel mLblStatus;
    private JLabel mLblStatus2;
    private JLabel mIfLabel;

    /**
     * Focus order in insertion order, mixing components and button groups; the layout methods add
     * to it as they place controls, and setTabPolicy appends the command buttons last, so
     * reordering the adds changes tab order.
     */
    private Vector<Object> mTabOrder;

    /**
     * Constructor
     * 
     * @param owner
     *            parent frame for this dialog box
     */
    public SelectCasesDlg(JFrame owner)
    {
        // The resource bundle and image folder passed here are what getResString and the dialog's
        // images use.
        super(owner, false, DataResBundle.getDefaultResourceBundleName(), DataResBundle
                .getImageFolder());
        setTitle(getResString("IDS_SELECT_CASES"));
        setLocationRelativeTo(getParent());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax()
     */
    @Override
    public String generateSyntax()
    {
        // Output order is: dataset copy and activate (Copy only), the selection commands, an
        // optional EXECUTE, then reactivation of the original dataset (Copy only).
        final StringBuffer sb = SyntaxUtil.startSyntax();

        DialogDataModel ddm = getDialogDataModel();
        // With All cases selected generateSyntaxForDataset returns an empty string, so no copy is
        // made even if Copy is still selected.
        Boolean allCases = mAllCasesRadio.isSelected();

        // Copy counts only while enabled, because enableOutputPanel and the Clementine-caller
        // checks disable it without clearing a stale selection.
        if (mCopyRadio.isEnabled() && mCopyRadio.isSelected())
        {
            sb.append(generateSyntaxForDataset(true, allCases));
        }

        // Model Booleans are null until the matching radio has been stored, so each flag is
        // null-checked and null counts as not selected.
        final Boolean bFilter = ddm
                .getBoolean(USE_FILTER_RADIO_KEY);
        // If Filter.
        if (bFilter != null && bFilter)
        {
            // Copy and Delete end in SELECT IF, so an active FILTER is turned off first; Filter
            // output instead replaces the FILTER variable below.
            if (mCopyRadio.isSelected() || mDeleteRadio.isSelected())
            {
                sb.append(SyntaxUtil.getMainCommand("FILTER"));
                sb.append(SyntaxUtil
                        .getMainCommandParamters("OFF"));
                sb.append(SyntaxUtil.terminateSyntax());
            }
            sb.append(SyntaxUtil.getMainCommand("USE"));
            sb.append(SyntaxUtil.getMainCommandParamters("ALL"));
            sb.append(SyntaxUtil.terminateSyntax());
            // Filter output emits FILTER BY followed by the variable names from the single-item
            // target list.
            if (mFilterRadio.isSelected())
            {
                sb.append(SyntaxUtil.getMainCommand("FILTER"));
                sb.append(SyntaxUtil.getMainCommandParamters("BY "));
                sb.append(mTargetVarList.getVariablesStringList());
                sb.append(SyntaxUtil.terminateSyntax());
            }
            else
            {
                // syntax for Select If
                sb.append(SyntaxUtil.getMainCommand("SELECT IF "));
                // Copy and Delete keep only the cases whose filter variable is not 0; for example,
                // a case with value 0 is dropped and one with value 2 is kept.
                sb.append(SyntaxUtil.getMainCommandParamters("(NOT("));
                sb.append(mTargetVarList.getVariablesStringList()).append(
                        "=0))");
                sb.append(SyntaxUtil.terminateSyntax());
            }
        }
        else
        {

            // if RANDOM is selected.
            Boolean bRandom = ddm.getBoolean(RANDOM_SAMPLE_RADIO_KEY);
            // A random sample with Filter output builds a computed filter_$ variable; Copy and
            // Delete use the SAMPLE command instead.
            if (bRandom != null && bRandom)
            {
                if (mFilterRadio.isSelected())
                {
                    generateSyntaxForFilter(sb, ddm);
                }
                else
                {
                    generateSyntaxForRandom(sb, ddm);
                }

            }
            else
            {

                // If the If flag is not set either, the selection is All cases or a range, which
                // generateSyntaxForNonFilter handles.
                final Boolean bRadioTrue = ddm.getBoolean(IF_CONDITION_RADIO_KEY);
                if (bRadioTrue != null && bRadioTrue)
                {
                    generateSyntaxForIf(sb, ddm);
                }
                else
                {
                    generateSyntaxForNonFilter(sb, ddm);
                }
            }
        }

        // When the preference read by SyntaxUtil is true, EXECUTE follows the selection commands
        // and comes before any dataset reactivation.
        if (SyntaxUtil.readTransformationMergePrefs()){
            sb.append("EXECUTE.\n");
        }
        // Same condition as the first dataset call, so a DATASET COPY/ACTIVATE pair is always
        // followed by reactivation of the original dataset.
        if (mCopyRadio.isEnabled() && mCopyRadio.isSelected())
        {
            sb.append(generateSyntaxForDataset(false, allCases));
        }
        return sb.toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent
     * )
     */
    public void intervalAdded(ListDataEvent e)
    {
        // An add always leaves the list non-empty, so OK/Paste can be enabled without checking the
        // size.
        enableOkPaste(true);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event
     * .ListDataEvent)
     */
    public void intervalRemoved(ListDataEvent e)
    {
        // Removing the single item empties the list, which turns OK/Paste off until a variable is
        // moved back in.
        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.swing.event.ListDataListener#contentsChanged(javax.swing.event
     * .ListDataEvent)
     */
    public void contentsChanged(ListDataEvent e)
    {
        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent e)
    {
        // Shared by all three output radios: the dataset-name controls are on only while Copy is
        // both enabled and selected.
        enableDatasetControls(mCopyRadio.isEnabled() && mCopyRadio.isSelected());
    }

    @Override
    public String getIActionKey()
    {
        return "data_select_cases";
    }

    @Override
    public void reset()
    {
        // Clears the filter variable and reloads the source list from the active dataset before
        // the defaults put All cases back on.
        super.reset();
        mTargetVarList.removeAll();
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
        // setDefaults clears the three summary labels, and each clear calls enableOkPaste(false).
        setDefaults();
        enableOutputPanel(false);
        // Runs after setDefaults to undo the disabling its label clears cause, because All cases
        // needs no further input.
        enableOkPaste(true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#okPastePressed()
     */
    @Override
    public boolean okPastePressed()
    {
        // Copy is checked only while it is enabled, as in generateSyntax.
        if (mCopyRadio.isEnabled() && mCopyRadio.isSelected())
        {
            // A result of 1 from the validator accepts the name; any other result puts focus on
            // the name field with its text selected and returns false.
            if (DatasetNameValidator.validateDatasetName(mDatasetText.getText(), this) == 1)
            {
                return true;
            }
            // Refocusing and selecting the whole name lets the user retype it directly.
            mDatasetText.requestFocus();
            mDatasetText.selectAll();
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns the reference to the Variable List control.
     * 
     * @return returns the Variable list control.
     */
    public SrcVariableList getSourceList()
    {
        return mSrcVarList;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID()
    {
        return "idh_sele";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#init()
     */
    @Override
    protected void init()
    {
        // Order matters: initVars creates the fields that the layout uses, the layout fills
        // mTabOrder, and the command buttons added by setTabPolicy must come last.
        super.init();

        initVars();
        setupViewPanel(getViewPanel());

        // setDefaults has to run after the layout because it selects radios whose item listeners
        // are attached during layout.
        setDefaults();

        // Re-enables OK/Paste after setDefaults cleared the summary labels, which disabled it.
        enableOkPaste(true);

        enableOutputPanel(false);

        pack();
        // The tab policy is built last because it copies the finished mTabOrder and appends the
        // command-button panel's components.
        setTabPolicy();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#loadDialogState()
     */
    @Override
    protected void loadDialogState()
    {
        // super restores the data model first, so the summary texts and radio flags read below are
        // the stored ones.
        super.loadDialogState();
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
        DialogDataModel ddm = getDialogDataModel();

        // Each setter also sets OK/Paste from its text, so when several texts are stored the last
        // one applied (If condition) decides the enablement.
        if (ddm.getString("SAMPLE_TEXT") != null)
        {
            setSampleLabelText(ddm.getString("SAMPLE_TEXT"));
        }

        if (ddm.getString("RANGE_TEXT") != null)
        {
            setRangeLabelText(ddm.getString("RANGE_TEXT"));
        }

        if (ddm.getString("IF_CONDITION_TEXT") != null)
        {
            setIfLabelText(ddm.getString("IF_CONDITION_TEXT"));
        }

        // Each summary label is enabled only if its radio flag was stored as true; a missing flag
        // counts as false.
        Boolean bool = ddm.getBoolean(IF_CONDITION_RADIO_KEY);
        boolean checked = bool != null && bool.booleanValue();
        mIfLabel.setEnabled(checked);

        bool = ddm.getBoolean(RANDOM_SAMPLE_RADIO_KEY);
        checked = bool != null && bool.booleanValue();
        mSampleLabel.setEnabled(checked);

        bool = ddm.getBoolean(BASED_RADIO_KEY);
        checked = bool != null && bool.booleanValue();
        mRangeLabel.setEnabled(checked);
        // The status line uses the first source that applies: a filter variable on the designated
        // data window, then the USE range when the use filter is on, then the plain status text.
        String lblText = getFiltervarName();

        if (lblText != null)
        {
            // The status becomes the current-status prefix followed by the filter label text and
            // the variable name, and the second line is cleared.
            String firstLbl = getResString("IDS_FILTER_CASES_BY_VALUES_OF_LABEL")
                    + lblText;
            String secondLbl = "";
            if (firstLbl != null)
            {
                // Kept in the static field so later dialogs can show it as a fallback.
                FILTER_NAME = firstLbl;
            }

            if (firstLbl == null || firstLbl.trim().length() == 0)
            {
                mLblStatus.setText(getResString("IDS_CUR_STATUS_LABEL")
                        + FILTER_NAME);
                mLblStatus2.setText("");
            }
            else
            {
                mLblStatus.setText(getResString("IDS_CUR_STATUS_LABEL") + firstLbl);
                mLblStatus2.setText(secondLbl);
            }
        }
        else if (isUseFilterSet())
        {
            String firstLabel = "";
            String secondLabel = "";
            // Reads the USE case range of the active dataset; in each bound, 0 stands for an open
            // end.
            LocallyUniqueId du = ProcedureDlgMgr.getMgr().getActiveDatasetId();
            ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(du);
            long lastCase = dataSource.getTrendsInfo()
                    .getUseHiCase();
            long firstCase = dataSource.getTrendsInfo()
                    .getUseLoCase();
            // When both bounds are 0 the two labels stay empty, and the status shows only the
            // current-status prefix.
            if (!(lastCase == 0 && firstCase == 0))
            {
                // Colons in the resource text become spaces before a case number is appended; for
                // example, firstCase 10 gives that text, a space, then 10.
                String lblRange = getResString(
                        "IDS_SELECT_CASES_RANGE_OBSERVATION").replaceAll(":", " ");
                // A low bound of 0 shows the "first" resource text. For example, lo 0 and hi 50
                // give that text on line one and "-", the range text and 50 on line two.
                if (firstCase == 0)
                {
                    firstLabel = getResString("IDS_SELECT_CASES_RANGE_FIRST");
                }
                else
                {
                    firstLabel = lblRange + firstCase;
                }
                // A high bound of 0 shows "-" followed by the "last" resource text.
                if (lastCase == 0)
                {
                    secondLabel = "-"
                            + getResString("IDS_SELECT_CASES_RANGE_LAST");
                }
                else
                {
                    secondLabel = "-" + lblRange + lastCase;
                }
            }
            mLblStatus.setText(getResString("IDS_CUR_STATUS_LABEL") + firstLabel);
            mLblStatus2.setText(secondLabel);
        }
        else
        {
            // No filter variable and no use filter: show the plain status text and clear the
            // second line.
            mLblStatus.setText(getResString("IDS_STATUS_LABEL"));
            mLblStatus2.setText("");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#saveDialogState()
     */
    @Override
    protected void saveDialogState()
    {
        // Stores the two status texts in the data model alongside the state the superclass saves.
        super.saveDialogState();
        DialogDataModel ddm = getDialogDataModel();
        ddm.putString("LABEL_FIRST", mLblStatus.getText());
        ddm.putString("LABEL_SECOND", mLblStatus2.getText());
    }

    /**
     * Method to set the text in Random - Sample label.
     * 
     * @param text
     *            random sample label text to be set
     */
    private void setSampleLabelText(String text)
    {
        // Sample text is shown without clipping; setupSelectPanel gives the label a fixed
        // preferred size of 180 by 17.
        mSampleLabel.setText(text);
        // Blank sample text turns OK/Paste off, and non-blank text turns it on.
        enableCommandButtons(text);

    }

    /**
     * Method to set the text in Range - Approximate label.
     * 
     * @param text
     *            Range-Approximate label text to be set
     */
    private void setRangeLabelText(String text)
    {
        // Text longer than 30 characters keeps its first 27 plus "...", so a 40-character range
        // shows as 30 characters; the syntax reads RANGE_TEXT from the model, so the clipping
        // affects only the display.
        if (text.length() > 30)
        {
            String str = text.substring(0, 27);
            text = str + "...";
        }
        mRangeLabel.setText(text);
        enableCommandButtons(text);

    }

    /**
     * Method to set the text in If button label.
     * 
     * @param text
     *            If label text to be set
     */
    private void setIfLabelText(String text)
    {
        // Clipped like the range text; generateSyntaxForIf reads the full IF_CONDITION_TEXT from
        // the model, not this label.
        if (text.length() > 30)
        {
            String str = text.substring(0, 27);
            text = str + "...";
        }
        mIfLabel.setText(text);
        enableCommandButtons(text);

    }

    /**
     * Gets the name of the variable if it is in use.
     * 
     * @return name of the variable if in use, else returns null
     */
    private String getFiltervarName()
    {
        // Stays null unless the designated data-editor window is a DataFrame and its dataset has a
        // complete filter setting.
        String varName = null;
        ISpssDataSrc dataSrc = null;
        DocType dt = DocType.DE_DOC;
        SpssFrameMgr sfm = SpssFrameMgr.getSpssFrameMgr();
        // The window comes from SpssFrameMgr's designated window for the data-editor type, which
        // can be a different dataset from the one isUseFilterSet checks.
        SpssFrame spssDoc = sfm.getDesignatedWindow(dt);
        if (spssDoc instanceof DataFrame)
        {
            DataFrame dataFrame = (DataFrame) spssDoc;
            LocallyUniqueId du = dataFrame.getDatasetId();
            dataSrc = DataMgr.getDataMgr().getDataSource(du);
        }

        // All four conditions are needed: a case filter, a filter index other than -1, and a
        // filter variable id.
        if (dataSrc != null //
                && dataSrc.getCaseFilter() != null //
                && dataSrc.getFilterVarIndex() != -1 //
                && dataSrc.getFilterVarId() != null)
        {
            // The name comes from the variable at the filter index of that data source.
            varName = dataSrc.getVariable(dataSrc.getFilterVarIndex()).getName();
        }
        return varName;

    }

    /**
     * Determines whether Use Case Filter is set or not.
     * 
     * @return true if use case filter is set to ON.
     */
    private boolean isUseFilterSet()
    {
        // Reads the active dataset's use case filter, and returns true only if the filter exists
        // and reports use on.
        boolean bool = false;

        // Uses the active dataset id from ProcedureDlgMgr, not the designated data window that
        // getFiltervarName uses.
        LocallyUniqueId du = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(du);

        // The data source is cast to SpssDataSrc to reach the use case filter.
        if (((SpssDataSrc) dataSource).getUseCaseFilter() != null
                && ((SpssDataSrc) dataSource).getUseCaseFilter().getUseOn())
        {
            return true;
        }
        return bool;
    }

    /**
     * Initializes Select Cases dialog controls.
     */
    private void initVars()
    {

        // The source list moves the original variable, not a copy, and allows one selection at a
        // time, matching the single-item target list.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        mSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);

        mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // The single-item target is the one filter variable used by FILTER BY or SELECT IF
        // (NOT(v=0)).
        mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);

        mTargetVarList.addVarFilter(new SpssVarFilter(8, false));

        // This placeholder button is replaced in setupSelectPanel by one built around the If
        // action, so code that runs later uses the replacement.
        mIfButton = new JButton();
        mRandomButton = new JButton(getResString("IDS_RANDOM_3DOT"));
        mRangeButton = new JButton(getResString("IDS_RANGE_3DOT"));
        // Starts pointing right, toward the target list; setupSelectPanel registers both lists
        // with it.
        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // not to allow the button to shrink, it has set minimum size the
        // same as its
        // current preferred size
        mArrowButton.setMinimumSize(mArrowButton.getPreferredSize());

        // The three output radios share one action factory; only Copy passes true, so choosing it
        // enables the dataset-name controls and choosing Filter or Delete disables them.
        mFilterRadio = new JRadioButton(createActionForOutputRB(FILTER_OUT_RADIO_KEY, false));
        mCopyRadio = new JRadioButton(createActionForOutputRB(COPY_RADIO_KEY, true));
        mDeleteRadio = new JRadioButton(createActionForOutputRB(DELETE_RADIO_KEY, false));

        // The All cases radio's action uses ALL_RADIO_KEY, the same key pattern as the other
        // select radios.
        mAllCasesRadio = createRButtonWithAction(ALL_RADIO_KEY);

        mDatasetLabel = DialogUtil.createLabel(this, "IDS_DATASET_LABEL");
        // Name field 16 columns wide; its action is keyed by DATASET_TEXT.
        mDatasetText = new StringTextField(16);
        mDatasetText.setAction(new TextFieldAction(this, DATASET_TEXT));
        mDatasetLabel.setLabelFor(mDatasetText);

        mRangeLabel = new JLabel();
        mSampleLabel = new JLabel();
        // Both status lines get a fixed preferred size of 180 by 17.
        mLblStatus = new JLabel();
        mLblStatus.setPreferredSize(new Dimension(180, 17));
        mLblStatus2 = new JLabel();
        mLblStatus2.setPreferredSize(new Dimension(180, 17));
        mIfLabel = new JLabel();
        mTabOrder = new Vector<Object>();
    }

    /**
     * Creates the Select Cases dialog box.
     * 
     * @param panel
     *            the jpanel for the dialog
     */
    private void setupViewPanel(JPanel panel)
    {
        GridBagConstraints gbc = new GridBagConstraints();
        // The list is filled before the scroll pane is sized, so the size reflects the loaded
        // variables.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        // The source list is the first tab stop.
        mTabOrder.add(mSrcVarList);
        JScrollPane spSrcList = new JScrollPane(mSrcVarList);

        // The scroll pane's preferred size is the list's minimum size.
        spSrcList.setPreferredSize(mSrcVarList.getMinimumSize());

        JPanel selectPanel = new JPanel(new GridBagLayout());
        selectPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SELECT")));
        // The Select panel is built before the Output panel, so its controls come first in
        // mTabOrder, followed by the output group and the name field.
        setupSelectPanel(selectPanel);

        JPanel outputPanel = new JPanel(new GridBagLayout());
        setupOutputPanel(outputPanel);
        // A new label with the default status text replaces the one made in initVars, and this new
        // label is the one placed in the layout.
        mLblStatus = new JLabel(getResString("IDS_STATUS_LABEL"));

        // Grid: the source panel is column 0 across rows 0 and 1; Select is column 1 row 0; Output
        // is column 1 row 1; the two status lines are rows 2 and 3 across both columns.
        final int ls = GridBagConstraints.FIRST_LINE_START;

        JPanel sourcePanel = new JPanel(new GridBagLayout());
        sourcePanel.setBorder(BorderFactory.createEmptyBorder());
        JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_SELECT_CASES_SOURCE_LIST_LABEL");
        sourceLabel.setLabelFor(mSrcVarList);

        DialogUtil.addUsingGBL(sourcePanel, sourceLabel, gbc, //
                0, 0, //
                1, 1, //
                ls, null);

        // Full weights let the source list take up extra space in both directions.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(sourcePanel, spSrcList, gbc, //
                0, 1, //
                1, 1, //
                ls, null);

        DialogUtil.addUsingGBL(panel, sourcePanel, gbc, //
                0, 0, //
                1, 2, //
                ls, null);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        final int margin = DialogUtil.getGroupBoxInnerMargin();
        final Insets insets = new Insets(0, margin, 0, 0);

        // A left inset of one group-box margin separates the Select panel from the source list.
        DialogUtil.addUsingGBL(panel, selectPanel, gbc, //
                1, 0, //
                1, 1, //
                ls, insets);

        // The same Insets object is reused; this adds a top margin that separates Output from
        // Select.
        insets.set(margin, margin, 0, 0);

        DialogUtil.addUsingGBL(panel, outputPanel, gbc, //
                1, 1, //
                1, 1, //
                ls, insets);

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        insets.set(margin, 0, margin, 0);

        DialogUtil.addUsingGBL(panel, mLblStatus, gbc, //
                0, 2, //
                2, 1, //
                ls, insets);
        // The second status line is indented by ten group-box margins, under the first line's
        // text.
        insets.set(0, margin * 10, 0, 0);
        DialogUtil.addUsingGBL(panel, mLblStatus2, gbc, //
                0, 3, //
                2, 1, //
                ls, insets);

    }

    /**
     * Create the Select panel layout.
     * 
     * @param selectPanel
     *            the panel holding the Select commands
     */
    private void setupSelectPanel(JPanel selectPanel)
    {
        // All five select radios (All, If, Random, Range, Filter variable) go into this one group.
        final SpssButtonGroup selectGroup = new SpssButtonGroup();

        JScrollPane spTargetList = new JScrollPane(mTargetVarList);
        // Registering the dialog here routes target-list adds and removes to intervalAdded and
        // intervalRemoved.
        mTargetVarList.getModel().addListDataListener(this);
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Both scroll bars are turned off, and the pane takes the list's minimum size, enough for
        // its single item.
        spTargetList.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        spTargetList.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        spTargetList.setPreferredSize(mTargetVarList.getMinimumSize());

        selectGroup.add(mAllCasesRadio);
        // Runs on both select and deselect: All on enables OK/Paste and disables the output panel
        // and the arrow, and All off reverses all three.
        mAllCasesRadio.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                JRadioButton rb = (JRadioButton) e.getSource();
                boolean checked = rb.isSelected();
                enableOkPaste(checked);
                enableOutputPanel(!checked);
                mArrowButton.setEnabled(!checked);

            }
        });

        // If on enables its button and label; OK/Paste then follows whether a condition text
        // exists, so picking If before defining one leaves OK/Paste off.
        JRadioButton ifRadio = createRButtonWithAction(IF_CONDITION_RADIO_KEY);
        ifRadio.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                JRadioButton rb = (JRadioButton) e.getSource();
                boolean checked = rb.isSelected();
                mIfButton.setEnabled(checked);
                // The OK/Paste state comes from the stored label text, not from the radio state.
                enableCommandButtons(mIfLabel.getText());
                mIfLabel.setEnabled(checked);
                enableOutputPanel(checked);
                mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                mArrowButton.setEnabled(false);
            }
        });

        selectGroup.add(ifRadio);

        JRadioButton randomRadio = createRButtonWithAction(RANDOM_SAMPLE_RADIO_KEY);
        selectGroup.add(randomRadio);

        // Same pattern as If: the Random button and label follow the radio, and OK/Paste follows
        // the sample text.
        randomRadio.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                JRadioButton rb = (JRadioButton) e.getSource();
                boolean checked = rb.isSelected();
                mRandomButton.setEnabled(checked);
                enableCommandButtons(mSampleLabel.getText());
                mSampleLabel.setEnabled(checked);
                enableOutputPanel(checked);
                mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                mArrowButton.setEnabled(false);
            }
        });

        JRadioButton rangeRadio = createRButtonWithAction(BASED_RADIO_KEY);
        selectGroup.add(rangeRadio);

        rangeRadio.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                JRadioButton rb = (JRadioButton) e.getSource();
                boolean checked = rb.isSelected();
                mRangeButton.setEnabled(checked);
                enableCommandButtons(mRangeLabel.getText());
                mRangeLabel.setEnabled(checked);
                enableOutputPanel(checked);
                mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                mArrowButton.setEnabled(false);
            }
        });

        JRadioButton filterRadio = createRButtonWithAction(USE_FILTER_RADIO_KEY);
        selectGroup.add(filterRadio);

        
        // The filter-variable radio enables the target list; with a variable already chosen, the
        // arrow is disabled and OK/Paste is on; with the list empty, the arrow is enabled and
        // OK/Paste stays off until intervalAdded.
        filterRadio.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                JRadioButton rb = (JRadioButton) e.getSource();
                boolean checked = rb.isSelected();
                mTargetVarList.setEnabled(checked);
                enableOutputPanel(checked);
                // Because the target holds one item, the arrow is offered only while the list is
                // empty.
                if (mTargetVarList.getModel().getSize() > 0)
                {
                    mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                    mArrowButton.setEnabled(false);
                    enableOkPaste(true);
                }
                else
                {
                    mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                    mArrowButton.setEnabled(true);
                    enableOkPaste(false);
                }
            }
        });

        // The whole radio group is one entry in the tab order.
        mTabOrder.add(selectGroup);

        // The If button's action opens SelectCasesIf; when runSubDialog returns true, the label is
        // refreshed from IF_CONDITION_TEXT in the data model.
        ToggleButtonAction ifAction = new ToggleButtonAction("IDS_COMMON_IF_BUTTON")
        {
            public void actionPerformed(ActionEvent e)
            {
                SelectCasesIf ifDlg = new SelectCasesIf(SelectCasesDlg.this);
                // Only a true result refreshes the label, so otherwise the previous label text and
                // OK/Paste state stay.
                boolean bnewData = SelectCasesDlg.this.runSubDialog(ifDlg);
                if (bnewData)
                {
                    SelectCasesDlg.this.setIfLabelText(SelectCasesDlg.this.getDialogDataModel().getString(
                            "IF_CONDITION_TEXT"));
                }
            }
        };
        // Replaces the placeholder from initVars with a button carrying the If action.
        mIfButton = new JButton(ifAction);
        mTabOrder.add(mIfButton);

        AbstractAction randomAction = new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                SelectCasesSample randomDlg = new SelectCasesSample(SelectCasesDlg.this);
                boolean bnewData = runSubDialog(randomDlg);
                if (bnewData)
                {
                    setSampleLabelText(getDialogDataModel().getString(
                            "SAMPLE_TEXT"));
                }
            }
        };
        // Random and Range get their label and mnemonic from addActionWithButton, while the If
        // action takes its key in its own constructor.
        addActionWithButton(mRandomButton, randomAction, "IDS_RANDOM_3DOT");
        mTabOrder.add(mRandomButton);
        AbstractAction rangeAction = new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                SelectCasesRange rangeDlg = new SelectCasesRange(SelectCasesDlg.this);
                boolean bnewData = runSubDialog(rangeDlg);
                if (bnewData)
                {
                    setRangeLabelText(getDialogDataModel().getString(
                            "RANGE_TEXT"));
                }
            }
        };
        addActionWithButton(mRangeButton, rangeAction, "IDS_RANGE_3DOT");
        mTabOrder.add(mRangeButton);

        // Select panel rows 0 to 8: All, If radio, If button and label, Random radio, Random
        // button and sample label, Range radio, Range button and label, Filter radio, arrow and
        // target list; one Insets object is changed between adds.
        GridBagConstraints gbc = new GridBagConstraints();

        final int margin = DialogUtil.getGroupBoxInnerMargin();
        final Insets insets = new Insets(0, margin, 1, 3);
        final int ls = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        DialogUtil.addUsingGBL(selectPanel, mAllCasesRadio, gbc, //
                0, 0, //
                1, 1, //
                ls, insets);

        DialogUtil.addUsingGBL(selectPanel, ifRadio, gbc, //
                0, 1, //
                1, 1, //
                ls, insets);

        // Sub-dialog buttons are indented by the component-group gap and keep their natural size.
        gbc.fill = GridBagConstraints.NONE;

        final int hg = DialogUtil.getComponentGroupGap();
        insets.left = hg;

        gbc.weightx = 0.0;
        JPanel pnlIf = new JPanel(new GridBagLayout());

        DialogUtil.addUsingGBL(pnlIf, mIfButton, gbc, //
                0, 0, //
                1, 1, //
                GridBagConstraints.LINE_START, insets);

        insets.left = margin;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(pnlIf, mIfLabel, gbc, //
                1, 0, //
                1, 1, //
                GridBagConstraints.LINE_START, insets);

        DialogUtil.addUsingGBL(selectPanel, pnlIf, gbc, //
                0, 2, //
                1, 1, //
                GridBagConstraints.LINE_START, insets);

        // Radio rows fill their cell again.
        gbc.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(selectPanel, randomRadio, gbc, //
                0, 3, //
                1, 1, //
                ls, insets);

        gbc.fill = GridBagConstraints.NONE;
        insets.left = hg;
        gbc.weightx = 0.0;

        JPanel samplePanel = new JPanel(new GridBagLayout());

        DialogUtil.addUsingGBL(samplePanel, mRandomButton, gbc, //
                0, 0, //
                1, 1, //
                GridBagConstraints.LINE_START, insets);

        insets.left = margin;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Fixed preferred size keeps the sample label at 180 by 17 whatever its text.
        mSampleLabel.setPreferredSize(new Dimension(180, 17));
        DialogUtil.addUsingGBL(samplePanel, mSampleLabel, gbc, //
                1, 0, //
                1, 1, //
                GridBagConstraints.LINE_START, insets);
        DialogUtil.addUsingGBL(selectPanel, samplePanel, gbc, //
                0, 4, //
                1, 1, //
                GridBagConstraints.LINE_START, insets);

        gbc.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(selectPanel, rangeRadio, gbc, //
                0, 5, //
                1, 1, //
                ls, insets);

        gbc.fill = GridBagConstraints.NONE;
        insets.left = hg;
        gbc.weightx = 0.0;

        JPanel rangePanel = new JPanel(new GridBagLayout());

        DialogUtil.addUsingGBL(rangePanel, mRangeButton, gbc, //
                0, 0, //
                1, 1, //
                GridBagConstraints.LINE_START, insets);

        insets.left = margin;
        gbc.weightx = 1.0;

        DialogUtil.addUsingGBL(rangePanel, mRangeLabel, gbc, //
                1, 0, //
                1, 1, //
                GridBagConstraints.LINE_START, insets);
        DialogUtil.addUsingGBL(selectPanel, rangePanel, gbc, //
                0, 6, //
                1, 1, //
                GridBagConstraints.LINE_START, insets);

        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(selectPanel, filterRadio, gbc, //
                0, 7, //
                1, 1, //
                ls, insets);

        insets.left = hg;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        // Bottom margin below the last row, the arrow and target-list row.
        insets.bottom = margin;
        JPanel arrowPanel = new JPanel(new GridBagLayout());

        DialogUtil.addUsingGBL(arrowPanel, mArrowButton, gbc, //
                0, 0, //
                1, 1, //
                GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        insets.left = margin;
        insets.top = hg;
        DialogUtil.addUsingGBL(arrowPanel, spTargetList, gbc, //
                1, 0, //
                1, 1, //
                GridBagConstraints.FIRST_LINE_START, insets);

        insets.top = 0;
        insets.right = 0;
        // The last row gets the vertical weight, so extra height goes to it and not between the
        // radios.
        gbc.weighty = 1.0;
        gbc.weightx = 0.0;

        DialogUtil.addUsingGBL(selectPanel, arrowPanel, gbc, //
                0, 8, //
                1, 1, //
                GridBagConstraints.FIRST_LINE_START, insets);

        // The arrow is registered with the source list for the right orientation and with the
        // target list for the left.
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
        mTabOrder.add(mArrowButton);
        mTabOrder.add(mTargetVarList);

        // update the button sizes
        Dimension d = mRandomButton.getPreferredSize();
        // All three sub-dialog buttons are set to the Random button's preferred size so they
        // match.
        mRangeButton.setPreferredSize(d);
        mIfButton.setPreferredSize(d);
        // Packs again so the new button sizes take effect in the layout.
        pack();
    }

    /**
     * Create Output Panel to display.
     * 
     * @param panel
     *            the Ouput panel
     */
    private void setupOutputPanel(JPanel panel)
    {
        SpssButtonGroup outputGroup = new SpssButtonGroup();
        // The dialog itself listens to all three output radios (itemStateChanged) to keep the
        // dataset-name controls in step.
        mFilterRadio.addItemListener(this);
        mCopyRadio.addItemListener(this);
        mDeleteRadio.addItemListener(this);
        outputGroup.add(mFilterRadio);
        outputGroup.add(mCopyRadio);
        outputGroup.add(mDeleteRadio);
        // The output group is one tab entry, and the name field is added after it.
        mTabOrder.add(outputGroup);
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OUTPUT")));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        final int ls = GridBagConstraints.FIRST_LINE_START;

        // Output grid: Filter in row 0, Copy in row 1, the dataset label and field in row 2
        // columns 1 and 2, Delete in row 3; the radios span all three columns.
        DialogUtil.addUsingGBL(panel, mFilterRadio, gbc, //
                0, 0, //
                3, 1, //
                ls, controlInsets);

        DialogUtil.addUsingGBL(panel, mCopyRadio, gbc, //
                0, 1, //
                3, 1, //
                ls, controlInsets);

        gbc.fill = GridBagConstraints.NONE;
        final int space = 25;
        // Adds 25 pixels to the left inset to indent the dataset label under Copy.
        controlInsets.left += space;
        DialogUtil.addUsingGBL(panel, mDatasetLabel, gbc, //
                1, 2, //
                1, 1, //
                ls, controlInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Takes the 25 pixels back off, so the field and the Delete radio use the standard left
        // inset.
        controlInsets.left -= space;
        controlInsets.right = 3;
        DialogUtil.addUsingGBL(panel, mDatasetText, gbc, //
                2, 2, //
                1, 1, //
                ls, controlInsets);
        mTabOrder.add(mDatasetText);
        gbc.fill = GridBagConstraints.NONE;
        // Vertical weight on the last row puts any extra height below Delete.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mDeleteRadio, gbc, //
                0, 3, //
                3, 1, //
                ls, controlInsets);

    }

    /**
     * Creates radiobutton with action for actionkeys added.
     * 
     * @param actionKey
     *            localization key for custom action.
     * @return JRadioButton with given action
     */
    private JRadioButton createRButtonWithAction(String actionKey)
    {
        // The action key both labels the radio and is the key under which its selection is read
        // back from the data model.
        Action action = new ToggleButtonAction(this, actionKey);
        return new JRadioButton(action);
    }

    /**
     * Adds the action to the associated button.
     * 
     * @param button
     *            the custom button
     * @param action
     *            the action to be associated with the button
     * @param actionKey
     *            localization key for action
     */
    private void addActionWithButton(JButton button, Action action, String actionKey)
    {
        // The button text comes from the resource key.
        action.putValue(Action.NAME, getResString(actionKey));
        // Mnemonics are set only on non-Mac systems.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC)
        {
            // The access key name swaps the IDS_ prefix for IDK_ and appends _KEY; for example,
            // IDS_RANDOM_3DOT becomes IDK_RANDOM_3DOT_KEY.
            String key = actionKey.replace("IDS_", "IDK_") + "_KEY";
            action.putValue(Action.MNEMONIC_KEY, getDlgAccessKey(key));
        }
        button.setAction(action);
    }

    /**
     * creates action for the output group radio buttons.
     * 
     * @param actionKey
     *            Action key.
     * @param dataset
     *            true if dataset is set
     * @return returns ToggleButtonAction associated with the action
     */
    private Action createActionForOutputRB(String actionKey, final boolean dataset)
    {
        // The override only switches the dataset-name controls and does not call the superclass
        // actionPerformed; generateSyntax reads the output radios directly through isSelected.
        return new ToggleButtonAction(this, actionKey)
        {
            public void actionPerformed(ActionEvent e)
            {
                // The Copy radio's action gets true and the others get false.
                enableDatasetControls(dataset);
            }
        };
    }

    /**
     * Enables or disables the group box.
     * 
     * @param enable
     *            true to enable the output controls
     */
    private void enableOutputPanel(boolean enable)
    {
        // Filter, Copy and Delete follow the flag, and the Clementine check below may then turn
        // Filter and Copy off again.
        mFilterRadio.setEnabled(enable);
        mCopyRadio.setEnabled(enable);
        // The dataset label and field are enabled only when the panel is on and Copy is selected.
        mDatasetLabel.setEnabled(enable && mCopyRadio.isSelected());
        mDatasetText.setEnabled(enable && mCopyRadio.isSelected());
        // Opacity follows the panel flag, not the Copy state.
        mDatasetText.setOpaque(enable);
        mDeleteRadio.setEnabled(enable);
        // When isClementineCaller is true, the filter and copy outputs are never offered, whatever
        // the enable flag says.
        if (CommandLine.isClementineCaller())
        {
            mFilterRadio.setEnabled(false);
            mCopyRadio.setEnabled(false);
        }
    }

    /**
     * Enable or disable dataset related controls in output group.
     * 
     * @param enable
     *            true to enable the dataset controls
     */
    private void enableDatasetControls(boolean enable)
    {
        // Label, field and field opacity always change together.
        mDatasetLabel.setEnabled(enable);
        mDatasetText.setEnabled(enable);
        mDatasetText.setOpaque(enable);
    }

    /**
     * enable or disable Ok and Past buttons.
     * 
     * @param text
     *            label text; buttons are enabled only when it is not blank
     */
    private void enableCommandButtons(String text)
    {
        // Null or blank text disables OK/Paste; for example, "  " trims to length 0 and disables
        // it.
        enableOkPaste(text != null && text.trim().length() != 0);
    }

    /**
     * Default settings for the Select Cases Dialog box.
     */
    private void setDefaults()
    {
        // Defaults: the first source variable, the All cases selection, all sub-dialog buttons
        // off, the target list and arrow off, cleared summaries and an empty dataset name.
        mSrcVarList.setSelectedIndex(0);
        mAllCasesRadio.setSelected(true);
        // Filter is the default output, except for a Clementine caller, where Delete is the
        // default because Filter and Copy are disabled for that caller.
        if (!CommandLine.isClementineCaller())
        {
            mFilterRadio.setSelected(true);
        }
        else
        {
            mDeleteRadio.setSelected(true);
        }
        mArrowButton.setEnabled(false);
        mIfButton.setEnabled(false);
        mRandomButton.setEnabled(false);
        mRangeButton.setEnabled(false);
        mTargetVarList.setEnabled(false);
        // Each cleared summary label calls enableOkPaste(false), so callers enable OK/Paste again
        // afterward.
        setIfLabelText("");
        setSampleLabelText("");
        setRangeLabelText("");
        mDatasetText.setText("");
        mDatasetText.setOpaque(false);
        // Only Copy is disabled here; Filter is disabled by enableOutputPanel for a Clementine
        // caller.
        if (CommandLine.isClementineCaller())
        {
            mCopyRadio.setEnabled(false);
        }

    }

    /**
     * Appends the syntax for the all cases and range selections.
     * 
     * @param sb
     *            StringBuffer the syntax is appended to
     * @param ddm
     *            the dialog data model
     */
    private void generateSyntaxForNonFilter(StringBuffer sb, DialogDataModel ddm)
    {

        // FILTER OFF is always written first, even when neither All nor Range is selected, and in
        // that case it is all this method writes.
        sb.append(SyntaxUtil.getMainCommand("FILTER"));
        sb.append(SyntaxUtil.getMainCommandParamters("OFF"));
        sb.append(SyntaxUtil.terminateSyntax());
        // All cases: USE ALL.
        if (mAllCasesRadio.isSelected())
        {
            // generate_USE Command.
            sb.append(SyntaxUtil.getMainCommand("USE"));
            sb.append(SyntaxUtil.getMainCommandParamters("ALL"));
            sb.append(SyntaxUtil.terminateSyntax());
        }
        else
        {
            // Range: USE with the stored RANGE_TEXT, and with Delete selected the text is followed
            // by /permanent.
            Boolean bRange = ddm.getBoolean(BASED_RADIO_KEY);
            if (bRange != null && bRange)
            {
                sb.append(SyntaxUtil.getMainCommand("USE"));
                sb.append(SyntaxUtil.getMainCommandParamters(ddm
                        .getString("RANGE_TEXT")));
                // /permanent is added only for Delete; Copy and Filter keep the USE range
                // temporary.
                if (mDeleteRadio.isSelected())
                {
                    sb.append(" /permanent");
                }
                sb.append(SyntaxUtil.terminateSyntax());
            }
        }
    }

    /**
     * Appends the SAMPLE syntax for a random sample.
     * 
     * @param sb
     *            StringBuffer the syntax is appended to
     * @param ddm
     *            the dialog data model
     */
    private void generateSyntaxForRandom(StringBuffer sb, DialogDataModel ddm)
    {

        // Clears any filter and USE range so the SAMPLE that follows starts from all cases.
        sb.append(SyntaxUtil.getMainCommand("FILTER"));
        sb.append(SyntaxUtil.getMainCommandParamters("OFF"));
        sb.append(SyntaxUtil.terminateSyntax());
        sb.append(SyntaxUtil.getMainCommand("USE"));
        sb.append(SyntaxUtil.getMainCommandParamters("ALL"));
        sb.append(SyntaxUtil.terminateSyntax());
        // SAMPLE is followed either by "n from m" or by a proportion.
        sb.append(SyntaxUtil.getMainCommand("SAMPLE "));
        // to generate precise sampling syntax.
        Boolean bSample = ddm.getBoolean("IDS_SELECT_CASES_EXACTLY");
        // Unboxed directly, so this flag must be in the data model whenever Random is chosen.
        if (bSample)
        {
            sb.append(SyntaxUtil.getMainCommandParamters(ddm
                    .getString("EXACT_FROM_VALUE")));
            sb.append(" from ");
            sb.append(ddm.getString("EXACT_TO_VALUE"));
        }
        else
        {
            // The percentage is divided by 100 and formatted with the pattern ".00"; for example,
            // 25 gives ".25" and 100 gives "1.00". A missing or non-numeric value makes
            // parseDouble throw.
            double db = Double
                    .parseDouble(ddm.getString("APPROXIMATE_VALUE"));
            DecimalFormat format = (DecimalFormat) NumberFormat.getInstance();
            // The pattern has no integer digit, so proportions below 1 are written without a
            // leading zero.
            format.applyPattern(".00");
            sb.append(SyntaxUtil.getMainCommandParamters(UIToolResUtil.removeLocale(format
                    .format(db / 100.00))));
        }
        sb.append(SyntaxUtil.terminateSyntax());
    }

    /**
     * Appends the filter syntax for a random sample.
     * 
     * @param sb
     *            StringBuffer the syntax is appended to
     * @param ddm
     *            the dialog data model
     */
    private void generateSyntaxForFilter(StringBuffer sb, DialogDataModel ddm)
    {
        // Builds filter_$ per case, then labels it, formats it and filters by it; the exact branch
        // carries counters across cases in scratch variables.
        sb.append(SyntaxUtil.getMainCommand("USE ALL"));
        sb.append(SyntaxUtil.terminateSyntax());
        // Exact sample: #s_$_1 counts the cases still needed and #s_$_2 the cases still to be
        // seen, both set on case 1 from the stored values.
        if (ddm.getBoolean("IDS_SELECT_CASES_EXACTLY"))
        {
            // Sets up the counters only on case 1, so later cases keep decrementing them.
            sb.append(SyntaxUtil.getMainCommand("do if"));
            sb.append(SyntaxUtil.getMainCommandParamters("$casenum=1"));
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("compute"));
            sb.append(SyntaxUtil.getMainCommandParamters("#s_$_1="));
            sb.append(ddm.getString("EXACT_FROM_VALUE"));
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("compute"));
            sb.append(SyntaxUtil.getMainCommandParamters("#s_$_2="));
            sb.append(ddm.getString("EXACT_TO_VALUE"));
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("end if"));
            sb.append(SyntaxUtil.terminateSyntax());
            // While cases remain, a case is picked when uniform(1)·remaining < needed, that is,
            // with chance needed/remaining; once #s_$_2 reaches 0 every further case gets 0.
            sb.append(SyntaxUtil.getMainCommand("do if "));
            sb.append(SyntaxUtil.getMainCommandParamters("#s_$_2 > 0"));
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("compute"));
            sb.append(SyntaxUtil.getMainCommandParamters("filter_$="));
            // Example with 2 from 4: case 1 has chance 2/4; if it is picked, the counters become 1
            // and 3, and once needed equals remaining every case left is picked, so exactly 2 of
            // the first 4 are kept.
            sb.append("uniform(1)* #s_$_2 < #s_$_1");
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("compute"));
            sb.append(SyntaxUtil.getMainCommandParamters("#s_$_1="));
            // filter_$ is 1 for a picked case and 0 otherwise, so this lowers the needed count
            // only when a case is picked.
            sb.append("#s_$_1 - filter_$");
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("compute"));
            sb.append(SyntaxUtil.getMainCommandParamters("#s_$_2="));
            sb.append("#s_$_2 - 1");
            sb.append(SyntaxUtil.terminateSyntax());
            // Cases after the first #s_$_2 cases are never selected.
            sb.append(SyntaxUtil.getMainCommand("else"));
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("compute"));
            sb.append(SyntaxUtil.getMainCommandParamters("filter_$="));
            sb.append("0");
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("end if"));
            sb.append(SyntaxUtil.terminateSyntax());
        }
        else
        {
            // Approximate sample: the percentage becomes a proportion as in
            // generateSyntaxForRandom, and each case is kept when uniform(1) is at most that
            // value; for example, 10 keeps a case when uniform(1) <= .10.
            double db = Double
                    .parseDouble(ddm.getString("APPROXIMATE_VALUE"));
            DecimalFormat format = (DecimalFormat) NumberFormat.getInstance();
            format.applyPattern(".00");
            String value = UIToolResUtil.removeLocale(format.format(db / 100.00));
            sb.append(SyntaxUtil.getMainCommand("COMPUTE"));
            sb.append(SyntaxUtil.getMainCommandParamters("filter_$="));
            // The comparison is true or false, which gives filter_$ the values 1 and 0.
            sb.append("(uniform(1)<=").append(value).append(")");
            sb.append(SyntaxUtil.terminateSyntax());
        }

        // The variable label is the SAMPLE_TEXT summary followed by " (SAMPLE)", quoted by
        // CharacterUtil.smartQuote.
        sb.append(SyntaxUtil.getMainCommand("VARIABLE LABELS"));
        sb.append(SyntaxUtil.getMainCommandParamters("filter_$ "));
        sb.append(CharacterUtil.smartQuote(ddm
                .getString("SAMPLE_TEXT") + " (SAMPLE)"));
        sb.append(SyntaxUtil.terminateSyntax());

        // f1.0 shows filter_$ as one digit with no decimals.
        sb.append(SyntaxUtil.getMainCommand("FORMATS"));
        sb.append(SyntaxUtil.getMainCommandParamters("filter_$ (f1.0)"));
        sb.append(SyntaxUtil.terminateSyntax());

        sb.append(SyntaxUtil.getMainCommand("FILTER "));
        sb.append(SyntaxUtil.getMainCommandParamters("BY filter_$"));
        sb.append(SyntaxUtil.terminateSyntax());
    }

    /**
     * Appends the syntax for the If condition selection.
     * 
     * @param sb
     *            StringBuffer the syntax is appended to
     * @param ddm
     *            the dialog data mode
     */
    private void generateSyntaxForIf(StringBuffer sb, DialogDataModel ddm)
    {
        // condtional
        String str = ddm.getString("IF_CONDITION_TEXT").replaceAll("\n", " ");

        // The condition's newlines are replaced by spaces. With Filter output, filter_$ becomes
        // the condition's value, labeled with the clipped condition and "(FILTER)", and is used in
        // FILTER BY.
        if (mFilterRadio.isSelected())
        {
            sb.append(SyntaxUtil.getMainCommand("USE"));
            sb.append(SyntaxUtil.getMainCommandParamters("ALL"));
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("COMPUTE"));
            sb.append(SyntaxUtil.getMainCommandParamters("filter_$=("));
            sb.append(str).append(")");
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("VARIABLE LABELS"));
            sb.append(SyntaxUtil.getMainCommandParamters("filter_$ "));
            // makeVarLabel clips long conditions by byte length before " (FILTER)" is added.
            sb.append(CharacterUtil.smartQuote(makeVarLabel(str) + " (FILTER)"));
            sb.append(SyntaxUtil.terminateSyntax());

            // Value labels 0 and 1 use fixed English text.
            sb.append(SyntaxUtil.getMainCommand("VALUE LABELS"));
            sb.append(SyntaxUtil.getMainCommandParamters("filter_$"));
            sb.append(" 0 'Not Selected' 1 'Selected'");
            sb.append(SyntaxUtil.terminateSyntax());

            sb.append(SyntaxUtil.getMainCommand("FORMATS"));
            sb.append(SyntaxUtil.getMainCommandParamters("filter_$ (f1.0)"));
            sb.append(SyntaxUtil.terminateSyntax());

            sb.append(SyntaxUtil.getMainCommand("FILTER"));
            sb.append(SyntaxUtil.getMainCommandParamters("BY filter_$"));
            sb.append(SyntaxUtil.terminateSyntax());
        }
        else
        {
            // Copy and Delete: any filter and USE range are cleared, then SELECT IF keeps the
            // cases meeting the condition.
            sb.append(SyntaxUtil.getMainCommand("FILTER"));
            sb.append(SyntaxUtil.getMainCommandParamters("OFF"));
            sb.append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("USE"));
            sb.append(SyntaxUtil.getMainCommandParamters("ALL"));
            sb.append(SyntaxUtil.terminateSyntax());
            // The condition is wrapped in parentheses, as in the filter_$ COMPUTE.
            sb.append(SyntaxUtil.getMainCommand("SELECT IF"));
            sb.append(SyntaxUtil.getMainCommandParamters("("));
            sb.append(str).append(")");
            sb.append(SyntaxUtil.terminateSyntax());
        }
    }

    /**
     * Returns the label. If the size of the label exceeds the maximum limit
     * clip the label and replace the discard portion with ...
     * 
     * @param text
     *            the string to be formatted
     * @return returns formatted string text.
     */
    private String makeVarLabel(String text)
    {
        // The limit of 241 is in bytes of the current charset, not in characters.
        int lenBytes = 0;
        int bUsableBufVarLab = 241;
        try
        {
            // The text is encoded with ComponentState's current charset name, and its byte count
            // decides the clipping.
            byte[] byteVarLab = text.getBytes(ComponentState.getCurrentCharsetName());
            lenBytes = byteVarLab.length;
            // Text under 241 bytes comes back unchanged; text of exactly 241 bytes is not under
            // the limit, so it comes back with "..." appended.
            if (lenBytes < bUsableBufVarLab)
            {
                return text;
            }
            // The first 241 bytes are decoded back into a String, so a 300-byte condition becomes
            // 241 bytes of text plus "...".
            String clippedStr = new String(byteVarLab, 0, bUsableBufVarLab,
                    ComponentState.getCurrentCharsetName());
            clippedStr += "...";
            text = clippedStr;
        }
        catch (UnsupportedEncodingException e)
        {
            // An unsupported charset name prints the stack trace, and the text is returned
            // unclipped.
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Generates the dataset syntax: before the selection the active dataset is
     * copied to the named dataset and activated, after it the original dataset
     * is activated again.
     * 
     * @param isNewDataset
     *            if true the named copy is created and activated, if false the
     *            active dataset is activated again.
     * @param isAll
     *            if true no copy is created, so no syntax is generated.
     * @return returns the generated syntax
     */
    private String generateSyntaxForDataset(boolean isNewDataset, boolean isAll)
    {
        // When isAll is true, both calls return an empty string, so no copy or activation is
        // written.
        StringBuffer sb = new StringBuffer();
        if (isNewDataset)
        {
            // Before the selection: copy the active dataset under the typed name, then activate
            // the copy, so the selection commands change the copy.
            String str = mDatasetText.getText();
            if (!isAll)
            {

                sb.append(SyntaxUtil.getMainCommand("DATASET COPY "));
                sb.append(SyntaxUtil.getMainCommandParamters(str));
                sb.append(SyntaxUtil.terminateSyntax());
                sb.append(SyntaxUtil.getMainCommand("DATASET ACTIVATE "));
                sb.append(SyntaxUtil.getMainCommandParamters(str));
                sb.append(SyntaxUtil.terminateSyntax());
            }
        }
        else
        {
            // The active dataset name is read while the syntax is being generated, before any of
            // it runs, so this reactivates the dataset that was active before the copy.
            String str = DatasetNameValidator.getActiveDatasetName();
            if (!isAll)
            {
                sb.append(SyntaxUtil.getMainCommand("DATASET ACTIVATE "));
                sb.append(SyntaxUtil.getMainCommandParamters(str));
                sb.append(SyntaxUtil.terminateSyntax());
            }

        }
        return sb.toString();
    }

    /**
     * Explicitly sets the tab policy for the dialog box.
     */
    private void setTabPolicy()
    {
        // Appends each component of the command-button panel, in panel order, after the dialog's
        // own controls.
        int ncnt = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < ncnt; i++)
        {
            mTabOrder.add(mCmdButtonPanel.getComponent(i));
        }
        // The policy is built from the finished mTabOrder list, so controls added to the dialog
        // later must also be added to that list.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
    }

}
