package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Arrow button that moves items between two simple move lists.
 */
public class ArrowMoveListButton extends SpssArrowButton implements IDoubleClickListener{

	/**
	 * Wraps a SimpleMoveList as one side; holders are cast to this type throughout, so only
	 * SimpleMoveLists may be registered.
	 */
	protected class ListHolder extends SrcDestHolder {

		public SimpleMoveList mList;

		ListHolder(SimpleMoveList pList, ButtonOrientation orientation) {
			super(orientation);
			mList = pList;
		}
		
		public SimpleMoveList getVarList() {
			return mList;
		}

		@Override
		protected Component getComponent() {
			return mList;
		}
	}

	private IVarMoveHandler mVarMoveHandler;

	public ArrowMoveListButton() {
		super();
	}
	
	public ArrowMoveListButton(boolean rtlOrientation) {
		super(rtlOrientation);
	}

	public ArrowMoveListButton(ButtonOrientation orientation) {
		super(orientation);
	}
	
	public ArrowMoveListButton(boolean rtlOrientation, ButtonOrientation orientation) {
		super(rtlOrientation, orientation);
	}

	public boolean registerVariableList(SimpleMoveList pList,
			ButtonOrientation orientation) {

		pList.addDoubleClickListener(this);
		
		// add the list to the next free slot
		boolean retVal = false;
		// Two slots, one per side; when both are taken the method returns false and adds no focus
		// or selection listeners.
		for (int i = 0; i < 2; i++) {
			if (mRegisteredContainers[i] == null) {
				mRegisteredContainers[i] = new ListHolder(pList,
						orientation);
				retVal = true;
				break;
			}
		}

		if (retVal) {
			this.setAccessibleContextName();
			pList.addFocusListener(this);
			pList.addListSelectionListener(this);

			return true;
		}
		return false;
	}

	public void unRegisterVariableList(SimpleMoveList varList) {
		varList.removeDoubleClickListener(this);
		// try and find the list in the registered slots
		for (int i = 0; i < 2; i++) {
			if (mRegisteredContainers[i] != null
					&& ((ListHolder) mRegisteredContainers[i]).mList == varList) {
				mRegisteredContainers[i] = null;
				varList.removeFocusListener(this);
				varList.removeListSelectionListener(this);
				break;
			}
		}
	}

	/**
	 * Clears both slots and detaches all three listeners from each list registered there.
	 */
	public void unRegisterAllVariableLists() {
		for (int i = 0; i < 2; i++) {
			if (mRegisteredContainers[i] != null) {
				SimpleMoveList varList = ((ListHolder) mRegisteredContainers[i]).mList;
				varList.removeDoubleClickListener(this);
				mRegisteredContainers[i] = null;
				varList.removeFocusListener(this);
				varList.removeListSelectionListener(this);
			}
		}
	}

	/**
	 * @param varMoveHandler
	 *            the varMoveHandler to set
	 */
	public void setVarMoveHandler(IVarMoveHandler varMoveHandler) {
		mVarMoveHandler = varMoveHandler;
	}

	/*
	 * Double click reaction from the source list
	 */
	public void doDoubleClickAction() {
		// Assumes both sides are registered; an empty slot causes a NullPointerException here.
		final SimpleMoveList pList = ((ListHolder) getTargetVarHolder()).mList;
		final Object[] vars = ((ListHolder) getSourceVarHolder()).mList.getSelectedValues();
		final ActionEvent evt = new ActionEvent(this, 1234567890, "arrowPressed");
		
		// Deferred so listeners run after the current mouse event; the event is delivered only if
		// canMoveVars allows it.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				ActionListener arrowButtonCallbackObj[] = getActionListeners();
				if (canMoveVars(pList, vars)) {
					for (ActionListener callbackObj : arrowButtonCallbackObj) {
						callbackObj.actionPerformed(evt);
					}
				}
			}
		});

	}

	/*
	 * Enables the button when the source list has a selection that may be moved to the target list
	 */
	@Override
	protected void updateEnable(SrcDestHolder srcHolder) {
		ListHolder source = (ListHolder) srcHolder;
		if (srcHolder == null) {
			return;
		}

		boolean retVal;

		ListSelectionModel sourceListModel = source.mList.getSelectionModel();
		int lowIndex = sourceListModel.getMinSelectionIndex();
		int highIndex = sourceListModel.getMaxSelectionIndex();

		retVal = (lowIndex >= 0) && (highIndex >= 0);

		if (retVal) {
			// we have a selection in the source list - checks on the target
			// list now required
			ListHolder target = (ListHolder) getTargetVarHolder();
			Object[] selVarList = source.mList.getSelectedValues();

			// check if they both enabled, if so continue
			retVal = target.getVarList().isEnabled()
					&& source.getVarList().isEnabled()
					&& selVarList.length > 0;
			if (retVal) {
				// checks for only single element allowed target lists
				if (target.mList instanceof TargetMoveList &&
					((TargetMoveList)target.mList).getTargetType() == TargetMoveList.TargetListType.single_item) {
					// A single-item target enables the button only when empty and when at most one
					// item is selected.
					retVal = (selVarList.length <= 1) && target.mList.getModel().getSize() == 0;
				}
			}
		}

		this.setEnabled(retVal);

	}

	/*
	 * can be overridden for this sub type of arrow button
	 */
	protected boolean canMoveVars(SimpleMoveList targetList, Object [] vars) {
		return true;
	}

	/*
	 * Move the selected items, plus handle the selection after the move.
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		if ("arrowPressed".equals(event.getActionCommand())) {
			
			ListHolder srcHolder = (ListHolder) getSourceVarHolder();
			ListHolder dstHolder = (ListHolder) getTargetVarHolder();


			// don't respond if badly setup
			if (srcHolder == null || dstHolder == null) {
				return;
			}
			
			// record where the new items will be
			int insertIndex = dstHolder.mList.getModel().getSize();

			
			Object[] vars = srcHolder.mList.getSelectedValues();

			// add the variables into list 2
			if (dstHolder.mList instanceof TargetMoveList) {

				// Duplicates are skipped without a message when not allowed; earlier items in the
				// loop remain added.
				for (int i = 0; i< vars.length; i++) {
					Object var = vars[i];
					if (!((TargetMoveList)dstHolder.mList).isAllowDuplicates() &&
						dstHolder.mList.getModel().findElementIndex(var) != -1) {
						final SimpleMoveList list = srcHolder.mList;

						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								// clear the source list selection
								list.clearSelection();
							}
						});
					} else if (dstHolder.mList.mMaxLimitOfList != -1) {
						// Counts items still to add; with limit 4, size 2 and 3 remaining, 5 > 4
						// aborts, leaving earlier additions in place.
						if (dstHolder.mList.mMaxLimitOfList < (vars.length - i) + dstHolder.mList.getModel().getSize()) {
                            srcHolder.mList.setSelection(vars);
							String msg = String.format(ComponentState.getSPSSLocale(),
									ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), dstHolder.mList.mMaxLimitOfList);
							SpssAlertOptionPane.showInformationMessageDialog(srcHolder.mList.getBaseDialogParent(), msg, VersionInfo.getAppVersionString());
							final SimpleMoveList list = srcHolder.mList;
							SwingUtilities.invokeLater(new Runnable() {
								@Override
								public void run() {
									// force focus to back source list
									list.requestFocus();
								}
							});
							return;
						} else {
							dstHolder.mList.getModel().addElement(var);
						}
					} else {
						dstHolder.mList.getModel().addElement(var);
						final SimpleMoveList list = srcHolder.mList;
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								// clear the source list selection
								list.clearSelection();
							}
						});
					}
				}
			} else if (srcHolder.mList.getDragType() != SimpleMoveList.ListMoveType.eKeepOriginal) {
				for (Object var : vars) {
					dstHolder.mList.getModel().addElement(var);
				}
			}
			// we set the selection with the new variables
			if (dstHolder.mList instanceof TargetMoveList && ((TargetMoveList)dstHolder.mList).isAllowDuplicates()) {
				//we need to create a list of indexes to select
				int[] indicesToSelect = new int[vars.length];
				for (int j=0;j<vars.length;j++) {
					indicesToSelect[j] = insertIndex+j;
				}
				dstHolder.mList.setSelectedIndices(indicesToSelect);
			} else {
				dstHolder.mList.setSelection(vars);
			}

			// remove the variables from the source list
			if (dstHolder.mList.getDragType() != SimpleMoveList.ListMoveType.eKeepOriginal) {
				for (Object var : vars) {
					srcHolder.mList.getModel().removeElement(var);
				}
			}

            final SimpleMoveList list = dstHolder.mList;

            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                        // force focus to the target list
                    list.requestFocus();
                }
            });
		}
	}
}
