package com.qualara.ae.excelparser;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.strings.StringUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A {@link RecordBuilder} implementation that annotates each
 * cell value with the formula that created the value. Each cell
 * is written as a Json object of the form:<br>
 * {"value":"4207","formula":"ROUNDUP(4206.859375,0)"}<br>
 * {"value":"text"}<br>
 * {"value":"2015-05-29 03:51:44"}<br>
 * {"value":"54"}<br>
 * {"value":"3193","formula":"4193+RUNBOOK!$C$1"}<br>
 * <br>
 * Note: this builder outputs a single column of opaque values.
 */
class AnnotatedRecordBuilder implements RecordBuilder {

    private static final Logger LOG = Logger.getLogger(AnnotatedRecordBuilder.class);

	private static final String UTF8 = "UTF8";
  
	/**
	 * The element names used to display in the result
	 */
	enum Annotations {
		value,                                                        
		formula                                                           
	}

	AnnotatedRecordBuilder() {
	}

	/**
     * {@see com.qualara.ae.excelparser.RecordBuilder.createRecord()}
     */
	@Override
	public Record createRecord(final List<Tuple2<DataVal, CellMeta>> fields) {
		return new Record() {
			@Override
			public DataVal getField(int pos) {
				try {
					// Every position returns the same single opaque value, because the record
					// always reports one field; the JSON for all cells is rebuilt on each call and
					// encoded as UTF-8 bytes.
					return new OpaqueVal(ByteBuffer.wrap(annotate(fields).getBytes(UTF8)));
				} catch (IOException e) {
					LOG.error(e);
				}
				// An encoding failure is logged and yields a null opaque value instead of
				// propagating.
				return OpaqueVal.makeNull();
			}
			@Override
			public int getNumFields() {
				return 1;
			}
		};
	}
	
	/**
	 * Create the json objects as a string including the annotations
	 */
	private String annotate(List<Tuple2<DataVal, CellMeta>> fields) {
		StringWriter sw = new StringWriter();
		JsonWriter jw = new JsonWriter(sw, false);

		// Objects are written back to back with no enclosing array, one per cell in list order, so
		// an empty list gives an empty string.
		for (Tuple2<DataVal, CellMeta> p : fields) {
			jw.openObject();
			jw.field(Annotations.value.name(), p._1().toString());
			// Cell metadata is optional; a null or empty formula leaves the object with only the
			// "value" member.
			if (p._2() != null) {
				String formula = p._2().getFormula();
				if (!StringUtils.isEmpty(formula)) {
					jw.field(Annotations.formula.name(), formula);
				}
			}
			jw.closeObject();
		}
		
		return sw.toString();

	}

}
