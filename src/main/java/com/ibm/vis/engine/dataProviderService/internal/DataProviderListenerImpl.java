package com.ibm.vis.engine.dataProviderService.internal;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.dataProviderService.DataProviderListener;
import com.ibm.vis.engine.internal.asynchronous.AsynchAction;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

/**
 * Part of the implementation of the data provider interface. Captures the asynchronous callback.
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
public class DataProviderListenerImpl implements DataProviderListener
{
    /**
	 * Create the listener.
     * @param action the higher-level object that must have "run" called when the operation has either completed successfully or failed.
	 */
    public DataProviderListenerImpl(AsynchAction action) {
        // readyFlag and allowCallback are plain fields with no synchronization, although the
        // callbacks may come from another thread.
        readyFlag = false;
        failedMessage = null;
        this.action = action;
    }    

    /**
     *  Action run when the provider becomes ready or fails.
	 */
    private AsynchAction action = null;
    
    /**
     *  Indicates that caller is ready to receive callback in main thread.
	 */
    private boolean allowCallback = false;
    
    /** 
     *  Capture failure message from a failed callback.
     *  A legal failure may occur with an empty message.
     */
    private String failedMessage;
    
    /**  
     * Default message when an asynch failure occurs without a message.
     */
    public static final String NO_REASON_GIVEN = "No reason given";
    
    /**
     * Flag indicating that the definition has finally been received.
     */
    private boolean readyFlag;
    
    /**
     * Called when the data is ready.
     * May be called before {@link #isReady()}, in which case calling {@link #isReady()} will
     * return <code>true</code>. Only the first call has an effect.
     */
    @Override
    public void providerReady()
    {
        // Only the first providerReady call counts; the action runs at once only if isReady has
        // already been called, otherwise the caller finds out by polling isReady.
        if (!readyFlag) // Not a perfect thread safety catch but should be effective
                        // and is not so easy to do perfect without some 
                        // context-sensitive synchronization.
        {
            readyFlag = true;
            if (allowCallback && action!=null)
            {
                action.run();
            }
        }
    }
    
	/**
	 * Is the data ready for use anyways?
	 * @return false if we are still waiting for data to be ready.
	 */
    public boolean isReady()
    {
        allowCallback = true; // Indicate that this is already called in main thread. Permits "run"
        return readyFlag;
    }
    
    /**
	 * Called if the data cannot be fetched and the failure is detected asynchronously.
	 * @param message human-readable description of the failure.
	 */
    @Override
    public void providerFailed(String message)
    {
        if (message == null)
        {
            // A null message becomes NO_REASON_GIVEN, so failedMessage is non-null after any
            // failure and checkFailure throws.
            message = NO_REASON_GIVEN;
        }
        failedMessage = message;
        // Unlike providerReady, failure always runs the action, whether or not isReady has been
        // called.
        action.run();
    }
    
    /**
     * Throws an appropriate exception if an asynch failure has occurred.
	 */
    public void checkFailure()
    {
        if (failedMessage != null) {
            throw new EngineException("A data provider has failed: " + failedMessage, ErrorCode.DATA_PROVIDER_FAILED);
        }
    }
}
