/*
 * Declares an empty writer marker type with no methods of its own.
 */
package com.qualara.ae.iodatadef.writer;

public interface PrimitiveWriter
{
}
