package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.controls.PlainList;

import javax.swing.JList;

/**
 * Same contract as IModelTermsListVarMoveHandler, but for a PlainList target.
 */
public interface IPlainListVarMoveHandler
{
    /**
     * Apply our type restrictions to terms being moved and do further
     * analysis, if desired
     * 
     * @param selSpssTerms of vars being moved
     * @param mtList the list the terms are being moved into
     */
    boolean preMoveVariables(Object[] selSpssTerms, PlainList mtList);

    /**
     * Once we know we're allowed drop the specified terms into the list, we
     * need to do a final adjustment on those terms.  This is where you can add
     * non-standard terms to the list, if desired, or changed the format of the
     * terms.
     * 
     * @return  The modified terms that are being added to the list.
     */
    Object[] getModifiedData(Object[] selSpssTerms, 
                             JList fromList, PlainList mtList);

    /**
     * Called when a drag operation is encountered on the specified list.
     * UI may want to disable drag/drop for the list/dialog at that point.
     * 
     * @param source The source JList
     * @param destination  The destination JList
     * @param terms        The terms being moved from the source to the destination
     */
    public boolean isDragAllowed(JList source, JList destination, Object[] terms);
}
