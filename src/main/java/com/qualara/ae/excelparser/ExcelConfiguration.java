/*
 * Turns a Properties map of user settings into typed values with defaults, checking the worksheet
 * and explicit range as it reads them. The constructor looks up each key through the Property
 * enum, which maps constants to property names. Absent keys keep the defaults. A value of the
 * wrong type fails with ClassCastException at its cast, while an invalid worksheet or range is
 * logged and raised as ParserException. Afterwards only getters are offered, so the values do not
 * change after construction.
 */
package com.qualara.ae.excelparser;

import com.qualara.ae.iodatadef.parser.DataParserDefMessages;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Converts the user configuration properties to an object that's easier for
 * the implementation to consume.
 */
class ExcelConfiguration {

    private boolean rangeFirstNonBlank = true;
    /**
     * -1 means the worksheet is chosen by worksheetName instead; when no worksheet property is
     * given, the constructor sets 0.
     */
    private int worksheetIndex = -1;
    private String worksheetName = null;
    private boolean firstRowHeader = false;
    private String explicitRange = null;
    private String[] fieldOrder = null;
    private boolean stopOnBlankRow = false;
	private static final Logger log = Logger.getLogger(ExcelConfiguration.class);
    private long startRecord = 0;
    /**
     * Stays -1 when maxRecordsCount is absent from the properties.
     */
    private long maxRecordsCount = -1;
    private boolean annotatedRecords = false;
   
    public enum Property {
        RANGE_FIRST_NON_BLANK       ("rangeFirstNonBlank"),
        WORKSHEET                   ("worksheet"),
        FIRST_ROW_HEADER            ("hasHeader"),
        EXPLICIT_RANGE              ("explicitRange"),
        STOP_ON_BLANK_ROW           ("stopOnBlankRow"),
        FIELD_ORDER                 ("fieldOrder"),
        START_RECORD                ("startRecord"),
        MAX_RECORDS_COUNT           ("maxRecordsCount"),
        ANNOTATED_RECORDS           ("annotatedRecords");
       

        private String value;
        Property(String value) {
            this.value = value;
        }

        /**
         * Looks up by the property name, not the constant name, so WORKSHEET reads the key
         * "worksheet"; a null Properties gives null, which the constructor treats as absent.
         */
        public Object from(Properties properties) {
            return properties == null ? null : properties.get(value);            
        }
        
        /**
         * A null map or null value is skipped, because Properties, a Hashtable, rejects null
         * values.
         */
        public void put(Properties properties, Object value) {
            if (properties != null && value != null) {
                properties.put(this.value, value);
            }
        }

       @Override
        public String toString() {
            return this.value;
        }
    }

    ExcelConfiguration(Properties properties) {      

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug(properties);
		}

        Object prop;
        
        // see if the first range seen starting at the first row and column 
        // contiguous terminated by at least one blank border row/column has 
        // data descriptions
        prop = Property.RANGE_FIRST_NON_BLANK.from(properties);
        if (prop != null) {
            rangeFirstNonBlank = (Boolean) prop;
        }
    
        // the worksheet name or index
        prop = Property.WORKSHEET.from(properties);
        // A Number picks an index, a non-empty String picks a name, and any other type such as a
        // Boolean is rejected.
        if (prop != null) {
            // get the worksheet
            if (prop instanceof Number) {
                // intValue truncates, so 2.7 selects index 2; only negatives are rejected here.
                worksheetIndex = ((Number) prop).intValue();
                if (worksheetIndex < 0) {
					if (log.isEnabledFor(Level.ERROR)) {
						log.error("Invalid worksheet index");
					}
                    throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_WORKSHEET_INDEX, new Object[]{prop.toString()}));
                }                
            } else {
                if (prop instanceof String) {
                    String name = prop.toString();
                    if (name.length() > 0) {
                        worksheetName = name;
                        // Puts the index back to -1 so that isWorksheet and the callers rely on
                        // the name.
                        worksheetIndex = -1;   
                    } else {    
						if (log.isEnabledFor(Level.ERROR)) {
							log.error("Invalid worksheet name");
						}
                        throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_WORKSHEET_NAME, new Object[]{prop.toString()}));                  
                    }
                } else {
					if (log.isEnabledFor(Level.ERROR)) {
						log.error("Unknown worksheet");
					}
                    throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_WORKSHEET, new Object[]{prop.toString()}));
                }                                
            }
        } else {
            // use the first worksheet if not specified
            worksheetIndex = 0;
        }

        // first row has field names
        prop = Property.FIRST_ROW_HEADER.from(properties);
        if (prop != null) {
           firstRowHeader = (Boolean) prop;
        }

        // an explicit range of cells to treat as a data (including super and/or field 
        // names if present)
        prop = Property.EXPLICIT_RANGE.from(properties);
        if (prop != null) {
            // The value is trimmed and must contain a colon, so "A1:C10" is accepted while "A1" or
            // "   " throws INVALID_RANGE.
            String s = ((String) prop).trim();
            if (s.length() > 0) {
                if (s.indexOf(':') != -1) {
                    explicitRange = s;
                } else {
					if (log.isEnabledFor(Level.ERROR)) {
						log.error("Invalid range");
					}
                    throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_RANGE, new Object[]{prop.toString()}));
                }                
            } else {
				if (log.isEnabledFor(Level.ERROR)) {
					log.error("Invalid range");
				}
                throw new ParserException(new LocMsg(DataParserDefMessages.INVALID_RANGE, new Object[]{prop.toString()}));
            }
        }

        // shorten the range by excluding blank rows 
        prop = Property.STOP_ON_BLANK_ROW.from(properties);
        if (prop != null) {
            stopOnBlankRow = (Boolean) prop;
        }

		@SuppressWarnings("unchecked")
        List<Properties> order = (List<Properties>) Property.FIELD_ORDER.from(properties);
        // An empty list leaves fieldOrder null, the same as an absent property; otherwise toArray
        // copies the elements into a String[].
        if (order != null && order.size() > 0) {
            fieldOrder = order.toArray(new String[0]);
        }

        prop = Property.START_RECORD.from(properties);
        if (prop != null) {
            // Any Number is accepted and truncated to long; no bounds are applied here.
            startRecord = ((Number) prop).longValue();
        }
        prop = Property.MAX_RECORDS_COUNT.from(properties);
        if (prop != null) {
            maxRecordsCount = ((Number) prop).longValue();
        }

        prop = Property.ANNOTATED_RECORDS.from(properties);
        if (prop != null) {
            annotatedRecords = (Boolean) prop;
        }
    }
    
    boolean isExplicitRange() {
        return explicitRange != null;
    }
    
    /**
     * After construction this is always true: an absent worksheet sets index 0, a Number passes
     * only when it is non-negative, a String passes only when it is non-empty, and every other
     * case throws.
     */
    boolean isWorksheet() {
        return (worksheetIndex != -1) || worksheetName != null;
    }

    boolean isRangeFirstNonBlank() {
        return rangeFirstNonBlank;
    }

    int getWorksheetIndex() {
        return worksheetIndex;
    }
    
    String getWorksheetName() {
        return worksheetName;
    }

    boolean isFirstRowHeader() {
        return firstRowHeader;
    }
    
    String getExplicitRange() {
        return explicitRange;
    }

    boolean isStopOnBlankRow() {
        return stopOnBlankRow;
    }

    String[] getFieldOrder() {
        return fieldOrder;
    }

    long getMaxRecordsCount() {
        return maxRecordsCount;
    }

    long getStartRecord() {
        return startRecord;
    }

    boolean isAnnotatedRecords() {
        return this.annotatedRecords;
    }
}
