package com.qualara.analyticframework.directorapi;

import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.analyticframework.api.MessageService;
import com.qualara.analyticframework.api.PathResolverContext;
import com.qualara.analyticframework.api.StreamExecutorService;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.temp.TempFileService;

/**
 * The {@link DirectorContext} is made available to an
 * {@link ExecutionDirector} during initialization.
 * <p>
 * It contains references to the objects used by the directors:
 * <ul>
 *  <li>{@link ApplicationInfo}
 *  <li>{@link MessageService}
 *  <li>{@link StreamExecutorService}
 *  <li>{@link ContainerService}
 *  <li>{@link TempFileService}
 * </ul>
 * Path resolution is available through {@link PathResolverContext}.
 *
 *
 */
    public interface DirectorContext extends PathResolverContext {

    /**
     * Returns application information.
     * 
     * @return application information
     */
    public ApplicationInfo getApplicationInfo();
    
    /**
     * Returns the service the director uses to report messages.
     */
    public MessageService getMessageService();
    
    /**
     * Returns the service used to run streams on behalf of the director.
     */
    public StreamExecutorService getStreamExecutorService();
    
    /**
     * Returns the service the director uses to work with containers.
     */
    public ContainerService getContainerService();
    
    /**
     * Returns the service for temporary files; the director reaches temporary storage through it.
     */
    public TempFileService getTempFileService();

}
