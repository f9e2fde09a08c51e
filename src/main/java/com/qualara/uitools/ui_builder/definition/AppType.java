package com.qualara.uitools.ui_builder.definition;

/**
 * The product a custom dialog or extension is built for.
 */
public enum AppType {
	STATS, MODELER, MODELERCLOUD
}
