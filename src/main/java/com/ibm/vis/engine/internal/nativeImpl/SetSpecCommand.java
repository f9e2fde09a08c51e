/*
 * Wraps a typed spec in a spec command that, when called, hands the spec to the Vis instance
 * through its internal setter and reports success.
 */
package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.spec.internal.VisJSONSpec;

@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft Ltd. 2013, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n\r\n")
public class SetSpecCommand extends VisCommand {
    private final VisJSONSpec spec;

    public SetSpecCommand(final String source, final Vis vis, final VisJSONSpec spec) {
        super(vis, VisCommand.Type.spec, VisCommand.SubType.general, source);
        this.spec = spec;
    }

    @Override
    public Boolean call() {
        // Always returns TRUE once the setter returns; an exception from the setter passes to the
        // caller.
        vis.setTypedSpecificationInternal(spec);
        return Boolean.TRUE;
    }
}
