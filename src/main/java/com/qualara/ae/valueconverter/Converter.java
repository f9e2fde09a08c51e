package com.qualara.ae.valueconverter;

/**
 * Converts raw strings into typed values; implementations are configured through init before any
 * conversion.
 */
interface Converter<T> extends Initable {

    /**
     * Converts a string value to the converter's type.
     *
     * @param value string value to be converted
     * @param type type to use for the conversion
     * @return ValueResult object that contains the converted value
     */
    ValueResult<T> getValueResult(String value, ValueType type);
}
