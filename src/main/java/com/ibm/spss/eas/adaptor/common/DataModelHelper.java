package com.ibm.spss.eas.adaptor.common;

import com.qualara.datamodel.DataModel;

/**
 * Data models as the analytic server takes them.
 */
public final class DataModelHelper {
	private DataModelHelper() {
	}

	/**
	 * The data model XML that the backend gives, read and written again as the analytic
	 * server's data model XML (its own element order, defaults filled in).
	 */
	public static String toASDataModel(String dataModel) {
		DataModel dm = new DataModel();
		dm.fromXMLString(dataModel);
		return dm.toXmlString();
	}

	/**
	 * The analytic server's data model XML as the backend reads it: both sides use the data
	 * model XML, so the model is read and written again (the backend gets no elements the
	 * reader does not know).
	 */
	public static String toCFDataModel(String dataModel) {
		// Both directions use the same round trip through DataModel, so for the same input they
		// give the same XML.
		return toASDataModel(dataModel);
	}
}
