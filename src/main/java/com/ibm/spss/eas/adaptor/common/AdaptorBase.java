package com.ibm.spss.eas.adaptor.common;

import com.ibm.spss.eas.adaptor.container.Container;
import com.qualara.ae.client.AnalyticApi;
import com.qualara.ae.client.ApiStub;
import com.qualara.ae.client.ContainerApi;
import com.qualara.ae.client.CoordinateSystemApi;
import com.qualara.ae.client.DataSourceApi;
import com.qualara.ae.client.FileApi;
import com.qualara.ae.client.meta.ExecutionInfo;
import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.embedded.LocalAnalyticServer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A class to expose Embedded Analytic Server APIs. This class is used to instantiate 
 * an Analytic Server instance and execute methods asynchronously on that server instance.
 */
public abstract class AdaptorBase implements ContainerProvider {

	private Locale locale;
	private ApiStub api;
    
    private ExecutionInfo executionInfo;    
    
    private Map<String, Container> inputContainers;
    private Map<String, Container> outputContainers;
    
    /**
     * Constructs an AdaptorBase with the given locale code
     * @param lcCode The locale code, either "language" or "language_country"
     */
    public AdaptorBase(String lcCode)
    {
       	// A null lcCode throws NullPointerException here and is caught below, so construction
       	// still falls back to the default locale.
       	try{
    		String[] aCode = lcCode.split("_");
    		// Only an exact two-part split takes the country; "en_US_POSIX" has three parts and
    		// goes whole into the language argument.
    		if (aCode.length == 2) // 2 node
    			locale = new Locale(aCode[0], aCode[1]); // language, country
    		else locale = new Locale(lcCode);
    	}
    	catch (Throwable t) {
    		locale = Locale.getDefault();
    	}
    	// The ApiStub is fetched once per adaptor with the resolved locale; every helper below
    	// delegates to it.
    	this.api = LocalAnalyticServer.getAPI(locale);
        inputContainers = new HashMap<String, Container>(); 
        outputContainers = new HashMap<String, Container>();
    }
    
	
    /** 
     * Creates and initializes the ExecutionInfo instance.
     * Usually initialize() method should be called before invoking any methods on the ApiStub object as ExecutionInfo is required for
     * all asynchronous methods in the ApiStub interface. 
     * @param program The program to be executed
     * @throws ASAdaptorException A program string was not passed in	
     */
    
    public void initialize(String program) throws ASAdaptorException {
	    // Only null is rejected; an empty program string still builds an ExecutionInfo.
	    if (program == null)
	    {
	    	throw new ASAdaptorException("InvalidProgram");
	    }
	
		// The adaptor passes itself as the ContainerProvider, so containers added later are still
		// visible through this ExecutionInfo.
		ExecutionInfo info = new ExecutionInfoImp(program, this.locale, this);	
		
		this.setExecutionInfo(info);
	}
    
    /**
     * Adds an incoming container to the execution
     * @param container The container object
     * @throws ASAdaptorException if a null container argument or a container with no name is passed
     */
    public void addInputContainer(Container container) throws ASAdaptorException {
    	// Containers are keyed by name, so a null name has no key and is rejected.
    	if (container == null || container.getName() == null) {
    		throw new ASAdaptorException("InvalidInputContainer");
    	}
    	
    	// A second container with the same name replaces the first.
    	inputContainers.put(container.getName(), container);
    }

    /**
     * Adds an outgoing container to the execution
     * @param container The container object
     * @throws ASAdaptorException if a null container argument or a container with no name is passed
     */
    public void addOutputContainer(Container container) throws ASAdaptorException {
    	if (container == null || container.getName() == null) {
    		throw new ASAdaptorException("InvalidOuputContainer");
    	}
    	
    	outputContainers.put(container.getName(), container);
    }
    
    /**
     * Gets an incoming container with a given name
     * @param name The name of the container
     * @return The container
     */
    public Container getInputContainer(String name) {
        // Returns null for an unknown name, and throws NullPointerException once dispose() has
        // run.
        return inputContainers.get(name);
    }

    /**
     * Gets an outgoing container with a given name
     * @param name The name of the container
     * @return The container
     */
    public Container getOutputContainer(String name) {
        return outputContainers.get(name);
    }
    
    
    /**
     * Removes all disposable containers and iterators
     */
    public void dispose() {
    	// The maps are dropped rather than cleared; any add or get after dispose() throws
    	// NullPointerException.
    	inputContainers = null;
    	outputContainers = null;
    	
    }
    
    
    // ----------- Helpers ------------
    
    protected ApiStub getApiStub(){
    	return this.api;
    }
    
    protected FileApi getFileApi() {
        return this.api.getFileApi();
    }

    protected ContainerApi getContainerApi() {
        return this.api.getContainerApi();
    }

    /**
     * Submits the execution built by initialize(); if initialize() was never called, executionInfo
     * is null.
     */
    protected void execute(ExecutionListener listener) throws ASAdaptorException {
    	// Set the context classloader to the classloader of this class for this thread
    	ClassLoader currentClassloader = Thread.currentThread().getContextClassLoader();
    	try{   
	    	// The embedded server resolves classes through the thread context loader, so it is
	    	// switched to this class's loader for the submission and restored in finally.
	    	ClassLoader classLoader = this.getClass().getClassLoader();
	    	if(classLoader != null)
	    		Thread.currentThread().setContextClassLoader(classLoader);
	    	api.getAnalyticApi().submitExecution(executionInfo, listener);
    	}catch(Throwable th){
    		// Submission failures are reported to the caller as an ASAdaptorException.
    		ASAdaptorException ex = new ASAdaptorException(th.toString());
    		ex.initCause(th);
    		throw ex;
    	}
    	finally{
    		// Set the classLoader back
    		if(currentClassloader != null)
    			Thread.currentThread().setContextClassLoader(currentClassloader);
    	}
    }   
    
    protected AnalyticApi getAnalyticApi() {
    	return this.api.getAnalyticApi();
    }

    protected DataSourceApi getDataSourceApi() {
    	return this.api.getDataSourceApi();
    }
    
    protected CoordinateSystemApi getCoordinateSystemApi() {
    	return this.api.getCoordinateSystemApi();
    }

    
    
    // ---------- Getters and Setters -------------
    
    
    protected Locale getLocal()
    {
    	return this.locale;
    }
    
    protected void setExecutionInfo(ExecutionInfo ei) {
        this.executionInfo = ei;
    }
    
    protected ExecutionInfo getExecutionInfo() {
    	return this.executionInfo;
    }

}
