/*
 * Turns one cell of a search result row into a data cell that holds each of the cell's values,
 * converted in order through the search client factory.
 */
package com.qualara.search.client.jaxws;

import com.qualara.pager.schema.jaxb.Cell;
import com.qualara.pager.schema.jaxb.Value;
import com.qualara.repository.Copyright;

import org.apache.commons.lang.Validate;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
class DataCellImpl extends AbstractDataCell {

    /**
     * Placeholder value that reports the same fixed text as both its display and its raw value.
     */
    private static final DataValue MISSING_VALUE = new DataValue(){

        @Override
        public String getDisplay() {
            return "Missing...";
        }

        @Override
        public Object getRawValue() {
            return "Missing...";
        }

    };

    /**
     * A cell with an empty value list gives a data cell with no values, while a null cell fails
     * validation.
     */
    DataCellImpl(Cell cell) {
        Validate.notNull(cell);
        for(Value val : cell.getValue()) {
            addValue(SearchClient.createDataValue(val));
        }
    }

}
