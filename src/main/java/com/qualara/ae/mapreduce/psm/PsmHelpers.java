package com.qualara.ae.mapreduce.psm;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.RecordCounts;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers shared by the PSM jobs.
 */
public final class PsmHelpers {

    /** Id of the component that ensembles the base models, and its parameter for how many it keeps. */
    public static final String ENSEMBLER_ID = "ensembler";
    public static final String MAX_BASE_MODEL_NUM = "MaxBaseModelNum";

    private PsmHelpers() {
    }

    /**
     * A copy of the data model whose record counts say it holds a sample of the given size: the
     * weighted count is the sample size, the other counts are kept. The given model is unchanged.
     */
    public static DataModel setWeightedCountToDM(final DataModel dm, final long sampleSize) {
        // The instance initializer runs after the DataModel(dm) copy and replaces only its record
        // counts. For sampleSize 1000 the weighted count becomes 1000.0; the unweighted and
        // dropped counts come from dm, or are null when dm has no counts.
        return new DataModel(dm) {
            {
                RecordCounts old = dm.getRecordCounts();
                recordCounts = new RecordCounts(Double.valueOf(sampleSize), old != null ? old.getUnweightedCounts() : null,
                        old != null ? old.getDroppedCount() : null);
            }
        };
    }

    /**
     * A copy of the ensembling execution whose "ensembler" components keep at most the given number
     * of base models (their MaxBaseModelNum parameter); the other parameters and components are
     * kept, and the given execution is unchanged.
     */
    public static LocalExecution setEnsembleModelsNum(LocalExecution ensembling, final int modelsNum) {
        List<ComponentCode> comps = new ArrayList<ComponentCode>();
        for (ComponentCode c : ensembling.getComponents()) {
            // Matched by exact component id.
            if (ENSEMBLER_ID.equals(c.getComponent().getComponentId())) {
                comps.add(new ComponentCode(c) {
                    {
                        component = new StreamComponent(getComponent()) {
                            {
                                List<Parameter> params = new ArrayList<Parameter>();
                                if (parameters != null) {
                                    for (Parameter p : parameters) {
                                        // Any existing MaxBaseModelNum is dropped and the new one
                                        // appended last. E.g. [A, MaxBaseModelNum=10] with
                                        // modelsNum 3 gives [A, MaxBaseModelNum=3].
                                        if (!MAX_BASE_MODEL_NUM.equals(p.getName())) {
                                            params.add(p);
                                        }
                                    }
                                }
                                params.add(Parameter.makeIntParam(MAX_BASE_MODEL_NUM, modelsNum));
                                parameters = new Parameters(params);
                            }
                        };
                    }
                });
            } else {
                // Other components are put in the new execution as they are, not copied.
                comps.add(c);
            }
        }
        LocalExecution ret = new LocalExecution(comps);
        // The stream name is carried over to the copy.
        ret.setStreamName(ensembling.getStreamName());
        return ret;
    }
}
