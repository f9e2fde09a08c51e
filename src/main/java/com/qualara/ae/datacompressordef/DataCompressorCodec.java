package com.qualara.ae.datacompressordef;

/**
 * A compression format. Files in a format that is not splittable (bz2 streams, for example) can
 * only be read from their start, so they are given to a single mapper.
 */
public interface DataCompressorCodec {

    /**
     * False makes each file in this format go whole to a single mapper.
     */
    boolean isSplittable();
}
