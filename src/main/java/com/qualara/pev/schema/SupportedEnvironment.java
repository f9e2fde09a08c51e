package com.qualara.pev.schema;

import com.qualara.pev.schema.types.PevEnvironmentType;

/**
 * An environment (analytic, operational, reporting) in which a data provider or a view column
 * can be used.
 */
public class SupportedEnvironment
{
    /**
     * Null until set, for example when the XML has no "pev-environment" attribute.
     */
    private PevEnvironmentType pevEnvironment;

    public PevEnvironmentType getPevEnvironment()
    {
        return pevEnvironment;
    }

    public void setPevEnvironment(PevEnvironmentType pevEnvironment)
    {
        this.pevEnvironment = pevEnvironment;
    }
}
