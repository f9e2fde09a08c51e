/*
 * Builds the partition lists that split one table's rows among parallel readers, using the
 * connection `conn` held by the superclass. Hash partitions keep the rows whose bucketed column
 * hash, taken modulo the partition count, equals the partition's number. Limit/offset partitions
 * number the rows in primary-key order and keep one window of row numbers. Each partition can
 * render a standalone SELECT or add its filter to an existing query object. `scanHashPartitions`
 * first picks a hash column and then creates the partitions, while `scanLimitOffsetPartitions`
 * relies on the superclass for the key columns, the column list and the window sizes.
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
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Same partitioning as for DB2, except that range and storage partitions are never returned.
 */
public class DashDBPartitionHelper extends GenericPartitionHelper {

	/**
	 * Also used by the nested partition classes for their debug messages.
	 */
	private static final Logger log = LogManager.getLogger(DashDBPartitionHelper.class);
	
	/**
	 * The superclass keeps this connection, and every scan and sample below runs on it.
	 */
	DashDBPartitionHelper(Connection conn) {
		super (conn);
	}
	
	/**
	 * One of numPartitions hash slices; the slices are told apart only by the partition number
	 * given at construction.
	 */
	public static class DashDBHashPartition extends HashPartition {
		
		public DashDBHashPartition(final String colName, int partitionNum, int numPartitions)  {
			super (colName, partitionNum, numPartitions);
		}
		
		public String getSimpleSelect(String schemaName, String tableName) {
            // The hash is bucketed 0..1023 and taken modulo the partition count; the row belongs
            // here when the result equals this partition's number.
            return getSelectSql(schemaName, tableName) + " WHERE (MOD(DBMS_UTILITY.GET_HASH_VALUE(" + quote(getHashColumnName()) + ",0,1024)," + getNumPartitions() + ")=" + getPartitionNumber() + ")";
        }

        /**
         * Builds the same filter as objects: the hash call is nested inside MOD, and the MOD
         * result is compared to the partition number. The condition is added to the query that was
         * passed in, and that same query is returned.
         */
        public SqlQuery extendQuery(SqlQuery query) {
            // Copied into a final local so the anonymous `Expr` below can read it when the query
            // is rendered.
            final String columnName = getHashColumnName();
            final Expr col = new Expr() {
                public void toSql(SqlRenderContext context) {
                    // Quoted, like the name in getSimpleSelect.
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
	
	/**
	 * One window of rows, taken in sort-column order; the limit and offset come from the
	 * superclass scan.
	 */
	public static class DashDBLimitOffsetPartition extends LimitOffsetPartition {
		
		public DashDBLimitOffsetPartition(long limit, long offset, List<String> sortColumns, List<String> selectColumns) {
			super (limit, offset, sortColumns, selectColumns);
		}
		
		/**
		 * Null when there is nothing to sort by or select, since paging needs a stable order.
		 */
		public String getSimpleSelect(String schemaName, String tableName) {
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

            // Only names with lower case letters are quoted, so upper case names still resolve
            // case-insensitively.
            if (schemaName != null && ! schemaName.toUpperCase().equals(schemaName)) 
                    schemaName = quote(schemaName);

            if (! tableName.toUpperCase().equals(tableName))
                    tableName = quote(tableName);

            StringBuffer buf = new StringBuffer();
            buf.append("SELECT ");

            // `T` is the alias for both the inner derived table and the outer select, so each
            // column is read from the numbered rows.
            for (String col : selectColumns) {
            	if (! col.toUpperCase().equals(col))
            		col = quote(col);
            	buf.append("T." + col + ", ");
            }

            // Drops the trailing ", " after the last column.
            buf.deleteCharAt(buf.length() - 1);
            buf.deleteCharAt(buf.length() - 1);

            // The sort columns are always quoted, whatever their case, unlike the select columns
            // above. For example, select columns ID and Name, sort column ID, table ORDERS, offset
            // 0 and limit 10 give an inner ORDER BY on the quoted ID, a quoted Name in the outer
            // list, and ROWNUM BETWEEN 1 AND 10.
            buf.append(" FROM (SELECT T.*, ROW_NUMBER() OVER (ORDER BY ");

            for (int i=0; i<getSortColumns().size(); i++) {
            	if (i > 0) buf.append(",");
            	buf.append(quote(getSortColumns().get(i)));
            }

            buf.append(") as ROWNUM FROM ");
            // The schema prefix is written only when the schema is present and non-empty.
            if (schemaName != null && schemaName.length() > 0)
            	buf.append(schemaName + ".");

            buf.append(tableName);
            buf.append(" T)T WHERE ROWNUM BETWEEN ");
            // ROWNUM is 1-based: offset 0 and limit 10 select rows 1 through 10.
            buf.append(getOffset() + 1 + " AND " + (getOffset()+getLimit()));

            return buf.toString();
		}
		
		/**
		 * The row-number expression is built at render time from the sort columns, and the BETWEEN
		 * bounds are offset+1 and offset+limit, the same window as in `getSimpleSelect`.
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
	        // The sort columns are also added as ORDER BY entries, in list order, on the query's
	        // first table.
	        for (String sortCol : getSortColumns()) {
	            query.addOrder(new Order(new Column(t, sortCol), true));
	        }
	        return query;
	    }
	}

	/**
	 * Returns whatever column `TableSampler` picks from the sample, or null when it finds none;
	 * `scanHashPartitions` checks for that null.
	 */
	private String findPartitionColumn(String schemaName, String tableName)
    {
    	StringBuffer sampleQuery = new StringBuffer("SELECT * FROM ");
		if ( schemaName != null && ! schemaName.isEmpty() )
			sampleQuery.append(quote(schemaName) + ".");
		sampleQuery.append(quote(tableName));
		// The sample is capped at 10000 rows to keep column detection cheap.
		sampleQuery.append(" FETCH FIRST 10000 ROWS ONLY");
		
		TableSampler ts = new TableSampler(); 
        return ts.findPartitionColumn(conn, sampleQuery.toString());
    }
	
	public List<Partition> scanRangePartitions(String schemaName, String tableName) {  
		// Always null, so range partitioning is never offered for this database.
		return null;
	}
	
	/**
	 * The primary-key columns serve as the sort order and every table column as the select list,
	 * with one partition for each limit/offset pair.
	 */
	public List<Partition> scanLimitOffsetPartitions(String schemaName, String tableName, long partitionCount) {
		List<Partition> partitions = new ArrayList<Partition>();
		
		List<String> pkCols = getPrimaryKeys(conn, schemaName, tableName);
				
		// Without a primary key there is no stable order, so paging is not attempted.
		if (pkCols.size() == 0) {
			if (log.isEnabled(Level.DEBUG))
				log.debug("No primary keys found.  Exit scanLimitOffsetPartitions.");
			return null;
		}
		
		List<String> columns = getColumns(conn, schemaName, tableName);
		
		// The window sizes come from the superclass for the requested partition count, and a null
		// result stops the scan with null.
		List<GenericPartitionHelper.LimitOffset> offsets = scanLimitOffsets(schemaName, tableName, partitionCount, conn);
		if (offsets == null)
			return null;
		
		for (GenericPartitionHelper.LimitOffset o : offsets) {
			partitions.add(new DashDBLimitOffsetPartition(o.getLimit(), o.getOffset(), pkCols, columns));
		}
		
		return partitions;
	}
	
	/**
	 * Always null, so storage partitioning is never offered for this database.
	 */
	protected List<Partition> scanStoragePartitions(String schemaName, String tableName, int numPartitions) {
		return null;
	}
	
	protected List<Partition> scanHashPartitions(String schemaName, String tableName, int numPartitions, boolean usePrimaryKey) {
		  	    // This placeholder is always replaced, or the method returns before the value is
		  	    // used.
		  	    String hashCol = "";
		        
		        List<String> pkCols = getPrimaryKeys(conn, schemaName, tableName);
		        
		        // Hashing needs exactly one key column; with a composite or no key, a sampled
		        // column is used unless usePrimaryKey is set.
		        if (pkCols.size() == 1) {
		                hashCol = pkCols.get(0);
		        }
		        else if (usePrimaryKey) {
		                if (log.isEnabled(Level.DEBUG))
		                	log.debug("No single primary key found.  Exit scanHashPartitions.");
		                return null;
		        }
		        else {
		                // Reached for a composite key or no key when `usePrimaryKey` is false.
		                hashCol = findPartitionColumn(schemaName, tableName);
		                if (hashCol == null) {
		                        if (log.isEnabled(Level.DEBUG))
		                        	log.debug("Unable to find hashable column.  Exit scanHashPartitions.");
		                        return null;
		                }
		        }
		        // If `numPartitions` is zero or negative, the loop does not run and an empty list
		        // is returned rather than null.
		        ArrayList<Partition> partitions = new ArrayList<Partition>();
		        // Partition numbers 0..numPartitions-1 cover every MOD remainder exactly once.
		        for (int i=0; i<numPartitions; i++) {
		                partitions.add(new DashDBHashPartition(hashCol, i, numPartitions));
		        }
		        return partitions;
	}
}
