/*
 * Framework view of a zip file being written, built on ZipFileWriteContainer; ZipContainerManager
 * creates these per stream component. open, createEntry and close rethrow any failure as an
 * AFException with a localized message. asReadableContainer turns the written file into a
 * ZipReadContainer.
 */
package com.qualara.analyticframework.api.container.zip;

import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.ContainerLocality;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.container.ZipFileReadContainer;
import com.qualara.utilities.container.ZipFileWriteContainer;
import com.qualara.utilities.i18n.LocMsg;

import java.io.OutputStream;

public class ZipWriteContainer extends ZipFileWriteContainer implements WritableContainer, ContainerLocality {

    public ZipWriteContainer(String name, String outputFileLocation, MetaData metaData) {
        super(name, outputFileLocation, metaData);
    }

    public void open()
    {
        try
        {
            super.open();
        }
        catch(Exception e)
        {
            throw new AFException(
                    new LocMsg(Messages.AEQAF0012E, e.getMessage()),
                    e
            );
        }
    }

    @Override
    public OutputStream createEntry(ContainerEntry entry) {
        try
        {
            // Returns the stream the caller writes the entry's data to, taken from the base
            // createContainerEntry.
            return createContainerEntry(entry);
        }
        catch(Exception e)
        {
            // A null entry is guarded so that building the message cannot itself throw; the
            // message then carries no entry name.
            throw new AFException(
                    new LocMsg(Messages.AEQAF0016E, entry == null ? "" : entry.getName()),
                    e
            );
        }
    }



    public void close()
    {
        try
        {
            super.close();
        }
        catch(Exception e)
        {
            // Uses the same message as ZipReadContainer.close, with the cause's text.
            throw new AFException(
                    new LocMsg(Messages.AEQAF0013E, e.getMessage()),
                    e
            );
        }
    }

    @Override
    public ReadableContainer asReadableContainer() {
        // The base readable view supplies the file location and container metadata, which are
        // copied into a new ZipReadContainer so callers get the framework read type.
        final ZipFileReadContainer r = super.asReadable();
        return new ZipReadContainer(r.getFileLocation(), Utils.toMedaData(r.getContainerMetaData()));
    }

    @Override
    public String getLocation() {
        return getFileLocation();
    }

    @Override
    public boolean isOpen() {
        return super.isOpen();
    }
}
