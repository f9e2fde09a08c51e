/*
 * Builds one page of search results from a page result: first the column header, then one data row
 * for each result row, then the page number.
 */
package com.qualara.search.client.jaxws;

import com.qualara.pager.schema.jaxb.PageResult;
import com.qualara.pager.schema.jaxb.Row;
import com.qualara.repository.Copyright;

import org.apache.commons.lang.Validate;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
class DataPageImpl extends AbstractDataPage {

    DataPageImpl(PageResult result) {
        Validate.notNull(result);
        // The columns must be set before any row is made, because each row is built against
        // getColumns() and uses its child column row for nested rows.
        setColumns(SearchClient.createColumnRow(result));
        for (Row row : result.getRow()) {
            addDataRow(SearchClient.createDataRow(row, getColumns()));
        }
        setPageNumber(result.getPageNumber());
    }

}
