/*
 * Wraps one column description from a search page result as a column that the paging classes use
 * to label data cells.
 */
package com.qualara.search.client.jaxws;

import com.qualara.pager.schema.jaxb.ColumnType;
import com.qualara.repository.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
class ColumnImpl extends AbstractColumn {

    ColumnImpl(ColumnType colType) {
        // The column type value is turned into its string form to look up the matching search
        // field type.
        super(colType.getDisplay(), colType.getFieldName(), SearchFieldType.getSearchFieldType(colType.getColType().toString()));
    }

}
