package com.qualara.analyticframework.directorapi;

import com.qualara.analyticframework.api.stream.StreamComponent;

/**
 * Represents a post-processing writer that is given details about
 * the component and result that it writes.
 *
 *
 */
    public interface PostAnalysisRecordWriter {

    /**
     * Provides access to objects describing the writer within the
     * analytic pipeline.
     *
     *
     */
    public interface WriterInfo {

        /**
         * Provides access to the {@link StreamComponent}
         * that produced the writer.
         *
         * @return the {@link StreamComponent} that produced the writer.
         */
        public StreamComponent writerComponent();

        /**
         * Provides access to the {@link DirectorExecutionResults.Result}
         * produced by the writer.
         *
         * @return the {@link DirectorExecutionResults.Result} produced by
         * the writer
         */
        public DirectorExecutionResults.Result resultFromWriter();

    }

    /**
     * Provides the details of this {@link PostAnalysisRecordWriter}.
     *
     * @param info the details on the {@link PostAnalysisRecordWriter}
     */
    public void setWriterInfo(final WriterInfo info);

}
