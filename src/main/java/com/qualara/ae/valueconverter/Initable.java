/*
 * The single configuration entry point through which converters receive their Properties.
 */
package com.qualara.ae.valueconverter;

import java.util.Properties;

interface Initable {
    void init(Properties properties);
}
