package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.res.UIToolResUtil;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

public class SimulationHelper {

    /**
     * Draws a small preview of the chosen distribution. Scale types use binned data from the
     * scanned variable table, and discrete and categorical types use its original value data.
     * Parameters are read from the grid by the ids of the field's own distribution type. The
     * result is null for a fixed distribution or an unlisted type.
     */
    public static BufferedImage createPreviewImage(Object[][] data, DistributionType distributionType, SimulatedField arg_simulatedField, Hashtable<String, BaseMCSimulationTab.ScannedVar> scannedVarTable, Dimension dim) {
        BufferedImage img = null;
        // Falls back to a 120 by 100 preview when no size is given.
        Dimension acutalDim = dim!=null?dim:new Dimension(120, 100);

        if(distributionType == DistributionType.NORMAL){
            // The scale image takes the visualization library's distribution type, while the
            // discrete images below take this helper's own type, so the two enums are not
            // interchangeable here.
            img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable), com.qualara.vis.specification.statistic.DistributionType.NORMAL, getTwoParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BINOMIAL){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.BINOMIAL, getTwoParameters(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.NEGBIN){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.NEGBIN, getTwoParameters(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.NEGBIN_TRIAL){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.NEGBIN_TRIAL, getTwoParameters(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.NEGBIN_TRIAL){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.NEGBIN_TRIAL, getTwoParameters(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.MULTINOMIAL){
            img = DistributionImageUtil.getCategoricalImage(getOriginalData(arg_simulatedField, scannedVarTable), data, acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.EMPIRICAL){
            // An empirical field is drawn as a histogram when its measurement level is scale and
            // as a discrete bar image otherwise; no fitted parameters are passed in either case.
            if(arg_simulatedField.getMeasurementLevel() == MeasurementLevel.scale){
                img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable),com.qualara.vis.specification.statistic.DistributionType.UNIFORM, null, acutalDim.width, acutalDim.height);
            }
            else{
                img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.EMPIRICAL, null, getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
            }
        }
        else if(distributionType == DistributionType.POISSON){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.POISSON, getOneParameter(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.LOGNORMAL){
            img = DistributionImageUtil.getLogNormalImage(getBinData(arg_simulatedField, scannedVarTable), getTwoParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.TRIANGULAR){
            img = DistributionImageUtil.getTriangleImage(getBinData(arg_simulatedField, scannedVarTable), getThreeParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.UNIFORM){
            img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable), com.qualara.vis.specification.statistic.DistributionType.UNIFORM, getTwoParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.GAMMA){
            img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable), com.qualara.vis.specification.statistic.DistributionType.GAMMA, getTwoParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.WEIBULL){
            img = DistributionImageUtil.getWeibullImage(getBinData(arg_simulatedField, scannedVarTable), getThreeParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BETA){
            img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable), com.qualara.vis.specification.statistic.DistributionType.BETA, getTwoParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.EXPONENTIAL){
            img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable), com.qualara.vis.specification.statistic.DistributionType.EXPONENTIAL, getOneParameter(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.RANGE){
            img = DistributionImageUtil.getRangeImage(getBinData(arg_simulatedField, scannedVarTable), getThreeParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BERNOULLI){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.BERNOULLI, getOneParameter(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.FIXED){
            // no preview image for a fixed distribution
            if(arg_simulatedField.getFormat().getFormatType().isNumericFormat())
            {
            }
        }

        return img;
    }

    /**
     * Same preview as above, but the bins and value map come straight from one scanned variable,
     * and parameter ids are taken from the given distribution type rather than from the field. The
     * field is still used for the empirical measurement level and for the parameter count, so it
     * must be non-null for those types.
     */
    public static BufferedImage createPreviewImage(Object[][] data, DistributionType distributionType, SimulatedField arg_simulatedField, BaseMCSimulationTab.ScannedVar var, Dimension dim) {
        BufferedImage img = null;
        Dimension acutalDim = dim!=null?dim:new Dimension(120, 100);

        // The var argument is dereferenced in every drawing branch, so a null var throws for any
        // type except fixed or an unlisted one.
        if(distributionType == DistributionType.NORMAL){
            img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.NORMAL, getTwoParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BINOMIAL){
            img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.BINOMIAL, getTwoParameters(data, getParamNameIds(distributionType)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.NEGBIN){
            img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.NEGBIN, getTwoParameters(data, getParamNameIds(distributionType)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.NEGBIN_TRIAL){
            img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.NEGBIN_TRIAL, getTwoParameters(data, getParamNameIds(distributionType)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.MULTINOMIAL){
            img = DistributionImageUtil.getCategoricalImage(var.getValMap(), data, acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.EMPIRICAL){
            if(arg_simulatedField.getMeasurementLevel() == MeasurementLevel.scale){
                img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.UNIFORM, null, acutalDim.width, acutalDim.height);
            }
            else{
                img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.EMPIRICAL, null, getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
            }
        }
        else if(distributionType == DistributionType.POISSON){
            img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.POISSON, getOneParameter(data, getParamNameIds(distributionType)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.LOGNORMAL){
            img = DistributionImageUtil.getLogNormalImage(var.getHistoBins(), getTwoParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.TRIANGULAR){
            img = DistributionImageUtil.getTriangleImage(var.getHistoBins(), getThreeParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.UNIFORM){
            img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.UNIFORM, getTwoParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.GAMMA){
            img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.GAMMA, getTwoParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.WEIBULL){
            img = DistributionImageUtil.getWeibullImage(var.getHistoBins(), getThreeParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BETA){
            img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.BETA, getTwoParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.EXPONENTIAL){
            img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.EXPONENTIAL, getOneParameter(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.RANGE){
            img = DistributionImageUtil.getRangeImage(var.getHistoBins(), getThreeParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BERNOULLI){
            img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.BERNOULLI, getOneParameter(data, getParamNameIds(distributionType)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.FIXED){
            // no preview image for a fixed distribution
        }

        return img;
    }

    /**
     * A null field gives a 2x2 grid of nulls rather than a labeled grid.
     */
    public static String[][] getDefaulCells(SimulatedField arg_simulatedField){
        if(arg_simulatedField != null)
        {
            return getDefaulCells(arg_simulatedField.getDistributionType());     
        }
        return new String[2][2];
    }

    private static Pair<String, String>[] getParamNames(SimulatedField arg_simulatedField){
        return getParamNames(arg_simulatedField.getDistributionType());
    }

    /**
     * Builds the starting parameter grid for a distribution: one row per parameter, with the
     * localized label in column 0 and an empty value in column 1.
     */
    public static String[][] getDefaulCells(DistributionType distributionType){
        // A null distribution falls back to the multinomial names, which give a single row with an
        // empty label.
        Pair[] pairs = distributionType != null ? SimulationHelper.getParamNames(distributionType) : getParamNames(SimulationHelper.DistributionType.MULTINOMIAL);
        if(pairs != null){
            String[][] data = new String[pairs.length][2];
            for(int i=0; i<pairs.length; i++){
                // Only the label column is filled; the value column of every row stays null, which
                // the parameter readers treat as a missing value.
                data[i][0] = (String)pairs[i].getSecond();
            }
            return data;
        }

        // Reached only when getParamNames returns null, which does not happen for the non-null and
        // multinomial cases listed there; the result is then a 2x2 grid of nulls.
        return new String[2][2];
    }

    /**
     * Returns, in order, pairs of internal parameter id and localized label. The ids and their
     * order must match getParamNameIds for the same type, because the preview code looks up values
     * by id. Unlisted types give null.
     */
    public static Pair<String, String>[] getParamNames(DistributionType distributionType){
        ResourceBundle rb = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        if(distributionType == DistributionType.NORMAL){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("mean", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MEAN"));
            paraNames[1] = new Pair("stddev", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_STDDEV"));
            return paraNames;
        }
        else if(distributionType == DistributionType.BINOMIAL){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("n", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_N"));
            paraNames[1] = new Pair("prob", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_PROB"));
            return paraNames;
        }
        else if(distributionType == DistributionType.NEGBIN || distributionType == DistributionType.NEGBIN_TRIAL){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("thresh", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_THRESH"));
            paraNames[1] = new Pair("prob", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_PROB"));
            return paraNames;
        }
        else if(distributionType == DistributionType.MULTINOMIAL){
            // Multinomial has no named parameters; the single empty pair keeps the grid at one
            // row.
            Pair<String, String>[] paraNames = new Pair[1];
            paraNames[0] = new Pair("", "");
            return paraNames;
        }
        else if(distributionType == DistributionType.EMPIRICAL){
            // Lists three names here, yet getNumberOfParameters reports 2 for this type.
            Pair<String, String>[] paraNames = new Pair[3];
            paraNames[0] = new Pair("min", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MIN"));
            paraNames[1] = new Pair("max", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MAX"));
            paraNames[2] = new Pair("nbins", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_NBINS"));
            return paraNames;
        }
        else if(distributionType == DistributionType.POISSON){
            Pair<String, String>[] paraNames = new Pair[1];
            paraNames[0] = new Pair("mean", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MEAN"));
            return paraNames;
        }
        else if(distributionType == DistributionType.LOGNORMAL){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("a", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_A"));
            paraNames[1] = new Pair("b", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_B"));
            return paraNames;
        }
        else if(distributionType == DistributionType.TRIANGULAR){
            Pair<String, String>[] paraNames = new Pair[3];
            paraNames[0] = new Pair("min", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MIN"));
            paraNames[1] = new Pair("max", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MAX"));
            paraNames[2] = new Pair("mode", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MODE"));
            return paraNames;
        }
        else if(distributionType == DistributionType.UNIFORM){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("min", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MIN"));
            paraNames[1] = new Pair("max", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MAX"));
            return paraNames;
        }
        else if(distributionType == DistributionType.GAMMA){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("shape", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE"));
            paraNames[1] = new Pair("scale", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_SCALE"));
            return paraNames;
        }
        else if(distributionType == DistributionType.WEIBULL){
            Pair<String, String>[] paraNames = new Pair[3];
            paraNames[0] = new Pair("a", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_A"));
            paraNames[1] = new Pair("b", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_B"));
            paraNames[2] = new Pair("c", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_C"));
            return paraNames;
        }
        else if(distributionType == DistributionType.BETA){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("shape1", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE_1"));
            paraNames[1] = new Pair("shape2", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE_2"));
            return paraNames;
        }
        else if(distributionType == DistributionType.EXPONENTIAL){
            Pair<String, String>[] paraNames = new Pair[1];
            paraNames[0] = new Pair("scale", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_SCALE"));
            return paraNames;
        }
        else if(distributionType == DistributionType.RANGE){
            Pair<String, String>[] paraNames = new Pair[3];
            paraNames[0] = new Pair("min", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MIN"));
            paraNames[1] = new Pair("max", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MAX"));
            paraNames[2] = new Pair("prob", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_PROB"));
            return paraNames;
        }
        else if(distributionType == DistributionType.BERNOULLI){
            Pair<String, String>[] paraNames = new Pair[1];
            paraNames[0] = new Pair("prob", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_PROB"));
            return paraNames;
        }
        else if(distributionType == DistributionType.FIXED){
            Pair<String, String>[] paraNames = new Pair[1];
            paraNames[0] = new Pair("value", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_VALUE"));
            return paraNames;
        }
        return null;
    }



    private static String[] getParamNameIds(SimulatedField arg_simulatedField){
        return getParamNameIds(arg_simulatedField.getDistributionType());
    }

    /**
     * Internal parameter ids per distribution, without localization. Order and spelling must stay
     * aligned with getParamNames, since getOneParameter matches grid rows against these ids.
     * Unlisted types give null.
     */
    public static String[] getParamNameIds(DistributionType distributionType){
        if(distributionType == DistributionType.NORMAL){
            return new String[]{"mean", "stddev"};
        }
        else if(distributionType == DistributionType.BINOMIAL){
            return new String[]{"n", "prob"};
        }
        else if(distributionType == DistributionType.NEGBIN || distributionType == DistributionType.NEGBIN_TRIAL){
            return new String[]{"thresh", "prob"};
        }
        else if(distributionType == DistributionType.MULTINOMIAL){
            return new String[]{""};
        }
        else if(distributionType == DistributionType.EMPIRICAL){
            return new String[]{"min", "max", "nbins"};
        }
        else if(distributionType == DistributionType.POISSON){
            return new String[]{"mean"};
        }
        else if(distributionType == DistributionType.LOGNORMAL){
            return new String[]{"a", "b"};
        }
        else if(distributionType == DistributionType.TRIANGULAR){
            return new String[]{"min", "max", "mode"};
        }
        else if(distributionType == DistributionType.UNIFORM){
            return new String[]{"min", "max"};
        }
        else if(distributionType == DistributionType.GAMMA){
            return new String[]{"shape", "scale"};
        }
        else if(distributionType == DistributionType.WEIBULL){
            return new String[]{"a", "b", "c"};
        }
        else if(distributionType == DistributionType.BETA){
            return new String[]{"shape1", "shape2"};
        }
        else if(distributionType == DistributionType.EXPONENTIAL){
            return new String[]{"scale"};
        }
        else if(distributionType == DistributionType.RANGE){
            return new String[]{"min", "max", "prob"};
        }
        else if(distributionType == DistributionType.BERNOULLI){
            return new String[]{"prob"};
        }
        else if(distributionType == DistributionType.FIXED){
            return new String[]{"value"};
        }
        return null;
    }

    /**
     * Returns 1, 2 or 3 by distribution type, and 0 for a null field or a type not listed. The
     * value is passed to the discrete preview images.
     */
    static int getNumberOfParameters(SimulatedField arg_simulatedField){
        int n = 0;
        if(arg_simulatedField != null){
            if (arg_simulatedField.getDistributionType() == DistributionType.MULTINOMIAL
                    || arg_simulatedField.getDistributionType() == DistributionType.POISSON
                    || arg_simulatedField.getDistributionType() == DistributionType.EXPONENTIAL
                    || arg_simulatedField.getDistributionType() == DistributionType.BERNOULLI
                    || arg_simulatedField.getDistributionType() == DistributionType.FIXED) {

                n = 1;
            }
            if (arg_simulatedField.getDistributionType() == DistributionType.NORMAL
                    || arg_simulatedField.getDistributionType() == DistributionType.BINOMIAL
                    || arg_simulatedField.getDistributionType() == DistributionType.NEGBIN
                    || arg_simulatedField.getDistributionType() == DistributionType.NEGBIN_TRIAL
                    || arg_simulatedField.getDistributionType() == DistributionType.LOGNORMAL
                    || arg_simulatedField.getDistributionType() == DistributionType.UNIFORM
                    || arg_simulatedField.getDistributionType() == DistributionType.GAMMA
                    || arg_simulatedField.getDistributionType() == DistributionType.BETA
                    || arg_simulatedField.getDistributionType() == DistributionType.EMPIRICAL) {

                n = 2;
            }
            if (arg_simulatedField.getDistributionType() == DistributionType.TRIANGULAR
                    || arg_simulatedField.getDistributionType() == DistributionType.RANGE
                    || arg_simulatedField.getDistributionType() == DistributionType.WEIBULL) {

                n = 3;
            }
        }
        return n;
    }

    /**
     * Collects the value of the single named parameter from a two-column grid of name and value,
     * returning one Double per matching row.
     */
    private static Double[] getOneParameter(Object[][] data, String[] names){
        ArrayList paramList = new ArrayList();
        Map map = getStatParameterLangNameMap();
        // Every row is scanned and every match is kept, so duplicate rows with the same name give
        // a result with more than one element. Each row must have at least two cells and a
        // non-null first cell, or this throws.
        for(Object[] row : data){
            // A row matches when its first cell equals either the localized label looked up for
            // the first name or the raw name itself, so both label styles in the grid are
            // accepted. Only names[0] is ever compared; any further names in the array are ignored
            // here.
            if(row[0].equals(map.get(names[0])) || row[0].equals(names[0])){
                if(row[1] != null && ((String)row[1]).length() > 0){
                    // The cell text has its locale formatting stripped before parsing, so a value
                    // typed with locale separators can still be read by Double.valueOf. Text that
                    // still fails to parse throws NumberFormatException out of the preview call.
                    paramList.add(Double.valueOf(UIToolResUtil.removeLocale((String)row[1])));
                }
                else{
                    // An empty or null value cell adds a null entry rather than being skipped, so
                    // the result still has one slot per matching row and callers must accept null
                    // elements.
                    paramList.add(null);
                }
            }
        }

        // When no row matches, the result is null rather than an empty array.
        Double[] para = null;
        if(paramList.size() > 0){
            para = new Double[paramList.size()];
            for(int i=0; i<paramList.size(); i++){
                para[i] = (Double)paramList.get(i);
            }
        }

        return para;
    }

}
