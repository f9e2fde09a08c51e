/*
 * Tabbed sub-dialog that edits the cross-variable rules of the Validate Data dialog. init builds
 * the rules tab and hands it the single-variable rules from the parent dialog's single-rules tab.
 * loadState gives the tab clones of the stored rules. saveState copies the edits back onto the
 * stored originals, so objects held elsewhere see them, and then stores the result.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.CrossVariableRule;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.CrossVariableRulesTab;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValidateDataCrossRules extends BaseTabbedSubDialog 
{	
    /**
     * State key of the flag that saveState sets on every call, even when the base save fails.
     */
    String CROSS_RULES_ADDED_UPDATED = "IDS_CROSS_RULES_ADDED_UPDATED";

    private CrossVariableRulesTab mRulesTab;
    
    // Saving states
    private Map<CrossVariableRule, CrossVariableRule> mRulesMap;
	
	public ValidateDataCrossRules(BaseProcedureDialog mainParent) {
		super(mainParent, mainParent.getResString("IDS_VLD_CVAR_RULE_TITLE"), true);
		setLocationRelativeTo(mainParent);
	}	

	@Override
	protected void init() {
		super.init();
		mRulesMap = new HashMap<CrossVariableRule, CrossVariableRule>();
		mRulesTab = new CrossVariableRulesTab(this);		
		addTab(getResString("IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION"), mRulesTab);	
		mRulesTab.setSingleRules(((ValidateDataDlg)mParentDlg).getSingleVarRulesTab().getRules());	
		pack();
	}	

	@Override
	protected void loadState(DialogDataModel state) {
        SerializableObject[] crossVarRules = state.getSerializableArray("IDS_CROSS_VARIABLE_RULES");
        List<CrossVariableRule> rulesList = new ArrayList<CrossVariableRule>();
        if (crossVarRules != null) {
        	// Edit clones, remembering the original of each
        	mRulesMap.clear();
        	for (SerializableObject serObj: crossVarRules) {
        		CrossVariableRule orginalRule = (CrossVariableRule)serObj;
        		try {
        			CrossVariableRule copiedRule = orginalRule.clone();
        			rulesList.add(copiedRule);
        			mRulesMap.put(copiedRule, orginalRule);
        		} catch (CloneNotSupportedException ex) {
        			ComponentState.trace1(ex.getMessage(), ComponentState.TRACE_GENERAL);
        		}
        	}   	
        }                
		mRulesTab.setRules(rulesList);
	}

	@Override
	protected boolean saveState(DialogDataModel state) {
        boolean isOK = super.saveState(state);

        if (isOK) {
            List<CrossVariableRule> rulesList = mRulesTab.getRules();
            List<CrossVariableRule> newRules = new ArrayList<CrossVariableRule>();

            for (CrossVariableRule iterRule : rulesList) {
                if (iterRule.getName().length() > 0 && iterRule.getLogicalExpression().length() > 0) {
                    if (mRulesMap.containsKey(iterRule)) {
                        CrossVariableRule origObj = mRulesMap.get(iterRule);
                        origObj.setName(iterRule.getName());
                        origObj.setLogicalExpression(iterRule.getLogicalExpression());
                        newRules.add(origObj);
                    } else {
                        newRules.add(iterRule);
                    }
                }
            }
            state.putSerializableArray("IDS_CROSS_VARIABLE_RULES", newRules.toArray(new SerializableObject[newRules.size()]));
        }
        state.putBoolean(CROSS_RULES_ADDED_UPDATED, true);
        return isOK;
	}
	
}
