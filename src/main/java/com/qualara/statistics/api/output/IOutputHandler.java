/*
 * Contract with one method for handling produced output items.
 */
package com.qualara.statistics.api.output;

public interface IOutputHandler {

    public void processOuputItems();
}
