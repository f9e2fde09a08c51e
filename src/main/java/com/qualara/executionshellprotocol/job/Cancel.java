/*
 * Carries a request to cancel one job, named by a user and an execution id, and its one-value
 * reply. The same class serves both ends. The caller builds an instance, and send writes a copy
 * that holds the callback. The receiving side rebuilds an instance bound to its connection through
 * createFromConnection and read. reply writes the response ordinal back over that connection, and
 * readResponse on the caller's copy turns the ordinal into a CancelJobResponse and hands it to the
 * callback.
 */
package com.qualara.executionshellprotocol.job;

import com.qualara.ae.security.User;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageIO;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Messages related to job cancellation
 */
public class Cancel implements Message<Cancel.CancelJobResponse> {

	private User user;
	private String executionId;
	/**
	 * Set only on instances built from a connection; reply uses it to choose between writing to
	 * the wire and calling the callback.
	 */
	private Connection<DataInput, DataOutput> con;
	private Function1Unit<CancelJobResponse> callback;

	public Cancel() {   }
	
	/**
	 *          
	 * @param user
	 *             The user associated with the job
	 * @param executionId
	 *             The id of the job
	 */
	public Cancel(User user, String executionId) {
		this.user = user;
		this.executionId = executionId;
	}

	/**
	 * Used by send so the caller's own instance stays without a callback; only user and
	 * executionId are carried over.
	 */
	private Cancel(
	final Cancel   cancel,
	final Function1Unit<CancelJobResponse> callback) {
		this.user = cancel.user;
		this.executionId = cancel.executionId;
		this.callback = callback;
	}

	private Cancel(final Connection<DataInput, DataOutput> con) {
		this.con = con;
	}
	
	@Override
	public Message<CancelJobResponse> createFromConnection(
	final Connection<DataInput, DataOutput> con) {
		final Cancel m = new Cancel(con);
		m.read(con.input());
		return m;
	}
	
	public User getUser(){
		return this.user;
	}
	
	public String getExecutionId(){
		return this.executionId;
	}
		
	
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
		} catch (Exception e) {
			throw new RuntimeIOException(e);
		}
	}
	
	/**
	 *  RESPONSE MESSAGE
	 *     (see reply(final CancelJobResponse response))
	 */
	@Override
	public void readResponse(final DataInput in) {
		try {
		
			// The code is the ordinal written by reply, so CANCELED is 0 and FAILED is 1; a code
			// of 2 or -1 fails the range check and surfaces as a RuntimeIOException.
			final int code = in.readInt();
			
			final CancelJobResponse[] values = CancelJobResponse.values();
			if (code < 0 || code >= values.length) {
				throw new IOException("Unknown response code: " + code);
			}
			final CancelJobResponse response = values[code];
			this.reply(response);
			
		} catch(Exception e) {
			throw new RuntimeIOException(e);
		}
	}
	
	@Override
	public void write(DataOutput out) {
		try {
			// The class name goes first while read starts at the user, so the receiver must
			// consume the name before calling createFromConnection.
			out.writeUTF(getClass().getName());
			user.write(out);
			out.writeUTF(executionId);
		} catch (Exception e) {
			throw new RuntimeIOException(e);
		}
	}

	@Override
	public void send(final MessageIO io, final Function1Unit<CancelJobResponse> callback) {
		io.write(new Cancel(this, callback));
	}
	
	
	@Override
	public void reply(final CancelJobResponse response) {
		// An instance with neither a connection nor a callback drops the response.
		if(con != null) {
			try {
				con.output().writeInt(response.ordinal());
				con.drain();
			} catch(final IOException e) {
				throw new RuntimeIOException(e);
			}
		} else if(callback != null) {
			callback.apply(response);
		}
	}

	@Override
	public String toString() {
		return "Cancel [user=" + user
				  + ", executionId=" + executionId + "]";
	}

	/**
	 *  OUTPUT MESSAGE (RESPONSE)
	 *        
	 */
	public enum CancelJobResponse implements Message.Response{
		
		/**
		 * Declaration order fixes the wire codes, so reordering or inserting constants changes
		 * what readResponse decodes.
		 */
		CANCELED,
		FAILED;

		/**
		 * Nothing extra is sent; the whole response is the ordinal written by reply.
		 */
		@Override
		public void write(DataOutput format) {	 }

		@Override
		public void read(DataInput format) {	}		
		
	}

}
