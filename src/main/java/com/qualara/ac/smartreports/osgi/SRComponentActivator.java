package com.qualara.ac.smartreports.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * The SmartReports component activator.
 */
public class SRComponentActivator extends ComponentActivator
{
    /**
     * @return the copyright statement
     */
    public String copyright()
    {
        return "Copyright Example Vendor 2011";
    }


}
