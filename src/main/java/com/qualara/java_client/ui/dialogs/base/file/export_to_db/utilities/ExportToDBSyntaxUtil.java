package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil.ExportToDBOptions;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

/** Utility for handling of data for Export to DB dialog. */
public class ExportToDBSyntaxUtil {
	private static StringBuffer sAllSyntax;			   // All write DB syntax
	private static String sConnectionStr;
	private static String sSelectCasesSyntax;		
	private static String sMissingValuesSyntax;		
	private static boolean sUseQuotedIdentifiers = true; // False when the connection string contains "QuotedId=No"
	/* Used for SQL Server to decide whether identifiers are always quoted. */
	
	private static UpdateSQLSpec updateSQLSpec;
	private static AlterAddSQLSpec alterAddSQLSpec;
	private static InsertSQLSpec insertSQLSpec;
	private static CreateSQLSpec createSQLSpec;
	
	/** Main method used for retrieving all syntax from data about the write to database source */
	public static String getAllSyntax(){
		// Reloads the connection string and quoted-identifier flag first; the quoting checks made
		// below depend on them.
		initVars();
		ExportToDBOptions exportToDBSelectedOption = ExportToDBUtil.getExToDBSelectedOption();
		
		// Temp table used as the intermediate write target
		String tempTableName = uniqueTempTableName();
		String quotedTempTableName = checkForQuotes(tempTableName, false);

		sAllSyntax = SyntaxUtil.startSyntax();
		sAllSyntax.append("SAVE TRANSLATE");
		sAllSyntax.append(" /TYPE=ODBC");
		// Bulk loading?
		if(ExportToDBUtil.getBulkLoadingChecked()){
			sAllSyntax.append("\n  /BULKLOADING ");
			int batchSize = ExportToDBUtil.getBatchSize();
			sAllSyntax.append("BATCHSIZE=" + batchSize + " ");
			if(ExportToDBUtil.getBatchCommitSelected())
				sAllSyntax.append("METHOD=BATCH");
			else{
				sAllSyntax.append("METHOD=ODBC ");
				if(ExportToDBUtil.getRowWiseBindingSelected())
					sAllSyntax.append("BINDING=ROW ");
				else
					sAllSyntax.append("BINDING=COLUMN ");
			}
		}
		// Encrypted connect string used...
		String encryptedConnectionStr = new PassEncrypt().odbcEncryptPassword(sConnectionStr, true, true);
		String connStrAppend = "\n  /CONNECT=" + CharacterUtil.smartQuote(encryptedConnectionStr, true);
		sAllSyntax.append(connStrAppend);
		sAllSyntax.append("\n  /ENCRYPTED");	
		if(ExportToDBUtil.isFilterOn()){
			sAllSyntax.append("\n  /UNSELECTED=");
			sAllSyntax.append(getSelectCasesSyntax());
		}				
		sAllSyntax.append("\n  /MISSING=" + getMissingValuesSyntax());
		
		// For Excel the table SQL is only issued when replacing values in existing fields
		String strDBMSName = ExportToDBData.getExDBData().getWizardCapabities().getStrDBMSName();
		// For non-Excel DBMSs and for Excel when replacing values, the DROP/CREATE SQL runs before
		// the data is written, so the target table exists when the later INSERT or UPDATE reads
		// from the temp table.
		if(	!strDBMSName.equals("EXCEL") ||
			(strDBMSName.equals("EXCEL") && exportToDBSelectedOption == ExportToDBOptions.eReplaceValExisitngFields)){
			if(exportToDBSelectedOption == ExportToDBOptions.eDropAndCreateNewTable){
				// DROP TABLE goes before CREATE so a table of the same name is removed first;
				// reversing them would make CREATE collide with the existing table.
				sAllSyntax.append(makeSQL("DROP TABLE " + getValidTableName()));
				sAllSyntax.append(makeSQL(createSQLSpec.getCreateSQL(strDBMSName)));
			}
			else if(exportToDBSelectedOption == ExportToDBOptions.eCreateNewTable)
				sAllSyntax.append(makeSQL(createSQLSpec.getCreateSQL(strDBMSName)));
		}
		// Every option except appending new records replaces the written table; appending writes
		// /APPEND only for Excel.
		if(exportToDBSelectedOption != ExportToDBOptions.eAppendNewRecordToExistingTable){
			sAllSyntax.append("\n  /REPLACE");
		}
		else if(strDBMSName.equals("EXCEL"))
			sAllSyntax.append("\n  /APPEND");
		// The table name needs to be appended at this time
		sAllSyntax.append("\n  /TABLE='");
		// This condition reduces to EXCEL with any option other than replacing values, so only
		// that case writes straight into the real table; every other case writes to the temp
		// table.
		if(	strDBMSName.equals("EXCEL") &&
			(!strDBMSName.equals("EXCEL") || (strDBMSName.equals("EXCEL") && 
											exportToDBSelectedOption != ExportToDBOptions.eReplaceValExisitngFields))){
			sAllSyntax.append(getValidTableName());
		}
		else{ // Otherwise write to the temp table
			sAllSyntax.append(tempTableName);
		}
		sAllSyntax.append("'");

		/* The KEEP list comes from the SQL spec matching the chosen export option. */	
		sAllSyntax.append("\n  /KEEP=");
		// The KEEP list matches the spec whose SQL reads the temp table, so the written columns
		// are the ones the SQL selects.
		if(	exportToDBSelectedOption == ExportToDBOptions.eReplaceValExisitngFields ||
			exportToDBSelectedOption == ExportToDBOptions.eAddFieldsToExistingTable){
			sAllSyntax.append(makeSeparatedList(updateSQLSpec.getKeepList(), ", "));
		}
		else if(exportToDBSelectedOption == ExportToDBOptions.eAppendNewRecordToExistingTable){
			sAllSyntax.append(makeSeparatedList(insertSQLSpec.getKeepList(), ", "));
		}
		else if(	exportToDBSelectedOption == ExportToDBOptions.eCreateNewTable ||
					exportToDBSelectedOption == ExportToDBOptions.eDropAndCreateNewTable){
			sAllSyntax.append(makeSeparatedList(createSQLSpec.getKeepList(), ", "));
		}
		
		if(	!strDBMSName.equals("EXCEL") ||
			(strDBMSName.equals("EXCEL") && exportToDBSelectedOption == ExportToDBOptions.eReplaceValExisitngFields))
			appendSqlQuery();
		
		/** Drop the temp table **/
		if(	!strDBMSName.equals("EXCEL") || 
			(strDBMSName.equals("EXCEL") && exportToDBSelectedOption == ExportToDBOptions.eReplaceValExisitngFields))
			sAllSyntax.append(makeSQL("DROP TABLE " + quotedTempTableName));

		/** Export value labels for the listed columns
		 ***/
		if(	(exportToDBSelectedOption == ExportToDBOptions.eCreateNewTable || 
				exportToDBSelectedOption == ExportToDBOptions.eDropAndCreateNewTable) &&
			createSQLSpec.getValLabelColumnList().size() > 0){
			StringBuilder cList = new StringBuilder();
			for(String label:createSQLSpec.getValLabelColumnList()){
				cList.append(label + ",");
			}
			// Drops the trailing comma, e.g. "a,b," becomes "a,b". The size check above keeps this
			// from running on an empty builder, where length - 1 would be -1.
			String condCLst = cList.substring(0, cList.length() - 1);
			sAllSyntax.append("\n  /ODBCOPTIONS VALLABELS=" + condCLst);
		}
		if(	exportToDBSelectedOption == ExportToDBOptions.eAddFieldsToExistingTable &&
			alterAddSQLSpec.getValLabelColumnList().size() > 0){
			StringBuilder cList = new StringBuilder();
			for(String label:alterAddSQLSpec.getValLabelColumnList()){
				cList.append(label + ",");
			}
			String condCLst = cList.substring(0, cList.length() - 1);
			sAllSyntax.append("\n  /ODBCOPTIONS VALLABELS=" + condCLst);
		}
		sAllSyntax.append(SyntaxUtil.terminateSyntax());
		return sAllSyntax.toString();
	}

	/** Checks the passed DB object name, if it needs to be surrounded by quotes does so else return the object name...
	 * @param objectName The DB object name needing to be tested
	 * @param bCheckRounded Is a Boolean, if true then if the DB object name string has characters $ % @ # it needs 
	 * quotes.*/
	public static String checkForQuotes(String objectName, boolean bCheckRounded){
		return checkForQuotes(objectName, bCheckRounded, false);
	}
	
	/** Checks the passed DB object name, if it needs to be surrounded by quotes does so else return the object name. 
	 * This method can make "one long DB identifier" when passed bOneDBObject is TRUE.
	 * @param objectName The DB object name needing to be tested
	 * @param bCheckRounded Is a Boolean, if true then if the object name string has characters $ % @ # it needs 
	 * quotes.
	 * @param bOneDBObject Is a Boolean, if true then for SQL Server it would make "[dbo.Bookings]" but if table name
	 * string had a period as 'dbo.Bookings' (for instance) and the flag passed as false [dbo].[Bookings] would be 
	 * created.*/
	public static String checkForQuotes(String objectName, boolean bCheckRounded, boolean bOneDBObject){
		String strDBMSName = ExportToDBData.getExDBData().getWizardCapabities().getStrDBMSName();
		ExportToDBData exToDBData = ExportToDBData.getExDBData();
		String strValidateForm = ExportToDBUtil.getQuoteChar();
		boolean needsQuote = false;
		StringBuffer buffer = new StringBuffer();
		int iLengthStatus = VarNameValidator.validateSPSSName(objectName, true).asInt();
		// Certain SPSS name validation results require quoting
		if (iLengthStatus > 1 && iLengthStatus <8)
			needsQuote = true;
		else if (	DBWizardSyntaxUtil.isODBCSqlKeyWords(objectName) || 
					DBWizardSyntaxUtil.isSqlKeyWords(objectName))
			needsQuote = true;
		else if (objectName.startsWith("@"))
			needsQuote = true;
		// Special characters need quoting when requested
		else if (	bCheckRounded && 
					(	objectName.contains("$") || objectName.contains("%") || objectName.contains("@") || 
						objectName.contains("#")))
			needsQuote = true;
		// Upper case databases: quote names that are not all upper case, or any name with Unicode ODBC
		if(!needsQuote && (exToDBData.isDatabase("Oracle") || exToDBData.isDatabase("DB2") || 
							exToDBData.isDatabase("AS")) || exToDBData.isDatabase("GREENPLUM") || exToDBData.isDatabase("HDB"))
			if(!objectName.toUpperCase().equals(objectName))		//case issue
				needsQuote = true;
			else  {												// check for unicode columns to quote is true. 
				if (exToDBData.
																		getWizardCapabities().
																		getODBCInUnicode() == true)
							needsQuote = true;
			}
		// XML names are always quoted
		if(!needsQuote && exToDBData.isDatabase("XML")){
			needsQuote = true;
		}
		// SQL Server quotes when quoted identifiers are in use
		if(!needsQuote && exToDBData.isDatabase("SQL Server") && sUseQuotedIdentifiers)
			needsQuote = true;
		// Netezza and PostgreSQL: quote names that are not all lower case, or any name with Unicode ODBC
		if(	!needsQuote &&
			(exToDBData.isDatabase("Netezza") || exToDBData.isDatabase("PostgreSQL"))){				//PostgreSQL is lower 
			if(!objectName.toLowerCase().equals(objectName))						//case issue
				needsQuote = true;
			else if (exToDBData.getWizardCapabities().getODBCInUnicode() == true)	// check for unicode columns to quote is true. 
							needsQuote = true;
		}
		// A name that already contains the quote character is returned unchanged, so it is never
		// quoted twice.
		if (needsQuote && !(objectName.contains(strValidateForm))) {		//not already quoted
			if(	strDBMSName.equalsIgnoreCase("ACCESS") ||
				strDBMSName.equalsIgnoreCase("EXCEL") ){					//Access and Excel use plain quotes
				objectName = (strValidateForm + objectName + strValidateForm);
			}
			else if (exToDBData.isDatabase("SQL Server")) {
				if(objectName.startsWith("[")&&objectName.endsWith("]")){
						// already bracketed, leave as is
				}
				else{
					buffer = new StringBuffer();
					/** With bOneDBObject the whole name is bracketed as one, e.g. '[dbo.Bookings]'; otherwise each 
					 * dotted part is bracketed, e.g. 'dbo.TeamA.Bookings' becomes '[dbo].[TeamA].[Bookings]'*/
					if(bOneDBObject){
						buffer.append("[");
						buffer.append(objectName);
						buffer.append("]");
						objectName = buffer.toString();
					}
					else{
						String period = ".";
						// Splits at most three dotted parts, e.g. "a.b.c" becomes "[a].[b].[c]"; a
						// fourth part stays inside the last bracket.
						int periodLoc = objectName.indexOf(period);
						if (periodLoc>-1){
							String schemaName = objectName.substring(0, periodLoc);
							String tableName = objectName.substring(periodLoc+1);
							periodLoc = tableName.indexOf(period);
							if (periodLoc>-1){
								String tableQual = tableName.substring(0, periodLoc);
								String databaseName = tableName.substring(periodLoc+1);
								tableName = "[" + databaseName + "]";
								tableQual = "[" + tableQual + "]";
								schemaName = "[" + schemaName + "]";
								objectName = schemaName + '.' + tableQual + '.' + tableName;
							}
							else{
								schemaName = "[" + schemaName + "]";
								tableName = "[" + tableName + "]";
								objectName = schemaName + '.' + tableName;
							}
						}
						else{
							buffer.append("[");
							buffer.append(objectName);
							buffer.append("]");
							objectName = buffer.toString();
						}
					}
				}
			}
			else{ 
				/** Split apart then put back together if has the "form table qualifier.tablename" or 
				 * "database.table qualifier.tablename". Asked to make one DB object name then that is done.....*/
				String period = ".";
				// The first part is left unquoted and only the later parts are quoted, e.g. a.b.c
				// becomes a."b"."c" when the quote character is a double quote.
				String[] dbStrArry = objectName.split(Pattern.quote(period));
				if(dbStrArry.length >1 && !bOneDBObject){ /** Multiple parts but not bound as one DB name...**/
					objectName = "";
					for(int i = 0; i < dbStrArry.length; i++){
						if(i == 0)
							objectName = objectName.concat(dbStrArry[i]);
						else
							objectName = objectName.concat(strValidateForm + dbStrArry[i] + strValidateForm);
						if(i != dbStrArry.length-1)
							objectName = objectName.concat(period);
					}
				} /**only one string left to quote....***/
				else{
					objectName = (strValidateForm + objectName + strValidateForm);
				}
			}
		}
		return objectName;
	}
	
	/** Returns the export table name, quoted where needed.
	 ***/
	public static String getValidTableName(){
		String tableName = ExportToDBUtil.getValidTableName();
		StringBuffer buffer = new StringBuffer("");
		buffer.append(checkForQuotes(tableName, true));
		return buffer.toString();
	}

	/** Returns the column name, quoted where needed for the DBMS.
	 ***/
	public static String getValidColName(String colName){
		String dsnName = ExportToDBData.getExDBData().getWizardCapabities().getStrDBMSName();
		String colNameUC = colName.toUpperCase();
		StringBuffer buffer = new StringBuffer("");
		/** For Oracle and DB2 a name that is not all upper case is quoted; a qualified name keeps its qualifier 
		 * and only the part after the first period is checked.
		 */
		if(dsnName.equalsIgnoreCase("ORACLE") || dsnName.contains("DB2")){
			// Only the part after the first period is quoted, e.g. "T.Col" becomes T."Col"; the
			// qualifier is kept as is.
			if(!colName.equals(colNameUC)){							
				String quote = ".";
				int periodLoc = colName.indexOf(quote);
				if (periodLoc>-1){
					String tableQual = colName.substring(0, periodLoc);
					String fieldName = colName.substring(periodLoc + 1);
					// The recursive call goes through the same rules, so an all-upper-case field
					// part can still be quoted by checkForQuotes.
					fieldName = getValidColName(fieldName);
					buffer.append(tableQual); buffer.append(quote);
					buffer.append(fieldName);
				}
				else{
					quote = ExportToDBUtil.getQuoteChar();
					buffer.append(quote);
					buffer.append(colName);
					buffer.append(quote);
				}
			}
			/** uppercase..... *
			 */
			else if(colName.equals(colNameUC)){
				buffer.append(checkForQuotes(colName, true));
			}
		}
		else{
			buffer.append(checkForQuotes(colName, true));
		}
		return buffer.toString();
	}
	
	/** Reset the data key members to defaults... */
	public static void reset(){
		sAllSyntax = new StringBuffer("");
		sConnectionStr = "";
		sSelectCasesSyntax = "";
		sMissingValuesSyntax = "";
		updateSQLSpec = null;
		alterAddSQLSpec = null;
		insertSQLSpec = null;
		createSQLSpec = null;
		sUseQuotedIdentifiers = true;
	}
	
	/** @return the connection string */
	public static String getConnectionStr(){
		return sConnectionStr;
	}
	
	/** Returns properties related syntax, i.e., syntax for options such as for Missing and Select Cases. */
	public static String getMissingValuesSyntax(){
		return sMissingValuesSyntax;
	}

	public static String getSelectCasesSyntax(){
		return sSelectCasesSyntax;
	}
	
	/** Set the properties related syntax, i.e., syntax for options such as for Missing and Select Cases. */
	public static void setMissingValuesSyntax(String syntax){
		sMissingValuesSyntax = syntax;
	}
	
	public static void setSelectCasesSyntax(String syntax){
		sSelectCasesSyntax = syntax;
	}


	public static void setUseQuotedIdentifiers(boolean use){
		sUseQuotedIdentifiers = use;
	}
	public static void setUseQuotedIdentifiers(){
		setUseQuotedIdentifiers(checkConnectionStrForUseQuotedIds());
	}
	
	/** Produces a unique SPSS_TEMP_ table name, if SPSS_TEMP exists as a table, SPSS_TEMP_1, SPSS_TEMP_2 to
	 * and up to SPSS_TEMP_100000. ******/
	public static String uniqueTempTableName(){
		if(!findTable("SPSS_TEMP"))
			return "SPSS_TEMP";
		// Tries suffixes 1 to 100000 in order and returns the first free name.
		for (int i=1; i < 100001; i++){
			String name = String.format("SPSS_TEMP_%d", i);
			if(!findTable(name))
				return name;
		}
		return "";
	}
	/**
	 * Matching ignores case, and the name of a new table that is about to be created also counts
	 * as taken, so the temp table never takes that name.
	 */
	private static boolean findTable(String table){
		Vector<String> tables = ExportToDBData.getExDBData().getAllTableNames();		
		for(int i = 0; i < tables.size(); i++){
			if (tables.get(i).equalsIgnoreCase(table))
				return true;
		}
		Boolean createTable = ExportToDBUtil.getExToDBSelectedOption() == ExportToDBOptions.eCreateNewTable;
		if(createTable && ExportToDBUtil.getNewTableName().equalsIgnoreCase(table))
			return true;
		return false;
	}
	
	/** Initialize vars used in making syntax. */
	private static void initVars(){
		sAllSyntax = SyntaxUtil.startSyntax();
		sConnectionStr = ExportToDBData.getExDBData().getConnectionString();
		// Strips line breaks so the connect string can be placed inside one quoted /CONNECT value.
		sConnectionStr = sConnectionStr.replaceAll("\r", "");	
		sConnectionStr = sConnectionStr.replaceAll("\n", "");
		setUseQuotedIdentifiers(checkConnectionStrForUseQuotedIds());
	}
	
	private static boolean checkConnectionStrForUseQuotedIds(){
		boolean qualifier = true;	// Quote unless the connection string says QuotedId=No
		// Only the exact, case-sensitive text "QuotedId=No" turns quoting off; a null string keeps
		// it on.
		if(sConnectionStr != null && sConnectionStr.contains("QuotedId=No"))
			qualifier = false;
		return qualifier;
	}
	
	/* Appends all SQL syntax needed to be created based upon export type.
	 */
	private static void appendSqlQuery(){
		ExportToDBOptions exportToDBSelectedOption = ExportToDBUtil.getExToDBSelectedOption();
		String dsnName = ExportToDBData.getExDBData().getWizardCapabities().getStrDBMSName();
		
		StringBuffer querySQL = new StringBuffer("");
		// For adding fields, the ALTER statement is issued before the UPDATE so the new columns
		// exist when they are filled.
		if(exportToDBSelectedOption == ExportToDBOptions.eAddFieldsToExistingTable){
			querySQL.append(alterAddSQLSpec.getAlterAddSQL(dsnName));
			sAllSyntax.append(makeSQL(querySQL.toString()));
			querySQL = new StringBuffer();
		}
		if(	exportToDBSelectedOption == ExportToDBOptions.eAddFieldsToExistingTable ||
			exportToDBSelectedOption == ExportToDBOptions.eReplaceValExisitngFields){
			querySQL.append(updateSQLSpec.getUpdateSQL(dsnName));
		}
		else if(exportToDBSelectedOption == ExportToDBOptions.eAppendNewRecordToExistingTable){
			querySQL.append(insertSQLSpec.getInsertSQL(dsnName));
		}
		else if(	exportToDBSelectedOption == ExportToDBOptions.eDropAndCreateNewTable || 
					exportToDBSelectedOption == ExportToDBOptions.eCreateNewTable){
			querySQL.append(createSQLSpec.getInsertSQL(dsnName));
		}
		sAllSyntax.append(makeSQL(querySQL.toString()));
	}
	
	/** Makes a String list from a LinkedList, each separated by a given separator. */
	public static String makeSeparatedList(LinkedList<String> list, String separator){
		StringBuffer buf = new StringBuffer("");
		// The separator goes between items only, e.g. [a,b,c] with ", " gives "a, b, c"; an empty
		// list gives "".
		boolean notFirstOne = false; // flag to keep track of if this is first or not, to know when to insert separator
		for(String s : list){
			if(notFirstOne){
				buf.append(separator);
			}
			notFirstOne = true;
			buf.append(s);
		}
		return buf.toString();
	}
	
	/** Makes a String from a two LinkedList, each separated by a given separator. */
	public static String makeSeparatedListOfPairs(LinkedList<String> list1, LinkedList<String> list2, String separator, String delim){
		LinkedList<String> combined = new LinkedList<String>();
		ListIterator<String> itr2 = list2.listIterator(), itr1 = list1.listIterator();
		// Pairs stop at the shorter list; each pair puts the list2 item first, e.g. list1 [x],
		// list2 [y] with " = " gives "y = x".
		while(itr2.hasNext() && itr1.hasNext()){
			String e1 = itr1.next(), e2 = itr2.next();
			combined.add(e2 + separator + e1);
		}
		return makeSeparatedList(combined, delim);
	}
	
	/** Creates the SQL column spec from column name, type, size and whether or not the column will allow nulls. */
	public static String makeColumnSpec(String columnName, String colType, String size, boolean isNull){
		return makeColumnSpec(null, columnName, colType, size, isNull);
	}
	
	/** In case of Netezza dsn it will compute the column size. */
	public static String makeColumnSpec(String shortName, String columnName, String colType, String size, boolean isNull){
		StringBuffer buf = new StringBuffer("");
		// Column name is quoted as a single DB object
		columnName = checkForQuotes(columnName, true, true);
		buf.append(columnName);
		buf.append(" ");
		buf.append(colType);
		buf.append(" ");
		// Netezza numeric columns take precision and scale from the SPSS variable format
		ExportToDBData dbData = ExportToDBData.getExDBData();		
		// Overrides the given size with the variable's width and decimals, e.g. width 8 and 2
		// decimals gives "8, 2", shown as numeric (8, 2).
		if(shortName != null && dbData.isDatabase("Netezza") && colType.equals("numeric")){
			Iterator<?> iter = dbData.getSpssVarPropsMap().entrySet().iterator();
			while(iter.hasNext()){
				Map.Entry<ISpssVariable, SPSS_Format> entry = (Map.Entry<ISpssVariable, SPSS_Format>)iter.next();
				ISpssVariable key = entry.getKey();
				SPSS_Format value = entry.getValue();
				if(key.getName().equals(shortName)){
					size = value.getWidth() + ", " + value.getDecimals();					
					break;
				}
			}
		}

		// A null size leaves out the parentheses.
		if(size != null){
			buf.append("(");
			buf.append(size);
			buf.append(")");
		}
		// A true isNull adds NOT NULL.
		if(isNull)
			buf.append(" NOT NULL");
		return buf.toString();
	}
	
	// make a syntax line of the form /SQL="sql statement"
	private static StringBuffer makeSQL(String sql){
		StringBuffer buf = new StringBuffer("");
		buf.append("\n  /SQL=");
		// The SQL is passed through smartQuote so it can sit inside a quoted /SQL value.
		buf.append(CharacterUtil.smartQuote(sql, true));		
		return buf;
	}

	public static void setUpdateSQLSpec(UpdateSQLSpec updateSQLSpec) {
		ExportToDBSyntaxUtil.updateSQLSpec = updateSQLSpec;
	}

	public static AlterAddSQLSpec getAlterAddSQLSpec(){
		return ExportToDBSyntaxUtil.alterAddSQLSpec;
	}
	
	public static void setAlterAddSQLSpec(AlterAddSQLSpec alterAddSQLSpec){
		ExportToDBSyntaxUtil.alterAddSQLSpec = alterAddSQLSpec;
	}
	public static void setInsertSQLSpec(InsertSQLSpec insertSQLSpec) {
		ExportToDBSyntaxUtil.insertSQLSpec = insertSQLSpec;
	}
	public static void setCreateSQLSpec(CreateSQLSpec createSQLSpec) {
		ExportToDBSyntaxUtil.createSQLSpec = createSQLSpec;
	}
}
