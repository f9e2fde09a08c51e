package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.engine.internal.Vis;

import java.util.concurrent.Callable;

/**
 * Abstracts out engine operations into commands so that they may be executed on 
 * worker threads.  
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp\r\n\r\n")
public abstract class VisCommand implements Callable {
    /**
     * The type chooses which single-thread executor runs the command in VisCommandExecutor.
     */
    public enum Type {
        spec, // anything that modifies VIS JSON spec
        render, // any rendering operation that does not modify spec (so that cancelling/optimizing rendering requests does not affect spec modification requests)
        interactivity } // anything that falls outside the above

    public enum SubType {
        general,
        animation,
        effect
    }
    
    protected final Vis vis;
    private final Type type;
    private final String description;
    private SubType subType;

    protected VisCommand(Vis vis, Type type, SubType subtype, String description) {
        this.vis = vis;
        this.type = type;
        this.description = description;
        // A null subtype becomes general, so subType() never returns null.
        this.subType = (subtype == null) ? SubType.general : subtype;
    }

    public final Type type() {
        return type;
    }

    public SubType subType() {
        return subType;
    }
    
    public String getDescription()
    {
        return description;
    }
        
}
