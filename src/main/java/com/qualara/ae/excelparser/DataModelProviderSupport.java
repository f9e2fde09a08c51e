package com.qualara.ae.excelparser;

import com.qualara.ae.iodatadef.parser.DataModelProvider;

/**
 * Common base class for {@link DataModelProvider}.
 */
abstract class DataModelProviderSupport implements DataModelProvider {
}
