package com.qualara.output.format;

/**
 * Index Generator
 * Need make the string index comparable, but integer string is difficult to compare, for example "2" is bigger than "13",
 * thus need change the integer to a fixed width string that can be compared
 */
public class IndexGenerator {

    /**
     * The position of each character in this string is its digit value in base INDEX_UNIT.
     * Reordering or adding characters changes every index already produced, and encoding and
     * decoding both depend on this table.
     */
    private static String INDEX_CHARACTERS = "0123456789" +
                                             "abcdefghijklmnopqrstuvwxyz" +
                                             "ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
                                             " %&()+,-./:;<=>?@[]^_`|~";

    private static int INDEX_UNIT = INDEX_CHARACTERS.length();

    /**
     * get a index width for a max integer value, so that all the index strings up to this value
     * have the same length and can compare easily
     */
    public static int getIndexWidth(int maxValue) {
        // The do/while makes the width at least 1 even for 0. The width is the number of
        // base-INDEX_UNIT digits in maxValue.
        int width = 0;
        do {
            maxValue = maxValue / INDEX_UNIT;
            width++;
        } while(maxValue != 0);
        return width;
    }

    /**
     * Get index string of the value, padded with '0' to the given width
     */
    public static String getIndexString(int value, int width) {
        char[] buf=new char[width];
        for(int i = 0; i < buf.length; i++) {
            buf[i] = '0';
        }
        // Digits are written from the right, least significant first, and the rest stays '0'. A
        // value needing more digits than width would index below zero and throw. Negative values
        // give a negative remainder and also throw.
        int charPos = width ;
        int remainder = 0;
        do {
            charPos--;
            remainder = value % INDEX_UNIT;
            buf[charPos] = INDEX_CHARACTERS.charAt(remainder);
            value = value / INDEX_UNIT;
        } while(value != 0);
        return new String(buf);
    }

    /**
     * Get index string of this cell, composite by the x and y index
     */
    public static String getCellIndexString(int column, int row, int columnWith, int rowWith) {
        // Column and row are each padded to the width of their own maximum. Comparing two cell
        // strings therefore orders by column first and then by row, as long as both use the same
        // maxima.
        String columnStr = getIndexString(column, getIndexWidth(columnWith));
        String rowStr = getIndexString(row, getIndexWidth(rowWith));
        return columnStr + rowStr;
    }

    /**
     * compare two string index, if first > second return positive value, if first < second return negative value
     */
    public static int compareIndex(String firstIndex, String secondIndex) {
        // The difference of the two decoded values is cast to int, so it can overflow when indexes
        // are far apart. Only its sign is meant to be used.
        return (int) (getIntValueFromIndex(firstIndex) - getIntValueFromIndex(secondIndex));
    }

    public static double getIntValueFromIndex(String index) {
        double intValue = 0;
        int width = index.length();
        for(int i = 0; i < width; i++) {
            char ch =  index.charAt(i);
            // Each character is weighted by INDEX_UNIT raised to its position from the right, so a
            // string from getIndexString decodes back to its value.
            intValue = intValue + getCharInt(ch) * Math.pow(INDEX_UNIT, width - i - 1.0);
        }
        return intValue;
    }

    private static int getCharInt(char ch) {
        for(int i = 0; i < INDEX_UNIT; i++) {
            if(INDEX_CHARACTERS.charAt(i) == ch) {
                return i;
            }
        }
        // A character outside the table counts as 0 and does not cause an error.
        return 0;
    }
}
