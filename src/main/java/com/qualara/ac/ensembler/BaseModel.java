/*
 * Pairs a model's PMML container with its statistics container and, for non-reference models,
 * reads a numeric weight from the statistics metadata so models can be ordered by weight.
 * extractWeight opens the container, reads the weight attribute, and closes it in a finally block,
 * so the container is closed on success and on failure alike.
 */
package com.qualara.ac.ensembler;

import com.qualara.ac.ensembler.i18n.Messages;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.strings.StringUtils;

import java.io.Closeable;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class BaseModel implements Comparable<BaseModel> {

    private static final String MODEL_WEIGHT = "ModelWeight";
    private static final Logger log = Logger.getLogger(BaseModel.class);
    private ReadableContainer modelPMML;
    private ReadableContainer modelStatXml;
    private Double modelWeight;

    public BaseModel() {
    }
    
    public BaseModel(ReadableContainer modelPMML, ReadableContainer modelStatXml, boolean isRefModel) {
        this.modelPMML = modelPMML;
        this.modelStatXml = modelStatXml;
        // Reference models keep a null weight, which makes compareTo return 0 against any other
        // model.
        if (!isRefModel) {
            modelWeight = extractWeight(modelStatXml);
        }
    }

    /**
     * Throws ComponentException when the weight attribute is absent; the finally block still
     * closes the container.
     */
    public static Double extractWeight(ReadableContainer statXmlContainer) {
        try {
            statXmlContainer.open();
            String modevWeightStr = statXmlContainer.getMetaData().getAttribute(MODEL_WEIGHT);
            if (modevWeightStr == null) {
                if (log.isEnabledFor(Level.WARN)) {
                    log.warn("StatXml container does not contain the weight value");
                }
                throw new ComponentException(new LocMsg(Messages.MISSING_WEIGHT_IN_STATXML, new Object[0]));
            }
            return StringUtils.toDouble(modevWeightStr);
        } finally {
            IOUtils.close(new Closeable[]{statXmlContainer});
        }
    }

    @Override
    public int compareTo(BaseModel obj) {
        if(modelWeight != null && obj.modelWeight != null) {
            // For example, 0.7 against 0.3 gives 1, while equal weights such as 0.5 against 0.5
            // give -1.
            return modelWeight > obj.modelWeight ? 1 : -1;
        }
        // Reached when either weight is null.
        return 0;
    }

    public ReadableContainer getModelPMML() {
        return modelPMML;
    }

    public ReadableContainer getModelStatXml() {
        return modelStatXml;
    }

    public Double getModelWeight() {
        return modelWeight;
    }
}
