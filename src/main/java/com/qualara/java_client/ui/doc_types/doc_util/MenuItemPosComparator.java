/*
 * Orders menu preference names by the position before the first ';', so entries saved as "3" and
 * "3;file" both sort by 3. ASCENDING and DESCENDING share this logic and differ only in the sign
 * of sortOrder.
 */
package com.qualara.java_client.ui.doc_types.doc_util;

import java.util.Comparator;

public class MenuItemPosComparator implements Comparator<String>
{
    private final int sortOrder;

    public static final Comparator<String> ASCENDING = new MenuItemPosComparator(1);
    public static final Comparator<String> DESCENDING = new MenuItemPosComparator(-1);

    private MenuItemPosComparator(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    /**
     * Prefixes are compared as numbers when both parse as doubles, so "9" sorts before "10" in
     * ascending order where text order would put "10" first; if either fails to parse they are
     * compared as text. Equal numbers such as "2" and "2.0" compare as 0.
     */
    public int compare(String o1, String o2)
    {
        o1 = o1.trim();
        o2 = o2.trim();

        int indexOfSemiColon1 = o1.indexOf(';');
        int indexOfSemiColon2 = o2.indexOf(';');

        String sorterStr1 = indexOfSemiColon1 == -1 ? o1 : o1.substring(0, indexOfSemiColon1);
        String sorterStr2 = indexOfSemiColon2 == -1 ? o2 : o2.substring(0, indexOfSemiColon2);

        // With an empty prefix, as in ";x", the shorter prefix comes first in ascending order, so
        // an empty prefix precedes any non-empty one and two empty prefixes compare equal.
        if (sorterStr1.length() == 0 || sorterStr2.length() == 0)       //No position prefix: order by length
        {
            if (sorterStr1.length() < sorterStr2.length())
            {
                return -sortOrder;
            }
            else if (sorterStr1.length() > sorterStr2.length())
            {
                return sortOrder;
            }

            return 0;
        }

        try
        {
            double d1 = Double.parseDouble(sorterStr1);
            double d2 = Double.parseDouble(sorterStr2);

            if (d1<d2)
            {
                return -sortOrder;
            }

            if (d1>d2)
            {
                return sortOrder;
            }
        }
        catch (NumberFormatException nfe)
        {
            int return1 = sorterStr1.compareTo(sorterStr2);

            if (return1 < 0)
            {
                return -sortOrder;
            }
            
            if (return1 > 0)
            {
                return sortOrder;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0;
        }

        return 0;
    }
}
