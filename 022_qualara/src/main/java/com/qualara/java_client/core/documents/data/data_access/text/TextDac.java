/*
 * Turns a text file's case and variable settings into a GET DATA /TYPE=TXT command, and guesses
 * those settings from the file's lines. TextDacData holds the state: raw lines, padded fixed-width
 * records, line lengths, the CaseDescriptor and the VariableDescriptor list. TextParser does the
 * analysis and writes its results back into that same object. The usual order is fillRecord for
 * each line, then setupDelimInfo, then getFixedWidthModifiedCaseMap(true), then
 * getVariableDescriptors(true), and finally generateSyntax. Fixed-width variable setup reads the
 * padded records and cut points that getFixedWidthModifiedCaseMap builds, so that call must come
 * first.
 */
package com.qualara.java_client.core.documents.data.data_access.text;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessComponent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.text.CharacterIterator;
import java.text.DecimalFormatSymbols;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Vector;

/**
 * Text-file data access component. The overridden methods answer the IDataAccessComponent queries,
 * generateSyntax writes the command, and the two inner classes hold and analyze the file contents.
 */
public class TextDac implements IDataAccessComponent {

	@Override
	public DacType getDacType() {
		return DacType.DAC_TXT;
	}
	
	@Override
	public String getDacFileKey() {
		return "txt";
	}
	
	@Override
	public String getDacFileDelimiter() {
		// Returns null because text files have no single file-level delimiter here; the delimiters
		// come from the CaseDescriptor and are written by generateSyntax.
		return null;
	}
	
	@Override
	public String getDacFilterString() {
		return CoreResUtil.getString("IDS_TEXT_FILES_FILTER"); //$NON-NLS-1$
	}
	
	/**
	 * Subcommands are written in a fixed order: TYPE, FILE, optional ENCODING, the arrangement
	 * block, FIRSTCASE, IMPORTCASE and VARIABLES, then the optional SAMPLE, CACHE/EXECUTE and
	 * ALTER TYPE commands. getDacData() must return a TextDacData, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public String generateSyntax(DataAccessContainer dacContainer)
	{
		TextDacData textDacData = (TextDacData) dacContainer.getDacData();
		CaseDescriptor caseDescriptor = textDacData.getCaseDescriptor();
		StringBuffer buffer = new StringBuffer("\nGET DATA"); //$NON-NLS-1$
		
		// add standard stuff
		buffer.append("  /TYPE=TXT"); //$NON-NLS-1$
		// The path is written inside double quotes, and the line ends with a newline; every later
		// subcommand begins with two spaces.
		buffer.append("\n  /FILE=" ).append("\"").append(dacContainer.getDataSpec()).append("\"\n"); //$NON-NLS-1$ 

		// add encoding information
		if(null != dacContainer.getTextFileEncoding() && dacContainer.getTextFileEncoding().length() > 0)
		{
			// Reached only when the container's encoding string is non-empty. The value written
			// comes from getFileEncodingUTF8OrLocale, not from the raw encoding string.
			buffer.append("  /ENCODING='"); //$NON-NLS-1$
			buffer.append(dacContainer.getFileEncodingUTF8OrLocale());
			buffer.append("'\n"); //$NON-NLS-1$
		}
		
		if (caseDescriptor.isFixedWidth())
		{
			// Despite its name, this value is the number of lines that make up one case. The
			// FIXCASE subcommand carries that count.
			int numCasesRepresent = caseDescriptor.getNumLinesRepresentCase();
			buffer.append("  /FIXCASE=").append(numCasesRepresent).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append("  /ARRANGEMENT=FIXED\n"); //$NON-NLS-1$
		}
		else
		{
			// DELCASE=LINE makes each line one case. DELCASE=VARIABLES n ends a case after n
			// values, whatever the line breaks.
			if (caseDescriptor.isLineACase())
			{
				buffer.append("  /DELCASE=LINE"); //$NON-NLS-1$
			}
			else
			{
				buffer.append("  /DELCASE=VARIABLES ").append(caseDescriptor.getNumVarsRepresentCase()); //$NON-NLS-1$
			}
			
			buffer.append("\n"); //$NON-NLS-1$
			// The delimiter set is written as one quoted string; for example, tab plus comma gives
			// "\t,".
			buffer.append("  /DELIMITERS=").append(fillDelimiters(caseDescriptor)).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
			
			// At most one qualifier is written, with single quote first, then double quote, then
			// the other qualifier. Each quote character is wrapped in the opposite quote so it
			// does not close its own literal.
			if (caseDescriptor.isSingleQuoteQualifier())
			{
				buffer.append("  /QUALIFIER="); //$NON-NLS-1$
				buffer.append("\"'\"\n"); //$NON-NLS-1$
			} 
			else if (caseDescriptor.isDoubleQuoteQualifier())
			{
				buffer.append("  /QUALIFIER="); //$NON-NLS-1$
				buffer.append("'\"'\n"); //$NON-NLS-1$
			} 
			else if (caseDescriptor.isOtherQualifier())
			{
				buffer.append("  /QUALIFIER="); //$NON-NLS-1$
				buffer.append("\"").append(caseDescriptor.getOtherQualifier()).append("\"\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			buffer.append("  /ARRANGEMENT=DELIMITED\n"); //$NON-NLS-1$
		}
		
		int startingLine = caseDescriptor.getCaseStartLineNumber();
		buffer.append("  /").append("FIRSTCASE=").append(startingLine).append("\n");	 //$NON-NLS-1$ //$NON-NLS-2$
		buffer.append("  /").append("IMPORTCASE="); //$NON-NLS-1$ //$NON-NLS-2$
		// The final else covers every choice that is neither all cases nor the first n. It writes
		// PERCENT, and the SAMPLE command further down uses the same percentage.
		if (caseDescriptor.isAllCases()) {
			buffer.append("ALL"); //$NON-NLS-1$
		}
		else if (caseDescriptor.isFirstNumCases()) {
			buffer.append("FIRST ").append(caseDescriptor.getFirstNumCases()); //$NON-NLS-1$
		} else {
			buffer.append("PERCENT ").append(caseDescriptor.getRandomPercentageCases()); //$NON-NLS-1$
		}
		
		buffer.append("\n  /VARIABLES="); //$NON-NLS-1$

		if (caseDescriptor.isFixedWidth()) {
			// One group per line of a case, with lines numbered from 1. A variable belongs to
			// group i when its var line, set in fillFixedWidthData as sLine+1, equals i.
			for (int i = 1; i <= caseDescriptor.getNumLinesRepresentCase(); i++) {
				StringBuffer lineBuffer = new StringBuffer();
				
				int index = 0;

				for (VariableDescriptor varDescriptor : textDacData.mVarDescriptors) {
					if (varDescriptor.getVarLine() == i) {
						// Second and later variables on the same line start on a new output line.
						if (index != 0)
							lineBuffer.append("\n ");
						lineBuffer.append(" ").append(varDescriptor.getModifiedVarName()); //$NON-NLS-1$
						lineBuffer.append(" ").append(varDescriptor.getVarCol()); //$NON-NLS-1$
						
						double width = varDescriptor.getVarLength();
						// The end column is inclusive. A variable at column 5 with width 3 is
						// written as 5-7; a fractional width is truncated by the int cast.
						int end = varDescriptor.getVarCol() + (int) width - 1;

						lineBuffer.append("-").append(end); //$NON-NLS-1$
						lineBuffer.append(" "); //$NON-NLS-1$
						lineBuffer.append(getVarTypeString(textDacData, varDescriptor, width));
						
						index++;
					}
				}
				
				// The "/i" prefix is added only when line i has at least one variable, so a line
				// with no variables writes nothing.
				if (lineBuffer.length() > 0) // NOTE: /1 vs. /LINE=1        
					lineBuffer.insert(0, "\n  /" + i); //$NON-NLS-1$

				buffer.append(lineBuffer.toString());
			}
		} else {
			// Delimited layouts list only a name and a format for each variable, because values
			// are found by delimiters rather than columns.
			for (VariableDescriptor varDescriptor : textDacData.mVarDescriptors) {
				double width = varDescriptor.getVarLength();
				buffer.append("\n"); //$NON-NLS-1$
				buffer.append("  "); //$NON-NLS-1$
				buffer.append(varDescriptor.getModifiedVarName());
				buffer.append(" "); //$NON-NLS-1$
				buffer.append(getVarTypeString(textDacData, varDescriptor, width));
			}
		}
		
		// This period ends the GET DATA command; the commands after it are separate.
		buffer.append("."); //$NON-NLS-1$
		
		if (caseDescriptor.isRandomPercentageCases())
		{
			// The percentage is turned into a fraction for SAMPLE; for example, 25 becomes 0.25.
			buffer.append("\nSAMPLE ").append(caseDescriptor.getRandomPercentageCases()/100.0).append("."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if (caseDescriptor.isDataCached())
		{
			buffer.append("\nCACHE.").append("\nEXECUTE."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		buffer.append("\n"); //$NON-NLS-1$
		
		if (dacContainer.getIsMinimizeStringWidths())
		{
			// Appended after the command block, so string widths are shrunk once the data has been
			// read.
			buffer.append("ALTER TYPE ALL (A=AMIN).\n"); //$NON-NLS-1$
		}

		return buffer.toString();
	}
	
	@Override
	public boolean canOpen(DataAccessContainer dacContainer)
	{
		// Delegates to the proxy's openFile with the flag set to true; the result of that call is
		// returned as is.
		return TextDacProxy.getTextDacProxy().openFile(dacContainer, true);
	}
	
	@Override
	public Object createDacData()
	{
		// TextDacData is a non-static inner class, so each data object is tied to this TextDac
		// instance.
		return new TextDacData();
	}

	/**
	 * Builds the quoted delimiter list for the /DELIMITERS subcommand
	 */
	private String fillDelimiters(CaseDescriptor caseDescriptor)
	{
		// The order is tab, space, semicolon, comma, other. The tab is written as the two
		// characters backslash-t for the command text, unlike getDelimiters, which uses a real
		// tab. With no flags set, the result is just a pair of quotes.
		StringBuffer delimiters = new StringBuffer();
		delimiters.append("\""); //$NON-NLS-1$
		
		if (caseDescriptor.isTabDelim())
			delimiters.append("\\t"); //$NON-NLS-1$
		
		if (caseDescriptor.isSpaceDelim())
			delimiters.append(" "); //$NON-NLS-1$
		
		if (caseDescriptor.isSemiColonDelim())
			delimiters.append(";"); //$NON-NLS-1$
		
		if (caseDescriptor.isCommaDelim())
			delimiters.append(","); //$NON-NLS-1$
		
		if (caseDescriptor.isOtherDelim())
			delimiters.append(caseDescriptor.getOtherDelimiter());
		
		delimiters.append("\""); //$NON-NLS-1$
		return delimiters.toString();
	}
	
	/**
	 * Builds the format specification of a variable for the /VARIABLES subcommand
	 */
	private String getVarTypeString(TextDacData textDacData, VariableDescriptor varDescriptor, double width)
	{
		// The formatter uses Locale.US, so the width always has a period separator; for example,
		// width 8 gives "8.0" and DOLLAR8.0. A type outside the listed ones gives an empty string.
		// Numeric variables return early with an F format.
		StringBuffer typeBuffer = new StringBuffer();
		Formatter formatter = new Formatter().format(Locale.US, "%.1f", Double.valueOf(width)); //$NON-NLS-1$
		
		if (varDescriptor.getVarType() == VariableDescriptor.VarType.eNone) {
			// A skipped (eNone) variable is written as width followed by X; for example, 8X.
			typeBuffer.append((int) width);
			typeBuffer.append("X"); //$NON-NLS-1$
		} else {
			if (varDescriptor.getVarType() == VariableDescriptor.VarType.eNumeric) {
				return getNumericFormat(varDescriptor, width);
			}
			
			if (varDescriptor.getVarType() == VariableDescriptor.VarType.eString) {
				typeBuffer.append("A"); //$NON-NLS-1$
				typeBuffer.append((int) width);
			} else if (varDescriptor.getVarType() == VariableDescriptor.VarType.eDateTime) {
				// For every mapped date type other than 1000 (DATE11) and 1001 (DATE9), the mapped
				// name is written as is. For those two, the mapped name is used only when its
				// width matches the variable's width. Otherwise DATE is written with the
				// variable's own width, clamped. For example, code 1001 with width 12 gives
				// DATE12, and width 8 gives DATE11.
				if (varDescriptor.getDateVarType() != 1000 && varDescriptor.getDateVarType() != 1001) {
					typeBuffer.append(textDacData.getDateTypeString(varDescriptor.getDateVarType()));
				} else {
					double dateTypeLength = textDacData.getDateTypeLength(varDescriptor.getDateVarType());
					double varLength = varDescriptor.getVarLength();
					if (dateTypeLength != varLength) {
						// DATE width is limited to 11..40
						typeBuffer.append("DATE") //$NON-NLS-1$
								.append((int) (varLength < 11.0 ? 11.0 : varLength > 40.0 ? 40.0 : varLength));
					} else {
						typeBuffer.append(textDacData.getDateTypeString(varDescriptor.getDateVarType()));
					}
				}
			} else if (varDescriptor.getVarType() == VariableDescriptor.VarType.eDollar) {
				typeBuffer.append("DOLLAR"); //$NON-NLS-1$
				typeBuffer.append(formatter.toString());
			} else if (varDescriptor.getVarType() == VariableDescriptor.VarType.eComma) {
				typeBuffer.append("COMMA"); //$NON-NLS-1$
				typeBuffer.append(formatter.toString());
			} else if (varDescriptor.getVarType() == VariableDescriptor.VarType.eDot) {
				typeBuffer.append("DOT"); //$NON-NLS-1$
				typeBuffer.append(formatter.toString());
			}
		}
		
		return typeBuffer.toString();
	}
	
	/**
	 * Builds an F format whose decimals are the largest number of decimals found in the variable's data
	 */
	private String getNumericFormat(VariableDescriptor varDescriptor, double width)
	{
		// The number of decimals is the largest count of digits after the separator across all
		// sampled values. Width is capped at 40 and decimals at 16. For example, values "3.14" and
		// "2.5" with width 6 give F6.2.
		int decimals = 0;
		for (String value : varDescriptor.getVarData()) {
			int valueDecimals = getDecimals(value.trim());
			if (valueDecimals > decimals) {
				decimals = valueDecimals;
			}
		}
		
		if (width > 40.0) {
			width = 40.0;
		}
		
		if (decimals > 16) {
			decimals = 16;
		}
		
		return "F" + (int) width + "." + decimals; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private int getDecimals(String value)
	{
		// Uses the decimal separator of the locale from UIToolResUtil. It counts every character
		// after the first separator, so "1.250" gives 3 and a value with no separator gives 0.
		int separatorIndex = value.indexOf(new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale()).getDecimalSeparator());
		if (separatorIndex == -1) {
			return 0;
		}
		
		return value.length() - separatorIndex - 1;
	}

	/**
	 * Holds the text file data and the case and variable descriptions derived from it
	 */
	public class TextDacData {
		
		/**
		 * Only stored and returned here; nothing in this class reads it.
		 */
		private boolean mPasteButtonClickFlag = false;
		
		private TextDac.TextParser mTextParser;
		/**
		 * Raw lines keyed by the line number passed to fillRecord, in insertion order. The parser
		 * reads keys 0 to size-1 directly, so records are expected to be filled with consecutive
		 * numbers starting at 0.
		 */
		private LinkedHashMap<Integer, String> mCaseMap;
		/**
		 * Padded records numbered from 0. In multi-line cases, each entry is the concatenation of
		 * all lines of one case.
		 */
		private LinkedHashMap<Integer,String> mFixedWidthModifiedCaseMap;
		/**
		 * Line lengths keyed by 1-based line number, so they line up with getCaseStartLineNumber.
		 * recalculateLineLengths overwrites them with padded lengths.
		 */
		private LinkedHashMap<Integer,Integer> mLineLengthMap;
		private HashMap<Integer, String> mDateTypes;
		private CaseDescriptor mCaseDescriptor;
		private Vector<VariableDescriptor> mVarDescriptors;
		/**
		 * -1 marks that getLeadingBlankLineCount has not yet run. After the first call, the stored
		 * count is returned.
		 */
		private int mLeadingBlankLineCount = -1;
		
		private String mEncoding = null;
		
		/**
		 * Creates empty containers and the parser, then fills the date-type table, so lookups work
		 * right after construction.
		 */
		TextDacData(){
			mCaseMap = new LinkedHashMap<Integer, String>();
			mFixedWidthModifiedCaseMap = new LinkedHashMap<Integer,String>();
			mLineLengthMap= new LinkedHashMap<Integer,Integer>();
			mDateTypes = new HashMap<Integer, String>();
			mCaseDescriptor = new CaseDescriptor();
			mVarDescriptors = new Vector<VariableDescriptor>();
			mTextParser = new TextParser();
			fillDateTypes();
		}

		public String getDateTypeString(int typeInt){
			return mDateTypes.get(typeInt);
		}
		public double getDateTypeLength(int typeInt){
			// The code must be a key of mDateTypes, or typeStr is null. The width is built from
			// the digits and the characters - + . in the name; for example, DATE11 gives 11,
			// TIME11.2 gives 11.2 and DATETIME17.0 gives 17.0. A name with none of those
			// characters keeps -1.
			String typeStr = getDateTypeString(typeInt);
			String lengthStr = "";
			double length = -1;//hopefully this won't ever be the case
			for (char c : typeStr.toCharArray()) {
				if (Character.isDigit(c) || c=='-' || c=='+' || c=='.'){// NOTE hard-codes characters
					lengthStr+=c;
				}
			}
			try {
				length = Double.parseDouble(lengthStr);	
			} catch (NumberFormatException nfe) {
				// keep -1 when the type has no numeric width
			}
			return length;
		}
		
		public void fillRecord(int line, String record)
		{
			// The record is stored under its own number, but its length is stored under line+1.
			// Because of that, calculateFixedLineEnds can read lengths with the 1-based start line
			// number.
			mCaseMap.put(line, record);
			mLineLengthMap.put(line+1, record.length());//HACK line+1 since we want line 1 as starting line# 
		}
		
		public void setupDelimInfo()
		{
			mTextParser.setupDelimInfo(this);
		}
		
		public LinkedHashMap<Integer, String> getCaseMap()
		{
			return mCaseMap;
		}
		
		public CaseDescriptor getCaseDescriptor()
		{
			return mCaseDescriptor;
		}
		
		public LinkedHashMap<Integer, String> getFixedWidthModifiedCaseMap(boolean isNeedToSetupFixedWidthCaseMap)
		{
			// Passing true rebuilds the padded records and cut points. Passing false returns
			// whatever the last rebuild produced, which may be empty.
			if (isNeedToSetupFixedWidthCaseMap) {
				mTextParser.setupFixedWidthModifiedCaseMap(this);
			}
			return mFixedWidthModifiedCaseMap;
		}

		public Vector<VariableDescriptor> getVariableDescriptors(boolean isNeedToSetupVariableDescriptors)
		{
			// With false, the parser only refills data for descriptors read from a TPF and keeps
			// the existing list; in other cases the list comes back unchanged.
			mTextParser.setupVariableDescriptors(this, isNeedToSetupVariableDescriptors);
			return mVarDescriptors;
		}
		
		public void setVariableDescriptors(Vector<VariableDescriptor> variableDescriptors)
		{
			mVarDescriptors = variableDescriptors;
		}
		
		public void calculateNumVarsRepresentCase()
		{
			// Only the first line at the case start line is examined. If that line does not exist,
			// the result is 1.
			int numVarsRepresent = mTextParser.calculateNumVarsRepresentCase(this, mCaseMap);
			mCaseDescriptor.setNumVarsRepresentCase(numVarsRepresent);
		}
		
		public boolean isPasteButtonClick() {
			return mPasteButtonClickFlag;
		}

		public void setPasteButtonClick(boolean pasteButtonClickFlag) {
			mPasteButtonClickFlag = pasteButtonClickFlag;
		}
		
		private void fillDateTypes(){
			mDateTypes.put(1000, "DATE11");
			mDateTypes.put(1001, "DATE9");
			mDateTypes.put(1002, "ADATE10");
			mDateTypes.put(1003, "ADATE8");
			mDateTypes.put(1004, "EDATE10");
			mDateTypes.put(1005, "EDATE8");
			mDateTypes.put(1006, "JDATE5");
			mDateTypes.put(1007, "JDATE7");
			mDateTypes.put(1008, "SDATE8");
			mDateTypes.put(1009, "SDATE10");
			mDateTypes.put(1010, "QYR6");
			mDateTypes.put(1011, "QYR8");
			mDateTypes.put(1012, "MOYR6");
			mDateTypes.put(1013, "MOYR8");
			mDateTypes.put(1014, "WKYR8");
			mDateTypes.put(1015, "WKYR10");
			mDateTypes.put(1016, "WKDAY9");
			mDateTypes.put(1017, "MONTH9");
			mDateTypes.put(1018, "TIME5.0");
			mDateTypes.put(1019, "TIME8.0");
			mDateTypes.put(1020, "TIME11.2");
			mDateTypes.put(1021, "DTIME9.0");
			mDateTypes.put(1022, "DTIME15.2");
			mDateTypes.put(1023, "DATETIME17.0");
			mDateTypes.put(1024, "DATETIME23.2");
		}
		
		/**
		 * Get the number of leading lines that don't contain any text
		 * 
		 * @return - the number of leading blank line
		 */
		public int getLeadingBlankLineCount() {
			// Counts whitespace-only lines from the start in map order and stops at the first line
			// with text. For example, "", "  ", "a" gives 2, and an all-blank file gives the map
			// size.
			int count = -1;
			
			// get cached value in case we've already calculated it
			if (mLeadingBlankLineCount != -1)
				count = mLeadingBlankLineCount;
			else {
				count = 0;
				
				for (String line : mCaseMap.values()) {
					if (line.trim().length() == 0) {
						++count;
					} else {
						break;
					}
				}
				mLeadingBlankLineCount = count;
			}
			
			return count;
		}
		
		/**
		 * Method that adjusts the cutPoints as necessary such that they don't have values greater than the width of the first fixed
		 * width line. Also places the adjusted cutpoints list back into the CaseDescriptor.
		 */
		public void cleanUpCutPoints() {
			// Drops cut points that are at or past the length of padded record 0. For example,
			// length 20 with cut points [0,5,25] becomes [0,5]. The descriptor is updated only
			// when something was removed.
			if (mFixedWidthModifiedCaseMap.isEmpty())
				return;
				
			ArrayList<Integer> cutPoints = mCaseDescriptor.getCutPoints();
			if (cutPoints.isEmpty())
				return;
			
			String firstLine = mFixedWidthModifiedCaseMap.get(0);//fixed-width lines are padded to the same length
			int lineLength = firstLine.length();
			ArrayList<Integer> adjustedCutPoints = new ArrayList<Integer>();
			
			for(Integer cutPoint : cutPoints) {
				if (cutPoint < lineLength) {
					adjustedCutPoints.add(cutPoint);		
				}
			}
			
			if (adjustedCutPoints.size() < cutPoints.size()) {
				mCaseDescriptor.setCutPoints(adjustedCutPoints);
			}
		}

		public String getEncoding() {
			return mEncoding;
		}

		public void setEncoding(String encoding) {
			this.mEncoding = encoding;
		}
	}
	
	/**
	 * Methods that do the work of the TextDacData
	 */
	private class TextParser {
		/**
		 * Prefix for default fixed-width names such as prefix+1. Delimited defaults use "V"
		 * instead.
		 */
		private final String VAR_NAME_PREFIX = CoreResUtil.getString("IDS_TEXT_WIZARD_VAR_NAME_PREFIX"); //$NON-NLS-1$
		
		private int mMaxDelimOnALine = 0;
		
		/**
		 * Method that analyzes data in the mCaseMap to update the delimiter related info in the mCaseDescriptor
		 */
		private void setupDelimInfo(TextDacData textDacData){
			// Each delimiter gets a total across the sampled lines, and any total above zero sets
			// that delimiter's flag. Space and comma have the extra rules below. Flags set here
			// are never cleared, except for the two quote qualifiers.
			Iterator<String> iter = textDacData.mCaseMap.values().iterator();
			int count = 0;
			int tabDelims = 0;
			int commaDelims = 0;
			int spaceDelims = 0;
			int semicolonDelims = 0;
			
			// count rises only on non-empty lines, so the scan stops after 201 non-empty lines;
			// blank lines are skipped and not counted.
			while (iter.hasNext() && count <= 200){// sample only the first lines of the file
				int spaceDelims2 = 0;
				String record = iter.next();

				if (record != null && record.length() != 0) {
					// Only the first character is checked. A line starting with ' or " sets the
					// matching qualifier flag.
					char firstChar = record.charAt(0);// a leading quote character suggests a text qualifier
					if (firstChar == '\'') {
						textDacData.mCaseDescriptor.setIsSingleQuoteQualifier(true);
					} else if (firstChar == '\"') {
						textDacData.mCaseDescriptor.setIsDoubleQuoteQualifier(true);
					}

					++count;
					// split drops trailing empty strings, so a delimiter at the end of a line is
					// not counted. For example, "a,b," gives two tokens, which counts one comma.
					String[] commaTokens = record.split(",");
					String[] semicolonTokens = record.split(";");
					String[] tabTokens = record.split("\\t");
					String[] spaceTokens = record.split(" ");
					
					commaDelims += commaTokens.length - 1;
					semicolonDelims += semicolonTokens.length - 1;
					tabDelims += tabTokens.length - 1;
					
					// For spaces, the count is the non-blank words on lines that contain a space,
					// not the spaces themselves. For example, "a  b" gives tokens "a", "", "b",
					// which counts 2.
					if (spaceTokens.length - 1 > 0) {
						for (String tok : spaceTokens) {
							if (tok.trim().length() > 0) {
								++spaceDelims2;
							}
						}
					}
					
					spaceDelims += spaceDelims2;
					
					int currentMax = (commaTokens.length - 1) + (semicolonTokens.length - 1) + (tabTokens.length - 1) + (spaceDelims2);
					if(currentMax > mMaxDelimOnALine){
						mMaxDelimOnALine = currentMax;
					}
								
				}
			}
			
			if (tabDelims > 0) {
				textDacData.mCaseDescriptor.setIsTabDelim(true);
			}
			
			if (semicolonDelims > 0) {
				textDacData.mCaseDescriptor.setIsSemiColonDelim(true);
			}
			
			// Spaces alone are accepted only when the word total is at least the number of sampled
			// lines; for example, three lines of "a b" give 6 >= 3. Alongside another delimiter,
			// spaces are accepted whenever any were seen.
			if (spaceDelims > 0) {
				if (commaDelims == 0 && tabDelims == 0 && semicolonDelims == 0) {
					if (spaceDelims >= count) {
						textDacData.mCaseDescriptor.setIsSpaceDelim(true);
					}
				}
				else {
					textDacData.mCaseDescriptor.setIsSpaceDelim(true);
				}
			}
			
			// Comma is not taken as a delimiter when the locale's decimal separator is a comma,
			// because then "1,5" is a number.
			boolean uSComma = (new DecimalFormatSymbols(ComponentState.getSPSSLocale())).getDecimalSeparator() == ',';
			if (commaDelims > 0 && !uSComma) {
				textDacData.mCaseDescriptor.setIsCommaDelim(true);
			}
			
			boolean isDelimitedData = false;
			
			if (textDacData.mCaseDescriptor.isCommaDelim() || 
					textDacData.mCaseDescriptor.isTabDelim() || 
					textDacData.mCaseDescriptor.isSemiColonDelim() || 
					textDacData.mCaseDescriptor.isSpaceDelim())
			{
				isDelimitedData = true;
			} 
	
			// The data is treated as fixed width exactly when none of the four standard delimiters
			// was detected; the other-delimiter flag plays no part here.
			textDacData.mCaseDescriptor.setIsFixedWidth(!isDelimitedData);
			
			// When both quote characters start lines, the qualifier is ambiguous, so both flags
			// are cleared.
			if (textDacData.mCaseDescriptor.isSingleQuoteQualifier() && textDacData.mCaseDescriptor.isDoubleQuoteQualifier())
			{
				textDacData.mCaseDescriptor.setIsSingleQuoteQualifier(false);
				textDacData.mCaseDescriptor.setIsDoubleQuoteQualifier(false);
			}
		}

		private void setupFixedWidthModifiedCaseMap(TextDacData textDacData) {
			// Pads lines to equal lengths and, for multi-line cases, joins the lines of each case
			// into one record. It then builds cut points, which are the column indexes where
			// variables start; cut points read from an unmodified TPF are kept. The cut points are
			// sorted and stored in the descriptor at the end.
			textDacData.mFixedWidthModifiedCaseMap.clear();
			LinkedHashMap<Integer,String> cutCaseMap = new LinkedHashMap<Integer,String>();
						
			Iterator<String> origIt = textDacData.mCaseMap.values().iterator();
			int digitCount = 0;
			int maxOccurredLineLength = 0;
			int startLine = textDacData.mCaseDescriptor.getCaseStartLineNumber();
			for(int i=0;i<startLine-1;i++){
				if (origIt.hasNext()) {
					origIt.next();
				}
			}
			
			int caseRepresents = textDacData.mCaseDescriptor.getNumLinesRepresentCase();
			ArrayList<Integer> cutPoints;
			// Fresh cut points start with 0, so the first variable begins at column 0.
			if (textDacData.mCaseDescriptor.isReadFromTPF()) {
				cutPoints = textDacData.mCaseDescriptor.getCutPoints();
			} else {
				cutPoints = new ArrayList<Integer>();
				cutPoints.add(0);
			}
			
			// The multi-line case branch; the else branch handles one line per case.
			if (caseRepresents != 1)
			{
				int currentStartLine = startLine;
				Vector<Integer> caseLengths = new Vector<Integer>();
				
				// longest length of each line position within a case
				for(int i=0;i<caseRepresents;i++){
					String dummy = "";
					int lineLength = 0;
					int m = currentStartLine-1;
					while(dummy!=null){
						dummy = textDacData.mCaseMap.get(m);
						if(dummy!=null){
							lineLength = Math.max(dummy.length(), lineLength);
							m+=caseRepresents;
						}
					}
					caseLengths.add(lineLength);
					currentStartLine++;
				}
				
				int caseLenIndex = 0;
				// Pads each line to the maximum for its position; caseLenIndex cycles from 0 to
				// caseRepresents-1. Keys stay the same as in mCaseMap, starting at startLine-1.
				for(int i=startLine-1;i<textDacData.mCaseMap.size();i++){
					String str = textDacData.mCaseMap.get(i);
					StringBuffer emptyStr = new StringBuffer();
					int max = caseLengths.get(caseLenIndex);
					if (str.length() < max) {
						emptyStr.append(getEmptyCharArray(max - str.length()));
						str = str.concat(emptyStr.toString());
					}
					cutCaseMap.put(i, str);
					caseLenIndex = (caseLenIndex+1) % caseRepresents;
				}
			
				// record the lengths of the padded lines
				recalculateLineLengths(textDacData, cutCaseMap);

				// keep cut points read from a TPF unless it was modified
				if (!textDacData.mCaseDescriptor.isReadFromTPF() || textDacData.mCaseDescriptor.isTPFModified()) {
					// for each line, add the index of any spaces to the list (offsetting the starting point for each line by the
					// length of previous lines
					int offset = 0;
					// Scans the first case's padded lines. A space that is not at either end of
					// its line and follows a non-space becomes a cut point at its index plus
					// offset, where offset is the total length of the earlier lines. For example,
					// "ab cd" on the first line gives 2.
					int lineLength = 0;
					Iterator<String> cutCaseIt = cutCaseMap.values().iterator();
					int linesCount = 0;
					while (linesCount < caseRepresents) {
						if (cutCaseIt.hasNext()) {
							String line = cutCaseIt.next();
							char[] buffer = line.toCharArray();
							lineLength = line.length();
							//add spaces to cutPoints array
							for (int i = 0; i < buffer.length; ++i) {
								if (buffer[i] == ' ' && i > 0 && i + 1 < buffer.length && buffer[i - 1] != ' ' &&
										!cutPoints.contains(i + offset))
								{
									cutPoints.add(i + offset);
								}
							}
						}
						// increment after we add the spaces, preserving the original line's value
						linesCount++;
						offset += lineLength;
					}
				}
				
				int recordNum = 0;
				// Taken as the last list entry before line boundaries are added. Records shorter
				// than this value are padded up to it.
				int maxCutPoint = cutPoints.get(cutPoints.size()-1);
				Iterator<String> cutCaseIt = cutCaseMap.values().iterator();
				// Each record joins caseRepresents consecutive padded lines. The running length at
				// each line boundary, except after the last line, becomes a cut point. For
				// example, lines of 7 and 8 add 7 and give a 15-character record.
				while(cutCaseIt.hasNext()){
					StringBuffer record = new StringBuffer();
					int strLen = 0;
					int linesCount = 0;
					while (linesCount < caseRepresents) {
						if (cutCaseIt.hasNext()) {
							String str = cutCaseIt.next();
							record.append(str);
							strLen += str.length();
							if(!textDacData.mCaseDescriptor.isReadFromTPF() || textDacData.mCaseDescriptor.isTPFModified()) {
								// add the length up to the next line as a cutpoint as long as this isn't the last line of a case
								if(!cutPoints.contains(strLen) && linesCount != caseRepresents-1)cutPoints.add(strLen);
							}
						}
						linesCount++;
					}
					// It's possible that the end of a case may not be as long as the existing maxCutPoints length,
					// so we need to pad the end of the case if necessary to make all cases same length
					String recordStr = record.toString();
					if(recordStr.length() < maxCutPoint){
						recordStr = recordStr + String.valueOf(getEmptyCharArray(maxCutPoint-recordStr.length()));
						textDacData.mFixedWidthModifiedCaseMap.put(recordNum,recordStr);
					} else {			
						textDacData.mFixedWidthModifiedCaseMap.put(recordNum, record.toString());
					}
					recordNum++;
				}
				// it's possible that a case may end on the last line of the selection, which means it will be the longest line
				// we have to make sure it's padded, or the end of this case will be lost when creating the data
				String lastCase = textDacData.mFixedWidthModifiedCaseMap.get(recordNum-1);
				int maxRecordLength =getMaxRecordLength(textDacData.mFixedWidthModifiedCaseMap);
				if(lastCase != null){
					int lastCaseLength = lastCase.length();
					if(lastCaseLength < maxRecordLength){
						lastCase = lastCase + String.valueOf(getEmptyCharArray(maxRecordLength-lastCaseLength));
						textDacData.mFixedWidthModifiedCaseMap.put(recordNum-1, lastCase);
					}
				}
			} else {
				// Single-line cases: the first pass skips the lines before the start line and
				// finds the longest line. The second pass pads every line to that length and
				// renumbers records from 0.
				Iterator<String> origRecIt = textDacData.mCaseMap.values().iterator();
				for(int i=0;i<startLine-1;i++){
					if (origRecIt.hasNext()) {
						origRecIt.next();
					}
				}
				
				while(origRecIt.hasNext()){
					String origRec = origRecIt.next();
					maxOccurredLineLength = Math.max(origRec.length(), maxOccurredLineLength);
					
					digitCount = Math.max(countBeginningDigits(origRec), digitCount);// currently serves no purpose. See countBeginningDigits()
				}
				
				origRecIt = textDacData.mCaseMap.values().iterator();
				for(int i=0;i<startLine-1;i++){
					if (origRecIt.hasNext()) {
						origRecIt.next();
					}
				}
				int recordNum = 0;
				while(origRecIt.hasNext()){
					String origRec = origRecIt.next();
					int recordLength = origRec.length();
					StringBuffer modRecord = new StringBuffer();
					modRecord.append(origRec);
					
					if (recordLength < maxOccurredLineLength) {
						modRecord.append(getEmptyCharArray(maxOccurredLineLength-recordLength));
					}
					
					textDacData.mFixedWidthModifiedCaseMap.put(recordNum, modRecord.toString());
					recordNum++;
				}
				
				// keep cut points read from a TPF unless it was modified
				if (!textDacData.mCaseDescriptor.isReadFromTPF() || textDacData.mCaseDescriptor.isTPFModified()) {
					// Cut points come from the first padded record after right-trimming it. With
					// no records, the list is cleared, including the initial 0.
					Iterator<String> modRecIt = textDacData.mFixedWidthModifiedCaseMap.values().iterator();
					if(modRecIt.hasNext()) {
						calculateCutPoints(cutPoints, CharacterUtil.rightTrim(modRecIt.next()));
					} else {
						cutPoints.clear();
					}
				}
			}
			Collections.sort(cutPoints);
			textDacData.mCaseDescriptor.setCutPoints(cutPoints);
		}
		private void calculateCutPoints(ArrayList<Integer> cutPoints, String firstString){
			// Adds the index of each space that ends a run of non-spaces, starting after any
			// leading spaces. For example, "ab  cd ef" adds 2 and 6. The caller trims trailing
			// spaces, so no cut point lands at the end of the line.
			int nextNonSpace = indexNotOf(firstString, ' ', 0);
			while(nextNonSpace!=-1){
				nextNonSpace = firstString.indexOf(' ', nextNonSpace);
				if(nextNonSpace!=-1){
					cutPoints.add(nextNonSpace);
					nextNonSpace = indexNotOf(firstString, ' ', nextNonSpace);
				}
			}
		}
		/**
		 * Returns the first index at or after start whose character differs from ch, or -1 when
		 * there is none.
		 */
		private int indexNotOf(String firstString, int ch, int start){
			int index = -1;
			for(int i=start;i<firstString.length();i++){
				if(firstString.charAt(i)!=ch){
					index = i;
					break;
				}
			}
			return index;
		}
		/**
		 * Returns the index of the first space in the trimmed string, or -1 when there is none;
		 * for example, "12 ab" gives 2.
		 */
		private int countBeginningDigits(String rightTrimmedStr){
			int index = -1;
			char[] strArr = rightTrimmedStr.trim().toCharArray();
			for(int i=0;i<strArr.length;i++){
				if(strArr[i]==' '){
					index = i;
					break;
				}
			}
			return index;
		}

		
		/**
		 * Method that calculates the number of variables representing a case 
		 * based on the delimiters assigned by the user, given the
		 * assumption that each line is a case
		 * @param - caseMap
		 */
		private int calculateNumVarsRepresentCase(TextDacData textDacData, LinkedHashMap<Integer,String> caseMap){
			// Counts the values in the first line at the case start line. A line that does not
			// exist gives 1.
			int numVarsRepresentCase = 0;
			int sLine = textDacData.mCaseDescriptor.getCaseStartLineNumber();
			Iterator<String> iter = caseMap.values().iterator();
			for(int i=0;i<sLine-1;i++){
				if (iter.hasNext()) {
					iter.next();
				}
			}
			String record = null;
			if (iter.hasNext()) {
				record = iter.next();
			}

			if (record == null) {
				return 1;
			}
			
			String delim = textDacData.mCaseDescriptor.getOtherDelimiter();
			String singleQualifier = "'";
			String doubleQualifier = "\"";
			String otherQualifier = textDacData.mCaseDescriptor.getOtherQualifier();
			boolean containsSinglequalifier = (textDacData.mCaseDescriptor.isSingleQuoteQualifier() && record.contains(singleQualifier));
			boolean containsDoublequalifier = (textDacData.mCaseDescriptor.isDoubleQuoteQualifier() && record.contains(doubleQualifier));
			boolean containsOtherqualifier = (otherQualifier != null && textDacData.mCaseDescriptor.isOtherQualifier() && record.contains(otherQualifier));
			
			String[] strArr = null;
			// Splitting on the qualifier alternates between outside and inside pieces. Inside
			// pieces (odd indexes) count as one value each. Outside pieces count only if something
			// is left after removeDelims. For example, "a b",1,"c" splits into "", "a b", ",1,",
			// "c" and counts 3.
			if(containsSinglequalifier){
				strArr = record.split(singleQualifier);
			}else if(containsDoublequalifier){
				strArr = record.split(doubleQualifier);
			}else if(containsOtherqualifier){
				strArr = record.split(getEscapedString(otherQualifier));
			}

			if ((containsSinglequalifier || containsDoublequalifier || containsOtherqualifier) && strArr.length > 0) {// the single || or double quote char is imbeded as delimiters or data
				for (int i = 0; i < strArr.length; i++) {
					String currentToken = strArr[i];
					if(i % 2 == 0){
						currentToken = removeDelims(currentToken);
						if (currentToken.length() > 0) {
							++numVarsRepresentCase;
						}
					}else {
						++numVarsRepresentCase;
					}
				}
			} else {
				// When the other delimiter occurs, the line is split on it. Each token counts its
				// selected standard delimiters, with a run of spaces counting once, plus one for
				// its last value. For example, with | and comma, "a|b,c" gives 1 + 2 = 3.
				if (textDacData.mCaseDescriptor.isOtherDelim() && delim != null && record.contains(delim)) {
					String[] delimTokens = record.split(getEscapedString(delim));
				
					for (String dt : delimTokens) {
						char[] chars = dt.toCharArray();
						for(int i=0;i<chars.length;i++){
							boolean isCommaDelimRule = textDacData.mCaseDescriptor.isCommaDelim() && chars[i]==',';
							boolean isSpaceDelimRule = textDacData.mCaseDescriptor.isSpaceDelim() && chars[i]==' ';
							boolean isSemiColonDelimRule = textDacData.mCaseDescriptor.isSemiColonDelim() && chars[i]==';';
							boolean isTabDelimRule = textDacData.mCaseDescriptor.isTabDelim() && chars[i]=='\t';
							
							if (isSpaceDelimRule) {
								if(i == chars.length-1 || chars[i+1] == ' ')
									//do nothing
									continue;
								else
									++numVarsRepresentCase;
							} else if (isCommaDelimRule || isSemiColonDelimRule || isTabDelimRule) {
								++numVarsRepresentCase;
							}
						}
						
						// look for delimiters at the end of the line (counting for the remaining characters after the last delimiter of a line)
						int commaOffsetLocation = 0;
						int semiColonleOffsetLocation = 0;
						int spaceOfsetLocation = 0;
						int tabOfsetLocation = 0;
						int lastOffsetLocation = 0;
						
						if(textDacData.mCaseDescriptor.isCommaDelim()){
							commaOffsetLocation = dt.lastIndexOf(',');
						}
						
						if(textDacData.mCaseDescriptor.isSemiColonDelim()){
							semiColonleOffsetLocation = dt.lastIndexOf(';');
						}
						
						if(textDacData.mCaseDescriptor.isSpaceDelim()){
							spaceOfsetLocation = dt.lastIndexOf(' ');
						}
						
						if(textDacData.mCaseDescriptor.isTabDelim()){
							tabOfsetLocation = dt.lastIndexOf('\t');
						}
						
					

						lastOffsetLocation = commaOffsetLocation;
						if(semiColonleOffsetLocation > lastOffsetLocation){
							lastOffsetLocation = semiColonleOffsetLocation;
						}
						
						if(spaceOfsetLocation > lastOffsetLocation){
							lastOffsetLocation = spaceOfsetLocation;
						}
						
						if(tabOfsetLocation > lastOffsetLocation){
							lastOffsetLocation = tabOfsetLocation;
						}
						
						// Any index found inside a token is below the whole record's length, so
						// every token adds one here.
						if(lastOffsetLocation < record.length()){
							++numVarsRepresentCase;
						}
					}//for(String dt : delimTokens) loop
				} else {
					// Without the other delimiter, the line's selected delimiter characters are
					// counted, plus one for the value after the last one. For example, "a,b,c"
					// with comma gives 3.
					char[] chars = record.toCharArray();
					for(int i=0;i<chars.length;i++){
						boolean isCommaDelimRule = (textDacData.mCaseDescriptor.isCommaDelim() && chars[i]==',');
						boolean isSpaceDelimRule = (textDacData.mCaseDescriptor.isSpaceDelim() && chars[i]==' ');
						boolean isSemiColonDelimRule = (textDacData.mCaseDescriptor.isSemiColonDelim() && chars[i]==';');
						boolean isTabDelimRule = (textDacData.mCaseDescriptor.isTabDelim() && chars[i]=='\t');
						
						if (isSpaceDelimRule) {
							if(i == chars.length-1 || chars[i+1] == ' ')
								//do nothing
								continue;
							else
								++numVarsRepresentCase;
						} else if (isCommaDelimRule || isSemiColonDelimRule || isTabDelimRule) {
							++numVarsRepresentCase;
						}
					}
					
					int commaOffsetLocation = 0;
					int semiColonleOffsetLocation = 0;
					int spaceOfsetLocation = 0;
					int tabOfsetLocation = 0;
					int otherOffsetLocation = 0;
					int lastOffsetLocation = 0;
					
					if(textDacData.mCaseDescriptor.isCommaDelim()){
						commaOffsetLocation = record.lastIndexOf(',');
					}
					
					if(textDacData.mCaseDescriptor.isSemiColonDelim()){
						semiColonleOffsetLocation = record.lastIndexOf(';');
					}
					
					if(textDacData.mCaseDescriptor.isSpaceDelim()){
						spaceOfsetLocation = record.lastIndexOf(' ');
					}
					
					if(textDacData.mCaseDescriptor.isTabDelim()){
						tabOfsetLocation = record.lastIndexOf('\t');
					}
					
					if(textDacData.mCaseDescriptor.isOtherDelim() && delim != null){
						// Only the first character of the other delimiter is looked up here.
						otherOffsetLocation = record.lastIndexOf(delim.toCharArray()[0]);//assume length of other delim is 1 for now
					}
				

					lastOffsetLocation = commaOffsetLocation;
					if(semiColonleOffsetLocation > lastOffsetLocation){
						lastOffsetLocation = semiColonleOffsetLocation;
					}
					
					if(spaceOfsetLocation > lastOffsetLocation){
						lastOffsetLocation = spaceOfsetLocation;
					}
					
					if(tabOfsetLocation > lastOffsetLocation){
						lastOffsetLocation = tabOfsetLocation;
					}
					
					if(otherOffsetLocation > lastOffsetLocation){
						lastOffsetLocation = otherOffsetLocation;
					}

					// Any index found is below the record length, so this adds one for every
					// non-empty record. An empty record adds one only if some lastIndexOf returned
					// -1.
					if(lastOffsetLocation < record.length()){
						++numVarsRepresentCase;
					}
				}
			}

			return numVarsRepresentCase;
		}
	
		
		/**
		 * Method that uses the data in the mCaseDescriptor and mCaseMap to determine the variable descriptions
		 */
		private void setupVariableDescriptors(TextDacData textDacData, boolean setupVariableDescriptors){
			// Rebuilding clears the descriptor list first. Fixed width names variables from the
			// cut points and then fills data from the padded records. Delimited layouts name
			// variables from the first line(s) or as "V"+n, then fill data from the raw lines.
			if (setupVariableDescriptors) {
				textDacData.mVarDescriptors.removeAllElements();
				
				if (textDacData.mCaseDescriptor.isFixedWidth()) {
					textDacData.cleanUpCutPoints();
					ArrayList<Integer> cutPoints = textDacData.mCaseDescriptor.getCutPoints();
					Collections.sort(cutPoints);
					
					if (textDacData.mCaseDescriptor.isVarsOnFirstLine()) {
						String fullLine = "";
						// Joins the first lineCount raw lines, padding each to its recorded
						// length; for example, width 6 turns "ab" into "ab    ". Names then stay
						// at the same columns as the cut points.
						int lineCount = textDacData.getCaseDescriptor().getNumLinesRepresentCase();
						
						// lengths of the lines making up a case
						int[] lines = calculateFixedLineLengths(lineCount, textDacData);
						
						// pad any short lines so we can accurately extract the variable names from the other line
						for (int i = 0 ; i < lineCount ; i++) {
							String line = textDacData.mCaseMap.get(i);
							if (line.length() < lines[i]) {
								line = String.format("%1$-" + lines[i] + "s", line);
							}
							fullLine += line;
					    }

						// so we can figure out the correct variable names from the separate lines
						ArrayList<String> varNames = getVariableNamesFromCutPoints(fullLine, cutPoints);
						
						int size = textDacData.mCaseDescriptor.getCutPoints().size();
						
						for (int i = 0; i < size; ++i) {
							// The column is the cut point. If there are fewer names than cut
							// points, the prefix plus (i+1) is used. The line is set later by
							// fillFixedWidthData.
							VariableDescriptor varDesc = new VariableDescriptor(
									i < varNames.size() ? varNames.get(i) : VAR_NAME_PREFIX + (i + 1), // var name
									cutPoints.get(i), // var col
									0 // var line...we'll get to that later
								 );
							
							textDacData.mVarDescriptors.add(varDesc);			
						}
					} else {
						for (int i = 1; i <= cutPoints.size(); ++i) {
							VariableDescriptor varDesc = new VariableDescriptor(VAR_NAME_PREFIX + i);
							textDacData.mVarDescriptors.add(varDesc);			
						}
					}
					
					fillData(textDacData, textDacData.mFixedWidthModifiedCaseMap);
				} else {
					CaseDescriptor caseDescriptor = textDacData.getCaseDescriptor();
					String delimiters = getDelimiters(caseDescriptor);
					char qualifier = getQualifier(caseDescriptor);
					String[] pieces;
					
					// A case spans a count of values rather than a line. Names are collected
					// across consecutive lines until that count is reached, and the rest become
					// V(index+1). For example, with 4 variables, lines "a,b,c" and "d,e" give a,
					// b, c, d.
					if (!textDacData.mCaseDescriptor.isLineACase()) {
						int numVarsRepresentCase = caseDescriptor.getNumVarsRepresentCase();
						String line;
						int index = 0;
						String[] temp = new String[numVarsRepresentCase];
						
						Iterator<String> iter = textDacData.mCaseMap.values().iterator();
						
						if (textDacData.mCaseDescriptor.isVarsOnFirstLine()) {
							while (iter.hasNext() && index < numVarsRepresentCase) {
								line = iter.next();
								pieces = getPieces(line, delimiters, qualifier);
								

								// get as many variables as we can from the piece array, but only up to the number we expect...
								for (int i = 0; i < pieces.length && index < numVarsRepresentCase; ++i, ++index) {
									temp[index] = pieces[i];
								}
							}
						}
						
						// if we didn't get enough, create the rest with default names
						for (; index < temp.length; ++index) {
							temp[index] = "V" + (index + 1);
						}
						
						// finally, use this array to create a corresponding array of VariableDescriptors
						pieces = temp;
					} else {
						String[] firstLine = null;
						
						Iterator<String> iter = textDacData.mCaseMap.values().iterator();
						
						// The name line is read from the same iterator that getMaxDataPerLine uses
						// next, so that line is left out of the count of values per line.
						if (textDacData.mCaseDescriptor.isVarsOnFirstLine() && iter.hasNext()) {
							String line = iter.next();
							// collapse runs of spaces so repeated space delimiters don't produce extra tokens
							if (delimiters.equals(" ")) {
								line = line.trim().replaceAll("\\s+", " ");
							}
							firstLine = getPieces(line, delimiters, qualifier);
						}
						int numVarsRepresentCase = getMaxDataPerLine(iter, delimiters, qualifier);
						// If the name line has more pieces than any data line, the variable count
						// is raised to match it.
						if (firstLine != null && firstLine.length > numVarsRepresentCase) {
							numVarsRepresentCase = firstLine.length;
						}
						
						String[] temp = new String[numVarsRepresentCase];
						
						int index = 0;
						
						if (firstLine != null) {
							for (index = 0; index < firstLine.length && index < temp.length; ++index) {
								temp[index] = firstLine[index];
							}
						}
						
						for (; index < temp.length; ++index) {
							temp[index] = "V" + (index + 1);
						}
						
						// finally, use this array to create a corresponding array of VariableDescriptors
						pieces = temp;
					}
					
					String varName;
					for (int i = 0; i < pieces.length; ++i) {
						varName = pieces[i];
						
						// Delimited variables have no column, so -1 is stored and generateSyntax
						// writes only name and format.
						VariableDescriptor varDesc = new VariableDescriptor(
								varName, // var name
								-1, // var col
								0 // var line
							 );
						
						textDacData.mVarDescriptors.add(varDesc);			
					}
					
					fillData(textDacData, textDacData.mCaseMap);
				}
			} else if (textDacData.mCaseDescriptor.isReadFromTPF()) {
				for (Iterator<VariableDescriptor> iter = textDacData.mVarDescriptors.iterator(); iter.hasNext();) {
					VariableDescriptor varDesc = iter.next();
					varDesc.clearData();
				}
				
				if (textDacData.mCaseDescriptor.isFixedWidth()) {
					fillData(textDacData, textDacData.mFixedWidthModifiedCaseMap);
				} else {
					fillData(textDacData, textDacData.mCaseMap);
				}
			}
		
		}
		
		/**
		 * Takes the text between consecutive cut points and trims it, so the cut points must be
		 * sorted. It stops at the first cut point past the line end. For example, "ID  NAME  AGE"
		 * with [0,4,10] gives ID, NAME, AGE.
		 */
		private ArrayList<String> getVariableNamesFromCutPoints(String fullLine, ArrayList<Integer> cutPoints) {
			ArrayList<String> names = new ArrayList<String>();
			int cutPointsLength = cutPoints.size();
			
			for (int i = 0; i < cutPointsLength; ++i) {
				int start = cutPoints.get(i);
				
				if (start >= fullLine.length())
					break;
				
				if (i + 1 < cutPointsLength) {
					int end = cutPoints.get(i + 1);
					String name;
					
					if (end >= fullLine.length())
						name =  fullLine.substring(start).trim();
					else
						name =  fullLine.substring(start, end).trim();
					
					names.add(name);
				} else {
					// else we are on the last iteration, so let's cap the value to the end of the whole line
					names.add(fullLine.substring(start).trim());
				}
			}
			
			return names;
		}
		
		/**
		 * Uses up the iterator it is given, and returns 0 when no lines remain.
		 */
		private int getMaxDataPerLine(Iterator<String> iter, String delimiters, char qualifier) {
			int max = 0;
			int count = 0;
			String line;
			String[] pieces;
			
			while (iter.hasNext()) {
				line = iter.next();
				pieces = getPieces(line, delimiters, qualifier);
				count = pieces.length;
				
				if (count > max)
					max = count;
			}
			
			return max;
		}
		
		private void recalculateLineLengths(TextDacData textDacData, LinkedHashMap<Integer,String> caseMap){
			// Entry k of caseMap is written under key k+1 when the map starts at key startLine-1.
			// That matches the line+1 keys written by fillRecord, but with the padded lengths.
			int lineNum = textDacData.mCaseDescriptor.getCaseStartLineNumber();
			Collection<String> records = caseMap.values();
			for(String str : records){
				textDacData.mLineLengthMap.put(lineNum, str.length());
				++lineNum;
			}
		}
		
		/**
		 * Returns 0 for an empty map.
		 */
		private int getMaxRecordLength(LinkedHashMap<Integer,String> caseMap){
			int maxLength = 0;
			Collection<String> records = caseMap.values();
			for(String str :records){
				int currentLength =  str.length()   ;
				if(currentLength > maxLength){
					maxLength = currentLength;
				}
			}
			return maxLength;
		}
		
		private void fillData(TextDacData textDacData, LinkedHashMap<Integer,String> caseMap) {
			// transpose is true when a case is a count of values, so the pieces are spread across
			// variables rather than one line per case.
			if (textDacData.mCaseDescriptor.isFixedWidth()) {
				fillFixedWidthData(textDacData, caseMap);
			} else if (!textDacData.mCaseDescriptor.isLineACase()){
				fillDelimitedData(textDacData, caseMap, true);
			} else {
				fillDelimitedData(textDacData, caseMap, false);
			}
		}
		
		private void fillFixedWidthData(TextDacData textDacData, LinkedHashMap<Integer,String> caseMap){			
			// end index of each line of a case within the combined record
			int[] lineEnds = calculateFixedLineEnds(textDacData.getCaseDescriptor().getNumLinesRepresentCase(), textDacData);
			
			int maxRecordLength = getMaxRecordLength(textDacData.mFixedWidthModifiedCaseMap);
			
			// we have to patch the lineEnds in case the last line of the case is not defined in the UE, so that
			// we can make sure to add in any additional space on this last line
			lineEnds[lineEnds.length-1] = maxRecordLength-1;
			
			ArrayList<Integer> cutPoints = textDacData.getCaseDescriptor().getCutPoints();
			Collections.sort(cutPoints);

			for (int i = 0; i < cutPoints.size(); ++i) {
				int sIndex = cutPoints.get(i);// start column number
				int sLine = getLineFromPoint(sIndex, lineEnds);
				
				// A cut point past every line end gives -1. That descriptor is left unchanged.
				if (sLine != -1) {
					int eIndex = 0;
					if (i + 1 >= cutPoints.size()) {
						eIndex = lineEnds[sLine];// end column number
					} else {
						eIndex = cutPoints.get(i + 1) - 1;
						
						// catch the case where the line has some extra whitespace to the right
						if (eIndex > lineEnds[sLine])
							eIndex = lineEnds[sLine];
					}
					
					int sCol;
					if(sLine > 0){
						// The column is measured from the start of its own line, because
						// generateSyntax writes columns per line.
						sCol = sIndex - (lineEnds[sLine-1]+1);
					}else{
						sCol = sIndex;
					}
					
					int width = eIndex - sIndex + 1;
					
					VariableDescriptor varDesc = textDacData.mVarDescriptors.get(i);
					varDesc.setVarLine(sLine + 1);
					varDesc.setVarCol(sCol);
					varDesc.setVarLength(width);
					
					// fill variable data into arrays of varDesc
					for(Integer line : caseMap.keySet()){
						String dataLine = caseMap.get(line);
						// Takes this variable's slice from every record, with the end capped at
						// the record's length.
						varDesc.addData(dataLine.substring(sIndex, Math.min(dataLine.length(), eIndex+1)));
					}
				}
			}
		}
		
		// helper method to find what line a cutPoint resides on
		private int getLineFromPoint(int point, int[] lineEnds) {
			// Returns the first line whose end index is at or beyond the point, or -1 if the point
			// is past them all.
			for (int i = 0; i < lineEnds.length; ++i) {
				if (point <= lineEnds[i])
					return i;
			}
			
			return -1;
		}
		
		// this method creates an array with an entry per line of a possible set of lines that may represent a case.
		private int[] calculateFixedLineEnds(int lineRepresentsCase, TextDacData textDacData){
			// running sum of the line lengths, each entry being the last index of its line
			int[] flankUpVals = new int[lineRepresentsCase];
			// The entries are running sums minus 1; for example, line lengths 7 and 8 give [6,14].
			// A length must be stored for every line of the first case, or unboxing a missing
			// entry throws.
			int accumulator = 0;
			int sLine, sum;
			for(int i=0; i<flankUpVals.length;i++){
				sLine = textDacData.mCaseDescriptor.getCaseStartLineNumber();
				sum = textDacData.mLineLengthMap.get(sLine+i) ;
				accumulator += (sum);
				flankUpVals[i] = accumulator-1;
			}

			return flankUpVals;
		}
		
		private int[] calculateFixedLineLengths(int lineRepresentsCase, TextDacData textDacData){
			// Reads the same per-line lengths as calculateFixedLineEnds, but without summing them.
			int[] lineLengths = new int[lineRepresentsCase];
			for(int i=0; i<lineLengths.length;i++){
				int startingLine = textDacData.mCaseDescriptor.getCaseStartLineNumber();
				int length = textDacData.mLineLengthMap.get(startingLine+i);
				lineLengths[i] = length;
			}
			
			return lineLengths;
		}

		private void fillDelimitedData(TextDacData textDacData, LinkedHashMap<Integer,String> caseMap, boolean transpose){
			// Skips the lines before the start line and reads no more than the proxy's recommended
			// sample size.
			int startLine = textDacData.getCaseDescriptor().getCaseStartLineNumber();
			
			Iterator<Integer> iter = caseMap.keySet().iterator();

			
			for(int i=0; i < startLine-1; ++i){
				if (iter.hasNext()) {
					iter.next();
				}
			}
			
			int sampleSize = TextDacProxy.getTextDacProxy().getRecommendedSampleSize();
			
			String line;
			String[] pieces;
			VariableDescriptor varDesc;
			int varIndex = 0, counter = 0, maxIndex = textDacData.mVarDescriptors.size();
			
			while (iter.hasNext() && counter < sampleSize) {
				line = caseMap.get(iter.next());
				
				pieces = getPieces(line, getDelimiters(textDacData.getCaseDescriptor()),
						getQualifier(textDacData.getCaseDescriptor()));
				
				// One line per case: each variable gets the piece at its index, an empty value
				// when the line is short, and extra pieces are ignored.
				if (!transpose) {
					for (int i = 0; i < maxIndex; ++i) {
						varDesc = textDacData.mVarDescriptors.get(i);
						
						if(i >= pieces.length) {
							varDesc.addData("");
						}else{
							varDesc.addData(pieces[i]);
						}
						
						varDesc.setVarCol(-1);
					}
				} else {
					// Pieces are dealt round-robin and carry over between lines. For example, 3
					// variables with lines "1,2" and "3,4,5,6" give 1,4 / 2,5 / 3,6.
					for (String piece : pieces) {
						varDesc = textDacData.mVarDescriptors.get(varIndex);
						      
						varDesc.addData(piece);
						             
						varDesc.setVarCol(-1);
						
						// Logically, these variables (names) aren't displayed on the same row
						// so we add data to only 1 var at a time, and then move to the next variable.
						if (++varIndex >= maxIndex)
							varIndex = 0;
					}
				}
				
				++counter;
			}
			
			if (transpose) {
				// Pads from the current variable to the last one with empty values. If the last
				// case ended exactly on a boundary, varIndex is 0 and this adds one all-empty row.
				while (varIndex < maxIndex) {
					varDesc = textDacData.mVarDescriptors.get(varIndex);
					varDesc.addData("");
					
					varDesc.setVarCol(-1);
					++varIndex;
				}
			}
		}
		
		private String[] getPieces(String line, String delimiters, char qualifier) {
			String[] pieces;
			
			// With neither delimiters nor a qualifier, the whole line is one piece. With
			// delimiters only, the line is split on a character class quoted with \Q and \E.
			// Otherwise smartParse handles the qualifier.
			if (delimiters.length() == 0 && qualifier == '\0') {
				pieces = new String[] {line};
			} else if (qualifier == '\0') {
				// A negative limit keeps trailing empty pieces; the check below then drops one
				// trailing empty piece. For example, "a,,b," gives a, "", b.
				pieces = line.split("[\\Q" + delimiters + "\\E]", -2);
				
				if (pieces[pieces.length - 1].length() == 0) {
					String[] temp = new String[pieces.length - 1];
					
					System.arraycopy(pieces, 0, temp, 0, pieces.length - 1);
					pieces = temp;
				}
			} else {
				pieces = smartParse(line, delimiters, qualifier);
			}
			
			return pieces;
		}
		
		/**
		 * Collects characters into the current token, and a delimiter emits that token. Between
		 * qualifiers, delimiters are kept as text. For example, "a,b",c gives a,b and c. Unlike
		 * the plain split, a trailing delimiter produces a final empty token, and an unclosed
		 * qualifier puts the rest of the line into one token.
		 */
		private String[] smartParse(String line, String delimiters, char qualifier) {
			assert(qualifier != '\0');
			
			final int STATE_IN_QUALIFIER = 0;
			final int STATE_IN_TOKEN = 1;
			final int STATE_END_TOKEN = 2;
			final int STATE_DONE = 3;
			
			ArrayList<String> tokens = new ArrayList<String>();
			StringBuffer temp = new StringBuffer();
			
			int state = STATE_IN_TOKEN;
			int i = 0;
			
			do {
				// end of the line: flush a pending token, then finish
				if (i >= line.length()) {
					if (state == STATE_END_TOKEN) {
						tokens.add(temp.toString());
						temp = new StringBuffer();
					}
					state = STATE_DONE;
				}
				
				switch (state) {
					case STATE_IN_QUALIFIER: {
						char character = line.charAt(i);
						if (character == qualifier) {
							// The backslash before the qualifier was already appended, so it is
							// replaced by the qualifier character itself.
							if (i > 0 && line.charAt(i - 1) == '\\') {
								// escaped qualifier: replace the backslash by the qualifier itself
								temp.deleteCharAt(temp.length() - 1);
								temp.append(character);
							} else if (delimiters.length() == 0) {
								state = STATE_END_TOKEN;
							} else {
								state = STATE_IN_TOKEN;
							}
						} else {
							temp.append(character);
						}
						++i;
						break;
					}
					case STATE_IN_TOKEN: {
						char character = line.charAt(i);
						if (character == qualifier) {
							state = STATE_IN_QUALIFIER;
						} else if (delimiters.indexOf(character) != -1) {
							state = STATE_END_TOKEN;
						} else {
							temp.append(character);
						}
						++i;
						break;
					}
					case STATE_END_TOKEN: {
						// The delimiter was consumed in IN_TOKEN, so i is not advanced here.
						tokens.add(temp.toString()); // create a token from string buffer
						temp = new StringBuffer();   // reset string buffer 
						state = STATE_IN_TOKEN;
						break;
					}
					case STATE_DONE: {
						tokens.add(temp.toString());
						temp = new StringBuffer();
						state = STATE_DONE;
						break;
					}
					default:
						break;
				}
			} while (state != STATE_DONE);
		
			return tokens.toArray(new String[tokens.size()]);
		}
		
		/**
		 * Builds a set of real delimiter characters, with a tab character rather than backslash-t.
		 * Each character of the other delimiter acts as a separate delimiter in getPieces and
		 * smartParse.
		 */
		private String getDelimiters(CaseDescriptor caseDescriptor) {
			StringBuffer delimiters = new StringBuffer();
			
			if (caseDescriptor.isTabDelim())
				delimiters.append("\t");
			
			if (caseDescriptor.isCommaDelim())
				delimiters.append(",");
				
			if (caseDescriptor.isSpaceDelim())
				delimiters.append(" ");
				
			if (caseDescriptor.isSemiColonDelim())
				delimiters.append(";");
				
			if (caseDescriptor.isOtherDelim())
				delimiters.append(caseDescriptor.getOtherDelimiter());
			
			return delimiters.toString();
		}
		
		/**
		 * Uses the same priority as generateSyntax. '\0' means no qualifier, and only the first
		 * character of the other qualifier is used.
		 */
		private char getQualifier(CaseDescriptor caseDescriptor) {
			if (caseDescriptor.isSingleQuoteQualifier())
				return '\'';
			else if (caseDescriptor.isDoubleQuoteQualifier())
				return '"';
			else if (caseDescriptor.isOtherQualifier()) {
				String qualifier = caseDescriptor.getOtherQualifier();
				
				if (qualifier != null)
					return qualifier.charAt(0);
			}
			
			return '\0';
		}

		/**
		 * given the number of spaces requested, this method will return a character array
		 * of that number of elements...all set to the space character.
		 * @param numSpaces
		 * @return array filled with spaces
		 */
		private char[] getEmptyCharArray(int numSpaces){
			// Used to right-pad lines and records. Every caller passes a positive difference of
			// lengths.
			char[] charArray = new char[numSpaces];
			for(int i=0;i<numSpaces;i++){
				charArray[i] = ' ';
			}
			
			return charArray;
		}
		
		private String removeDelims(String str){
			// Strips comma, tab, semicolon and space whatever delimiters are selected, so the
			// caller only needs to know whether any text outside the qualifiers is left.
			String filteredStr = str.replaceAll(",", "");
			filteredStr = filteredStr.replaceAll("\t", "");
			filteredStr = filteredStr.replaceAll(";", "");
			filteredStr = filteredStr.replaceAll(" ", "");
			
			return filteredStr;
		}
		
		/**
		 * Method that places a \\ before a special regular expression character
		 */
		private String getEscapedString(String str){
			// Puts a backslash before each regular-expression metacharacter so that split treats
			// the delimiter literally; for example, "a.b" becomes a\.b. Each case falls through to
			// default, and the character itself is appended after the switch.
			StringBuilder escapedString = new StringBuilder();
			StringCharacterIterator iterator = new StringCharacterIterator(str);
			for(char character = iterator.current(); character != CharacterIterator.DONE; character=iterator.next()){
				switch (character) {
					case '\\':
					case '^':
					case '[':
					case ']':
					case '$':
					case '.':
					case '|':
					case '?':
					case '*':
					case '+':
					case '(':
					case ')':
					case '{':
					case '}':
						escapedString.append("\\");
					default:
						//do nothing by design
						break;
				}
				
				escapedString.append(character);
			}
			
			return escapedString.toString();
		}
	}
}
