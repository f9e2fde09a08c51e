/*
 * Maps the meta-analysis type held in a MainPageInfo to a help topic id string for one of the
 * procedure's dialogs. Each static method reads only info.mType, tests it against the enum
 * constants in turn and returns the id for the first match, or an empty string when no branch
 * matches. Nothing is stored, so the methods can be called in any order. Raw types use ids such as
 * "idh_meta_binary_plot", and effect-size types put "es_" after "idh_meta_", as in
 * "idh_meta_es_binary_plot".
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis;

import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;

/**
 * A null info throws NullPointerException as soon as mType is read. A null mType matches no
 * branch, so every method returns the empty string for it.
 */
public class MetaHelpIDHelper
{
    /**
     * All five types have a branch here, and Regression gives "idh_meta_regression".
     */
    public static String getMainDialogHelp(MainPageInfo info)
    {
        String strId = "";

        // Enum values are singletons, so == compares them directly. The if-else chain stops at the
        // first matching type.
        if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw)
        {
            strId = "idh_meta_continuous";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize)
        {
            strId = "idh_meta_es_continuous";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryRaw)
        {
            strId = "idh_meta_binary";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryEffectSize)
        {
            strId = "idh_meta_es_binary";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.Regression)
        {
            strId = "idh_meta_regression";
        }

        // The result is never null: it is either a literal from a branch or the initial empty
        // string.
        return strId;
    }

    /**
     * The id takes the same type prefix as the main id plus "_criteria". For example, BinaryRaw
     * gives "idh_meta_binary_criteria".
     */
    public static String getCriteriaDialogHelp(MainPageInfo info)
    {
        String strId = "";

        if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw)
        {
            strId = "idh_meta_continuous_criteria";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize)
        {
            strId = "idh_meta_es_continuous_criteria";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryRaw)
        {
            strId = "idh_meta_binary_criteria";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryEffectSize)
        {
            strId = "idh_meta_es_binary_criteria";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.Regression)
        {
            strId = "idh_meta_regression_criteria";
        }

        return strId;
    }

    /**
     * Only four types are tested here. Regression falls through every branch, so the caller gets
     * an empty string for it.
     */
    public static String getAnalysisDialogHelp(MainPageInfo info)
    {
        String strId = "";

        if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw)
        {
            strId = "idh_meta_continuous_analysis";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize)
        {
            strId = "idh_meta_es_continuous_analysis";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryRaw)
        {
            strId = "idh_meta_binary_analysis";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryEffectSize)
        {
            strId = "idh_meta_es_binary_analysis";
        }

        return strId;
    }

    /**
     * All five types have a branch, and Regression gives "idh_meta_regression_inference".
     */
    public static String getInferenceDialogHelp(MainPageInfo info)
    {
        String strId = "";

        if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw)
        {
            strId = "idh_meta_continuous_inference";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize)
        {
            strId = "idh_meta_es_continuous_inference";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryRaw)
        {
            strId = "idh_meta_binary_inference";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryEffectSize)
        {
            strId = "idh_meta_es_continuous_inference";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.Regression)
        {
            strId = "idh_meta_regression_inference";
        }

        return strId;
    }

    /**
     * As with the analysis id, Regression is not tested, so it yields an empty string.
     */
    public static String getContrastDialogHelp(MainPageInfo info)
    {
        String strId = "";

        if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw)
        {
            strId = "idh_meta_continuous_contrast";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize)
        {
            strId = "idh_meta_es_continuous_contrast";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryRaw)
        {
            strId = "idh_meta_binary_contrast";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryEffectSize)
        {
            strId = "idh_meta_es_binary_contrast";
        }

        return strId;
    }

    /**
     * Regression yields an empty string here as well, because only the continuous and binary types
     * are tested.
     */
    public static String getBiasDialogHelp(MainPageInfo info)
    {
        String strId = "";

        if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw)
        {
            strId = "idh_meta_continuous_bias";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize)
        {
            strId = "idh_meta_es_continuous_bias";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryRaw)
        {
            strId = "idh_meta_binary_bias";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryEffectSize)
        {
            strId = "idh_meta_es_binary_bias";
        }

        return strId;
    }

    /**
     * Regression again falls through to the empty string. The four tested types each get a
     * "_trimfill" id.
     */
    public static String getTrimAndFillDialogHelp(MainPageInfo info)
    {
        String strId = "";

        if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw)
        {
            strId = "idh_meta_continuous_trimfill";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize)
        {
            strId = "idh_meta_es_continuous_trimfill";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryRaw)
        {
            strId = "idh_meta_binary_trimfill";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryEffectSize)
        {
            strId = "idh_meta_es_binary_trimfill";
        }

        return strId;
    }

    /**
     * All five types map here, and Regression gives "idh_meta_regression_print".
     */
    public static String getPrintDialogHelp(MainPageInfo info)
    {
        String strId = "";

        if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw)
        {
            strId = "idh_meta_continuous_print";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize)
        {
            strId = "idh_meta_es_continuous_print";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryRaw)
        {
            strId = "idh_meta_binary_print";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryEffectSize)
        {
            strId = "idh_meta_es_binary_print";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.Regression)
        {
            strId = "idh_meta_regression_print";
        }

        return strId;
    }

    /**
     * All five types map here, and Regression gives "idh_meta_regression_save".
     */
    public static String getSaveDialogHelp(MainPageInfo info)
    {
        String strId = "";

        if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw)
        {
            strId = "idh_meta_continuous_save";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize)
        {
            strId = "idh_meta_es_continuous_save";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryRaw)
        {
            strId = "idh_meta_binary_save";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryEffectSize)
        {
            strId = "idh_meta_es_binary_save";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.Regression)
        {
            strId = "idh_meta_regression_save";
        }

        return strId;
    }

    /**
     * All five types map here, and Regression gives "idh_meta_regression_plot".
     */
    public static String getPlotDialogHelp(MainPageInfo info)
    {
        String strId = "";

        if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw)
        {
            strId = "idh_meta_continuous_plot";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize)
        {
            strId = "idh_meta_es_continuous_plot";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryRaw)
        {
            strId = "idh_meta_binary_plot";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.BinaryEffectSize)
        {
            strId = "idh_meta_es_binary_plot";
        }
        else if (info.mType == MainPageInfo.MetaAnalysisType.Regression)
        {
            strId = "idh_meta_regression_plot";
        }

        return strId;
    }
}
