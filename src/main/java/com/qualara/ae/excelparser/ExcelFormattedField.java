/*
 * Builds a Field that copies name, storage, measure and role from a prototype and attaches the one
 * format that FormatFactory finds for a cell. create(CellContext) asks FormatFactory for a format
 * object and dispatches on its runtime type to the matching typed overload. Each overload wraps
 * the format in a new FieldFormat inside a new BaseFieldContent, and assigns only that one format
 * field. A null or unrecognized format returns the prototype itself. DataModelEnhancer calls this
 * for each numeric cell and compares the formats of the fields it gets back.
 */
package com.qualara.ae.excelparser;

import com.qualara.ae.excelparser.formats.CellContext;
import com.qualara.ae.excelparser.formats.FormatFactory;
import com.qualara.ae.excelparser.formats.FormattedField;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DateFormat;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.FieldFormat;
import com.qualara.datamodel.NumberFormat;
import com.qualara.datamodel.StringFormat;
import com.qualara.datamodel.TimeFormat;

/**
 * This class is responsible for produce a {@link Field} instance that
 * correctly models an Excel cell. The application of formatting to a field
 * is the responsibility of this this implementation.
 */
class ExcelFormattedField implements FormattedField {

    /**
     * The prototype whose name, storage, measure and role each generated field copies; it is
     * returned unchanged when no format is recognized.
     */
    private Field proto = null;

    ExcelFormattedField(Field proto) {
        this.proto = proto;
    }

    /**
     * Uses double-brace initialization: an anonymous Field subclass whose initializer block
     * assigns the inherited fields. A null format skips assigning baseFieldContent, so
     * DataModelEnhancer.hasFieldFormat reports no format for the result.
     */
    @Override
    public Field create(final NumberFormat format) {
        return new Field() {
            {
                // Every copy reads through proto, so a null prototype makes this throw
                // NullPointerException.
                name = ExcelFormattedField.this.proto.getName();
                storage = ExcelFormattedField.this.proto.getStorage();
                measure = ExcelFormattedField.this.proto.getMeasure();
                role = ExcelFormattedField.this.proto.getRole();
                if (format != null) {
                    baseFieldContent = new BaseFieldContent() {
                        {
                            fieldFormat = new FieldFormat() {
                                {
                                    numberFormat = format;
                                }
                            };
                        }
                    };
                }
            }
        };

    }

    @Override
    public Field create(final DecoratedFormat format) {
        return new Field() {
            {
                name = ExcelFormattedField.this.proto.getName();
                storage = ExcelFormattedField.this.proto.getStorage();
                measure = ExcelFormattedField.this.proto.getMeasure();
                role = ExcelFormattedField.this.proto.getRole();
                if (format != null) {
                    baseFieldContent = new BaseFieldContent() {
                        {
                            fieldFormat = new FieldFormat() {
                                {
                                    decoratedFormat = format;
                                }
                            };
                        }
                    };
                }
            }
        };
    }

    @Override
    public Field create(final DateFormat format) {
        return new Field() {
            {
                name = ExcelFormattedField.this.proto.getName();
                storage = ExcelFormattedField.this.proto.getStorage();
                measure = ExcelFormattedField.this.proto.getMeasure();
                role = ExcelFormattedField.this.proto.getRole();
                if (format != null) {
                    baseFieldContent = new BaseFieldContent() {
                        {
                            fieldFormat = new FieldFormat() {
                                {
                                    dateFormat = format;
                                }
                            };
                        }
                    };
                }
            }
        };
    }

    @Override
    public Field create(final TimeFormat format) {
        return new Field() {
            {
                name = ExcelFormattedField.this.proto.getName();
                storage = ExcelFormattedField.this.proto.getStorage();
                measure = ExcelFormattedField.this.proto.getMeasure();
                role = ExcelFormattedField.this.proto.getRole();
                if (format != null) {
                    baseFieldContent = new BaseFieldContent() {
                        {
                            fieldFormat = new FieldFormat() {
                                {
                                    timeFormat = format;
                                }
                            };
                        }
                    };
                }
            }
        };
    }

    @Override
    public Field create(final StringFormat format) {
        return new Field() {
            {
                name = ExcelFormattedField.this.proto.getName();
                storage = ExcelFormattedField.this.proto.getStorage();
                measure = ExcelFormattedField.this.proto.getMeasure();
                role = ExcelFormattedField.this.proto.getRole();
                if (format != null) {
                    baseFieldContent = new BaseFieldContent() {
                        {
                            fieldFormat = new FieldFormat() {
                                {
                                    stringFormat = format;
                                }
                            };
                        }
                    };
                }
            }
        };
    }

    /**
     * Chosen by create(CellContext) for a format that matches none of the five types, including
     * null. The prototype is returned as is rather than copied.
     */
    private Field create(Object ignored) {
        return proto; // no known format, use the prototype field as is
    }

    @Override
    public Field create(CellContext cellContext) {
        // For example, a DateFormat result fails the NumberFormat and DecoratedFormat tests and
        // reaches create(DateFormat), which fills only dateFormat. The checks run in order, so
        // NumberFormat wins for an object that implements more than one of these types.
        Object format = FormatFactory.getFormat(cellContext);
        if (format instanceof NumberFormat) {
            return create((NumberFormat) format);
        } else if (format instanceof DecoratedFormat) {
            return create((DecoratedFormat) format);
        } else if (format instanceof DateFormat) {
            return create((DateFormat) format);
        } else if (format instanceof TimeFormat) {
            return create((TimeFormat) format);
        } else if (format instanceof StringFormat) {
            return create((StringFormat) format);
        }
        // The static type Object selects the private create(Object), not an interface overload, so
        // null or unknown formats return proto.
        return create(format);
    }

}
