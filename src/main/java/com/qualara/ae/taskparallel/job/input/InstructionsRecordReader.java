/*
 * Loads one whole file-block split into memory during init and hands it out as exactly one record
 * whose only field is an opaque byte value. init must run before next. The reader then yields one
 * key/value pair, keyed by the split's start offset and file path. After that, hasNext is false
 * and next returns null. Progress moves from 0 to 1 once that record is taken.
 */
package com.qualara.ae.taskparallel.job.input;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.mapreduce.common.input.rec.RecordKeyWritable;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.input.FileBlockInputSplit;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.RecordReader;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.exception.ExceptionUtils;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.nio.ByteBuffer;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Reads a whole file block split as a single record holding one opaque value.
 */
public class InstructionsRecordReader
    implements RecordReader<RecordKeyWritable, BinRecord>
{
    private static final Logger LOG = Logger.getLogger(InstructionsRecordReader.class);
    
    /**
     * Set to true by the first next call, which ends iteration and completes progress.
     */
    private boolean read = false;
    private long start;
    private int size;
    private OpaqueVal value;
    private String inputLocation;
    
    @SuppressWarnings("resource") // input stream closed by buffered input stream.
    @Override 
    public void init(InputSplit inputSplit, TaskContext ctx)
    {
        DataInputStream in = null;
        try
        {
            final FileBlockInputSplit fInputSplit = (FileBlockInputSplit)inputSplit;
            // The whole split is held in one byte array, so its size is cast to int.
            size = (int)fInputSplit.getSplitSize();
            start = fInputSplit.getSplitStart();
            inputLocation = fInputSplit.getPath();

            final FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
            FsInputStream f = fs.readFile(new Path(inputLocation));
            // Seeking before the stream is wrapped makes reading begin at the split's offset
            // rather than at the start of the file.
            f.seek(start);
            in = new DataInputStream(new BufferedInputStream(f));
            final byte[] buf = new byte[size];
            // readFully waits for exactly size bytes and throws if the file ends first, which
            // sends control to the catch below.
            in.readFully(buf);
            value = new OpaqueVal(ByteBuffer.wrap(buf));
        }
        catch (Exception e)
        {
            if (LOG.isEnabledFor(Level.ERROR))
            {
                LOG.error("Fail initializing record reader", e);
            }
            // The message carries the root cause's text and is published to the job properties, so
            // the failure is visible beyond the log before it is rethrown unchecked.
            final String msg = "Fail initializing record reader - " +
                                 (e == null ? "" : ExceptionUtils.getRootCause(e).getLocalizedMessage());
            
            JobHelpers.publishMessage(ctx.getJobProperties(), msg);
                                 
            throw new RuntimeException(e);
        }
        finally
        {
            // Runs on success and failure alike; closing the data stream also closes the buffered
            // and file streams beneath it.
            IOUtils.close(in);
        }
    }

    @Override
    public float getProgress()
    {
        return read ? 1.0f : 0.0f;
    }

    @Override
    public boolean hasNext()
    {
        return read == false;
    }

    @Override
    public Pair<RecordKeyWritable, BinRecord> next()
    {
        if (!read)
        {
            read = true;
            // The key is the start offset cast to int plus the path. The anonymous record reports
            // one field and returns the loaded value for position 0 and null for any other
            // position.
            return new Pair<RecordKeyWritable, BinRecord>(new RecordKeyWritable((int)start, inputLocation), new BinRecord(new Record()
            {
                public DataVal getField(int pos)
                {
                    if (pos == 0)
                        return value;
                    return null;
                }

                public int getNumFields()
                {
                    return 1;
                }
                
            }));
        }
        // Every call after the first returns null.
        return null;
    }

    @Override
    public void close()
    {

    }

}
