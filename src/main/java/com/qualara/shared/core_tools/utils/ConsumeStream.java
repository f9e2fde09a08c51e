package com.qualara.shared.core_tools.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Reads a process stream to its end on its own thread, so the process never blocks on a full pipe;
 * each line is copied to the given print stream (or dropped when it is null).
 */
public class ConsumeStream extends Thread {

    private final InputStream mInput;
    private final PrintStream mOutput;

    public ConsumeStream(InputStream input, PrintStream output) {
        mInput = input;
        mOutput = output;
        // As a daemon, a reader left blocked on a stream that never ends does not keep the JVM
        // from exiting.
        setDaemon(true);
    }

    @Override
    public void run() {
        // Lines are decoded in the default charset. Closing the reader also closes the process
        // stream.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(mInput))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are still read when there is no output, so the pipe is drained either way.
                if (mOutput != null)
                    mOutput.println(line);
            }
        } catch (IOException e) {
            // the process ended; nothing more to read
        }
    }
}
