/*
 * Castor XML binding for a group of PointChartMarker elements plus one markerTextLocation setting
 * that defaults to the "chart" value. The markers live in one ArrayList created in the
 * constructor. add, set, remove and bulk-replace change that list, while get, the copied array,
 * the Iterator and the Enumeration read it. Indexed get and set check bounds themselves and name
 * the valid range, whereas indexed add and remove rely on ArrayList's own checks. marshal,
 * unmarshal and validate hand the object to Castor, and isValid reports validation failure as
 * false.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.PointChartMarkersMarkerTextLocationType;

import java.util.ArrayList;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class PointChartMarkers implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public PointChartMarkers() {
        super();
        // The field initializer has already run before this body, so this stores the same "chart"
        // default again, now through the setter.
        setMarkerTextLocation( PointChartMarkersMarkerTextLocationType.fromValue("chart") );
        // The list is assigned only here, so every other method may use it without a null check.
        this.pointChartMarkerList = new ArrayList<>();
    } //-- com.obvezo.cognos.schemas.report.PointChartMarkers()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addPointChartMarker
     * @param vPointChartMarker
     */
    public void addPointChartMarker(
            final PointChartMarker vPointChartMarker)
    throws java.lang.IndexOutOfBoundsException {
        // Appends; ArrayList takes null and repeated markers, and nothing here rejects either.
        this.pointChartMarkerList.add(vPointChartMarker);
    } //-- void addPointChartMarker(com.obvezo.cognos.schemas.report.PointChartMarker) 

    /**
     * Method addPointChartMarker
     * @param index
     * @param vPointChartMarker
     */
    public void addPointChartMarker(
            final int index,
            final PointChartMarker vPointChartMarker)
    throws java.lang.IndexOutOfBoundsException {
        // Accepts 0 to size inclusive, so on an empty list only index 0 works; anything else makes
        // ArrayList throw IndexOutOfBoundsException.
        this.pointChartMarkerList.add(index, vPointChartMarker);
    } //-- void addPointChartMarker(int, com.obvezo.cognos.schemas.report.PointChartMarker) 

    /**
     * Method enumeratePointChartMarker
     */
    public java.util.Enumeration<? extends PointChartMarker> enumeratePointChartMarker(
    ) {
        // Collections.enumeration walks the live list, so a change to the list during enumeration
        // can make it throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this.pointChartMarkerList);
    } //-- java.util.Enumeration enumeratePointChartMarker() 

    /**
     * Returns the value of field 'markerTextLocation'.
     * 
     * @return returns the value of field 'markerTextLocation'.
     */
    public PointChartMarkersMarkerTextLocationType getMarkerTextLocation(
    ) {
        // Null is possible if setMarkerTextLocation was given null, as the setter stores its
        // argument unchecked.
        return this.markerTextLocation;
    } //-- com.obvezo.cognos.schemas.report.types.PointChartMarkersMarkerTextLocationType getMarkerTextLocation() 

    /**
     * Method getPointChartMarker
     * @param index
     */
    public PointChartMarker getPointChartMarker(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= this.pointChartMarkerList.size())) {
            // With two markers the message reads [0..1]; with none it reads [0..-1], since every
            // index is then out of range.
            throw new IndexOutOfBoundsException("getPointChartMarker: Index value '" + index + "' not in range [0.." + (this.pointChartMarkerList.size() - 1) + "]");
        }
        
        return pointChartMarkerList.get(index);
    } //-- com.obvezo.cognos.schemas.report.PointChartMarker getPointChartMarker(int) 

    /**
     * Method getPointChartMarker
     */
    public PointChartMarker[] getPointChartMarker(
    ) {
        PointChartMarker[] array = new PointChartMarker[0];
        // The zero-length array only fixes the element type; toArray returns a new array sized to
        // the list, so resizing or overwriting it leaves the list unchanged.
        return this.pointChartMarkerList.toArray(array);
    } //-- com.obvezo.cognos.schemas.report.PointChartMarker[] getPointChartMarker() 

    /**
     * Method getPointChartMarkerCount
     */
    public int getPointChartMarkerCount(
    ) {
        return this.pointChartMarkerList.size();
    } //-- int getPointChartMarkerCount() 

    /**
     * Method isValid
     */
    public boolean isValid(
    ) {
        try {
            // Only ValidationException is turned into false; other exceptions from validate reach
            // the caller.
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iteratePointChartMarker
     */
    public java.util.Iterator<? extends PointChartMarker> iteratePointChartMarker(
    ) {
        // The Iterator is live and fail-fast: its own remove changes this list, while changes made
        // by other means during iteration cause ConcurrentModificationException.
        return this.pointChartMarkerList.iterator();
    } //-- java.util.Iterator iteratePointChartMarker() 

    /**
     * Method marshal
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method removeAllPointChartMarker
     */
    public void removeAllPointChartMarker(
    ) {
        this.pointChartMarkerList.clear();
    } //-- void removeAllPointChartMarker() 

    /**
     * Method removePointChartMarker
     * @param vPointChartMarker
     */
    public boolean removePointChartMarker(
            final PointChartMarker vPointChartMarker) {
        // Matches with equals, which PointChartMarker does not override, so only the very same
        // object is removed. Only its first occurrence goes, and the result says whether one was
        // found.
        boolean removed = pointChartMarkerList.remove(vPointChartMarker);
        return removed;
    } //-- boolean removePointChartMarker(com.obvezo.cognos.schemas.report.PointChartMarker) 

    /**
     * Method removePointChartMarkerAt
     * @param index
     */
    public PointChartMarker removePointChartMarkerAt(
            final int index) {
        // Returns the removed marker and shifts later ones down; an index outside 0..size-1 makes
        // ArrayList throw.
        PointChartMarker obj = this.pointChartMarkerList.remove(index);
        return obj;
    } //-- com.obvezo.cognos.schemas.report.PointChartMarker removePointChartMarkerAt(int) 

    /**
     * Sets the value of field 'markerTextLocation'.
     * 
     * @param markerTextLocation the value of field
     * 'markerTextLocation'.
     */
    public void setMarkerTextLocation(
            final PointChartMarkersMarkerTextLocationType markerTextLocation)
    {
        this.markerTextLocation = markerTextLocation;
    } //-- void setMarkerTextLocation(com.obvezo.cognos.schemas.report.types.PointChartMarkersMarkerTextLocationType) 

    /**
     * Method setPointChartMarker
     * @param index
     * @param vPointChartMarker
     */
    public void setPointChartMarker(
            final int index,
            final PointChartMarker vPointChartMarker)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= this.pointChartMarkerList.size())) {
            throw new IndexOutOfBoundsException("setPointChartMarker: Index value '" + index + "' not in range [0.." + (this.pointChartMarkerList.size() - 1) + "]");
        }
        
        // Replaces the element at a checked index; the count stays the same and the old marker is
        // dropped without being returned.
        this.pointChartMarkerList.set(index, vPointChartMarker);
    } //-- void setPointChartMarker(int, com.obvezo.cognos.schemas.report.PointChartMarker) 

    /**
     * Method setPointChartMarker
     * @param pointChartMarkerArray
     */
    public void setPointChartMarker(
            final PointChartMarker[] pointChartMarkerArray) {
        //-- copy array
        pointChartMarkerList.clear();
        
        // Because the list is cleared first, the result holds exactly the array's markers in array
        // order, duplicates and nulls included, and an empty array leaves no markers.
        for (int i = 0; i < pointChartMarkerArray.length; i++) {
            this.pointChartMarkerList.add(pointChartMarkerArray[i]);
        }
    } //-- void setPointChartMarker(com.obvezo.cognos.schemas.report.PointChartMarker[]) 

    /**
     * Method unmarshal
     * @param reader
     */
    public static com.obvezo.cognos.schemas.report.PointChartMarkers unmarshal(
            final java.io.Reader reader)
    throws MarshalException, ValidationException {
        // Castor builds the object from the Reader for this class, and the cast narrows its Object
        // result.
        return (com.obvezo.cognos.schemas.report.PointChartMarkers) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PointChartMarkers.class, reader);
    } //-- com.obvezo.cognos.schemas.report.PointChartMarkers unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate(
    )
    throws ValidationException {
        Validator validator = new Validator();
        // A fresh Validator is made on each call, so validate keeps no state between calls.
        validator.validate(this);
    } //-- void validate() 

      //-------------/
     //- Members -/
    //-------------/

    private PointChartMarkersMarkerTextLocationType markerTextLocation = PointChartMarkersMarkerTextLocationType.fromValue("chart");

    /**
     * Internal field to keep a list of PointChartMarker
     */
    private java.util.List<PointChartMarker> pointChartMarkerList;


}
