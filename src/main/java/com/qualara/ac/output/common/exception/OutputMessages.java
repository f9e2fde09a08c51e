/*
 * Each constant holds an English message pattern with MessageFormat placeholders, which
 * OutputMessageException fills with its arguments. The LocMsgId methods identify the message to
 * the message service: the constant's name is its code, it has no sub code, and the bundle is
 * named after this enum.
 */
package com.qualara.ac.output.common.exception;

import com.qualara.utilities.i18n.LocMsgId;

/**
 * The messages of the model output layer's errors; {0}, {1} stand for the exception's arguments.
 */
public enum OutputMessages implements LocMsgId {
	Bad_XML_File("The {0} document can't be read."),
	Container_Missing("The {0} container is missing."),
	Specified_Container_Missing("The container {0} is missing."),
	Entry_Missing("The entry {0} is missing in the container."),
	Illegal_Required("The required {0} is illegal."),
	InputData_Missing("The input data is missing."),
	Location_Matrix_Invalid("The location matrix is invalid."),
	Location_Missing("The location is missing."),
	Matrix_File_Missing("The matrix file is missing."),
	/**
	 * The trailing underscore is part of the constant's name, so getCode returns it with the
	 * underscore; renaming any constant changes the code the message service receives.
	 */
	NotSupport_("{0} is not supported."),
	NotSupport_3D_Dimessions_Location("Location clustering is not supported for 3D locations."),
	NotSupport_3D_Dimessions_Multiple("The multiple select view is not supported for 3D locations."),
	NotSupport_3D_Dimessions_Single("The single select view is not supported for 3D locations."),
	PMML_Element_Missing("The PMML element {0} is missing."),
	Parameter_Invalid("The parameter {0} is invalid."),
	Parameter_Missing("The parameter {0} is missing."),
	STEMDP_GeoMap_Invalid("The geographic map is invalid."),
	STEMDP_Time_Invalid("The time fields are invalid."),
	STP_Location_clustering_is_not_available("Location clustering is not available."),
	TimeSerial_Field_Only_One("Only one time series field is allowed."),
	Too_Many_Locations("There are too many locations.");

	private final String text;

	private OutputMessages(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/** The message's code as the message service sends it: the constant's name. */
	public String getCode() {
		return name();
	}

	public String getSubCode() {
		// No constant has a sub code of its own, so every message reports null here.
		return null;
	}

	public String getBundleName() {
		// getClass on a constant without a body is this enum itself, so the bundle name is this
		// enum's fully qualified class name. A constant given a body would return its anonymous
		// subclass instead.
		return getClass().getName();
	}
}
