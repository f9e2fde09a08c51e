/*
 * Describes one block of a larger item by a key, a uid, the total block count and this block's
 * index, and serializes them as an int header followed by key, uid, blockCount and index.
 * readObject must consume fields in exactly the order writeObject produces them. write2ByteArray
 * runs writeObject into an in-memory stream and returns the bytes.
 */
package com.qualara.ac.acbase;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

public class BlockID implements ACSerializable
{
    public String copyright() { return "Copyright Example Co. 2011"; }
    
    /**
     * Written first and checked first on read; because it is derived from the fully qualified
     * class name, renaming or moving the class changes it and makes previously written data
     * unreadable.
     */
    private static final int MAGIC = BlockID.class.getName().hashCode();
    
    protected String key;
    protected String uid;
    protected int blockCount;
    protected int index;

    public BlockID() {}

    public BlockID(String uid)
    {
        this.uid = uid;
    }
    
    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getUID()
    {
        return this.uid;
    }

    public int getBlockCount()
    {
        return this.blockCount;
    }

    public void setBlockCount(int blockCount)
    {
        this.blockCount = blockCount;
    }

    public int getIndex()
    {
        return this.index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    /**
     * Any IOException is rethrown as the unchecked ACException, so callers need no throws clause.
     */
    public byte[] write2ByteArray()
    {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        DataOutput dataOutput = new DataOutputStream(outStream);
        try
        {
            this.writeObject(dataOutput);
        }
        catch (IOException ex)
        {
            throw new ACException(ACMessages.SERIALIZATION_ERROR);
        }
        return outStream.toByteArray();
    }
    
    /**
     * Fills this instance in place and returns it; a header other than MAGIC raises ACException
     * before any field is read.
     */
    public Object readObject(DataInput dataInput) throws IOException
    {
        int check = dataInput.readInt();
        if(check == MAGIC)
        {
            key = ACSerializationUtils.readString(dataInput);
            uid = ACSerializationUtils.readString(dataInput);
            blockCount = dataInput.readInt();
            index = dataInput.readInt();
        }
        else
        {
            throw new ACException(ACMessages.SERIALIZATION_ERROR);
        }
        return this;
    }

    public void writeObject(DataOutput dataOutput) throws IOException
    {
        dataOutput.writeInt(MAGIC);
        
        ACSerializationUtils.writeString(key, dataOutput);
        ACSerializationUtils.writeString(uid, dataOutput);
        dataOutput.writeInt(blockCount);
        dataOutput.writeInt(index);
    }

}
