/*
 * Serializes a JobRunner as its class name followed by the data it writes itself. It rebuilds the
 * runner by instantiating that class by name and letting it read the rest. IOExceptions are
 * rethrown as RuntimeIOException.
 */
package com.qualara.mapreduce.job;

import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.io.RuntimeIOException;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class JobRunnerIO {
    public static void write(JobRunner jobRunner, DataOutput output) {
        if (jobRunner instanceof FormatWriter) {
            try {
                // The class name goes first so that read can create the right type before the
                // instance reads its own data. write and read must keep this order.
                output.writeUTF(jobRunner.getClass().getName());
                jobRunner.write(output);
            } catch (IOException e) {
                throw new RuntimeIOException(e);
            }
        }
    }

    public static JobRunner read(DataInput input) {
        try {
            String clsName = input.readUTF();
            // Depends on ClassLoadingUtils being able to create an instance of the named class as
            // a JobRunner in this process.
            JobRunner jr = ClassLoadingUtils.makeInstance(JobRunner.class, clsName);
            jr.read(input);
            return jr;
        } catch (IOException e) {
            throw new RuntimeIOException(e);
        }
    }
}
