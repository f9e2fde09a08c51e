/*
 * Holds the property groups of one chart, plus its coordinate setting and two flags, and answers
 * questions that span the whole list. isModified and hasDeletedItems scan the entries and stop at
 * the first match, and clearModFlags resets every entry's flag. getElementProp finds element
 * properties by their position among ElProps entries alone, so other Props kinds mixed into the
 * list do not shift the numbering.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;

import java.util.Vector;

public class ChartProps {
    private Vector<Props> mProperties;
    private Coords mCoords;
    private boolean mHasSSVs;
    private boolean mIsOverlayScatter;

    public ChartProps() {
        mProperties = new Vector<Props>();
        // Starts as coords_none until setCoords is called.
        mCoords = Coords.coords_none;
        mHasSSVs = false;
        mIsOverlayScatter = false;
    }

    //======================================
    // Accessor methods
    //======================================

    // modification status
    public boolean isModified() {
        // An empty list reports false, and the first modified entry ends the scan.
        for (Props p : mProperties) {
            if (p.isModified())
                return true;
        }
        return false;
    }

    // clear modification flags
    public void clearModFlags() {
        for (Props p : mProperties) {
            p.setModified(false);
        }
    }

    // coords
    public Coords getCoords() {
        return mCoords;
    }

    public void setCoords(Coords coords) {
        mCoords = coords;
    }

    // is chart based on ssv?
    public boolean getHasSSVs() {
        return mHasSSVs;
    }

    public void setHasSSVs(boolean hasSSVs) {
        mHasSSVs = hasSSVs;
    }

    // is overlay scatter plot?
    public boolean getIsOverlayScatter() {
        return mIsOverlayScatter;
    }

    public void setIsOverlayScatter(boolean isOverlayScatter) {
        mIsOverlayScatter = isOverlayScatter;
    }

    // Props interface
    public void addProp(Props p) {
        mProperties.add(p);
    }

    /**
     * nElement counts only ElProps entries: with the list [A, E0, B, E1], nElement 1 returns E1,
     * while a negative or too-large index falls through to null.
     */
    public Props.ElProps getElementProp(int nElement) {
        int n = 0;
        for (Props p : mProperties) {
            if (p instanceof Props.ElProps) {
                // The post-increment compares the current count before advancing it, so the first
                // ElProps matches index 0.
                if (n++ == nElement)
                    return (Props.ElProps)p;
            }
        }
        return null;
    }

    public boolean hasDeletedItems() {
        for (Props p : mProperties) {
            if (p.isDeleted())
                return true;
        }
        return false;
    }

    /**
     * Returns the live vector rather than a copy, so entries added through it are seen by the
     * scans above.
     */
    public Vector<Props> getProperties() {
        return mProperties;
    }
}
