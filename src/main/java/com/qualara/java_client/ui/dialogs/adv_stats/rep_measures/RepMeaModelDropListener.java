/*
 * Handles drops onto the lists of a repeated-measures dialog, choosing a path from the kind of
 * list the items came from and the kind of list they land on. Drops from a PlainList or
 * VariableList into a ModelTermsList pass through a move-handler veto, a duplicate check, a size
 * limit and the handler's pre-move and rewrite steps, and are then inserted at the row under the
 * pointer. Drops from a ModelTermsList either reorder terms in the same list or move them to
 * another terms list, or take terms out and select the matching entries in a variable or plain
 * list. Each drop first refreshes mParentDlg and mTargetVarsVector from the enclosing BaseDialog,
 * and the duplicate check and alert messages rely on them.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.rep_measures;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ModelsListDropListener;
import com.qualara.java_client.ui.dialogs.common.IModelTermsListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Container;
import java.awt.Point;
import java.util.HashSet;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

public class RepMeaModelDropListener extends ModelsListDropListener {

    public RepMeaModelDropListener(JList dropTarget, IModelTermsListVarMoveHandler modelListVarMoveHandler) {
        super(dropTarget, modelListVarMoveHandler);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void itemDropped(DropEvent dropEvent) {
        // A drop is ignored unless its location lies inside this target and the inherited canDrop
        // accepts the drag source adapter.
        boolean bOkToDrop = ( contains( dropEvent.getDropLocation() ) && canDrop( dropEvent.getDragSourceAdapter() ) );
        if(!bOkToDrop) return;

        Object dropSourceObj = dropEvent.getSource();
        // mParentDlg and mTargetVarsVector are rebuilt on every drop, so the duplicate check below
        // sees the dialog as it is now. If the top-level ancestor is not a BaseDialog, the values
        // from an earlier drop are kept.
        Container parentContainer = mDropTarget.getTopLevelAncestor();
        if( parentContainer instanceof BaseDialog ) {
            mParentDlg = (BaseDialog)parentContainer;
            mTargetVarsVector = new Vector<>();
            recursiveGetTermsListVars( parentContainer );
        }

        Point dropLoc;

        // Clear the previous timer
        if ( mLastPosition != null ) {
            // Clearing the hover position and stopping the timer keeps anything still pending from
            // the drag from firing after the drop.
            mLastPosition = null;
            if ( mTimer != null ) {
                mTimer.stop();
            }
        }

        // Items dragged from a PlainList are only accepted by a ModelTermsList target; dropping
        // onto a PlainList does nothing.
        if ( dropSourceObj instanceof PlainList ) {

            // no self dragging
            if (mDropTarget instanceof PlainList){
                return;
            }

            else if ( mDropTarget instanceof ModelTermsList ) {
                final ModelTermsList dropTerms = (ModelTermsList)mDropTarget;
                final PlainList dropSource = (PlainList)dropSourceObj;
                Object tempTransferData = dropEvent.getTransferData();
                if( tempTransferData == null ) return;
                // Transfer data of an unexpected type trips the assertion when assertions are
                // enabled, and otherwise just abandons the drop.
                if(! (tempTransferData instanceof PlainList.TransferData)) {
                    assert( false );
                    return;
                }
                PlainList.TransferData transferData = (PlainList.TransferData)tempTransferData;
                Object []transDroppedItems = transferData.getVariables();

                // Let the move handler veto the drag
                if( mModelListVarMoveHandler != null ) {
                    // The handler can veto the drag outright, before any message is shown and
                    // before the target is touched.
                    if (!mModelListVarMoveHandler.isDragAllowed(dropSource, dropTerms, transDroppedItems) ) {
                        return;
                    }
                }

                // With eAutoDragMove the duplicate scan is skipped. Otherwise any dropped item
                // equal to an entry of mTargetVarsVector shows the duplicate message and cancels
                // the whole drop, so nothing is inserted even when the other items are new.
                if(dropTerms.getDragType() != ModelTermsList.DragType.eAutoDragMove){
                // duplicates are only rejected here when the drag type is not auto-move
                String errMsg = "";
                for (Object droppedItem : transDroppedItems) {
                    if( mTargetVarsVector.contains(droppedItem) ) {

                        errMsg = mParentDlg.getResString("ERR_MODEL_DUPLICATE_MSG");
                        SpssAlertOptionPane.showInformationMessageDialog(
                                                mParentDlg,
                                                errMsg,
                                                VersionInfo.getAppVersionString()
                                            );
                        // Focus goes back to the drag source on a later event-queue turn, after
                        // the message call has returned.
                        SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								dropSource.requestFocus();
							}
						});
                        return;
                    }
                }

                }
                
                // Check max-limit for target list (-1 means unlimited)
                if ( dropTerms.getMaxLimitOfList() != -1 ) {
                    // The whole drop is rejected when the new total would pass the limit. With a
                    // limit of 5, 4 items present and 2 dropped, 6 > 5, so nothing is added.
                    if ( transDroppedItems.length + dropTerms.getModel().getSize() > dropTerms.getMaxLimitOfList() ) {
                        String errMsg = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), dropTerms.getMaxLimitOfList());
                        SpssAlertOptionPane.showInformationMessageDialog( mParentDlg, errMsg, VersionInfo.getAppVersionString() );
                        SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								dropSource.requestFocus();
							}
						});
                        return;
                    }
                }

                if( mModelListVarMoveHandler != null ) {
                    // The handler may still refuse the move after all checks have passed; false
                    // cancels the drop and returns focus to the source.
                    if( mModelListVarMoveHandler.preMoveVariables( transDroppedItems, dropTerms ) == false ) {
                        SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								dropSource.requestFocus();
							}
						});
                        return;
                    }
                    // The handler can replace the dropped items. A null result abandons the drop
                    // here, whereas the terms-to-terms path keeps the original items in that case.
                    transDroppedItems = mModelListVarMoveHandler.getModifiedData(transDroppedItems, dropSource, dropTerms );
                    if( transDroppedItems == null )
                        return;
                }

                DefaultListModel toTermsModel = (DefaultListModel) dropTerms.getModel();
                // The point is cloned because convertPointFromScreen rewrites its argument in
                // place, and the event's own drop location must not change.
                dropLoc = (Point) dropEvent.getDropLocation().clone();

                // Convert p from the screen coordinate space to the component's one
                SwingUtilities.convertPointFromScreen(dropLoc, dropTerms);
                int locationIndex = dropTerms.locationToIndex( dropLoc );

                // If no item is under the caret (locationIndex == -1)
                // then set the locationIndex to one past last index
                int lastIndex = toTermsModel.getSize();

                if (locationIndex < 0) {
                    locationIndex = lastIndex;
                } else {
                    // A drop on the lower half of a row inserts after that row. In a three-row
                    // list, the lower half of row 2 gives 3, which equals the size and so appends;
                    // the upper half inserts before row 2.
                    if (!dropTerms.itemInUpperHalf( dropLoc ) ) {
                        locationIndex++;
                    }

                    // bounds check
                    if (locationIndex > lastIndex) {
                        locationIndex = lastIndex;
                    }
                }

                // Insert new elements one by one.
                handlePlainListToTermsList( transDroppedItems, dropTerms, locationIndex);

            }
        }

        // Runs the same checks as the PlainList branch. It also captures the source's selected
        // indices and passes them to the insert step.
        if ( dropSourceObj instanceof VariableList ) {

            // no self dragging
            if (mDropTarget instanceof VariableList){
                return;
            }

            else if ( mDropTarget instanceof ModelTermsList ) {
                final ModelTermsList dropTerms = (ModelTermsList)mDropTarget;
                final VariableList dropSource = (VariableList)dropSourceObj;
                Object tempTransferData = dropEvent.getTransferData();
                if( tempTransferData == null ) return;
                if(! (tempTransferData instanceof VariableList.TransferData)) {
                    assert( false );
                    return;
                }
                // The transfer data carries both the dropped variables and, read further down, the
                // selected indices in the source list.
                VariableList.TransferData transferData = (VariableList.TransferData)tempTransferData;
                Object []transDroppedItems = transferData.getVariables();

                // Let the move handler veto the drag
                if( mModelListVarMoveHandler != null ) {
                    if (!mModelListVarMoveHandler.isDragAllowed(dropSource, dropTerms, transDroppedItems) ) {
                        return;
                    }
                }

                if(dropTerms.getDragType() != ModelTermsList.DragType.eAutoDragMove){
                // duplicates are only rejected here when the drag type is not auto-move
                String errMsg = "";
                for (Object droppedItem : transDroppedItems) {
                    if( mTargetVarsVector.contains(droppedItem) ) {

                        errMsg = mParentDlg.getResString("ERR_MODEL_DUPLICATE_MSG");
                        SpssAlertOptionPane.showInformationMessageDialog(
                                                mParentDlg,
                                                errMsg,
                                                VersionInfo.getAppVersionString()
                                            );
                        SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								dropSource.requestFocus();
							}
						});
                        return;
                    }
                }

                }

                // Check max-limit for target list (-1 means unlimited)
                if ( dropTerms.getMaxLimitOfList() != -1 ) {
                    if ( transDroppedItems.length + dropTerms.getModel().getSize() > dropTerms.getMaxLimitOfList() ) {
                        String errMsg = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), dropTerms.getMaxLimitOfList());
                        SpssAlertOptionPane.showInformationMessageDialog( mParentDlg, errMsg, VersionInfo.getAppVersionString() );
                        SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								dropSource.requestFocus();
							}
						});
                        return;
                    }
                }

                if( mModelListVarMoveHandler != null ) {
                    if( mModelListVarMoveHandler.preMoveVariables( transDroppedItems, dropTerms ) == false ) {
                        SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								dropSource.requestFocus();
							}
						});
                        return;
                    }
                    transDroppedItems = mModelListVarMoveHandler.getModifiedData(transDroppedItems, dropSource, dropTerms );
                    if( transDroppedItems == null )
                        return;
                }

                //NEVER REVERSE - use indices from left to right
                int []original_droppedVariablesIndexes = transferData.getSelectedIndices();

                DefaultListModel toTermsModel = (DefaultListModel) dropTerms.getModel();
                dropLoc = (Point) dropEvent.getDropLocation().clone();

                // Convert p from the screen coordinate space to the component's one
                SwingUtilities.convertPointFromScreen(dropLoc, dropTerms);
                int locationIndex = dropTerms.locationToIndex( dropLoc );

                // If no item is under the caret (locationIndex == -1)
                // then set the locationIndex to one past last index
                int lastIndex = toTermsModel.getSize();

                if (locationIndex < 0) {
                    locationIndex = lastIndex;
                } else {
                    if (!dropTerms.itemInUpperHalf( dropLoc ) ) {
                        locationIndex++;
                    }

                    // bounds check
                    if (locationIndex > lastIndex) {
                        locationIndex = lastIndex;
                    }
                }

                // Insert new elements one by one.
                handleVariableListToTermsList( transDroppedItems, dropSource, dropTerms, original_droppedVariablesIndexes, locationIndex);

            }
        }
        else if(dropSourceObj instanceof ModelTermsList) {

            // Dragging from a ModelTermsList.
            final ModelTermsList dropSource = (ModelTermsList)dropSourceObj;

            // Dragging to another ModelTermsList
            if(mDropTarget instanceof ModelTermsList) {

                final ModelTermsList dropTerms = (ModelTermsList)mDropTarget;

                // No veto or limit check runs before the insert position is worked out. The move
                // handler is consulted only when the target is a different list.
                Object tempTransferData = dropEvent.getTransferData();
                if( tempTransferData == null ) return;
                if(! (tempTransferData instanceof ModelTermsList.TermsTransferData)) {
                    assert( false );
                    return;
                }
                ModelTermsList.TermsTransferData transferData = (ModelTermsList.TermsTransferData)tempTransferData;
                Object []transDroppedItems = transferData.getVariables();

                //NEVER REVERSE - use indices from left to right
                int []original_droppedVariablesIndexes = transferData.getSelectedIndices();

                DefaultListModel toTermsModel = (DefaultListModel) dropTerms.getModel();
                dropLoc = (Point) dropEvent.getDropLocation().clone();

                // Convert p from the screen coordinate space to the component's one
                SwingUtilities.convertPointFromScreen(dropLoc, dropTerms);
                int locationIndex = dropTerms.locationToIndex( dropLoc );

                // If no item is under the caret (locationIndex == -1)
                // then set the locationIndex to one past last index
                int lastIndex = toTermsModel.getSize();

                // The insert index is computed exactly as in the other branches, so it always ends
                // up between 0 and the target's size.
                if (locationIndex < 0) {
                    locationIndex = lastIndex;
                } else {
                    if (!dropTerms.itemInUpperHalf( dropLoc ) ) {
                        locationIndex++;
                    }

                    // bounds check
                    if (locationIndex > lastIndex) {
                        locationIndex = lastIndex;
                    }
                }

                // Dropping back onto the source list only reorders it through
                // handleWithinSameTermsList, without consulting the move handler.
                if(dropTerms==dropSource) {
                    handleWithinSameTermsList( transDroppedItems, dropTerms, locationIndex );
                    SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							dropTerms.requestFocus();
						}
					});
                } else {
                    if( mModelListVarMoveHandler != null ) {
                        if (!mModelListVarMoveHandler.isDragAllowed(dropSource, dropTerms, transDroppedItems) ) {
                            return;
                        }
                    }

                    if( mModelListVarMoveHandler != null ) {
                        if( mModelListVarMoveHandler.preMoveVariables( transDroppedItems, dropTerms ) == false ) {
                            SwingUtilities.invokeLater(new Runnable() {
            					@Override
            					public void run() {
            						dropSource.requestFocus();
            					}
            				});
                            return;
                        }
                        // Unlike the PlainList and VariableList paths, a null result from
                        // getModifiedData keeps the original items instead of cancelling the drop.
                        Object []modifiedItems = mModelListVarMoveHandler.getModifiedData(transDroppedItems, dropSource, dropTerms );
                        if( modifiedItems != null )
                            transDroppedItems = modifiedItems;
                    }

                    // Both the possibly rewritten items and the source's original selected indices
                    // go to the inherited move routine.
                    handleTermsListToTermsList( transDroppedItems, dropSource, dropTerms, locationIndex, original_droppedVariablesIndexes);
                }
            }

            // Dragging to a VariableList
            else if(mDropTarget instanceof VariableList) {
                Object tempTransferData = dropEvent.getTransferData();
                if( tempTransferData == null ) return;
                if( !(tempTransferData instanceof ModelTermsList.TermsTransferData) ) {
                    assert( false );
                    return;
                }
                // These items are used only for the veto, because handleTermsListToVariableList
                // receives just the source list.
                String []transDroppedItems = ((ModelTermsList.TermsTransferData)tempTransferData).getVariables();

                if( mModelListVarMoveHandler != null ) {
                    if (!mModelListVarMoveHandler.isDragAllowed(dropSource, mDropTarget, transDroppedItems) ) {
                        return;
                    }
                }

                // Focus moves to the target list on a later event-queue turn, once the move has
                // finished.
                handleTermsListToVariableList((ModelTermsList) dropSourceObj);
                final JList droppedToList = mDropTarget;
                SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						droppedToList.requestFocus();
					}
				});
            }
            
            // Dragging to a PlainList
            else if(mDropTarget instanceof PlainList) {
                Object tempTransferData = dropEvent.getTransferData();
                if( tempTransferData == null ) return;
                if( !(tempTransferData instanceof ModelTermsList.TermsTransferData) ) {
                    assert( false );
                    return;
                }
                String []transDroppedItems = ((ModelTermsList.TermsTransferData)tempTransferData).getVariables();

                if( mModelListVarMoveHandler != null ) {
                    if (!mModelListVarMoveHandler.isDragAllowed(dropSource, mDropTarget, transDroppedItems) ) {
                        return;
                    }
                }

                // handleTermsListToPlainList works from the source's current selection, not from
                // the transfer data.
                handleTermsListToPlainList((ModelTermsList) dropSourceObj, mDropTarget);
                final JList droppedToList2 = mDropTarget;
                SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						droppedToList2.requestFocus();
					}
				});

            }
        }
    }

    /**
     * Each item goes in at locationIndex + i, so the dropped order is kept: two items dropped at 1
     * land at 1 and 2. The new items are then selected and the target gets focus. locationIndex
     * must lie between 0 and the model size, which itemDropped ensures.
     */
    protected void handlePlainListToTermsList(Object [] transDroppedItems, ModelTermsList dropTarget, int locationIndex) {
        Object droppedItem;
        DefaultListModel dropTargetModel = (DefaultListModel)dropTarget.getModel();

        int i = 0;
        int sz = transDroppedItems.length;
        while(i < sz) {

            droppedItem = transDroppedItems[i];

            // Insert it at given location.
            dropTargetModel.insertElementAt( droppedItem, locationIndex + i );
            i++;
        } // end while(i < sz) {

        dropTarget.setSelection(transDroppedItems);

        requestFocusOnList( dropTarget );
    }

    /**
     * Takes the selected terms out of the source and selects the target entries whose names occur
     * in those terms; the target's contents are not changed here. Selected indices are walked from
     * last to first, so each removal leaves the earlier selected positions where they were.
     */
    public void handleTermsListToPlainList( ModelTermsList dragSource, JList dropTarget) {

        HashSet<Integer> selectedIndices = new HashSet<Integer>();
        int []indices = dragSource.getSelectedIndices();
        for (int i=indices.length-1; i>=0; --i) {
            int index = indices[i];
            Object elementInTermsList = dragSource.getModel().getElementAt(index);
            ((DefaultListModel)dragSource.getModel()).removeElement(elementInTermsList);
            int indxOnDrop[] = new int[100];
            // For a VariableList target the term's parts are matched against variable names; for a
            // PlainList they are matched against the entries themselves.
            if( dropTarget instanceof VariableList)
                indxOnDrop = selectIndices(elementInTermsList.toString(), (VariableList)dropTarget);
            else if( dropTarget instanceof PlainList)
                indxOnDrop = selectIndices(elementInTermsList.toString(), (PlainList)dropTarget);
            // The HashSet merges indices that several terms share; for example, the terms a*b and
            // a select entry a only once.
            for (int k : indxOnDrop)
                selectedIndices.add(k);
        }
        // getIntArray returns null when nothing matched, and the target's selection is then left
        // as it was.
        indices = getIntArray(selectedIndices);
        if (indices!=null)
            dropTarget.setSelectedIndices(indices);

    }

    /**
     * Copies the set into an array in the set's iteration order. An empty set gives null rather
     * than an empty array.
     */
    private int [] getIntArray(HashSet<Integer> al) {
        int []sortedIndices = null;
        if (al.size()>0) {
            sortedIndices = new int[al.size()];
            int i=0;
            for (int val : al) {
                sortedIndices[i] = val;
                ++i;
            }
        }
        return sortedIndices;
    }

    // Indices of the list entries named by the '*'-separated parts of the term
    private int [] selectIndices(String str, VariableList varList) {
        Vector<Integer> indexes = new Vector<Integer>();
        // A term such as "a*b" splits into a and b. Every index whose variable name equals a part
        // is added, so a row matching several parts appears several times.
        StringTokenizer strTk = new StringTokenizer(str, "*");
        while (strTk.hasMoreTokens()) {
            String stmp = strTk.nextToken();
            for (int k = 0; k<varList.getModel().getSize(); ++k)
                if (stmp.equals(varList.getModel().getElementAt(k).getName()))
                    indexes.add(Integer.valueOf(k));
        }
        int []res = new int[indexes.size()];
        for (int j=0; j<res.length; ++j)
            res[j] = indexes.get(j);

        return res;
    }

    /**
     * Matches the same way as the VariableList overload, but compares each part with the list's
     * elements using equals.
     */
    private int [] selectIndices(String str, PlainList plainList) {
        Vector<Integer> indexes = new Vector<Integer>();
        StringTokenizer strTk = new StringTokenizer(str, "*");
        while (strTk.hasMoreTokens()) {
            String stmp = strTk.nextToken();
            for (int k = 0; k<plainList.getModel().getSize(); ++k)
                if (stmp.equals(plainList.getModel().getElementAt(k)))
                    indexes.add(Integer.valueOf(k));
        }
        int []res = new int[indexes.size()];
        for (int j=0; j<res.length; ++j)
            res[j] = indexes.get(j);

        return res;
    }
}
