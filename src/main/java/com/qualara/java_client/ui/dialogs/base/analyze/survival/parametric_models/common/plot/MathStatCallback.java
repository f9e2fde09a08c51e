/*
 * Gives the renderer the variable-to-VarInfo map and the display label for each statistic.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.plot;

import java.util.HashMap;

public interface MathStatCallback {
	public HashMap<String, SurvivalParametricCommonPlotSubDlg.VarInfo> getVarNameToValueMap();
	public String getStaticMathStatText(MathStat ms);
}
