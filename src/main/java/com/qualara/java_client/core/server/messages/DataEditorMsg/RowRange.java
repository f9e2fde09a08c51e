/*
 * Holds a pair of row numbers as longs, which the data messages use to describe the rows asked for
 * and the rows returned. Nothing checks that start is at or below end, and the code that reads the
 * range decides whether the end is inclusive.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

public class RowRange {
    private long mStartOfRange;
    private long mEndOfRange;
    //----------------------------------------------------------------------------
    public RowRange () { 
        
        this(0L,0L);
    }
    //----------------------------------------------------------------------------
    public RowRange (long start, long end) { 
        
        this.mStartOfRange = start; 
        this.mEndOfRange = end;
    }
    //----------------------------------------------------------------------------    
    public void assignCopy(RowRange rRows) {
        
        // Copies the two values rather than keeping rRows, so later changes to rRows do not reach
        // this range; a null argument throws NullPointerException.
        mStartOfRange = rRows.mStartOfRange;
        mEndOfRange = rRows.mEndOfRange;
    }    
    //----------------------------------------------------------------------------
    public void clear() {
        
        mStartOfRange = 0;
        mEndOfRange = 0;
    }
    //----------------------------------------------------------------------------
    public long getStartOfRange() { return mStartOfRange; }
    //----------------------------------------------------------------------------
    public void setStartOfRange(long value) 
    {
        mStartOfRange = value; 
    }
    //----------------------------------------------------------------------------
    public long getEndOfRange() { return mEndOfRange; }
    //----------------------------------------------------------------------------
    public void setEndOfRange(long value)
    {
        mEndOfRange = value; 
    }    
}
