/*
 * Handles drag-and-drop between variable lists in a sub-dialog that holds two source/target list
 * pairs. addDragAdapters walks a component tree, makes each VariableList a drag source and
 * registers one listener per list as a drop target. itemDropped accepts only moves between source
 * list i and target list i for i of 0 and 1, and only when the drop point passes contains. It then
 * works out the insertion index from the pointer position and enforces the target's maximum size.
 * The inherited importData and finish do the actual move.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class OptimalScalingDropListener extends VarListDropListener {

	private VariableList mDropTarget = null;
	private Timer mTimer = null;
	private Point mLastPosition = null;
	private BaseSubDialog mParent;
	private SrcVariableList mSrcList[];
	private TargetVariableList mTargetList[];

	/**
	 * Leaves the parent and both list arrays null; itemDropped indexes those arrays, so it needs
	 * the four-argument constructor with at least two entries in each array.
	 */
	public OptimalScalingDropListener(VariableList targetList) {
		super(targetList);
		mDropTarget = targetList;
	}

	public OptimalScalingDropListener(VariableList targetList, SrcVariableList srcList[], TargetVariableList targetLists[], BaseSubDialog parent) {
		super(targetList);
		mSrcList = srcList;
		mTargetList = targetLists;
		mDropTarget = targetList;
		mParent = parent;
		}

	/**
	 * A VariableList is handled and not searched further, other containers are recursed into, and
	 * any other component is ignored. Every listener shares the same arrays and parent.
	 */
	public static void addDragAdapters(DragPane dragPane, Component comp, BaseSubDialog parent, SrcVariableList screenSrcList[],
			TargetVariableList screenTargetList[]) {

		if (comp instanceof VariableList) {

			VariableList varList = (VariableList) comp;
			//Set up any variable list to drag from
			DialogUtil.modifyMouseInputListeners(varList, new ListDragAdapter(varList, dragPane, "VariableList"));
			dragPane.addDropListener(new OptimalScalingDropListener(varList, screenSrcList, screenTargetList, parent)); //makes each varlist droppable
		}
		else if (comp instanceof Container) {

			//Add droppability to all children:
			Component[] components = ((Container) comp).getComponents();
			for (Component element : components) {
				addDragAdapters(dragPane, element, parent, screenSrcList, screenTargetList);
			}
		}
	}

	@Override
	public void itemDropped(DropEvent evt) {

		boolean tryToDrop = false;
		Component comp = evt.getSource();

		// Clears any hover state, stopping its timer, before the drop is handled.
		if (mLastPosition != null) {
			mLastPosition = null;
			if (mTimer != null) {
				mTimer.stop();
			}
		}

		// Clear the focus border
		mDropTarget.getFocusHighlighter().setHighlightBorder(false);

		// The drop source is cast directly, so a source that is not a VariableList throws
		// ClassCastException.
		VariableList varList = (VariableList) comp;

		// Only the four matching pairings can drop. A move such as source 0 to target 1, or target
		// 0 to target 1, is silently ignored.
		if (varList.equals(mSrcList[0]) && mDropTarget.equals(mTargetList[0])) {
			if (contains(evt.getDropLocation())) {
				tryToDrop = true;
			}
		} else if (varList.equals(mTargetList[0]) && mDropTarget.equals(mSrcList[0])) {
			if (contains(evt.getDropLocation())) {
				tryToDrop = true;
			}
		} else if (varList.equals(mSrcList[1]) && mDropTarget.equals(mTargetList[1])) {
			if (contains(evt.getDropLocation())) {
				tryToDrop = true;
			}
		} else if (varList.equals(mTargetList[1]) && mDropTarget.equals(mSrcList[1])) {
			if (contains(evt.getDropLocation())) {
				tryToDrop = true;
			}
		}

		if (tryToDrop) {
			Object transferData = evt.getTransferData();
			// Missing data ends the drop quietly; data of another type trips the assertion when
			// assertions are enabled and is otherwise ignored.
			if (transferData == null) {
				return;
			}
			if (!(transferData instanceof VariableList.TransferData)) {
				assert (false);
				return;
			}

			VariableList.TransferData data = (VariableList.TransferData) transferData;
			ISpssVariable[] varArray = data.getVariables();
			int[] iIndices = data.getSelectedIndices();

			VarListModel model = mDropTarget.getModel();
			// The point is cloned so converting it to target-list coordinates leaves the event's
			// screen point unchanged.
			Point location = (Point) evt.getDropLocation().clone();
			SwingUtilities.convertPointFromScreen(location, mDropTarget);

			// Example: in a list of 4, dropping on the lower half of item 3 gives index 4, which
			// equals the size and so appends. A negative index, as for an empty list, also appends
			// at the end.
			int dropLocationIndex = mDropTarget.locationToIndex(location);
			int nListSize = model.getSize();
			int nItemsToInsert = nListSize;

			/*
			 * Now find out where in the list to move the item
			 */
			if (dropLocationIndex < 0) {
				nItemsToInsert = nListSize; // empty
			}
			else {
				if (!mDropTarget.itemInUpperHalf(location)) {
					dropLocationIndex++;
				}

				if (dropLocationIndex > nListSize) {
					dropLocationIndex = nListSize;
				}
				nItemsToInsert = dropLocationIndex;
			}

			/*
			 * Check that the dropped variables plus the target list's current size stay within the list's limit.
			 */
			if ((mDropTarget instanceof TargetVariableList) && !((TargetVariableList) mDropTarget).isDataSource()) {
				if (mDropTarget.mMaxLimitOfList != -1) {
					int countTarget = varArray.length;
					if ((countTarget + mDropTarget.getModel().getSize()) > mDropTarget.mMaxLimitOfList) {
						String errMessage = String.format(ComponentState.getSPSSLocale(),
								ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), mDropTarget.mMaxLimitOfList);
						SpssAlertOptionPane.showWarningMessageDialog(mParent, errMessage, VersionInfo.getAppVersionString());
						// Refocusing the list that was dragged from is deferred to a later event,
						// so it runs after the current drop handling returns.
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
			// importData inserts at the computed index. finish then updates the source side unless
			// the inherited swap flag was set, and the flag is cleared so it affects only this
			// drop.
			importData(varArray, varList, nItemsToInsert);
			if (!mSwapFlag) {
				finish(varList, varArray.length, iIndices, nItemsToInsert);
			}
			mSwapFlag = false;
		}
	}
}
