/*
 * Holds an ordered list of map dictionary entries with the same list operations as MapChartDrills.
 * These are: append or insert, indexed get and replace, removal by value or index, clearing,
 * counting, and copying out as an array or walking with an enumeration or iterator. Indexed get
 * and set test the bounds themselves, while indexed add and remove rely on ArrayList. validate,
 * isValid, marshal and unmarshal pass the whole object through Castor.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class MapDictionary implements java.io.Serializable
{
    /**
     * Starts empty and is cleared rather than replaced, so it is never null; duplicates and null
     * entries are stored as given.
     */
    private java.util.List<MapDictionaryEntry> mapDictionaryEntryList = new ArrayList<>();

    public MapDictionary() {
        super();
    }

    public void addMapDictionaryEntry(MapDictionaryEntry vMapDictionaryEntry)
        throws IndexOutOfBoundsException
    {
        this.mapDictionaryEntryList.add(vMapDictionaryEntry);
    }

    public void addMapDictionaryEntry(int index, MapDictionaryEntry vMapDictionaryEntry)
        throws IndexOutOfBoundsException
    {
        this.mapDictionaryEntryList.add(index, vMapDictionaryEntry);
    }

    /**
     * Collections.enumeration wraps an iterator over the live list, so the list must not change
     * while the enumeration is being walked.
     */
    public java.util.Enumeration<? extends MapDictionaryEntry> enumerateMapDictionaryEntry()
    {
        return Collections.enumeration(this.mapDictionaryEntryList);
    }

    public MapDictionaryEntry getMapDictionaryEntry(int index)
        throws IndexOutOfBoundsException
    {
        if (index >= 0 && index < this.mapDictionaryEntryList.size()) {
            return this.mapDictionaryEntryList.get(index);
        }
        // Example: with three entries, index 3 fails and the message gives the range [0..2].
        throw new IndexOutOfBoundsException("getMapDictionaryEntry: Index value '" + index + "' not in range [0.." + (this.mapDictionaryEntryList.size() - 1) + "]");
    }

    /**
     * Returns a new array sized to the current count; the array is separate from the list, but its
     * entries are the same objects, not copies.
     */
    public MapDictionaryEntry[] getMapDictionaryEntry()
    {
        MapDictionaryEntry[] array = new MapDictionaryEntry[0];
        return this.mapDictionaryEntryList.toArray(array);
    }

    public int getMapDictionaryEntryCount()
    {
        return this.mapDictionaryEntryList.size();
    }

    public boolean isValid()
    {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public java.util.Iterator<? extends MapDictionaryEntry> iterateMapDictionaryEntry()
    {
        return this.mapDictionaryEntryList.iterator();
    }

    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public void removeAllMapDictionaryEntry()
    {
        this.mapDictionaryEntryList.clear();
    }

    /**
     * Matches by equals and removes only the first match, returning false when none exists.
     */
    public boolean removeMapDictionaryEntry(MapDictionaryEntry vMapDictionaryEntry)
    {
        boolean removed = mapDictionaryEntryList.remove(vMapDictionaryEntry);
        return removed;
    }

    /**
     * Relies on ArrayList for the bounds check, returns the entry taken out, and shifts later
     * entries down by one.
     */
    public MapDictionaryEntry removeMapDictionaryEntryAt(int index)
    {
        Object obj = this.mapDictionaryEntryList.remove(index);
        return (MapDictionaryEntry) obj;
    }

    public void setMapDictionaryEntry(int index, MapDictionaryEntry vMapDictionaryEntry)
        throws IndexOutOfBoundsException
    {
        if (index >= 0 && index < this.mapDictionaryEntryList.size()) {
            this.mapDictionaryEntryList.set(index, vMapDictionaryEntry);
        } else {
            throw new IndexOutOfBoundsException("setMapDictionaryEntry: Index value '" + index + "' not in range [0.." + (this.mapDictionaryEntryList.size() - 1) + "]");
        }
    }

    /**
     * Replaces the whole content: after clearing, entries are appended in array order, so an empty
     * array leaves the dictionary empty.
     */
    public void setMapDictionaryEntry(MapDictionaryEntry[] vMapDictionaryEntryArray)
    {
        //-- copy array
        mapDictionaryEntryList.clear();

        for (int i = 0; i < vMapDictionaryEntryArray.length; i++) {
                this.mapDictionaryEntryList.add(vMapDictionaryEntryArray[i]);
        }
    }

    public static MapDictionary unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (MapDictionary) Unmarshaller.unmarshal(MapDictionary.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
