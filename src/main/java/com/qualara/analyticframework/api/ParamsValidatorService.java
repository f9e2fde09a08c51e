/*
 * Keeps one process-wide holder, reached through get, for the ParamsValidator in use, which starts
 * as a ComponentParamsValidator. useValidator and useDefaultValidator replace it and return the
 * same holder, so calls can be chained.
 */
package com.qualara.analyticframework.api;

import com.qualara.analyticframework.impl.ComponentParamsValidator;

public class ParamsValidatorService {

    private static ParamsValidatorService THIS = new ParamsValidatorService();
    private ParamsValidator validator = new ComponentParamsValidator();

    private ParamsValidatorService() {
    }

    public static ParamsValidatorService get() {
        return THIS;
    }

    public ParamsValidatorService useValidator( ParamsValidator validator ) {
        // A null argument is ignored and the current validator stays; useDefaultValidator installs
        // a fresh ComponentParamsValidator each time it is called.
        if ( validator != null ) this.validator = validator;
        return this;
    }

    public ParamsValidatorService useDefaultValidator() {
        validator = new ComponentParamsValidator();
        return this;
    }

    public ParamsValidator getValidator() {
        return validator;
    }
}
