package com.qualara.analyticframework.directorapi;

import com.qualara.utilities.control.ResumeReadable;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;

import java.io.DataInput;
import java.io.DataOutput;

/**
 * Interface for resumable directors
 *
 */
public interface ResumableDirector extends ResumeReadable, ResumeWritable,
                                           FormatReader<DataInput>,
                                           FormatWriter<DataOutput> {

}
