/*
 * Declares a record source that is set up from an input stream and properties, yields records by
 * iteration, and reports progress, a name and metadata.
 */
package com.qualara.ae.iodatadef.parser;

import com.qualara.datarecord.Record;

import java.io.InputStream;
import java.util.Properties;

public interface Parser extends Iterable<Record>
{

    /**
     * Initialize the Parser
     *
     * @param input
     * @param properties
     */
    public void init(InputStream input, Properties properties);

    public float getProgress();

    public String getName();

    public Properties getMetaData();

}
