package com.qualara.ac.scoring.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * Bundle activator for the scoring component.
 */
public class ScoringComponentActivator extends ComponentActivator {

    /**
     * Generic copyright notice.
     */
    public String copyright() {
        // Fixed literal, so every call returns the same notice; change the text only here.
        return "Copyright Example Corp. 2011";
    }

}
