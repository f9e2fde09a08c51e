/*
 * Pairs one catalog column with a list of environments that only grows; readers get a new array,
 * so changing that array leaves the column untouched.
 */
package com.qualara.pev.schema;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of an application view table and the environments in which it is offered.
 */
public class AvColumn
{
    private PevCatalogColumn pevCatalogColumn;
    private final List<SupportedEnvironment> supportedEnvironments = new ArrayList<SupportedEnvironment>();

    public PevCatalogColumn getPevCatalogColumn()
    {
        return pevCatalogColumn;
    }

    public void setPevCatalogColumn(PevCatalogColumn pevCatalogColumn)
    {
        this.pevCatalogColumn = pevCatalogColumn;
    }

    public SupportedEnvironment[] getSupportedEnvironment()
    {
        return supportedEnvironments.toArray(new SupportedEnvironment[supportedEnvironments.size()]);
    }

    /**
     * Duplicates are kept as separate entries.
     */
    public void addSupportedEnvironment(SupportedEnvironment environment)
    {
        supportedEnvironments.add(environment);
    }
}
