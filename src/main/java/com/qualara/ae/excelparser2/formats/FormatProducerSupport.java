package com.qualara.ae.excelparser2.formats;

import com.qualara.ae.excelparser2.SSCellStyle;
import com.qualara.datamodel.FormatAlignmentType;

/**
 * Abstract base class for implementations of {@link FormatProducer}
 * @param <T> The format to produce
 */
abstract class FormatProducerSupport<T> implements FormatProducer<T> {

	/**
	 * Converts {@link SSCellStyle.Alignment} to {@link FormatAlignmentType}
	 * @param alignment Alignment to convert
	 * @return a {@link FormatAlignmentType}
	 */
	protected FormatAlignmentType getFormatAlignmentType(SSCellStyle.Alignment alignment) {
		
		// A null alignment would throw here. Any constant other than left, center or right maps to
		// AUTO.
		switch (alignment) {
		case ALIGN_LEFT:
			return FormatAlignmentType.LEFT;
		case ALIGN_CENTER:
			return FormatAlignmentType.CENTER;
		case ALIGN_RIGHT:
			return FormatAlignmentType.RIGHT;
		default:
			return FormatAlignmentType.AUTO;
		}
	}
}
