package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Arrow button that moves selected variables between two registered VariableLists, checking target
 * filters, duplicates, single-item targets and size limits before any element is added.
 */
public class ArrowButton extends SpssArrowButton implements IDoubleClickListener{

	/**
	 * Wraps a VariableList as one side of the button; the rest of this class casts every
	 * registered holder to this type, so only VariableLists may be registered here.
	 */
	protected class VarListHolder extends SrcDestHolder {

		private VariableList mVarList;

		VarListHolder(VariableList varList, ButtonOrientation orientation) {

			super(orientation);
			mVarList = varList;
		}

		public VariableList getVarList() {
			return mVarList;
		}

		@Override
		protected Component getComponent() {
			return mVarList;
		}
	}


	private IVarMoveHandler mVarMoveHandler;

	public ArrowButton() {
		super();
	}
	
	public ArrowButton(boolean rtlOrientation) {
		super(rtlOrientation);
	}
	
	public ArrowButton(ButtonOrientation orientation) {
		super(orientation);
	}
	
	public ArrowButton(boolean rtlOrientation, ButtonOrientation orientation) {
		super(rtlOrientation, orientation);
	}
	
	public boolean registerVariableList(VariableList varList,
			ButtonOrientation orientation) {
		// The double-click listener is added before a slot is checked, so it stays attached even
		// when registration returns false.
		varList.addDoubleClickListener(this);
		
		// add the list to the next free slot
		boolean retVal = false;
		// Only two slots exist, one for each side; a third registration finds no free slot and
		// returns false without adding the focus or selection listeners.
		for (int i = 0; i < 2; i++) {
			if (mRegisteredContainers[i] == null) {
				mRegisteredContainers[i] = new VarListHolder(varList,
						orientation);
				retVal = true;
				break;
			}
		}

		if (retVal) {
			this.setAccessibleContextName();
			varList.addFocusListener(this);
			varList.addListSelectionListener(this);
			return true;
		}
		return false;
	}
	
	
	public void unRegisterVariableList(VariableList varList) {
		// The double-click listener is removed even if the list was never found in a slot.
		varList.removeDoubleClickListener(this);
		// try and find the list in the registered slots
		for (int i = 0; i < 2; i++) {
			if (mRegisteredContainers[i] != null
					&& ((VarListHolder) mRegisteredContainers[i]).mVarList == varList) {
				mRegisteredContainers[i] = null;
				varList.removeFocusListener(this);
				varList.removeListSelectionListener(this);
				return;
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
		
		// Both holders must be registered before a double click; with an empty slot this cast and
		// dereference fail with a NullPointerException.
		final VariableList varList = ((VarListHolder) getTargetVarHolder()).mVarList;
		final ISpssVariable[] vars = ((VarListHolder) getSourceVarHolder()).mVarList.getSelectedValues();
		// The command string must equal "arrowPressed", because actionPerformed ignores every
		// other command.
		final ActionEvent evt = new ActionEvent(this, 1234567890, "arrowPressed");
		
		// If any selected variable is rejected by the target, the whole double-click move is
		// abandoned and no listener is notified.
		for (ISpssVariable var : vars) {
			if (!varList.canIncludeVariable(var)) {
				return;
			}
		}
		
		// Deferred to the event thread so the move runs after the current mouse event finishes;
		// canMoveVars may open a dialog there.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				ActionListener arrowButtonCallbackObj[] = getActionListeners();
				if (canMoveVars(varList, vars)) {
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
		// The cast comes before the null check; casting null is allowed, so a null holder still
		// returns before any use.
		VarListHolder source = (VarListHolder) srcHolder;
		if (srcHolder == null) {
			return;
		}

		boolean retVal;

		ListSelectionModel sourceListModel = source.mVarList.getSelectionModel();
		int lowIndex = sourceListModel.getMinSelectionIndex();
		int highIndex = sourceListModel.getMaxSelectionIndex();

		// Both indices are -1 when nothing is selected, which keeps the button disabled.
		retVal = (lowIndex >= 0) && (highIndex >= 0);

		if (retVal) {
			// we have a selection in the source list - checks on the target list now required
			VarListHolder target = (VarListHolder) getTargetVarHolder();
			ISpssVariable[] selVarList = source.mVarList.getSelectedValues();

			// check if they both enabled, if so continue
			retVal = target.getVarList().isEnabled() && source.getVarList().isEnabled() && selVarList.length > 0;
			if (retVal) {
				// checks for only single element allowed target lists
				if (target.mVarList instanceof TargetVariableList &&
					((TargetVariableList)target.mVarList).getTargetType() == TargetVariableList.TargetListType.single_item) {
					// A single-item target accepts a move only when it is empty and at most one
					// variable is selected.
					retVal = (selVarList.length <= 1) && target.mVarList.getModel().getSize() == 0;
				}
			}
		}

		this.setEnabled(retVal);

	}
	

	/**
	 * Function to check if it's OK to move the variables into the 'target'
	 * list. Checks for filtering and warns the user.
	 * 
	 * @param targetList
	 *            Where we're moving to
	 * @param vars
	 *            The variable we wish to move
	 * @return True if we should continue
	 */
	protected boolean canMoveVars(VariableList targetList, ISpssVariable[] vars) {
		// Even if we get here if the list is disabled it shouldn't be possible to move to it.
		boolean canMove = targetList.isEnabled();
		if (canMove) {
			// checks for single allowed target lists
			if (targetList instanceof TargetVariableList &&
				((TargetVariableList)targetList).getTargetType() == TargetVariableList.TargetListType.single_item &&
				(targetList.getModel().getSize() > 0 || vars.length > 1)) {
				// Rejected without a dialog: a single-item target already holds a value, or more
				// than one variable is being moved.
				return false;
			}
			canMove = showFilterError(targetList, vars, this);
		}
		return canMove;
	}

	/**
	 * Returns false after showing the filter message to the user, and true when the filter reports
	 * no error (null message).
	 */
	public boolean showFilterError(VariableList targetList, ISpssVariable[] vars, JComponent component) {
		String msg = VarListFilterUtil.getVarListFilterErrorMessage(targetList, vars);
		if (msg != null) {
			SpssAlertOptionPane.showInformationMessageDialog(component, msg, VersionInfo.getAppVersionString());
			return false;
		} else {
			return true;
		}
	}

	/*
	 * Fire the optional preMove call, plus handle the selection after the move.
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		if ("arrowPressed".equals(event.getActionCommand())) {
			
			VarListHolder srcHolder = (VarListHolder) getSourceVarHolder();
			VarListHolder dstHolder = (VarListHolder) getTargetVarHolder();

			// don't respond if badly setup
			if (srcHolder == null || dstHolder == null) {
				return;
			}
			
			// record where the new items will be
			int insertIndex = dstHolder.mVarList.getModel().getSize();

			
			ISpssVariable[] vars = srcHolder.mVarList.getSelectedValues();
			// With no handler set the move always proceeds; a handler returning false sends focus
			// back to the source list instead.
			if (mVarMoveHandler == null
					|| mVarMoveHandler.preMoveVariables(vars, dstHolder.mVarList)) {

				// need to check all values for filtering against target.
				if (!showFilterError(dstHolder.mVarList, vars, this)) {
					// if failure, then fire a focus event on the source list to shift focus to it
                                            final VariableList list = srcHolder.mVarList;
                                            SwingUtilities.invokeLater(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                            // force focus to back source list
                                                            list.requestFocus();
                                                    }
                                            });
					return;
				}
				
				// add the variables into list 2
				// Checks if the target list is a target list that is not a data source.
				if (dstHolder.mVarList instanceof TargetVariableList && 
					!((TargetVariableList)dstHolder.mVarList).isDataSource()) {
					// Per-variable loop: a duplicate is skipped when duplicates are not allowed,
					// but the variables before it are still added.
					for (int i = 0; i < vars.length; i++) {
						ISpssVariable var = vars[i];
						if (!((TargetVariableList)dstHolder.mVarList).isAllowDuplicates() &&
							dstHolder.mVarList.getModel().findElementIndex(var) != -1) {
                                                            final VariableList list = srcHolder.mVarList;
                                                            SwingUtilities.invokeLater(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                            // clear the source list selection
                                                                    	list.clearSelection();
                                                                    }
                                                            });
						} else if (dstHolder.mVarList.mMaxLimitOfList != -1) {
							// The limit is checked against everything still left to add; for
							// example limit 5, size 3 and 3 remaining gives 6 > 5, so the move
							// stops, though earlier items in this loop stay added.
							if (dstHolder.mVarList.mMaxLimitOfList < (vars.length - i) + dstHolder.mVarList.getModel().getSize()) {
								srcHolder.mVarList.setSelection(vars);
    								String msg = String.format(ComponentState.getSPSSLocale(),
    										ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), dstHolder.mVarList.mMaxLimitOfList);
    								SpssAlertOptionPane.showInformationMessageDialog(srcHolder.mVarList.getBaseDialogParent(), msg, VersionInfo.getAppVersionString());
                                                                    final VariableList list = srcHolder.mVarList;
                                                                    SwingUtilities.invokeLater(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                    // force focus to back source list
                                                                            	list.requestFocus();
                                                                            }
                                                                    });
								return;
							} else {
								dstHolder.mVarList.getModel().addElement(var);
							}
						} else {
							dstHolder.mVarList.getModel().addElement(var);
                                                        final VariableList list = srcHolder.mVarList;
                                                        SwingUtilities.invokeLater(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                        // clear the source list selection
                                                                	list.clearSelection();
                                                                }
                                                        });
						}
					}
				} else if (srcHolder.mVarList.getDragType() != VariableList.VarMoveType.eKeepOriginal) {
					for (ISpssVariable var : vars) {
						dstHolder.mVarList.getModel().addElement(var);
					}
				}
				// we set the selection with the new variables
				if (dstHolder.mVarList instanceof TargetVariableList && ((TargetVariableList)dstHolder.mVarList).isAllowDuplicates()) {
					//we need to create a list of indexes to select
					int[] indicesToSelect = new int[vars.length];
					for (int j=0;j<vars.length;j++) {
						indicesToSelect[j] = insertIndex+j;
					}
					dstHolder.mVarList.setSelectedIndices(indicesToSelect);
				} else {
					dstHolder.mVarList.setSelection(vars);
				}

				if (srcHolder.mVarList instanceof TargetVariableList && 
					!((TargetVariableList)srcHolder.mVarList).isDataSource()) {
					//special case for target list with duplicates between two lists.
					if (!((TargetVariableList)srcHolder.mVarList).isAllowDuplicates()) {
						for (ISpssVariable var : vars) {
							srcHolder.mVarList.getModel().removeElement(var);
						}
					} else {
						int [] indicesToRemove = srcHolder.mVarList.getSelectedIndices();
						if (indicesToRemove != null && indicesToRemove.length > 0) {

							//if there is only one index to remove then the operation is easy!
							if (indicesToRemove.length == 1) {
								srcHolder.mVarList.getModel().removeElementAt(indicesToRemove[0]);
							} else {
								//more than one element - rebuild the model from the elements that are not selected
								Vector<Object> remainingElements = new Vector<Object>();
								
								int sizeModel = srcHolder.mVarList.getModel().getSize();
								for (int modelIdx = 0;modelIdx < sizeModel; modelIdx++) {
									boolean shouldRemove = false;
									for (int idxIdx : indicesToRemove) {
										if (modelIdx == idxIdx) {
											shouldRemove = true;
											break;
										}
									}
									if (!shouldRemove) {
										remainingElements.add(srcHolder.mVarList.getModel().getElementAt(modelIdx));
									}
								}
								if (remainingElements.size() > 0) {
									srcHolder.mVarList.getModel().removeAll();
									for (Object element : remainingElements) {
										srcHolder.mVarList.getModel().addElement((ISpssVariable) element);
									}
								} else {
									//all elements need removal - just remove all.
									srcHolder.mVarList.getModel().removeAll();
								}
							}
							
						}
					}

				} else {
					// remove the variables from the source list
					if (dstHolder.mVarList.getDragType() != VariableList.VarMoveType.eKeepOriginal) {
						for (ISpssVariable var : vars) {
							srcHolder.mVarList.getModel().removeElement(var);
						}
					}
				}
                                // Focus moves to the target only after all model changes are
                                // queued ahead of it.
                                final VariableList list = dstHolder.mVarList;
                                SwingUtilities.invokeLater(new Runnable() {
                                        @Override
                                        public void run() {
                                                // force focus to the target list
                                        	list.requestFocus();
                                        }
                                });
			} else {
				// the move was rejected, so shift focus back to the source list
				final VariableList list = srcHolder.mVarList;
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						list.requestFocus();
					}
				});
			}
		}
	}
}
