/*
 * Key listener for a dialog text area that makes Tab and Shift+Tab move focus through the dialog's
 * DialogFocusTraversalPolicy instead of inserting a tab, and that can make the area read-only. In
 * read-only mode keyPressed lets only arrow keys through and keyTyped consumes every typed
 * character. The policy and the text area can be replaced after construction.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextArea;

public class TextAreaKeyListener implements KeyListener{
	private JTextArea mTextArea;
	private DialogFocusTraversalPolicy mTraversalPolicy;
	private BaseDialog mDialog;
	private boolean mEditable;

	public TextAreaKeyListener(JTextArea textArea, BaseDialog dialog, DialogFocusTraversalPolicy traversalPolicy)
	{
		this(textArea, dialog, traversalPolicy, true);
	}
	
	public TextAreaKeyListener(JTextArea textArea, BaseDialog dialog, DialogFocusTraversalPolicy traversalPolicy, boolean editable)
	{
		mTextArea = textArea;
		mDialog = dialog;
		mTraversalPolicy = traversalPolicy;
		mEditable = editable;
	}
	
	public void setTraversalPolicy(DialogFocusTraversalPolicy traversalPolicy)
	{
		mTraversalPolicy = traversalPolicy;		
	}
	
	public void setDescriptionTextArea(JTextArea textArea)
	{
		mTextArea = textArea;
	}
	
	public void setFocusPolicy(DialogFocusTraversalPolicy focusPolicy)
	{
		mTraversalPolicy = focusPolicy;
	}
	
	public void keyPressed(KeyEvent event) {
		int nKeyCode = event.getKeyCode();
		
		if(nKeyCode == KeyEvent.VK_TAB)
		{
			Component outputComp = null;
            // Traversal starts from the event source, so Tab handling works for any component this
            // listener is attached to, not only mTextArea.
            Component component = (Component)event.getSource();
			if(null != mTraversalPolicy)
			{                
				if(event.isShiftDown())
				{
					outputComp = mTraversalPolicy.getComponentBefore(mDialog, component);
				}
				else
					outputComp = mTraversalPolicy.getComponentAfter(mDialog, component);
			}
			
			// Consume the event to prevent tabbing
			event.consume();
			

			// The Tab press has already been consumed, so with no policy or no neighbour focus
			// stays where it is and nothing is inserted.
			if(null != outputComp)
				outputComp.requestFocus();
			
		}
		else if(!mEditable && null != mTextArea && event.getSource() == mTextArea) // Don't allow any change in key
		{
			// Arrow keys still move the caret; any other key press, such as Delete or Backspace,
			// is consumed.
			if(nKeyCode != KeyEvent.VK_LEFT && nKeyCode != KeyEvent.VK_RIGHT &&
					nKeyCode != KeyEvent.VK_DOWN && nKeyCode != KeyEvent.VK_UP)
			{
				event.consume();
			}
		}
	}

	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
		
		// Typed characters arrive as separate key-typed events, so they are blocked here as well;
		// unlike keyPressed this check does not test mTextArea for null.
		if(!mEditable && event.getSource() == mTextArea) // Don't allow any change in key
			event.consume();

	}
}
