package com.qualara.java_client.ui.dialogs.market_research.prefscal;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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
 * Drop listener for one list in the unfolding restrict dialog. It draws drop feedback and picks
 * the cursor while dragging, autoscrolls near the edges, and on drop moves or copies variables
 * between paired source and target lists.
 */
public class MultidimensionalUnfoldRestrictDropListener implements IDropListener, ActionListener {
	private JList mDropTarget = null;
	private Timer mTimer = null;
	private Point mLastPosition = null;
	private Rectangle mOuterRect = new Rectangle();
	private Rectangle mInnerRect = new Rectangle();
	private int mHysteresis = 10;
	private static final int AUTOSCROLL_INSET = 10;
	protected static Cursor sSwapCursor = null;
	private IPlainListVarMoveHandler mPlainListVarMoveHandler;
	private PlainList [] mSrcList;
	private PlainList [] mTargetList;
	private BaseDialog mParentDlg = null;
	private Vector<Object> mTargetVarsVector = new Vector<Object>();
	/**
	 * This constructor leaves mSrcList and mTargetList null, so itemDropped throws on them; only
	 * the array constructor suits a real drop.
	 */
	public MultidimensionalUnfoldRestrictDropListener(JList dropTarget, IPlainListVarMoveHandler plainListVarMoveHandler)
	{
		mDropTarget = dropTarget;
		mPlainListVarMoveHandler = plainListVarMoveHandler;
	
	}
	/**
	 * mSrcList and mTargetList must each hold at least two lists; itemDropped reads index 0 and 1
	 * of both.
	 */
	public MultidimensionalUnfoldRestrictDropListener(PlainList dropTarget,
			PlainList[] srcList, PlainList[] targetList,
			IPlainListVarMoveHandler plainListVarMoveHandler) {
		mSrcList = srcList;
		mTargetList = targetList;
		mDropTarget = dropTarget;
		mPlainListVarMoveHandler = plainListVarMoveHandler;		
	}
	/**
	 * Timer callback for autoscroll; synchronized with the hysteresis block in checkAutoScroll,
	 * which reads and replaces mLastPosition.
	 */
	public synchronized void actionPerformed(ActionEvent ae)
	{
		/* get our outer and inner boundaries */
		updateAutoscrollRegion(mDropTarget);
	
		/* Make a copy of the inner rectangle, and shrink it by the hysteresis */
		Rectangle interior = (Rectangle) mInnerRect.clone();
		// The interior is the visible rect shrunk by mHysteresis on each side; a point inside the
		// outer bounds but outside this interior lies in the scroll band.
		interior.grow(-mHysteresis, -mHysteresis);
	
		/* If the current location was outside the inner region, autoscroll */
		if ((mLastPosition != null)&&
				pointWithin(mLastPosition, mOuterRect)&&
				!pointWithin(mLastPosition, interior)) {
			// Each timer tick scrolls one unit and shifts mLastPosition by the same amount, so a
			// cursor held still keeps scrolling until the list end.
			autoscroll(mDropTarget, mLastPosition);
		}
	}

	/**
	 * Add a ListDragAdapter and a drop listener to every PlainList in a component tree, recursively.
	 */
	public static void addDragAdapters(DragPane dragPane, Component component, PlainList[] srcList, PlainList[] targetList, IPlainListVarMoveHandler plainListVarMoveHandler)
	{
		if (component instanceof PlainList) {
			PlainList list = (PlainList) component;
	
			/* for each list, add a DragDropAdapter (which handles the UI),
			 * and a Drag&DropListener (which handles the actual drop)
			 */
			DialogUtil.modifyMouseInputListeners(list,new ListDragAdapter(list, dragPane,"VariableList"));
			// Each PlainList gets its own listener on the shared DragPane, so every drop reaches
			// all listeners and each one must check that the drop is meant for it.
			dragPane.addDropListener(new MultidimensionalUnfoldRestrictDropListener(list, srcList, targetList, plainListVarMoveHandler));
		} else if (component instanceof Container) {
			/* search recursively in containers for plain lists */
			Component[] children = ((Container) component).getComponents();
			for (Component aChildren : children) {
				addDragAdapters(dragPane, aChildren, srcList, targetList, plainListVarMoveHandler);
			}
		}
	}

	/**
	 * Called while dragging over the pane. It returns the cursor to show, or null when the point
	 * is outside this list, so another listener can decide.
	 */
	public Cursor dragItemOver(Point location, DragDropAdapter dragSource)
	{
		boolean addAutoScroll = false;
		Point mPoint = null;
		/* first, check for containment */
    	Cursor dragCursor = null;
		if (contains(location)) {
			/* if we can drop item on us, show feedback */
			if (canDrop(dragSource)) {
				Object[] allprivateVars;
				addAutoScroll = true;
				/* compute the location so that we can show the drop feedback */
				mPoint = (Point) location.clone();
				// The screen point is changed to list coordinates once here and reused for
				// feedback and autoscroll.
				SwingUtilities.convertPointFromScreen(mPoint, mDropTarget);
	
				if (mDropTarget instanceof VariableList)
				{
					VariableList target = (VariableList) mDropTarget;
	
					allprivateVars = null;
					if (dragSource instanceof PlainListDragAdapter) {
						PlainList.TransferData transferData =
							(PlainList.TransferData) dragSource.getTransferData();
						if (transferData != null) {
							allprivateVars = transferData.getVariables();
						}
			            JList srcList = ((PlainListDragAdapter)dragSource).getSourceList();
			            if (mPlainListVarMoveHandler != null)
			            {
				            // A handler that is present has the last word; with no handler any
				            // drop of a valid type is shown as allowed.
				            if (mPlainListVarMoveHandler.isDragAllowed(srcList, mDropTarget, allprivateVars))
				            {
				    			target.showDropFeedback(mPoint);
				    			dragCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				    			target.getFocusHighlighter().setHighlightBorder(true);
				            }
				            else
				            {
				            	target.showDropFeedback(null);
				            	dragCursor =  DragPane.getNoDropCursor();
				            	
				            }
			            }
			            else
			            {
			    			target.showDropFeedback(mPoint);
			    			dragCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			    			target.getFocusHighlighter().setHighlightBorder(true);
			            }
					} else if (dragSource instanceof ListDragAdapter) {
						VariableList.TransferData transferData =
							(VariableList.TransferData) dragSource.getTransferData();
						if (transferData != null) {
							allprivateVars = transferData.getVariables();
						}
			            JList srcList = ((ListDragAdapter)dragSource).getSourceList();
			            if (mPlainListVarMoveHandler != null)
			            {
				            if (mPlainListVarMoveHandler.isDragAllowed(srcList, mDropTarget, allprivateVars))
				            {
				    			target.showDropFeedback(mPoint);
				    			dragCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				    			target.getFocusHighlighter().setHighlightBorder(true);
				            }
				            else
				            {
				            	target.showDropFeedback(null);
				            	dragCursor = DragPane.getNoDropCursor();
				            	
				            }
			            }
			            else
			            {
			            	// Dropping one variable onto a full single-item target from another
			            	// list replaces the item, so the swap cursor is shown. No drop
			            	// feedback or highlight is drawn in that case, and the cursor stays
			            	// null if the list is not in a BaseDialog.
			            	if (srcList != mDropTarget &&
			            		mDropTarget instanceof TargetVariableList &&
			            		((TargetVariableList) mDropTarget).getTargetType() == TargetVariableList.TargetListType.single_item &&
			            		mDropTarget.getModel().getSize() == 1 && allprivateVars != null && allprivateVars.length == 1)
			            	{
								if(mDropTarget.getTopLevelAncestor() instanceof BaseDialog)
								{
									// The swap cursor is made once from resources and kept in a
									// static field shared by all instances.
									if(null == sSwapCursor)
									{
										String imageName, cursorName;
										imageName = ResUtil.getCommonDlgString("IDS_SWAP_CURSOR_IMAGE");
										cursorName = ResUtil.getCommonDlgString("IDS_CURSOR_NAME");
										ImageIcon ii = new ImageIcon(ResUtil.getCommonDlgImageResource(imageName));
										Image cursorImage = ii.getImage();
										Toolkit toolkit = Toolkit.getDefaultToolkit();
										sSwapCursor = toolkit.createCustomCursor(cursorImage, new Point(0,0), cursorName);
									}
									dragCursor = sSwapCursor;
								}
			            	}
			            	else
			            	{
				    			target.showDropFeedback(mPoint);
				    			dragCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				    			target.getFocusHighlighter().setHighlightBorder(true);
			            	}
			            }
					}
				}
				else if (mDropTarget instanceof PlainList)
				{
					PlainList target = (PlainList) mDropTarget;
	
					allprivateVars = null;
					if (dragSource instanceof ListDragAdapter) {
						PlainList.TransferData transferData =
							(PlainList.TransferData) dragSource.getTransferData();
						if (transferData != null) {
							allprivateVars = transferData.getVariables();
						}
			            JList srcList = ((ListDragAdapter)dragSource).getSourceList();
			            if (mPlainListVarMoveHandler != null)
			            {
				            if (mPlainListVarMoveHandler.isDragAllowed(srcList, mDropTarget, allprivateVars))
				            {
				    			target.showDropFeedback(mPoint);
				    			dragCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				    			target.getFocusHighlighter().setHighlightBorder(true);
				            }
				            else
				            {
				            	target.showDropFeedback(null);
				            	dragCursor = DragPane.getNoDropCursor();
				            	
				            }
			            }
			            else
			            {
			    			target.showDropFeedback(mPoint);
			    			dragCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			    			target.getFocusHighlighter().setHighlightBorder(true);
			            }
					} else if (dragSource instanceof PlainListDragAdapter) {
						PlainList.TransferData transferData =
							(PlainList.TransferData) dragSource.getTransferData();
						if (transferData != null) {
							allprivateVars = transferData.getVariables();
						}
			            JList srcList = ((PlainListDragAdapter)dragSource).getSourceList();
			            if (mPlainListVarMoveHandler != null)
			            {
				            if (mPlainListVarMoveHandler.isDragAllowed(srcList, mDropTarget, allprivateVars))
				            {
				    			target.showDropFeedback(mPoint);
				    			dragCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				    			target.getFocusHighlighter().setHighlightBorder(true);
				            }
				            else
				            {
				            	target.showDropFeedback(null);
				            	dragCursor =  DragPane.getNoDropCursor();
				            	
				            }
			            }
			            else
			            {
			    			target.showDropFeedback(mPoint);
			    			dragCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			    			target.getFocusHighlighter().setHighlightBorder(true);
			            }
					}
					// The swap check runs after the adapter branches, so the swap cursor replaces
					// the hand cursor on a full single-item PlainList whatever the source type.
					if(DragPane.getNoDropCursor() != dragCursor)
			        {
						if (dragCursor == Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) )
			        	{
				    		if (target.getListType() == PlainList.ListType.single_item &&
			            		target.getModel().getSize() == 1 && allprivateVars != null && allprivateVars.length == 1)
				    		{
								if(mDropTarget.getTopLevelAncestor() instanceof BaseDialog)
								{
									if(null == sSwapCursor)
									{
										String imageName, cursorName;
										imageName = ResUtil.getCommonDlgString("IDS_SWAP_CURSOR_IMAGE");
										cursorName = ResUtil.getCommonDlgString("IDS_CURSOR_NAME");
										ImageIcon ii = new ImageIcon(ResUtil.getCommonDlgImageResource(imageName));
										Image cursorImage = ii.getImage();
										Toolkit toolkit = Toolkit.getDefaultToolkit();
										sSwapCursor = toolkit.createCustomCursor(cursorImage, new Point(0,0), cursorName);
									}
									dragCursor = sSwapCursor;
								}
				    		}
			        	}
						else
						{
							dragCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
						}
			        }

					target.getFocusHighlighter().setHighlightBorder(true);
				}
				/* no point autoscrolling if we can't drop anyway */
			} else  {
	            // hide the flasher.
	            if (mDropTarget instanceof VariableList) {
	                ((VariableList)mDropTarget).showDropFeedback(null);
	            } else if (mDropTarget instanceof PlainList) {
	                ((PlainList)mDropTarget).showDropFeedback(null);
	            }
	            dragCursor = DragPane.getNoDropCursor();
	        }
		}
        //cursor over the list
		if (addAutoScroll == true)
		{
	        // Autoscroll only runs for an accepted drag that is inside the list; mPoint holds list
	        // coordinates here.
	        checkAutoScroll(mPoint);
		}
		else
		{
			/* turn off the autoscroller */
			mLastPosition = null;
			if (mTimer != null) mTimer.stop();
		}
		return (dragCursor);
	}

	public boolean contains(Point location)
	{
		/* convert the point to our own coordinates */
		Point local = (Point) location.clone();
		SwingUtilities.convertPointFromScreen(local, mDropTarget);

		// Only the visible part counts, so a point over a scrolled-out part of the list does not
		// hit it.
		return(mDropTarget.getVisibleRect().contains(local));
	}

	public boolean canDrop(DragDropAdapter dragSource)
	{
		boolean result = false;

		/* we can't do anything if we're not enabled, or not showing */
		if (mDropTarget.isEnabled() && mDropTarget.isShowing()) {
			boolean isValidType = (dragSource instanceof ListDragAdapter) || (dragSource instanceof PlainListDragAdapter);

			result = isValidType;
		}

		return(result);
	}

	public void itemDropped(DropEvent de)
	{
		/* only drops between a paired source and target list are handled */
		Component sourceComponent = de.getSource();
        // Assumes every drop source is a PlainList; any other source throws ClassCastException.
        PlainList sourceComp = (PlainList) sourceComponent;
		boolean doDragDrop = false;
        // Only drops between pair 0 or pair 1, in either direction, are handled; a drop within one
        // list passes only if that list appears in both arrays of the same pair.
        if( sourceComp.equals(mSrcList[0]) && mDropTarget.equals(mTargetList[0]) && contains(de.getDropLocation()) )
        {
			doDragDrop = true;
        }
        else if( sourceComp.equals(mTargetList[0]) && mDropTarget.equals(mSrcList[0]) && contains(de.getDropLocation()) )
        {
			doDragDrop = true;
        }
        else if( sourceComp.equals(mSrcList[1]) && mDropTarget.equals(mTargetList[1]) && contains(de.getDropLocation()) )
        {
			doDragDrop = true;
        }
        else if( sourceComp.equals(mTargetList[1]) && mDropTarget.equals(mSrcList[1]) && contains(de.getDropLocation()) )
        {
			doDragDrop = true;
        }
		/* turn off the autoscroller */
		if (mLastPosition != null) {
			mLastPosition = null;
			if (mTimer != null) mTimer.stop();
		}
		if (doDragDrop == true)
		{
			if (contains(de.getDropLocation()) && canDrop(de.getDragSourceAdapter()))
			{
				/* collect the items already present in the target lists of the dialog */
				Container ancestor= mDropTarget.getTopLevelAncestor();
				if( ancestor instanceof BaseDialog)
				{
					mParentDlg = (BaseDialog)ancestor;
					// Rebuilt on every drop from the non-data-source lists in the dialog, so the
					// duplicate check below sees the current contents, including those of this
					// target.
					mTargetVarsVector = new Vector<Object>();
					recursiveGetPlainListVars(ancestor);
				}
	
				if ((sourceComponent instanceof VariableList)) {
					if(mDropTarget instanceof VariableList)
					{
						// A drop from a VariableList onto a VariableList is ignored.
						return;
					}
					else if (mDropTarget instanceof PlainList) {
						PlainList actualTarget =(PlainList) mDropTarget;
						final VariableList actualSource = (VariableList) sourceComponent;
						Object transferData = de.getTransferData();
						if (transferData == null) {
							return; // nothing to do
						}
						if (transferData instanceof VariableList.TransferData) {
							assert true;
						} else {
							assert false;
							return;
						}
						VariableList.TransferData vtd = (VariableList.TransferData) transferData;
						Object[] allprivateVars = vtd.getVariables();
			            if (mPlainListVarMoveHandler != null)
			            {
				            if (!mPlainListVarMoveHandler.isDragAllowed(actualSource, mDropTarget, allprivateVars))
				            {
				        		return;
				           
				            }
			            }
						// Even when the handler allows it, more than one item is refused for a
						// single-item target.
						if(allprivateVars.length > 1 && actualTarget.getListType() == PlainList.ListType.single_item)
						{
							// only one item is allowed.
							return;
						}
						// items may not be taken that are already in another target list
						if(actualTarget.getDragType() != PlainList.DragType.eAutoDragMove)
						{
							for(int indx = 0; indx < allprivateVars.length; indx++)
							{
								if(mTargetVarsVector.contains(allprivateVars[indx]))
								{
									// A var is already present in another target list. show error dialog.
									SpssAlertOptionPane.showInformationMessageDialog(mParentDlg,
											ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"),
											VersionInfo.getAppVersionString());
									// Focus goes back to the source after the modal message
									// closes, deferred so the dialog's own focus handling runs
									// first.
									SwingUtilities.invokeLater(new Runnable()
									{
										public void run()
										{
											actualSource.requestFocus();
										}
									});
									return;
								}
							}
						}
						// check whether the number of items would exceed the max limit of the target list.
						if( actualTarget.getMaxLimitOfList() != -1 &&
								(allprivateVars.length + actualTarget.getModel().getSize() )> actualTarget.getMaxLimitOfList())
						{
							String actErrorText = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), actualTarget.getMaxLimitOfList());
    						/* if it fails, show an error message */
							SpssAlertOptionPane.showInformationMessageDialog(mParentDlg,
										actErrorText,
										VersionInfo.getAppVersionString());
							SwingUtilities.invokeLater(new Runnable()
							{
								public void run()
								{
									actualSource.requestFocus();
								}
							});
							return;
						}
						if(this.mPlainListVarMoveHandler != null)
						{
							if(!this.mPlainListVarMoveHandler.preMoveVariables(allprivateVars, actualTarget))
							{
								// some condition failed, so do not proceed with the operation.
								// making the variable list focusable.
								SwingUtilities.invokeLater(new Runnable()
								{
									public void run()
									{
										actualSource.requestFocus();
									}
								});
								return;
							}
							// The handler may replace the moving items, for example with
							// relabelled ones; null keeps the originals.
							Object [] newLabelledVars = this.mPlainListVarMoveHandler.getModifiedData(
										      allprivateVars, actualSource, actualTarget);
							if( newLabelledVars != null)
							{
								allprivateVars = newLabelledVars;
							}
						}
	
						int[] preselectedVariblesIndices =
							vtd.getSelectedIndices();
	
						// now add the variables on the target list.
						DefaultListModel targetListModel = (DefaultListModel) actualTarget.getModel();
						Point dropLoc = (Point) de.getDropLocation().clone();
						SwingUtilities.convertPointFromScreen(dropLoc, mDropTarget);
						// locationToIndex gives the nearest row; a drop on a row's lower half
						// inserts after it. With 5 items, a drop on the lower half of row 4 gives
						// index 5, and an empty list gives -1, which becomes 0.
						int index = actualTarget.locationToIndex(dropLoc);
						int listSize = targetListModel.getSize();
						// compute the insertion index from the drop location.
						if (index < 0) {
							index = listSize;
						} else if (!actualTarget.itemInUpperHalf(dropLoc)) {
							index++;
						}
						if (index > listSize){
							index = listSize;
						}
						handleVariableListToPlainList(allprivateVars,actualSource,
								actualTarget, preselectedVariblesIndices, index);
					}
				}
				else if (sourceComp instanceof PlainList) {
					if (mDropTarget instanceof PlainList)
					{
						PlainList actualTarget = (PlainList) mDropTarget;
						Object transferData = de.getTransferData();
						if (transferData == null){
							return;	// nothing to do
						}
						if (transferData instanceof PlainList.TransferData)
						{
							assert true;
						}
						else
						{
							assert false;
							return;
						}
						PlainList.TransferData vtd = (PlainList.TransferData) transferData;
						Object[] allprivateVars = vtd.getVariables();
			            if (mPlainListVarMoveHandler != null)
			            {
				            if (!mPlainListVarMoveHandler.isDragAllowed(sourceComp, mDropTarget, allprivateVars))
				            {
	                             return;
	                       }
	                   }
			           if(this.mPlainListVarMoveHandler != null)
					   {
						    if(!this.mPlainListVarMoveHandler.preMoveVariables(allprivateVars, actualTarget))
						    {
						  	  	 // some condition failed, so do not proceed with the operation.
							   	// making the variable list focusable.
						  	  	SwingUtilities.invokeLater(new Runnable()
							   	{
								  	public void run()
								  	{
									  	sourceComp.requestFocus();
								  	}
							  	});
							  	return;
						    }
						    Object [] newLabelledVars = this.mPlainListVarMoveHandler.getModifiedData(
									      allprivateVars, sourceComp, actualTarget);
						    if( newLabelledVars != null)
						    {
							  allprivateVars = newLabelledVars;
						    }
					   }
	                   int[] preselectedVariblesIndices = vtd.getSelectedIndices();
	                   // now add the variables on the target list.
	                   DefaultListModel targetListModel = (DefaultListModel) actualTarget.getModel();
	                   Point dropLoc = (Point) de.getDropLocation().clone();
	                   SwingUtilities.convertPointFromScreen(dropLoc, mDropTarget);
	                   // compute the insertion index from the drop location.
	                   int index =  actualTarget.locationToIndex(dropLoc);
	                   int listSize = targetListModel.getSize();
	                   if ( index < 0 ) {
	                       index = listSize;
	                   } else {
	                       if (!actualTarget.itemInUpperHalf(dropLoc)) {
	                           index++;
	                       }
	                       if ( index > listSize ) {
	                           index = listSize;
	                       }
	                   }
	                   if (mDropTarget == sourceComp) {
	                       // same list drag drop
	                       handleWithinSamePlainList(allprivateVars, actualTarget, index);
	                   } else {
	                       handlePlainListToPlainList(allprivateVars, sourceComp, actualTarget, index, preselectedVariblesIndices);
	                   }
	
	               }
	           }
	
			}
		}
	}
	void updateAutoscrollRegion(JComponent c)
	{
		/* get the visible rectangle (inner boundary) */
		Rectangle rect= c.getVisibleRect();

		mInnerRect.setBounds(rect.x, rect.y, rect.width, rect.height);

		/* now create the outer boundary */
		Insets insets = new Insets(0, 0, 0, 0);
		// An inset is only added on an axis whose visible extent is at least twice the inset, 20
		// pixels, so a tiny view is not all scroll zone.
		int minSize = AUTOSCROLL_INSET << 1;
		if (c instanceof Scrollable) {
			/* if the component scrolls, taking minimums into account */
			if (rect.width >= minSize) {
				insets.left = AUTOSCROLL_INSET;
				insets.right = AUTOSCROLL_INSET;
			}
			if (rect.height >= minSize) {
				insets.top = AUTOSCROLL_INSET;
				insets.bottom = AUTOSCROLL_INSET;
			}
		}

		/* now inflate the outer rectangle with these insets values */
		mOuterRect.setBounds(rect.x-insets.left, rect.y-insets.top,
				rect.x+rect.width+insets.right,
				rect.y+rect.height+insets.bottom);
	}

	void autoscroll(JComponent c, Point location)
	{
		if (c instanceof Scrollable) {
			/* if we scroll, drop the rectangle on the component
			 * which will make it visible
			 */
			Scrollable s = (Scrollable) c;

			// Vertical scroll triggers within mHysteresis of the top or bottom edge; horizontal
			// only once the point is past the left or right edge.
			if (location.y < mInnerRect.y + mHysteresis)
			{
		        Rectangle r = mDropTarget.getVisibleRect();
	            int unit = s.getScrollableUnitIncrement(r, SwingConstants.VERTICAL, -1);
	            // Asks for the strip one unit above the visible area to be shown, which scrolls up
	            // by that unit.
	            c.scrollRectToVisible(new Rectangle(r.x, r.y - unit, r.width, unit));
				mLastPosition.y -= unit;
	        }
	        else if (location.y > mInnerRect.y + mInnerRect.height - mHysteresis)
	        {
	        	Rectangle r = mDropTarget.getVisibleRect();
	            int unit = s.getScrollableUnitIncrement(r, SwingConstants.VERTICAL, 1);
	            // Asks for the strip just below the visible area to be shown, which scrolls down
	            // by one unit.
	            c.scrollRectToVisible(new Rectangle(r.x, r.y + r.height, r.width, unit));
				mLastPosition.y += unit;
			}
	        if (location.x < mInnerRect.x)
	        {
	            int unit = s.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, -1);
	            c.scrollRectToVisible(new Rectangle(mInnerRect.x - unit, mInnerRect.y, unit, mInnerRect.height));
				mLastPosition.x -= unit;
	        }
	        else if (location.x > mInnerRect.x + mInnerRect.width)
	        {
	            int unit = s.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, 1);
	            c.scrollRectToVisible(new Rectangle(mInnerRect.x + mInnerRect.width, mInnerRect.y, unit, mInnerRect.height));
				mLastPosition.x += unit;
	        }
		}
	}
	/**
	 * Requests focus on list
	 * @param list
	 */
	private void requestFocusOnList(JList list)
	{
		// give focus to target list...so that focus highlighter is shown.
		if(list instanceof VariableList)
		{
			final VariableList actualTarget = (VariableList)list;
			SwingUtilities.invokeLater(new Runnable()
	    	{
	    		public void run()
	    		{
	    			actualTarget.requestFocusInWindow();
	    			actualTarget.repaint();
	    		}
	    	});
		}
		else if(list instanceof PlainList)
		{
			final PlainList actualTarget = (PlainList)list;
			SwingUtilities.invokeLater(new Runnable()
	    	{
	    		public void run()
	    		{
	    			actualTarget.requestFocusInWindow();
	    			actualTarget.repaint();
	    		}
	    	});
		}
	}
	/**
	  *
	 * handlePlainListToVariableList
	 * @param actualTarget
	 */
	private void handlePlainListToVariableList(PlainList actualTarget)
	{
		// Sends items back by clicking every arrow button registered on the list.
		for (SpssArrowButton arrButton : actualTarget.getRegisteredArrowButtons())
		{
			arrButton.doClick();
		}
	}

	/**
	 * handleVariableListToPlainList
	 * @param allprivateVars
	 * @param actualSource
	 * @param actualTarget
	 * @param preselectedVariblesIndices
	 * @param index
	 */
	private void handleVariableListToPlainList(Object[] allprivateVars,
			VariableList actualSource, PlainList actualTarget,
			int[] preselectedVariblesIndices, int index)
	{
		// now shift the selected variables from source to target list.
		DefaultListModel targetListModel = (DefaultListModel) actualTarget.getModel();
		for( int indx = 0; indx < allprivateVars.length; indx++)
		{
			// Items go in in drag order from the insertion index onward.
			targetListModel.insertElementAt(allprivateVars[indx], index++);
		}
		// update the source list and clear private var selection.
		VarListModel sourceListModel = actualSource.getModel();
		// if the target doesn't support drap&drop move operation, then don't remove elements.
		if(((PlainList) mDropTarget).getDragType() != PlainList.DragType.eAutoDragCopy)
		{
			// Indices are removed from last to first so earlier removals do not move the ones
			// still to come. This assumes the indices are in ascending order.
			for( int indx = preselectedVariblesIndices.length - 1; indx >= 0 ; indx--)
			{
				sourceListModel.removeElementAt(preselectedVariblesIndices[indx]);
			}
		}
		// if the source keeps its original items, clear its selection
		if((actualSource).getDragType() == VariableList.VarMoveType.eKeepOriginal)
		{
			actualSource.clearSelection();
		}
		// reconstruct the old selection.
		actualTarget.setSelection(allprivateVars);
		requestFocusOnList(actualTarget);
	}
	/**
	 * handlePlainListToPlainList
	 * @param allprivateVars
	 * @param actualSource
	 * @param actualTarget
	 * @param index
	 * @param preselectedVariblesIndices
	 */
	private void handlePlainListToPlainList(Object[] allprivateVars,
			PlainList actualSource, PlainList actualTarget, int index,
			int[] preselectedVariblesIndices)
	{
		// now shift the selected variables from source to target list.
		DefaultListModel targetListModel = (DefaultListModel) actualTarget.getModel();
		// if there are any common elements, do not add.
		for( int indx = 0; indx < allprivateVars.length; indx++)
		{
			// take care of ignoring same element insertion.
			Object element = allprivateVars[indx];
			// An item already in the target is skipped and the index does not advance; the source
			// still loses it below, so a move can drop a duplicate.
			int elementIndex = targetListModel.indexOf(element);
			if(elementIndex == -1 )
			{
				targetListModel.insertElementAt(element, index++);
			}
		}
		// update the source list and clear private var selection.
		DefaultListModel sourceListModel = (DefaultListModel) actualSource.getModel();
		// if source is data list and allow_copy set to true, then copy, otherwise move
		if(actualSource.isDataSource())
		{
			// if the target doesn't support drap&drop move operation, then don't remove elements.
			if(actualSource.getDragType() != PlainList.DragType.eAutoDragCopy)
			{
				for( int indx = preselectedVariblesIndices.length - 1; indx >= 0 ; indx--)
				{
					sourceListModel.removeElementAt(preselectedVariblesIndices[indx]);
				}
			}
		}
		else	// source is always target list....so remove elements and move
		{
			for( int indx = preselectedVariblesIndices.length - 1; indx >= 0 ; indx--)
			{
				sourceListModel.removeElementAt(preselectedVariblesIndices[indx]);
			}
		}
		// if drag type is copy, clear the selection of the source
		if(actualSource.getDragType() ==PlainList.DragType.eAutoDragCopy)
		{
			actualSource.clearSelection();
		}
		// reconstruct the old selection.
		actualTarget.setSelection(allprivateVars);
		requestFocusOnList(actualTarget);
	}
	/**
	 * handleWithinSamePlainList
	 * @param allprivateVars
	 * @param actualTarget
	 * @param index
	 */
	private void handleWithinSamePlainList(Object[] allprivateVars,
			PlainList actualTarget, int index)
	{
		Object previousElement = null;
		DefaultListModel targetListModel = (DefaultListModel) actualTarget.getModel();
		// The nearest element before the drop point that is not being moved is used as an anchor,
		// since removing the moved items below can shift the numeric index.
		int anchorIndex = index - 1;
		while (anchorIndex >= 0 && Arrays.asList(allprivateVars).contains(targetListModel.getElementAt(anchorIndex)))
		{
			anchorIndex--;
		}
		if(anchorIndex >= 0)
		{
			previousElement = targetListModel.getElementAt(anchorIndex);
		}
		else
		{
			index = 0;
		}
		// remove the elements from the original locations. Index variable
		// stores the point where we should add the data.
		for( int indx = 0; indx < allprivateVars.length; indx++)
		{
			// removeElement takes out only the first equal occurrence of each item.
			targetListModel.removeElement(allprivateVars[indx]);
		}
		// now add the variables on the target list.
		// small adjustment; we don't want to add on the left of previous element.
		if(previousElement != null )
		{
			// take care of earlier set index...now use previousElement to get new index.
			index = 1 + targetListModel.indexOf(previousElement);
		}
		for( int indx = 0; indx < allprivateVars.length; indx++)
		{
			targetListModel.insertElementAt(allprivateVars[indx], index++);
		}
		actualTarget.setSelection(allprivateVars);
		requestFocusOnList(actualTarget);
	}
	private void populateListVars(PlainList sourceList)
	{
		
		for(int i = 0; i< sourceList.getModel().getSize(); i++)
		{
			mTargetVarsVector.add(sourceList.getModel().getElementAt(i));
		}
	}
	private void recursiveGetPlainListVars(Container container)
	{
	    Component[] children = container.getComponents();
	    for (Component child : children) {
	        // Data-source lists are skipped; the contents of a PlainList are read, and its
	        // children are not searched.
	        if(child instanceof PlainList && !((PlainList)child).isDataSource())
	        {
	        	populateListVars((PlainList)child);
	        }
	        else if(child instanceof Container)
	        {
	        	recursiveGetPlainListVars((Container)child);
	        }
	    }
	}
	private boolean pointWithin(Point loc, Rectangle r)
	{
		// Treats r's width and height as far edges, not sizes; updateAutoscrollRegion stores
		// mOuterRect that way, while the interior rectangle built in actionPerformed holds real
		// sizes, so the same test reads the two differently.
		return (loc.x > r.x && loc.y > r.y && loc.x < r.width && loc.y < r.height);
	}

	private void checkAutoScroll(Point mPoint)
	{
		if (!mDropTarget.getAutoscrolls()) {
			/* If they don't want us to autoscroll, we won't. Pretty obvious. */
			return;
		}
		if (mLastPosition == null) {
			/* this is the first drag, record, and check for containment */
			if (mDropTarget.contains(mPoint)) {
				// A copy is kept because autoscroll changes mLastPosition in place.
				mLastPosition = mPoint.getLocation();

				/* this test method will save state for later */
				updateAutoscrollRegion(mDropTarget);

				/* finally, make sure that the autoscrolling properties have been initialized.
				 * We're being dragged _on_ now, so we'd better be ready to scroll.
				 */
				initPropertiesIfNecessary();
			}
		}
		else {
			/* in this state, we're only interested in seeing if the cursor has left our bounds */
			synchronized(this) {
				// A move of at most mHysteresis pixels on both axes keeps the timer running; a
				// bigger jump stops it and resets the state, so the next call starts over as a
				// first drag.
				if (Math.abs(mPoint.x - mLastPosition.x) <= mHysteresis &&
					Math.abs(mPoint.y - mLastPosition.y) <= mHysteresis) {
					/* nope, we're still in */
					if (!mTimer.isRunning()) mTimer.start();
					// Stores the caller's point itself, not a copy; autoscroll later shifts its x
					// and y in place.
					mLastPosition = mPoint;
				}
				else {
					if (mTimer.isRunning()) mTimer.stop();
			
					/* we're outside, so null out out mLastPosition */
					mLastPosition = null;
				}
			}
		}
	}
	private void initPropertiesIfNecessary()
	{
		// The timer is made once per listener and reused; 100 ms for both the first and the
		// repeated delay, with coalescing so late ticks merge and do not pile up.
		if (mTimer == null) {
			Integer delay = new Integer (100);
			Integer initial = new Integer (100);

			/* create our timer on first time through */
			mTimer = new Timer(delay.intValue(), this);
			mTimer.setCoalesce(true);
			mTimer.setInitialDelay(initial.intValue());
		}
	}

}
