/*
 * Holds constants for the discriminant output module, currently just its module id.
 */
package com.qualara.ac.output.discriminant.output.data;

public interface  DSCConstants
{

    /**
     * Module id
     */
    String  MODULE_ID                   = "discriminant";

}
