package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Container;

/**
 * A variable-list drop listener that hands the accept decision and the move itself to a
 * VarDropCallback.
 */
public class CallbackVarDropListener extends VarListDropListener
{

    private VarDropCallback mCallback;
    
    public CallbackVarDropListener(VariableList dropTarget, VarDropCallback callback)
    {
        super(dropTarget);
        mCallback = callback;
    }
    
    /**
     * Walks the component tree recursively and wires drag and drop into every VariableList found.
     * The nested children of a VariableList are not searched.
     */
    public static void addDragAdapters(DragPane dragPane, Component comp, VarDropCallback callback)
    {
        if (comp instanceof VariableList)
        {
            VariableList varList = (VariableList) comp;
            DialogUtil.modifyMouseInputListeners(varList, new ListDragAdapter(varList, dragPane, "VariableList"));
            dragPane.addDropListener(new CallbackVarDropListener(varList, callback));
        }
        else if (comp instanceof Container)
        {
            Component[] components = ((Container) comp).getComponents();
            for (Component c : components)
            {
                addDragAdapters(dragPane, c, callback);
            }
        }
    }
                
    /**
     * Triggered when the user drops the list of dragged variables onto the list. If the drop is valid, the model is updated
     * to reflect this. Differs from the default version of this method (in the super class) in that it first consults
     * the call back object that was passed in.
     *
     * @param dropEvent the DropEvent object containing the dropped Transferable objects
     */
    public void itemDropped(DropEvent dropEvent)
    {
        if (mLastPosition != null)
        {
            mLastPosition = null;
            if (mTimer != null) mTimer.stop();
        }
        mDropTarget.getFocusHighlighter().setHighlightBorder(false);

        // The cast assumes every drop reaching this listener comes from a VariableList. Any other
        // source throws ClassCastException.
        VariableList source = (VariableList)dropEvent.getSource();
        Object object = dropEvent.getTransferData();
        if (object == null) return;
        if (object instanceof VariableList.TransferData)
        {
            ISpssVariable[] dragVector = ((VariableList.TransferData)object).getVariables();

            // The callback decides both whether the drop is allowed and how it is processed. The
            // base class's model update is never run.
            if (!contains(dropEvent.getDropLocation()) || !this.mCallback.canDrop(source, mDropTarget, dragVector)) return;

            mCallback.processDrop(source, mDropTarget, dragVector);
        }
        else
        {
            assert (false);
            return;
        }
    }
    
}
