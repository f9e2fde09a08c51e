package com.qualara.search.client.jaxws;

import com.qualara.pager.schema.jaxb.Value;
import com.qualara.repository.Copyright;

import org.apache.commons.lang.Validate;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
class DataValueImpl extends AbstractDataValue {

    DataValueImpl(Value value) {
        Validate.notNull(value);
        setDisplay(value.getDisplay());
        // A raw string is used first, then the timestamp, then the number. When none of these is
        // present the display text stands in as the raw value.
        setRawValue(value.getRawString());
        if(getRawValue() == null) {
            setRawValue(value.getRawStamp());
        }
        if(getRawValue() == null) {
            setRawValue(value.getRawNumber());
        }
        if(getRawValue() == null) {
            setRawValue(getDisplay());
        }
    }

}
