package com.qualara.ac.pi.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class PIComponentActivator extends ComponentActivator
{
    public String copyright() 
    {
        return "Copyright Example Corp. 2011";
    }
}
