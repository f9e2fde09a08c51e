package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.ObjectDefinition;

/**
 * The values the user set in a custom dialog, by the definitions of its controls, as the syntax
 * generator reads them: the state of check boxes and radio buttons, the value of a single-valued
 * control (text, file, the chosen item's syntax of a drop-down list), and the values of a
 * multi-valued one (the chosen items of a list box, the variables of a target list).
 */
public interface DialogData {

	/** The state; null when the definition has none. */
	Boolean getBoolean(ObjectDefinition objDef);

	/** The value; null or "" when there is none. */
	String getString(ObjectDefinition objDef);

	/** The values; never null. */
	String[] getStringArray(ObjectDefinition objDef);
}
