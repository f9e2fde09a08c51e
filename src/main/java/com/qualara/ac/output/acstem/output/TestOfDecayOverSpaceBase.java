/*
 * Extracts the decay-over-space test statistics for a STEM model from the StatXML. The decay
 * statistic, standard error, z statistic and significance are read from model "0" only when the
 * spatialCovarianceMaxtrixMethod parameter equals the VARIOGRAM_BASED constant name. A missing or
 * different method records extract_failed with "Empty table". Failures are recorded in the status
 * and logged but not rethrown, and valid then reports false.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.data.GetValueHelper;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;

import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class uses Log4j to implement logging. Extracts the "Decay Over Space"
 *         test statistics from the StatXML.
 */
public abstract class TestOfDecayOverSpaceBase extends StemOutputGenerateBase {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private static final Logger log = Logger.getLogger(TestOfDecayOverSpaceBase.class);

    /***
     * spatialCovarianceMaxtrixMethod enum
     */
    public enum MatrixMethod {
        /**
         * Compared through toString, which for these constants is the constant name, so the
         * parameter must read exactly VARIOGRAM_BASED. The homogeneity-of-variances extractor
         * applies the same check.
         */
        VARIOGRAM_BASED, EOF_BASED
    }

    private double decay_Statistic;
    private double std_Error;
    private double z;
    private double sig;

    /**
     * Returns false at once after a failed extraction. Otherwise a NullPointerException from the
     * null-field check is recorded as validate_failed.
     */
    public boolean valid() {
        boolean result = true;
        try {
            if (this.Status() !=  process_status.success)
                return false;
            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            this.StatusReset(process_status.validate_failed, e);
            result = false;
        }
        return result;
    }

    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        try {
            StatXML statXML = (StatXML) parameters.get(ParametersType.STATXML);
            String method = statXML.getParameterValue("spatialCovarianceMaxtrixMethod");
            // if method is "Variogram based"
            if (method != null && method.equals(MatrixMethod.VARIOGRAM_BASED.toString())) {

                // A missing model, diagnostics or test entry surfaces as an exception in this
                // chain or in the getStat calls below, and the handler records it as
                // extract_failed.
                ModelTestStats stats = statXML.getPMMLModelByID("0").getModelDiagnostics()
                        .getModelTestStatsTyDescription("testOfDecayOverSpace");  
                decay_Statistic = GetValueHelper.getStatisticValue(stats.getStat(StatisticName.DecayStatistic.toString()));
                std_Error = GetValueHelper.getStatisticValue(stats.getStat(StatisticName.StdError.toString()));
                z = stats.getZTestZStatistic();
                sig = stats.getZTestSig();
            } else {
                // empty table
                this.StatusReset(process_status.extract_failed, "Empty table");
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so Extract returns normally and callers must
            // check Status to see the failure.
            this.StatusReset(process_status.extract_failed, e);
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Illegal required: " + e);
            }
        }
    }
}
