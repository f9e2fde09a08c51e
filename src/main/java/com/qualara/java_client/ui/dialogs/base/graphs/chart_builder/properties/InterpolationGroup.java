/*
 * Holds the line-interpolation settings of one chart element: type, location, and whether to
 * interpolate through missing values, which default to straight, left and false. Each setter
 * stores its value and calls setModified(true) on the owning ElProps, even when the value is
 * unchanged.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties;

public class InterpolationGroup implements IPropEnum {
    private InterpolationType mInterpolationType;
    private InterpolationLocation mInterpolationLocation;
    private boolean mInterpolateThroughMissing;
    private Props.ElProps mElProps;

    /**
     * The owner must not be null, because every setter dereferences it.
     */
    public InterpolationGroup(Props.ElProps elProps) {
        mElProps = elProps;

        mInterpolationType = InterpolationType.it_Straight;
        mInterpolationLocation = InterpolationLocation.il_Left;
        mInterpolateThroughMissing = false;
    }

    // interpolate through missing
    public boolean getInterpolateThroughMissing() {
        return mInterpolateThroughMissing;
    }

    /**
     * Like the other setters, this marks the owner modified even when the same value is set again.
     */
    public void setInterpolateThroughMissing(boolean v) {
        mInterpolateThroughMissing = v;
        mElProps.setModified(true);
    }

    // interpolation location
    public InterpolationLocation getInterpolationLocation() {
        return mInterpolationLocation;
    }

    public void setInterpolationLocation(InterpolationLocation v) {
        mInterpolationLocation = v;
        mElProps.setModified(true);
    }

    // interpolation type
    public InterpolationType getInterpolationType() {
        return mInterpolationType;
    }

    public void setInterpolationType(InterpolationType v) {
        mInterpolationType = v;
        mElProps.setModified(true);
    }
}
