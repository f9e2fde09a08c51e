package com.qualara.ac.acbase;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;

/** Parameters that can be changed after they are made: parameters are set (added or replaced) and removed by name. */
public class MutableParameters extends Parameters {

    public MutableParameters(Parameters p) {
        super(p, new Parameter[0]);
    }

    public MutableParameters(Parameter... params) {
        super(params);
    }

    public MutableParameters(Iterable<Parameter> params) {
        super(params);
    }

    /** Adds the parameter, replacing one of the same name. */
    public MutableParameters setParameter(Parameter p) {
        // params is the superclass map keyed by name, so setting a name again replaces the earlier
        // one. The return of this allows chaining.
        params.put(p.getName(), p);
        return this;
    }

    /** Removes the parameter of the given one's name. */
    public MutableParameters removeParameter(Parameter p) {
        return removeParameter(p.getName());
    }

    /** Removes the named parameter (nothing happens when there is none). */
    public MutableParameters removeParameter(String name) {
        // Removing an absent name leaves the parameters unchanged.
        params.remove(name);
        return this;
    }
}
