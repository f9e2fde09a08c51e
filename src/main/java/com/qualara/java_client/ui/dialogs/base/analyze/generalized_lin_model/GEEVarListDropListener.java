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
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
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

/*
 *  The GEEVarListDropListener class is used for implementing drag adapter/drop listener for GEE dialog,
 *  if variable is dragged to other list which doesn't belongs to filed that it could be used, warning message will be thrown.
 */
public class GEEVarListDropListener extends VarListDropListener {

	/**
	 * The list this listener was created for; drops are only accepted within its bounds and
	 * inserted into its model.
	 */
	private VariableList mDropTarget = null;
	private Timer mTimer = null;
	/**
	 * Non-null only while a hover selection timer may be running; cleared on drop so the timer is
	 * stopped exactly once.
	 */
	private Point mLastPosition = null;
	private IVarMoveHandler mVarMoveHandler;
	private GeneralizedEstimatingEquationsDlg mParent;

	public GEEVarListDropListener(VariableList parent) {
		super(parent);
		mDropTarget = parent;
	}

	/**
	 * Use this form when a move handler and the GEE dialog are available; the single-argument form
	 * leaves both null, so no pre-move veto happens and warnings have no parent window.
	 */
	public GEEVarListDropListener(VariableList parent, IVarMoveHandler varMover, GeneralizedEstimatingEquationsDlg geeParentDlg) {
		super(parent, varMover);
		mDropTarget = parent;
		mVarMoveHandler = varMover;
		mParent = geeParentDlg;
	}

	/**
	 * Walks the component tree recursively, so every VariableList nested anywhere under parent
	 * gets its own drag adapter and drop listener on the shared drag pane.
	 */
	public static void addDragAdapters(DragPane dragPane, Component parent, IVarMoveHandler varMover, GeneralizedEstimatingEquationsDlg geeParentDlg) {
		if (parent instanceof VariableList) {
			VariableList varList = (VariableList) parent;
			DialogUtil.modifyMouseInputListeners(varList, new ListDragAdapter(varList, dragPane, "VariableList"));
			dragPane.addDropListener(new GEEVarListDropListener(varList, varMover, geeParentDlg));
		} else if (parent instanceof Container) {
			Component[] children = ((Container) parent).getComponents();
			for (int i = 0; i < children.length; i++) {
				addDragAdapters(dragPane, children[i], varMover, geeParentDlg);
			}
		}
	}

	/**
	 * Process drop onto the variable list. This consists of acquiring variables transfer data, then
	 * inserting the data into the current variable list.
	 */
	@Override
	public void itemDropped(DropEvent event) {
		Component source = event.getSource();
		/*
		 * This code stops any selection timer and tells the drop target to
		 * remove the border
		 */
		if (mLastPosition != null) {
			mLastPosition = null;
			if (mTimer != null) {
				mTimer.stop();
			}
		}
		mDropTarget.getFocusHighlighter().setHighlightBorder(false);
		/*
		 * Ensure that we have a valid drop acceptor
		 */
		boolean check = (contains(event.getDropLocation()) && canDrop(event.getDragSourceAdapter()));
		// Every registered listener sees every drop, so each one returns unless the drop lands
		// inside its own list and comes from a VariableList.
		if (!check || mDropTarget == null || !(source instanceof VariableList)) {
			return;
		}
		final VariableList fromList = (VariableList) source;
		/*
		 * Get the variable transfer data from the drop item
		 */
		Object object = event.getTransferData();
		if (object == null) {
			return;
		} else if (!(object instanceof VariableList.TransferData)) {
			// Any other payload type is unexpected; it trips the assertion when assertions are
			// enabled and is ignored otherwise.
			assert (false);
			return;
		}
		VariableList.TransferData xferData = (VariableList.TransferData) object;
		ISpssVariable[] transferVars = xferData.getVariables();
		/*
		 * Ask varMover if we can proceed
		 */
		boolean canProceed = true;
		if (mVarMoveHandler != null) {
			// The move handler may veto the move before anything is changed or any warning is
			// shown.
			canProceed = mVarMoveHandler.preMoveVariables(transferVars, mDropTarget);
			if (!canProceed) {
				return;
			}
		}
		int[] fromIndices = xferData.getSelectedIndices();
		VarListModel model = mDropTarget.getModel();
		/* Get location of drop in mDropTarget coordinates */
		Point loc = (Point) event.getDropLocation().clone();
		SwingUtilities.convertPointFromScreen(loc, mDropTarget);
		// A negative result means the point is not over any item and is treated below as an
		// append.
		int toIndex = mDropTarget.locationToIndex(loc);
		/* Test for dropping on the source selection */
		boolean dropOnSource = dropOnSource(fromList, toIndex, fromIndices, loc);
		if (dropOnSource) {
			return;
		}
		/*
		 * Get the toIndex - this is the index in the list the variable(s) are being moved to
		 */
		int lastIndex = model.getSize();
		if (toIndex < 0) {
			toIndex = lastIndex;
		} else {
			/* If the location of the drop is in the lower half of
			 the item where it was dropped, then we move the
			 variable(s) so it will go in right after the dropped
			 item... */
			if (!mDropTarget.itemInUpperHalf(loc)) {
				// A drop on the lower half of an item inserts after it; for example, the lower
				// half of item 2 gives index 3.
				toIndex = toIndex + 1;
			}
			/* Adjust toIndex for tail drops */
			if (toIndex > lastIndex) {
				// Clamps to the list size; for example, the lower half of the last item in a
				// 5-item list would give 6 and becomes 5, an append.
				toIndex = lastIndex;
			}
		}

		// The filter check runs after the index is computed but before the size limit, so an
		// incompatible variable shows the filter message rather than the limit warning.
		if (!showFilterError(mDropTarget, transferVars, mParent)) {
			return;
		}

		//show warning message if drop target field has maximum limit and exceeds maximum limit
		if (mDropTarget instanceof TargetVariableList && !((TargetVariableList) mDropTarget).isDataSource() && fromList != mDropTarget
				&& mDropTarget.mMaxLimitOfList != -1 && (transferVars.length + mDropTarget.getModel().getSize()) > mDropTarget.mMaxLimitOfList) {
			// A limit of -1 means no limit. Data source lists are never limited. The check counts
			// the dragged variables plus the current items, so 2 dragged into a list holding 3
			// with a limit of 4 is rejected.
			String message = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"),
					mDropTarget.mMaxLimitOfList);
			SpssAlertOptionPane.showWarningMessageDialog(mParent, message, VersionInfo.getAppVersionString());
			// Focus goes back to the source list after the modal warning closes, deferred so it
			// runs after the dialog's own focus changes.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					fromList.requestFocus();
				}
			});
			return;
		}
		/* Insert the variables in the drop variable list */
		importData(transferVars, fromList, toIndex);
		// When the base class reports a swap, the normal finish step is skipped; the flag is then
		// cleared so the next drop starts fresh.
		if (!super.mSwapFlag) {
			finish(fromList, transferVars.length, fromIndices, toIndex);
		}
		super.mSwapFlag = false;
	}

	/**
	 * Returns false, after telling the user why, when the target's filter rejects any of the
	 * dragged variables.
	 */
	private boolean showFilterError(VariableList dropTarget, ISpssVariable[] transferVars, Window parentDlg) {
		String filterErr = VarListFilterUtil.getVarListFilterErrorMessage(dropTarget, transferVars);
		if (filterErr != null) {
			SpssAlertOptionPane.showInformationMessageDialog(parentDlg, filterErr, VersionInfo.getAppVersionString());
			return false;
		}
		return true;
	}

	/**
	 * This method is used to determine if the user is really trying to drop the variable over the
	 * source list.
	 * 
	 * @param fromList
	 *            the source list
	 * @param toIndex
	 *            the to index
	 * @param fromIndices
	 *            the from indices
	 * @param loc
	 *            the loc
	 * @return true, if the drop is on the source selection
	 */
	private boolean dropOnSource(VariableList fromList, int toIndex, int[] fromIndices, Point loc) {
		/*
		 * Test for dropping on the source selection - not possible if the
		 * fromList is not the mDropTarget
		 */
		boolean dropOnSource = (fromList == mDropTarget && fromIndices != null);
		/* If we are dragging to ourself (the mDropTarget) */
		if (dropOnSource) {
			/* If we are dropped within the range of the source selection */
			dropOnSource = (toIndex >= fromIndices[0] && toIndex <= fromIndices[fromIndices.length - 1]);
			/*
			 * If we are not dropping on the source selection, examine if the
			 * user is trying to drop just before/after the first/last selected
			 * item, because we want to kill those drops
			 */
			if (!dropOnSource) {
				// A drop just outside the selection is also a no-op if it would leave the items
				// where they are. For example, with items 3 to 5 selected, the lower half of item
				// 2 or the upper half of item 6 changes nothing.
				boolean inUpperHalf = mDropTarget.itemInUpperHalf(loc);
				if (toIndex == fromIndices[0] - 1) {
					/* Top-shift */
					dropOnSource = (!inUpperHalf);
				} else if (toIndex == fromIndices[fromIndices.length - 1] + 1) {
					/* Bottom-shift */
					dropOnSource = inUpperHalf;
				}
			}
		}
		return dropOnSource;
	}
}
