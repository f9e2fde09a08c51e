/*
 * Adapts an execution context, an execution config and three services to the ComponentContext
 * interface. Execution id, path resolution, properties, randomizers, the context seed and no-data
 * mode are asked of the context on every call. The container, temp-file and message services are
 * returned as passed to the constructor. Application info is read from the config once, at
 * construction.
 */
package com.qualara.analyticframework.impl;

import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.analyticframework.api.ContextProperties;
import com.qualara.analyticframework.api.ExecutionConfig;
import com.qualara.analyticframework.api.ExecutionContext;
import com.qualara.analyticframework.api.MessageService;
import com.qualara.analyticframework.api.Randomizer;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.StreamExecutorService;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.temp.TempFileService;
import com.qualara.analyticframework.componentapi.ComponentContext;

/**
 * ComponentContext implementation backed by an execution context and config.
 */
public class ComponentContextImpl implements ComponentContext {

    private ExecutionContext context;
    private ExecutionConfig config;

    private ContainerService containerService;

    private MessageService messageService;

    private TempFileService tempFileService;

    private ApplicationInfo applicationInfo;

    public ComponentContextImpl(ExecutionContext context, ExecutionConfig config, ContainerService containerService,
                                TempFileService tempFileService, MessageService messageService) {
        // Only config is used in the constructor; the other arguments are stored as given, and
        // none of them is checked for null.
        this.context = context;
        this.config = config;
        this.containerService = containerService;
        this.tempFileService = tempFileService;
        this.messageService = messageService;

        // Read once here, so the config must be non-null, and later getApplicationInfo calls
        // return this value without asking the config again.
        this.applicationInfo = this.config.getApplicationInfo();
    }

    @Override
    public String getExecutionId() {
        return context.getExecutionId();
    }

    @Override
    public String resolvePath(String path) {
        return context.resolvePath(path);
    }

    @Override
    public ContainerService getContainerService() {
        return containerService;
    }

    @Override
    public ContextProperties getProperties() {
        return context.getProperties();
    }

    @Override
    public MessageService getMessageService() {
        return messageService;
    }

    @Override
    public StreamExecutorService getStreamExecutorService() {
        // Each call returns a new service whose build creates an executor for the given stream
        // using this object's context and config.
        return new StreamExecutorService() {

            @Override
            public StreamExecutor build(ExecutionStream execution) {
                return StreamExecutor.newExecutor(execution, context, config);
            }
        };
    }

    @Override
    public Randomizer getRandomizer(int seed) {
        // Randomizer creation for the seed is left entirely to the context.
        return context.getRandomizer(seed);
    }

    @Override
    public int getContextSeed() {
        return context.getContextSeed();
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    @Override
    public TempFileService getTempFileService() {
        return tempFileService;
    }

    @Override
    public boolean isNoDataMode() {
        return context.isNoDataMode();
    }

}
