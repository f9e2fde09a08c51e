package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionObject;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.RegressionParam;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Implement a drop listener for text entry fields in expression builder dialogs that
 * accepts dragged variable and function data.
 */
public class ExpressionTextAreaDropListener extends AbstractDropListener
{
	/**
	 * Construct a DropTargetListener for a text area.
	 * @param textArea the text area acting as the drop target
	 */
	public ExpressionTextAreaDropListener(ExpressionBuilderTextArea textArea)
	{
		super(textArea);
	}

	/**
	 * Construct a DropTargetListener for a text field.
	 * @param textField the text field acting as the drop target
	 */
	public ExpressionTextAreaDropListener(ContextEnabledTextField textField)
	{
		super(textField);
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.controls.drag_drop.AbstractDropListener#dragItemOver(java.awt.Point, com.qualara.uitools.controls.drag_drop.DragDropAdapter)
	 */
	public Cursor dragItemOver(Point locationOnScreen, DragDropAdapter dragSourceAdapter)
	{
		Cursor cursorStatus = super.dragItemOver(locationOnScreen, dragSourceAdapter);
		// A drop is offered only when the data is acceptable and the pointer lies inside this
		// target; both the caret and the highlight border follow this flag.
		boolean canDrop = canDrop(dragSourceAdapter) && contains(locationOnScreen);
		// Cloned so the screen-to-component conversion does not alter the caller's point.
		Point location = (Point)locationOnScreen.clone();
		SwingUtilities.convertPointFromScreen(location, mDropTarget);
		
		if (canDrop)
		{
			if (mDropTarget instanceof JTextArea)
			{
				JTextArea area = (JTextArea)mDropTarget;
				// Moving the caret under the pointer shows where the dragged text will be
				// inserted, standing in for separate drop feedback.
				area.setCaretPosition(area.viewToModel(location));
				area.getCaret().setVisible(true);
			}
			else if (mDropTarget instanceof JTextField)
			{
				JTextField field = (JTextField)mDropTarget;
				field.setCaretPosition(field.viewToModel(location));
				field.getCaret().setVisible(true);
			}
		}
		else
		{
			if (mDropTarget instanceof JTextArea)
			{
				((JTextArea)mDropTarget).getCaret().setVisible(false);
			}
			else if (mDropTarget instanceof JTextField)
			{
				((JTextField)mDropTarget).getCaret().setVisible(false);
			}
		}
		
		// The highlight border is turned off again as soon as the drop is no longer allowed.
		if (mDropTarget instanceof ExpressionBuilderTextArea)
			((ExpressionBuilderTextArea)mDropTarget).getFocusHighlighter().setHighlightBorder(canDrop);
		
		if (canDrop)
		{
			//  Check for auto scroll
			checkAutoScroll(location);
		}
		
		return cursorStatus;
	}

	/**
	 * Checks if a drop can be accepted by this text component.
	 * @param dragSourceAdapter the source of data being dropped.
	 * @return true if the target is enabled, being shown, and getting a single
	 * variable, function or parameter, or non-empty dragged text.
	 */
	public boolean canDrop(DragDropAdapter dragSourceAdapter)
	{
		boolean canDrop = false;

		if (mDropTarget.isEnabled() && mDropTarget.isShowing())
		{
			Object transferData = dragSourceAdapter.getTransferData();

			if (transferData instanceof VariableList.TransferData)
			{
				ISpssVariable[] draggedVariables = ((VariableList.TransferData)transferData).getVariables();
				// Variables and list items are accepted only by a text area; a plain text field
				// accepts just dragged expression text.
				if ((draggedVariables != null) && (draggedVariables.length > 0) &&
					(mDropTarget instanceof JTextArea))
				{
					// Don't allow multiple variables to be dropped on text expression field.
					canDrop = (draggedVariables.length > 1) ? false : true;
				}
			}
			else if (transferData instanceof PlainList.TransferData)
			{
				Object[] draggedVariables = ((PlainList.TransferData)transferData).getVariables();
				if ((draggedVariables != null) && (draggedVariables.length > 0) &&
					(mDropTarget instanceof JTextArea))
				{
					// Don't allow multiple variables to be dropped on text expression field.
					if (draggedVariables.length == 1)
					{
						// Only a function or a regression parameter can be inserted; any other
						// single item is refused.
						if (draggedVariables[0] instanceof FunctionObject)
						{
							canDrop = true;
						}
						else if (draggedVariables[0] instanceof RegressionParam)
						{
							canDrop = true;
						}
					}
				}
			}
			else if (transferData instanceof ExpressionTextAreaDragAdapter.TransferData)
			{
				String str = ((ExpressionTextAreaDragAdapter.TransferData)transferData).getData();
				// Null or empty dragged text is refused, so an empty selection never triggers a
				// move.
				if((str != null) && (str.length() > 0))
				{
					canDrop = true;
				}
			}
		}

		return canDrop;
	}
	
	/**
	 * Receives a drop event and import the transferable found there.
	 */
	public void itemDropped(DropEvent dropEvent)
	{
		Component dragComponent = dropEvent.getSource();
		
		// A pending auto scroll is stopped before the drop so the view does not keep moving after
		// release.
		if (mLastPosition != null)
		{
			mLastPosition = null;
			if (mTimer != null)
			{
				mTimer.stop();
			}
		}
		
		// The drop location is rechecked here because the pointer may have left the target since
		// the last drag-over.
		boolean accept = contains(dropEvent.getDropLocation())
					  && canDrop(dropEvent.getDragSourceAdapter());
		Point location = (Point)dropEvent.getDropLocation().clone();
		SwingUtilities.convertPointFromScreen(location, mDropTarget);
		
		// The source component decides which transfer type is expected; a mismatch returns without
		// changing the text.
		if (accept && (mDropTarget != null) && (dragComponent instanceof VariableList))
		{
			VariableList sourceList = (VariableList)dragComponent;
			Object transferData = dropEvent.getTransferData();

			if (transferData == null)
			{
				return;
			}

			if (!(transferData instanceof VariableList.TransferData))
			{
				return;
			}

			ISpssVariable[] draggedVariables = ((VariableList.TransferData)transferData).getVariables();

            int position = 0;
            if (mDropTarget instanceof JTextArea)
            {
            	position = ((JTextArea)mDropTarget).viewToModel(location);
            	importData(draggedVariables, sourceList, position);
            }
            else if (mDropTarget instanceof JTextField)
            {
            	position = ((JTextField)mDropTarget).viewToModel(location);
            	importData(draggedVariables, sourceList, position);
            }
        }
		else if (accept && (mDropTarget != null) && (dragComponent instanceof PlainList))
		{
			PlainList sourceList = (PlainList)dragComponent;
			Object transferData = dropEvent.getTransferData();

			if (transferData == null)
			{
				return;
			}

			if (!(transferData instanceof PlainList.TransferData))
			{
				return;
			}

			Object[] draggedFunctions = ((PlainList.TransferData)transferData).getVariables();

            int position = 0;
            if (mDropTarget instanceof JTextArea)
            {
            	position = ((JTextArea)mDropTarget).viewToModel(location);
            	importData(draggedFunctions, sourceList, position);
            }
            else if ((mDropTarget instanceof JTextField))
            {
            	position = ((JTextField)mDropTarget).viewToModel(location);
            	importData(draggedFunctions, sourceList, position);
            }
        }
		else if (accept && (mDropTarget != null) && (dragComponent instanceof JTextArea))
		{
			// Allow dragging and dropping within the same text area.
			Object transferData = dropEvent.getTransferData();

			if (transferData == null)
			{
				return;
			}

			if (!(transferData instanceof ExpressionTextAreaDragAdapter.TransferData))
			{
				return;
			}

			ExpressionTextAreaDragAdapter.TransferData draggedText = (ExpressionTextAreaDragAdapter.TransferData)transferData;

            if (mDropTarget instanceof JTextField)
            {
            	JTextField field = (JTextField)mDropTarget;
            	field.setCaretPosition(field.viewToModel(location));
            	field.replaceSelection(draggedText.getData());
            	field.requestFocus();
            	return;
            }

            int position = ((JTextArea)mDropTarget).viewToModel(location);
            importData(draggedText, (JComponent)dragComponent, position);
        }
		else if (!accept && (mDropTarget == dragComponent))
		{
			// Adjust the text area for a drop outside the drag source.
			Object transferData = dropEvent.getTransferData();

			if (transferData == null)
			{
				return;
			}

			if (!(transferData instanceof ExpressionTextAreaDragAdapter.TransferData))
			{
				return;
			}

			ExpressionTextAreaDragAdapter.TransferData draggedText = (ExpressionTextAreaDragAdapter.TransferData)transferData;
			((JTextArea)dragComponent).replaceRange("", draggedText.getSelectionStart(), draggedText.getSelectionStart() + draggedText.getData().length());
			((JTextArea)dragComponent).requestFocus();
		}
	}
	
	/**
	 * Provide drop feedback which will be the insertion of the dragged in text to the drop location
	 * in the destination text component, so None is necessary.
	 * @see com.qualara.uitools.controls.drag_drop.DropTargetListener#showDropFeedback(java.awt.Point)
	 */
	protected void showDropFeedback(Point location)
	{
		//  Not used - will do nothing since the insertion of the text will provide adequate feedback
		//  to the dragger as to where the data will be dropped.
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.uitools.controls.drag_drop.DropTargetListener#setHighlightBorder(boolean)
	 */
	protected void setHighlightBorder(boolean flag)
	{
		//  Not used - will do NONE since the insertion of the text will provide adequate feedback
		//  to the dragger as to where the data will be dropped.
	}

	/* (non-Javadoc)
	 * @see com.qualara.uitools.controls.drag_drop.DropTargetListener#finish(javax.swing.JComponent, int, int[], int)
	 */
	protected void finish(JComponent sourceComponent, int action, int sourceIndices[], int insertIndex)
	{
		// Not needed by this listener.
	}

	/**
	 * Insert a fully constructed single dragged variable or function into the data model in the drop target text area or field.
	 * @param draggedVariables the dragged expression term to import.
	 * @param sourceList the list from which the variable was dragged.
	 * @param position the index of the dropped location.
	 */
	protected void importData(Object draggedVariables, JComponent sourceList, int position)
	{
		// Every branch writes through a JTextArea cast, so the drop target must be a text area
		// whenever this runs.
		final JTextArea textArea = (JTextArea)mDropTarget;
		
		if ((draggedVariables instanceof ISpssVariable[]) && 
			(((ISpssVariable[])draggedVariables).length == 1) &&
			(sourceList instanceof VariableList))
		{
			textArea.insert(((ISpssVariable[])draggedVariables)[0].getName(), position);
		}
		else if ((draggedVariables instanceof Object[]) &&
				 (((Object[])draggedVariables).length == 1) &&
				 (sourceList instanceof PlainList))
		{
			if (((Object[])draggedVariables)[0] instanceof FunctionObject)
			{
				textArea.insert(((FunctionObject)((Object[])draggedVariables)[0]).getInsertString(), position);
			}
			else if (((Object[])draggedVariables)[0] instanceof RegressionParam)
			{
				textArea.insert(((RegressionParam)((Object[])draggedVariables)[0]).getParamName(), position);
			}
		}
		else if (draggedVariables instanceof ExpressionTextAreaDragAdapter.TransferData)
		{
			ExpressionTextAreaDragAdapter.TransferData draggedData = (ExpressionTextAreaDragAdapter.TransferData)draggedVariables;
			
			if (sourceList == mDropTarget)
			{
				int startSelect = draggedData.getSelectionStart();
				int endSelect = startSelect + draggedData.getData().length();

				// When moving within the same area, a drop before the selection can remove first
				// and insert at the same index, since earlier offsets are unaffected.
				if (position < startSelect)
				{
					textArea.replaceRange("", startSelect, endSelect);
					textArea.insert(draggedData.getData(), position);
				}
				else if(position >= endSelect)
				{
					textArea.replaceRange("", startSelect, endSelect);
					position -= draggedData.getData().length();
					textArea.insert(draggedData.getData(), position);
				}
			}
			else
			{
				textArea.insert(draggedData.getData(), position);
			}
		}

		// Focus is requested later on the event queue so it happens after the drag handling
		// finishes.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				textArea.requestFocus();
			}
		});
	}
}
