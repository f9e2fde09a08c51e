/*
 * Abstract base for DataModelProvider implementations; it adds no members itself.
 */
package com.qualara.ae.excelparser2;

import com.qualara.ae.iodatadef.parser.DataModelProvider;

abstract class DataModelProviderSupport implements DataModelProvider {

}
