/*
 * Public entry point for adding and removing summary function factories. It is a lazily created
 * singleton whose register and unregister calls go straight to the SummaryFunctionServiceUtility
 * singleton, which holds the id-to-factory map and ignores null factories.
 */
package com.ibm.vis.engine.data.transform;

import com.ibm.vis.engine.data.transform.internal.SummaryFunctionServiceUtility;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Ltd. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n\r\n")
public class SummaryFunctionService {

    private static SummaryFunctionService INSTANCE;
    
    /**
     * The private constructor leaves getInstance as the only way to obtain an instance.
     */
    private SummaryFunctionService(){};
    
    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public synchronized static SummaryFunctionService getInstance() {
        if(INSTANCE == null){
            INSTANCE = new SummaryFunctionService();
        }
        
        return INSTANCE;
    }

    public void registerFactory(SummaryFunctionProviderFactory factory){
        SummaryFunctionServiceUtility.getInstance().registerFactory(factory);
    }
    
    public void unregisterFactory(SummaryFunctionProviderFactory factory){
        SummaryFunctionServiceUtility.getInstance().unregisterFactory(factory);
    }
}
