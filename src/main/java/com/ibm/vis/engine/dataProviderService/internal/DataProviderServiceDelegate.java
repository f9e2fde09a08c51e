package com.ibm.vis.engine.dataProviderService.internal;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.dataProviderService.DataProvider;
import com.ibm.vis.engine.dataProviderService.DataProviderFactory;
import com.ibm.vis.engine.internal.Data;
import com.ibm.vis.engine.internal.VisInterface;
import com.ibm.vis.engine.internal.data.DataProviderConverter;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.ThreadLauncher;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.spec.internal.DataProviderSpec;
import com.ibm.vis.spec.internal.DataSpec;

import java.util.HashMap;

/**
 * Hidden implementation of the data provider interface. This controls management of providers
 * by ID. Also includes code that calls the prepare method.
 */
@Copyright("\r\n" + 
            "\r\n" + 
            "Licensed Materials - Property of IBM\r\n" + 
            "\r\n" + 
            "IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + 
            "\r\n" +
            "(C) Copyright IBM Corp. 2014\r\n" + 
            "\r\n" + 
            "US Government Users Restricted Rights - Use, duplication or\r\n" + 
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" + 
            "\r\n")
@OnDemandLoad("com/ibm/vis/layers/dataProviderLayer")
public class DataProviderServiceDelegate
{
    private static DataProviderServiceDelegate INSTANCE;
    
    /**
	 * Gets the single instance.
	 * @return the instance.
	 */
	public static synchronized DataProviderServiceDelegate getInstance()
    {
        // Lazily created under the class lock, so every caller shares one registry.
        if (INSTANCE == null) {
            INSTANCE = new DataProviderServiceDelegate();
        }
        return INSTANCE;
    }

    private DataProviderServiceDelegate()
    {
        super();
    }

    private final HashMap<String, DataProviderFactory> dataProviderFactories = new HashMap<String,DataProviderFactory>();

    /**
	 * Register a factory.
	 * @param factory the factory with its supported IDs.
	 */
	public synchronized void registerFactory(DataProviderFactory factory)
    {
        String[] ids = factory.getProviderIDList();
        if (ids != null) {
            for (String id: ids) {
                if (id == null) {
                    throw new EngineException("A DataProviderFactory returned a null ID", ErrorCode.DATA_PROVIDER_FAILED);
                }
                // An ID already registered is taken over by the newer factory.
                dataProviderFactories.put(id, factory);
            }
        } else {
            // A null ID list is rejected only after the loop; a null ID inside the list fails
            // partway, leaving earlier IDs of that list registered.
            throw new EngineException("A DataProviderFactory returned a null list of IDs", ErrorCode.DATA_PROVIDER_FAILED);
        }
    }
    
    /**
     * Unregister a factory.
     * @param factory the factory to remove.
	 */
    public synchronized void unregisterFactory(DataProviderFactory factory)
    {
        if (factory == null) {
            return;
        }
        String[] ids = factory.getProviderIDList();
        if (ids != null) {
            for (String id: ids) {
                if (id != null) {
                    // IDs are removed by name, so an ID that a later factory took over is removed
                    // as well.
                    dataProviderFactories.remove(id);
                }
            }
        }
    }
    
    /**
	 * Get a new custom data provider. Registers the prepare operation in the thread pool.
	 * @param data the data being fetched.
	 * @param visInterface the engine interface (used by the prepare task).
     * @param dataSpec the datasource parameters, including the datasource id.
     * @return the created item.
	 */
    public synchronized DataProviderConverter getDataProvider(Data data, VisInterface visInterface, DataSpec dataSpec)
    {
        DataProviderSpec source = dataSpec.provider;
        String providerSourceId = source.providerId;
        Object args = source.args;

        DataProviderConverterImpl adapter = null;
        DataProviderFactory factory = dataProviderFactories.get(providerSourceId);
        if (factory != null) {
            DataProvider provider;
            try {
                provider = factory.getProvider(providerSourceId, args);
            } catch (Exception ex) {
                throw new EngineException("The DataProviderFactory threw exception '" + ex.getMessage() + "' for provider id '"
                        + providerSourceId + "'", ErrorCode.DATA_PROVIDER_NOT_FOUND);
            }
            if (provider == null) {
                throw new EngineException("The DataProviderFactory returned null for id '" + providerSourceId + "'",
                        ErrorCode.DATA_PROVIDER_NOT_FOUND);
            }
    
            DataProviderListenerImpl listener;
            try {
                //Get the listener from the data provider.
                listener = (DataProviderListenerImpl) provider.getListener();
                // The first listener stays attached: if the provider has none, the one cached on
                // the data spec is registered, and on a second pass the provider's existing
                // listener is reused.
                if(listener == null) // It is possible to come through here twice on the "same" dataSpec.
                 {                   // In that case "the first listener" is "sticky".
                    // The cached object has to be a DataProviderListenerImpl; another type fails
                    // the cast and is wrapped below.
                    listener = (DataProviderListenerImpl) dataSpec.getCachedObject();
                    provider.registerListener(listener);
                }
                listener.checkFailure();
            } catch(Exception e) {
                throw wrapException(e);
            }
            
            //Schedule the prepare method to be called in another thread.
            DataProviderPrepareWrapper task = new DataProviderPrepareWrapper(visInterface, provider);
            // prepare runs on the "dataprovider" thread, so ready or failure may arrive after this
            // method returns.
            ThreadLauncher.getInstance("dataprovider").execute(task);
     
            //Did the preparation fail early?
            listener.checkFailure(); // Only catches failures reported before this point.
            
            //Build the converter
            adapter = new DataProviderConverterImpl(data, dataSpec, provider, listener);
        } else {
            // With no factory for the ID, the failure is reported through the cached listener and
            // null is returned.
            DataProviderListenerImpl listener = (DataProviderListenerImpl) dataSpec.getCachedObject();
            listener.providerFailed("Data provider of type " + providerSourceId + " not found.");
        }

        //return the data provider
        return adapter;
    }

    static EngineException wrapException(Exception wrapped) {
        // Only the message of the wrapped exception is kept, not its type or stack.
        return new EngineException("A data provider threw exception: " + wrapped.getMessage(), ErrorCode.DATA_PROVIDER_FAILED);
    }

}
