/*
 * Registers JsonWriter with the data-writer registration base under the name json, lists no MIME
 * types, and describes the module through a fixed descriptor.
 */
package com.qualara.ae.jsonwriter;

import com.qualara.ae.iodata.writer.AbstractDataWriterRegistrationModule;
import com.qualara.ae.iodatadef.writer.Writer;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JsonWriterModule  extends AbstractDataWriterRegistrationModule implements ReleasableModule 
{
    public String getDataWriterName() 
    {
        // Reuses JsonWriter.NAME so the registered name matches what the writer reports from
        // getName.
        return JsonWriter.NAME;
    }
    
    public Collection<String> getSupportedMimeTypes() 
    {
        // A new empty list is built on each call, so no MIME type is tied to this writer.
        List<String> mimeTypes = new ArrayList<String>();
        return mimeTypes;
    }

    public Class<? extends Writer> getDataWriterClass() 
    {
        return JsonWriter.class;
    }

    /**
     * returns the descriptor for this module
     * @return the descriptor
     */
    public ModuleDescriptor getModuleDescriptor() 
    {
        // Each call builds a new anonymous descriptor whose methods return constant strings.
        return new ModuleDescriptor() 
        {
            public String getModuleName() 
            {
                return "jsonwriter"; 
            }

            public String getVendor() 
            {
                return "Acme";
            }

            public String getVersion() 
            {
                return "3.5.0.0";
            }

            public String getBuild() 
            {
                return "129";
            }

            public String getCopyright() 
            {
                return "(c) Copyright Acme Ltd. 2012";
            }
        };
    }
}
