/*
 * Builds a sub-dialog where the user moves variables into a contrast list and enters contrast
 * coefficients, and turns the saved dialog state into a /CONTRAST subcommand. The constructor
 * creates the controls (initVars), lays them out (setupPanel, createVarListPanel), packs, sets the
 * focus order, resets defaults and then enables or disables the exponentiated-statistics check box
 * from the main page's binary and risk-difference state. Each change to the coefficient list
 * arrives through listChanged, which refreshes the running total and count and decides whether
 * Continue is enabled; the DocumentListener callbacks apply the same rule. The static
 * getSubDialogSyntax reads a DialogDataModel through the list and check box keys, not the live
 * controls.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * <b>Meta Analysis's Contrast subdialog.</b>
 *
 * The MetaAnalysisCommonContrastSubDlg class is the subdialog for the Contrast button.
 */
public class MetaAnalysisCommonContrastSubDlg extends BaseSubDialog implements IACRListener, DocumentListener
{
    /**
     * Set as the target list's identifier in initVars and read back as the model key in
     * getSubDialogSyntax, so both uses must keep this same value.
     */
    private static String META_TARGET_CONTRAST_LIST_KEY = "META_CONTRAST_VARIABLE_LIST_KEY";
    /**
     * Serves both as the resource key that creates the check box and as the model key whose
     * boolean decides EFORM=TRUE or FALSE.
     */
    private static String DISPLAY_EXP_STATISTICS_CHECK_KEY = "IDS_META_CONTRAST_DISPLAY_EXP_STATISTICS_CHECK";

    // Variables
    private SrcVariableList mVariableSrcList;
    /**
     * Receives variables moved from the source list; it carries the same SpssVarFilter arguments
     * as the source list.
     */
    private	TargetVariableList mContrastTargetList;
    private ArrowButton mContrastArrowButton;
    // Coeff
    private FloatTextField mCoeffEdit;
    /**
     * Wraps mCoeffEdit and owns the list of entered coefficients; its list changes drive
     * listChanged.
     */
    private ACRWidget mCoeffACRWidget;
    /**
     * Shows the sum of the coefficients with three decimals, starting at 0.000.
     */
    private JLabel mTotalLabel;
    /**
     * Shows how many coefficients are in the list, starting at 0.
     */
    private JLabel mNumberLabel;
    /**
     * Decides whether the layout shows the check box, whether the check box is enabled and, in
     * getSubDialogSyntax, whether EFORM is written.
     */
    private MainPageInfo mMainPageInfo;
    private JCheckBox mDisplayExpStatisticsCheck;

    /**
     * The call order matters: setDefaults and processControlStates use mCoeffEdit, the widget's
     * list model and the check box, which only exist after myInit has run initVars.
     */
    public MetaAnalysisCommonContrastSubDlg(BaseProcedureDialog parentDlg, String inResIdentifier, MainPageInfo mainPageInfo){
        super(parentDlg, inResIdentifier, true);

        mMainPageInfo = mainPageInfo;

        myInit();
        setDefaults();
        processControlStates();

        // Center relative to parent.
        setLocationRelativeTo(parentDlg);
    }

    public String getDialogHelpID() {
        return MetaHelpIDHelper.getContrastDialogHelp(mMainPageInfo);
    }

    /**
     * Builds " VARIABLES=<vars>" when contrast variables exist and " COEFFICIENTS=<values>" when
     * more than one coefficient exists, adds EFORM for binary data without risk difference, then
     * prefixes a newline and the /CONTRAST subcommand; with nothing collected it returns an empty
     * string.
     */
    public static String getSubDialogSyntax(DialogDataModel inModel, MainPageInfo mainPageInfo) {
        StringBuilder syntax = new StringBuilder();

        Object[] inListValues = inModel.getArray(ACRWidget.LIST_ACTION_KEY);

        ISpssVariable[] conVar = inModel.getVarArray(META_TARGET_CONTRAST_LIST_KEY);

        // A lone coefficient with no variables produces no syntax, because one coefficient cannot
        // form a contrast (see canEnableContinue).
        if ((inListValues != null && inListValues.length > 1) || conVar.length > 0) {
            if (conVar.length > 0) {
                syntax.append(" VARIABLES=");
                syntax.append(SyntaxUtil.getSyntaxVarString(conVar));
            }

            if (inListValues != null && inListValues.length > 1) {
                syntax.append(" COEFFICIENTS=");
                int ix=0;
                // Joins the values with single spaces and no trailing space, e.g. 0.5, 0.5, -1
                // gives "0.5 0.5 -1".
                for (Object item : inListValues) {
                    syntax.append(item.toString());
                    if (ix < inListValues.length - 1)
                        syntax.append(" ");
                    ix++;
                }
            }
        }

        // For a binary dataset (non-risk difference), output syntax for the EFORM keyword.
        boolean addEForm = mainPageInfo.isBinary() && !((BinaryMainPageInfo) mainPageInfo).mIsRiskDifferenceSelected;
        // EFORM is only written when VARIABLES or COEFFICIENTS text exists, so a binary dataset
        // never yields a /CONTRAST carrying only EFORM.
        if (addEForm && syntax.toString().trim().length() > 0) {
            // A model with no stored check box value is treated as unchecked, giving EFORM=FALSE.
            boolean addExpStats = inModel.containsBooleanKey(DISPLAY_EXP_STATISTICS_CHECK_KEY) ? inModel.getBoolean(DISPLAY_EXP_STATISTICS_CHECK_KEY) : false;
            syntax.append(" EFORM=").append(addExpStats ? "TRUE" : "FALSE");
        }

        // Wrapper
        StringBuffer syntaxWithWrapper = new StringBuffer();
        // The subcommand header is added only when some content exists; otherwise the caller
        // receives "".
        if (syntax.toString().trim().length() > 0) {
            syntaxWithWrapper.append("\n");
            syntaxWithWrapper.append(SyntaxUtil.getSubCommand("/CONTRAST"));
            syntaxWithWrapper.append(syntax.toString());
        }
        return syntaxWithWrapper.toString();
    }

    @Override
    protected void init ()    {
        super.init();
    }

    // =====================================================
    //					PROTECTED METHODS
    // =====================================================

    protected void myInit() {
        initVars();                   // initialize all variables.
        setupPanel (getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    public void processControlStates() {
        // Reduces to "not binary, or risk difference not selected"; this is the same condition
        // that adds EFORM in getSubDialogSyntax.
        boolean enable = !mMainPageInfo.isBinary() || (mMainPageInfo.isBinary() && !((BinaryMainPageInfo) mMainPageInfo).mIsRiskDifferenceSelected);
        mDisplayExpStatisticsCheck.setEnabled(enable);

    }

    /**
     * Creates every control used later by setupPanel, setDefaults and setFocusTraversalPolicy, so
     * it must run first.
     */
    protected void initVars () {
        // MetaAnalysis Variables list box and the two buttons
        mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mVariableSrcList.setIdentifier("META_CONTRAST_SOURCE_VARIABLE_LIST_KEY");
        mVariableSrcList.setContextMenuFlags(mVariableSrcList.getContextMenuFlags() | 8);
        JLabel contVarLabel = DialogUtil.createLabel (this, "IDS_META_CONTINUOUS_OUTCOMES_VARIABLES");
        contVarLabel.setLabelFor(mVariableSrcList);
        mVariableSrcList.addVarFilter(new SpssVarFilter(8, false));
        // The source list is filled from the active dataset when the dialog is built.
        mVariableSrcList.loadFromActiveDataset();

        mContrastTargetList = new TargetVariableList();
        mContrastTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mContrastTargetList.setIdentifier(META_TARGET_CONTRAST_LIST_KEY);
        mContrastTargetList.addVarFilter(new SpssVarFilter(8, false));
        // The five-row minimum size is later used by createVarListPanel as the target scroll
        // pane's preferred size.
        mContrastTargetList.setMinimumSize(new java.awt.Dimension (DialogUtil.getVarListWidth(), mContrastTargetList.getFixedCellHeight()*5));        // 5 rows high.

        mContrastArrowButton = new ArrowButton (SpssArrowButton.ButtonOrientation.right);
        // One arrow button serves both lists, registered with opposite orientations for the source
        // and target lists.
        mContrastArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
        mContrastArrowButton.registerVariableList(mContrastTargetList, SpssArrowButton.ButtonOrientation.left);

        // Coefficient range
        double dMin = -9999999;
        // Passed with dMin as the range bounds of mCoeffEdit, -9999999 to 99999999.
        double dMax = 99999999;

        mCoeffEdit = new FloatTextField(dMin, dMax, 15, false);
        mCoeffEdit.setColumns(10);
        mCoeffEdit.setAction(new TextFieldAction(mParentDlg, "IDS_META_COEFFICIENT") );

        // The widget takes values from mCoeffEdit into its list; duplicates are allowed, so
        // contrasts such as 0.5, 0.5, -1 can be entered.
        mCoeffACRWidget = new ACRWidget(mCoeffEdit);
        mCoeffACRWidget.setChangeMnemonic(getDlgAccessKey("IDK_META_CONTRAST_CHANGE_KEY"));
        // allow duplicate coefficients.
        mCoeffACRWidget.setAllowDuplicates(true);

        mTotalLabel = new JLabel();
        mTotalLabel.setPreferredSize(new java.awt.Dimension (50, 23));

        mNumberLabel = new JLabel();
        mNumberLabel.setPreferredSize(new java.awt.Dimension (50, 23));

        mDisplayExpStatisticsCheck = DialogUtil.createCheckBox(this, DISPLAY_EXP_STATISTICS_CHECK_KEY);
    }

    /**
     * Clears the entry field and empties the coefficient list so the labels read 0.000 and 0; the
     * cast assumes the widget's list uses a DefaultListModel.
     */
    private void setDefaults() {
        mCoeffEdit.setText("");
        mTotalLabel.setText("0.000");
        mNumberLabel.setText("0");
        final DefaultListModel conListModel = (DefaultListModel)mCoeffACRWidget.getList().getModel();
        conListModel.removeAllElements();
    }

    /**
     * Stacks two rows in the view panel: the variable lists at row 0 and the titled contrast panel
     * at row 1, whose own rows hold the coefficient entry, the coefficient widget, the total and
     * count labels and, for binary data, the check box.
     */
    private void setupPanel (JPanel inPanel) {
        GridBagConstraints constraint = new GridBagConstraints();
        Insets ctlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int groupGap = DialogUtil.getComponentGroupGap();
        Insets varInsets = new java.awt.Insets(groupGap,0,groupGap,0);

        final JPanel varPanel = createVarListPanel();
        constraint.fill = GridBagConstraints.BOTH;
        constraint.weightx = 1.0;
        constraint.weighty = 1.0;
        int yPos = 0;
        DialogUtil.addUsingGBL(inPanel, varPanel, constraint, 0, yPos, 1, 1, anchor, varInsets);

        // Contrast Panel
        yPos++;
        final JPanel contrastPanel = new JPanel (new GridBagLayout());
        contrastPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_CONTRAST_TITLE")));
        constraint.fill = GridBagConstraints.NONE;

        // MetaAnalysis Coefficient
        final JPanel coefficientPanel = new JPanel (new GridBagLayout());
        mCoeffEdit.setPreferredSize(new java.awt.Dimension(60, 26));
        JLabel coeffLabel = DialogUtil.createLabel (this, "IDS_META_COEFFICIENT");
        coeffLabel.setLabelFor(mCoeffEdit);

        final Insets leftInset = (Insets)ctlInsets.clone();
        // Indents the coefficient label 38 pixels past the standard inset inside its row.
        leftInset.left += 38;
        leftInset.right += 5;
        constraint.weightx = 0.0;
        DialogUtil.addUsingGBL(coefficientPanel, coeffLabel, constraint, 0, 0, 1, 1, anchor, leftInset);
        constraint.weightx = 1.0;
        DialogUtil.addUsingGBL(coefficientPanel, mCoeffEdit, constraint, 1, 0, 1, 1, anchor, ctlInsets);
        constraint.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(contrastPanel, coefficientPanel, constraint, 0, 0, 1, 1, anchor, ctlInsets);

        // MetaAnalysis Coefficient ACRWidget
        constraint.fill = GridBagConstraints.BOTH;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        // Shared by the widget, the total row and the check box, so these three line up 20 pixels
        // from the group box edge.
        Insets spaceLeft = new Insets(ctlInsets.top, 20, margin, margin);
        DialogUtil.addUsingGBL(contrastPanel, mCoeffACRWidget, constraint, 0, 1, 1, 1, anchor, spaceLeft);

        // Total
        JLabel totalLabel = DialogUtil.createLabel (this, "IDS_META_TOTAL");
        JLabel numberLabel = DialogUtil.createLabel (this, "IDS_META_NUMBER");
        JPanel labelPanel = new JPanel();
        labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.X_AXIS));
        labelPanel.add(totalLabel);
        labelPanel.add(Box.createRigidArea(new Dimension(5, 1)));
        labelPanel.add(mTotalLabel);
        labelPanel.add(Box.createRigidArea(new Dimension(20, 1)));
        labelPanel.add(numberLabel);
        labelPanel.add(Box.createRigidArea(new Dimension(5, 1)));
        labelPanel.add(mNumberLabel);
        DialogUtil.addUsingGBL(contrastPanel, labelPanel, constraint, 0, 2, 1, 1, anchor, spaceLeft);

        // The check box appears only for binary data, matching its place in the focus order and
        // the EFORM output.
        if (mMainPageInfo.isBinary()) {
            // Display exponentiated statistics
            DialogUtil.addUsingGBL(contrastPanel, mDisplayExpStatisticsCheck, constraint, 0, 3, 1, 1, anchor, spaceLeft);
        }

        DialogUtil.addUsingGBL(inPanel, contrastPanel, constraint, 0, yPos, 1, 1, anchor, varInsets);
        // The listener is attached after the widget is laid out; from then on each list change
        // calls listChanged.
        mCoeffACRWidget.addACRListener(this);
    }

    /**
     * Lays out three columns: the source list with its label, the arrow button centered between
     * them, and the contrast list spanning two columns with its own label.
     */
    private JPanel createVarListPanel() {
        final JPanel inPanel = new JPanel (new GridBagLayout());
        final GridBagConstraints gridBagConstraints = new GridBagConstraints();
        final Insets ctlInsets = DialogUtil.getStandardControlInsets();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        JLabel varLabel = DialogUtil.createLabel (this, "IDS_META_CONTINUOUS_OUTCOMES_VARIABLES");
        varLabel.setLabelFor(mVariableSrcList);
        DialogUtil.addUsingGBL(inPanel, varLabel, gridBagConstraints, 0, 0, 0, 0, anchor, ctlInsets);

        JScrollPane sourceScroll = new JScrollPane (mVariableSrcList);
        sourceScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);		// as needed horizontal
        sourceScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);   // as needed vertical
        Dimension srcSize = mVariableSrcList.getMinimumSize();
        // Widens the preferred size past the list's minimum so a vertical scroll bar does not
        // cover names.
        srcSize.width += 30; // room for the scroll bar.
        sourceScroll.setPreferredSize(srcSize);

        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(inPanel, sourceScroll, gridBagConstraints, 0, 1, 1, 1, anchor, ctlInsets);

        Insets arrowBtnInsets = DialogUtil.getArrowButtonInsets();
        arrowBtnInsets.top = 0;

        int groupGap = DialogUtil.getComponentGroupGap();
        Insets arrowGap = new java.awt.Insets(0,arrowBtnInsets.left, 0, arrowBtnInsets.right);

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(inPanel, mContrastArrowButton, gridBagConstraints, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowGap);

        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        Insets groupInsets = new java.awt.Insets(groupGap,0,0,0);
        JLabel contLabel = DialogUtil.createLabel (this, "IDS_META_CONTRASTS");
        contLabel.setLabelFor(mContrastTargetList);
        DialogUtil.addUsingGBL(inPanel, contLabel, gridBagConstraints, 2, 0, 1, 1, GridBagConstraints.CENTER, groupInsets);
        JScrollPane targetScroll = new JScrollPane (mContrastTargetList);
        // The target pane shows no scroll bars; its height comes from the five-row minimum set in
        // initVars.
        targetScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);		// never horizontal.
        targetScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);   // never vertical.
        Dimension targetSize = mContrastTargetList.getMinimumSize();
        targetSize.width += 10;
        targetScroll.setPreferredSize(targetSize);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(inPanel, targetScroll, gridBagConstraints, 2, 1, 2, 1, GridBagConstraints.CENTER, ctlInsets);

        return inPanel;
    }

    /**
     * Tab order runs source list, arrow button, contrast list, coefficient field, the widget's
     * inner controls, its list, the check box when shown, then each command button.
     */
    private void setFocusTraversalPolicy() {
        java.util.Vector tmp = new java.util.Vector();
        tmp.add(mVariableSrcList);
        tmp.add(mContrastArrowButton);
        tmp.add(mContrastTargetList);
        tmp.add(mCoeffEdit);
        // Holds the widget's components except its last one, which is added separately through
        // getList.
        final java.awt.Component col[] = new java.awt.Component[3];
        // the ACR widget's components, without its last one
        for (int i=0; i < mCoeffACRWidget.getComponentCount() -1; ++i)
            col[i] = mCoeffACRWidget.getComponent(i);
        tmp.add(col[0]);
        tmp.add(col[1]);
        tmp.add(col[2]);
        tmp.add(mCoeffACRWidget.getList());
        if (mMainPageInfo.isBinary()) {
            tmp.add(mDisplayExpStatisticsCheck);
        }

        // Command Buttons.
        int nCmdButtons = mCmdButtonPanel.getComponentCount();
        for (int i=0; i < nCmdButtons; ++i) {
            tmp.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tmp, false));

    }

    /**
     * Allows Continue for zero coefficients or two or more: an empty list leaves the contrast
     * unused, while exactly one is refused.
     */
    private boolean canEnableContinue() {
        // A single coefficient cannot form a contrast.
        return mCoeffACRWidget.getListItemCount() != 1;
    }

    /**
     * Sums the list items and counts them; an item that does not parse adds nothing to the total
     * but is still counted, e.g. 1, -0.5, -0.5 gives total 0.000 and number 3.
     */
    private void updateTotalAndNumber() {
        String nums[] = mCoeffACRWidget.getListItems();
        double totalValue = 0;
        for (String val : nums) {
            try {
            double newValue = Double.parseDouble(val);
            totalValue = totalValue + newValue;
            } catch (NumberFormatException e) {
                // skip entries that are not numbers
                e.printStackTrace();
            }
        }
        // Formatting follows the application locale, so the decimal separator can differ from the
        // one Double.parseDouble reads.
        mTotalLabel.setText( String.format(ComponentState.getSPSSLocale(),"%.3f", totalValue));
        mNumberLabel.setText( Integer.toString(nums.length));
    }

    @Override
    public void insertUpdate(DocumentEvent documentEvent) {
        // Any text change re-applies the Continue rule, which depends only on the coefficient
        // count, not on the field's text.
        enableContinue(canEnableContinue());
    }

    @Override
    public void removeUpdate(DocumentEvent documentEvent) {
        enableContinue(canEnableContinue());
    }

    @Override
    public void changedUpdate(DocumentEvent documentEvent) {
        enableContinue(canEnableContinue());
    }

    @Override
    public void listChanged(ACREvent acrEvent) {
        // Refreshes the Continue state first and then the total and count labels after each add,
        // change or remove in the widget.
        enableContinue(canEnableContinue());
        updateTotalAndNumber();
    }
}
