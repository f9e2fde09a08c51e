/*
 * Stream-backed zip reader whose metadata hook adds a PMML mime-type pair to the entry named MAIN
 * and leaves every other entry's attributes unchanged.
 */
package com.qualara.analyticframework.api.container.zip;

import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;

public class ZipInputStreamPMMLReadContainer extends  ZipInputStreamReadContainer {
    public ZipInputStreamPMMLReadContainer(InputStream in)
    {
        super(in);
    }

    @Override
    protected MetaData supplementMetaData(String entryName, MetaData attrs)
    {
        // The match is exact and case-sensitive, and entryName must not be null.
        if(entryName.equals("MAIN"))
            return new MetaData(
                    attrs,
                    new MetaData(new Tuple2<String, String>("mime-type", "application/vnd.spss.pmml+xml"))
            );
        return attrs;
    }

}
