/*
 * Handles drops onto the variable lists of the generalized linear models dialog. The static
 * addDragAdapters walks a component tree and gives each VariableList a drag adapter, plus one of
 * these listeners registered on the shared DragPane. On a drop, itemDropped first checks where the
 * drop landed and where it came from, then asks the move handler, then applies the list filter and
 * the target's size limit. Only after all of these pass does it import the variables at a computed
 * index. Messages are parented to the dialog stored by the three-argument constructor.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListFilterUtil;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class GZLMVarListDropListener extends VarListDropListener {

	/**
	 * The list this listener accepts drops for; both constructors set it to the list they are
	 * given.
	 */
	private VariableList mDropTarget = null;
	/**
	 * Hover state: when a position is recorded, itemDropped clears it and stops this timer before
	 * doing anything else.
	 */
	private Timer mTimer = null;
	private Point mLastPosition = null;
    /**
     * Consulted before variables move; when null, every drop skips that check.
     */
    private IVarMoveHandler mVarMoveHandler;
	/**
	 * Owning dialog, used as the parent of the filter and size-limit messages.
	 */
	private GeneralizedLinearModelsDlg mParent;

	/**
	 * Leaves the move handler and the owning dialog null, so drops made through this listener are
	 * never vetoed by a handler.
	 */
	public GZLMVarListDropListener(VariableList target) {
		super(target);
		mDropTarget = target;
	}

	/**
     * Installs drag adapters and drop listeners on every VariableList found in
     * the component. Containers are searched recursively; other components
     * are left unchanged.
     * 
     * @param dragPane
     *            the DragPane of the dialog
     * @param component
     *            the component or Container to inspect
     * @param varMoveHandler
     *            the handler consulted before variables are moved
     * @param parent
     *            the owning dialog
     */
	public static void addDragAdapters(DragPane dragPane, Component component, IVarMoveHandler varMoveHandler, GeneralizedLinearModelsDlg parent) {
        if (component instanceof VariableList) {
            VariableList varList = (VariableList) component;
            // Need to install new MouseInputListeners to allow us to drag and
            // drop the list items.
            DialogUtil.modifyMouseInputListeners(varList, new ListDragAdapter(varList,
                dragPane, "VariableList"));
            // Each list gets its own listener on the same DragPane; each listener's contains check
            // in itemDropped decides whether a drop belongs to it.
            dragPane.addDropListener(new GZLMVarListDropListener(varList, varMoveHandler, parent));
        } else if (component instanceof Container) {
            // Recursion stops at a VariableList, so components inside a VariableList are not
            // searched.
            Component[] children = ((Container) component).getComponents();
            for (Component child : children) {
                addDragAdapters(dragPane, child, varMoveHandler, parent);
            }
        }
    }

    public GZLMVarListDropListener(VariableList varList,
    		IVarMoveHandler varMoveHandler, GeneralizedLinearModelsDlg parent) {
		super(varList, varMoveHandler);
    	mDropTarget = varList;
        mVarMoveHandler = varMoveHandler;
        mParent = parent;
	}

	/**
	 * Runs every check in order and returns early on the first failure, so nothing is imported
	 * unless all checks pass.
	 */
	@Override
    public void itemDropped(DropEvent event) {
        Object eventSource = event.getSource();

        // Hover state is cleared whether or not the drop is accepted.
        if (mLastPosition != null) {
            mLastPosition = null;
            if (mTimer != null) {
                mTimer.stop();
            }
        }
        // The highlight is removed before any early return, so a rejected drop does not leave the
        // border on.
        mDropTarget.getFocusHighlighter().setHighlightBorder(false);

        // A drop is accepted only when its point lies within this list and the inherited canDrop
        // accepts the drag source.
        boolean mayDrop = contains(event.getDropLocation());
        mayDrop = mayDrop && canDrop(event.getDragSourceAdapter());

        if (mayDrop && mDropTarget != null) {
            // Only drags that started in a VariableList are handled; drops from other sources do
            // nothing.
            if (eventSource instanceof VariableList) {
                VariableList varList = (VariableList) eventSource;
                Object transferData = event.getTransferData();
                if (transferData == null) {
                    return;
                }
                // With assertions enabled this fails loudly; otherwise the drop is silently
                // ignored.
                if (!(transferData instanceof VariableList.TransferData)) {
                    assert (false);
                    return;
                }
                VariableList.TransferData variableListTransferData = (VariableList.TransferData) transferData;

                final ISpssVariable[] variables = variableListTransferData
                        .getVariables();

                // The handler can veto the move before any index is computed or any message is
                // shown.
                if (mVarMoveHandler != null
                        && !mVarMoveHandler.preMoveVariables(variables,
                                mDropTarget)) {
                    return;
                }

                int[] sourceIndices = variableListTransferData
                        .getSelectedIndices();

                VarListModel targetListModel = mDropTarget.getModel();

                // This is to ensure that the insertion point
                // is in the list
                Point pt = (Point) event.getDropLocation().clone();
                // The drop location is in screen coordinates. Converting a clone leaves the
                // event's own point unchanged.
                SwingUtilities.convertPointFromScreen(pt, mDropTarget);
                int targetIndex = mDropTarget.locationToIndex(pt);
                // don't import data if drag occurs within same list and over an
                // item being dragged
                if (dropOnSource(varList, targetIndex, sourceIndices, pt)) {
					return;
				}

                int targetCount = targetListModel.getSize();
                // Example: with 5 items, a drop on the lower half of item 2 gives index 3. A
                // negative index, or a drop on the lower half of item 4 (index 5, equal to the
                // count), inserts after the last item.
                if (targetIndex < 0) {
                    targetIndex = targetCount;
                } else {
                    if (!mDropTarget.itemInUpperHalf(pt)) {
                        targetIndex++;
                    }
                    if (targetIndex > targetCount) {
                        targetIndex = targetCount;
                    }
                }
                // Stops the drop when the filter rejects the variables; the message has already
                // been shown.
                if (!showFilterError(mDropTarget, variables, mParent)) {
					return;
				}

                // The limit applies only to target lists that are not data sources, only to drops
                // from another list, and only when a limit is set (-1 means none). Example: with a
                // limit of 3 and 2 items present, dropping 2 more gives 4 > 3, so a warning is
                // shown.
                if (mDropTarget instanceof TargetVariableList) {
                    TargetVariableList tList = (TargetVariableList) mDropTarget;
                    if (!tList.isDataSource()) {
                        if (varList != mDropTarget && mDropTarget.mMaxLimitOfList != -1) {
                            if (variables.length + mDropTarget.getModel().getSize() > mDropTarget.mMaxLimitOfList) {
                                String msgHead = ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"); //$NON-NLS-1$
                                String msg = String.format(ComponentState
                                        .getSPSSLocale(), msgHead,
                                        mDropTarget.mMaxLimitOfList);
                                final String title = VersionInfo
                                        .getAppVersionString();
                                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                                        msg, title);
                                // Focus returns to the source list later on the event thread,
                                // after the warning call has returned.
                                SwingUtilities.invokeLater(new Runnable() {
									@Override
                                    public void run() {
                                        varList.requestFocus();
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
                // importData may set the inherited mSwapFlag. When it is set, finish is skipped,
                // and the flag is reset for the next drop.
                importData(variables, varList, targetIndex);
                if (!mSwapFlag) {
					finish(varList, variables.length, sourceIndices, targetIndex);
				}
                mSwapFlag = false;
            }
        }
    }

	/**
	 * Returns true when the filter utility reports no error. Otherwise it shows that message as an
	 * information dialog and returns false.
	 */
	private boolean showFilterError(VariableList target,
			ISpssVariable[] varsToBeDropped, Window dialog) {
		String errorMsg = VarListFilterUtil.getVarListFilterErrorMessage(
				target, varsToBeDropped);
		if (errorMsg != null) {
			SpssAlertOptionPane.showInformationMessageDialog(dialog, errorMsg,
					VersionInfo.getAppVersionString());
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Reports whether a drop within the source list lands on the dragged items or right beside
	 * them. The first and last selected indices are taken as the bounds of the selection. Example:
	 * when dragging items 3 to 5, a drop on item 2 counts only in its lower half, and a drop on
	 * item 6 counts only in its upper half.
	 */
	private boolean dropOnSource(VariableList source, int targetIndex,
			int[] sourceIndices, Point pt) {
		if (source == mDropTarget && sourceIndices != null) {
		    // Dropping onto the dragged items themselves changes nothing
            boolean dropOverSelection = targetIndex >= sourceIndices[0]
                    && targetIndex <= sourceIndices[sourceIndices.length - 1];
            // Also treat a drop on the item just before or just after the
            // selection as a drop onto the selection, depending on which
            // half of that item is hit.
            if (!dropOverSelection) {
                boolean inUpperHalf = mDropTarget.itemInUpperHalf(pt);
                if (targetIndex == (sourceIndices[0] - 1)) {
                    dropOverSelection = !inUpperHalf;
				} else {
					if (targetIndex == (sourceIndices[sourceIndices.length - 1] + 1)) {
                        dropOverSelection = inUpperHalf;
                    }
				}
            }

			if (dropOverSelection) {
				return true;
			}
		}
		return false;
	}

}
