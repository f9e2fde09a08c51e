package com.qualara.ae.excelparser;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.Tuple2;

import java.util.List;

/**
 * Builds {@link Record} from row of Excel file
 */
interface RecordBuilder {

    /**
     * Each row value is paired with its CellMeta, in row order.
     */
    Record createRecord(List<Tuple2<DataVal, CellMeta>> rowValues);
}
