/*
 * Base class for format producers that maps Excel's short horizontal-alignment code to the
 * datamodel alignment type.
 */
package com.qualara.ae.excelparser.formats;

import com.qualara.datamodel.FormatAlignmentType;

/**
 * Base class for format producer.
 */
abstract class FormatProducerSupport<T> implements FormatProducer<T> {
    protected FormatAlignmentType getFormatAlignmentType(short alignment){

        // horizontal alignment codes: 1 left, 2 center, 3 right
        switch (alignment) {
            case 1:
                return FormatAlignmentType.LEFT;
            case 2:
                return FormatAlignmentType.CENTER;
            case 3:
                return FormatAlignmentType.RIGHT;
        }

        // Every other code, including 0 and anything above 3, yields AUTO.
        return FormatAlignmentType.AUTO;
    }
}
