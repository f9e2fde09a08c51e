package com.qualara.uitools.ui_builder.definition;

/**
 * Programmability add-ons a custom dialog can require. The names are the section names of the
 * add-ons in spssdxcfg.ini.
 */
public enum AddOnType {
	/**
	 * Renaming a constant breaks its match with the ini section name.
	 */
	Python, R
}
