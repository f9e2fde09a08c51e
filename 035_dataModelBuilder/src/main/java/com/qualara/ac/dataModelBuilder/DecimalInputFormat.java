/*
 * Collects optional number-format settings for one numeric field and writes them as a JSON object
 * after the field name and storage. Each with* call appends a key/value pair only when its input
 * is present, so the output keeps call order and includes only the settings that were given.
 */
package com.qualara.ac.dataModelBuilder;

import com.qualara.ae.dataconverter.DataConverter;
import com.qualara.ae.valueconverter.ValueConverter;
import com.qualara.datamodel.Storage;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

class DecimalInputFormat extends FieldInputFormatSupport {

	/**
	 * Holds pairs in insertion order; calling the same with* method twice adds the key twice.
	 */
	private List<Tuple2<String, ?>> separators = new ArrayList<> ();

	protected DecimalInputFormat (String name, Storage storage) {
		super (name, storage);
	}

	DecimalInputFormat withDecimalSeparator (String decimalSeparator) {
		// Null or empty separators are skipped, so they never appear in the output.
		if (!StringUtils.isEmpty (decimalSeparator)) {
			separators.add (new Tuple2<> (ValueConverter.Property.DECIMAL_SEPARATOR.toString (), decimalSeparator));
		}
		return this;
	}

	DecimalInputFormat withGroupingSeparator (String groupingSeparator) {
		if (!StringUtils.isEmpty (groupingSeparator)) {
			separators.add (new Tuple2<> (ValueConverter.Property.GROUPING_SEPARATOR.toString (), groupingSeparator));
		}
		return this;
	}

	DecimalInputFormat withGroupingUsed (Boolean groupingUsed) {
		// A null Boolean means not specified; false is kept and written.
		if (groupingUsed != null) {
			separators.add (new Tuple2<> (ValueConverter.Property.GROUPING_USED.toString (), groupingUsed));
		}
		return this;
	}

	@Override
	public void write (JsonWriter writer) {
		writer.openObject ();
		writer.field (DataConverter.Property.FIELD_NAME.toString (), getName ());
		writer.field (DataConverter.Property.STORAGE.toString (), getStorage ().toString ());
		for (Tuple2<String, ?> separator : separators) {
			String value = null;
			// Strings use the String overload of field; other values, here the Boolean grouping
			// flag, use the generic overload.
			if (separator._2() instanceof String) {
				value = (String) separator._2();
				writer.field(separator._1(), value);
			} else {
				writer.field(separator._1(), separator._2());
			}
		}
		writer.closeObject ();
	}

}
