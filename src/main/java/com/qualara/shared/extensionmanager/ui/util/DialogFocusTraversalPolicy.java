package com.qualara.shared.extensionmanager.ui.util;

import java.util.Vector;

/**
 * Tab order of the Extension Hub dialogs: the components in the order given (a button group stands
 * for its selected button), skipping disabled components unless focusOnDisabledComponents. It is
 * the client's dialog focus policy.
 */
public class DialogFocusTraversalPolicy extends com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy {

	public DialogFocusTraversalPolicy(Vector<?> components, boolean focusOnDisabledComponents) {
		super(components, focusOnDisabledComponents);
	}
}
