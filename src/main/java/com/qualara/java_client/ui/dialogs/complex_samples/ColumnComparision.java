/*
 * Orders objects by their toString text, ignoring case, ascending or reversed as chosen at
 * construction.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import java.util.Comparator;

public class ColumnComparision implements Comparator {
    private boolean mIsAscending;
    
    public ColumnComparision(boolean isAscending) {
        mIsAscending = isAscending;
    }
    
    @Override
    public int compare(Object arg1, Object arg2) {
        int result = 0;
        String first = arg1.toString();
        String second = arg2.toString();
        // Ascending returns the raw compareToIgnoreCase result, so any int can come back: "ant"
        // against "cat" gives 'a' minus 'c', which is -2.
        if (mIsAscending) {
            result = first.compareToIgnoreCase(second);
        } else {
            // Descending order returns a fixed 3 or -3 instead of negating, and equal strings
            // yield 0.
            int nSignum = Integer.signum(first.compareToIgnoreCase(second));
            if (nSignum == -1) {
                result = 3;
            } else if (nSignum == 1) {
                result = -3;
            }
        }
        return result;
    }

}
