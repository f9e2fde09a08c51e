/*
 * Names three output kinds for the model: map, table and bar.
 */
package com.qualara.ac.output.acstem.settings;

public enum STEMOutputType {
	map,
	table,
	bar,
}
