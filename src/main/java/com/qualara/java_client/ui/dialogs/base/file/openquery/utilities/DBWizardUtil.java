/*
 * Holds wizard-wide static state for a database query wizard, plus helpers that quote SQL
 * identifiers, build qualified table and column names, sort a tree of owners and tables, and map
 * column type codes to display labels. Every field is static, so one wizard's pages share a single
 * copy through the getters and setters. Quote decisions come from checkForApostrophes and quoteMe,
 * and the qualified-name builders rely on them. Call setOpenQuoteChar and setCloseQuoteChar (or
 * loadDataFromQuery, which calls them) before the quote getters, because those getters read the
 * stored strings' lengths. Calling setSelectDataModified(true) clears the stored state of the
 * later pages.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities;

import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DefineVarDataOG;
import com.qualara.java_client.ui.dialogs.base.file.openquery.UIData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.PromptValuesData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSUtil;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.resources.ResUtil;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class DBWizardUtil {

	/**
	 * Wizard pages that can be recorded as the one shown before the current page.
	 */
	public enum DBWizardPreviousPage {
		eNone, eWelcome, eSelectData, 
		eSpecifyRelationship, eCompuateNewFieldsPage, eLimitRetrivedCases, 
		eAggregateData, eDefineVariables, eSortCases,
		eResult
	}

	
	/**
	 * Stays eNone until a page calls setDBWizardPreviousPage.
	 */
	private static DBWizardPreviousPage sPreviousPage = DBWizardPreviousPage.eNone;
	/**
	 * Rebuilt on each sortTree call: each child of the root maps to its children in sorted order,
	 * and insertion order keeps the parents in their original order.
	 */
	private static LinkedHashMap<DefaultMutableTreeNode, ArrayList<DefaultMutableTreeNode>> sSortedTreeNodeHashMap = new LinkedHashMap<DefaultMutableTreeNode, ArrayList<DefaultMutableTreeNode>>();
	private static JPanel sPanel;
	private static BaseWizardDialog sWizardDialog;
	private static boolean sSelectDataModified;
	/**
	 * setSelectDataLinkedList fills this list by copying elements, but getSelectDataLinkedList
	 * returns the live list, so callers that change it change the shared state.
	 */
	private static LinkedList<String> sSelectDataTargetLinkedList = new LinkedList<String>();
	private static String sOpenQuoteChar;
	private static String sCloseQuoteChar;
	/**
	 * Only this separator has a setter; the where-clause separator stays ".".
	 */
	private static String sOwnerNameSeperator = ".";
	private static String sTableColNameSeperatorForWhereClause = ".";
	private static int sSelectedDSN = 0;
	/**
	 * Keyed as the Javadoc on setPropmtDataMap describes; never null, because the setter replaces
	 * null with an empty map.
	 */
	private static TreeMap<String, PromptValuesData> sPromptDataMap = new TreeMap<String, PromptValuesData>();
	
	public static DBWizardPreviousPage getDBWizardPreviousPage() {
		return sPreviousPage;
	}
	
	public static void setDBWizardPreviousPage(
			DBWizardPreviousPage sPreviousPage) {
		DBWizardUtil.sPreviousPage = sPreviousPage;
	}

	/**
	 * Clears first and then copies each element in order, so the stored list holds exactly the
	 * given elements and later changes to the argument do not reach it.
	 */
	public static void setSelectDataLinkedList( LinkedList<String> selectDataTargetLinkedList )
	{
		sSelectDataTargetLinkedList.clear();
		Iterator<String> iter = selectDataTargetLinkedList.iterator();
		while( iter.hasNext())
			sSelectDataTargetLinkedList.add( iter.next() );
	}

	public static LinkedList<String> getSelectDataLinkedList()
	{
		return sSelectDataTargetLinkedList;
	}
	
	
	
	/**
	 * setPanel must have been called first; an index outside the panel's components throws
	 * ArrayIndexOutOfBoundsException, and a component that is not a JComponent throws
	 * ClassCastException.
	 */
	public static JComponent getComponentAt( int index )
	{
		return( (JComponent)sPanel.getComponents()[index] );
	}
	
	public static void setPanel( JPanel panel )
	{
		sPanel = panel;
	}
	
	/**
	 * Sorts only the second level: each child of rootNode keeps its place, and its children are
	 * reordered by toString ignoring case, so "b", "A", "c" becomes "A", "b", "c". The parents are
	 * then moved under a new, empty root in a new model, so rootNode ends with no children. Nodes
	 * deeper than two levels keep their order.
	 */
	public static DefaultTreeModel sortTree( DefaultMutableTreeNode rootNode )
	{
		sSortedTreeNodeHashMap.clear();
		if( rootNode.getChildCount() > 0 )
		{
			Enumeration nodeEnum = rootNode.children();
			while ( nodeEnum.hasMoreElements() )
			{
				ArrayList<DefaultMutableTreeNode>listNode = new ArrayList<DefaultMutableTreeNode>(); 
				DefaultMutableTreeNode parent = (DefaultMutableTreeNode)nodeEnum.nextElement();
				if( parent.getChildCount() > 0 )
				{
					DefaultMutableTreeNode [] users = new DefaultMutableTreeNode[ parent.getChildCount()];

					int userIndex = 0;

					Enumeration userEnum = parent.children();
					while ( userEnum.hasMoreElements() )
					{
						users[userIndex] = (DefaultMutableTreeNode) userEnum.nextElement();
						userIndex++;
					}
					
					// Exchange sort: for each position i, any later element whose name compares
					// greater-than-zero is swapped in, so position i ends holding the smallest
					// remaining name.
					for( int i=0; i<users.length-1; i++ )
						for ( int k=i+1; k<users.length; k++ )
							if( users[i].toString().compareToIgnoreCase( users[k].toString()) > 0 ) // ascending
							{
								DefaultMutableTreeNode temp = users[k];
								users[k] = users[i];
								users[i] = temp;
							}


					// DefaultMutableTreeNode.add removes a node from its current parent before
					// appending it, so re-adding every child in array order leaves parent's
					// children in sorted order.
					for( DefaultMutableTreeNode x: users )
					{
						parent.add(x);
						listNode.add(x);
					}
				}
				// Parents without children are stored too, with an empty list, so they still
				// appear in the new tree.
				sSortedTreeNodeHashMap.put(parent, listNode);
			}	
		}

		// Adding each parent here detaches it from rootNode, for the same reason as the re-add
		// above.
		DefaultMutableTreeNode dmtn = new DefaultMutableTreeNode();
		DefaultTreeModel dtm = new DefaultTreeModel( dmtn );

		Iterator <DefaultMutableTreeNode> it = sSortedTreeNodeHashMap.keySet().iterator();
		{
			DefaultMutableTreeNode parent;
			while( it.hasNext() )
			{
				parent  = it.next();
				dmtn.add( parent );
				// Re-adding the children appends them again in the same stored order, so the
				// sorted order holds.
				Iterator<DefaultMutableTreeNode> ito = sSortedTreeNodeHashMap.get(parent).iterator();
				while( ito.hasNext() )
					parent.add( ito.next() );
			}
		}

		return( dtm );
	}	


	// Check in DB specific views
	public static boolean isViewTable( String strSelTable )
	{
		DBData data = DBData.getDBData();

		return ( data.getViewsData().contains( strSelTable ) );
	}

	// Check in DB specific system tables
	public static boolean isSystemTable( String strSelTable )
	{
		DBData data = DBData.getDBData();
		return ( data.getSystemTablesData().contains( strSelTable ) );
	}

	// Check in User table
	public static boolean isUserTable( String strSelTable )
	{
		DBData data = DBData.getDBData();
		return ( data.getTablesData().contains( strSelTable ));
	}
	
	/**
	 * Like the three checks above, this tests whether the name is in a list held by the DBData
	 * singleton.
	 */
	public static boolean isSynonymsTable( String strSelTable )
	{
		DBData data = DBData.getDBData();
		return ( data.getSynonymsData().contains( strSelTable ));
	}

	/**
	 * Pairs each table of the filtered table list, in that list's order, with a fresh list of its
	 * columns, looked up by the table's qualified name. Every filtered table must have an entry in
	 * the column map, or colInfo is null and iterating it throws NullPointerException.
	 */
	public static LinkedHashMap<TablesInfo.InternalTableInfo, ArrayList<ColumnsInfo.InternalColumnInfo>> getTableWiseColum()
	{
		LinkedHashMap<TablesInfo.InternalTableInfo, ArrayList<ColumnsInfo.InternalColumnInfo>> tableListMap;

		tableListMap = new LinkedHashMap<TablesInfo.InternalTableInfo, ArrayList<ColumnsInfo.InternalColumnInfo>>();

		TablesInfo tblInfo = DBData.getDBData().getFilteredTablesInfo();
		HashMap<String,ColumnsInfo> colInfos = DBData.getDBData().getColumnsInfo();

		// The raw Vector casts are unchecked; an element of another type throws ClassCastException
		// only when the loop reaches it.
		for( TablesInfo.InternalTableInfo tblInfo1 : (Vector<TablesInfo.InternalTableInfo>) (Vector) tblInfo.getTableCols() )
		{
			ColumnsInfo colInfo = colInfos.get(tblInfo1.getQualifiedName() );
			ArrayList<ColumnsInfo.InternalColumnInfo> tCols = new ArrayList<ColumnsInfo.InternalColumnInfo>();
			// Columns are copied into a new list, so the returned map does not share the
			// ColumnsInfo vector.
			for( ColumnsInfo.InternalColumnInfo clInf : (Vector<ColumnsInfo.InternalColumnInfo>) (Vector) colInfo.getColInfos() )
			{
				tCols.add( clInf );
			}
			tableListMap.put( tblInfo1, tCols );
		}
		return( tableListMap );
	}

	// Character types classify as 1, long character types as -1,
	// date/time types as 9; anything else is returned unchanged.
	public static int getClassifiedDataType( int dataType )
	{
		// Example: 12 becomes 1, -97 becomes -1, 10 becomes 9, and 4 is returned as 4.
		if( dataType == 1 || dataType == 12 || dataType == -96 || 
				dataType == -9 || dataType == -8 )
			dataType = 1;
		else if( dataType == -1 || dataType == -97 || dataType == -10 )
			dataType = -1;
		else if( dataType == 9 || dataType == 10 || dataType == 11 )
			dataType = 9;


		return dataType;
	}

	/**
	 * Expects an already classified code: 1 and -1 give the string label, 9 gives the date label,
	 * and every other value gives the numeric label. So getStrDataType(getClassifiedDataType(12))
	 * yields the string label, while a raw 11 passed without classifying yields the numeric one.
	 */
	public static String getStrDataType( int dataType )
	{
		String strColDataType;
		ResourceBundle bundle = ResUtil.getBundle( FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

		if(dataType == 1 || dataType == -1 )
			strColDataType = ResUtil.getString( bundle, "IDS_DB_COMMON_STRING");
		else if(dataType == 9 )
			strColDataType = ResUtil.getString( bundle, "IDS_DB_COMMON_DATE");
		else
			strColDataType = ResUtil.getString( bundle, "IDS_DB_COMMON_NUMERIC");

		return strColDataType;
	}

	public static void setDialog( BaseWizardDialog wizardDialog )
	{
		sWizardDialog = wizardDialog;
	}
	
	public static BaseWizardDialog getDialog()
	{
		return( sWizardDialog );
	}
	
	/**
	 * Unlike getOpenQuoteChar, this ignores the Access bracket rule.
	 */
	public static String getQuoteChar()
	{
		// use the driver's open quote character, falling back to a double quote
		if(sOpenQuoteChar.length() > 0)
			return sOpenQuoteChar;
		
		return "\"";
	}
	
	// For Access drivers, quote character will be specific item in bracket( [] )
	public static String getOpenQuoteChar()
	{
		// A DBMS name containing "ACCESS" but not "OPENACCESS" gets brackets before the driver
		// character is consulted; "MS ACCESS" gives "[". When no capabilities are loaded,
		// getDBMSName returns "", so this check is false.
		if(DBWizardUtil.getDBMSName().toUpperCase().contains("ACCESS") && !DBWizardUtil.getDBMSName().toUpperCase().contains("OPENACCESS"))
			return "[";	
		// use the driver's open quote character, falling back to a double quote
		if(sOpenQuoteChar.length() > 0)
			return sOpenQuoteChar;
		
		return "\"";
	}
	
	public static String getCloseQuoteChar()
	{
		if(DBWizardUtil.getDBMSName().toUpperCase().contains("ACCESS") && !DBWizardUtil.getDBMSName().toUpperCase().contains("OPENACCESS"))
			return "]";
		
		// An empty driver suffix falls back to a double quote, just as the open character does.
		if(sCloseQuoteChar.length() > 0)
			return sCloseQuoteChar;
		
		return "\"";
	}
	
	/** The ODBC scalar functions the expression builders offer: rows of {name shown, template}. */
	public static String[][] getFunctions() {
		return ODBCUtil.getFunctions();
	}

	/** The prompts of the Limit Retrieved Cases page's criteria, by "row,column" of the criteria table. */
	public static void setPropmtDataMap(TreeMap<String, PromptValuesData> promptDataMap) {
		// A null argument is replaced by an empty map, so getPropmtDataMap never returns null.
		sPromptDataMap = promptDataMap == null ? new TreeMap<String, PromptValuesData>() : promptDataMap;
	}

	public static TreeMap<String, PromptValuesData> getPropmtDataMap() {
		return sPromptDataMap;
	}

	/**
	 * A valid SPSS variable name for a field of a table: the field's name made valid (the table's
	 * name when the field has none).
	 */
	public static String generateValidSpssName(String tableName, String fieldName) {
		// The field name is trimmed; a null or blank one falls back to tableName untrimmed. So
		// ("ORDERS", "  ") validates "ORDERS".
		String name = (fieldName != null && fieldName.trim().length() > 0) ? fieldName.trim() : tableName;
		return SPSSUtil.generateValidSpssName(name);
	}

	public static Integer getSelectedDSN() {
		return sSelectedDSN;
	}

	/**
	 * A null Integer fails when it is unboxed into the int field, with a NullPointerException.
	 */
	public static void setSelectedDSN(Integer selectedDSN) {
		sSelectedDSN = selectedDSN;
	}

	/**
	 * Only true triggers resetPages; false just records the flag and leaves the pages' stored
	 * state as it is.
	 */
	public static void setSelectDataModified(boolean selectDataModified) {
		sSelectDataModified = selectDataModified;
		if( sSelectDataModified )
		{
			DBWizardUtil.resetPages();
		}
	}

	public static void setOpenQuoteChar(String sOpenQuoteChar) {
		DBWizardUtil.sOpenQuoteChar = sOpenQuoteChar;
	}

	public static void setCloseQuoteChar(String sCloseQuoteChar) {
		DBWizardUtil.sCloseQuoteChar = sCloseQuoteChar;
	}

	/**
	 * @return the sSelectDataModified
	 */
	public static boolean isSelectDataModified() {
		return sSelectDataModified;
	}

	public static String getOwnerNameSeperator() {
		return sOwnerNameSeperator;
	}
	
	/**
	 * Returns a constant, not a field, unlike the other two separator getters.
	 */
	public static String getTableColNameSeperator() {
		return ": ";
	}

	public static String getTableColNameSeperatorForWhereClause() {
		return sTableColNameSeperatorForWhereClause;
	}

	public static void setOwnerNameSeperator(String sOwnerNameSeperator) {
		DBWizardUtil.sOwnerNameSeperator = sOwnerNameSeperator;
	}

	/**
	 * Stores default values under each key of the UIData singleton and empties the DBData
	 * define-variable list. Every collection is new, so pages reading these keys afterwards see no
	 * earlier entries; text-field defaults are stored as strings, other defaults as Boolean or
	 * Integer.
	 */
	private static void resetPages()
	{
		UIData uiData = UIData.getUIData();
		uiData.putObject( "CNFP_TRANS_EXPR_TABLE", new ArrayList<ArrayList<String>>());

		uiData.putObject( "LRCP_USE_RANDOM_SAMPLING_CHECK", false );
		uiData.putObject( "LRCP_NATIVE_RANDOM_SAMPLING_RADIO", false );
		uiData.putObject( "LRCP_EXACTLY_TEXTFIELD1", "100" );
		uiData.putObject( "LRCP_EXACTLY_TEXTFIELD2", "1000" );
		uiData.putObject( "LRCP_APPROXIMATELY_RADIO", true );
		uiData.putObject( "LRCP_APPROXIMATELY_SPINNER", 10 );
		uiData.putObject( "LRCP_CRITERIA_TABLE_MODEL", new ArrayList<ArrayList<String>>());
		uiData.putObject("ADP_SOURCE_LIST", new TreeMap<Integer, String>());
		uiData.putObject("ADP_BREAK_VARAIBLE_LIST", new TreeMap<Integer, String>());
		uiData.putObject( "ADP_SUMMARIES_VARIABLE_TABLE", new ArrayList<ArrayList<String>>());
		uiData.putObject( "ADP_NUMBER_CASES_CHECK", false );
		uiData.putObject( "SDP_SOURCE_LIST", new ArrayList<String>());
		uiData.putObject( "SDP_TARGET_TABLE", new ArrayList<ArrayList<String>>());

		DBData.getDBData().getDefineVarDataList().clear();
	}
	
	/**
	 * Always runs the variable-name check (checkVarName true).
	 */
	public static String checkForApostopes( String name, boolean isDoubleQoute )
	{
		return checkForApostrophes( name, isDoubleQoute, true );
	}

	/**
	 * Decides whether to wrap name in the open and close quote characters; the first matching test
	 * wins. The tests run in this order: a validation code from 2 to 7, a SQL keyword, a leading
	 * "@", and then rules that depend on the DBMS. It reads the DBMS name from the capabilities
	 * directly, so they must be loaded. Example: with DBMS "ORACLE" and a double-quote driver
	 * character, "Sales" has lowercase and becomes "\"Sales\"".
	 */
	public static String checkForApostrophes( String name , boolean isDoubleQoute, boolean checkVarName )
	{
		ODBCWizardCapabilities wizardCapabities = DBData.getDBData().getWizardCapabities();
		DBData dbData = DBData.getDBData();

		boolean bQuoteItem = false;
		String openQuoteChar = "";
		String closeQuoteChar = "";

		String strDBMSName = wizardCapabities.getStrDBMSName();
		openQuoteChar = getOpenQuoteChar();
		closeQuoteChar = getCloseQuoteChar();
		int validationCode = 0;
		if(checkVarName)
			validationCode = VarNameValidator.validateSPSSName( name, true).asInt();
		// validationCode stays 0 when checkVarName is false, so this test never quotes in that
		// case.
		if( ( validationCode > 1 && validationCode < 8 )  )
			bQuoteItem = true;
		else
			if( ( DBWizardSyntaxUtil.isODBCSqlKeyWords(name) || DBWizardSyntaxUtil.isSqlKeyWords(name) ) )
				bQuoteItem = true;
			else if( name.startsWith( "@"))
				bQuoteItem = true;
			else
				if( strDBMSName.toUpperCase().contains("ORACLE") || strDBMSName.toUpperCase().contains("DB2") || strDBMSName.toUpperCase().contains("OPENACCESS") || strDBMSName.toUpperCase().equals( "AS" ))
				{
					// Any lowercase letter forces quoting; an all-uppercase name is still quoted
					// when ODBC runs in Unicode.
					if( !name.toUpperCase().equals(name))
						bQuoteItem = true;
					else
						if( dbData.getWizardCapabities().getODBCInUnicode() )
							bQuoteItem = true;
				} 
				else
					if (strDBMSName.toUpperCase().contains("NETEZZA"))
					{
						// Same test as the branch above.
						if( !name.toUpperCase().equals(name))
							bQuoteItem = true;
						else
							if( dbData.getWizardCapabities().getODBCInUnicode() )
								bQuoteItem = true;
					}
					else
						if (strDBMSName.toUpperCase().contains("XML"))
						{
							bQuoteItem = true;
						}
						else
							if ( !strDBMSName.toUpperCase().contains("SQL SERVER")  && isDoubleQoute &&
									( name.contains("$") || name.contains("%") ||
											name.contains("@") || name.contains("#")))
								bQuoteItem = true;

		// A name that already contains either quote character is never wrapped again, so repeated
		// calls do not stack quotes.
		if( bQuoteItem && !name.contains( openQuoteChar) && !name.contains( closeQuoteChar))
			name = openQuoteChar+name+closeQuoteChar;
		return( name );
	}

	// Defaults to isDoubleQoute = true
	public static String checkForApostopes( String name )
	{
		return( checkForApostopes( name, true ));
	}

	/**
	 * Returns "" when no capabilities are loaded, so callers' contains checks are simply false.
	 */
	public static String getDBMSName()
	{
		String dbmsName= "";

		ODBCWizardCapabilities wizardCapabities = DBData.getDBData().getWizardCapabities();
		if( wizardCapabities != null )
			dbmsName = wizardCapabities.getStrDBMSName();

		return dbmsName;
	}	

	
	/**
	 * Rebuilds the select-data list from the qualified names of the define-variable entries, in
	 * list order. It then copies the driver's identifier quote prefix and suffix into the static
	 * fields, before syntax generation runs.
	 */
	public static void loadDataFromQuery()
	{
		// Create a LinkedList of fully qualified names of columns
		DBData dbData = DBData.getDBData();
		LinkedList<DefineVarDataOG> defineVarDataList  = dbData.getDefineVarDataList();

		LinkedList<String> queryListForSelectData = new LinkedList<String>();
		for( DefineVarDataOG varData: defineVarDataList )
		{
			queryListForSelectData.add( varData.getQualifiedNameInfo() );
		}

		DBWizardUtil.setSelectDataLinkedList( queryListForSelectData );

		DBWizardUtil.setOpenQuoteChar(dbData.getWizardCapabities().getStrIdentifierQuoteCharacter());
		DBWizardUtil.setCloseQuoteChar(dbData.getWizardCapabities().getStrIdentifierQuoteSuffixCharacter());
		
		DBWizardSyntaxUtil.generateSyntaxStrings();
	}

	
	
	
	/**
	 * Uses the driver's quote characters (or Access brackets), not forced double quotes.
	 */
	public static String quoteMe( String oldStr ) {
		return quoteMe(oldStr  , false);
	}
	
	// Returns 'oldStr' surrounded by quote characters if it needs quoting for SQL
	// (keywords, wrong case for the DBMS, Unicode ODBC, XML drivers or
	// characters other than letters, digits and underscore); otherwise unchanged.
	public static String quoteMe( String oldStr , boolean isDoubleQuotes )
	{
		// Tests in order, and the first match quotes. On a non-Unicode Oracle driver, "EMP_NO"
		// passes every test and is returned unchanged, while "Emp No" is quoted by the case test.
		if (DBWizardSyntaxUtil.isODBCSqlKeyWords(oldStr) || DBWizardSyntaxUtil.isSqlKeyWords(oldStr))
			return quoteIdentifier(oldStr, isDoubleQuotes);

		if(isWrongCase(oldStr))
			return quoteIdentifier(oldStr, isDoubleQuotes);

		// Under Unicode ODBC every name that reaches this check is quoted, whatever its
		// characters.
		if(DBData.getDBData().getWizardCapabities().getODBCInUnicode())
			return quoteIdentifier(oldStr, isDoubleQuotes);

		if (DBData.getDBData().getWizardCapabities().getStrDBMSName().toUpperCase().contains("XML"))
		{
			return quoteIdentifier(oldStr, isDoubleQuotes);
		}

		// Check for special chars
		if(containsInvalidCharacters(oldStr))
		{
			return quoteIdentifier(oldStr, isDoubleQuotes);
		}
		
		
		return oldStr;	
	}
	
	/**
	 * Oracle, DB2, OpenAccess or a name exactly "AS": true when any lowercase letter is present.
	 * Netezza: true when any uppercase letter is present, so "Total" is true and "total" is false.
	 * Any other DBMS is always false.
	 */
	private static boolean isWrongCase(String oldStr)
	{
		String dbmsName = DBData.getDBData().getWizardCapabities().getStrDBMSName();
		if (dbmsName.toUpperCase().contains("ORACLE") || dbmsName.toUpperCase().contains("DB2") || dbmsName.toUpperCase().contains("OPENACCESS") || dbmsName.toUpperCase().equals( "AS" ))
		{
			if(!oldStr.toUpperCase().equals(oldStr) )//lower case present
			{
				return true;
			}
		}
		else if( DBData.getDBData().getWizardCapabities().getStrDBMSName().toUpperCase().contains("NETEZZA"))
		{
		
			if(!oldStr.toLowerCase().equals(oldStr) )//upper case present
			{
				return true;
			}
		}
		
		return false;
	}

	/**
	 * True on the first character that is not a letter, a digit or '_'; "unit price" is true
	 * because of the space. Character.isLetter accepts non-ASCII letters, so "é" does not trigger
	 * quoting. An empty string gives false, because first() returns DONE.
	 */
	private static boolean containsInvalidCharacters(String oldStr)
	{
		boolean result = false;
		// if column name contains only alphanumeric or
		// underscore, then no quotes needed.
		StringCharacterIterator iterator = new StringCharacterIterator(oldStr);
		char character =  iterator.first();
		//iterate through string to check invalid characters not included.
		while (character != CharacterIterator.DONE)
		{
			if (!(Character.isDigit(character) || Character.isLetter(character)))
			{
				if(character != '_')//Other than underscore.
				{
					result = true;
					break;
				}
			}
			character = iterator.next() ;
		}
		return result;
	}

	// Surrounds oldStr with the driver's quote characters, or with
	// double quotes when isDoubleQuotes is set.
	private static String quoteIdentifier(
			String oldStr,
			boolean isDoubleQuotes) {
		// With isDoubleQuotes set, the driver's characters and the Access brackets are ignored;
		// quote characters inside oldStr are not escaped.
		String strQuoted = "";
		if(!isDoubleQuotes)
		{
			strQuoted += getOpenQuoteChar();
			strQuoted += oldStr;
			strQuoted += getCloseQuoteChar();
		}
		else
		{
			strQuoted += "\"";
			strQuoted += oldStr;
			strQuoted += "\"";

		}
		return strQuoted;
	}

	


	/**
	 * With one table or none in the temporary-table map, builds [owner.]table.column, each part
	 * passed through quoteMe. With more tables, the mapped name replaces owner and table and is
	 * appended without quoting. Parts are joined by a literal period, not the configurable owner
	 * separator.
	 */
	public static String quotedQualifiedColumnName( ColumnsInfo.InternalColumnInfo column ) {

		StringBuilder retVal = new StringBuilder();

		// with more than one table, use the temporary table name
		LinkedHashMap<String, String> tableNames = DBWizardSyntaxUtil.getTempTableNameMap();
		if( tableNames == null || tableNames.size() <= 1 ){
			if( column.getStrOwner() != null && column.getStrOwner().length() != 0)
				retVal.append(quoteMe(column.getStrOwner())).append(".");
			retVal.append(quoteMe(column.getStrTableName())).append(".");

		}else
		{
			String tableUqName = tableNames.get( column.getQualifiedTableName());
			retVal.append(tableUqName ).append(".");
		}

		retVal.append( quoteMe( column.getStrColumnName()));
		return retVal.toString();

	}

	/**
	 * Same as the overload above, but the map key is built from owner and tableName by
	 * DBData.createQualifiedTablename.
	 */
	public static String quotedQualifiedColumnName( String owner, String tableName, String columnName  ) {		

		StringBuilder retVal = new StringBuilder();

		// with more than one table, use the temporary table name
		LinkedHashMap<String, String> tableNames = DBWizardSyntaxUtil.getTempTableNameMap();
		if( tableNames == null || tableNames.size() <= 1 )
		{		
			if( owner != null && owner.length() != 0)
				retVal.append(quoteMe(owner)).append(".");
			retVal.append(quoteMe(tableName)).append(".");

		}else
		{
			String tableUqName = tableNames.get( DBData.createQualifiedTablename( owner, tableName ));
			retVal.append(tableUqName ).append(".");
		}

		retVal.append( quoteMe( columnName));
		return retVal.toString();
	}


	/**
	 * Splits an owner.table spec and quotes its parts. Owners may contain the separator, so the
	 * loop looks for a known table whose name ends the remainder and whose owner rebuilds the
	 * prefix. Example: "a.b.T" with table T owned by "a.b": sOwner is "a", the remainder is "b.T",
	 * and compareString "a.b" matches, so colSpec becomes "T" and sOwner "a.b".
	 */
	public static String quotedQualifiedTableName(String colSpec) {

		String retVal = colSpec;
		String sOwner="";
		if (colSpec != null) {
			TablesInfo tInfo =  DBData.getDBData().getTablesInfo();
			int table_index = colSpec.indexOf( DBWizardUtil.getOwnerNameSeperator());
			if( table_index > 0 )
				sOwner = colSpec.substring( 0, table_index );
			// With no separator, table_index is -1, so substring(0) keeps the whole spec; with a
			// leading separator, sOwner stays empty and the first character is dropped.
			colSpec = colSpec.substring( table_index+1 );
			for( TablesInfo.InternalTableInfo tInfo1 : (Vector<TablesInfo.InternalTableInfo>) (Vector) tInfo.getTableCols() ){
				if( colSpec.endsWith(DBWizardUtil.getOwnerNameSeperator()+tInfo1.getName() ) 
						&& tInfo1.getOwner().startsWith( sOwner )){
					String compareString = sOwner + DBWizardUtil.getOwnerNameSeperator() + colSpec.substring( 0, colSpec.lastIndexOf( DBWizardUtil.getOwnerNameSeperator() + tInfo1.getName() ));
					if( compareString.equals(tInfo1.getOwner() )) {
						colSpec = tInfo1.getName();
						sOwner = tInfo1.getOwner();
						break;
					}
				}
			}
		}
		int len = sOwner.length();
		if(len > 0)
		{
			// The table name gets the variable-name check; the owner does not.
			retVal = checkForApostopes(colSpec);
			String strOwner = checkForApostrophes(sOwner, true, false);
			retVal = strOwner + DBWizardUtil.getOwnerNameSeperator() + retVal;
		}
		else
		{
			// retVal still holds the original column spec here
			if( retVal != null && retVal.contains(DBWizardUtil.getOwnerNameSeperator()))
			{
				// Splits the original spec at its first separator and quotes both pieces, each
				// with the variable-name check.
				int index = retVal.indexOf(DBWizardUtil.getOwnerNameSeperator());
				String strownr = retVal.substring(0,index);

				String strName = retVal.substring(index + 1);
				retVal =  checkForApostopes( strName);
				strownr = checkForApostopes( strownr );
				retVal = strownr + DBWizardUtil.getOwnerNameSeperator() + retVal;
			} 
			else
				retVal = checkForApostopes(retVal);
		}

		// If any part was quoted, the joined string contains a quote character and is returned
		// unchanged; otherwise the whole joined string is tested once more as a single name.
		retVal = checkForApostrophes( retVal, true, false );

		return retVal;		
	}

	
	


}
