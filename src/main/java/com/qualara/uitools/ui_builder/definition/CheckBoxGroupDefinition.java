package com.qualara.uitools.ui_builder.definition;

/**
 * A group of items switched on and off by a check box in its title: the first item of the group
 * is that controller check box; the other items are enabled only while it is checked.
 */
public class CheckBoxGroupDefinition extends ItemGroupDefinition {

	public CheckBoxGroupDefinition() {
	}

	/** The check box of the title (the group's first item), or null while the group has none. */
	public CheckBoxDefinition getControllerCheckBox() {
		// A first item that is not a check box also gives null, so callers must handle a group
		// with no controller.
		PanelElementDefinition first = getPanelElement(0);
		return first instanceof CheckBoxDefinition ? (CheckBoxDefinition) first : null;
	}
}
