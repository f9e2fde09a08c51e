package com.qualara.java_client.core.comp_util;

import com.ibm.json.java.JSONObject;

import java.util.Vector;

/**
 * Runs an ASL (analytic server language) request for an interactive output item, such as the
 * impact diagram of a temporal causal model. The top level windows (data, syntax frames) are the
 * executors: they send the request to the backend and wait for its results.
 */
public interface ASLExecutor
{
    /**
     * @param request the ASL request as JSON
     * @param response receives the result objects that the backend returns, in order
     * @return false when the request could not be run or failed
     */
    public boolean executeASL(JSONObject request, Vector<JSONObject> response);

    /** Whether this window can run ASL requests now (for example, a backend is connected). */
    public boolean canExecuteASL();
}
