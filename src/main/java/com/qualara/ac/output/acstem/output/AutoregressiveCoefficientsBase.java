/*
 * Turns the autoregressive coefficient estimates of model "0" in the statistics document into a
 * rendered table. Extract copies each parameter's estimate, standard error, t statistic,
 * significance and confidence bounds into six parallel lists, then settles the confidence level.
 * Generator passes those lists to the path + ".vm" template. A failed Extract moves the status
 * away from success, after which Generator returns null and valid returns false.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ParameterEstimate;
import com.qualara.ac.output.xmldata.statxml.common.ParameterStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class AutoregressiveCoefficientsBase extends StemOutputGenerateBase {
    private static final Logger log = Logger.getLogger(AutoregressiveCoefficientsBase.class);

    /**
     * The six lists stay aligned, so index i in each belongs to the same parameter. Extract only
     * appends, so calling it twice on one instance repeats every row.
     */
    private List<Double> cofficient = new ArrayList<Double>();
    private List<Double> stdError = new ArrayList<Double>();
    private List<Double> t = new ArrayList<Double>();
    private List<Double> sig = new ArrayList<Double>();
    private List<Double> lowerBound = new ArrayList<Double>();
    private List<Double> upperBound = new ArrayList<Double>();
    private List<ParameterEstimate> parameterEstimates;
    private Integer confidenceLevel;

    public String Generator(TableGenerator tablegenerator, String path) {

        // Returns null rather than an empty table when an earlier step failed.
        if (Status() != ProcessStatus.process_status.success) {

            return null;
        }

        Map<String, Object> output = new HashMap<String, Object>();

        output.put("cofficient", cofficient);
        output.put("stdError", stdError);
        output.put("t", t);
        output.put("sig", sig);
        output.put("lowerBound", lowerBound);
        output.put("upperBound", upperBound);
        output.put("confidenceLevel", confidenceLevel);
        String ret = tablegenerator.Generator(path + ".vm", output);

        if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
            log.debug(ret);
        }

       return ret;
    }

    public boolean valid() {

        boolean result = true;

        try {
            if (!Status().equals(ProcessStatus.process_status.success)) {
                return false;
            }

            // A NullPointerException raised here switches the status to validate_failed and makes
            // the result false.
            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);

            result = false;
        }

        return result;
    }

    @Override
    public void Extract(Map<ParametersType, Object> parameters) {

        StatXML statXml;

        try {
            statXml = (StatXML) parameters.get(ParametersType.STATXML);
            parameterEstimates = statXml.getPMMLModelByID("0").getTrainingSummary().getParameterEstimates();

            List<ParameterStats> parameterStatsList = null;
            for (ParameterEstimate parameterEstimate : parameterEstimates) {
                // The first estimate whose source is "ARCoefficients" wins; any later match is
                // ignored.
                if (parameterEstimate.getParameterSource().equals("ARCoefficients")) {
                    parameterStatsList = parameterEstimate.getParameterStatsList();

                    break;
                }
            }

            // If no estimate matched, the list is still null and this loop throws; the catch turns
            // that into extract_failed.
            for (ParameterStats stats : parameterStatsList) {
                cofficient.add(stats.getEstimate());
                stdError.add(stats.getStdError());
                t.add(stats.getTTest());
                sig.add(stats.getSig());
                lowerBound.add(stats.getConfIntervalLower());
                upperBound.add(stats.getConfIntervalUpper());
            }

            if (statXml.getParameterValue("confidenceLevel") != null) {
                // The value is rounded to a whole percent, so "94.6" gives 95, and a missing value
                // defaults to 95. A non-numeric value throws NumberFormatException, which the
                // catch below does not handle.
                confidenceLevel = Math.round(Float.parseFloat(statXml.getParameterValue("confidenceLevel")));
            } else {
                confidenceLevel = 95;
            }

        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.extract_failed, e);
        }
    }

}
