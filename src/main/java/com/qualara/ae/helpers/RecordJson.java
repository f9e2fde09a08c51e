package com.qualara.ae.helpers;

import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.json.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Writes a record as a JSON object whose members are the fields of the data model, in order:
 * numbers as numbers, nulls as null, lists as arrays and every other value as a string.
 */
public final class RecordJson {

	private RecordJson() {
	}

	public static void write(Record rec, DataModel dataModel, Writer out) throws IOException {
		JsonWriter json = new JsonWriter(true);
		json.openObject();
		Fields fields = dataModel == null ? null : dataModel.getFields();
		for (int i = 0; i < rec.getNumFields(); i++) {
			// Fields beyond the data model, or every field when there is no model, are named
			// "field" plus their index, for example "field3".
			String name = fields != null && i < fields.getNumberOfFields() ? fields.getField(i).getName() : "field" + i;
			json.field(name);
			value(json, rec.getField(i));
		}
		json.closeObject();
		// Nothing reaches out until the whole object is built, so a failure while building writes
		// nothing.
		out.write(json.toString());
	}

	private static void value(JsonWriter json, DataVal v) {
		// A missing value and a null value both give JSON null.
		if (v == null || v.isNull()) {
			json.value((Object) null);
			return;
		}
		Object o = v.getUnderlyingValue();
		// Booleans also go out as JSON values rather than strings.
		if (o instanceof Number || o instanceof Boolean) {
			json.value(o);
		} else if (o instanceof List) {
			json.openArray();
			for (Object item : (List<?>) o) {
				if (item instanceof DataVal) {
					value(json, (DataVal) item);
				} else {
					// List items that are not DataVal are handed to the writer as they are.
					json.value(item);
				}
			}
			json.closeArray();
		} else {
			json.value(v.toString());
		}
	}
}
