package com.qualara.ae.iodatadef.parser;

import com.qualara.datarecord.Record;

/**
 * Marker interface for bad/unprocessable records
 *
 */
public interface BadRecord extends Record
{
}
