/*
 * Collects settings for finding unusual cases and turns them into DETECTANOMALY command syntax.
 * init builds five tabs, and generateSyntax reads the target and case-identifier lists from the
 * variables tab and the drop text from the save tab. All other settings come from the shared
 * dialog data model, keyed by resource IDs, and are appended as subcommands in a fixed order:
 * VARIABLES, PRINT, SAVE, OUTFILE, HANDLEMISSING, CRITERIA. okPastePressed keeps the base result,
 * then updates how the reason controls are enabled from the max-reasons value and rejects the
 * press when no print or save output would result. Both methods use tab fields that only init
 * assigns, so init must run first.
 */
package com.qualara.java_client.ui.dialogs.validatedata.unusual_cases;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle;
import com.qualara.uitools.util.CharacterUtil;

import javax.swing.JFrame;

public class IdUnusualCasesDlg extends BaseTabbedDialog {

    /**
     * Suffixes appended to the root name the user types for saved variables; the root "Reason"
     * yields ReasonVar, ReasonMeasure, ReasonValue and ReasonNorm.
     */
    private static final String NORM      = "Norm";
    private static final String VALUE     = "Value";
    private static final String MEASURE   = "Measure";
    private static final String VAR       = "Var";
    private static final String PCT_SIZE  = "PctSize";
    private static final String SIZE      = "Size";
    private static final String ID        = "Id";
    private static final String EMPTY_STR = "";

    /**
     * Assigned in init and kept as fields because generateSyntax and okPastePressed query them
     * directly.
     */
    private VariablesTab mVariablesTab;
    private OutputTab    mOutputTab;
    private SaveTab      mSaveTab;

    public IdUnusualCasesDlg(JFrame frame) {
        super(frame, false, ValidateDataResBundle.getDefaultResourceBundleName(),
            ValidateDataResBundle.getImageFolder());
        setTitle(getResString("IDS_IDENTIFY_UNUSUAL_CASES"));
        setLocationRelativeTo(getParent());
    }

    /** Generates Syntax for current GUI settings. */
    @Override
    public String generateSyntax() {
        StringBuffer stbuf = SyntaxUtil.startSyntax();

        stbuf.append("* ").append(getResString("IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE")).append(".");
        stbuf.append("\n");

        // add drop strings
        String dropStr = mSaveTab.getDropStringForSyntax();
        // An empty drop string adds no line, so nothing is written between the title comment and
        // DETECTANOMALY.
        if (!dropStr.equalsIgnoreCase("")) {
            stbuf.append(dropStr);
            stbuf.append("\n");
        }

        // write MAIN command and sub commands
        stbuf.append(SyntaxUtil.getMainCommand("DETECTANOMALY"));
        stbuf.append("\n").append(SyntaxUtil.getSubCommand("/VARIABLES "));

        // variables sub command
        DialogDataModel dataModel = getDialogDataModel();
        VarListModel varListModel = mVariablesTab.getTargetListModel();
        int size = varListModel.getSize();
        String scalevars = "";
        String catVars = "";

        // Each target variable whose display measurement level value is 3 goes into SCALE and
        // every other variable into CATEGORICAL, each name followed by a space; age (3) and region
        // (other) give "CATEGORICAL=region SCALE=age ".
        for (int i = 0; i < size; i++) {
            ISpssVariable var = varListModel.getElementAt(i);
            if (var.getDisplayMeasurementLevel().value() == 3) {
                scalevars += var.getName() + " ";
            } else {
                catVars += var.getName() + " ";
            }
        }
        // A keyword whose list is empty is left out entirely.
        if (catVars.length() > 0) {
            stbuf.append("CATEGORICAL=");
            stbuf.append(catVars);
        }
        if (scalevars.length() > 0) {
            stbuf.append("SCALE=");
            stbuf.append(scalevars);
        }
        varListModel = mVariablesTab.getCaseIdentifierModel();
        // Only the first entry of the case identifier list is used.
        if (varListModel.getSize() > 0) {
            ISpssVariable var = varListModel.getElementAt(0);
            String varName = var.getName();
            stbuf.append("ID=");
            stbuf.append(varName);
        }

        stbuf.append("\n").append(SyntaxUtil.getSubCommand("/PRINT "));
        Boolean listUnusual = dataModel.getBoolean("IDS_LIST_UNUSUAL_CHECK");
        if (listUnusual) {
            stbuf.append("ANOMALYLIST ");
        }
        Boolean peerNorms = dataModel.getBoolean("IDS_PEER_GROUP_NORMS_CHECK");
        if (peerNorms) {
            stbuf.append("NORMS ");
        }
        Boolean anomalyIndices = dataModel.getBoolean("IDS_ANOMALY_INDICES_CHECK");
        if (anomalyIndices) {
            stbuf.append("ANOMALYSUMMARY ");
        }
        Boolean reasonOccurrence = dataModel.getBoolean("IDS_REASON_OCCURENCE_CHECK");
        if (reasonOccurrence) {
            stbuf.append("REASONSUMMARY ");
        }
        Boolean caseProcessed = dataModel.getBoolean("IDS_CASE_PROCESSED_CHECK");
        if (caseProcessed) {
            stbuf.append("CPS ");
        }
        // NONE is written only when all five print options are off, so /PRINT never ends without a
        // keyword.
        if (!listUnusual && !peerNorms && !anomalyIndices && !reasonOccurrence && !caseProcessed) {
            stbuf.append("NONE");
        }
        Boolean anomalyCheck = dataModel.getBoolean("IDS_ANOMALY_INDEX_CHECK");
        Boolean peerCheck = dataModel.getBoolean("IDS_PEER_GROUPS_CHECK");
        Boolean reasonCheck = dataModel.getBoolean("IDS_REASONS_CHECK");

        // The /SAVE header is written only when at least one save option is checked; the
        // non-short-circuit | still evaluates all three flags.
        if (anomalyCheck | peerCheck | reasonCheck) {
            stbuf.append("\n").append(SyntaxUtil.getSubCommand("/SAVE "));
        }
        if (anomalyCheck) {
            String anomalyEdit = dataModel.getString("IDS_UNUSUAL_SAVE_ANOMALY_EDIT");
            // A null edit value falls back to the root name AnomalyIndex.
            if (anomalyEdit != null) {
                stbuf.append("ANOMALY(");
                stbuf.append(anomalyEdit);
                stbuf.append(") ");
            } else {
                stbuf.append("ANOMALY(");
                stbuf.append("AnomalyIndex");
                stbuf.append(") ");
            }
        }
        if (peerCheck) {
            String peerEdit = dataModel.getString("IDS_UNUSUAL_SAVE_PEER_EDIT");
            // One root name produces three variables; the default root "Peer" gives PeerId,
            // PeerSize and PeerPctSize.
            if (peerEdit != null) {
                stbuf.append("PEERID(");
                stbuf.append(peerEdit);
                stbuf.append(ID);
                stbuf.append(") PEERSIZE(");
                stbuf.append(peerEdit);
                stbuf.append(SIZE);
                stbuf.append(") PEERPCTSIZE(");
                stbuf.append(peerEdit);
                stbuf.append(PCT_SIZE);
                stbuf.append(") ");
            } else {
                stbuf.append("PEERID(");
                stbuf.append("Peer");
                stbuf.append(ID);
                stbuf.append(") PEERSIZE(");
                stbuf.append("Peer");
                stbuf.append(SIZE);
                stbuf.append(") PEERPCTSIZE(");
                stbuf.append("Peer");
                stbuf.append(PCT_SIZE);
                stbuf.append(") ");
            }
        }
        if (reasonCheck) {
            String reasonEdit = dataModel.getString("IDS_UNUSUAL_SAVE_REASON_EDIT");
            // The same root is used for all four reason variables, and the default root is
            // "Reason".
            if (reasonEdit != null) {
                stbuf.append("REASONVAR(");
                stbuf.append(reasonEdit);
                stbuf.append(VAR);
                stbuf.append(") REASONMEASURE(");
                stbuf.append(reasonEdit);
                stbuf.append(MEASURE);
                stbuf.append(") REASONVALUE(");
                stbuf.append(reasonEdit);
                stbuf.append(VALUE);
                stbuf.append(") REASONNORM(");
                stbuf.append(reasonEdit);
                stbuf.append(NORM);
                stbuf.append(")");
            } else {
                stbuf.append("REASONVAR(");
                stbuf.append("Reason");
                stbuf.append(VAR);
                stbuf.append(") REASONMEASURE(");
                stbuf.append("Reason");
                stbuf.append(MEASURE);
                stbuf.append(") REASONVALUE(");
                stbuf.append("Reason");
                stbuf.append(VALUE);
                stbuf.append(") REASONNORM(");
                stbuf.append("Reason");
                stbuf.append(NORM);
                stbuf.append(")");
            }
        }
        String saveFileName = dataModel.getString("IDS_UNUSUAL_SAVE_FILE_EDIT");
        // /OUTFILE is written only for a non-null, non-empty name, which passes through
        // CharacterUtil.smartQuote.
        if (saveFileName != null && saveFileName.length() > 0) {
            stbuf.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE MODEL="));
            stbuf.append(CharacterUtil.smartQuote(saveFileName));
        }
        // The two missing-value radios share a button group on the missing values tab, so normally
        // only NO or the YES form follows APPLY=. CREATEMISPROPVAR follows the proportion
        // checkbox.
        stbuf.append("\n").append(SyntaxUtil.getSubCommand("/HANDLEMISSING APPLY="));
        Boolean excludeMissingVals = dataModel.getBoolean(MissingValuesTab.EXCLUDE_MISSING_VAL);
        if (excludeMissingVals) {
            stbuf.append("NO");
        }
        Boolean includeMissingVals = dataModel.getBoolean(MissingValuesTab.INCLUDE_MISSING_VAL);
        if (includeMissingVals) {
            stbuf.append("YES CREATEMISPROPVAR=");
            Boolean createMissVar = dataModel.getBoolean(MissingValuesTab.USE_PROPORTION_CHECK);
            if (createMissVar) {
                stbuf.append("YES");
            } else {
                stbuf.append("NO");
            }
        }

        stbuf.append("\n").append(SyntaxUtil.getSubCommand("/CRITERIA"));

        Boolean fixedButton = dataModel.getBoolean("IDS_UNUSUAL_OPTIONS_FIXED_RADIO");
        String numberEdit = dataModel.getString("IDS_UNUSUAL_OPTIONS_NUMBER_EDIT");

        // A fixed count is used only when the fixed radio is set and the number is non-empty.
        // Otherwise the percentage is written, and it is 5 when the percent field is empty.
        if (fixedButton != null && fixedButton && numberEdit != null && numberEdit.length() > 0) {
            stbuf.append(" NUMANOMALOUSCASES=");
            stbuf.append(numberEdit);
        } else {
            String fivePercentEdit = dataModel.getString("IDS_UNUSUAL_OPTIONS_PERCENT_EDIT");
            if (fivePercentEdit != null && fivePercentEdit.length() > 0) {
                stbuf.append(" PCTANOMALOUSCASES=");
                stbuf.append(fivePercentEdit);
            } else {
                stbuf.append(" PCTANOMALOUSCASES=");
                stbuf.append(5);
            }
        }
        String cutOffEdit = dataModel.getString("IDS_UNUSUAL_OPTIONS_CUTOFF_EDIT");
        // With the identify box checked and an empty cutoff, the cutpoint is 2. With the box
        // unchecked, it is NONE.
        if (dataModel.getBoolean("IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK")) {
            if (cutOffEdit != null && cutOffEdit.length() > 0) {
                stbuf.append(" ANOMALYCUTPOINT=");
                stbuf.append(cutOffEdit);
            } else {
                stbuf.append(" ANOMALYCUTPOINT=");
                stbuf.append(2);
            }
        } else {
            stbuf.append(" ANOMALYCUTPOINT=NONE");
        }

        // Empty fields fall back to MINNUMPEERS=1, MAXNUMPEERS=15 and NUMREASONS=1.
        String minPeersEdit = dataModel.getString("IDS_UNUSUAL_OPTIONS_MIN_EDIT");
        if (minPeersEdit != null && minPeersEdit.length() > 0) {
            stbuf.append(" MINNUMPEERS=");
            stbuf.append(minPeersEdit);
        } else {
            stbuf.append(" MINNUMPEERS=");
            stbuf.append(1);
        }

        String maxPeersEdit = dataModel.getString("IDS_UNUSUAL_OPTIONS_MAX_EDIT");
        if (maxPeersEdit != null && maxPeersEdit.length() > 0) {
            stbuf.append(" MAXNUMPEERS=");
            stbuf.append(maxPeersEdit);
        } else {
            stbuf.append(" MAXNUMPEERS=");
            stbuf.append(15);
        }

        String maxReasEdit = dataModel.getString("IDS_UNUSUAL_OPTIONS_MAX_REASONS_EDIT");
        if (maxReasEdit != null && maxReasEdit.length() > 0) {
            stbuf.append(" NUMREASONS=");
            stbuf.append(maxReasEdit);
        } else {
            stbuf.append(" NUMREASONS=");
            stbuf.append(1);
        }

        // The command is terminated before the attribute syntax is appended, so that text follows
        // as separate syntax.
        stbuf.append(SyntaxUtil.terminateSyntax());

        // append the model file's attribute syntax, if it has any
        PesFile pesFile = PES_Repository.getPesFile(saveFileName);
        if (pesFile != null) {
            String perAttributesSyntax = pesFile.getPerAttributesSyntax();
            if (perAttributesSyntax != null) {
                stbuf.append(perAttributesSyntax);
            }
        }
        return stbuf.toString();
    }

    @Override
    public boolean okPastePressed() {
        // The base result is kept, and the checks below can only turn true into false.
        boolean okPressed = super.okPastePressed();
        boolean validoptions = false;

        DialogDataModel dataModel = getDialogDataModel();
        String reasEdit = getDialogDataModel().getString("IDS_UNUSUAL_OPTIONS_MAX_REASONS_EDIT");
        // A max-reasons value of 0 disables the reason controls on the save tab and the reason
        // value option on the output tab. The reason-name label is enabled only when the reason
        // check is both selected and enabled.
        if (reasEdit != null && reasEdit.length() > 0) {
            boolean enabled = Integer.parseInt(reasEdit) == 0 ? true : false;
            mSaveTab.setReasonEnable(!enabled);
            mOutputTab.setReasonValEnable(!enabled);
            enabled = mSaveTab.getReasonCheck().isSelected() && mSaveTab.getReasonCheck().isEnabled();
            mSaveTab.setReasonNameLabel(enabled);
        }

        // reason stays 1 when the edit is null. A value of 0 makes the list and reason-occurrence
        // print options, and the reason save option, count as producing no output.
        reasEdit = dataModel.getString("IDS_UNUSUAL_OPTIONS_MAX_REASONS_EDIT");
        int reason = 1;
        if (reasEdit != null) {
            reason = Integer.parseInt(reasEdit);
        }

        Boolean listUnusual = dataModel.getBoolean("IDS_LIST_UNUSUAL_CHECK");
        Boolean peerNorms = dataModel.getBoolean("IDS_PEER_GROUP_NORMS_CHECK");
        Boolean anomalyIndices = dataModel.getBoolean("IDS_ANOMALY_INDICES_CHECK");
        Boolean reasonOccurrence = dataModel.getBoolean("IDS_REASON_OCCURENCE_CHECK");
        Boolean caseProcessed = dataModel.getBoolean("IDS_CASE_PROCESSED_CHECK");

        // The live checkbox overrides the data model: when disabled, the option counts as off;
        // when enabled and selected, the options are valid at once.
        if (!mOutputTab.getListUnusualCheck().isEnabled()) {
            listUnusual = false;
        } else if (mOutputTab.getListUnusualCheck().isSelected()) {
            listUnusual = true;
            validoptions = true;
        }

        // If any of the five flags is null, this print check is skipped.
        if (listUnusual != null && peerNorms != null && anomalyIndices != null && reasonOccurrence != null && caseProcessed != null) {
            if ((listUnusual && (reason > 0)) | peerNorms | anomalyIndices | (reasonOccurrence && (reason > 0))
                    | caseProcessed) {
                validoptions = true;
            }
        }

        Boolean anomalyCheck = dataModel.getBoolean("IDS_ANOMALY_INDEX_CHECK");
        Boolean peerCheck = dataModel.getBoolean("IDS_PEER_GROUPS_CHECK");
        Boolean reasonCheck = dataModel.getBoolean("IDS_REASONS_CHECK");

        // The save options are checked only if no print option has already made the options valid.
        if (!validoptions) {
            if (anomalyCheck != null && peerCheck != null && reasonCheck != null) {
                if (anomalyCheck | peerCheck | (reasonCheck && (reason > 0))) {
                    validoptions = true;
                }
            }
        }
        // The warning appears only when the base check passed; the press is then reported as
        // failed.
        if (okPressed && !(validoptions)) {
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OUTPUT_ERROR"),
                VersionInfo.getAppVersionString());
            okPressed = false;
        }
        return okPressed;
    }

    @Override
    public String getIActionKey() {
        return "data_identify_unusual_cases";
    }

    @Override
    public void reset() {
        super.reset();
    }

    /*
     * Returns the Variables tab of this dialog.
     */
    VariablesTab getVariablestab() {
        return mVariablesTab;
    }

    @Override
    protected void init() {
        // Tabs are added in display order, and pack sizes the dialog once all five are in place.
        super.init();
        mVariablesTab = new VariablesTab(this);
        mOutputTab = new OutputTab(this);
        addTab(getResString("IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION"), mVariablesTab);
        addTab(getResString("IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION"), mOutputTab);
        
        mSaveTab = new SaveTab(this);
        addTab(getResString("IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION"), mSaveTab);
        
        // The missing values and options tabs are not kept as fields; their settings reach
        // generateSyntax only through data model keys.
        MissingValuesTab misVTab = new MissingValuesTab(this);
        addTab(getResString("IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION"), misVTab);
        
        OptionsTab optTab = new OptionsTab(this);
        addTab(getResString("IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION"), optTab);
        
        pack();
    }

    @Override
    protected void enableOkPaste(boolean enabled) {
        super.enableOkPaste(enabled);
    }
}
