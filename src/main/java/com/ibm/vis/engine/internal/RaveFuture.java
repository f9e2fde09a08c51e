package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * This interface represents the minimum functionality expected when interacting with Futures in the
 * VIS API.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public interface RaveFuture {

    /**
     * @return A boolean that represents if this operation was successful or not.
     */
    public boolean get();
}
