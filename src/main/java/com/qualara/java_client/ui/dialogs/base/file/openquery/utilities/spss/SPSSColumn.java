/*
 * Extends a database column with an SPSS variable name and a separate user name that serves as the
 * column's alias. Both start equal to the given SPSS name. The copy constructor reuses only the
 * source's SPSS name, so a user name that differed on the source is not carried over.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCUtil;

/**
 * Stores information for a column from a SQL table that we can represent it by
 * a SPSS column.
 *
 *
 */
public class SPSSColumn extends ODBCColumn {
	private String spssName;
	private String userName;		// for aliasing

	public SPSSColumn(ODBCColumn column, String spssName) {
		super(column);
		this.spssName = spssName;
		userName = spssName;
	}

    public SPSSColumn(SPSSColumn column) {
    	this(column, column.spssName);
    }

    public String getSpssName() {
        return spssName;
    }

    public void setSpssName(String name) {
        spssName = name;
    }

    public String getUserName() {
        return userName;
    }

    public String getQuotedUserName() {
    	// Quoting is delegated to the shared ODBCUtil instance.
    	return ODBCUtil.getODBCUtil().quoteName(userName);
    }

    public void setUserName(String name) {
        userName = name;
    }

    public boolean isAliased() {
        // The comparison is case-sensitive. For example, column name "AGE" with user name "age"
        // counts as aliased. A null user name throws NullPointerException.
        return !userName.equals(getColumnName());
    }
}
