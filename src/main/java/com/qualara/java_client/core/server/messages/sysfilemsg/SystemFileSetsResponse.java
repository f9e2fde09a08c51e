package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

/**
 * Class reads the data returned from server.
 */
public class SystemFileSetsResponse extends BaseDataMsg {

    /**
     * Not referenced by SetBlock, whose set type is a plain int.
     */
    public enum VariableSetType {
        kVarSet,
        kMR_Category,
        kMR_Dichotomy
    }

    //~ Inner Classes --------------------------------------------------------------------------------------------------

    public class SetBlock {
        public int mSetType;
        public String mSetValue;
        public String mVarName;
        public String mVarLabel;
        public MeasurementLevel mVarLevel;
        /**
         * Each set carries its own member variables, written as a count followed by that many
         * blocks.
         */
        public Vector<VariableBlock> mVarList = new Vector<VariableBlock>();
    }

    private int mErrorCode;
    private String mErrorStr;
    private Vector<SetBlock> mSetList = new Vector<SetBlock>();

    /**
     * Resets error code, error string and set list.
     */
    @Override
    public void initialize() {
        mErrorCode = 0;
        mErrorStr = "";
        mSetList.clear();
    }

    /** Returns error code if any.
     * @return int.
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    /** Returns error string if any.
     * @return String.
     */
    public String getErrorStr() {
        return mErrorStr;
    }

    /** Returns the list of set blocks.
     * @return Vector.
     */
    public Vector<SetBlock> getSetList() {
        return mSetList;
    }

    /**
     * Returns the message version.
     */
    @Override
    public int version() {
        return 1;
    }

    /**
     * Returns the message signature.
     */
    @Override
    public String signature() {
        return "VSerializable::SystemFileSetsResponse";
    }

    /**
     * Overrides method writeContent to write error code, error string and set list.
     * @param pStream.
     *
     * @exception Exception.
     */
    @Override
    public void writeContent(OutputDataStream pStream) throws Exception {
        pStream.startBlock();
        pStream.process(version());
        super.writeContent(pStream);
        pStream.process(mErrorCode);
        pStream.process(mErrorStr);
        pStream.process(mSetList.size());
        for (SetBlock p : mSetList) {
            pStream.process(p.mSetType);
            pStream.process(p.mSetValue);
            pStream.process(p.mVarName);
            pStream.process(p.mVarLabel);
            // mVarLevel must be non-null here or this throws; blocks filled by readContent always
            // have a level from fromShort.
            pStream.process(p.mVarLevel.value());
            pStream.process(p.mVarList.size());
            for (VariableBlock v : p.mVarList)
                v.serialize(pStream);
        }
        pStream.endBlock();
    }
    /**
     * Overrides method readContent to read error code, error string and set list.
     * @param pStream.
     *
     * @exception Exception.
     */
    @Override
    public void readContent(InputDataStream pStream) throws Exception {
        int v;
        pStream.retrieveLong();  // total block length (ignored)
        v = pStream.retrieveInt();
        assert (v == version());
        super.readContent(pStream);

        int listSz;
        // Cleared so repeated reads do not append to earlier sets.
        mSetList.clear();
        mErrorCode = pStream.retrieveInt();
        mErrorStr  = pStream.retrieveString();
        listSz = pStream.retrieveInt();
        for (int i=0; i<listSz; i++) {
            SetBlock p = new SetBlock();
            p.mSetType = pStream.retrieveInt();
            p.mSetValue = pStream.retrieveString();
            p.mVarName = pStream.retrieveString();
            p.mVarLabel = pStream.retrieveString();
            // Level travels as an int but is narrowed to short before lookup, so values outside
            // the short range wrap.
            p.mVarLevel = MeasurementLevel.fromShort((short)pStream.retrieveInt());
            // Per-set count of member variables; zero or negative reads none.
            int varListSz = pStream.retrieveInt();
            for (int var=0; var<varListSz; var++) {
                VariableBlock newVar = new VariableBlock();
                // Read failures inside a block are reported by VariableBlock and do not stop this
                // loop.
                newVar.serialize(pStream);
                p.mVarList.add(newVar);
            }
            mSetList.add(p);
        }
    }
}
