/*
 * Declares an empty parser marker type with no methods of its own.
 */
package com.qualara.ae.iodatadef.parser;

public interface AtomicDataParser
{
}
