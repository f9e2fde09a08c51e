/*
 * Reply holding a list of paths, written as an int count followed by that many strings inside one
 * block. readContent replaces the list with a fresh one sized from the count, then fills it in
 * order.
 */
package com.qualara.java_client.core.server.messages.utilitymsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.ArrayList;

/** The entries of the server's location map: an int count and the paths. */
public class LoclmapContentsResponse extends BaseDataMsg
{
	private ArrayList<String> mPaths = new ArrayList<String>();

	/**
	 * Returns the list itself, not a copy, so entries a caller adds are the ones writeContent
	 * later sends.
	 */
	public ArrayList<String> getTempFilePath() { return mPaths; }

	public String signature() { return "UtilityPackage::LoclmapContentsResponse"; }

	public void writeContent(OutputDataStream outStream) throws Exception
	{
		outStream.startBlock();
		outStream.process(messageVersion());
		super.writeContent(outStream);
		// The count comes first so readContent knows how many strings to take.
		outStream.process(mPaths.size());
		for (String p : mPaths)
			outStream.process(p);
		outStream.endBlock();
	}

	public void readContent(InputDataStream inStream) throws Exception
	{
		readMessageHeader(inStream);
		inStream.startBlock(messageContentSize());
		super.readContent(inStream);
		int n = inStream.retrieveInt();
		// Math.max keeps the ArrayList constructor from throwing on a negative count; with n = -1
		// the capacity is 0 and the loop below reads nothing.
		mPaths = new ArrayList<String>(Math.max(n, 0));
		for (int i = 0; i < n; i++)
			mPaths.add(inStream.retrieveString());
		inStream.endBlock();
	}
}
