package com.qualara.java_client.core.server.messages.DataAccess;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

public class FileOpenResponse extends BaseDataMsg
{
    private DACErrorResponse mErrorMsg = new DACErrorResponse();
    private LocallyUniqueId mDataSetID = null;

    public FileOpenResponse()
    {
        super();
        initialize();
    }

     public void initialize()
     {
        mErrorMsg.setResourceId(0);
        mErrorMsg.setTextStr("");
        // A fresh id is a placeholder until readContent overwrites it with the server's value.
        mDataSetID = new LocallyUniqueId();
     }

     /**
      * Get the error response that was sent back by the server
      * @return the error msg
      */
     public DACErrorResponse getErrorMsg()
     {
         return mErrorMsg;
     }

     /**
      * Get the data set id that was sent back by the server
      * @return the data set id
      */
     public LocallyUniqueId getDataSetID()
     {
         return mDataSetID;
     }

     public int version() { return 1; };

     public String signature()
     {
         return "VSerializable::FileOpenResponse";
     }

     public void writeContent(OutputDataStream stream) throws Exception
     {
         // With assertions enabled, writing fails immediately; the remaining body only runs with
         // assertions off.
         assert false; // shouldn't happen on the client side
         stream.startBlock();
         stream.process (version());
         super.writeContent(stream);

         mErrorMsg.serializeData(stream);

         // write the identifier
         stream.process(mDataSetID.getOriginator().value());
         stream.process(mDataSetID.getSequence());
         stream.endBlock();
     }

     public void readContent(InputDataStream stream) throws Exception
     {
         stream.retrieveLong(); // flags
         int version = stream.retrieveInt();
         assert version == version();
         super.readContent(stream);

         // The same serializeData call is used in both directions, so the error response reads or
         // writes depending on the stream passed.
         mErrorMsg.serializeData(stream);

         // The data set id arrives as originator then sequence, both ints, and replaces the
         // placeholder from initialize.
         int originator = stream.retrieveInt();
         int sequenceNumber = stream.retrieveInt();
         mDataSetID = new LocallyUniqueId(originator, sequenceNumber);
     }

}
