/*
 * Collects the settings of one data provider definition: four references kept as plain strings,
 * each set and read on its own, plus two lists of environments and table mappings that only grow.
 * Callers fill it through the setters and add methods, then read each list either as a new array
 * or by index after getting the count. The JDBC and ODBC references may both be set, or neither;
 * the class does not compare them.
 */
package com.qualara.pev.schema;

import java.util.ArrayList;
import java.util.List;

/**
 * A data provider definition: which application view it serves, in which environment, the JDBC
 * or ODBC data source and the credential (all as repository references) and how the view's
 * tables map to the data source's tables.
 */
public class DataProviderDefinition
{
    /**
     * These references are strings, not resolved objects, and are null until set.
     */
    private String applicationViewReference;
    private String jdbcDatasourceReference;
    private String odbcDatasourceReference;
    private String credentialReference;
    /**
     * Both lists keep insertion order and accept duplicates and null entries.
     */
    private final List<SupportedEnvironment> supportedEnvironments = new ArrayList<SupportedEnvironment>();
    private final List<DpdTableMapping> tableMappings = new ArrayList<DpdTableMapping>();

    public String getApplicationViewReference()
    {
        return applicationViewReference;
    }

    public void setApplicationViewReference(String applicationViewReference)
    {
        this.applicationViewReference = applicationViewReference;
    }

    public String getJdbcDatasourceReference()
    {
        return jdbcDatasourceReference;
    }

    public void setJdbcDatasourceReference(String jdbcDatasourceReference)
    {
        this.jdbcDatasourceReference = jdbcDatasourceReference;
    }

    public String getOdbcDatasourceReference()
    {
        return odbcDatasourceReference;
    }

    public void setOdbcDatasourceReference(String odbcDatasourceReference)
    {
        this.odbcDatasourceReference = odbcDatasourceReference;
    }

    public String getCredentialReference()
    {
        return credentialReference;
    }

    public void setCredentialReference(String credentialReference)
    {
        this.credentialReference = credentialReference;
    }

    public SupportedEnvironment[] getSupportedEnvironment()
    {
        return supportedEnvironments.toArray(new SupportedEnvironment[supportedEnvironments.size()]);
    }

    public void addSupportedEnvironment(SupportedEnvironment environment)
    {
        supportedEnvironments.add(environment);
    }

    public DpdTableMapping[] getDpdTableMapping()
    {
        // A new array each call; adding a mapping afterwards does not change an array already
        // returned.
        return tableMappings.toArray(new DpdTableMapping[tableMappings.size()]);
    }

    public DpdTableMapping getDpdTableMapping(int index)
    {
        // Valid indexes run from 0 to getDpdTableMappingCount() - 1.
        return tableMappings.get(index);
    }

    public int getDpdTableMappingCount()
    {
        return tableMappings.size();
    }

    public void addDpdTableMapping(DpdTableMapping mapping)
    {
        tableMappings.add(mapping);
    }
}
