/*
 * Converts a search result row and its nested child rows into data rows tied to the column header.
 * The public constructor handles top-level rows and adds one child data row for each child row,
 * built against the header's child column row; the private constructor used for children does not
 * recurse. Both share the setup of URI, MIME type, row number, columns and cells.
 */
package com.qualara.search.client.jaxws;

import com.qualara.pager.schema.jaxb.Cell;
import com.qualara.pager.schema.jaxb.Row;
import com.qualara.pager.schema.jaxb.RowType;
import com.qualara.repository.Copyright;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.lang.Validate;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
class DataRowImpl extends AbstractDataRow {

    DataRowImpl(Row row, ColumnRow columns) {
        initShared(row, columns);
        for(RowType child : row.getChildRow()) {
            addChildDataRow(new DataRowImpl(child, columns.getChildColumnRow()));
        }
    }

    private DataRowImpl(RowType row, ColumnRow columns) {
        initShared(row, columns);
    }

    private void initShared(RowType row, ColumnRow columns) {
        Validate.notNull(row);
        Validate.notNull(columns);
        setUriAsString(row.getUri());
        try {
            // The URI string is kept and also parsed, and a string that is not valid URI syntax
            // becomes an unchecked exception that names the string.
            setUri(new URI(getUriAsString()));
        } catch (URISyntaxException uriSyntaxException) {
            throw new RuntimeException("The URI [" + getUriAsString() + "] is not a valid URI syntax.", uriSyntaxException);
        }
        setMimeType(row.getMimetype());
        setRowNumber(row.getRowNumber());
        setColumns(columns);
        for (Cell cell : row.getCell()) {
            addDataCell(SearchClient.createDataCell(cell));
        }
    }

}
