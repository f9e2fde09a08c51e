/*
 * Handles a drop onto a model terms list or a variable list in a dialog, and picks the work by the
 * source and target list types. It first checks that the drop lies inside this target and that the
 * drag content is acceptable. It then looks up the terms already in the dialog and clears any
 * pending drag position and timer. From there it hands off to one of four helpers: variable list
 * to terms list, reorder within one terms list, terms list to another terms list, or terms list
 * back to a variable list. The optional move handler can veto any cross-list move and can, except
 * when dropping back onto a variable list, replace the dragged items.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.multinomial_logistic;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ModelsListDropListener;
import com.qualara.java_client.ui.dialogs.common.IModelTermsListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Container;
import java.awt.Point;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * Drag and drop listener class for MLR dialog's model terms list. MLR's model terms list needs to be special in
 * nature because of end to end support for drag drop terms within list (change of order), from variable list to
 * terms list, from terms list to variable list etc.
 */
public class MultiLogisticModelDropListener extends ModelsListDropListener {

    /**
     * Both arguments are also passed to the superclass, and are kept here as the target and
     * handler that itemDropped reads.
     */
    public MultiLogisticModelDropListener(JList dropTarget, IModelTermsListVarMoveHandler modelListVarMoveHandler) {
        super(dropTarget, modelListVarMoveHandler);
        mDropTarget = dropTarget;
        mModelListVarMoveHandler = modelListVarMoveHandler;
    }

    /**
     * Performs the actual work when a drop happens on this drop target.
     * @param dropEvent - instance of DropEvent that has all the required info
     */
    @Override
    public void itemDropped(final DropEvent dropEvent) {
        // The drop location is in screen coordinates, and is converted to list coordinates further
        // down.
        if (!contains(dropEvent.getDropLocation())) {
            return;  // don't bother to accept the drop if it happened outside this droptarget
        }
        if (!canDrop(dropEvent.getDragSourceAdapter())) {
            return;  // or if we don't have acceptable content
        }
        // finally, lets do the drop operation:
        Object src = dropEvent.getSource();
        // A fresh vector is set in the field before recursiveGetTermsListVars runs over the
        // dialog. It is the only thing that can fill the vector, which the duplicate check below
        // then reads.
        Container parent = mDropTarget.getTopLevelAncestor();
        if (parent instanceof BaseDialog) {
            mParentDlg = (BaseDialog) parent;
            mTargetVarsVector = new Vector();
            recursiveGetTermsListVars(parent);
        }

        // Drag-over position state is dropped and its timer stopped before the drop is applied.
        if (mLastPosition != null) {
            mLastPosition = null;
            if (mTimer != null) {
                mTimer.stop();
            }
        }

        if (src instanceof VariableList) {
            // Dropping variables onto another variable list does nothing.
            if (mDropTarget instanceof VariableList) {
                return;
            } else if (mDropTarget instanceof ModelTermsList) {
                final ModelTermsList target = (ModelTermsList) mDropTarget;
                final VariableList srcList = (VariableList) src;

                Object transferData = dropEvent.getTransferData();
                if (transferData == null) {
                    return;
                }

                // Other transfer types are unexpected. With assertions off, such a drop is quietly
                // ignored.
                if (!(transferData instanceof VariableList.TransferData)) {
                    assert (false);
                    return;
                }

                VariableList.TransferData varData = (VariableList.TransferData) transferData;

                Object[] dRagVars = varData.getVariables();

                if (mModelListVarMoveHandler != null && !mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, dRagVars)) {
                    return;
                }

                // The uniqueness check is skipped for eAutoDragMove lists. Otherwise, if any
                // dragged variable is already a term anywhere in the dialog, the whole drop is
                // refused with a message.
                if (target.getDragType() != ModelTermsList.DragType.eAutoDragMove) {
                    for (Object dragVar : dRagVars) {
                        if (mTargetVarsVector.contains(dragVar)) {
                            SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, mParentDlg.getResString("ERR_UNIQUE_TERMS_ERROR"),
                                    VersionInfo.getAppVersionString());
                            // Focus goes back to the source list through invokeLater, so the
                            // request runs after the current event has finished.
                            java.awt.EventQueue.invokeLater(new Runnable() {
                                public void run() {
                                    srcList.requestFocus();
                                }
                            });
                            return;
                        }
                    }
                }

                // A limit of -1 means no limit. For example, with a limit of 10, 8 items listed
                // and 3 dragged, 3 + 8 = 11 is more than 10, so the warning shows the limit 10 and
                // nothing is added.
                final int maxSize = target.getMaxLimitOfList();
                if (maxSize != -1 && dRagVars.length + target.getModel().getSize() > maxSize) {
                    String msg = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), maxSize);
                    SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, msg, VersionInfo.getAppVersionString());
                    java.awt.EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            srcList.requestFocus();
                        }
                    });
                    return;
                }

                // The handler can veto the move, or swap the dragged items for changed ones. On
                // this path a null result aborts the drop.
                if (mModelListVarMoveHandler != null) {
                    boolean isMoveAllowed = mModelListVarMoveHandler.preMoveVariables(dRagVars, target);
                    if (!isMoveAllowed) {
                        java.awt.EventQueue.invokeLater(new Runnable() {
                            public void run() {
                                srcList.requestFocus();
                            }
                        });
                        return;
                    }

                    Object[] modVars = mModelListVarMoveHandler.getModifiedData(dRagVars, srcList, target);
                    if (modVars == null) {
                        return;
                    }
                    dRagVars = modVars;
                }

                // The indices come from the original transfer data, so they match the source list
                // even when the handler has replaced the items.
                int[] srcIndices = varData.getSelectedIndices();

                DefaultListModel model = (DefaultListModel) (target.getModel());
                // The point is cloned, so converting it to list coordinates leaves the event's own
                // location unchanged.
                Point dropPoint = (Point) dropEvent.getDropLocation().clone();
                SwingUtilities.convertPointFromScreen(dropPoint, mDropTarget);
                int dropIndex = target.locationToIndex(dropPoint);
                int listSize = model.getSize();
                // Special attention is needed to handle - cursor is dropped at junction of two items
                if (dropIndex < 0) {
                    dropIndex = listSize;
                } else {
                    if (!target.itemInUpperHalf(dropPoint)) {
                        dropIndex += 1;
                    }

                    if (dropIndex > listSize) {
                        dropIndex = listSize;
                    }
                }

                handleVariableListToTermsList(dRagVars, srcList, target, srcIndices, dropIndex);
            }
        } else if (src instanceof ModelTermsList) {
            // From here on the drag started in a terms list.
            final ModelTermsList srcList = (ModelTermsList) src;

            if (mDropTarget instanceof ModelTermsList) {
                final ModelTermsList target = (ModelTermsList) mDropTarget;

                // Same transfer checks as above, but for terms data.
                Object transferData = dropEvent.getTransferData();
                if (transferData == null) {
                    return;
                }

                if (!(transferData instanceof ModelTermsList.TermsTransferData)) {
                    assert (false);
                    return;
                }

                ModelTermsList.TermsTransferData termsData = (ModelTermsList.TermsTransferData) transferData;

                Object[] dRagVars = termsData.getVariables();

                int[] srcIndices = termsData.getSelectedIndices();

                DefaultListModel model = (DefaultListModel) (target.getModel());
                Point dropPoint = (Point) dropEvent.getDropLocation().clone();
                SwingUtilities.convertPointFromScreen(dropPoint, mDropTarget);
                // Same insertion index rule as the variable list path: append when -1, shift past
                // the lower half, and cap at the list size.
                int dropIndex = target.locationToIndex(dropPoint);
                int listSize = model.getSize();
                // Special attention is needed to handle - cursor is dropped at junction of two items
                if (dropIndex < 0) {
                    dropIndex = listSize;
                } else {
                    if (!target.itemInUpperHalf(dropPoint)) {
                        dropIndex += 1;
                    }

                    if (dropIndex > listSize) {
                        dropIndex = listSize;
                    }
                }

                // A drag within the same list only reorders its terms. The handler is not
                // consulted, and the target gets focus back afterwards.
                if (mDropTarget == srcList) {// Same list move
                    handleWithinSameTermsList(dRagVars, target, dropIndex);
                    java.awt.EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            target.requestFocus();
                        }
                    });
                } else {// different list move
                    // For a move between terms lists, the handler gets the same veto as above.
                    // Unlike the variable list path, a null from getModifiedData keeps the
                    // original items instead of aborting the drop.
                    if (mModelListVarMoveHandler != null && !mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, dRagVars)) {
                        return;
                    }

                    if (mModelListVarMoveHandler != null) {
                        boolean isMoveAllowed = mModelListVarMoveHandler.preMoveVariables(dRagVars, target);
                        if (!isMoveAllowed) {
                            java.awt.EventQueue.invokeLater(new Runnable() {
                                public void run() {
                                    srcList.requestFocus();
                                }
                            });
                            return;
                        }

                        Object[] modVars = mModelListVarMoveHandler.getModifiedData(dRagVars, srcList, target);
                        if (modVars != null) {
                            dRagVars = modVars;
                        }
                    }
                    handleTermsListToTermsList(dRagVars, srcList, target, dropIndex, srcIndices);
                }
            } else if (mDropTarget instanceof VariableList) {
                // A terms list dropped on a variable list removes the terms. The helper receives
                // only the source list, so the drop position and dragged items matter only for the
                // handler's check.
                Object transferData = dropEvent.getTransferData();
                if (transferData == null) {
                    return;
                }
                if (!(transferData instanceof ModelTermsList.TermsTransferData)) {
                    assert (false);
                    return;
                }
                ModelTermsList.TermsTransferData termsData = (ModelTermsList.TermsTransferData) transferData;
                String[] dRagVars = termsData.getVariables();

                if (mModelListVarMoveHandler != null && !mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, dRagVars)) {
                    return;
                }

                handleTermsListToVariableList(srcList);
                // Focus here is requested at once, not through invokeLater as on the other paths.
                mDropTarget.requestFocus();
            }
        }
    }
}
