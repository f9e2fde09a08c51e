/*
 * Installs and removes the pager's database tables from a schema description bundled on the
 * classpath. setup and remove each read the same resource through this class's class loader and
 * pass the stream to a new XMLSchema. setup calls loadDatabase on it and remove calls drop. Both
 * report the outcome as a boolean: any exception is logged and becomes false instead of reaching
 * the caller.
 */
package com.qualara.pager.install;

import com.qualara.pager.Copyright;
import com.qualara.setup.component.SetupBase;
import com.qualara.setup.component.SetupContext;
import com.qualara.setup.component.SetupLogger;
import com.qualara.setup.component.Setupable;
import com.qualara.setup.component.xmlsql.XMLSchema;

import java.io.InputStream;

@Copyright
(
    "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" +
    "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" +
    "\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
    "Schedule Contract with IBM Corp.\r\n\r\n"
)

public class Installer implements SetupBase, Setupable
{
    // This is a class-loader resource name, so it is resolved from the classpath root and has no
    // leading slash. setup and remove both read it, so they always work on the same schema.
    private static final String
        DB_SCHEMA_RESOURCE = "com/qualara/pager/schema.xml"
    ;

    public void setSetupContext (SetupContext inContext)
    {
        i_setupContext = inContext;
    }

    public boolean setup()
    {
        SetupLogger.info ("Starting Pager Setup");
        try
        {
            XMLSchema
                l_xmlSchema = new XMLSchema()
            ;
            ClassLoader
                l_classLoader = getClass().getClassLoader()
            ;
            InputStream
                l_schemaStream = l_classLoader.getResourceAsStream (DB_SCHEMA_RESOURCE)
            ;
            l_xmlSchema.loadDatabase (l_schemaStream);
        }
        catch (Exception e)
        {
            // Any exception from the lookup or the schema call ends here, so the step reports
            // false and does not throw. remove handles failure the same way.
            SetupLogger.exception (e);
            SetupLogger.warn ("Step Failed");
            return false;
        }
        SetupLogger.debug ("Finished Step");
        return true;
    }

    public boolean remove()
    {
        SetupLogger.info ("Starting Remove Pager Tables");
        try
        {
            XMLSchema
                l_xmlSchema = new XMLSchema()
            ;
            ClassLoader
                l_cls = getClass().getClassLoader()
            ;
            InputStream
                l_is = l_cls.getResourceAsStream (DB_SCHEMA_RESOURCE)
            ;
            l_xmlSchema.drop (l_is);
        }
        catch (Exception e)
        {
            SetupLogger.exception (e);
            SetupLogger.warn ("Step Failed");
            return false;
        }
        SetupLogger.debug ("Finished Step");
        return true;
    }

    private SetupContext
        i_setupContext
    ;
}
