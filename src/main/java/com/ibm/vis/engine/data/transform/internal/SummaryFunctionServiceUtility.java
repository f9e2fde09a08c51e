/*
 * Keeps the registry that maps each summary function id to the factory that supplies it, as a
 * lazily created singleton whose public methods all synchronize on the instance. A factory is
 * registered under every id in its getSummaryFunctionIDList. getSummaryFunction asks the factory
 * found for a name to build the function, and returns null for a null or unknown name.
 */
package com.ibm.vis.engine.data.transform.internal;

import com.ibm.vis.engine.data.transform.SummaryFunction;
import com.ibm.vis.engine.data.transform.SummaryFunctionProviderFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;

import java.util.HashMap;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Ltd. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n\r\n")
public class SummaryFunctionServiceUtility {
    private static SummaryFunctionServiceUtility INSTANCE;
    /**
     * Keys are summary function ids; one factory may appear under several of them.
     */
    private final HashMap<String, SummaryFunctionProviderFactory> summaryFunctionFactories = new HashMap<String, SummaryFunctionProviderFactory>();
    
    public synchronized static SummaryFunctionServiceUtility getInstance() {
        if(INSTANCE == null){
            INSTANCE = new SummaryFunctionServiceUtility();
        }
        
        return INSTANCE;
    }

    private SummaryFunctionServiceUtility() {
    }    

    public synchronized void registerFactory(SummaryFunctionProviderFactory factory){
        if(factory == null){
            return;
        }
        String[] idList = factory.getSummaryFunctionIDList();
        if(idList != null) {
            for(String id : idList) {
                // A later factory reporting the same id replaces the earlier one.
                summaryFunctionFactories.put(id, factory); 
            }
        }
    }
    
    public synchronized void unregisterFactory(SummaryFunctionProviderFactory factory){
        if(factory == null){
            return;
        }
        String[] idList = factory.getSummaryFunctionIDList();
        if(idList != null) {
            for(String id : idList) {
                // Removal goes by id alone, so an id that a later factory took over is removed as
                // well.
                summaryFunctionFactories.remove(id); 
            }
        }
    }
    
    public synchronized SummaryFunction getSummaryFunction(String fnName){
        if(fnName == null){
            return null;
        }
        SummaryFunction summaryFunction = null;
        SummaryFunctionProviderFactory factory = summaryFunctionFactories.get(fnName);
        if(factory != null) {
            summaryFunction = factory.getSummaryFunction(fnName);
        }
        return summaryFunction;
    }
}
