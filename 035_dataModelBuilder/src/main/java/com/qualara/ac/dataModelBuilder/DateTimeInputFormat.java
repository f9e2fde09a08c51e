/*
 * Serializes one date/time field's converter settings as a JSON object: the field name, the
 * discovered storage and, when patterns were supplied, the list of their format strings.
 */
package com.qualara.ac.dataModelBuilder;

import com.qualara.ae.dataconverter.DataConverter;
import com.qualara.ae.valueconverter.Discovery;
import com.qualara.ae.valueconverter.ValueConverter;
import com.qualara.datamodel.Storage;
import com.qualara.json.JsonWriter;

class DateTimeInputFormat extends FieldInputFormatSupport {

	private Discovery.Pattern[] patterns;

	protected DateTimeInputFormat (String name, Storage storage) {
		super (name, storage);
	}

	DateTimeInputFormat withPatterns (Discovery.Pattern[] patterns) {
		this.patterns = patterns;
		return this;
	}

	@Override
	public void write (JsonWriter writer) {
		writer.openObject ();
		writer.field (DataConverter.Property.FIELD_NAME.toString (), getName ());
		writer.field (DataConverter.Property.STORAGE.toString (), getStorage ().toString ());
		
		// Without patterns the formats key is omitted entirely; an empty array still writes an
		// empty formats list.
		if (patterns != null) {
			writer.field (ValueConverter.Property.FORMATS.toString ());
			writer.openArray ();
			for (Discovery.Pattern pattern : patterns) {
				writer.value (pattern.getFormat ());
			}
			writer.closeArray ();
		}
		
		writer.closeObject ();
	}

}
