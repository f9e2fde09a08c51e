/*
 * Builds a MySQL expression that counts the non-null items of a list argument by summing one CASE
 * term per item. Only the first argument is read. When that argument's type is Nothing, a constant
 * NULL-valued expression is returned instead.
 */
package com.qualara.ae.sql.function.mysql.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * Returns the non-null count
 */

public class MysqlSqlCountNonNulls extends SqlFunctionDef{
	// constants used in sql generation
		private static final String SQL_COUNTNULLS_CASE = " CASE WHEN (%s) IS NULL THEN 0 ELSE 1 END "; 
		private static final String SQL_COUNTNULLS_PLUS = " + ";
		/**
		 * The condition 1=1 always holds, so this evaluates to NULL and the ELSE branch is never
		 * reached.
		 */
		private static final String SQL_COUNTNULLS_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 1 END)";
		
		
	public String toSql() {
		StringBuffer sb = new StringBuffer();
		// This check runs before the list is rendered or split, so a Nothing argument is never cut
		// into items.
		if(args.get(0).getSqlType()== SqlArgumentDef.SqlType.Nothing){
	    	return SQL_COUNTNULLS_LIST_IS_NULL;
	    }
		String list = args.get(0).toSql();
		// Strips the enclosing brackets and splits on top-level commas, giving one CASE term per item.
		String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length()-1));
		for(int i=0; i< array.length; i++){
			// Each non-null item adds 1. A " + " goes only between items, so the list "(x,y)"
			// gives two terms joined by one plus.
			sb.append(String.format(SQL_COUNTNULLS_CASE, array[i]));
		    if(i<array.length-1){
		    	sb.append(SQL_COUNTNULLS_PLUS);
		    }
		}
		// The sum is returned with no enclosing parentheses and no outer END.
		return sb.toString();

	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "countnonnull";
	}

}
