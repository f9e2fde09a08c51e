/*
 * Extracts the homogeneity-of-variances chi-square test for a STEM model from the StatXML, using
 * the same variogram-based method check as the decay-over-space extractor. When model "0" carries
 * the testHomogeneityOfVariances entry, chi-square, significance and degrees of freedom are
 * stored. A missing entry or a different method records extract_failed with "Empty table". Unlike
 * the decay extractor, any exception is recorded, logged and then rethrown as an
 * OutputMessageException.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;

import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class uses Log4j to implement logging. Extracts the "homogeneity of
 *         variances" test statistics from the StatXML.
 */
public abstract class TestOfHomogeneityOfVariancesBase extends StemOutputGenerateBase {
    private static final Logger log = Logger
            .getLogger(TestOfHomogeneityOfVariancesBase.class);

    private double chi_square;
    private double df;
    private double sig;

    /**
     * Returns false after a failed extraction. Otherwise a NullPointerException from the
     * null-field check becomes validate_failed.
     */
    public boolean valid() {
        boolean result = true;
        try {
            if (this.Status() != process_status.success)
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
            String method = statXML
                    .getParameterValue("spatialCovarianceMaxtrixMethod");
            if (method != null && method.equals(TestOfDecayOverSpaceBase.MatrixMethod.VARIOGRAM_BASED.toString())) {

                ModelTestStats stats = statXML.getPMMLModelByID("0")
                        .getModelDiagnostics()
                        .getModelTestStatsTyDescription(
                                "testHomogeneityOfVariances");
                // An absent test entry is checked explicitly here, so it gives the "Empty table"
                // status rather than an exception.
                if (stats != null) {
                    chi_square = stats.getChiTestChiSquare();
                    sig = stats.getChiTestSig();
                    // Passed through intValue, so any fractional part of the degrees of freedom is
                    // dropped before it is stored as a double.
                    df = stats.getChiTestDF().intValue();
                } else {
                    this.StatusReset(process_status.extract_failed, "Empty table");
                }
            } else {
                // empty table
                this.StatusReset(process_status.extract_failed, "Empty table");
            }
        } catch (Exception e) {
            // Records extract_failed and logs the exception, then throws Illegal_Required with the
            // exception and the "[STP]" tag, so the failure reaches the caller as well as the
            // status.
            this.StatusReset(process_status.extract_failed, e);
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("[STP OutputComponent] illegal required: " + e);
            }
            throw new OutputMessageException(OutputMessages.Illegal_Required,
                    new Object[] { e, "[STP]" });
        }

    }

}
