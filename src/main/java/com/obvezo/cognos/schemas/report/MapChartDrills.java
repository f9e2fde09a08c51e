/*
 * Keeps the map chart drills in an ordered, growable list, exposed through add, get, set, remove,
 * count, array, enumeration and iterator methods, plus Castor validation and XML marshalling. The
 * index-taking get and set check the range themselves and throw IndexOutOfBoundsException with a
 * message giving the valid range. Indexed add and remove leave the check to ArrayList. The
 * enumeration and iterator walk the live list, whereas the array form is a separate copy.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * List of drills defined on map chart features.
 */
public class MapChartDrills implements java.io.Serializable
{
    /**
     * Created empty and never replaced, so it is never null; no add or set method rejects null
     * elements.
     */
    private java.util.List<MapChartDrill> mapChartDrillList = new ArrayList<>();

    public MapChartDrills() {
        super();
    }

    public void addMapChartDrill(MapChartDrill vMapChartDrill)
        throws IndexOutOfBoundsException
    {
        this.mapChartDrillList.add(vMapChartDrill);
    }

    /**
     * index may equal the count to append at the end; ArrayList throws for values below 0 or above
     * the count.
     */
    public void addMapChartDrill(int index, MapChartDrill vMapChartDrill)
        throws IndexOutOfBoundsException
    {
        this.mapChartDrillList.add(index, vMapChartDrill);
    }

    public java.util.Enumeration<? extends MapChartDrill> enumerateMapChartDrill()
    {
        return Collections.enumeration(this.mapChartDrillList);
    }

    public MapChartDrill getMapChartDrill(int index)
        throws IndexOutOfBoundsException
    {
        if (index >= 0 && index < this.mapChartDrillList.size()) {
            return this.mapChartDrillList.get(index);
        }
        // The upper bound shown is size minus one, so on an empty list a request for index 0
        // reports the range [0..-1].
        throw new IndexOutOfBoundsException("getMapChartDrill: Index value '" + index + "' not in range [0.." + (this.mapChartDrillList.size() - 1) + "]");
    }

    /**
     * Passing a zero-length array makes toArray allocate a new array of the right size, so
     * changing the result leaves the list unchanged.
     */
    public MapChartDrill[] getMapChartDrill()
    {
        MapChartDrill[] array = new MapChartDrill[0];
        return this.mapChartDrillList.toArray(array);
    }

    public int getMapChartDrillCount()
    {
        return this.mapChartDrillList.size();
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

    /**
     * Iterates the live list, so removing through the iterator changes this object. Changing the
     * list by other means mid-walk can make the iterator throw ConcurrentModificationException.
     */
    public java.util.Iterator<? extends MapChartDrill> iterateMapChartDrill()
    {
        return this.mapChartDrillList.iterator();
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

    public void removeAllMapChartDrill()
    {
        this.mapChartDrillList.clear();
    }

    /**
     * Removes the first element equal to the argument by equals, and reports whether one was
     * found.
     */
    public boolean removeMapChartDrill(MapChartDrill vMapChartDrill)
    {
        boolean removed = mapChartDrillList.remove(vMapChartDrill);
        return removed;
    }

    /**
     * Has no range check of its own. ArrayList throws IndexOutOfBoundsException for a bad index,
     * without the range message used by get and set.
     */
    public MapChartDrill removeMapChartDrillAt(int index)
    {
        Object obj = this.mapChartDrillList.remove(index);
        return (MapChartDrill) obj;
    }

    public void setMapChartDrill(int index, MapChartDrill vMapChartDrill)
        throws IndexOutOfBoundsException
    {
        if (index >= 0 && index < this.mapChartDrillList.size()) {
            this.mapChartDrillList.set(index, vMapChartDrill);
        } else {
            throw new IndexOutOfBoundsException("setMapChartDrill: Index value '" + index + "' not in range [0.." + (this.mapChartDrillList.size() - 1) + "]");
        }
    }

    /**
     * Clears the list before copying, so the result holds exactly the array's elements in order. A
     * null array fails with NullPointerException after the clear, leaving the list empty.
     */
    public void setMapChartDrill(MapChartDrill[] vMapChartDrillArray)
    {
        //-- copy array
        mapChartDrillList.clear();

        for (int i = 0; i < vMapChartDrillArray.length; i++) {
                this.mapChartDrillList.add(vMapChartDrillArray[i]);
        }
    }

    public static MapChartDrills unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (MapChartDrills) Unmarshaller.unmarshal(MapChartDrills.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
