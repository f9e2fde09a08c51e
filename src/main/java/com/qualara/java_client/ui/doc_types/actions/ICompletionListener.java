package com.qualara.java_client.ui.doc_types.actions;

/**
 * Callback for actions that finish later, such as an extension install started from a ghost menu
 * item.
 */
public interface ICompletionListener 
{
	/*
	 * Notifies the caller when an action has completed.
	 */
	public void actionCompleted(boolean result);
}
