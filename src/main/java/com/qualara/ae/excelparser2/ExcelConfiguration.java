package com.qualara.ae.excelparser2;

import com.qualara.ae.iodatadef.parser.DataParserDefMessages;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.utilities.i18n.LocMsg;

import java.io.File;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * ExcelParser configuration read from properties.
 */
public class ExcelConfiguration {

	/**
	 * Default setting of the flag indicating the autodetection of range on input
	 * or usage of range supplied by user.
	 */
	private boolean rangeFirstNonBlank = true;

	/*
	 * Worksheet index, -1 when the worksheet is given by name.
	 */
	private int worksheetIndex = -1;

	/*
	 * Worksheet name in case provided
	 */
	private String worksheetName = null;

	/*
	 * Single row header presence indicator flag.
	 */
	private boolean firstRowHeader = false;

	/**
	 * Null unless a non-blank range that RangeSelector accepts was given.
	 */
	private String explicitRange = null;
	
	private String [] fieldOrder = null;

	private boolean stopOnBlankRow = false;

	private static final Logger log = Logger.getLogger(ExcelConfiguration.class);

	/**
	 * Index of starting record.
	 */
	private long startRecord = 0L;

	/**
	 * Number of records to read, -1 means no limit.
	 */
	private long maxRecordsCount = -1L;

	/**
	 * When true, records are built as a single JSON annotation field per row.
	 */
	private boolean annotatedRecords = false;
	
	private File file = null;

	/**
	 * @param properties parser properties
	 */
	public ExcelConfiguration(final Properties properties) {
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug(properties);
		}

		Object o = null;
		if ((o = Property.RANGE_FIRST_NON_BLANK.from(properties)) != null) {
			// Boolean-typed properties are cast directly, so a value stored as a String "true"
			// throws ClassCastException.
			rangeFirstNonBlank = (boolean) o;
		}
		if ((o = Property.WORKSHEET.from(properties)) != null) {
			// A Number selects the sheet by index and must be zero or more. A non-empty String
			// selects it by name with index -1. Any other type is rejected.
			if (o instanceof Number) {
				worksheetIndex = ((Number) o).intValue();
				if (worksheetIndex < 0) {
					if (log.isEnabledFor(Level.ERROR)) {
						log.error("Invalid worksheet index");
					}
					throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_WORKSHEET_INDEX, new Object[] { o.toString() }));
				}
			} else if (o instanceof String) {
				String value = o.toString();
				if (value.length() > 0) {
					worksheetName = value;
					worksheetIndex = -1;
				} else {
					if (log.isEnabledFor(Level.ERROR)) {
						log.error("Invalid worksheet name");
					}
					throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_WORKSHEET_NAME, new Object[] { o.toString() }));
				}
			} else {
				if (log.isEnabledFor(Level.ERROR)) {
					log.error("Unknown worksheet");
				}
				throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_WORKSHEET, new Object[] { o.toString() }));
			}
		}
		else {
			// With no worksheet property the first sheet, index 0, is used, so isWorksheet is then
			// true.
			worksheetIndex = 0;
		}
		if ((o = Property.FIRST_ROW_HEADER.from(properties)) != null) {
			firstRowHeader = (boolean) o;
		}
		if ((o = Property.EXPLICIT_RANGE.from(properties)) != null) {
			// The range is trimmed, and must be non-blank and parse through RangeSelector;
			// otherwise construction fails instead of falling back to autodetection.
			String value = ((String)o).trim();
			if (value.length() > 0) {
				Range range = RangeSelector.createRange(value);	
				if (range != null) {
					explicitRange = value;
				} else {
					if (log.isEnabledFor(Level.ERROR)) {
						log.error("Invalid range " + value);
					}
					throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_RANGE, new Object[] { value }));
				}
			} else {
				if (log.isEnabledFor(Level.ERROR)) {
					log.error("Invalid range");
				}
				throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_RANGE, new Object[] { o.toString() }));
			}
		}
		if ((o = Property.STOP_ON_BLANK_ROW.from(properties)) != null) {
			stopOnBlankRow = (boolean) o;
		}
		@SuppressWarnings("unchecked")
		List<Properties> fieldOrder = (List<Properties>)Property.FIELD_ORDER.from(properties);
		// An empty list leaves fieldOrder null, the same as no setting.
		if (fieldOrder != null && fieldOrder.size() > 0) {
			this.fieldOrder = fieldOrder.toArray(new String[0]);
		}
		
		if ((o= Property.START_RECORD.from(properties)) != null) {
			// Any Number type is accepted and widened to long; no range check is made here.
			startRecord = ((Number) o).longValue();
		}
		if ((o= Property.MAX_RECORDS_COUNT.from(properties)) != null) {
			maxRecordsCount = ((Number) o).longValue();
		}
		if((o = Property.ANNOTATED_RECORDS.from(properties)) != null) {
			annotatedRecords = (Boolean)o ;
		}
	}

	/**
	 * Retrieve flag indicating whether explicit range that should be used was provided as property instead of autodetection or not
	 * @return
	 */
	public boolean isExplicitRange() {
		return explicitRange != null;
	}

	/**
	 * Retrieve flag indicating whether worksheet that should be used was provided as property.
	 * @return true if a worksheet index or name is set
	 */
	public boolean isWorksheet() {
		// The constructor sets either an index of zero or more or a name, so this is true after
		// any successful construction.
		return worksheetIndex != -1 || worksheetName != null;
	}


	/**
	 * The range selection parameter indicating mode in which range
	 * is selected.
	 * @return the rangeFirstNonblank
	 */
	public boolean isRangeFirstNonBlank() {
		return rangeFirstNonBlank;
	}


	/**
	 * @return the worksheetIndex
	 */
	public int getWorksheetIndex() {
		return worksheetIndex;
	}

	/**
	 * @return the worksheetName
	 */
	public String getWorksheetName() {
		return worksheetName;
	}

	public boolean isFirstRowHeader() {
		return firstRowHeader;
	}

	public String getExplicitRange() {
		return explicitRange;
	}

	public boolean isStopOnBlankRow() {
		return stopOnBlankRow;
	}
	/**
	 * @return the fieldOrder
	 */
	public String[] getFieldOrder() {
		return fieldOrder;
	}


	/**
	 * @return the maxRecordsCount
	 */
	public long getMaxRecordsCount() {
		return maxRecordsCount;
	}

	/**
	 * @return the startRecord
	 */
	public long getStartRecord() {
		return startRecord;
	}

	
	/**
	 * @return flag indicating that JSON annotated records is requested
	 */
	public boolean isAnnotatedRecords(){
		return annotatedRecords;
	}

	public enum Property {
		RANGE_FIRST_NON_BLANK("rangeFirstNonBlank"),
		WORKSHEET("worksheet"),
		FIRST_ROW_HEADER("hasHeader"),
		EXPLICIT_RANGE("explicitRange"),
		STOP_ON_BLANK_ROW("stopOnBlankRow"),
		FIELD_ORDER("fieldOrder"),
		START_RECORD("startRecord"),
		MAX_RECORDS_COUNT("maxRecordsCount"),
		ANNOTATED_RECORDS("annotatedRecords");

		private String value = null;

		private Property(String value) {
			this.value = value;
		}

		/**
		 * @param properties
		 * @return
		 */
		public Object from(final Properties properties) {
			// Reads by the property key string, not by the enum name; for example FIRST_ROW_HEADER
			// reads "hasHeader".
			return properties == null ? null : properties.get(value);
		}

		/**
		 * @param properties
		 * @param o
		 */
		public void put(final Properties properties, Object o) {
			// Null values are skipped, because Properties rejects null values.
			if (properties != null && o != null) {
				properties.put(value, o);
			}
		}

		@Override
		public String toString() {
			return value;
		}
	}

	/**
	 * @param file
	 * @return
	 */
	public ExcelConfiguration withFile(File file) {
		this.file =  file;
		return this;
	}
	
	/**
	 * 
	 * @return
	 */
	public File getFile(){
		return file;
	}

}
