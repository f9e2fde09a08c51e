/*
 * Declares the services and settings a component receives. It extends path resolution with
 * application info, an execution id, properties, container, message, stream executor and temp file
 * services, a context seed, seeded randomizers and a no-data flag.
 */
package com.qualara.analyticframework.componentapi;

import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.analyticframework.api.ContextProperties;
import com.qualara.analyticframework.api.MessageService;
import com.qualara.analyticframework.api.PathResolverContext;
import com.qualara.analyticframework.api.Randomizer;
import com.qualara.analyticframework.api.StreamExecutorService;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.temp.TempFileService;

public interface ComponentContext extends PathResolverContext {

	public ApplicationInfo getApplicationInfo();

	public String getExecutionId();
	
	public ContextProperties getProperties();

	public ContainerService getContainerService();
	
	public MessageService getMessageService();

	public StreamExecutorService getStreamExecutorService();
	
	public TempFileService getTempFileService();

	public int getContextSeed();

	/**
	 * Takes a per-module seed; the interface does not fix how it relates to getContextSeed.
	 */
	public Randomizer getRandomizer(int moduleSeed);
	
	public boolean isNoDataMode();

}
