/*
 * Builds a variable's list text as its name followed, in parentheses, by the localized scaling
 * level, with degree and interior knots added for spline nominal or ordinal. Unlike
 * ScaleAndWeightVarFormatter, it leaves out the weight.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.dialogs.BaseDialog;

public class ScaleVarFormatter extends SpssVarFormatter
{
    private BaseDialog mContainer;

    public ScaleVarFormatter(TargetVariableList varList, BaseDialog container)
    {
        super(varList);
        mContainer = container;
    }

    @Override
    public String getDisplayText(ISpssVariable var)
    {
        // With spline ordinal, degree 2 and 2 knots, a variable named age shows as age(L 2 2), L
        // being the level's resource text; any other level gives age(L).
        VariableScaleDecoration decoration = (VariableScaleDecoration)getVarMap().get(var.getId().asInt());
        OptimalScalingLevel scale = decoration.getOptimalScalingLevel();
        String name = "(" + mContainer.getResString(scale.getRepresentation());
        if (scale == OptimalScalingLevel.eSPLINE_NOMINAL || scale == OptimalScalingLevel.eSPLINE_ORDINAL)
        {
            name += (" " + decoration.getDegree() + " " +
                    decoration.getInteriorKnots());
        }
        name += ")";
        return var.getName() + name;
    }
}
