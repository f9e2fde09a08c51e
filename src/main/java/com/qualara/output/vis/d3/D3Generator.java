/*
 * Abstract subclass that only passes the chart's UUID up to VisGenerator.
 */
package com.qualara.output.vis.d3;

import com.qualara.output.vis.VisGenerator;

import java.util.UUID;

public abstract class D3Generator extends VisGenerator {

    protected D3Generator( UUID uuid ) {
        super( uuid );
    }


}
