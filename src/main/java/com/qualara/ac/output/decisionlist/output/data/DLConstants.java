/*
 * Holds the identifier string of the decision-list output module.
 */
package com.qualara.ac.output.decisionlist.output.data;

public interface DLConstants
{
    public static final String MODULE_ID = "decisionlist";
}
