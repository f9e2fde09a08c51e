package com.obvezo.cognos.schemas.report;

/**
 * Bean for a radial rectangle gradient: an ordered list of gradient colours plus a focus size that
 * starts at 50. It is converted to and from XML with Castor's Marshaller and Unmarshaller.
 */
public class RadialRectangleGradient implements java.io.Serializable
{

    /**
     * Field _gradientColorList
     */
    private java.util.List<GradientColor> _gradientColorList;

    /**
     * Field _focusSize
     */
    private java.math.BigDecimal _focusSize = new java.math.BigDecimal("50");

    /**
     * Constructor RadialRectangleGradient
     */
    public RadialRectangleGradient(  )
    {
        super();
        // Sets the focus size again to the value the field initialiser already gave it. A bare
        // instance therefore reports 50, not null, until setFocusSize is called.
        setFocusSize( new java.math.BigDecimal( "50" ) );

        // The list is created here, so the list accessors never meet a null list. Null elements
        // can still be added.
        this._gradientColorList = new java.util.ArrayList<GradientColor>();

    }


    /**
     * Method addGradientColor
     * @param vGradientColor
     * @throws IndexOutOfBoundsException
     */
    public void addGradientColor( com.obvezo.cognos.schemas.report.GradientColor vGradientColor)
    throws java.lang.IndexOutOfBoundsException
    {
        // Appends to the end of the list. No duplicate or null check is made, so the same colour
        // may appear more than once.
        _gradientColorList.add(vGradientColor);
    }

    /**
     * Method addGradientColor
     * @param index
     * @param vGradientColor
     * @throws IndexOutOfBoundsException
     */
    public void addGradientColor( int index, com.obvezo.cognos.schemas.report.GradientColor vGradientColor)
    throws java.lang.IndexOutOfBoundsException
    {
        // Inserts at index and shifts later colours right. An index of size() appends. Anything
        // outside 0..size() makes ArrayList throw IndexOutOfBoundsException.
        _gradientColorList.add( index, vGradientColor );
    }

    /**
     * Method enumerateGradientColor
     * @return Enumeration
     */
    public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.GradientColor> enumerateGradientColor(
            )
    {
        // The enumeration reads the live list. Changing the list while the enumeration is in use
        // leaves the enumeration's behaviour undefined.
        return java.util.Collections.enumeration( _gradientColorList );
    }

    /**
     * Returns the value of field 'focusSize'.
     * 
     * @return the value of field 'FocusSize'.
     */
    public java.math.BigDecimal getFocusSize(
            )
    {
        return this._focusSize;
    }

    /**
     * Method getGradientColor
     * @param index
     * @throws IndexOutOfBoundsException
     * @return GradientColor
     */
    public com.obvezo.cognos.schemas.report.GradientColor getGradientColor(
            int index)
            throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index >= this._gradientColorList.size()) {
            // For an empty list the message reads "[0..-1]", because size() - 1 is -1.
            throw new IndexOutOfBoundsException("getGradientColor: Index value '" + index + "' not in range [0.." + (this._gradientColorList.size() - 1) + "]");
        }

        return _gradientColorList.get(index);
    }

    /**
     * Method getGradientColor
     * @return GradientColor
     */
    public com.obvezo.cognos.schemas.report.GradientColor[] getGradientColor(
            )
    {
        com.obvezo.cognos.schemas.report.GradientColor[] array = new com.obvezo.cognos.schemas.report.GradientColor[0];
        // Passing a zero-length array makes toArray allocate a new array of the right size.
        // Writing to the returned array does not change the list.
        return this._gradientColorList.toArray(array);
    }

    /**
     * Method getGradientColorCount
     * @return int
     */
    public int getGradientColorCount(
            )
    {
        return this._gradientColorList.size();
    }

    /**
     * Method isValid
     * @return boolean
     */
    public boolean isValid(
    )
    {
        // Turns a Castor ValidationException into false. The reason for the failure is lost, so
        // call validate() directly to see it.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateGradientColor
     * @return Iterator
     */
    public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.GradientColor> iterateGradientColor(
            )
    {
        // The iterator reads the live list. Adding or removing through this object during
        // iteration makes the iterator throw ConcurrentModificationException.
        return _gradientColorList.iterator();
    }

    /**
     * Method marshal
     * @param out
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(
            java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * @param handler
     * @throws java.io.IOException
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(
            org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method removeAllGradientColor
     */
    public void removeAllGradientColor(
    )
    {
        _gradientColorList.clear();
    }

    /**
     * Method removeGradientColor
     * @param vGradientColor
     * @return boolean
     */
    public boolean removeGradientColor(
            com.obvezo.cognos.schemas.report.GradientColor vGradientColor)
    {
        // Removes only the first element equal to the argument. It returns false if there is none.
        return _gradientColorList.remove(vGradientColor);
    }

    /**
     * Method removeGradientColorAt
     * @param index
     * @return GradientColor
     */
    public com.obvezo.cognos.schemas.report.GradientColor removeGradientColorAt(
            int index)
    {
        // Unlike the index get and set methods, this one has no explicit bounds check, so an
        // out-of-range index gets ArrayList's own exception message.
        return _gradientColorList.remove(index);
    }

    /**
     * Sets the value of field 'focusSize'.
     * 
     * @param focusSize the value of field 'focusSize'.
     */
    public void setFocusSize(
            java.math.BigDecimal focusSize)
    {
        this._focusSize = focusSize;
    }

    /**
     * Method setGradientColor
     * @param index
     * @param vGradientColor
     * @throws IndexOutOfBoundsException
     */
    public void setGradientColor(
            int index, com.obvezo.cognos.schemas.report.GradientColor vGradientColor)
            throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index >= this._gradientColorList.size()) {
            // Same range check as getGradientColor. Set can only replace an existing slot and
            // never grow the list; use addGradientColor to grow it.
            throw new IndexOutOfBoundsException("setGradientColor: Index value '" + index + "' not in range [0.." + (this._gradientColorList.size() - 1) + "]");
        }

        _gradientColorList.set(index, vGradientColor);
    }

    /**
     * Method setGradientColor
     * @param vGradientColorArray
     */
    public void setGradientColor(
            com.obvezo.cognos.schemas.report.GradientColor[] vGradientColorArray)
    {
        //-- copy array
        _gradientColorList.clear();
        // The list is cleared first, so afterwards it holds exactly the array's elements in the
        // same order. A null array throws NullPointerException after the clear, leaving the list
        // empty.
        for (int i = 0; i < vGradientColorArray.length; i++) {
			_gradientColorList.add(vGradientColorArray[i]);
		}
    }

    /**
     * Method unmarshal
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException if the
     * object is an invalid instance according to the schema
     * @return RadialRectangleGradient
     */
    public static com.obvezo.cognos.schemas.report.RadialRectangleGradient unmarshal(
            java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast relies on Castor building a RadialRectangleGradient for this class argument.
        return (com.obvezo.cognos.schemas.report.RadialRectangleGradient) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.RadialRectangleGradient.class, reader);
    }

    /**
     * Method validate
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Each call makes a new Validator and checks this object against its Castor descriptor.
        // Invalid content surfaces as ValidationException.
        validator.validate(this);
    }

}
