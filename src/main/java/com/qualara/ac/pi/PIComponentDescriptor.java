/*
 * Describes the predictorimportance component to the analytic framework with fixed identity,
 * vendor and version strings, and supplies its supported parameter set from PISupportedParameters.
 */
package com.qualara.ac.pi;

import com.qualara.ac.pi.settings.PISupportedParameters;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

public class PIComponentDescriptor implements ComponentDescriptor
{

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    @Override
    public String getComponentId() {
        // These identifiers must match the values in PIComponent.getDescriptor and the module id
        // used by PIMRPlan.
        return "predictorimportance_";
    }

    @Override
    public String getModuleId() {
        // Same value that PIMRDirector.getDescriptor reports as the director's id and name.
        return "predictorimportance";
    }

    @Override
    public String getDescription() {
        return "predictorimportance engine";
    }

    @Override
    public String getVendor() {
        return "Example Vendor";
    }

    @Override
    public String getCopyright() {
        return "(c) Copyright Example Vendor 2013";
    }

    @Override
    public String getVersion() {
        return "9.0.0.0";
    }

    @Override
    public Parameters getSupportedParameters() {
        // Delegates to the same parameter set that PIMRDirector.getDescriptor passes, so the
        // component and its director advertise matching parameters.
        return PISupportedParameters.getSupportedParameters();
    }

}
