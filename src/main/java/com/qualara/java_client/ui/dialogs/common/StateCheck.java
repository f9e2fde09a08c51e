package com.qualara.java_client.ui.dialogs.common;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * A class that collaborates with a ComponentVisitor to return true if
 * any component passes the visitor and has a client property of
 * "BAD_STATE" containing a Boolean with a value of true.
 *
 */
public class StateCheck
extends ComponentVisitor {

	private boolean badState = false;

	public static final String BAD_STATE_PROPERTY = "BAD_STATE";

	@Override
	public boolean visit(Component component) {
		// Non-Swing components carry no client properties, so they are skipped while the visit
		// goes on.
		if( !(component instanceof JComponent)) {
			return true;
		}
		JComponent jcomp = (JComponent)component;
		Boolean result = (Boolean)jcomp.getClientProperty(BAD_STATE_PROPERTY);
		if( result != null ) {
			if( result ) {
				badState = true;
			}
			// The flag is cleared after reading, so each check consumes it and a second pass
			// reports only newly set flags.
			jcomp.putClientProperty(BAD_STATE_PROPERTY, null);
		}
		// Always true, so every component is visited even after a bad state is found.
		return true;
	}

	public boolean isBadState() {
		return badState;
	}
}
