/*
 * Single-method callback that returns the current source variables as an ArrayList of
 * ISpssVariable.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.util.ArrayList;

public interface MetaSrcVarListRetriever {
	public ArrayList<ISpssVariable> getCurrentSrcVariables();
}
