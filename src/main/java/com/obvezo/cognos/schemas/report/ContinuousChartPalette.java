/*
 * Keeps an ordered, growable list of ContinuousChartPaletteEntry objects and exposes it through
 * add, get, set, remove, count, enumerate and iterate methods, then marshals, unmarshals and
 * validates the whole object through Castor. The list is the only state, and every accessor reads
 * or writes it directly, so insertion order is the order entries are kept. Duplicates and null
 * entries are accepted, since ArrayList allows both and nothing here checks.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class ContinuousChartPalette
    implements Serializable
{
    private java.util.List<ContinuousChartPaletteEntry> continuousChartPaletteEntryList = new ArrayList<ContinuousChartPaletteEntry>();

    public void addContinuousChartPaletteEntry(ContinuousChartPaletteEntry entry)
        throws IndexOutOfBoundsException
    {
        continuousChartPaletteEntryList.add(entry);
    }

    public void addContinuousChartPaletteEntry(int i, ContinuousChartPaletteEntry entry)
        throws IndexOutOfBoundsException
    {
        // ArrayList accepts i from 0 to size inclusive, inserting before the element now at i; i
        // == size appends, and anything else throws without the custom message used by get and
        // set.
        continuousChartPaletteEntryList.add(i, entry);
    }

    public Enumeration<? extends ContinuousChartPaletteEntry> enumerateContinuousChartPaletteEntry()
    {
        // Wraps a live iterator over the list, so adding or removing entries while enumerating
        // makes the next step throw ConcurrentModificationException.
        return Collections.enumeration(continuousChartPaletteEntryList);
    }

    public ContinuousChartPaletteEntry getContinuousChartPaletteEntry(int i)
        throws IndexOutOfBoundsException
    {
        // Bounds are checked here so the message names the method and the valid range; on an empty
        // list it reads "not in range [0..-1]".
        if(i < 0 || i >= continuousChartPaletteEntryList.size())
        {
            throw new IndexOutOfBoundsException((new StringBuilder()).append("getContinuousChartPaletteEntry: Index value '").append(i).append("' not in range [0..").append(continuousChartPaletteEntryList.size() - 1).append("]").toString());
        } else
        {
            return continuousChartPaletteEntryList.get(i);
        }
    }

    public ContinuousChartPaletteEntry[] getContinuousChartPaletteEntry()
    {
        // Passing a zero-length array lets toArray allocate one of exactly the right size and
        // type; the array is new, but its elements are the same entry objects held in the list.
        ContinuousChartPaletteEntry aContinuousChartPaletteEntry[] = new ContinuousChartPaletteEntry[0];
        return continuousChartPaletteEntryList.toArray(aContinuousChartPaletteEntry);
    }

    public int getContinuousChartPaletteEntryCount()
    {
        return continuousChartPaletteEntryList.size();
    }

    public boolean isValid()
    {
        try
        {
            validate();
        }
        catch(ValidationException exception)
        {
            return false;
        }
        return true;
    }

    public Iterator<? extends ContinuousChartPaletteEntry> iterateContinuousChartPaletteEntry()
    {
        return continuousChartPaletteEntryList.iterator();
    }

    public void marshal(Writer writer)
        throws MarshalException, ValidationException
    {
        Marshaller.marshal(this, writer);
    }

    public void marshal(ContentHandler contenthandler)
        throws IOException, MarshalException, ValidationException
    {
        Marshaller.marshal(this, contenthandler);
    }

    public void removeAllContinuousChartPaletteEntry()
    {
        continuousChartPaletteEntryList.clear();
    }

    public boolean removeContinuousChartPaletteEntry(ContinuousChartPaletteEntry entry)
    {
        // Removes only the first equal entry; ContinuousChartPaletteEntry does not override
        // equals, so this matches by identity and returns false when nothing matched.
        return continuousChartPaletteEntryList.remove(entry);
    }

    public ContinuousChartPaletteEntry removeContinuousChartPaletteEntryAt(int i)
    {
        // Shifts later entries down by one; an index outside 0..size-1 throws ArrayList's own
        // IndexOutOfBoundsException.
        return continuousChartPaletteEntryList.remove(i);
    }

    public void setContinuousChartPaletteEntry(int i, ContinuousChartPaletteEntry entry)
        throws IndexOutOfBoundsException
    {
        if(i < 0 || i >= continuousChartPaletteEntryList.size())
        {
            throw new IndexOutOfBoundsException((new StringBuilder()).append("setContinuousChartPaletteEntry: Index value '").append(i).append("' not in range [0..").append(continuousChartPaletteEntryList.size() - 1).append("]").toString());
        } else
        {
            continuousChartPaletteEntryList.set(i, entry);
            return;
        }
    }

    public void setContinuousChartPaletteEntry(ContinuousChartPaletteEntry aContinuousChartPaletteEntry[])
    {
        // The list is cleared before the array is read, so a null array throws
        // NullPointerException only after the old entries are gone.
        continuousChartPaletteEntryList.clear();
        for(int i = 0; i < aContinuousChartPaletteEntry.length; i++)
        {
            continuousChartPaletteEntryList.add(aContinuousChartPaletteEntry[i]);
        }

    }

    public static ContinuousChartPalette unmarshal(Reader reader)
        throws MarshalException, ValidationException
    {
        return (ContinuousChartPalette)Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ContinuousChartPalette.class, reader);
    }

    public void validate()
        throws ValidationException
    {
        (new Validator()).validate(this);
    }
}
