/*
 * Gathers the detected outliers and their per-outlier results from an outlier root-cause analysis
 * and lays them out as parallel lists for the Outliers template. Extract copies the outlier list
 * and its maps, or marks the extractor invalid when there are no outliers. getOutputObject then
 * walks the outliers in list order, so entry k of every list belongs to outlier k. Root causes are
 * sent both as the full list and, for each outlier, as a comma-joined string of positions in that
 * list.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.tcm.util.OutlierRootCauseAnalysis;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Outliers extends TCMExtractorBase {

    /**
     * Outlier keys; their order sets the order of every output list.
     */
    private List<String> outliers;
    /**
     * Full labels of root-cause series; each outlier's roots are given as positions in this list.
     */
    private List<String> rootCauses;

    private Map<String, String> outliersNonStdTimeMap;
    private Map<String, Long> outliersTimeMap;

    private Map<String, Double> outliersObsValueMap;
    /**
     * Outlier key to its predicted value.
     */
    private Map<String, Double> outliersPreValueMap;
    /**
     * Outlier key to its probability value.
     */
    private Map<String, Double> outliersProValueMap;
    private Map<String, List<String>> outliersRootCauseMap;

    private TSHelper tsHelper;

    private boolean isNonStdTime;

    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
        tsHelper = tcm_out.getTsHelper();
        isNonStdTime = tsHelper.isNonStdTime();
        OutlierRootCauseAnalysis rootCauseAnalysis = tcm_out.getOutlierRootCauseAnalysis();
        outliers = rootCauseAnalysis.getOutliers();

        if (outliers == null || outliers.isEmpty()) {
            log.debug("[TCM]No outliers found in the input files");
            this.setValid(false);
        } else {
            rootCauses = rootCauseAnalysis.getRootCauses();
            outliersObsValueMap = rootCauseAnalysis.getOutliersObsValueMap();
            outliersPreValueMap = rootCauseAnalysis.getOutliersPreValueMap();
            outliersProValueMap = rootCauseAnalysis.getOutliersProValueMap();
            outliersRootCauseMap = rootCauseAnalysis.getOutliersRootCauseMap();
            outliersTimeMap = rootCauseAnalysis.getOutliersTimeMap();
            outliersNonStdTimeMap = rootCauseAnalysis.getOutliersNonStdTimeMap();
        }
    }

    @Override
    protected String getVM() {
        return "Outliers.vm";
    }

    private List<String> getOutliers() {
        return outliers;
    }

    /**
     * Looks up the full label, not the raw name, so rootCauses must hold full labels; returns -1
     * when the label is absent.
     */
    private Integer getRootCauseIndex(String root) {
        return rootCauses.indexOf(tsHelper.getFullLabel(root));
    }

    private Long getTime(String outlier) {
        return outliersTimeMap.get(outlier);
    }

    private String getNonStdTime(String outlier) {
        return outliersNonStdTimeMap.get(outlier);
    }

    private Double getObserved(String outlier) {
        return outliersObsValueMap.get(outlier);
    }

    private Double getPredicted(String outlier) {
        return outliersPreValueMap.get(outlier);
    }

    private Double getProbability(String outlier) {
        return outliersProValueMap.get(outlier);
    }

    /**
     * Joins each root's position with commas; for example roots [a, b] at positions 3 and 0 give
     * "3,0".
     */
    private String getRoots(String outlier) {
        List<String> roots = outliersRootCauseMap.get(outlier);
        StringBuilder builder = new StringBuilder();
        for (String timeSeries : roots) {
            builder.append(getRootCauseIndex(timeSeries));
            if (roots.indexOf(timeSeries) != roots.size() - 1)
                builder.append(",");
        }
        return builder.toString();
    }

    @Override
    protected Object getOutputObject() {
        Map<String, Object> outputObject = new HashMap<String, Object>();
        outputObject.put("size", getOutliers().size());
        outputObject.put("isNonStdTime", isNonStdTime);

        List<Object> outlierTimePoints = new ArrayList<Object>();

        List<Double> obsValuesList = new ArrayList<Double>();
        List<Double> preValuesList = new ArrayList<Double>();
        List<Double> proValuesList = new ArrayList<Double>();
        List<String> rootsList = new ArrayList<String>();

        List<String> metaList = new ArrayList<String>();

        // Each pass appends exactly one entry to every list, keeping them aligned by outlier.
        for (String outlier : getOutliers()) {
            // Cyclic time is sent as the stored text, standard time as a double made from the
            // stored long.
            if (isNonStdTime) {
                outlierTimePoints.add(getNonStdTime(outlier));
            } else {
                outlierTimePoints.add(getTime(outlier).doubleValue());
            }

            obsValuesList.add(getObserved(outlier));
            preValuesList.add(getPredicted(outlier));
            proValuesList.add(getProbability(outlier));
            rootsList.add(getRoots(outlier));

            metaList.add(outlier);
        }
        outputObject.put("meta", metaList);

        outputObject.put("time", outlierTimePoints);
        outputObject.put("dateTimePattern", tsHelper.getDateTimePattern());
        outputObject.put("locale", tsHelper.getLocale());
        outputObject.put("timeZone", tsHelper.getTimeZone());

        outputObject.put("obsValues", obsValuesList);
        outputObject.put("preValues", preValuesList);
        outputObject.put("proValues", proValuesList);

        outputObject.put("roots", rootsList);
        // The whole rootCauses list, against which the positions in roots are read.
        outputObject.put("root", rootCauses);

        return outputObject;
    }

}
