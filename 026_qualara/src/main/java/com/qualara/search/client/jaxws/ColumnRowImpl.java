/*
 * Builds the column header of a page result as two linked rows: a top-level row from the result's
 * columns and one child row from its child columns. The public constructor always makes the
 * top-level row, which creates its own child.
 */
package com.qualara.search.client.jaxws;

import com.qualara.pager.schema.jaxb.ColumnType;
import com.qualara.pager.schema.jaxb.PageResult;
import com.qualara.repository.Copyright;

import org.apache.commons.lang.Validate;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
class ColumnRowImpl extends AbstractColumnRow implements ColumnRow {


    public ColumnRowImpl(PageResult pageResults) {
        this(pageResults, false);
    }

    private ColumnRowImpl(PageResult pageResults, boolean child) {
        Validate.notNull(pageResults);
        init(pageResults, child);
    }

    private void init(PageResult pageResults, boolean child) {
        setChild(child);
        if(!child) {
            for(ColumnType col : pageResults.getColumn()) {
                addColumn(SearchClient.createColumn(col));
            }
            // The child is built from the same result with child set to true, so it takes the else
            // branch and creates no further child, keeping the nesting at one level.
            addChildRow(new ColumnRowImpl(pageResults, true));
        } else {
            for(ColumnType col : pageResults.getChildColumn()) {
                addColumn(SearchClient.createColumn(col));
            }
        }
    }

}
