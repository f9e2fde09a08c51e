package com.qualara.ac.outputcommon.timeseries.data;

/**
 * The time series data preparation output (the TSDPOutput.json entry of a time series model's
 * container), read with the output layer's JSON reader (util.jsonalization.JsonReader) and handed
 * to the items through the input container (ContainerType.TSDP).
 */
public class TSDPOutput {
}
