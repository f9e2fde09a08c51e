/*
 * Writes one field's date/time input format as a JSON object: the field name, its storage, and,
 * when patterns were set, an array holding each pattern's format string in array order.
 */
package com.qualara.ac.dataModelBuilder;

import com.qualara.ae.dataconverter.DataConverter;
import com.qualara.ae.valueconverter.Discovery;
import com.qualara.ae.valueconverter.ValueConverter;
import com.qualara.datamodel.Storage;
import com.qualara.json.JsonWriter;

/**
 * Extends the base class to write a date/time input format
 */
class DateTimeInputFormat extends FieldInputFormatSupport {

	private Discovery.Pattern[] patterns;
	
	protected DateTimeInputFormat(String name, Storage storage) {
		super(name, storage);
	}

	/**
	 * Builder-style setter returning this; if patterns stays null, the FORMATS key is left out
	 * entirely.
	 */
	DateTimeInputFormat withPatterns(Discovery.Pattern[] patterns) {
		this.patterns= patterns;
		return this;
	}

	
	@Override
	public void write(JsonWriter writer) {
		writer.openObject();
		writer.field(DataConverter.Property.FIELD_NAME.toString(), getName());
		writer.field(DataConverter.Property.STORAGE.toString(), getStorage().toString());
		// write out the patterns
		if (patterns != null) {
			// For example, two patterns write the FORMATS key followed by an array of their two
			// format strings, in the same order as the array.
			writer.field(ValueConverter.Property.FORMATS.toString());
			writer.openArray();
			for (Discovery.Pattern pattern : patterns) {
				writer.value(pattern.getFormat());
			}
			writer.closeArray();
		}
		writer.closeObject();
	}
}
