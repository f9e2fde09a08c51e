/*
 * Fills a TextDacData's case descriptor and variable descriptor list from a serialized settings
 * string. readSerializedData first parses the string with the SerializeData singleton. If that
 * throws IOException, it retries with SerializeArchiveData.readObject and later reads from the
 * SerializeArchiveData singleton. At most one of the two populate methods then runs, looking
 * values up by SerializeKeys constants and writing them into mTextDacData's CaseDescriptor and
 * variable descriptors. A caller builds the reader around the target data, calls
 * readSerializedData, and gets the same object back from getDacData.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.TpfConvertor.KeyDoesNotExistsException;
import com.qualara.java_client.core.TpfConvertor.SerializeArchiveData;
import com.qualara.java_client.core.TpfConvertor.SerializeData;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.TextDac;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Used to read serialized data
 */
public class SerializeDataReader {

    /**
     * Target of both populate methods; they write into its CaseDescriptor and variable descriptor
     * list, so anyone holding the same TextDacData sees the result.
     */
    private TextDac.TextDacData mTextDacData;

    public SerializeDataReader(TextDac.TextDacData aTextDacData) {
        this.mTextDacData = aTextDacData;
    }


    public TextDac.TextDacData getDacData() {
        return mTextDacData;
    }

    /**
     * Populate TextDacData object with serialize data
     * @param aSerializeString - String of serialize data.
     * @return true on success, false otherwise
     * @throws KeyDoesNotExistsException
     */

    public boolean readSerializedData(String aSerializeString) throws KeyDoesNotExistsException {
        // Picks the populate method below; it becomes true only when the current-format read
        // throws IOException.
        boolean isOldFormatFile = false;
        SerializeData serializeData = null;
        SerializeArchiveData serializeArchiveData = null;

        // An empty string returns false at once and leaves mTextDacData untouched; a null string
        // throws NullPointerException on this call.
        if (aSerializeString.length() > 0) {
            // Both singletons are fetched up front; only the one matching the format that parsed
            // is handed to a populate method below.
            serializeData = SerializeData.getInstance();
            serializeArchiveData = SerializeArchiveData.getInstance();

            try {
                // An IOException here is taken to mean the older format, and the fallback read
                // below is tried.
                serializeData.readObject(aSerializeString);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                // read data to old format tpf file
                isOldFormatFile = true;
                try {
                    boolean result = SerializeArchiveData.readObject(aSerializeString);
                    // A false result or an IOException from the old-format read is reported to the
                    // caller as a failure from the fallback path.
                    if (!result)
                        return false;
                } catch (IOException e1) {
                    // An IOException from the old-format read is printed and the method returns
                    // false without populating from the archive instance.
                    e1.printStackTrace();
                    return false;
                }
            }
        } else
            return false;

        // Population starts only after parsing finishes, so a failed fallback read leaves
        // mTextDacData unchanged; an exception thrown part way through population keeps the values
        // already set.
        if (!isOldFormatFile) {
            populateCaseDescByJavaClientTpf(serializeData);
        } else {
            populateCaseDescByOldTpf(serializeArchiveData);
        }
        return true;
    }


    /**
     * Copies current-format settings; unlike the old-format path it reads cut points directly,
     * honours optional number-format and variable-start-line keys, accepts Double lengths and
     * reads date types.
     */
    private void populateCaseDescByJavaClientTpf(SerializeData aSerializeDataObj) throws KeyDoesNotExistsException {

        SerializeData serializeData = aSerializeDataObj;

        CaseDescriptor caseDescriptor= mTextDacData.getCaseDescriptor();
        // Cut points are taken as stored rather than rebuilt from variable columns; each cast must
        // match the stored type or a ClassCastException is thrown.
        caseDescriptor.setCutPoints((ArrayList<Integer>)serializeData.getObject(SerializeKeys.CD_CUT_POINTS));
        caseDescriptor.setNumVarsRepresentCase((Integer)serializeData.getObject(SerializeKeys.CD_VARSLINES));
        caseDescriptor.setIsLineACase((Boolean)serializeData.getObject(SerializeKeys.CD_CASELINE));

        String delimeterStr = (String)serializeData.getObject(SerializeKeys.CD_DELIMSTR);

        // The delimiter string can name several delimiters at once: for ", \t" the comma, space
        // and tab flags are set and the semicolon flag is cleared.
        caseDescriptor.setIsCommaDelim(delimeterStr.contains(","));
        caseDescriptor.setIsSpaceDelim(delimeterStr.contains(" "));
        caseDescriptor.setIsSemiColonDelim(delimeterStr.contains(";"));
        caseDescriptor.setIsTabDelim(delimeterStr.contains("\t"));


        caseDescriptor.setIsOtherDelim((Boolean)serializeData.getObject(SerializeKeys.CD_ISOTHRDLM));

        // CD_OTHRDLM is read only when this flag is true, so strings with it false need no such
        // entry; a null flag fails on unboxing with NullPointerException.
        if ((Boolean)serializeData.getObject(SerializeKeys.CD_ISOTHRDLM))
            caseDescriptor.setOtherDelimiter((String)serializeData.getObject(SerializeKeys.CD_OTHRDLM));


        // DF_DELIM true means delimited data, so fixed width is stored as its negation.
        caseDescriptor.setIsFixedWidth(!(Boolean)serializeData.getObject(SerializeKeys.DF_DELIM));

        // Both the case count and the percentage are copied whatever the mode; DF_NUMIMP below
        // decides which one applies.
        caseDescriptor.setFirstNumCases((Integer)serializeData.getObject(SerializeKeys.DF_NCASES));
        caseDescriptor.setRandomPercentageCases((Integer)serializeData.getObject(SerializeKeys.DF_PERCNT));

        int getNumImport = (Integer)serializeData.getObject(SerializeKeys.DF_NUMIMP);

        // Exactly one mode flag ends up true: 0 selects all cases, 1 the first DF_NCASES cases,
        // and any other value, such as 2 or -1, the random DF_PERCNT percentage.
        if (getNumImport == 0) {
            caseDescriptor.setIsAllCases(true);
            caseDescriptor.setIsFirstNumCases(false);
            caseDescriptor.setIsRandomPercentageCases(false);
        }else if (getNumImport == 1) {
            caseDescriptor.setIsAllCases(false);
            caseDescriptor.setIsFirstNumCases(true);
            caseDescriptor.setIsRandomPercentageCases(false);
        } else {
            caseDescriptor.setIsAllCases(false);
            caseDescriptor.setIsFirstNumCases(false);
            caseDescriptor.setIsRandomPercentageCases(true);
        }

        // number display format setting
        if (serializeData.containsKey(SerializeKeys.CD_IS_DECIMAL_SYMBOL_PERIOD))
            caseDescriptor.setIsDecimalSymbolPeriod(serializeData.getBoolean(SerializeKeys.CD_IS_DECIMAL_SYMBOL_PERIOD));

        // These optional keys, like the decimal-symbol one above, are tested with containsKey
        // first, so strings lacking them leave the descriptor's current settings in place instead
        // of failing.
        if (serializeData.containsKey(SerializeKeys.CD_REMOVE_LEADLING_SPACES))
            caseDescriptor.setStripLeadingSpaces(serializeData.getBoolean(SerializeKeys.CD_REMOVE_LEADLING_SPACES));
        if (serializeData.containsKey(SerializeKeys.CD_REMOVE_TRAILING_SPACES))
            caseDescriptor.setStripTrailingSpaces(serializeData.getBoolean(SerializeKeys.CD_REMOVE_TRAILING_SPACES));
        if (serializeData.containsKey(SerializeKeys.CD_PERCENT_VALUES_DETERMINE_TYPE))
            caseDescriptor.setPercentageOfValuesToDetermineType((Double)serializeData.getObject(SerializeKeys.CD_PERCENT_VALUES_DETERMINE_TYPE));

        caseDescriptor.setNumLinesRepresentCase((Integer)serializeData.getObject(SerializeKeys.DF_LINESCASE));
        caseDescriptor.setCaseStartLineNumber((Integer)serializeData.getObject(SerializeKeys.DF_FSTDATA));
        caseDescriptor.setVarsAtTopOfFile((Boolean)serializeData.getObject(SerializeKeys.DF_VARSTOP));
        int variableStartLineNumber = 1;
        if (caseDescriptor.hasVarsAtTopOfFile() && serializeData.containsKey(SerializeKeys.DF_VAR_START_LINE_NUM))
        {
            variableStartLineNumber = ((Integer)serializeData.getObject(SerializeKeys.DF_VAR_START_LINE_NUM)).intValue();
        }
        caseDescriptor.setVarsStartLineNumber(variableStartLineNumber);

        caseDescriptor.setNumLinesRepresentCase((Integer)serializeData.getObject(SerializeKeys.DF_FIXLINES));
        caseDescriptor.setCacheData((Boolean)serializeData.getObject(SerializeKeys.DF_CACHE));


        caseDescriptor.setIsSingleQuoteQualifier((Boolean)serializeData.getObject(SerializeKeys.DF_ISSINGLEQUAL));
        caseDescriptor.setIsDoubleQuoteQualifier((Boolean)serializeData.getObject(SerializeKeys.DF_ISDOUBLEQUAL));
        caseDescriptor.setIsOtherQualifier((Boolean)serializeData.getObject(SerializeKeys.DF_ISOTHERQUAL));

        // The qualifier string is read only when the other-qualifier flag just set is true.
        if (caseDescriptor.isOtherQualifier())
            caseDescriptor.setOtherQualifier((String)serializeData.getObject(SerializeKeys.DF_TQUAL));

        // DF_VARDESC holds one HashMap per variable keyed by VD_ constants; list order becomes the
        // order of the new descriptor vector.
        Vector varDescList = (Vector)serializeData.getObject(SerializeKeys.DF_VARDESC);
        Vector <VariableDescriptor> variableDescriptorVector =  new Vector <VariableDescriptor>();

        for (int i = 0; i < varDescList.size(); i++) {
            HashMap hashMap = (HashMap)varDescList.get(i);

            VariableDescriptor variableDescriptor = new VariableDescriptor((String)hashMap.get(SerializeKeys.VD_ORIGVNAME));
            Object varLength =  hashMap.get(SerializeKeys.VD_VARLEN);
            // VD_VARLEN may be stored as Integer or Double; the conditional's int and double
            // branches are promoted to double, so Integer 8 arrives as 8.0, and any other type
            // throws ClassCastException.
            variableDescriptor.setVarLength(varLength instanceof Integer ? ((Integer)varLength).intValue() : ((Double)varLength).doubleValue());
            variableDescriptor.setVarLine((Integer)hashMap.get(SerializeKeys.VD_VARLINE));
            variableDescriptor.setVarCol((Integer)hashMap.get(SerializeKeys.VD_VARCOL));
            variableDescriptor.setVarType((VariableDescriptor.VarType)hashMap.get(SerializeKeys.VD_VARTYPE));
            variableDescriptor.setOrigVarName((String)hashMap.get(SerializeKeys.VD_ORIGVNAME));
            variableDescriptor.setModifiedVarName((String)hashMap.get(SerializeKeys.VD_STRVARNAME));

            // add type date 
            Integer dateVarType = (Integer)hashMap.get(SerializeKeys.VD_STRDATEF);
            // The date type is optional; when absent the descriptor keeps the date type it was
            // constructed with.
            if (dateVarType != null)
                variableDescriptor.setDateVarType(dateVarType);

            variableDescriptorVector.add(variableDescriptor);
        }

        mTextDacData.setVariableDescriptors(variableDescriptorVector);

    }


    /**
     * Copies old-format settings; it reads no cut points, no optional number-format or
     * variable-start-line keys and no date types, and it requires VD_VARLEN to be an Integer.
     */
    private void populateCaseDescByOldTpf(SerializeArchiveData aSerializeArchiveDataObj) throws KeyDoesNotExistsException {

        SerializeArchiveData serializeData = aSerializeArchiveDataObj;

        CaseDescriptor caseDescriptor= mTextDacData.getCaseDescriptor();

        caseDescriptor.setNumVarsRepresentCase((Integer)serializeData.getObject(SerializeKeys.CD_VARSLINES));
        caseDescriptor.setIsLineACase((Boolean)serializeData.getObject(SerializeKeys.CD_CASELINE));

        String delimeterStr = (String)serializeData.getObject(SerializeKeys.CD_DELIMSTR);
        caseDescriptor.setIsCommaDelim(delimeterStr.contains(","));
        caseDescriptor.setIsSpaceDelim(delimeterStr.contains(" "));
        caseDescriptor.setIsSemiColonDelim(delimeterStr.contains(";"));
        caseDescriptor.setIsTabDelim(delimeterStr.contains("\t"));

        caseDescriptor.setIsOtherDelim((Boolean)serializeData.getObject(SerializeKeys.CD_ISOTHRDLM));

        if ((Boolean)serializeData.getObject(SerializeKeys.CD_ISOTHRDLM))
            caseDescriptor.setOtherDelimiter((String)serializeData.getObject(SerializeKeys.CD_OTHRDLM));


        caseDescriptor.setIsFixedWidth(!(Boolean)serializeData.getObject(SerializeKeys.DF_DELIM));

        caseDescriptor.setFirstNumCases((Integer)serializeData.getObject(SerializeKeys.DF_NCASES));
        caseDescriptor.setRandomPercentageCases((Integer)serializeData.getObject(SerializeKeys.DF_PERCNT));

        int getNumImport = (Integer)serializeData.getObject(SerializeKeys.DF_NUMIMP);

        if (getNumImport == 0) {
            caseDescriptor.setIsAllCases(true);
            caseDescriptor.setIsFirstNumCases(false);
            caseDescriptor.setIsRandomPercentageCases(false);
        }else if (getNumImport == 1) {
            caseDescriptor.setIsAllCases(false);
            caseDescriptor.setIsFirstNumCases(true);
            caseDescriptor.setIsRandomPercentageCases(false);
        } else {
            caseDescriptor.setIsAllCases(false);
            caseDescriptor.setIsFirstNumCases(false);
            caseDescriptor.setIsRandomPercentageCases(true);
        }

        caseDescriptor.setNumLinesRepresentCase((Integer)serializeData.getObject(SerializeKeys.DF_LINESCASE));
        caseDescriptor.setCaseStartLineNumber((Integer)serializeData.getObject(SerializeKeys.DF_FSTDATA));
        caseDescriptor.setVarsAtTopOfFile((Boolean)serializeData.getObject(SerializeKeys.DF_VARSTOP));
        caseDescriptor.setNumLinesRepresentCase((Integer)serializeData.getObject(SerializeKeys.DF_FIXLINES));
        caseDescriptor.setCacheData((Boolean)serializeData.getObject(SerializeKeys.DF_CACHE));


        caseDescriptor.setIsSingleQuoteQualifier((Boolean)serializeData.getObject(SerializeKeys.DF_ISSINGLEQUAL));
        caseDescriptor.setIsDoubleQuoteQualifier((Boolean)serializeData.getObject(SerializeKeys.DF_ISDOUBLEQUAL));
        caseDescriptor.setIsOtherQualifier((Boolean)serializeData.getObject(SerializeKeys.DF_ISOTHERQUAL));

        if (caseDescriptor.isOtherQualifier())
            caseDescriptor.setOtherQualifier((String)serializeData.getObject(SerializeKeys.DF_TQUAL));


        // Cut points are rebuilt from each variable's column in list order, so columns 0, 8 and 15
        // give cut points [0, 8, 15].
        ArrayList breakpoints = new ArrayList();

        Vector varDescList = (Vector)serializeData.getObject(SerializeKeys.DF_VARDESC);
        Vector <VariableDescriptor> variableDescriptorVector =  new Vector <VariableDescriptor>();

        for (int i = 0; i < varDescList.size(); i++) {
            HashMap hashMap = (HashMap)varDescList.get(i);

            VariableDescriptor variableDescriptor = new VariableDescriptor((String)hashMap.get(SerializeKeys.VD_ORIGVNAME));
            // Only an Integer length is accepted on this path; a stored Double throws
            // ClassCastException.
            variableDescriptor.setVarLength(((Integer)hashMap.get(SerializeKeys.VD_VARLEN)).intValue());
            variableDescriptor.setVarLine((Integer)hashMap.get(SerializeKeys.VD_VARLINE));
            variableDescriptor.setVarCol((Integer)hashMap.get(SerializeKeys.VD_VARCOL));
            variableDescriptor.setVarType((VariableDescriptor.VarType)hashMap.get(SerializeKeys.VD_VARTYPE));
            variableDescriptor.setOrigVarName((String)hashMap.get(SerializeKeys.VD_ORIGVNAME));
            variableDescriptor.setModifiedVarName((String)hashMap.get(SerializeKeys.VD_STRVARNAME));

            variableDescriptorVector.add(variableDescriptor);
            breakpoints.add(Integer.valueOf(variableDescriptor.getVarCol()));
        }

        mTextDacData.setVariableDescriptors(variableDescriptorVector);
        // Cut points are set after the loop because they need every variable's column.
        caseDescriptor.setCutPoints(breakpoints);
    }

}
