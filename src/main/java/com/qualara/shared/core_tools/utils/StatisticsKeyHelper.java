package com.qualara.shared.core_tools.utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Helper class to be used to determine if a specific statistic exists.
 *
 */
public class StatisticsKeyHelper {
    /**
     * Labels are compared exactly as written, including entries with "^1"-style placeholders and
     * "..." suffixes. A row label only matches if it carries the same literal text. Duplicate
     * entries, such as "Regression Coefficients", are harmless because lookup only asks whether
     * the label is present. The array is copied into sCoefficientTextList when the class loads, so
     * editing it later has no effect on lookups.
     */
    private static final String[] COEFFICIENT = {"Beta",
            "Regression Coefficients",
            "Unstandardized Coefficients",
            "Standardized Coefficients",
            "Autocorrelation Coefficient",
            "Coefficient of Variation",
            "Effect Contrast Coefficients",
            "Estimation Coefficients",
            "Coefficients",
            "^1^2^3 Yule's Y Coefficient of Colligation ^4",
            "Coefficient",
            "Contingency Coefficient",
            "Pearson's R",
            "Uncertainty Coefficient",
            "Regression Coefficients",
            "E60011",
            "E62949",
            "E62950",
            "Unstandardized Coefficients",
            "Standardized Coefficients",
            "B",
            "Partial Correlation",
            "Contrast Coefficients ...",
            "Transformation Coefficients (M Matrix)",
            "Transformation Coefficients",
            "Estimation Coefficients",
            "Elastic Net Coefficients",
            "Lasso Coefficients",
            "Ridge Coefficients",
            "Standardized Sum of Coefficients",
            "Standardized Coefficients",
            "Pearson R",
            "B Coefficient",
            "C Coefficient",
            "Contrast Coefficients",
            "Kendall's Coefficient of Concordance",
            "Variation Coefficients",
            "Rotation Coefficients",
            "Coefficient Of Variation < ^1",
            "^1^2^3 Yule's Y Coefficient of Colligation ^4",
            "PXS NM TCC",
            "Equal Length",
            "Unequal Length",
            "Spearman-Brown Coefficient",
            "Guttman Split-Half Coefficient",
            "COC",
            "COD",
            "COV",
            "Fixed Coefficients",
            "Exp(Coefficient)"
    };


    /**
     * Some labels appear in more than one array. "Pearson's R" and "Pearson R" are also in
     * COEFFICIENT, so one label can pass several is*Text checks. Callers that test the categories
     * in turn get whichever category they check first.
     */
    private static final String[] CORRELATION = {"Correlation Coefficient",
            "Correlations",
            "Pearson Correlation",
            "Cross Correlation",
            "Correlations of Parameter Estimates",
            "Spearman Correlation",
            "Pearson's R",
            "E61412",
            "E65032",
            "Correlation",
            "Intraclass Correlation Coefficient",
            "Anti-image Correlation",
            "Reproduced Correlation",
            "Reproduced Correlations",
            "Correlations of Parameter Estimates",
            "Correlations of Parameter Estimates",
            "CPR Transformed Correlations",
            "CPR Original Correlations",
            "Correlations and Tolerance",
            "Zero-Order",
            "Partial",
            "Part",
            "Pearson R",
            "Correlations of Parameter Estimates",
            "Unstructured Correlations",
            "Correlations of Covariance Parameter Estimates",
            "EOUT_ EM CORRELATIONS",
            "EOUT_ REG CORRELATIONS",
            "LOUT_ CORRELATION",
            "MOUT_ CORRELATION",
            "PAR TBN Correlations",
            "Correlations for Analysis ^1",
            "Sum of Squares and Cross-product",
            "Pearson Correlation",
            "PXS TBN Correlations",
            "Coefficient Correlations",
            "Paired Samples Correlations",
            "^1^2^3 Correlation between Vectors of Values ^4",
            "R",
            "Multiple R"
    };

    /**
     * "Pair Count" and "Observed" each appear twice, and "Valid N", "Total N", "TotalN" and
     * "Unweighted Total N" are also listed in TOTAL. A label such as "Total N" is therefore both a
     * count and a total.
     */
    private static final String[] COUNT = {"Count",
            "Unweighted Count",
            "Weighted Count",
            "CD_Count",
            "Expected Count",
            "E60352",
            "E60802",
            "E60844",
            "E60868",
            "E60957",
            "E62304",
            "Case Count",
            "Weighted",
            "Expected",
            "_TAB_ COUNT",
            "UOUT_ MIS_COUNT",
            "Pair Count",
            "Observed Responses",
            "Observed",
            "Valid N (listwise)",
            "Frequency",
            "E60506",
            "E60706",
            "E60882",
            "E60883",
            "E61437",
            "E61625",
            "E62018",
            "Observed",
            "Marginal Frequency",
            "Weighted Frequency",
            "MOUT_ FREQUENCY",
            "UOUT_ FREQUENCY",
            "Observed Frequency",
            "Predicted Frequency",
            "Cumulative Frequency",
            "Role_FreqWeight",
            "CuFreq",
            "N",
            "Unweighted N",
            "TotalN",
            "Unweighted Valid N",
            "Valid N",
            "Total N",
            "Unweighted",
            "Observed N",
            "Expected N",
            "Pair Count",
            "Missing N",
            "Analysis N",
            "E60961",
            "N of Valid Cases",
            "Unweighted Total N"
    };


    /**
     * Both "Mean" and "mean" are listed because matching is case-sensitive. Each casing a caller
     * may see needs its own entry. Entries with "^1" markers only match labels that still contain
     * the literal marker.
     */
    private static final String[] MEAN = {"Mean",
            "mean",
            "Grand Mean",
            "Predicted Mean",
            "Harmonic Mean",
            "Geometric Mean",
            "Means",
            "Unweighted Mean",
            "E60853",
            "E60860^1",
            "E60867^1^2",
            "E60875",
            "E60938^1",
            "E60964",
            "E61410",
            "E61425^1",
            "E61426^1",
            "E61428",
            "E61429",
            "E61430",
            "E61429",
            "E61430",
            "E62238",
            "E62540",
            "E62704",
            "E62800^1",
            "Predicted Mean",
            "5% Trimmed Mean",
            "Mean Error",
            "Mean Absolute Error",
            "Mean Percent Error",
            "Mean Absolute Percent Error",
            "Mean Difference (I-J)",
            "CPR Summary Mean",
            "CPR VAF Mean",
            "EOUT_ EM MEANS",
            "EOUT_ REG MEANS",
            "LOUT_ MEAN",
            "MOUT_ MEAN",
            "TOUT_ MEAN PRESENT",
            "TOUT_ MEAN MISSING",
            "TOUT_ MEAN MISSING",
            "Mean Cross-product",
            "Item Means",
            "Common Mean",
            "Mean Centered",
            "Mean Probability",
            "Subgroup means",
            "Overall mean",
            "Mean Rank",
            "Weighted Average(Definition 1)",
            "Weighted Average(Definition 2)",
            "AVERAGE",
            "MeanSim"
    };

    private static final String[] MEDIAN = {"Grouped Median",
            "Median",
            "Median Linkage",
            "Unweighted Median",
            "E60878",
            "E60892",
            "E60967",
            "E60981",
            "50th (Median)",
            "Median Centered",
            "MedianSim"
    };


    /**
     * The "%"-style entries after the first group carry no "Percent" word, and they only match
     * because they are listed here one by one. "Valid Percent" and "Cumulative Percent" also
     * appear in VALIDPERCENT and CUMULATIVEPERCENT, so such labels pass both the general and the
     * specific percent checks.
     */
    private static final String[] PERCENT = {"Percent",
            "Sum PCT",
            "N PCT",
            "Percent of total",
            "Percent within variable ^1",
            "Percent within total",
            "Weighted Percent",
            "Overall Percent",
            "Percent Correct",
            "Censored Percent",
            "CD_Percent",
            "E60703",
            "E60842",
            "E60880",
            "E60881",
            "E60943^1",
            "E60944^1",
            "E62307",
            "Overall Percent",
            "Overall Percentage",
            "Percent Correct",
            "Cumulative Percent",
            "Valid Percent",
            "Percent Responses",
            "Percents",
            "Overall Percentage",
            "Correct Class %",
            "Percent of Cases",
            "_TAB_ PERCENT",
            "UOUT_ MIS_PERCENT",
            "Overall Percent Correct",
            "Percent Correct",
            "Overall Percent",
            "Marginal Percentage",
            "Pair Percent",
            "Cumulative Percentage",
            "Fractional Rank Percent",
            "PercentSim",
            "CumPercentSim",
            "Percent Censored",

            //Dimensions
            "Count Percent",
            "Unweighted Count Percent",
            "Responses Percent",
            "Unweighted Responses Percent",
            "Cases Percent",
            "Unweighted Cases Percent",
            "Valid N Percent",
            "row % of ^1", "col % of ^1",
            "% of Total",
            "Unweighted Valid N Percent",
            "Row %",
            "Column %",
            "Table %",
            //Dimensions - Single Level Categories
            "Subtable %",
            "Layer %",
            "Row Valid N %",
            "Column Valid N %",
            "Table Valid N %",
            "Subtable Valid N %",
            "Layer Valid N %",
            "Row Total N %",
            "Column Total N %",
            "Table Total N %",
            "Subtable Total N %",
            "Layer Total N %",
            //Multiple Response Sets - Single Level Categories
            "Layer Row %",
            "Layer Column %",
            "Layer Row Valid N %",
            "Layer Column Valid N %",
            "Layer Row Total N %",
            "Layer Column Total N %",
            //Multiple Response Sets - Multiple Level Categories
            "Row Sum %",
            "Column Sum %",
            "Table Sum %",
            "Subtable Sum %",
            "Layer Sum %",
            "Layer Row Sum %",
            "Layer Column Sum %",
            "Row Responses %",
            "Column Responses %",
            "Table Responses %",
            "Subtable Responses %",
            "Layer Responses %",
            "Row Response % (Base: Count)",
            "Column Response % (Base: Count)",
            "Table Response % (Base: Count)",
            "Subtable Response % (Base: Count)",
            "Layer Response % (Base: Count)",
            "Row Count % (Base: Responses)",
            "Column Count % (Base: Responses)",
            "Table Count % (Base: Responses)",
            "Subtable Count % (Base: Responses)",
            "Layer Count % (Base: Responses)",
            "Layer Row Response %",
            "Layer Column Response %",
            "Layer Row Response % (Base: Count)",
            "Layer Column Response % (Base: Count)",
            "Layer Row Count % (Base: Responses)",
            "Layer Column Count % (Base: Responses)",

    };


    /**
     * This list is only half of the residual test. isResidualsText also accepts any label
     * containing "Residual", so entries such as "Generalized Residuals" and "Std. Residuals" would
     * match even without being listed. The entries without that word, such as "ZResid" and "Dev",
     * depend on being listed here.
     */
    private static final String[] RESIDUALS = {"Residuals",
            "E60906",
            "E60908",
            "E61306",
            "E61309",
            "E61312",
            "E61420^1",
            "E61423",
            "E61431",
            "E62606",
            "E62609",
            "E62612",
            "E62613",
            "E62915^1",
            "E64027^1",
            "Generalized Residuals",
            "Std. Residuals",
            "ZResid",
            "SResid",
            "Resid",
            "Dev"
    };

    /**
     * Spacing variants, such as "Sig. (2-tailed)" and "Sig.(2-tailed)", are listed separately
     * because the lookup does no normalisation. A new spacing or casing needs its own entry.
     */
    private static final String[] SIGNIFICANCE = {"Sig.",
            "Significance",
            "Significance levels",
            "Approximate Significance",
            "Asymptotic Significance",
            "Exact Significance (2-sided)",
            "Exact Significance (1-sided)",
            "Exact Significance(2-sided)",
            "Exact Significance(1-sided)",
            "Monte Carlo Significance (2-sided)",
            "Monte Carlo Significance (1-sided)",
            "Monte Carlo Significance(2-sided)",
            "Monte Carlo Significance(1-sided)",
            "Monte Carlo Significance",
            "Exact Significance",
            "Asymp. Sig. (2-sided)",
            "Asymptotic Sig.(2-sided test)",
            "Approx. Sig.",
            "E62317",
            "E62536^1",
            "Sig. (2-tailed)",
            "Sig.(2-tailed)",
            "Sig. of F to Remove",
            "Sig. of F to Enter",
            "WILKS-SIG",
            "SUM-SIG.",
            "Sig.Bartlett",
            "Sig. (1-tailed)",
            "Sig.(1-tailed)",
            "SigF ...",
            "Significance by ...",
            "Sig. of the Change",
            "Covpar Wald Significance",
            "significance",
            "Asymptotic Significance",
            "Asymptotic Significance (1-tailed)",
            "Asymptotic Significance (2-tailed)",
            "Asymptotic Significance(1-tailed)",
            "Asymptotic Significance(2-tailed)",
            "AsymptoticSig2Tailed",
            "Exact Significance (1-tailed)",
            "Exact Significance (2-tailed)",
            "Exact Significance [2*(1-tailed Sig.)]",
            "Exact Significance(1-tailed)",
            "Exact Significance(2-tailed)",
            "Exact Significance[2*(1-tailed Sig.)]",
            "Monte Carlo Significance",
            "Monte Carlo Significance (1-tailed)",
            "Monte Carlo Significance (2-tailed)",
            "Monte Carlo Significance(1-tailed)",
            "Monte Carlo Significance(2-tailed)",
            "Significance (1-tailed)",
            "Significance (2-tailed)",
            "Significance(1-tailed)",
            "Significance(2-tailed)",
            "MFI significance",
            "GOF significance",
            "PAR significance",
            "TPL significance",
            "CTT significance",
            "Significance F",
            "Significance F Change",
            "Asymp. Sig. (2-tailed)",
            "Asymp. Sig.(2-tailed)",
            "Exact Sig. (2-tailed)",
            "Exact Sig.(2-tailed)",
            "Exact Sig. @[2*(1-tailed Sig.)@]",
            "Sig(2-tailed)...",
    };

    private static final String[] CORRELATION_SUBTYPES = {
            "Asymptotic Correlation Matrix",
            "Correlation Matrix",
            "Correlation Matrix of Regression Coefficients",
            "CorrelationsOfParameterEstimates",
            "Correlations of Parameter Estimates",
            "Factor Correlation Matrix",
            "LOUT_ CORRELATION",
            "MOUT_ CORRELATION",
            "Inter Item Correlation Matrix",
            "Correlations Between Variables and Rotated Functions",
            "EOUT_ EM CORRELATIONS",
            "EOUT_ REG CORRELATIONS",
            "PXS TBN Correlations"
    };

    /**
     * This holds a single entry, so isValidPercentText is true only for the exact label "Valid
     * Percent".
     */
    private static final String[] VALIDPERCENT = {"Valid Percent",
    };

    /**
     * Every entry here other than "CuPct" is also in PERCENT. A cumulative-percent label therefore
     * also passes isPercentText, so callers that need to tell the two apart must test this list
     * first.
     */
    private static final String[] CUMULATIVEPERCENT = {"Cumulative Percent",
            "E60881",
            "E60944^1",
            "Cumulative Percentage",
            "CumPercentSim",
            "CuPct",
    };


    /**
     * These are exact labels, and "Valid N" is not among them. That label is matched by COUNT and
     * TOTAL instead.
     */
    private static final String[] VALID = {"Valid",
            "Valid Values",
            "Weighted Valid",
    };
    /**
     * "Missing" is the only entry. "Missing N" is in COUNT, not here.
     */
    private static final String[] MISSING = {"Missing",
    };
    /**
     * Any label with "Total" in it is not enough: only the listed strings match. "Total ^1"
     * matches only that literal placeholder text.
     */
    private static final String[] TOTAL = {"Total",
            "TotalN",
            "Total Number of Levels",
            "Total Sum Of Squares Noconstant",
            "Total Count of Validation Rule Violations",
            "Total Count of Validation Rule Violations ...",
            "Total N",
            "Total valid cases",
            "Total simulated cases",
            "Total ^1",
            "Correlated Item-Total Correlation",
            "Total N of Items",
            "PXS NM Total Proximities",
            "Total Sample Size",
            "Total sample size across groups.",
            "Total Cases",
            "CPR Total and Line Coord.",
            "CPR TotalVNAF",
            "CPR TotalVAF",
            "Total (Eigenvalue)",
            "Total for MNOM variables.",
            "Total Cronbach based on mean.",
            "Total Cronbach based on sum.",
            "Total Centroid",
            "Total Variance Explained",
            "Total Cases",
            "Total Sample",
            "Adjusted Total N",
            "Unweighted Total N",
    };

    // Dataset containing a list of valid Coefficient text
    public static ArrayList<String> sCoefficientTextList = new ArrayList<>(Arrays.asList(COEFFICIENT));

    // Dataset containing a list of valid Correlation text
    public static ArrayList<String> sCorrelationTextList = new ArrayList<>(Arrays.asList(CORRELATION));

    // Dataset containing a list of valid Count text
    public static ArrayList<String> sCountTextList = new ArrayList<>(Arrays.asList(COUNT));

    // Dataset containing a list of valid Mean text
    public static ArrayList<String> sMeanTextList = new ArrayList<>(Arrays.asList(MEAN));

    // Dataset containing a list of valid Median text
    public static ArrayList<String> sMedianTextList = new ArrayList<>(Arrays.asList(MEDIAN));

    // Dataset containing a list of valid Percent text
    public static ArrayList<String> sPercentTextList = new ArrayList<>(Arrays.asList(PERCENT));

    // Dataset containing a list of valid Residuals text
    public static ArrayList<String> sResidualsTextList = new ArrayList<>(Arrays.asList(RESIDUALS));

    // Dataset containing a list of valid Significance text
    public static ArrayList<String> sSignificanceTextList = new ArrayList<>(Arrays.asList(SIGNIFICANCE));

    // Dataset containing a list of valid ValidPercent text
    public static ArrayList<String> sValidPercentTextList = new ArrayList<>(Arrays.asList(VALIDPERCENT));

    // Dataset containing a list of valid CumulativePercent text
    public static ArrayList<String> sCumulativePercentTextList = new ArrayList<>(Arrays.asList(CUMULATIVEPERCENT));

    // Dataset containing a list of valid Valid text
    public static ArrayList<String> sValidTextList = new ArrayList<>(Arrays.asList(VALID));

    // Dataset containing a list of valid Missing text
    public static ArrayList<String> sMissingTextList = new ArrayList<>(Arrays.asList(MISSING));

    // Dataset containing a list of valid Total text
    public static ArrayList<String> sTotalTextList = new ArrayList<>(Arrays.asList(TOTAL));

    // Dataset containing a list of valid sub-level text labels
    public static ArrayList<String> sCorrelationSubtypoList = new ArrayList<>(Arrays.asList(CORRELATION_SUBTYPES));


    /**
     * The is*Text methods do not take this enum. Only isSubType reads it, and it acts only on
     * Correlation. Percent, Valid, Missing, Total, ValidPercent and CumulativePercent have lookups
     * but no constant here.
     */
    public static enum StatisticsType {
        Coefficient,
        Correlation,
        Count,
        Mean,
        Median,
        Percent,
        Residuals,
        Significance
    }

    /**
     * Check if row information matchs a coefficient text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #COEFFICIENT}
     */
    public static boolean isCoefficientText(String rowLabel) {
        // ArrayList.contains uses String.equals. The match is exact and case-sensitive, and
        // surrounding spaces are not trimmed. A null label returns false here instead of throwing.
        return sCoefficientTextList.contains(rowLabel);
    }

    /**
     * Check if row information matchs a correlation text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #CORRELATION}
     */
    public static boolean isCorrelationText(String rowLabel) {
        return sCorrelationTextList.contains(rowLabel);
    }

    /**
     * Check if row information matchs a frequencies/count text style word.
     *
     * @param rowLabel Row label
     * @return true if this  rowLabe exists in {@link #COUNT}
     */
    public static boolean isCountText(String rowLabel) {
    // Exact, case-sensitive match against COUNT. "count" in lower case does not match.
    return sCountTextList.contains(rowLabel);
    }

    /**
     * Check if row information matchs a mean text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #MEAN}
     */
    public static boolean isMeanText(String rowLabel) {
        // Exact match. Both casings listed in MEAN match, but labels such as "MEAN" do not.
        return sMeanTextList.contains(rowLabel);
    }


    /**
     * Check if row information matches a median text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in MEDIAN.
     */
    public static boolean isMedianText(String rowLabel) {
        // Exact match against MEDIAN. "Median Linkage" and "MedianSim" are treated as medians as
        // well.
        return sMedianTextList.contains(rowLabel);
    }

    /**
     * Check if row information matchs a percent(age) text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #PERCENT}
     */
    public static boolean isPercentText(String rowLabel) {
        // Exact match against PERCENT. This also returns true for the valid and cumulative percent
        // labels.
        return sPercentTextList.contains(rowLabel);
    }

    /**
     * Check if row information matchs a residual text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #RESIDUALS} or contains "Residual"
     */
    public static boolean isResidualsText(String rowLabel) {
        boolean result = false;

        // Exact, case-sensitive lookup runs first. The substring test below is only reached when
        // the label is not in the list.
        result = sResidualsTextList.contains(rowLabel);

        if (!result) {
            // Fallback for labels not listed in RESIDUALS: any label that contains "Residual"
            // anywhere matches, e.g. "Studentized Residual" or "Deleted Residual". The check is
            // case-sensitive, so "residual" in lower case does not match. A null rowLabel gets
            // past contains() and then throws a NullPointerException here, unlike every other
            // is*Text method, which simply returns false for null.
            result = rowLabel.indexOf("Residual") >= 0;
        }

        return result;

    }

    /**
     * Check if row information matchs a significance text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #SIGNIFICANCE}
     */
    public static boolean isSignificanceText(String rowLabel) {
        // Exact match only. A label such as "Sig. (2-tailed) " with a trailing space fails.
        return sSignificanceTextList.contains(rowLabel);
    }


    /**
     * Check if rowLable matches subtype for the statistictype given.
     *
     * @param rowLabel  Row label
     * @param statType Statistic type
     * @return Boolean, True if it is a subtype
     */

    public static boolean isSubType(String rowLabel, StatisticsType statType) {
        boolean result = false;

        // Only Correlation has a subtype list. Every other StatisticsType returns false, whatever
        // the label is.
        if (statType == StatisticsType.Correlation) {
            // This matches the whole label exactly against CORRELATION_SUBTYPES, so "Correlation
            // Matrix" matches but "Correlation Matrix 2" does not. Some labels, such as
            // "Correlations of Parameter Estimates" and "EOUT_ EM CORRELATIONS", are in both this
            // list and CORRELATION, so one label can be both a correlation and a correlation
            // subtype.
            result = sCorrelationSubtypoList.contains(rowLabel);
        }

        return result;
    }

    /**
     * Check if row information matches a valid percent text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #VALIDPERCENT}
     */
    public static boolean isValidPercentText(String rowLabel) {
        // Same lookup style as the others: exact, case-sensitive, and false for null.
        return sValidPercentTextList.contains(rowLabel);
    }

    /**
     * Check if row information matches a Cumulative percent text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #CUMULATIVEPERCENT}
     */
    public static boolean isCumulativePercentText(String rowLabel) {
    // Exact match against CUMULATIVEPERCENT, including the short form "CuPct".
    return sCumulativePercentTextList.contains(rowLabel);
    }

    /**
     * Check if row information matches a valid text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #VALID}
     */
    public static boolean isValidText(String rowLabel) {
        // Exact match against VALID.
        return sValidTextList.contains(rowLabel);
    }

    /**
     * Check if row information matches a Missing text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #MISSING}
     */
    public static boolean isMissingText(String rowLabel) {
        // Exact match against MISSING.
        return sMissingTextList.contains(rowLabel);
    }

    /**
     * Check if row information matches a Total text style word.
     *
     * @param rowLabel Row label
     * @return true if this rowLabel exists in {@link #TOTAL}
     */
    public static boolean isTotalText(String rowLabel) {
        // Exact match against TOTAL.
        return sTotalTextList.contains(rowLabel);
    }

    /**
     * Private so the class is used only through its static members and is never instantiated.
     */
    private StatisticsKeyHelper() {
    }
}
