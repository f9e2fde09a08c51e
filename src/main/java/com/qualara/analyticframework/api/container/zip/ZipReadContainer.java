/*
 * Framework view of a zip file on disk, built on ZipFileReadContainer. open and close rethrow any
 * failure as an AFException carrying the cause's message. Entry lookups return anonymous
 * ContainerReadEntry wrappers that pass getData through to the underlying entry. The name, the
 * location and the whole-file stream all come from the stored file location.
 */
package com.qualara.analyticframework.api.container.zip;

import com.qualara.analyticframework.api.container.ContainerLocality;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.container.Entry;
import com.qualara.utilities.container.ZipFileReadContainer;
import com.qualara.utilities.i18n.LocMsg;

import java.io.InputStream;

/**
 * This acts as a file wrapper and provides ways to access entries in the zip file.
 * This interface does not provide way to write entries into the container.
 */
public class ZipReadContainer extends ZipFileReadContainer implements ReadableContainer,  ContainerLocality {

        public ZipReadContainer(String fileLocation)
        {
            super(fileLocation);
        }

        /**
         * extraMetaData is handed to the base class; ZipWriteContainer.asReadableContainer uses
         * this form to carry the written container's metadata across.
         */
        public ZipReadContainer(String fileLocation, MetaData extraMetaData) {
            super(fileLocation, extraMetaData);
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

    /**
     * Catching Exception here also drops the checked IOException from Closeable, so callers need
     * not handle it.
     */
    public void close()
    {
        try
        {
            super.close();
        }
        catch(Exception e)
        {
            throw new AFException(
                    new LocMsg(Messages.AEQAF0013E, e.getMessage()),
                    e
            );
        }
    }

    @Override
    public ContainerReadEntry getEntry(String entryName)
    {
        // A null from the base lookup is passed on as null, not as an exception.
        final Entry.ReadEntry entry = super.getContainerEntry(entryName);
        if(entry != null)
        {
            return new ContainerReadEntry(entry.getName(), Utils.toMedaData(entry.getMetaData())) {
                    public InputStream getData() {
                        return entry.getData();
                    }
                };
        }
        return null;
    }

    public MetaData getMetaData()
    {
        // Container-level metadata comes from getContainerMetaData, not from the per-entry
        // metadata the lookups use.
        return Utils.toMedaData(super.getContainerMetaData());
    }

    public ContainerReadEntry getEntryByMimeType(String mimeType)
    {
        final Entry.ReadEntry entry = super.getContainerEntryByMimeType(mimeType);
        if(entry != null) {
            return new ContainerReadEntry(entry.getName(), Utils.toMedaData(entry.getMetaData())) {
                public InputStream getData() {
                    return entry.getData();
                }
            };
        }
        return null;
    }

    @Override
    public String getLocation() {
        return getFileLocation();
    }

    /**
     * The whole container file as a stream.
     */
    public InputStream asInputStream()
    {
        // Each call opens a new FileInputStream that the caller must close; a missing file
        // surfaces as IllegalStateException rather than AFException.
        try {
            return new java.io.FileInputStream(getFileLocation());
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The container's name: the file name of its location.
     */
    public String getName()
    {
        // Example: "/data/42-containers/c1/out.zip" gives "out.zip"; only the last path element is
        // kept.
        return new java.io.File(getFileLocation()).getName();
    }
}
