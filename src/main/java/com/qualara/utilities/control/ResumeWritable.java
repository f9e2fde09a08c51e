package com.qualara.utilities.control;

import java.io.DataOutput;

import com.qualara.utilities.format.FormatWriter;

/** Work whose state can be saved, so that it can be resumed later. */
public interface ResumeWritable {

    /**
     * Returns the writer that saves this work's state so it can be resumed.
     */
    FormatWriter<DataOutput> getResumeWriter();
}
