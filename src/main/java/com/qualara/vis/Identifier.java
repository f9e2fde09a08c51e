package com.qualara.vis;

/**
 * Identifies what drew an item of a visualization: the specification element (a graph, an
 * interval, an axis, a label, ...) whose type is given by its element name.
 */
public interface Identifier {
	/**
	 * @return the type of the identified element (its element name, e.g. "interval", "axis", "label")
	 */
	String getIdType();
}
