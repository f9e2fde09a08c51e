/*
 * Holds the raw PMML bytes and serialises them as a four-byte length followed by the bytes
 * themselves. This lets the PMML be shared as mapper input. readObject fills this same instance
 * and returns it.
 */
package com.qualara.ac.pi.pmml;

import com.qualara.ac.acbase.ACSerializable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PISharedPMML implements ACSerializable 
{
    private static final long serialVersionUID = -423832044104288719L;

    public String copyright()
    {
        return "Copyright Example Corp. 2011";
    }
    
    private byte[] bytesPMML = null;
    
    public PISharedPMML(){};
    
    public void setBytesPMML(byte[] bytesPMML) 
    {
        this.bytesPMML = bytesPMML;
    }
    
    public byte[] getBytesPMML() 
    {
        return bytesPMML;
    }
    
    public void writeObject(DataOutput dataOutput)
            throws IOException
    {
        // A holder whose bytes were never set throws NullPointerException here. Per DataOutput the
        // length is big-endian, so three bytes are written as 00 00 00 03 followed by the three
        // bytes.
        dataOutput.writeInt(bytesPMML.length);
        dataOutput.write(bytesPMML);
    }

    public Object readObject(DataInput dataInput)
            throws IOException
    {
        int length = dataInput.readInt();
        // A negative length throws NegativeArraySizeException. A stream shorter than the stated
        // length makes readByte throw EOFException.
        bytesPMML = new byte[length];
        for (int i=0; i<length; ++i) 
        {
            bytesPMML[i] = dataInput.readByte();
        }
        return this;
    }
}
