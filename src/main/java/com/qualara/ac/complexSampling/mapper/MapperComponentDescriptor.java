/*
 * Describes the map-side complex sampling component to the analytic framework: fixed identity
 * strings, with the module id and component id together naming it. Its parameters come from the
 * sampling settings' static table, so both share one definition.
 */
package com.qualara.ac.complexSampling.mapper;

import com.qualara.ac.complexSampling.common.ComplexSamplingSettings;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

/**
 * Descriptor of the map-side component of complex sampling.
 */
public class MapperComponentDescriptor implements ComponentDescriptor {

    @Override
    public String getCopyright() {
        return "(c) Copyright Acme Analytics 2012";
    }

    @Override
    public String getDescription() {
        return "Complex Sampling Mapper Component";
    }

    /**
     * The parameters are declared in ComplexSamplingSettings, so change them there.
     */
    @Override
    public Parameters getSupportedParameters() {
        return ComplexSamplingSettings.getSupportedParameters();
    }

    @Override
    public String getVendor() {
        return "Acme Analytics";
    }

    @Override
    public String getVersion() {
        return "1.0.0.0";
    }

    @Override
    public String getComponentId() {
        return "mapper";
    }

    @Override
    public String getModuleId() {
        return "complexSampling";
    }
}
