package com.qualara.ae.excelparser2.hssf;

import com.qualara.ae.excelparser.i18n.Messages;
import com.qualara.ae.excelparser2.ExcelConfiguration;
import com.qualara.ae.excelparser2.Range;
import com.qualara.ae.excelparser2.RangeSelector;
import com.qualara.ae.excelparser2.SSCell;
import com.qualara.ae.excelparser2.SSCellStyle;
import com.qualara.ae.excelparser2.SSCellStyle.Alignment;
import com.qualara.ae.excelparser2.SSProcessorCompletion;
import com.qualara.ae.excelparser2.SSProcessorSupport;
import com.qualara.ae.excelparser2.SSRow;
import com.qualara.ae.excelparser2.formats.ExcelFormatter;
import com.qualara.ae.iodatadef.parser.DataParserDefMessages;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.strings.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.eventusermodel.EventWorkbookBuilder;
import org.apache.poi.hssf.eventusermodel.HSSFEventFactory;
import org.apache.poi.hssf.eventusermodel.HSSFListener;
import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.poi.hssf.eventusermodel.MissingRecordAwareHSSFListener;
import org.apache.poi.hssf.eventusermodel.dummyrecord.LastCellOfRowDummyRecord;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingCellDummyRecord;
import org.apache.poi.hssf.model.HSSFFormulaParser;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.BlankRecord;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.EOFRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.RKRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.util.RecordFormatException;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.StringRecord;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * <p/>
 * Excel parser based on POI's HSSF eventusermodel
 * <p/>
 * Exposes its parsed content as an {@link Iterable}
 */
public class HSSFProcessor extends SSProcessorSupport implements HSSFListener{

	private final static Logger logger = Logger.getLogger(HSSFProcessor.class);

	private final static String UNKNOWN = "UNKNOWN";

	/**
	 * Written by close on the consumer thread and read by the parsing thread, so it is volatile.
	 */
	private volatile boolean closed = false;
	
	private HSSFWorksheetEnumerator worksheetEnumerator = null;

	private HSSFPOIFSFileSystem fileSystem;

	private int limFirstRow = 0;
	private int limLastRow = -1;
	private long startRecord = 0;
	private long maxRecordsCount = -1;
	private boolean stopOnBlankRow = false;
	private Range explicitRange = null;
	private int limFirstCol = 0;
	private int limLastCol = -1;

	// Column of the last cell record seen in the current row
	private int lastColumnNumber;

	// When true, cached formula results are output instead of the formula text
	private boolean outputFormulaValues = true;

	//A stub workbook (possibly null) is used extract cell formulas from the xls document
	//The workbook is not needed unless we want to output a formula object rather than just the value
	private EventWorkbookBuilder.SheetRecordCollectingListener workbookBuildingListener;

	private HSSFWorkbook stubWorkbook;

	private SSTRecord sstRecord;

	private FormatTrackingHSSFListener formatListener;

	/**
	 * Index of the current worksheet, counted from 0 as worksheet BOF records are seen
	 */
	private int thisSheetIndex = -1;

	// Depth of nested BOF substreams, and index of the current top-level sheet substream of any type
	private int bofDepth = 0;
	private int thisSubstreamIndex = -1;

	/**
	 * Index of the worksheet to read, counted from 0; negative to select the worksheet by name
	 */
	private int worksheetIndex = -1;

	private String worksheetName;

	private BoundSheetRecord[] orderedBSRs;

	private List<BoundSheetRecord> boundSheetRecords = new ArrayList<BoundSheetRecord>();

	// Whether we are currently on the worksheet we want to read
	private boolean desiredSheet = false;

	// For processing formulas with string results
	private int nextRow;

	private int nextColumn;

	private boolean outputNextStringRecord;

	private Tuple2<Integer, Integer> dimension = null;

	private boolean rowHasValue = false;

	private long virtualRecordCount = 0;

	private int lastRowNumber = -1;

	private ExcelFormatter formatter;

	private String lastFormula = null;

	/**
	 * Fair SynchronousQueue with no capacity: the parser and the consumer hand over one element at
	 * a time.
	 */
	private BlockingQueue<Object> queue = new SynchronousQueue<Object>(true);
	private Object queueElement = null;

	private boolean started = false;
	private Thread parserThread = null;

	private SSRow currentRow = new SSRow();
	private SSRow heldBlankRow = null;

	/**
	 * Identity-compared end marker. It is never an SSRow, so it cannot be confused with data.
	 */
	private Object EOS = new Object(); // End of stream marker

	public HSSFProcessor() {
		formatter = new ExcelFormatter(new DataFormatter());
	}

	@Override
	public void init(ExcelConfiguration excelConfiguration) {
		super.init(excelConfiguration);
		try {
			fileSystem = new HSSFPOIFSFileSystem(excelConfiguration.getFile());
		}
		catch (Exception e) {
			logger.error("Unexpected error during initialization", e);
		}

		if (excelConfiguration.isWorksheet()) {
			worksheetIndex = excelConfiguration.getWorksheetIndex();
			if (worksheetIndex < 0) {
				worksheetName = excelConfiguration.getWorksheetName();
			}
		}
		else {
			worksheetIndex = 0;
		}
		if (excelConfiguration.isExplicitRange()) {
			explicitRange = RangeSelector.createRange(excelConfiguration.getExplicitRange());
			if (explicitRange != null) {
				limFirstCol = explicitRange.getStartColumn();
				limLastCol = explicitRange.getEndColumn();
				limFirstRow = explicitRange.getStartRow();
				limLastRow = explicitRange.getEndRow();
			}
		}

		final String[] fieldOrder = excelConfiguration.getFieldOrder();
		if (fieldOrder != null && fieldOrder.length > 0) {
			// A field order fixes the column count, starting from limFirstCol.
			limLastCol = limFirstCol + fieldOrder.length -1;
		}

		startRecord = excelConfiguration.getStartRecord();
		maxRecordsCount = excelConfiguration.getMaxRecordsCount();
		stopOnBlankRow = excelConfiguration.isStopOnBlankRow();
	}

	/**
	 * Parses the whole workbook on the calling thread, feeding every record through processRecord.
	 * When formula text is wanted, the records also pass through a collecting listener, so a stub
	 * workbook can later render formulas. The missing-record-aware listener adds
	 * MissingCellDummyRecord and LastCellOfRowDummyRecord events, which processRecord relies on to
	 * close each row.
	 */
	public void process() throws IOException {
		MissingRecordAwareHSSFListener listener = new MissingRecordAwareHSSFListener(this);
		formatListener = new FormatTrackingHSSFListener(listener);
		HSSFEventFactory factory = new HSSFEventFactory();
		HSSFRequest request = new HSSFRequest();
		if (outputFormulaValues) {
			request.addListenerForAllRecords(formatListener);
		}
		else {
			workbookBuildingListener = new EventWorkbookBuilder.SheetRecordCollectingListener(
					formatListener);
			request.addListenerForAllRecords(workbookBuildingListener);
		}
		factory.processWorkbookEvents(request, fileSystem);
	}

	/**
	 * Main HSSFListener method, processes events, and outputs the results.
	 * <p/>
	 * When a BoundSheetRecord is encountered, it is added to the
	 * boundSheetRecords list
	 * <p/>
	 * When a SSTRecord is encountered, it is saved for later use
	 * <p/>
	 * Cell records of the desired sheet are collected into the current row;
	 * when a LastCellOfRowDummyRecord is encountered, the current row is handed
	 * to {@link #handleRow(SSRow, boolean)}
	 *
	 * @param record Individual event found in the HSSF event stream
	 */
	public void processRecord(Record record) {
		int thisRow = -1;
		int thisColumn = -1;
		SSCell thisCell = null;
		boolean cellHasValue = false;
		boolean quitProcessing = false;
		//*********************************************************************************
		// Major events:
		//*********************************************************************************
		switch (record.getSid()) {

			//*********************************************************************************
		case BoundSheetRecord.sid:
			boundSheetRecords.add((BoundSheetRecord) record);
			break;
			//*********************************************************************************
		case SSTRecord.sid:
			sstRecord = (SSTRecord) record;
			break;
			//*********************************************************************************
		case BOFRecord.sid:
			BOFRecord br = (BOFRecord) record;
			if (bofDepth++ == 0 && br.getType() != BOFRecord.TYPE_WORKBOOK) {
				thisSubstreamIndex++;
			}
			if (br.getType() == BOFRecord.TYPE_WORKSHEET) {
				// Create stub workbook if required
				if (workbookBuildingListener != null && stubWorkbook == null) {
					stubWorkbook = workbookBuildingListener.getStubHSSFWorkbook();
				}

				// Increment the index first - remember that a BOF is what indicating a sheet
				thisSheetIndex++;

				//Now check if this is the sheet we want
				if (desiredSheet) {
					//We have been through the sheet we desired, so quit anything else we might come across in the workbook
					quitProcessing = true;
				}
				else {
					// A non-negative worksheetIndex selects the sheet by position. Otherwise the
					// sheet name is matched.
					if (!desiredSheet && worksheetIndex == thisSheetIndex) {
						//We found our sheet
						desiredSheet = true;
					}
					else if (worksheetIndex < 0) {
						// Need to look sheet name matching
						if (orderedBSRs == null) {
							// The sheet records are ordered only once, at the first worksheet BOF.
							// This relies on every BoundSheetRecord in the workbook globals having
							// been seen before that BOF.
							orderedBSRs = BoundSheetRecord.orderByBofPosition(boundSheetRecords);
						}
						String sheetName = orderedBSRs[thisSubstreamIndex].getSheetname();
						if (sheetName.equals(worksheetName)) {
							desiredSheet = true;
						}
					}
				}
			}
			break;
			//*********************************************************************************
		case EOFRecord.sid:
			bofDepth--;
			break;
			//*********************************************************************************
		case DimensionsRecord.sid:
			if(desiredSheet){
				final DimensionsRecord dimrec = (DimensionsRecord) record;
				dimension = new Tuple2<Integer, Integer>(dimrec.getFirstRow(), dimrec.getLastRow());
			}
			break;
			//*********************************************************************************
			// Events for each type of cell:
			//*********************************************************************************
		case BlankRecord.sid: {
			//*********************************************************************************
			// CELL has no value
			//*********************************************************************************

			if(desiredSheet){
				BlankRecord brec = (BlankRecord) record;
				thisRow = brec.getRow();
				thisColumn = brec.getColumn();
				thisCell = new SSCell(StringVal.makeNull()).withColumn(thisColumn);
			}

			break;
		}
			//*********************************************************************************
		case BoolErrRecord.sid: {
			//*********************************************************************************
			// BOOLEAN VALUE in CELL
			//*********************************************************************************
			if(desiredSheet){
				BoolErrRecord berec = (BoolErrRecord) record;
				thisRow = berec.getRow();
				thisColumn = berec.getColumn();
				if (berec.isError()) {
					thisCell = new SSCell(StringVal.makeNull()).withColumn(thisColumn);
				} else {
					thisCell = new SSCell(new StringVal(Boolean.valueOf(berec.getBooleanValue()).toString())).withColumn(thisColumn);
				}

				cellHasValue = true;
			}
			break;
		}
		case FormulaRecord.sid: {
			//*********************************************************************************
			// CELL with FORMULA
			//*********************************************************************************
			FormulaRecord frec = (FormulaRecord) record;

			thisRow = frec.getRow();
			thisColumn = frec.getColumn();

			if (outputFormulaValues) {
				// A formula with a string result carries its text in the following StringRecord.
				// The position and formula text are saved here so that the StringRecord can build
				// the cell. This happens on every sheet, and the StringRecord branch clears the
				// flag.
				if (frec.hasCachedResultString()) {
					// String formula output is held in the next record
					// Save row and column so we can use it for the STRING record to follow
					outputNextStringRecord = true;
					nextRow = frec.getRow();
					nextColumn = frec.getColumn();
					lastFormula = parseFormula(frec);
					break;
				} else {
					/* 3 cases:
						1. Formula evaluates to a numerical value - need to get the format string for the cell
						2. Formula evaluates to a boolean value
						3. Formula evaluates to an error
					*/

					if(desiredSheet){
						String thisStr = null;
						String formula = UNKNOWN;
						// Shared formulas are not rendered and keep the UNKNOWN text.
						if (!frec.isSharedFormula()) {
							formula = parseFormula(frec);
						}

						// Work out how/what to output
						String formatString = formatListener.getFormatString(frec);
						int formatIndex = formatListener.getFormatIndex(frec);
						SSCellStyle cellStyle = null;
						// A missing format string leaves the cell without a style. It does not
						// mean the value is not numeric.
						if (formatString != null) {
							// If current formatString == null its NOT necessarily a numerical value,
							// it just means the current FormulaRecord does not have formatting info (otherfilerecords)does
							SSCellStyle.Alignment alignment = this.getAlignment(formatListener.getAlignment(frec));
							cellStyle = new SSCellStyle(formatIndex, formatString, alignment);
						}

						SSCell.Type cellType = SSCell.Type.NUMERIC;
						double doubleValue;

						//Now work out what the cell actually evaluated to
						switch (frec.getCachedResultType()) {
							case 0: // numeric
								cellType = SSCell.Type.NUMERIC;
								doubleValue = frec.getValue();

								thisStr = formatter.formatCellValue(doubleValue, formatIndex, formatString);
								break;
							case 4: // boolean
								cellType = SSCell.Type.BOOLEAN;
								thisStr = frec.getCachedBooleanValue() ? Boolean.TRUE.toString() : Boolean.FALSE.toString();
								break;
							case 5: // error
								cellType = SSCell.Type.ERROR;
								thisStr = null;
								break;
							case 1: // string
								// A string result is handled through hasCachedResultString above,
								// so it is not expected here.
								throw new IllegalStateException();
						}

						thisCell = new SSCell(thisStr == null ? StringVal.makeNull() : new StringVal(thisStr)).withFormula(formula).withCellStyle(cellStyle).withCellType(cellType).withColumn(thisColumn);
						cellHasValue = true;

					}
				}
				break;
			} else {
				// Output the formula text instead of its value
				thisCell = new SSCell(new StringVal(removeCtrlChars(HSSFFormulaParser.toFormulaString(stubWorkbook,
						frec.getParsedExpression()))));
				cellHasValue = true;
				break;
			}
		}

		case StringRecord.sid:
			if (outputNextStringRecord) {
				// String for formula
				if(desiredSheet){
					StringRecord srec = (StringRecord) record;
					thisRow = nextRow;
					thisColumn = nextColumn;
					thisCell = new SSCell(new StringVal(removeCtrlChars(srec.getString()))).withFormula(lastFormula).withCellType(SSCell.Type.STRING).withColumn(thisColumn);
					cellHasValue = true;
				}
				outputNextStringRecord = false;
				lastFormula = null;
			}
			break;
		case LabelRecord.sid:
			if(desiredSheet){
				//*********************************************************************************
				// String VALUE in CELL - deprecated by LabelSSTRecord
				//*********************************************************************************
				LabelRecord lrec = (LabelRecord) record;
				thisRow = lrec.getRow();
				thisColumn = lrec.getColumn();
				thisCell = new SSCell(new StringVal(removeCtrlChars(lrec.getValue()))).withColumn(thisColumn);

				cellHasValue = true;
			}
			break;

		case LabelSSTRecord.sid:
			//*********************************************************************************
			// String VALUE in CELL
			//*********************************************************************************

			if(desiredSheet){
				LabelSSTRecord lsrec = (LabelSSTRecord) record;
				thisRow = lsrec.getRow();
				thisColumn = lsrec.getColumn();
				if (sstRecord == null) {
					thisCell = new SSCell(StringVal.makeNull()).withColumn(thisColumn);
				} else {
					thisCell = new SSCell(new StringVal(removeCtrlChars(sstRecord.getString(lsrec.getSSTIndex()).toString()))).withColumn(thisColumn);
				}

				cellHasValue = true;
			}
			break;

		case NumberRecord.sid: {
			//*********************************************************************************
			// NUMBER VALUE in CELL
			//*********************************************************************************

			// Get the numerical value
			if(desiredSheet){
				String thisStr = null;
				double doubleValue;
				NumberRecord numrec = (NumberRecord) record;

				doubleValue = numrec.getValue();
				SSCellStyle cellStyle = null;

				// Work out how/what to output
				final String formatString = formatListener.getFormatString(numrec);
				final int formatIndex = formatListener.getFormatIndex(numrec);

				if (formatString != null) {
					final SSCellStyle.Alignment alignment = this.getAlignment(formatListener.getAlignment(numrec));
					cellStyle = new SSCellStyle(formatIndex, formatString, alignment);
				}

				thisStr = formatter.formatCellValue(doubleValue, formatIndex, formatString);

				thisColumn = numrec.getColumn();
				thisCell = new SSCell(new StringVal(thisStr)).withCellStyle(cellStyle).withCellType(SSCell.Type.NUMERIC).withFormula(lastFormula).withColumn(thisColumn);
				thisRow = numrec.getRow();
				cellHasValue = true;
			}
			break;
		}
		case RKRecord.sid:{
			//*********************************************************************************
			// RK value in CELL
			//*********************************************************************************

			if(desiredSheet){
				final RKRecord rec = (RKRecord) record;
				thisRow = rec.getRow();
				thisColumn = rec.getColumn();
				thisCell = new SSCell(new StringVal(Double.toString(rec.getRKNumber()))).withColumn(thisColumn);
				cellHasValue = true;
			}
			break;
		}
		}

		// Records from other sheets are ignored after the global bookkeeping in the switch. This
		// happens before the completion check, which only matters once the desired sheet has been
		// found.
		if(!desiredSheet)
			return;

		if(quitProcessing){
			throw new SSProcessorCompletion();
		}

		// Row boundary. The finished row is handed on, then the shared currentRow and its flags
		// are reset for the next row. Because of this, handleRow must copy the row before queuing
		// it.
		if(record instanceof LastCellOfRowDummyRecord) {
			thisRow = ((LastCellOfRowDummyRecord)record).getRow();
			lastRowNumber = thisRow;
			handleRow(currentRow, rowHasValue);
			currentRow.clear();
			rowHasValue = false;
			lastColumnNumber = -1;
		}
		else {

			// Some kinds of records do not have thisRow and thisColumn set
			if (record instanceof MissingCellDummyRecord) {
	            MissingCellDummyRecord mc = (MissingCellDummyRecord) record;
	            thisRow = mc.getRow();
	            thisColumn = mc.getColumn();
	            thisCell = new SSCell(StringVal.makeNull());
	        }

	        // Reset column number if a row marker is seen
	        if (thisRow > -1 && thisRow != lastRowNumber) {
	        	// With an explicit range, rows missing from the file are emitted as blank rows so
	        	// that row positions keep matching the range. For example, going from row 3 to row
	        	// 6 emits blank rows 4 and 5 first. Without a range, skipped rows are simply
	        	// dropped.
	        	if (thisRow > lastRowNumber+1 && explicitRange != null) {
	        		SSRow blankRow = new SSRow();
	        		while (++lastRowNumber < thisRow) {
	        			handleRow(blankRow, false);
	        		}
	        	}
	            lastRowNumber = thisRow;
	            lastColumnNumber = -1;
	        }

	        // Update column number when a cell record is seen
	        if (thisColumn > -1) {
	            lastColumnNumber = thisColumn;
	        }

			// Add the relevant cell record to the current row
			if (thisCell != null) {
				// Keeps only columns inside the configured window. A negative limLastCol means the
				// upper bound is still open; handleRow fixes it from the first in-range row.
				if (limFirstCol <= thisColumn && (limLastCol < 0 || thisColumn <= limLastCol)) {
					currentRow.add(thisCell.withColumn(thisColumn));

					if (cellHasValue) {
						rowHasValue = true;
					}
				}
			}
		}
	}

	/**
	 * Renders a formula's text. Any failure, including one caused by a null stub workbook, yields
	 * UNKNOWN instead of breaking the row.
	 */
	private String parseFormula(final FormulaRecord frec) {
		String formula = UNKNOWN;
		try {
			formula = HSSFFormulaParser.toFormulaString(stubWorkbook, frec.getParsedExpression());
		}
		catch (final Throwable t) {
			// Ignore
		}
		return formula;
	}

	/**
	 * Decides whether a finished row is queued, held back or skipped, and throws
	 * SSProcessorCompletion to end parsing. queue.put blocks until the consumer takes the row, so
	 * parsing advances only as fast as rows are read.
	 */
	private void handleRow(final SSRow row, final boolean rowHasValue) {
		boolean quitProcessing = false;
		boolean inRowRange;
		final boolean doEmit;

		if (explicitRange != null) {
			inRowRange = limFirstRow <= lastRowNumber && lastRowNumber <= limLastRow;

			// Reaching the last row of the range ends parsing once this row has been handled.
			if (lastRowNumber >= limLastRow) {
				quitProcessing = true;
			}
		}
		else {
			// Without a range, leading blank rows are skipped until the first row with a value has
			// been counted. After that, every row counts.
			inRowRange = virtualRecordCount > 0 || rowHasValue;
		}

		if (inRowRange) {
			if (limLastCol < 0) {
				// The first in-range row fixes the column count for all later rows. If that row is
				// entirely blank, a single field is created.
				limLastCol = (lastColumnNumber >= 0 ? lastColumnNumber : 0);		//whole of first data row が空白の場合、フィルドは一つ作る。
			}
		}

		// Pads the row with null cells up to limLastCol. For example, with limFirstCol 0, a row of
		// 2 cells and limLastCol 4, null cells are added for columns 2, 3 and 4. This assumes the
		// row's cells are contiguous from limFirstCol.
		for (int i = limFirstCol + row.size(); i <= limLastCol; i++) {
			row.add(new SSCell(StringVal.makeNull()).withColumn(i));
		}

		if (inRowRange) {
			// With stopOnBlankRow, one blank row is held back. It is emitted only if a non-blank
			// row follows it. A second blank row in a row ends parsing, and the held row is
			// dropped.
			if (!rowHasValue && stopOnBlankRow) {
				doEmit = false;

				if (heldBlankRow == null) {
					heldBlankRow = new SSRow();
					heldBlankRow.addAll(row);
				}
				else {
					quitProcessing = true;		//If you get consecutive blank rows
				}
			}
			else {
				doEmit = true;
			}
		}
		else {
			doEmit = false;
		}

		if (doEmit) {
			if (heldBlankRow != null) {
				// The held blank row takes its own record number, before the row that released it.
				if (startRecord <= virtualRecordCount && (maxRecordsCount < 0 || virtualRecordCount < startRecord + maxRecordsCount)) {
					final SSRow queueRow = new SSRow();
					queueRow.addAll(heldBlankRow);
					try {
						queue.put(queueRow);
					}
					catch (InterruptedException e) {
						if (closed) {
							throw new SSProcessorCompletion();
						}
						e.printStackTrace();
					}
				}
				else if (maxRecordsCount >= 0 && virtualRecordCount >= startRecord + maxRecordsCount) {
					quitProcessing = true;
				}

				heldBlankRow.clear();
				heldBlankRow = null;

				virtualRecordCount++;
			}

			// Only records numbered startRecord up to startRecord + maxRecordsCount - 1 are
			// queued, and a negative maxRecordsCount removes the upper limit. For example,
			// startRecord 2 with maxRecordsCount 3 queues records 2, 3 and 4. Record 5 then stops
			// parsing, and records 0 and 1 are counted but not queued.
			if (startRecord <= virtualRecordCount && (maxRecordsCount < 0 || virtualRecordCount < startRecord + maxRecordsCount)) {
				final SSRow queueRow = new SSRow();
				queueRow.addAll(row);
				try {
					queue.put(queueRow);
				}
				catch (InterruptedException e) {
					if (closed) {
						throw new SSProcessorCompletion();
					}
					logger.error("Unexpected exception during processing", e);
				}
			}
			else if (maxRecordsCount >= 0 && virtualRecordCount >= startRecord + maxRecordsCount) {
				quitProcessing = true;
			}

			// The record number counts every emitted row, including rows that are skipped before
			// startRecord.
			virtualRecordCount++;
		}

		if (quitProcessing) {
			throw new SSProcessorCompletion();
		}
	}

	/**
	 * Runs the parse on a new thread and returns this object as the iterable. Each exit path puts
	 * EOS on the queue so that a waiting consumer is released. A failure is queued first, so the
	 * consumer sees the failure before EOS. SSProcessorCompletion is treated as a normal end.
	 */
	public Iterable<SSRow> start() {
		if (started) {
			return this;
		}
		started = true;
		parserThread = new Thread() {
			public void run() {
				try {
					process();
					epilog();
				}
				catch(SSProcessorCompletion c) {
					done();
					return;
				}
				catch (RecordFormatException e) {
					onFailure(new ParserException(new LocMsg(Messages.AEQAE0063E), e));
				}
				catch (Exception e) {
					// Failures after close are treated as end of data, because closing the file
					// system during parsing makes the reader fail.
					if (closed) {
						// Ignore the exception, probably caused by stream close during processing
						done();
						return;
					}
					onFailure(e);
				}
				done();
			}

			private void onFailure(Exception e){
				try {
					logger.error("Unexpected exception during processing", e);
					queue.put(e);
				} catch (InterruptedException e1) {}
			}

			// Reaching the end of the workbook without finding the requested sheet is reported by
			// index or by name. Which one depends on whether a sheet name was set.
			private void epilog() {
				if (!desiredSheet) {
					if (StringUtils.isEmpty(worksheetName)) {
						throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_WORKSHEET_INDEX, Integer.toString(worksheetIndex)));
					}
					else {
						throw new ParserException(new LocMsg(
								DataParserDefMessages.INVALID_WORKSHEET_NAME, worksheetName));
					}
				}
			}

			private void done() {
				if (closed) {
					return;
				}
				try {
					queue.put(EOS);
				} catch (InterruptedException e) {}
			}
		};
		parserThread.start();
		return this;
	}

	public SSRow next() throws IOException {
		fetchNextQueueElement();
		if(queueElement == EOS) {
			throw new NoSuchElementException();
		}
		else {
			Object o = queueElement;
			queueElement = null;
			return (SSRow)o;
		}
	}
	
	/**
	 * Takes at most one element ahead and keeps it in queueElement, so repeated hasNext calls do
	 * not consume rows. Queued exceptions are rethrown on the consumer thread, and checked
	 * exceptions other than IOException are wrapped in IOException.
	 */
	private void fetchNextQueueElement() throws IOException {
		if(queueElement != null) {
			return;
		}
		try {
			queueElement = queue.take();
			if(queueElement instanceof ParserException) {
				throw (ParserException) queueElement;
			}
			if(queueElement instanceof LocException) {
				throw (LocException) queueElement;
			}
			if(queueElement instanceof IOException) {
				throw (IOException) queueElement;
			}
			if(queueElement instanceof RuntimeException) {
				throw (RuntimeException) queueElement;
			}
			if(queueElement instanceof Exception) {
				throw new IOException((Exception) queueElement);
			}
		}
		catch (InterruptedException e) {
			throw new RuntimeException("HSSF processor must not be interrupted.", e);
		}
	}

	public boolean hasNext() throws IOException {
		fetchNextQueueElement();
		return queueElement != EOS;
	}

	/**
	 * The first call to iterator or start starts the parsing thread; later calls reuse it.
	 */
	public Iterator<SSRow> iterator() {
		return new Iterator<SSRow>() {
			{
				HSSFProcessor.this.start();
			}
			public boolean hasNext() {
				try {
					return HSSFProcessor.this.hasNext();
				} catch (IOException e) {
					e.printStackTrace();
					throw new RuntimeException(e);
				}
			}
			public SSRow next() {
				try {
					return HSSFProcessor.this.next();
				} catch (IOException e) {
					e.printStackTrace();
					throw new RuntimeException(e);
				}
			}
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	public List<String> getWorksheetNames() {
		if(worksheetEnumerator == null) {
			worksheetEnumerator = new HSSFWorksheetEnumerator(getExcelConfiguration().getFile());
		}
		return worksheetEnumerator.getWorksheetNames();
	}

	public void close() throws IOException {
		closed = true;
		if (parserThread != null) {
			parserThread.interrupt();
		}
		fileSystem.close();
	}

	/**
	 * Maps the cell's numeric alignment code to Alignment. Unknown codes fall back to
	 * ALIGN_GENERAL.
	 */
	private Alignment getAlignment(final short value) {
		switch (value) {
		case 0:
			return Alignment.ALIGN_GENERAL;
		case 1:
			return Alignment.ALIGN_LEFT;
		case 2:
			return Alignment.ALIGN_CENTER;
		case 3:
			return Alignment.ALIGN_RIGHT;
		case 4:
			return Alignment.ALIGN_FILL;
		case 5:
			return Alignment.ALIGN_JUSTIFY;
		case 6:
			return Alignment.ALIGN_CENTER_SELECTION;
		default:
			return Alignment.ALIGN_GENERAL;
		}
	}

	/**
	 * The count is known only when both the sheet dimensions and an explicit range exist. It is
	 * the overlap of their row spans; otherwise the result is null.
	 */
	public Long getRecordsCount() {
		if (dimension != null) {
			if (explicitRange != null) {
				return intersection(dimension._1(), dimension._2(), explicitRange.getStartRow(), explicitRange.getEndRow());
			} else {
				return null;
			}
		} else {
			return null;
		}

	}
}
