package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Default message: format, optional version and signature, then a length-prefixed content block
 * holding the version.
 */
public class BaseDataMsg implements IDataMsg {
	protected final static int mVersion = 1;

	/** Header of the content block last read: the sender's version and the bytes left after it. */
	private int mVersionRead = mVersion;
	private int mContentSize = 0;
	
	public BaseDataMsg() {
	}
	
	@Override
	public void initialize() {
	}

	@Override
	public int version() {
		return mVersion;
	}

	@Override
	public int messageVersion() {
		return mVersion;
	}

	/**
	 * Reads the head of a content block as writeContent of a subclass writes it: the 8-byte block
	 * length and the sender's message version.
	 */
	protected void readMessageHeader(InputDataStream ioStream) {
		long nLength = ioStream.retrieveLong();
		mVersionRead = ioStream.retrieveInt();
		mContentSize = (int) Math.max(0, nLength - 4);
	}

	/** The lower of the version read and this class's version: the fields both sides know. */
	protected int messageVersionInUse() {
		return Math.min(mVersionRead, messageVersion());
	}

	/** Bytes of the block that follow the version read by readMessageHeader. */
	public int messageContentSize() {
		return mContentSize;
	}

	@Override
	public String signature() {
		return "VSerial::VSerializable";
	}

	@Override
	public short getVerb() {
		return 1000;
	}

	@Override
	public short objectFormat() {
		return 0; // POLY, not Concrete
	}

	/**
	 * Writes or reads this message depending on the direction of the stream.
	 * @param ioStream The stream to serialize to or from.
	 */
	public boolean serialize(IDataStream ioStream) {

		try
		{
			// Storing writes the versioned signature; reading succeeds only when the signature
			// read matches this class's signature.
			if ( ioStream.isStoring() ) {
				OutputDataStream oOutStream = (OutputDataStream) ioStream;
				writeSignature(oOutStream, true);;
				writeContent(oOutStream);
				return true;
			}

			InputDataStream oInStream = (InputDataStream) ioStream;
			String strSig = readSignature(oInStream);
            assert(strSig.equals(signature()));
			if (strSig.equals(signature())) {
				readContent(oInStream);
				return true;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();

			// send some error back
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -14);
		}

		return false;
	}

	/**
	 * Reads the class signature without moving the stream position.
	 */
	public static String readClassSignature(InputDataStream ioStream) {
        String strSig = null;

        try
        {
            // Restores the position so the full message can still be deserialized after the
            // signature is peeked.
            int nCurPos = ioStream.position();
            strSig = readSignature(ioStream);
            ioStream.position(nCurPos);
        }
        catch (OutOfMemoryError e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return strSig;
    }

    private static String readSignature(InputDataStream ioStream) {
        String strSig = null;
        short nFormat = ioStream.retrieveShort();
        // The polymorphic format carries a 2-byte version before the signature; the concrete
        // format does not.
        if (nFormat == BaseDataMsg.OBJ_POLY)
        {
            // skip the version
            ioStream.retrieveShort();
        }
        else
        {
            assert (nFormat == BaseDataMsg.OBJ_CONCRETE);
        }

        strSig = ioStream.retrieveString();
        return strSig;
    }

    void writeSignature(OutputDataStream oOutStream, boolean fVersioned) {

        oOutStream.process(objectFormat());
        if (fVersioned)
        {
            oOutStream.process((short)mVersion);
        }
        oOutStream.process(signature());
    }

	public void writeContent(OutputDataStream ioStream) throws Exception {
		ioStream.startBlock();
		ioStream.process(mVersion);
		//base doesn't have any data in it
		ioStream.endBlock();	
	}

	public void readContent(InputDataStream ioStream) throws Exception {
		// Skips the 8-byte block length written by endBlock.
		ioStream.retrieveLong();
        int nVersion = ioStream.retrieveInt();
        assert(nVersion == 1);

        //base doesn't have any data in it.
    }

}
