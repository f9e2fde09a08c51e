package com.qualara.ae.excelparser2.xssf;

import com.qualara.ae.excelparser.i18n.Messages;
import com.qualara.ae.excelparser2.ExcelConfiguration;
import com.qualara.ae.excelparser2.Range;
import com.qualara.ae.excelparser2.RangeSelector;
import com.qualara.ae.excelparser2.SSCell;
import com.qualara.ae.excelparser2.SSCellStyle;
import com.qualara.ae.excelparser2.SSProcessorCompletion;
import com.qualara.ae.excelparser2.SSProcessorSupport;
import com.qualara.ae.excelparser2.SSRow;
import com.qualara.ae.excelparser2.formats.ExcelFormatter;
import com.qualara.ae.iodatadef.parser.DataParserDefMessages;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.strings.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.ss.usermodel.BuiltinFormats;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.xssf.eventusermodel.XSSFReader;
import org.apache.poi.xssf.model.StylesTable;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRichTextString;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX based processor for .xlsx files.
 * The rows of the selected worksheet are read on a separate thread and handed over through a SynchronousQueue.
 */
public class XSSFProcessor extends SSProcessorSupport {
	private static final Logger logger = Logger.getLogger(XSSFProcessor.class);

	// Kind of value held by the cell currently being parsed.
	enum DataType {
		BOOL, ERROR, FORMULA, INLINESTR, SSTINDEX, NUMBER
	}

	private volatile boolean closed = false;

	private volatile Thread parserThread = null;

	private static final String F = "f";
	private static final String V = "v";
	private static final String INLINE_STR = "inlineStr";
	private static final String IS = "is";
	private static final String C = "c";
	private static final String R = "r";
	private static final String T = "t";
	private static final String S = "s";
	private static final String B = "b";
	private static final String E = "e";
	private static final String STR = "str";
	private static final String ROW = "row";
	private static final String DIMENSION = "dimension";
	private static final String REF = "ref";

	class XSSFSheetHandler extends DefaultHandler {

		private StylesTable stylesTable;
		private XSSFReadOnlySharedStringsTable sharedStringsTable;
		private final int minColumnCount;
		private int fieldOrderCount;
		private int adjColumnCount;

		// Set when a V, IS, inlineStr or F start element is seen
		private boolean vIsOpen;

		private DataType nextDataType;
		private short formatIndex;
		private String formatString;

		private final ExcelFormatter formatter;

		private SSCellStyle.Alignment alignment = SSCellStyle.Alignment.ALIGN_GENERAL;

		private int thisColumn = -1;

		private int lastColumnNumber = -1;

		private int thisRow = -1;

		private int lastRowNumber = -1;

		/* firstRowNumber is needed for not having extra blank lines at the top of the range.
		 * It may happen when there is a dimension defined that is not exactly rectangular (e.g. header in A1:B1, data in A3:B4)
		 */
		private int firstRowNumber = -1;

		// some of the rows may be invalid so we have to keep the valid record counter
		private int validRecordCounter = 0;

		private StringBuffer value;

		// formula of the current cell, if any
		private String lastFormula = null;

		public XSSFSheetHandler(
				StylesTable styles, XSSFReadOnlySharedStringsTable strings, int cols) {
			this.stylesTable = styles;
			this.sharedStringsTable = strings;
			this.minColumnCount = cols;
			this.value = new StringBuffer();
			this.nextDataType = DataType.NUMBER;
			this.formatter = new ExcelFormatter(new DataFormatter());
			range = getExcelConfiguration().getExplicitRange() != null ? RangeSelector.createRange(getExcelConfiguration()
					.getExplicitRange()) : null;
			fieldOrderCount = getExcelConfiguration().getFieldOrder() != null ? getExcelConfiguration().getFieldOrder().length : -1;
		}

		@Override
		public void startElement(String uri, String localName, String name,
								 Attributes attributes) throws SAXException {

			if (DIMENSION.equals(name)) {
				String ref = attributes.getValue(REF);
				if (!StringUtils.isEmpty(ref)) {
					dimension = RangeSelector.createRange(ref);
				}
			} else if (ROW.equals(name)) {
				String r = attributes.getValue(R);
				// Row numbers in the sheet XML are one-based; the handler keeps them zero-based,
				// so r="1" becomes thisRow 0.
				thisRow = Integer.parseInt(r) - 1;
				// Only the first row element of the sheet sets this, even when it lies outside the
				// configured start, so the leading blank rows are padded only when that first row
				// is the one being emitted.
				if (firstRowNumber == -1) {
					firstRowNumber = thisRow;
				}
				// No need to parse any further
				if (range != null && thisRow > range.getEndRow()) {
					throw new SSProcessorCompletion();
				}
			} else if (INLINE_STR.equals(name) || IS.equals(name) || V.equals(name) || F.equals(name)) {
				// Text from characters() is collected only while this flag is set; it is never
				// cleared, so text after the first such element is also appended until the next
				// start element clears the buffer.
				vIsOpen = true;
				// Clear contents cache
				value.setLength(0);
			} // c => cell
			else if (C.equals(name) && isValidRow()) {
				// Get the cell reference
				String r = attributes.getValue(R);
				// Splits a reference such as "AB12" into letters and digits; the letters end at
				// the first digit, here index 2.
				int firstDigit = -1;
				for (int c = 0; c < r.length(); ++c) {
					if (Character.isDigit(r.charAt(c))) {
						firstDigit = c;
						break;
					}
				}
				// A reference with no digit leaves firstDigit at -1 and substring throws.
				thisColumn = nameToColumn(r.substring(0, firstDigit));

				// Set up defaults.
				this.nextDataType = DataType.NUMBER;
				// -1 marks "no style"; a cell without an s attribute is then formatted with index
				// -1 and a null format string.
				this.formatIndex = -1;
				this.formatString = null;
				this.alignment = SSCellStyle.Alignment.ALIGN_GENERAL;

				String cellType = attributes.getValue(T);
				String cellStyleStr = attributes.getValue(S);
				if (B.equals(cellType)) {
					nextDataType = DataType.BOOL;
				} else if (E.equals(cellType)) {
					nextDataType = DataType.ERROR;
				} else if (INLINE_STR.equals(cellType)) {
					nextDataType = DataType.INLINESTR;
				} else if (S.equals(cellType)) {
					nextDataType = DataType.SSTINDEX;
				} else if (STR.equals(cellType)) {
					nextDataType = DataType.FORMULA;
				}
				if (cellStyleStr != null) {
					int styleIndex = Integer.parseInt(cellStyleStr);
					XSSFCellStyle style = stylesTable.getStyleAt(styleIndex);
					this.formatIndex = style.getDataFormat();
					this.formatString = style.getDataFormatString();
					if (this.formatString == null) {
						// Some styles carry only an index, so the text is taken from the built-in
						// format list for that index.
						this.formatString = BuiltinFormats.getBuiltinFormat(this.formatIndex);
					}
					this.alignment = convertHorizontalAlignment(style.getAlignment());
				}
			}
		}

		@Override
		public void endElement(String uri, String localName, String name) throws SAXException {

			// v => contents of a cell
			// Output after we've seen the string contents
			SSCell thisCell = null;
			if (F.equals(name) && isValidRow()) {
				// An empty formula element is recorded as UNKNOWN so the cell still counts as
				// having a formula.
				lastFormula = value.toString().length() == 0 ? UNKNOWN : value.toString();
			} else if ((V.equals(name) || T.equals(name)) && isValidRow() && isValidColumn()) {
				SSCellStyle cellStyle = null;
				if (alignment != SSCellStyle.Alignment.ALIGN_GENERAL) {
					cellStyle = new SSCellStyle(alignment);
				}
				switch (nextDataType) {
					case BOOL:
						// A boolean cell is "0" or "1"; only '0' is false, any other first
						// character is true, and an empty value throws here.
						char first = value.charAt(0);
						thisCell = new SSCell(new StringVal(first == '0' ? "false" : "true")).
								withCellStyle(cellStyle).withFormula(lastFormula).withColumn(thisColumn);
						break;
					case ERROR:
						thisCell = new SSCell(StringVal.makeNull()).
								withCellStyle(cellStyle).withColumn(thisColumn);
						break;
					case FORMULA:
						thisCell = new SSCell(new StringVal(removeCtrlChars(value.toString()))).
								withCellStyle(cellStyle).withFormula(lastFormula).withColumn(thisColumn);
						break;
					case INLINESTR:
						XSSFRichTextString rtsi = new XSSFRichTextString(value.toString());
						thisCell = new SSCell(new StringVal(removeCtrlChars(rtsi.toString()))).
								withCellStyle(cellStyle).withFormula(lastFormula).withColumn(thisColumn);
						break;
					case SSTINDEX:
						String sstIndex = value.toString();
						try {
							int idx = Integer.parseInt(sstIndex);
							// The value is an index into the shared strings table, e.g. "3" picks
							// the fourth shared entry.
							XSSFRichTextString rtss = new XSSFRichTextString(sharedStringsTable.getEntryAt(idx));
							thisCell = new SSCell(new StringVal(removeCtrlChars(rtss.toString()))).
									withCellStyle(cellStyle).withFormula(lastFormula).withColumn(thisColumn);
						} catch (NumberFormatException ex) {
							logger.error("Failed to parse SST index '" + sstIndex + "': " + ex.toString());
						}
						break;
					case NUMBER:
						String str = null;
						String n = value == null ? null : this.value.toString();
						// An empty numeric value becomes a null cell without style or formula.
						if (StringUtils.isEmpty(n)) {
							thisCell = new SSCell(StringVal.makeNull()).
									withColumn(thisColumn);
						} else {
							double doubleValue = Double.parseDouble(n);
							if (this.formatString != null) {
								// A number format takes priority; alignment alone is used only
								// when no format string is known.
								cellStyle = new SSCellStyle(this.formatIndex, this.formatString, this.alignment);
							} else if (alignment != SSCellStyle.Alignment.ALIGN_GENERAL) {
								cellStyle = new SSCellStyle(alignment);
							}

							str = this.formatter.formatCellValue(doubleValue, this.formatIndex, this.formatString);

							thisCell = new SSCell(new StringVal(removeCtrlChars(str))).
									withCellStyle(cellStyle).withCellType(SSCell.Type.NUMERIC)
									.withFormula(lastFormula).withColumn(thisColumn);
						}
						break;
					default:
						logger.debug("Unexpected type.");
						break;
				}
				// The formula belongs only to the cell just finished and must not carry into the
				// next one.
				lastFormula = null;
				// Did we miss any cells?
				if (lastColumnNumber == -1) {
					lastColumnNumber = range != null ? range.getStartColumn() : 0;
					if (lastColumnNumber < thisColumn) {
						row.add(new SSCell(StringVal.makeNull()).
								withColumn(lastColumnNumber));
					}
				}
				// Fills gaps between the previous cell and this one with nulls, e.g. after column
				// 1, a cell in column 4 adds nulls for 2 and 3. The size check stops the row
				// growing past thisColumn entries.
				for (int i = lastColumnNumber + 1; i < thisColumn; ++i) {
					if (row.size() < thisColumn) {
						row.add(new SSCell(StringVal.makeNull()).
								withColumn(i));
					}
				}

				// When a field order is set and extends past the range's last column, cells beyond
				// the range are kept as nulls so the row keeps the requested width.
				if (fieldOrderCount != -1 && range != null && thisColumn <= getEndFieldNumber() && thisColumn > range.getEndColumn()) {
					row.add(new SSCell(StringVal.makeNull()).withColumn(thisColumn));
				} else {
					row.add(thisCell);
				}

				// Update column
				if (thisColumn > -1) {
					lastColumnNumber = thisColumn;
				}
			} else if (ROW.equals(name) && isValidRow()) {
				// Justify rows and columns
				validRecordCounter++;
				// bring the row to a well-formed state
				if (lastColumnNumber != -1 && lastColumnNumber < getEndFieldNumber()) {
					// Pads the row up to the last expected field. The loop starts at
					// lastColumnNumber, not after it, so one extra null may be added.
					for (int i = lastColumnNumber; i < getEndFieldNumber(); ++i) {
						row.add(new SSCell(StringVal.makeNull()).
								withColumn(i));
					}
				}

				// Uses the outer minColumns, which init sets to -1, while the loop bound is the
				// handler's minColumnCount.
				if (minColumns > 0) {
					if (lastColumnNumber == -1) {
						lastColumnNumber = range != null ? range.getStartColumn() : 0;
					}
					for (int i = lastColumnNumber; i < minColumnCount; ++i) {
						if (row.size() < thisColumn) {
							row.add(new SSCell(StringVal.makeNull()).
									withColumn(i));
						}
					}
				}
				// Before any row is emitted, the previous row is taken as the start record, so the
				// blank row check below measures from the start of the selection.
				if (lastRowNumber == -1) {
					lastRowNumber = (int) getStartRecordNumber();
				}
				// With stop-on-blank-row set, a gap of more than one missing row ends processing,
				// e.g. rows 4 then 7.
				if (getExcelConfiguration().isStopOnBlankRow() && lastRowNumber + 2 < thisRow) {
					throw new SSProcessorCompletion();
				}

				// The padding before the first row starts at lastRowNumber itself, so it includes
				// the start row; later gaps start one row after the previous row.
				if (lastRowNumber + 1 < thisRow && firstRowNumber == thisRow) {
					// blank rows before the first row of the range
					if (!getExcelConfiguration().isRangeFirstNonBlank()) {
						for (int i = lastRowNumber; i < thisRow; i++) {
							SSRow blankRow = new SSRow();
							// Blank rows take their width from the range's end column or from the
							// widest row seen so far.
							int columnCount = range != null ? range.getEndColumn() + 1 : adjColumnCount;
							for (int j = 0; j < columnCount; j++) {
								blankRow.add(new SSCell(StringVal.makeNull()).
										withColumn(j));
							}
							try {
								// put blocks until the consumer takes the row, because the queue
								// is synchronous; an interrupt ends the parse.
								queue.put(blankRow);
							} catch (InterruptedException e) {
								throw new SSProcessorCompletion();
							}
						}
					}
				} else if (lastRowNumber + 1 < thisRow && firstRowNumber != thisRow) {
					for (int i = lastRowNumber + 1; i < thisRow; i++) {
						SSRow blankRow = new SSRow();
						int columnCount = range != null ? range.getEndColumn() + 1 : adjColumnCount;
						for (int j = 0; j < columnCount; j++) {
							blankRow.add(new SSCell(StringVal.makeNull()).
									withColumn(j));
						}
						try {
							queue.put(blankRow);
						} catch (InterruptedException e) {
							throw new SSProcessorCompletion();
						}
					}
				}

				try {
					// The row is copied before clearing, because the shared row object is reused
					// for the next sheet row.
					SSRow queueRow = new SSRow();
					queueRow.addAll(row);
					row.clear();
					// Tracks the widest row emitted, used to size blank rows.
					adjColumnCount = adjColumnCount < queueRow.size() ? queueRow.size() : adjColumnCount;
					// A row with no kept cells is still emitted as nulls so that row positions are
					// preserved; here the width is end column plus one.
					if (queueRow.size() <= 0) {
						int columnCount = range != null ? range.getEndColumn() + 1 : adjColumnCount;
						if (columnCount > 0) {
							for (int j = 0; j < columnCount; j++) {
								queueRow.add(new SSCell(StringVal.makeNull()).
										withColumn(j));
							}
						}
					}

					if (queueRow.size() > 0) {
						queue.put(queueRow);
						// Without a configured field order, the first emitted row's width fixes
						// the end field for all later rows.
						if (fieldOrderCount == -1) {
							fieldOrderCount = queueRow.size();
						}
					}
				} catch (InterruptedException e) {
					throw new SSProcessorCompletion();
				}

				lastColumnNumber = -1;
				// this has to be at the end otherwise the continuous block check is false.
				if (thisRow > -1) {
					lastRowNumber = thisRow;
				}
			}
		}

		@Override
		public void characters(char[] ch, int start, int length) throws SAXException {
			if (vIsOpen) {
				value.append(ch, start, length);
			}
		}

		/**
		 * Converts an Excel column name like "C" to a zero-based index.
		 *
		 * @param name the column letters
		 * @return Index corresponding to the specified name
		 */
		private int nameToColumn(String name) {
			// Base-26 letters with no zero digit: "A" gives 0, "Z" 25, "AA" 26, "AB" 27. Uppercase
			// letters are assumed.
			int column = -1;
			for (int i = 0; i < name.length(); i++) {
				int c = (int) name.charAt(i);
				column = (column + 1) * 26 + c - 'A';
			}
			return column;
		}

		/**
		 * The Excel row number where the processing should start.
		 *
		 * @return The row number.
		 */
		private long getStartRecordNumber() {
			// The start record is an offset added to the range's first row, e.g. start record 1
			// with range starting at row 4 gives 5.
			long startRecord = getExcelConfiguration().getStartRecord();
			if (range != null) {
				startRecord += range.getStartRow();
			}
			return startRecord;
		}

		/**
		 * The Excel row number where the processing should end.
		 *
		 * @return The row number. The function returns -1 if the processing must continue till there are rows available.
		 */
		private long getEndRecordNumber() {
			long endRecord = -1;
			if (range != null) {
				// endRecord is always -1 here, so the range's end row is taken.
				endRecord = endRecord == -1 ? (range.getEndRow()) : endRecord;
			}
			return endRecord;
		}

		/**
		 * The Excel column number from where the processing should start.
		 *
		 * @return The column number.
		 */
		private long getStartFieldNumber() {
			long startField = 0;
			if (range != null) {
				startField = range.getStartColumn();
			}
			return startField;
		}

		/**
		 * The Excel column number till where the processing should continue
		 *
		 * @return The column number. The function returns -1 if the processing must continue till there are columns available.
		 */
		private long getEndFieldNumber() {
			// A field order of n fields from start column s ends at s+n-1, e.g. 3 fields from
			// column 2 end at column 4; it takes precedence over the range's end column.
			long endField = fieldOrderCount != -1 ? fieldOrderCount + getStartFieldNumber() - 1 : -1;
			if (range != null) {
				endField = endField != -1 ? endField : (range.getEndColumn());
			}
			return endField;
		}

		/**
		 * Returns the boolean variable if the row being processed is valid.
		 * The function checks if the row can qualify for the configuration set for the xssf processor.
		 *
		 * @return the boolean variable if the row being processed is valid.
		 */
		private boolean isValidRow() {
			long startRecord = getStartRecordNumber();
			long endRecord = getEndRecordNumber();
			// -1 as end record means no upper row limit; -1 as maximum record count means no count
			// limit.
			boolean valid = thisRow >= startRecord && (endRecord == -1 || thisRow <= endRecord);
			if (valid && getExcelConfiguration().getMaxRecordsCount() != -1) {
				valid = validRecordCounter < getExcelConfiguration().getMaxRecordsCount();
			}
			return valid;
		}

		/**
		 * Returns the boolean variable if the column being processed is valid.
		 * The function checks if the column can qualify for the configuration set for the xssf processor.
		 *
		 * @return the boolean variable if the column being processed is valid.
		 */
		private boolean isValidColumn() {
			// A negative end field means every column from the start column onward is kept.
			return thisColumn >= getStartFieldNumber() && (getEndFieldNumber() < 0 || thisColumn <= getEndFieldNumber());
		}

		/**
		 * Converts the Horizontal alignment enum from POI to interpret it in SSCellStyle
		 *
		 * @param horizontalAlignment the POI alignment
		 * @return the matching SSCellStyle alignment, ALIGN_GENERAL if there is none
		 */
		private SSCellStyle.Alignment convertHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
			// Alignments without a match here, including null, map to ALIGN_GENERAL.
			SSCellStyle.Alignment alignment = SSCellStyle.Alignment.ALIGN_GENERAL;

			if (horizontalAlignment == HorizontalAlignment.CENTER) {
				alignment = SSCellStyle.Alignment.ALIGN_CENTER;
			} else if (horizontalAlignment == HorizontalAlignment.LEFT) {
				alignment = SSCellStyle.Alignment.ALIGN_LEFT;
			} else if (horizontalAlignment == HorizontalAlignment.RIGHT) {
				alignment = SSCellStyle.Alignment.ALIGN_RIGHT;
			} else if (horizontalAlignment == HorizontalAlignment.FILL) {
				alignment = SSCellStyle.Alignment.ALIGN_FILL;
			} else if (horizontalAlignment == HorizontalAlignment.JUSTIFY) {
				alignment = SSCellStyle.Alignment.ALIGN_JUSTIFY;
			}

			return alignment;
		}
	}

	private OPCPackage opcPackage = null;
	private XSSFWorksheetEnumerator worksheetEnumerator = null;
	/**
	 * Fair synchronous queue: the parsing thread cannot run ahead of the consumer, so at most one
	 * row is in hand at a time.
	 */
	private BlockingQueue<Object> queue = new SynchronousQueue<Object>(true);
	private Object queueElement = null;

	private static final String UNKNOWN = "UNKNOWN";

	private SSRow row = new SSRow();
	/**
	 * Identity marker for end of stream; it is compared with ==, never equals.
	 */
	private Object EOS = new Object();
	// acts as a pattern for the dimension read in the excel
	private Range dimension = null;
	private Range range;
	private int minColumns;

	/**
	 * @see SSProcessorSupport#init(ExcelConfiguration)
	 */
	@Override
	public void init(ExcelConfiguration excelConfiguration) {
		super.init(excelConfiguration);
		try {
			// Opened read-only; close reverts the package instead of saving it.
			opcPackage = OPCPackage.open(excelConfiguration.getFile(), PackageAccess.READ);
		} catch (InvalidFormatException e) {
			logger.error("Not a valid Excel file", e);
			throw new ParserException(new LocMsg(Messages.AEQAE0063E), e);
		}
		minColumns = -1;
	}

	public void processSheet(
			StylesTable styles,
			XSSFReadOnlySharedStringsTable strings,
			InputStream sheetInputStream)
			throws Exception {
		InputSource sheetSource = new InputSource(sheetInputStream);
		SAXParserFactory saxFactory = SAXParserFactory.newInstance();
		// Secure processing limits the parser when reading sheet XML from the file.
		saxFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		SAXParser saxParser = saxFactory.newSAXParser();
		XMLReader sheetParser = saxParser.getXMLReader();
		sheetParser.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String arg0, String arg1)
					throws SAXException, IOException {
				// Every external entity resolves to empty input, so nothing outside the package is
				// read.
				return new InputSource(new StringReader(""));
			}
		});
		ContentHandler handler = new XSSFSheetHandler(styles, strings, minColumns);
		sheetParser.setContentHandler(handler);
		sheetParser.parse(sheetSource);
	}

	/**
	 * Parses the configured worksheet, putting its rows into the queue.
	 *
	 * @throws Exception if the worksheet cannot be found or read
	 */
	public void process() throws Exception {
		// Checks if there is at least one sheet selected
		if (!getExcelConfiguration().isWorksheet()) {
			return;
		}

		XSSFReadOnlySharedStringsTable strings = new XSSFReadOnlySharedStringsTable(opcPackage);
		XSSFReader xssfReader = new XSSFReader(opcPackage);
		StylesTable styles = xssfReader.getStylesTable();
		XSSFReader.SheetIterator iter = (XSSFReader.SheetIterator) xssfReader.getSheetsData();
		int worksheetIndex = getExcelConfiguration().getWorksheetIndex();
		String worksheetName = getExcelConfiguration().getWorksheetName();
		boolean found = false; // We want to make sure an invalid worksheet name or index won't be processed as it was valid.
		int sheetIndex = 0;
		while (iter.hasNext()) {

			InputStream stream = null;
			try {
				stream = iter.next();
				String sheetName = iter.getSheetName();
				// A sheet matches by position or by name, whichever comes first; sheetIndex is
				// advanced on every sheet.
				if (worksheetIndex == sheetIndex++ || sheetName.equals(worksheetName)) {
					found = true;
					processSheet(styles, strings, stream);
					break;
				}
			} finally {
				// Each sheet stream is closed, whether or not it was selected, and also when
				// parsing throws.
				IOUtils.close(stream);
			}
		}

		// A worksheet index of -1 means selection was by name, so the name is reported.
		if (!found) {
			if (worksheetIndex != -1) {
				throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_WORKSHEET_INDEX, Integer.toString(worksheetIndex)));
			} else {
				throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_WORKSHEET_NAME, worksheetName));
			}
		}
	}

	/**
	 * Starts a thread that will open the XSSF file and
	 * will process the selected sheet appending the rows
	 * to a SynchronousQueue.
	 */
	public void start() {

		parserThread = new Thread() {
			@Override
			public void run() {
				// process throws exceptions and we have to
				// pass it to next() so that next is cleaner
				// that way the client does not have to handle
				// two exceptions. E.g. hasNext can throw
				// 2 exceptions which is not nice.

				try {
					process(); // puts the rows in the queue
				} catch (SSProcessorCompletion sspc) {
					// fine
					done();
					return;
				} catch (Exception e) {
					// Errors after close are expected, since the package was reverted under the
					// parser, and end the stream quietly.
					if (closed) {
						// close called
						done();
						return;
					}
					try {
						logger.error("Unexpected exception", e);
						// The exception is handed to the consumer so that next or hasNext throws
						// it on the reading thread.
						queue.put(e);
					} catch (InterruptedException ie) {
						// fine
					}
				}

				// EOS is always put last, also after an exception, so the consumer never waits
				// forever.
				done();
			}

			private void done() {
				if (closed) {
					return;
				}
				try {
					// enqueue end-of-stream token; main thread will
					// stop taking more.
					queue.put(EOS);
				} catch (InterruptedException e) {
					// fine
				}
			}
		};
		parserThread.start();
	}

	public SSRow next() throws SAXException {
		fetchNextQueueElement();
		// After EOS, queueElement is kept, so later calls keep reporting the end without blocking.
		if (queueElement == EOS) {
			throw new NoSuchElementException();
		}
		Object o = queueElement;
		// Clearing marks the row as consumed, so the next call takes a new element.
		queueElement = null;
		return (SSRow) o;
	}

	// takes next element from SynchronousQueue, if
	// the object was an Exception, it is thrown,
	// otherwise nothing happens.
	private void fetchNextQueueElement() throws SAXException {
		// hasNext may already have taken an element; it is kept so that next returns that same
		// one.
		if (queueElement != null) {
			// already have next element
			return;
		}
		try {
			queueElement = queue.take();
			// if the element is an exception, throw it.
			if (queueElement instanceof SAXException) {
				throw (SAXException) queueElement;
			}
			// unchecked exceptions are also thrown
			if (queueElement instanceof RuntimeException) {
				throw (RuntimeException) queueElement;
			}
			// other checked exceptions are wrapped into SAXException
			if (queueElement instanceof Exception) {
				throw new SAXException((Exception) queueElement);
			}
		} catch (InterruptedException e) {
			// thread should not interrupted here
			throw new RuntimeException("XSSF processor must not be interrupted.", e);
		}
	}

	public boolean hasNext() throws SAXException {
		fetchNextQueueElement();
		return queueElement != EOS;
	}

	public java.util.Iterator<SSRow> iterator() {
		// Each call starts a new parsing thread on the same queue, so only one iterator should be
		// used.
		start();
		return new java.util.Iterator<SSRow>() {
			public boolean hasNext() {
				try {
					return XSSFProcessor.this.hasNext();
				} catch (SAXException e) {
					logger.error("Unexpected exception", e);
					throw new ParserException(e);
				}
			}

			public SSRow next() {
				try {
					return XSSFProcessor.this.next();
				} catch (SAXException e) {
					logger.error("Unexpected exception", e);
					throw new ParserException(e);
				}
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	/**
	 * Returns all worksheets contained in this workbook.
	 *
	 * @return all worksheets contained in this workbook.
	 */
	public List<String> getWorksheetNames() {
		if (worksheetEnumerator == null) {
			worksheetEnumerator = new XSSFWorksheetEnumerator(getExcelConfiguration().getFile());
		}
		return worksheetEnumerator.getWorksheetNames();
	}

	public void close() throws java.io.IOException {
		closed = true;
		Thread thread = parserThread;
		if (thread != null) {
			thread.interrupt();
		}
		if (opcPackage != null) {
			// revert closes the package without writing changes to the file.
			opcPackage.revert();
		}
		opcPackage = null;
	}

	public Long getRecordsCount() {
		// A count is known only when both the sheet dimension and a range exist, and is the rows
		// they share.
		if (dimension != null) {
			if (range != null) {
				return intersection(
						dimension.getStartRow(),
						dimension.getEndRow(),
						range.getStartRow(),
						range.getEndRow());
			}
			return null; // no range
		}
		// no dimension, we don't know.
		return null;
	}
}
