/*
 * Writes one numeric field's input format as JSON. The with* calls collect the optional decimal
 * separator, grouping separator and grouping flag as key/value pairs. write then emits the field
 * name and storage, followed by each collected pair in the order it was added.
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

/**
 * Extends the base class to write a decimal input format
 */
class DecimalInputFormat extends FieldInputFormatSupport {
	/**
	 * Insertion order is output order; calling the same with* method twice adds a second pair with
	 * the same key.
	 */
	private List<Tuple2<String,?>> separators= new ArrayList<Tuple2<String, ?>>();

	protected DecimalInputFormat(String name, Storage storage) {
		super(name, storage);
	}
	
	DecimalInputFormat withDecimalSeparator(String decimalSeparator) {
		// A separator that StringUtils.isEmpty reports as empty adds nothing, so that key is never
		// written.
		if (!StringUtils.isEmpty(decimalSeparator)) {
			separators.add(new Tuple2<String, String>(ValueConverter.Property.DECIMAL_SEPARATOR.toString(), decimalSeparator));
		}
		return this;
	}
	
	DecimalInputFormat withGroupingSeparator(String groupingSeparator) {
		if (!StringUtils.isEmpty(groupingSeparator)) {
			separators.add(new Tuple2<String, String>(ValueConverter.Property.GROUPING_SEPARATOR.toString(), groupingSeparator));
		}		
		return this;
	}
	
	/**
	 * Only null is skipped; false is kept and written explicitly.
	 */
	DecimalInputFormat withGroupingUsed(Boolean groupingUsed) {
		if (groupingUsed != null) {
			separators.add(new Tuple2<String, Boolean>(ValueConverter.Property.GROUPING_USED.toString(), groupingUsed));
		}
		return this;
	}

	@Override
	public void write(JsonWriter writer) {
		writer.openObject();
		writer.field(DataConverter.Property.FIELD_NAME.toString(), getName());
		writer.field(DataConverter.Property.STORAGE.toString(), getStorage().toString());
		for (Tuple2<String,?> separator : separators) {
			String value= null;
			// the values either come out as String or Boolean
			if (separator._2() instanceof String) {
				value= (String)separator._2();
				writer.field(separator._1(), value);
			}
			else {
				writer.field(separator._1(), (Object)separator._2());
			}
		}
		// For example, withDecimalSeparator(","), withGroupingSeparator("") and
		// withGroupingUsed(true) give an object with the name, the storage, the decimal separator
		// "," and grouping-used true.
		writer.closeObject();
	}

}
