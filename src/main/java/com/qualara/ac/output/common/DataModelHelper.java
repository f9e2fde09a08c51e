package com.qualara.ac.output.common;

import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Builds the data model written with a model's statistics JSON from the fields of its documents.
 */
public class DataModelHelper {
	private DataModelHelper() {
	}

	/**
	 * The data model of the fields (of a StatXML data model), with the fields of a second document
	 * that the first lacks, keeping only the named fields where names are given (null: all).
	 */
	public static DataModel createDataModel(List<Field> fields, FieldFormats fieldFormats, List<Field> moreFields,
			FieldFormats moreFieldFormats, Set<String> keptFields) {
		// The first list is taken whole, repeated names included; only fields of the second list
		// are checked against everything gathered so far.
		List<Field> all = new ArrayList<Field>();
		if (fields != null) {
			all.addAll(fields);
		}
		if (moreFields != null) {
			for (Field f : moreFields) {
				boolean present = false;
				for (Field g : all) {
					present |= g.getName().equals(f.getName());
				}
				if (!present) {
					all.add(f);
				}
			}
		}
		// Filtering comes after the merge, so it applies to fields of both lists.
		if (keptFields != null) {
			all.removeIf(f -> !keptFields.contains(f.getName()));
		}
		// The first document's formats serve all fields when present; the second's are used only
		// when the first has none.
		return new DataModel(all, fieldFormats != null ? fieldFormats : moreFieldFormats);
	}
}
