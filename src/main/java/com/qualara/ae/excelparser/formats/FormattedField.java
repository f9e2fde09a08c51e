/*
 * Declares how a datamodel Field is built, either from a cell's context or directly from one of
 * the five concrete format types.
 */
package com.qualara.ae.excelparser.formats;

import com.qualara.datamodel.DateFormat;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.NumberFormat;
import com.qualara.datamodel.StringFormat;
import com.qualara.datamodel.TimeFormat;

public interface FormattedField {
    Field create(CellContext cellContext);

    Field create(NumberFormat value);

    Field create(DecoratedFormat value);

    Field create(DateFormat value);

    Field create(TimeFormat value);

    Field create(StringFormat value);
}
