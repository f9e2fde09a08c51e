/*
 * Backs a modal sub-dialog that sets the /PRINT subcommand options (sort order, letter case, and
 * an optional tabulation of all variables or of chosen row and column variables) and turns the
 * stored choices into syntax. loadState fills the shared source list from the parent
 * WeightedKappaDlg's target variables and prunes the two target lists to match. The tabulation
 * check box and radio buttons drive which controls are enabled and whether Continue is allowed.
 * The static methods read the same DialogDataModel keys the controls store under, so syntax and
 * validation can run from saved data without opening the dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.scale.cohen;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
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
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class PrintSubDlg extends BaseSubDialog implements ListDataListener, ItemListener {
    /**
     * Index of the row target list in the parallel arrays below; PRINT_COLUMN is the column list's
     * index, and loops run from one to the other to visit both.
     */
    private static int PRINT_ROW = 0;
    private static int PRINT_COLUMN = 1;

    private JCheckBox mAscendingCheck;
    private JCheckBox mUppercaseCheck;
    private JCheckBox mTabulationCheck;
    private SpssButtonGroup mTabulationGroup;
    private JRadioButton mAllVarRadio;
    private JRadioButton mSpecifiedVarRadio;

    private JLabel mVariableSrcLabel;
    private SrcVariableList mVariableSrcList;
    /**
     * The three arrays are parallel and always two long: each index pairs one target list with its
     * label and with the arrow button that feeds it.
     */
    private JLabel[] mTargetListLabels;
    private TargetVariableList[] mTargetLists;
    private ArrowButton[] mTargetArrowButtons;

    /**
     * Defaults are applied before the item listener is added, and setDefaults dereferences the
     * controls, so they must already exist when it runs.
     */
    PrintSubDlg(BaseProcedureDialog parent, String strTitle) {
        super(parent, strTitle, true);
        setDefaults();
        mTabulationCheck.addItemListener(this);
        setLocationRelativeTo(parent);
    }

    public String getDialogHelpID() {
        return "idh_cwk_print";
    }

    /**
     * Controls must be created before setupPanel lays them out, and the focus order is set after
     * pack so it covers the finished panel and its command buttons.
     */
    protected void init() {
        super.init();
        initVars();
        JPanel panel = getViewPanel();
        setupPanel(panel);
        pack();
        setFocusTraversalPolicy();
    }

    protected void initVars() {
        mAscendingCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_WK_ASCENDING_CHECK"));
        mUppercaseCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_WK_UPPERCASE_CHECK"));
        mTabulationCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_WK_TABULATION_CHECK"));

        // Both radio buttons override the action to refresh the enabled state of the variable
        // lists and the Continue button whenever the choice changes.
        mAllVarRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_WK_ALL_VAR_RADIO") {
            public void actionPerformed(ActionEvent e) {
                onTabulationRadio();
            }
        });
        mSpecifiedVarRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_WK_SPECIFIED_VAR_RADIO") {
            public void actionPerformed(ActionEvent e) {
                onTabulationRadio();
            }
        });

        mTabulationGroup = new SpssButtonGroup();
        mTabulationGroup.add(mAllVarRadio);
        mTabulationGroup.add(mSpecifiedVarRadio);


        mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mVariableSrcList.setIdentifier("IDS_WK_PRINT_SRCVAR_LIST_KEY");
        mVariableSrcList.setContextMenuFlags(
                mVariableSrcList.getContextMenuFlags() | 8);
        // The minimum size is six list rows tall plus two pixels; the scroll pane later uses it as
        // its preferred size.
        mVariableSrcList.setMinimumSize(new Dimension(
                DialogUtil.getVarListWidth() + 70, mVariableSrcList.getFixedCellHeight() * 6 + 2));
        mVariableSrcLabel = DialogUtil.createLabel(this, "IDS_FA_VARIABLES");
        mVariableSrcLabel.setLabelFor(mVariableSrcList);

        mTargetLists = new TargetVariableList[2];
        mTargetListLabels = new JLabel[2];
        mTargetArrowButtons = new ArrowButton[2];
        for (int i = 0; i < mTargetLists.length; i++) {
            mTargetLists[i] = new TargetVariableList();
            // Target lists keep the original entry in the source list when dragged, while the
            // source list was set to move originals.
            VariableList.VarMoveType moveType = VariableList.VarMoveType.eKeepOriginal;
            mTargetLists[i].setDragType(moveType);
            // The identifier becomes IDS_WK_PRINT_TARGET_LIST0_KEY or ...1_KEY, the same keys
            // getPrintDlgSyntax, resetCrosstabulationSection and validatePrint read, so the list
            // contents reach the data model under these names.
            mTargetLists[i].setIdentifier("IDS_WK_PRINT_TARGET_LIST" + i + "_KEY");

            // Label resource keys are numbered from 1 while list keys are numbered from 0.
            mTargetListLabels[i] = DialogUtil.createLabel(this, "IDS_WK_TARGET_LABEL_COLON" + (i+1));
            mTargetListLabels[i].setLabelFor(mTargetLists[i]);
            mTargetLists[i].setMinimumSize(new Dimension(
                    DialogUtil.getVarListWidth() + 80, mTargetLists[i].getFixedCellHeight() * 6 + 2));

            // Listening to each target model lets every add or remove recheck whether Continue can
            // be enabled.
            mTargetLists[i].getModel().addListDataListener(this);

            mTargetArrowButtons[i] = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
            // Each arrow button links the shared source list with one target list, so both buttons
            // move variables out of the same source.
            mTargetArrowButtons[i].registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
            mTargetArrowButtons[i].registerVariableList(mTargetLists[i], SpssArrowButton.ButtonOrientation.left);
        }
    }

    protected void loadState(DialogDataModel data) {
        super.loadState(data);

        // The source list is rebuilt each time from the parent dialog's current target variables,
        // so it offers only those variables.
        ArrayList<ISpssVariable> targetVariables = ((WeightedKappaDlg) mParentDlg).getTargetVariables();

        mVariableSrcList.getModel().removeAll();
        VarListModel varListModel = mVariableSrcList.getModel();
        for (ISpssVariable var : targetVariables) {
            varListModel.addElement(var);
        }

        // Target entries that are no longer among the parent's targets are dropped; walking from
        // the last index down keeps removals from shifting entries that are still to be checked.
        for (int i = PRINT_ROW; i <= PRINT_COLUMN; i++) {
            VarListModel listModel = mTargetLists[i].getModel();
            for (int index = listModel.getSize() - 1; index >= 0; index--) {
                ISpssVariable variable = listModel.getElementAt(index);
                if (!targetVariables.contains(variable))
                    listModel.removeElement(variable);
            }
        }

        // Runs after the state is loaded so radio, list and Continue enablement match the loaded
        // check box and radio values.
        onTabulationCheck();
        if (mVariableSrcList.getModel().getSize() > 0)
            mVariableSrcList.setSelectedIndex(0);
    }

    /**
     * Builds the /PRINT text from stored values; a key that is absent falls back to ascending,
     * upper case, no tabulation and all variables. Example: row list a b, column list c, specified
     * variables chosen gives /PRINT ORDER(ASCENDING) CASE(UPPER) TABULATION(a b BY c).
     */
    static String getPrintDlgSyntax(DialogDataModel data, ArrayList<ISpssVariable> contextVarList) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append(SyntaxUtil.getSubCommand("/PRINT"));

        boolean blnAscendingCheck = true;
        if (data.containsBooleanKey("IDS_WK_ASCENDING_CHECK"))
            blnAscendingCheck = data.getBoolean("IDS_WK_ASCENDING_CHECK");
        boolean blnUppercaseCheck = true;
        if (data.containsBooleanKey("IDS_WK_UPPERCASE_CHECK"))
            blnUppercaseCheck = data.getBoolean("IDS_WK_UPPERCASE_CHECK");
        boolean blnTabulationCheck = false;
        if (data.containsBooleanKey("IDS_WK_TABULATION_CHECK"))
            blnTabulationCheck = data.getBoolean("IDS_WK_TABULATION_CHECK");
        boolean blnAllVar = true;
        if (data.containsBooleanKey("IDS_WK_ALL_VAR_RADIO"))
            blnAllVar = data.getBoolean("IDS_WK_ALL_VAR_RADIO");

        sb.append(" ORDER(");
        sb.append((blnAscendingCheck ? "ASCENDING" : "DESCENDING")).append(")");
        sb.append(" CASE(");
        sb.append((blnUppercaseCheck ? "UPPER" : "LOWER")).append(")");
        if (blnTabulationCheck) {
            sb.append(" TABULATION(");
            if (blnAllVar) {
                sb.append("ALL");
            } else {
                // Only variables still present in contextVarList are written, each list's names
                // are joined by spaces and trimmed, and BY is placed only after the row list (i is
                // 0).
                for (int i = PRINT_ROW; i <= PRINT_COLUMN; i++) {
                    String strKey = "IDS_WK_PRINT_TARGET_LIST" + i + "_KEY";
                    StringBuilder sbVars = new StringBuilder();
                    for (ISpssVariable var : data.getVarArray(strKey)) {
                        if (contextVarList.contains(var)) {
                            sbVars.append(var.getName());
                            sbVars.append(" ");
                        }
                    }
                    sb.append(sbVars.toString().trim());
                    // With only row and column lists, i < 1 is true just for the row pass, so
                    // exactly one BY separates the two lists.
                    if (i < 1)
                        sb.append(" BY ");
                }
            }
            sb.append(")");
        }

        return sb.toString();
    }

    /**
     * Puts the tabulation section back to its defaults (unchecked, all variables, empty target
     * lists), but only when a tabulation value has been stored at all.
     */
    static void resetCrosstabulationSection(DialogDataModel data) {
        if (data.containsBooleanKey("IDS_WK_TABULATION_CHECK")) {
            data.putBoolean("IDS_WK_TABULATION_CHECK", false);
            data.putBoolean("IDS_WK_ALL_VAR_RADIO", true);
            data.putBoolean("IDS_WK_SPECIFIED_VAR_RADIO", false);
            for (int i = PRINT_ROW; i <= PRINT_COLUMN; i++)
                data.putVarArray("IDS_WK_PRINT_TARGET_LIST" + i + "_KEY", null);
        }
    }

    /**
     * Checks stored data without the dialog; returns true at once unless tabulation is on with
     * specified variables. Counts only variables still in contextVarList, split per list into
     * string format (column 0) and other formats (column 1).
     */
    static boolean validatePrint(DialogDataModel data, ArrayList<ISpssVariable> contextVarList) {
        boolean blnTabulationCheck = false;
        if (data.containsBooleanKey("IDS_WK_TABULATION_CHECK"))
            blnTabulationCheck = data.getBoolean("IDS_WK_TABULATION_CHECK");
        boolean blnAllVar = true;
        if (data.containsBooleanKey("IDS_WK_ALL_VAR_RADIO"))
            blnAllVar = data.getBoolean("IDS_WK_ALL_VAR_RADIO");

        if (blnTabulationCheck && !blnAllVar) {
            Vector<ISpssVariable[]> vectorVars = new Vector<ISpssVariable[]>();
            int[][] anCount = new int[][] {{0, 0},{0, 0}};
            for (int i = PRINT_ROW; i <= PRINT_COLUMN; i++) {
                String strKey = "IDS_WK_PRINT_TARGET_LIST" + i + "_KEY";
                ISpssVariable[] varArray = data.getVarArray(strKey);
                ArrayList<ISpssVariable> listVars = new ArrayList<ISpssVariable>();
                for (ISpssVariable var : varArray) {
                    if (contextVarList.contains(var)) {
                        listVars.add(var);
                        if (var.getFormat().getFormatType().isStringFormat())
                            anCount[i][0]++;
                        else
                            anCount[i][1]++;
                    }
                }
                vectorVars.add(listVars.toArray(new ISpssVariable[listVars.size()]));
            }

            ISpssVariable[] varsRow = vectorVars.get(PRINT_ROW);
            ISpssVariable[] varsColumn = vectorVars.get(PRINT_COLUMN);
            // Fails when either list is empty, or when each list holds one variable with the same
            // name.
            boolean error1 = (varsRow.length < 1 || varsColumn.length < 1);
            if (!error1 && varsRow.length == 1 && varsColumn.length == 1 &&
                    (varsRow[0].getName().equals(varsColumn[0].getName())))
                error1 = true;
            // Despite the names, error2 and error3 are true when the lists agree: both lists have
            // no variables of that kind, or both have at least one. Example: row has one string
            // variable and column has none, so error2 is false and the method returns false.
            boolean error2 = (anCount[PRINT_ROW][0] == 0 && anCount[PRINT_COLUMN][0] == 0) ||
                    (anCount[PRINT_ROW][0] > 0 && anCount[PRINT_COLUMN][0] > 0);
            boolean error3 = (anCount[PRINT_ROW][1] == 0 && anCount[PRINT_COLUMN][1] == 0) ||
                    (anCount[PRINT_ROW][1] > 0 && anCount[PRINT_COLUMN][1] > 0);

            // Returns true only when error1 is false and both error2 and error3 are true.
            return (error1 || (!error2) || (!error3)) == false;
        }
        return true;
    }

    /**
     * Validation runs only while the row target list is enabled, which happens only with
     * tabulation checked and specified variables chosen; returning false keeps the dialog open
     * after the warning.
     */
    public boolean continuePressed() {
        if (mTargetLists[PRINT_ROW].isEnabled()) {
            // The same single variable as both row and column is rejected by name.
            if (mTargetLists[PRINT_ROW].getModel().getSize() == 1 && mTargetLists[PRINT_COLUMN].getModel().getSize() == 1) {
                ISpssVariable var1 = mTargetLists[PRINT_ROW].getModel().getElementAt(0);
                ISpssVariable var2 = mTargetLists[PRINT_COLUMN].getModel().getElementAt(0);
                if (var1.getName().equals(var2.getName())) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_WK_TARGET_INVALID"),
                            VersionInfo.getAppVersionString());
                    return false;
                }
            }

            if (!isValidVariableCounts()) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_WK_TARGETCOUNT_INVALID"),
                        VersionInfo.getAppVersionString());
                return false;
            }
        }
        return true;
    }

    /**
     * Works on the live target lists rather than stored data, with the same string and non-string
     * split as validatePrint. Returns true when, for strings and for non-strings alike, the row
     * and column lists are both empty of that kind or both contain it. Example: row has two
     * numeric variables, column one numeric and one string gives false, since only the column has
     * a string.
     */
    private boolean isValidVariableCounts() {
        int[][] anCount = new int[][] {{0, 0},{0, 0}};

        for (int i = PRINT_ROW; i <= PRINT_COLUMN; i++) {
            VarListModel listModel = mTargetLists[i].getModel();
            for (int index = 0; index < listModel.getSize(); index++) {
                ISpssVariable var = listModel.getElementAt(index);
                if (var.getFormat().getFormatType().isStringFormat())
                    anCount[i][0]++;
                else
                    anCount[i][1]++;
            }
        }

        boolean countError1 = (anCount[PRINT_ROW][0] == 0 && anCount[PRINT_COLUMN][0] == 0) ||
                (anCount[PRINT_ROW][0] > 0 && anCount[PRINT_COLUMN][0] > 0);
        boolean countError2 = (anCount[PRINT_ROW][1] == 0 && anCount[PRINT_COLUMN][1] == 0) ||
                (anCount[PRINT_ROW][1] > 0 && anCount[PRINT_COLUMN][1] > 0);


        return countError1 && countError2;
    }

    //
    // UI Geometry and construction methods
    //
    private void setDefaults() {
        mAscendingCheck.setSelected(true);
        mUppercaseCheck.setSelected(true);
        mTabulationCheck.setSelected(false);
        mAllVarRadio.setSelected(true);
    }

    private void setupPanel(JPanel contentPanel) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        int nCompGroupGap = DialogUtil.getComponentGroupGap();
        // Half the group gap above and below the display panel, and no side inset.
        Insets nullGroupInsets = new Insets(nCompGroupGap/2, 0, nCompGroupGap/2, 0);

        JPanel tabulatePanel = createTabulationPanel();

        Insets topLeftInsets = DialogUtil.getStandardControlInsets();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        JPanel displayPanel = new JPanel(new GridBagLayout());
        displayPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_WK_DISPLAY_TITLE")));
        DialogUtil.addUsingGBL(displayPanel, mAscendingCheck, gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, topLeftInsets);
        DialogUtil.addUsingGBL(displayPanel, mUppercaseCheck, gridBagConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, topLeftInsets);

        DialogUtil.addUsingGBL(contentPanel, displayPanel, gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                nullGroupInsets);
        // Only the tabulation panel gets vertical weight, so extra height goes to it and the
        // display panel keeps its size.
        gridBagConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(contentPanel, tabulatePanel, gridBagConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, topLeftInsets);
    }




    private JPanel createTabulationPanel() {
        JPanel tabulatePanel = new JPanel(new GridBagLayout());
        tabulatePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_WK_TABULATION_TITLE")));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        Insets topLeftInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(tabulatePanel, mTabulationCheck, gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, topLeftInsets);
        // The insets are cloned so indenting the radio buttons by 15 pixels leaves the check box
        // insets unchanged.
        Insets varRadioInsets = (Insets) topLeftInsets.clone();
        varRadioInsets.left += 15;


        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(tabulatePanel, mAllVarRadio, gridBagConstraints, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, varRadioInsets);
        DialogUtil.addUsingGBL(tabulatePanel, mSpecifiedVarRadio, gridBagConstraints, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, varRadioInsets);

        JPanel trialAssignPanel = createVarListPanel();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The variable list panel is indented a further 10 pixels, 25 past the check box, and sits
        // below the radio buttons.
        varRadioInsets.left += 10;
        DialogUtil.addUsingGBL(tabulatePanel, trialAssignPanel, gridBagConstraints, 0, 7, 1, 1, GridBagConstraints.NORTHWEST, varRadioInsets);

        return tabulatePanel;
    }

    /**
     * Lays out a three-column grid: the source list in column 0 spanning rows 1 to 3, arrow
     * buttons in column 1 at rows 1 and 3, and in column 2 the labels at rows 0 and 2 with the
     * target lists at rows 1 and 3, so each arrow lines up with its target list.
     */
    private JPanel createVarListPanel() {
        JPanel varListPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        Insets topLeftInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(varListPanel, mVariableSrcLabel, gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.SOUTHWEST, topLeftInsets);

        JScrollPane srcVarScrollpane = new JScrollPane(mVariableSrcList);
        srcVarScrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        srcVarScrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        srcVarScrollpane.setPreferredSize(mVariableSrcList.getMinimumSize());
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = .5;
        gridBagConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(varListPanel, srcVarScrollpane, gridBagConstraints, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, topLeftInsets);

        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        int nCompGroupGap = DialogUtil.getComponentGroupGap();
        arrowInsets = new Insets(0, arrowInsets.left, 0, arrowInsets.right);

        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        int gridy = 1;
        for (ArrowButton targetArrowButton : mTargetArrowButtons) {
            DialogUtil.addUsingGBL(varListPanel, targetArrowButton, gridBagConstraints,
                    1, gridy, 1, 1, GridBagConstraints.CENTER, arrowInsets);
            gridy += 2;
        }

        gridBagConstraints.weightx = .5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        Insets targetLabelInsets = new Insets(nCompGroupGap, 0, 0, 0);
        gridy = 0;
        for (JLabel targetListLabel : mTargetListLabels) {
            DialogUtil.addUsingGBL(varListPanel, targetListLabel, gridBagConstraints, 2, gridy, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    targetLabelInsets);
            gridy += 2;
        }

        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = .5;
        gridy = 1;
        for (TargetVariableList targetList : mTargetLists) {
            JScrollPane targetScrollPane = new JScrollPane(targetList);
            targetScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            targetScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            targetScrollPane.setPreferredSize(targetList.getMinimumSize());
            DialogUtil.addUsingGBL(varListPanel, targetScrollPane, gridBagConstraints, 2, gridy, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    topLeftInsets);
            gridy += 2;
        }

        return varListPanel;
    }

    /**
     * The radio buttons are enabled only while tabulation is checked; the list state is then
     * refreshed because it depends on the radio being enabled.
     */
    private void onTabulationCheck() {
        boolean selectedTabulationCheck = mTabulationCheck.isSelected();
        mAllVarRadio.setEnabled(selectedTabulationCheck);
        mSpecifiedVarRadio.setEnabled(selectedTabulationCheck);

        onTabulationRadio();
    }

    private void onTabulationRadio() {
        // Counts the specified choice as active only while its radio button is enabled, so
        // unchecking tabulation also disables the lists even though the radio stays selected.
        boolean selectedSpecifiedVarRadio = mSpecifiedVarRadio.isEnabled() && mSpecifiedVarRadio.isSelected();

        for (int i = 0; i < mTargetLists.length; i++) {
            mVariableSrcList.setEnabled(selectedSpecifiedVarRadio);
            mVariableSrcLabel.setEnabled(selectedSpecifiedVarRadio);
            mTargetLists[i].setEnabled(selectedSpecifiedVarRadio);
            mTargetListLabels[i].setEnabled(selectedSpecifiedVarRadio);
            mTargetArrowButtons[i].setEnabled(selectedSpecifiedVarRadio);
        }

        enableContinue(canEnableContinue());
    }

    /**
     * Continue is blocked only when specified variables are active and either target list is
     * empty; in every other state it is allowed.
     */
    private boolean canEnableContinue() {
        boolean canEnable = true;
        boolean selectedSpecifiedVarRadio = mSpecifiedVarRadio.isEnabled() && mSpecifiedVarRadio.isSelected();
        if (selectedSpecifiedVarRadio)
            canEnable = (mTargetLists[PRINT_ROW].getModel().getSize() > 0 && mTargetLists[PRINT_COLUMN].getModel().getSize() > 0);

        return canEnable;
    }



    private void setFocusTraversalPolicy() {
        // The focus order runs through the check boxes, the radio group as one entry, the source
        // list, each arrow and its target list in turn, then the command buttons in panel order.
        Vector policyComponents = new Vector();
        policyComponents.add(mAscendingCheck);
        policyComponents.add(mUppercaseCheck);
        policyComponents.add(mTabulationCheck);
        policyComponents.add(mTabulationGroup);
        policyComponents.add(mVariableSrcList);
        policyComponents.add(mTargetArrowButtons[PRINT_ROW]);
        policyComponents.add(mTargetLists[PRINT_ROW]);
        policyComponents.add(mTargetArrowButtons[PRINT_COLUMN]);
        policyComponents.add(mTargetLists[PRINT_COLUMN]);


        JPanel buttonPanel = mCmdButtonPanel;
        int nButtonCount = buttonPanel.getComponentCount();
        for (int i = 0; i < nButtonCount; i++)
            policyComponents.add(buttonPanel.getComponent(i));

        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(policyComponents, false);
        setFocusTraversalPolicy(policy);
    }

    //
    // Interface listener event handlers
    //
    // ListDataListener interface
    public void	intervalAdded(ListDataEvent e) {
        // Additions and removals in either target list can change whether both lists are
        // non-empty, so Continue is rechecked.
        enableContinue(canEnableContinue());
    }
    public void	intervalRemoved(ListDataEvent e) {
        enableContinue(canEnableContinue());
    }
    public void	contentsChanged(ListDataEvent e) {

    }

    /**
     * Only the tabulation check box is registered with this listener, in the constructor.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == mTabulationCheck)
            onTabulationCheck();
    }
}
