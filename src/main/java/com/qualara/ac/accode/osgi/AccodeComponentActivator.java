package com.qualara.ac.accode.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class AccodeComponentActivator extends ComponentActivator {
    public String copyright() {
        // The NON-NLS marker keeps this literal out of translation.
        return "Copyright Example Ltd. 2011"; //$NON-NLS-1$
    }
}
