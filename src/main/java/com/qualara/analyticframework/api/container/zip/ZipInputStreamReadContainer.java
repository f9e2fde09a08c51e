/*
 * Reads a zip container from an InputStream through ZipContainerStream and wraps its raw entries
 * and metadata in framework types. Lookups by name or mime type return anonymous
 * ContainerReadEntry objects that delegate getData to the underlying entry, or null when nothing
 * matches. The base class's metadata hook is bridged to a MetaData overload, so subclasses can
 * adjust per-entry attributes using the framework type.
 */
package com.qualara.analyticframework.api.container.zip;

import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.container.ContainerMetaData;
import com.qualara.utilities.container.Entry;
import com.qualara.utilities.container.ZipContainerStream;
import com.qualara.utilities.i18n.LocMsg;

import java.io.InputStream;

public class ZipInputStreamReadContainer extends ZipContainerStream implements ReadableContainer {

    public ZipInputStreamReadContainer(InputStream in)
    {
        super(in);
    }

    public MetaData getMetaData() {
        return Utils.toMedaData(super.getMetaData());
    }

    public ContainerReadEntry getEntry(String key)
    {
        final Entry.ReadEntry containerEntry = super.getContainerEntry(key);
        if(containerEntry != null) {
            // Only building the wrapper is guarded; a failure there becomes an AFException naming
            // the requested key.
            try {
                return new ContainerReadEntry(containerEntry.getName(), Utils.toMedaData(containerEntry.getMetaData())) {
                    public InputStream getData() {
                        return containerEntry.getData();
                    }
                };
            }
            catch (Exception e)
            {
                throw new AFException(
                        new LocMsg(Messages.AEQAF0014E, key),
                        e
                );
            }
        }
        return null;
    }

    /**
     * Override point for subclasses; the default keeps the attributes as given.
     */
    protected MetaData supplementMetaData(String entryName, MetaData attrs)
    {
        return attrs;
    }

    @Override
    protected ContainerMetaData supplementMetaData(String entryName, ContainerMetaData attrs)
    {
        // Converts the metadata, then dispatches to the MetaData overload, so overriding that
        // overload is enough to change what the base hook returns; null attrs arrive there as
        // null.
        return supplementMetaData(entryName, Utils.toMedaData(attrs));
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

    public InputStream asInputStream(){return null;}
}
