/*
 * Requests a section of a job's file, given by offset, length and a compression type, and streams
 * the content back in chunks. The caller builds the request, and send writes a copy that holds the
 * callback. The receiving side rebuilds it through createFromConnection and read, keeping its
 * connection. It then calls reply once per FileContentResponse, each written as a type ordinal
 * followed by its own fields. readResponse on the caller's copy loops over those responses, passes
 * each to the callback, and stops after a CANCELED, COMPLETED or FAILED one.
 */
package com.qualara.executionshellprotocol.job;

import com.qualara.ae.security.User;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageIO;
import com.qualara.utilities.path.Path;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Request and response for file contents
 */
public class GetFileContent implements Message<GetFileContent.FileContentResponse> {
	
	private static final Logger log = Logger.getLogger(GetFileContent.class); 

	private User user;
	private String executionId;
	/**
	 * Sent as its string form by write and rebuilt with new Path in read.
	 */
	private Path  filePath;
	private String compressionType;
	/**
	 * offset and length are passed through as given; this class does no range check on either.
	 */
	private long offset;  
	private long length; 
	private Connection<DataInput, DataOutput> con;
	private Function1Unit<FileContentResponse> callback;
	
	public GetFileContent() {
		
	}
	
	/**
	 * 
	 * @param user
	 *            The user associated with the job
	 * @param executionId
	 *            The id of the job
	 * @param filePath
	 *            The path of the file
	 * @param compressionType
	 *            The type of compression to use in transferring the file.
	 * @param offset
	 *            file section offset
	 * @param length
	 * 			   length (in bytes) of the file section to get    
	 */
	public GetFileContent(
		final User   user,
		final String executionId,
		final Path filePath,
		final String compressionType,
		final long offset,
		final long length) {

		this.user = user;
		this.executionId = executionId;
		this.filePath = filePath;
		this.compressionType = compressionType;
		this.offset = offset;
		this.length = length;
	}	

	
	/**
	 * Used by send; copies every request field and attaches the callback, leaving the caller's
	 * instance unchanged.
	 */
	private GetFileContent(final GetFileContent  getFileContent,
		final Function1Unit<FileContentResponse> callback) {
	
		this.user = getFileContent.user;
		this.executionId = getFileContent.executionId;
		this.filePath = getFileContent.filePath;
		this.compressionType = getFileContent.compressionType;
		this.offset = getFileContent.offset;
		this.length = getFileContent.length;
		
		this.callback = callback;
	}

	
	private GetFileContent(
		final Connection<DataInput, DataOutput> con) {
	
			this.con = con;
	}
	
	@Override
	public Message<FileContentResponse> createFromConnection(
		final Connection<DataInput, DataOutput> con) {
		
		final GetFileContent m = new GetFileContent(con);
		m.read(con.input());
		return m;
	}
	
	
	
	public User getUser(){
		return this.user;
	}
	
	public String getExecutionId(){
		return this.executionId;
	}
	
    public Path getFilePath() {
    	return filePath;
    }
    
    public String getCompressType() {
    	return compressionType;
    }
    
    public long getOffset() {
    	return offset;
    }
    
    public long getLength() {
    	return length;
    }
	
	
	@Override
	public void read(final DataInput in) {
		// The field order must match write after the class name: user, execution id, path string,
		// compression type, offset, length.
		try {
			user = User.extract(in);
			executionId = in.readUTF();
			filePath = new Path(in.readUTF());
			compressionType = in.readUTF();
			offset = in.readLong();
			length = in.readLong();			
						
		} catch (Exception e) {
			throw new RuntimeIOException(e);
		}
	}
	
	/**
	 *  RESPONSE MESSAGE
	 *  Reads file chunks until a canceled, completed or failed response arrives.
	 */
	@Override
	public void readResponse(final DataInput in) {
		try {
			final ResponseType[] values = ResponseType.values();
			boolean done = false;
			// FILECHUNK leaves done false, so chunks keep arriving until a terminal response. For
			// example, the codes 2, chunk, 2, chunk, 1 deliver two ContentResponse callbacks and
			// then a ContentCompletedResponse that ends the loop.
			while (!done) {
				final int code = in.readInt();
				if (code < 0 || code >= values.length) {
					throw new IOException("Unknown response code: " + code);
				}
				final ResponseType id = values[code];
				FileContentResponse resp = null;
				switch (id) {
				case CANCELED:
					resp = new ContentCanceledResponse();
					done = true;
					break;
				case COMPLETED:
					resp = new ContentCompletedResponse();
					done = true;
					break;
				case FAILED:
					resp = new ContentFailedResponse();
					done = true;
					break;
				case FILECHUNK:
					resp = new ContentResponse();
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
	
	/*inner class message response hierarchy*/	
	public enum ResponseType {
		CANCELED,
		COMPLETED,
		FILECHUNK,
		FAILED;
	}
	
	
	public interface FileContentResponse extends Message.Response,
	    FormatWriter<DataOutput>, FormatReader<DataInput> 
	{
		ResponseType getResponseType();
    }
	
	/**
	 * Carries no payload beyond the type ordinal, which readResponse has already consumed before
	 * read runs.
	 */
	public static class ContentCanceledResponse implements FileContentResponse {
	
		@Override
		public void write(DataOutput format) {
			try {
				format.writeInt(ResponseType.CANCELED.ordinal());				
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
			
		
		}

		@Override
		public void read(DataInput format) {	}
		
		public String toString() {
			return "ContentCanceledResponse [" + "]";
		}

		public ResponseType getResponseType() {
			return ResponseType.CANCELED;
		}
		    
	}
	
	public static class ContentCompletedResponse implements FileContentResponse {
		
		@Override
		public void write(DataOutput out) {
		    try {
				out.writeInt(ResponseType.COMPLETED.ordinal());
			} catch (IOException e) {
				
				throw new RuntimeIOException(e);
			}
			
		}

		@Override
		public void read(DataInput in) {	}
		
		public ResponseType getResponseType() {
			return ResponseType.COMPLETED;
		}
	}
	
	/**
	 * Carries error details as four optional strings, each sent as a presence flag followed by the
	 * text when present.
	 */
	public static class ContentFailedResponse 
	  implements FileContentResponse	
	 {
		
		protected String code;
		protected String subCode;
		protected String message;
		protected String explain;

		ContentFailedResponse() {
		}

		public ContentFailedResponse(
				final String code, final String subCode,
				final String message, final String explain) {
		   this.code = code;
		   this.subCode = subCode;
		   this.message = message;
		   this.explain = explain;
		   
		}
		
		public ContentFailedResponse(
			final String code,
			final String message) {
		  
			this(code, null, message, null);
		}	
		
		public String getCode() {
			return code;
		}
		
		public String getSubCode() {
			return subCode;
		}
		
		public String getMessage() {			
			return message;
		}
		
		public String getExplain() {		
			return explain;
		}

		
		/**
		 * A message or explain longer than this many chars is cut to 16000 plus "...", 16003
		 * chars. At up to three bytes a char in writeUTF's encoding, that is at most 48009 bytes,
		 * under its 65535-byte limit.
		 */
		private static final int MAX_LENGTH = 16000;
		
		@Override
		public void write(DataOutput out) {
		    try {
				out.writeInt(ResponseType.FAILED.ordinal());
				
				final boolean nonnullCode = code != null;

				out.writeBoolean(nonnullCode);
				
				if(nonnullCode) {
					out.writeUTF(code);
				}

				final boolean nonnullSubCode = subCode != null;

				out.writeBoolean(nonnullSubCode);
				
				if(nonnullSubCode) {
					out.writeUTF(subCode);
				}

				
				final boolean nonnullMessage = message != null;
				out.writeBoolean(nonnullMessage);
				if (nonnullMessage) {					
					// Strings of 16000 chars or fewer are written unchanged.
					String trunc = 
						message.length() > MAX_LENGTH ?
						message.substring(0,MAX_LENGTH).concat("...") : message; 
					out.writeUTF(trunc);
				}
				
				final boolean nonnullExplain = explain != null;
				out.writeBoolean(nonnullExplain);
				if (nonnullExplain) {
					String trunc = 
						explain.length() > MAX_LENGTH ?
						explain.substring(0,MAX_LENGTH).concat("...") : explain; 
					out.writeUTF(trunc);				
				}
				
			} catch (IOException e) {
				
				throw new RuntimeIOException(e);
			}
			
		}	
		
		
		public void read(final DataInput in) {
		    try {

				// Each boolean says whether a string follows, matching write; an absent string
				// comes back as null.
				code = in.readBoolean() ? in.readUTF() : null;
				subCode = in.readBoolean() ? in.readUTF() : null;
				message = in.readBoolean() ? in.readUTF() : null;
				explain = in.readBoolean() ? in.readUTF() : null;
				
		    } catch(final IOException e) {
		    	throw new RuntimeIOException(e);
		    }
		    
		}
	
		public String toString() {
			return "FailedToStartJobResponse [" + 
			        "code=" + code + 
			", subCode=" + subCode + 
			", message=" + message + 
			", explain=" + explain + 
			"]";
		}
		
		public ResponseType getResponseType() {
			return ResponseType.FAILED;
		}
 
	}
	
	/**
	 * One piece of file data: an optional id, a byte count, then exactly that many bytes.
	 */
	public static class ContentResponse implements FileContentResponse {
		private String id;
		private byte[] fileChunk;
		private int size;
		
		ContentResponse(){		
		}
		
		public ContentResponse(String id, int size ,byte [] fileChunk) {
			this.id = id;
			this.size = size;
			this.fileChunk = fileChunk;
		}
		
		public String getId() {
			return id;
		}
		
		public byte[] getFileChunk() {
			return fileChunk;
		}
		
		
		@Override
		public void write(final DataOutput out) {
		    try {
		
				out.writeInt(ResponseType.FILECHUNK.ordinal());	
				
				final boolean isNonNullId = (id!=null);
				
				out.writeBoolean(isNonNullId);
				
				if (isNonNullId) {			
					out.writeUTF(id);					
				}
				
				// The size is always sent, but bytes only when it is positive, so a zero-size
				// chunk carries just the flag, the optional id and the count.
				out.writeInt(size);
				
				if (size > 0) {
				   out.write(fileChunk, 0, size);
				}
				
			} catch(final IOException e) {
				throw new RuntimeIOException(e);
			}
			
		}	
		
		@Override
		public void read(final DataInput in) {
		    try {
		    	
				boolean isId = in.readBoolean();
				
				if (isId) {
					id = in.readUTF();
				}
				
				int size = in.readInt();
				
			
				// A size of zero or less reads no bytes and leaves fileChunk null.
				if (size > 0) {	
					fileChunk = readChunk(in, size);								
				} 
				
				
			} catch (final Exception e) {
				throw new RuntimeIOException(e);
			}
		
		    
		}
		
		public ResponseType getResponseType() {
			return ResponseType.FILECHUNK;
		}

		/**
		 * Reads exactly size bytes in steps of at most 65536, so the buffer grows with the data
		 * actually received instead of being sized up front from the count. For size 150000 the
		 * steps are 65536, 65536 and 18928, and readFully throws if the stream ends early.
		 */
		private static byte[] readChunk(final DataInput in, final int size) throws IOException {
			final byte[] step = new byte[Math.min(size, 65536)];
			final ByteArrayOutputStream buf = new ByteArrayOutputStream(step.length);
			int remaining = size;
			while (remaining > 0) {
				final int n = Math.min(remaining, step.length);
				in.readFully(step, 0, n);
				buf.write(step, 0, n);
				remaining -= n;
			}
			return buf.toByteArray();
		}
	}
	
	@Override
	public void write(DataOutput out) {
		 try {
	            // The class name comes first while read starts at the user, so the receiver must
	            // consume the name before calling createFromConnection.
	            out.writeUTF(getClass().getName());
	            user.write(out);
	            out.writeUTF(executionId);
	            out.writeUTF(filePath.asString());
	            out.writeUTF(compressionType);
	            out.writeLong(offset);
	            out.writeLong(length);	            

	        } catch (final Exception e) {
	            throw new RuntimeIOException(e);
	        }
		
	}
	
	@Override
	public void send(
	final MessageIO io,
	final Function1Unit<FileContentResponse> callback) {
		io.write(new GetFileContent(this, callback));
	}
	
	
	@Override
	public void reply(final FileContentResponse response) {
		// With a connection, each response is written and drained on its own. On the caller's copy
		// the callback receives it instead, and with neither, nothing happens.
		if(con != null) {
			response.write(con.output());
			
			con.drain();
			
		} else if(callback != null) {
			callback.apply(response);
		}
	}

	@Override
	public String toString() {
		return "GetFileContentExecution [" +"user=" + user + ", " +"executionId=" + executionId + "]";
	}
}
