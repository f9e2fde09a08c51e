/*
 * Turns the state of a simulation dialog into command syntax text, and supplies localized help
 * resources for each distribution type. The output-settings builder reads checkbox flags and text
 * values from a DialogDataModel by string key. It appends /DISTRIBUTION, /BOXPLOT, /SCATTERPLOT
 * and /TORNADO subcommands to one buffer, and a simple-mode flag picks between the
 * "IDS_MC_SIMPLE_" keys and the full-dialog keys for several of them. The public methods map a
 * DistributionType to a syntax keyword, a help string, a help image and a tooltip. Each resource
 * lookup reads the bundle named by MCResBundle for the locale from ResUtil. All members are static
 * and share no state, so calls can come in any order.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.resources.ResUtil;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Holds only static helpers and has no fields, so it needs no instance and keeps no state between
 * calls.
 */
public class SimulationHelper {

    /**
     * Builds the output-settings text by appending each subcommand in a fixed order: distribution,
     * boxplot, scatterplot, then tornado. Each subcommand starts on a new line with " /". A null
     * Boolean from the model counts as unchecked throughout, so missing keys turn options off and
     * throw no exception. The result starts with a newline, so callers can append it straight
     * after other syntax.
     */
    private static String getOutputSettingForTargetSyntax(DialogDataModel dataModel, boolean useSimple, boolean outputEnabled){
        StringBuffer s = new StringBuffer("");

        // outputEnabled is checked only in simple mode. The full dialog always produces the
        // settings whatever that flag is.
        if(useSimple && !outputEnabled)
            return s.toString();

        s.append("\n /DISTRIBUTION ");
        String key = "IDS_MC_DFUNCTIONS_PDF_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_PDF_CHECK";
        }
        // Only the PDF and CDF keys switch with useSimple. The reference-line, overlay and slider
        // keys below always read the full-dialog DFUNCTIONS entries.
        Boolean pdf = (Boolean)dataModel.getBoolean(key);
        key = "IDS_MC_DFUNCTIONS_CDF_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_CDF_CHECK";
        }
        Boolean cdf = (Boolean)dataModel.getBoolean(key);

        //DISPLAY
        if(pdf  != null && pdf.booleanValue()==true && cdf != null && cdf.booleanValue()==true) {
            s.append("DISPLAY=PDF CDF CDFORDER=ASCENDING");
        } else if(pdf  != null && pdf.booleanValue()==true) {
            s.append("DISPLAY=PDF");
        } else if(cdf  != null && cdf.booleanValue()==true) {
            s.append("DISPLAY=CDF CDFORDER=ASCENDING");
        } else {
            s.append("DISPLAY=NONE");
        }
        //SCALE
        if(true) {
            s.append(" SCALE = PDFVIEW(CURVE)");

            // Reference statistics and the overlay setting are emitted only when at least one
            // curve is displayed. With DISPLAY=NONE nothing from here to the overlay option is
            // written.
            if((pdf  != null && pdf.booleanValue()==true) || (cdf  != null && cdf.booleanValue()==true)){
                key = "IDS_MC_DFUNCTIONS_REF_MEAN_CHECK";
                Boolean mean = (Boolean)dataModel.getBoolean(key);
                if(mean != null && (mean).booleanValue()==true){
                    s.append(" MEAN");
                }
                key = "IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK";
                Boolean median = (Boolean)dataModel.getBoolean(key);
                if(median != null && (median).booleanValue()==true)
                    s.append(" MEDIAN");
                key = "IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK";
                Boolean percentile = (Boolean)dataModel.getBoolean(key);
                if(percentile != null && (percentile).booleanValue()==true){
                    // The two percentile strings are inserted verbatim with one space between
                    // them. A bottom value of "5" and a top value of "95" give " PCT(5 95)".
                    s.append(" PCT(");
                    key = "IDS_MC_DF_PERCENTILE_BOTTOM_VALUE";
                    String left = (String)dataModel.getString(key);
                    s.append(left+" ");
                    key = "IDS_MC_DF_PERCENTILE_TOP_VALUE";
                    String right = (String)dataModel.getString(key);
                    s.append(right);
                    s.append(")");
                }
                key = "IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK";
                Boolean sigma = (Boolean)dataModel.getBoolean(key);
                if(sigma != null && (sigma).booleanValue()==true){
                    // The sigma level string goes between the parentheses unchanged. For example,
                    // "2" gives " SIGMAS(2)".
                    s.append(" SIGMAS(");
                    key = "IDS_MC_DF_SIGMA_LEVEL_VALUE";
                    String sValue = (String)dataModel.getString(key);
                    s.append(sValue);
                    s.append(")");
                }
                key = "IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK";
                Boolean custom = (Boolean)dataModel.getBoolean(key);
                if(custom != null && (custom).booleanValue()==true) {
                    s.append(" CUSTOM(");
                    key = "IDS_MC_DF_CUSTOM_REF_VALUES";
                    String cValue = (String)dataModel.getString(key);
                    s.append(cValue);
                    s.append(")");
                }
                key = "IDS_MC_DFUNCTIONS_OVERLAY_CHECK";
                Boolean overlay = (Boolean)dataModel.getBoolean(key);
                // Exactly one of YES or NO is written whenever this block runs, so OVERLAYTARGETS
                // is always explicit when a curve is shown.
                if(overlay != null && (overlay).booleanValue()==true) {
                    s.append(" OVERLAYTARGETS(YES)");
                }
                else
                    s.append(" OVERLAYTARGETS(NO)");
            }

            // The slider flags are read whether or not a curve is displayed, so REFLINES can
            // follow "SCALE = PDFVIEW(CURVE)" even with DISPLAY=NONE.
            key = "IDS_MC_DFUNCTIONS_SLIDER_SET_CHECK";
            Boolean slideSet = (Boolean)dataModel.getBoolean(key);
            key = "IDS_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK";
            Boolean sliderNegCheck = (Boolean)dataModel.getBoolean(key);
            key = "IDS_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK";
            Boolean sliderPosCheck = (Boolean)dataModel.getBoolean(key);
            // REFLINES is written only when the slider option is on and the two infinity boxes are
            // not both checked. With both infinite bounds, no reference-line text is added at all.
            if(slideSet != null && (slideSet).booleanValue()==true && (sliderNegCheck == null || !sliderNegCheck.booleanValue() || sliderPosCheck == null || !sliderPosCheck.booleanValue() )){
                s.append(" REFLINES (");
                key = "IDS_MC_DF_SLIDER_LOW_VALUE";
                String lowSlider = (String)dataModel.getString(key);
                String str = "";
                key = "IDS_MC_DF_SLIDER_UPPER_VALUE";
                String upSlider = (String)dataModel.getString(key);
                String str1 = "";

                // A null or empty slider value becomes DEFAULT for that bound. The closing
                // parenthesis lives in the upper-bound piece so that each branch below closes the
                // list.
                if(lowSlider != null && lowSlider.length()>0){
                    str = "LOWER="+lowSlider;
                } else {
                    str = "LOWER=DEFAULT";
                }
                if(upSlider != null && upSlider.length()>0){
                    str1 = " UPPER="+upSlider+")";
                } else {
                    str1 = " UPPER=DEFAULT)";
                }
                // Picks how the two bounds are written. With neither infinity box checked, lower
                // "1" and upper "9" give " REFLINES (LOWER=1 UPPER=9)". With the negative box
                // checked and upper "9", the result is " REFLINES (LOWER=LO UPPER=9)".
                if( (sliderNegCheck == null || !sliderNegCheck.booleanValue()) && (sliderPosCheck == null || !sliderPosCheck.booleanValue())){
                    s.append(str);
                    s.append(str1);
                } else if( sliderNegCheck != null && sliderNegCheck.booleanValue()){
                    s.append("LOWER=LO");
                    s.append(str1);
                } else {
                    s.append(str);
                    s.append(" UPPER=HI)");
                }
            }
        }
        //CATEGORICAL - only for the complete dialog
        if(true && (pdf  != null && pdf.booleanValue()==true)  && !useSimple)    {
            s.append(" CATEGORICAL=");
            key = "IDS_MC_DFUNCTIONS_PRED_CAT_CHECK";
            Boolean predVal = (Boolean)dataModel.getBoolean(key);
            key = "IDS_MC_DFUNCTIONS_PRED_PROB_CHECK";
            Boolean predProb = (Boolean)dataModel.getBoolean(key);
            key = "IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK";
            Boolean predValProb = (Boolean)dataModel.getBoolean(key);

            // The three prediction choices are tested in a fixed order and the first checked one
            // wins. If none is checked, "CATEGORICAL=" is left with no value after it.
            if(predVal!=null && (predVal).booleanValue()){
                s.append(" PREDVAL");
            } else if(predProb!=null && (predProb).booleanValue()){
                s.append(" PREDPROB");
            } else if(predValProb!=null && (predValProb).booleanValue()){
                s.append(" PREDVAL PREDPROB");
            }
            //GROUP
            key = "IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON";
            Boolean groupCat = (Boolean)dataModel.getBoolean(key);
            key = "IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON";
            Boolean groupIter = (Boolean)dataModel.getBoolean(key);

            // Grouping by categories takes precedence over grouping by iterations. Each choice
            // writes a trailing space.
            if(groupCat!=null && (groupCat).booleanValue()){
                s.append(" GROUP(CATS) ");
            } else if(groupIter!=null && (groupIter).booleanValue()){
                s.append(" GROUP(ITERS) ");
            }
        }

        //BOX-PLOT
        key = "IDS_MC_OUTPUT_BOXPLOT_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK";
        }

        Boolean boxCheck = (Boolean)dataModel.getBoolean(key);
        if(boxCheck != null && boxCheck.booleanValue()==true){
            s.append("\n /BOXPLOT DISPLAY=YES");
            // The overlay key starts as the simple-mode key and is swapped for the full-dialog
            // key, which is the reverse of the pattern used elsewhere. The resulting selection is
            // the same.
            key = "IDS_MC_SIMPLE_OUTPUT_OVERLAY_CHECK";
            if(!useSimple){
                key = "IDS_MC_OUTPUT_OVERLAY_CHECK";
            }
            Boolean overLayTarget = (Boolean)dataModel.getBoolean(key);
            if(overLayTarget != null && overLayTarget.booleanValue()==true){
                s.append(" OVERLAYTARGETS=YES(GROUP=TARGETS)");
            } else {
                s.append("  OVERLAYTARGETS=NO");
            }
        } else {
            s.append("\n /BOXPLOT DISPLAY=NO");
        }

        //SCATTER-PLOT
        key = "IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK";
        }
        Boolean scatter = (Boolean)dataModel.getBoolean(key);
        if(scatter !=null && scatter.booleanValue()==true){
            s.append("\n /SCATTERPLOT DISPLAY=YES ROWSIZE=DEFAULT");
        } else {
            s.append("\n /SCATTERPLOT DISPLAY=NO");
        }

        //TORNADO
        int nSelect = 0;
        s.append("\n /TORNADO DISPLAY=");
        key = "IDS_MC_OUTPUT_TORNADO_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_TORNADO_CHECK";
        }
        Boolean torndado = (Boolean)dataModel.getBoolean(key);
        // tornadoOption gathers the TYPE value plus any extra options, and is appended only when
        // at least one option is selected. main stays empty, so appending it adds nothing.
        String tornadoOption = " TYPE=";
        String main = "";
        // The ordinal checkbox is read only when the tornado box is on. Either branch adds CORR to
        // the type.
        if(torndado !=null && torndado.booleanValue()==true){
            key = "IDS_MC_OUTPUT_USE_ORDINAL_CHECK";
            Boolean rank = (Boolean)dataModel.getBoolean(key);
            if(rank != null && rank.booleanValue()==true ){
                tornadoOption = tornadoOption + "CORR";
            } else {
                tornadoOption = tornadoOption + "CORR";
            }
            nSelect++;
        }
        key = "IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK";
        }
        Boolean sensitive = (Boolean)dataModel.getBoolean(key);
        // The delta option extends the text built so far, so it comes after CORR when both are on.
        // Simple mode always uses 1, and the full dialog inserts the typed value; for example,
        // "0.5" gives " TYPE=CORR DELTASTDDEV(0.5)".
        if(sensitive!=null && sensitive.booleanValue()==true){
            String delta = tornadoOption;
            delta = delta +" DELTASTDDEV(";
            if(useSimple)
                delta = delta +"1";
            else {
                key = "IDS_MC_TORNADO_STDDEV_VALUE";
                String dValue = (String)dataModel.getString(key);
                delta = delta +dValue;
            }
            tornadoOption = delta+")";
            nSelect++;
        }
        key = "IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK";
        }
        Boolean variance = (Boolean)dataModel.getBoolean(key);
        // Variance is appended last. With all three options on in simple mode, the tail reads "\n
        // /TORNADO DISPLAY=YES TYPE=CORR DELTASTDDEV(1) VARIANCE".
        if(variance!=null && variance.booleanValue()==true){
            tornadoOption = tornadoOption + " VARIANCE";
            nSelect++;
        }
        if(nSelect==0){
            s.append("NO");
        } else {
            s.append("YES");
            s.append(tornadoOption);
            s.append(main);
        }
        return s.toString();
    }

    /**
     * Maps a distribution type to its syntax keyword by identity comparison. NEGBIN and
     * NEGBIN_TRIAL share "NEGBIN", and MULTINOMIAL is written as "CATEGORICAL". RANGE, FIXED, a
     * null argument and any type not listed all give an empty string.
     */
    public static String getDistributionSyntax(DistributionType distType) {
        String syntax = "";

        if (distType == DistributionType.NORMAL) {
            syntax = "NORMAL";
        } else if (distType == DistributionType.BINOMIAL) {
            syntax = "BINOM";
        } else if ((distType == DistributionType.NEGBIN) || (distType == DistributionType.NEGBIN_TRIAL)) {
            syntax = "NEGBIN";
        } else if (distType == DistributionType.MULTINOMIAL) {
            syntax = "CATEGORICAL";
        } else if (distType == DistributionType.EMPIRICAL) {
            syntax = "EMPIRICAL";
        } else if (distType == DistributionType.POISSON) {
            syntax = "POISSON";
        } else if (distType == DistributionType.LOGNORMAL) {
            syntax = "LNORMAL";
        } else if (distType == DistributionType.TRIANGULAR) {
            syntax = "TRIANGULAR";
        } else if (distType == DistributionType.UNIFORM) {
            syntax = "UNIFORM";
        } else if (distType == DistributionType.GAMMA) {
            syntax = "GAMMA";
        } else if (distType == DistributionType.WEIBULL) {
            syntax = "WEIBULL";
        } else if (distType == DistributionType.BETA) {
            syntax = "BETA";
        } else if (distType == DistributionType.EXPONENTIAL) {
            syntax = "EXP";
        } else if (distType == DistributionType.RANGE) {
            syntax = "";
        } else if (distType == DistributionType.BERNOULLI) {
            syntax = "BERNOULLI";
        } else if (distType == DistributionType.FIXED) {
            syntax = "";
        }

        return syntax;
    }
    /**
     * Looks up the localized help sentence for a type, fetching the bundle again on each call.
     * Both negative binomial variants share one key. A type not listed, or null, returns an empty
     * string, while a listed key absent from the bundle makes ResourceBundle.getString throw
     * MissingResourceException.
     */
    public static String getDistributionHelpText(DistributionType distType) {
        String helpText = "";
        ResourceBundle dialogResourceBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        if (distType == DistributionType.NORMAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP");
        } else if (distType == DistributionType.BINOMIAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP");
        } else if ((distType == DistributionType.NEGBIN) || (distType == DistributionType.NEGBIN_TRIAL)) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP");
        } else if (distType == DistributionType.MULTINOMIAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP");
        } else if (distType == DistributionType.EMPIRICAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL_HELP");
        } else if (distType == DistributionType.POISSON) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP");
        } else if (distType == DistributionType.LOGNORMAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP");
        } else if (distType == DistributionType.TRIANGULAR) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP");
        } else if (distType == DistributionType.UNIFORM) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP");
        } else if (distType == DistributionType.GAMMA) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP");
        } else if (distType == DistributionType.WEIBULL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP");
        } else if (distType == DistributionType.BETA) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP");
        } else if (distType == DistributionType.EXPONENTIAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP");
        } else if (distType == DistributionType.RANGE) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP");
        } else if (distType == DistributionType.BERNOULLI) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP");
        } else if (distType == DistributionType.FIXED) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED_HELP");
        }

        return helpText;
    }

    /**
     * Resolves the help image for a type. EMPIRICAL and FIXED have no branch here, so they keep
     * the empty key and return null, as do null and types not listed.
     */
    public static ImageIcon getDistributionHelpIcon(DistributionType distType) {
        ImageIcon icon = null;

        Locale locale = ResUtil.getLocale();
        String lang = locale.getLanguage();
        ResourceBundle dialogResourceBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        String key = "";
        // these locales use the "_COMMA" image variants
        boolean radix = false;
        // French, German and Italian are matched by reference to the Locale constants. Spanish,
        // Polish and Russian are matched by language code, so any region of those three languages
        // also selects the comma images.
        if ((locale == Locale.FRENCH) || (locale == Locale.GERMAN) || (locale == Locale.ITALIAN)|| (lang.equals("es")) || (lang.equals("pl")) || (lang.equals("ru")))
            radix = true;


        if (distType == DistributionType.NORMAL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE";
        } else if (distType == DistributionType.BINOMIAL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE";
        } else if ((distType == DistributionType.NEGBIN) || (distType == DistributionType.NEGBIN_TRIAL)) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE";
        } else if (distType == DistributionType.MULTINOMIAL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE";
        } else if (distType == DistributionType.POISSON) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE";
        } else if (distType == DistributionType.LOGNORMAL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE";
        } else if (distType == DistributionType.TRIANGULAR) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE";
        } else if (distType == DistributionType.UNIFORM) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE";
        } else if (distType == DistributionType.GAMMA) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE";
        } else if (distType == DistributionType.WEIBULL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE";
        } else if (distType == DistributionType.BETA) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE";
        } else if (distType == DistributionType.EXPONENTIAL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE";
        } else if (distType == DistributionType.RANGE) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE";
        } else if (distType == DistributionType.BERNOULLI) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE";
        }

        // The suffix is added to the bundle key before the lookup. For example, NORMAL under a
        // Spanish locale reads "IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE_COMMA", so each
        // comma variant needs its own bundle entry.
        if(  key.length()>0 && radix  ){
            key += "_COMMA";
        }

        if (key.length()>0) {
            String imageName = dialogResourceBundle.getString(key);
            if ( imageName != null) {
                // The image path is the MC image folder joined directly to the file name from the
                // bundle, and ResUtil resolves it to a URL for the icon.
                URL url = ResUtil.getImageResourceFullPath(MCResBundle.getImageFolder()+imageName);
                icon = new ImageIcon(url);
            }
        }

        return icon;
    }

    /**
     * Builds a tooltip by inserting the localized distribution name into a shared pattern.
     * EMPIRICAL, FIXED, null and types not listed return null rather than an empty string, unlike
     * the help-text method.
     */
    public static String getDistributionHelpIconTooltip(DistributionType distType) {
        String tooltip = null;
        ResourceBundle dialogResourceBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        String distName = null;

        if (distType == DistributionType.NORMAL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL");
        } else if (distType == DistributionType.BINOMIAL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL");
        } else if ((distType == DistributionType.NEGBIN) || (distType == DistributionType.NEGBIN_TRIAL)) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN");
        } else if (distType == DistributionType.MULTINOMIAL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL");
        } else if (distType == DistributionType.POISSON) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON");
        } else if (distType == DistributionType.LOGNORMAL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL");
        } else if (distType == DistributionType.TRIANGULAR) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR");
        } else if (distType == DistributionType.UNIFORM) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM");
        } else if (distType == DistributionType.GAMMA) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA");
        } else if (distType == DistributionType.WEIBULL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL");
        } else if (distType == DistributionType.BETA) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA");
        } else if (distType == DistributionType.EXPONENTIAL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL");
        } else if (distType == DistributionType.RANGE) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE");
        } else if (distType == DistributionType.BERNOULLI) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI");
        }

        if ( distName != null) {
            // MessageFormat fills the pattern's {0} placeholder with the name. For example, a
            // pattern "Show {0} help" with the name "Gamma" gives "Show Gamma help".
            tooltip = MessageFormat.format(dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TOOLTIP"), new Object[] { distName });
        }

        return tooltip;
    }

}
