package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.io.UnsupportedEncodingException;

/**
 * Request sent to the backend carrying a block of syntax text as UTF-8 bytes; the client only
 * writes it, readContent is not meant to run.
 */
public class StatsbRunJobRequest extends BaseDataMsg 
{
    private byte[] mSyntax = null;
    
    public StatsbRunJobRequest()  { super(); }
    
    //=================================================================
    // method: setCommandData
    // in:     string to be converted
    //--
    // Convert the input string to a UTF-8 encoded byte array
    //=================================================================
    public void
    setCommandData(String cmd_data)
    {
    	try {
    		// UTF-8 is always supported by the JVM, so the catch is not reached in practice; a
    		// null cmd_data throws NullPointerException here instead.
    		mSyntax = cmd_data.getBytes("UTF-8");
    	}
    	catch(UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    }

    //=================================================================
    // method: signature
    //--
    // required by the data message interface
    //=================================================================
    public String  signature() { return "VSerializable::StatsbRunJobRequest"; }
    
    //=================================================================
    // method: getVerb
    //--
    // required by the data message interface
    //=================================================================
    public short getVerb() { return 1210; }
    
    //=================================================================
    // method: getSyntax
    //--
    // get the encoded byte array associated with the syntax....
    //=================================================================
    public byte[]  getSyntax() { return mSyntax; }
    
    
    //=================================================================
    // method: writeContent
    // in:     stream to write the output data to
    //--
    // Write the message to the stream, obeying the stream limit by
    // splitting the data into chunks no larger than the limit.
    //=================================================================
    @SuppressWarnings("static-access")
	public void writeContent(OutputDataStream in_out_stream) throws Exception
    {
        // Field order inside the block is version, base content, total length, then the bytes; the
        // reader must retrieve them in this same order.
        in_out_stream.startBlock();
        in_out_stream.process(messageVersion());
        super.writeContent(in_out_stream);
        // mSyntax must be set through setCommandData first, or this dereference throws.
        long w = mSyntax.length;
        int block_size;
        int chunk_index = 0;
        
        // The full byte count is written once before any chunks, so the receiver knows the total
        // even when the bytes arrive split.
        in_out_stream.process(w);
        
        // Chunking is needed only when the syntax is longer than the stream's per-write limit;
        // otherwise the array goes out in one call.
        if( in_out_stream.limit() < w)
        {
			block_size = in_out_stream.limit();
			// w is reused as the count of full chunks, e.g. 2500 bytes with a limit of 1000 gives
			// 2 full chunks and a remainder of 500.
			w = mSyntax.length / block_size;
			int remain = mSyntax.length % block_size;

			byte []temp;
			for ( chunk_index = 0; chunk_index < w; chunk_index++)
			{
				temp = new byte[block_size];
			
				//collect the bytes
				for ( int x = 0; x < temp.length; x++)
				{
					temp[x] = mSyntax[(block_size*chunk_index)+x];
				}
				in_out_stream.process(temp);
			}
			// remain is always below block_size, so only the first condition matters; an exact
			// multiple of the limit sends no tail chunk.
			if (remain > 0 && remain < block_size)
			{
				temp = new byte[remain];
				
				for ( int x = 0; x < remain; x++)
				{
					// chunk_index equals the number of full chunks after the loop, so the tail
					// starts just past the last full chunk.
					temp[x] = mSyntax[(block_size*chunk_index)+x];
				}
				in_out_stream.process(temp);
			}
			
		}
		else
		{
			in_out_stream.process(mSyntax);
		}
            
        in_out_stream.endBlock();
    }
    
    //===============================================================
    // method: readContent
    // in:     stream to read the message from
    //--
    // This message is not expected to be read by the client
    //================================================================
    public void readContent(InputDataStream in_in_stream) throws Exception 
    {
        // With assertions enabled this fails at once, since the client never expects to receive
        // this message.
        assert (false);
        readMessageHeader(in_in_stream);
        in_in_stream.startBlock(messageContentSize());

        // read the content of the data stream
        super.readContent(in_in_stream);

        long length = (long) 0;
        length = in_in_stream.retrieveLong();
        // Lengths above Integer.MAX_VALUE do not fit and would wrap when cast to int.
        int int_size = (int) length;
		mSyntax = in_in_stream.retrieveBytes(int_size);

        in_in_stream.endBlock();
    }


}
