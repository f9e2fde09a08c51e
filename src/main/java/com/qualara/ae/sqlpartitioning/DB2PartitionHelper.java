/*
 * Describes how to split a DB2 table into partitions for separate reads, using three strategies:
 * hash buckets over one column, row-number windows ordered by the primary key, and range
 * partitions read from the DB2 system catalog. Each partition type can render a standalone SELECT
 * string or add its filter to an existing SqlQuery. The scan methods use the connection held by
 * the superclass and its helpers for primary keys, columns and limit/offset windows. They return
 * null instead of a list when a strategy cannot be applied.
 */
package com.qualara.ae.sqlpartitioning;

import com.qualara.ae.sql.api.Column;
import com.qualara.ae.sql.api.Order;
import com.qualara.ae.sql.api.SqlFunction;
import com.qualara.ae.sql.api.SqlQuery;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.condition.BetweenCondition;
import com.qualara.ae.sql.condition.MatchCondition;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.expr.Expr;
import com.qualara.ae.sql.expr.IntegerExpr;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DB2PartitionHelper extends GenericPartitionHelper {

	private static final Logger log = LogManager.getLogger(DB2PartitionHelper.class);
	
	/**
	 * Package-private, so instances are created inside this package; the connection is kept by the
	 * superclass and read here as conn.
	 */
	DB2PartitionHelper(Connection conn) {
		super (conn);
	}
	
	public static class DB2HashPartition extends HashPartition {
		
		public DB2HashPartition(final String colName, int partitionNum, int numPartitions)  {
			super (colName, partitionNum, numPartitions);
		}
		
		public String getSimpleSelect(String schemaName, String tableName) {
            // With 4 partitions and partition number 2, the WHERE clause is
            // (MOD(DBMS_UTILITY.GET_HASH_VALUE(<quoted column>,0,1024),4)=2), so each row falls
            // into the bucket given by its hash modulo the partition count.
            return getSelectSql(schemaName, tableName) + " WHERE (MOD(DBMS_UTILITY.GET_HASH_VALUE(" + quote(getHashColumnName()) + ",0,1024)," + getNumPartitions() + ")=" + getPartitionNumber() + ")";
        }

        /**
         * Builds the same MOD-of-hash predicate as getSimpleSelect, but as an expression tree
         * added to the caller's query, which is changed in place and also returned.
         */
        public SqlQuery extendQuery(SqlQuery query) {
            final String columnName = getHashColumnName();
            // An anonymous Expr is used so the column is rendered as a bare quoted name, without
            // any table qualifier.
            final Expr col = new Expr() {
                public void toSql(SqlRenderContext context) {
                    // The column name is quoted here, the same as in getSimpleSelect.
                    context.append(quote(columnName));
                }
            };
            final SqlFunction func1 = new SqlFunction("DBMS_UTILITY.GET_HASH_VALUE", col, new IntegerExpr(0), new IntegerExpr(1024));
            final SqlFunction func2 = new SqlFunction("MOD", func1, new IntegerExpr(getNumPartitions()));
            query.addCondition(new MatchCondition(func2, "=",
                    new IntegerExpr(getPartitionNumber())));
            return query;
        }  
	}
	
	public static class DB2LimitOffsetPartition extends LimitOffsetPartition {
		
		public DB2LimitOffsetPartition(long limit, long offset, List<String> sortColumns, List<String> selectColumns) {
			super (limit, offset, sortColumns, selectColumns);
		}
		
		public String getSimpleSelect(String schemaName, String tableName) {
            // Without sort columns the row numbers would follow no fixed order, so no SELECT is
            // produced and the caller gets null.
            if (getSortColumns().size() == 0) {
                    if (log.isEnabled(Level.DEBUG))
                    	log.debug("There is no column to sort data by. This may cause invalid results due to an unsorted result set.");
                    return null;
            }

            if (selectColumns.size() == 0) {
                    if (log.isEnabled(Level.DEBUG))
                    	log.debug("There are no columns in the table. This may cause invalid results.");
                    return null;
            }

            // Names that are already all upper case stay unquoted. Names in mixed or lower case
            // are quoted to keep their case, so ORDERS stays as it is and Orders is quoted. Sort
            // columns are always quoted further down.
            if (schemaName != null && ! schemaName.toUpperCase().equals(schemaName)) 
                    schemaName = quote(schemaName);

            if (! tableName.toUpperCase().equals(tableName))
                    tableName = quote(tableName);

            StringBuffer buf = new StringBuffer();
            buf.append("SELECT ");

            for (String col : selectColumns) {
            	if (! col.toUpperCase().equals(col))
            		col = quote(col);
            	buf.append("T." + col + ", ");
            }

            // Removes the trailing ", " left after the last column; this relies on the earlier
            // check that selectColumns is not empty.
            buf.deleteCharAt(buf.length() - 1);
            buf.deleteCharAt(buf.length() - 1);

            buf.append(" FROM (SELECT T.*, ROW_NUMBER() OVER (ORDER BY ");

            for (int i=0; i<getSortColumns().size(); i++) {
            	if (i > 0) buf.append(",");
            	buf.append(quote(getSortColumns().get(i)));
            }

            buf.append(") as ROWNUM FROM ");
            if (schemaName != null && schemaName.length() > 0)
            	buf.append(schemaName + ".");

            buf.append(tableName);
            buf.append(" T)T WHERE ROWNUM BETWEEN ");
            // The offset is added to 1 as a number before the string join, so offset 100 and limit
            // 50 give "101 AND 150", an inclusive window of 50 rows.
            buf.append(getOffset() + 1 + " AND " + (getOffset()+getLimit()));

            return buf.toString();
		}
		
		/**
		 * Uses the first table of the query, so the query must already hold at least one table. It
		 * adds a BETWEEN filter on a row-number window with the same bounds as getSimpleSelect,
		 * then adds an Order for each sort column.
		 */
		public SqlQuery extendQuery(SqlQuery query) {
	        final Table t = query.getAllTables().get(0);
	        query.addCondition(new BetweenCondition(new Expr() {
	        	public void toSql(SqlRenderContext context) {
                    context.append(" ROWNUMBER() OVER (");
                    for (int i=0; i<getSortColumns().size(); i++) {
                    	context.append(i == 0 ? "ORDER BY " : ",");
                    	context.append(quote(getSortColumns().get(i)));
                    }
                    context.append(") ");
               }
	        }, getOffset() + 1, getOffset() + getLimit()));
	        for (String sortCol : getSortColumns()) {
	            query.addOrder(new Order(new Column(t, sortCol), true));
	        }
	        return query;
	    }
	}

	/**
	 * Only the first 10000 rows are sampled, and TableSampler chooses the column.
	 * scanHashPartitions treats a null result as meaning no usable column.
	 */
	private String findPartitionColumn(String schemaName, String tableName)
    {
    	StringBuffer sampleQuery = new StringBuffer("SELECT * FROM ");
		if ( schemaName != null && ! schemaName.isEmpty() )
			sampleQuery.append(quote(schemaName) + ".");
		sampleQuery.append(quote(tableName));
		sampleQuery.append(" FETCH FIRST 10000 ROWS ONLY");
		
		TableSampler ts = new TableSampler(); 
        return ts.findPartitionColumn(conn, sampleQuery.toString());
    }
	
	/**
	 * First collects the table's partition key expressions in key-sequence order, then reads each
	 * data partition's bounds. The schema filter is skipped when schemaName is null or empty, and
	 * table names must match exactly after trimming.
	 */
	public List<Partition> scanRangePartitions(String schemaName, String tableName) {  
		try {
			List<String> partitionExpressions = new ArrayList<String>();
			Statement stmt = conn.createStatement();
			ResultSet rs1 = null;
			try {
				rs1 = stmt.executeQuery("SELECT TABSCHEMA, TABNAME, DATAPARTITIONEXPRESSION FROM SYSCAT.DATAPARTITIONEXPRESSION ORDER BY DATAPARTITIONKEYSEQ ASC");
				while (rs1.next()) {
					String pSchemaName = rs1.getString(1).trim();
					if ( schemaName != null && !schemaName.equals("") && ! pSchemaName.equals(schemaName) )
						continue;
					String pTableName = rs1.getString(2).trim();
					if ( ! pTableName.equals(tableName) )
						continue;
					partitionExpressions.add(rs1.getString(3).trim());
				}
			} finally {
				if ( rs1 != null )
					rs1.close();
				stmt.close();
			}
			
			List<Partition> partitions = new ArrayList<Partition>();
			stmt = conn.createStatement();
			ResultSet rs = null;
			try {
				rs = stmt.executeQuery("SELECT TABSCHEMA, TABNAME, LOWVALUE, LOWINCLUSIVE, HIGHVALUE, HIGHINCLUSIVE FROM SYSCAT.DATAPARTITIONS");
				while( rs.next() ) {
					String pSchemaName = rs.getString(1).trim();
					if ( schemaName != null && !schemaName.equals("") && ! pSchemaName.equals(schemaName) )
						continue;
					String pTableName = rs.getString(2).trim();
					if ( ! pTableName.equals(tableName) )
						continue;
					String lowValue = rs.getString(3).trim();
					String lowValueInclusive = rs.getString(4).trim();
					// Not trimmed here; parseLimitValues trims each piece it splits off.
					String highValue = rs.getString(5);
					String highValueInclusive = rs.getString(6).trim();
					List<String> lowValues = parseLimitValues(lowValue);
					List<String> highValues = parseLimitValues(highValue);
					// Gives up on the whole table unless at least one of the two bound lists holds
					// exactly one value.
					if (! (lowValues.size()==1 || highValues.size()==1))
						return null;
					// The catalog flags are compared with "Y"; any other value counts as an
					// exclusive bound.
					partitions.add(new RangePartition(partitionExpressions, lowValues, lowValueInclusive.equals("Y") ? true : false, highValues, highValueInclusive.equals("Y") ? true : false));
				}
			} finally {
				if ( rs != null )
					rs.close();
				stmt.close();
			}
			// A table with fewer than two data partitions is not worth splitting this way, so null
			// is returned.
			if (partitions.size()>=2) {
				return partitions;
			} else {
				return null;
			}
		} catch (SQLException e) {
			if (log.isEnabled(Level.DEBUG))
				log.debug("Fail scaning range partitions...",e);
			return null;
		}
    }
	
	/**
	 * The primary key columns give the sort order for the row-number windows, and all table
	 * columns are selected. The result is null when the table has no primary key or the superclass
	 * finds no windows.
	 */
	public List<Partition> scanLimitOffsetPartitions(String schemaName, String tableName, long partitionCount) {
		List<Partition> partitions = new ArrayList<Partition>();
		
		List<String> pkCols = getPrimaryKeys(conn, schemaName, tableName);
				
		if (pkCols.size() == 0) {
			if (log.isEnabled(Level.DEBUG))
				log.debug("No primary keys found.  Exit scanLimitOffsetPartitions.");
			return null;
		}
		
		List<String> columns = getColumns(conn, schemaName, tableName);
		
		List<GenericPartitionHelper.LimitOffset> offsets = scanLimitOffsets(schemaName, tableName, partitionCount, conn);
		if (offsets == null)
			return null;
		
		for (GenericPartitionHelper.LimitOffset o : offsets) {
			partitions.add(new DB2LimitOffsetPartition(o.getLimit(), o.getOffset(), pkCols, columns));
		}
		
		return partitions;
	}
	
	/**
	 * Splits a catalog bound on commas that lie outside single-quoted literals, keeping the
	 * quotes. For example, "'A,B', 5" gives "'A,B'" and "5". A null or empty input gives an empty
	 * list.
	 */
	protected List<String> parseLimitValues(String limitValue) {
		List<String> values = new ArrayList<String>();
		
		if ( limitValue == null || limitValue.isEmpty() )
			return values;
		
		boolean inStringLiteral = false;
		StringBuffer v = new StringBuffer("");
		for ( int i=0; i<limitValue.length(); i++ ) {
			char c = limitValue.charAt(i);
			switch(c) {
			case '\'':
				inStringLiteral = ! inStringLiteral;
				v.append(c);
				break;
			case ',':
				// Inside a literal the break is skipped and control falls through to default, so
				// the comma is appended to the value.
				if (! inStringLiteral ) {
					values.add(interpretLimitValue(v.toString().trim()));
					v.setLength(0);
					break;
				}
				// a comma inside a string literal is kept as part of the value
			default:
				v.append(c);
			}
		}
		// The last value has no trailing comma, so it is added here if anything remains after
		// trimming.
		String finalval = v.toString().trim();
		if ( finalval.length() > 0 )
			values.add(interpretLimitValue(finalval));
		return values;
	}
	
	/**
	 * MINVALUE and MAXVALUE become null entries, so the list keeps one position per key column but
	 * holds no literal there.
	 */
	protected static String interpretLimitValue(String limitValue) {
		if ( limitValue.equals("MINVALUE") || limitValue.equals("MAXVALUE") )
			return null;
		else
			return limitValue;
	}
	
	protected List<Partition> scanStoragePartitions(String schemaName, String tableName, int numPartitions) {
		return null;
	}
	
	/**
	 * A single-column primary key is always used for hashing. With usePrimaryKey set, any other
	 * key shape gives null; otherwise a column is chosen by sampling. For numPartitions 3, buckets
	 * 0, 1 and 2 are created, and 0 gives an empty list.
	 */
	protected List<Partition> scanHashPartitions(String schemaName, String tableName, int numPartitions, boolean usePrimaryKey) {
		  	    String hashCol = "";
		        
		        List<String> pkCols = getPrimaryKeys(conn, schemaName, tableName);
		        
		        if (pkCols.size() == 1) {
		                hashCol = pkCols.get(0);
		        }
		        else if (usePrimaryKey) {
		                if (log.isEnabled(Level.DEBUG))
		                	log.debug("No single primary key found.  Exit scanHashPartitions.");
		                return null;
		        }
		        else {
		                hashCol = findPartitionColumn(schemaName, tableName);
		                if (hashCol == null) {
		                        if (log.isEnabled(Level.DEBUG))
		                        	log.debug("Unable to find hashable column.  Exit scanHashPartitions.");
		                        return null;
		                }
		        }
		        ArrayList<Partition> partitions = new ArrayList<Partition>();
		        for (int i=0; i<numPartitions; i++) {
		                partitions.add(new DB2HashPartition(hashCol, i, numPartitions));
		        }
		        return partitions;
	}
}
