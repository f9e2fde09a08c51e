package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ToolTipManager;

public class ListKeyListener extends KeyAdapter {
	
	private JList mVarList;
	
	public ListKeyListener(JList list) {
		mVarList = list;
	}
	
	public void keyTyped(KeyEvent aKeyEvent) {
		if (aKeyEvent.isConsumed()) {
			//** Someone's already handled us--skip it.
			return;
		}
		// The Alt key acts as the modifier here, so Alt with '-' moves the selection up and Alt
		// with '+' moves it down.
		boolean shiftDown = aKeyEvent.isAltDown();
		char keyChar = aKeyEvent.getKeyChar();
		
		boolean plus = keyChar == (char) 0x209 || keyChar == '+';
		if (shiftDown && keyChar == '-') {
			moveSelected(false/*up*/);
			aKeyEvent.consume();
		} else if (shiftDown && plus) {
			moveSelected(true/*down*/);
			aKeyEvent.consume();
		}
	}
	
	private void dismissTooltip() {
		MouseEvent mouseEvent = new MouseEvent(mVarList, MouseEvent.MOUSE_RELEASED, 0, 0, 0, 0, 1, false);
		// A synthetic mouse event is passed to the tooltip manager so that any open tooltip is
		// dismissed when a key is pressed.
		ToolTipManager.sharedInstance().mousePressed(mouseEvent);
	}
	
	public void keyPressed(KeyEvent aKeyEvent) {
		dismissTooltip();
		
		if (aKeyEvent.isConsumed()) {
			//* Someone's already handled us--skip it.
			return;
		}
		
		if (aKeyEvent.isControlDown()) {
			if (aKeyEvent.getKeyCode() == KeyEvent.VK_UP) {
				moveSelected(false);
				aKeyEvent.consume();
			} else if (aKeyEvent.getKeyCode() == KeyEvent.VK_DOWN) {
				moveSelected(true);
				aKeyEvent.consume();
			}
		}
	}
	
	
	//============================================================
	// KeyListener methods that aren't interesting to us
	//============================================================
	
	public void keyReleased(KeyEvent aKeyEvent) {
		
	}
	
	/**
	 * Shifts all the selected indices in theVarList up or down
	 * one space, keeping them all selected but leaving the
	 * other elements alone.
	 */
	private void moveSelected(boolean shiftDown) {
		//** determine the new order of the items.
		int[] selections = mVarList.getSelectedIndices();
		if (selections.length == 0) {
			return;
		}
		
		//** check if nothing we can do
		int junk = shiftDown ? selections[selections.length-1]
									: selections[0];
	
		int listSize = mVarList.getModel().getSize();
		// Nothing moves if the outermost selected item is already at the edge, so the group keeps
		// its shape.
		if ((!shiftDown && junk == 0) || (shiftDown && junk == listSize-1)) {
			return;
		}
		
		for (int i = 0; i < listSize; i++) {
			//** Process backwards in order to keep relative position correct, despite insertions
			int index = shiftDown ? listSize-i-1 : i;
			
			if (mVarList.isSelectedIndex(index)) {
		
				// Models that are not VarListModel must be a DefaultListModel, or the cast below
				// fails.
				if (mVarList.getModel() instanceof VarListModel) {				
					ISpssVariable var = 
						((VarListModel)mVarList.getModel()).removeElementAt(index);
					
					int newIndex = shiftDown ? index + 1: index - 1;
					((VarListModel)mVarList.getModel()).insertElementAt(var, newIndex);
					
					//** Keep appropriate indices selected
					mVarList.addSelectionInterval(newIndex, newIndex);
						
				} else {
					Object element = mVarList.getModel().getElementAt(index);
					((DefaultListModel)mVarList.getModel()).removeElementAt(index);
					
					int newIndex = shiftDown ? index + 1: index - 1;
					((DefaultListModel)mVarList.getModel()).insertElementAt(element, newIndex);
					
					//** Keep appropriate indices selected
					mVarList.addSelectionInterval(newIndex, newIndex);
				}
			}
		}
	  
		//** Keep either the new top or bottom selection visible
		int[] newSelections = mVarList.getSelectedIndices();
		// The selection is never empty here because the early returns above guarantee at least one
		// item was selected.
		int ensure = shiftDown ? newSelections[newSelections.length-1]
			: newSelections[0];
		mVarList.ensureIndexIsVisible(ensure);
	}

}
