/*
 * Holds one parsed column reference decoded from a binary message: an axis kind, a text token, a
 * column number and an "all" flag. readData reads these four values in a fixed order, starting at
 * the buffer's current position. The token is a null-terminated string read through
 * OmsObjectSelector.readOmString, so the caller must position the buffer and set its byte order
 * first. OmsColumns creates one instance for each entry in its column sequence.
 */
package com.qualara.java_client.core.documents.output.OMS;

import java.nio.ByteBuffer;

/** Specification of parsed columns */
public class OmParsedColumn {
    
    public enum COLUMNAXIS {
        kAXIS,
        kROW,
        kCOLUMN,
        kLAYER;
        
        /** Convert an C++ enum value to the Java equivalent */
        public static COLUMNAXIS fromInt(int value) {
            // Wire codes 0 to 3 map onto the constants in declaration order; any other code fails
            // the assert when assertions are enabled and otherwise returns null, which
            // getColumnAxis would then hand out.
            switch (value) {
                case 0:
                    return kAXIS;
                case 1:
                    return kROW;
                case 2:
                    return kCOLUMN;
                case 3:
                    return kLAYER;
                default:  // this should never happen
                    assert(false);
                    return null;
            }
        }
    };
    
    
    private COLUMNAXIS mColumnAxis = COLUMNAXIS.kAXIS;
    private String mColumnToken = "";
    /**
     * -1 marks a column number that has not been read or set yet.
     */
    private int mColumnNumber = -1;
    private boolean mIsAll = false;


    public COLUMNAXIS getColumnAxis() {
        return mColumnAxis;
    }


    public void setColumnAxis(COLUMNAXIS mColumnAxis) {
        this.mColumnAxis = mColumnAxis;
    }


    public String getColumnToken() {
        return mColumnToken;
    }


    public void setColumnToken(String mColumnToken) {
        this.mColumnToken = mColumnToken;
    }


    public int getColumnNumber() {
        return mColumnNumber;
    }


    public void setColumnNumber(int mColumnNumber) {
        this.mColumnNumber = mColumnNumber;
    }


    public boolean getIsAll() {
        return mIsAll;
    }


    public void readData(ByteBuffer buf) {
        // Reads a 4-byte axis code, a null-terminated token, a 4-byte number and a 1-byte flag, in
        // that order; the buffer ends up just past the flag, where the next entry begins.
        mColumnAxis = COLUMNAXIS.fromInt(buf.getInt());
        
        mColumnToken = OmsObjectSelector.readOmString(buf);
        
        mColumnNumber = buf.getInt();
        
        // Any nonzero byte counts as true.
        mIsAll = buf.get() != 0 ? true : false;
    }
}
