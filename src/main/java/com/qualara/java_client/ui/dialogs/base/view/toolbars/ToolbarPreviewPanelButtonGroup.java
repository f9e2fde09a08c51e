package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

/**
 * This class implements a button group that will allow only one button of the group 
 * to be selected at a given time (like a ButtonGroup). The selection can be changed
 * with the left/right arrow keys or with the mouse, and every change is reported to
 * the owning panel.
 */
public class ToolbarPreviewPanelButtonGroup extends ButtonGroup implements FocusListener {
	
	/**
	 * Holds the button last passed to setSelectedButton; it is cleared when that button is
	 * removed, so it is either null or a member of buttons.
	 */
	private ToolbarPreviewPanelButton mSelectedButton;
	/**
	 * When true, setSelectedButton also moves keyboard focus to the newly selected button, so
	 * arrow keys keep working on the new selection.
	 */
	private boolean mPanelComponentHasFocus = false;
	private ButtonGroupKeylistener mArrowKeyListener = new ButtonGroupKeylistener();
	private ButtonGroupMouselistener mMouseListener = new ButtonGroupMouselistener();
	
	private final ToolbarPreviewPanel mToolbarPanel;
	
	
	/**
	 * Constructor for this class - sets the panel with the buttons in this group
	 * @param tbPreviewPanel
	 */
	public ToolbarPreviewPanelButtonGroup(ToolbarPreviewPanel tbPreviewPanel) {
		mToolbarPanel = tbPreviewPanel;
	}
	
	/**
	 * Focuslistener method - called when a component added to this group gains key focus
	 */
	@Override
	public void focusGained(FocusEvent fe){
		// Focus arriving on any member makes it the selection; when it comes from outside the panel
		// the flag is set afterwards, so this call does not request focus again for the button
		// that already has it.
		setSelectedButton((ToolbarPreviewPanelButton)fe.getSource());
		mPanelComponentHasFocus = true;
	}
	
	/**
	 * Focuslistener method - called when a component loses key focus
	 * @param fe
	 */
	@Override
	public void focusLost(FocusEvent fe){
		// Focus moving between two buttons of the panel keeps the flag set; focus going anywhere
		// else, or to nothing, clears it.
		mPanelComponentHasFocus = (fe.getOppositeComponent() instanceof ToolbarPreviewPanelButton);
	}

	/**
	 * Adds component to this group.
	 * @param b
	 */
	@Override
	public void add(AbstractButton b){
		if (b == null){
			return;
		}
		// Buttons of any other type are ignored and never join the group, which keeps the casts in
		// getButtonAtIndex and setSelectedButtonIndex valid.
		if (b instanceof ToolbarPreviewPanelButton){
			super.add(b);
			b.addKeyListener(mArrowKeyListener);
			b.addMouseListener(mMouseListener);
			b.addFocusListener(this);
		}
	}
	
	/**
	 * Removes component from this group.
	 * @param b
	 */
	@Override
	public void remove(AbstractButton b){
		if (b == null){
			return;
		}
		if (b instanceof ToolbarPreviewPanelButton){
			super.remove(b);
		}
		// Runs for any button type, so a button that is not a member is simply not found and
		// nothing changes.
		this.buttons.remove(b);
		if (b == mSelectedButton){
			mSelectedButton = null;
		}
		// All key and mouse listeners are stripped, not only this group's, so listeners added
		// elsewhere are lost as well.
		KeyListener[] kListeners = b.getKeyListeners();
		for (KeyListener keyListener : kListeners){
			b.removeKeyListener(keyListener);
		}
		MouseListener[] mListeners = b.getMouseListeners();
		for (MouseListener mouseListener : mListeners){
			b.removeMouseListener(mouseListener);
		}
		b.removeFocusListener(this);
	}
	
	/**
	 * Returns the selected button.
	 * @return ToolbarPreviewPanelButton
	 */
	public ToolbarPreviewPanelButton getSelectedButton(){
		return mSelectedButton;
	}
	
	/**
	 * Returns the index of the selected button.
	 * @return int
	 */
	public int getSelectedButtonIndex(){
		return buttons.indexOf(mSelectedButton);
	}
	
	/**
	 * Get button at specified index 
	 * @param indx
	 * @return button
	 */
	public ToolbarPreviewPanelButton getButtonAtIndex(int indx){
		return (ToolbarPreviewPanelButton)buttons.get(indx);
	}
	
	/**
	 * Returns total number of buttons
	 * @return int
	 */
	@Override
	public int getButtonCount(){
		return buttons.size();
	}

	/**
	 * Remove all ToolbarPreviewPanelButtons from group
	 */
	public void removeAll(){
		// Removes through the iterator so that the list can change while it is walked; the focus
		// listener and mSelectedButton are left as they are here.
		for (Iterator<AbstractButton> iterator = buttons.iterator(); iterator.hasNext();) {
			AbstractButton b = iterator.next();
			if (b instanceof ToolbarPreviewPanelButton){
				iterator.remove();
				
				KeyListener[] kListeners = b.getKeyListeners();
				for (KeyListener keyListener : kListeners){
					b.removeKeyListener(keyListener);
				}
				MouseListener[] mListeners = b.getMouseListeners();
				for (MouseListener mouseListener : mListeners){
					b.removeMouseListener(mouseListener);
				}
			}
		}
	}

	/**
	 * Get item index of given component
	 * @param c
	 * @return index
	 */
	public int getComponentIndex(Component c){
		if (c instanceof ToolbarPreviewPanelButton){
			return buttons.indexOf(c);
		}
		return -1;
	}
	
	/**
	 * Set the selected button by index
	 * @param indx
	 *
	 */
	public void setSelectedButtonIndex(int indx){
		// An index outside 0..size-1, for example -1, clears the selection instead of throwing.
		if ((indx >= 0) && (indx < this.buttons.size()))
			setSelectedButton((ToolbarPreviewPanelButton)buttons.get(indx));
		else
			setSelectedButton(null);
	}
	
	/**
	 * Set the selected button
	 * @param button
	 */
	private void setSelectedButton(ToolbarPreviewPanelButton button){
		if (mSelectedButton != null){
			mSelectedButton.setSelected(false);
			mSelectedButton.repaint();
		}
		
		mSelectedButton = button; 
		
		if (mSelectedButton != null){
			mSelectedButton.setSelected(true);
			mSelectedButton.repaint();
			if (mPanelComponentHasFocus){
				mSelectedButton.requestFocus();
			}
		}
		
		// The panel is notified on every call, even when the same button is selected again or the
		// selection becomes null.
		mToolbarPanel.buttonSelectionChanged();
	}
	
	/**
	 * This class provides a keylistener to the component, allowing it to control selection
	 * via left/right arrow keys
	 *
	 */
	private class ButtonGroupKeylistener extends KeyAdapter{
		@Override
		public void keyPressed(KeyEvent ke){
			AbstractButton button = (AbstractButton) ke.getComponent();
			if (ke.getKeyCode() == KeyEvent.VK_RIGHT){
				// Steps forward and wraps from the last button to the first, skipping disabled
				// buttons; with three buttons and index 2, the next index tried is 0. If every
				// button is disabled this loop never ends.
				int indx = buttons.indexOf(button) + 1;
				do{
					if (indx == buttons.size()){
						indx = 0;
					}
					button = buttons.elementAt(indx++);
				} while (!button.isEnabled());
				focusButton(button);
			}else if (ke.getKeyCode() == KeyEvent.VK_LEFT){
				// Steps backward and wraps from the first button to the last; with three buttons
				// and index 0, the next index tried is 2.
				int indx = buttons.indexOf(button) - 1;
				do{
					if (indx == -1){
						indx = indx + buttons.size();
					}
					button = buttons.elementAt(indx--);
				} while (!button.isEnabled());
				focusButton(button);
			}
		}
		
		private void focusButton(AbstractButton button){
			button.requestFocusInWindow();
			if (button instanceof ToolbarPreviewPanelButton){
				setSelectedButton((ToolbarPreviewPanelButton)button);
			}
		}
	}
	
	/**
	 * This class provides a mouselistener to the component, allowing it to control selection
	 * via mouse selection
	 *
	 */
	private class ButtonGroupMouselistener extends MouseAdapter{
		@Override
		public void mouseClicked(MouseEvent mce){
			// Selection follows only the primary mouse button; both press and click select, so the
			// selection changes as soon as the button is pressed.
			if ((mce.getSource() instanceof ToolbarPreviewPanelButton) && (mce.getButton() == MouseEvent.BUTTON1)){
				ToolbarPreviewPanelButton button = (ToolbarPreviewPanelButton)mce.getSource(); 
				setSelectedButton(button);
			}
		}
		
		@Override
		public void mousePressed(MouseEvent mce){
			if ((mce.getSource() instanceof ToolbarPreviewPanelButton) && (mce.getButton() == MouseEvent.BUTTON1)){
				ToolbarPreviewPanelButton button = (ToolbarPreviewPanelButton)mce.getSource(); 
				setSelectedButton(button);
			}
		}
		
		private void focusButton(AbstractButton button){
			button.requestFocusInWindow();
			if (button instanceof ToolbarPreviewPanelButton){
				button.setSelected(true);
			}
		}
	}
}
