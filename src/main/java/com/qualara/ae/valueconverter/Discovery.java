package com.qualara.ae.valueconverter;

@SuppressWarnings("UnusedDeclaration")
public interface Discovery {

    /**
     * One discovered format and how many values matched it.
     */
    public static interface Pattern {
        /**
         * Returns the pattern
         *
         * @return String
         */
        String getFormat();

        /**
         * Returns the count for the discovered pattern
         *
         * @return long
         */
        long getCount();
    }
}
