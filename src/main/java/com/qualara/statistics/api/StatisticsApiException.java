/*
 * Checked exception for statistics API failures, carrying only a message.
 */
package com.qualara.statistics.api;

public class StatisticsApiException extends Exception {

    public StatisticsApiException (String message)
    {
        super(message);
    }
}
