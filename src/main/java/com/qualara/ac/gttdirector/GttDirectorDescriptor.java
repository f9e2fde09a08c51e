/*
 * Describes the GTT director to the framework: fixed descriptive strings, the module and director
 * ids under which it is identified, and the parameters it accepts.
 */
package com.qualara.ac.gttdirector;

import com.qualara.ae.gtthelpers.GttConstants;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;

public class GttDirectorDescriptor implements DirectorDescriptor, GttConstants.GttASL {

    public GttDirectorDescriptor() {
    }

    @Override
    public String getDescription() {
        return "GTT Director";
    }

    @Override
    public String getVendor() {
        return "IBM";
    }

    @Override
    public String getCopyright() {
        return "(c) Copyright IBM Corp. 2012";
    }

    @Override
    public String getVersion() {
        return "1.0.0.0";
    }

    @Override
    public Parameters getSupportedParameters() {
        // Declares five parameters. inputTaxonomy, outputTaxonomy and edsOutputFields carry an
        // extra true argument, while edsName and gcds do not. gcds is a struct and edsOutputFields
        // is a list of strings.
        return new Parameters(
                new ExpectParam("inputTaxonomy", new ExpectStringParam(), true),
                new ExpectParam("outputTaxonomy", new ExpectStringParam(), true),
                new ExpectParam("edsName", new ExpectStringParam()),
                new ExpectParam("gcds", new ExpectStructParam()),
                new ExpectParam("edsOutputFields", new ExpectListParam(new ExpectStringParam()), true));
    }

    @Override
    public String getDirectorId() {
        // Together with module id gttdirector, this identifies the director.
        return "director";
    }

    @Override
    public String getModuleId() {
        return "gttdirector";
    }

}
