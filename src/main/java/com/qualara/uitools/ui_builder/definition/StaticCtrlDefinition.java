package com.qualara.uitools.ui_builder.definition;

/**
 * A piece of static text on a panel; it contributes no syntax.
 */
public class StaticCtrlDefinition extends PanelElementDefinition {

	/**
	 * Adds nothing to PanelElementDefinition; its id comes from the item prefix.
	 */
	public StaticCtrlDefinition() {
	}
}
