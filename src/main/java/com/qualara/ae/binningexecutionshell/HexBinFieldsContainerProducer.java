/*
 * isStatXmlRequired tells the runner whether a descriptives job must run first; setStatXml then
 * replaces the configuration with one whose axes have discovered bins. getContentAsInputStream
 * serialises whatever configuration is held at that moment, so it must come after setStatXml when
 * stats were required.
 */
package com.qualara.ae.binningexecutionshell;

import com.qualara.ac.hexbinning.HexBinConfig;
import com.qualara.ac.hexbinning.HexBinSpec;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.dataSummaries.ContinuousStat;
import com.qualara.datamodel.dataSummaries.FieldSummary;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.InputStream;

/**
 * Produces the hex binning configuration container: {"binSpecX": {...}, "binSpecY": {...}}. An
 * axis whose bins are not fully defined gets them from the field's range in the stat XML.
 */
public class HexBinFieldsContainerProducer extends AbstractBinningContainerProducer {

    /**
     * Not final, because setStatXml swaps in a new configuration.
     */
    private HexBinConfig hexBinConfig;

    public HexBinFieldsContainerProducer(HexBinConfig hexBinConfig) {
        this.hexBinConfig = hexBinConfig;
    }

    public HexBinConfig getHexBinConfig() {
        return hexBinConfig;
    }

    @Override
    public boolean isStatXmlRequired() {
        // True when either axis still lacks a full bin definition.
        return !hexBinConfig.getBinSpecX().isFullDefinition() || !hexBinConfig.getBinSpecY().isFullDefinition();
    }

    @Override
    public void setStatXml(DataModel dm) {
        hexBinConfig = new HexBinConfig(discover(hexBinConfig.getBinSpecX(), dm), discover(hexBinConfig.getBinSpecY(), dm));
    }

    private static HexBinSpec discover(HexBinSpec spec, DataModel statXml) {
        // An axis that is already fully defined is kept unchanged.
        if (spec.isFullDefinition()) {
            return spec;
        }
        FieldSummary summary = statXml.getDataSummaries().getFieldSummaries()
                .getFieldSummary(spec.getInField());
        ContinuousStat stat = summary == null ? null : summary.getContinuousStatisticsExt();
        // A missing summary, continuous stats, minimum or maximum stops the run with a
        // ComponentException that names the field.
        if (stat == null || stat.getMinimum() == null || stat.getMaximum() == null) {
            throw new ComponentException(new LocMsg(com.qualara.ac.binning.i18n.Messages.SUMMARY_STAT_MISSING_FIELD,
                    new Object[] { spec.getInField() }));
        }
        Number valid = summary.getValidCount();
        // A missing valid count is passed on as 0.
        return spec.calculateBins(stat.getMinimum(), stat.getMaximum(), valid == null ? 0L : valid.longValue());
    }

    @Override
    protected String getKey() {
        return HexBinConfig.PARAMETER_NAME;
    }

    @Override
    protected InputStream getContentAsInputStream() {
        // The JSON is built by string concatenation, and each spec supplies its own JSON text.
        return IOUtils.stringToInputStream("{\"binSpecX\":" + hexBinConfig.getBinSpecX().toJsonString(true)
                + ",\"binSpecY\":" + hexBinConfig.getBinSpecY().toJsonString(true) + "}");
    }
}
