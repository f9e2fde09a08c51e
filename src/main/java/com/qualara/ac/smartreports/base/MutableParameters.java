/*
 * Extends Parameters with in-place edits to its inherited params table, keyed by parameter name:
 * setParameter stores a parameter under its own name, replacing any entry with that name, and
 * deleteParameter removes an entry by name.
 */
package com.qualara.ac.smartreports.base;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * Mutable implementation of {@link com.qualara.analyticframework.api.parameters.Parameters}
 * that allows adding, overriding and deleting parameters.
 */
public class MutableParameters extends Parameters {
    public String copyright(){
    	return "Copyright Example Vendor 2011";
    }
    
    public MutableParameters(Iterable<Parameter> params) {
        super(params);
    }

    public MutableParameters(Parameter... params) {
        super(params);
    }
    
    public void setParameter(Parameter param) {
        this.params.put(param.getName(), param);
    }

    public void deleteParameter(String paramName) {
        this.params.remove(paramName);
    }


}
