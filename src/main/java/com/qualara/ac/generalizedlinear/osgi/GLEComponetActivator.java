package com.qualara.ac.generalizedlinear.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class GLEComponetActivator extends ComponentActivator
{

    /**
     * Get the copyright.
     * 
     * @return the copyright.
     */
    public String copyright()
    {
        return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
    }

}
