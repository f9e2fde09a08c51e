/*
 * Node kinds that JSONSerializer switches on. EMPTY and PRIMITIVE_ARRAY have no case there and
 * produce no output.
 */
package com.ibm.vis.internal.serialize.objects;

public enum SerializableType
{
    OBJECT, PRIMITIVE, ARRAY, PRIMITIVE_BOOLEAN_ARRAY, PRIMITIVE_DOUBLE_ARRAY, PRIMITIVE_INTEGER_ARRAY, PRIMITIVE_CHAR_ARRAY, PRIMITIVE_MAP, COMPOSITE, EMPTY, PRIMITIVE_ARRAY, PRIMITIVE_STRING_ARRAY
}
