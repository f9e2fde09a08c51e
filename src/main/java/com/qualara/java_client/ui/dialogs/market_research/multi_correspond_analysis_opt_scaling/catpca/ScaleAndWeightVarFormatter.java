/*
 * Builds a variable's list text from the VariableScaleDecoration stored under its id. The text is
 * the name followed, in parentheses, by the weight and the localized scaling level, and, for the
 * two spline levels, by the degree and interior knot count. The container supplies the resource
 * string for the level.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.dialogs.BaseDialog;

public class ScaleAndWeightVarFormatter extends SpssVarFormatter
{
    private BaseDialog mContainer;

    public ScaleAndWeightVarFormatter(TargetVariableList varList, BaseDialog container)
    {
        super(varList);
        mContainer = container;
    }

    @Override
    public String getDisplayText(ISpssVariable var)
    {
        // With the list model's defaults (weight 1, spline ordinal, degree 2, 2 knots), a variable
        // named age shows as age(1 L 2 2), where L is the level's resource text; a non-spline
        // level gives age(1 L).
        VariableScaleDecoration decoration = (VariableScaleDecoration)getVarMap().get(var.getId().asInt());
        OptimalScalingLevel scale = decoration.getOptimalScalingLevel();
        String name = "(" + decoration.getWeight() + " " + mContainer.getResString(scale.getRepresentation());
        if (scale == OptimalScalingLevel.eSPLINE_NOMINAL || scale == OptimalScalingLevel.eSPLINE_ORDINAL)
        {
            name += (" " + decoration.getDegree() + " " +
                    decoration.getInteriorKnots());
        }
        name += ")";
        return var.getName() + name;
    }
}
