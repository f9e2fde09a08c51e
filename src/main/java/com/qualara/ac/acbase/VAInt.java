package com.qualara.ac.acbase;

import java.util.Arrays;

/**
 * A model class for an integer array.
 * 
 */
public class VAInt implements Assignable< VAInt >, Cloneable {
    
    public String copyright() { return "Copyright Example Ltd. 2011"; }
    //========================================================
    /** array */
    private int[] array = ACUtils.ZERO_INT_ARRAY;
    //========================================================
    /**
     * Default Constructor
     */
    public VAInt() {
    }

    /**
     * Constructor
     * 
     * @param n array size
     */
    public VAInt( int n ) {
        // The single-argument constructor fills every slot with 0.
        this( 0, n );
    }

    /**
     * Constructor
     * 
     * @param iniVal value to set to the array
     * @param n array size
     */
    public VAInt( int iniVal, int n ) {
        array = ArrayUtils.newArray( iniVal, n );
    }

    /**
     * Resize the array
     * 
     * @param n new length
     */
    public void resize( int n ) {
        resize( n, 0 );
    }

    /**
     * Resize the array
     * 
     * @param n new length
     * @param value the value to fill the new array
     */
    public void resize( int n, int value ) {
        if ( n != array.length ) {
            // A length of zero or less reuses the shared empty array and drops all contents.
            int[] arr = ( n <= 0 ? ACUtils.ZERO_INT_ARRAY : ArrayUtils.newArray( value, n ) );

            // Copy contents
            if ( array.length > 0 && n > 0 ) {
                // Existing elements keep their positions. Growing pads the tail with value, and
                // shrinking truncates.
                System.arraycopy( array, 0, arr, 0, Math.min( n, array.length ) );
            }

            // Assign new
            array = arr;
        }
    }

    @Override
    public VAInt assign( VAInt rhs ) {
        if ( this != rhs ) {
            assign( rhs.array );
        }
        return this;
    }

    /**
     * Assign an integer array
     * 
     * @param arr int array
     */
    public void assign( int[] arr ) {
        if ( arr != null ) {
            if ( array.length != arr.length ) {
                // A length mismatch needs a fresh copy, so the caller's array is never shared. A
                // null argument resets to empty.
                array = arr.clone();
            }
            else {
                // With equal lengths the values are copied in place, so references from get()
                // still see the current data.
                System.arraycopy( arr, 0, array, 0, arr.length );
            }
        }
        else {
            array = ACUtils.ZERO_INT_ARRAY;
        }
    }

    /**
     * Get the array reference
     * 
     * @return array, never null
     */
    public int[] get() {
        return array;
    }

    /**
     * Get the array reference
     * 
     * @return array, never null
     */
    public int[] toArray() {
        return array;
    }

    /**
     * Clear the structure back to empty array.
     */
    public void clear() {
        array = ACUtils.ZERO_INT_ARRAY;
    }

    /**
     * Get an element at the specified index.
     * 
     * @param index array index.
     * @return int element
     */
    public int get( int index ) {
        return array[ index ];
    }

    /**
     * Get an element at the last index.
     * 
     * @return int element or zero if not available.
     */
    public int back() {
        // An empty array yields 0, which is indistinguishable from a stored 0.
        return ( array.length > 0 ? array[ array.length - 1 ] : 0 );
    } 
    
    /**
     * Get an element at the first index.
     * 
     * @return int element or zero if not available.
     */
    public int front() {
        return ( array.length > 0 ? array[ 0 ] : 0 );
    }        

    /**
     * Set an element at the specified index.
     * 
     * @param index array index
     * @param val value to set
     */
    public void set( int index, int val ) {
        array[ index ] = val;
    }

    /**
     * Attach to an existing array. It won't copy the contents.
     * 
     * @param arr int array
     */
    public void attach( int[] arr ) {
        // This shares the caller's array without copying it. A null argument leaves the array
        // null.
        array = arr;
    }

    /**
     * Detach from an int array.
     * 
     * @return Attached int array.
     */
    public int[] detach() {
        int[] arr = array;
        array = ACUtils.ZERO_INT_ARRAY;
        return arr;
    }

    /**
     * @return VA's size
     */
    public int size() {
        return array.length;
    }

    /**
     * @return The maximum value.
     */
    public int max() {
        // The result for an empty array depends on ArrayUtils.max.
        return ArrayUtils.max( array );
    }

    @Override
    public VAInt clone() {
        VAInt result = null;
        try {
            result = (VAInt) super.clone();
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

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append( "VAInt [array=" );
        sb.append( Arrays.toString( array ) );

        sb.append( "]" );
        return sb.toString();
    }
}
