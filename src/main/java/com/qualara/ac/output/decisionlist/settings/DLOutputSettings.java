/*
 * Stores the rule-set model kind for decision-list output, which ModelInformation sets during
 * extraction and reads back to decide whether to count ensemble trials.
 */
package com.qualara.ac.output.decisionlist.settings;

import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.RuleSetModelType;

public class DLOutputSettings extends OutputSettingBase
{
    /**
     * Stays UNDEFINED until extraction sees an algorithm name of RuleSet or DecisionList; any
     * other name leaves it unchanged.
     */
    private RuleSetModelType mModelType = RuleSetModelType.UNDEFINED;

    @Override
    public void setRulesetModelType(final RuleSetModelType modelType)
    {
        this.mModelType = modelType;
    }

    @Override
    public RuleSetModelType getRulesetModelType()
    {
        return this.mModelType;
    }

}
