/*
 * Declares a single accessor through which implementers hand out a data model.
 */
package com.qualara.ae.iodatadef.parser;

import com.qualara.datamodel.DataModel;

public interface DataModelProvider
{
    DataModel getDataModel();
}
