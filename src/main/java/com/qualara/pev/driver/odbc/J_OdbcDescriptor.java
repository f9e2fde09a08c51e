package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.odbc.sql.SQL_Constants;
import com.qualara.pev.driver.odbc.sql.SQL_Status;
import com.qualara.pev.driver.odbc.types.api.J_SQLINTEGER;
import com.qualara.pev.driver.odbc.types.api.J_SQLINTEGER_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLPOINTER;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLSTRING;
import com.qualara.pev.driver.odbc.types.api.J_SQLULEN;
import com.qualara.pev.driver.odbc.types.api.J_SQLUSMALLINT;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\n")
public class J_OdbcDescriptor extends J_OdbcHandleObject {

    /**
     * The interface methods below log each argument at debug level only, so enabling debug output
     * shows every descriptor call.
     */
    private static final Logger LOGGER = Logger.getLogger(J_OdbcDescriptor.class);

    private ResultSetMetaData m_metaData = null;

    private final J_OdbcConnection m_connection;
    private final short m_descriptorType;

    /***
     * As opposed to an <i>implicitly</i>-allocated ODBC descriptor, this
     * descriptor is explicitly allocated for a connection.
     */
    public static final short DESCRIPTOR_TYPE_EXPLICIT = 0;
    /***
     * This is the <i>implicitly</i>-allocated APPLICATION parameter descriptor.
     */
    public static final short DESCRIPTOR_TYPE_IMPLICIT_APD = 1;
    /***
     * This is the <i>implicitly</i>-allocated IMPLEMENTATION parameter
     * descriptor.
     */
    public static final short DESCRIPTOR_TYPE_IMPLICIT_IPD = 2;
    /***
     * This is the <i>implicitly</i>-allocated APPLICATION row descriptor.
     */
    public static final short DESCRIPTOR_TYPE_IMPLICIT_ARD = 3;
    /***
     * This is the <i>implicitly</i>-allocated IMPLEMENTATION row descriptor.
     */
    public static final short DESCRIPTOR_TYPE_IMPLICIT_IRD = 4;

    /**
     * The initial value is overwritten by unbind(), which both constructors call, so a new
     * descriptor always starts with an array size of 1.
     */
    private int m_descArraySize = 0; // SQL_DESC_ARRAY_SIZE
    private int m_descArrayStatusPtr = 0; // SQL_DESC_ARRAY_STATUS_PTR
    private int m_descBindOffsetPtr = 0; // SQL_DESC_BIND_OFFSET_PTR
    private int m_descBindType = SQL_Constants.SQL_BIND_BY_COLUMN; // SQL_DESC_BIND_TYPE
    private int m_descRowsProcessedPtr = 0; // SQL_DESC_ROWS_PROCESSED_PTR

    /**
     * These three maps are replaced with fresh, empty maps by unbind(). Any reference obtained
     * earlier keeps pointing at the old contents.
     */
    private Map<J_SQLUSMALLINT, J_OdbcColumnBinding> m_columnBindings;
    private Map<J_SQLUSMALLINT, OdbcImplementationParameter> m_implementationParams;
    private Map<J_SQLUSMALLINT, OdbcApplicationParameter> m_applicationParams;

    /**
     * An explicit descriptor keeps its owning connection, so SQLFreeHandle() can detach it from
     * that connection.
     */
    public J_OdbcDescriptor(final J_OdbcConnection connection) {
        LOGGER.debug("J_OdbcDescriptor (EXPLICIT)");
        m_connection = connection;
        m_descriptorType = DESCRIPTOR_TYPE_EXPLICIT;
        unbind();
    }

    /**
     * An implicit descriptor has no connection. Freeing it therefore never touches a connection's
     * descriptor list.
     */
    public J_OdbcDescriptor(final short descriptorType) {
        LOGGER.debug("J_OdbcDescriptor (IMPLICIT) type: " + descriptorType);
        m_connection = null;
        m_descriptorType = descriptorType;
        unbind();
    }

    /**
     * This resets every descriptor field and drops all column and parameter bindings and any
     * imported metadata. The array size goes back to 1, meaning one row per fetch, rather than 0.
     */
    protected void unbind() {
        m_descArrayStatusPtr = 0; // SQL_DESC_ARRAY_STATUS_PTR
        m_descBindOffsetPtr = 0; // SQL_DESC_BIND_OFFSET_PTR
        m_descBindType = SQL_Constants.SQL_BIND_BY_COLUMN; // SQL_DESC_BIND_TYPE
        m_descArraySize = 1; // SQL_DESC_ARRAY_SIZE
        m_descRowsProcessedPtr = 0; // SQL_DESC_ROWS_PROCESSED_PTR
        m_columnBindings = new HashMap<J_SQLUSMALLINT, J_OdbcColumnBinding>();
        m_implementationParams = new HashMap<J_SQLUSMALLINT, OdbcImplementationParameter>();
        m_applicationParams = new HashMap<J_SQLUSMALLINT, OdbcApplicationParameter>();
        m_metaData = null;
    }

    /**
     * The metadata reference is stored as is. colAttribute() and colAttributes() fail with HY000
     * until this has been called with a non-null value, and they fail again after unbind().
     */
    protected void importMetaData(final ResultSetMetaData metadata) {
        m_metaData = metadata;
    }

    /**
     * Binding a column number that is already bound replaces the earlier binding under an equal
     * key. The method always returns 0.
     */
    protected short bindColumn(final J_SQLUSMALLINT columnNumber, final J_SQLSMALLINT targetType,
            final J_SQLPOINTER targetValue, final J_SQLLEN bufferLength, final J_SQLLEN_PTR pStrLenOrInd) {
        J_OdbcColumnBinding columnBinding = new J_OdbcColumnBinding(columnNumber, targetType, targetValue,
                bufferLength, pStrLenOrInd);
        this.m_columnBindings.put(columnNumber, columnBinding);
        return SQL_Constants.SQL_SUCCESS;
    }

    protected int getColumnBindingCount() {
        int returnValue = 0;
        // This guard returns 0 when the map is null. After construction the map is never null,
        // because unbind() always assigns a new map.
        if (this.m_columnBindings != null) {
            returnValue = this.m_columnBindings.size();
        }
        return returnValue;
    }

    /**
     * The index selects a position in the HashMap's value order, which is not guaranteed to follow
     * column numbers. Callers should only use it to walk all bindings from 0 up to
     * getColumnBindingCount() - 1.
     */
    protected J_OdbcColumnBinding getColumnBindingItem(final int itemIndex) throws OdbcException {
        try {
            Collection<J_OdbcColumnBinding> columnBindingValues = m_columnBindings.values();
            J_OdbcColumnBinding[] columnBindings = columnBindingValues.toArray(new J_OdbcColumnBinding[columnBindingValues.size()]);
            J_OdbcColumnBinding binding = columnBindings[itemIndex];
            return binding;
        } catch (Exception ex) {
            // Any failure, such as an index out of range, is turned into an OdbcException carrying
            // HY000 and the original exception.
            throw new OdbcException(new SQL_Status(SQL_Constants.SQL_ERROR, "HY000", ex));
        }
    }

    /***
     * Associates a parameter marker in an SQL statement to an application data
     * buffer or pointer.
     * 
     * @param parameterNumber
     *            : SQLUSMALLINT Input Parameter number, ordered sequentially in
     *            increasing parameter order, starting at 1.
     * @param valueType
     *            : SQLSMALLINT Input The C data type of the parameter.
     * @param parameterValuePtr
     *            : SQLPOINTER* Input/Output A pointer to a buffer for the
     *            parameter's data.
     * @param bufferLength
     *            : SQLLEN Input The length in bytes of the value buffer.
     * @param strlenOrIndPtr
     *            : SQLLEN* Input/Output A pointer to a buffer that contains a
     *            length value or an indicator.
     * @return always 0 (SQL_SUCCESS)
     */
    protected short bindAppParameter(final J_SQLUSMALLINT parameterNumber, final J_SQLSMALLINT valueType,
            final J_SQLPOINTER parameterValuePtr, final J_SQLLEN bufferLength, final J_SQLLEN_PTR strlenOrIndPtr) {
        // A later call with the same parameter number replaces the earlier application binding.
        OdbcApplicationParameter appParam = new OdbcApplicationParameter(valueType, parameterValuePtr, bufferLength,
                strlenOrIndPtr);
        this.m_applicationParams.put(parameterNumber, appParam);
        return SQL_Constants.SQL_SUCCESS;
    }

    /***
     * Associates a parameter marker in an SQL statement to an implementation
     * parameter.
     * 
     * @param parameterNumber
     *            : SQLUSMALLINT Input Parameter number, ordered sequentially in
     *            increasing parameter order, starting at 1.
     * @param parameterType
     *            : SQLSMALLINT Input The SQL data type of the parameter.
     * @param columnSize
     *            : SQLULEN Input The column size of the parameter.
     * @param decimalDigits
     *            : SQLSMALLINT Input The decimal digits of the parameter.
     * @return always 0 (SQL_SUCCESS)
     */
    protected short bindImpParameter(final J_SQLUSMALLINT parameterNumber, final J_SQLSMALLINT parameterType,
            final J_SQLULEN columnSize, final J_SQLSMALLINT decimalDigits) {
        // A later call with the same parameter number replaces the earlier implementation
        // description.
        OdbcImplementationParameter impParam = new OdbcImplementationParameter(parameterType, columnSize, decimalDigits);
        this.m_implementationParams.put(parameterNumber, impParam);
        return SQL_Constants.SQL_SUCCESS;
    }

    /***
     * Returns descriptor information for a column in a result set.
     * 
     * @param columnNumber
     *            (Input) Indicates the column for which to retrieve the
     *            attribute.
     * @param fieldIdentifier
     *            (Input) The ODBC field identifier of the attribute.
     * @param characterAttribute
     *            (Output) Receives the attribute value if it is a string.
     * @param bufferLength
     *            (Input) The length of *CharacterAttribute, in bytes.
     * @param pStringLength
     *            (Output) Receives the length of the returned string.
     * @param numericAttribute
     *            (Output) Receives the attribute value if it is numeric.
     * @return 0 (SQL_SUCCESS), or the status set on error
     */
    protected short colAttribute(final J_SQLUSMALLINT columnNumber, final J_SQLUSMALLINT fieldIdentifier,
            final J_SQLPOINTER characterAttribute, final J_SQLSMALLINT bufferLength,
            final J_SQLSMALLINT_PTR pStringLength, final J_SQLLEN_PTR numericAttribute) {
        LOGGER.debug("colAttribute");
        LOGGER.debug("  ColumnNumber:       " + columnNumber);
        LOGGER.debug("  FieldIdentifier:    " + fieldIdentifier);
        LOGGER.debug("  CharacterAttribute: " + characterAttribute);
        LOGGER.debug("  BufferLength:       " + bufferLength);
        LOGGER.debug("  pStringLength:      " + pStringLength);
        LOGGER.debug("  NumericAttribute:   " + numericAttribute);

        short retcode = SQL_Constants.SQL_SUCCESS;

        // Only identifiers of 20 and above reach the switch below. Anything lower, including the
        // ODBC 2.x SQL_COLUMN_* codes, is answered by colAttributes(). That means the cases below
        // 20 in this switch are only reached if this threshold changes.
        if( fieldIdentifier.valueOf() < 20 ) {
            // Identifiers below 20 are handled by colAttributes(); its numeric
            // result is collected in a temporary SQLLEN buffer and copied over.
            J_SQLLEN_PTR length = new J_SQLLEN_PTR(0L, 0L);
            retcode = this.colAttributes(columnNumber, fieldIdentifier,
                    characterAttribute, bufferLength, pStringLength, length);
            // The numeric result passes through intValue(), so the caller receives it narrowed to
            // an int range. The string result and its length were already written by
            // colAttributes().
            numericAttribute.set(length.intValue());

        } else if (m_metaData != null) {
            int column = columnNumber.valueOf();
            // The string output is cleared first. Numeric-only attributes then report a string
            // length of 0 instead of leaving a stale value from a previous call.
            characterAttribute.set("");
            try {
                // If an identifier has no case here, it only logs. The return code stays 0, the
                // string output stays empty and its length is reported as 0.
                switch (fieldIdentifier.valueOf()) {

                case SQL_Constants.SQL_DESC_CONCISE_TYPE:
                    numericAttribute.set(OdbcUtils.jdbc2odbcDataType(m_metaData
                            .getColumnType(column)));
                    break;
                case SQL_Constants.SQL_DESC_DISPLAY_SIZE:
                    numericAttribute
                            .set(OdbcUtils.jdbc2odbcColumnDisplaySize(column, m_metaData));
                    break;
                case SQL_Constants.SQL_DESC_UNSIGNED:
                    if (m_metaData.isSigned(column)) {
                        numericAttribute.set(SQL_Constants.SQL_FALSE);
                    } else {
                        numericAttribute.set(SQL_Constants.SQL_TRUE);
                    }
                    break;
                case SQL_Constants.SQL_DESC_FIXED_PREC_SCALE:
                    if (m_metaData.isCurrency(column)) {
                        numericAttribute.set(SQL_Constants.SQL_TRUE);
                    } else {
                        numericAttribute.set(SQL_Constants.SQL_FALSE);
                    }
                    break;
                // Three-way mapping: 0 for read-only, 1 for writable (definitely or possibly), and
                // 2 when JDBC claims neither.
                case SQL_Constants.SQL_DESC_UPDATABLE:
                    if (m_metaData.isReadOnly(column)) {
                        numericAttribute.set(SQL_Constants.SQL_ATTR_READONLY);
                    } else if (m_metaData.isDefinitelyWritable(column)) {
                        numericAttribute.set(SQL_Constants.SQL_ATTR_WRITE);
                    } else if (m_metaData.isWritable(column)) {
                        numericAttribute.set(SQL_Constants.SQL_ATTR_WRITE);
                    } else {
                        numericAttribute.set(SQL_Constants.SQL_ATTR_READWRITE_UNKNOWN);
                    }
                    break;
                case SQL_Constants.SQL_DESC_AUTO_UNIQUE_VALUE:
                    if (m_metaData.isAutoIncrement(column)) {
                        numericAttribute.set(SQL_Constants.SQL_TRUE);
                    } else {
                        numericAttribute.set(SQL_Constants.SQL_FALSE);
                    }
                    break;
                case SQL_Constants.SQL_DESC_CASE_SENSITIVE:
                    if (m_metaData.isCaseSensitive(column)) {
                        numericAttribute.set(SQL_Constants.SQL_TRUE);
                    } else {
                        numericAttribute.set(SQL_Constants.SQL_FALSE);
                    }
                    break;
                // The result is 0 when JDBC says the column is not searchable. Searchable CHAR,
                // VARCHAR and LONGVARCHAR columns give 3. Every other searchable type gives 2.
                case SQL_Constants.SQL_DESC_SEARCHABLE:
                    // Refine the JDBC searchable flag by the column's data type.
                    if (m_metaData.isSearchable(column)) {
                        switch (m_metaData.getColumnType(column)) {
                        case Types.CHAR:
                        case Types.LONGVARCHAR:
                        case Types.VARCHAR:
                            numericAttribute.set(SQL_Constants.SQL_PRED_SEARCHABLE);
                            break;
                        default:
                            numericAttribute.set(SQL_Constants.SQL_PRED_BASIC);
                            break;
                        }
                    } else {
                        numericAttribute.set(SQL_Constants.SQL_PRED_NONE);
                    }
                    break;
                case SQL_Constants.SQL_DESC_TYPE_NAME:
                    characterAttribute.set(m_metaData.getColumnTypeName(column));
                    break;
                case SQL_Constants.SQL_DESC_TABLE_NAME:
                    characterAttribute.set(m_metaData.getTableName(column));
                    break;
                case SQL_Constants.SQL_DESC_SCHEMA_NAME:
                    characterAttribute.set(m_metaData.getSchemaName(column));
                    break;
                case SQL_Constants.SQL_DESC_CATALOG_NAME:
                    characterAttribute.set(m_metaData.getCatalogName(column));
                    break;
                case SQL_Constants.SQL_DESC_LABEL:
                    characterAttribute.set(m_metaData.getColumnLabel(column));
                    break;
                // From here on, several answers come from this descriptor's own array and bind
                // fields rather than from the result set metadata.
                case SQL_Constants.SQL_DESC_ARRAY_SIZE:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_ARRAY_SIZE");
                    numericAttribute.set(this.m_descArraySize);
                    break;
                case SQL_Constants.SQL_DESC_ARRAY_STATUS_PTR:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_ARRAY_STATUS_PTR");
                    numericAttribute.set(this.m_descArrayStatusPtr);
                    break;
                case SQL_Constants.SQL_DESC_BASE_COLUMN_NAME:
                    characterAttribute.set(m_metaData.getColumnName(column));
                    break;
                case SQL_Constants.SQL_DESC_BASE_TABLE_NAME:
                    characterAttribute.set(m_metaData.getTableName(column));
                    break;
                case SQL_Constants.SQL_DESC_BIND_OFFSET_PTR:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_BIND_OFFSET_PTR");
                    numericAttribute.set(this.m_descBindOffsetPtr);
                    break;
                case SQL_Constants.SQL_DESC_BIND_TYPE:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_BIND_TYPE");
                    numericAttribute.set(this.m_descBindType);
                    break;
                case SQL_Constants.SQL_DESC_DATETIME_INTERVAL_PRECISION:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_DATETIME_INTERVAL_PRECISION");
                    numericAttribute.set(0L);
                    break;
                case SQL_Constants.SQL_DESC_LITERAL_PREFIX:
                    characterAttribute.set("\"");
                    break;
                case SQL_Constants.SQL_DESC_LITERAL_SUFFIX:
                    characterAttribute.set("\"");
                    break;
                case SQL_Constants.SQL_DESC_LOCAL_TYPE_NAME:
                    // TODO: this may not be QUITE exactly correct.
                    characterAttribute.set(m_metaData.getColumnTypeName(column));
                    break;
                case SQL_Constants.SQL_DESC_MAXIMUM_SCALE:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_MAXIMUM_SCALE");
                    numericAttribute.set(0L);
                    break;
                case SQL_Constants.SQL_DESC_MINIMUM_SCALE:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_MINIMUM_SCALE");
                    numericAttribute.set(0L);
                    break;
                case SQL_Constants.SQL_DESC_NUM_PREC_RADIX:
                    numericAttribute.set(10L);
                    break;
                case SQL_Constants.SQL_DESC_PARAMETER_TYPE:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_PARAMETER_TYPE");
                    numericAttribute.set(0L);
                    break;
                case SQL_Constants.SQL_DESC_ROWS_PROCESSED_PTR:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_ROWS_PROCESSED_PTR");
                    numericAttribute.set(this.m_descRowsProcessedPtr);
                    break;
                case SQL_Constants.SQL_DESC_ROWVER:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_ROWVER");
                    numericAttribute.set(SQL_Constants.SQL_FALSE);
                    break;
                // This is the result set's column count, so the column argument is ignored here.
                case SQL_Constants.SQL_DESC_COUNT:
                    numericAttribute.set(m_metaData.getColumnCount());
                    break;
                case SQL_Constants.SQL_DESC_TYPE:
                    numericAttribute.set(OdbcUtils.jdbc2odbcDataType(
                            m_metaData.getColumnType(column), true));
                    break;
                case SQL_Constants.SQL_DESC_LENGTH:
                    numericAttribute.set(m_metaData.getPrecision(column));
                    break;
                // No output is written for this identifier. The numeric output keeps whatever
                // value the caller passed in.
                case SQL_Constants.SQL_DESC_OCTET_LENGTH_PTR:
                    // TODO
                    break;
                case SQL_Constants.SQL_DESC_PRECISION:
                    numericAttribute.set(m_metaData.getPrecision(column));
                    break;
                case SQL_Constants.SQL_DESC_SCALE:
                    numericAttribute.set(m_metaData.getScale(column));
                    break;
                case SQL_Constants.SQL_DESC_DATETIME_INTERVAL_CODE:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_DATETIME_INTERVAL_CODE");
                    numericAttribute.set(0L);
                    break;
                // The three JDBC nullability states map one-to-one to 0, 1 and 2. Any unexpected
                // JDBC value is treated like "unknown" (2).
                case SQL_Constants.SQL_DESC_NULLABLE:
                    switch (m_metaData.isNullable(column)) {
                    case ResultSetMetaData.columnNoNulls:
                        numericAttribute.set(SQL_Constants.SQL_NO_NULLS);
                        break;
                    case ResultSetMetaData.columnNullable:
                        numericAttribute.set(SQL_Constants.SQL_NULLABLE);
                        break;
                    case ResultSetMetaData.columnNullableUnknown:
                    default:
                        numericAttribute.set(SQL_Constants.SQL_NULLABLE_UNKNOWN);
                        break;
                    }
                    break;
                case SQL_Constants.SQL_DESC_INDICATOR_PTR:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_INDICATOR_PTR");
                    numericAttribute.set(0L);
                    break;
                case SQL_Constants.SQL_DESC_DATA_PTR:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_DATA_PTR");
                    numericAttribute.set(0L);
                    break;
                case SQL_Constants.SQL_DESC_NAME:
                    characterAttribute.set(m_metaData.getColumnName(column));
                    break;
                // A column counts as unnamed (1) when JDBC returns a null or empty name. Otherwise
                // it counts as named (0).
                case SQL_Constants.SQL_DESC_UNNAMED: {
                    String columnName = m_metaData.getColumnName(column);
                    if (columnName != null && columnName.length() != 0) {
                        numericAttribute.set(SQL_Constants.SQL_NAMED);
                    } else {
                        numericAttribute.set(SQL_Constants.SQL_UNNAMED);
                    }
                    break;
                }
                case SQL_Constants.SQL_DESC_OCTET_LENGTH:
                    numericAttribute.set(OdbcUtils.jdbc2odbcColumnOctetSize(column, m_metaData));
                    break;
                // Explicitly allocated descriptors answer 2. All implicit descriptor types (APD,
                // IPD, ARD, IRD) answer 1.
                case SQL_Constants.SQL_DESC_ALLOC_TYPE:
                    LOGGER.debug("SQLColAttribute: SQL_DESC_ALLOC_TYPE");
                    if (this.m_descriptorType == DESCRIPTOR_TYPE_EXPLICIT) {
                        numericAttribute.set(SQL_Constants.SQL_DESC_ALLOC_USER);
                    } else {
                        numericAttribute.set(SQL_Constants.SQL_DESC_ALLOC_AUTO);
                    }
                    break;
                default:
                    LOGGER.debug("Unknown column attribute: "
                            + fieldIdentifier.valueOf());
                    // Do not reset the retcode
                    break;
                }
                // set output parameter
                pStringLength.set(characterAttribute.toString().length());
            } catch (SQLException ex) {
                // A JDBC failure is recorded as this handle's status with code -1, and that status
                // becomes the return value. Output already written before the exception is left in
                // place.
                retcode = this.setStatus(new SQL_Status(SQL_Constants.SQL_ERROR, ex));
            }
        } else {
            retcode = this.setStatus(new SQL_Status(SQL_Constants.SQL_ERROR, "HY000", J_Messages.getString("bad.metadata"))); //$NON-NLS-1$
        }
        return retcode;
    }

    /***
     * Returns descriptor information for a column in a result set, using the
     * ODBC 2.x SQL_COLUMN_* attribute identifiers.
     * 
     * @param iCol
     *            (Input) Indicates the column for which to retrieve the
     *            attribute.
     * @param fDescType
     *            (Input) SQL_COLUMN_AUTO_INCREMENT, SQL_COLUMN_CASE_SENSITIVE,
     *            SQL_COLUMN_COUNT, SQL_COLUMN_DISPLAY_SIZE, SQL_COLUMN_LABEL,
     *            SQL_COLUMN_LENGTH, SQL_COLUMN_MONEY, SQL_COLUMN_NAME,
     *            SQL_COLUMN_NULLABLE, SQL_COLUMN_OWNER_NAME, SQL_COLUMN_PRECISION,
     *            SQL_COLUMN_QUALIFIER_NAME, SQL_COLUMN_SCALE, SQL_COLUMN_SEARCHABLE,
     *            SQL_COLUMN_TABLE_NAME, SQL_COLUMN_TYPE, SQL_COLUMN_TYPE_NAME,
     *            SQL_COLUMN_UNSIGNED or SQL_COLUMN_UPDATABLE.
     * @param rgbDesc
     *            (Output) Receives the attribute value if it is a string.
     * @param cbDescMax
     *            (Input) The length of *rgbDesc, in bytes.
     * @param pcbDesc
     *            (Output) Receives the length of the returned string.
     * @param ppfDesc
     *            (Output) Receives the attribute value if it is numeric.
     * @return 0 (SQL_SUCCESS), or the status set on error
     */
    protected short colAttributes(final J_SQLUSMALLINT iCol, final J_SQLUSMALLINT fDescType, final J_SQLPOINTER rgbDesc,
            final J_SQLSMALLINT cbDescMax, final J_SQLSMALLINT_PTR pcbDesc, final J_SQLLEN_PTR ppfDesc) {
        LOGGER.debug("colAttributes");
        LOGGER.debug("  iCol:      " + iCol);
        LOGGER.debug("  fDescType: " + fDescType);
        LOGGER.debug("  rgbDesc:   " + rgbDesc);
        LOGGER.debug("  cbDescMax: " + cbDescMax);
        LOGGER.debug("  pcbDesc:   " + pcbDesc);
        LOGGER.debug("  ppfDesc:   " + ppfDesc);

        short retcode = SQL_Constants.SQL_SUCCESS;

        if (m_metaData != null) {
            // The column number goes to JDBC unchanged, so it is 1-based just like
            // ResultSetMetaData's column index.
            int column = iCol.valueOf();
            // The string output is cleared first, so the trailing length step reports 0 for
            // numeric attributes and for unknown identifiers.
            rgbDesc.set("");
            try {
                switch (fDescType.valueOf()) {
                case SQL_Constants.SQL_COLUMN_COUNT:
                    ppfDesc.set(m_metaData.getColumnCount());
                    break;
                case SQL_Constants.SQL_COLUMN_NAME:
                    rgbDesc.set(m_metaData.getColumnName(column));
                    break;
                case SQL_Constants.SQL_COLUMN_TYPE:
                    ppfDesc.set(OdbcUtils.jdbc2odbcDataType(m_metaData
                            .getColumnType(column)));
                    break;
                case SQL_Constants.SQL_COLUMN_LENGTH:
                    ppfDesc.set(OdbcUtils.jdbc2odbcColumnOctetSize(column, m_metaData));
                    break;
                case SQL_Constants.SQL_COLUMN_PRECISION:
                    ppfDesc.set(OdbcUtils.jdbc2odbcColumnSize(column, m_metaData));
                    break;
                case SQL_Constants.SQL_COLUMN_SCALE:
                    ppfDesc.set(OdbcUtils.jdbc2odbcDecimalDigits(column, m_metaData));
                    break;
                case SQL_Constants.SQL_COLUMN_DISPLAY_SIZE:
                    ppfDesc.set(OdbcUtils.jdbc2odbcColumnDisplaySize(column, m_metaData));
                    break;
                // Unlike the 3.x path, this collapses "nullable unknown" into 1. Only
                // columnNoNulls yields 0.
                case SQL_Constants.SQL_COLUMN_NULLABLE:
                    if (m_metaData.isNullable(column) == ResultSetMetaData.columnNoNulls) {
                        ppfDesc.set(SQL_Constants.SQL_NO_NULLS);
                    } else {
                        ppfDesc.set(SQL_Constants.SQL_NULLABLE);
                    }
                    break;
                case SQL_Constants.SQL_COLUMN_UNSIGNED:
                    if (m_metaData.isSigned(column)) {
                        ppfDesc.set(SQL_Constants.SQL_FALSE);
                    } else {
                        ppfDesc.set(SQL_Constants.SQL_TRUE);
                    }
                    break;
                case SQL_Constants.SQL_COLUMN_MONEY:
                    if (m_metaData.isCurrency(column)) {
                        ppfDesc.set(SQL_Constants.SQL_TRUE);
                    } else {
                        ppfDesc.set(SQL_Constants.SQL_FALSE);
                    }
                    break;
                case SQL_Constants.SQL_COLUMN_UPDATABLE:
                    if (m_metaData.isReadOnly(column)) {
                        ppfDesc.set(SQL_Constants.SQL_ATTR_READONLY);
                    } else if (m_metaData.isDefinitelyWritable(column)) {
                        ppfDesc.set(SQL_Constants.SQL_ATTR_WRITE);
                    } else if (m_metaData.isWritable(column)) {
                        ppfDesc.set(SQL_Constants.SQL_ATTR_WRITE);
                    } else {
                        ppfDesc.set(SQL_Constants.SQL_ATTR_READWRITE_UNKNOWN);
                    }
                    break;
                case SQL_Constants.SQL_COLUMN_AUTO_INCREMENT:
                    if (m_metaData.isAutoIncrement(column)) {
                        ppfDesc.set(SQL_Constants.SQL_TRUE);
                    } else {
                        ppfDesc.set(SQL_Constants.SQL_FALSE);
                    }
                    break;
                case SQL_Constants.SQL_COLUMN_CASE_SENSITIVE:
                    if (m_metaData.isCaseSensitive(column)) {
                        ppfDesc.set(SQL_Constants.SQL_TRUE);
                    } else {
                        ppfDesc.set(SQL_Constants.SQL_FALSE);
                    }
                    break;
                // The result is 3 for searchable character-like types: CHAR, VARCHAR, LONGVARCHAR
                // and the three additional negative type codes listed. It is 2 for other
                // searchable types and 0 when JDBC reports the column as not searchable.
                case SQL_Constants.SQL_COLUMN_SEARCHABLE:
                    // Refine the JDBC searchable flag by the column's data type.
                    if (m_metaData.isSearchable(column)) {
                        switch (m_metaData.getColumnType(column)) {
                        case -10:
                        case -9:
                        case -8:
                        case Types.LONGVARCHAR:
                        case Types.CHAR:
                        case Types.VARCHAR:
                            ppfDesc.set(SQL_Constants.SQL_SEARCHABLE);
                            break;
                        default:
                            ppfDesc.set(SQL_Constants.SQL_ALL_EXCEPT_LIKE);
                            break;
                        }
                    } else {
                        ppfDesc.set(SQL_Constants.SQL_UNSEARCHABLE);
                    }
                    break;
                // The type name comes from the ODBC concise type mapped from the JDBC type, not
                // from the database's own type name. This differs from identifier 14 in
                // colAttribute().
                case SQL_Constants.SQL_COLUMN_TYPE_NAME:
                    short odbcDataType = OdbcUtils.jdbc2odbcDataType(m_metaData
                            .getColumnType(column));
                    rgbDesc.set(OdbcUtils.odbcConciseType2str(odbcDataType));
                    break;
                case SQL_Constants.SQL_COLUMN_TABLE_NAME:
                    rgbDesc.set(m_metaData.getTableName(column));
                    break;
                case SQL_Constants.SQL_COLUMN_OWNER_NAME:
                    rgbDesc.set("");
                    // TODO: what is the column schema name, or equivalent?
                    break;
                case SQL_Constants.SQL_COLUMN_QUALIFIER_NAME:
                    rgbDesc.set("");
                    // TODO: what is the column catalog name, or equivalent?
                    break;
                case SQL_Constants.SQL_COLUMN_LABEL:
                    rgbDesc.set(m_metaData.getColumnLabel(column));
                    break;
                // Unknown identifiers only log. The return code stays 0 and the string output
                // stays empty.
                default:
                    LOGGER.debug("Unknown column attribute: "
                            + fDescType.valueOf());
                }
                // This runs after every case, including the unknown ones, so the reported length
                // always matches the current string output.
                pcbDesc.set(rgbDesc.toString().length());
            } catch (SQLException ex) {
                // A JDBC failure is recorded as this handle's status with code -1 and returned to
                // the caller.
                retcode = this.setStatus(new SQL_Status(SQL_Constants.SQL_ERROR, ex));
            }
        } else {
            // Without metadata from importMetaData(), every attribute request fails with HY000.
            retcode = this.setStatus(new SQL_Status(SQL_Constants.SQL_ERROR, "HY000", J_Messages.getString("bad.metadata"))); //$NON-NLS-1$
        }
        return retcode;
    }

    // ==================
    // INTERFACE METHODS
    // ==================

    /**
     * SQLCopyDesc; only logs the call.
     * 
     * @param targetDesc
     *            <em>[Input]</em>The target descriptor.
     * @return always 0 (SQL_SUCCESS)
     */
    public short SQLCopyDesc(final J_OdbcDescriptor targetDesc) {
        LOGGER.debug("SQLCopyDesc");
        LOGGER.debug("  targetDesc:       " + targetDesc);
        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Removes this descriptor from the connection that owns it, if any.
     * 
     * @return always 0 (SQL_SUCCESS)
     */
    public short SQLFreeHandle() {
        LOGGER.debug("SQLFreeHandle");
        // TODO: Unbind() all columns <here>?
        if (this.m_connection != null) {
            // The connection link exists only for explicit descriptors, so implicit ones are not
            // removed from anything here.
            this.m_connection.removeDescriptor(this);
        }
        return SQL_Constants.SQL_SUCCESS;
    }

    /***
     * SQLGetDescField; only logs the call.
     * 
     * @param recNumber
     *            <em>[Input]</em>Indicates the record in the descriptor from
     *            which to retrieve data. The number of the first record is 1.
     * @param fieldIdentifier
     *            <em>[Input]</em>Indicates the field of the descriptor from
     *            which to retrieve a value.
     * @param value
     *            <em>[Output]</em>Pointer to a buffer in which to return the
     *            value of the field specified by FieldIdentifier.
     * @param bufferLength
     *            <em>[Input]</em>If the FieldIdentifier argument indicates a
     *            field containing a string, then this argument is the length of
     *            the buffer.
     * @param pStringLength
     *            <em>[Output]</em>Pointer to a buffer in which to return the
     *            length of a string value.
     * @return always 0 (SQL_SUCCESS)
     */
    public short SQLGetDescField(final J_SQLSMALLINT recNumber, final J_SQLSMALLINT fieldIdentifier,
            final J_SQLPOINTER value, final J_SQLINTEGER bufferLength, final J_SQLINTEGER_PTR pStringLength) {
        LOGGER.debug("SQLGetDescField");
        LOGGER.debug("  recNumber:        " + recNumber);
        LOGGER.debug("  fieldIdentifier:  " + fieldIdentifier);
        LOGGER.debug("  value:            " + value);
        LOGGER.debug("  bufferLength:     " + bufferLength);
        LOGGER.debug("  pStringLength:    " + pStringLength);
        return SQL_Constants.SQL_SUCCESS;
    }

    /***
     * SQLGetDescRec; only logs the call.
     * 
     * @param recNumber
     *            <em>[Input]</em>Indicates the record in the descriptor from
     *            which to retrieve data. The number of the first record is 1.
     * @param pName
     *            <em>[Output]</em>Pointer to a buffer in which to return the
     *            column or parameter name.
     * @param bufferLength
     *            <em>[Input]</em>Length of the buffer to hold the name.
     * @param pStringLength
     *            <em>[Output]</em>Actual character size of the name.
     * @param pType
     *            <em>[Output]</em>Indicates the data type.
     * @param pSubType
     *            <em>[Output]</em>Datatype subcode for datetime and interval
     *            types.
     * @param pLength
     *            <em>[Output]</em>Length of the data.
     * @param pPrecision
     *            <em>[Output]</em>Precision of the data.
     * @param pScale
     *            <em>[Output]</em>Scale of the data.
     * @param pNullable
     *            <em>[Output]</em>Indicates whether the column or parameter
     *            allows NULL values.
     * @return always 0 (SQL_SUCCESS)
     */
    public short SQLGetDescRec(final J_SQLSMALLINT recNumber, final J_SQLSTRING pName,
            final J_SQLSMALLINT bufferLength, final J_SQLSMALLINT_PTR pStringLength,
            final J_SQLSMALLINT_PTR pType, final J_SQLSMALLINT_PTR pSubType,
            final J_SQLLEN_PTR pLength, final J_SQLSMALLINT_PTR pPrecision, final J_SQLSMALLINT_PTR pScale,
            final J_SQLSMALLINT_PTR pNullable) {
        LOGGER.debug("SQLGetDescRec");
        LOGGER.debug("  recNumber:        " + recNumber);
        LOGGER.debug("  pName:            " + pName);
        LOGGER.debug("  bufferLength:     " + bufferLength);
        LOGGER.debug("  pStringLength:    " + pStringLength);
        LOGGER.debug("  pType:            " + pType);
        LOGGER.debug("  pSubType:         " + pSubType);
        LOGGER.debug("  pLength:          " + pLength);
        LOGGER.debug("  pPrecision:       " + pPrecision);
        LOGGER.debug("  pScale:           " + pScale);
        LOGGER.debug("  pNullable:        " + pNullable);
        return SQL_Constants.SQL_SUCCESS;
    }

    /***
     * SQLSetDescField; only logs the call.
     * 
     * @param recNumber
     *            <em>[Input]</em>Indicates the record in the descriptor for
     *            which to set the field.
     * @param fieldIdentifier
     *            <em>[Input]</em>Indicates the field of the descriptor to set.
     * @param value
     *            <em>[Input]</em>The new value for the field.
     * @param bufferLength
     *            <em>[Input]</em>The length of the value, if it is character
     *            or binary data.
     * @return always 0 (SQL_SUCCESS)
     */
    public short SQLSetDescField(final J_SQLSMALLINT recNumber, final J_SQLSMALLINT fieldIdentifier,
            final J_SQLPOINTER value, final J_SQLINTEGER bufferLength) {
        LOGGER.debug("SQLSetDescField");
        LOGGER.debug("  recNumber:        " + recNumber);
        LOGGER.debug("  fieldIdentifier:  " + fieldIdentifier);
        LOGGER.debug("  value:            " + value);
        LOGGER.debug("  bufferLength:     " + bufferLength);
        // Every record number falls to the default branch, so this method always returns 0 without
        // changing any field.
        switch (recNumber.valueOf()) {
        default:
            return SQL_Constants.SQL_SUCCESS;
        }
    }

    /***
     * SQLSetDescRec; only logs the call.
     * 
     * @param recNumber
     *            <em>[Input]</em>Indicates the record for which to set the
     *            fields.
     * @param type
     *            <em>[Input]</em>The concise C data type or the SQL data type
     *            to assign to the record field.
     * @param subType
     *            <em>[Input]</em>A datatype subcode if &lt;Type&gt; is
     *            SQL_DATETIME or SQL_INTERVAL; ignored otherwise.
     * @param length
     *            <em>[Input]</em>Length of the data.
     * @param precision
     *            <em>[Input]</em>The precision of the data.
     * @param scale
     *            <em>[Input]</em>The scale of the data.
     * @param data
     *            <em>[Input/Output]</em>A pointer to a buffer.
     * @param pStringLength
     *            <em>[Output]</em>A pointer to a value that is the length in
     *            bytes of a string value.
     * @param pIndicator
     *            <em>[Output]</em>A pointer to an indicator value.
     * @return always 0 (SQL_SUCCESS)
     */
    public short SQLSetDescRec(final J_SQLSMALLINT recNumber, final J_SQLSMALLINT type, final J_SQLSMALLINT subType,
            final J_SQLLEN length, final J_SQLSMALLINT precision, final J_SQLSMALLINT scale,
            final J_SQLPOINTER data, final J_SQLLEN_PTR pStringLength, final J_SQLLEN_PTR pIndicator) {
        LOGGER.debug("SQLSetDescRec");
        LOGGER.debug("  recNumber:        " + recNumber);
        LOGGER.debug("  type:             " + type);
        LOGGER.debug("  subType:          " + subType);
        LOGGER.debug("  length:           " + length);
        LOGGER.debug("  precision:        " + precision);
        LOGGER.debug("  scale:            " + scale);
        LOGGER.debug("  data:             " + data);
        LOGGER.debug("  pStringLength:    " + pStringLength);
        LOGGER.debug("  pIndicator:       " + pIndicator);
        return SQL_Constants.SQL_SUCCESS;
    }

}
