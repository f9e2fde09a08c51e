package com.qualara.java_client.core.server;

/**
 * Writing side of the message wire format; see InputDataStream for the layout. startBlock/endBlock
 * bracket a block whose 8-byte length is written before it.
 */
public abstract class OutputDataStream implements IDataStream {

    /**
     * The charset used by process(String); null passed to setCharSetName leaves it unchanged.
     */
    protected String mCharSetName = "UTF-8";

    public boolean isStoring() {
        return true;
    }

    public String getCharSetName() {
        return mCharSetName;
    }

    public void setCharSetName(String charSetName) {
        if (charSetName != null)
            mCharSetName = charSetName;
    }

    public abstract void process(boolean value);

    public abstract void process(byte value);

    public abstract void process(byte[] value);

    public abstract void process(short value);

    public abstract void process(int value);

    public abstract void process(long value);

    public abstract void process(float value);

    public abstract void process(double value);

    public abstract void process(String value);

    public abstract void processStringUTF8(String value);

    /**
     * Writes the block's 8-byte length slot; every startBlock needs a matching endBlock, and
     * nested blocks close innermost first.
     */
    public abstract int startBlock();

    public abstract void endBlock();
}
