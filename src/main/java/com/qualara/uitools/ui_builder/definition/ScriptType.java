package com.qualara.uitools.ui_builder.definition;

/**
 * The kind of script a custom dialog generates; the dialog builder packages syntax scripts.
 */
public enum ScriptType {
	/**
	 * The only constant, so every custom dialog here generates syntax.
	 */
	SYNTAX
}
