/*
 * Carries a job-start request across a DataInput/DataOutput connection and carries back a stream
 * of typed responses for that job. The requesting side calls send, which writes a copy that holds
 * the same JobState and a callback. The serving side builds an instance with createFromConnection,
 * which reads the JobState, and then calls reply for each response; reply writes the response to
 * the connection and drains it. readResponse loops over incoming responses: it reads an int
 * ordinal, builds the matching response type, reads that response's body and passes the result to
 * reply, stopping after FAILED, CANCELED or COMPLETED. Each response's write puts its own ordinal
 * before its fields, and its read expects the ordinal to have been consumed already.
 */
package com.qualara.executionshellprotocol.job;

import com.qualara.ae.filesystem.FileSystemAuth;
import com.qualara.ae.security.User;
import com.qualara.ae.security.tokens.PasswordToken;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsgId;
import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageIO;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;

import javax.security.auth.Subject;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/** Encapsulation of the Job start request. */
public class Submit implements Message<Submit.SubmitJobResponse> {

	/**
	 * Used only by readResponse, to log failures while parsing responses.
	 */
	private static final Logger log = Logger.getLogger(Submit.class);

	/**
	 * The request payload, set by a constructor or replaced by read.
	 */
	private JobState state;

	/**
	 * Non-null only on instances built by createFromConnection; when set, reply sends responses
	 * down this connection and ignores callback.
	 */
	private Connection<DataInput,DataOutput> ch;

	/**
	 * Receives responses in reply when there is no connection; set only by the private copy
	 * constructor that send uses.
	 */
	private Function1Unit<SubmitJobResponse> callback;

	public Submit() { }

	/**
	 * Shares the other instance's JobState reference and leaves ch null, so reply on the copy goes
	 * to the callback.
	 */
	private Submit(Submit other, Function1Unit<SubmitJobResponse> callback) {
		this.state = other.state;
		this.callback = callback;
	}

	/**
	 * state stays null here; createFromConnection calls read right after construction to fill it.
	 */
	private Submit(Connection<DataInput,DataOutput> c) {
		this.ch = c;
	}

	public Submit(JobState state) {
		this.state = state;
	}

	/**
	 * write puts the class name ahead of the state, but read does not consume that name, so the
	 * input must already be past it when this is called.
	 */
	@Override
	public Message<SubmitJobResponse> createFromConnection(Connection<DataInput,DataOutput> c) {
		Submit m = new Submit(c);
		m.read(c.input());
		return m;
	}

	/** The encapsulated job state. */
	public JobState getState() {
		return state;
	}

	@Override
	public void write(DataOutput out) {
		try {
			out.writeUTF(getClass().getName());
			state.write(out);
		} catch (Exception e) {
			throw new RuntimeIOException(e);
		}
	}

	/**
	 * Each call replaces state with a fresh JobState decoded from the input.
	 */
	@Override
	public void read(DataInput in) {
		try {
			state = new JobState();
			state.read(in);
		} catch (Exception e) {
			throw new RuntimeIOException(e);
		}
	}

	/**
	 * Codes are looked up by ordinal in ResponseType.values(), so the enum order is the wire
	 * format: code 0 gives FAILED and code 6 gives COMPLETED. A code outside 0..6 throws
	 * ArrayIndexOutOfBoundsException, which is logged and wrapped in RuntimeIOException.
	 */
	public void readResponse(DataInput in) {
		try {
			ResponseType[] values = ResponseType.values();
			// Set only by the three terminal types; STARTED, PROGRESS, MESSAGE and RECORD keep the
			// loop reading.
			boolean done = false;
			while (!done) {
				int code = in.readInt();
				ResponseType id = values[code];
				SubmitJobResponse resp = null;
				switch (id) {
					case STARTED:
						resp = new JobStartedResponse();
						break;
					case FAILED:
						resp = new JobFailedResponse();
						done = true;
						break;
					case CANCELED:
						resp = new JobCanceledResponse();
						done = true;
						break;
					case PROGRESS:
						resp = new JobProgressResponse();
						break;
					case MESSAGE:
						resp = new JobMessageResponse();
						break;
					case RECORD:
						resp = new RecordResponse();
						break;
					case COMPLETED:
						resp = new JobCompletedResponse();
						done = true;
						break;
					default:
						break;
				}
				// The ordinal has already been consumed above, so each read decodes only the body.
				resp.read(in);
				// Dispatches through reply, so this instance's ch or callback decides where the
				// response goes.
				reply(resp);
			}
		} catch (LocException e) {
			throw e;
		} catch (Exception e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Fail parsing response code: ",e);
			}
			throw new RuntimeIOException(e);
		}
	}

	/**
	 * The original instance is not modified; only the copy written to io carries the callback.
	 */
	public void send(MessageIO io, Function1Unit<SubmitJobResponse> callback) {
		io.write(new Submit(this,callback));
	}

	/**
	 * ch takes priority over callback; when neither is set, the response is not delivered
	 * anywhere.
	 */
	public void reply(SubmitJobResponse response) {
		if (ch != null) {
			response.write(ch.output());
			ch.drain();
		} else if (callback != null) {
			callback.apply(response);
		}
	}
	
	/**
	 * Ordinals are the response codes on the wire, so adding or reordering constants changes what
	 * readResponse decodes.
	 */
	public static enum ResponseType {
		FAILED,
		STARTED,
		CANCELED,
		PROGRESS,
		MESSAGE,
		RECORD,
		COMPLETED
	}

	/**
	 * write must emit getResponseType's ordinal first, and read must decode only what follows it,
	 * because readResponse consumes the code itself.
	 */
	public interface SubmitJobResponse extends Message.Response,FormatWriter<DataOutput>,FormatReader<DataInput> {
		ResponseType getResponseType();
	}

	/** A response indication that some time before the Job was started, some kind of failure occurred. */
	public static class JobFailedResponse implements SubmitJobResponse {

		/**
		 * Each field is optional on the wire and is preceded by a boolean presence flag.
		 */
		protected String code,subCode,message,explain;

		/**
		 * Package-private no-arg form, used by readResponse before read fills the fields.
		 */
		JobFailedResponse() { }
		public JobFailedResponse(String code, String subCode, String message, String explain) {
			this.code = code;
			this.subCode = subCode;
			this.message = message;
			this.explain = explain;
		}

		/**
		 * Leaves subCode and explain null, so they go out as absent flags.
		 */
		public JobFailedResponse(String code, String message) {
			this(code,null,message,null);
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

		@Override
		public void write(DataOutput out) {
			try {
				// The ordinal leads so that readResponse can choose JobFailedResponse before
				// reading the four flagged strings.
				out.writeInt(ResponseType.FAILED.ordinal());
				out.writeBoolean(code != null);
				if (code != null) {
					out.writeUTF(code);
				}
				out.writeBoolean(subCode != null);
				if (subCode != null) {
					out.writeUTF(subCode);
				}
				out.writeBoolean(message != null);
				if (message != null) {
					// Longer texts are cut to 16000 chars plus "...", which keeps writeUTF under
					// its 65535-byte limit: 16003 chars at most 3 bytes each is 48009 bytes.
					out.writeUTF(message.length() > 16_000 ? message.substring(0,16_000).concat("...") : message);
				}
				out.writeBoolean(explain != null);
				if (explain != null) {
					out.writeUTF(explain.length() > 16_000 ? explain.substring(0,16_000).concat("...") : explain);
				}
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		@Override
		public void read(DataInput in) {
			try {
				// A false flag yields null, mirroring write, which skips the string for null
				// fields.
				code = in.readBoolean() ? in.readUTF() : null;
				subCode = in.readBoolean() ? in.readUTF() : null;
				message = in.readBoolean() ? in.readUTF() : null;
				explain = in.readBoolean() ? in.readUTF() : null;
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		@Override
		public String toString() {
			return "FailedToStartJobResponse [code=" + code + ", subCode=" + subCode + ", message=" + message + ", explain=" + explain + "]";
		}
		public ResponseType getResponseType() {
			return ResponseType.FAILED;
		}
	};

	/** A response indication that the job has started, and the execution id is assigned. */
	public static class JobStartedResponse implements SubmitJobResponse {
		/**
		 * Written with writeUTF and no presence flag, so it must be non-null before write is
		 * called.
		 */
		String executionId;

		JobStartedResponse() { }
		public JobStartedResponse(String executionId) {
			this.executionId = executionId;
		}

		public String getExecutionId() {
			return executionId;
		}

		@Override
		public void write(DataOutput out) {
			try {
				out.writeInt(ResponseType.STARTED.ordinal());
				out.writeUTF(executionId);
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		@Override
		public void read(DataInput format) {
			try {
				executionId = format.readUTF();
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		@Override
		public String toString() {
			return "JobStartedResponse [executionId=" + executionId + "]";
		}

		public ResponseType getResponseType() {
			return ResponseType.STARTED;
		}
	}

	/** The job was canceled. */
	public static class JobCanceledResponse implements SubmitJobResponse {

		@Override
		public void write(DataOutput format) {
			try {
				// Only the ordinal is sent; there is no body.
				format.writeInt(ResponseType.CANCELED.ordinal());
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		/**
		 * Nothing to consume, because write emits no fields after the ordinal.
		 */
		@Override
		public void read(DataInput format) {
			
		}

		@Override
		public String toString() {
			return "JobCanceledResponse []";
		}
		
		public ResponseType getResponseType() {
			return ResponseType.CANCELED;
		}
	}

	/** Reports the progress of the running job. */
	public static class JobProgressResponse implements SubmitJobResponse {

		/**
		 * Sent as a raw 4-byte float with no range check.
		 */
		private float progress;

		JobProgressResponse() { }
		public JobProgressResponse(float progress) {
			this.progress = progress;
		}

		public float getProgress() {
			return progress;
		}
		
		@Override
		public void write(DataOutput out) {
			try {
				out.writeInt(ResponseType.PROGRESS.ordinal());
				out.writeFloat(progress);
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		@Override
		public void read(DataInput in) {
			try {
				progress = in.readFloat();
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}
		
		public ResponseType getResponseType() {
			return ResponseType.PROGRESS;
		}
	}

	/** Generic job log message used to channel job specific, localized messages to the user. */
	public static class JobMessageResponse implements SubmitJobResponse {

		/**
		 * Both parts are optional: a localized message id and free text.
		 */
		private LocMsgId message;
		private String text;

		JobMessageResponse() { }
		public JobMessageResponse(LocMsgId message,String text) {
			this.message = message;
			this.text = text;
		}

		public LocMsgId getMessage() {
			return message;
		}

		public String getText() {
			return text;
		}

		@Override
		public void write(DataOutput out) {
			try {
				out.writeInt(ResponseType.MESSAGE.ordinal());
				// A flag for the whole id, then one flag per component inside it.
				out.writeBoolean(message != null);
				if (message != null) {
					out.writeBoolean(message.getCode() != null);
					if (message.getCode() != null) {
						out.writeUTF(message.getCode());
					}
					out.writeBoolean(message.getSubCode() != null);
					if (message.getSubCode() != null) {
						out.writeUTF(message.getSubCode());
					}
					out.writeBoolean(message.getBundleName() != null);
					if (message.getBundleName() != null) {
						out.writeUTF(message.getBundleName());
					}
				}
				out.writeBoolean(text != null);
				if (text != null) {
					// Same 16000-char cut as in JobFailedResponse, to stay within writeUTF's
					// limit.
					out.writeUTF(text.length() > 16_000 ? text.substring(0,16_000).concat("...") : text);
				}
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
			
		}

		@Override
		public void read(DataInput in) {
			try {
				final boolean hasMessage = in.readBoolean();
				// The && short-circuits, so when hasMessage is false the inner flags are not read,
				// matching write, which skips them in that case.
				final String code = hasMessage && in.readBoolean() ? in.readUTF() : null;
				final String subCode = hasMessage && in.readBoolean() ? in.readUTF() : null;
				final String bundle = hasMessage && in.readBoolean() ? in.readUTF() : null;
				
				// Wraps the decoded strings in an anonymous LocMsgId; a missing id stays null
				// rather than becoming an empty one.
				message = hasMessage ?
						new LocMsgId() {
							@Override public String getCode() {
								return code;
							}
							@Override public String getSubCode() {
								return subCode;
							}
							@Override public String getBundleName() {
								return bundle;
							}
				} : null;
				
				text = in.readBoolean() ? in.readUTF() : null;
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}
		
		public ResponseType getResponseType() {
			return ResponseType.MESSAGE;
		}
	}

	/** This is a final message sent indicating that the results are available. */
	public static class JobCompletedResponse implements SubmitJobResponse {

		/**
		 * Starts as an empty list so read can append directly; the public constructor replaces it
		 * with the caller's collection by reference.
		 */
		private Collection<String> locations = new ArrayList<String>();

		JobCompletedResponse() { }
		public JobCompletedResponse(Collection<String> locations) {
			this.locations = locations;
		}

		public Collection<String> getLocations() {
			return locations;
		}

		@Override
		public void write(DataOutput out) {
			try {
				out.writeInt(ResponseType.COMPLETED.ordinal());
				// A count, then each location via writeUTF; entries have no null flag, so each
				// must be non-null.
				int size = locations.size();
				out.writeInt(size);
				for (String loc : locations) {
					out.writeUTF(loc);
				}
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		@Override
		public void read(DataInput in) {
			try {
				// Appends to the current collection; instances built by readResponse start empty,
				// so only the decoded locations end up in it.
				int size = in.readInt();
				for (int i = 0; i < size; i++) {
					locations.add(in.readUTF());
				}
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}
		
		public ResponseType getResponseType() {
			return ResponseType.COMPLETED;
		}
	}

	/** Record-value message sent by job as raw data records are produced. */
	public static class RecordResponse implements SubmitJobResponse {
		
		/**
		 * id and channelName are optional and flagged on the wire, like the record itself.
		 */
		private String id,channelName;
		private Record record;

		RecordResponse() { }

		public RecordResponse(String id,String channelName,Record rec) {
			this.id = id;
			this.channelName = channelName;
			this.record = rec;
		}

		public String getId() {
			return id;
		}

		public String getChannelName() {
			return channelName;
		}

		public Record getRecord() {
			return record;
		}

		@Override
		public void write(DataOutput out) {
			try {
				out.writeInt(ResponseType.RECORD.ordinal());
				out.writeBoolean(id != null);
				if (id != null) {
					out.writeUTF(id);
				}

				out.writeBoolean(channelName != null);
				if (channelName != null) {
					out.writeUTF(channelName);
				}

				out.writeBoolean(record != null);
				if (record != null) {
					// The record's own encoding is delegated to RecordBinary, and its read
					// counterpart is used in read below.
					RecordBinary.write(record,out);
				}
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}

		}
		
		@Override
		public void read(DataInput in) {
			try {
				boolean set = in.readBoolean();
				if (set) {
					id = in.readUTF();
				}
				set = in.readBoolean();
				if (set) {
					channelName = in.readUTF();
				}
				set = in.readBoolean();
				if (set) {
					record = RecordBinary.read(in);
				}
			} catch (Exception e) {
				throw new RuntimeIOException(e);
			}
		}
		
		public ResponseType getResponseType() {
			return ResponseType.RECORD;
		}
	}

	/**
	 * Everything the job request carries. The wire order is: ASL as length-prefixed UTF-8 bytes,
	 * the user, optional contextPath, projectName and locale, rootExecutionId, the two flags,
	 * optional properties text, then optional data-model XML. read and write must keep this exact
	 * order.
	 */
	public static class JobState implements FormatWriter<DataOutput>,FormatReader<DataInput> {
		/**
		 * Sent as an int length plus raw UTF-8 bytes rather than writeUTF, so it is not limited to
		 * 65535 bytes.
		 */
		protected String asl;
		protected User user;
		protected String contextPath;
		protected String projectName;
		protected String locale;

		/**
		 * Required: written without a presence flag, so it must be non-null on write.
		 */
		protected String rootExecutionId;

		/**
		 * Defaults to true only until read overwrites it from the wire.
		 */
		protected boolean async = true;

		protected boolean coreDump = false;

        protected Properties contextConfig;

        protected String dataModelXml;
        
		/**
		 * Not part of the wire format; it only controls whether read re-authenticates a user that
		 * has no Subject.
		 */
		protected boolean kerberos = false;

		public JobState() { }

		public String getAsl() {
			return asl;
		}

		public User getUser() {
			return user;
		}

		public String getContextPath() {
			return contextPath;
		}

		public String getProjectName() {
			return projectName;
		}

		public String getLocale() {
			return locale;
		}

		public String getRootExecutionId() {
			return rootExecutionId;
		}

		public boolean isAsync() {
			return async;
		}

		public boolean coreDump() {
			return coreDump;
		}

        public Properties getContextProps() {
            return contextConfig;
        }

        public String getDataModelXml() {
            return dataModelXml;
        }

        @Override
		public void read(DataInput in) {
			try {
				// A negative length is rejected in readBytes, which throws IOException, and that
				// is then wrapped in RuntimeIOException.
				int aslLengthBytes = in.readInt();
				byte[] utf8bytes = readBytes(in,aslLengthBytes);
				asl = new String(utf8bytes,"utf-8");

				// Counterpart of user.write in write, which is the next field after the ASL bytes.
				user = User.extract(in);

				/*
				 *  If the user has no subject yet, authenticate again to acquire one.
				 */
				if (user.getSubject() == null && kerberos) {
					// The cast assumes a PasswordToken; any other token type throws
					// ClassCastException, which is not an IOException and so escapes read
					// unwrapped.
					final PasswordToken token = (PasswordToken)user.getAuthenticationToken();
					FileSystemAuth fsa = ServiceRegistrar.get().getService(FileSystemAuth.class);
					// The callback returns whatever Subject is bound to the access control context
					// when auth invokes it, and that Subject is attached to the user below.
					Subject subject = fsa.auth(user.getName(),token.getPassword(),new FileSystemAuth.Callback<Subject>() {
						public Subject call() {
							AccessControlContext acc = AccessController.getContext();
							Subject subject = Subject.getSubject(acc);
							return subject;
						}
					});
					// withSubject returns the user that replaces the field, so later reads of user
					// see the new Subject.
					user = user.withSubject(subject);
				}

				boolean hasContextPath = in.readBoolean();
				if (hasContextPath) {
					contextPath = in.readUTF();
				}
				boolean hasProject = in.readBoolean();
				if (hasProject) {
					projectName = in.readUTF();
				}
				boolean hasLocale = in.readBoolean();
				if (hasLocale) {
					locale = in.readUTF();
				}
				// Required and unflagged, mirroring write.
				rootExecutionId = in.readUTF();

				async = in.readBoolean();
				coreDump = in.readBoolean();

				// Read the optional context configuration
				boolean hasContextConfig = in.readBoolean();
				if (hasContextConfig) {
					// The whole properties text arrives in one writeUTF string, so its encoded
					// size is bounded by 65535 bytes.
					String s = in.readUTF();
					contextConfig = new Properties();
					// load parses the text produced by Properties.store in write and ignores the
					// comment lines that store adds.
					contextConfig.load(new StringReader(s));
				}
				// Read the optional data model XML
				boolean hasApplicationData = in.readBoolean();
				if (hasApplicationData) {
					dataModelXml = in.readUTF();
				}

			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		/**
		 * Reads in chunks of at most 8192 bytes, so a large claimed length does not allocate the
		 * full buffer up front. For example, a length of 20000 is read as 8192, 8192, then 3616. A
		 * length of 0 skips the loop and returns an empty array.
		 */
		private static byte[] readBytes(DataInput in, int length) throws IOException {
			if (length < 0) {
				throw new IOException("Invalid length: " + length);
			}
			byte[] chunk = new byte[Math.min(length,8192)];
			ByteArrayOutputStream buf = new ByteArrayOutputStream(chunk.length);
			int remaining = length;
			while (remaining > 0) {
				int n = Math.min(remaining,chunk.length);
				in.readFully(chunk,0,n);
				buf.write(chunk,0,n);
				remaining -= n;
			}
			return buf.toByteArray();
		}

		@Override
		public void write(DataOutput out) {
			try {
				// asl must be non-null; its byte length, not its char count, is written as the
				// prefix.
				byte[] utf8bytes = asl.getBytes("utf-8");
				out.writeInt(utf8bytes.length);
				out.write(utf8bytes,0,utf8bytes.length);

				user.write(out);

				out.writeBoolean(contextPath != null);
				if (contextPath != null) {
					out.writeUTF(contextPath);
				}
				out.writeBoolean(projectName != null);
				if (projectName != null) {
					out.writeUTF(projectName);
				}
				out.writeBoolean(locale != null);
				if (locale != null) {
					out.writeUTF(locale);
				}
				out.writeUTF(rootExecutionId);
				out.writeBoolean(async);
				out.writeBoolean(coreDump);

				// Write optional context configuration
				out.writeBoolean(contextConfig != null);
				if (contextConfig != null) {
					StringWriter sw = new StringWriter();
					// store adds a comment line and a timestamp line ahead of the entries, which
					// load skips when the text is read back.
					contextConfig.store(sw,"");
					out.writeUTF(sw.toString());
				}
				// Write optional data model XML
				out.writeBoolean(dataModelXml != null);
				if (dataModelXml != null) {
					out.writeUTF(dataModelXml);
				}

			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		/**
		 * Omits projectName, contextConfig and dataModelXml.
		 */
		@Override
		public String toString() {
			return "JobState [asl=" + asl + ", user=" + user + ", project=" + contextPath + ", locale=" + locale
					+ ", rootExecutionId=" + rootExecutionId + ", async= " + async + ", publishExecDetails= " + coreDump
					+ "]";
		}
	}
}
