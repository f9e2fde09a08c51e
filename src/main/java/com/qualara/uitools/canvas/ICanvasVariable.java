package com.qualara.uitools.canvas;

import java.text.Format;
import java.util.Map;

import javax.swing.Icon;

/**
 * A variable as a canvas shows it: name, label, icon, type (0 numeric, otherwise the string
 * width), measurement level, the format of its values, its value labels and its missing values.
 */
public interface ICanvasVariable {

	/** The measurement levels, and the two kinds of multiple response sets. */
	enum Measurement {
		/**
		 * Saved state stores these by name and reads them with valueOf, so a renamed constant
		 * reads back as unknown.
		 */
		unknown, nominal, ordinal, scale, mrCategorical, mrDichotomous
	}

	String getName();

	/**
	 * CanvasVariable returns the name when the label is empty.
	 */
	String getLabel();

	/**
	 * CanvasVariable returns null while no icon is set and no loader is registered.
	 */
	Icon getIcon();

	/** 0 for a numeric variable, otherwise the width of the string variable. */
	int getVarType();

	/**
	 * A multiple response level counts as categorical in CanvasVariable.
	 */
	Measurement getMeasurement();

	/** Whether the measurement level is the variable's own (not one set for display only). */
	boolean isDefaultMeasurementLevel();

	/** The format of the variable's values. */
	Format getFormat();

	/** The value labels, by value. */
	Map<CanvasValue, String> getValueLabels();

	/**
	 * Sets the missing values: rule n &gt; 0 gives n discrete values (v1, v2, v3), -2 the range v1
	 * to v2, -3 the range v1 to v2 and the value v3; 0 none.
	 */
	void setMissingValues(int rule, CanvasValue v1, CanvasValue v2, CanvasValue v3);

	/** Whether the value is one of the variable's missing values. */
	boolean isMissingValue(CanvasValue value);

	/** Whether the variable is shown by its categories (any level but scale; a string always is). */
	boolean isCategorical();

	/** Whether the variable is a multiple response set. */
	boolean isMultipleResponse();
}
