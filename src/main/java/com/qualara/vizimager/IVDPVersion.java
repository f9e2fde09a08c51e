package com.qualara.vizimager;

/**
 * Marks a class that writes the chart data (VDP) stream itself, in the stream layout of the
 * visualization data processor: a preamble with the byte order and the (negative) format version,
 * one header per source and each source's column blocks.
 */
public interface IVDPVersion {
}
