package com.qualara.ac.acbase;

import com.qualara.analyticframework.api.parameters.Parameter;

/** Chooses the parameters to write (for example to the build settings of a model). */
public interface ParamFilter {

    /**
     * True keeps the parameter in what is written; false leaves it out.
     */
    boolean accept(Parameter param);
}
