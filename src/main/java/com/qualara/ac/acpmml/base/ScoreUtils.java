package com.qualara.ac.acpmml.base;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.mimetype.MimeType;

import java.io.OutputStream;
import java.io.StringWriter;
import java.util.List;
import java.util.NoSuchElementException;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

/**
 * Helpers of scoring: empty output, the XML form of parameters and data models, and the data
 * models of score fields.
 */
public final class ScoreUtils {

	private ScoreUtils() {
	}

	/** An iterator over no records. */
	public static RecordIterator emptyRecordIterator() {
		// Progress is 1.0 because nothing is left to read. next throws, as the Iterator contract
		// asks.
		return new RecordIterator() {
			@Override
			public boolean hasNext() {
				return false;
			}

			@Override
			public Record next() {
				throw new NoSuchElementException();
			}

			@Override
			public float getProgress() {
				return 1.0f;
			}
		};
	}

	/** A data model with no fields. */
	public static DataModel emptyDataModel() {
		return new DataModel.Builder().setFields(new Fields.Builder().build()).build();
	}

	/** The data model of the fields, in order. */
	public static DataModel dataModel(List<Field> fields) {
		return new DataModel.Builder().setFields(new Fields.Builder().addFields(fields).build()).build();
	}

	/** The fields of the input data model followed by the score fields (a copy of the input model otherwise). */
	public static DataModel append(DataModel input, DataModel scoreFields) {
		Fields.Builder b = new Fields.Builder().setCaseSensitive(input.getFields().isCaseSensitive());
		b.addFields(input.getFields());
		b.addFields(scoreFields.getFields());
		return new DataModel.Builder(input).setFields(b.build()).build();
	}

	/** The storage of a PMML dataType (string when not given). */
	public static Storage storageOf(String dataType) {
		// Null, empty or "string" give STRING, and boolean is stored as INT.
		if (dataType == null || dataType.isEmpty() || "string".equals(dataType)) {
			return Storage.STRING;
		}
		if ("integer".equals(dataType) || "boolean".equals(dataType)) {
			return Storage.INT;
		}
		if ("double".equals(dataType) || "float".equals(dataType)) {
			return Storage.REAL;
		}
		// dateTime is tested before date because "dateTime" also starts with "date". Any other
		// unmatched type, not only time, gives TIME.
		if (dataType.startsWith("dateTime")) {
			return Storage.TIMESTAMP;
		}
		return dataType.startsWith("date") ? Storage.DATE : Storage.TIME;
	}

	/** The measure of a PMML optype (nominal when not given). */
	public static Measure measureOf(String optype) {
		// Null or unknown optypes give NOMINAL.
		if ("continuous".equals(optype)) {
			return Measure.CONTINUOUS;
		}
		return "ordinal".equals(optype) ? Measure.ORDINAL : Measure.NOMINAL;
	}

	/** The XML form of the parameters (for logging). */
	public static String toXML(Parameters parameters) {
		// Null gives null, not empty XML.
		if (parameters == null) {
			return null;
		}
		StringWriter sw = new StringWriter();
		try {
			XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(sw);
			parameters.write(w);
			// Flushed before close so that every buffered event reaches the StringWriter.
			w.flush();
			w.close();
		} catch (Exception e) {
			// Any failure, including runtime ones thrown by write, comes out as an ACException
			// with XML_EXPORT_ERROR.
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
		return sw.toString();
	}

	/** The XML form of the data model. */
	public static String toXML(DataModel dataModel) {
		if (dataModel == null) {
			return null;
		}
		StringWriter sw = new StringWriter();
		try {
			XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(sw);
			dataModel.write(w);
			w.flush();
			w.close();
		} catch (Exception e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
		return sw.toString();
	}

	/**
	 * Writes the data model as the entry "ID.xml" (data model XML) of the open container.
	 */
	public static void writeDataModel(WritableContainer container, DataModel dataModel, String id) {
		// The entry is named id + ".xml" and tagged with the data model mime type.
		OutputStream os = container.createEntry(new ContainerEntry(id + ".xml", new MetaData(
				new Tuple2<String, String>("mime-type", MimeType.APPLICATION_VND_SPSS_DATAMODEL_XML.getMimeType()))));
		try {
			XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(os, "UTF-8");
			// The declaration names UTF-8 to match the encoding given to the writer.
			w.writeStartDocument("UTF-8", "1.0");
			(dataModel == null ? emptyDataModel() : dataModel).write(w);
			w.writeEndDocument();
			w.flush();
			w.close();
			// Closing an XMLStreamWriter does not close its stream, so the entry stream is closed
			// here.
			os.close();
		} catch (Exception e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
	}
}
