package com.qualara.shared.export.table_look;

import com.qualara.vis.specification.AbstractSpecification;

/**
 * One area of a table (title, labels, data, footnotes ...) as a table look sees it: the
 * specifications that draw the area, to which the area's look is applied.
 */
public class TablePropArea {

    /**
     * Kept as given and not copied, so changes to the caller's array show here.
     */
    protected AbstractSpecification[] mSourceSpecs;

    public TablePropArea(AbstractSpecification[] sourceSpecs) {
        mSourceSpecs = sourceSpecs;
    }

    /**
     * @return the specifications that draw this area; may be null or empty
     */
    public AbstractSpecification[] getSourceSpecs() {
        return mSourceSpecs;
    }

    public void setSourceSpecs(AbstractSpecification[] sourceSpecs) {
        mSourceSpecs = sourceSpecs;
    }
}
