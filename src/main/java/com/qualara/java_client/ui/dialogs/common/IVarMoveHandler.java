/*
 * Hook consulted before variables are moved into a VariableList, returning a boolean for the
 * attempted move.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;

public interface IVarMoveHandler
{
    boolean preMoveVariables(ISpssVariable[] selSpssVars, VariableList varList);
}
