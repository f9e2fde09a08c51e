package com.qualara.analyticframework.directorapi.plans;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;

/**
 * An {@link ExecutionPlan} that delegates execution to another module.
 *
 */
public interface DelegateExecutionPlan extends MetaExecutionPlan {

        /**
         * Returns the identifier of the module to delegate to.
         * @return the module identifier
         */
        public String getModuleId();

        /**
         * Returns the identifier of the director that will be invoked.
         *
         * @return the director identifier
         */
        public String getDirectorId();

        /**
         * Returns the {@link Parameters} that will be passed to the delegated
         * director.
         *
         * @return the parameters used to execute the invoked analytic
         */
        public Parameters getParameters();

        /**
         * Returns the input containers passed to the delegated execution.
         *
         * @return the input containers
         */
        public ContainerChannel getInputContainers();

}
