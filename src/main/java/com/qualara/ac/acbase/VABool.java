package com.qualara.ac.acbase;

import java.util.Arrays;

/**
 * A model class for a bool array.
 * 
 */
public class VABool implements Assignable< VABool >, Cloneable {
    
    public String copyright() { return "Copyright Example Ltd. 2011"; }
    //========================================================
    /** array */
    private boolean[] array = ACUtils.ZERO_BOOLEAN_ARRAY;
    //========================================================
    /**
     * Default Constructor
     */
    public VABool() { }

    /**
     * Constructor
     * 
     * @param n array size
     */
    public VABool( int n ) {
        // The single-argument constructor fills every slot with false.
        this( false, n );
    }

    /**
     * Constructor
     * 
     * @param iniVal value to set to the array
     * @param n array size
     */
    public VABool( boolean iniVal, int n ) {
        array = ArrayUtils.newArray( iniVal, n );
    }

    /**
     * Resize the array
     * 
     * @param n new length
     */
    public void resize( int n ) {
        resize( n, false );
    }

    /**
     * Resize the array
     * 
     * @param n new length
     * @param value the value to fill the new array
     */
    public void resize( int n, boolean value ) {
        if ( n != array.length ) {
            // A length of zero or less reuses the shared empty array, so a negative n empties the
            // array instead of throwing.
            boolean[] arr = ( n <= 0 ? ACUtils.ZERO_BOOLEAN_ARRAY : new boolean[n] );
            Arrays.fill( arr, value );

            // Copy contents
            if ( array.length > 0 && n > 0 ) {
                // Existing elements keep their positions. Growing from 3 to 5 copies 3 values and
                // fills the last 2 with value, and shrinking from 5 to 3 drops the tail.
                System.arraycopy( array, 0, arr, 0, Math.min( n, array.length ) );
            }

            // Assign new 
            array = arr;
        }
    }

    @Override
    public VABool assign( VABool rhs ) {
        // Skipping self-assignment avoids copying the array onto itself.
        if ( this != rhs ) {
            assign( rhs.array );
        }
        return this;
    }

    /**
     * Assign a bool array
     * 
     * @param arr boolean array
     */
    public void assign( boolean[] arr ) {
        if ( arr != null ) {
            if ( array.length != arr.length ) {
                // A length mismatch needs a fresh copy, so the caller's array is never shared. A
                // null argument resets to the shared empty array.
                array = arr.clone();
            }
            else {
                // With equal lengths the existing array is overwritten in place, so references
                // already obtained from get() see the new values.
                System.arraycopy( arr, 0, array, 0, arr.length );
            }
        }
        else {
            array = ACUtils.ZERO_BOOLEAN_ARRAY;
        }
    }

    /**
     * Fill the array with a value.
     * 
     * @param value the value to set
     */
    public void fill( boolean value ) {
        Arrays.fill( array, value );
    }

    /**
     * Get the array reference
     * 
     * @return array, never null
     */
    public boolean[] get() {
        // This is the live array, not a copy, so writes through it change this object.
        return array;
    }

    /**
     * Get the array reference.
     * 
     * @return array, never null
     */
    public boolean[] toArray() {
        return array;
    }

    /**
     * Get an element at the specified index.
     * 
     * @param index array index.
     * @return boolean element
     */
    public boolean get( int index ) {
        return array[ index ];
    }

    /**
     * Set an element at the specified index.
     * 
     * @param index array index
     * @param val value to set
     */
    public void set( int index, boolean val ) {
        array[ index ] = val;
    }

    /**
     * Attach to an existing array. It won't copy the contents.
     * 
     * @param arr boolean array
     */
    public void attach( boolean[] arr ) {
        // This shares the caller's array, so later changes on either side are visible to both. A
        // null argument leaves the array null, and size() would then throw.
        array = arr;
    }

    /**
     * Detach from a boolean array
     * 
     * @return attached boolean array
     */
    public boolean[] detach() {
        boolean[] arr = array;
        // After detaching, this object holds the shared empty array, so it no longer writes into
        // the returned array.
        array = ACUtils.ZERO_BOOLEAN_ARRAY;
        return arr;
    }

    /**
     * @return VA's size
     */
    public int size() {
        return array.length;
    }

    @Override
    public VABool clone() {
        VABool result = null;
        try {
            result = (VABool) super.clone();
            if ( array != null ) {
                // The clone gets its own copy of the array, so changing the clone never changes
                // the original.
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

        sb.append( "VABool [array=" );
        sb.append( Arrays.toString( array ) );

        sb.append( "]" );
        return sb.toString();
    }
}
