/*
 * Coordinate system kinds, each carrying an int code returned by value().
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

public enum Coords
{
    // @formatter:off
    coords_none(0),    
    coords_1D(1), 
    coords_2D(2), 
    coords_3D(3), 
    coords_Polar(4), 
    coords_DualY(5);
    // @formatter:on

    private int mValue;

    private Coords(int value)
    {
        mValue = value;
    }

    public int value()
    {
        return mValue;
    }

    public static Coords fromInt(int value)
    {
        switch (value)
        {
            case 1:
                return coords_1D;
            case 3:
                return coords_3D;
            case 4:
                return coords_Polar;
            case 5:
                return coords_DualY;
            // Any code not handled above, including 0 for coords_none, 2 and unknown values, maps
            // to coords_2D, so fromInt never returns coords_none.
            default:
                return coords_2D;
        }
    }
}
