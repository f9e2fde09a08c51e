package com.qualara.mapreduce.exceptions;

/**
 * This exception means normal completion of MapReduceTask execution
 * and can be used to stop worker processing.
 */
public class TaskCompletedException  extends RuntimeException{
    /**
     * Thrown to stop a worker when the task has finished normally, not because of a failure.
     */
    public TaskCompletedException() {
    }

    public TaskCompletedException(String message, Throwable cause) {
        super(message, cause);
    }

    public TaskCompletedException(String message) {
        super(message);
    }

    public TaskCompletedException(Throwable cause) {
        super(cause);
    }
}
