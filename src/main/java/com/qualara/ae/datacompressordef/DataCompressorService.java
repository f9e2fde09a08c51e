package com.qualara.ae.datacompressordef;

/**
 * Service that makes the codecs of the compressed data formats the engine reads, by the name a
 * data source gives under "decompressor".
 */
public interface DataCompressorService {

    /** @return a codec for the name, or null when no codec of that name is known */
    DataCompressorCodec createCompressor(String name);
}
