/*
 * Collects the enum types used by chart property settings, so implementing classes such as
 * ElementStat and InterpolationGroup can name them unqualified. Several enums provide fromInt,
 * which turns an integer code into a constant and sends any unrecognised code to a fallback
 * constant. The remaining enums have no conversion. TitleFlag instead gives each constant a single
 * bit, so that several flags can be combined into one mask.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties;

public interface IPropEnum {
    // Polar coordinate clock order
    public enum PolarClockOrder {
        pco_Clockwise,
        pco_CounterClockwise;

        /**
         * Only 1 gives counter-clockwise; 0, 2 or -1 all give pco_Clockwise.
         */
        static public PolarClockOrder fromInt(int v) {
            switch (v) {
                case 1:
                    return pco_CounterClockwise;
                default:
                    return pco_Clockwise;
            }
        }
    }

    // Category sort values
    public enum CatSortOrder {
        cso_Ascending,
        cso_Descending;

        // 1 is descending, anything else ascending
        static public CatSortOrder fromInt(int v) {
            switch (v) {
                case 1:
                    return cso_Descending;
                default:
                    return cso_Ascending;
            }
        }
    }

    // Category sort types
    public enum CatSortType {
        cst_Custom,
        cst_Label,
        cst_Value;

        /**
         * The fallback here is the last constant, not the first: 0 gives cst_Custom, 1 gives
         * cst_Label, and 2, -1 or 7 all give cst_Value.
         */
        static public CatSortType fromInt(int v) {
            switch (v) {
                case 0:
                    return cst_Custom;
                case 1:
                    return cst_Label;
                default:
                    return cst_Value;
            }
        }
    }

    public enum AxisLocation {
        al_Default,
        al_Opposite,
        al_Both
    }

    // Scale types
    public enum ScaleType {
        st_Linear,
        st_Log,
        st_SafeLog,
        st_Power;

        /**
         * Codes 1 to 3 match the constants' declaration order; 0 and any out-of-range code such as
         * 4 give st_Linear.
         */
        static public ScaleType fromInt(int v) {
            switch (v){
                case 1:
                    return st_Log;
                case 2:
                    return st_SafeLog;
                case 3:
                    return st_Power;
                default:
                    return st_Linear;
            }
        }
    }

    // Percentage base
    public enum PercentageBaseType {
        pbt_GrandTotal,
        pbt_XAxisTotal,
        pbt_YAxisTotal,
        pbt_ZAxisTotal,
        pbt_LegendTotal1,
        pbt_LegendTotal2,
        pbt_PanelTotal;

        /**
         * Codes 0 through 6 line up with the constants' declaration order, so fromInt(4) is
         * pbt_LegendTotal1. Any other code, such as 9 or -1, gives pbt_GrandTotal.
         */
        static public PercentageBaseType fromInt(int v) {
            switch (v){
                case 1:
                    return pbt_XAxisTotal;
                case 2:
                    return pbt_YAxisTotal;
                case 3:
                    return pbt_ZAxisTotal;
                case 4:
                    return pbt_LegendTotal1;
                case 5:
                    return pbt_LegendTotal2;
                case 6:
                    return pbt_PanelTotal;
                default:
                    return pbt_GrandTotal;
            }
        }
    }

    // Error interval type
    public enum ErrorIntervalType {
        eit_Confidence,
        eit_MultStdDev,
        eit_MultStdError
    }

    // Axis roles
    public enum AxisRole {
        ar_x,
        ar_y,
        ar_z,
        ar_theta,
        ar_y2
    }

    // Interval style
    public enum IntervalStyle {
        is_None,
        is_Square,
        is_IBeam,
        is_Line
    }

    // Plot shape
    public enum PlotShape {
        ps_Asymmetric,
        ps_Symmetric,
        ps_Flat
    }

    // Symbol types
    public enum SymbolType {
        /**
         * Unlike ScaleType, this enum has no fromInt, although both use the st_ prefix.
         */
        st_Arrow,
        st_Bowtie,
        st_Circle,
        st_Cross,
        st_Female,
        st_Flower,
        st_IBeam,
        st_Line,
        st_Male,
        st_Plus,
        st_Polygon,
        st_Square,
        st_Star
    }

    /**
     * Each flag after tf_None is a distinct bit, so tf_Title1 combined with tf_Subtitle gives
     * 0x05, while tf_None is 0 and adds nothing to a mask.
     */
    public enum TitleFlag {
        tf_None(0x00),
        tf_Title1(0x01),
        tf_Title2(0x02),
        tf_Subtitle(0x04),
        tf_Footnote1(0x08),
        tf_Footnote2(0x10);

        private int mValue;

        private TitleFlag(int v) {
            mValue = v;
        }

        /**
         * Returns the bit value given in the constant's declaration, not its ordinal; for example,
         * tf_Footnote2 is 0x10, not 5.
         */
        public int getValue() {
            return mValue;
        }
    }

    public enum InterpolationType {
        it_Straight,
        it_Step,
        it_Jump,
        it_Spline
    }

    public enum InterpolationLocation {
        il_Left,
        il_Right,
        il_Center
    }

    // Panel types
    public enum ElementPanelType {
        ept_Element,
        ept_Axis,
        ept_Legend,
        ept_TitleFootnote
    }
}
