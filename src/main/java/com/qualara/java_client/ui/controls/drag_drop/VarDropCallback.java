/*
 * Callback pair that receives a source list, a destination list and a variable array: canDrop
 * answers yes or no, while processDrop acts and returns nothing.
 */
package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;

public interface VarDropCallback
{
    abstract boolean canDrop( VariableList source, VariableList dest, ISpssVariable[] vars  );
    abstract void processDrop( VariableList source, VariableList dest, ISpssVariable[] vars );
}
