/*
 * Singleton front for registering and unregistering data provider factories. The one instance is
 * created lazily under a lock, takes the DataProviderServiceDelegate singleton once at
 * construction, and forwards each non-null factory to it, dropping null ones here.
 */
package com.ibm.vis.engine.dataProviderService;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.dataProviderService.internal.DataProviderServiceDelegate;

@OnDemandLoad("com/ibm/vis/layers/dataProviderLayer")
public final class DataProviderService {
    
    private static DataProviderService INSTANCE;
    
    /**
     * Fixed at construction; every call forwards to this same delegate.
     */
    private final DataProviderServiceDelegate delegate;
    
    private DataProviderService(){
        delegate = DataProviderServiceDelegate.getInstance();
    }
    
    public synchronized static DataProviderService getInstance() {
        if(INSTANCE == null){
            INSTANCE = new DataProviderService();   
        }
        
        return INSTANCE;     
    }
    
    public void registerFactory(DataProviderFactory factory){
        if(factory != null){
            delegate.registerFactory(factory);
        }
    }
    
    public void unregisterFactory(DataProviderFactory factory){
        if(factory != null){
            delegate.unregisterFactory(factory);
        }
    }
}
