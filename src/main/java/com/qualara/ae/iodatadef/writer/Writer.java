/*
 * Declares a record writer that is set up with an output stream, data model and metadata, then
 * takes records one at a time; it can be canceled and closed.
 */
package com.qualara.ae.iodatadef.writer;

import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Cancelable;

import java.io.Closeable;
import java.io.OutputStream;
import java.util.Properties;

public interface Writer extends Cancelable, Closeable
{

    /**
     * Initialize the Writer
     *
     * @param outputStream
     * @param dataModel
     * @param writerMetaData
     */
    void init(OutputStream outputStream, DataModel dataModel, Properties writerMetaData);

    void write(Record rec);

    String getName();

}
