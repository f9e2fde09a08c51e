/*
 * Writes records as Hive text-file rows: fields are joined by Ctrl-A bytes, rows end with a
 * newline, nulls become \N, and date and time values are turned into text. init must run before
 * write or close, because it sets the output stream and the model fields that both depend on.
 * Field i of each record is formatted using field i of the model. Any failure during a write is
 * logged and rethrown as WriteException.
 */
package com.qualara.ae.dboutput.writer;

import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.ae.iodatadef.writer.PrimitiveWriter;
import com.qualara.ae.iodatadef.writer.WriteException;
import com.qualara.ae.iodatadef.writer.Writer;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HiveTextWriter implements Writer, PrimitiveWriter {

	private static Logger log = LogManager.getLogger(HiveTextWriter.class);

	OutputStream os;
	Fields fields;

	// once set, further records are silently skipped
	boolean isCanceled = false;

	@Override
	public void cancel() {
		isCanceled = true;
	}

	@Override
	public void close() throws IOException {
		os.flush();
		os.close();
	}

	@Override
	public void init(OutputStream os, DataModel dm, Properties config) {
		this.os = os;
		this.fields = dm.getFields();
	}

	@Override
	public void write(com.qualara.datarecord.Record rec) {
		if(isCanceled) {
			return;
		}

		// The count comes from the record, not the model, so every record index must also exist in
		// the model's fields.
		int count = rec.getNumFields();
		boolean first = true; //track if we have written anything
		try {
			for(int i=0; i<count; i++) {
				if (!first) {
					os.write(1); //Hive's default Ctrl-A field separator
				}
				String s = adjust(rec.getField(i), fields.getField(i));
				// Hive and Impala read text files as UTF-8, whatever the JVM's default charset.
				os.write(s.getBytes(StandardCharsets.UTF_8));
				first=false;
			}
			os.write(10); //newline row separator
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR)) log.error("ERROR", e);
			throw new WriteException(e);
		}
	}

	private String adjust(DataVal val, Field field) {
		if(val == null || val.isNull() || val.getUnderlyingValue()==null) {
			return "\\N"; //Hive's text-file null marker
		}

		switch (field.getStorage()) {
		case DATE:
			// DATE values must arrive as RealVal for DateTimeHelper to convert them; any other
			// DataVal type fails the cast and surfaces as WriteException.
			double dateCF = ((RealVal)val).getVal();
			return DateTimeHelper.getInstance().cfToDate(dateCF);
		case TIME:
		case TIMESTAMP:
			double tsCF = ((RealVal)val).getVal();
			String ts = DateTimeHelper.getInstance().cfToTimestamp(tsCF);
			// Each "T" in the helper's output becomes a space, giving a date and time separated by
			// a blank.
			return ts.replace("T", " ");
		default:
			// All other storage types are written as the underlying value's toString.
			return val.getUnderlyingValue().toString();
		}
	}

	@Override
	public String getName() {
		return "hive.textfile";
	}

}
