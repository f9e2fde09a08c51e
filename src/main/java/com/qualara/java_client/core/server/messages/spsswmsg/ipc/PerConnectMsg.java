/*
 * Reads a per-connect IPC message from a stream: a port number, an SSL flag and four byte lengths,
 * checks the lengths against the bytes left in the buffer, then decrypts the combined bytes into
 * one printable string. That string is cut into host name, user name, password and domain, and the
 * getters return the results.
 */
package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import com.qualara.shared.core_tools.utils.PassEncrypt;

import java.nio.ByteBuffer;

public class PerConnectMsg
	extends IPCMessage
{
	// instance vars from IPCPerConnect...
	protected int				mPortNum;
	protected boolean			mUseSSL;
	protected int				mEncodedBytesLength;
	protected java.nio.ByteBuffer	mEncodedBytes;
	protected String				mPESHostName;
	protected String				mPESUserName;
	protected String				mPESPassword;
	protected String				mPESDomain;

	public PerConnectMsg( IPCMessageStream buf, int messageLength )
	{
		super( IPCMessageType.IPCMSPERCONNECT, messageLength );

		mPortNum = buf.retrieveInt();
		// Any nonzero int turns SSL on.
		mUseSSL  = (buf.retrieveInt() != 0);
		mEncodedBytesLength = 0;

		int hl = buf.retrieveInt();
		mEncodedBytesLength += hl;
		int ul = buf.retrieveInt();
		mEncodedBytesLength += ul;
		int pl = buf.retrieveInt();
		mEncodedBytesLength += pl;
		int dl = buf.retrieveInt();

		// The sum is taken in long so four large ints cannot wrap to a small value and pass the
		// remaining-bytes check.
		long totalLength = (long)hl + ul + pl + dl;
		if ( hl < 0 || ul < 0 || pl < 0 || dl < 0
				|| totalLength > (long)buf.limit() - buf.position() )
		{
			throw new IllegalArgumentException( "Invalid PerConnect message lengths" );
		}
		// Once the check passes, the int sum equals totalLength and fits in the buffer.
		mEncodedBytesLength += dl;

		// All chars are invariant so this is okay.
		mEncodedBytes = java.nio.ByteBuffer.wrap( buf.retrieveBytes( mEncodedBytesLength ) );
		String enc = new PassEncrypt().decryptPrintableString( mEncodedBytes.array(), "US-ASCII" );

		// Each part takes half of its encoded length in the decoded string.
		int idx = 0;
		// For example, with hl=8 and ul=6 the host is chars 0–3 and the user is chars 4–6.
		mPESHostName = part( enc, idx, hl/2 );

		idx += hl/2;
		mPESUserName = part( enc, idx, ul/2 );

		idx += ul/2;
		mPESPassword = part( enc, idx, pl/2 );

		idx += pl/2;
		mPESDomain   = part( enc, idx, dl/2 );
	}

	/**
	 * Start and end are clipped to the string length, so a short or null string gives a shortened
	 * or empty part instead of an exception.
	 */
	private static String part( String s, int start, int len )
	{
		if ( s == null )
			return "";
		int begin = Math.min( start, s.length() );
		int end = Math.min( begin + len, s.length() );
		return s.substring( begin, end );
	}

	// accessors
	public int  getPortNumber( ) { return mPortNum; }
	public boolean getUsingSSL( ) { return mUseSSL; }
	public String getPESHostName( ) { return mPESHostName; }
	public String getPESUserName( ) { return mPESUserName; }
	public String getPESPassword( ) { return mPESPassword; }
	public String getPESDomain( ) { return mPESDomain; }
	@Override
	public String toString(){
		// Prints no field values.
		String str = "PerConnectMsg()";
		return str;
	}
}
