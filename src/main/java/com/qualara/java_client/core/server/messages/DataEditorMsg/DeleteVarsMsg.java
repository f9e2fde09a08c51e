/*
 * Carries a list of variables to delete between client and server. Variables are appended to a
 * Vector. writeContent sends the version, the base message content, the variable count and each
 * variable's own serialized form. readContent reads these back in the same order into new
 * SpssVariable objects.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

/**
 * Message fired when the client wants to delete variables.
 *  
 *
 */
public class DeleteVarsMsg extends DataSetMsg {

    private Vector<ISpssVariable> mVarList;

    /**
     * Construct an instance of {@link DeleteVarsMsg}
     * 
     */
    public DeleteVarsMsg() {

        mVarList = new Vector<ISpssVariable>();

        initialize();

    }

    @Override
    public void initialize() {

        super.initialize();

        mVarList.clear();

    }

    /**
     *
     * @return Vector of variables.
     */
    public Vector<ISpssVariable> getVarList() {

        return mVarList;

    }

    /**
     * Add a new variable to internal list.
     * @param var Parameter is not changed.
     */
    public void appendVariable(ISpssVariable var) {

        mVarList.add(var);

    }

    @SuppressWarnings("unchecked")
    @Override
    public Object clone() throws CloneNotSupportedException {

        DeleteVarsMsg obj = (DeleteVarsMsg) super.clone();

        // Vector.clone is shallow, so the copy has its own list but shares the same variable
        // objects with this message.
        obj.mVarList = (Vector<ISpssVariable>) this.mVarList.clone();

        return obj;

    }

    @Override
    public int version() {

        return 1;

    }

    @Override
    public String signature() {

        return "DEMessages::DeleteVarsMsg";

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        // The count lets the reader know how many variable entries follow; a count of 0 writes
        // none.
        outstream.process(mVarList.size());
        for (ISpssVariable variable : mVarList) {

            variable.serialize(outstream);

        }

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();

        assert classVersion == this.version();

        super.readContent(instream);

        // The list is cleared before reading so that a reused message does not keep variables from
        // an earlier read or append.
        mVarList.clear();

        int numVars = instream.retrieveInt();

        for (int i = 0; i < numVars; i++) {

            SpssVariable v = new SpssVariable();
            boolean readResult = v.serialize(instream);

            // A variable whose read reports failure is skipped, so the list can end up shorter
            // than numVars.
            if (readResult) {

                mVarList.add(v);

            }

        }

    }

}
