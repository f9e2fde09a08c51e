/*
 * Shared holder for the Results page: the generated SQL text, a retrieve flag and a save file
 * name. clear resets only the SQL, to an empty string, and isExisting. The retrieve flag and file
 * name keep their values, and their setters do not raise isExisting.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

/**
 * Same idea as Selected but with the Results page's information
 */
public class ResultsPageInfo {
	private static ResultsPageInfo instance = null;
	private String sql = null;
	/**
	 * Defaults to true and is not reset by clear.
	 */
	private boolean isRetrive = true;
	private String saveFileName = null;

	private boolean isExisting = false;

	private ResultsPageInfo() {
		clear();
	}

	public static ResultsPageInfo getResultsPageInfo() {
		if (instance == null)
			instance = new ResultsPageInfo();

		return instance;
	}

	public void clear() {
		sql = "";
		isExisting = false;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String newSql) {
		sql = newSql;
		isExisting = true;
	}

	public boolean getRetrive() {
		return isRetrive;
	}

	public void setRetrive(boolean retrive) {
		isRetrive = retrive;
	}

	public String getFileName() {
		return saveFileName;
	}

	public void setFileName(String fileName) {
		saveFileName = fileName;
	}

	public boolean isExisting() {
		return isExisting;
	}
}
