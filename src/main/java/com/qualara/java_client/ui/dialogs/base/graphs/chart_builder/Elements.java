package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

/**
 * Enumeration defining element and icon types
 * 
 *
 */
public enum Elements {

    /**
     * No element or a default application-defined element or icon value
     * 
     */
    none(0),

    /**
     * Point element
     */
    point(1),

    /**
     * Interval element
     */
    interval(2),

    /**
     * Line element
     */
    line(3),

    /**
     * Area element
     */
    area(4),

    /**
     * Schematic element
     */
    schema(5),

    /**
     * HiLo element
     */
    hilo(6),

    /**
     * Difference-area element
     */
    diff_area(7),

    /**
     * Population-pyramid element
     */
    pyramid(8),

    /**
     * Scatterplot-matrix element
     */
    splom(9),

    /**
     * Polar-interval element
     */
    polar_interval(10);


    private int mValue;

    /**
     * Elements enumeration constructor
     * 
     * @param value enum value
     */
    Elements(int value) {

        this.mValue = value;
    }

    /**
     * value method returns enum integer value
     * 
     * @return int value associated with element type
     */
    public int value() {

        return mValue;
    }

    /**
     * fromInt method creates Elements object from integer value
     * 
     * @param value integer value 
     * @return Elements element corresponding to value; interval for 0 and unknown values
     */
    public static Elements fromInt(int value) {

        Elements result = Elements.interval;

        switch(value) {

            case 1:
                result = Elements.point;
                break;
                 
            case 2:
                result = Elements.interval;
                break;
                 
            case 3:
                result = Elements.line;
                break;
                 
            case 4:
                result = Elements.area;
                break;
                 
            case 5:
                result = Elements.schema;
                break;
             
            case 6:
                result = Elements.hilo;
                break;
             
            case 7:
                result = Elements.diff_area;
                break;
             
            case 8:
                result = Elements.pyramid;
                break;
                 
            case 9:
                result = Elements.splom;
                break;
                 
            case 10:
                result = Elements.polar_interval;
            break;
        }
        return result;
    }
}
