package com.qualara.uitools.ui_builder.definition;

/**
 * A titled group of items on a panel; it contributes no syntax of its own, its items do.
 */
public class ItemGroupDefinition extends PanelDefinition {

	/**
	 * Its items sit in the inherited panel list, so hasSourceList and hasTargetList search into
	 * groups.
	 */
	public ItemGroupDefinition() {
	}
}
