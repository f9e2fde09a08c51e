/*
 * Lists the three table axes, layer, column and row, that the other curated-help classes store as
 * a dimension.
 */
package com.qualara.java_client.core.curatedhelp;

/**
 * The Enum cellSpecifierDimension.
 */
public enum CellSpecifierDimension {
LAYER_WISE,
COLUMN_WISE,
ROW_WISE
}
