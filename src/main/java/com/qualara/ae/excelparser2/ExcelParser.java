/*
 * Reads a spreadsheet from an input stream and serves its rows as records. init copies the stream
 * to a temporary file and picks a processor for the file type. It then builds a data model from
 * either a configured field order or the first row, and sets up the record iterator. The object is
 * its own Iterable and Iterator, so its records can be walked only once. Each SSRow becomes a flat
 * or an annotated Record, depending on configuration. Rows read ahead as a sample are replayed
 * first, then the processor's remaining rows. Reaching the end of the data, calling close, or a
 * failed init releases the processor and deletes the temporary file.
 */
package com.qualara.ae.excelparser2;

import com.qualara.ae.excelparser.i18n.Messages;
import com.qualara.ae.iodatadef.parser.AtomicDataParser;
import com.qualara.ae.iodatadef.parser.DataModelProvider;
import com.qualara.ae.iodatadef.parser.DataParserDefMessages;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.collections.FlatIterable;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.apache.poi.util.RecordFormatException;
import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * ExcelParser parses data from
 * 
 * <pre>
 * {@link XSSFWorkbook} and
 * {@link HSSFWorkbook}
 *
 * </pre>
 *
 */
public class ExcelParser implements Parser, Closeable, Iterator<Record>,
        DataModelProvider, AtomicDataParser {
	// Logger
	private static final Logger logger = Logger.getLogger(ExcelParser.class);

	/**
	 * Temporary copy of the input; close deletes it and then sets this to null.
	 */
	private File file = null;
	private ExcelConfiguration excelConfiguration = null;
	private SSProcessor processor = null;
	public static final String NAME = "excel";
	/**
	 * The cursor used by hasNext and next: the sampled rows followed by the rest of
	 * originalIterator.
	 */
	private Iterator<SSRow> recordIterator = null;
	/**
	 * The processor's own row iterator, partly consumed by createDataModel for the header and the
	 * sample.
	 */
	private Iterator<SSRow> originalIterator = null;
	/**
	 * Rows read ahead to enhance the data model, replayed before any other row so none is lost.
	 */
	private ArrayList<SSRow> dataSample = new ArrayList<SSRow>();
	private static final int SAMPLE_SIZE = 10;
	private DataModel dataModel = null;
	private DataFormatter dataFormatter = null;
	private boolean annotatedRecords = false;
	/**
	 * Taken from the processor at the end of init and reported by getMetaData.
	 */
	private Long recordsCount = null;

	private static final RecordBuilder FLAT_RECORD_BUILDER = new FlatRecordBuilder();
	private static final RecordBuilder ANNOTATED_RECORD_BUILDER = new AnnotatedRecordBuilder();

	// Empty Constructor
	public ExcelParser() {
	}

	/**
	 * Returns this object, so every caller shares one cursor.
	 */
	@Override
	public Iterator<Record> iterator() {
		return this;
	}

	@Override
	public DataModel getDataModel() {
		return dataModel;
	}

	@Override
	public boolean hasNext() {
		// Without a successful init there is no iterator, so no records are reported.
		boolean next = recordIterator != null ? recordIterator.hasNext()
		        : false;

		// Draining the records disposes resources, so a caller need not call close; after that
		// recordIterator is null and hasNext stays false.
		if (next == false) {
			dispose();
		}

		return next;
	}

	@Override
	public Record next() {
		// Returns null rather than throwing when init has not run or close has already cleared the
		// iterator.
		if (recordIterator == null)
			return null;

		SSRow next = recordIterator.next();
		Record record = createRecord(next);

		return record;
	}

	private Record createRecord(final SSRow next) {
		// Both builders are static instances shared by every parser.
		Record record = annotatedRecords ? ANNOTATED_RECORD_BUILDER
		        .createRecord(next) : FLAT_RECORD_BUILDER.createRecord(next);
		return record;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void close() throws IOException {
		// Processor and iterator are set to null, and so is the file after its deletion, so later
		// calls skip work already done.
		IOUtils.close(processor);
		processor = null;
		recordIterator = null;

		if (file != null && file.exists()) {
			boolean deleted = file.delete();
			// A failed deletion is only logged, never thrown.
			if (!deleted) {
				logger.error("Cannot delete a file " + file);
			}
			file = null;
		}
	}

	/**
	 * Swallows every failure from close, so the cleanup in hasNext, a failed init or finalize
	 * cannot throw.
	 */
	private void dispose() {
		try {
			close();
		} catch (Throwable _ignored) {
		}
	}

	@Override
	public void init(InputStream inputStream, Properties properties) {
		// Stays true until every step succeeds; the finally block then disposes partial state such
		// as the temporary file.
		boolean failed = true;

		try {
			excelConfiguration = new ExcelConfiguration(properties);

			// The input is copied to a file because both type detection and the processor read
			// from a File.
			file = File.createTempFile(UUID.randomUUID().toString(), ".excel");

			// copy the input stream into the temporary file
			BufferedInputStream _inputStream = new BufferedInputStream(
			        inputStream);

			FileOutputStream fileOutputStream = new FileOutputStream(file);
			BufferedOutputStream outputStream = new BufferedOutputStream(
			        fileOutputStream);

			IOUtils.copyStream(_inputStream, outputStream, 8192, true);

			// This configuration carries the temporary file, which the processor needs in init.
			excelConfiguration = new ExcelConfiguration(properties)
			        .withFile(file);

			// Throws ParserException when the file is neither OOXML nor OLE2.
			processor = SSProcessorFactory.getProcessor(file);
			processor.init(excelConfiguration);

			dataFormatter = new DataFormatter(true);
			annotatedRecords = excelConfiguration.isAnnotatedRecords();
			// Must follow processor.init and the dataFormatter assignment, because it reads
			// processor rows and passes the formatter on.
			createDataModel();

			List<Iterable<SSRow>> list = new ArrayList<Iterable<SSRow>>();
			// the sampled rows, already read from the original iterator, come first
			list.add(dataSample);
			// add remaining from the original iterator
			list.add(new IterableAdapter(originalIterator));

			recordIterator = new FlatIterable<SSRow>(list, 0L, -1L).iterator();
			recordsCount = processor.getRecordsCount();

			failed = false;
		} catch (LocException le) {
			throw le;
		} catch (RecordFormatException e) {
			throw new ParserException(new LocMsg(Messages.AEQAE0063E), e);
		} catch (Throwable t) {
			logger.error("Cannot instantiate Excel Parser:", t);
			throw new LocException(new LocMsg(
			        DataParserDefMessages.UNEXPECTED_EXCEPTION));
		} finally {
			if (failed)
				dispose();
		}

	}

	private void createDataModel() {
		if (processor == null)
			return;

		originalIterator = processor.iterator();

		// A field order takes precedence over the header-row setting.
		boolean hasFieldOrder = excelConfiguration.getFieldOrder() != null;
		DataModelContext dataModelContext = new DataModelContext();

		if (hasFieldOrder) {

			// if "field order" is specified, the header row setting is ignored
			dataModel = new FieldOrderDataModelProvider(dataModelContext
			        .withFieldOrder(excelConfiguration.getFieldOrder()))
			        .getDataModel();
		} else if (excelConfiguration.isFirstRowHeader()
		        && originalIterator.hasNext()) {

			// The header row is consumed here and never becomes a record; if it has no cells,
			// dataModel stays null.
			SSRow headerRow = originalIterator.next();
			if (headerRow.size() > 0) {
				dataModel = new FirstRowHeaderDataModelProvider(
				        dataModelContext.withHeaderRow(headerRow))
				        .getDataModel();
			}
		}

		// A sample is taken only when a model exists; since count++ < SAMPLE_SIZE, at most ten
		// rows are read.
		if (dataModel != null) {
			int count = 0;
			while (originalIterator.hasNext() && count++ < SAMPLE_SIZE) {
				SSRow row = originalIterator.next();
				dataSample.add(row);
			}

			dataModelContext.withDataSample(dataSample).withFormatter(
			        dataFormatter);
			dataModel = new DataModelEnhancer(dataModel, dataModelContext)
			        .enhance();
		}
	}

	@Override
	public float getProgress() {
		return 0;
	}

	@Override
	public String getName() {
		return NAME;
	}

	/**
	 * Disposes resources if close was never called.
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();

		dispose();
	}

	@Override
	public Properties getMetaData() {
		Properties properties = new Properties();

		// After close the processor is null, so the metadata is empty.
		if (processor != null) {
			properties.put("sheetNames", processor.getWorksheetNames());
			if (recordsCount != null)
				properties.put("recordsCount", recordsCount);
		}
		return properties;
	}

	/*
	 * For testing purpose
	 */
	public static void main(String[] x) throws Exception {
		// Manual run: reads a local workbook with a header row and flat records, then prints the
		// model, the metadata and each record's fields, separated by commas.
		ExcelParser parser = new ExcelParser();
		Properties properties = new Properties();

		properties.put("hasHeader", true);
		properties.put("annotatedRecords", false);

		java.io.File original = new java.io.File(
		        "/home/sample/Downloads/EXCEL/254Col_65516row.xls");

		FileInputStream fis = new FileInputStream(original);

		parser.init(fis, properties);
		DataModel dataModel = parser.getDataModel();
		System.out.println("Data Model " + dataModel);

		Properties metadata = parser.getMetaData();
		System.out.println("Metadata " + metadata);

		Iterator<Record> iter = parser.iterator();
		int i = 0, cols;
		while (iter.hasNext()) {
			System.out.print("ROW " + i++ + "==>");
			Record next = iter.next();
			cols = next.getNumFields();

			for (int j = 0; j < cols; j++) {
				DataVal dv = next.getField(j);
				System.out.print(dv.toString() + ",");
			}

			System.out.println();
		}
		fis.close();
		parser.close();
	}
}
