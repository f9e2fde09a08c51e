/*
 * Drives the validate-data dialog tab where per-variable rules are applied. It shows the analysis
 * variables with a histogram, minimum and maximum taken from a frequencies scan, lists the rules
 * in a check-box table, and turns the checked variable/rule pairs into command syntax. When the
 * tab is shown, rows for variables no longer targeted are dropped and variables whose histogram
 * data still needs a scan are queued in mScanVars. doScan then starts a FrequenciesThread over
 * that list plus a FrequenciesScanner that calls finishedScanning, which fills HistogramData and
 * rebuilds the table model. generateSyntax must run before the syntax getters: it numbers the
 * rules, writes one link per checked pair, groups outcomes per rule for COMPUTE or DO REPEAT, and
 * appends delete commands for loaded rules and links. The define-rules button hands rules and
 * selections to a sub-dialog through the dialog data model and merges the edited rules back.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssMultiLineToggleButtonUtil;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.FrequenciesScanner;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.java_client.ui.dialogs.common.SpssFocusGenericRenderer;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.SingleVariableRule;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Listens to its own limit check box, display combo and rescan button, to changes in the rules
 * table model through tableChanged, and to the frequencies scanner through finishedScanning.
 */
public class SingleVarRulesTab extends BaseProcedureTab implements ItemListener, ActionListener, TableModelListener, IFrequencyScannerListener
{
	/**
	 * Preferred viewport size in pixels of the rules table; setupColumnWidths also splits the
	 * 160-pixel width between the rules table's two columns.
	 */
	private static final int RULES_TABLE_HEIGHT = 200;
	private static final int RULES_TABLE_WIDTH = 160;
	/**
	 * Preferred viewport of the analysis table; the 320-pixel width is divided among its five
	 * columns in setupColumnWidths and also fixes the width of the scan note in
	 * setupDistributionsPanel.
	 */
	private static final int ANALYSIS_VARS_TABLE_HEIGHT = 70;
	private static final int ANALYSIS_VARS_TABLE_WIDTH = 320;

	/**
	 * Default case limit: setDefaults writes it into the cases field, and aboutToShowTab passes it
	 * straight to doScan, so a scan started on showing the tab reads at most 5000 cases whatever
	 * the field holds.
	 */
	static final long VLD_SVR_CASES_EDIT_DAFAULT = 5000;
	/**
	 * Resource keys that also name the actions of the limit check box and the cases field in
	 * initVars.
	 */
	static final String VLD_SVR_LIMIT_NUMBER_CHECK = "IDS_VLD_SVR_LIMIT_NUMBER",
						VLD_SVR_CASES_EDIT = "IDS_VLD_SVR_CASES_EDIT";
	/**
	 * Case limit that means no limit; actionPerformed uses it when the limit box is clear and when
	 * the field holds Long.MAX_VALUE.
	 */
	private static final int DEFAULT_CASES_TO_SCAN = -1;

	/**
	 * Keys under which the rules array and the variable-to-rules map travel through the
	 * DialogDataModel to and from the define-rules sub-dialog.
	 */
	static final String SINGLE_VARIABLE_RULES = "SINGLE_VARIABLE_RULES";
	static final String VARIABLE_RULE_MAP = "VARIABLE_RULE_MAP";

	// Rule -> (output variable name -> input variable)
	private Map<SingleVariableRule, Map<String, ISpssVariable> > mComputeRulesMap =
		new TreeMap<SingleVariableRule, Map<String, ISpssVariable> >();

	/**
	 * Rule to its 1-based position in the rules table, rebuilt by generateDatafileAttribSyntax;
	 * addRuleToSyntax reads it to point each link at $VD.SRule[n], so it must be filled before any
	 * link is written.
	 */
	private Map<SingleVariableRule,Integer> mMapRuleRefs = new HashMap<SingleVariableRule,Integer>();
	/**
	 * Per-variable link counter, reset to 0 for each variable with checked rules; the value 1
	 * marks a variable's first link and opens its VARIABLES= clause.
	 */
	private int mRuleNumber;
	/**
	 * Count of variables with at least one checked rule so far in generateSyntax; from the second
	 * one on, a '/' separates the VARIABLES clauses.
	 */
	private int mVarNumber;

	/**
	 * Syntax pieces rebuilt on each generateSyntax and read back through the getters; the buffers
	 * are emptied with setLength(0) rather than replaced.
	 */
	private StringBuffer mDatafileDeleteSyntax = new StringBuffer();
	private StringBuffer mDatafileAttribSyntax = new StringBuffer();
	/**
	 * Replaced as a whole by each generateComputeSyntax call instead of being appended to, unlike
	 * the StringBuffer fields.
	 */
	private String mComputeSyntax; //DO REPEAT for rules applied to more than three variables
	private StringBuffer mDeleteLinksSyntax = new StringBuffer();
	/**
	 * Holds the VARIABLE ATTRIBUTE links; generateSyntax prefixes the comment and command and
	 * appends the final period only when at least one link was written.
	 */
	private StringBuffer mVarAttribLinksSyntax = new StringBuffer();
	private StringBuffer mVarLabelsSyntax = new StringBuffer();
	/**
	 * Space-separated names of the outcome variables created by the COMPUTE section, built through
	 * addToListOutVars.
	 */
	private StringBuffer mListOutVarsSyntax = new StringBuffer();
	/**
	 * Body of the $VD.SRule[n] definitions written by generateDatafileAttribSyntax; assembleSyntax
	 * wraps it in a DATAFILE ATTRIBUTE command when it is not empty.
	 */
	private StringBuffer mListDatafileAttribSyntax = new StringBuffer();
	/**
	 * Set through setTemporary; when true, addRuleToSyntax also writes a VARIABLE LABELS command
	 * for each outcome variable.
	 */
	private boolean mNotTemporary;

	/**
	 * Shared by FrequenciesThread, which runs the frequencies on it, and the scanner created in
	 * doScan, which reports the result back to this tab.
	 */
	private CoreFrequencies mCoreFrequencies = new CoreFrequencies();
	/**
	 * Created in initVars; filled by finishedScanning and read per variable in
	 * populateAnalysisVarTableModel and aboutToShowTab.
	 */
	private HistogramData mHistogramData;

	private JCheckBox mLimitCasesCheck;
	/**
	 * After each scan, the scanned-cases label keeps its text up to the last colon and gets the
	 * new case count after it.
	 */
	private JLabel mNumScannedCasesLabel,
				   mCasesLabel;
	private ContextEnabledTextField mCasesEdit;
	private JButton mRescanButton;
	private JTable mAnalysisVarsTable;
	private AnalysisVarsTableModel mAnalysisTableModel;
	private JTable mRulesTable;
	private SingleRulesTableModel mRulesTableModel;
	private JComboBox mDisplayCombo;
	private JButton mDefineRulesButton;
	/**
	 * Variables of the pending or running scan; FrequenciesThread reads this list on its own
	 * thread and finishedScanning hands it to HistogramData.
	 */
	private List<ISpssVariable> mScanVars;
	/**
	 * mRulesLoaded and mLinksLoaded record whether rules or links came in through setRules or
	 * setRuleSelections, and make assembleSyntax emit commands that delete them before they are
	 * redefined. mRulesModified becomes true once the sub-dialog reports rules added or updated
	 * and stays true.
	 */
	private boolean mRulesLoaded = false,
				    mLinksLoaded = false,
					mRulesModified = false;
	/**
	 * Outcome variable names kept for callers; set and returned as given.
	 */
	private List<String> mSingleVarLoadedOutComeVars;

	/**
	 * When true, the paint override of the rules scroll pane draws a wrapped message over the
	 * table.
	 */
	private boolean mShowNoRulesMessage = false;
	private JScrollPane mRulesTableScrollPane;

	/**
	 * Only passes the parent and true to the base tab; the widgets are created in initPanel
	 * through initVars.
	 */
	public SingleVarRulesTab(BaseTabbedDialog parent) {
		super(parent, true);
	}

	/**
	 * Clears both table models, links the analysis model to the rules model again and restores the
	 * default check box, case count, display filter and label. The rules are cleared before
	 * fireTableDataChanged, so listeners such as tableChanged see the empty state.
	 */
	@Override
	public void reset() {
		super.reset();
		mAnalysisTableModel.removeAll();
		mRulesTableModel.clearAllRules();
		mRulesTableModel.fireTableDataChanged();
		mAnalysisTableModel.fireTableDataChanged();
		mAnalysisTableModel.setRulesTableModel(mRulesTableModel);
		setDefaults();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_vdtab_standard_rules";
	}

	/**
	 * Rebuilds every syntax piece from the current rules and checked cells. Datafile attributes
	 * are written first because they fill mMapRuleRefs. Variables follow the variables tab's
	 * analysis order and, within each, rules follow table order; e.g. with rules R1, R2, R3 and
	 * only R1 and R3 checked on variable A, A gets $VD.SRuleRef[1] pointing at $VD.SRule[1] and
	 * $VD.SRuleRef[2] pointing at $VD.SRule[3].
	 */
	public void generateSyntax(){
		// mComputeRulesMap and mDeleteLinksSyntax are cleared here, so entries from an earlier
		// call do not remain.
		mComputeRulesMap.clear();
		mDeleteLinksSyntax.setLength(0);
		// The remaining buffers are emptied here; mListDatafileAttribSyntax is emptied inside
		// generateDatafileAttribSyntax.
		initializeSyntaxData();

		generateDatafileAttribSyntax();

		// Restarting the count keeps a leading '/' off the first variable that has checked rules.
		mVarNumber = 0;
		List<ISpssVariable> inputVars =
			getParentValidateDataDlg().getVariablesTab().getAnalysisVarsList();

		Map<ISpssVariable, Set<SingleVariableRule> > selectionsMap =
			mRulesTableModel.getSelectionsMap();
		List<SingleVariableRule> rules = mRulesTableModel.getRules();

		for (ISpssVariable var : inputVars) {
			// A variable with no entry or an empty set is skipped and does not advance mVarNumber.
			Set<SingleVariableRule> selectedRules =	selectionsMap.get(var);
			if (selectedRules != null && !selectedRules.isEmpty()) {
				mVarNumber++;
				mRuleNumber = 0;

				// Walking the table list rather than the selection set keeps the links in table
				// order, whatever order the set iterates in.
				for (SingleVariableRule srule : rules){
					if (selectedRules.contains(srule))  {
						addRuleToSyntax(var, srule);
					}
				}
			}
		}

		// Runs after all links are written, since mComputeRulesMap is only complete then.
		generateComputeSyntax();

		// The comment, command and period are added only when a link exists, so
		// getVarAttribLinksSyntax returns an empty string when no rule is checked.
		if (mVarAttribLinksSyntax.length() > 0) {
			StringBuffer buf = new StringBuffer();
			buf.append("\n* ");
			buf.append(getResString("IDS_VLD_SVR_REDEFINE_LINKS_COMMENT")).append(".");
			buf.append("\nVARIABLE ATTRIBUTE");
			mVarAttribLinksSyntax.insert(0, buf.toString());
			mVarAttribLinksSyntax.append(".");
		}
		// assembleSyntax appends to buffers that were emptied above, so repeated calls do not pile
		// up commands.
		assembleSyntax();
	}

	/**
	 * Throws ClassCastException if the tab's parent is not a ValidateDataDlg; every call to the
	 * variables tab goes through this cast.
	 */
	private ValidateDataDlg getParentValidateDataDlg() {
		return (ValidateDataDlg)mParent;
	}

	/**
	 * Handles two sources: the limit check box turns the cases label and field on or off, and the
	 * display combo filters the analysis table by variable type.
	 */
	public void itemStateChanged(ItemEvent ev) {
		if (ev.getSource() == mLimitCasesCheck) {
			mCasesLabel.setEnabled(mLimitCasesCheck.isSelected());
			mCasesEdit.setEnabled(mLimitCasesCheck.isSelected());
			// Opacity follows the enabled state, so a disabled field does not paint its own
			// background.
			mCasesEdit.setOpaque(mLimitCasesCheck.isSelected());

		} else if (ev.getSource()==mDisplayCombo && ev.getStateChange()==ItemEvent.SELECTED) {
			AnalysisVarsTableModel.VisibleVars eVarType = AnalysisVarsTableModel.VisibleVars.eALL;

			// Combo indices 0 to 3 map to all, numeric, string and date variables; any other index
			// keeps eALL.
			switch ( mDisplayCombo.getSelectedIndex() ) {
				case 0: eVarType = AnalysisVarsTableModel.VisibleVars.eALL;	break;
				case 1: eVarType = AnalysisVarsTableModel.VisibleVars.eNUMERIC;	break;
				case 2: eVarType = AnalysisVarsTableModel.VisibleVars.eSTRING;	break;
				case 3: eVarType = AnalysisVarsTableModel.VisibleVars.eDATE;	break;
			}
			ListSelectionModel varTableSelModel = mAnalysisVarsTable.getSelectionModel();
			// The selection is cleared before the filter changes, then row 0 is selected if any
			// row is still visible, so no stale row index stays selected.
			varTableSelModel.clearSelection();
			mAnalysisTableModel.setVisibleVarType(eVarType);
			if (mAnalysisTableModel.getRowCount()>0)
				varTableSelModel.setSelectionInterval(0,0); //select the first var.
		}
	}

	/**
	 * Only the rescan button is handled. With the limit box checked, the field is validated first
	 * and nothing is scanned if that fails; with it clear, the scan runs with no limit.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
		long casesToScan = DEFAULT_CASES_TO_SCAN;

		if (source == mRescanButton) {
			if (mLimitCasesCheck.isSelected()) {
				if (checkScanCasesEditRange()) {
					// Parsing cannot fail here: validation just passed, so the field holds a
					// positive number or the Long.MAX_VALUE text that checkScanCasesEditRange
					// wrote; an empty field fails validation as -1.
					long nLongCasesToScan = Long.parseLong(mCasesEdit.getText());
					//infinite is not compatible with CORE
					casesToScan = (nLongCasesToScan==Long.MAX_VALUE)? DEFAULT_CASES_TO_SCAN: nLongCasesToScan;
					rescan(casesToScan);
				}
			} else {
				rescan(casesToScan);
			}
		}
	}

	/**
	 * Rebuilds the analysis table from the target list in list order, taking histogram image,
	 * minimum and maximum from mHistogramData, and selects row 0 when there is at least one row.
	 */
	public void populateAnalysisVarTableModel() {
		mAnalysisTableModel.removeAll();
		VarListModel varListModel = getParentValidateDataDlg().
			getVariablesTab().getAnalysisTargetVarList().getModel();
		int size = varListModel.getSize();
		for (int i=0; i<size; i++){
			ISpssVariable var = varListModel.getElementAt(i);
			AnalysisData data = new AnalysisData();
			data.setSpssVariable(var);
			data.setHistogramImage(mHistogramData.getHistogramImage(var));
			// When ComponentState.isBtdRtlOrLtr is true, the minimum and maximum strings are
			// passed through prepareStringForBidiRendering before they are stored.
			if (ComponentState.isBtdRtlOrLtr()) {
				data.setMinimum(ComponentState.prepareStringForBidiRendering(mHistogramData.getMinimum(var)));
				data.setMaximum(ComponentState.prepareStringForBidiRendering(mHistogramData.getMaximum(var)));
			} else {
				data.setMinimum(mHistogramData.getMinimum(var));
				data.setMaximum(mHistogramData.getMaximum(var));
			}
			mAnalysisTableModel.addAnalysisData(data);
		}
		// size counts target variables, so row 0 is selected only when the list had entries.
		if (size > 0) {
			mAnalysisVarsTable.getSelectionModel().setSelectionInterval(0, 0);
		}
	}

	/**
	 * Adds the rules to the table model without clearing it first. mRulesLoaded reflects only the
	 * latest list, so an empty list clears the flag and assembleSyntax then writes no rule-delete
	 * command.
	 */
	public void setRules(List<SingleVariableRule> rulesList){
		mRulesLoaded = rulesList.size()>0;

		for (SingleVariableRule aRule : rulesList) {
			mRulesTableModel.addRule(aRule);
		}
	}


	public List<SingleVariableRule> getRules(){
		return mRulesTableModel.getRules();
	}

	/**
	 * A null map leaves mLinksLoaded as it was but is still handed to the model; a non-empty map
	 * makes assembleSyntax delete all existing links before they are rewritten.
	 */
	public void setRuleSelections(Map<ISpssVariable, Set<SingleVariableRule>> map) {
		if (map != null)
			mLinksLoaded = map.size()>0;
		mRulesTableModel.setSelectionsMap(map);
	}

	public Map<ISpssVariable, Set<SingleVariableRule>> getRulesSelectionMap() {
		return mRulesTableModel.getSelectionsMap();
	}

	public List<String> getSingleVarLoadedOutComeVars() {
		return mSingleVarLoadedOutComeVars;
	}

	public void setSingleVarLoadedOutComeVars(List<String> singleVarLoadedOutComeVars) {
		this.mSingleVarLoadedOutComeVars = singleVarLoadedOutComeVars;
	}

	/**
	 * True when any variable in the analysis list has at least one checked rule; selections kept
	 * for variables no longer in that list are ignored, and the loop stops at the first hit.
	 */
	public boolean isSingleRulesApplied() {
		Map<ISpssVariable, Set<SingleVariableRule>> selectionsMap = mRulesTableModel.getSelectionsMap();
		boolean isSet = false;
		List<ISpssVariable> vars = getParentValidateDataDlg().getVariablesTab().getAnalysisVarsList();
		for (ISpssVariable aVar : vars) {
			Set<SingleVariableRule> ruleSet =  selectionsMap.get(aVar);
			if (ruleSet!= null && ruleSet.size() >0) {
				isSet = true;
				break;
			}
		}
		return isSet;
	}
	
	public boolean isRulesModified() {
		return mRulesModified;
	}

	/**
	 * Stores the value in mNotTemporary; true makes addRuleToSyntax write VARIABLE LABELS.
	 */
	public void setTemporary(boolean notTemporary){
		this.mNotTemporary = notTemporary;
	}
	/**
	 * Returns what the last generateSyntax built; an empty string before the first call.
	 */
	public String getDatafileDeleteSyntax(){
		return mDatafileDeleteSyntax.toString();
	}
	public String getDeleteLinksSyntax(){
		return mDeleteLinksSyntax.toString();
	}

	public String getDatafileAttribSyntax(){
		return mDatafileAttribSyntax.toString();
	}


	public String getVarAttribLinksSyntax(){
		return mVarAttribLinksSyntax.toString();
	}

	/**
	 * Null until generateSyntax has run once, because this field is not a buffer.
	 */
	public String getComputeSyntax(){
		return mComputeSyntax;
	}

	/**
	 * Outcome names in the order the COMPUTE section creates them, separated by spaces.
	 */
	public String getOutcomeVarsList(){
		return mListOutVarsSyntax.toString();
	}

	public String getVarLabelsSyntax(){
		return mVarLabelsSyntax.toString();
	}

	// IFrequencyScannerListener (called by the scanner)
	public void finishedScanning(CoreFrequencies frequencies){
		// Called by the scanner when a scan ends; the frequencies are stored for the variables
		// just scanned before the rescan button is enabled and the table is rebuilt from them.
		mHistogramData.prepareHistoData(mScanVars, frequencies);
		mRescanButton.setEnabled(true);

		populateAnalysisVarTableModel();
		// The label keeps its text up to and including its last colon and gets a space and the
		// case count; e.g. a text 'Scanned: 5000' after a scan of 1200 cases becomes 'Scanned:
		// 1200'. With no colon, lastIndexOf gives -1, nothing is kept and the label shows only the
		// count.
		String notUsedButProvided = mNumScannedCasesLabel.getText();
		int colonIndex = notUsedButProvided.lastIndexOf(":");
		// append the number of scanned cases
		notUsedButProvided = notUsedButProvided.substring(0, colonIndex+1) + " " + frequencies.casesPassed();
		mNumScannedCasesLabel.setText(notUsedButProvided);

		// A null cursor makes the parent use its container's cursor again.
		mParent.setCursor(null);
	}

	/**
	 * The analysis table takes focus when the tab opens.
	 */
	protected JComponent getDefaultFocusComponent(){
		return mAnalysisVarsTable;
	}

	/**
	 * Runs the base checks first and checks the cases field only if they pass, so the field's
	 * warnings never follow a failed base check.
	 */
	@Override
	protected boolean validateTab() {
		boolean isRangeValid = true;
		isRangeValid = super.validateTab();
		if (isRangeValid) {
			isRangeValid = checkScanCasesEditRange();
		}
		return isRangeValid;
	}

	/**
	 * Creates the widgets through initVars, then stacks four rows in a GridBagLayout: wrapped
	 * instructions, the two tables, the display row and the distributions group. Only the table
	 * row has a vertical weight, so it takes any extra height.
	 */
	protected void initPanel(){
		super.initPanel();

		initVars();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int align = GridBagConstraints.FIRST_LINE_START;

		// Two resource strings joined by a blank line, shown in a read-only, non-focusable text
		// area that wraps at word boundaries.
		String strUserInfo = getResString("IDS_VLD_SVR_APPLY_RULES");
		strUserInfo += "\n\n" + getResString("IDS_VLD_SVR_SHOWS");
		JTextArea label = new JTextArea(strUserInfo);
		label.setOpaque(false);
		label.setLineWrap(true);
		label.setWrapStyleWord(true);
		label.setFocusable(false);
		label.setEditable(false);
		label.setRows(4);
		// The height comes from the preferred size after setRows(4), so four rows stay reserved
		// while the width is pinned at 660 pixels.
		int nHeight = label.getPreferredSize().height;
		int nWidth = 660;
		label.setMinimumSize(new Dimension(nWidth,nHeight));
		label.setPreferredSize(new Dimension(nWidth,nHeight));

		Insets horizontalInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(this, label, gbc, 0, 0, 1, 1, align, horizontalInsets);

		int groupVSep = DialogUtil.getComponentGroupGap();
		// The group gap as top inset spaces the tables from the text above.
		Insets	justAfterInsets = new Insets(groupVSep, horizontalInsets.left, horizontalInsets.bottom, horizontalInsets.right);
		// variables and rules tables panel
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, setupTablePanel(), gbc, 0, 1, 1, 1, align, justAfterInsets);

		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, setupDisplayPanel(), gbc, 0, 2, 1, 1, align, horizontalInsets);

		Insets insets = new Insets(groupVSep, horizontalInsets.left, horizontalInsets.bottom, horizontalInsets.right);
		DialogUtil.addUsingGBL(this, setupDistributionsPanel(), gbc, 0, 3, 1, 1, align, insets);
	}

	/**
	 * Syncs with the variables tab each time this tab appears: rows for variables no longer
	 * targeted are removed, then variables that HistogramData reports as needing a scan are
	 * scanned with the 5000-case default; when none need it, the table is rebuilt from cached data
	 * at once.
	 */
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		VarListModel varListModel =
			getParentValidateDataDlg().getVariablesTab().getAnalysisTargetVarList().getModel();

		List<ISpssVariable> currentTargetList = new ArrayList<ISpssVariable>();
		int size = varListModel.getSize();
		for (int i=0; i<size; i++) {
			ISpssVariable var = varListModel.getElementAt(i);
			currentTargetList.add(var);
		}

		List<ISpssVariable> tableVars = mAnalysisTableModel.getSPSSVars();
		for (ISpssVariable var : tableVars ) {
			if (!currentTargetList.contains(var))
				mAnalysisTableModel.removeAnalysisData(var);
		}
		// The scan list is emptied and refilled so the scan covers only the variables still
		// needing one.
		mScanVars.clear();

		for (ISpssVariable var : currentTargetList) {
			if (mHistogramData.needScan(var))
				mScanVars.add(var);
		}

		if (!mScanVars.isEmpty()) {
			// The default limit is used here, not the cases field.
			doScan(VLD_SVR_CASES_EDIT_DAFAULT);
		} else {
			populateAnalysisVarTableModel();
		}
		// Computed from the analysis rows selected at this moment; when a scan has just started,
		// the table is rebuilt later in finishedScanning.
		mShowNoRulesMessage = checkShowNoRulesMessage();
	}

	/**
	 * Classifies each selected variable as string, date or numeric and returns true when the
	 * selection mixes kinds; e.g. a numeric and a string variable selected together give
	 * {eNUMERIC, eSTRING} and true, while two numeric ones give false. Column 0 of the analysis
	 * model must hold the ISpssVariable.
	 */
	private boolean checkShowNoRulesMessage() {

		int []selectedAnalysisRows = mAnalysisVarsTable.getSelectedRows();
		TableModel mdl = mAnalysisVarsTable.getModel();
		Set<SingleVariableRule.Type> setOfTypes = new HashSet<SingleVariableRule.Type>();
		for (int i : selectedAnalysisRows) {
			ISpssVariable var = (ISpssVariable)mdl.getValueAt(i, 0);
			int varType = var.getType();
			// Any positive type counts as string; a type of 0 is split into date or numeric by
			// whether its format type is a date or time format.
			if (varType > 0) { //0 is numeric
				setOfTypes.add(SingleVariableRule.Type.eSTRING);
			} else {
				boolean isDateType = var.getFormat().getFormatType().isDateOrTimeFormat();
				setOfTypes.add(isDateType? SingleVariableRule.Type.eDATE : SingleVariableRule.Type.eNUMERIC);
			}
		}
		return setOfTypes.size() > 1;
	}

	/**
	 * Checks the cases field: an empty field stays -1 and fails with a warning; unparsable text,
	 * such as digits beyond the long range, is replaced by Long.MAX_VALUE after a warning and then
	 * passes; zero or a negative value fails with a warning and focus is sent back to the field.
	 */
	private boolean checkScanCasesEditRange() {
		long casesToScan = DEFAULT_CASES_TO_SCAN;
		try {
			String casesStr = mCasesEdit.getText();
			if(casesStr!=null && casesStr.length() > 0) {
				casesToScan = Long.parseLong(casesStr);
			}
		} catch (NumberFormatException e) {
			//an unparsable value is replaced by the largest long value
			casesToScan = Long.MAX_VALUE;
			mCasesEdit.setText(String.valueOf(casesToScan));
			SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_VLD_SVR_ENTER_VALID_CASES_RANGE"),
					VersionInfo.getAppVersionString());
		}
		boolean isRangeValid = true;
		if (casesToScan < 1L) {
			isRangeValid = false;
			SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_VLD_SVR_ENTER_POSITIVE"),
					VersionInfo.getAppVersionString());
			// The focus request is queued with invokeLater, so it runs after the current event has
			// been handled.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mCasesEdit.requestFocus();
				}
			});
		}
		return isRangeValid;
	}


	/////////// internal stuff /////////////////
	private void initializeSyntaxData(){
		mDatafileAttribSyntax.setLength(0);
		mDatafileDeleteSyntax.setLength(0);
		mVarAttribLinksSyntax.setLength(0);
		mVarLabelsSyntax.setLength(0);
		mListOutVarsSyntax.setLength(0);
	}

	/**
	 * Adds the closing commands: a DATAFILE ATTRIBUTE delete of $VD.SRule. when rules were loaded,
	 * a VARIABLE ATTRIBUTE delete of $VD.SRuleRef. on all variables when links were loaded, and
	 * the DATAFILE ATTRIBUTE redefinition when at least one rule exists.
	 */
	private void assembleSyntax(){
		//delete existing datafile attributes if any
		if (mRulesLoaded) {
			mDatafileDeleteSyntax.append("\n* ");
			mDatafileDeleteSyntax.append(getResString("IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT")).append(".");
			mDatafileDeleteSyntax.append("\n").append(SyntaxUtil.getMainCommand("DATAFILE ATTRIBUTE"));
			mDatafileDeleteSyntax.append(SyntaxUtil.getMainCommandParamters("DELETE=$VD.SRule."));
		}else{
			mDatafileDeleteSyntax.setLength(0);
		}

		//delete existing variable/single rule links
		//all links are deleted and re-created
		if (mLinksLoaded){
			mDeleteLinksSyntax.append("\n* ");
			mDeleteLinksSyntax.append(getResString("IDS_VLD_SVR_DELETE_EXISTING_LINKS")).append(".");
			mDeleteLinksSyntax.append("\n").append(SyntaxUtil.getMainCommand("VARIABLE ATTRIBUTE"));
			mDeleteLinksSyntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES=ALL DELETE=$VD.SRuleRef."));
		}else{
			mDeleteLinksSyntax.setLength(0);
		}

		// Empty when the rules table has no rules, so then no redefinition is written.
		if (mListDatafileAttribSyntax.length() > 0) {
			mDatafileAttribSyntax.append("\n* ");
			mDatafileAttribSyntax.append(getResString("IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT")).append(".");
			mDatafileAttribSyntax.append("\n").append(SyntaxUtil.getMainCommand("DATAFILE ATTRIBUTE"));
			mDatafileAttribSyntax.append(SyntaxUtil.getMainCommandParamters("ATTRIBUTE="));
			mDatafileAttribSyntax.append(mListDatafileAttribSyntax);
			mDatafileAttribSyntax.append(".");
		}
	}

	/**
	 * Writes one block per rule in mComputeRulesMap, in the TreeMap's order of SingleVariableRule
	 * keys. A rule used by more than three variables gets a DO REPEAT pairing #OV with the outcome
	 * names and #IV with the inputs, plus one COMPUTE written over #OV and #IV; three or fewer get
	 * one COMPUTE per variable. E.g. a rule on four variables yields one DO REPEAT block, a rule
	 * on two yields two COMPUTE lines.
	 */
	private void generateComputeSyntax() {
		StringBuffer buf =  new StringBuffer();
		StringBuffer strOutputs = new StringBuffer();
		StringBuffer strInputs = new StringBuffer();

		Set<SingleVariableRule> rules = mComputeRulesMap.keySet();
		for (SingleVariableRule aRule : rules) {

			Map<String, ISpssVariable> aMapForARule = mComputeRulesMap.get(aRule);
			if (aMapForARule != null) {
				if (aMapForARule.size()>3) {
					//add a "Do Repeat" syntax beginning
					buf.append("\n* ").append(aRule.getName()).append(".");

					strOutputs.setLength(0);
					strInputs.setLength(0);
					// Outcomes and inputs are appended in the same keySet pass, so the nth names
					// in both lists form a pair; their order is the HashMap's, not the variables'
					// order.
					Set<String> outVars = aMapForARule.keySet();
					for (String outVarName : outVars) {
						ISpssVariable inputVar = aMapForARule.get(outVarName);
						strOutputs.append(" ").append(outVarName);
						strInputs.append(" ").append(inputVar.getName());
					}
					//Do Repeat #OutVar# = legal2 legal3 /#InVar# = legal5 legal6.
					buf.append("\n").append(SyntaxUtil.getMainCommand("DO REPEAT"));
					buf.append(SyntaxUtil.getMainCommandParamters("#OV="));
					buf.append(strOutputs.toString());
					buf.append("\n  /#IV=");
					buf.append(strInputs.toString()); //starts with a space
					buf.append(SyntaxUtil.terminateSyntax());

					//COMPUTE #OV#= [expression_crunched_for_#IV].
					buf.append(SyntaxUtil.getMainCommand("COMPUTE"));
					buf.append(SyntaxUtil.getMainCommandParamters("#OV="));
					// The expression is built for the name #IV, so one expression serves every
					// input of the repeat.
					buf.append(getComputeExpression(aRule, "#IV"));
					buf.append(SyntaxUtil.terminateSyntax().toString());
					buf.append(SyntaxUtil.getMainCommand("END REPEAT."));

					// The whole output list of the block is added in one call; addToListOutVars
					// puts the separator between calls.
					addToListOutVars(strOutputs.toString());

				} else {
					if (aMapForARule.size() > 0) {
						//a few COMPUTE commands
						buf.append("\n* ").append(aRule.getName()).append(".");

						Set<String> outVars = aMapForARule.keySet();
						for (String anOutName : outVars) {
							ISpssVariable anInVar = aMapForARule.get(anOutName);
							//COMPUTE legal1=[expression_crunched_for_legal0].
							buf.append("\n").append(SyntaxUtil.getMainCommand("COMPUTE"));
							// Each outcome is also recorded in mListOutVarsSyntax in the order its
							// COMPUTE is written.
							buf.append(SyntaxUtil.getMainCommandParamters(anOutName));
							buf.append("=");
							buf.append(getComputeExpression(aRule, anInVar.getName()));
							buf.append(".");

							addToListOutVars(anOutName);
						}
					}
				}
			}
		}
		mComputeSyntax = buf.toString();//store internally
	}

	//expected a space separated list of names
	private void addToListOutVars(String someNames){
		if (mListOutVarsSyntax.length() > 0) {
			mListOutVarsSyntax.append(" ");
		}
		mListOutVarsSyntax.append(someNames);
	}
	/**
	 * Writes one variable-to-rule link and records the pair for the COMPUTE section. The outcome
	 * name starts as the rule name, an underscore and the variable name, and is passed through the
	 * parent's generateSPSSName. mRuleNumber numbers links per variable while mMapRuleRefs gives
	 * the rule's datafile index; e.g. the second checked rule on x, third in the table, writes
	 * $VD.SRuleRef[2] with Rule='$VD.SRule[3]'.
	 */
	private void addRuleToSyntax(ISpssVariable aSpssVar, SingleVariableRule srule) {

        LocallyUniqueId activeDocId = DataMgr.getDataMgr().getActiveDocumentId();
        DataMgr.getDataMgr().getDataSource(activeDocId);

		String strBaseName = srule.getName() + "_" + aSpssVar.getName();
		String strOutputVar = getParentValidateDataDlg().generateSPSSName(strBaseName);
		String ruleRefDatafileAttribute;

		mRuleNumber ++;

		// Unboxing throws NullPointerException if generateDatafileAttribSyntax has not numbered
		// this rule, which is why generateSyntax calls that first.
		int ruleID = mMapRuleRefs.get(srule);
		ruleRefDatafileAttribute = "$VD.SRuleRef[" + mRuleNumber + "]";

		//VARIABLE ATTRIBUTE
		//  /VARIABLES=currpos
		//  ATTRIBUTE=$VD.SruleRef[1]("Rule='$VD.SRule[1]',OutcomeVar='Outcome2'") $VD.SruleRef[2]("Rule='$VD.SRule[2]',OutcomeVar='Outcome3'").
		if (mRuleNumber == 1) {
			// A variable's first link opens its VARIABLES=name ATTRIBUTE= clause; later links of
			// the same variable add only their own entries.
			mVarAttribLinksSyntax.append("\n    ");
			if (mVarNumber > 1) mVarAttribLinksSyntax.append("/");  //separates subsequent variables
			mVarAttribLinksSyntax.append("VARIABLES=");
			mVarAttribLinksSyntax.append(aSpssVar.getName());
			mVarAttribLinksSyntax.append(" ATTRIBUTE=");
		}
		mVarAttribLinksSyntax.append("\n      ");
		mVarAttribLinksSyntax.append(ruleRefDatafileAttribute);
		mVarAttribLinksSyntax.append("(\"Rule=");
		mVarAttribLinksSyntax.append("'$VD.SRule[" + ruleID + "]'");

		mVarAttribLinksSyntax.append(",OutcomeVar=");
		// The outcome name goes through smartQuote inside the double-quoted attribute value.
		mVarAttribLinksSyntax.append(CharacterUtil.smartQuote(strOutputVar));
		mVarAttribLinksSyntax.append("\")");

		//prepare also the data for the COMPUTE section
		Map<String,ISpssVariable> aMapForARule;

		// Outcome names are the map keys, so each rule collects one entry per outcome;
		// generateComputeSyntax chooses between COMPUTE and DO REPEAT from this map's size.
		aMapForARule = mComputeRulesMap.get(srule);
		if (aMapForARule != null) {
			aMapForARule.put(strOutputVar, aSpssVar); //append to the existing map
		} else {
			aMapForARule = new HashMap<String,ISpssVariable>();
			aMapForARule.put(strOutputVar, aSpssVar);
			mComputeRulesMap.put(srule, aMapForARule);
		}
		// The label joins the rule name and the input variable's label with a colon; written only
		// when mNotTemporary is true.
		if (mNotTemporary) {
			//VARIABLE LABELS legal1 "Rule 0:legal.sav".
			mVarLabelsSyntax.append("\n").append(SyntaxUtil.getMainCommand("VARIABLE LABELS"));
			mVarLabelsSyntax.append(SyntaxUtil.getMainCommandParamters(strOutputVar));
			mVarLabelsSyntax.append("  ");
			String strRuleLabel = srule.getName() + ":" + aSpssVar.getLabel();
			mVarLabelsSyntax.append(CharacterUtil.smartQuote(strRuleLabel));
			mVarLabelsSyntax.append(".");
		}
	}

	/**
	 * Numbers every rule in table order from 1 and writes its $VD.SRule[n] definition: label, type
	 * with a format for date rules, a Range domain with minimum and maximum or a List domain, and
	 * Yes/No flags. Some flags are forced to No by type: FlagSystemMissing for strings, FlagBlank
	 * and CaseSensitive for non-strings, FlagNoninteger for non-numerics.
	 */
	private void generateDatafileAttribSyntax() {
		//Rule Report:
		//DATAFILE ATTRIBUTE ATTRIBUTE=
		//  $VD.SRule[1]("Label='New single var rule 1', Type='String',Domain='List',FlagUserMissing='No',FlagSystemMissing='No',FlagBlank='No',CaseSensitive='Yes',List='alexandria''miami''montreal''montreal ">= 1' 'ysy ^ '") $VD.SRule[2]("Label='New Single Var Rule 2', Type='String', Domain='List', FlagUserMissing='No', FlagSystemMissing='No', FlagBlank='No', CaseSensitive='Yes',List='.'").
		//  $VD.SRule[3]("Label='New Single Var Rule 3', Type='String', Domain='List', FlagUserMissing='No', FlagSystemMissing='No', FlagBlank='No', CaseSensitive='Yes'.").

		//RULE NOTES
		//$VD[1]("Type='Singlevar'")
		//$VD[1].SRule_1("Label='New single var rule 1', Type='String',Domain='List',FlagUserMissing='No',FlagSystemMissing='No',FlagBlank='No',CaseSensitive='Yes',List='alexandria''miami''montreal''montreal ">= 1' 'ysy ^ '")
		//$VD[1].SRule_2("Label='New Single Var Rule 2', Type='String', Domain='List', FlagUserMissing='No', FlagSystemMissing='No', FlagBlank='No', CaseSensitive='Yes',List='.'")
		//$VD[1].SRule_3("Label='New Single Var Rule 3', Type='String', Domain='List', FlagUserMissing='No', FlagSystemMissing='No', FlagBlank='No', CaseSensitive='Yes'.")
		boolean isEmptyValue = true;
		// The map is cleared and refilled here so indices match the table order of this call.
		mMapRuleRefs.clear();
		List<SingleVariableRule> rules = mRulesTableModel.getRules();
		int nRuleNb = 1;
		mListDatafileAttribSyntax.setLength(0);
		boolean isFirst;
		for (SingleVariableRule aRule : rules) {
			mMapRuleRefs.put(aRule, nRuleNb);
			mListDatafileAttribSyntax.append("\n   ");
			mListDatafileAttribSyntax.append("$VD.SRule[").append(nRuleNb).append("]");
			mListDatafileAttribSyntax.append("(\"Label=").append(CharacterUtil.smartQuote(aRule.getName()));
			mListDatafileAttribSyntax.append(", Type='");
			if (aRule.getType() == SingleVariableRule.Type.eNUMERIC)
				mListDatafileAttribSyntax.append("Numeric'");
			else if (aRule.getType() == SingleVariableRule.Type.eSTRING)
				mListDatafileAttribSyntax.append("String'");
			else
			{//It's date	, Format="Date1'"
				mListDatafileAttribSyntax.append("Date', Format=").append(CharacterUtil.smartQuote(aRule.getDateFormat().getFormat())); //MUST be in Quotes
			}

			mListDatafileAttribSyntax.append(", Domain=");
			// isFirst is true for a List domain and false for a Range; the later flag block
			// branches on it.
			isFirst = !(aRule.getCurrentValidValues() == SingleVariableRule.ValidValues.eWITHIN_RANGE);
			if (!isFirst) {
				mListDatafileAttribSyntax.append(CharacterUtil.smartQuote("Range"));
				mListDatafileAttribSyntax.append(", Minimum=");
				mListDatafileAttribSyntax.append(CharacterUtil.smartQuote(aRule.getMinimumValue())); //must be in quotes
				mListDatafileAttribSyntax.append(", Maximum='").append(aRule.getMaximumValue()).append("'");
			} else {
				mListDatafileAttribSyntax.append(CharacterUtil.smartQuote("List"));
			}
			mListDatafileAttribSyntax.append(", FlagUserMissing='");
			if (aRule.isFlagUserMissingValues())
				mListDatafileAttribSyntax.append("Yes");
			else
				mListDatafileAttribSyntax.append("No");

			mListDatafileAttribSyntax.append("', FlagSystemMissing='");
			if (aRule.isFlagSystemMissingValues() && (aRule.getType() != SingleVariableRule.Type.eSTRING))
				mListDatafileAttribSyntax.append("Yes");
			else
				mListDatafileAttribSyntax.append("No");

			mListDatafileAttribSyntax.append("', FlagBlank='");
			if (aRule.isFlagBlankValues() && aRule.getType() == SingleVariableRule.Type.eSTRING)
				mListDatafileAttribSyntax.append("Yes");
			else
				mListDatafileAttribSyntax.append("No");

			mListDatafileAttribSyntax.append("', ");


			// Range rules add FlagNoninteger and FlagUnlabeled; list rules add CaseSensitive and
			// their value list instead.
			if (!isFirst) {//is range
				//FlagNoninteger='No', FlagUnlabeled='No'",
				mListDatafileAttribSyntax.append("FlagNoninteger='");
				if ( aRule.isFlagNonIntegerValues() && aRule.getType() == SingleVariableRule.Type.eNUMERIC )
					mListDatafileAttribSyntax.append("Yes");
				else
					mListDatafileAttribSyntax.append("No");

				mListDatafileAttribSyntax.append("', FlagUnlabeled='");
				if (aRule.isFlagUnlabeledValues())
					mListDatafileAttribSyntax.append("Yes'");
				else
					mListDatafileAttribSyntax.append("No'");
			} else		//is a list
			{
				mListDatafileAttribSyntax.append("CaseSensitive='");
				if (aRule.isCaseSensitive() && aRule.getType() == SingleVariableRule.Type.eSTRING)
					mListDatafileAttribSyntax.append("Yes");
				else
					mListDatafileAttribSyntax.append("No");

				mListDatafileAttribSyntax.append("',List=");
				//',List="montreal ">= 1" 'yy ^ ''  	note: single quote is never unique, it always needs doubling
				for (String aValue : aRule.getValues()) {
					// Each value is quoted on its own through smartQuote and followed by a space.
					mListDatafileAttribSyntax.append(CharacterUtil.smartQuote(aValue)).append(" ");
					isEmptyValue = false;
				}
				// closing quote while no values have been written
				if (isEmptyValue)
					mListDatafileAttribSyntax.append("'");
			}
			// Closes the attribute value with a space, a double quote and a parenthesis before
			// nRuleNb advances to the next rule.
			mListDatafileAttribSyntax.append(" \")");
			nRuleNb++;
		}
	}

	/**
	 * Dispatches on rule type to the string, date or numeric builder; any other type yields the
	 * bare variable name.
	 */
	private String getComputeExpression(SingleVariableRule rule, String varName) {
		String result;
		if (rule.getType() == SingleVariableRule.Type.eSTRING) {
			result = getStringExpression(rule, varName);
		} else if (rule.getType() == SingleVariableRule.Type.eDATE) {
			result = getDateExpression(rule, varName);
		} else if (rule.getType() == SingleVariableRule.Type.eNUMERIC) {
			result = getNumericExpression(rule, varName);
		} else {
			result = varName;
		}
		return result;
	}

	/**
	 * For a range, joins with AND the clauses that apply: VALUE(v)>=min, VALUE(v)<=max, a
	 * non-empty value label, an integer value; each is skipped when its value is empty or its flag
	 * is off. For a list, builds ANY(VALUE(v),a,b,...). getNumMissingClause then wraps the result;
	 * e.g. minimum 1 and maximum 10 on x give VALUE(x)>=1 AND VALUE(x)<=10 before wrapping.
	 */
	private String getNumericExpression(SingleVariableRule rule, String varName) {
		String minClause = "";
		String maxClause = "";
		String unlabeledClause = "";
		String nonIntegerClause = "";
		StringBuffer exprBuf = new StringBuffer();

		if (rule.getCurrentValidValues() == SingleVariableRule.ValidValues.eWITHIN_RANGE) {//is range
			String minValue = rule.getMinimumValue();
			if (minValue != null && minValue.length()>0 ) {
				minClause = "VALUE("+ varName + ")>=" + minValue;
			}

			String maxValue = rule.getMaximumValue();
			if (maxValue != null && maxValue.length()>0) {
				maxClause = "VALUE("+ varName + ")<=" + maxValue;
			}

			if (rule.isFlagUnlabeledValues()) {
				unlabeledClause = "NOT(VALUELABEL("+ varName +")='')";
			}
			if (rule.isFlagNonIntegerValues()) {
				nonIntegerClause = "VALUE("+ varName +")=TRUNC(VALUE("+ varName +"))";
			}

			if (minClause.length()>0) {
				exprBuf.append(minClause);
			}

			if (maxClause.length()>0) {
				if (exprBuf.length() > 0) {
					exprBuf.append(" AND ");
				}
				exprBuf.append(maxClause);
			}

			if (unlabeledClause.length()>0) {
				if (exprBuf.length() > 0) {
					exprBuf.append(" AND ");
				}
				exprBuf.append(unlabeledClause);
			}

			if (nonIntegerClause.length()>0) {
				if (exprBuf.length() > 0) {
					exprBuf.append(" AND ");
				}
				exprBuf.append(nonIntegerClause);
			}
		} else {				// is values list
			StringBuffer valuesBuf = new StringBuffer();
			// List values go in as given, without quotes; an empty list leaves the clause empty.
			for (String aValue : rule.getValues()) {
				valuesBuf.append(",").append(aValue);
			}

			//  Boolean result2 = ANY(VALUE(varname),value1,value2,...valueN)
			if (valuesBuf.length()>0) {
				exprBuf.append("ANY(VALUE(").append(varName).append(")").append(valuesBuf.toString()).append(")");
			}
		}
		return getNumMissingClause(rule, varName, exprBuf.toString() );
	}


	/**
	 * Same shape as the numeric builder, except that bounds and list values are turned into
	 * NUMBER('text',format) with the rule's date format and there is no integer clause; e.g.
	 * minimum text m with format F gives VALUE(d)>=NUMBER('m',F).
	 */
	private String getDateExpression(SingleVariableRule rule, String varName) {
		String minClause = "";
		String maxClause = "";
		String unlabeledClause = "";

		StringBuffer exprBuf = new StringBuffer();

		if (rule.getCurrentValidValues() == SingleVariableRule.ValidValues.eWITHIN_RANGE) {//is range
			String minValue = rule.getMinimumValue();
			if (minValue != null && minValue.length()>0 ) {
				minValue = getNumberExpression(minValue, rule.getDateFormat().getFormat());
				minClause = "VALUE("+ varName + ")>=" + minValue;
			}

			String maxValue = rule.getMaximumValue();
			if (maxValue != null && maxValue.length()>0 ) {
				maxValue = getNumberExpression(maxValue, rule.getDateFormat().getFormat());
				maxClause = "VALUE("+ varName + ")<=" + maxValue;
			}

			if (rule.isFlagUnlabeledValues()) {
				unlabeledClause = "NOT(VALUELABEL("+ varName +")='')";
			}

			if (minClause.length()>0) {
				exprBuf.append(minClause);
			}

			if (maxClause.length()>0) {
				if (exprBuf.length()>0)
					exprBuf.append(" AND ");
				exprBuf.append(maxClause);
			}

			if (unlabeledClause.length()>0) {
				if (exprBuf.length()>0)
					exprBuf.append(" AND ");
				exprBuf.append(unlabeledClause);
			}

		} else {	  //is values list
			StringBuffer valuesBuf = new StringBuffer();
			for (String aValue : rule.getValues()) {
				valuesBuf.append(",").append(getNumberExpression(aValue, rule.getDateFormat().getFormat()));
			}
			//  Boolean result2 = ANY(VALUE(varname),value1,value2,...valueN)  //date values are converted with NUMBER()
			if (valuesBuf.length()>0) {
				exprBuf.append("ANY(VALUE(").append(varName).append(")").append(valuesBuf.toString()).append(")");
			}
		}

		return getNumMissingClause(rule, varName, exprBuf.toString() );
	}

	// missing values clause - common for nummerics and dates NOT for Strings
	private String getNumMissingClause(SingleVariableRule rule, String varName, String aValuesClause) {
		StringBuffer strMissingClause = new StringBuffer();

		boolean isUser = rule.isFlagUserMissingValues();
		boolean isSystem = rule.isFlagSystemMissingValues();

		if (!isUser && !isSystem) {
			if (aValuesClause.length()<= 0) {
				strMissingClause.append(""); //no syntax
			} else {
				//NOT(VALUE(v1)=1 OR MISSING(v1))
				strMissingClause.append("NOT(").append(aValuesClause).append(" OR MISSING(").append(varName).append("))");
			}
		} else {
			if (isUser && isSystem) {
				if (aValuesClause.length() <= 0) {
					strMissingClause.append("MISSING(").append(varName).append(")");
				} else {
					//NOT(aValuesClause AND NOT(MISSING(v1)))
					strMissingClause.append("NOT(").append(aValuesClause);
					strMissingClause.append(" AND NOT(MISSING(").append(varName).append(")))");
				}
			} else {
				if (isUser && !isSystem) { //only user missing flag
					String sysMissCriteria = "SYSMIS(" + varName + ")";
					String usrMissCriteria = "MISSING(" + varName + ") AND NOT(SYSMIS(" + varName + "))";

					if (aValuesClause.length() <= 0){
						strMissingClause.append(usrMissCriteria);
					} else {
						//NOT(aValuesClause OR SYSMIS(n1)) OR (MISSING(n7) AND NOT(SYSMIS(n7)))
						strMissingClause.append("NOT(").append(aValuesClause).append(" OR ");
						strMissingClause.append( sysMissCriteria ).append(")");
						strMissingClause.append("OR (").append(usrMissCriteria).append(")");
					}
				} else {    //only system missing - !isUserFlag but isSysFlag
					String usrMissCriteria = "(MISSING(" + varName + ") AND NOT(SYSMIS(" + varName + ")))";

					if (aValuesClause.length() <= 0){
						strMissingClause.append("SYSMIS(").append(varName).append(")");
					} else {
						//NOT(aValuesClause OR usrMissCriteria) OR SYSMIS(varName)
						strMissingClause.append("NOT(").append(aValuesClause).append(" OR ");
						strMissingClause.append( usrMissCriteria ).append(")");
						strMissingClause.append(" OR SYSMIS(").append(varName).append(")");
					}
				}
			}
		}//endif
		return strMissingClause.toString();
	}

	/**
	 * For a range, compares the variable itself, without VALUE(), to quoted bounds and adds the
	 * value-label clause. For a list, builds ANY(v,'a','b') with quoted values; when not case
	 * sensitive, the variable goes through LOWER and the joined value text is lower-cased.
	 * getStringMissingClause then wraps the result.
	 */
	private String getStringExpression(SingleVariableRule rule, String varName) {
		String minClause = "";
		String maxClause = "";
		String unlabeledClause = "";

		StringBuffer exprBuf = new StringBuffer();

		if (rule.getCurrentValidValues() == SingleVariableRule.ValidValues.eWITHIN_RANGE) {//is range

			String minValue = rule.getMinimumValue();
			if (minValue != null && minValue.length()>0 ) {
				if (rule.getType() == SingleVariableRule.Type.eSTRING)
					minValue = CharacterUtil.smartQuote(minValue);
				minClause = varName + ">=" + minValue;
			}

			String maxValue = rule.getMaximumValue();
			if (maxValue != null && maxValue.length()>0) {
				if (rule.getType() == SingleVariableRule.Type.eSTRING)
					maxValue = CharacterUtil.smartQuote(maxValue);
				maxClause = varName + "<=" + maxValue;
			}

			if (rule.isFlagUnlabeledValues()) {
				unlabeledClause = "NOT(VALUELABEL("+ varName +")='')";
			}

			if (minClause.length()>0) {
				exprBuf.append(minClause);
			}

			if (maxClause.length()>0) {
				if (exprBuf.length()>0)
					exprBuf.append(" AND ");
				exprBuf.append(maxClause);
			}

			if (unlabeledClause.length()>0) {
				if (exprBuf.length()>0)
					exprBuf.append(" AND ");
				exprBuf.append(unlabeledClause);
			}

		} else {	  //is values list
			boolean isCaseSensitive = rule.isCaseSensitive();
			StringBuffer valuesBuf = new StringBuffer();
			for (String aValue : rule.getValues()) {
				aValue = CharacterUtil.smartQuote(aValue);
				valuesBuf.append(",").append(aValue);
			}
			//  Boolean result2 = ANY(varname,value1,value2,...valueN)

			if (valuesBuf.length() > 0) {
				if(isCaseSensitive) {
					exprBuf.append("ANY(").append(varName).append(valuesBuf.toString()).append(")");
				} else {
					// toLowerCase runs over the whole joined list with the default locale; e.g.
					// ,'AB','Cd' becomes ,'ab','cd'.
					exprBuf.append("ANY(LOWER(").append(varName).append(")").append(valuesBuf.toString().toLowerCase()).append(")");
				}
			}
		}

		return getStringMissingClause(rule, varName, exprBuf.toString() );
	}

	// missing values for String
	private String getStringMissingClause(SingleVariableRule rule, String varName, String aValuesClause) {
		String usrMissCriteria = "MISSING(" + varName + ")";
		String sysMissCriteria = varName + "=''";
		StringBuffer strMissingClause = new StringBuffer();


		boolean isUserFlag = rule.isFlagUserMissingValues();
		boolean isBlankFlag = rule.isFlagBlankValues();  //strings only

		if (aValuesClause.length() > 0) {
			if (isUserFlag && isBlankFlag) {
			  //NOT(aValuesClause) OR USER OR BLANK
				strMissingClause.append("NOT(").append(aValuesClause).append(")");  //is not missing due to range
				strMissingClause.append(" OR ").append(usrMissCriteria);
				strMissingClause.append(" OR ").append(sysMissCriteria);
			} else {
			  if (!isUserFlag && !isBlankFlag) {
				  //NOT(aValuesClause OR USER OR BLANK)
					strMissingClause.append("NOT(").append(aValuesClause);
					strMissingClause.append(" OR ").append(usrMissCriteria);
					strMissingClause.append(" OR ").append(sysMissCriteria).append(")");
			  } else {
				if (!isUserFlag && isBlankFlag) {
					//NOT(aValuesClause OR USER) OR blankCriteria
					strMissingClause.append("NOT(").append(aValuesClause);
					strMissingClause.append(" OR ").append(usrMissCriteria).append(")");
					strMissingClause.append(" OR ").append(sysMissCriteria); //only blank
				} else {
					//NOT(aValuesClause OR BLANK CRIT) OR USER
					strMissingClause.append("NOT(").append(aValuesClause);
					strMissingClause.append(" OR ").append(sysMissCriteria).append(")");
					strMissingClause.append(" OR ").append(usrMissCriteria); // only user
				}
			  }
			}
		} else {//the sets are empty
			if (isUserFlag && isBlankFlag) {
				strMissingClause.append(usrMissCriteria); //if either
				strMissingClause.append(" OR ").append(sysMissCriteria);
			} else {
				if (!isUserFlag && !isBlankFlag){ //no missing checks !
					strMissingClause.setLength(0);
				}
				else{
					if (isUserFlag) {
						strMissingClause.append(usrMissCriteria); //only the user flag
					} else {
						strMissingClause.append(sysMissCriteria); //only the blank flag
					}
				}
			}
		}//endif
		return strMissingClause.toString();
	}

	/**
	 * Inserts the text and format as given; e.g. text t and format F give NUMBER('t',F).
	 */
	private String getNumberExpression(String someText, String format) {
		String aNumber = "NUMBER('" + someText + "',";
		aNumber += format + ")";
		return aNumber;
	}

	/**
	 * The message shows only while the rules table is empty and the selected variables mix types;
	 * repainting the scroll pane lets its paint override draw or drop it.
	 */
	public void tableChanged(TableModelEvent ev) { 	//refresh the "no rules shown" note
		mShowNoRulesMessage = (mRulesTable.getRowCount() == 0 && checkShowNoRulesMessage());
		mRulesTableScrollPane.repaint();
	}

	/**
	 * Lays out the display label, the combo and the scanned-cases label from the left; the
	 * define-rules button takes the remaining weight and sits at the last line end.
	 */
	private JPanel setupDisplayPanel(){
		JPanel displayPanel = new JPanel(new GridBagLayout());
		JLabel lblDisplay = DialogUtil.createLabel(mParent,"IDS_VLD_SVR_DISPLAY_COLON");
		lblDisplay.setLabelFor(mDisplayCombo);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int align = GridBagConstraints.LINE_START;

		Insets controlInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(displayPanel, lblDisplay, gbc, 0, 0, 1, 1, align, controlInsets);

		int groupVSep = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(displayPanel, mDisplayCombo, gbc, 1, 0, 1, 1, align, controlInsets);
		// The scanned-cases label is set off by three group gaps on its left.
		Insets itemsInsets = new Insets(controlInsets.top, groupVSep*3, controlInsets.bottom, controlInsets.right);
		DialogUtil.addUsingGBL(displayPanel, mNumScannedCasesLabel, gbc, 2, 0, 1, 1, align, itemsInsets);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		int align2 = GridBagConstraints.LAST_LINE_END;
		DialogUtil.addUsingGBL(displayPanel, mDefineRulesButton, gbc, 3, 0, 1, 1, align2,  null);

		return displayPanel;
	}

	/**
	 * Titled group with the limit box, cases label, cases field and rescan button in one row, then
	 * a wrapped note spanning two rows that takes the spare width; the note uses the cases label's
	 * font and the analysis table's 320-pixel width.
	 */
	private JPanel setupDistributionsPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		TitledBorder border = BorderFactory.createTitledBorder(getResString("IDS_VLD_SVR_VAR_DISTRIBUTIONS"));
		panel.setBorder(border);

		JTextArea label = new JTextArea(getResString("IDS_VLD_SVR_LIMIT_SCANNED"));
		label.setOpaque(false);
		label.setLineWrap(true);
		label.setFont(mCasesLabel.getFont());
		label.setWrapStyleWord(true);
		label.setFocusable(false);
		label.setEditable(false);
		label.setRows(2);
		int nHeight = label.getPreferredSize().height;
		int nWidth = ANALYSIS_VARS_TABLE_WIDTH;
		label.setMinimumSize(new Dimension(nWidth,nHeight));
		label.setPreferredSize(new Dimension(nWidth,nHeight));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int align = GridBagConstraints.CENTER;

		Insets controlInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(panel, mLimitCasesCheck,gbc, 0, 0, 1, 1, align, controlInsets);

		int groupVSep = DialogUtil.getComponentGroupGap();
		Insets itemsInsets = new Insets(controlInsets.top, groupVSep, controlInsets.bottom, controlInsets.right);
		DialogUtil.addUsingGBL(panel, mCasesLabel,gbc, 1, 0, 1, 1, align, itemsInsets);

		DialogUtil.addUsingGBL(panel, mCasesEdit,gbc, 2, 0, 1, 1, align, controlInsets);
		DialogUtil.addUsingGBL(panel, mRescanButton,gbc, 3, 0, 1, 1, align, itemsInsets);

		gbc.weightx = 1;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, label,gbc, 4, 0, 1, 2, GridBagConstraints.LINE_START, itemsInsets);
		return panel;
	}

	// TablePanel includes Analysis Variables table, rules table and the two associated labels
	private JPanel setupTablePanel() {
		// The analysis table spans grid columns 0 and 1 and the rules table sits in column 2, set
		// off by twice the group gap; both tables grow with the panel.
		JPanel tablePanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		int align = GridBagConstraints.FIRST_LINE_START;

		JLabel lblVars = DialogUtil.createLabel(mParent,"IDS_VLD_SVR_ANALYSIS_VARS_COLON");
		lblVars.setLabelFor(mAnalysisVarsTable);
		DialogUtil.addUsingGBL(tablePanel, lblVars, gbc, 0, 0, 2, 1, align, null);

		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane analysisVarsScrollPane = new JScrollPane(mAnalysisVarsTable);
		DialogUtil.addUsingGBL(tablePanel, analysisVarsScrollPane, gbc, 0, 1, 2, 1, align, null);

		JLabel lblRules = DialogUtil.createLabel(mParent,"IDS_VLD_SVR_RULES_COLON");
		lblRules.setLabelFor(mRulesTable);
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets rulesInsets = new Insets(0, DialogUtil.getComponentGroupGap()*2, 0, 0);
		DialogUtil.addUsingGBL(tablePanel, lblRules, gbc, 2, 0, 1, 1, align, rulesInsets);

		// When mShowNoRulesMessage is set, the scroll pane paints a message over its content after
		// the normal paint, breaking it into lines that fit the pane width less 30 pixels.
		mRulesTableScrollPane = new JScrollPane(mRulesTable){
			public void paint(Graphics g) {
				super.paint(g);

				if (mShowNoRulesMessage) {
					int nOffsetX = 20;
					int nOffsetY = 40;
					int nMessageLineNb = 1;
					Font oldFont = g.getFont();
					g.setFont(mAnalysisVarsTable.getFont());
					FontMetrics fm = g.getFontMetrics();
					//dynamic breaking in several lines if needed
					String strArg = getResString("IDS_VLD_SVR_NO_RULES_SHOWN");
					int nBaseLength = fm.stringWidth(strArg);
					int nMaxWidth = mRulesTableScrollPane.getWidth() - 30;//with scrollbars

					// Only text wider than that limit goes through the breaking loop; shorter text
					// is drawn on one line.
					if(nBaseLength > nMaxWidth) { //break it
						String strLine1 = "";
						int nVisLen = nMaxWidth;
						int lastSpacePosLine1 = 0;

						int nClippedLen = 0;

						// Each pass clips the remaining text to the visible width, draws the part
						// before the cut and continues with the rest.
						do{
							//compute the visible part of the remaining text
							String strClippedLine2 = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(fm, strArg, nVisLen);
							// The loop ends when the clipped text is as wide as all the remaining
							// text, which then fits on one line and is drawn after the loop.
							nClippedLen = fm.stringWidth(strClippedLine2);
							if (nClippedLen >= nBaseLength) //on target
								break;
							lastSpacePosLine1 = strClippedLine2.lastIndexOf(" ");
							if (lastSpacePosLine1==-1) {	//clipping only
								lastSpacePosLine1 = strArg.lastIndexOf(" ");      //we assume more than one word
							}
							if (lastSpacePosLine1>-1) {	//chop line at the last space
								strLine1 = strArg.substring(0,lastSpacePosLine1);
								strArg = strArg.substring(lastSpacePosLine1+1);
							} else {//chop at the last visible character - that's the ellipsis
								nClippedLen = strClippedLine2.length()-3;
								strLine1 = strClippedLine2.substring(0,nClippedLen);
								strArg = strArg.substring(nClippedLen);
							}

							nBaseLength = fm.stringWidth(strArg);
							g.drawString(strLine1, nOffsetX, nOffsetY+nMessageLineNb*fm.getHeight());
							nMessageLineNb++;
						}while(true);
						g.drawString(strArg, nOffsetX, nOffsetY+nMessageLineNb*fm.getHeight());//last part
					} else {
						g.drawString(strArg, nOffsetX, nOffsetY+nMessageLineNb*fm.getHeight());
					}
					// The previous font is restored so later painting with this Graphics is
					// unaffected.
					g.setFont(oldFont);
					repaint();
				}
			}
		};
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(tablePanel, mRulesTableScrollPane, gbc, 2, 1, 1, 1, align, rulesInsets);

		return tablePanel;
	}

	/**
	 * Creates every control, the scan list and HistogramData, then both tables, and only then
	 * wires listeners, applies defaults and sets the tab order.
	 */
	private void initVars(){
		ToggleButtonAction oAction = new ToggleButtonAction(mParent, VLD_SVR_LIMIT_NUMBER_CHECK);
		mLimitCasesCheck = new JCheckBox(oAction);

		TextFieldAction oTFAction = new TextFieldAction(mParent,VLD_SVR_CASES_EDIT);
		mCasesEdit = new ContextEnabledTextField();
		mCasesEdit.setDocument(new FixedLengthNumericDocument(25, true, false));
		mCasesEdit.setAction(oTFAction);
		mCasesEdit.setColumns(5);

		mNumScannedCasesLabel = DialogUtil.createLabel(mParent, "IDS_VLD_SVR_CASES_SCANNED");
		mCasesLabel = DialogUtil.createLabel(mParent, "IDS_VLD_SVR_CASES_COLON");
		mCasesLabel.setLabelFor(mCasesEdit);

		oAction = new ToggleButtonAction(mParent, "IDS_VLD_SVR_RESCAN");
		mRescanButton = new JButton(oAction);

		mLimitCasesCheck.addItemListener(this);
		// mDisplayCombo is localized
		String[] oDisplayComboItems = mParent.getResStringArray("IDS_VLD_SVR_DISPLAY_COMBO_VALUES");
		// itemStateChanged maps this combo's indices 0 to 3 to all, numeric, string and date
		// variables.
		mDisplayCombo = new JComboBox(oDisplayComboItems);

		// Anonymous action whose only job is to open the define-rules sub-dialog.
		oAction = new ToggleButtonAction(mParent, "IDS_VLD_SVR_DEFINE_RULES_3DOT")
		{
			public void actionPerformed(ActionEvent ev)
			{
				runDefineSingleRulesSubDialog();
			}	
		
		};
		mDefineRulesButton = new JButton(oAction);

		//Local structures
		mScanVars = new ArrayList<ISpssVariable>();
		mHistogramData = new HistogramData();

		// Must run before the component order and focus settings below, which use the two tables
		// it creates.
		setupTable();

		// now we can hook up listeners!
		mLimitCasesCheck.addItemListener(this);
		// Listeners are attached before setDefaults runs, so selecting the limit box there calls
		// itemStateChanged and enables the cases label and field.
		mRescanButton.addActionListener(this);
		mDisplayCombo.addItemListener(this);

		//apply defaults
		setDefaults();

		// add all tabbable components to the component order
		addToComponentOrder(mAnalysisVarsTable);
		addToComponentOrder(mDisplayCombo);
		addToComponentOrder(mRulesTable);
		addToComponentOrder(mDefineRulesButton);
		addToComponentOrder(mLimitCasesCheck);
		addToComponentOrder(mCasesEdit);
		addToComponentOrder(mRescanButton);

		mAnalysisVarsTable.setFocusable(true);
		mRulesTable.setFocusable(true);

		// stop JTable single cell tab/shift-tab functionality
		mAnalysisVarsTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,	null);
		mRulesTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);

	}

	/**
	 * Installs SpssFocusCellRenderer as the default renderer for Object cells; the parameter is
	 * final so the anonymous listener can repaint that same table.
	 */
	private void setupTableForFocusRepainting(final JTable table) {
		SpssFocusCellRenderer focusRenderer = new SpssFocusCellRenderer();
		table.setDefaultRenderer(Object.class,focusRenderer);
		//repaint these tables on focus changes to properly update 
		//the focus appearance for the selected cell
		table.addFocusListener(new FocusListener(){
			public void focusGained(FocusEvent ev) {
				table.repaint();
			}

			public void focusLost(FocusEvent ev) {
				table.repaint();
			}
		});
	}

	/**
	 * Builds the analysis table with five columns and their renderers, then the rules table with
	 * apply and name columns, links the two models and sets sizes. The rules model receives the
	 * analysis table, and this tab listens to the rules model through tableChanged.
	 */
	private void setupTable() {
		//CONFIGURE the analysisVars table
		mAnalysisTableModel = new AnalysisVarsTableModel();
		List<String> colNames = new ArrayList<String>();
		colNames.add(getResString("IDS_VLD_SVR_HEADER_VARIABLE"));
		colNames.add(getResString("IDS_VLD_SVR_HEADER_DISTRIBUTION"));
		colNames.add(getResString("IDS_VLD_SVR_HEADER_MINIMUM"));
		colNames.add(getResString("IDS_VLD_SVR_HEADER_MAXIMUM"));
		colNames.add(getResString("IDS_VLD_SVR_HEADER_RULES"));

		mAnalysisTableModel.setColumnNames(colNames);
		mAnalysisVarsTable = new JTable(mAnalysisTableModel);
		setupTableForFocusRepainting(mAnalysisVarsTable);
		ValidateDataDlg parent = getParentValidateDataDlg();
		AnalysisSPSSVarTableCellRenderer varRenderer = new AnalysisSPSSVarTableCellRenderer(parent);
		// Cells whose column class is SpssVariable use the variable renderer; columns 1 to 4 get
		// renderers by index instead.
		mAnalysisVarsTable.setDefaultRenderer(SpssVariable.class, varRenderer);

		AnalysisVarHistogramTableCellRenderer histoRenderer = new AnalysisVarHistogramTableCellRenderer();
		mAnalysisVarsTable.getColumnModel().getColumn(1).setCellRenderer(histoRenderer);

		AnalysisVarValuesTableCellRenderer valuesRenderer = new AnalysisVarValuesTableCellRenderer();
		mAnalysisVarsTable.getColumnModel().getColumn(2).setCellRenderer(valuesRenderer);
		mAnalysisVarsTable.getColumnModel().getColumn(3).setCellRenderer(valuesRenderer);
		mAnalysisVarsTable.getColumnModel().getColumn(4).setCellRenderer(valuesRenderer);

		mAnalysisVarsTable.getTableHeader().setFont(mAnalysisVarsTable.getFont().deriveFont(Font.BOLD));
		mAnalysisVarsTable.setShowGrid(false);
		mAnalysisVarsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		JTableHeader header = mAnalysisVarsTable.getTableHeader();
		header.setReorderingAllowed(false);
		// Left-aligns header text by changing the table header's default renderer.
		DefaultTableCellRenderer headerRenderer = (DefaultTableCellRenderer)header.getDefaultRenderer();
		headerRenderer.setHorizontalAlignment(SwingConstants.LEFT);

		//CONFIGURE rules table
		List<String> rulesColumnHeaders = new ArrayList<String>();
		String strApplyHeader = getResString("IDS_VLD_SVR_HEADER_APPLY");
		String strNameHeader = getResString("IDS_VLD_SVR_HEADER_NAME");

		// HTML makes the header names bold; the plain names are kept for the header tooltips
		// below.
		rulesColumnHeaders.add("<HTML><B>"+ strApplyHeader + "</B></HTML>");
		rulesColumnHeaders.add("<HTML><B>"+ strNameHeader + "</B></HTML>");

		mRulesTableModel = new SingleRulesTableModel(mAnalysisVarsTable);
		mRulesTableModel.setColumnNames(rulesColumnHeaders);
		mRulesTable = new JTable(mRulesTableModel){
			// override the table's prepareRenderer method to provide tooltips for the rules' cells
			public Component prepareRenderer(TableCellRenderer rndr, int row, int col) {
				// A String cell value becomes the cell's tooltip, so a cut-off name can be read in
				// full.
				Component comp = super.prepareRenderer(rndr,row,col);
				if(comp instanceof JComponent) {
					Object value = getValueAt(row, col);
					if( value instanceof String) {
						((JComponent)comp).setToolTipText((String)value);
					}
				}
				return comp;
			}
		};

		setupTableForFocusRepainting(mRulesTable);
		TableCellRenderer defaultCheckboxRenderer =
			mRulesTable.getDefaultRenderer(Boolean.class);
		// The apply column keeps the table's Boolean renderer, wrapped in
		// SpssFocusGenericRenderer.
		mRulesTable.getColumnModel().getColumn(0).setCellRenderer(
			new SpssFocusGenericRenderer(defaultCheckboxRenderer));
		JTableHeader hdr = mRulesTable.getTableHeader();
		DefaultTableCellRenderer hdrRenderer = (DefaultTableCellRenderer)hdr.getDefaultRenderer();
		hdrRenderer.setHorizontalAlignment(SwingConstants.LEFT);
		// fill in tooltips for rules table header
		TableColumnModel tcm = hdr.getColumnModel();
		TableHeaderToolTipDisplay headerToolTipListener = new TableHeaderToolTipDisplay();
		headerToolTipListener.addToolTip(tcm.getColumn(0), strApplyHeader);
		headerToolTipListener.addToolTip(tcm.getColumn(1), strNameHeader);
		hdr.addMouseMotionListener(headerToolTipListener); // jtable hdr already gets labels from headerRenderer


		//cross reference
		mAnalysisTableModel.setRulesTableModel(mRulesTableModel);
		// Column widths are set after both tables exist, because setupColumnWidths measures
		// headers of both.
		setupColumnWidths();
		mAnalysisVarsTable.setPreferredScrollableViewportSize(new Dimension(ANALYSIS_VARS_TABLE_WIDTH, ANALYSIS_VARS_TABLE_HEIGHT));
		mRulesTable.setPreferredScrollableViewportSize(new Dimension(RULES_TABLE_WIDTH, RULES_TABLE_HEIGHT));

		// Registered last, so tableChanged fires only for changes after setup.
		mRulesTableModel.addTableModelListener(this);
	}

	/**
	 * Sizes rules column 0 to its header width and gives column 1 the rest of 160. In the analysis
	 * table, columns 2 to 4 get header width plus 15, column 1 gets its header width, at least 70,
	 * plus 30, and column 0 gets 320 minus the summed header widths without padding. E.g. headers
	 * of 60, 60, 60 and a 50-wide distribution header give 75 each, 100 for column 1 and 320 minus
	 * 250, so 70, for column 0.
	 */
	private void setupColumnWidths(){
		TableColumnModel tcm = mRulesTable.getColumnModel();
		TableColumn col = tcm.getColumn(0);
		TableCellRenderer headerRenderer = col.getHeaderRenderer();
		if (headerRenderer == null)
			headerRenderer = mRulesTable.getTableHeader().getDefaultRenderer();

		Component comp = headerRenderer.getTableCellRendererComponent(mRulesTable, col.getHeaderValue(), false, false, 0, 0);
		int head_width = comp.getPreferredSize().width;
		col.setPreferredWidth(head_width);
		col = tcm.getColumn(1);
		col.setPreferredWidth(RULES_TABLE_WIDTH - head_width);

		//the analysis table column widths are not fixed
		tcm = mAnalysisVarsTable.getColumnModel();
		int nSumWidthForColumns3to5 = 0;
		for (int i=2; i < 5; i++) {
			col = tcm.getColumn(i);
			// The rules table's header renderer measures these analysis headers too.
			comp = headerRenderer.getTableCellRendererComponent(mAnalysisVarsTable, col.getHeaderValue(), false, false, 0, 0);
			nSumWidthForColumns3to5 += comp.getPreferredSize().width;
			col.setPreferredWidth(comp.getPreferredSize().width + 15 );
		}

		col = tcm.getColumn(1);
		
		comp = headerRenderer.getTableCellRendererComponent(mAnalysisVarsTable, col.getHeaderValue(), false, false, 0, 0);
		int nDistrHeaderWidth = comp.getPreferredSize().width;
		//protect by a low limit:
		nDistrHeaderWidth = Math.max(nDistrHeaderWidth, 70);
		nSumWidthForColumns3to5 += nDistrHeaderWidth;

		col.setPreferredWidth(nDistrHeaderWidth + 30 );

		col = tcm.getColumn(0);
		col.setPreferredWidth(ANALYSIS_VARS_TABLE_WIDTH - nSumWidthForColumns3to5 );

	}

	/**
	 * Checks the limit box, writes 5000 into the cases field, selects all variables in the combo
	 * and resets the cases label text.
	 */
	private void setDefaults() {
		mLimitCasesCheck.setSelected(true);
		mCasesEdit.setText(Long.toString(VLD_SVR_CASES_EDIT_DAFAULT));
		mDisplayCombo.setSelectedIndex(0);
		mCasesLabel.setText(getResString("IDS_VLD_SVR_CASES_COLON"));
	}

	/**
	 * Scans every target variable, not only those HistogramData reports as needing a scan; an
	 * empty target list starts nothing.
	 */
	private void rescan(long casesToScan) {
		VarListModel varListModel =
			getParentValidateDataDlg().getVariablesTab().getAnalysisTargetVarList().getModel();
		int size = varListModel.getSize();
		mScanVars.clear();
		for (int i=0; i<size; i++){
			mScanVars.add(varListModel.getElementAt(i));
		}
		if (!mScanVars.isEmpty()) {
			doScan(casesToScan);
		}
	}

	/**
	 * Starts the frequencies thread and then a scanner on the same CoreFrequencies that reports to
	 * finishedScanning; the thread reads mScanVars, so that list must stay unchanged until the
	 * scan is over.
	 */
	private void doScan(long casesToScan) {
		// frequencies run on a separate thread; the scanner calls finishedScanning when done

		new FrequenciesThread(casesToScan).start();
		FrequenciesScanner scanner = new FrequenciesScanner(mCoreFrequencies,
				SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(),
				getResString("IDS_VLD_CAPTION"));

		scanner.registerScannerListener(this);
		scanner.startScanning();
	}

	/**
	 * Runs weighted CoreFrequencies for the scan variables on the dataset of the designated data
	 * window, with a table limit of 500 and the given case limit, where -1 means no limit.
	 */
	class FrequenciesThread extends Thread {

		private long mMaxCases;

		public FrequenciesThread(long casesToUse) {
			mMaxCases = casesToUse;
		}

		public void run() {
			super.run();
			DataFrame dataFrame =
				(DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
			LocallyUniqueId datasetId = dataFrame.getDatasetId();

			// CoreFrequencies receives the variables by id.
			Vector<LocallyUniqueId> freqVarIDs = new Vector<LocallyUniqueId>();
			for (ISpssVariable var : mScanVars){
				freqVarIDs.add(var.getId());
			}
			int nTableLimit = 500;

			mCoreFrequencies.wantWeighted( true );
			mCoreFrequencies.run( datasetId, freqVarIDs, nTableLimit, mMaxCases);
		}
	}

	/**
	 * Passes the current rules and the selection map to the sub-dialog through the
	 * DialogDataModel, runs it, then reads the rule array back. Rules missing from the returned
	 * array are deleted from the table before every returned rule is passed to addRules.
	 * mRulesModified turns true when the model's SINGLE_RULES_ADDED_UPDATED flag is true and then
	 * stays true.
	 */
	private void runDefineSingleRulesSubDialog() {
		List<SingleVariableRule> rulesList = mRulesTableModel.getRules();
		DialogDataModel dataModel = getParentValidateDataDlg().getDialogDataModel();
		// The array is typed SerializableObject[] to match putSerializableArray; its elements are
		// the table's rule objects.
		SerializableObject[] ruleArray = rulesList.toArray(new SerializableObject[rulesList.size()]);
		dataModel.putSerializableArray(SINGLE_VARIABLE_RULES, ruleArray);
		dataModel.putObject(VARIABLE_RULE_MAP, mRulesTableModel.getSelectionsMap());
		getParentValidateDataDlg().runSubDialog(new ValidateDataSingleRules((BaseProcedureDialog)mParent));
		// Read back under the same key after the sub-dialog closes; the cast below expects only
		// SingleVariableRule elements.
		SerializableObject[] ruleArrayNew = dataModel.getSerializableArray(SINGLE_VARIABLE_RULES);
		List<SingleVariableRule> convertedRules = new ArrayList<SingleVariableRule>();

		// Arrays.equals compares element by element with equals; an unchanged array hides the
		// no-rules message.
		if(Arrays.equals(ruleArray,ruleArrayNew)) {
			mShowNoRulesMessage = false;
		}
		
		for (SerializableObject aRule : ruleArrayNew) {
			convertedRules.add((SingleVariableRule)aRule);
		}

		// deal with rules removal
		List<SingleVariableRule> oldRules = mRulesTableModel.getRules();
		List<SingleVariableRule> rulesToRemove = new ArrayList<SingleVariableRule>();
		for(SingleVariableRule aRule: oldRules) {
			// contains matches old rules to returned ones through SingleVariableRule.equals.
			if(!convertedRules.contains(aRule)) {
				rulesToRemove.add(aRule);
			}
		}
		mRulesTableModel.deleteRules(rulesToRemove);
		mRulesTableModel.addRules(convertedRules);
			if (!mRulesModified) {
				Boolean value = getParentValidateDataDlg().getDialogDataModel().getBoolean(ValidateDataSingleRules.SINGLE_RULES_ADDED_UPDATED);
				mRulesModified = ((value != null) && value.booleanValue());
			}
	}

}
