/*
 * Carries one uncompressed piece of a file transfer in a fixed 1000-byte buffer, along with its
 * offset, valid byte count, file name and flags. A sender fills getBuffer, sets the count through
 * setBufferSize, which clamps it, and advances the position with incrementOffset. writeContent
 * then wraps the fields in a long size slot reserved by startBlock and patched by endBlock. The
 * whole buffer is written and read whatever the valid count, so receivers use getBufferSize to
 * know how much of it holds data. It shares verb 1103 with CompressedFileChunkMsg.
 */
package com.qualara.java_client.core.server.messages.utilitymsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Arrays;

public class FileChunkMsg extends BaseDataMsg {

    /**
     * Fixed length of the array sent with every chunk, and the upper bound for setBufferSize.
     */
    public static final int MAX_BUFFER_SIZE = 1000;

    /**
     * Whether file access was successful.
     */
    int mErrorCode;

    /**
     * Buffer for raw data.
     */
    byte[] mBuffer = new byte[MAX_BUFFER_SIZE];

    /**
     * Open for read-only access.
     */
    boolean mbReadOnly;

    /**
     * Is last file chunk.
     */
    boolean mbLastChunk;

    /**
     * Starting offset
     */
    int mOffset;

    /**
     * The number of bytes loaded into the buffer.
     */
    int mActualBufferSize;

    /**
     * File to be downloaded.
     */
    String mFileName;

    /**
     * Is text mode or binary mode file transfer.
     */
    boolean mIsText;

    /**
     * Storage for current block start "size" long.
     */
    int mBlockStart;


    /**
     * ***************************************************************************
     * Constructor.
     * ***************************************************************************
     */
    public FileChunkMsg() {
        super();
        initialize();
    }


    /**
     * ***************************************************************************
     * Reset to pristine state.
     * ***************************************************************************
     */
    @Override
    public void initialize() {
        mErrorCode = 0;
        // Clears old payload in place instead of reallocating, so a reused message sends zeros
        // past the valid count.
        Arrays.fill(mBuffer, (byte) 0);
        mbReadOnly = false;
        mbLastChunk = false;
        mOffset = 0;
        mActualBufferSize = 0;
        mFileName = "";
        mIsText = false;
        mBlockStart = 0;
    }


    // ----- GET/SET -----

    public int getBufferSize() {
        return mActualBufferSize;
    }

    public void setBufferSize(int actualBufferSize) {
        // Clamps into 0..MAX_BUFFER_SIZE: 1500 becomes 1000 here, and -3 becomes 0 on the next
        // line.
        mActualBufferSize = (actualBufferSize <= MAX_BUFFER_SIZE) ? actualBufferSize : MAX_BUFFER_SIZE;
        mActualBufferSize = (mActualBufferSize > -1) ? mActualBufferSize : 0;
    }

    public boolean isLastChunk() {
        return mbLastChunk;
    }

    public void setLastChunk(boolean lastChunk) {
        mbLastChunk = lastChunk;
    }

    public boolean isReadOnly() {
        return mbReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        mbReadOnly = readOnly;
    }

    public byte[] getBuffer() {
        // Returns the live array; bytes written into it are what writeContent sends, and
        // readContent replaces it with a new array.
        return mBuffer;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public boolean getIsText() {
        return mIsText;
    }

    public void setIsText(boolean isText) {
        mIsText = isText;
    }

    public int getNextOffset() {
        return mOffset;
    }

    public void incrementOffset(int loaded) {
        // Advances the next offset by the bytes just loaded; e.g. 3000 plus 1000 gives 4000.
        mOffset += loaded;
    }


    // ----- PERSISTENCE -----

    /**
     * ***************************************************************************
     * Fetch nominal verb for the message type.
     * ***************************************************************************
     */
    public short getVerb() {
        // Same verb and version as CompressedFileChunkMsg; only the signature tells the two apart.
        return 1103;
    }


    /**
     * ***************************************************************************
     * Fetch versioning information.
     * ***************************************************************************
     */
    public int version() {
        int result = 2;

        return result;
    }


    /**
     * ***************************************************************************
     * Fetch class signature for error checking.
     * ***************************************************************************
     */
    public String signature() {
        return "UtilityPackage::FileChunkMsg";
    }


    /**
     * ***************************************************************************
     * Fetch persistent state.
     * ***************************************************************************
     */
    public void writeContent(OutputDataStream outStream)
            throws Exception {
        startBlock(outStream);

        outStream.process(version());

        super.writeContent(outStream);

        outStream.process(mbReadOnly);
        outStream.process(mbLastChunk);
        outStream.process(mOffset);
        outStream.process(mActualBufferSize);
        outStream.process(mFileName);
        // Writes the whole array, not just the valid bytes; readContent reads back exactly
        // MAX_BUFFER_SIZE bytes at this point.
        outStream.process(mBuffer);
        // The text flag follows the buffer here, whereas the compressed message writes it before
        // the payload.
        outStream.process(mIsText);

        endBlock(outStream);
    }


    /**
     * ***************************************************************************
     * Read persistent state.
     * ***************************************************************************
     */
    public void readContent(InputDataStream inStream)
            throws Exception {
        /* Long block size */
        inStream.retrieveLong();

        int version = inStream.retrieveInt();

        // Requires exactly version 2, checked only when assertions are enabled.
        assert (version == version());

        super.readContent(inStream);

        mbReadOnly = inStream.retrieveBoolean();
        mbLastChunk = inStream.retrieveBoolean();
        mOffset = inStream.retrieveInt();
        // Goes through the clamping setter, so a received count outside 0..1000 is pulled back
        // into range.
        setBufferSize(inStream.retrieveInt());
        mFileName = inStream.retrieveString();

        // Always a fixed 1000 bytes, matching the full-array write, so the text flag after it
        // lines up.
        mBuffer = inStream.retrieveBytes(MAX_BUFFER_SIZE);

        mIsText = inStream.retrieveBoolean();
    }


    public void startBlock(OutputDataStream outStream) {
        // Notes where the size slot begins so endBlock can return to it.
        mBlockStart = outStream.position();
        outStream.process((long) 0);
    }


    public void endBlock(OutputDataStream outStream) {
        int position = outStream.position();
        outStream.position(mBlockStart);
        // The size leaves out only the 8-byte size slot, e.g. a block spanning 1100 bytes past its
        // slot records 1100.
        outStream.process((long) (position - mBlockStart - 8));
        // Restores the end position so later writes follow this block.
        outStream.position(position);
    }

}
