/*
 * Lets a Swing list accept dragged variables or model terms, choosing the drag cursor and drop
 * feedback, then carrying out the move. The drag framework calls dragItemOver while the pointer
 * moves, contains and canDrop to test a position, and itemDropped on release. Drops are dispatched
 * by source and target list type to handlers that edit the DefaultListModels directly, or that
 * click the source list's arrow buttons. An optional move handler can veto or rewrite each move. A
 * Swing timer scrolls the target while the pointer rests near its edge; it shares mLastPosition
 * and the two rectangles with the drag callbacks.
 */
package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.IModelTermsListVarMoveHandler;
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
import java.util.Iterator;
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
 * One listener is bound to one target list for its whole life; the drag source is identified on
 * each call from the adapter or the drop event.
 */
public class ModelsListDropListener implements IDropListener, ActionListener
{
	// AUTOSCROLL-RELATED 
	private final static int AUTOSCROLL_INSET = 10;

	/**
	 * Any list type is accepted here, but drag feedback and drops only act when it is a
	 * VariableList, ModelTermsList or PlainList.
	 */
	protected JList mDropTarget = null;
	/**
	 * Created lazily on the first autoscroll arm and reused; stopped when the pointer moves away
	 * or an item is dropped.
	 */
	protected Timer mTimer = null;
	/**
	 * Last pointer position in the target's coordinates while autoscroll is armed; null means
	 * disarmed. Autoscroll shifts it by the amount scrolled, so it stays on the same content.
	 */
	protected Point mLastPosition = null;
	/**
	 * Unlike an ordinary Rectangle, its width and height fields hold the right and bottom edges,
	 * which is how pointWithin reads them.
	 */
	private Rectangle mOuterRect = new Rectangle();
	private Rectangle mInnerRect = new Rectangle();
	/**
	 * One value serves two purposes: the distance the pointer may drift before autoscroll disarms,
	 * and the width of the edge band that triggers scrolling.
	 */
	private int mHysteresis = AUTOSCROLL_INSET;
	/**
	 * Static, so the custom swap cursor is built once from resources and shared by every instance.
	 */
	protected static Cursor sSwapCursor= null;
	/**
	 * May be null; every permission, pre-move and data-rewrite check is then skipped and all drops
	 * are accepted.
	 */
	protected IModelTermsListVarMoveHandler mModelListVarMoveHandler;
	
	protected BaseDialog mParentDlg = null;
	/**
	 * Filled again on each drop with the items held by every non-data-source ModelTermsList in the
	 * dialog. Drops reject variables already in this vector.
	 */
	protected Vector<Object> mTargetVarsVector = new Vector<Object>(); 
	
	/**
	 * Keeps the target list and the optional move handler; the timer and the swap cursor are not
	 * created until first needed.
	 */
	public ModelsListDropListener(JList target, IModelTermsListVarMoveHandler modelListVarMoveHandler) {
		mDropTarget = target;
		mModelListVarMoveHandler = modelListVarMoveHandler;
	}

	/**
	 * Timer tick. It scrolls only when the last pointer position lies inside the outer region and
	 * outside the inner rectangle shrunk by the hysteresis band.
	 */
	@Override
	public synchronized void actionPerformed(ActionEvent e) 
	{
		// Regions are recomputed on every tick because each scroll moves the visible rectangle.
		updateAutoscrollRegion(mDropTarget);
		Rectangle insetRect = (Rectangle)mInnerRect.clone();
		// With a 10 pixel band, a visible area 200 pixels tall keeps a quiet core roughly 180
		// pixels tall; only the band around it scrolls.
		insetRect.grow(-mHysteresis, -mHysteresis);
		if(mLastPosition != null) {
			if(pointWithin(mLastPosition, mOuterRect)) {
				if(!pointWithin(mLastPosition, insetRect))
					autoscroll(mDropTarget, mLastPosition);
			}
		}
	}
	
	/**
	 * Returns the cursor for the current pointer position and updates the target's insertion
	 * marker and highlight border. Null means the pointer is outside the target. The hand cursor
	 * means the drop is accepted, the no-drop cursor means it is refused, and the swap cursor
	 * means one item would replace the single item of a single-item list.
	 */
	@Override
	public Cursor dragItemOver(Point mouseLocation, DragDropAdapter dda) 
	{
		Cursor result = null;
		Point convertedPt = null;
		boolean doAutoScroll = false;
		Object [] varNames = null;

		// The bounds test comes first; outside the visible area nothing is changed and null is
		// returned.
		if (contains(mouseLocation)) {
			if (canDrop(dda)) {
				doAutoScroll = true;
				convertedPt = (Point)mouseLocation.clone();
				// The screen point is converted to list coordinates, which showDropFeedback and
				// autoscrolling both expect.
				SwingUtilities.convertPointFromScreen(convertedPt, mDropTarget); 
				if(mDropTarget instanceof VariableList) {
					VariableList vList = (VariableList)mDropTarget;
					//Drop from Terms List
					if(dda instanceof TermsListDragAdapter) {
						// The transfer data can be null, so varIds can stay null and is passed to
						// the move handler as is.
						ModelTermsList.TermsTransferData termsListData = (ModelTermsList.TermsTransferData)dda.getTransferData();
						String[] varIds = null;
						if(null != termsListData)
							varIds = termsListData.getVariables();
						JList srcList = ((TermsListDragAdapter)dda).getSourceList();
						if(mModelListVarMoveHandler != null) {
							//Check if the variable can be moved 
							if(mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, varIds)) {
								result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
								vList.getFocusHighlighter().setHighlightBorder(true);
							} else {
								result = DragPane.getNoDropCursor();
							}
							// When a handler exists, a terms drag over a variable list never shows
							// an insertion marker, even when the drag is allowed.
							vList.showDropFeedback(null);
						}else{
							vList.showDropFeedback(convertedPt);
							result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
							vList.getFocusHighlighter().setHighlightBorder(true);
						}
					} 
					//! Drop from Variable List
					else if(dda instanceof ListDragAdapter) {
						VariableList.TransferData variableListData = (VariableList.TransferData)dda.getTransferData();
						ISpssVariable[] vars = null;
						if(null != variableListData)
							vars = variableListData.getVariables();
						JList srcList = ((ListDragAdapter)dda).getSourceList();
						// When a handler exists it alone decides; the single-item swap test below
						// is used only when there is no handler.
						if(mModelListVarMoveHandler != null) {
							//Check if the variable can be moved
							if(mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, vars)) {
								vList.showDropFeedback(convertedPt);
								result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
								vList.getFocusHighlighter().setHighlightBorder(true);
							} else {
								vList.showDropFeedback(null);
								result = DragPane.getNoDropCursor();
							}
						} else {
							// A swap is offered only for a different source list dropping exactly
							// one variable onto a single_item TargetVariableList that already
							// holds one item.
							if (srcList != mDropTarget 
									&& mDropTarget instanceof TargetVariableList 
									&& ((TargetVariableList)mDropTarget).getTargetType() == TargetVariableList.TargetListType.single_item 
	            					&& vList.getModel().getSize() == 1 && vars != null && vars.length == 1) {
							
	            				// If the list is not inside a BaseDialog, no cursor is assigned on
	            				// this path and null is returned.
	            				if (mDropTarget.getTopLevelAncestor() instanceof BaseDialog) {
									// The cursor is built on first use with its hot spot at the
									// top-left corner, then cached in the static field.
									if (sSwapCursor == null) {
										Image img = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SWAP_CURSOR_IMAGE"))).getImage(); //$NON-NLS-1$
										sSwapCursor = Toolkit.getDefaultToolkit().createCustomCursor(img, new Point(0,0), ResUtil.getCommonDlgString("IDS_CURSOR_NAME")); //$NON-NLS-1$
									}
									result = sSwapCursor;
								}
							} else {
								vList.showDropFeedback(convertedPt);
								result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
								vList.getFocusHighlighter().setHighlightBorder(true);
							}
						}
					}
				} 
				else if(mDropTarget instanceof ModelTermsList) { 
					ModelTermsList mtList = (ModelTermsList)mDropTarget;
					
					//! Drop from Variable List in to Model Terms List
					if(dda instanceof ListDragAdapter) {
						VariableList.TransferData variableListData = (VariableList.TransferData)dda.getTransferData();
						if(null != variableListData)
							varNames = variableListData.getVariables();
						JList srcList = ((ListDragAdapter)dda).getSourceList();
						if(mModelListVarMoveHandler != null) {
							//Check if the variable can be moved
							if(mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, varNames)) {
								mtList.showDropFeedback(convertedPt);
								result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
								mtList.getFocusHighlighter().setHighlightBorder(true);
							} else {
								mtList.showDropFeedback(null);
								result = DragPane.getNoDropCursor();
							}
						} else {
							mtList.showDropFeedback(convertedPt);
							result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
							mtList.getFocusHighlighter().setHighlightBorder(true);
						}
					}
					// Drop from Model Terms List in to Model Terms List
					else if(dda instanceof TermsListDragAdapter) {
						com.qualara.java_client.ui.controls.ModelTermsList.TermsTransferData termsListData = (com.qualara.java_client.ui.controls.ModelTermsList.TermsTransferData)dda.getTransferData();
						if(null != termsListData)
							varNames = termsListData.getVariables();
						JList srcList = ((TermsListDragAdapter)dda).getSourceList();
						if(mModelListVarMoveHandler != null) {
							//Check if the variable can be moved
							if(mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, varNames)) {
								mtList.showDropFeedback(convertedPt);
								result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
								mtList.getFocusHighlighter().setHighlightBorder(true);
							} else {
								mtList.showDropFeedback(null);
								result = DragPane.getNoDropCursor();
							}
						} else {
							mtList.showDropFeedback(convertedPt);
							result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
							mtList.getFocusHighlighter().setHighlightBorder(true);
						}
					}
					// Drop from Plain List in to Model Terms List
					else if(dda instanceof PlainListDragAdapter) {
						PlainList.TransferData plainListData = (PlainList.TransferData)dda.getTransferData();
						if(null != plainListData)
							varNames = plainListData.getVariables();
						JList srcList = ((PlainListDragAdapter)dda).getSourceList();
						if(mModelListVarMoveHandler != null) {
							//Check if the variable can be moved
							if(mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, varNames)) {
								mtList.showDropFeedback(convertedPt);
								result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
								mtList.getFocusHighlighter().setHighlightBorder(true);
							} else {
								mtList.showDropFeedback(null);
								result = DragPane.getNoDropCursor();
							}
						} else {
							mtList.showDropFeedback(convertedPt);
							result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
							mtList.getFocusHighlighter().setHighlightBorder(true);
						}
					}
					
					// Second pass for terms lists. A hand cursor becomes the swap cursor when a
					// single_item list already holds one item and exactly one variable is dragged.
					// Any other result except no-drop becomes the hand cursor.
					if(result != DragPane.getNoDropCursor()) {
						if (result == Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) 
								&& ((ModelTermsList)mDropTarget).getListType() == ModelTermsList.ListType.single_item 
	            				&& mDropTarget.getModel().getSize() == 1 && varNames != null && varNames.length == 1) {
	            			
	            			if (mDropTarget.getTopLevelAncestor() instanceof BaseDialog) {
								if (sSwapCursor == null) {
									Image img = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SWAP_CURSOR_IMAGE"))).getImage(); //$NON-NLS-1$
									sSwapCursor = Toolkit.getDefaultToolkit().createCustomCursor(img, new Point(0,0), ResUtil.getCommonDlgString("IDS_CURSOR_NAME")); //$NON-NLS-1$
								}
								result = sSwapCursor;
							}
						} else {
							result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
						}
					}
					
					// The border is highlighted even when the drop is refused.
					mtList.getFocusHighlighter().setHighlightBorder(true);
				} 
				else if(mDropTarget instanceof PlainList) { 
					PlainList pList = (PlainList)mDropTarget;
					
					if(dda instanceof ListDragAdapter) {
						VariableList.TransferData variableListData = (VariableList.TransferData)dda.getTransferData();
						if(null != variableListData)
							varNames = variableListData.getVariables();
						JList srcList = ((ListDragAdapter)dda).getSourceList();
						if(mModelListVarMoveHandler != null) {
							//Check if the variable can be moved
							if(mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, varNames)) {
								pList.showDropFeedback(convertedPt);
								result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
								pList.getFocusHighlighter().setHighlightBorder(true);
							} else {
								pList.showDropFeedback(null);
								result = DragPane.getNoDropCursor();
							}
						} else {
							pList.showDropFeedback(convertedPt);
							result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
							pList.getFocusHighlighter().setHighlightBorder(true);
						}
					}
					else if(dda instanceof TermsListDragAdapter) {
						com.qualara.java_client.ui.controls.ModelTermsList.TermsTransferData termsListData = (com.qualara.java_client.ui.controls.ModelTermsList.TermsTransferData)dda.getTransferData();
						if(null != termsListData)
							varNames = termsListData.getVariables();
						JList srcList = ((TermsListDragAdapter)dda).getSourceList();
						if(mModelListVarMoveHandler != null) {
							//Check if the variable can be moved
							if(mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, varNames)) {
								pList.showDropFeedback(convertedPt);
								result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
								pList.getFocusHighlighter().setHighlightBorder(true);
							} else {
								pList.showDropFeedback(null);
								result = DragPane.getNoDropCursor();
							}
						} else {
							pList.showDropFeedback(convertedPt);
							result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
							pList.getFocusHighlighter().setHighlightBorder(true);
						}
					}
					else if(dda instanceof PlainListDragAdapter) {
						PlainList.TransferData plainListData = (PlainList.TransferData)dda.getTransferData();
						if(null != plainListData)
							varNames = plainListData.getVariables();
						JList srcList = ((PlainListDragAdapter)dda).getSourceList();
						if(mModelListVarMoveHandler != null) {
							//Check if the variable can be moved
							if(mModelListVarMoveHandler.isDragAllowed(srcList, mDropTarget, varNames)) {
								pList.showDropFeedback(convertedPt);
								result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
								pList.getFocusHighlighter().setHighlightBorder(true);
							} else {
								pList.showDropFeedback(null);
								result = DragPane.getNoDropCursor();
							}
						} else {
							pList.showDropFeedback(convertedPt);
							result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
							pList.getFocusHighlighter().setHighlightBorder(true);
						}
					}
					// Same second pass as for terms lists, using the PlainList single_item type.
					if(result != DragPane.getNoDropCursor()) {
						if (result == Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) 
								&& ((PlainList)mDropTarget).getListType() == PlainList.ListType.single_item 
	            				&& mDropTarget.getModel().getSize() == 1 && varNames != null && varNames.length == 1) {
	            			
	            			if (mDropTarget.getTopLevelAncestor() instanceof BaseDialog) {
								if (sSwapCursor == null) {
									Image img = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SWAP_CURSOR_IMAGE"))).getImage(); //$NON-NLS-1$
									sSwapCursor = Toolkit.getDefaultToolkit().createCustomCursor(img, new Point(0,0), ResUtil.getCommonDlgString("IDS_CURSOR_NAME")); //$NON-NLS-1$
								}
								result = sSwapCursor;
							}
						} else {
							result = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
						}
					}
					
					pList.getFocusHighlighter().setHighlightBorder(true);
				} 
			}
			else {
				// canDrop failed, because the target is disabled or hidden or the adapter type is
				// unsupported, so any stale insertion marker is cleared.
				if(mDropTarget instanceof VariableList) {
					((VariableList)mDropTarget).showDropFeedback(null);
				}
				else if(mDropTarget instanceof ModelTermsList) {
					((ModelTermsList)mDropTarget).showDropFeedback(null);
				}
				else if(mDropTarget instanceof PlainList) {
					((PlainList)mDropTarget).showDropFeedback(null);
				}

				result = DragPane.getNoDropCursor();
			}	
		}
		
		// Autoscroll is only considered when the target can accept the drag.
		if(doAutoScroll) {
			checkAutoScroll(convertedPt);
		}
		return result;
	}

	/**
	 * The test uses the visible rectangle, so rows scrolled out of view don't count as a drop
	 * area.
	 */
	@Override
	public boolean contains(Point mouseLocation) {
		boolean result = false;
		Point convertedPt = (Point)mouseLocation.clone();
		SwingUtilities.convertPointFromScreen(convertedPt, mDropTarget);
		result = mDropTarget.getVisibleRect().contains(convertedPt);
		return result;
	}

	/**
	 * The drop is accepted only when the target is enabled and showing and the adapter is a
	 * ListDragAdapter, TermsListDragAdapter or PlainListDragAdapter. The move handler is consulted
	 * separately in dragItemOver and itemDropped.
	 */
	@Override
	public boolean canDrop(DragDropAdapter srcAdapter) {
		boolean result = false;
		if (!mDropTarget.isEnabled() || !mDropTarget.isShowing()) {
			return result ;	
		}
		if (	( srcAdapter instanceof ListDragAdapter ||
				srcAdapter instanceof TermsListDragAdapter ||
				srcAdapter instanceof PlainListDragAdapter) == false) {
			return result;
		}
		result = true;	
		return result;
	}

	/**
	 * Performs the drop. It rechecks position and type, gathers the items already in the dialog's
	 * target lists, stops autoscroll, then dispatches on the source component and the target list.
	 * Pairs not handled below, such as a variable list dropped on a variable list, do nothing.
	 */
	@Override
	public void itemDropped(DropEvent event) {
		if (!contains(event.getDropLocation()) || !canDrop(event.getDragSourceAdapter())) return;
		Component dropSrc = event.getSource();
		
		//Get Parent dialog of TargetList
		Container parent = mDropTarget.getTopLevelAncestor();
		// The vector is rebuilt only when the list sits in a BaseDialog; otherwise it keeps its
		// earlier contents and mParentDlg keeps its earlier value.
		if (parent instanceof BaseDialog) {
			mParentDlg = (BaseDialog) parent;
			mTargetVarsVector = new Vector<Object>();
			recursiveGetTermsListVars(parent);
		}
		
		// Releasing the mouse ends any armed autoscroll so the timer stops scrolling after the
		// drop.
		if(mLastPosition != null) {
			mLastPosition = null;
			if (mTimer != null){
				mTimer.stop();
			}
		}

		// Only a ModelTermsList target accepts variables from a variable list.
		if(dropSrc instanceof VariableList) { //Drop from Variable List in to Model Terms List
			if(mDropTarget instanceof VariableList) {
				return;
			}
			
			if(mDropTarget instanceof ModelTermsList) {
				final ModelTermsList mdlTermsList = (ModelTermsList)mDropTarget;
				final VariableList vList = (VariableList)dropSrc;
				Object data = event.getTransferData();
				if(data == null) return;
				else if(!(data instanceof VariableList.TransferData)) { assert(false); return; }
				VariableList.TransferData xferData = (VariableList.TransferData)data;
				Object[] varsArray = xferData.getVariables();
				
				if(mModelListVarMoveHandler != null) {
					if(!mModelListVarMoveHandler.isDragAllowed(vList, mDropTarget, varsArray))
						return;
				}
				
				// Except in eAutoDragMove mode, a variable already in any non-data-source terms
				// list, including this target, blocks the whole drop and shows a message.
				if(mdlTermsList.getDragType() != ModelTermsList.DragType.eAutoDragMove) {
					for (Object objVar : varsArray) {
						if(mTargetVarsVector.contains(objVar)) {
							SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
							SwingUtilities.invokeLater(new Runnable() {
	    				        public void run() {
	    				        	vList.requestFocus();
	    				        }
	    				    });
							return;
						}
					}
				}
								
				// A limit of -1 means unbounded. With a limit of 3, a list holding 2 and a drag of
				// 2 gives 4 > 3, so the drop is refused.
				if(mdlTermsList.getMaxLimitOfList() != -1 && (varsArray.length + mdlTermsList.getModel().getSize()) > mdlTermsList.getMaxLimitOfList()) {
					
					String errMsg = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), mdlTermsList.getMaxLimitOfList()); //$NON-NLS-1$
					SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, errMsg, VersionInfo.getAppVersionString());
					SwingUtilities.invokeLater(new Runnable() {
	    				public void run() {
	    					vList.requestFocus();
	    				}
	    			});
					return;
				}
				
				// The handler may veto the move. It may then also return a replacement array, for
				// example different objects to insert; a null return keeps the original array.
				if(mModelListVarMoveHandler != null) {
					if(!mModelListVarMoveHandler.preMoveVariables(varsArray, mdlTermsList)) {
						SwingUtilities.invokeLater(new Runnable() {
		    				public void run() {
		    					vList.requestFocus();
		    				}
		    			});
						return;
					}
					// getModifiedData runs only after preMoveVariables has approved, so a vetoed
					// move is never rewritten.
					Object modifiedData[] = mModelListVarMoveHandler.getModifiedData(varsArray, vList, mdlTermsList);
					if(modifiedData != null)
						varsArray = modifiedData;
				}
				int[] selIdxs = xferData.getSelectedIndices();
				
				DefaultListModel dModel = (DefaultListModel)mdlTermsList.getModel();
				
				Point currPoint = (Point)event.getDropLocation().clone();
				SwingUtilities.convertPointFromScreen(currPoint, mdlTermsList);
				
				// The drop point becomes an insertion index between 0 and the list size.
				int currIdx = mdlTermsList.locationToIndex(currPoint),
					lastIdx = dModel.getSize();
				
				// locationToIndex returns a negative value when there is no row to hit, so the
				// items are appended.
				if(currIdx < 0)  currIdx = lastIdx;
				else {
					// A drop over the lower half of a row inserts after it. In a 3-row list, the
					// lower half of row 2 gives 3, which is then clamped to the size of 3, so the
					// items are appended.
					if(!mdlTermsList.itemInUpperHalf(currPoint))
						currIdx++;
					if(currIdx > lastIdx) 
						currIdx = lastIdx;
				}
				
				handleVariableListToTermsList(varsArray, vList, mdlTermsList, selIdxs, currIdx);
			}
		}
		else if((dropSrc instanceof ModelTermsList)) {	//! Drop from Model Terms List 
			final ModelTermsList mdlTermsList = (ModelTermsList)dropSrc;

			if(mDropTarget instanceof ModelTermsList) {	//! drop in to Model Terms List
				final ModelTermsList tgtMdlTermsList = (ModelTermsList)mDropTarget;
				Object data = event.getTransferData();

				if(data == null) return;
				else if(!(data instanceof ModelTermsList.TermsTransferData)) { assert(false); return; }

				ModelTermsList.TermsTransferData termsXferData = (ModelTermsList.TermsTransferData)data;
				Object [] varsArray = termsXferData.getVariables();
				int[] selIdxs = termsXferData.getSelectedIndices();
				DefaultListModel dModel = (DefaultListModel)tgtMdlTermsList.getModel();
				Point currPoint = (Point)event.getDropLocation().clone();
				SwingUtilities.convertPointFromScreen(currPoint, tgtMdlTermsList);
				int currIdx = tgtMdlTermsList.locationToIndex(currPoint),
				lastIdx = dModel.getSize();
				if(currIdx < 0)  currIdx = lastIdx;
				else {
					if(!tgtMdlTermsList.itemInUpperHalf(currPoint))
						currIdx++;
					if(currIdx > lastIdx) 
						currIdx = lastIdx;
				}

				// A reorder within one list needs no handler checks; only the order of the list
				// changes.
				if(tgtMdlTermsList == mdlTermsList) {	//handle within same Model Terms List
					handleWithinSameTermsList(varsArray, tgtMdlTermsList, currIdx);
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							tgtMdlTermsList.requestFocus();
						}
					});
				} else {	//handle Model Terms List to Model Terms List
					// Between two terms lists, the handler checks run in the same order as for a
					// variable-list source: permission, then veto, then optional data rewrite.
					if(mModelListVarMoveHandler != null) {
						if(!mModelListVarMoveHandler.isDragAllowed(mdlTermsList, mDropTarget, varsArray))
							return;
					}
					if(mModelListVarMoveHandler != null) {
						if(!mModelListVarMoveHandler.preMoveVariables(varsArray, tgtMdlTermsList)) {
							SwingUtilities.invokeLater(new Runnable() {
			    				public void run() {
			    					mdlTermsList.requestFocus();
			    				}
			    			});
							return;
						}
						Object modifiedData[] = mModelListVarMoveHandler.getModifiedData(varsArray, mdlTermsList, tgtMdlTermsList);
						if(modifiedData != null)
							varsArray = modifiedData;
					}
					handleTermsListToTermsList(varsArray, mdlTermsList, tgtMdlTermsList, currIdx, selIdxs);
				}
			}
			else if(mDropTarget instanceof VariableList) {	//! drop in to Variables list
				Object data = event.getTransferData();
				if(data == null) return;
				else if(!(data instanceof ModelTermsList.TermsTransferData)) { assert(false); return; }

				ModelTermsList.TermsTransferData termsXferData = (ModelTermsList.TermsTransferData)data;
				String[] varsArray = termsXferData.getVariables();
				if(mModelListVarMoveHandler != null) {
					if(!mModelListVarMoveHandler.isDragAllowed(mdlTermsList, mDropTarget, varsArray))
						return;
				}
				// The existing handleTermsListToVariableList comment explains the button clicks;
				// focus then returns to this variable list.
				handleTermsListToVariableList(mdlTermsList);
				mDropTarget.requestFocus();
			}
		}
	}

	/**
	 * Sets the inner rectangle to the visible area. The outer region grows 10 pixels on each side,
	 * but only for Scrollable components at least 20 pixels wide or tall in that direction.
	 */
	void updateAutoscrollRegion(JComponent c) {
		Rectangle visible = c.getVisibleRect();
		// source list area
		mInnerRect.setBounds(visible.x, visible.y, visible.width, visible.height);
		// Compute outer area = visibility rectangle expanded by size of insets, 
		// only if scrollable dimension is sufficiently large, and small insets 
		// on which no autoscrolling will occur. These are separate to allow 
		// the autoscroll region to fall out of view.
		Insets outer = new Insets(0, 0, 0, 0);
		int minSize = 20;
		if (c instanceof Scrollable) {
			if (visible.width >= minSize) {
				outer.right = outer.left = AUTOSCROLL_INSET;
			}
			if (visible.height >= minSize) {
				outer.bottom = outer.top = AUTOSCROLL_INSET;
			}
		}
		int outerX = visible.x;
		int outerY = visible.y;
		int outerWidth = visible.width;
		int outerHeight = visible.height;
		// Width and height receive edges, not sizes. For visible (0,50,200,100) with Scrollable
		// insets this gives x=-10, y=40, width=210, height=160.
		mOuterRect.setBounds(outerX - outer.left, outerY - outer.top, outerX + outerWidth + outer.right, outerY + outerHeight + outer.bottom);
	}

	/**
	 * Scrolls one unit per call in each direction that applies. Vertical scrolling triggers within
	 * the hysteresis band of the top or bottom edge; horizontal scrolling triggers only beyond the
	 * left or right edge.
	 */
	void autoscroll(JComponent c, Point cursorLoc) {
		if (!(c instanceof Scrollable)) return;
		Scrollable s = (Scrollable) c;
		if (cursorLoc.y < mInnerRect.y + mHysteresis) {                     //  autoscroll Up
			Rectangle visible = mDropTarget.getVisibleRect();
			int dir = -1;
			int incr = s.getScrollableUnitIncrement(visible, SwingConstants.VERTICAL, dir);
			Rectangle scrollTo = new Rectangle(visible.x, visible.y - incr, visible.width, incr);
			c.scrollRectToVisible(scrollTo);
			// cursorLoc is normally this same mLastPosition object, so shifting it keeps the
			// stored pointer over the same content after the view moves.
			mLastPosition.y -= incr;
		} else if (cursorLoc.y > mInnerRect.y + mInnerRect.height - mHysteresis) { //autoscroll Down
			Rectangle visible = mDropTarget.getVisibleRect();
			int dir = +1;
			int incr = s.getScrollableUnitIncrement(visible, SwingConstants.VERTICAL, dir);
			Rectangle scrollTo = new Rectangle(visible.x, visible.y + visible.height, visible.width, incr);
			c.scrollRectToVisible(scrollTo);
			mLastPosition.y += incr;
		}
		// The horizontal test uses mInnerRect directly, without the hysteresis band used
		// vertically.
		if (cursorLoc.x < mInnerRect.x) {                         //  autoscroll left
			int dir = -1;
			int incr = s.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, dir);
			Rectangle scrollTo = new Rectangle(mInnerRect.x - incr, mInnerRect.y, incr, mInnerRect.height);
			c.scrollRectToVisible(scrollTo);
			mLastPosition.x -= incr;
		} else if (cursorLoc.x > mInnerRect.x + mInnerRect.width) {   // autoscroll right
			int dir = +1;
			int incr = s.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, dir);
			Rectangle scrollTo = new Rectangle(mInnerRect.x + mInnerRect.width, mInnerRect.y, incr, mInnerRect.height);
			c.scrollRectToVisible(scrollTo);
			mLastPosition.x += incr;
		}
	}
	
	/**
	 * Will try to set the focus to the specified list
	 * @param list
	 */
	protected void requestFocusOnList(JList list) {
		// Only VariableList and ModelTermsList targets are handled. Focus and repaint are deferred
		// to a later event so they happen after the drop handling and any message dialog have
		// finished.
		if (list instanceof VariableList) {
			final VariableList vlist = (VariableList) list;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					vlist.requestFocusInWindow();
					vlist.repaint();
				}
			});
		}
		else if (list instanceof ModelTermsList) {
			final ModelTermsList vlist = (ModelTermsList) list;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					vlist.requestFocusInWindow();
					vlist.repaint();
				}
			});
		}
	}
	
	/**
	 * Every registered button is clicked in iteration order, so the move follows whatever those
	 * buttons do rather than using the dragged data.
	 */
	protected void handleTermsListToVariableList(ModelTermsList sourceList) {
		//Clicks on the corresponding buttons instead of moving them manually
		// to support advanced options like: Split By
		Iterator<SpssArrowButton> buttons = sourceList.getRegisteredArrowButtons().iterator();
		while(buttons.hasNext()) {
			SpssArrowButton button = buttons.next();
			button.doClick();
		}		
	}
	
	/**
	 * handles dropping Variables From Variable List in to Model Terms List
	 * @param varsArray
	 * @param sourceList
	 * @param targetList
	 * @param selIdxs
	 * @param currIdx
	 */
	protected void handleVariableListToTermsList(Object[] varsArray, VariableList sourceList, ModelTermsList targetList, int[] selIdxs, int currIdx) {
		DefaultListModel targetModel = (DefaultListModel)targetList.getModel();
		// An empty drag leaves the target untouched and doesn't change focus.
		if(varsArray.length == 0) return;

		// Items are inserted one after another from the drop index, so they keep their dragged
		// order as a contiguous block.
		for (Object var : varsArray) 
			targetModel.insertElementAt(var, currIdx++);//Insert selected elements from the Variable List
		
		targetList.setSelection(varsArray);
		
		requestFocusOnList(targetList);
	}

	/**
	 * Handles dropping of variable(s) in to ModelTrmsList
	 * @param varArray
	 * @param sourceList
	 * @param targetList
	 * @param insertionIdx
	 * @param delIdxs
	 */
	@SuppressWarnings("unchecked")
	protected void handleTermsListToTermsList(Object[] varArray, ModelTermsList sourceList, ModelTermsList targetList, int insertionIdx, int[] delIdxs ) {
		DefaultListModel targetModel = (DefaultListModel)targetList.getModel();

		// Items already in the target are skipped, and the insertion index only advances for items
		// actually inserted.
		int currIdx = insertionIdx;
		for (Object varVal : varArray) {
			if(targetModel.indexOf(varVal) == -1) //dont append if the variable is already present in current list
				targetModel.insertElementAt(varVal, currIdx++);
		}

		// The source list is edited even when it is the same model as the target. delIdxs are
		// indices into the source list before the drop.
		DefaultListModel sourceModel = (DefaultListModel)sourceList.getModel();
		if(sourceList.isDataSource()) {
			if(sourceList.getDragType() != ModelTermsList.DragType.eAutoDragCopy) {	//! If the source list is a data source and not in AutoDragCopy mode then remove elements from the source list
				// Removal runs from the last index to the first so earlier removals don't shift
				// later ones. With {1,3}, index 3 is removed first, so index 1 is still valid.
				for (int i = delIdxs.length-1; i >=0; i--) 
					sourceModel.removeElementAt(delIdxs[i]);
			}
			
		}
		else {	//! If the source list is not a data source then remove elements from the source list
			for (int i = delIdxs.length-1; i >=0; i--) 
				sourceModel.removeElementAt(delIdxs[i]);
		}
		
		// A copying source keeps its items, and its selection is cleared.
		if(sourceList.getDragType() == ModelTermsList.DragType.eAutoDragCopy)
			sourceList.clearSelection(); 
		targetList.setSelection(varArray);
		
		requestFocusOnList(targetList);
	}
	
	/**
	 * Handles drop with in Model Terms List
	 * @param varArray
	 * @param targetList
	 * @param insertionIdx
	 */
	@SuppressWarnings("unchecked")
	protected void handleWithinSameTermsList(Object[] varArray, ModelTermsList targetList, int insertionIdx) {
		
		// The item just before the drop point becomes an anchor, because indices shift once the
		// dragged items are removed.
		Object  lastObject = null;
		DefaultListModel targetModel = (DefaultListModel)targetList.getModel();
		
		// Moves the index back past dragged items so the anchor is never one of them. With
		// [A,B,C,D], dragging B and C to index 3 walks back to 1, and the anchor is A.
		while (insertionIdx != 0 && Arrays.asList(varArray).contains(targetModel.getElementAt(insertionIdx - 1))) {
			insertionIdx--;
		}
		// An index of 0 means no anchor, and the block is reinserted at the top.
		if (insertionIdx != 0) {
			lastObject = targetModel.getElementAt(insertionIdx - 1);
		}

		//Remove the elements from the model
		for (Object varValue : varArray) {
			// removeElement deletes the first match only, so the move assumes each dragged item
			// appears once in the list.
			targetModel.removeElement(varValue);
		}

		// After removal, the block goes right after the anchor. Dropping B and C at 4 in [A,B,C,D]
		// gives anchor D, leaves [A,D], inserts at 2, and ends as [A,D,B,C].
		if (lastObject != null) {
			insertionIdx = targetModel.indexOf(lastObject) + 1;
		}
		
		for (Object varValue : varArray) {
			targetModel.insertElementAt(varValue, insertionIdx++);
		}
		targetList.setSelection(varArray);

		requestFocusOnList(targetList);
	}
	
	//! Get List of all the Variables present in List
	private void populateListVars(ModelTermsList list) {
		// Items are appended as they are found, so one variable in several lists appears several
		// times in the vector.
		for (int itemIndex=0;itemIndex<list.getModel().getSize();itemIndex++){
			mTargetVarsVector.add(list.getModel().getElementAt(itemIndex));
		}
	}
	
	//! Get List of all the Variables present in ancestor Containers
	protected void recursiveGetTermsListVars(Container parent) {
       // Depth-first walk over the whole container tree of the dialog.
       Component[] components = parent.getComponents();

       // Non-data-source terms lists contribute their items and are not descended into. Every
       // other Container, including a data-source terms list, is searched further.
       for (int i = 0; i < components.length; i++) {
           //if its a Model Terms List that is not a data source
           if (components[i] instanceof ModelTermsList && !((ModelTermsList) components[i]).isDataSource()) {
        	   populateListVars((ModelTermsList) components[i]);
           } else if (components[i] instanceof Container) {
        	   recursiveGetTermsListVars((Container) components[i]);
           }
       }
   }
	
	/**
	 * Strict bounds test that reads width and height as right and bottom edges, matching how
	 * mOuterRect is filled.
	 */
	private boolean pointWithin(Point p, Rectangle r) {
		return p.x > r.x && p.y > r.y && p.x < r.width && p.y < r.height;
	}
	
	// AUTOSCROLL-RELATED
	private void checkAutoScroll(Point cursorLoc) {
		// Nothing happens unless autoscroll is switched on for the target.
		if (!mDropTarget.getAutoscrolls()) return;
		// Arms autoscroll: on the first call inside the list it records the position and creates
		// the timer if needed, but does not start it yet.
		if (mLastPosition == null) {
			if(mDropTarget.contains(cursorLoc)) {
				if (mLastPosition == null) initPropertiesIfNecessary();
				mLastPosition = cursorLoc.getLocation();
				updateAutoscrollRegion(mDropTarget);
			}
		} else {
			synchronized (this) {
				// A move of more than 10 pixels on either axis disarms; the next call records a
				// fresh position. Small moves start the timer and track the pointer.
				if (Math.abs(cursorLoc.x - mLastPosition.x) > mHysteresis ||
						Math.abs(cursorLoc.y - mLastPosition.y) > mHysteresis) {
					if (mTimer.isRunning()) mTimer.stop();
					mLastPosition = null;
				} else {
					if (!mTimer.isRunning()) mTimer.start();
					mLastPosition = cursorLoc;
				}
			}
		}
	}
	
	// AUTOSCROLL-RELATED
	private void initPropertiesIfNecessary() {
		// Fires actionPerformed every 100 ms after an initial 100 ms delay.
		if (mTimer == null) {
			Integer timerDelay = 100;
			Integer initialDelay = 100;
			mTimer = new Timer(timerDelay, this);
			// Coalescing merges queued ticks into one, so a busy event queue doesn't produce a
			// burst of scrolls.
			mTimer.setCoalesce(true);
			mTimer.setInitialDelay(initialDelay);
		}
	}
}
