package com.qualara.ae.valueconverter;

/**
 * Keeps values as text, applying only the configured trimming. Any value is a string, so it never
 * reports an error.
 */
class StringConverter extends ConverterSupport<String> {

    @Override
    protected String prolog(String value) {
        // Null stays null. Unlike the numeric converters, blank text is kept: "  " with BOTH gives
        // "".
        return value == null ? null : getTrimType().apply(value);
    }

    @Override
    public ValueType getType() {
        return ValueType.STRING;
    }

    @Override
    public ValueResult<String> getValueResult(final String value, ValueType type) {
        // Trimmed once, when the result is made.
        final String result = prolog(value);
        return new ValueResult<String>() {
            @Override
            public boolean isError() {
                // Any text is a valid string, so there is never an error or an overflow.
                return false;
            }

            @Override
            public boolean isOverflow() {
                return false;
            }

            @Override
            public String getValue() {
                return result;
            }
        };
    }
}
