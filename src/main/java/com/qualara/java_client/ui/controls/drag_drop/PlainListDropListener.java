/*
 * Handles drag-over feedback, drops and auto-scrolling for one Swing list that can receive items
 * dragged from a VariableList or a PlainList. The drag framework calls dragItemOver on each move.
 * It uses contains, canDrop and the optional move handler to pick a move, no-drop or swap cursor,
 * shows drop feedback, and passes the list-relative point to checkAutoScroll. checkAutoScroll, the
 * Swing timer and actionPerformed share mLastPosition and the two autoscroll rectangles, scrolling
 * one unit per tick while the cursor rests near an edge. itemDropped repeats the checks, asks the
 * handler, computes an insertion index when the target is a PlainList and routes to one of four
 * helpers by source and target type.
 */
package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Implements IDropListener for the drag framework and ActionListener so the same object receives
 * autoscroll timer ticks; the target list is fixed at construction.
 */
public class PlainListDropListener implements IDropListener, ActionListener {

	/**
	 * Width in pixels of the edge band used for autoscroll and the starting hysteresis; insets are
	 * applied only when a visible side is at least twice this, 20 pixels.
	 */
	private static final int AUTOSCROLL_INSET = 10;

	private JList mDropTarget = null;
	private Timer mTimer = null;
	/**
	 * Last cursor point in list coordinates while autoscroll tracking is active; null means no
	 * tracking, and each exit path resets it to null and stops the timer.
	 */
	private Point mLastPosition = null;
	/**
	 * Visible rect grown by the insets, but with width and height holding the right and bottom
	 * edge coordinates rather than sizes, which is how pointWithin reads them.
	 */
	private Rectangle mOuterRect = new Rectangle();
	/**
	 * The list's visible rectangle as of the last updateAutoscrollRegion call.
	 */
	private Rectangle mInnerRect  = new Rectangle();
	/**
	 * Distance in pixels the cursor may drift before tracking resets; also the width of the band
	 * inside the visible rect that triggers vertical scrolling.
	 */
	private int mHysteresis = AUTOSCROLL_INSET;
	
	/**
	 * Swap cursor created lazily on first need and shared by all instances through this static
	 * field.
	 */
	protected static Cursor sSwapCursor = null;
	
	/**
	 * Optional policy callback; when null, drags are shown as allowed and drops go through without
	 * veto or data replacement.
	 */
	private IPlainListVarMoveHandler mPlainListVarMoveHandler;
	private BaseDialog mParentDlg = null;
	/**
	 * Items already held by non-data-source PlainLists in the dialog, rebuilt on each drop inside
	 * a BaseDialog and used to refuse duplicate variables.
	 */
	private Vector<Object> mTargetVarsVector =  new Vector<Object>();

	/**
	 * The handler may be null; the target list stays the same for the listener's lifetime.
	 */
	public PlainListDropListener(JList dropTarget, IPlainListVarMoveHandler plainListVarMoveHandler) {
		super();
		mDropTarget = dropTarget;
		mPlainListVarMoveHandler = plainListVarMoveHandler;
	}
	
	// for auto scroll
	public synchronized void actionPerformed(ActionEvent e) {
		// Recomputes the rectangles on every tick because the visible area changes as the list
		// scrolls.
		updateAutoscrollRegion(mDropTarget);
		Rectangle innerRect = (Rectangle)mInnerRect.clone();
		// Shrinks a copy so the stored inner rect stays the plain visible rect that autoscroll
		// measures against.
		innerRect.grow(-mHysteresis, -mHysteresis);

		// Scrolls only while tracking is active and the last position is inside the outer band but
		// not inside the shrunk inner region, as pointWithin judges them.
		if(mLastPosition != null && pointWithin(mLastPosition, mOuterRect)) {
			if(!pointWithin(mLastPosition, innerRect)) {
				autoscroll(mDropTarget, mLastPosition);
			}
		}
	}

	/**
	 * Takes a screen location and returns the cursor to show: null when outside the visible rect,
	 * the no-drop cursor when canDrop fails or the handler refuses, otherwise the move or swap
	 * cursor; drop feedback and highlighting are set as side effects.
	 */
	public Cursor dragItemOver(Point location, DragDropAdapter dragAdapter) {

		Cursor dragOverCursor = null;
		Point scrollLocation = null;
		boolean needAutoScroll = false;
		Object listComponent;

		if (contains(location)) {
			if (canDrop(dragAdapter)) {
				needAutoScroll = true;
				// Clones before converting because convertPointFromScreen changes the point in
				// place, and the caller's location must stay in screen coordinates.
				scrollLocation = (Point)location.clone();
				SwingUtilities.convertPointFromScreen(scrollLocation, mDropTarget);
				
				if (mDropTarget instanceof VariableList) {
					VariableList variableList = ((VariableList)mDropTarget);
					if (dragAdapter instanceof PlainListDragAdapter) {
						PlainListDragAdapter adapter = ((PlainListDragAdapter)dragAdapter);
						PlainList.TransferData transferData = (PlainList.TransferData) adapter.getTransferData();
						listComponent = adapter.getSourceList();
						// vars is null when the adapter carries no transfer data; the handler
						// receives it as is.
						Object[] vars =  (transferData != null) ? transferData.getVariables() : null;
		
						if (mPlainListVarMoveHandler != null) {							
							if(mPlainListVarMoveHandler.isDragAllowed((JList)listComponent, mDropTarget, vars)) {
								((VariableList)mDropTarget).showDropFeedback(scrollLocation);
								dragOverCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
								((VariableList)mDropTarget).getFocusHighlighter().setHighlightBorder(true);
							}							
							else {
								((VariableList)mDropTarget).showDropFeedback(null);
								dragOverCursor = DragPane.getNoDropCursor();
							}
						} else {
							((VariableList)mDropTarget).showDropFeedback(scrollLocation);
							dragOverCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
							((VariableList)mDropTarget).getFocusHighlighter().setHighlightBorder(true);
						}
					} else if (dragAdapter instanceof ListDragAdapter) {
						VariableList.TransferData transferData = (VariableList.TransferData) 
																		((ListDragAdapter)dragAdapter).getTransferData();
						listComponent = ((ListDragAdapter)dragAdapter).getSourceList();
						ISpssVariable[] vars = 	(transferData != null) ? transferData.getVariables() : null;

						if (mPlainListVarMoveHandler != null) {							
							if(mPlainListVarMoveHandler.isDragAllowed((JList)listComponent, mDropTarget, vars)) {
								((VariableList)mDropTarget).showDropFeedback(scrollLocation); 
								dragOverCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
								((VariableList)mDropTarget).getFocusHighlighter().setHighlightBorder(true);
							}
							else {
								((VariableList)mDropTarget).showDropFeedback(null);
								dragOverCursor = DragPane.getNoDropCursor();
							}
						}
						else if(listComponent != mDropTarget) {
							// Without a handler, a drag from another list onto a single-item
							// target that already holds one item, with exactly one dragged
							// variable, gets the swap cursor inside a BaseDialog; outside one the
							// cursor stays null and no feedback is shown.
							if ((mDropTarget instanceof TargetVariableList) && 
									(((TargetVariableList)mDropTarget).getTargetType() == TargetVariableList.TargetListType.single_item) 
									&& (mDropTarget.getModel().getSize() == 1) && (vars != null) && (vars.length == 1)) {
								Component ancestor = mDropTarget.getTopLevelAncestor();
								if (ancestor instanceof BaseDialog) {
									// Built once from the image and name resources with its hot
									// spot at the top-left; later calls reuse the static cursor.
									if(sSwapCursor == null) {
										Image swapImage = new ImageIcon(ResUtil.getCommonDlgImageResource(
												ResUtil.getCommonDlgString("IDS_SWAP_CURSOR_IMAGE"))).getImage();
										sSwapCursor = Toolkit.getDefaultToolkit().
												createCustomCursor(swapImage , new Point( 0,0 ),
														ResUtil.getCommonDlgString("IDS_CURSOR_NAME"));
									}
									dragOverCursor = sSwapCursor;
								}
							}							
							else {
								((VariableList)mDropTarget).showDropFeedback(scrollLocation);
								dragOverCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
								((VariableList)mDropTarget).getFocusHighlighter().setHighlightBorder(true);
							}
						}
						else {
							((VariableList)mDropTarget).showDropFeedback(scrollLocation);
							// A drag within the same list always gets move feedback in this
							// branch.
							dragOverCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
							((VariableList)mDropTarget).getFocusHighlighter().setHighlightBorder(true);
						}
					}								
				}
				else if (mDropTarget instanceof PlainList) {						
					// For a PlainList target the variables and source list come from whichever
					// adapter kind arrived; canDrop already limits adapters to these two kinds.
					Object[] vars = null;
					listComponent = null;
					
					if (dragAdapter instanceof ListDragAdapter) {
						VariableList.TransferData transferData = (VariableList.TransferData)  
																	((ListDragAdapter)dragAdapter).getTransferData();
						vars = (transferData != null) ? transferData.getVariables() : null;
						listComponent = ((ListDragAdapter)dragAdapter).getSourceList();
					} else if (dragAdapter instanceof PlainListDragAdapter) {
						PlainList.TransferData transferData = (PlainList.TransferData) 
																			((PlainListDragAdapter)dragAdapter).getTransferData();
						vars = (transferData != null) ? transferData.getVariables() : null;
						listComponent = ((PlainListDragAdapter)dragAdapter).getSourceList();
					}					
					
					if (mPlainListVarMoveHandler != null) {						
						if(mPlainListVarMoveHandler.isDragAllowed((JList)listComponent, mDropTarget, vars)) {
							((PlainList)mDropTarget).showDropFeedback(scrollLocation);
							dragOverCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
							((PlainList)mDropTarget).getFocusHighlighter().setHighlightBorder(true);
						} else {
							((PlainList)mDropTarget).showDropFeedback(null);
							dragOverCursor = DragPane.getNoDropCursor();
						}
					} else {
						((PlainList)mDropTarget).showDropFeedback(scrollLocation);
						dragOverCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
						((PlainList)mDropTarget).getFocusHighlighter().setHighlightBorder(true);
					}
					
					// Upgrades an accepted move to the swap cursor when the single-item target
					// already holds one item and one variable is dragged, inside a BaseDialog
					// only. Example: target holds x, dragging y gives the swap cursor, while
					// dragging y and z keeps the move cursor.
					if (dragOverCursor != DragPane.getNoDropCursor()) {
						if(dragOverCursor == Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR) && (((PlainList)mDropTarget).getListType() == PlainList.ListType.single_item) 
								&& (mDropTarget.getModel().getSize() == 1) && (vars != null) && (vars.length == 1)) {
							Component ancestor = mDropTarget.getTopLevelAncestor();
							if (ancestor instanceof BaseDialog) {
								if(sSwapCursor == null) {
									Image swapImage = new ImageIcon(ResUtil.getCommonDlgImageResource(
											ResUtil.getCommonDlgString("IDS_SWAP_CURSOR_IMAGE"))).getImage();
									sSwapCursor = Toolkit.getDefaultToolkit().
											createCustomCursor(swapImage , new Point( 0,0 ),
													ResUtil.getCommonDlgString("IDS_CURSOR_NAME"));
								}
								dragOverCursor = sSwapCursor;
							}
						} else {
							dragOverCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
						}
					}
					((PlainList)mDropTarget).getFocusHighlighter().setHighlightBorder(true);
				}
			} else {
				// Clears any stale insertion marker so a refused drag shows none.
				if(mDropTarget instanceof VariableList) {
					((VariableList)mDropTarget).showDropFeedback(null);
				}
				else if (mDropTarget instanceof PlainList) {
					((PlainList)mDropTarget).showDropFeedback(null);
				}
				
				dragOverCursor = DragPane.getNoDropCursor();
			}
		}
		
		// Tracking continues only while the point is inside the list and canDrop passes; otherwise
		// tracking is reset and the timer stopped.
		if(needAutoScroll) {
			// Auto scroll
			checkAutoScroll(scrollLocation);
		}
		else if (mLastPosition != null) {
			// The cursor has left the list, so stop any pending auto scroll.
			mLastPosition = null;
			if (mTimer != null) {
				mTimer.stop();
			}
		}
		return dragOverCursor;
	}

	/**
	 * Takes a screen point, converts a copy to list coordinates and tests it against the visible
	 * part only, so points over scrolled-off rows do not count.
	 */
	public boolean contains(Point location) {
		Point scrollLocation = (Point)location.clone();
		SwingUtilities.convertPointFromScreen(scrollLocation, mDropTarget);
		return mDropTarget.getVisibleRect().contains(scrollLocation);
	}

	/**
	 * Accepts only the two list drag adapter kinds, and only while the list is enabled and
	 * showing; the transfer data is not inspected.
	 */
	public boolean canDrop(DragDropAdapter dragAdapter) {
		boolean canDrop = false;

		if (mDropTarget.isEnabled() && mDropTarget.isShowing()) {
			if (dragAdapter instanceof ListDragAdapter || (dragAdapter instanceof PlainListDragAdapter)) {
				canDrop = true;
			}
		}
		return canDrop;
	}

	/**
	 * Called once on release. It repeats the location and acceptance checks and dispatches by
	 * source and target type. Each refusal returns before any list model is changed.
	 */
	public void itemDropped(DropEvent event) {

		if (contains(event.getDropLocation()) && canDrop(event.getDragSourceAdapter())) {

			// The event's source is taken as the list the drag started from.
			Object varSourceComponent = event.getSource();
			PlainList targetList = null;
			
			// Snapshot of the items in every non-data-source PlainList of the dialog, the target
			// included, taken before any model change so the duplicate check sees the state at
			// drop time.
			Container topParent = mDropTarget.getTopLevelAncestor();
			if (topParent instanceof BaseDialog) {
				mParentDlg = (BaseDialog) topParent;
				mTargetVarsVector =  new Vector<Object>();
				recursiveGetPlainListVars(topParent);
			}
				
			// Stop any pending auto scroll.
			if (mLastPosition != null) {
				mLastPosition = null;
				if (mTimer != null) {
					mTimer.stop();
				}
			}

			Object[] variablesToMove = null;
			if (varSourceComponent instanceof VariableList) {
				// Drops from a VariableList onto a VariableList are ignored here.
				if(mDropTarget instanceof VariableList) {
					return;
				}
				else if(mDropTarget instanceof PlainList) {
					targetList = (PlainList)mDropTarget;
					final VariableList varList = (VariableList) varSourceComponent;
					Object transData = event.getTransferData();
					
					if (transData == null) {
						return;
					} else if (!(transData instanceof VariableList.TransferData)) {
						// Unexpected data type: asserts when assertions are enabled, otherwise
						// silently ignores the drop.
						assert false;
						return;
					}
			
					VariableList.TransferData varListTransData = (VariableList.TransferData) transData;                                               
					variablesToMove = varListTransData.getVariables();
					
					if (mPlainListVarMoveHandler != null) {
						if(!mPlainListVarMoveHandler.isDragAllowed(varList, mDropTarget, variablesToMove)) {
							return;
						}
					} 
					
					// Multi-item drags are rejected without a message when the target is of the
					// single-item type.
					if ((variablesToMove.length > 1) && (targetList.getListType() == PlainList.ListType.single_item)) {
						return;
					}
					
					// Unless the target's drag type is eAutoDragMove, a variable already present
					// in any collected list blocks the whole drop with a message, and focus
					// returns to the source list later on the event thread.
					if (targetList.getDragType() != PlainList.DragType.eAutoDragMove) {
						for (Object object : variablesToMove) {
							if (mTargetVarsVector.contains(object)) {
								SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"),
										VersionInfo.getAppVersionString());
								SwingUtilities.invokeLater(new Runnable() { 
									public void run() { varList.requestFocus(); } 
								});
								return;
							}
						}
					}
					
					// -1 means no limit. Example: limit 3 and a target holding 2, dragging 2 gives
					// 4 > 3, so the drop is refused with a message naming the limit.
					if((targetList.getMaxLimitOfList() != -1) && (variablesToMove.length + targetList.getModel().getSize()) > targetList.getMaxLimitOfList())	 {	
						String errMessage = String.format(ComponentState.getSPSSLocale(), 
								ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), 
								targetList.getMaxLimitOfList()); 
						SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, errMessage,
								VersionInfo.getAppVersionString());
						SwingUtilities.invokeLater(new Runnable() { 
							public void run() { varList.requestFocus(); } 
						});
						return;
					}
					
					if (mPlainListVarMoveHandler != null) {
						// The handler may veto the drop, which sends focus back to the source
						// list, or may supply replacement variables to insert; a null replacement
						// keeps the originals.
						boolean doDrop = mPlainListVarMoveHandler.preMoveVariables(variablesToMove, 
																									(PlainList) mDropTarget); 
						if(doDrop) {
							Object[] modifiedDropData = mPlainListVarMoveHandler.getModifiedData(variablesToMove, 
																												(JList) varSourceComponent, 
																												(PlainList) mDropTarget);
							variablesToMove = (modifiedDropData != null) ? modifiedDropData : variablesToMove;
						} else {
							SwingUtilities.invokeLater(new Runnable() { 
								public void run() { varList.requestFocus(); } 
							});
							return;
						}
					}
					
					// Indices of the dragged items in the source list, used to remove them after the move.
					int[] dropIndices = varListTransData.getSelectedIndices();
					
					DefaultListModel lm = (DefaultListModel) targetList.getModel();
					
					// Get the drop location within the list where the variables have been dropped. This is where 
					// we will be placing the variables within the list.
					Point location = (Point)event.getDropLocation().clone();
					SwingUtilities.convertPointFromScreen(location, mDropTarget);
	
					// Worked example with 4 rows: a drop over the upper half of row 1 gives 1 and
					// the lower half gives 2. The lower half of the last row gives 4, equal to
					// size, so it appends. An empty list yields a negative index, which maps to
					// the end.
					int targetIndex = targetList.locationToIndex(location);
					int size = lm.getSize();
	
					if (targetIndex < 0) {
						// Target list is empty.
						targetIndex = size;
					} else {
						if (targetList.itemInUpperHalf(location)) {	
							// Target list has some items. Check whether the drop occurred while hovering
							// over the lower half of an item.
						} else {
							targetIndex++;
						}
						if(targetIndex > size) {
							targetIndex = size;
						}
					}
					handleVariableListToPlainList(variablesToMove, varList, targetList, dropIndices, targetIndex);
				}
			}
			else if (varSourceComponent instanceof PlainList) {
				
				PlainList sourceList = (PlainList) varSourceComponent;
				
				if (mDropTarget instanceof PlainList) {
					targetList = (PlainList) mDropTarget;
					Object transData = event.getTransferData();
					
					if (transData == null) {
						return;
					} else if (!(transData instanceof PlainList.TransferData)) {
						assert false;
						return;
					}
					
					PlainList.TransferData varListTransData = (PlainList.TransferData) transData; 
					variablesToMove = varListTransData.getVariables();	
									
					if (mPlainListVarMoveHandler != null) {
						if(!mPlainListVarMoveHandler.isDragAllowed(sourceList, mDropTarget, variablesToMove)) {
							return;
						}
					}
					
					// A single-item target refuses a drag of more than one item.
					if ((variablesToMove.length > 1) && (targetList.getListType() == PlainList.ListType.single_item)) {
						return;
					}
					
					// Same veto and replacement step as the VariableList path, with focus going
					// back to the source PlainList on veto.
					if(mPlainListVarMoveHandler != null) {
						boolean doDrop = mPlainListVarMoveHandler.preMoveVariables(variablesToMove, 
								(PlainList) mDropTarget); 
		
						if(doDrop) {
							Object[] modifiedDropData = mPlainListVarMoveHandler.getModifiedData(variablesToMove, 
									sourceList, 
									(PlainList) mDropTarget);
							variablesToMove = (modifiedDropData != null) ? modifiedDropData : variablesToMove;
						} else {
							SwingUtilities.invokeLater(new Runnable() { 
								public void run() { sourceList.requestFocus(); } 
							});
							return;
						}
					}
					
					// Indices of the dragged items in the source list, used to remove them after the move.
					int[] dropIndices = varListTransData.getSelectedIndices();
					
					DefaultListModel lm = (DefaultListModel) targetList.getModel();
	
					// Get the drop location within the list where the variables have been dropped. This is where 
					// we will be placing the variables within the list depending on the listType.
					Point location = (Point)event.getDropLocation().clone();
					SwingUtilities.convertPointFromScreen(location, mDropTarget);
	
					// Find the nearest JList item to the drop point
					int targetIndex = targetList.locationToIndex(location);
					int size = lm.getSize();
						
					if (targetIndex < 0) {
						// Target list is empty.
						targetIndex = size;
					} 
					else {
						if (targetList.itemInUpperHalf(location)) {
							// Target list has some items. Check whether the drop occurred while hovering
							// over the lower half of an item.
						} 
						else {
							targetIndex++;
						}
						if(targetIndex > size) {
							targetIndex = size;
						}
					}
					
					// Single-item targets always receive the item at the front, whatever the drop
					// point.
					if(targetList.getListType() == PlainList.ListType.single_item) {
						targetIndex = 0;
					}
					
					// Reordering within one list needs the anchor logic, because removing the
					// dragged items first shifts the computed index.
					if (targetList == sourceList) {
						handleWithinSamePlainList(variablesToMove, targetList, targetIndex);
					} else {
						handlePlainListToPlainList(variablesToMove, sourceList, targetList, targetIndex, dropIndices);
					}
						
				} else if(mDropTarget instanceof VariableList) {
					Object transData = event.getTransferData();
					
					if (transData == null) {
						return;
					} else if (!(transData instanceof PlainList.TransferData)) {
						assert false;
						return;
					}
					
					PlainList.TransferData varListTransData = (PlainList.TransferData) transData; 
					variablesToMove = varListTransData.getVariables();	
											
					if (mPlainListVarMoveHandler != null) {
						if(!mPlainListVarMoveHandler.isDragAllowed(sourceList, mDropTarget, variablesToMove)) {
							return;
						}
					}					
					// Only the handler check applies here; the move itself is left to the source
					// list's arrow buttons.
					handlePlainListToVariableList(sourceList);
				}
			}
		}
	}
	
	/**
		Set up auto-scrolling
	*/
	void updateAutoscrollRegion(JComponent c) {

		// Stores the visible rect as the inner rect and derives the outer rect. Example: visible
		// (0,50,200,300) with both sides at least 20 gives insets of 10. The outer rect becomes x
		// -10, y 40, with width field 210 and height field 360 as the right and bottom edges.
		Rectangle vrect = c.getVisibleRect();
		mInnerRect.setBounds(vrect.x, vrect.y, vrect.width, vrect.height);

		Insets i = new Insets(0,0,0,0);

		// Components that are not Scrollable get zero insets.
		if(c instanceof Scrollable) {
			int adjust = AUTOSCROLL_INSET * 2;

			if(vrect.width >= adjust) {
				i.right = i.left = AUTOSCROLL_INSET;
			}

			if(vrect.height >= adjust) {
				i.bottom = i.top = AUTOSCROLL_INSET;
			}
		}

		mOuterRect.setBounds(vrect.x - i.left, vrect.y - i.top,
			vrect.x + vrect.width + i.right,
			vrect.y + vrect.height + i.bottom);
	}

	/**
		Scrolls the component one unit toward the cursor location
	*/
	void autoscroll(JComponent component, Point cursorLoc ) {
		// Only Scrollable components scroll; dy and dx come from the component's unit increment,
		// typically one row of a list.
		if(component instanceof Scrollable) {
			Scrollable scrollable = (Scrollable)component;

			// Vertical scrolling starts within mHysteresis of the top or bottom of the visible
			// rect, while horizontal scrolling below happens only when the point is outside it.
			if(cursorLoc.y < mInnerRect.y+mHysteresis) {
				Rectangle vrect = mDropTarget.getVisibleRect();

				int dy = scrollable.getScrollableUnitIncrement(vrect, SwingConstants.VERTICAL, -1);

				Rectangle moveToRect = new Rectangle(vrect.x, vrect.y-dy, vrect.width, dy);
				component.scrollRectToVisible(moveToRect);

				// Shifts the stored position by the scrolled amount so it keeps matching the same
				// screen spot in the moved list coordinates, letting the next tick scroll again
				// while the cursor stays still.
				mLastPosition.y -= dy;

			} else if(cursorLoc.y > mInnerRect.y + mInnerRect.height - mHysteresis) {
				Rectangle vrect = mDropTarget.getVisibleRect();

				int dy = scrollable.getScrollableUnitIncrement(vrect, SwingConstants.VERTICAL, 1);

				Rectangle moveToRect = new Rectangle(vrect.x, vrect.y + vrect.height, vrect.width,dy);

				component.scrollRectToVisible(moveToRect);
				mLastPosition.y += dy;
			}

			if(cursorLoc.x < mInnerRect.x) {
				int dx = scrollable.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, -1);

				Rectangle moveToRect = new Rectangle(mInnerRect.x - dx, mInnerRect.y, dx, mInnerRect.height);
				component.scrollRectToVisible(moveToRect);

				mLastPosition.x -= dx;

			} else if(cursorLoc.x > mInnerRect.x + mInnerRect.width) {
				int dx = scrollable.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, 1);

				Rectangle moveToRect = new Rectangle(mInnerRect.x + mInnerRect.width, mInnerRect.y, dx, mInnerRect.height);

				component.scrollRectToVisible(moveToRect);
				mLastPosition.x += dx;
			}
		}
	}
	
	/**
	 * Deferred with invokeLater so focus and repaint happen after the current drop handling and
	 * model updates finish; other list types are ignored.
	 */
	private void requestFocusOnList(JList dropTarget) {
		if(dropTarget instanceof VariableList) {
			final VariableList target = (VariableList)dropTarget;
			
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() { 
							target.requestFocusInWindow(); 
							target.repaint();
						} 
				});
		}
		else if(dropTarget instanceof PlainList) {
			final PlainList target = (PlainList)dropTarget;
			
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() { 
							target.requestFocusInWindow(); 
							target.repaint();
						} 
				});
		}
	}
	
	/**
	 * Clicks each arrow button registered on the source list, so the buttons' own actions perform
	 * the move; the dragged data is not used.
	 */
	private void handlePlainListToVariableList(PlainList sourceList) {
		for (SpssArrowButton button : sourceList.getRegisteredArrowButtons()) {
			button.doClick();
		}
	}
	
	/**
	 * Inserts the variables in order from targetIndex, removes the dragged rows from the source
	 * unless the target copies, selects the inserted items and focuses the target.
	 */
	private void handleVariableListToPlainList(Object[] variablesToMove, VariableList sourceList, PlainList targetList, 
																					   int[] dropIndices, int targetIndex)
	{
		DefaultListModel lm = (DefaultListModel) targetList.getModel();
			
		for (Object object : variablesToMove) {
			// Post-increment keeps the dragged order: [x,y] dropped at index 1 of [a,b] gives
			// [a,x,y,b].
			lm.insertElementAt(object, targetIndex++);
		}
		
		VarListModel vlm = sourceList.getModel();
		// The target's drag type decides whether the source rows are removed.
		if (((PlainList)mDropTarget).getDragType() != PlainList.DragType.eAutoDragCopy) {
			// Removing from the last index down keeps the remaining indices valid when they are
			// ascending: [2,5] removes row 5 and then row 2.
			for (int ndx = dropIndices.length - 1; ndx >= 0; --ndx) {
				vlm.removeElementAt(dropIndices[ndx]);
			}
		}
		
		if(sourceList.getDragType() == VariableList.VarMoveType.eKeepOriginal) { 
			sourceList.clearSelection(); 
		}
		targetList.setSelection(variablesToMove);
		requestFocusOnList(targetList);
	}
	
	/**
	 * Moves between two different PlainLists. It resolves the single-item replacement first, skips
	 * duplicates on insert, then removes the dragged rows from the source.
	 */
	private void handlePlainListToPlainList(Object[] variablesToMove, PlainList sourceList, PlainList targetList, 
			   																		  int targetIndex, int[] dropIndices)
	{
		Object targetListOldItem = null;
		
		boolean addTargetExistingItemToSourceList = false;
		
		// For a single-item target that is already full and one dragged item, three cases apply. A
		// data-source source with copy drag just empties the target, and another data source
		// clicks the target's arrow buttons. A non-data-source source swaps and takes the old item
		// back.
		if((targetList.getListType() == PlainList.ListType.single_item) && (targetList.getModel().getSize() == 1) 
				&& (variablesToMove.length == 1)) {
			if(sourceList.isDataSource()) {
				if(sourceList.getDragType() == PlainList.DragType.eAutoDragCopy) {
					((DefaultListModel)targetList.getModel()).removeAllElements();
				}
				else {
					for (SpssArrowButton button : targetList.getRegisteredArrowButtons()) {
						button.doClick();
					}
				}
			}
			else {
				// Swap: the target's current item goes back to the source list.
				addTargetExistingItemToSourceList = true;
				targetListOldItem = targetList.getModel().getElementAt(0);
				((DefaultListModel)targetList.getModel()).removeAllElements();
			}
		}
		
		DefaultListModel lm = (DefaultListModel) targetList.getModel();
		
		for (Object object : variablesToMove) {
			// Items already in the target are skipped, so targetIndex advances only for real
			// inserts.
			if(lm.indexOf(object) == -1) {
				lm.insertElementAt(object, targetIndex++);
			}
		}

		DefaultListModel dlm = (DefaultListModel)sourceList.getModel();
		// A data-source list keeps its rows only when its drag type copies.
		if (sourceList.isDataSource()) {
			if (sourceList.getDragType() != PlainList.DragType.eAutoDragCopy) {
				for (int ndx = dropIndices.length - 1; ndx >= 0; --ndx) {
					dlm.removeElementAt(dropIndices[ndx]);
				}
			}
		}
		else {
			// a source list that is not a data source always gives up the moved items
			for (int ndx = dropIndices.length - 1; ndx >= 0; --ndx) {
				dlm.removeElementAt(dropIndices[ndx]);
			}
		}
		
		// The swapped-out item goes to the top of the source after the dragged rows are removed,
		// so it does not shift the indices in dropIndices.
		if(addTargetExistingItemToSourceList) {
			((DefaultListModel)sourceList.getModel()).insertElementAt(targetListOldItem, 0);
		}
		
		if(sourceList.getDragType() == PlainList.DragType.eAutoDragCopy) { sourceList.clearSelection(); }
		targetList.setSelection(variablesToMove);
		
		requestFocusOnList(targetList);
	}
	
	/**
	 * Reorders items inside one list: it remembers an anchor, removes the dragged items, finds the
	 * anchor's new index and reinserts after it.
	 */
	private void handleWithinSamePlainList(Object[] variablesToMove, PlainList targetList, int targetIndex)
	{
		Object targetInsertionPointListItem = null;
		Object removeItem = null;
		
		DefaultListModel lm = (DefaultListModel) targetList.getModel();
				
		// Remembers the nearest item before the insertion point that is not being moved, because
		// removing the dragged items first shifts indices; the new index is recomputed from that
		// item afterwards. Example: in [a,b,c,d] dragging a to index 3 keeps c as the anchor,
		// leaving [b,c] and inserting after c to give [b,c,a,d].
		int anchorIndex = targetIndex - 1;
		while (anchorIndex >= 0 && Arrays.asList(variablesToMove).contains(lm.getElementAt(anchorIndex))) { anchorIndex--; }
		if (anchorIndex >= 0) { targetInsertionPointListItem = lm.getElementAt(anchorIndex); } else { targetIndex = 0; }
		
		// removeElement drops the first matching occurrence of each dragged object.
		for (Object object : variablesToMove) {
			removeItem = object;
			lm.removeElement(removeItem);
		}
		
		if (targetInsertionPointListItem != null) {
			targetIndex = lm.indexOf(targetInsertionPointListItem) + 1;
		}
		
		for (Object object : variablesToMove) {
			lm.insertElementAt(object, targetIndex++);
		}
		
		targetList.setSelection(variablesToMove);
		
		requestFocusOnList(targetList);
	}
	
	/**
	 * Appends every item of the list's model to mTargetVarsVector, duplicates included.
	 */
	private void populateListVars(PlainList plainListVarsList) {
		for (int count = 0; count < plainListVarsList.getModel().getSize(); count++) {
			mTargetVarsVector.add(plainListVarsList.getModel().getElementAt(count));
		}
	}
	
	/**
	 * Depth-first walk of the component tree. A non-data-source PlainList is collected and not
	 * descended into; any other container, including a data-source PlainList, is searched further.
	 */
	private void recursiveGetPlainListVars(Container topParent) {
		PlainList plainListVarsList = null;

		for (Component component : topParent.getComponents()) {
			if ((component instanceof PlainList) && !(((PlainList)component).isDataSource())) {
				plainListVarsList = (PlainList) component;
				populateListVars(plainListVarsList);
			}
			else if (component instanceof Container) {
				recursiveGetPlainListVars((Container) component);
			}
		}
		
	}
	
	/**
	 * Strict bounds check that reads the rectangle's width and height as right and bottom edges,
	 * matching how mOuterRect is filled; points on an edge count as outside.
	 */
	private boolean pointWithin(Point cursorLoc, Rectangle outerRect) {
		return cursorLoc.x > outerRect.x && cursorLoc.y > outerRect.y
  			&& cursorLoc.x < outerRect.width && cursorLoc.y < outerRect.height;
	}
	
	/**
	 * Drives the timer from drag-over events. The first call inside the list records the point and
	 * creates the timer without starting it. Later calls start the timer while the cursor stays
	 * within mHysteresis of the last point, or stop it and reset tracking once the cursor moves
	 * further. Example: last (50,8), new (52,9) keeps tracking, while (50,25) resets.
	 */
	private void checkAutoScroll(Point scrollLocation) {
		
		// Lists with autoscrolls turned off never scroll during a drag.
		if(!mDropTarget.getAutoscrolls()) {
			return;
		}

		// Handle auto scrolling
		if(mLastPosition == null) {
			// First time, test whether the cursor is within the dragpane:
			if(mDropTarget.contains(scrollLocation)) {
				mLastPosition = scrollLocation.getLocation();
				updateAutoscrollRegion(mDropTarget);

				initPropertiesIfNecessary();
			}
		} else {
			// Subsequent times, check to see if we have crossed the threshold for scrolling:
			synchronized(PlainListDropListener.this) {
				if(Math.abs(scrollLocation.x - mLastPosition.x) > mHysteresis ||
						Math.abs(scrollLocation.y - mLastPosition.y) > mHysteresis) {
					if(mTimer.isRunning()) { 
						mTimer.stop();
					}
					mLastPosition = null;
				} else {
					if(!mTimer.isRunning()) { 
						mTimer.start();
					}
					mLastPosition = scrollLocation;
				}
			}
		}
	}
	
	/**
	 * Creates the timer once, ticking every 100 ms after an initial 100 ms delay; coalescing
	 * merges queued ticks into one.
	 */
	private void initPropertiesIfNecessary() {
		if(mTimer == null) {
			int HYSTERESIS = 100;
			int INITIAL_HYSTERESIS_DELAY = 100;

			mTimer = new Timer(HYSTERESIS, this);
			mTimer.setCoalesce(true);
			mTimer.setInitialDelay(INITIAL_HYSTERESIS_DELAY);
		}
	}
}
