/*
 * Sub-dialog that edits the single-variable rules of the Validate Data dialog. loadState hands the
 * rules tab clones of the stored rules together with the stored variable-to-rule map. saveState
 * drops rules that check nothing, copies each edited clone's settings back onto its original and
 * stores the list. The parent's cross-variable rules are passed to the tab when the dialog is
 * built.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.SingleVariableRule;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.SingleVariableRulesTab;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ValidateDataSingleRules extends BaseTabbedSubDialog {

    /**
     * State key of the flag that saveState sets on every call, even when the base save fails.
     */
    static String SINGLE_RULES_ADDED_UPDATED = "IDS_SINGLE_RULES_ADDED_UPDATED";

    private SingleVariableRulesTab mRulesTab;

    // Saving states
    private Map<SingleVariableRule, SingleVariableRule> mRulesMap;

    public ValidateDataSingleRules(BaseProcedureDialog mainParent) {
        super(mainParent, mainParent.getResString("IDS_VLD_SVAR_RULE_TITLE"), true);
        setLocationRelativeTo(mainParent);
    }

    @Override
    protected void init() {
        super.init();
        mRulesTab = new SingleVariableRulesTab(this);
        mRulesMap = new HashMap<SingleVariableRule, SingleVariableRule>();
        addTab(getResString("IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION"), mRulesTab);
        pack();
        mRulesTab.afterPack();
        mRulesTab.setCrossRules(((ValidateDataDlg) mParentDlg).getCrossVarRulesTab().getCrossVariableRules());
    }

    @Override
    protected void loadState(DialogDataModel state) {
        SerializableObject[] singleVarRules = state.getSerializableArray("SINGLE_VARIABLE_RULES");
        List<SingleVariableRule> rulesList = new ArrayList<SingleVariableRule>();

        if (singleVarRules != null) {
            // Edit clones, remembering the original of each
            mRulesMap.clear();
            for (SerializableObject serObj : singleVarRules) {
                SingleVariableRule originalRule = (SingleVariableRule) serObj;
                try {
                    SingleVariableRule copiedRule = originalRule.clone();
                    rulesList.add(copiedRule);
                    mRulesMap.put(copiedRule, originalRule);
                } catch (CloneNotSupportedException ex) {
                    ComponentState.trace1(ex.getMessage(), ComponentState.TRACE_GENERAL);
                }
            }
        }

        mRulesTab.setRules(rulesList, (Map) state.getObject("VARIABLE_RULE_MAP"));
    }

    private boolean isRuleComplete(SingleVariableRule varRule) {
        boolean isValid = false;
        isValid |= (varRule.getMaximumValue() != null && varRule.getMaximumValue().length() > 0);
        isValid |= (varRule.getMinimumValue() != null && varRule.getMinimumValue().length() > 0);
        isValid |= (varRule.getValues() != null && !varRule.getValues().isEmpty());
        return isValid;
    }

    @Override
    protected boolean saveState(DialogDataModel state) {
        boolean isOK = super.saveState(state);

        if (isOK) {
        	// Remove invalid rules
            List<SingleVariableRule> rulesList = mRulesTab.getRules();
            Iterator<SingleVariableRule> iterRules = rulesList.iterator();
            while (iterRules.hasNext()) {
                SingleVariableRule varRule = iterRules.next();                
                // A rule is dropped from the list returned by getRules when it checks a range with
                // both bounds empty and sets none of the five flags. Example: within range,
                // minimum "" and maximum "", all flags off is removed; the same rule with minimum
                // "0" is kept.
                if (varRule.getCurrentValidValues() == SingleVariableRule.ValidValues.eWITHIN_RANGE &&
                		varRule.getMaximumValue().equals("") &&
                		varRule.getMinimumValue().equals("") &&
                		!varRule.isFlagUserMissingValues() &&
            			!varRule.isFlagSystemMissingValues() &&
            			!varRule.isFlagBlankValues() &&
            			!varRule.isFlagUnlabeledValues() && 
            			!varRule.isFlagNonIntegerValues()
            			) {
                	iterRules.remove();
                }
            }
        	
            List<SingleVariableRule> newRules = new ArrayList<SingleVariableRule>();
            // A clone found in the map copies its flags, valid-values mode, date format, case
            // sensitivity, bounds, name, type and values onto its original, and the original is
            // stored in its place. Rules not in the map are stored unchanged.
            for (SingleVariableRule iterRule : rulesList) {
                if (mRulesMap.containsKey(iterRule)) {
                    SingleVariableRule origObj = mRulesMap.get(iterRule);
                    origObj.setFlagBlankValues(iterRule.isFlagBlankValues());
                    origObj.setFlagNonIntegerValues(iterRule.isFlagNonIntegerValues());
                    origObj.setFlagSystemMissingValues(iterRule.isFlagSystemMissingValues());
                    origObj.setFlagUnlabeledValues(iterRule.isFlagUnlabeledValues());
                    origObj.setFlagUserMissingValues(iterRule.isFlagUserMissingValues());
                    origObj.setCurrentValidValues(iterRule.getCurrentValidValues());
                    origObj.setDateFormat(iterRule.getDateFormat());
                    origObj.setCaseSensitive(iterRule.isCaseSensitive());
                    origObj.setMaximumValue(iterRule.getMaximumValue());
                    origObj.setMinimumValue(iterRule.getMinimumValue());
                    origObj.setName(iterRule.getName());
                    origObj.setType(iterRule.getType());
                    origObj.setValues(iterRule.getValues());
                    newRules.add(origObj);
                } else {
                    newRules.add(iterRule);
                }
            }
            state.putSerializableArray("SINGLE_VARIABLE_RULES", newRules.toArray(new SerializableObject[newRules.size()]));
        }
        // Set on every call, even when the base save fails.
        state.putBoolean(SINGLE_RULES_ADDED_UPDATED, true);
        return isOK;
    }
}
