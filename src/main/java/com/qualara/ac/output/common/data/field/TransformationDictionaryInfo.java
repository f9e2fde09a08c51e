package com.qualara.ac.output.common.data.field;

import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * What a model's PMML TransformationDictionary says about its fields: the fields derived from
 * others and, for each, the input field it was finally made from.
 */
public class TransformationDictionaryInfo {
	private final TransformationDictionary dictionary;

	/** A null dictionary (a model without transformations) derives no field. */
	public TransformationDictionaryInfo(TransformationDictionary dictionary) {
		this.dictionary = dictionary;
	}

	/** The derived field of the name, null when the field is not derived. */
	public DerivedField getDerivedField(String name) {
		// Both the dictionary and its derived field list may be null. Either gives null before the
		// lookup runs.
		return dictionary == null || dictionary.getDerivedFieldList() == null ? null : dictionary.get(name);
	}

	/**
	 * The input field a field was made from, following derived fields made from derived fields;
	 * the name itself when it is no derived field (or names no source).
	 */
	public String getOriginalFieldName(String name) {
		String original = name;
		// Names already followed. They stop the walk on a cycle of derived fields, which would
		// otherwise loop forever.
		List<String> seen = new ArrayList<String>();
		DerivedField derived = getDerivedField(original);
		// Stops at a name that is not derived, at an empty source name, or on a cycle. Example: a
		// from b and b from a gives the walk a, b, a, which stops and returns a.
		while (derived != null && !derived.getSourceFieldName().isEmpty() && !seen.contains(original)) {
			seen.add(original);
			original = derived.getSourceFieldName();
			derived = getDerivedField(original);
		}
		return original;
	}

	/** The names of the derived fields, in dictionary order. */
	public List<String> getDerivedFieldNames() {
		// Empty, never null, when there is no dictionary or no derived field list.
		List<String> names = new ArrayList<String>();
		if (dictionary != null && dictionary.getDerivedFieldList() != null) {
			for (DerivedField field : dictionary.getDerivedFieldList()) {
				names.add(field.getName());
			}
		}
		return names;
	}
}
