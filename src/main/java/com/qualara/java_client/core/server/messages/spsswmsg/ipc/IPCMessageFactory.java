package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.bagpipe.BPMessage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Class to parse input buffer of incoming messages from the server and generate
 * a java class composed of locally defined IPC Message classes.
 * 
 * It is a container class to this java class instance and generates the IPC
 * message from the buffer accordingly providing a facility to create the next
 * IPC message in it's processing queue. The IPC message class is then returned
 * without any data interpretation.
 */
public class IPCMessageFactory {
	// local IPC buffer reader from the factory generation input
	private IPCMessageStream mStream = null;

	/**
	 * Constructor based solely on the retrieved byte buffer and input charset
	 * setting.
	 * 
	 * @param ipcBuffer
	 *            IPC buffer of data from a server operation
	 * @param charset
	 *            the character set to use while parsing strings.
	 */
	public IPCMessageFactory(byte[] ipcBuffer, String charset) {
		ByteBuffer buffer = ByteBuffer.wrap(ipcBuffer);
		mStream = new IPCMessageStream(buffer, charset);
	}

	/**
	 * Returns the name for the sub type value provided so it easier to
	 * understand for debug text.
	 * 
	 * @param type
	 *            Integer value of the IPC sub type
	 * @return Textual name of the sub type
	 */
	private String mapSubTypeToString(int type) {
		return ipcSubTypes.fromInt(type).toString();
	}

	/**
	 * Iterate the next available IPC message from the originating stream
	 * provided.
	 * 
	 * @return Java object representing the next IPC message provided or null of
	 *         unavailable
	 */
	public IPCMessage next() {
		IPCMessage msg = null;

		// Once the position reaches the limit, null is returned, which ends iteration.
		if (mStream.position() < mStream.limit()) {
			int msgStart = mStream.position();

			// The message header (type and length) is read in little endian.
			ByteOrder order = mStream.setByteOrder(ByteOrder.LITTLE_ENDIAN);
			short msgType = mStream.retrieveShort();
			IPCMessageType msgTypeEnum = IPCMessageType.fromInt(msgType);
			// The length is unsigned, so it can reach 65535; a signed short would turn large
			// lengths negative.
			int msgLength = mStream.getUnsignedShort();
			mStream.setByteOrder(order);

			switch (msgTypeEnum) {
			case IPCMSTSET:
				msg = new TSetMsg(mStream, msgLength);
				break;

			case IPCMSWRK:
				msg = new WorkFileMsg(mStream, msgLength);
				break;

			case IPCMSTRN:
				msg = new MsgTrans(mStream, msgLength);
				break;

			case IPCMSGINTERACTOR:
				msg = new InteractorMsg(mStream, msgLength);
				break;
				
			case IPCMSPENDXF:
				msg = new PendingTransMsg(mStream, msgLength);
				break;

			case IPCMSSYNCREQ:
				msg = new SyncRequestMsg(mStream, msgLength);
				break;

			case IPCMSTEMP:
				msg = new BooleanMsg(mStream, msgLength, IPCMessageType.IPCMSTEMP);
				break;

			case IPCMSNON:
				msg = new IPCMessage(msgTypeEnum, msgLength);
				break;

			case IPCMSLOG:
				msg = new LogMsg(mStream, msgLength);
				break;

			case IPCMSGSCRIPTFILE:
				msg = new ScriptFileMsg(mStream, msgLength);
				break;

			case IPCMSGPMMLCONT:
				msg = new PMMLContainerMsg(mStream, msgLength);
				break;

			case IPCMSGSTATCONT:
				msg = new StatXMLContainerMsg(mStream, msgLength);
				break;

			case IPCMSCAS:
				msg = new CaseMsg(mStream, msgLength, IPCMessageType.IPCMSCAS);
				break;

			case IPCMSITR:
				msg = new CaseMsg(mStream, msgLength, IPCMessageType.IPCMSITR);
				break;

			// Messages without a specific class; a generic message is created
			// below.
			case IPCMNONE:
			// These types carry no decoded payload; the generic message created below stands in,
			// and the final repositioning skips any payload bytes.
			case IPCMSACT:
			case IPCMSSMP:
			case IPCMSNEWDATA:
				break;

			case IPCMSENGINEPID:
				msg = new TextMsg(mStream, msgLength, IPCMessageType.IPCMSENGINEPID);
				break;

			case IPCMSINSNAM:
				msg = new TextMsg(mStream, msgLength, IPCMessageType.IPCMSINSNAM);
				break;
				
			case IPCMSVER:
				msg = new TextMsg(mStream, msgLength, IPCMessageType.IPCMSVER);
				break;

			case IPCMSERROR:
				// Error messages are also left generic here.
				break;

			/**
			 * OMS Select command
			 */
			case IPCOMSSELECT:
				msg = new OmsCmdMsg(mStream, msgLength);
				break;

			/*
			 * Bagpipe output
			 */
			case IPCBPOUT:
				msg = processBagpipeMsg(mStream, msgLength, msgType);
				break;

			case IPCVIEWERDATA:
				msg = new ViewerDataMsg(mStream, msgLength);
				break;

			case IPCVIEWERXML:
				msg = new ViewerXmlMsg(mStream, msgLength);
				break;

			case IPCVIZML:
				msg = new ViZmlMsg(mStream, msgLength);
				break;

			case IPC_XML:
				msg = new SimulationFitStatsXMLMsg(mStream, msgLength);
				break;

			case IPCMSCCF:
				msg = new CCFMsg(mStream, msgLength);
				break;

			case IPCMSLCK:
				msg = new DataDictLockMsg(mStream, msgLength);
				break;

			case IPCMSREQ:
				RequestDoneMessage msgReq = new RequestDoneMessage(msgLength);
				// The whole payload length is taken as string text without a length prefix.
				msgReq.setString(mStream.retrieveString(msgLength));
				msg = msgReq;
				break;

			case IPCMSALERT:
				msg = new TextMsg(mStream, msgLength, IPCMessageType.IPCMSALERT);
				break;

			case IPCMSALERTEXIT:
				msg = new TextMsg(mStream, msgLength, IPCMessageType.IPCMSALERTEXIT);
				break;

			case IPCMSALERTINIT:
				msg = new TextMsg(mStream, msgLength, IPCMessageType.IPCMSALERTINIT);
				break;

			// Switch the stream to the byte order reported by the server.
			case IPCMSBYTEORDER:
				msg = new ByteOrderMsg(mStream, msgLength);
				// The order must change right after this message, because every later payload in
				// the buffer is read in the server's order.
				mStream.setByteOrder(((ByteOrderMsg) msg).isBigEndianServer() ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
				break;

			case IPCMSPERCONNECT:
				msg = new PerConnectMsg(mStream, msgLength);
				break;

			case IPCMSPERCONNECT2:
				msg = new PerConnectMsg2(mStream, msgLength);
				break;

			case IPCMSINI:
				msg = new ProcessorInitMsg(mStream, msgLength);
				break;

			/**
			 * Journal text message from the server.
			 */
			case IPCMSJNLTEXT:
				msg = new JournalMsg(mStream, msgLength);
				break;

			case IPCMSPRF:
				msg = new PrefMsg(mStream, msgLength);
				break;

			case IPCMSEPOCH:
				msg = new EpochMsg(mStream, msgLength);
				break;

			case IPCMSNAM:
				msg = new TextMsg(mStream, msgLength, IPCMessageType.IPCMSNAM);
				break;

			case IPCMSMODLOCK:
				msg = new BooleanMsg(mStream, msgLength, IPCMessageType.IPCMSMODLOCK);
				break;

			default:
				// The payload of an unknown type is not read; the repositioning below still skips
				// it using the header length.
				ComponentState.trace1("==> Unknown IPC Msg: " + msgType, 512);

				break;
			}

			/**
			 * msg is null here if no specific message was created above.
			 * Then provide the generic one to keep processing chain running.
			 */
			if (msg == null) {
				msg = new IPCMessage(msgTypeEnum, msgLength);
			}

			// Sub-types above 255 are traced with 255 subtracted before the name is looked up.
			if (msg.getSubType() > 255)
				ComponentState.trace1("IPCMessageFactory next ipc type=" + msg.getType() + " subtype="
						+ (msg.getSubType() - 255) + "(" + mapSubTypeToString(msg.getSubType() - 255) + ")",
						512);
			else
				ComponentState.trace1("IPCMessageFactory next ipc type=" + msg.getType(),
						512);

			// The next message starts at the header plus payload, rounded up to 8 bytes. Example:
			// a 10-byte payload gives 14, aligned to 16.
			int msgEnd = msgStart + aligned(msgLength + TSS_PROT_HDR_LEN);
			// This clamp keeps a truncated final message from moving the position past the limit,
			// which ByteBuffer would reject.
			msgEnd = Math.min(msgEnd, mStream.limit());
			mStream.position(msgEnd);

		} // end stream position
		return msg;
	}

	/**
	 * Update the stream iteration back to the start of the buffer. (i.e. not
	 * started yet)
	 */
	public void resetIterator() {
		mStream.position(0);
	}

	/**
	 * Skips the bagpipe message data in the stream and returns a BPMessage
	 * with an empty byte array for it.
	 */
	private IPCMessage processBagpipeMsg(IPCMessageStream msgStream, int length, int code) {

		// Mimic reading all data from stream
		int streamPos = msgStream.position();
		// Only the position moves; the bagpipe payload is dropped and the message carries an empty
		// array with the original length.
		msgStream.position(streamPos + length);
		return new BPMessage(new byte[0], code, length);
	}

	// Alignment of sending byte buffer from server
	private static final int PROTOCOL_SIZE_SHIFT = 3;
	private static final int PROTOCOL_ALIGNMENT = (1 << PROTOCOL_SIZE_SHIFT);
	private static final int ALIGNMENT_MASK = (~((1 << PROTOCOL_SIZE_SHIFT) - 1));
	private static final int TSS_PROT_HDR_LEN = 4;

	/**
	 * Rounds the provided value up to the protocol alignment.
	 * 
	 * @param value
	 *            Integer to be aligned.
	 * @return the aligned value
	 */
	private int aligned(int value) {
		// Adding the mask and then clearing the low three bits rounds up to a multiple of 8.
		// Example: 8 stays 8, 9 becomes 16.
		int mask = (PROTOCOL_ALIGNMENT) - 1;
		value = (value + mask);
		value = (value & ALIGNMENT_MASK);
		return value;
	}

	/**
	 * IPC sub type enumerations
	 */
	@SuppressWarnings("UnusedDeclaration")
	public enum ipcSubTypes {
		IPC_INVALID(0),
		IPC_LRVALUE(1),
		IPC_IVALUE(2),
		IPC_STRING(3), IPC_BEGIN_COMP_STRING(4), IPC_END_COMP_STRING(5), IPC_BEGIN_REPEAT_LIST(6),
		IPC_END_REPEAT_LIST(7), IPC_ADD_PARAMETER(8), IPC_XML(9), IPC_HEATMAP_COLORS(10), IPC_REQUIRED_TABLE(11),
		IPC_SCRATCH_TABLE(12), IPC_BEGIN_PIVOT_TABLE(13), IPC_SET_CATEGORY(14), IPC_BEGIN_GROUP(15), IPC_END_GROUP(16),
		IPC_CELL_DIMENSION(17), IPC_CELL(18), IPC_MAKE_CELL_CURRENT(19), IPC_END_PIVOT_TABLE(20), IPC_BEGIN_PROCEDURE(21),
		IPC_UNUSED_22(22), IPC_BEGIN_HEADING(23), IPC_END_HEADING(24), IPC_ANNOTATE(25), IPC_SPLIT_VALUE(26),
		IPC_DIMENSION(27), IPC_SCRATCH_CATEGORY(28), IPC_POSITION_DIMENSION(29), IPC_ANNOTATE_CUSTOM(30), IPC_SCRATCH_PARAMETER(31),
		IPC_REPLICATE_PARAMETER(32), IPC_SORT_GROUP(33), IPC_SORT_DIMENSION(34), IPC_SORT_UNGROUP(35), IPC_PROC_END_PHASE_2(36),
		IPC_UNCONVERTED_RESULTS(37), IPC_UNCONVERTED_LOG(38), IPC_BP_GRAPH_MESSAGE(39), IPC_FLUSH_LOG(40), IPC_NAMED_TEXT_BLOCK(41),
		IPC_UNGROUP(42), IPC_CORNER_TEXT(43), IPC_SUPPRESS_TITLE(44), IPC_END_LOG(45), IPC_UNUSED_46(46),
		IPC_TABLE_PROPERTY(47), IPC_UNUSED_48(48), IPC_SWAP_BYTES(49), IPC_TITLE(50), IPC_UNUSED_51(51),
		IPC_BP_CHARTXML(52), IPC_VARIABLE_X(53), IPC_DATA_VALUE_X(54), IPC_DATA_COL_LIMITS(55), IPC_BP_MODEL(56),
		IPC_BP_TREEMODEL(57), IPC_BP_BOLD(58), IPC_BACKGROUND_COLOR(59), IPC_TEXT_COLOR(60), IPC_MARKER(61),
		IPC_OUTLINE_TEXT(62), IPC_BP_INTERACTIVEJSON(63),
		IPC_STRING2(64), IPC_STRING3(65), IPC_HIDE(66),
		IPC_ADDMISCPROP(67);

		private final int id; // integer value associated with the enum name

		ipcSubTypes(int id) { // private method to set enum object
			this.id = id;
		}

		/**
		 * Access the integer value
		 * 
		 * @return integer value of the enumeration
		 */
		public int getValue() {
			return id;
		}

		/**
		 * Access the enumeration value by its associated integer
		 * 
		 * @param type
		 *            Integer value to match an enum
		 * @return enum representing the provide integer
		 */
		public static ipcSubTypes fromInt(int type) {
			// Unknown values, including 0, map to IPC_INVALID rather than throwing.
			switch (type) {
			case 1:
				return IPC_LRVALUE;
			case 2:
				return IPC_IVALUE;
			case 3:
				return IPC_STRING;
			case 4:
				return IPC_BEGIN_COMP_STRING;
			case 5:
				return IPC_END_COMP_STRING;
			case 6:
				return IPC_BEGIN_REPEAT_LIST;
			case 7:
				return IPC_END_REPEAT_LIST;
			case 8:
				return IPC_ADD_PARAMETER;
			case 9:
				return IPC_XML;
			case 10:
				return IPC_HEATMAP_COLORS;
			case 11:
				return IPC_REQUIRED_TABLE;
			case 12:
				return IPC_SCRATCH_TABLE;
			case 13:
				return IPC_BEGIN_PIVOT_TABLE;
			case 14:
				return IPC_SET_CATEGORY;
			case 15:
				return IPC_BEGIN_GROUP;
			case 16:
				return IPC_END_GROUP;
			case 17:
				return IPC_CELL_DIMENSION;
			case 18:
				return IPC_CELL;
			case 19:
				return IPC_MAKE_CELL_CURRENT;
			case 20:
				return IPC_END_PIVOT_TABLE;
			case 21:
				return IPC_BEGIN_PROCEDURE;
			case 22:
				return IPC_UNUSED_22;
			case 23:
				return IPC_BEGIN_HEADING;
			case 24:
				return IPC_END_HEADING;
			case 25:
				return IPC_ANNOTATE;
			case 26:
				return IPC_SPLIT_VALUE;
			case 27:
				return IPC_DIMENSION;
			case 28:
				return IPC_SCRATCH_CATEGORY;
			case 29:
				return IPC_POSITION_DIMENSION;
			case 30:
				return IPC_ANNOTATE_CUSTOM;
			case 31:
				return IPC_SCRATCH_PARAMETER;
			case 32:
				return IPC_REPLICATE_PARAMETER;
			case 33:
				return IPC_SORT_GROUP;
			case 34:
				return IPC_SORT_DIMENSION;
			case 35:
				return IPC_SORT_UNGROUP;
			case 36:
				return IPC_PROC_END_PHASE_2;
			case 37:
				return IPC_UNCONVERTED_RESULTS;
			case 38:
				return IPC_UNCONVERTED_LOG;
			case 39:
				return IPC_BP_GRAPH_MESSAGE;
			case 40:
				return IPC_FLUSH_LOG;
			case 41:
				return IPC_NAMED_TEXT_BLOCK;
			case 42:
				return IPC_UNGROUP;
			case 43:
				return IPC_CORNER_TEXT;
			case 44:
				return IPC_SUPPRESS_TITLE;
			case 45:
				return IPC_END_LOG;
			case 46:
				return IPC_UNUSED_46;
			case 47:
				return IPC_TABLE_PROPERTY;
			case 48:
				return IPC_UNUSED_48;
			case 49:
				return IPC_SWAP_BYTES;
			case 50:
				return IPC_TITLE;
			case 51:
				return IPC_UNUSED_51;
			case 52:
				return IPC_BP_CHARTXML;
			case 53:
				return IPC_VARIABLE_X;
			case 54:
				return IPC_DATA_VALUE_X;
			case 55:
				return IPC_DATA_COL_LIMITS;
			case 56:
				return IPC_BP_MODEL;
			case 57:
				return IPC_BP_TREEMODEL;
			case 58:
				return IPC_BP_BOLD;
			case 59:
				return IPC_BACKGROUND_COLOR;
			case 60:
				return IPC_TEXT_COLOR;
			case 61:
				return IPC_MARKER;
			case 62:
				return IPC_OUTLINE_TEXT;
			case 63:
				return IPC_BP_INTERACTIVEJSON;
			case 64:
				return IPC_STRING2;
			case 65:
				return IPC_STRING3;
			case 66:
				return IPC_HIDE;
			case 67:
				return IPC_ADDMISCPROP;
			default: // provides fall through value;
				return IPC_INVALID;
			}
		}
	}
}
