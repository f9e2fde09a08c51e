/*
 * Implements the statement-handle side of an ODBC driver in Java, with each SQL* method logging
 * its call and then either forwarding to one of the current descriptors, rewriting SQL text
 * through the owning connection, or building an in-memory catalog result set. Each catalog call
 * replaces m_localResultSet and reloads the current implementation row descriptor from that result
 * set's metadata, so later fetch, describe and column-attribute calls all read the same data.
 * SQLColumns and addColumnEntry work as a pair: SQLColumns creates the columns result set and
 * records a table mapping, addColumnEntry appends the rows, and getDPDSelectString builds a SELECT
 * from the recorded mapping. Statement attributes and options are kept in two maps, and
 * SQL_ATTR_METADATA_ID chooses between pattern and exact matching of catalog, schema and table
 * names. Most methods return an ODBC return code as a short and record failures through setStatus.
 */
package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.db.AbstractResultSetImpl;
import com.qualara.pev.driver.db.J_DbUtils;
import com.qualara.pev.driver.db.J_ResultSetRow;
import com.qualara.pev.driver.db.table_types.TableTypesEnum;
import com.qualara.pev.driver.odbc.db.column_privileges.ColumnPrivilegesResultSet;
import com.qualara.pev.driver.odbc.db.columns.ColumnsResultSet;
import com.qualara.pev.driver.odbc.db.columns.ColumnsResultSetRow;
import com.qualara.pev.driver.odbc.db.foreign_keys.ForeignKeysResultSet;
import com.qualara.pev.driver.odbc.db.primary_keys.PrimaryKeysResultSet;
import com.qualara.pev.driver.odbc.db.procedure_columns.ProcedureColumnsResultSet;
import com.qualara.pev.driver.odbc.db.procedures.ProceduresResultSet;
import com.qualara.pev.driver.odbc.db.special_columns.SpecialColumnsResultSet;
import com.qualara.pev.driver.odbc.db.statistics.StatisticsResultSet;
import com.qualara.pev.driver.odbc.db.table_privileges.TablePrivilegesResultSet;
import com.qualara.pev.driver.odbc.db.tables.TablesResultSet;
import com.qualara.pev.driver.odbc.db.tables.TablesResultSetRow;
import com.qualara.pev.driver.odbc.sql.SQL_Constants;
import com.qualara.pev.driver.odbc.sql.SQL_Status;
import com.qualara.pev.driver.odbc.types.J_OdbcAttribute;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_INTEGER;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_STRING;
import com.qualara.pev.driver.odbc.types.api.J_SQLINTEGER;
import com.qualara.pev.driver.odbc.types.api.J_SQLINTEGER_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLPOINTER;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLSTRING;
import com.qualara.pev.driver.odbc.types.api.J_SQLUINTEGER;
import com.qualara.pev.driver.odbc.types.api.J_SQLUINTEGER_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLULEN;
import com.qualara.pev.driver.odbc.types.api.J_SQLULEN_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLUSMALLINT;
import com.qualara.pev.driver.odbc.types.api.J_SQLUSMALLINT_PTR;
import com.qualara.pev.schema.AvTable;
import com.qualara.pev.schema.DpdTableMapping;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.datatools.sqltools.parsers.sql.SQLParserException;
import org.eclipse.datatools.sqltools.parsers.sql.SQLParserInternalException;

/**
 * A statement belongs to the one connection given at construction and holds two sets of four
 * descriptors, the implicit ones it was built with and the ones its calls actually use. Within
 * this class the current set is assigned only in the constructor, so in practice the two sets
 * refer to the same objects.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Products: Example Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class J_OdbcStatement extends J_OdbcHandleObject
{
    /**
     * Class logger.
     */
    private static final Logger LOGGER = Logger.getLogger( J_OdbcStatement.class );

    /**
     * Statement attributes keyed by attribute id, written by SQLSetStmtAttr and read by
     * SQLGetStmtAttr, SQLColumns and SQLTables. SQLColumns and SQLTables look up
     * SQL_ATTR_METADATA_ID with a freshly built J_SQLINTEGER key, so finding the stored entry
     * depends on that type's equals and hashCode comparing by value.
     */
    private final Map<J_SQLINTEGER, J_OdbcAttribute> m_stmtAttrMap =
        new HashMap<J_SQLINTEGER, J_OdbcAttribute>();

    /**
     * Statement options keyed by option id; SQLSetStmtOption is the only writer and
     * SQLGetStmtOption the only reader in this class, so storing an option here changes no other
     * behaviour.
     */
    private final Map<J_SQLUSMALLINT, J_SQLULEN> m_stmtOptionMap =
        new HashMap<J_SQLUSMALLINT, J_SQLULEN>();

    /**
     * The owning connection, used to register and unregister the statement, to rewrite SQL text,
     * to supply the application view and data provider definition for the catalog calls, and to
     * choose the identifier quote for getDPDSelectString.
     */
    private final J_OdbcConnection m_connection;

    /**
     * This holds the rows of the last catalog call. It stays null until one of those calls runs,
     * and the fetch methods then dereference it.
     */
    private AbstractResultSetImpl m_localResultSet = null;
    /**
     * Implicit descriptors received at construction; SQLFreeHandle frees these four and no others.
     */
    private final J_OdbcDescriptor m_defaultAPDescriptor;
    private final J_OdbcDescriptor m_defaultIPDescriptor;
    private final J_OdbcDescriptor m_defaultARDescriptor;
    private final J_OdbcDescriptor m_defaultIRDescriptor;

    /**
     * Descriptors the calls work through: the ARD holds column bindings, the APD and IPD hold the
     * two halves of each parameter binding, and the IRD describes the columns of the current
     * result set.
     */
    private J_OdbcDescriptor m_currentAPDescriptor = null;
    private J_OdbcDescriptor m_currentIPDescriptor = null;
    private J_OdbcDescriptor m_currentARDescriptor = null;
    private J_OdbcDescriptor m_currentIRDescriptor = null;

    /**
     * The current descriptors start as the implicit ones. The statement registers with its
     * connection, and SQLFreeHandle removes it again.
     */
    public J_OdbcStatement( J_OdbcConnection connection, 
        J_OdbcDescriptor implicitAPD, 
        J_OdbcDescriptor implicitIPD, 
        J_OdbcDescriptor implicitARD, 
        J_OdbcDescriptor implicitIRD )
    {
        LOGGER.debug( "J_OdbcStatement" );
        m_connection = connection;
        m_defaultAPDescriptor = implicitAPD;
        m_defaultIPDescriptor = implicitIPD;
        m_defaultARDescriptor = implicitARD;
        m_defaultIRDescriptor = implicitIRD;
        m_currentAPDescriptor = m_defaultAPDescriptor;
        m_currentIPDescriptor = m_defaultIPDescriptor;
        m_currentARDescriptor = m_defaultARDescriptor;
        m_currentIRDescriptor = m_defaultIRDescriptor;
        // Registration comes last, so every field is already set when the connection receives the
        // statement.
        connection.addStatement( this );
    }

    public J_OdbcConnection getConnection()
    {
        return m_connection;
    }

    /**
     * The live map is returned, so entries a caller adds or removes here change how SQLColumns and
     * SQLTables match names, exactly as SQLSetStmtAttr would.
     */
    public Map<J_SQLINTEGER, J_OdbcAttribute> getStmtAttrMap()
    {
        return m_stmtAttrMap;
    }

    /**
     * The count comes from the current ARD, the same descriptor SQLBindCol writes and getBoundRow
     * reads.
     */
    public int getColumnBindingCount()
    {
        return m_currentARDescriptor.getColumnBindingCount();
    }

    /**
     * getBoundRow passes a position in the binding list here, counting from 0, and then reads the
     * real column number from the binding that comes back, so the argument is an index into the
     * bindings rather than a result column number.
     */
    public J_OdbcColumnBinding getColumnBindingItem( int column ) throws OdbcException
    {
        LOGGER.debug( "getColumnBindingItem" );
        LOGGER.debug( "  column: " + column );
        return m_currentARDescriptor.getColumnBindingItem( column );
    }

    /**
     * Collects the values of all bound columns at the result set's current row into a new row
     * object keyed by column number, so a fetch has to position the cursor first. Example: with
     * two bindings, one for column 3 and one for column 1, the loop reads column 3 and then column
     * 1 and adds them to the row in that binding order.
     */
    public J_ResultSetRow getBoundRow()
    {
        LOGGER.debug( "getBoundRow" );

        // A fresh row is built on every call, so a row returned earlier is not changed by later
        // fetches.
        J_ResultSetRow boundRowData = new J_ResultSetRow();

        try
        {
            // Each bound column is read from the current row of the local result set. Any
            // exception stops the loop and is only logged, so a partial row may be returned. A
            // missing result set gives an empty row.
            int bindingLength = m_currentARDescriptor.getColumnBindingCount();
            for ( int i = 0; i < bindingLength; i++ )
            {
                J_OdbcColumnBinding binding = m_currentARDescriptor.getColumnBindingItem( i );
                int boundColumnNumber = binding.getColumnNumber();
                // The binding's column number selects the value, not the loop position, so
                // bindings need not be in column order.
                Object returnObject = m_localResultSet.getObject( boundColumnNumber );

                if( returnObject != null )
                {
                    LOGGER.debug( "Object is: " + returnObject );
                }
                else
                {
                    LOGGER.debug( "Object is NULL" );
                }

                // A null value is still added, so a bound column that holds SQL NULL keeps an
                // entry in the row.
                boundRowData.addItem( boundColumnNumber, returnObject );
            }
        }
        catch( Exception ex )
        {
            LOGGER.debug( ex.getLocalizedMessage() );
        }

        return boundRowData;
    }

    /**
     * Reads one column of the current row without using bindings; the caller's column number goes
     * straight to getObject with no range check in this method.
     */
    public Object getRowItem( J_SQLUSMALLINT columnNumber )
    {
        LOGGER.debug( "getRowItem" );

        Object returnValue = null;
        try
        {
            // A column that cannot be read yields null; the exception is only logged.
            returnValue = m_localResultSet.getObject( columnNumber.valueOf() );
        }
        catch( SQLException ex )
        {
            LOGGER.debug( "Unable to locate object for column " + columnNumber.valueOf()
                + " in local result set: " + ex );
        }
        return returnValue;
    }

    /**
     * Builds the SQL text that reads the table recorded by the most recent SQLColumns call. Every
     * failure, including a missing prerequisite, throws OdbcException instead of returning a code,
     * so callers have to catch it and nothing is recorded through setStatus here.
     */
    public String getDPDSelectString() throws OdbcException
    {
        LOGGER.debug( "getDPDSelectString" );

        // This call is valid only after SQLColumns has made the current result set a
        // ColumnsResultSet. Otherwise it throws HY000 rather than returning a status code.
        if( m_localResultSet == null || ( !( m_localResultSet instanceof ColumnsResultSet ) ) )
        {
            throw new OdbcException( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000",
                J_Messages.getString( "get.dpd.select.string.call.prereq" ) ) ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Only the mapping stored last is used, so when SQLColumns matched several tables this
        // SELECT targets the last one it found.
        DpdTableMapping mapping = ( (ColumnsResultSet) m_localResultSet ).getDpdTableMapping();
        String returnString = null;

        // When SQLColumns found no mapping, returnString stays null and the empty-source error
        // below is thrown.
        if( mapping != null )
        {
            try
            {
                // The table name is quoted only when needed, using the connection's identifier
                // quote or a double quote. The SELECT is then passed through the same transform
                // that SQLExecDirect applies.
                String tableName = PEV_Utils.quoteIfNeeded( mapping.getPevCatalogTable().getName(),
                    m_connection.getIdentifierQuoteStringOrDoubleQuote() );
                // Example: a mapped table named Orders that needs no quoting gives SELECT * FROM
                // Orders before the connection's transform runs on it.
                String sql = "SELECT * FROM " + tableName;

                // Whatever the transform returns becomes the result, and a null from it is caught
                // by the same empty-source check as a missing mapping.
                returnString = m_connection.transformStatement( sql );
            }
            catch( SQLParserException ex )
            {
                // Parser failures are wrapped as HY000 errors and thrown; SQLExecDirect and
                // SQLPrepare instead store the same failures through setStatus and return a code.
                throw new OdbcException( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000", ex ) );
            }
            catch( SQLParserInternalException ex )
            {
                throw new OdbcException( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000", ex ) );
            }
        }

        // This one check covers both a missing mapping and a null transform result, so both give
        // the same empty-source message.
        if( returnString == null )
        {
            throw new OdbcException( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000",
                J_Messages.getString( "empty.dpd.source.string" ) ) ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        LOGGER.debug( "Select string: [" + returnString + ']' );
        return returnString;
    }

    /**
     * Appends one row describing a column to the result set created by SQLColumns, turning the
     * ODBC concise type code into both a JDBC type number and a type name. Callers invoke it once
     * per column after SQLColumns; rows build up until another catalog call replaces the result
     * set. The table name comes from the argument, not from the stored mapping, so it is the
     * caller's job to keep the two consistent.
     */
    public short addColumnEntry( J_SQLSTRING pTableName,
        J_SQLUSMALLINT columnNumber,
        J_SQLSTRING pColumnName,
        J_SQLSMALLINT_PTR pNameLength,
        J_SQLSMALLINT_PTR pDataType,
        J_SQLUINTEGER_PTR pColumnSize,
        J_SQLSMALLINT_PTR pDecimalDigits,
        J_SQLSMALLINT_PTR pNullable ) throws OdbcException
    {
        LOGGER.debug( "addColumnEntry" );
        LOGGER.debug( "  pTableName:     " + pTableName );
        LOGGER.debug( "  columnNumber:   " + columnNumber );
        LOGGER.debug( "  pColumnName:    " + pColumnName );
        LOGGER.debug( "  pNameLength:    " + pNameLength );
        LOGGER.debug( "  pDataType:      " + pDataType );
        LOGGER.debug( "  pColumnSize:    " + pColumnSize );
        LOGGER.debug( "  pDecimalDigits: " + pDecimalDigits );
        LOGGER.debug( "  pNullable:      " + pNullable );

        // The code stays success unless adding the row throws.
        short retcode = SQL_Constants.SQL_SUCCESS;

        // Rows can be added only to a ColumnsResultSet, so SQLColumns must run first. A wrong or
        // missing result set throws instead of setting a status.
        if( m_localResultSet == null || ( !( m_localResultSet instanceof ColumnsResultSet ) ) )
        {
            throw new OdbcException( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000",
                J_Messages.getString( "add.column.entry.call.prereq" ) ) ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        try
        {
            String isNullable;

            // The ODBC nullability code is mapped to the IS_NULLABLE text. 0 gives "NO", 1 gives
            // "YES", and anything else (such as unknown) gives an empty string.
            switch( pNullable.shortValue() )
            {
                case SQL_Constants.SQL_NO_NULLS:
                {
                    isNullable = "NO"; //$NON-NLS-1$
                    break;
                }

                case SQL_Constants.SQL_NULLABLE:
                {
                    isNullable = "YES"; //$NON-NLS-1$
                    break;
                }

                default:
                {
                    isNullable = ""; //$NON-NLS-1$
                    break;
                }
            }

            // The catalog is always empty and the schema is always the fixed name, so these rows
            // agree with the filters used in SQLColumns. The column name is also used as the
            // remarks text.
            ColumnsResultSetRow row = new ColumnsResultSetRow( "", //$NON-NLS-1$
                "SPSS_PEV", //$NON-NLS-1$
                pTableName.toString(),
                pColumnName.toString(),
                OdbcUtils.odbc2jdbcDataType( pDataType.shortValue() ),
                OdbcUtils.odbcConciseType2str( pDataType.shortValue() ),
                pColumnSize.intValue(),
                pNameLength.shortValue(),
                pDecimalDigits.shortValue(),
                (short) 0,
                pNullable.shortValue(),
                pColumnName.toString(),
                "", //$NON-NLS-1$
                0,
                columnNumber.valueOf(),
                isNullable );

            // Each row is appended after those from earlier calls, so calling this in column order
            // gives a listing in that order.
            m_localResultSet.addRow( row );
        }
        catch( SQLException ex )
        {
            // A failure to add the row becomes a status return of -1, not an exception, unlike the
            // precondition check above.
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, ex ) );
        }

        return retcode;
    }

    /**
     * The binding lives only in the current ARD; getBoundRow later walks that descriptor to decide
     * which columns to read, and the return code is whatever bindColumn reports.
     */
    public short SQLBindCol( J_SQLUSMALLINT columnNumber,
        J_SQLSMALLINT targetType,
        J_SQLPOINTER targetValue,
        J_SQLLEN bufferLength,
        J_SQLLEN_PTR pStrLenOrInd )
    {
        LOGGER.debug( "SQLBindCol" );
        LOGGER.debug( "  columnNumber:    " + columnNumber );
        LOGGER.debug( "  targetType:      " + targetType );
        LOGGER.debug( "  targetValue:     " + targetValue );
        LOGGER.debug( "  bufferLength:    " + bufferLength );
        LOGGER.debug( "  pStrLenOrInd:    " + pStrLenOrInd );

        return m_currentARDescriptor.bindColumn( columnNumber,
            targetType,
            targetValue,
            bufferLength,
            pStrLenOrInd );
    }

    /**
     * An input parameter is split across two descriptors under the same parameter number: the
     * application side, meaning C type, buffer, buffer size and length pointer, goes to the APD,
     * and the SQL side, meaning SQL type, column size and scale, goes to the IPD. Any other
     * parameter type binds nothing and returns the result of setStatus with a success-with-info
     * HY000 status.
     */
    public short SQLBindParameter( J_SQLUSMALLINT ipar,
        J_SQLSMALLINT fParamType,
        J_SQLSMALLINT fCType,
        J_SQLSMALLINT fSqlType,
        J_SQLULEN cbColDef,
        J_SQLSMALLINT ibScale,
        J_SQLPOINTER rgbValue,
        J_SQLLEN cbValueMax,
        J_SQLLEN_PTR pcbValue )
    {
        LOGGER.debug( "SQLBindParameter" );
        LOGGER.debug( "  ipar:       " + ipar );
        LOGGER.debug( "  fParamType: " + fParamType );
        LOGGER.debug( "  fCType:     " + fCType );
        LOGGER.debug( "  fSqlType:   " + fSqlType );
        LOGGER.debug( "  cbColDef:   " + cbColDef );
        LOGGER.debug( "  ibScale:    " + ibScale );
        LOGGER.debug( "  rgbValue:   " + rgbValue );
        LOGGER.debug( "  cbValueMax: " + cbValueMax );
        LOGGER.debug( "  pcbValue:   " + pcbValue );

        short retcode = SQL_Constants.SQL_SUCCESS;

        // Only input parameters are bound
        if( fParamType.valueOf() == SQL_Constants.SQL_PARAM_INPUT )
        {
            // Bind parameter
            m_currentAPDescriptor.bindAppParameter( ipar, fCType, rgbValue, cbValueMax, pcbValue );
            // Both calls use ipar, so the two halves of one parameter sit at the same record
            // number in each descriptor, and SQL_RESET_PARAMS in SQLFreeStmt clears only the APD
            // half.
            m_currentIPDescriptor.bindImpParameter( ipar, fSqlType, cbColDef, ibScale );
        }
        else
        {
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_SUCCESS_WITH_INFO,
                "HY000", J_Messages.getString( "prepared.statement.limitation" ) ) ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return retcode;
    }

    public short SQLBulkOperations( J_SQLSMALLINT operation )
    {
        LOGGER.debug( "SQLBulkOperations" );
        LOGGER.debug( "  operation:       " + operation );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLCancel()
    {
        LOGGER.debug( "SQLCancel" );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Only the cursor is closed; the result set object and the IRD metadata from the last catalog
     * call stay in place, so describe calls still answer after a close.
     */
    public short SQLCloseCursor()
    {
        LOGGER.debug( "SQLCloseCursor" );

        // Closing with no result set is a no-op that succeeds.
        if( m_localResultSet != null )
        {
            m_localResultSet.closeCursor();
        }

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Column attributes use the ODBC 3 field identifiers and come from the current IRD, which the
     * most recent catalog call loaded; SQLNumResultCols uses this same path with column 0 to read
     * the column count.
     */
    public short SQLColAttribute( J_SQLUSMALLINT columnNumber,
        J_SQLUSMALLINT fieldIdentifier,
        J_SQLPOINTER characterAttribute,
        J_SQLSMALLINT bufferLength,
        J_SQLSMALLINT_PTR pStringLength,
        J_SQLLEN_PTR numericAttribute )
    {
        LOGGER.debug( "SQLColAttribute" );
        LOGGER.debug( "  columnNumber:       " + columnNumber );
        LOGGER.debug( "  fieldIdentifier:    " + fieldIdentifier );
        LOGGER.debug( "  characterAttribute: " + characterAttribute );
        LOGGER.debug( "  bufferLength:       " + bufferLength );
        LOGGER.debug( "  pStringLength:      " + pStringLength );
        LOGGER.debug( "  numericAttribute:   " + numericAttribute );

        return m_currentIRDescriptor.colAttribute( columnNumber,
            fieldIdentifier,
            characterAttribute,
            bufferLength,
            pStringLength,
            numericAttribute );
    }

    /**
     * The older SQL_COLUMN_* attribute codes go through colAttributes on the current IRD, and
     * SQLDescribeCol gets all of its answers through this same descriptor method.
     */
    public short SQLColAttributes( J_SQLUSMALLINT iCol,
        J_SQLUSMALLINT fDescType,
        J_SQLPOINTER rgbDesc,
        J_SQLSMALLINT cbDescMax,
        J_SQLSMALLINT_PTR pcbDesc,
        J_SQLLEN_PTR ppfDesc )
    {
        LOGGER.debug( "SQLColAttributes" );
        LOGGER.debug( "  iCol:      " + iCol );
        LOGGER.debug( "  fDescType: " + fDescType );
        LOGGER.debug( "  rgbDesc:   " + rgbDesc );
        LOGGER.debug( "  cbDescMax: " + cbDescMax );
        LOGGER.debug( "  pcbDesc:   " + pcbDesc );
        LOGGER.debug( "  ppfDesc:   " + ppfDesc );

        return m_currentIRDescriptor.colAttributes( iCol, fDescType, rgbDesc, cbDescMax, pcbDesc, ppfDesc );
    }

    /**
     * Prepares a column listing: it creates the columns result set, picks pattern or exact
     * matching from SQL_ATTR_METADATA_ID, and for each matching table stores a DPD table mapping
     * on that result set. It adds no rows itself, so a caller that fetches without calling
     * addColumnEntry sees an empty listing. Example: with the attribute never set, an empty
     * catalog, the fixed schema name and a table pattern that matches two tables, the result set
     * ends up holding the second table's mapping.
     */
    public short SQLColumns( J_SQLSTRING pCatalogName,
        J_SQLSMALLINT nameLength1,
        J_SQLSTRING pSchemaName,
        J_SQLSMALLINT nameLength2,
        J_SQLSTRING pTableName,
        J_SQLSMALLINT nameLength3,
        J_SQLSTRING pColumnName,
        J_SQLSMALLINT nameLength4 )
    {
        LOGGER.debug( "SQLColumns" );
        LOGGER.debug( "  pCatalogName:    " + pCatalogName );
        LOGGER.debug( "  nameLength1:     " + nameLength1 );
        LOGGER.debug( "  pSchemaName:     " + pSchemaName );
        LOGGER.debug( "  nameLength2:     " + nameLength2 );
        LOGGER.debug( "  pTableName:      " + pTableName );
        LOGGER.debug( "  nameLength3:     " + nameLength3 );
        LOGGER.debug( "  pColumnName:     " + pColumnName );
        LOGGER.debug( "  nameLength4:     " + nameLength4 );

        short retcode = SQL_Constants.SQL_SUCCESS;
        // Pattern matching is the default and is used when the attribute was never set or holds
        // anything other than SQL_FALSE.
        boolean namesAreIdentifiers = true;

        // A fresh ColumnsResultSet replaces whatever was open. The IRD is reloaded from its
        // metadata so that column descriptions and counts match the new result set.
        m_localResultSet = new ColumnsResultSet();
        m_currentIRDescriptor.importMetaData( m_localResultSet.getMetaData() );

        // SQL_ATTR_METADATA_ID
        J_OdbcAttribute stmtAttribute = m_stmtAttrMap.get( new J_SQLINTEGER( SQL_Constants.SQL_ATTR_METADATA_ID ) );
        
        if( stmtAttribute != null )
        {
            if( stmtAttribute.getValue().intValue() == SQL_Constants.SQL_FALSE )
            {
                namesAreIdentifiers = false;
            }
        }

        LOGGER.debug( "namesAreIdentifiers: " + namesAreIdentifiers );

        boolean catalogMatched;
        boolean schemaMatched;
        
        if( namesAreIdentifiers )
        {
            // In pattern mode, the catalog is checked against the empty catalog and the schema
            // against the fixed schema name. Both must match, or no table is considered.
            catalogMatched = J_DbUtils.checkCatalogFilter( "", pCatalogName.toString() ); //$NON-NLS-1$
            schemaMatched = J_DbUtils.checkSchemaFilter( "SPSS_PEV", pSchemaName.toString() ); //$NON-NLS-1$
        }
        else
        {
            // In exact mode, plain string equality is used. A case difference or surrounding
            // quotes makes the match fail.
            catalogMatched = "".equals( pCatalogName.toString() ); //$NON-NLS-1$
            schemaMatched = "SPSS_PEV".equals( pSchemaName.toString() ); //$NON-NLS-1$
        }

        // If either filter fails, no table is looked at, no mapping is stored, and the call still
        // returns success with an empty result set.
        if( catalogMatched && schemaMatched )         
        {
            try
            {
                // Each matching table is looked up in the data provider definition. The mapping
                // that is found is stored on the result set, and each later match replaces the one
                // before. Rows are not added here; addColumnEntry adds them afterwards.
                List<AvTable> avTables = PEV_Utils.getAvTables( m_connection.getApplicationView() );

                for( AvTable avTable : avTables )
                {
                    // Only the catalog table name is matched; the description is just logged here,
                    // while SQLTables also uses it as the row's remarks.
                    String tableName = avTable.getPevCatalogTable().getName();
                    String tableDescription = avTable.getDescription();

                    LOGGER.debug( "  Table [" + tableName + "]: " + tableDescription ); //$NON-NLS-1$ //$NON-NLS-2$

                    boolean tableNameMatched;

                    if( namesAreIdentifiers )
                    {
                        // The actual table name goes first and the caller's pattern second, the
                        // same argument order SQLTables uses.
                        tableNameMatched = J_DbUtils.checkTableNameFilter( tableName, pTableName.toString() );
                    }
                    else
                    {
                        // Exact mode uses String.equals, so the table name has to match character
                        // for character, including case.
                        tableNameMatched = tableName.equals( pTableName.toString() );
                    }
                    
                    if( tableNameMatched )
                    {
                        LOGGER.debug( "  Table [" + tableName + "] added to result set" ); //$NON-NLS-1$ //$NON-NLS-2$

                        try
                        {
                            // The lookup uses the caller's catalog and schema arguments and the
                            // matched table name. An SQLException here is recorded as a status,
                            // and the loop goes on to the next table.
                            DpdTableMapping dpdTableMapping = 
                                PEV_Utils.getDpdTableMapping( m_connection.getDataProviderDefinition(), 
                                    pCatalogName.toString(), pSchemaName.toString(), tableName );
                            ( (ColumnsResultSet) m_localResultSet ).setDpdTableMapping( dpdTableMapping );
                        }
                        catch( SQLException ex )
                        {
                            // Because retcode is written only on failure, the status left at the
                            // end comes from the last failing lookup, and a later success does not
                            // set it back to 0.
                            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000", ex ) );
                        }
                    }
                    else
                    {
                        LOGGER.debug( "  Table [" + tableName + "] did not match patterns" ); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
            catch( SQLException ex )
            {
                // This outer catch covers failures outside the per-table lookup, for example from
                // getAvTables, and such a failure ends the scan at that point.
                retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, ex ) );
            }
        }
        else
        {
            LOGGER.debug( "  Catalog or schema did not match patterns" ); //$NON-NLS-1$
        }

        return retcode;
    }

    /**
     * Answers from the current IRD by querying it five times through colAttributes, one older
     * SQL_COLUMN_* code for each output. Example: for column 2 it reads SQL_COLUMN_NAME from the
     * character buffer and then SQL_COLUMN_TYPE, SQL_COLUMN_LENGTH, SQL_COLUMN_SCALE and
     * SQL_COLUMN_NULLABLE from the numeric buffer, each copied into its own output pointer. The
     * caller's bufferLength is only logged; the name is passed to pColumnName whole.
     */
    public short SQLDescribeCol( J_SQLUSMALLINT columnNumber,
        J_SQLSTRING pColumnName,
        J_SQLSMALLINT bufferLength,
        J_SQLSMALLINT_PTR pNameLength,
        J_SQLSMALLINT_PTR pDataType,
        J_SQLULEN_PTR pColumnSize,
        J_SQLSMALLINT_PTR pDecimalDigits,
        J_SQLSMALLINT_PTR pNullable )
    {
        LOGGER.debug( "SQLDescribeCol" );
        LOGGER.debug( "  columnNumber:    " + columnNumber );
        LOGGER.debug( "  pColumnName:     " + pColumnName );
        LOGGER.debug( "  bufferLength:    " + bufferLength );
        LOGGER.debug( "  pNameLength:     " + pNameLength );
        LOGGER.debug( "  pDataType:       " + pDataType );
        LOGGER.debug( "  pColumnSize:     " + pColumnSize );
        LOGGER.debug( "  pDecimalDigits:  " + pDecimalDigits );
        LOGGER.debug( "  pNullable:       " + pNullable );

        short retcode = SQL_Constants.SQL_SUCCESS;
        // Without a current result set there is nothing to describe, so an HY000 status is set and
        // nothing is written.
        if( m_localResultSet != null )
        {
            // A single set of scratch buffers is reused for every attribute query below. Each
            // value is read straight after its own query, before the next query overwrites it.
            J_SQLPOINTER characterAttribute = new J_SQLPOINTER( 0L );
            J_SQLSMALLINT maxLength = new J_SQLSMALLINT( 0 );
            J_SQLSMALLINT_PTR length = new J_SQLSMALLINT_PTR( 0L, (short) 0 );
            J_SQLLEN_PTR numericAttribute = new J_SQLLEN_PTR( 0L, 0L );

            // SQL_COLUMN_NAME
            m_currentIRDescriptor.colAttributes( columnNumber,
                new J_SQLUSMALLINT( SQL_Constants.SQL_COLUMN_NAME ),
                characterAttribute,
                maxLength,
                length,
                numericAttribute );
            // The name is the only value taken from the character buffer; the other four outputs
            // all come from the numeric buffer.
            pColumnName.set( characterAttribute.toString() );
            LOGGER.debug( " -pColumnName:     " + pColumnName );

            // SQL_COLUMN_TYPE
            m_currentIRDescriptor.colAttributes( columnNumber,
                new J_SQLUSMALLINT( SQL_Constants.SQL_COLUMN_TYPE ),
                characterAttribute,
                maxLength,
                length,
                numericAttribute );
            pDataType.set( numericAttribute.intValue() );
            LOGGER.debug( " -pDataType:       " + pDataType );

            // SQL_COLUMN_LENGTH
            m_currentIRDescriptor.colAttributes( columnNumber,
                new J_SQLUSMALLINT( SQL_Constants.SQL_COLUMN_LENGTH ),
                characterAttribute,
                maxLength,
                length,
                numericAttribute );
            // The column size reported is the SQL_COLUMN_LENGTH attribute, not a precision
            // attribute.
            pColumnSize.set( numericAttribute.intValue() );
            LOGGER.debug( " -pColumnSize:     " + pColumnSize );

            // SQL_COLUMN_SCALE
            m_currentIRDescriptor.colAttributes( columnNumber,
                new J_SQLUSMALLINT( SQL_Constants.SQL_COLUMN_SCALE ),
                characterAttribute,
                maxLength,
                length,
                numericAttribute );
            pDecimalDigits.set( numericAttribute.intValue() );
            LOGGER.debug( " -pDecimalDigits:  " + pDecimalDigits );

            // SQL_COLUMN_NULLABLE
            m_currentIRDescriptor.colAttributes( columnNumber,
                new J_SQLUSMALLINT( SQL_Constants.SQL_COLUMN_NULLABLE ),
                characterAttribute,
                maxLength,
                length,
                numericAttribute );
            pNullable.set( numericAttribute.intValue() );
            LOGGER.debug( " -pNullable:       " + pNullable );
        }
        else
        {
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000",
                J_Messages.getString( "bad.result.set" ) ) ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return retcode;
    }

    public short SQLDescribeParam( J_SQLUSMALLINT ipar,
        J_SQLSMALLINT_PTR pfSqlType,
        J_SQLULEN_PTR pcbParamDef,
        J_SQLSMALLINT_PTR pibScale,
        J_SQLSMALLINT_PTR pfNullable )
    {
        LOGGER.debug( "SQLDescribeParam" );
        LOGGER.debug( "  ipar:        " + ipar );
        LOGGER.debug( "  pfSqlType:   " + pfSqlType );
        LOGGER.debug( "  pcbParamDef: " + pcbParamDef );
        LOGGER.debug( "  pibScale:    " + pibScale );
        LOGGER.debug( "  pfNullable:  " + pfNullable );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Nothing is executed here: the text is only rewritten through the connection and handed back
     * to the caller in the same buffer, and no result set is created or replaced.
     */
    public short SQLExecDirect( J_PEV_TYPE_STRING pStatementText, J_PEV_TYPE_INTEGER textLength )
    {
        LOGGER.debug( "SQLExecDirect" );
        LOGGER.debug( "  pStatementText:  " + pStatementText );
        LOGGER.debug( "  textLength:      " + textLength );

        short retcode = SQL_Constants.SQL_SUCCESS;

        try
        {
            // The statement text is rewritten by the connection, and both the buffer and the
            // length are overwritten with the result. For example, a 40-character query that
            // transforms to 55 characters leaves textLength at 55. A parse failure leaves the
            // inputs unchanged and returns -1.
            String transformed = m_connection.transformStatement( pStatementText.toString() );
            pStatementText.set( transformed );
            textLength.set( transformed.length() );

            LOGGER.debug( "transformed: " + transformed );
        }
        catch( SQLParserException ex )
        {
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000", ex ) );
        }
        catch( SQLParserInternalException ex )
        {
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000", ex ) );
        }

        return retcode;
    }

    public short SQLExecute()
    {
        LOGGER.debug( "SQLExecute" );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLExtendedFetch( J_SQLUSMALLINT fFetchType,
        J_SQLLEN irow,
        J_SQLULEN_PTR pcrow,
        J_SQLUSMALLINT_PTR rgfRowStatus )
    {
        LOGGER.debug( "SQLExtendedFetch" );
        LOGGER.debug( "  fFetchType:   " + fFetchType );
        LOGGER.debug( "  irow:         " + irow );
        LOGGER.debug( "  pcrow:        " + pcrow );
        LOGGER.debug( "  rgfRowStatus: " + rgfRowStatus );

        // The extended fetch is forwarded as a scroll fetch. Only the orientation and offset are
        // used; pcrow and rgfRowStatus are not written.
        return SQLFetchScroll( new J_SQLSMALLINT( fFetchType ), new J_SQLLEN( irow ) );
    }

    /**
     * Moves one row forward in the local result set. Example: on a result set with two rows, three
     * calls return 0, 0 and then 100, since the third call leaves the cursor after the last row.
     */
    public short SQLFetch()
    {
        LOGGER.debug( "SQLFetch" );

        short retcode = SQL_Constants.SQL_SUCCESS;

        try
        {
            LOGGER.debug( "GetRowCount:   " + m_localResultSet.getRowCount() );
            LOGGER.debug( "isBeforeFirst: " + m_localResultSet.isBeforeFirst() );
            LOGGER.debug( "isFirst:       " + m_localResultSet.isFirst() );
            LOGGER.debug( "isLast:        " + m_localResultSet.isLast() );
            LOGGER.debug( "isAfterLast:   " + m_localResultSet.isAfterLast() );

            // Advancing first and then testing isAfterLast means an empty result set, or stepping
            // past the last row, reports 100 (SQL_NO_DATA) rather than success. The flag checks
            // above only log and do not change the cursor position.
            m_localResultSet.next();

            if( m_localResultSet.isAfterLast() )
            {
                retcode = SQL_Constants.SQL_NO_DATA;
            }
        }
        catch( SQLException ex )
        {
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, ex ) );
        }

        return retcode;
    }

    /**
     * Translates each ODBC fetch orientation into the matching cursor move on the local result set
     * and then turns a position outside the rows into 100. Example: if SQL_FETCH_ABSOLUTE with
     * offset 5 on a three-row set leaves the cursor after the last row, the call returns 100,
     * while a move that lands on a row returns 0.
     */
    public short SQLFetchScroll( J_SQLSMALLINT fetchOrientation, J_SQLLEN fetchOffset )
    {
        LOGGER.debug( "SQLFetchScroll" );
        LOGGER.debug( "  fetchOrientation: " + fetchOrientation );
        LOGGER.debug( "  fetchOffset:      " + fetchOffset );

        short retcode = SQL_Constants.SQL_SUCCESS;

        try
        {
            switch( fetchOrientation.valueOf() )
            {
                case SQL_Constants.SQL_FETCH_NEXT:
                {
                    m_localResultSet.next();
                    break;
                }

                case SQL_Constants.SQL_FETCH_FIRST:
                {
                    m_localResultSet.first();
                    break;
                }

                case SQL_Constants.SQL_FETCH_LAST:
                {
                    m_localResultSet.last();
                    break;
                }

                case SQL_Constants.SQL_FETCH_PRIOR:
                {
                    m_localResultSet.previous();
                    break;
                }

                case SQL_Constants.SQL_FETCH_ABSOLUTE:
                {
                    // The same fetchOffset serves both the absolute and the relative move; every
                    // other orientation ignores it.
                    m_localResultSet.absolute( fetchOffset.valueOf() );
                    break;
                }

                case SQL_Constants.SQL_FETCH_RELATIVE:
                {
                    m_localResultSet.relative( fetchOffset.valueOf() );
                    break;
                }

                // We don't support position or bookmark
                case SQL_Constants.SQL_FETCH_RESUME:
                // These two leave the cursor where it was, so the result only reflects whether the
                // current position is still on a row.
                case SQL_Constants.SQL_FETCH_BOOKMARK:
                {
                    break;
                }

                // An unknown orientation only logs. The position check below still decides between
                // 0 and 100.
                default:
                {
                    LOGGER.debug( "Unknown FetchOrientation: " + fetchOrientation ); //$NON-NLS-1$
                    break;
                }
            }

            // Both ends count as no data. This lets Prior from the first row (before-first) and
            // Next, Relative or Absolute past the end (after-last) all return 100. A row that is
            // still valid returns 0.
            if( m_localResultSet.isBeforeFirst() || m_localResultSet.isAfterLast() )
            {
                retcode = SQL_Constants.SQL_NO_DATA;
            }
        }
        catch( SQLException ex )
        {
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, ex ) );
        }

        return retcode;
    }

    /**
     * Freeing happens once per call; calling it again would free the same descriptors and remove
     * the statement a second time.
     */
    public short SQLFreeHandle()
    {
        LOGGER.debug( "SQLFreeHandle" );

        // Only the default (implicit) descriptors are freed. The statement then unregisters itself
        // from the connection that registered it in the constructor.
        m_defaultAPDescriptor.SQLFreeHandle();
        m_defaultIPDescriptor.SQLFreeHandle();
        m_defaultARDescriptor.SQLFreeHandle();
        m_defaultIRDescriptor.SQLFreeHandle();

        if( m_connection != null )
        {
            m_connection.removeStatement( this );
        }

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLFreeStmt( J_SQLUSMALLINT option )
    {
        LOGGER.debug( "SQLFreeStmt" );
        LOGGER.debug( "  option:          " + option );

        short retcode = SQL_Constants.SQL_SUCCESS;

        // The option codes are 0 = close the cursor, 1 = drop the statement, 2 = unbind the ARD
        // columns, and 3 = reset the APD parameters. Unknown codes only log and return 0.
        switch( option.valueOf() )
        {
            case SQL_Constants.SQL_CLOSE:
            {
                // Closing keeps the column bindings, so a later catalog call and fetch still fill
                // the same bound columns.
                retcode = SQLCloseCursor();
                break;
            }

            case SQL_Constants.SQL_DROP:
            {
                // Dropping goes through SQLFreeHandle, so the statement is removed from its
                // connection and should not be used afterwards.
                retcode = SQLFreeHandle();
                break;
            }

            case SQL_Constants.SQL_UNBIND:
            {
                // The current ARD is the descriptor getBoundRow reads, so clearing it changes
                // which columns later bound reads collect.
                m_currentARDescriptor.unbind();
                break;
            }

            case SQL_Constants.SQL_RESET_PARAMS:
            {
                // Only the APD is cleared; the IPD keeps the SQL type, size and scale that
                // SQLBindParameter stored for each parameter.
                m_currentAPDescriptor.unbind();
                break;
            }

            default:
            {
                LOGGER.debug( "Unknown option: " + option.valueOf() ); //$NON-NLS-1$
                break;
            }
        }

        return retcode;
    }

    public short SQLGetCursorName( J_SQLSTRING pCursorName,
        J_SQLSMALLINT bufferLength,
        J_SQLSMALLINT_PTR pNameLength )
    {
        LOGGER.debug( "SQLGetCursorName" );
        LOGGER.debug( "  pCursorName:     " + pCursorName );
        LOGGER.debug( "  bufferLength:    " + bufferLength );
        LOGGER.debug( "  pNameLength:     " + pNameLength );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLGetData( J_SQLUSMALLINT columnNumber,
        J_SQLSMALLINT targetType,
        J_SQLPOINTER targetValue,
        J_SQLLEN bufferLength,
        J_SQLLEN_PTR pStrLenOrInd )
    {
        LOGGER.debug( "SQLGetData" );
        LOGGER.debug( "  columnNumber:    " + columnNumber );
        LOGGER.debug( "  targetType:      " + targetType );
        LOGGER.debug( "  targetValue:     " + targetValue );
        LOGGER.debug( "  bufferLength:    " + bufferLength );
        LOGGER.debug( "  pStrLenOrInd:    " + pStrLenOrInd );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Returns exactly what SQLSetStmtAttr stored for this attribute id, the value object's
     * contents together with its recorded string length; no defaults are filled in for attributes
     * that were never set.
     */
    public short SQLGetStmtAttr( J_SQLINTEGER attribute,
        J_SQLPOINTER value,
        J_SQLINTEGER bufferLength,
        J_SQLINTEGER_PTR pStringLength )
    {
        LOGGER.debug( "SQLGetStmtAttr" );
        LOGGER.debug( "  attribute:       " + attribute );
        LOGGER.debug( "  value:           " + value );
        LOGGER.debug( "  bufferLength:    " + bufferLength );
        LOGGER.debug( "  pStringLength:   " + pStringLength );

        short retcode = SQL_Constants.SQL_SUCCESS;
        // Unknown attributes leave the output buffers untouched.
        J_OdbcAttribute stmtAttribute = m_stmtAttrMap.get( attribute );
        
        if( stmtAttribute != null )
        {
            // Both outputs are written together, so pStringLength has to be supplied whenever the
            // attribute exists.
            value.set( stmtAttribute.getValue() );
            pStringLength.set( stmtAttribute.getStringLength().valueOf() );
        }

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Mirror of SQLSetStmtOption: the stored value is written into the caller's pointer, with no
     * defaults for options never set.
     */
    public short SQLGetStmtOption( J_SQLUSMALLINT option, J_SQLPOINTER value )
    {
        LOGGER.debug( "SQLGetStmtOption" );
        LOGGER.debug( "  Option:          " + option );
        LOGGER.debug( "  Value:           " + value );

        short retcode = SQL_Constants.SQL_SUCCESS;
        // Options never set leave the value untouched.
        J_SQLULEN tempValue = m_stmtOptionMap.get( option );
        
        if( tempValue != null )
        {
            value.set( tempValue.valueOf() );
        }

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLGetTypeInfo( J_SQLSMALLINT dataType )
    {
        LOGGER.debug( "SQLGetTypeInfo" );
        LOGGER.debug( "  dataType:        " + dataType );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLMoreResults()
    {
        LOGGER.debug( "SQLMoreResults" );

        // Only one result set is ever produced, so there is never a further one.
        return SQL_Constants.SQL_NO_DATA;
    }

    public short SQLNumParams( J_SQLSMALLINT_PTR pcpar )
    {
        LOGGER.debug( "SQLNumParams" );
        LOGGER.debug( "  pcpar: " + pcpar );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * SQL_DESC_COUNT is a header field, so column 0 is passed and the character-side outputs are
     * throwaway objects; only the numeric result is used. The count therefore reflects whichever
     * catalog call last imported metadata into the IRD, for example the column layout of the
     * tables result set after SQLTables.
     */
    public short SQLNumResultCols( J_SQLSMALLINT_PTR pColumnCount )
    {
        LOGGER.debug( "SQLNumResultCols" );
        LOGGER.debug( "  pColumnCount:    " + pColumnCount );

        J_SQLLEN_PTR pColumns = new J_SQLLEN_PTR( 0L, 0L );

        // SQL_DESC_COUNT
        short retcode = m_currentIRDescriptor.colAttribute( new J_SQLUSMALLINT( 0 ),
            new J_SQLUSMALLINT( SQL_Constants.SQL_DESC_COUNT ),
            new J_SQLPOINTER( 0L, 0 ),
            new J_SQLSMALLINT( 0 ),
            new J_SQLSMALLINT_PTR( 0L, (short) 0 ),
            pColumns );

        // The count is copied out whatever code colAttribute returned, and that code becomes this
        // method's result.
        pColumnCount.set( pColumns.intValue() );

        return retcode;
    }

    public short SQLParamData( J_SQLPOINTER pValue )
    {
        LOGGER.debug( "SQLParamData" );
        LOGGER.debug( "  pValue:          " + pValue );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLParamOptions( J_SQLULEN crow, J_SQLULEN_PTR pirow )
    {
        LOGGER.debug( "SQLParamOptions" );
        LOGGER.debug( "  crow:  " + crow );
        LOGGER.debug( "  pirow: " + pirow );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * The rewritten text goes back only to the caller; the statement keeps no copy of it, and
     * nothing here changes the result set or the descriptors.
     */
    public short SQLPrepare( J_SQLSTRING pStatementText, J_SQLINTEGER textLength )
    {
        LOGGER.debug( "SQLPrepare" );
        LOGGER.debug( "  pStatementText:  " + pStatementText );
        LOGGER.debug( "  textLength:      " + textLength );

        short retcode = SQL_Constants.SQL_SUCCESS;
        try
        {
            // This is the same rewrite as in SQLExecDirect, applied at prepare time. The caller's
            // text and length are replaced in place.
            String transformed = m_connection.transformStatement( pStatementText.toString() );
            pStatementText.set( transformed );
            textLength.set( transformed.length() );

            LOGGER.debug( "transformed: " + transformed );
        }
        catch( SQLParserException ex )
        {
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000", ex ) );
        }
        catch( SQLParserInternalException ex )
        {
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000", ex ) );
        }

        return retcode;
    }

    public short SQLPutData( J_SQLPOINTER data, J_SQLLEN strLenOrInd )
    {
        LOGGER.debug( "SQLPutData" );
        LOGGER.debug( "  data:            " + data );
        LOGGER.debug( "  strLenOrInd:     " + strLenOrInd );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLRowCount( J_SQLLEN_PTR pRowCount )
    {
        LOGGER.debug( "SQLRowCount" );
        LOGGER.debug( "  pRowCount:       " + pRowCount );

        // We don't support this
        pRowCount.set( 0L );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLSetCursorName( J_SQLSTRING pCursorName, J_SQLSMALLINT nameLength )
    {
        LOGGER.debug( "SQLSetCursorName" );
        LOGGER.debug( "  pCursorName:     " + pCursorName );
        LOGGER.debug( "  nameLength:      " + nameLength );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLSetParam( J_SQLUSMALLINT parameterNumber,
        J_SQLSMALLINT valueType,
        J_SQLSMALLINT parameterType,
        J_SQLULEN lengthPrecision,
        J_SQLSMALLINT parameterScale,
        J_SQLPOINTER parameterValue,
        J_SQLLEN_PTR pStrLenOrInd )
    {
        LOGGER.debug( "SQLSetParam" );
        LOGGER.debug( "  parameterNumber: " + parameterNumber );
        LOGGER.debug( "  valueType:       " + valueType );
        LOGGER.debug( "  parameterType:   " + parameterType );
        LOGGER.debug( "  lengthPrecision: " + lengthPrecision );
        LOGGER.debug( "  parameterScale:  " + parameterScale );
        LOGGER.debug( "  parameterValue:  " + parameterValue );
        LOGGER.debug( "  pStrLenOrInd:    " + pStrLenOrInd );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLSetPos( J_SQLUINTEGER irow, J_SQLUSMALLINT fOption, J_SQLUSMALLINT fLock )
    {
        LOGGER.debug( "SQLSetPos" );
        LOGGER.debug( "  irow:    " + irow );
        LOGGER.debug( "  fOption: " + fOption );
        LOGGER.debug( "  fLock:   " + fLock );

        short retcode = SQL_Constants.SQL_SUCCESS;

        try
        {
            switch( fOption.valueOf() )
            {
                // Only absolute positioning (option 0) moves the cursor. Refresh, update, delete
                // and add are refused with HY000. Other option values fall through and return 0.
                case SQL_Constants.SQL_POSITION: // Absolute position
                {
                    // irow goes straight to absolute, and unlike SQLFetchScroll the position
                    // reached is not tested afterwards, so a move outside the rows still returns 0
                    // unless absolute throws.
                    m_localResultSet.absolute( irow.valueOf() );
                    break;
                }

                // We don't support these:
                case SQL_Constants.SQL_REFRESH:
                case SQL_Constants.SQL_UPDATE:
                case SQL_Constants.SQL_DELETE:
                case SQL_Constants.SQL_ADD:
                {
                    // These four options leave the cursor where it was and only record the HY000
                    // status.
                    retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, "HY000", //$NON-NLS-1$
                        J_Messages.getString( "sql.set.pos.limitation" ) ) ); //$NON-NLS-1$
                    break;
                }
            }
        }
        catch( SQLException ex )
        {
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, ex ) );
        }

        return retcode;
    }

    public short SQLSetScrollOptions( J_SQLUSMALLINT fConcurrency,
        J_SQLLEN crowKeyset,
        J_SQLUSMALLINT crowRowset )
    {
        LOGGER.debug( "SQLSetScrollOptions" );
        LOGGER.debug( "  fConcurrency: " + fConcurrency );
        LOGGER.debug( "  crowKeyset:   " + crowKeyset );
        LOGGER.debug( "  crowRowset:   " + crowRowset );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLSetStmtAttr( J_SQLINTEGER attribute,
        J_SQLPOINTER value,
        J_SQLINTEGER stringLength )
    {
        LOGGER.debug( "SQLSetStmtAttr" );
        LOGGER.debug( "  attribute:       " + attribute );
        LOGGER.debug( "  value:           " + value );
        LOGGER.debug( "  stringLength:    " + stringLength );

        // A later set for the same attribute replaces the earlier entry. This map is what the
        // metadata calls consult for SQL_ATTR_METADATA_ID.
        m_stmtAttrMap.put( attribute, new J_OdbcAttribute( value, stringLength ) );

        return SQL_Constants.SQL_SUCCESS;
    }

    public short SQLSetStmtOption( J_SQLUSMALLINT option, J_SQLULEN value )
    {
        LOGGER.debug( "SQLSetStmtOption" );
        LOGGER.debug( "  option:          " + option );
        LOGGER.debug( "  value:           " + value );

        // Options are kept only so that SQLGetStmtOption can return them. Setting the same option
        // again overwrites the earlier value.
        m_stmtOptionMap.put( option, value );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Every argument, including identifierType, scope and nullable, is only logged, and no rows
     * are added by this code; callers get the special-columns layout through the IRD and whatever
     * rows the new result set starts with.
     */
    public short SQLSpecialColumns( J_SQLUSMALLINT identifierType,
        J_SQLSTRING pCatalogName,
        J_SQLSMALLINT nameLength1,
        J_SQLSTRING pSchemaName,
        J_SQLSMALLINT nameLength2,
        J_SQLSTRING pTableName,
        J_SQLSMALLINT nameLength3,
        J_SQLUSMALLINT scope,
        J_SQLUSMALLINT nullable )
    {
        LOGGER.debug( "SQLSpecialColumns" );
        LOGGER.debug( "  IdentifierType:  " + identifierType );
        LOGGER.debug( "  pCatalogName:    " + pCatalogName );
        LOGGER.debug( "  nameLength1:     " + nameLength1 );
        LOGGER.debug( "  pSchemaName:     " + pSchemaName );
        LOGGER.debug( "  nameLength2:     " + nameLength2 );
        LOGGER.debug( "  pTableName:      " + pTableName );
        LOGGER.debug( "  nameLength3:     " + nameLength3 );
        LOGGER.debug( "  Scope:           " + scope );
        LOGGER.debug( "  nullable:        " + nullable );

        // Wipe out the current result set and create
        // a new one for SQLSpecialColumns

        m_localResultSet = new SpecialColumnsResultSet();
        
        // Reimport the MetaData (pseudo prepare)
        m_currentIRDescriptor.importMetaData( m_localResultSet.getMetaData() );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * The uniqueness and reserved arguments are only logged, like the name filters.
     */
    public short SQLStatistics( J_SQLSTRING pCatalogName,
        J_SQLSMALLINT nameLength1,
        J_SQLSTRING pSchemaName,
        J_SQLSMALLINT nameLength2,
        J_SQLSTRING pTableName,
        J_SQLSMALLINT nameLength3,
        J_SQLUSMALLINT unique,
        J_SQLUSMALLINT reserved )
    {
        LOGGER.debug( "SQLStatistics" );
        LOGGER.debug( "  pCatalogName:    " + pCatalogName );
        LOGGER.debug( "  nameLength1:     " + nameLength1 );
        LOGGER.debug( "  pSchemaName:     " + pSchemaName );
        LOGGER.debug( "  nameLength2:     " + nameLength2 );
        LOGGER.debug( "  pTableName:      " + pTableName );
        LOGGER.debug( "  nameLength3:     " + nameLength3 );
        LOGGER.debug( "  unique:          " + unique );
        LOGGER.debug( "  reserved:        " + reserved );

        LOGGER.debug( "Building local SQLStatistics result set" ); //$NON-NLS-1$

        // This result set has no rows; only its metadata is imported into the IRD.
        m_localResultSet = new StatisticsResultSet();
        m_currentIRDescriptor.importMetaData( m_localResultSet.getMetaData() );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Fills a tables result set in one of two ways: three enumeration shortcuts that each give one
     * placeholder row, or a scan of the application view's tables filtered by catalog, schema,
     * name and type. Each table that passes gets a row with an empty catalog, the fixed schema
     * name, its name, the TABLE type and its description as remarks. Example: in pattern mode, an
     * empty catalog, the fixed schema, the table pattern ORD% and the type argument 'TABLE' send
     * each table name through checkTableNameFilter and the type list [TABLE] through
     * checkTableType.
     */
    public short SQLTables( J_SQLSTRING pCatalogName,
        J_SQLSMALLINT nameLength1,
        J_SQLSTRING pSchemaName,
        J_SQLSMALLINT nameLength2,
        J_SQLSTRING pTableName,
        J_SQLSMALLINT nameLength3,
        J_SQLSTRING pTableType,
        J_SQLSMALLINT nameLength4 )
    {
        LOGGER.debug( "SQLTables" );
        LOGGER.debug( "  pCatalogName:    " + pCatalogName );
        LOGGER.debug( "  nameLength1:     " + nameLength1 );
        LOGGER.debug( "  pSchemaName:     " + pSchemaName );
        LOGGER.debug( "  nameLength2:     " + nameLength2 );
        LOGGER.debug( "  pTableName:      " + pTableName );
        LOGGER.debug( "  nameLength3:     " + nameLength3 );
        LOGGER.debug( "  pTableType:      " + pTableType );
        LOGGER.debug( "  nameLength4:     " + nameLength4 );

        short retcode = SQL_Constants.SQL_SUCCESS;
        boolean namesAreIdentifiers = true;

        LOGGER.debug( "Building local SQLTables result set" ); //$NON-NLS-1$

        // The result set is replaced before any matching, so a failure later in the call still
        // leaves this new tables result set, with any rows added so far, as the current one.
        m_localResultSet = new TablesResultSet();
        m_currentIRDescriptor.importMetaData( m_localResultSet.getMetaData() );

        // SQL_ATTR_METADATA_ID
        J_OdbcAttribute stmtAttribute = m_stmtAttrMap.get( new J_SQLINTEGER( SQL_Constants.SQL_ATTR_METADATA_ID ) );
        
        if( stmtAttribute != null )
        {
            // Only an explicit value of 0 switches to exact matching. Any other stored value keeps
            // the pattern matching done through J_DbUtils.
            if( stmtAttribute.getValue().intValue() == SQL_Constants.SQL_FALSE )
            {
                namesAreIdentifiers = false;
            }
        }

        LOGGER.debug( "namesAreIdentifiers: " + namesAreIdentifiers );

        try
        {
            // The three special cases follow the catalog/schema/type enumeration convention. Each
            // one needs exactly one argument to be "%" (compared ignoring case, after quotes are
            // stripped) and the other two to be empty. Each returns a single placeholder row
            // instead of a table listing. They apply only when names are treated as patterns.
            if( namesAreIdentifiers &&
                "%".equalsIgnoreCase( PEV_Utils.stripQuotes( pCatalogName.toString() ) ) && //$NON-NLS-1$
                PEV_Utils.stripQuotes( pSchemaName.toString() ).length() == 0 &&
                PEV_Utils.stripQuotes( pTableName.toString() ).length() == 0 )
            {
                // Return catalog information.
                m_localResultSet.addRow( new TablesResultSetRow( "", //$NON-NLS-1$
                    null,
                    null,
                    null,
                    null ) );
            }
            else if( namesAreIdentifiers &&
                PEV_Utils.stripQuotes( pCatalogName.toString() ).length() == 0 &&
                "%".equalsIgnoreCase( PEV_Utils.stripQuotes( pSchemaName.toString() ) ) && //$NON-NLS-1$
                PEV_Utils.stripQuotes( pTableName.toString() ).length() == 0 )
            {
                // Return schema information as zeroth rowset.
                m_localResultSet.addRow( new TablesResultSetRow( null,
                    "SPSS_PEV", //$NON-NLS-1$
                    null,
                    null,
                    null ) );
            }
            else if( namesAreIdentifiers &&
                PEV_Utils.stripQuotes( pCatalogName.toString() ).length() == 0 &&
                PEV_Utils.stripQuotes( pSchemaName.toString() ).length() == 0 &&
                "%".equalsIgnoreCase( PEV_Utils.stripQuotes( pTableName.toString() ) ) ) //$NON-NLS-1$
            {
                // Return table information as zeroth rowset.
                m_localResultSet.addRow( new TablesResultSetRow( null,
                    null,
                    null,
                    TableTypesEnum.TABLE.toString(),
                    null ) );
            }
            else
            {
                boolean catalogMatched;
                boolean schemaMatched;

                if( namesAreIdentifiers )
                {
                    catalogMatched = J_DbUtils.checkCatalogFilter( "", pCatalogName.toString() ); //$NON-NLS-1$
                    schemaMatched = J_DbUtils.checkSchemaFilter( "SPSS_PEV", pSchemaName.toString() ); //$NON-NLS-1$
                }
                else
                {
                    catalogMatched = "".equals( pCatalogName.toString() ); //$NON-NLS-1$
                    schemaMatched = "SPSS_PEV".equals( pSchemaName.toString() ); //$NON-NLS-1$
                }

                // If catalog or schema fails, the result set stays empty and the call returns
                // success.
                if( catalogMatched && schemaMatched )            
                {
                    // The table list comes from the same source SQLColumns uses, so both calls see
                    // the same tables.
                    List<AvTable> avTables = PEV_Utils.getAvTables( m_connection.getApplicationView() );

                    for( AvTable avTable : avTables )
                    {
                        String tableName = avTable.getPevCatalogTable().getName();
                        String tableDescription = avTable.getDescription();

                        LOGGER.debug( "  Table [" + tableName + "]: " + tableDescription ); //$NON-NLS-1$ //$NON-NLS-2$
                        
                        boolean tableNameMatched;
                        boolean tableTypeMatched;

                        if( namesAreIdentifiers )
                        {
                            tableNameMatched = J_DbUtils.checkTableNameFilter( tableName, pTableName.toString() );
                            
                            List<String> tableTypeList = new ArrayList<String>();
                            // The requested table types arrive as one comma-separated list. Each
                            // entry has its quotes stripped, and empty entries are dropped. For
                            // example, "'TABLE', 'VIEW'," becomes [TABLE, VIEW] before it is
                            // matched against TABLE.
                            String[] rawTableTypes = pTableType.toString().split( "," ); //$NON-NLS-1$
                            
                            for( String rawTableType : rawTableTypes )
                            {
                                String tableType = PEV_Utils.stripQuotes( rawTableType );
                                if( tableType != null && tableType.length() > 0 )
                                {
                                    tableTypeList.add( tableType );
                                }
                            }
                            
                            // TABLE is the only type these tables are given, and it is checked
                            // against the requested list; how checkTableType treats an empty array
                            // decides whether an empty type argument lets every table through.
                            tableTypeMatched = J_DbUtils.checkTableType( 
                                TableTypesEnum.TABLE.toString(), 
                                tableTypeList.toArray( new String[ tableTypeList.size() ] ) );
                        }
                        else
                        {
                            tableNameMatched = tableName.equals( pTableName.toString() );
                            // When names are identifiers, the type string is compared whole with
                            // TABLE. A list such as "TABLE,VIEW" therefore does not match here.
                            tableTypeMatched = TableTypesEnum.TABLE.toString().equals( pTableType.toString() );
                        }
                        
                        if( tableNameMatched && tableTypeMatched )
                        {
                            LOGGER.debug( "  Table [" + tableName + "] added to result set" ); //$NON-NLS-1$ //$NON-NLS-2$
                            // The catalog, schema and type in each row are the same fixed values
                            // the filters above were checked against, so a row can be looked up
                            // again with those values.
                            m_localResultSet.addRow( new TablesResultSetRow( "", //$NON-NLS-1$
                                "SPSS_PEV", //$NON-NLS-1$
                                tableName,
                                TableTypesEnum.TABLE.toString(),
                                tableDescription ) );
                        }
                        else
                        {
                            LOGGER.debug( "  Table [" + tableName + "] did not match patterns" ); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                }
                else
                {
                    LOGGER.debug( "  Catalog or schema did not match patterns" ); //$NON-NLS-1$
                }
            }
        }
        catch( SQLException ex )
        {
            // A failure from getAvTables, a filter or addRow becomes a status, and rows added
            // before it stay in the result set.
            retcode = setStatus( new SQL_Status( SQL_Constants.SQL_ERROR, ex ) );
        }

        return retcode;
    }

    /**
     * Like the other catalog calls that follow, every filter argument is only logged; the result
     * is a new privileges result set with no rows added here, whose column layout the IRD reports
     * to SQLNumResultCols and SQLDescribeCol.
     */
    public short SQLColumnPrivileges( J_SQLSTRING pszCatalogName,
        J_SQLSMALLINT cbCatalogName,
        J_SQLSTRING pszSchemaName,
        J_SQLSMALLINT cbSchemaName,
        J_SQLSTRING pszTableName,
        J_SQLSMALLINT cbTableName,
        J_SQLSTRING pszColumnName,
        J_SQLSMALLINT cbColumnName )
    {
        LOGGER.debug( "SQLColumnPrivileges" );
        LOGGER.debug( "  pszCatalogName: " + pszCatalogName );
        LOGGER.debug( "  cbCatalogName:  " + cbCatalogName );
        LOGGER.debug( "  pszSchemaName:  " + pszSchemaName );
        LOGGER.debug( "  cbSchemaName:   " + cbSchemaName );
        LOGGER.debug( "  pszTableName:   " + pszTableName );
        LOGGER.debug( "  cbTableName:    " + cbTableName );
        LOGGER.debug( "  pszColumnName:  " + pszColumnName );
        LOGGER.debug( "  cbColumnName:   " + cbColumnName );

        LOGGER.debug( "Building local SQLColumnPrivileges result set" ); //$NON-NLS-1$

        // Wipe out the current result set and create
        // a new one for SQLColumnPrivileges

        m_localResultSet = new ColumnPrivilegesResultSet();
        m_currentIRDescriptor.importMetaData( m_localResultSet.getMetaData() );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Six name arguments arrive, three for the primary-key table and three for the foreign-key
     * table, and none is used beyond logging.
     */
    public short SQLForeignKeys( J_SQLSTRING pszPkCatalogName,
        J_SQLSMALLINT cbPkCatalogName,
        J_SQLSTRING pszPkSchemaName,
        J_SQLSMALLINT cbPkSchemaName,
        J_SQLSTRING pszPkTableName,
        J_SQLSMALLINT cbPkTableName,
        J_SQLSTRING pszFkCatalogName,
        J_SQLSMALLINT cbFkCatalogName,
        J_SQLSTRING pszFkSchemaName,
        J_SQLSMALLINT cbFkSchemaName,
        J_SQLSTRING pszFkTableName,
        J_SQLSMALLINT cbFkTableName )
    {
        LOGGER.debug( "SQLForeignKeys" );
        LOGGER.debug( "  pszPkCatalogName: " + pszPkCatalogName );
        LOGGER.debug( "  cbPkCatalogName:  " + cbPkCatalogName );
        LOGGER.debug( "  pszPkSchemaName:  " + pszPkSchemaName );
        LOGGER.debug( "  cbPkSchemaName:   " + cbPkSchemaName );
        LOGGER.debug( "  pszPkTableName:   " + pszPkTableName );
        LOGGER.debug( "  cbPkTableName:    " + cbPkTableName );
        LOGGER.debug( "  pszFkCatalogName: " + pszFkCatalogName );
        LOGGER.debug( "  cbFkCatalogName:  " + cbFkCatalogName );
        LOGGER.debug( "  pszFkSchemaName:  " + pszFkSchemaName );
        LOGGER.debug( "  cbFkSchemaName:   " + cbFkSchemaName );
        LOGGER.debug( "  pszFkTableName:   " + pszFkTableName );
        LOGGER.debug( "  cbFkTableName:    " + cbFkTableName );

        LOGGER.debug( "Building local SQLForeignKeys result set" ); //$NON-NLS-1$

        // Wipe out the current result set and create a new empty one
        // for SQLForeignKeys

        m_localResultSet = new ForeignKeysResultSet();
        m_currentIRDescriptor.importMetaData( m_localResultSet.getMetaData() );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * The table named by the arguments is not looked up, so the keys listing has the same content
     * for any table.
     */
    public short SQLPrimaryKeys( J_SQLSTRING pszCatalogName,
        J_SQLSMALLINT cbCatalogName,
        J_SQLSTRING pszSchemaName,
        J_SQLSMALLINT cbSchemaName,
        J_SQLSTRING pszTableName,
        J_SQLSMALLINT cbTableName )
    {
        LOGGER.debug( "SQLPrimaryKeys" );
        LOGGER.debug( "  pszCatalogName: " + pszCatalogName );
        LOGGER.debug( "  cbCatalogName:  " + cbCatalogName );
        LOGGER.debug( "  pszSchemaName:  " + pszSchemaName );
        LOGGER.debug( "  cbSchemaName:   " + cbSchemaName );
        LOGGER.debug( "  pszTableName:   " + pszTableName );
        LOGGER.debug( "  cbTableName:    " + cbTableName );

        LOGGER.debug( "Building local SQLPrimaryKeys result set" ); //$NON-NLS-1$

        // Wipe out the current result set and create
        // a new one for SQLPrimaryKeys

        m_localResultSet = new PrimaryKeysResultSet();
        m_currentIRDescriptor.importMetaData( m_localResultSet.getMetaData() );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Neither the procedure pattern nor the column pattern is applied; only the result set and the
     * IRD layout change.
     */
    public short SQLProcedureColumns( J_SQLSTRING pszCatalogName,
        J_SQLSMALLINT cbCatalogName,
        J_SQLSTRING pszSchemaName,
        J_SQLSMALLINT cbSchemaName,
        J_SQLSTRING pszProcName,
        J_SQLSMALLINT cbProcName,
        J_SQLSTRING pszColumnName,
        J_SQLSMALLINT cbColumnName )
    {
        LOGGER.debug( "SQLProcedureColumns" );
        LOGGER.debug( "  pszCatalogName: " + pszCatalogName );
        LOGGER.debug( "  cbCatalogName:  " + cbCatalogName );
        LOGGER.debug( "  pszSchemaName:  " + pszSchemaName );
        LOGGER.debug( "  cbSchemaName:   " + cbSchemaName );
        LOGGER.debug( "  pszProcName:    " + pszProcName );
        LOGGER.debug( "  cbProcName:     " + cbProcName );
        LOGGER.debug( "  pszColumnName:  " + pszColumnName );
        LOGGER.debug( "  cbColumnName:   " + cbColumnName );

        LOGGER.debug( "Building local SQLProcedureColumns result set" ); //$NON-NLS-1$

        // Wipe out the current result set and create a new empty one
        // for SQLProcedureColumns

        m_localResultSet = new ProcedureColumnsResultSet();
        m_currentIRDescriptor.importMetaData( m_localResultSet.getMetaData() );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * The procedure name pattern is only logged, so the listing is the same for any filter.
     */
    public short SQLProcedures( J_SQLSTRING pszCatalogName,
        J_SQLSMALLINT cbCatalogName,
        J_SQLSTRING pszSchemaName,
        J_SQLSMALLINT cbSchemaName,
        J_SQLSTRING pszProcName,
        J_SQLSMALLINT cbProcName )
    {
        LOGGER.debug( "SQLProcedures" );
        LOGGER.debug( "  pszCatalogName: " + pszCatalogName );
        LOGGER.debug( "  cbCatalogName:  " + cbCatalogName );
        LOGGER.debug( "  pszSchemaName:  " + pszSchemaName );
        LOGGER.debug( "  cbSchemaName:   " + cbSchemaName );
        LOGGER.debug( "  pszProcName:    " + pszProcName );
        LOGGER.debug( "  cbProcName:     " + cbProcName );

        LOGGER.debug( "Building local SQLProcedures result set" ); //$NON-NLS-1$

        // Wipe out the current result set and create
        // a new one for SQLProcedures

        m_localResultSet = new ProceduresResultSet();
        m_currentIRDescriptor.importMetaData( m_localResultSet.getMetaData() );

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * The same replace-and-import sequence as the other catalog calls, which drops whatever rows
     * the previous result set held.
     */
    public short SQLTablePrivileges( J_SQLSTRING pszCatalogName,
        J_SQLSMALLINT cbCatalogName,
        J_SQLSTRING pszSchemaName,
        J_SQLSMALLINT cbSchemaName,
        J_SQLSTRING pszTableName,
        J_SQLSMALLINT cbTableName )
    {
        LOGGER.debug( "SQLTablePrivileges" );
        LOGGER.debug( "  pszCatalogName: " + pszCatalogName );
        LOGGER.debug( "  cbCatalogName:  " + cbCatalogName );
        LOGGER.debug( "  pszSchemaName:  " + pszSchemaName );
        LOGGER.debug( "  cbSchemaName:   " + cbSchemaName );
        LOGGER.debug( "  pszTableName:   " + pszTableName );
        LOGGER.debug( "  cbTableName:    " + cbTableName );

        LOGGER.debug( "Building local SQLTablePrivileges result set" ); //$NON-NLS-1$

        // Wipe out the current result set and create
        // a new one for SQLTablePrivileges

        m_localResultSet = new TablePrivilegesResultSet();
        m_currentIRDescriptor.importMetaData( m_localResultSet.getMetaData() );

        return SQL_Constants.SQL_SUCCESS;
    }
}
