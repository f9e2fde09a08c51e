package com.qualara.ae.excelparser2;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.strings.StringUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

/**
 * Single field record builder for JSON annotations of the row.
 * Annotation include values of the field and the formulas that generated them.
 */
class AnnotatedRecordBuilder implements RecordBuilder {

	private final static Logger LOG = Logger.getLogger(AnnotatedRecordBuilder.class);

	enum Annotations {
		value
		, formula
	}
	
	private static final String UTF8 = "UTF8";

	
	// write one JSON object per cell holding its value
	// and, when present, its formula
	private String annotate(SSRow row){
		
		// The JSON is rebuilt from the row on every call, so each field read pays the full
		// serialisation cost.
		StringWriter stringWriter = new StringWriter();
		
		JsonWriter jsonWriter = new JsonWriter(stringWriter, false);
		
		for (SSCell cell: row) {
			// One object per cell, written one after another with no enclosing array.
			jsonWriter.openObject();
			
			// value
			jsonWriter.field(Annotations.value.name(), cell.getDataVal().toString());

			// A formula field is written only when the formula is non-null and non-empty; plain
			// values get only the value field.
			if (cell.getFormula() != null) {
				String formula = cell.getFormula();
				
				if (!StringUtils.isEmpty(formula)){
					jsonWriter.field(Annotations.formula.name(), formula);
				}
			}
			
			jsonWriter.closeObject();
			
		}
		
		return stringWriter.toString();
		
	}
	
	/*
	 * @see com.qualara.ae.excelparser2.RecordBuilder#createRecord(com.qualara.ae.excelparser2.SSRow)
	 */

	public Record createRecord(SSRow row) {
		
		return new Record() {
			
			@Override
			public DataVal getField(int pos) {
				
				try {
					// Bytes are encoded as UTF-8 before wrapping; the position argument is ignored
					// because the record has a single field.
					return new OpaqueVal( ByteBuffer.wrap(annotate(row).getBytes(UTF8)));
				} catch (IOException e) {
					 // UTF8 is not supported on the platform
					LOG.error(e);
					// On an encoding failure the field becomes a null opaque value instead of
					// failing the read.
					return OpaqueVal.makeNull();
				}
				
			}
			
			@Override
			public int getNumFields() {
				return 1;
			}
			
		};
	}

}
