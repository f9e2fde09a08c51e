/*
 * Turns JDBC query results into the data-model form: makeLocalDataModel maps result-set metadata
 * to fields, and fetch reads the cursor's current row into a Record using each field's storage
 * kind. Column i of the model must correspond to JDBC column i + 1, and fetch does not advance the
 * cursor, so callers step the ResultSet themselves. Dates, times and timestamps go through
 * getProlepticTime, which reinterprets the local wall-clock value as if it were UTC on a pure
 * Gregorian calendar. That makes the stored numbers independent of the JVM time zone.
 */
package com.qualara.ae.helpers.db;

import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.DecimalSymbol;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.DecoratedFormatType;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.FieldFormat;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.FormatAlignmentType;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.NumberGroupingSymbol;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;
import com.qualara.utilities.strings.StringUtils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DBReadOperation {
    private final static Logger log = LogManager.getLogger(DBReadOperation.class);

    /**
     * The result is milliseconds since the epoch for the same year, month, day and time of day
     * read in the default zone. For example, local midnight N days after the epoch day gives N *
     * 86400000 whatever the default zone is.
     */
    public static long getProlepticTime(java.util.Date d){
        // Rebuilds the local date fields in a UTC calendar that uses the
        // Gregorian rules for all dates (proleptic Gregorian calendar).
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        
        GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        gc.clear();// properties must be set 'clear' before being set.
        // Moving the Julian-to-Gregorian cutover to the earliest possible instant makes Gregorian
        // rules apply to every date, so very old dates do not shift by the cutover's missing days.
        gc.setGregorianChange(new java.sql.Date(Long.MIN_VALUE));
        gc.set(Calendar.YEAR, c.get(Calendar.YEAR));
        gc.set(Calendar.MONTH, c.get(Calendar.MONTH));
        gc.set(Calendar.DATE, c.get(Calendar.DATE));
        gc.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
        gc.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
        gc.set(Calendar.SECOND, c.get(Calendar.SECOND));
        gc.set(Calendar.MILLISECOND, c.get(Calendar.MILLISECOND));
        // The era is copied too, because YEAR alone cannot tell dates before year 1 from those
        // after it.
        gc.set(Calendar.ERA, c.get(Calendar.ERA));
        return gc.getTimeInMillis();
}
    
    /**
     * Builds the record in field order of the data model, not from the result set's own column
     * count. Any read error leaves a typed null value for that column instead of failing the whole
     * row.
     */
    public static Record fetch(final ResultSet resultSet, final DataModel inputDataModel) {
        final int columns = inputDataModel.getFields().getNumberOfFields();
        final DataVal[] fields = new DataVal[columns];
        for (int pos = 0; pos < columns; pos++) {
            Field dataModelField = inputDataModel.getFields().getField(pos);
            Storage dataType = dataModelField.getStorage();
            switch (dataType) {
            case STRING:
            case UNKNOWN:
                try {
                    String s = resultSet.getString(pos + 1);
                    // The wasNull check follows the read, because JDBC reports SQL NULL only for
                    // the most recently read column.
                    if (s != null && !resultSet.wasNull()) {
                        fields[pos] = new StringVal(s.toString());
                    } else {
                        fields[pos] = StringVal.makeNull();
                    }
                } catch (SQLException e) {
                    if (log.isEnabled(Level.TRACE)) {
                        log.trace("Fail to get a String value from position " + pos, e);
                    }
                    fields[pos] = StringVal.makeNull();
                }
                break;
            case INT:
                try {
                    // Flag fields, which makeLocalDataModel sets for BOOLEAN columns, are read as
                    // booleans and stored as 1 or 0. Other integer fields are read as longs.
                    if (dataModelField.getMeasure() == Measure.FLAG) {
                        boolean bval = resultSet.getBoolean(pos + 1);
                        if (!resultSet.wasNull()) {
                            fields[pos] = new IntVal(Boolean.TRUE.equals(bval) ? 1 : 0);
                        } else {
                            fields[pos] = IntVal.makeNull();
                        }
                    } else {
                        long lval = resultSet.getLong(pos + 1);
                        if (!resultSet.wasNull()) {
                            fields[pos] = new IntVal(lval);
                        } else {
                            fields[pos] = IntVal.makeNull();
                        }
                    }
                } catch (SQLException e) {
                    if (log.isEnabled(Level.TRACE)) {
                        log.trace("Fail to get a integer value from position " + pos, e);
                    }
                    fields[pos] = IntVal.makeNull();
                }
                catch (NumberFormatException e) {
                    if (log.isEnabled(Level.TRACE)) {
                        log.trace("Fail to get a integer value from position " + pos, e);
                    }
                    fields[pos] = IntVal.makeNull();
                }

                break;
            case REAL:
                try {
                    double dval = resultSet.getDouble(pos + 1);
                    if (!resultSet.wasNull()) {
                        fields[pos] = new RealVal(dval);
                    } else {
                        fields[pos] = RealVal.makeNull();
                    }
                } catch (SQLException e) {
                    if (log.isEnabled(Level.TRACE)) {
                        log.trace("Fail to get a double value from position " + pos, e);
                    }
                    fields[pos] = RealVal.makeNull();
                }
                
                break;
            case TIME:
                try {
                    Time tval = resultSet.getTime(pos + 1);
                    if (tval != null && !resultSet.wasNull()) {
                        // Divides by 1000.0 to give seconds. A Time carrying the epoch day at
                        // 13:30:00 gives 48600000 ms and so 48600.0.
                        fields[pos] = new TimeVal(getProlepticTime(tval) / 1000.0);
                    } else {
                        fields[pos] = TimeVal.makeNull();
                    }
                } catch (SQLException e) {
                    // fall back to reading the value as a timestamp.
                    try {
                        Timestamp tsval = resultSet.getTimestamp(pos + 1);
                        if (tsval != null && !resultSet.wasNull()) {
                            // When the column cannot be read as a Time, the time of day is taken
                            // from a timestamp instead. floorMod keeps the remainder of the day
                            // even before the epoch, so N days plus 13:30 gives 48600.0, and -1000
                            // ms gives 86399000 and so 86399.0.
                            fields[pos] = new TimeVal(Math.floorMod(getProlepticTime(tsval), 86400000L) / 1000.0);
                        } else {
                            fields[pos] = TimeVal.makeNull();
                        }
                    } catch (SQLException e1) {
                        if (log.isEnabled(Level.TRACE)) {
                            log.trace("Fail to get a Time value from position " + pos, e1);
                        }
                        fields[pos] = TimeVal.makeNull();
                    }
                }
                break;
            case DATE:
                try {
                    java.sql.Date dtval = resultSet.getDate(pos + 1);
                    if (dtval != null && !resultSet.wasNull()) {
                        // Divides by 86400000.0 to count days since the epoch, so local midnight
                        // three days after the epoch day gives 3.0.
                        fields[pos] = new DateVal(getProlepticTime(dtval) / 86400000.0);
                    } else {
                        fields[pos] = DateVal.makeNull();
                    }
                } catch (SQLException e) {
                    if (log.isEnabled(Level.TRACE)) {
                        log.trace("Fail to get a Date value from position " + pos, e);
                    }
                    fields[pos] = DateVal.makeNull();
                }
                break;
            case TIMESTAMP:
                try {
                    Timestamp tsval = resultSet.getTimestamp(pos + 1);
                    if (tsval != null && !resultSet.wasNull()) {
                        // Stored as seconds since the epoch, keeping milliseconds as the
                        // fractional part: 1500 ms gives 1.5.
                        fields[pos] = new TimestampVal(getProlepticTime(tsval) / 1000.0);
                    } else {
                        fields[pos] = TimestampVal.makeNull();
                    }
                } catch (SQLException e) {
                    if (log.isEnabled(Level.TRACE)) {
                        log.trace("Fail to get a Timestamp value from position " + pos, e);
                    }
                    fields[pos] = TimestampVal.makeNull();
                }
                break;
            // Storage kinds not listed above leave that slot of the array holding Java null rather
            // than a typed null value.
            default:
                break;
            }
        }

        // The record reads straight from the filled array. Positions outside 0 to columns - 1
        // throw ArrayIndexOutOfBoundsException.
        return new Record() {

            @Override
            public DataVal getField(int pos) {
                return fields[pos];
            }

            @Override
            public int getNumFields() {
                return columns;
            }

        };
    }

    /**
     * Creates the data model using internal JDBC metadata. 'storage' <-> JDBC
     * datatype mapping is not done 1 <-> 1, so it's about making things work
     * and known problems
     * 
     * @param metaData JDBC meta data of the result set.
     * @return data model that is based on the JDBC meta data
     * @throws SQLException only if there is a detail level error in JDBC
     *             implementation.
     */
    public static DataModel makeLocalDataModel(ResultSetMetaData metaData) throws SQLException {
    	// Without a database type no hive2 column-name stripping is done.
    	return makeLocalDataModel(metaData, null);
    }
    
    /**
     * Creates the data model using internal JDBC metadata. 'storage' <-> JDBC
     * datatype mapping is not done 1 <-> 1, so it's about making things work
     * and known problems
     * 
     * @param metaData JDBC meta data of the result set.
     * @param databaseType database type, e.g. "hive2"
     * @return data model that is based on the JDBC meta data
     * @throws SQLException only if there is a detail level error in JDBC
     *             implementation.
     */
    public static DataModel makeLocalDataModel(final ResultSetMetaData metaData, String databaseType) throws SQLException {
        final int columnsCount = metaData.getColumnCount();
        // hive2 column names may be prefixed with the table name
        final boolean stripTableName = "hive2".equals(databaseType);
        // Fields and each Field are built in instance initialisers, so one field is added per
        // metadata column, in column order.
        Fields field = new Fields() {
            {
                for (int i1 = 0; i1 < columnsCount; i1++) {
                    final int index = i1;
                    addField(new Field() {
                        {
                            name = metaData.getColumnName(index + 1);
                            if (stripTableName && name != null) {
                                String[] nameParts = name.split("[.]");
                                // Only names with exactly one dot are shortened: "t.col" becomes
                                // "col", while "a.b.c" is left whole.
                                if (nameParts.length == 2) {
                                    name = nameParts[1];
                                }
                            }
                        	if (StringUtils.containsCtrlChar(name)) {
                        		name = StringUtils.removeCtrlChars(name);
                        	}
                            // A missing or empty name, including one left empty after removing
                            // control characters, becomes the 1-based column number, so the third
                            // column is named "3".
                            if (name == null || name.length() == 0) {
                                name = Integer.toString(index + 1);
                            }
                            role = Role.INPUT;
                            int sqlColumnType = metaData.getColumnType(index + 1);
                            int scale = metaData.getScale(index + 1);
                            switch (sqlColumnType) {
                            case java.sql.Types.CHAR:
                            case java.sql.Types.VARCHAR:
                            case java.sql.Types.LONGVARCHAR:
                                // 12, 1, -1
                            case java.sql.Types.NCHAR:
                            case java.sql.Types.NVARCHAR:
                            case java.sql.Types.LONGNVARCHAR:
                                // -15, -9, -16
                                storage = Storage.STRING;
                                break;
                            case java.sql.Types.BOOLEAN: // 16, mapped to a flag
                            	storage = Storage.INT;
                            	measure = Measure.FLAG;
                                break;
                            case java.sql.Types.BIT:
                            case java.sql.Types.TINYINT:
                            case java.sql.Types.SMALLINT:
                            case java.sql.Types.INTEGER:
                            case java.sql.Types.BIGINT:
                                // -6, 5, 4, -5, -7
                                storage = Storage.INT;
                                break;
                            case java.sql.Types.DECIMAL:
                            case java.sql.Types.NUMERIC:
                                // Exact numbers without decimals become integers and the rest
                                // reals: NUMERIC(10,0) gives INT and NUMERIC(10,2) gives REAL.
                                if (scale == 0) {
                                    storage = Storage.INT;
                                } else {
                                    storage = Storage.REAL;
                                }
                                break;
                            case java.sql.Types.FLOAT:
                            case java.sql.Types.REAL:
                            case java.sql.Types.DOUBLE:
                            case 100: // BINARY_FLOAT
                            case 101: // BINARY_DOUBLE
                                // 6, 7, 8
                                storage = Storage.REAL;
                                break;
                            case java.sql.Types.DATE:
                                // 91
                                storage = Storage.DATE;

                                break;
                            case java.sql.Types.TIME:
                                // 92
                                storage = Storage.TIME;
                                break;
                            case java.sql.Types.TIMESTAMP:
                                // 93
                                storage = Storage.TIMESTAMP;
                                break;
                            case java.sql.Types.ARRAY:
                            case java.sql.Types.BINARY:
                            case java.sql.Types.BLOB:
                            case java.sql.Types.CLOB:
                            case java.sql.Types.NCLOB:
                            case java.sql.Types.VARBINARY:
                            case java.sql.Types.LONGVARBINARY:
                            default: // no go through any invalid/unaccounted
                                     // sql types
                                storage = Storage.UNKNOWN;
                                break;
                            }
                            // This overwrites the FLAG measure set in the BOOLEAN case, which is
                            // why the check below puts it back. Strings become discrete and every
                            // other storage, including UNKNOWN, continuous.
                            measure = Storage.STRING == storage ? Measure.DISCRETE: Measure.CONTINUOUS;
                            // Overwrite the measure if JDBC type is mapped to Flag
                            if (sqlColumnType == java.sql.Types.BOOLEAN) {
                                measure = Measure.FLAG;
                            }
                            // Left null unless the driver reports the column as currency.
                            baseFieldContent = getFieldFormat(metaData, index + 1);
                        }
                    });
                }
            }
        };
        return new DataModel() {
            {
                fields = field;
            }
        };
    }

    /**
     * Prepares the BaseFieldContent and inturn the FieldFormat(Currency format)
     * for the column which is determined as Currency type
     * 
     * @param resultSetMetaData meta data object built from result set.
     * @param index index value with respect to sql result set column index
     * @return null if there is no format information for the column
     * @throws SQLException 
     */
    private static BaseFieldContent getFieldFormat(final ResultSetMetaData resultSetMetaData, final int index)
            throws SQLException {
        BaseFieldContent baseFieldContent = null;
        // Only currency columns get a format. The decimal places are the absolute scale, so scale
        // 2 gives 2 places.
        if (resultSetMetaData.isCurrency(index)) {
            baseFieldContent = new BaseFieldContent() {
                {
                    fieldFormat = new FieldFormat() {
                        {
                            int decPlaces =   Math.abs(resultSetMetaData.getScale(index));
                            decoratedFormat = new DecoratedFormat() {
                                {
                                    // Named from the zero-based column position: JDBC column 3
                                    // gives "DEC2".
                                    name ="DEC" + (index - 1);
                                    formatType = DecoratedFormatType.CURRENCY;
                                    decimalPlaces = decPlaces;
                                    width = -1;
                                    decimalSymbol = DecimalSymbol.LOCAL;
                                    groupingSymbol = NumberGroupingSymbol.LOCAL;
                                    alignment = FormatAlignmentType.AUTO;
                                }
                            };
                        }
                    };
                }
            };
        }
        return baseFieldContent;
    }

}
