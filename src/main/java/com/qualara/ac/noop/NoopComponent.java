/*
 * Passes its input records straight through as its output: setInputData builds the incoming
 * traversable and stores it, and getRecordChannels returns that same object unchanged. The init,
 * release and cancel methods do nothing, and a fixed descriptor gives the component and module the
 * same id. getRecordChannels returns null until setInputData has run, so input must be supplied
 * before output is read.
 */
package com.qualara.ac.noop;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;

public class NoopComponent implements AnalyticComponent, RecordProducer {    
    /**
     * A single static descriptor is shared by every instance and returned by getDescriptor.
     */
    private static final ComponentDescriptor DESC = new ComponentDescriptor() {

        @Override
        public String getCopyright() {
            return "(c) Copyright Example Corp. 2012";
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public Parameters getSupportedParameters() {
            return null;
        }

        @Override
        public String getVendor() {
            return "ibm";
        }

        @Override
        public String getVersion() {
            return "1.0.0.0";
        }

        @Override
        public String getComponentId() {
            return "noop";
        }

        @Override
        public String getModuleId() {
            return "noop";
        }
        
    };
    
    /**
     * Written only by setInputData and read by getRecordChannels, which hands it out as the
     * output.
     */
    private Traversable<RecordChannel> in;

    @Override
    public ComponentDescriptor getDescriptor() {
        return DESC;
    }

    @Override
    public void init(ComponentContext context, Parameters parameters) {

    }

    /**
     * Container input is ignored; only record data is forwarded.
     */
    @Override
    public void setInputContainers(
                    TraversableBuilder<ContainerChannel> inputContainers) {
       
    }

    @Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData) {
        // The builder is built once and the result kept; later calls to getRecordChannels return
        // this instance rather than a fresh build.
        this.in = inputData.build();
    }

    @Override
    public Traversable<? extends RecordChannel> getRecordChannels() {
        return in;
    }

    @Override
    public void release() {
        
    }

    @Override
    public void cancel() {
        
    }

    
}
