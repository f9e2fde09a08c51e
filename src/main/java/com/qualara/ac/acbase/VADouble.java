package com.qualara.ac.acbase;

import com.qualara.math.MissingValue;

import java.util.Arrays;

/**
 * A model class for a double array.
 * 
 */
public class VADouble implements Assignable< VADouble >, Cloneable {
    
    public String copyright() { return "Copyright Example Ltd. 2011"; }
    //========================================================
    /** array */
    private double[] array = ACUtils.ZERO_DOUBLE_ARRAY;
    //========================================================
    /**
     * Default Constructor
     */
    public VADouble() {
    }

    /**
     * Constructor
     * 
     * @param n array size
     */
    public VADouble( int n ) {
        // The single-argument constructor fills every slot with NaN, which isMissing treats as
        // missing. Note that resize(n) pads with 0.0 instead.
        this( Double.NaN, n );
    }

    /**
     * Constructor
     * 
     * @param iniVal value to set to the array
     * @param n array size
     */
    public VADouble( double iniVal, int n ) {
        array = ArrayUtils.newArray( iniVal, n );
    }

    /**
     * Constructor
     * 
     * @param data values to copy, may be null
     */
    public VADouble( double[] data ) {
        // The input is copied, so later changes to data do not affect this object. A null input
        // gives an empty array.
        array = ( data != null ? data.clone() : ACUtils.ZERO_DOUBLE_ARRAY );
    }

    /**
     * Resize the array
     * 
     * @param n new length
     */
    public void resize( int n ) {
        resize( n, 0.0 );
    }

    /**
     * Resize the array
     * 
     * @param n new length
     * @param value the value to fill the new array
     */
    public void resize( int n, double value ) {
        if ( n != array.length ) {
            // A length of zero or less reuses the shared empty array. Otherwise every new slot
            // starts at value before the old contents are copied over it.
            double[] arr = ( n <= 0 ? ACUtils.ZERO_DOUBLE_ARRAY : ArrayUtils.newArray( value, n ) );

            // Copy contents
            if ( array.length > 0 && n > 0 ) {
                // Existing elements keep their positions. Growing from 2 to 4 with value 7.0 gives
                // [a, b, 7.0, 7.0].
                System.arraycopy( array, 0, arr, 0, Math.min( n, array.length ) );
            }

            // Assign new 
            array = arr;
        }
    }

    @Override
    public VADouble assign( VADouble rhs ) {
        if ( this != rhs ) {
            assign( rhs.array );
        }
        return this;
    }

    /**
     * Assign a double array
     * 
     * @param arr double array
     */
    public void assign( double[] arr ) {
        if ( arr != null ) {
            if ( array.length != arr.length ) {
                // A length mismatch needs a fresh copy, so the caller's array is never shared.
                array = arr.clone();
            }
            else {
                // With equal lengths the values are copied into the existing array, so references
                // from get() stay current.
                System.arraycopy( arr, 0, array, 0, arr.length );
            }
        }
        else {
            array = ACUtils.ZERO_DOUBLE_ARRAY;
        }
    }

    /**
     * Assign a value to this array with specified size.
     * 
     * @param n  array size
     * @param value value to set
     */
    public void assign( int n, double value ) {
        // A new array is created only when the length changes. Otherwise the current array is
        // reused and refilled.
        if ( array.length != n ) {
            array = ArrayUtils.newArray( value, n );
        }
        else {
            fill( value );
        }
    }    

    /**
     * Get the array reference
     * 
     * @return array, never null
     */
    public double[] toArray() {
        return array;
    }

    /**
     * Get the array reference
     * 
     * @return array, never null
     */
    public double[] get() {
        return array;
    }

    /**
     * Clear the structure back to empty array.
     */
    public void clear() {
        array = ACUtils.ZERO_DOUBLE_ARRAY;
    }

    /**
     * Get an element at the specified index.
     * 
     * @param index array index.
     * @return double element
     */
    public double get( int index ) {
        return array[ index ];
    }

    /**
     * Get an element at the last index.
     * 
     * @return double element or NaN(Double) if not available.
     */
    public double back() {
        // An empty array yields NaN, which is the same value as missing, so callers cannot tell
        // empty apart from a missing last element.
        return ( array.length > 0 ? array[ array.length - 1 ] : Double.NaN );
    }

    /**
     * Get an element at the first index.
     * 
     * @return double element or NaN(Double) if not available.
     */
    public double front() {
        return ( array.length > 0 ? array[ 0 ] : Double.NaN );
    }    
    
    /**
     * Set an element at the specified index.
     * 
     * @param index array index
     * @param val value to set
     */
    public void set( int index, double val ) {
        array[ index ] = val;
    }

    /**
     * Evaluates whether the element is missing
     * 
     * @param index array index
     * @return true if this is missing, false otherwise.
     */
    public boolean isMissing( int index ) {
        return MissingValue.isMissing( array[ index ] );
    }

    /**
     * Set this element as MissingValue (NaN(Double)).
     * 
     * @param index array index
     */
    public void setMissing( int index ) {
        array[ index ] = Double.NaN;
    }

    /**
     * Fill the array with a value.
     * 
     * @param val value to fill
     */
    public void fill( double val ) {
        Arrays.fill( array, val );
    }

    /**
     * Attach to an existing array. It won't copy the contents.
     * 
     * @param arr double array
     */
    public void attach( double[] arr ) {
        // This shares the caller's array without copying it. A null argument leaves the array
        // null.
        array = arr;
    }

    /**
     * Detach from a double array.
     * 
     * @return Attached double array. 
     */
    public double[] detach() {
        double[] arr = array;
        array = ACUtils.ZERO_DOUBLE_ARRAY;
        return arr;
    }

    /**
     * @return VAD's size
     */
    public int size() {
        return array.length;
    }

    /**
     * @return Sum of all array elements
     */
    public double sum() {
        return ArrayUtils.sum( array );
    }

    @Override
    public VADouble clone() {
        VADouble result = null;
        try {
            result = (VADouble) super.clone();
            if ( array != null ) {
                // The clone owns a separate copy of the array.
                result.array = array.clone();
            }
        }
        catch ( CloneNotSupportedException exp ) {
            result = null;
        }

        return result;
    }

    /**
     * Shift an array cyclically.
     * 
     * @param shiftCount the number of elements to shift
     * shiftCount > 0 shifts left
     * shiftCount < 0 shifts right 
     */
    public void cshift( int shiftCount ) {
        int len = array.length;

        // Nothing to shift in an empty array
        if ( len == 0 ) {
            return;
        }

        // Process any shift less than 0
        if ( shiftCount < 0 ) {
            // A negative shift becomes an equivalent positive one. With len 4 and shift -5, adding
            // (5/4+1)*4=8 gives 3, which is one step right.
            shiftCount += ( ( Math.abs( shiftCount ) / len + 1 ) * len );
        }
        // Reducing by len limits the shift to 0..len-1. For example, 6 on length 4 becomes 2.
        shiftCount %= len;

        // Don't proceed if no shift
        if ( shiftCount > 0 ) {
            double[] newArr = new double[len];

            int ind = 0;
            // Elements from shiftCount onward move to the front. For [a,b,c,d] and shift 1 the
            // result is [b,c,d,a].
            for ( int i = shiftCount; i < len; i++ ) {
                newArr[ ind++ ] = array[ i ]; 
            }
            for ( int i = 0 ; i < shiftCount; i++ ) {
                newArr[ ind++ ] = array[ i ];
            }

            // The result is a new array, so references taken earlier from get() keep the old
            // order.
            array = newArr;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append( "VADouble [array=" );
        sb.append( Arrays.toString( array ) );

        sb.append( "]" );
        return sb.toString();
    }
}
