package com.qualara.ae.excelparser2.formats;

import com.qualara.datamodel.DateFormat;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.NumberFormat;
import com.qualara.datamodel.StringFormat;
import com.qualara.datamodel.TimeFormat;

/**
 * Produces a {@link Field}
 *
 */
public interface FormattedField {

	/**
	 * @return new Field
	 */
	public abstract Field create(CellContext context);
	
	/**
	 * @return new Field
	 */
	public abstract Field create(NumberFormat numberFormat);
	
	/**
	 * @return new Field
	 */
	public abstract Field create(DecoratedFormat decoratedFormat);
	
	/**
	 * @return new Field
	 */
	public abstract Field create(DateFormat numberFormat);
	
	/**
	 * @return new Field
	 */
	public abstract Field create(TimeFormat numberFormat);
	
	/**
	 * @return new Field
	 */
	public abstract Field create(StringFormat numberFormat);
}
