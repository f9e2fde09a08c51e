/*
 * Wraps a positional list of field values, such as the one BufferHelper.deserialize builds, behind
 * the DataRecord getters. Each getter checks the index against the list size, then converts the
 * element to the requested type, or returns null when the element is null or of another type.
 */
package com.ibm.spss.eas.adaptor.local.utils;

import com.ibm.json.java.JSONArray;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;

import java.util.List;

/**
 * 
 * Internal DataRecord wrapper to make List<Object> usable 
 *
 */

class DataRecordImpl implements DataRecord {

    /**
     * The constructor keeps the caller's list by reference, and element i holds field i of the
     * data model.
     */
    private List<Object> values;
		        	    
	DataRecordImpl(List<Object> o) {
	  	values=o;
	}
	@Override
	public Long getLongValue(int i){
		if ( values.size() > i) {
// The labelled break leaves this if and falls through to return null, so a non-numeric element
// yields null rather than an exception.
typeCheck:  	if ( values.get(i)  instanceof Number) {
				return ((Number)values.get(i)).longValue();
			} else {
				break typeCheck;
			}
		} else {
			// A negative i passes the size test and fails inside List.get instead.
			throw new ArrayIndexOutOfBoundsException();
		}	
		return null;
	}		
	@Override
	public Double getDoubleValue(int i){
		if ( values.size() > i) {
typeCheck:  	if ( values.get(i)  instanceof Number) {
				// Any Number converts, so a stored Long 5 reads back here as 5.0.
				return ((Number)values.get(i)).doubleValue();
			} else {
				break typeCheck;
			}
		} else {
			throw new ArrayIndexOutOfBoundsException();
		}	
		return null;
	}
	@Override
	public String getStringValue(int i){
		if ( values.size() > i) {
typeCheck:  	if ( values.get(i)  instanceof String) {
				return (String)values.get(i);
			} else {
				break typeCheck;
			}
		} else {
			throw new ArrayIndexOutOfBoundsException();
		}	
		return null;
	}
	@Override
	public Double getTimeValue(int i){
		if ( values.size() > i) {
// Time, date and timestamp values use the same Number-to-double conversion as getDoubleValue.
typeCheck:  	if ( values.get(i)  instanceof Number) {
				return ((Number)values.get(i)).doubleValue();
			} else {
				break typeCheck;
			}
		} else {
			throw new ArrayIndexOutOfBoundsException();
		}	
		return null;
	}
	@Override
	public Double getDateValue(int i){
		if ( values.size() > i) {
typeCheck:  	if ( values.get(i)  instanceof Number) {
				return ((Number)values.get(i)).doubleValue();
			} else {
				break typeCheck;
			}
		} else {
			throw new ArrayIndexOutOfBoundsException();
		}	
		return null;
	}
	@Override
	public Double getTimestampValue(int i){
		if ( values.size() > i) {
typeCheck:  	if ( values.get(i)  instanceof Number) {
				return ((Number)values.get(i)).doubleValue();
			} else {
				break typeCheck;
			}
		} else {
			throw new ArrayIndexOutOfBoundsException();
		}	
		return null;
	}
	@Override
	public JSONArray getListValue(int i){
		if ( values.size() > i) {
// A null element fails instanceof, so a null list value is returned as null.
typeCheck:  	if ( values.get(i)  instanceof JSONArray) {
				return (JSONArray)values.get(i);
			} else {
				break typeCheck;
			}
		} else {
			throw new ArrayIndexOutOfBoundsException();
		}	
		return null;
	}	
}
