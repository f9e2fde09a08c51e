/*
 * Sends a batch of records as input to one job and streams back per-record replies. The caller
 * builds the message from an iterator, and send writes a copy that holds the callback. write puts
 * the user, execution id, a record count and each record on the wire. On the receiving side,
 * createFromConnection and read rebuild the batch, and each reply writes one FeedDataResponse to
 * the connection. readResponse on the caller's copy reads those responses in a loop and passes
 * each to the callback until an EMPTY, CANCELED or FAILED one ends the exchange.
 */
package com.qualara.executionshellprotocol.job;

import com.qualara.ae.security.User;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageIO;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * To send records as an input for a given execution job
 */
public class FeedData implements Message<FeedData.FeedDataResponse> {
	
	private static final Logger log = Logger.getLogger(FeedData.class); 

	private User user;
	private String executionId;
	/**
	 * Holds the batch in arrival order; readDataRecords clears it before filling, so a reused
	 * instance does not keep older records.
	 */
	private List<Record> inputRecordList = new LinkedList<Record>(); 
	private Connection<DataInput, DataOutput> con;
	private Function1Unit<FeedDataResponse> callback;
	
	public FeedData() {
	}
	
	public int getRecordsNumber() {
		
		return inputRecordList.size();
	}
	
	/**
	 * 
	 * @param user
	 *            The user associated with the job
	 * @param executionId
	 *            The id of the job
	 * @param inputRecords
	 * 			  The records representing input data		
	 */
	public FeedData(
		final User   user,
		final String executionId,
		final Iterator<Record> inputRecords) {

		this.user = user;
		this.executionId = executionId;
		
		// Drains the iterator, so it is exhausted once the constructor returns.
		while(inputRecords.hasNext()) {			
			
			inputRecordList.add(inputRecords.next());			
		}
		
	}	

	
	private FeedData(final FeedData  getFileContent,
		final Function1Unit<FeedDataResponse> callback) {
	
		this.user = getFileContent.user;
		this.executionId = getFileContent.executionId;
		// The new instance gets its own list holding the same Record references, so adding to or
		// removing from either list leaves the other unchanged.
		this.inputRecordList.addAll(getFileContent.inputRecordList);
		
		this.callback = callback;
	}

	
	private FeedData(
		final Connection<DataInput, DataOutput> con) {
	
			this.con = con;
	}
	
	@Override
	public Message<FeedDataResponse> createFromConnection(
		final Connection<DataInput, DataOutput> con) {
		
		final FeedData m = new FeedData(con);
		m.read(con.input());
		return m;
	}
	
	
	
	public User getUser(){
		return this.user;
	}
	
	public String getExecutionId(){
		return this.executionId;
	}
	
    public Iterator<Record> getInputRecords() {
    	return inputRecordList.iterator();
    }
	
	/*********************/
	/*INPUT MESSAGE      */
	/*********************/
	
	/**
	 *  INPUT MESSAGE
	 *  Read input message data from an input stream
	 *  
	 * @param in
	 *          The input stream to read from.
	 */	
	@Override
	public void read(final DataInput in) {
		try {
			user = User.extract(in);
			executionId = in.readUTF();
			readDataRecords(in);
						
		} catch (Exception e) {
			throw new RuntimeIOException(e);
		}
	}
	
	/**
	 *  RESPONSE MESSAGE
	 *  Reads record responses until an empty, canceled or failed one arrives.
	 */
	@Override
	public void readResponse(final DataInput in) {
		try {
			final ResponseType[] values = ResponseType.values();
			boolean done = false;
			// Each pass reads the type ordinal itself, so every response's read method starts just
			// after it. For example, the codes 1, true, a record, 1, false, then 3 give two
			// RecordResponse callbacks, the second with a null record, then an EMPTY
			// NoRecordResponse that ends the loop.
			while (!done) {
				final int code = in.readInt();
				if (code < 0 || code >= values.length) {
					throw new IOException("Unknown response code: " + code);
				}
				final ResponseType id = values[code];
				FeedDataResponse resp = null;
				switch (id) {
				case RECORD:
					resp = new RecordResponse();
					done = false;
					break;
				case EMPTY:
					resp = new NoRecordResponse();
					done = true;
					break;
				case CANCELED:
					resp = new NoRecordResponse(ResponseType.CANCELED);
					done = true;
					break;
				case FAILED:
					resp = new NoRecordResponse(ResponseType.FAILED);
					done = true;
					break;
				default:
					break;
				}
				resp.read(in);
				reply(resp);
			}
		} catch (final LocException e) {
			throw e;
		} catch (final Exception e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Fail parsing response code: ", e);
			}
			throw new RuntimeIOException(e);
		}
	}
	
	/*****************************/
	/*INPUT MESSAGE RESPONSES    */
	/*****************************/
	
	public enum ResponseType {
		CANCELED,
		RECORD,
		FAILED,
		EMPTY;
	}
	
	
	public interface FeedDataResponse extends Message.Response,
	    FormatWriter<DataOutput>, FormatReader<DataInput> 
	{
		ResponseType getResponseType();
    }
	
	/**
	 * Carries only its type, so write sends just the ordinal, and read has nothing left to consume
	 * after readResponse took it.
	 */
	public static class NoRecordResponse implements FeedDataResponse {
	
		private ResponseType type ;
		
		public NoRecordResponse() {
			type = ResponseType.EMPTY;
		}
		
		public NoRecordResponse(ResponseType type) {
			this.type = type;
		}
		
		@Override
		public void write(final DataOutput format) {
			try {
				
				format.writeInt(type.ordinal());				
			} catch (final IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		@Override
		public void read(DataInput format) {	 }

		public ResponseType getResponseType() {
			return type;
		}	
	}
	
	
	public static class RecordResponse implements FeedDataResponse{
		
		private Record record;
		RecordResponse(){}
		public RecordResponse(Record record) {
			this.record = record;
		}
		
		public Record getRecord() {
		  
			return record;
		}
		
		@Override
		public void write(DataOutput out) {
		    try {				
				
				out.writeInt(ResponseType.RECORD.ordinal());
				
				// A presence flag precedes the record so that a null record can be sent and read
				// back as null.
				boolean isNonNullRecord = (record!=null);
				
				out.writeBoolean(isNonNullRecord);
			
				if (isNonNullRecord) 
					RecordBinary.write(record, out);
					
				
			} catch (final IOException e) {
				
				throw new RuntimeIOException(e);
			}

			
		}	
		
		@Override
		public void read(final DataInput in) {
		    try {
		    	boolean isRecord = in.readBoolean();
		    	
		    	if (isRecord) {
		    		
		    		this.record = RecordBinary.read(in);
		    	}
				
			} catch (final Exception e) {
				throw new RuntimeIOException(e);
			}
		
			
		}
		
		
		public ResponseType getResponseType() {
			return ResponseType.RECORD;
		}		
		
	}
	
	/*********************/
	/*OUTPUT MESSAGE     */
	/*********************/
	
	/**
	 *  OUTPUT MESSAGE
	 *  Write output message data to the given output stream
	 *  
	 * @param out
	 *          The output stream to write to.
	 */	
	@Override
	public void write(final DataOutput out) {
		 try {
	            out.writeUTF(getClass().getName());
	            user.write(out);
	            out.writeUTF(executionId);
	            // The count tells readDataRecords how many records follow; an empty batch is sent
	            // as a count of zero with nothing after it.
	            out.writeInt(inputRecordList.size());
	            
	            for (final Record rec : inputRecordList) {
	            	
	            	RecordBinary.write(rec, out);
	            }
	            
	           

	        } catch (final Exception e) {
	            throw new RuntimeIOException(e);
	        }
		
	}
	
	

    private void readDataRecords(final DataInput in) throws IOException {
    	
    	
        // A zero or negative count skips the loop and leaves the list empty.
        final int numRecords = in.readInt();
        
        inputRecordList.clear();
     
        for (int i = 0; i < numRecords; i++) {
        	
        	
        	
            Record record = null;
            
            record = RecordBinary.read(in);
            
            inputRecordList.add(record);

        }
    }	
	
	@Override
	public void send(
	final MessageIO io,
	final Function1Unit<FeedDataResponse> callback) {
		io.write(new FeedData(this, callback));
	}
	
	
	@Override
	public void reply(final FeedDataResponse response) {
		// On the receiving side each response is written and drain is called right after it, one
		// response at a time.
		if(con != null) {
			response.write(con.output());
			
			con.drain();
			
		} else if(callback != null) {
			callback.apply(response);
		}
	}

	@Override
	public String toString() {
		return "FeedData [user=" + user + ", executionId=" + executionId + "]";
	}

}
