package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.LayeredListWidget;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListFilterUtil;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class VarListDropListener implements IDropListener, ActionListener
{
	// Margin around the visible area that triggers autoscrolling; also used as the hysteresis distance.
	private static final int AUTOSCROLL_INSET = 10;
	
	public VarListDropListener(VariableList dropTarget)
	{
		super();
		mDropTarget = dropTarget;
	}
	
	public VarListDropListener(VariableList dropTarget, IVarMoveHandler varMover)
	{
		super();
		mDropTarget = dropTarget;
		mVarMoveHandler = varMover;
	}
	

	public VariableList getTargetList() {
		return mDropTarget;
	}
	
	public Cursor dragItemOver(Point pt, DragDropAdapter adapter)
	{
		Cursor cursor = null;
		boolean bShowFeedback = false;

		// Only list and table drags are handled. Any other adapter gets a null cursor and no
		// feedback.
		if ((!(adapter instanceof ListDragAdapter) && !(adapter instanceof PlainTableDragAdapter))) {
			return cursor;
		}

		Point targetPt = (Point)pt.clone();
		SwingUtilities.convertPointFromScreen(targetPt, mDropTarget);
		if ((!contains(pt))) {
				mDropTarget.showDropFeedback(null);
		}
        else {
				mCanImport = canDrop(adapter);
				if (mCanImport && (adapter instanceof ListDragAdapter)) {
					// Get variables from drop component
					VariableList.TransferData transferData = (VariableList.TransferData)adapter.getTransferData();
					ISpssVariable[] varArray = transferData != null ? transferData.getVariables() : null;
					bShowFeedback = true;
					mDropTarget.showDropFeedback(targetPt);
					// Handle special case: swapping var from OLVL to target list when list is single-item
					if (mDropTarget instanceof TargetVariableList) {
						TargetVariableList targetVarList = (TargetVariableList)mDropTarget;
						JList sourceList = ((ListDragAdapter)adapter).getSourceList();
						// The swap cursor appears only when one variable comes from another list
						// onto a single-item list already holding one.
						if (targetVarList.getTargetType() == TargetVariableList.TargetListType.single_item && 
							mDropTarget.getModel().getSize() == 1 &&
							varArray != null && 
							varArray.length == 1 &&
							sourceList != mDropTarget) {
							if (mDropTarget.getTopLevelAncestor() instanceof BaseDialog) {
								// Create Swap cursor
								if (sSwapCursor == null) {
									// The cursor is created once and cached in a static field
									// shared by all listeners.
									Image img = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SWAP_CURSOR_IMAGE"))).getImage();
									Point hotspot = new Point(0, 0);
									Toolkit tk = Toolkit.getDefaultToolkit();
									sSwapCursor = tk.createCustomCursor(img, hotspot, ResUtil.getCommonDlgString("IDS_CURSOR_NAME"));
								}
								cursor = sSwapCursor;
							}
						} else {
						    cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
						}
					} else {
					    cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
					}
				} else if (mCanImport && (adapter instanceof PlainTableDragAdapter)) {
				    PlainTable.TransferData transferData = ((PlainTable.TransferData)adapter.getTransferData());
                    bShowFeedback = true;
                    mDropTarget.showDropFeedback(targetPt);
                    if (mDropTarget instanceof TargetVariableList) {
                        TargetVariableList targetVarList = (TargetVariableList)mDropTarget;
                        if (targetVarList.getTargetType() == TargetVariableList.TargetListType.single_item 
                            && mDropTarget.getModel().getSize() == 1
                            && transferData != null
                            && transferData.getSelectedRows().length == 1) {
                            if (mDropTarget.getTopLevelAncestor() instanceof BaseDialog) {
                                // Create Swap cursor
                                if (sSwapCursor == null) {
                                    Image img = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SWAP_CURSOR_IMAGE"))).getImage();
                                    Point hotspot = new Point(0, 0);
                                    Toolkit tk = Toolkit.getDefaultToolkit();
                                    sSwapCursor = tk.createCustomCursor(img, hotspot, ResUtil.getCommonDlgString("IDS_CURSOR_NAME"));
                                }
                                cursor = sSwapCursor;
                            }
                        } else {
                            cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                        }
                    } else {
                        cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                    }
                } else {
					mDropTarget.showDropFeedback(null);
					cursor = DragPane.getNoDropCursor();
				}
			}
		// The border stays highlighted while feedback is shown or the list has focus.
		mDropTarget.getFocusHighlighter().setHighlightBorder(bShowFeedback || mDropTarget.hasFocus());
		if (mCanImport) {
			checkAutoScroll(targetPt);
		}

		return cursor;
	}
	
	public boolean contains(Point pt)
	{
		Point targetPt = (Point)pt.clone();
		SwingUtilities.convertPointFromScreen(targetPt, mDropTarget);
		boolean rc = mDropTarget.getVisibleRect().contains(targetPt);
		return rc;
	}
	
	public boolean canDrop(DragDropAdapter adapter)
	{
		boolean rc = false;
		// Don't drop items on the list if dropping isn't allowed
		if (!mDropTarget.isEnabled() || !mDropTarget.isShowing() || !mDropTarget.isDragSupported()) return rc;
		
		// Get the transfer data from the drop target
		Object transferData = adapter.getTransferData();
		if (transferData instanceof VariableList.TransferData) {
			ISpssVariable[] varArray = ((VariableList.TransferData)transferData).getVariables();
			if (varArray != null && varArray.length > 0) {
				rc = true;
				
				// Fail if the target filters don't want these items
				if (mDropTarget instanceof TargetVariableList) {
					// If user is trying to multiple select and that is not supported
					if (varArray.length > 1 && ((TargetVariableList)mDropTarget).getTargetType() == TargetVariableList.TargetListType.single_item) {
						return false;
					}
					// Check target list filters
					for (ISpssVariable variable : varArray) {
						if (!mDropTarget.canIncludeVariable(variable)) return false;
					}
				} 
			}
		}

		return rc;
	}
	
	private void populateListVars(TargetVariableList tvar) {
		for (int i = 0; i < tvar.getModel().getSize(); i++) {
			mTargetVarsVector.add(tvar.getModel().getElementAt(i));
		}
	}
	//recursively find the source list and gather the vars of all target lists
	private void recursiveGetSrcList(Container container) {
		Component[] comps = container.getComponents();
		for (Component comp : comps) {
			// The last source list found in the tree wins. Lists inside a target or layered widget
			// are not searched further.
			if (comp instanceof SrcVariableList) {
				// It's the source list
				mSrcVarList = (SrcVariableList) comp;
			} else if (comp instanceof TargetVariableList) {
				// Collect the items in the list
				populateListVars((TargetVariableList) comp);
			} else if (comp instanceof LayeredListWidget) { // check layered list Model for vars 
			    LayeredListWidget layeredWidget = (LayeredListWidget)comp;
			    for (VarListModel model : layeredWidget.getVarListModels()) {
			        for (int i=0; i<model.getSize(); i++) {
			            mTargetVarsVector.add(model.getElementAt(i));
			        }
			    }
			} else if (comp instanceof Container) {
				// recursively search for the list(s) in the panel
				recursiveGetSrcList((Container) comp);
			}
		}
	}

	private BaseDialog mParentDlg = null;

	public void itemDropped(DropEvent pEvent)
	{
		Component sourceComp = pEvent.getSource();
		
		Container mDropTargetTopLevelAnscestor = mDropTarget.getTopLevelAncestor();
		if (mDropTargetTopLevelAnscestor instanceof BaseDialog) {
			//If Var is dropped in the same diaog then get all the vars in the defalt target listboxes
			mParentDlg = (BaseDialog) mDropTargetTopLevelAnscestor;			

			//Get all the vars already added to the listbox
			mTargetVarsVector = new Vector<ISpssVariable>();
			recursiveGetSrcList(mDropTargetTopLevelAnscestor);
		}
		
		// A drop ends any autoscrolling still in progress.
		if (mLastPosition != null) 
		{
			mLastPosition = null;
			if (mTimer != null) mTimer.stop();
		}

		mDropTarget.getFocusHighlighter().setHighlightBorder(mDropTarget.hasFocus());

		if (contains(pEvent.getDropLocation()) && canDrop(pEvent.getDragSourceAdapter()))
		{
			if (mDropTarget != null && sourceComp instanceof VariableList)
			{
				final VariableList varList = (VariableList)sourceComp;
				
				Object transferData = pEvent.getTransferData();
				if (transferData == null)
				{
					return;
				}
				if (!(transferData instanceof VariableList.TransferData))
				{
					assert(false);
					return;
				}
				
				// Assemble the data
				VariableList.TransferData data = (VariableList.TransferData)transferData;
				ISpssVariable[] varArray = data.getVariables();
				
				// Perform a pre-move action
				if (mVarMoveHandler != null) {
					// The move handler can veto the drop before anything is changed.
					boolean canMove = mVarMoveHandler.preMoveVariables(varArray, mDropTarget);
					if (!canMove) return;
				}
				
				// get the indices being transferred
				int indices[] = data.getSelectedIndices();

				// Check the drop feedback location and find the corresponding insert location in the target list and model

				VarListModel targetModel = mDropTarget.getModel();
				Point targetPt = (Point)pEvent.getDropLocation().clone();
				SwingUtilities.convertPointFromScreen(targetPt, mDropTarget);
				int index = mDropTarget.locationToIndex(targetPt);
				// Dropped back onto its original position in the same list - nothing to do
				if (dropOnSource(varList, index, indices, targetPt))
					return;
				int size = targetModel.getSize();
				if (index < 0)
				{
					// A negative index from locationToIndex() means the pointer is not over a row,
					// so the items are appended at the end.
					index = size;
				}
				else
				{
					// Insert after the item when dropped on its lower half
					if (!mDropTarget.itemInUpperHalf(targetPt)) {
						index++;
					}
					// Incrementing past the last row could point one beyond the end of the model.
					// Clamping keeps insertElementAt() within range.
					if (index > size) {
						index = size;
					}
				}
				
				// Fail if the target filters don't want these items
				if (!showFilterError(mDropTarget, varArray, mParentDlg)) return;
				
				// Fail if there are already items in a target list, and they can't be added
				if (mDropTarget instanceof TargetVariableList && !(((TargetVariableList)mDropTarget).isDataSource()))
				{
					if (sourceComp instanceof TargetVariableList) {
						// Variables held in a keep-original target cannot be dragged into a
						// move-original target.
						if (mDropTarget.getDragType() == VariableList.VarMoveType.eMoveOriginal && ((TargetVariableList)sourceComp).getDragType() == VariableList.VarMoveType.eKeepOriginal) {
							//var cannot be moved to move original list
							SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, 
									ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"), 
									VersionInfo.getAppVersionString());
							// Focus goes back to the source list after the message dialog has
							// closed, which is why it is queued with invokeLater().
							SwingUtilities.invokeLater(  
									  new Runnable() {
									      public void run() {								    	  
									    	  varList.requestFocus();									    	  
									      }
									  }
							);
							return;
						} else if (varArray.length == 1 && ((TargetVariableList)mDropTarget).getTargetType() == TargetVariableList.TargetListType.single_item) {
							//swapping - first check drag type
							if (mDropTarget.getDragType() == VariableList.VarMoveType.eKeepOriginal && ((TargetVariableList)sourceComp).getDragType() == VariableList.VarMoveType.eMoveOriginal && mDropTarget.getModel().getSize() > 0) {
							//show error - we cannot swap from a move original list to a keep original list
								String errStr = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST"), mDropTarget.getModel().getElementAt(0).getName());
								SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, errStr, VersionInfo.getAppVersionString());
								SwingUtilities.invokeLater(  
										  new Runnable() {
										      public void run() {								    	  
										    	  varList.requestFocus();									    	  
										      }
										  }
								);
								return;
							}
							
							// check if all destination vars can be added to source list
							for (IVarFilter filt : ((TargetVariableList)sourceComp).mVarFilters) {
								// In a swap, the variable now in the target goes back into the
								// source list, so the source list's filters must accept it.
								if (mDropTarget.getModel().getSize() > 0 && filt != null && !filt.canIncludeVariable(mDropTarget.getModel().getElementAt(0))) {
									String errStr = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT"), mDropTarget.getModel().getElementAt(0).getName());
									SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, errStr, VersionInfo.getAppVersionString());
									SwingUtilities.invokeLater(  
											  new Runnable() {
											      public void run() {								    	  
											    	  varList.requestFocus();									    	  
											      }
											  }
									);
									return;
								}
							}	
						}
						
					} else if (sourceComp instanceof SrcVariableList) { // check if it can be added a 2nd time to Source and keep copy list
						// A move-original target may not receive a variable that any target list
						// of this dialog already holds. For keep-original targets the check is
						// skipped.
						if (mDropTarget.getDragType() != VariableList.VarMoveType.eKeepOriginal) {
							//var cannot be moved to move original list
							for (ISpssVariable spssVar : varArray) {
								if (mTargetVarsVector.contains(spssVar)) {										
									//var cannot be moved to move original list
									SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, 
											ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"), 
											VersionInfo.getAppVersionString());
									SwingUtilities.invokeLater(  
											  new Runnable() {
											      public void run() {								    	  
											    	  varList.requestFocus();									    	  
											      }
											  }
									);
									return;
								}
							}					
						}
					}

					// A limit of -1 means unlimited. For example, with a limit of 3 and 2 items
					// already present, dropping 2 more gives 4 > 3 and is rejected.
					if (sourceComp != mDropTarget && mDropTarget.mMaxLimitOfList != -1 && varArray.length + mDropTarget.getModel().getSize() > mDropTarget.mMaxLimitOfList) {
						String errStr = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), mDropTarget.mMaxLimitOfList);
						SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, errStr, VersionInfo.getAppVersionString());

						SwingUtilities.invokeLater(  
								  new Runnable() {
								      public void run() {	
								    	  varList.requestFocus();									    	  
								      }
								  }
						);
						return;
					}
				}
				
				// Import it
				importData(varArray, varList, index);
				
				// A swap in importData() already edited the source model itself, so the normal
				// removal of the dragged rows would remove the wrong entries.
				if (!mSwapFlag) {
					// Clean up drag item where it was
					finish(varList, varArray.length, indices, index);
				}
				
				// Reset on every completed drop so that the next drop cleans up normally.
				mSwapFlag = false;
			}
		}
	}

	private boolean showFilterError(VariableList targetList, ISpssVariable[] spssVarArray, Window dialogOwner) {
	    boolean bCanIncludeVars = true;
	    
	    String errMsg = VarListFilterUtil.getVarListFilterErrorMessage(targetList, spssVarArray);
	    if (errMsg != null) {
			SpssAlertOptionPane.showInformationMessageDialog(dialogOwner, 
					errMsg, 
					VersionInfo.getAppVersionString());
	        bCanIncludeVars = false;
	    }
	    
	    return bCanIncludeVars;
	}

	private Vector<ISpssVariable> mTargetVarsVector = new Vector<ISpssVariable>();

	private SrcVariableList mSrcVarList;

	protected VariableList mDropTarget = null;

	// Autoscroll stuff
	protected Timer mTimer = null;
	protected Point mLastPosition = null;
	private Rectangle mOuterRect = new Rectangle();
	private Rectangle mInnerRect = new Rectangle();
	private int mHysteresis = AUTOSCROLL_INSET;
	protected boolean mCanImport = false;
	protected static Cursor sSwapCursor = null;

	private IVarMoveHandler mVarMoveHandler=null;
	protected boolean mSwapFlag = false; //indicates if the var was swapped from target list

	@Override
	public synchronized void actionPerformed(ActionEvent pEvent) {
		Rectangle r = null;

		// Update the region
		updateAutoscrollRegion(mDropTarget);
		r = (Rectangle)mInnerRect.clone();
		// Shrinking by the hysteresis leaves a band along the inside of the visible edges where
		// scrolling happens.
		r.grow(-mHysteresis, -mHysteresis);

		// Scroll if we're in the outside area
		if ((mLastPosition != null) && (pointWithin(mLastPosition, mOuterRect) && !pointWithin(mLastPosition, r))){
			autoscroll(mDropTarget, mLastPosition);
		}
	}

	private boolean pointWithin(Point p, Rectangle r){
		return (p.x > r.x && p.y > r.y && p.x < r.width && p.y < r.height);
	}

	private boolean dropOnSource(VariableList varList, int locationIndex, int[] indices, Point targetPt) {
		// It is ok to shuffle vars on the same list
		boolean isDropOnSource = (varList == mDropTarget && indices != null);
		if (isDropOnSource) {
			// Are we dropping it on the original location?
			isDropOnSource = (locationIndex >= indices[0]) && (locationIndex <= indices[indices.length-1]);
			if (!isDropOnSource) {
				boolean bDropInUpperHalf = mDropTarget.itemInUpperHalf(targetPt);
				// A drop on the lower half of the row just above the selection, or on the upper
				// half of the row just below it, lands at the same gap. With {3,4} selected, that
				// is the lower half of row 2 or the upper half of row 5.
				if (locationIndex == indices[0]-1) {
					isDropOnSource = !bDropInUpperHalf;
				} else if (locationIndex == indices[indices.length-1]+1) {
					isDropOnSource = bDropInUpperHalf;
				}
			}
			if (isDropOnSource) return true;
		}
		return false;
	}

	protected void importData(ISpssVariable[] varArray, final VariableList varList, int index)
	{
		int originalIndex = index;
		int targetIndexStartingPt = index;

		if (mDropTarget == varList) {
			// Reordering inside a source list has no effect.
			if (mDropTarget instanceof SrcVariableList) return;
			else {
				TargetVariableList targetList = (TargetVariableList)mDropTarget;
				if (!targetList.isDataSource()) {
					// Achieve the effect of new position by inserting at new location before cleanup at drop gesture removes misplaced indexes
					for (ISpssVariable v : varArray) {
						// For a reorder within one list the copies go in first, and finish() then
						// removes the originals. For example, moving rows {4,5} to index 1 inserts
						// at 1 and 2, which pushes the originals to 6 and 7 before they are
						// removed.
						mDropTarget.getModel().insertElementAt(v, index++);
					}
				} else return;
			}
		} else if (mDropTarget instanceof TargetVariableList && !((TargetVariableList)mDropTarget).isDataSource()) {
			TargetVariableList targetVarList = (TargetVariableList)mDropTarget;
			if (targetVarList.getTargetType() == TargetVariableList.TargetListType.single_item) {
				// If user attempted swap
				if (mDropTarget.getModel().getSize() == 1) {
					ISpssVariable targetVar = mDropTarget.getModel().getElementAt(0);
					mDropTarget.getModel().removeElementAt(0);
					if (varList instanceof SrcVariableList) {
						// Only add the target items back to source if the source was not duplicated in target
						if (mDropTarget.getDragType() != VariableList.VarMoveType.eKeepOriginal) { // both swapping from the keep original list, this wont be executed
							varList.getModel().insertElementAt(targetVar, index);
						}
					} else {
						// Take the dropped var out of the source list and put the previous target var there
						varList.getModel().removeElement(varArray[0]);
						// The old target variable is added back only if the source list does not
						// already contain it, so no duplicate appears there.
						if (varList.getModel().findElementIndex(targetVar) == -1) {
							varList.getModel().addElement(targetVar);
						}
					}

					if (mDropTarget.getDragType() != VariableList.VarMoveType.eKeepOriginal) {
						varList.getModel().removeElement(varArray[0]);
					}

					mSwapFlag = true;
				} else {
					if (mDropTarget.getDragType() == VariableList.VarMoveType.eKeepOriginal) { // dropping var (not swapping) in vars in target listbox
						// add the variable back to the source list
						if (mSrcVarList != null && mSrcVarList.getModel().findElementIndex(varArray[0]) == -1) {
							mSrcVarList.getModel().insertElementAt(varArray[0], index);
						}
					}
				}

			} else {
				// Moving from a move-original list into a keep-original list puts the variables
				// back into the source list. Variables it already contains are skipped.
				if (varList.getDragType() == VariableList.VarMoveType.eMoveOriginal && mDropTarget.getDragType() == VariableList.VarMoveType.eKeepOriginal) {
					// add the variable back to the source list
					if (mSrcVarList != null) {
						for (ISpssVariable item : varArray) {
							if (mSrcVarList.getModel().findElementIndex(item) == -1) {
								mSrcVarList.getModel().insertElementAt(item, index++);
							}
						}						
					}
				}
			}
			// Add items from source
			for (ISpssVariable item : varArray) {
				// Check that we're not allowing duplicates or that they can only be in one
				// area and it's not here yet, then ok to import
				if (targetVarList.isAllowDuplicates() || mDropTarget.getModel().findElementIndex(item) == -1) {
					// A single-item list is appended to rather than inserted into, because it
					// holds at most one entry after a swap.
					if (targetVarList.getTargetType() == TargetVariableList.TargetListType.single_item) {
						mDropTarget.getModel().addElement(item);
					} else {
						mDropTarget.getModel().insertElementAt(item, targetIndexStartingPt++);
					}
				}
			}

			// Clearing the selection is queued until after the current drop event has been
			// handled.
			SwingUtilities.invokeLater(  
					  new Runnable() {
					      public void run() {								    	  
					    	  varList.clearSelection();
					      }
					  }
			);
		} else {
			if (varList.getDragType() != VariableList.VarMoveType.eKeepOriginal) {
				// Add items from source
				for (ISpssVariable item : varArray) {
					mDropTarget.getModel().insertElementAt(item, index++);
				}
			}
		}

		// Select newly inserted items
		if (mDropTarget instanceof TargetVariableList && ((TargetVariableList)mDropTarget).isAllowDuplicates()) {
			// With duplicates allowed, the same variable can appear more than once, so selection
			// goes by position. For example, 2 items dropped at index 4 select rows 4 and 5.
			int[] newIndices = new int[varArray.length];
			for (int i=0; i<varArray.length; i++) newIndices[i] = originalIndex + i;
			mDropTarget.setSelectedIndices(newIndices);
		} else {
			mDropTarget.setSelection(varArray);
		}
		
		final VariableList vList = mDropTarget;
		SwingUtilities.invokeLater(  
				  new Runnable() {
				      public void run() {
				    	  vList.requestFocus();
				    	  
				      }
				  }
		);
		
	}

	protected void checkAutoScroll(Point pt)
	{
		// Do nothing for src list
		if (mDropTarget instanceof SrcVariableList) return;

		// If autoscroll is desired for this list, set up
		if (mDropTarget.getAutoscrolls())
		{
			// If there was never a previous autoscroll, turn autoscroll on
			if (mLastPosition == null) 
			{
				// Only turn it on if we're in the region
				if (mDropTarget.contains(pt))
				{
					// getLocation() returns a new Point, so later changes to mLastPosition during
					// autoscrolling do not alter the caller's point.
					mLastPosition = pt.getLocation();
					updateAutoscrollRegion(mDropTarget);

					// Initialize the autoscroll timer
					initPropertiesIfNecessary();
				}
			}
			// Else is autoscroll needs to be shut off
			else
			{
				synchronized(this) 
				{
					// The timer keeps running only while the pointer moves no more than
					// mHysteresis (10) pixels between calls. A larger jump stops it and clears the
					// position, and the next call starts over.
					if (Math.abs(pt.x - mLastPosition.x) <= mHysteresis && 
							Math.abs(pt.y - mLastPosition.y) <= mHysteresis) 
					{
						
						if (!mTimer.isRunning())
						{
							mTimer.start();
						}
						mLastPosition = pt;
					}
					else
					{
						if (mTimer.isRunning()) 
						{
							mTimer.stop();
						}
						mLastPosition = null;
					}
				}
			}
		}
	}

	/*
	 * Computes the autoscroll regions: the inner rectangle is the visible
	 * area of the component, the outer one is the visible area widened by
	 * the autoscroll insets in every direction that is large enough.
	 * The outer rectangle keeps its right and bottom edges in width and height.
	 */
	void updateAutoscrollRegion(JComponent dropTarget)
	{
		Rectangle r = dropTarget.getVisibleRect();

		mInnerRect.setBounds(r.x, r.y, r.width, r.height);

		Insets i = new Insets(0, 0, 0, 0);

		if (dropTarget instanceof Scrollable) 
		{
			// dont allow autoscrolling in a direction that
			// is too small
			if (r.width >= MINWIDTH_FOR_AUTOSCROLL) {
				i.right = AUTOSCROLL_INSET;
				i.left  = AUTOSCROLL_INSET;
			}

			if (r.height >= MINHEIGHT_FOR_AUTOSCROLL) {
				i.bottom = AUTOSCROLL_INSET;
				i.top    = AUTOSCROLL_INSET;
			}
		}

		// Width and height hold the right and bottom edges here. For example, a visible rect
		// (0,0,200,100) with all insets gives (-10,-10,210,110).
		mOuterRect.setBounds(r.x - i.left, r.y - i.top,
				r.x + r.width + i.right,
				r.y + r.height + i.bottom);
	}

	/*
	 * Performs one autoscroll step.<p>
	 *
	 * Near the top or bottom edge, scroll up or down by one unit increment
	 * of the visible rectangle.<br>
	 * Left or right of the inner rectangle, scroll left or right by one
	 * unit increment.
	 */
	void autoscroll(JComponent jc, Point cursorLoc)
	{
		if (jc instanceof Scrollable) 
		{
			Scrollable sjc = (Scrollable)jc;
			Rectangle vRect = mDropTarget.getVisibleRect();

			// Vertical scrolling starts within mHysteresis pixels of the top or bottom edge.
			// Horizontal scrolling happens only outside the visible area.
			if (cursorLoc.y < mInnerRect.y + mHysteresis) 
			{
				int dy = sjc.getScrollableUnitIncrement(
						vRect, SwingConstants.VERTICAL, -1);
				jc.scrollRectToVisible(new Rectangle(vRect.x,
						vRect.y - dy,
						vRect.width,
						dy));
				// The stored position shifts by the scrolled amount so it stays over the same
				// content in component coordinates.
				mLastPosition.y -= dy;
			}

			else if (cursorLoc.y > mInnerRect.y + mInnerRect.height - mHysteresis) 
			{
				int dy = sjc.getScrollableUnitIncrement(
						vRect, SwingConstants.VERTICAL, 1);

				jc.scrollRectToVisible(new Rectangle(vRect.x,
						vRect.y + vRect.height,
						vRect.width,
						dy));

				mLastPosition.y += dy;
			}

			if (cursorLoc.x < mInnerRect.x) {
				int dx = sjc.getScrollableUnitIncrement(
						mInnerRect, SwingConstants.HORIZONTAL, -1);

				jc.scrollRectToVisible(new Rectangle(
						mInnerRect.x - dx, mInnerRect.y,
						dx, mInnerRect.height));

				mLastPosition.x -= dx;
			}
			else if (cursorLoc.x > mInnerRect.x + mInnerRect.width) {
				int dx = sjc.getScrollableUnitIncrement(
						mInnerRect, SwingConstants.HORIZONTAL,  1);

				jc.scrollRectToVisible(new Rectangle(
						mInnerRect.x + mInnerRect.width,
						mInnerRect.y,
						dx, mInnerRect.height));

				mLastPosition.x += dx;
			}
		}
	}

    private void initPropertiesIfNecessary()
    {
        int initialDelay = 100;
        int delay = 100;
        if (mTimer == null)
        {
            // The timer is created once and reused. It fires every 100 ms, and coalescing merges
            // ticks that back up.
            mTimer = new Timer(delay, this);
            mTimer.setCoalesce(true);
            mTimer.setInitialDelay(initialDelay);
        }
    }

	// After drop is completed, clean up the moved items
	protected void finish(VariableList varList, int insertedItemsCount, int[] indices, int index) {
		// An exception is only printed, so the insertion already done by importData() stays in
		// place.
		try {
			VarListModel targetmodel = varList.getModel();
			// If we inserted items, update the indicies of the selected items
			if (insertedItemsCount > 0) {
				if (mDropTarget == varList) { // same list: shift indices past the insert point
					for (int i = 0; i < indices.length; i++)
					{
						// Only originals after the insert point moved down. With {4,5} moved to
						// index 1 and two items inserted, 4 and 5 become 6 and 7. Originals before
						// the insert point keep their index.
						if (indices[i] > index)
						{
							indices[i] += insertedItemsCount;
						}
					}
				}
			}

			if (mDropTarget == varList) { // same list: remove the original entries
				if (mDropTarget instanceof SrcVariableList) return;
				else {
					TargetVariableList tvlist = (TargetVariableList)mDropTarget;
					// Source is only in the list once, so we just remove the item by index
					// Go backwards so that we preserve indexes being sent
					if (!tvlist.isDataSource()) {
						// Removing from the highest index down keeps the lower indices still
						// waiting to be removed valid.
						for (int i=indices.length-1; i>=0; i--) {
							targetmodel.removeElementAt(indices[i]);
						}
					} else return;
				}
			} else if (varList instanceof TargetVariableList && !((TargetVariableList)varList).isDataSource()) { // remove source items from target list
				// Remove items from souce list
				for (int i=indices.length-1; i>=0; i--) {
					targetmodel.removeElementAt(indices[i]);
				}
			} else {
				// Dropping from a source list into a keep-original target leaves the source rows
				// in place.
				if (mDropTarget.getDragType() != VariableList.VarMoveType.eKeepOriginal) {
					// Source is only in the list once, so we just remove the item by index
					// Go backwards so that we preserve indexes being sent
					for (int i=indices.length-1; i>=0; i--) {
						targetmodel.removeElementAt(indices[i]);
					}
				}
			}
		} catch (Exception e) {e.printStackTrace();}
	}

	private static final int MINWIDTH_FOR_AUTOSCROLL = 20;

	private static final int MINHEIGHT_FOR_AUTOSCROLL = 20;


}
