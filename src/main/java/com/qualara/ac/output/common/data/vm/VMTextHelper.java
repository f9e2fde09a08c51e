package com.qualara.ac.output.common.data.vm;

import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;

/**
 * Makes the texts of the older output items: keys to translate, data values by their storage and
 * model term labels.
 */
public class VMTextHelper {

	private VMTextHelper() {
	}

	/**
	 * A resource key whose text the item's localization processor gives: the key is handed on as
	 * it is, and the template's processor ("loc") translates it.
	 */
	public static String addTranslateProcessor(String key) {
		return key;
	}

	/**
	 * A data value of the field: a number for integer and real storage (when it reads as one),
	 * else the value as a field value.
	 */
	public static VMText newDataText(Field.Field_Storage storage, String fieldName, String value) {
		// Only integer and real storage are read as numbers. A null value, or any other storage,
		// is kept as a field value.
		if (value != null && (storage == Field.Field_Storage.integer || storage == Field.Field_Storage.real)) {
			try {
				// Surrounding spaces are allowed, so " 42 " reads as 42.
				double number = Double.parseDouble(value.trim());
				// A whole number stored as integer becomes a Long: "3.0" gives 3, while "3.5"
				// stays the double 3.5. The magnitude bound keeps the cast from clamping huge
				// values.
				if (storage == Field.Field_Storage.integer && number == Math.rint(number)
						&& Math.abs(number) < Long.MAX_VALUE) {
					return new NumericText(Long.valueOf((long) number));
				}
				return new NumericText(Double.valueOf(number));
			} catch (NumberFormatException e) {
				// not a number: shown as the value it is
			}
		}
		return new StringDataText(value, fieldName);
	}

	/**
	 * The text of a model term label: the terms of an interaction ("a*b") one after the other
	 * with " * " between; a term "[field=value]" gives the field and its value, a field of the
	 * data model its variable name, anything else (e.g. the intercept) the label as it is.
	 */
	public static VMText convertToVMText(DataModel dataModel, String label) {
		if (label == null) {
			return new StringText("");
		}
		// Splits on every "*". Trailing empty parts are dropped, so "a*" is one term and is shown
		// whole, as "a*".
		String[] terms = label.split("\\*");
		// A single term keeps the label's spacing rules but gets no " * " separators.
		if (terms.length == 1) {
			return termText(dataModel, label.trim());
		}
		CompositeText text = new CompositeText();
		for (int i = 0; i < terms.length; i++) {
			if (i > 0) {
				text.addchildrens(new StringText(" * "));
			}
			text.addchildrens(termText(dataModel, terms[i].trim()));
		}
		return text;
	}

	private static VMText termText(DataModel dataModel, String term) {
		if (term.startsWith("[") && term.endsWith("]") && term.indexOf('=') > 0) {
			// Splits at the first "=", so the value may itself hold "=". For example, "[color =
			// red]" gives the name "color" and the value "red".
			String name = term.substring(1, term.indexOf('=')).trim();
			String value = term.substring(term.indexOf('=') + 1, term.length() - 1).trim();
			Field field = dataModel == null ? null : dataModel.getFieldByName(name);
			CompositeText text = new CompositeText();
			text.addchildrens(new StringText("["));
			text.addchildrens(new VariableText(name));
			text.addchildrens(new StringText("="));
			// A field missing from the data model shows its value as written. A known field's
			// value is read by its storage.
			text.addchildrens(field == null ? new StringDataText(value, name) : newDataText(field.getStorage(), name, value));
			text.addchildrens(new StringText("]"));
			return text;
		}
		// A plain term names a variable only when the data model has that field. With a null data
		// model it stays plain text.
		if (dataModel != null && dataModel.getFieldByName(term) != null) {
			return new VariableText(term);
		}
		return new StringText(term);
	}
}
