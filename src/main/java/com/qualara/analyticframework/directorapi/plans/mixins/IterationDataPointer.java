package com.qualara.analyticframework.directorapi.plans.mixins;

/**
 *
 * IterationDataPointer Mixin directs an execution plan to iterate over data sources rather than records.
 *
 * There are two parts to this mixin, the data source iteration, and the payload identified by the data source.
 * The data source may be an external source, or a repeat of data already in the stream.
 *
 */
public interface IterationDataPointer {

    /**
     * data source for the iteration payload
     */
    interface Source {}

    /**
     * Source within the record stream, identified by the iteration count.
     */
    interface IterationSource extends Source {
        /**
         * Iteration count that identifies which earlier pass of the record stream supplies the
         * payload.
         */
        int get();
    }

    /**
     * Source outside the record stream, identified by a key.
     */
    interface ExternalSource extends Source {
        /**
         * Key naming the data source outside the record stream.
         */
        String get();
    }

    /**
     * Collection of data references, these identify the data sources used by the iteration.
     */
    Source[] readDataFromInputs();

}
