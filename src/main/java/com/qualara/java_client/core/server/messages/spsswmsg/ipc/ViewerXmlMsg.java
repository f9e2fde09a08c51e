package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A piece of viewer XML (UTF-8) sent by the processor or read from an output file. Its root
 * element tells what it is: a table look ("tableProperties", with a "tableLookId" attribute), the
 * page setup ("vps:pageSetup"), or output items (headings and containers).
 */
public class ViewerXmlMsg extends IPCMessage {

	/**
	 * The first opening tag found is taken as the root, and its name may carry a namespace prefix.
	 */
	private static final Pattern ROOT = Pattern.compile("<([A-Za-z_][\\w:.-]*)([^>]*)>");
	private static final Pattern LOOK_ID = Pattern.compile("tableLookId\\s*=\\s*[\"'](-?\\d+)[\"']");

	private final ByteBuffer mContent;
	private String mRootName = "";
	private long mTableLookID = -1;

	public ViewerXmlMsg(IPCMessageStream msgStream, int length) {
		this(ByteBuffer.wrap(msgStream.retrieveBytes(length)), length);
	}

	public ViewerXmlMsg(ByteBuffer content, int length) {
		super(IPCMessageType.IPCVIEWERXML, length);
		mContent = content;
		// At most the first 4096 bytes are scanned, so the root tag must start within them.
		byte[] head = new byte[Math.min(length, Math.min(content.remaining(), 4096))];
		// A duplicate is read, so the position of the given buffer does not move.
		content.duplicate().get(head);
		Matcher m = ROOT.matcher(new String(head, StandardCharsets.UTF_8));
		while (m.find()) {
			String name = m.group(1);
			if (name.startsWith("?") || name.startsWith("!"))
				continue;
			mRootName = name;
			Matcher id = LOOK_ID.matcher(m.group(2));
			if (id.find())
				mTableLookID = Long.parseLong(id.group(1));
			break;
		}
	}

	public ByteBuffer getMsgContent() {
		// Each caller gets its own position and limit over the shared bytes.
		return mContent.duplicate();
	}

	public boolean isTableLookMessage() {
		return mRootName.endsWith("tableProperties");
	}

	/**
	 * -1 when the root tag has no tableLookId attribute.
	 */
	public long getTableLookID() {
		return mTableLookID;
	}

	public boolean isPageSetupMsg() {
		return mRootName.endsWith("pageSetup");
	}

	@Override
	public String toString() {
		return "ViewerXmlMsg() - <" + mRootName + ">";
	}
}
