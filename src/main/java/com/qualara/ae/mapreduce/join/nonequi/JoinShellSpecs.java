/*
 * Names the execution shell specification "NonEquiJoinJob".
 */
package com.qualara.ae.mapreduce.join.nonequi;

import com.qualara.ae.executionshelldef.ShellSpecs;

public class JoinShellSpecs implements ShellSpecs {

    @Override
    public String getName() {
        return "NonEquiJoinJob"; //$NON-NLS-1$
    }

}
