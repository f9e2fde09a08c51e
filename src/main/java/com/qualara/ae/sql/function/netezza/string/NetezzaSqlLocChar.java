/*
 * Renders locChar(char, index, string) as a CASE that returns the 0-based position of the
 * character at or after a 0-based index. It gives -1 when the character is absent, or NULL when
 * the index passes the end or the character is empty.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlLocChar extends SqlFunctionDef {
	//locChar(char,index,string)
	private static final String SQL_LOCCHAR = "(CASE WHEN ((%s)> LENGTH(%s)-1 OR (%s)='') THEN NULL WHEN " +
			"STRPOS(SUBSTR(%s,%s+1),%s)<=0 THEN -1 ELSE STRPOS(SUBSTR(%s,%s+1),%s)+(%s)-1 END)";
	
	@Override
	public String toSql() {
		String charValue = args.get(0).toSql();
		String indexValue = args.get(1).toSql();
		String stringValue = args.get(2).toSql();

		// Example: char 'a', index 1, string 'abca': SUBSTR from 2 gives 'bca', STRPOS is 3, so
		// 3+1-1 = 3.
		return String.format(SQL_LOCCHAR, indexValue, stringValue, charValue, 
				stringValue, indexValue, charValue, stringValue, indexValue, charValue, indexValue);
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}
	
	@Override
	public String getName() {
		return "locChar"; //$NON-NLS-1$
	}

}
