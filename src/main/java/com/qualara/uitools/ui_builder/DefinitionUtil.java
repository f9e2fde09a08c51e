package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;

/**
 * Lookups in a dialog definition.
 */
public class DefinitionUtil {

	/**
	 * The item of the dialog with the control id: on any panel, inside groups, among the radio
	 * buttons of radio groups and in their sub groups. Null when there is none (or the id is null).
	 */
	public static PanelElementDefinition findPanelItem(DialogDefinition dialog, String controlId) {
		// A null dialog or id finds nothing rather than failing.
		if (dialog == null || controlId == null) {
			return null;
		}
		for (PanelDefinition panel : dialog.getPanels()) {
			// A panel is matched before the items inside it, and panels are searched in dialog
			// order; the first match wins, since ids are not checked for uniqueness here.
			if (controlId.equals(panel.getControlId())) {
				return panel;
			}
			PanelElementDefinition found = findIn(panel, controlId);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static PanelElementDefinition findIn(PanelDefinition panel, String controlId) {
		for (int i = 0; i < panel.getElementCount(); i++) {
			PanelElementDefinition found = check(panel.getPanelElement(i), controlId);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static PanelElementDefinition check(PanelElementDefinition e, String controlId) {
		// Null entries in a panel are skipped.
		if (e == null) {
			return null;
		}
		if (controlId.equals(e.getControlId())) {
			return e;
		}
		if (e instanceof PanelDefinition) {
			// Items that are panels are searched to any depth.
			return findIn((PanelDefinition) e, controlId);
		}
		if (e instanceof RadioGroupDefinition) {
			RadioGroupDefinition g = (RadioGroupDefinition) e;
			for (int i = 0; i < g.radioItemCount(); i++) {
				RadioItemDefinition item = g.getRadioItem(i);
				// A radio item is matched before the items of its sub group.
				if (controlId.equals(item.getControlId())) {
					return item;
				}
				for (int j = 0; j < item.getElementCount(); j++) {
					PanelElementDefinition found = check(item.getPanelElement(j), controlId);
					if (found != null) {
						return found;
					}
				}
			}
		}
		return null;
	}

	private DefinitionUtil() {
	}
}
