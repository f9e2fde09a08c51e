package com.ibm.spss.eas.adaptor.execution;

import com.ibm.spss.eas.adaptor.common.ASAdaptorException;
import com.ibm.spss.eas.adaptor.common.AdaptorBase;
import com.ibm.spss.eas.adaptor.common.AnalyticServerAdaptor;
import com.ibm.spss.eas.adaptor.common.ExecutionListenerAdaptor;
import com.ibm.spss.eas.adaptor.common.ExtendedExecutionListenerAdaptor;
import com.ibm.spss.eas.adaptor.data.OutputIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataIteratorProvider;
import com.ibm.spss.eas.adaptor.execution.spi.ASExecutionListener;
import com.ibm.spss.eas.adaptor.execution.spi.ASExtendedExecutionListener;
import com.qualara.ae.client.exception.ApiException;
import com.qualara.ae.embedded.specs.RecordChannelDataSourceInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * A client-friendly Analytic Server Adaptor to running jobs.
 * 
 * The ExecutionAdaptor is used for as a lightweight class to wrap API layer 
 * commands on the AnalyticServerAdaptor instance.  It is critical that only one 
 * AnalyticServerAdaptor instance is running in the execution environment at a
 * time.
 *
 */
public class ExecutionAdaptor extends AdaptorBase {
   
    /**
     * Names of the data sources this adaptor holds a reference on; each name appears at most once.
     */
    private List<String> iteratorNames=  new Vector<String>();
   
    private Map<String, DataIterator> outputIterators = new HashMap<String, DataIterator>();
    
    private ExecutionListenerAdaptor executionListener;
        
    /**
     * execute() and dispose() never start threads in this group, so cancel() skips provider
     * cancellation unless threads are placed in it elsewhere.
     */
    private ThreadGroup iteratorGroup = new ThreadGroup("iterator_init_group");
    
    private Boolean interruppted = false;
	// reference counts of the data sources shared between adaptors, guarded by locking on this map
	private static final Map<String, Integer> dataSourceNames = new HashMap<String, Integer>();
	/**
	 * Shared by name across all adaptors and always accessed under the dataSourceNames lock.
	 */
	private static final Map<String, DataIteratorProvider> providersMap= 
			new HashMap<String, DataIteratorProvider>();
    
    /**
     * Constructs an ExecutionAdaptor with a given locale code
     * @param lcCode The locale code
     */
    public ExecutionAdaptor(String lcCode)
    {
    	super(lcCode);
    }
    
    /**
     * Adds an incoming DataIteratorProvider to the executed job
     *
     * @param inputProvider An object of type DataIteratorProvider that exposes both the data model and the ability to read the data from the iterator
     * @throws ASAdaptorException      Indicates a failure to create the input stream, or invalid provider passed.
     */
    public void addInputIteratorProvider(DataIteratorProvider inputProvider) throws ASAdaptorException {
    	
    	if (inputProvider == null)
    	{
    		throw new ASAdaptorException("InvalidInpuIterator");
    	}
    	
    	// The same DataIteratorProvider may be added to several ExecutionAdaptor, however
    	// the call has to be synchronized so following construction takes  effect. After
    	// the call back of this data source is over, data source can be disposed, and so
    	// do the DataIteratorProvider.
    	synchronized(dataSourceNames){
        	// Only the first adaptor to add a name creates the data source; later adaptors just
        	// add one to the reference count.
        	if(dataSourceNames.keySet().contains(inputProvider.getIteratorName())){
        		// already created
        		if(!iteratorNames.contains(inputProvider.getIteratorName())){
        			// we need invoke initialize () for each of adapter
        			Integer ref = dataSourceNames.get(inputProvider.getIteratorName());
        			// An adaptor counts a name once; repeat adds from the same adaptor leave the
        			// count unchanged.
        			dataSourceNames.put(inputProvider.getIteratorName(), ref + 1);
        			iteratorNames.add(inputProvider.getIteratorName());
        		}   		
        		return;
        	}
	    	try{
	    		// cache the relationship between DataIteratorProvider.getIteratorName and the DataIteratorProvider
	    		RecordChannelDataSourceInfo dsi = new RecordChannelDataSourceInfo(inputProvider.getIteratorName(), new InputRecordChannelSpec (inputProvider));
	    		
	    		// The data source is created before anything is recorded, so a failure leaves no
	    		// reference count or provider entry behind.
	    		this.getDataSourceApi().createDataSource(dsi);
	    		dataSourceNames.put(inputProvider.getIteratorName(),1);
	    		this.iteratorNames.add(inputProvider.getIteratorName());
	    		providersMap.put(inputProvider.getIteratorName(), inputProvider);
	    	}catch (ApiException e) {
	    		throw new ASAdaptorException(e.getMessage());
	    	}catch(Throwable t){
	    		throw new ASAdaptorException(t.getMessage());
	    	}
		}
    }
 
    /**
     * Starts an asynchronous execution of the PES program
     * @param listener The {@link ASExecutionListener} instance
     * @throws ASAdaptorException      Indicates a failure to execute the program
     */
    public void execute(ASExecutionListener listener) throws ASAdaptorException {
    	try{
	        if (listener == null) {
	        	throw new ASAdaptorException("InvalidListener");
	        }
	        // init all of the providers, one sync block per provider.
	    	for(int i = 0; i < iteratorNames.size(); i ++){
	    		String name = iteratorNames.get(i);
	    		synchronized(dataSourceNames){
		    		// initialize() runs once per adaptor on a shared provider, holding the global
		    		// lock, so providers are initialized one at a time.
		    		providersMap.get(name).initialize();
	    		}
	    	}
			synchronized(dataSourceNames){
		        // After a cancel, this adaptor releases its references instead of submitting, and
		        // the last holder disposes the provider.
		        if(interruppted){
		        	//thread stopped, free stuff
		        	for(int i = 0; i < this.iteratorNames.size(); i ++){
		        		String name = this.iteratorNames.get(i);
		        		final DataIteratorProvider providerUsed = providersMap.get(name);
		        		Integer ref  = dataSourceNames.get(name) - 1;
		        		if(ref == 0){
		        			// this provider no longer be used by other adapter.
		        			try {
		        				this.getDataSourceApi().deleteDataSource(name);
		        			}
		        			catch (Throwable t) {
		        				; // Failed to delete the data source.  Cancelled execution will be ok at this point.
		        			}
		        			dataSourceNames.remove(name);
		        			providersMap.remove(name);
		        			Thread disposeThread = new Thread(){
		        				@Override public void run(){
		        					//provider becomes dangling object, makes its back state graceful.
		        					providerUsed.dispose();
		        				}
		        			};
		        			// Disposal runs on its own thread so the global lock is not held while
		        			// the provider shuts down.
		        			disposeThread.start();
		        		}
		        		else
		        			dataSourceNames.put(name, ref);
		        	}
		        	this.iteratorNames.clear();
		            return;
		        }
		        if (listener instanceof ASExtendedExecutionListener) {
		        	executionListener = new ExtendedExecutionListenerAdaptor((ASExtendedExecutionListener)listener, this);
		        } else {
		        	executionListener = new ExecutionListenerAdaptor(listener, this);
		        }
			}
	        // Submission happens outside the lock; the finally block then disposes the listener
	        // wrapper.
	        this.execute(executionListener);
    	}
        finally{
        	if(executionListener  != null)
        		executionListener.dispose();
       	}
    }

    /**
     * Cancels the execution running by the ExecutionAdaptor instance.
     * This method should be called asynchronously because the iterators passed 
     * to the engine will be being serviced in another thread.
     * @throws ASAdaptorException Indicates a failure to cancel the execution of the program
     */
    public void cancel() throws ASAdaptorException {
    	// stop app ds init thread
    	        
    	if(this.iteratorGroup.activeCount() > 0){
           	for(String provider : this.iteratorNames){
        		synchronized (dataSourceNames) {
	        		// The provider map is read under the lock because other adaptors may remove
	        		// entries concurrently.
	        		providersMap.get(provider).cancel();
        		}
        	}
        	this.iteratorGroup.interrupt();
        	
    	}
		synchronized(this){
			// Setting the flag under this adaptor's lock makes a later execute() take the release
			// path.
			this.interruppted = true;
	        // An execution can be cancelled only once the listener has an execution ID.
	        if (executionListener != null && executionListener.getExecutionID() != null) {
	            try {
	                this.getAnalyticApi().cancelExecution(executionListener.getExecutionID());
	            }
	            catch (ApiException e) {
	                throw new ASAdaptorException(e.getMessage());
	            }
	        }
		}
    }
    
    /**
     * Returns the output stream for a given name
     *
     * @param name The name of the stream
     * @return The output stream
     * @throws ASAdaptorException Indicates an invalid name
     */
    public DataIterator getOutputIterator(String name) throws ASAdaptorException {
    	
    	if (!outputIterators.containsKey(name)) {
    		throw new ASAdaptorException("NoOutputIteratorFound for name: " + name);
    	}
    	
    	return outputIterators.get(name);
    }
    

    /**
     * Removes all disposable containers and iterators
     */
    public void dispose() {
    	super.dispose();
    	synchronized(dataSourceNames){
        	for(String listener : this.iteratorNames){
        		// Every reference held by this adaptor is released; the data source is deleted and
        		// the provider disposed only when the count reaches zero.
        		Integer ref  = dataSourceNames.get(listener) - 1;
        		if(ref == 0){
        			// this provider no longer be used by other adapter.
		            try {
		            	this.getDataSourceApi().deleteDataSource(listener);
		            	providersMap.get(listener).dispose();
		            }
		            catch (Throwable t) {
		                ; // Failed to delete the data source.  Cancelled execution will be ok at this point.
		            }
		        	// Map entries are removed even when deletion failed, so the name can be
		        	// created again.
		        	dataSourceNames.remove(listener);
		        	providersMap.remove(listener);
        		}
        		else
        			dataSourceNames.put(listener, ref);
        	}
    	}
        
        for (Map.Entry<String, DataIterator> entry :  outputIterators.entrySet()) {
            OutputIterator outputIterator = (OutputIterator)entry.getValue();
            // undisposed iterators are handed over to AnalyticServerAdaptor for later disposal.
            if (outputIterator != null && !outputIterator.disposed()) {
            	// Iterators not disposed here are kept for disposeAnalyticServer() to release.
            	AnalyticServerAdaptor.addDanglingIterator(outputIterator);
            }
        }

        // After this, addOutputIterator and getOutputIterator throw NullPointerException.
        outputIterators = null;
    }
    
    
    // ---------- Getters and Setters -------------
    public void addOutputIterator(String name, DataIterator output) {
    	outputIterators.put(name, output);
    }
}
