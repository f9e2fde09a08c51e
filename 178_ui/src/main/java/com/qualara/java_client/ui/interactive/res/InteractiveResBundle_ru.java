/*
 * Supplies Russian display strings for the interactive output views as a ListResourceBundle whose
 * keys are the IDS_ identifiers and whose values are, with one exception, strings written with
 * Unicode escapes. ResourceBundle lookup calls getContents to fetch the key/value table, which is
 * one static array shared by every instance; the public no-argument constructor is what lets
 * ResourceBundle.getBundle create the class by reflection. Two static helpers return class-level
 * constants, a classpath folder for images and the base bundle name, and neither needs an
 * instance. All data is fixed when the class initializes, and nothing in the class writes to it
 * afterwards.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * Russian resource bundle for the interactive output.
 *
 **/
public class InteractiveResBundle_ru extends ListResourceBundle
{

    /**
    * Returns the language specific images folder name
    * @return The language specific images folder name
    */
    public static String getImageFolder()
    {
        // Returns the constant path unchanged. The path is relative to the classpath root, uses
        // forward slashes and ends in a slash, so a caller can append an image file name directly
        // and pass the result to something such as ClassLoader.getResource. Because the method is
        // static, the result does not depend on which locale's bundle the caller holds. IMAGES_DIR
        // is a compile-time constant, so its position below this method has no effect on the value
        // returned.
        return IMAGES_DIR;
    }

    /**
     * InteractiveResBundle_ru constructor.
     */
    public InteractiveResBundle_ru()
    {
    }

    /**
     * Returns the base name of this resource bundle family.
     *
     * @return Base name of the resource bundle.
     */
    public static String getDefaultResourceBundleName()
    {
        // Returns the base name without any locale suffix. ResourceBundle.getBundle appends
        // suffixes such as _ru to a base name according to the requested locale, so passing this
        // value there lets the locale choose among the bundles of the family. This class's own
        // name already carries the _ru suffix.
        return CLASS_NAME;
    }

    /**
    * Returns a two dimensional list of resource strings.
    *
    * @return Two dimensional list of resource strings.
    */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle calls this on the first key lookup and caches the pairs in its own
        // map. This method returns the same static array on every call, not a copy. While the map
        // is being built, a key listed twice keeps its later value, and a null key or value makes
        // the load fail with a NullPointerException.
        return contents;
    }

    /**
     * Each row is a {key, value} pair. Only IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY maps to
     * a String[]. Its five entries are, in order, the same escaped strings as
     * IDS_STEM_RULES_CONFIDENCE, _SUPPORT, _LIFT, _ANT_SUPPORT and _DEPLOYABILITY, so changing one
     * of those labels leaves its copy in the array as it was. Read that key with getStringArray or
     * getObject, because getString casts to String and throws ClassCastException here. Values such
     * as IDS_STEM_RULE_PREFIX and IDS_TREES_PAGE_OF end in a space, so text appended after them
     * stays apart. IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG keeps a literal {0} until a
     * caller formats it, for instance with MessageFormat.
     */
    private static final Object[][] contents =
    {
        /* ------------------------------------------------------
        Display labels
        ------------------------------------------------------*/
        {"IDS_INTERACTIVE_OUTPUT_TITLE", "\u0418\u043D\u0442\u0435\u0440\u0430\u043A\u0442\u0438\u0432\u043D\u044B\u0439 \u0432\u044B\u0432\u043E\u0434"},
        {"IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - "},
        {"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0432 \u043E\u043A\u043D\u043E \u043F\u0440\u043E\u0441\u043C\u043E\u0442\u0440\u0430"},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[]{
            "\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u0435\u043B\u044C \u0434\u043E\u0432\u0435\u0440\u0438\u044F",
            "\u041F\u043E\u0434\u0434\u0435\u0440\u0436\u043A\u0430 \u043F\u0440\u0430\u0432\u0438\u043B",
            "\u0420\u043E\u0441\u0442",
            "\u041F\u043E\u0434\u0434\u0435\u0440\u0436\u043A\u0430 \u0443\u0441\u043B\u043E\u0432\u0438\u0439",
            "\u0412\u043E\u0437\u043C\u043E\u0436\u043D\u043E\u0441\u0442\u044C \u0432\u043D\u0435\u0434\u0440\u0435\u043D\u0438\u044F"
        }},
        {"IDS_STEM_RULES_MAP", "\u041A\u0430\u0440\u0442\u0430 \u043F\u0440\u0430\u0432\u0438\u043B"},
        {"IDS_STEM_RULES_MAP_SORT", "\u0421\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u043A\u0430:"},
        {"IDS_STEM_RULES_WORD_CLOUD", "\u041E\u0431\u043B\u0430\u043A\u043E \u0441\u043B\u043E\u0432 \u043F\u0440\u0430\u0432\u0438\u043B"},
        {"IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "\u041E\u0431\u043B\u0430\u043A\u043E \u0441\u043B\u043E\u0432 \u043F\u0440\u0430\u0432\u0438\u043B - \u0414\u043E\u0441\u0442\u043E\u0432\u0435\u0440\u043D\u043E\u0441\u0442\u044C"},
        {"IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "\u041E\u0431\u043B\u0430\u043A\u043E \u0441\u043B\u043E\u0432 \u043F\u0440\u0430\u0432\u0438\u043B - \u041F\u043E\u0434\u0434\u0435\u0440\u0436\u043A\u0430 \u043F\u0440\u0430\u0432\u0438\u043B\u0430"},
        {"IDS_STEM_RULES_WORD_CLOUD_LIFT", "\u041E\u0431\u043B\u0430\u043A\u043E \u0441\u043B\u043E\u0432 \u043F\u0440\u0430\u0432\u0438\u043B - \u041F\u043E\u0434\u044A\u0435\u043C"},
        {"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "\u041E\u0431\u043B\u0430\u043A\u043E \u0441\u043B\u043E\u0432 \u043F\u0440\u0430\u0432\u0438\u043B - \u041F\u043E\u0434\u0434\u0435\u0440\u0436\u043A\u0430 \u0443\u0441\u043B\u043E\u0432\u0438\u044F"},
        {"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "\u041E\u0431\u043B\u0430\u043A\u043E \u0441\u043B\u043E\u0432 \u043F\u0440\u0430\u0432\u0438\u043B - \u0412\u043D\u0435\u0434\u0440\u044F\u0435\u043C\u043E\u0441\u0442\u044C"},
        {"IDS_STEM_RULES_WORD_CLOUD_SORT", "\u0421\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u043A\u0430:"},
        {"IDS_STEM_RULES_CONFIDENCE", "\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u0435\u043B\u044C \u0434\u043E\u0432\u0435\u0440\u0438\u044F"},
        {"IDS_STEM_RULES_SUPPORT", "\u041F\u043E\u0434\u0434\u0435\u0440\u0436\u043A\u0430 \u043F\u0440\u0430\u0432\u0438\u043B"},
        {"IDS_STEM_RULES_LIFT", "\u0420\u043E\u0441\u0442"},
        {"IDS_STEM_RULES_ANT_SUPPORT", "\u041F\u043E\u0434\u0434\u0435\u0440\u0436\u043A\u0430 \u0443\u0441\u043B\u043E\u0432\u0438\u0439"},
        {"IDS_STEM_RULES_DEPLOYABILITY", "\u0412\u043E\u0437\u043C\u043E\u0436\u043D\u043E\u0441\u0442\u044C \u0432\u043D\u0435\u0434\u0440\u0435\u043D\u0438\u044F"},

        {"IDS_STEM_RULE_PREFIX", "\u041F\u0440\u0430\u0432\u0438\u043B\u043E "},

        /* -------------------------------------------------------------
        Model container object
        -------------------------------------------------------------*/
        //model overview tabs
        {"IDS_TCM_CHART", "\u0420\u0435\u0434\u0430\u043A\u0442\u043E\u0440 \u0434\u0438\u0430\u0433\u0440\u0430\u043C\u043C"},
        {"IDS_TCM_HISTOGRAM", "\u0413\u0438\u0441\u0442\u043E\u0433\u0440\u0430\u043C\u043C\u0430"},
        {"IDS_TCM_DOTPLOT", "\u0422\u043E\u0447\u043A\u0438"},
        {"IDS_TCM_MAP", "\u041A\u0430\u0440\u0442\u044B"},
        {"IDS_TCM_TABLE", "\u0422\u0430\u0431\u043B\u0438\u0446\u0430"},
        {"IDS_TCM_IMAGE", "\u0420\u0438\u0441\u0443\u043D\u043E\u043A"},
        //overall Model System tab
        {"IDS_TCM_OVERALL_MODEL_SYSTEM", "\u041E\u0431\u0449\u0430\u044F \u0441\u0438\u0441\u0442\u0435\u043C\u0430 \u043C\u043E\u0434\u0435\u043B\u0435\u0439"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "\u0412\u044B\u0434\u0435\u043B\u0438\u0442\u044C \u043E\u0442\u043D\u043E\u0448\u0435\u043D\u0438\u044F \u0434\u043B\u044F:"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "\u041C\u043E\u0434\u0435\u043B\u0438 \u0432\u0435\u0440\u0445\u043D\u0435\u0439 \u0447\u0430\u0441\u0442\u0438 \u0441\u043F\u0438\u0441\u043A\u0430"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "\u041E\u0442\u0434\u0435\u043B\u044C\u043D\u044B\u0439 \u0440\u044F\u0434"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "\u0412\u0441\u0435 \u0440\u044F\u0434\u044B"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "\u041F\u0440\u043E\u0441\u043C\u043E\u0442\u0440\u0435\u0442\u044C \u043C\u043E\u0434\u0435\u043B\u0438 \u0431\u0435\u0437 \u0432\u0445\u043E\u0434\u043D\u044B\u0445 \u0434\u0430\u043D\u043D\u044B\u0445"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "\u0418\u043C\u044F \u0440\u044F\u0434\u0430:"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "\u0421\u043A\u0440\u044B\u0442\u044C \u0441\u0432\u044F\u0437\u0438 \u0441 \u0432\u0435\u043B\u0438\u0447\u0438\u043D\u043E\u0439 \u0437\u043D\u0430\u0447\u0438\u043C\u043E\u0441\u0442\u0438 \u0431\u043E\u043B\u044C\u0448\u0435:"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "\u0421\u0442\u0430\u0442\u0438\u0441\u0442\u0438\u043A\u0430 \u0430\u043F\u043F\u0440\u043E\u043A\u0441\u0438\u043C\u0430\u0446\u0438\u0438 \u043C\u043E\u0434\u0435\u043B\u0438"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "\u0420\u044F\u0434 \u0441 \u0432\u044B\u0431\u0440\u043E\u0441\u0430\u043C\u0438"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "\u0421\u0442\u0430\u0442\u0438\u0441\u0442\u0438\u043A\u0430 \u0430\u043F\u043F\u0440\u043E\u043A\u0441\u0438\u043C\u0430\u0446\u0438\u0438 \u0434\u043B\u044F \u043C\u043E\u0434\u0435\u043B\u0435\u0439, \u0441\u0432\u044F\u0437\u0430\u043D\u043D\u044B\u0445 \u0441 "},
        {"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "\u0421\u0442\u0430\u0442\u0438\u0441\u0442\u0438\u043A\u0430 \u043F\u043E\u0434\u0433\u043E\u043D\u043A\u0438 \u043C\u043E\u0434\u0435\u043B\u0438 \u043D\u0435\u0434\u043E\u0441\u0442\u0443\u043F\u043D\u0430 \u0434\u043B\u044F \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0445 \u0440\u044F\u0434\u043E\u0432."},

        //overall model quality tab
        {"IDS_TCM_OVERALL_MODEL_QUALITY", "\u041A\u0430\u0447\u0435\u0441\u0442\u0432\u043E \u043C\u043E\u0434\u0435\u043B\u0438 \u0432 \u0446\u0435\u043B\u043E\u043C"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "\u041D\u0430\u0439\u0442\u0438 \u043C\u043E\u0434\u0435\u043B\u044C \u0434\u043B\u044F \u043D\u0430\u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F:"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "(\u0412\u0432\u0435\u0434\u0438\u0442\u0435, \u0447\u0442\u043E\u0431\u044B \u043D\u0430\u0439\u0442\u0438 \u043D\u0430\u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0435)"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "(\u0412\u0432\u0435\u0434\u0438\u0442\u0435, \u0447\u0442\u043E\u0431\u044B \u043D\u0430\u0439\u0442\u0438 \u0440\u044F\u0434)"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "\u0420\u044F\u0434\u044B {0} \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u044B"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "\u041A\u0421\u041A\u041E"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R-\u043A\u0432\u0430\u0434\u0440\u0430\u0442"},

        //outlier distribution tab
        {"IDS_TCM_OUTLIER_DISTRIBUTION", "\u0420\u0430\u0441\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u0438\u0435 \u0432\u044B\u0431\u0440\u043E\u0441\u043E\u0432"},

        // outlier root cause

        {"IDS_TCM_OUTLIER_ROOT_CAUSE", "\u0410\u043D\u0430\u043B\u0438\u0437 \u043E\u0441\u043D\u043E\u0432\u043D\u044B\u0445 \u043F\u0440\u0438\u0447\u0438\u043D \u0432\u044B\u0431\u0440\u043E\u0441\u043E\u0432"},
        {"IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "\u0422\u0430\u0431\u043B\u0438\u0446\u0430"},
        {"IDS_TCM_NO_OUTLIERS_WARNING", "\u041D\u0435\u0442 \u0432\u044B\u0431\u0440\u043E\u0441\u043E\u0432, \u0441\u0432\u044F\u0437\u0430\u043D\u043D\u044B\u0445 \u0441 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u043C\u0438 \u0440\u044F\u0434\u0430\u043C\u0438."},

        //impact diagram tab
        {"IDS_TCM_IMPACT_DIAGRAM", "\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u0430 \u0432\u043B\u0438\u044F\u043D\u0438\u044F"},
        {"IDS_TCM_IMPACT_DIAGRAM_CAUSES", "\u041F\u0440\u0438\u0447\u0438\u043D\u044B"},
        {"IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "\u042D\u0444\u0444\u0435\u043A\u0442\u044B"},
        {"IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST", "\u0418\u043D\u0442\u0435\u0440\u0435\u0441\u0443\u044E\u0449\u0438\u0435 \u0432\u0430\u0441 \u0440\u044F\u0434\u044B:"},
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW", "\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C:"},
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS", "\u042D\u0444\u0444\u0435\u043A\u0442\u044B \u0440\u044F\u0434\u0430"},
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES", "\u041F\u0440\u0438\u0447\u0438\u043D\u044B \u0440\u044F\u0434\u0430"},
        {"IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS", "\u0427\u0438\u0441\u043B\u043E \u0443\u0440\u043E\u0432\u043D\u0435\u0439 \u0434\u043B\u044F \u0432\u044B\u0432\u043E\u0434\u0430:"},
        {"IDS_TCM_CREATE_IMPACT_DIAGRAM", "\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u0434\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u0443 \u0432\u043B\u0438\u044F\u043D\u0438\u044F"},
        {"IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR", "\u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u0441\u043E\u0437\u0434\u0430\u0442\u044C \u0434\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u0443 \u0432\u043B\u0438\u044F\u043D\u0438\u044F"},

        //scenario analysis tab
        {"IDS_TCM_SCENARIO_ANALYSIS", "\u0410\u043D\u0430\u043B\u0438\u0437 \u0441\u0446\u0435\u043D\u0430\u0440\u0438\u0435\u0432"},
        {"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION", "\u041E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u0438\u0435 \u0441\u0446\u0435\u043D\u0430\u0440\u0438\u044F"},
        {"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES", "\u0421\u043F\u0440\u043E\u0433\u043D\u043E\u0437\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u044B\u0435 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F"},

        //sequence diagram tab
        {"IDS_TCM_SEQUENCE_DIAGRAM", "\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u0430 \u043F\u043E\u0441\u043B\u0435\u0434\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u043D\u043E\u0441\u0442\u0438"},

        //sequence tab
        {"IDS_TCM_SEQUENCE", "\u041F\u043E\u0440\u044F\u0434\u043A\u043E\u0432\u044B\u0439 \u043D\u043E\u043C\u0435\u0440"},

        //series plots
        {"IDS_TCM_SERIES_PLOTS", "\u0413\u0440\u0430\u0444\u0438\u043A\u0438 \u0432\u0440\u0435\u043C\u0435\u043D\u043D\u044B\u0445 \u0440\u044F\u0434\u043E\u0432"},
        {"IDS_OUTLIER_CLUSTERS", "\u041A\u043B\u0430\u0441\u0442\u0435\u0440\u044B \u0432\u044B\u0431\u0440\u043E\u0441\u043E\u0432"},
        {"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "\u0412\u0430\u0436\u043D\u043E\u0441\u0442\u044C \u043C\u0435\u0436\u043A\u043B\u0430\u0441\u0442\u0435\u0440\u043D\u043E\u0439 \u0445\u0430\u0440\u0430\u043A\u0442\u0435\u0440\u0438\u0441\u0442\u0438\u043A\u0438"},
        {"IDS_AT_NEAREST_REGULAR_CLUSTER", "\u0423 \u0431\u043B\u0438\u0436\u0430\u0439\u0448\u0435\u0433\u043E \u0440\u0435\u0433\u0443\u043B\u044F\u0440\u043D\u043E\u0433\u043E \u043A\u043B\u0430\u0441\u0442\u0435\u0440\u0430"},
        /* -------------------------------------------------------------
        Time Series Clustering model object
        -------------------------------------------------------------*/
        {"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "\u041E\u0442\u043E\u0431\u0440\u0430\u0437\u0438\u0442\u044C \u043F\u043E \u0431\u043B\u0438\u0437\u043E\u0441\u0442\u0438"},
        {"IDS_STP_CLUSTERS_MAP_BY_SIZE", "\u041E\u0442\u043E\u0431\u0440\u0430\u0437\u0438\u0442\u044C \u043F\u043E \u0440\u0430\u0437\u043C\u0435\u0440\u0443"},

        /* -------------------------------------------------------------
        Spatio-Temporal Prediction model object
        -------------------------------------------------------------*/
        {"IDS_STP_CORRELATIONS_HEAT_MAP", "\u0422\u0435\u043F\u043B\u043E\u0432\u0430\u044F \u043A\u0430\u0440\u0442\u0430 \u043A\u043E\u0440\u0440\u0435\u043B\u044F\u0446\u0438\u0439"},
        {"IDS_STP_CORRELATIONS_MAP", "\u041A\u0430\u0440\u0442\u0430 \u043A\u043E\u0440\u0440\u0435\u043B\u044F\u0446\u0438\u0439"},
        {"IDS_STP_CORRELATION", "\u041A\u043E\u0440\u0440\u0435\u043B\u044F\u0446\u0438\u044F"},
        {"IDS_STP_COVARIANCE", "\u041A\u043E\u0432\u0430\u0440\u0438\u0430\u0446\u0438\u044F"},
        {"IDS_STP_SPATIAL_CORRELATION_MATRIX", "\u041F\u0440\u043E\u0441\u0442\u0440\u0430\u043D\u0441\u0442\u0432\u0435\u043D\u043D\u0430\u044F \u043A\u043E\u0440\u0440\u0435\u043B\u044F\u0446\u0438\u043E\u043D\u043D\u0430\u044F \u043C\u0430\u0442\u0440\u0438\u0446\u0430"},
        {"IDS_STP_SPATIAL_COVARIANCE_MATRIX", "\u041C\u0430\u0442\u0440\u0438\u0446\u0430 \u043F\u0440\u043E\u0441\u0442\u0440\u0430\u043D\u0441\u0442\u0432\u0435\u043D\u043D\u044B\u0445 \u043A\u043E\u0432\u0430\u0440\u0438\u0430\u0446\u0438\u0439"},
        {"IDS_STP_TIME_SERIES", "\u0412\u0440\u0435\u043C\u0435\u043D\u043D\u044B\u0435 \u0440\u044F\u0434\u044B"},
        {"IDS_STP_TABLE_FILTER_TOP", "\u0412\u0435\u0440\u0445\u043D\u0438\u0435 "},
        {"IDS_STP_TABLE_FILTER_RELATED_REGIONS", "\u0421\u0432\u044F\u0437\u0430\u043D\u043D\u044B\u0435 \u0440\u0435\u0433\u0438\u043E\u043D\u044B"},
        {"IDS_STP_TABLE_FILTER_SELECTED_REGION", "\u0412\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0439 \u0440\u0435\u0433\u0438\u043E\u043D: "},

        /* -------------------------------------------------------------
        Decision trees model object
        -------------------------------------------------------------*/
        {
            "IDS_PERFORMING_REQUESTED_ACTION", "\u0412\u044B\u043F\u043E\u043B\u043D\u0435\u043D\u0438\u0435 \u0442\u0440\u0435\u0431\u0443\u0435\u043C\u043E\u0433\u043E \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044F."
        },
        {
            "IDS_TREES_TOP_DECISION_RULES", "\u041F\u0440\u0430\u0432\u0438\u043B\u0430 \u043A\u043B\u0430\u0441\u0441\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u0438 \u0432\u0435\u0440\u0445\u043D\u0435\u0433\u043E \u0443\u0440\u043E\u0432\u043D\u044F"
        },
        {
            "IDS_TREES_TABLE_CONTENTS", "\u0421\u043E\u0434\u0435\u0440\u0436\u0430\u043D\u0438\u0435 \u0442\u0430\u0431\u043B\u0438\u0446\u044B:"
        },
        {
            "IDS_TREES_TOP_RULES", "\u041F\u0440\u0430\u0432\u0438\u043B\u0430 \u043A\u043B\u0430\u0441\u0441\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u0438 \u0432\u0435\u0440\u0445\u043D\u0435\u0433\u043E \u0443\u0440\u043E\u0432\u043D\u044F"
        },
        {
            "IDS_TREES_TOP_RULES_BY_CATEGORY", "\u041F\u0440\u0430\u0432\u0438\u043B\u0430 \u0432\u0435\u0440\u0445\u043D\u0435\u0433\u043E \u0443\u0440\u043E\u0432\u043D\u044F \u043F\u043E \u043A\u0430\u0442\u0435\u0433\u043E\u0440\u0438\u044F\u043C"
        },
        {
            "IDS_TREES_ALL_RULES", "\u0412\u0441\u0435 \u043F\u0440\u0430\u0432\u0438\u043B\u0430"
        },
        {
            "IDS_TREES_TARGET_CATEGORY", "\u041A\u0430\u0442\u0435\u0433\u043E\u0440\u0438\u044F \u043D\u0430\u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F:"
        },
        {
            "IDS_TREES_FIND_RULE_BY_ID", "\u041D\u0430\u0439\u0442\u0438 \u043F\u0440\u0430\u0432\u0438\u043B\u043E \u043F\u043E ID:"
        },
        {
            "IDS_TREES_PAGE", "\u0421\u0442\u0440\u0430\u043D\u0438\u0446\u0430:"
        },
        {
            "IDS_TREES_PAGE_OF", "\u0438\u0437 "
        },
        {
            "IDS_PREDICTOR_IMPORTANCE", "\u0412\u0430\u0436\u043D\u043E\u0441\u0442\u044C \u043F\u0440\u0435\u0434\u0438\u043A\u0442\u043E\u0440\u0430"
        },
        {
            "IDS_PREDICTOR_LEAST", "\u041D\u0430\u0438\u043C\u0435\u043D\u044C\u0448\u0430\u044F \u0432\u0430\u0436\u043D\u043E\u0441\u0442\u044C"
        },
        {
            "IDS_PREDICTOR_MOST", "\u041D\u0430\u0438\u0431\u043E\u043B\u044C\u0448\u0430\u044F \u0432\u0430\u0436\u043D\u043E\u0441\u0442\u044C"
        },

        /* -------------------------------------------------------------
        Rule viewer dialog
        -------------------------------------------------------------*/
        {
            "IDS_INVALID_PAGE_TITLE", "\u0412\u044B\u0432\u0435\u0441\u0442\u0438 \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u0443"
        },
        {
            "IDS_INVALID_PAGE_NUMBER", "\u0417\u0430\u0434\u0430\u043D \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439 \u043D\u043E\u043C\u0435\u0440 \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u044B"
        },
        {
            "IDS_FIND_RULE_TITLE", "\u041D\u0430\u0439\u0442\u0438 \u043F\u0440\u0430\u0432\u0438\u043B\u043E"
        },
        {
            "IDS_RULE_ID_NOT_FOUND", "\u0423\u043A\u0430\u0437\u0430\u043D\u043D\u044B\u0439 ID \u043F\u0440\u0430\u0432\u0438\u043B\u0430 \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D."
        },
    };

    /* -------------------------------------------------------------
    Images location
    -------------------------------------------------------------*/
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";

    /**
     * Holds the fully qualified name of this class without its _ru suffix, in the dotted form
     * getBundle takes for class-based bundles. Renaming or moving the bundle classes requires
     * changing this value in step. Otherwise getBundle finds no bundle for the name and throws
     * MissingResourceException.
     */
    private static final String CLASS_NAME = "com.qualara.java_client.ui.interactive.res.InteractiveResBundle";
}
