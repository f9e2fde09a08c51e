package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Holds name, type, label and measurement level of a variable.
 */
public class VariableBlock {

    /**
     * Default constructor sets empty name and label, type 0 and the unknown level, so no field
     * starts null.
     */
    private String mVarName;
    private int mDiType;
    private String mVarLabel;
    private MeasurementLevel mVarLevel;
    private int mFormatType = 0;	// print format type code of the variable

    public VariableBlock() {
        this("", "", 0, MeasurementLevel.unknown);
    }

    public VariableBlock (String variableName, String variableLabel, int varType, MeasurementLevel level) {
        mVarName = variableName;
        mVarLabel = variableLabel;
        mDiType = varType;
        mVarLevel = level;
    }

    public void setAll (String variableName, String variableLabel, int varType, MeasurementLevel level) {
        mVarName = variableName;
        mVarLabel = variableLabel;
        mDiType = varType;
        mVarLevel = level;
    }

    public void setAll (String variableName, String variableLabel, int varType, MeasurementLevel level, int formatType) {
        setAll(variableName, variableLabel, varType, level);
        mFormatType = formatType;
    }

    /** returns the print format type code.
     * @return int.
     */
    public int getFormatType() {
        return mFormatType;
    }

    /** returns variable name.
     * @return String.
     */
    public String getVarName() {
        return mVarName;
    }

    /** returns variable type.
     * @return int.
     */
    public int getDiType() {
        return mDiType;
    }

    /** returns variable label.
     * @return String.
     */
    public String getVarLabel() {
        return mVarLabel;
    }

    /** returns measurement level.
     * @return MeasurementLevel.
     */
    public MeasurementLevel getVarLevel() {
        return mVarLevel;
    }

    /**
     * Writes or reads the same five fields depending on the stream direction: name, type, label,
     * level, format type. Callers must keep this order on both sides.
     */
    public boolean serialize(IDataStream stream) {
        boolean rv = true;
        try {
            if (stream.isStoring()) {
                // Cast depends on isStoring matching the concrete stream class.
                OutputDataStream pStream = (OutputDataStream)stream;
                pStream.process(mVarName);
                pStream.process(mDiType);
                pStream.process(mVarLabel);
                // Throws if mVarLevel was set to null through setAll or the constructor; the catch
                // below turns that into a false return.
                pStream.process(mVarLevel.value());
                pStream.process(mFormatType);
            }
            else {
                InputDataStream pStream = (InputDataStream)stream;
                mVarName = pStream.retrieveString();
                mDiType = pStream.retrieveInt();
                mVarLabel = pStream.retrieveString();
                // Level is narrowed to short before lookup, matching how it is read in
                // SystemFileSetsResponse.
                mVarLevel = MeasurementLevel.fromShort((short)pStream.retrieveInt());
                mFormatType = pStream.retrieveInt();
            }
        }
        catch (Exception err) {
            err.printStackTrace();
            // Any failure is logged, dispatched with code -14 and reported as false rather than
            // rethrown.
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -14);
            rv = false;
        }
        return rv;
    }
}
