/*
 * Castor XML binding for an ordered, repeatable group of PointChartBaseline elements, held in one
 * ArrayList that every method reads or changes. Elements are added, replaced, removed or
 * bulk-replaced by index or by object. They are read back by index, as a copied array, or through
 * a live Iterator or Enumeration. get and set check the index themselves and report the valid
 * range, while add-at-index and remove-at-index leave range checks to ArrayList. marshal,
 * unmarshal and validate delegate to Castor, and isValid turns a ValidationException into false.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class PointChartBaselines implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public PointChartBaselines() {
        super();
        // The list is created here and never reassigned by the methods below, so they use it
        // without null checks; a new instance holds zero baselines.
        this.pointChartBaselineList = new ArrayList<>();
    } //-- com.obvezo.cognos.schemas.report.PointChartBaselines()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addPointChartBaseline
     * @param vPointChartBaseline
     */
    public void addPointChartBaseline(
            final PointChartBaseline vPointChartBaseline)
    throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; ArrayList accepts null and duplicates, so the same baseline can
        // appear more than once.
        this.pointChartBaselineList.add(vPointChartBaseline);
    } //-- void addPointChartBaseline(com.obvezo.cognos.schemas.report.PointChartBaseline) 

    /**
     * Method addPointChartBaseline
     * @param index
     * @param vPointChartBaseline
     */
    public void addPointChartBaseline(
            final int index,
            final PointChartBaseline vPointChartBaseline)
    throws java.lang.IndexOutOfBoundsException {
        // Valid indexes run from 0 to the current size inclusive. With three items, index 3
        // appends and index 1 shifts items 1 and 2 up one place; outside that range ArrayList
        // throws IndexOutOfBoundsException.
        this.pointChartBaselineList.add(index, vPointChartBaseline);
    } //-- void addPointChartBaseline(int, com.obvezo.cognos.schemas.report.PointChartBaseline) 

    /**
     * Method enumeratePointChartBaseline
     */
    public java.util.Enumeration<? extends PointChartBaseline> enumeratePointChartBaseline(
    ) {
        // The Enumeration reads the live list rather than a snapshot, so changing the list while
        // enumerating can throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this.pointChartBaselineList);
    } //-- java.util.Enumeration enumeratePointChartBaseline() 

    /**
     * Method getPointChartBaseline
     * @param index
     */
    public PointChartBaseline getPointChartBaseline(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= this.pointChartBaselineList.size())) {
            // The upper bound in the message is size minus one, so on an empty list every index is
            // rejected and the message reads [0..-1].
            throw new IndexOutOfBoundsException("getPointChartBaseline: Index value '" + index + "' not in range [0.." + (this.pointChartBaselineList.size() - 1) + "]");
        }
        
        return pointChartBaselineList.get(index);
    } //-- com.obvezo.cognos.schemas.report.PointChartBaseline getPointChartBaseline(int) 

    /**
     * Method getPointChartBaseline
     */
    public PointChartBaseline[] getPointChartBaseline(
    ) {
        PointChartBaseline[] array = new PointChartBaseline[0];
        // Passing a zero-length array makes toArray allocate a new array of exactly the list's
        // size; the caller gets a copy of the list, though the baselines in it are the same
        // objects.
        return this.pointChartBaselineList.toArray(array);
    } //-- com.obvezo.cognos.schemas.report.PointChartBaseline[] getPointChartBaseline() 

    /**
     * Method getPointChartBaselineCount
     */
    public int getPointChartBaselineCount(
    ) {
        return this.pointChartBaselineList.size();
    } //-- int getPointChartBaselineCount() 

    /**
     * Method isValid
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iteratePointChartBaseline
     */
    public java.util.Iterator<? extends PointChartBaseline> iteratePointChartBaseline(
    ) {
        // Unlike the Enumeration, this Iterator can delete elements from the list itself through
        // Iterator.remove.
        return this.pointChartBaselineList.iterator();
    } //-- java.util.Iterator iteratePointChartBaseline() 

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
     * Method removeAllPointChartBaseline
     */
    public void removeAllPointChartBaseline(
    ) {
        this.pointChartBaselineList.clear();
    } //-- void removeAllPointChartBaseline() 

    /**
     * Method removePointChartBaseline
     * @param vPointChartBaseline
     */
    public boolean removePointChartBaseline(
            final PointChartBaseline vPointChartBaseline) {
        // Removes only the first match. PointChartBaseline does not override equals, so this
        // matches by identity, and it returns false when that object is not in the list.
        boolean removed = pointChartBaselineList.remove(vPointChartBaseline);
        return removed;
    } //-- boolean removePointChartBaseline(com.obvezo.cognos.schemas.report.PointChartBaseline) 

    /**
     * Method removePointChartBaselineAt
     * @param index
     */
    public PointChartBaseline removePointChartBaselineAt(
            final int index) {
        // No explicit check here: an index outside 0..size-1 makes ArrayList throw
        // IndexOutOfBoundsException, and later elements shift down one place.
        PointChartBaseline obj = this.pointChartBaselineList.remove(index);
        return obj;
    } //-- com.obvezo.cognos.schemas.report.PointChartBaseline removePointChartBaselineAt(int) 

    /**
     * Method setPointChartBaseline
     * @param index
     * @param vPointChartBaseline
     */
    public void setPointChartBaseline(
            final int index,
            final PointChartBaseline vPointChartBaseline)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= this.pointChartBaselineList.size())) {
            throw new IndexOutOfBoundsException("setPointChartBaseline: Index value '" + index + "' not in range [0.." + (this.pointChartBaselineList.size() - 1) + "]");
        }
        
        // Replaces in place; the list size does not change.
        this.pointChartBaselineList.set(index, vPointChartBaseline);
    } //-- void setPointChartBaseline(int, com.obvezo.cognos.schemas.report.PointChartBaseline) 

    /**
     * Method setPointChartBaseline
     * @param pointChartBaselineArray
     */
    public void setPointChartBaseline(
            final PointChartBaseline[] pointChartBaselineArray) {
        //-- copy array
        pointChartBaselineList.clear();
        
        // The list was emptied first, so afterwards it holds exactly the array's elements in
        // order, and an empty array leaves it empty. Only the element references are copied, so
        // later changes to the array do not reach the list.
        for (int i = 0; i < pointChartBaselineArray.length; i++) {
            this.pointChartBaselineList.add(pointChartBaselineArray[i]);
        }
    } //-- void setPointChartBaseline(com.obvezo.cognos.schemas.report.PointChartBaseline[]) 

    /**
     * Method unmarshal
     * @param reader
     */
    public static com.obvezo.cognos.schemas.report.PointChartBaselines unmarshal(
            final java.io.Reader reader)
    throws MarshalException, ValidationException {
        return (com.obvezo.cognos.schemas.report.PointChartBaselines) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PointChartBaselines.class, reader);
    } //-- com.obvezo.cognos.schemas.report.PointChartBaselines unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate(
    )
    throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

      //-------------/
     //- Members -/
    //-------------/

    /**
     * Internal field to keep a list of PointChartBaseline
     */
    private java.util.List<PointChartBaseline> pointChartBaselineList;


}
