package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.JButton;

/**
 * This traversal policy needs to be used in the cases where we
 * need to set up a relationship which adds new traversal logic
 * to a given array of buttons.
 * 
 * To complete implementation, within the Mouse Click event listener
 * of any button REGISTERED withih the FocusTraversalPolicy instance, 
 * call the ListFocusTraversalPolicy.setSourceButton(JButton)
 * This button allows the policy to traverse to the relevant list
 * that is frame'd within the traversal loop at that particular point in time.
 * 
 * This class also handles and manages any tab'ing order traversal 
 * which needs to be applied in the case where a target list needs
 * to have the tab order apply to a given button.
 * 
 */
public class ListFocusTraversalPolicy extends DialogFocusTraversalPolicy {
	
	private ListTravArrowButtonFactory[] mSet;
	/**
	 * This field is static, so the last button set applies to every instance of this policy.
	 */
	private static JButton sSourceButton = null;
	
	public ListFocusTraversalPolicy(ListTravArrowButtonFactory[] csb, Vector<Object> aContainer,
									boolean fwd) {
		
		super(aContainer, fwd);
		
		mSet = csb;
	}
	
	public static void setSourceButton(JButton src) {
		sSourceButton = src;
	}
	
	public Component getComponentAfter(Container aContainer, Component aComponent) {
		// Once a source button is set, focus goes to the list paired with that button; if no pair
		// matches, null is returned.
		if (sSourceButton != null) {
			for (ListTravArrowButtonFactory lst : mSet) {
				if (lst.getUpArrowButton() == sSourceButton || lst.getDownArrowButton() == sSourceButton) {
					return lst.getList();
				}
			}
		} else {
			return super.getComponentAfter(aContainer, aComponent);
		}
		
		return null;
	}
}
