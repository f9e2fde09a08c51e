package com.qualara.java_client.core.documents.workbook.job_metadata;

/**
 * <code><h1>WorkbookJobs</h1></code> is in charge of creating the job metadata
 * header for syntax requests.
 *
 */
public class WorkbookJobs {

    /**
     * Builds a Workbook job request by adding the JobXML as the header metadata section to the
     * syntax. The Job XML carries the Workbook Identifier and the Paragraph Identifier
     * (see {@link WorkbookJobMetaData}).
     * @param syntax          the syntax to be preceded with the header metadata
     * @param wkbkID          identifier of the Workbook document currently being operated upon
     * @param paragraphID     identifier of the Paragraph node currently being rendered
     * @return                the formatted syntax after serializing the jobxml into the syntax
     * @throws Exception      if serializing the job metadata fails
     */
    public synchronized static String buildWorkbookJobSyntax(String syntax, int wkbkID,
            int paragraphID) throws Exception {
        // Each call builds a fresh metadata instance, so no workbook or paragraph identifier
        // carries over from an earlier request.
        WorkbookJobMetaData jobXML =
                WorkbookJobMetaData.newInstance().setWorkbookId(wkbkID).setParagraphId(paragraphID);
        // The request is the job metadata between "_BEGIN JOB." and "_ENDSPEC.", then the syntax,
        // then "_END JOB." after a blank line, so the syntax always ends up on its own lines.
        return "_BEGIN JOB.\n" + jobXML.serialize() + "\n_ENDSPEC.\n" +
                syntax + "\n\n_END JOB.";
    }


}
