/*
 * PlotHelper holds MinMaxInfo, a plain value holder for a numeric range: lower and upper bounds, a
 * flag saying whether each bound is inclusive, an optional default value, and a positivity flag
 * that starts true.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_paired;

public class PlotHelper
{
    public static class MinMaxInfo
    {
        public double mMinValue;
        public boolean mMinInclusive = false;
        public double mMaxValue;
        public boolean mMaxInclusive = false;
        public Double mDefaultValue;
        public boolean mIsPositive = true;

        /**
         * Both bounds are exclusive and there is no default value.
         */
        public MinMaxInfo(double minVal, double maxVal)
        {
            this(minVal, false, maxVal, false, null);
        }

        public MinMaxInfo(double minVal, boolean minInclu, double maxVal, boolean maxInclu)
        {
            this(minVal, minInclu, maxVal, maxInclu, null);
        }

        /**
         * The full constructor, which the two shorter constructors delegate to. mIsPositive is
         * left at true here and changes only through setIsPositive or direct field access.
         */
        public MinMaxInfo(double minVal, boolean minInclu, double maxVal, boolean maxInclu, Double defaultValue)
        {
            this.mMinValue = minVal;
            this.mMinInclusive = minInclu;
            this.mMaxValue = maxVal;
            this.mMaxInclusive = maxInclu;
            this.mDefaultValue = defaultValue;
        }

        public void setIsPositive(boolean isPositive)
        {
            this.mIsPositive = isPositive;
        }
    }
}
