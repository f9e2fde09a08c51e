/*
 * Supplies a dialog's current source variables on request through one getter.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.util.ArrayList;

public interface SurvivalParametricSrcVarListRetriever 
{
	ArrayList<ISpssVariable> getCurrentSrcVariables();
}
