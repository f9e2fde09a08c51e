package com.qualara.ac.pi.record;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;

/**
 * This class represents a record which will be used for the execution of the PI node.
 *
 */
public class PIScoreRecord implements Record, Cloneable
{
    public String copyright(){return "Copyright Example Corp. 2011";}

    /**
     * Values array.
     */
    protected DataVal[] values;

    /**
     * Constructor.
     * @param size Number of values in the record.
     */
    public PIScoreRecord(int size)
    {
        values = new DataVal[size];
    }

    @Override
    public DataVal getField(int pos)
    {
        return values[pos];
    }

    /**
     * Gets number of DataVals in the record.
     * @return Number of DataVals in the record.
     */
    @Override
    public int getNumFields()
    {
        return values.length;
    }

    /**
     * Sets value.
     *
     * @param pos Index to use for setting the value.
     * @param v   Value to be set.
     */
    public void setField(int pos, DataVal v)
    {
        // Only INT, real and STRING values are copied into the slot; any other type leaves the
        // slot unchanged, so an existing value at pos stays in place.
        DataVal.DataType type = v.getDataType();
        if(type == DataVal.DataType.INT)
        {
            setField(pos, ((IntVal)v).getVal());
        }
        else if(ACUtils.isRealType(type))
        {
            // Every real-typed value is stored as a new RealVal built from its double value.
            setField(pos, ACUtils.doubleValue(v));
        }
        else if(type == DataVal.DataType.STRING)
        {
            setField(pos, ((StringVal)v).getVal());
        }
    }

    /**
     * Sets string value.
     *
     * @param pos Index to use for setting the value.
     * @param v   Value to be set.
     */
    public void setField(int pos, String v)
    {
        values[pos] = new StringVal(v);
    }

    /**
     * Sets long value.
     *
     * @param pos Index to use for setting the value.
     * @param v   Value to be set.
     */
    public void setField(int pos, long v)
    {
        values[pos] = new IntVal(v);
    }

    /**
     * Sets integer value.
     *
     * @param pos Index to use for setting the value.
     * @param v   Value to be set.
     */
    public void setField(int pos, int v)
    {
        values[pos] = new IntVal(v);
    }

    /**
     * Sets double value.
     *
     * @param pos Index to use for setting the value.
     * @param v   Value to be set.
     */
    public void setField(int pos, double v)
    {
        values[pos] = new RealVal(v);
    }

    /**
     * Clear DataVal objects in the record.
     */
    public void clear()
    {
        int size = values.length;
        // The size is kept, so getNumFields reports the same count after clearing and every slot
        // reads back as null.
        values = new DataVal[size];
    }

    /**
     * Clear single DataVal object.
     */
    public void clear(int pos)
    {
        values[pos] = null;
    }

    /**
     * Clone the current object.
     */
    @Override
    public PIScoreRecord clone()
    {
        PIScoreRecord obj = null;
        try
        {
            obj = (PIScoreRecord) super.clone();
            if (obj != null)
            {
                // The array clone alone would share DataVal objects with this record, so each
                // non-null slot is rebuilt below.
                obj.values = values.clone();
                if (obj.values.length > 0)
                {
                    for (int i = 0; i < obj.values.length; i++)
                    {
                        if (values[i] != null)
                        {
                            // Passing through setField(int, DataVal) makes a new IntVal, RealVal
                            // or StringVal; a slot of any other type keeps the shared reference
                            // from the array clone.
                            obj.setField(i, values[i]);
                        }
                    }
                }
            }
        }
        catch (CloneNotSupportedException e)
        {
            // The class implements Cloneable, so Object.clone cannot throw here; if it did, null
            // would be returned.
            e.printStackTrace(); // This should never happen.
        }

        return obj;
    }
}
