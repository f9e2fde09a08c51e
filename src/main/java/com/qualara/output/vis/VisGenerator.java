/*
 * Base class for turning a chart into HTML text: generate() fills one StringBuilder, letting each
 * subclass append its div markup first and then its script, and returns the joined text.
 * setFormatOptions must be called before getHtmlAssetsRootUrl, which reads the stored options.
 */
package com.qualara.output.vis;

import com.qualara.ac.output.publicapi.RequestResponseObjects;

import java.util.UUID;

public abstract class VisGenerator {
    public static final String D3_VERSION = "5"; //$NON-NLS-1$

    protected UUID mId;
    protected RequestResponseObjects._FormatOptions format;

    protected VisGenerator( UUID uuid ) {
        this.mId = uuid;
    }

    public String generate() {
        StringBuilder sb = new StringBuilder();
        // The div goes in before the script.
        div( sb );
        script( sb );
        return sb.toString();
    }

    public void setFormatOptions( RequestResponseObjects._FormatOptions formatOptions ) {
        this.format = formatOptions;
    }

    protected String getIndentifyString() {
        return mId.toString();
    }

    protected String getHtmlAssetsRootUrl() {
        return format.getHtmlAssetsRootUrl();
    }

    protected abstract void div( StringBuilder chart );

    protected abstract void script( StringBuilder chartScript );

}
