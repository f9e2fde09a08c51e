package com.qualara.utilities.control;

import java.io.DataInput;

import com.qualara.utilities.format.FormatReader;

/** Work that can restore a saved state and resume from it. */
public interface ResumeReadable {

    /**
     * Returns the reader that restores this work's state from saved data.
     */
    FormatReader<DataInput> getResumeReader();
}
