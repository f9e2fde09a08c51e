package com.qualara.ae.aslhelpers;

/**
 * Interface for ASL FieldDerive objects to implement.  Types that do not follow the
 * FieldDerive pattern but wish to be passed in to functions that accept that type
 * should bear this interface for compatibility.
 *
 */
public interface AslFieldDerive {
}
