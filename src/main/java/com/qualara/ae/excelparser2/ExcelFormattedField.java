package com.qualara.ae.excelparser2;

import com.qualara.ae.excelparser2.formats.CellContext;
import com.qualara.ae.excelparser2.formats.FormatFactory;
import com.qualara.ae.excelparser2.formats.FormattedField;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DateFormat;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.FieldFormat;
import com.qualara.datamodel.NumberFormat;
import com.qualara.datamodel.StringFormat;
import com.qualara.datamodel.TimeFormat;

/**
 * Builds Fields that copy name, storage, measure and role from one prototype Field and carry at
 * most one format of the type passed in.
 */
class ExcelFormattedField implements FormattedField {
	private Field proto = null;

	ExcelFormattedField(Field proto) {
		this.proto = proto;
	}

	/**
	 * Create a new Field with the Number format applied
	 * 
	 * @param _numberFormat
	 * @return a new {@link Field} with the {@link NumberFormat} applied
	 */
	@Override
	public Field create(final NumberFormat _numberFormat) {
		// Fields are set in instance initializers of anonymous subclasses, so each call yields a
		// fresh Field; the prototype itself is not modified.
		Field newField = new Field() {
			{
				name = proto.getName();
				storage = proto.getStorage();
				measure = proto.getMeasure();
				role = proto.getRole();

				// A null format leaves baseFieldContent unset, so the result carries only the
				// prototype's four copied properties.
				if (_numberFormat != null) {
					baseFieldContent = new BaseFieldContent() {
						{
							fieldFormat = new FieldFormat() {
								{
									numberFormat = _numberFormat;
								}
							};
						}
					};
				}
			}
		};
		return newField;
	}

	/**
	 * Create a new Field with the Decorated format applied
	 * 
	 * @param _decoratedFormat
	 * @return a new {@link Field} with the {@link DecoratedFormat} applied
	 */
	@Override
	public Field create(final DecoratedFormat _decoratedFormat) {
		Field newField = new Field() {
			{
				name = proto.getName();
				storage = proto.getStorage();
				measure = proto.getMeasure();
				role = proto.getRole();

				if (_decoratedFormat != null) {
					baseFieldContent = new BaseFieldContent() {
						{
							fieldFormat = new FieldFormat() {
								{
									decoratedFormat = _decoratedFormat;
								}
							};
						}
					};
				}
			}
		};
		return newField;
	}

	/**
	 * Create a new Field with the Date format applied
	 * 
	 * @param _dateFormat
	 * @return a new {@link Field} with the {@link DateFormat} applied
	 */
	@Override
	public Field create(final DateFormat _dateFormat) {
		Field newField = new Field() {
			{
				name = proto.getName();
				storage = proto.getStorage();
				measure = proto.getMeasure();
				role = proto.getRole();

				if (_dateFormat != null) {
					baseFieldContent = new BaseFieldContent() {
						{
							fieldFormat = new FieldFormat() {
								{
									dateFormat = _dateFormat;
								}
							};
						}
					};
				}
			}
		};
		return newField;
	}

	/**
	 * Create a new Field with the Time format applied
	 * 
	 * @param _timeFormat
	 * @return a new {@link Field} with the {@link TimeFormat} applied
	 */
	@Override
	public Field create(final TimeFormat _timeFormat) {
		Field newField = new Field() {
			{
				name = proto.getName();
				storage = proto.getStorage();
				measure = proto.getMeasure();
				role = proto.getRole();

				if (_timeFormat != null) {
					baseFieldContent = new BaseFieldContent() {
						{
							fieldFormat = new FieldFormat() {
								{
									timeFormat = _timeFormat;
								}
							};
						}
					};
				}
			}
		};
		return newField;
	}

	/**
	 * Create a new Field with the String format applied
	 * 
	 * @param _stringFormat
	 * @return a new {@link Field} with the {@link StringFormat} applied
	 */
	@Override
	public Field create(final StringFormat _stringFormat) {
		Field newField = new Field() {
			{
				name = proto.getName();
				storage = proto.getStorage();
				measure = proto.getMeasure();
				role = proto.getRole();

				if (_stringFormat != null) {
					baseFieldContent = new BaseFieldContent() {
						{
							fieldFormat = new FieldFormat() {
								{
									stringFormat = _stringFormat;
								}
							};
						}
					};
				}
			}
		};
		return newField;
	}

	// unknown format: the prototype field is returned unchanged
	private Field create(Object _null) {
		return proto;
	}

	/**
	 * Create a new Field based on the format of a {@link CellContext}
	 * 
	 * @param cellContext CellContext (cell and value)
	 * @return a new {@link Field} with the Cell Format applied
	 */
	@Override
	public Field create(CellContext cellContext) {
		// Order of the instanceof checks decides which overload wins if a format object matches
		// more than one type.
		final Object format = FormatFactory.getFormat(cellContext);
		if (format instanceof NumberFormat)
			return create((NumberFormat) format);
		if (format instanceof DecoratedFormat)
			return create((DecoratedFormat) format);
		if (format instanceof DateFormat)
			return create((DateFormat) format);
		if (format instanceof TimeFormat)
			return create((TimeFormat) format);
		if (format instanceof StringFormat)
			return create((StringFormat) format);

		return create(format); // cannot determine format
	}
}
