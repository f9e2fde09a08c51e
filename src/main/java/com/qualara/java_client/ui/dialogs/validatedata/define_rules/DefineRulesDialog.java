package com.qualara.java_client.ui.dialogs.validatedata.define_rules;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;

/**
 * This is the container dialog for all the controls related to defining and configuring rules.
 * <p>
 * The dialog is broken up into 2 tabs, one for cross variable rules and other for single variable
 * rules.
 * </p>
 * <p>
 * Upon selection of each tab, the tab is given the currently defined rules of the other tab.
 * </p>
 */
public class DefineRulesDialog extends BaseTabbedDialog {
	private SingleVariableRulesTab mSingleVariableRulesTab;
	private CrossVariableRulesTab mCrossVariableRulesTab;
	
	// A map of variable to set of rules that apply (have been selected)
	private Map<ISpssVariable, Set<SingleVariableRule>> mVarRuleMap;
	// A map of rule indexes for use in naming the rules in the syntax
	// i.e. associating a linked rule to the correct rule.
	private Map<SingleVariableRule, Integer> mRuleIndexMap = new HashMap<SingleVariableRule, Integer>();
	
	// Lower-case names of the dataset's variables, used when generating outcome variable names.
	private Set<String> mVarNames = new HashSet<String>(); 
	
	// Whether rules existed when the dialog was loaded; if so the syntax deletes them first.
	private boolean mDeleteExistingSingleRules;
	private boolean mDeleteExistingCrossRules;
	
	/**
	 * The only constructor available for setting up the main dialog.
	 * 
	 * @param frame passed through the parent frame to base dialog classes
	 */
	public DefineRulesDialog(JFrame frame) {
		super(frame, false, ValidateDataResBundle.getDefaultResourceBundleName(), ValidateDataResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_RULES_TITLE"));
		setLocationRelativeTo(getParent());
	}
	
	/** 
	 * When the tab is changed, the panel associated with the tab is updated so it can reflect
	 * any changes to the other tab. 
	 */
    @Override
	public void stateChanged(ChangeEvent e) {
		super.stateChanged(e);
		// Only tab switches matter here; each tab is refreshed with the other tab's current rules
		// so that both tabs work from the same rule set.
		if (e.getSource() == mTabbedPane) {
			Component tabComponent = mTabbedPane.getSelectedComponent();
			if (tabComponent == mSingleVariableRulesTab) {
				mSingleVariableRulesTab.setCrossRules(mCrossVariableRulesTab.getRules());
			} else if (tabComponent == mCrossVariableRulesTab) {
				mCrossVariableRulesTab.setSingleRules(mSingleVariableRulesTab.getRules());
			}
		}
	}
	
	/**
	 * Resets the dialog and reloads the rules.
	 */
	@Override
	public void reset() {
		super.reset();
		loadRules();
	}
	
	/**
	 * Compile all the commands from the tabs.
	 * <p></p>
	 * For single rules, first we generate command for generating the rules, then for the rules
	 * links.
	 */
	@Override
	public String generateSyntax() {
		// Cross rules come first, then the deletion of single rules and links, then the new single
		// rules, and the links last. The links refer to single rules by index, so they must follow
		// the rule definitions.
		StringBuilder syntax = new StringBuilder();
		// The names are reloaded on every call so that generated outcome names are checked against
		// the dataset as it is now.
		loadVarNames();
		syntax.append(generateCrossVarsSyntax().toString());
		
		// This is set by loadRules, so the existing single rules are deleted whenever any were
		// present at load time, even if the user removed them all.
		if (mDeleteExistingSingleRules) {
			syntax.append("* ")
			.append(getResString("IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT"))
			.append(SyntaxUtil.terminateSyntax());
			syntax.append(SyntaxUtil.getMainCommand("DATAFILE ATTRIBUTE")).append(SyntaxUtil.getMainCommandParamters("DELETE=$VD.SRule"))
			.append(SyntaxUtil.terminateSyntax());
		}
		
		// If single rules already existed or any variable has linked rules, explicitly delete all
		// existing links.
		if (mDeleteExistingSingleRules || isGenerateDeleteLinkRefSyntax()) {
			syntax.append("* ")
			.append(getResString("IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS"))
			.append(SyntaxUtil.terminateSyntax());
			syntax.append(SyntaxUtil.getMainCommand("VARIABLE ATTRIBUTE")).append(SyntaxUtil.getMainCommandParamters("VARIABLES=ALL  DELETE=$VD.SRuleRef"))
			.append(SyntaxUtil.terminateSyntax());	
		}
		
		// generateSingleRuleSyntax must run before generateRuleLinksSyntax because it fills
		// mRuleIndexMap, which the links read.
		syntax.append(generateSingleRuleSyntax().toString());
		syntax.append(generateRuleLinksSyntax());
	 	// This trims the two placeholder spaces that generateSingleRuleSyntax adds when there are
	 	// no single rules.
	 	return syntax.toString().trim().trim();
	}

	/**
	 * The iAction key.
	 * 
	 * @return the desired iAction key
	 */
	@Override
	public String getIActionKey() {
		return "data_validation_define_rules";
	}


	/**
	 * Returns the resource bundle for this dialog.
	 * @return the essential resource bundle specified by parent class
	 */
	@Override
	public ResourceBundle getResourceBundle() {
		return mResBundle;
	}

	/**
	 * Returns the single variable rules tab panel.
	 * @return the rules tab
	 */
	public SingleVariableRulesTab getSingleVariableRulesTab() {
		return mSingleVariableRulesTab;
	}
	
	/**
	 * Returns the cross variable rules tab panel.
	 * @return the cross rules tab
	 */
	public CrossVariableRulesTab getCrossVariableRulesTab() {
		return mCrossVariableRulesTab;
	}
	
	/* Re-assigns the tab order for this dialog to the given component order
	 * instead of the default focus traversal policy.
	 */
	public void changeTabTraversalPolicy(Vector<Object> order){
		DialogFocusTraversalPolicy policy =
			new DialogFocusTraversalPolicy(order, false);
		setFocusCycleRoot(true);
		setFocusTraversalPolicy(policy);
	}
	
	@Override
	protected void init() {
		super.init();
		mSingleVariableRulesTab = new SingleVariableRulesTab(this);
		mCrossVariableRulesTab = new CrossVariableRulesTab(this);
		// Add the tabs
		addTab(getResString("IDS_SINGLE_VARIABLE_RULES_TAB_TITLE"), mSingleVariableRulesTab);
		addTab(getResString("IDS_CROSS_VARIABLE_RULES_TAB_TITLE"), mCrossVariableRulesTab);
		mVarRuleMap = new HashMap<ISpssVariable, Set<SingleVariableRule>>();
		
		// The dialog is packed before afterPack is called on the single rules tab, and the change
		// listener is added last, so tab events only start once both tabs exist.
		pack();
		mSingleVariableRulesTab.afterPack();
		mTabbedPane.addChangeListener(this);
        enableOkPaste(true);
	}
	
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		loadRules();
	}
	
	/**
	 * Variable names are stored in lower case; null columns are skipped.
	 */
	private void loadVarNames() {
		LocallyUniqueId keyId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(keyId);
		int cols = ds.columnCount();
		mVarNames.clear();
		for (int col = 0; col < cols; col++) {
			ISpssVariable var = ds.getVariable(col);
			if (var != null) {
				mVarNames.add(var.getName().toLowerCase());
			}
		}
	}
	
	
	/**
	 * Rules whose logical expression is blank are removed from the list the tab returned. Whether
	 * this also changes the tab's own list depends on what getRules returns.
	 */
	private StringBuilder generateCrossVarsSyntax() {
		StringBuilder syntax = new StringBuilder();
		List<CrossVariableRule> rules = mCrossVariableRulesTab.getRules();
		Iterator<CrossVariableRule> iter = rules.iterator();
		while (iter.hasNext()) {
			CrossVariableRule rule = iter.next();
			String logicalExpression = rule.getLogicalExpression().trim();
			if (logicalExpression.equals("")) {
				iter.remove();
			}
		}
		
		// Existing cross rules are deleted before they are redefined, so the rules written below
		// replace them rather than being merged with them.
		if (mDeleteExistingCrossRules) {
			syntax.append("* ")
			.append(getResString("IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT"))
			.append(".\n");
			syntax.append("DATAFILE ATTRIBUTE DELETE=$VD.CRule.\n");
		}
		
		if (!rules.isEmpty()) {
			syntax.append("* ")
			.append(getResString("IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT"))
			.append(".\n");
			syntax.append(SyntaxUtil.getMainCommand("DATAFILE ATTRIBUTE"));
			syntax.append(SyntaxUtil.getMainCommandParamters("ATTRIBUTE="));
			// Rule indexes start at 1 and follow list order. For example, three rules become
			// $VD.CRule[1] to $VD.CRule[3].
			int i = 1;
			for (CrossVariableRule rule : rules) {
				syntax.append("\n   ");
				syntax.append("$VD.CRule[").append(i).append("]").append("(\"Label=")
				.append("'").append(rule.getName());
				// Spaces are stripped from the rule name before the outcome variable name is made,
				// so "Age check" starts from "Agecheck".
				String outVarName = RulesUtil.generateOutVarName(rule.getName().replaceAll(" ", ""), mVarNames);
				String expr = rule.getLogicalExpression();
				// The expression is embedded inside both a single-quoted and a double-quoted
				// literal, so both kinds of quote are doubled.
				expr = fixQuotes(expr);
				syntax.append("',OutcomeVar=")
				.append("'").append(outVarName).append("',Expression=")
				.append("'").append(expr).append("'\")");
				i++;
			}
			syntax.append(".\n");
		}
		
		return syntax;
	}
	
	/**
	 * Both quote kinds are doubled. For example, a'b"c becomes a''b""c.
	 */
	private String fixQuotes(String expression) {
		String ret = expression.replace("\"", "\"\"").replace("'", "''");
		return ret;
	}
	
	
	/**
	 * Links are written in dataset column order. Rules are written in tab order, and each
	 * variable's SRuleRef index restarts at 1.
	 */
	private String generateRuleLinksSyntax() {
		StringBuilder syntax = new StringBuilder();
		List<SingleVariableRule> rules = mSingleVariableRulesTab.getRules();
		LocallyUniqueId keyId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(keyId);
		int cols = ds.columnCount();
		int linkCount = 0;
		for (int col = 0; col < cols; col++) {
			ISpssVariable var = ds.getVariable(col);
			if (var != null && mVarRuleMap.containsKey(var) && !Collections.disjoint(mVarRuleMap.get(var), rules)) {
				linkCount++;
				syntax.append("\n");
				syntax.append("    ");
				// Variable specifications after the first one are separated by "/".
				if (linkCount > 1) {
					syntax.append("/");
				}
				syntax.append("VARIABLES=");
				syntax.append(var.getName()).append(" ATTRIBUTE=");
				int rulesCount = 0;
				Set<SingleVariableRule> varRules = mVarRuleMap.get(var);
				for (SingleVariableRule rule : rules) {
					if (varRules.contains(rule)) {
						rulesCount++;
						String ruleName = rule.getName().replaceAll(" ", "");
						String varName = var.getName().replaceAll(" ", "");
						String value = ruleName + "_" + varName; 
						// The outcome name is rulename_varname with spaces removed. For example,
						// rule "Range 1" on variable age gives "Range1_age".
						value = RulesUtil.generateOutVarName(value, mVarNames);
						syntax.append("\n      ");
						syntax.append("$VD.SRuleRef");
						syntax.append("[").append(rulesCount).append("]");
						syntax.append("(\"");
						syntax.append("Rule=");
						// This reads the index cached by generateSingleRuleSyntax, so that method
						// must have run first.
						Integer ndx = mRuleIndexMap.get(rule);
						syntax.append("'").append("$VD.SRule[").append(ndx).append("]").append("'");
						syntax.append(",OutcomeVar=");
						syntax.append("'").append(value).append("'");
						syntax.append("\")");
					}
				}
			}
		}
		if (syntax.length() > 0) {
			
			// The command header is only prepended once at least one link has been written. With
			// no links, an empty string is returned.
			syntax.insert(0, "* " +
			getResString("IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT") + 
			".\n" + 
			"VARIABLE ATTRIBUTE");
			syntax.append(".");
		}
		return syntax.toString();
	}
	
	
	private boolean isGenerateDeleteLinkRefSyntax() {
		boolean retVal = false;
		Set<ISpssVariable> vars = mVarRuleMap.keySet();
		for (ISpssVariable var : vars) {
			Set<SingleVariableRule> rules = mVarRuleMap.get(var);
			if (rules != null && rules.size() > 0) {
				retVal =  true;
				break;
			}
		}
		return retVal;
	}
	
	
	/**
	 * Range rules with no bounds are dropped. A rule whose bounds are both empty strings is kept
	 * only if it flags at least one kind of value.
	 */
	private StringBuilder generateSingleRuleSyntax() {
		StringBuilder syntax = new StringBuilder();
		List<SingleVariableRule> rules = mSingleVariableRulesTab.getRules();
		Iterator<SingleVariableRule> iter = rules.iterator();
		while (iter.hasNext()) {
			SingleVariableRule rule = iter.next();
			if (rule.getCurrentValidValues() == SingleVariableRule.ValidValues.eWITHIN_RANGE) {
				if (rule.getMaximumValue() == null && rule.getMinimumValue() == null) {
					iter.remove();
					continue;
				}
				// A null bound counts as empty here.
				if ((rule.getMaximumValue() == null || rule.getMaximumValue().equals(""))
						&& (rule.getMinimumValue() == null || rule.getMinimumValue().equals(""))) {
					if (!rule.isFlagUserMissingValues() && !rule.isFlagSystemMissingValues() &&
						!rule.isFlagBlankValues() && !rule.isFlagUnlabeledValues() && !rule.isFlagNonIntegerValues()) {
						iter.remove();
					}
				}
			}
		}
		
		if (!rules.isEmpty()) {
			syntax.append("* ")
			.append(getResString("IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT"))
			.append(SyntaxUtil.terminateSyntax());
			syntax.append(SyntaxUtil.getMainCommand("DATAFILE ATTRIBUTE"));
			syntax.append(SyntaxUtil.getMainCommandParamters("ATTRIBUTE="));
			int i = 1;
			for (SingleVariableRule rule : rules) {
				// The same index used in $VD.SRule[i] is cached here for generateRuleLinksSyntax.
				mRuleIndexMap.put(rule, i); // Cache the index of the rule for referencing in the rule links
				syntax.append("\n   ");
				syntax.append("$VD.SRule[").append(i).append("]").append("(\"Label=")
				.append("'").append(rule.getName());
				
				syntax.append("', Type='");
				if (rule.getType() == SingleVariableRule.Type.eNUMERIC) {
					syntax.append("Numeric");
				} else if (rule.getType() == SingleVariableRule.Type.eSTRING) {
					syntax.append("String");
				} else {
					// For Date rules the Format attribute goes between Type and Domain, and the
					// closing quote is supplied by "', Domain=".
					syntax.append("Date', Format='");
					syntax.append(rule.getDateFormat().getFormat());
				}
				
				// Now the domain
				syntax.append("', Domain='");
				boolean isWithinRange = rule.getCurrentValidValues() == SingleVariableRule.ValidValues.eWITHIN_RANGE; 
				if (isWithinRange) {
					syntax.append("Range', Minimum=");
					syntax.append("'").append(rule.getMinimumValue()).append("', Maximum=");
					syntax.append("'").append(rule.getMaximumValue());
				} else {
					syntax.append("List");
				}
				
				syntax.append("', FlagUserMissing=");
				if (rule.isFlagUserMissingValues()) {
					syntax.append("'Yes");
				} else {
					syntax.append("'No");
				}
				
				syntax.append("', FlagSystemMissing=");
				// System-missing flags are written only for non-string types, and blank flags only
				// for strings.
				if (rule.isFlagSystemMissingValues() && rule.getType() != SingleVariableRule.Type.eSTRING) {
					syntax.append("'Yes");
				} else {
					syntax.append("'No");
				}
				
				syntax.append("', FlagBlank=");
				if (rule.isFlagBlankValues() && rule.getType() == SingleVariableRule.Type.eSTRING) {
					syntax.append("'Yes");
				} else {
					syntax.append("'No");
				}
				
				syntax.append("', ");
				
				// Range rules write the noninteger and unlabeled flags. List rules instead write
				// the case-sensitivity flag and the value list.
				if (isWithinRange) {
				
					syntax.append("FlagNoninteger=");
					if (rule.isFlagNonIntegerValues() && rule.getType() == SingleVariableRule.Type.eNUMERIC) {
						syntax.append("'Yes");
					} else {
						syntax.append("'No");
					}
				
					syntax.append("', FlagUnlabeled=");
					if (rule.isFlagUnlabeledValues()) {
						syntax.append("'Yes");
					} else {
						syntax.append("'No");
					}
				
				} else {
					
					syntax.append("CaseSensitive=");
					if (rule.isCaseSensitive() && rule.getType() == SingleVariableRule.Type.eSTRING) {
						syntax.append("'Yes");
					} else {
						syntax.append("'No");
					}
					
					syntax.append("',List=");
					List<String> list = rule.getValues();
					for (String value : list) {
						// Each value is followed by a space inside the attribute. The list ends
						// with a trailing space before the closing quote.
						syntax.append("'").append(fixQuotes(UIToolResUtil.removeLocale(value))).append("' ");
					}
				}
				
				syntax.append("'\")");
				i++;
			}
			syntax.append(SyntaxUtil.terminateSyntax());
		}
		
		// Two spaces are returned instead of an empty string; generateSyntax trims them away.
		if (syntax.length() == 0) {
			syntax.append(" ");
			syntax.append(" ");
		}
		return syntax;
	}
	

	private void loadRules() {
		// Load the rules
		List<SingleVariableRule> svrList = RulesUtil.loadSingleVarRules();
		List<CrossVariableRule> cvrList = RulesUtil.loadCrossVarRules();
		
		// A non-empty stored rule set means the generated syntax will delete the old rules before
		// writing new ones.
		mDeleteExistingSingleRules = !svrList.isEmpty();
		mDeleteExistingCrossRules = !cvrList.isEmpty();
		
		LocallyUniqueId keyId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(keyId);
		int cols = ds.columnCount();
		// Set up a list of variables
		List<ISpssVariable> varLst = new ArrayList<ISpssVariable>();
		for (int col = 0; col < cols; col++) {
			ISpssVariable var = ds.getVariable(col);
			if (var != null) {
				varLst.add(var);
			}
		}
		// The map is rebuilt from the stored rules, replacing any selections made earlier in the
		// dialog.
		mVarRuleMap = RulesUtil.loadSelectionsMap(varLst, svrList);
		
		// Have the tabs represent the loaded rules
		mSingleVariableRulesTab.setRules(svrList, mVarRuleMap);
		mCrossVariableRulesTab.setRules(cvrList);
	}
}
