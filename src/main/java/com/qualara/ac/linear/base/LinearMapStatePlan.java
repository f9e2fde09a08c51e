package com.qualara.ac.linear.base;

import com.qualara.ac.acbase.ACMapReduceUtils;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;

/**
 * Data parallel plan that passes shared data to the linear mappers.
 */
public class LinearMapStatePlan extends LinearDataPlan implements MapperSharedData {

    private ACSerializable mapSharedData;

    public LinearMapStatePlan(Parameters parameters, ACSerializable mapSharedData) {
        super(parameters);
        this.mapSharedData = mapSharedData;
    }

    /**
     * Get mapper shared data
     *
     * @return tuple: name of shared data and InputStream
     */
    public Tuple2<String, InputStream> getMapperSharedData() {
        // The channel name must match the one the mapper reads its shared data from.
        return ACMapReduceUtils.generateSharedData(
                "mapSharedDataChannel",
                mapSharedData);
    }

    /**
     * Get id of mapper target component
     *
     * @return the mapper target component id
     */
    public ComponentId getMapperTargetComponent() {
        // Points mappers to the same module and mapper ids that getDescriptor registers.
        return (new ComponentId() {
            @Override
            public String getModuleId() {
                return LinearConsts.MODULE_ID;
            }

            @Override
            public String getComponentId() {
                return LinearConsts.MAPPER_COMPONENT_ID;
            }
        });
    }

}
