/*
 * Validates a component's parameters against its default parameters and returns a
 * ValidationResult, which pairs the resulting parameters with the messages raised while checking
 * them.
 */
package com.qualara.analyticframework.api;

import com.qualara.analyticframework.api.parameters.Parameters;

import java.util.Collection;

public interface ParamsValidator {
    
    ParamsValidator.ValidationResult validateParams( String componentId, Parameters params, Parameters defaultParams );

    /**
     * Keeps both references as given, without copying them; a class declared inside an interface
     * is implicitly public and static.
     */
    static class ValidationResult {

        private Parameters parameters;
        private Collection< Message > messages;

        public ValidationResult( Parameters parameters, Collection< Message > messages ) {
            this.parameters = parameters;
            this.messages = messages;
        }

        public Parameters getParameters() {
            return parameters;
        }

        public Collection< Message > getMessages() {
            return messages;
        }
    }
}
