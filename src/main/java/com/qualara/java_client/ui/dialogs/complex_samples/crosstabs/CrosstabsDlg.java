/*
 * Shows the complex-samples crosstabs dialog and turns its settings into CSTABULATE command text.
 * The user moves variables from a source list into a rows list, a single-item column list and a
 * subpopulation list capped at 16 entries. All three target list models report changes to this
 * dialog, which enables OK/Paste only while rows and column both hold a variable, and enables
 * Options only while the subpopulation list is non-empty. generateSyntax reads those lists, the
 * plan settings held statically by ComplexSamplesPlan, and boolean and string flags in the dialog
 * data model, which the Statistics, Missing and Options sub-dialogs receive this dialog to work
 * with. init builds the widgets through initVars before laying them out, then applies setDefaults.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.crosstabs;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesOptions;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.ComplexSamplesPlanLogisticRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registers itself as the ListDataListener of each target list model, so every add, remove or
 * change in any of the three lists re-evaluates button enablement.
 */
public class CrosstabsDlg extends BaseProcedureDialog implements ListDataListener {

    /**
     * Passed to setMaxLimitOfList on the subpopulation list, so at most this many variables can be
     * placed there.
     */
    public static final int SUBPOPULATION_LIST_MAX_LIMIT = 16;
    /**
     * These identifiers are given to the target lists through setIdentifier, which tells the three
     * lists apart.
     */
    static final String ROWS_LIST = "IDS_COMPLEX_SAMPLES_CROSSTABS_ROWS_LIST";          //$NON-NLS-1$
    static final String COLUMNS_LIST = "IDS_COMPLEX_SAMPLES_CROSSTABS_COLUMNS_LIST";    //$NON-NLS-1$
    static final String SUPPOPULATION_LIST = "IDS_COMPLEX_SAMPLES_CROSSTABS_SUBPOPULATIONS_LIST";   //$NON-NLS-1$
    /**
     * These keys name the actions of the Statistics, Missing and Options buttons when they are
     * passed to ToggleButtonAction.
     */
    static String STATISTICS_BUTTON = "IDS_COMMON_STATS_3DOT";      //$NON-NLS-1$
    static String MISSING_BUTTON = "IDS_COMMON_MISS_VALUE_BUTTON";  //$NON-NLS-1$
    static String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";       //$NON-NLS-1$

    /**
     * Rows and subpopulations accept several variables; the column list is built as a single-item
     * list.
     */
    private TargetVariableList mRowsList;
    private TargetVariableList mColumnList;
    private TargetVariableList mSubPopulationsList;

    /**
     * One arrow per target list; each moves variables between the shared source list and its own
     * target.
     */
    private ArrowButton mRowListArrow;
    private ArrowButton mColumnListArrow;
    private ArrowButton mSubPopulationsListArrow;

    private SrcVariableList mSrcVarList;

    /**
     * Created in setupOptionsButtonPanel and later placed in the focus order; mOptionsButton is
     * also switched on and off by the list listeners.
     */
    private JButton mStatisticsButton;
    private JButton mMissingButton;
    private JButton mOptionsButton;

    /**
     * Creates a new <code>CrosstabsDlg</code> instance.
     */
    public CrosstabsDlg(JFrame parent) {
        // The resource bundle name given here is the one getResString uses to look up the title
        // and the other strings below.
        super(parent,
                ComplexSamplesResBundle.getDefaultResourceBundleName(),
                ComplexSamplesResBundle.getImageFolder()
        );

        setTitle(getResString("IDS_COMP_SAMP_CROSSTABS_TITLE"));     //$NON-NLS-1$

        // Centres the dialog on its parent window.
        setLocationRelativeTo(getParent());
    }

    public void intervalAdded(ListDataEvent listDataEvent)
    {
        // Runs before the subpopulation check, so OK/Paste stay correct whichever list fired the
        // event.
        enableButtons();
        // we need to make sure that subpopulations lists is not empty
        // before we can enable Options button
        if (listDataEvent.getSource() == mSubPopulationsList.getModel()) {
            // Options tracks the subpopulation list size: for example, removing its last variable
            // leaves a size of 0 and disables Options.
            mOptionsButton.setEnabled(mSubPopulationsList.getModel().getSize() > 0);
        }
    }

    public void intervalRemoved(ListDataEvent listDataEvent) {
        // Same handling as intervalAdded, so removals update OK/Paste and Options in the same way.
        enableButtons();
        // we need to make sure that subpopulations lists is not empty
        // before we can enable Options button
        if (listDataEvent.getSource() == mSubPopulationsList.getModel()) {
            mOptionsButton.setEnabled(mSubPopulationsList.getModel().getSize() > 0);
        }
    }

    public void contentsChanged(ListDataEvent e) {
        // Model-wide changes get the same handling as adds and removes.
        enableButtons();
        // we need to make sure that subpopulations lists is not empty
        // before we can enable Options button
        if (e.getSource() == mSubPopulationsList.getModel()) {
            mOptionsButton.setEnabled(mSubPopulationsList.getModel().getSize() > 0);
        }
    }

    /**
     * Builds the command in a fixed order: title comment line, CSTABULATE, PLAN, optional
     * joint-probability line, TABLES, optional SUBPOP, CELLS, STATISTICS, optional TEST, MISSING,
     * then the terminator. Every flag is read as a Boolean that may be null; a null counts as
     * unchecked, so a dialog whose sub-dialogs were never opened still yields a complete command
     * made of defaults.
     */
    public String generateSyntax() 
{
	StringBuffer sb = SyntaxUtil.startSyntax();
	DialogDataModel ddm = getDialogDataModel();
	String keyword;

	Boolean share;
	// The title is written first as a syntax comment line that starts with an asterisk and ends
	// with a period.
	sb.append("* ");
	// title
	sb.append(getResString("IDS_COMP_SAMP_CROSSTABS_TITLE")).append(".");   //$NON-NLS-1$//$NON-NLS-2$

	sb.append("\n").append(SyntaxUtil.getMainCommand("CSTABULATE"));     //$NON-NLS-1$//$NON-NLS-2$

	// sub commands
	sb.append("\n").append(SyntaxUtil.getSubCommand("/PLAN FILE=")).append(CharacterUtil.smartQuote(ComplexSamplesPlan.getSelectedPlanFileName()));
	// The joint-probability text is copied as given, apart from one trailing newline: for example,
	// "X\n" is written as "X", so no blank line appears before TABLES.
	if (ComplexSamplesPlan.getJointProbalityValue() != null) {
	    keyword = ComplexSamplesPlan.getJointProbalityValue();
	    if (keyword.endsWith("\n")) {  //$NON-NLS-1$
		keyword = keyword.substring(0, keyword.length() -1);
	    }
	    sb.append("\n");
	    sb.append(keyword);
	}

	// Rows and columns list
	sb.append("\n").append(SyntaxUtil.getSubCommand("/TABLES VARIABLES=")).append(mRowsList.getVariablesStringList()); //$NON-NLS-1$ //$NON-NLS-2$
	// The rows list forms the part before BY and the column list the part after it; enableButtons
	// keeps OK/Paste disabled until both lists hold a variable.
	sb.append(" BY ").append(mColumnList.getVariablesStringList());  //$NON-NLS-1$

	// With no subpopulation variables the SUBPOP subcommand is left out entirely.
	int subPopSize = mSubPopulationsList.getModel().getSize();

	if (subPopSize > 0) {
	    sb.append("\n").append(SyntaxUtil.getSubCommand("/SUBPOP TABLE="));    //$NON-NLS-1$ //$NON-NLS-2$
	    // Several subpopulation variables are joined with the BY keyword.
	    // The list holds at most SUBPOPULATION_LIST_MAX_LIMIT (16) variables.

	    if (subPopSize == 1) {
		sb.append(mSubPopulationsList.getVariablesStringList());
	    } else {
		// Joins the variable names with BY between them and none after the last: for example, x, y
		// and z give "x BY y BY z".
		for (int i=0; i < subPopSize; i++) {
		    sb.append(mSubPopulationsList.getModel().getElementAt(i).getName());
		    if (i < (subPopSize - 1) ) {
			sb.append(" BY ");    //$NON-NLS-1$
		    }
		}
	    }
	    // Only an explicit false for the same-table radio gives SEPARATE; true or null gives
	    // LAYERED.
	    sb.append(" DISPLAY=");    //$NON-NLS-1$
	    share = ddm.getBoolean("IDS_COMPLEX_SAMPLES_RADIO_SAME_TABLE"); //$NON-NLS-1$
	    if (share != null && !share) {
		sb.append("SEPARATE");  //$NON-NLS-1$
	    } else {
		sb.append("LAYERED");   //$NON-NLS-1$
	    }
	}

	// cells command
	String keywords= ""; //$NON-NLS-1$
	// Each checked cell option adds its keyword after a leading space, in a fixed order:
	// population size, row, column, then table percentages.
	sb.append("\n").append(SyntaxUtil.getSubCommand("/CELLS")); //$NON-NLS-1$ //$NON-NLS-2$
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_POPULATION_CHECK"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += " POPSIZE";     //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_ROW_PERCENT_CHECK"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += " ROWPCT";      //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_COLUMN_PERCENT_CHECK"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += " COLPCT";    //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_TABLE_PERCENT_CHECK"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += " TABLEPCT";     //$NON-NLS-1$
	}
	// If no cell option is checked, POPSIZE is written so that CELLS is never empty.
	if (keywords.equals("")) {
	    sb.append(" POPSIZE");    //$NON-NLS-1$
	} else {
	    sb.append(keywords);
	}

	// stats command

	keywords= "";    //$NON-NLS-1$
	// Statistics keywords are collected with trailing spaces and trimmed at the end.
	sb.append("\n").append(SyntaxUtil.getSubCommand("/STATISTICS "));    //$NON-NLS-1$ //$NON-NLS-2$
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_CHECK_STANDARD"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += "SE ";     //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_CHECK_COEFFICIENT"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += "CV ";     //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_CHECK_CONFIDENCE"); //$NON-NLS-1$
	if (share != null && share) {
	    // With the confidence check set, the level text goes inside CIN(...); an empty or null
	    // level gives "CIN(95) ".
	    keywords += "CIN(";      //$NON-NLS-1$
	    String value = ddm.getString("IDS_COMPLEX_SAMPLES_CROSSTABS_LEVEL_FLOAT_TEXTFIELD"); //$NON-NLS-1$
	    if (value != null && !value.equals("")) {  //$NON-NLS-1$
		keywords += value;
	    }
	    else {
		keywords += "95";         //$NON-NLS-1$
	    }
	    keywords += ") ";             //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_TABLE_PERCENT_CHECK"); //$NON-NLS-1$
	if (share != null && share) {
	    share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_EXPECTED_VALUES_CHECK"); //$NON-NLS-1$
	    if (share != null && share) {
		keywords += "EXPECTED ";     //$NON-NLS-1$
	    }
	    share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_RESIDUALS_CHECK"); //$NON-NLS-1$
	    if (share != null && share) {
		keywords += "RESID ";        //$NON-NLS-1$
	    }
	    share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_ADJUSTED_RESIDUALS_CHECK"); //$NON-NLS-1$
	    if (share != null && share) {
		keywords += "ASRESID ";   //$NON-NLS-1$
	    }
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_CHECK_UNWEIGHTED"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += "COUNT ";        //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_CHECK_DESIGN"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += "DEFF ";         //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_CHECK_SQUARE"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += "DEFFSQRT ";      //$NON-NLS-1$
	}
	// Trimming removes the trailing space left by the last keyword; with nothing checked, SE is
	// written as the default.
	keywords = keywords.trim();
	if (keywords.equals("")) {  //$NON-NLS-1$
	    sb.append("SE");    //$NON-NLS-1$
	} else {
	    sb.append(keywords);
	}

	// TEST command
	keywords = "";    //$NON-NLS-1$
	// Test keywords are collected in the order odds ratio, relative risk, risk difference,
	// independence.
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_ODDS_RATIO_CHECK"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += "ODDSRATIO ";        //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_RELATIVE_RISK_CHECK"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += "RELRISK ";          //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_RISK_DIFF_CHECK"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += "RISKDIFF ";         //$NON-NLS-1$
	}
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_TEST_INDEPENDENCE_CHECK"); //$NON-NLS-1$
	if (share != null && share) {
	    keywords += "INDEPENDENCE ";         //$NON-NLS-1$
	}
	keywords = keywords.trim();
	// Unlike CELLS and STATISTICS, TEST has no default keyword; with no test checked the
	// subcommand is left out.
	if (!keywords.equals("")) {               //$NON-NLS-1$
	    sb.append("\n").append(SyntaxUtil.getSubCommand("/TEST ")).append(keywords);    //$NON-NLS-1$ //$NON-NLS-2$
	}

	// missing values command
	sb.append("\n").append(SyntaxUtil.getSubCommand("/MISSING SCOPE="));   //$NON-NLS-1$ //$NON-NLS-2$
	// A null listwise flag gives SCOPE=TABLE, and a null user-valid flag gives
	// CLASSMISSING=EXCLUDE, so both defaults apply when the Missing sub-dialog was never used.
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_RADIO_USE_LISTWISE"); //$NON-NLS-1$
	if (share != null && share) {
	    sb.append("LISTWISE ");      //$NON-NLS-1$
	} else {
	    sb.append("TABLE ");         //$NON-NLS-1$
	}
	sb.append("CLASSMISSING=");   //$NON-NLS-1$
	share = ddm.getBoolean("IDS_COMP_SAMP_CROSSTABS_RADIO_USE_USER_VALID"); //$NON-NLS-1$
	if (share != null && share) {
	    sb.append("INCLUDE");        //$NON-NLS-1$
	} else {
	    sb.append("EXCLUDE");        //$NON-NLS-1$
	}
	sb.append(SyntaxUtil.terminateSyntax());

	return sb.toString();
    }

    /**
     * Returns the action key of this dialog.
     *
     * @return the action key of this dialog.
     */
    public String getIActionKey() {
        // Fixed key that identifies this dialog's action.
        return "analyze_complex_samples_crosstab_main"; //$NON-NLS-1$
    }

    public String getDialogHelpID()
    {
        // Fixed help topic ID for this dialog.
        return "idh_idd_csan_tabs_main"; //$NON-NLS-1$
    }

    public void reset() {
        // The base reset runs first; the target lists are then emptied and setDefaults reloads the
        // source list.
        super.reset();
        // Clean all target tables
        mRowsList.removeAll();
        mColumnList.removeAll();
        mSubPopulationsList.removeAll();
        setDefaults();
    }

    /**
     * Returning false reports to the base dialog that this dialog cannot be recalled.
     */
    protected boolean canBeRecalled() {
        return false;
    }

    protected void init() {
        // initVars must run before setupViewPanel and setFocusTraversalPolicy, because both read
        // the lists and arrows it creates.
        super.init();
        initVars();
        JPanel gp = getViewPanel();

        // Setup Main Panel
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 1;
        gc.weighty = 1;
        gc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(gp, setupViewPanel(), gc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // set up TAB key's focus traversal order
        setFocusTraversalPolicy();

        // The two vectors are parallel: the message at index i belongs to the target list at index
        // i, so rows pairs with the rows message and column with the column message.
        Vector targetLists = new Vector();
        targetLists.add(mRowsList);
        targetLists.add(mColumnList);
        Vector errorMsgList = new Vector();
        errorMsgList.add(getResString("ERR_COMP_SAMP_CROSSTABS_PLAN_VAR_NOT_ALLOWED_IN_ROWS_LIST_MSG")); //$NON-NLS-1$
        errorMsgList.add(getResString("ERR_COMP_SAMP_CROSSTABS_PLAN_VAR_NOT_ALLOWED_IN_COLUMN_LIST_MSG")); //$NON-NLS-1$
        // Stored in the inherited mVarMoveHandler field; it covers the rows and column lists only,
        // not the subpopulation list.
        mVarMoveHandler = new ComplexSamplesPlan.varTargetMoveHandler(targetLists, errorMsgList);

        // The window is packed before setDefaults fills the source list from the active dataset.
        pack();
        setDefaults();
    }

    protected void initVars() {
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // All four lists get the same sourceListWtFilter instance type from ComplexSamplesPlan.
        mSrcVarList.addVarFilter(new ComplexSamplesPlan.sourceListWtFilter());

        mRowsList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsList.addVarFilter(new ComplexSamplesPlan.sourceListWtFilter());
        mRowsList.setIdentifier(ROWS_LIST);
        mRowsList.getModel().addListDataListener(this);
        // Minimum height is four list rows plus 2 pixels, at the shared variable-list width;
        // setupViewPanel copies it onto the rows scroll pane.
        mRowsList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (4 * mRowsList.getFixedCellHeight()) + 2));

        // single_item lets the column list hold one variable, which matches the single name
        // written after BY in TABLES.
        mColumnList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mColumnList.addVarFilter(new ComplexSamplesPlan.sourceListWtFilter());
        mColumnList.setIdentifier(COLUMNS_LIST);
        mColumnList.getModel().addListDataListener(this);

        mSubPopulationsList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mSubPopulationsList.addVarFilter(new ComplexSamplesPlan.sourceListWtFilter());
        mSubPopulationsList.setIdentifier(SUPPOPULATION_LIST);
        mSubPopulationsList.getModel().addListDataListener(this);
        // Enforces the 16-variable cap that generateSyntax relies on when joining names with BY.
        mSubPopulationsList.setMaxLimitOfList(SUBPOPULATION_LIST_MAX_LIMIT);

        mRowListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mColumnListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSubPopulationsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // Each arrow registers the source list with right orientation and its target with left,
        // tying the move direction to that pair.
        mRowListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowListArrow.registerVariableList(mRowsList, SpssArrowButton.ButtonOrientation.left);
        mColumnListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnListArrow.registerVariableList(mColumnList, SpssArrowButton.ButtonOrientation.left);
        // The rows and column arrows each get a move handler carrying their own error message; the
        // subpopulation arrow is given none.
        mRowListArrow.setVarMoveHandler(new ComplexSamplesPlan.varTargetMoveHandler(getResString("ERR_COMP_SAMP_CROSSTABS_PLAN_VAR_NOT_ALLOWED_IN_ROWS_LIST_MSG"))); //$NON-NLS-1$
        mColumnListArrow.setVarMoveHandler(new ComplexSamplesPlan.varTargetMoveHandler(getResString("ERR_COMP_SAMP_CROSSTABS_PLAN_VAR_NOT_ALLOWED_IN_COLUMN_LIST_MSG"))); //$NON-NLS-1$
        mSubPopulationsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSubPopulationsListArrow.registerVariableList(mSubPopulationsList, SpssArrowButton.ButtonOrientation.left);
    }

    protected JPanel setupOptionsButtonPanel() {
        // Starts from the panel the base class builds and appends the three buttons in the order
        // Statistics, Missing, Options.
        JPanel p = super.setupOptionsButtonPanel();

        // Statistics button
        mStatisticsButton = new JButton();
        // Each action only forwards the click to a private method that opens the matching
        // sub-dialog with this dialog as owner.
        mStatisticsButton.setAction(new ToggleButtonAction(STATISTICS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runStatisticsButton();
            }
        });

        // Missing button
        mMissingButton = new JButton();
        mMissingButton.setAction(new ToggleButtonAction(MISSING_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runMissingButton();
            }
        });

        // Options button
        mOptionsButton = new JButton();
        mOptionsButton.setAction(new ToggleButtonAction(OPTIONS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDialog();
            }
        });

        addOptionsPanelButton(p, mStatisticsButton);
        addOptionsPanelButton(p, mMissingButton);
        addOptionsPanelButton(p, mOptionsButton);

        return p;
    }

    /**
     * This function restores the saved state of the dialog.
     */
    protected void loadDialogState() {
        // Saved state is restored only when a plan file name was saved and it equals the plan file
        // name currently returned by the logistic regression dialog; otherwise the dialog is just
        // made visible with its current contents.
        if (getDialogDataModel().getString("IDS_CS_CROSSTABS_PLAN_FILE_NAME") != null  //$NON-NLS-1$
                && ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName().equals(
                getDialogDataModel().getString("IDS_CS_CROSSTABS_PLAN_FILE_NAME"))) {  //$NON-NLS-1$
            super.loadDialogState();
        } else {
            setVisible(true);
        }

        // Set focus for default focus source variable list
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    /**
     * This function saves the state of the dialog.
     */
    protected void saveDialogState() {
        super.saveDialogState();
        // Stores the current plan file name next to the base state, so loadDialogState can compare
        // it on the next load.
        getDialogDataModel().putString("IDS_CS_CROSSTABS_PLAN_FILE_NAME", ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName());  //$NON-NLS-1$
    }

    private void setFocusTraversalPolicy() {
        Vector focusOrder = new Vector();
        // Tab order runs from the source list through the three arrows, then the three target
        // lists, the three option buttons, and finally each command button in its container order.
        focusOrder.add(mSrcVarList);

        // source variable list buttons
        focusOrder.add(mRowListArrow);
        focusOrder.add(mColumnListArrow);
        focusOrder.add(mSubPopulationsListArrow);

        // target variable lists
        focusOrder.add(mRowsList);
        focusOrder.add(mColumnList);
        focusOrder.add(mSubPopulationsList);

        focusOrder.add(mStatisticsButton);
        focusOrder.add(mMissingButton);
        focusOrder.add(mOptionsButton);

        // command panel buttons
        int cnt = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < cnt; i++) {
            focusOrder.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }

    private void enableButtons() {
        // Both rows and column must be non-empty: for example, 2 rows and an empty column list
        // keep OK/Paste disabled; the subpopulation list plays no part here.
        enableOkPaste((mRowsList.getModel().getSize() > 0) && (mColumnList.getModel().getSize() > 0));
    }

    private void setDefaults() {
        // Options starts disabled and is then driven only by the subpopulation list listeners.
        mOptionsButton.setEnabled(false);
        // Refills the source list from the active dataset and focuses its first entry.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

    }

    private JPanel setupViewPanel() {
        // Uses a three-column grid: column 0 holds the source list spanning grid rows 1 to 8,
        // column 1 holds the arrows, and column 2 stacks the labels and target lists.
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        // Each scroll pane takes its size from the minimum size of the list it wraps.
        JScrollPane sfsp = new JScrollPane(mSrcVarList);
        sfsp.setPreferredSize(mSrcVarList.getMinimumSize());

        JScrollPane sfrow = new JScrollPane(mRowsList);
        sfrow.setMinimumSize(mRowsList.getMinimumSize());

        JScrollPane sfcolumn = new JScrollPane(mColumnList);
        sfcolumn.setPreferredSize(mColumnList.getMinimumSize());
        // Both scroll bars are turned off for the one-item column list.
        sfcolumn.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        sfcolumn.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane sfsubpopulation = new JScrollPane(mSubPopulationsList);
        sfsubpopulation.setPreferredSize(mSubPopulationsList.getMinimumSize());

        JLabel sourceListLabel = DialogUtil.createLabel(this, "IDS_COMP_SAMP_CROSSTABS_SOURCE_LIST_LABEL");  //$NON-NLS-1$
        sourceListLabel.setLabelFor(mSrcVarList);

        JLabel rowLabel = DialogUtil.createLabel(this, "IDS_COMP_SAMP_CROSSTABS_ROW_LIST_LABEL");  //$NON-NLS-1$
        rowLabel.setLabelFor(mRowsList);

        JLabel columnLabel = DialogUtil.createLabel(this, "IDS_COMP_SAMP_CROSSTABS_COLUMN_LIST_LABEL");  //$NON-NLS-1$
        columnLabel.setLabelFor(mColumnList);

        JLabel subpopulationLabel = DialogUtil.createLabel(this, "IDS_COMP_SAMP_CROSSTABS_SUBPOPULATION_LIST_LABEL");  //$NON-NLS-1$
        subpopulationLabel.setLabelFor(mSubPopulationsList);

    	// Read-only wrapping text area styled like a label
        JTextArea combinationsLabel = new JTextArea(getResString("IDS_COMP_SAMP_CROSSTABS_EACH_COMBINATIONS")); //$NON-NLS-1$
        combinationsLabel.setFont(columnLabel.getFont());
        combinationsLabel.setOpaque(false);
    	combinationsLabel.setLineWrap(true);
    	combinationsLabel.setWrapStyleWord(true);
    	combinationsLabel.setFocusable(false);
        combinationsLabel.setEditable(false);
    	combinationsLabel.setRows(2);
        // The text wraps by word within a fixed preferred size of 160 by 30 pixels over two rows.
        combinationsLabel.setPreferredSize(new Dimension(160, 30));

        JPanel spacerPanel = new JPanel();
        DialogUtil.applyTopBorder(spacerPanel);

        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 1.0;
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.NONE;
        // Each block below sets weights and fill on the shared constraints object before placing
        // one component.
        DialogUtil.addUsingGBL(mainPanel, sourceListLabel,  gc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, sfsp, gc, 0, 1, 1, 8,
                GridBagConstraints.FIRST_LINE_START, null);

    	gc.weightx = 1.0;
    	gc.weighty = 0.0;
    	gc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainPanel, rowLabel, gc,  2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);        

    	gc.weightx = 0.0;
    	gc.weighty = 0.0;
    	gc.fill = GridBagConstraints.NONE;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(mainPanel, mRowListArrow,
    		gc, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);

  
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, sfrow, gc, 2, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        gc.weightx = 1.0;
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.NONE;
        Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, columnLabel, gc, 2, 2, 1, 1,
            GridBagConstraints.FIRST_LINE_START, insets);

    	gc.weightx = 0.0;
    	gc.weighty = 0.0;
    	gc.fill = GridBagConstraints.NONE;
        // The column arrow spans grid rows 2 and 3 anchored at PAGE_END, which lines it up with
        // the column list in row 3 rather than its label; its top and bottom insets are cleared.
        DialogUtil.addUsingGBL(mainPanel, mColumnListArrow,
            gc, 1, 2, 1, 2, GridBagConstraints.PAGE_END, new Insets(0, arrowInsets.left, 0, arrowInsets.right));

        gc.weightx = 1.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mainPanel, sfcolumn, gc, 2, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        // The same Insets object is changed in place between calls, giving the spacer a double
        // group gap and the subpopulation label a single one.
        insets.set(DialogUtil.getComponentGroupGap() * 2, 0, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, spacerPanel,
                gc, 2, 4, 1, 1, GridBagConstraints.CENTER, insets);

        insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, subpopulationLabel,
                gc, 2, 5, 1, 1, GridBagConstraints.CENTER, insets);

    	gc.weightx = 0.0;
    	gc.weighty = 0.0;
    	gc.fill = GridBagConstraints.NONE;
        // insets is replaced with the standard arrow insets rather than changed in place.
        insets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(mainPanel, mSubPopulationsListArrow,
            gc, 1, 6, 1, 1, GridBagConstraints.CENTER, insets);

        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, sfsubpopulation, gc, 2, 6, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);

        gc.weighty = 0.0;
        gc.weightx = 0.0;
        // The combinations text sits under the subpopulation list with zero weights, so it does
        // not take extra space when the dialog resizes.
        DialogUtil.addUsingGBL(mainPanel, combinationsLabel, gc, 2, 7, 1, 1, GridBagConstraints.FIRST_LINE_START,
            new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));

        return mainPanel;
    }

    private void runStatisticsButton() 
{
	// Only constructs the statistics sub-dialog with this dialog as owner; nothing is kept from
	// the returned object.
	new CrosstabsStats(this);
    }

    private void runMissingButton() 
{
	// Only constructs the missing-values sub-dialog with this dialog as owner.
	new CrosstabsMissingVals(this);
    }

    private void runOptionsSubDialog() 
{
	// Builds the shared complex-samples options dialog with this dialog as owner and a
	// crosstabs-specific title.
	new ComplexSamplesOptions(this, getResString("IDS_COMP_SAMP_CROSSTABS_OPTIONS_TITLE")); //$NON-NLS-1$
    }
}
