package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Reply to a run-job request, carrying the backend error code and the output bytes.
 */
public class StatsbRunJobResponse  extends BaseDataMsg
{
    private int mErrorCode = 0;

    private byte[] mOutput = null;


    public StatsbRunJobResponse(){}

    
    //=================================================================
    // method: getData
    //--
    // get the encoded byte array associated with the output data....
    //=================================================================
    public byte[]  getData() { return mOutput; }
    
    //=================================================================
    // method: getErrorCode
    //--
    // get the error code statsb set
    //=================================================================
    public int  getErrorCode() { return mErrorCode; } 
    
    //=================================================================
    // method: signature
    //--
    // required by the data message interface
    //=================================================================
    public String  signature() { return "VSerializable::StatsbRunJobResponse"; }
  

    //===============================================================
    // method: readContent
    // in:     stream to read the message from
    //--
    // Read the error code and the output data from the stream
    //================================================================
    public void readContent(InputDataStream in_in_stream) throws Exception 
    {
        readMessageHeader(in_in_stream);
        // The return value is ignored; the field layout read below does not depend on the version.
        messageVersionInUse();
        in_in_stream.startBlock(messageContentSize());

        // read the content of the data stream
        super.readContent(in_in_stream);

		// The error code precedes the length and data, matching the order writeContent uses.
		mErrorCode = in_in_stream.retrieveInt();
		
        long length = (long) 0;
        length = (long) in_in_stream.retrieveLong();
        // The wire length is a long, but arrays are int-sized, so only values up to
        // Integer.MAX_VALUE are read correctly.
        int int_size = (int) length;
		mOutput = in_in_stream.retrieveBytes(int_size);

        in_in_stream.endBlock();
	}

	//=================================================================
    // method: writeContent
    // in:     stream to write the output data to
    //--
    // Write the message to the stream, obeying the stream limit by
    // splitting the data into chunks no larger than the limit.
    //=================================================================
    public void writeContent(OutputDataStream in_out_stream) throws Exception
    {
        in_out_stream.startBlock();
        in_out_stream.process(messageVersion());
        super.writeContent(in_out_stream);

        in_out_stream.process(mErrorCode);
        // mOutput is null until readContent runs, so writing a freshly built response throws here.
        long w = mOutput.length;
        int block_size;
        int chunk_index = 0;
        
        in_out_stream.process(w);
        
        // Same chunking as the request: split only when the output exceeds the stream limit, with
        // the total length written first.
        if( in_out_stream.limit() < w)
        {
			block_size = in_out_stream.limit();
			// e.g. 2500 bytes with a limit of 1000 gives 2 full chunks of 1000, then a 500-byte
			// tail.
			w = mOutput.length / block_size;
			int remain = mOutput.length % block_size;

			byte []temp;
			for ( chunk_index = 0; chunk_index < w; chunk_index++)
			{
				temp = new byte[block_size];
			
				//collect the bytes
				for ( int x = 0; x < temp.length; x++)
				{
					temp[x] = mOutput[(block_size*chunk_index)+x];
				}
				in_out_stream.process(temp);
			}
			// Sends the leftover bytes that did not fill a whole chunk; nothing is sent when the
			// length divides evenly.
			if (remain > 0 && remain < block_size)
			{
				temp = new byte[remain];
				
				for ( int x = 0; x < remain; x++)
				{
					temp[x] = mOutput[(block_size*chunk_index)+x];
				}
				in_out_stream.process(temp);
			}
			
		}
		else
		{
			in_out_stream.process(mOutput);
		}
            
        in_out_stream.endBlock();
    }

}
