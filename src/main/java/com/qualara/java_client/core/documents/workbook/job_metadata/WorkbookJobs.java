/*
 * Wraps a script snippet in a job block, each part on its own line: a _BEGIN JOB. header, the
 * serialized workbook and paragraph ids, _ENDSPEC., the snippet, then _END JOB.
 */
package com.qualara.java_client.core.documents.workbook.job_metadata;

public class WorkbookJobs {

    public static synchronized String buildWorkbookJobSyntax(String javascriptSnippet,
                                                             int workbookId,
                                                             int paragraphId) throws Exception {

        WorkbookJobMetaData jobMetaData = WorkbookJobMetaData.newInstance().
                setWorkbookId(workbookId).setParagraphId(paragraphId);

        // Serialize throws when either id is negative, so no text is built.
        String syntax = new StringBuilder("_BEGIN JOB.")
                .append("\n").append(jobMetaData.serialize()).append("\n")
                .append("_ENDSPEC.").append("\n")
                .append(javascriptSnippet).append("\n")
                .append("_END JOB.")
                .toString();

        return syntax;
    }
}
