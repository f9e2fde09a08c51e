/*
 * Swing dialog with two tabs, one for single-variable rules and one for cross-variable rules, that
 * turns the edited rules into data-validation syntax. loadRules reads the existing rules from the
 * active dataset, builds the map from variables to their single rules and fills both tabs. When
 * the user switches tabs, stateChanged hands each tab the other tab's current rules.
 * generateSyntax writes the delete commands first, then the cross rules, the single rules and the
 * variable links. The single rules must be generated before the links, because they fill
 * mRuleIndexMap, and loadVarNames must run before any outcome variable name is made.
 */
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
 * Dialog that allows for defining rules.
 *
 */
public class DefineRulesDialog extends BaseTabbedDialog
{
    /**
     * Constructor.
     * @param parent - parent frame of this dialog.
     */
    public DefineRulesDialog(JFrame parent)
    {
        super(parent, false, ValidateDataResBundle.getDefaultResourceBundleName(), ValidateDataResBundle.getImageFolder());
        // The title text comes from the resource bundle whose name was passed to the base
        // constructor.
        setTitle(getResString("IDS_DEFINE_RULES_TITLE"));
        setLocationRelativeTo(getParent());
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        // The base handling runs first, then the rule lists are synchronised.
        super.stateChanged(e);

        // Only selection changes of the tab pane matter here; events from other sources are left
        // to the base class.
        if (e.getSource() == mTabbedPane)
        {
            Component c = mTabbedPane.getSelectedComponent();
            if(c == mSingleVariableRulesTab)
            {
                // The newly shown single tab receives the cross tab's current rule list, so each
                // tab sees what was edited in the other one.
                mSingleVariableRulesTab.setCrossRules(mCrossVariableRulesTab.getRules());
            }
            else if(c == mCrossVariableRulesTab)
            {
                // The reverse case: the cross tab receives the single tab's current rule list.
                mCrossVariableRulesTab.setSingleRules(mSingleVariableRulesTab.getRules());
            }
        }
    }

    /**
     * Resets the dialog and reloads the rules.
     */
    @Override
    public void reset()
    {
        super.reset();
        // Reloading recomputes both delete flags and replaces mVarRuleMap, so edits made before
        // the reset are dropped.
        loadRules();
    }

    /**
     * Generates the syntax that redefines the cross variable rules, the single variable rules
     * and the links between variables and single variable rules.
     */
    @Override
    public String generateSyntax()
    {
        StringBuilder sb = new StringBuilder();

        // Outcome variable names are made against the current variable names, so the set must be
        // refreshed before any rule syntax is built.
        loadVarNames();

        // Cross rules come first; generating them also drops rules with a blank expression from
        // the list getRules returned.
        sb.append(generateCrossVarsSyntax().toString());
        // Single rules are deleted only if some existed when the rules were loaded, so a dataset
        // without rules gets no delete command.
        if (mDeleteExistingSingleRules)
        {
            sb.append("* ").append(getResString("IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT"))
                    .append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("DATAFILE ATTRIBUTE"));
            sb.append(SyntaxUtil.getMainCommandParamters("DELETE=$VD.SRule"));
            sb.append(SyntaxUtil.terminateSyntax());
        }
        // Existing $VD.SRuleRef links are deleted for all variables before new ones are written,
        // when single rules already existed or at least one variable has a non-empty rule set.
        if (mDeleteExistingSingleRules || isGenerateDeleteLinkRefSyntax())
        {
            sb.append("* ").append(getResString("IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS"))
                    .append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("VARIABLE ATTRIBUTE"));
            sb.append(SyntaxUtil.getMainCommandParamters("VARIABLES=ALL  DELETE=$VD.SRuleRef"));
            sb.append(SyntaxUtil.terminateSyntax());
        }
        // This must run before generateRuleLinksSyntax, because it assigns the $VD.SRule numbers
        // in mRuleIndexMap that the links refer to.
        sb.append(generateSingleRuleSyntax().toString());
        sb.append(generateRuleLinksSyntax());

        // Trimming removes the leading newlines and the two-space result that
        // generateSingleRuleSyntax returns when it has no rules; if nothing was generated at all,
        // the result is an empty string.
        String syntax = sb.toString().trim();
        syntax = syntax.trim();
        return syntax;
    }

    @Override
    public String getIActionKey()
    {
        return "data_validation_define_rules";
    }

    @Override
    public ResourceBundle getResourceBundle()
    {
        return mResBundle;
    }

    /**
     * Returns the single variable rules tab.
     *
     * @return the single variable rules tab.
     */
    public SingleVariableRulesTab getSingleVariableRulesTab()
    {
        return mSingleVariableRulesTab;
    }

    /**
     * Returns the cross variable rules tab.
     *
     * @return - cross variable rules tab.
     */
    public CrossVariableRulesTab getCrossVariableRulesTab()
    {
        return mCrossVariableRulesTab;
    }

    /**
     * Sets the tab traversal policy on the dialog.
     *
     * @param v - the components in traversal order.
     */

    public void changeTabTraversalPolicy(Vector<Object> v)	{
        // The policy visits the given components in the order of the vector.
        DialogFocusTraversalPolicy focusTraversalPolicy = new DialogFocusTraversalPolicy(v, false);
        // The dialog becomes a focus cycle root so that the policy set next governs Tab traversal
        // inside it.
        setFocusCycleRoot(true);
        setFocusTraversalPolicy(focusTraversalPolicy);
    }

    /**
     * Initializes the variables and components.
     */
    @Override
    protected void init()
    {
        super.init();
        // Both tabs get this dialog as owner; the single tab is added first, so it is the first
        // tab shown.
        mSingleVariableRulesTab = new SingleVariableRulesTab(this);
        mCrossVariableRulesTab = new CrossVariableRulesTab(this);
        addTab(getResString("IDS_SINGLE_VARIABLE_RULES_TAB_TITLE"), mSingleVariableRulesTab);
        addTab(getResString("IDS_CROSS_VARIABLE_RULES_TAB_TITLE"), mCrossVariableRulesTab);
        // An empty map is in place until loadRules replaces it, so code reading it before loading
        // sees no links.
        mVarRuleMap = new HashMap<ISpssVariable, Set<SingleVariableRule>>();

        pack();
        // afterPack is called only after pack has sized the dialog.
        mSingleVariableRulesTab.afterPack();
        // The listener is registered only after both tabs exist, so stateChanged can always
        // compare against the two tab fields.
        mTabbedPane.addChangeListener(this);
        enableOkPaste(true);
    }

    /**
     * Loads the dialog state and the rules.
     */
    @Override
    protected void loadDialogState()
    {
        super.loadDialogState();
        // Rules are reloaded each time the dialog state is loaded.
        loadRules();
    }

    /**
     * Loads the variable names.
     */
    private void loadVarNames()
    {
        LocallyUniqueId docId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        DataMgr dataMgr = DataMgr.getDataMgr();
        ISpssDataSrc dataModel = dataMgr.getDataSource(docId);
        int numVars = dataModel.columnCount();
        // The set is cleared first, so it reflects only the variables present at generation time.
        mVarNames.clear();
        for (int i = 0; i < numVars; i++)
        {
            ISpssVariable spssVariable = dataModel.getVariable(i);
            if (spssVariable != null)
            {
                // Names are stored in lower case, so for example "Price" and "PRICE" count as one
                // name.
                String varName = spssVariable.getName().toLowerCase();
                mVarNames.add(varName);
            }
        }
    }

    private StringBuilder generateCrossVarsSyntax()
    {
        StringBuilder sb = new StringBuilder();
        List<CrossVariableRule> rules = mCrossVariableRulesTab.getRules();
        // Rules whose expression is blank after trimming are removed through the iterator, which
        // allows dropping elements while iterating.
        for (Iterator<CrossVariableRule> iter = rules.iterator(); iter.hasNext();)
        {
            CrossVariableRule rule = iter.next();
            if (rule.getLogicalExpression().trim().equals(""))
            {
                iter.remove();
            }
        }
        // The delete command depends only on whether cross rules existed at load time, so removing
        // every rule in the tab still clears the old ones.
        if (mDeleteExistingCrossRules)
        {
            sb.append("* ").append(getResString("IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT")).append(".\n");
            sb.append("DATAFILE ATTRIBUTE DELETE=$VD.CRule.\n");
        }
        // With no remaining rule, no redefinition command is written.
        if (!rules.isEmpty())
        {
            sb.append("* ").append(getResString("IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT")).append(".\n");
            sb.append(SyntaxUtil.getMainCommand("DATAFILE ATTRIBUTE"));
            sb.append(SyntaxUtil.getMainCommandParamters("ATTRIBUTE="));
            // Numbers start at 1 and run without gaps over the rules that remain after the blank
            // ones were removed.
            int ruleCount = 1;
            for (CrossVariableRule rule : rules)
            {
                sb.append("\n   ");
                sb.append("$VD.CRule[").append(ruleCount).append("](\"Label='").append(rule.getName());

                // The outcome name is based on the rule name without spaces; for example "Age
                // check" becomes "Agecheck" before generateOutVarName compares it with mVarNames.
                String ruleName = rule.getName().replaceAll(" ", "");
                String outcomeVar = RulesUtil.generateOutVarName(ruleName, mVarNames);
                String expression = rule.getLogicalExpression();

                // The expression sits inside single quotes nested in double quotes, so both quote
                // kinds are doubled; x = 'a' becomes x = ''a''.
                expression = fixQuotes(expression);

                sb.append("',OutcomeVar='").append(outcomeVar).append("',Expression='").append(expression);
                sb.append("'\")");

                ++ruleCount;
            }
            sb.append(".\n");
        }

        return sb;
    }

    /**
     * "fixes" quotes in a string. everywhere there is a " it changes it to "" and everywhere there is a ' it changes it to ''.
     * @param expression - the string to "fix".
     * @return the fixed string.
     */
    private String fixQuotes(String expression)
    {
        // Doubled double quotes come first; neither replacement creates the other quote character,
        // so the order does not change the result: say "it's" becomes say ""it''s"".
        String ret = expression.replace("\"", "\"\"");
        ret = ret.replace("'", "''");
        return ret;
    }

    /**
     * Builds the VARIABLE ATTRIBUTE syntax that links each variable to its single variable
     * rules through $VD.SRuleRef attributes. The $VD.SRuleRef indexer is numbered per variable
     * and refers to the $VD.SRule index of the rule.
     *
     * e.g.
        $VD.SRuleRef[1]("Rule='$VD.SRule[1]',OutcomeVar='Rule_Price'")
        $VD.SRuleRef[2]("Rule='$VD.SRule[2]',OutcomeVar='Rule_Price1'")

     */
    private String generateRuleLinksSyntax()
    {
        StringBuilder sb = new StringBuilder();
        // This is the rule list after generateSingleRuleSyntax removed its empty range rules, so
        // links are written only to rules that were emitted.
        List<SingleVariableRule> rules = mSingleVariableRulesTab.getRules();

        LocallyUniqueId docId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        DataMgr dataMgr = DataMgr.getDataMgr();
        ISpssDataSrc dataModel = dataMgr.getDataSource(docId);
        int numVars = dataModel.columnCount();
        int indexCount = 0;
        for (int i = 0; i < numVars; i++)
        {
            ISpssVariable spssVariable = dataModel.getVariable(i);
            // A variable gets a subcommand only if its rule set shares at least one rule with the
            // current list; variables whose rules were all removed are skipped.
            if (spssVariable != null && mVarRuleMap.containsKey(spssVariable)
                    && !Collections.disjoint(mVarRuleMap.get(spssVariable), rules))
            {
                ++indexCount;
                sb.append("\n    ");

                // Every subcommand after the first starts with "/", as the VARIABLE ATTRIBUTE
                // command needs.
                if (indexCount > 1)
                {
                    sb.append("/");
                }

                sb.append("VARIABLES=").append(spssVariable.getName()).append(" ATTRIBUTE=");
                // Reference numbers restart at 1 for each variable.
                int refCount = 0;
                Set<SingleVariableRule> ruleSet = mVarRuleMap.get(spssVariable);
                // Walking the rule list, not the set, keeps the references in list order; e.g.
                // with rules [R1, R2], variable A linked to both and B to R2, A gets
                // SRuleRef[1]→SRule[1] and SRuleRef[2]→SRule[2], and B gets SRuleRef[1]→SRule[2].
                for (SingleVariableRule singleVariableRule : rules)
                {
                    if (ruleSet.contains(singleVariableRule))
                    {
                        ++refCount;
                        String varName = singleVariableRule.getName().replaceAll(" ", "");
                        String outcomeVarName = spssVariable.getName().replaceAll(" ", "");
                        // For rule "Price check" on variable "Price", the base name is
                        // "Pricecheck_Price", and generateOutVarName checks it against the current
                        // variable names.
                        String outcomeVar = RulesUtil.generateOutVarName(varName + "_" + outcomeVarName, mVarNames);
                        sb.append("\n      ");
                        sb.append("$VD.SRuleRef[").append(refCount).append("]");
                        sb.append("(\"Rule=");
                        sb.append("'$VD.SRule[").append(mRuleIndexMap.get(singleVariableRule)).append("]'");
                        sb.append(",OutcomeVar='");
                        sb.append(outcomeVar);
                        sb.append("'\")");
                    }
                }
            }
        }
        // The header and the closing period are added only when at least one variable was linked;
        // otherwise an empty string is returned.
        if(sb.length() > 0)
        {
            sb.insert(0, "* " + getResString("IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT") + ".\nVARIABLE ATTRIBUTE");
            sb.append(".");
        }

        return sb.toString();
    }

    private boolean isGenerateDeleteLinkRefSyntax()
    {
        // Returns true as soon as one variable has a non-null, non-empty rule set; an empty map
        // gives false.
        boolean generateDeleteAll = false;
        for (ISpssVariable spssVariable : mVarRuleMap.keySet())
        {
            Set<SingleVariableRule> ruleSet = mVarRuleMap.get(spssVariable);
            if (ruleSet != null && ruleSet.size() > 0)
            {
                generateDeleteAll = true;
                break; // one non-empty rule set is enough
            }
        }

        return generateDeleteAll;
    }

    private StringBuilder generateSingleRuleSyntax()
    {
        StringBuilder sb = new StringBuilder();
        List<SingleVariableRule> rules = mSingleVariableRulesTab.getRules();
        for (Iterator<SingleVariableRule> iter = rules.iterator(); iter.hasNext();)
        {
            SingleVariableRule rule = iter.next();
            // Only range rules can be dropped here; list rules are always kept.
            if (rule.getCurrentValidValues() == SingleVariableRule.ValidValues.eWITHIN_RANGE)
            {
                // A null bound counts as empty in the next test.
                if (rule.getMaximumValue() == null && rule.getMinimumValue() == null)
                {
                    // A range rule with both bounds null has nothing to test and is removed.
                    iter.remove();
                }
                else if ((rule.getMaximumValue() == null || rule.getMaximumValue().equals(""))
                        && (rule.getMinimumValue() == null || rule.getMinimumValue().equals(""))
                        && !rule.isFlagUserMissingValues() && !rule.isFlagSystemMissingValues() && !rule.isFlagBlankValues()
                        && !rule.isFlagUnlabeledValues() && !rule.isFlagNonIntegerValues())
                {
                    // A range rule with no bounds is still kept if any flag is set, for example
                    // flag user-missing values, because it still checks something.
                    iter.remove();
                }
            }
        }
        if (!rules.isEmpty())
        {
            sb.append("* ").append(getResString("IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT"))
                    .append(SyntaxUtil.terminateSyntax());
            sb.append(SyntaxUtil.getMainCommand("DATAFILE ATTRIBUTE"));
            sb.append(SyntaxUtil.getMainCommandParamters("ATTRIBUTE="));
            int ruleCount = 1;
            for (SingleVariableRule rule : rules)
            {
                // The index is recorded before the rule is written, so each link uses the same
                // 1-based number as its $VD.SRule entry.
                mRuleIndexMap.put(rule, ruleCount);
                sb.append("\n   ");
                sb.append("$VD.SRule[").append(ruleCount).append("](\"Label='").append(rule.getName());
                sb.append("', Type='");
                if (rule.getType() == SingleVariableRule.Type.eNUMERIC)
                {
                    sb.append("Numeric");
                }
                else if (rule.getType() == SingleVariableRule.Type.eSTRING)
                {
                    sb.append("String");
                }
                else
                {
                    // Any type other than numeric or string is written as a date and also gets the
                    // rule's date format.
                    sb.append("Date', Format='").append(rule.getDateFormat().getFormat());
                }
                sb.append("', Domain='");
                boolean isWithinRange = rule.getCurrentValidValues() == SingleVariableRule.ValidValues.eWITHIN_RANGE;
                if (isWithinRange)
                {
                    sb.append("Range', Minimum='");
                    // The bounds are appended as they are stored, without passing through
                    // fixQuotes.
                    sb.append(rule.getMinimumValue()).append("', Maximum='").append(rule.getMaximumValue());
                }
                else
                {
                    sb.append("List");
                }
                sb.append("', FlagUserMissing='");
                if (rule.isFlagUserMissingValues())
                {
                    sb.append("Yes");
                }
                else
                {
                    sb.append("No");
                }
                sb.append("', FlagSystemMissing='");
                // System-missing flagging is always written as No for string rules.
                if (rule.isFlagSystemMissingValues()
                        && !(rule.getType() == SingleVariableRule.Type.eSTRING))
                {
                    sb.append("Yes");
                }
                else
                {
                    sb.append("No");
                }
                sb.append("', FlagBlank='");
                // Blank flagging can be Yes only for string rules.
                if (rule.isFlagBlankValues()
                        && (rule.getType() == SingleVariableRule.Type.eSTRING))
                {
                    sb.append("Yes");
                }
                else
                {
                    sb.append("No");
                }
                // Range rules carry FlagNoninteger and FlagUnlabeled, while list rules carry
                // CaseSensitive and the value list instead.
                sb.append("', ");
                if (isWithinRange)
                {
                    sb.append("FlagNoninteger='");
                    // The non-integer flag is honoured only for numeric rules.
                    if (rule.isFlagNonIntegerValues()
                            && (rule.getType() == SingleVariableRule.Type.eNUMERIC))
                    {
                        sb.append("Yes");
                    }
                    else
                    {
                        sb.append("No");
                    }
                    sb.append("', FlagUnlabeled='");
                    if (rule.isFlagUnlabeledValues())
                    {
                        sb.append("Yes");
                    }
                    else
                    {
                        sb.append("No");
                    }
                }
                else
                {
                    sb.append("CaseSensitive='");
                    // Case sensitivity is honoured only for string rules.
                    if (rule.isCaseSensitive() && (rule.getType() == SingleVariableRule.Type.eSTRING))
                    {
                        sb.append("Yes");
                    }
                    else
                    {
                        sb.append("No");
                    }
                    // List values are each single-quoted and separated by spaces, with locale
                    // markers removed. The values are passed through fixQuotes.
                    sb.append("',List=");
                    for (Iterator<String> iterator = rule.getValues().iterator(); iterator.hasNext();)
                    {
                        String val = iterator.next();
                        sb.append("'").append(fixQuotes(UIToolResUtil.removeLocale(val))).append("' ");
                    }
                }
                // This closes the last open quote and the attribute; for a list rule with values a
                // and b the text ends List='a' 'b' '"), while a range rule ends
                // FlagUnlabeled='No'").
                sb.append("'\")");
                ++ruleCount;
            }
            sb.append(SyntaxUtil.terminateSyntax());
        }
        // With no rules left, two spaces are returned instead of an empty builder; the trim in
        // generateSyntax removes them if nothing else follows.
        if (sb.length() == 0)
        {
            sb.append("  ");
        }
        return sb;
    }

    /**
     * Loads rules and sets up the initial state of the dialog.
     */
    private void loadRules()
    {
        List<SingleVariableRule> singleVarRules = RulesUtil.loadSingleVarRules();
        List<CrossVariableRule> crossVarRules = RulesUtil.loadCrossVarRules();

        // Existing rules in the dataset turn on the matching delete commands in generateSyntax.
        mDeleteExistingSingleRules = !singleVarRules.isEmpty();
        mDeleteExistingCrossRules = !crossVarRules.isEmpty();

        LocallyUniqueId docId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        DataMgr dataMgr = DataMgr.getDataMgr();
        ISpssDataSrc dataModel = dataMgr.getDataSource(docId);
        int numVars = dataModel.columnCount();
        List<ISpssVariable> vars = new ArrayList<ISpssVariable>();
        // Null variables are skipped, as in the other loops over the dataset.
        for (int i = 0; i < numVars; i++)
        {
            ISpssVariable spssVariable = dataModel.getVariable(i);
            if (spssVariable != null)
            {
                vars.add(spssVariable);
            }
        }

        // The map built here replaces the empty map from init and links each variable to the rules
        // it already uses.
        mVarRuleMap = RulesUtil.loadSelectionsMap(vars, singleVarRules);
        // The single tab is given this same map instance together with the loaded rules.
        mSingleVariableRulesTab.setRules(singleVarRules, mVarRuleMap);
        mCrossVariableRulesTab.setRules(crossVarRules);
    }

    /**
     * Tab for editing the single variable rules.
     */
    private SingleVariableRulesTab mSingleVariableRulesTab;

    /**
     * Tab for editing the cross variable rules.
     */
    private CrossVariableRulesTab mCrossVariableRulesTab;

    /**
     * Lower case names of all the variables in the active dataset.
     */
    private Set<String> mVarNames = new HashSet<String>();

    /**
     * indicates whether or not to generate syntax to delete existing single variable rules.
     */
    private boolean mDeleteExistingSingleRules;

    /**
     * indicates whether or not to generate syntax to delete existing cross variable rules.
     */
    private boolean mDeleteExistingCrossRules;

    /**
     * Map that contains which rules are associated with which variable.
     */
    private Map<ISpssVariable, Set<SingleVariableRule>> mVarRuleMap;

    /**
     * Maps a rule to an integer, the integer can be used to return the index of the rule in the $VD.SRule indexer.
     */
    private Map<SingleVariableRule, Integer> mRuleIndexMap = new HashMap<SingleVariableRule, Integer>();
}
