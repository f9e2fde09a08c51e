/*
 * Loads a saved TPF settings file and copies its values into the CaseDescriptor and variable
 * descriptors of the TextDac data passed in. readSerializedData first tries the versioned format
 * through SerializeData. Any IOException from that attempt makes it fall back to the older archive
 * format read by SerializeArchiveData. The matching populate method maps stored keys onto setters,
 * deriving delimiter flags, the case selection mode and, for old files, cut points. SerializeData
 * keeps the loaded values in its process-wide map after the call.
 */
package com.qualara.java_client.core.TpfConvertor;

import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.TextDac;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class TpfReader
{
	/**
	 * Target of every populate step: its CaseDescriptor is changed in place and its variable
	 * descriptor list is replaced.
	 */
	private TextDac.TextDacData mTextDacData;
	
	/**
	 * Keeps the given object by reference, so callers see the populated values through their own
	 * reference.
	 */
	public TpfReader(TextDac.TextDacData mTextDacData) {
		this.mTextDacData = mTextDacData;
	}

	/**
	 * @return the mTextDacData
	 */
	public TextDac.TextDacData getDacData() {
		return mTextDacData;
	}

	/**
	 * Read serialized data from the given file and populate the text DAC data with it.
	 * @throws KeyDoesNotExistsException 
	 */
	public boolean readSerializedData(String fileName) throws KeyDoesNotExistsException{
		// An empty file name returns false without touching either reader; a null name throws
		// NullPointerException here.
		if(fileName.length() > 0)
		{
			// populateCaseDescByJavaClientTpf reads from this shared map, which readObject refills
			// from the file.
			SerializeData serializeData = SerializeData.getInstance();
			// populateCaseDescByOldTpf reads the old-format values through this instance after the
			// static SerializeArchiveData.readObject call.
			SerializeArchiveData serializeArchiveData = SerializeArchiveData.getInstance();
			
			// Stays true unless the versioned read throws IOException; it alone picks which
			// populate method runs.
			boolean isJavaClientArchive = true;
			try
			{
				// Besides real I/O errors, a wrong version number or a file too short for the
				// versioned layout arrives as IOException and sends the file to the old-format
				// reader. An UnsupportedOperationException for an unknown key is not caught and
				// leaves this method.
				serializeData.readObject(fileName);
			} 
			catch (ClassNotFoundException e)
			{
				// Only printed: the flag stays true, so the versioned populate step still runs on
				// whatever the map holds.
				e.printStackTrace();
			}
			catch (IOException e)
			{
				// Not a Java client TPF file; fall back to the old archive format
				isJavaClientArchive = false;
				try
				{
					// A false result or an IOException from the old-format reader is reported as a
					// failure; the IOException is printed first.
					if(!SerializeArchiveData.readObject(fileName))
						return false;
				}
				catch (IOException e1)
				{
					e1.printStackTrace();
					return false;
				}
			}
			// A KeyDoesNotExistsException from a missing required key propagates out of
			// readSerializedData after the descriptor has been partly updated.
			if(isJavaClientArchive)
				populateCaseDescByJavaClientTpf(serializeData);
			else
				populateCaseDescByOldTpf(serializeArchiveData);
			return true;
		}
		return false;
	}
	

	/**
	 * Required keys are fetched with getObject, so any one missing stops the copy with
	 * KeyDoesNotExistsException. Optional keys are the four CD_ keys tested with containsKey and
	 * DF_VAR_START_LINE_NUM. CD_OTHRDLM and DF_TQUAL are needed only when their flag is true.
	 */
	private void populateCaseDescByJavaClientTpf(SerializeData serializeData) throws KeyDoesNotExistsException {
		
		CaseDescriptor caseDesc = mTextDacData.getCaseDescriptor();
		
		// Case Descriptor
		caseDesc.setCutPoints((ArrayList<Integer>)serializeData.getObject(SerializeKeys.CD_CUT_POINTS));
		caseDesc.setNumVarsRepresentCase((Integer)serializeData.getObject(SerializeKeys.CD_VARSLINES));
		caseDesc.setIsLineACase((Boolean)serializeData.getObject(SerializeKeys.CD_CASELINE));
		// Deduce values from delimiters
		String delimiterStr = (String)serializeData.getObject(SerializeKeys.CD_DELIMSTR);
		// Each flag is set when its character appears anywhere in the string; for a string of
		// comma, space and tab, only the semicolon flag is false.
		caseDesc.setIsCommaDelim(delimiterStr.indexOf(',') >= 0);
		caseDesc.setIsSpaceDelim(delimiterStr.indexOf(' ') >= 0);
		caseDesc.setIsSemiColonDelim(delimiterStr.indexOf(';') >= 0);
		caseDesc.setIsTabDelim(delimiterStr.indexOf('\t') >= 0);
		caseDesc.setIsOtherDelim((Boolean)serializeData.getObject(SerializeKeys.CD_ISOTHRDLM));
		if((Boolean)serializeData.getObject(SerializeKeys.CD_ISOTHRDLM))
			caseDesc.setOtherDelimiter((String)serializeData.getObject(SerializeKeys.CD_OTHRDLM));
		// DF_DELIM true means delimited, so fixed width is its negation.
		caseDesc.setIsFixedWidth(!(Boolean)serializeData.getObject(SerializeKeys.DF_DELIM));

		// Data Format Descriptor
		caseDesc.setFirstNumCases((Integer)serializeData.getObject(SerializeKeys.DF_NCASES));
		caseDesc.setRandomPercentageCases((Integer)serializeData.getObject(SerializeKeys.DF_PERCNT));
		// Mode code: 0 selects all cases, 1 the first DF_NCASES cases, and any other value, such
		// as 2 or -1, the random percentage from DF_PERCNT.
		int numImport = (Integer)serializeData.getObject(SerializeKeys.DF_NUMIMP);
		if(numImport == 0) { // take all cases
			caseDesc.setIsAllCases(true);
			caseDesc.setIsFirstNumCases(false);
			caseDesc.setIsRandomPercentageCases(false);
		} else if(numImport == 1) {
			caseDesc.setIsAllCases(false);
			caseDesc.setIsFirstNumCases(true);
			caseDesc.setIsRandomPercentageCases(false);
		} else {
			caseDesc.setIsAllCases(false);
			caseDesc.setIsFirstNumCases(false);
			caseDesc.setIsRandomPercentageCases(true);
		}
		
		if (serializeData.containsKey(SerializeKeys.CD_IS_DECIMAL_SYMBOL_PERIOD)) {
			caseDesc.setIsDecimalSymbolPeriod(serializeData.getBoolean(SerializeKeys.CD_IS_DECIMAL_SYMBOL_PERIOD));
		}
					
		if (serializeData.containsKey(SerializeKeys.CD_REMOVE_LEADLING_SPACES)) {
			caseDesc.setStripLeadingSpaces(serializeData.getBoolean(SerializeKeys.CD_REMOVE_LEADLING_SPACES));
		}
			
		if (serializeData.containsKey(SerializeKeys.CD_REMOVE_TRAILING_SPACES)) {
			caseDesc.setStripTrailingSpaces(serializeData.getBoolean(SerializeKeys.CD_REMOVE_TRAILING_SPACES));
		}
					
		if (serializeData.containsKey(SerializeKeys.CD_PERCENT_VALUES_DETERMINE_TYPE)) {
			caseDesc.setPercentageOfValuesToDetermineType(((Double)serializeData.getObject(SerializeKeys.CD_PERCENT_VALUES_DETERMINE_TYPE)).doubleValue());
		}
		
		// This count is replaced below by DF_FIXLINES through the same setter; DF_LINESCASE must
		// still be present because getObject throws on a missing key.
		caseDesc.setNumLinesRepresentCase((Integer)serializeData.getObject(SerializeKeys.DF_LINESCASE));
		caseDesc.setCaseStartLineNumber((Integer)serializeData.getObject(SerializeKeys.DF_FSTDATA));
		caseDesc.setVarsAtTopOfFile(((Boolean)serializeData.getObject(SerializeKeys.DF_VARSTOP)).booleanValue());
		// Uses 1 unless variables are at the top of the file and DF_VAR_START_LINE_NUM is stored;
		// with DF_VARSTOP false and the key set to 4, the result is still 1.
		caseDesc.setVarsStartLineNumber(caseDesc.hasVarsAtTopOfFile() && serializeData.containsKey(SerializeKeys.DF_VAR_START_LINE_NUM) ? 
				((Integer)serializeData.getObject(SerializeKeys.DF_VAR_START_LINE_NUM)).intValue() : 1);
		caseDesc.setNumLinesRepresentCase((Integer)serializeData.getObject(SerializeKeys.DF_FIXLINES));
		caseDesc.setCacheData(((Boolean)serializeData.getObject(SerializeKeys.DF_CACHE)).booleanValue());
		caseDesc.setIsSingleQuoteQualifier(((Boolean)serializeData.getObject(SerializeKeys.DF_ISSINGLEQUAL)).booleanValue());
		caseDesc.setIsDoubleQuoteQualifier(((Boolean)serializeData.getObject(SerializeKeys.DF_ISDOUBLEQUAL)).booleanValue());
		caseDesc.setIsOtherQualifier(((Boolean)serializeData.getObject(SerializeKeys.DF_ISOTHERQUAL)).booleanValue());
		if(caseDesc.isOtherQualifier())
			caseDesc.setOtherQualifier(((String)serializeData.getObject(SerializeKeys.DF_TQUAL)));
		
		@SuppressWarnings("unchecked")
		Vector<HashMap<String, Object>> varDescriptors = ((Vector<HashMap<String, Object>>)serializeData.getObject(SerializeKeys.DF_VARDESC));
		
		Vector<VariableDescriptor> varDescs = new Vector<VariableDescriptor>();
		
		for(int i = 0; i < varDescriptors.size(); ++i) {
			HashMap<String, Object> varDescMap = varDescriptors.get(i);
			// Descriptor maps are read with HashMap.get, so a missing VD_ key yields null here
			// instead of an exception; the name is passed to the constructor and set again below.
			VariableDescriptor varDesc = new VariableDescriptor((String)varDescMap.get(SerializeKeys.VD_ORIGVNAME));
			Object varLength = varDescMap.get(SerializeKeys.VD_VARLEN);
			// SerializeData reads VD_VARLEN as a Double, and the Integer branch covers an Integer
			// value. In this conditional the int operand is promoted to double, so setVarLength
			// receives a double on both paths.
			varDesc.setVarLength(varLength instanceof Integer ? ((Integer)varLength).intValue() : ((Double)varLength).doubleValue());
			varDesc.setVarLine((Integer)varDescMap.get(SerializeKeys.VD_VARLINE));
			varDesc.setVarCol((Integer)varDescMap.get(SerializeKeys.VD_VARCOL));
			varDesc.setVarType((VariableDescriptor.VarType)varDescMap.get(SerializeKeys.VD_VARTYPE));
			varDesc.setOrigVarName((String)varDescMap.get(SerializeKeys.VD_ORIGVNAME));
			varDesc.setModifiedVarName((String)varDescMap.get(SerializeKeys.VD_STRVARNAME));
			// The date type is set only when the descriptor map holds VD_STRDATEF.
			Integer dateVarType = (Integer)varDescMap.get(SerializeKeys.VD_STRDATEF);
			if(dateVarType != null)
				varDesc.setDateVarType(dateVarType);
			
			varDescs.add(varDesc);
		}
		// The new list replaces the TextDac's variable descriptors, in the order the descriptors
		// were stored.
		mTextDacData.setVariableDescriptors(varDescs);

	}
	
	/**
	 * Same mapping as the versioned path, except that old archives supply no cut points, optional
	 * CD_ keys or DF_VAR_START_LINE_NUM, and VD_VARLEN must be an Integer.
	 */
	private void populateCaseDescByOldTpf(SerializeArchiveData serializeArchiveData) throws KeyDoesNotExistsException {
		
		CaseDescriptor caseDesc = mTextDacData.getCaseDescriptor();
		
		// Case Descriptor
		caseDesc.setNumVarsRepresentCase((Integer)serializeArchiveData.getObject(SerializeKeys.CD_VARSLINES));
		caseDesc.setIsLineACase((Boolean)serializeArchiveData.getObject(SerializeKeys.CD_CASELINE));
		// Deduce values from delimiters
		String delimiterStr = (String)serializeArchiveData.getObject(SerializeKeys.CD_DELIMSTR);
		caseDesc.setIsCommaDelim(delimiterStr.indexOf(',') >= 0);
		caseDesc.setIsSpaceDelim(delimiterStr.indexOf(' ') >= 0);
		caseDesc.setIsSemiColonDelim(delimiterStr.indexOf(';') >= 0);
		caseDesc.setIsTabDelim(delimiterStr.indexOf('\t') >= 0);
		caseDesc.setIsOtherDelim((Boolean)serializeArchiveData.getObject(SerializeKeys.CD_ISOTHRDLM));
		if((Boolean)serializeArchiveData.getObject(SerializeKeys.CD_ISOTHRDLM))
			caseDesc.setOtherDelimiter((String)serializeArchiveData.getObject(SerializeKeys.CD_OTHRDLM));
		caseDesc.setIsFixedWidth(!(Boolean)serializeArchiveData.getObject(SerializeKeys.DF_DELIM));

		// Data Format Descriptor
		caseDesc.setFirstNumCases((Integer)serializeArchiveData.getObject(SerializeKeys.DF_NCASES));
		caseDesc.setRandomPercentageCases((Integer)serializeArchiveData.getObject(SerializeKeys.DF_PERCNT));
		// Same rule as the versioned path: 0 selects all cases, 1 the first cases, and any other
		// value the random percentage.
		int numImport = (Integer)serializeArchiveData.getObject(SerializeKeys.DF_NUMIMP);
		if(numImport == 0) { // take all cases
			caseDesc.setIsAllCases(true);
			caseDesc.setIsFirstNumCases(false);
			caseDesc.setIsRandomPercentageCases(false);
		} else if(numImport == 1) {
			caseDesc.setIsAllCases(false);
			caseDesc.setIsFirstNumCases(true);
			caseDesc.setIsRandomPercentageCases(false);
		} else {
			caseDesc.setIsAllCases(false);
			caseDesc.setIsFirstNumCases(false);
			caseDesc.setIsRandomPercentageCases(true);
		}
		caseDesc.setNumLinesRepresentCase((Integer)serializeArchiveData.getObject(SerializeKeys.DF_LINESCASE));
		caseDesc.setCaseStartLineNumber((Integer)serializeArchiveData.getObject(SerializeKeys.DF_FSTDATA));
		caseDesc.setVarsAtTopOfFile(((Boolean)serializeArchiveData.getObject(SerializeKeys.DF_VARSTOP)).booleanValue());
		// As in the versioned path, DF_FIXLINES overrides the DF_LINESCASE count set just above.
		caseDesc.setNumLinesRepresentCase((Integer)serializeArchiveData.getObject(SerializeKeys.DF_FIXLINES));
		caseDesc.setCacheData(((Boolean)serializeArchiveData.getObject(SerializeKeys.DF_CACHE)).booleanValue());
		caseDesc.setIsSingleQuoteQualifier(((Boolean)serializeArchiveData.getObject(SerializeKeys.DF_ISSINGLEQUAL)).booleanValue());
		caseDesc.setIsDoubleQuoteQualifier(((Boolean)serializeArchiveData.getObject(SerializeKeys.DF_ISDOUBLEQUAL)).booleanValue());
		caseDesc.setIsOtherQualifier(((Boolean)serializeArchiveData.getObject(SerializeKeys.DF_ISOTHERQUAL)).booleanValue());
		if(caseDesc.isOtherQualifier())
			caseDesc.setOtherQualifier(((String)serializeArchiveData.getObject(SerializeKeys.DF_TQUAL)));
		
		// Old archives have no cut points; they are rebuilt from the variable columns
		ArrayList<Integer> cutPoints = new ArrayList<Integer>();
		@SuppressWarnings("unchecked")
		Vector<HashMap<String, Object>> varDescriptors = ((Vector<HashMap<String, Object>>)serializeArchiveData.getObject(SerializeKeys.DF_VARDESC));
		Vector<VariableDescriptor> varDescs = new Vector<VariableDescriptor>();
		
		for(int i = 0; i < varDescriptors.size(); ++i) {
			HashMap<String, Object> varDescMap = varDescriptors.get(i);
			VariableDescriptor varDesc = new VariableDescriptor((String)varDescMap.get(SerializeKeys.VD_ORIGVNAME));
			// The cast expects an Integer; a Double here would throw ClassCastException.
			varDesc.setVarLength(((Integer)varDescMap.get(SerializeKeys.VD_VARLEN)).intValue());
			varDesc.setVarLine((Integer)varDescMap.get(SerializeKeys.VD_VARLINE));
			varDesc.setVarCol((Integer)varDescMap.get(SerializeKeys.VD_VARCOL));
			varDesc.setVarType((VariableDescriptor.VarType)varDescMap.get(SerializeKeys.VD_VARTYPE));
			varDesc.setOrigVarName((String)varDescMap.get(SerializeKeys.VD_ORIGVNAME));
			varDesc.setModifiedVarName((String)varDescMap.get(SerializeKeys.VD_STRVARNAME));
			
			varDescs.add(varDesc);
			// Each variable's column becomes one cut point in descriptor order; columns 0, 8 and
			// 15 give the cut points [0, 8, 15].
			cutPoints.add(varDesc.getVarCol());
		}
		mTextDacData.setVariableDescriptors(varDescs);
		// Set only after the loop finishes, so a failure in any descriptor leaves the previous cut
		// points in place.
		caseDesc.setCutPoints(cutPoints);
	}

}
