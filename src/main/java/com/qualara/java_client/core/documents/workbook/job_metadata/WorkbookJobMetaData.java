/*
 * Holds a workbook id and a paragraph id and converts them to and from a JSON string, nested under
 * the job metadata key, with both ids written as strings. Both ids start at -1, and validate
 * requires both to be non-negative. Serialize therefore throws until both setters have been given
 * valid values, and deserialize throws and resets the ids when the parsed values fail that check.
 * The parsed JSON object is kept, so serializing after deserializing writes back any other
 * top-level keys from the input, with only the job metadata entry replaced.
 */
package com.qualara.java_client.core.documents.workbook.job_metadata;

import com.ibm.json.java.JSONObject;

public class WorkbookJobMetaData {

    //---------- Class constants ---------------------------------------------

    public static final String sJobMetaDataKey = "job_metadata";
    public static final String sWorkbookIdKey = "workbook_id";
    public static final String sParagraphIdKey = "paragraph_id";

    //---------- Class members ---------------------------------------------
    private int mWorkbookId = -1;
    private int mParagraphId = -1;

    private JSONObject mJobMetaDataObj = new JSONObject();

    //---------- Static constants--------------------------------------------

    private static final String sIllegalValueOfJobMetaData = "Illegal value of job meta data!";

    //---------- Static methods --------------------------------------------

    public static WorkbookJobMetaData newInstance() {

        return new WorkbookJobMetaData();

    }

    //---------- Getters/Setters---------------------------------------------

    public WorkbookJobMetaData setWorkbookId(int workbookId) {
        mWorkbookId = workbookId;
        return this;
    }

    public int getWorkbookId() { return mWorkbookId; }

    public WorkbookJobMetaData setParagraphId(int paragraphId) {
        mParagraphId = paragraphId;
        return this;
    }

    public int getParagraphId() { return mParagraphId; }

    //---------- Serialization ---------------------------------------------

    public String serialize() throws Exception {

        if (!validate()) {
            throw new Exception(sIllegalValueOfJobMetaData);
        }

        JSONObject jobMetaDataObj = new JSONObject();
        jobMetaDataObj.put(sWorkbookIdKey, String.valueOf(mWorkbookId));
        jobMetaDataObj.put(sParagraphIdKey, String.valueOf(mParagraphId));

        if (mJobMetaDataObj == null) {
            mJobMetaDataObj = new JSONObject();
        }
        // The put replaces any earlier job metadata entry, while other keys kept from a prior
        // deserialize stay in the output.
        mJobMetaDataObj.put(sJobMetaDataKey, jobMetaDataObj);//overwritten

        return mJobMetaDataObj.toString();
    }

    public boolean validate() {
        return mParagraphId >= 0 && mWorkbookId >= 0;
    }

    public WorkbookJobMetaData deserialize(String jobMetaDataStr) throws Exception {

        mJobMetaDataObj = JSONObject.parse(jobMetaDataStr);

        JSONObject jobMetaDataObj = (JSONObject) mJobMetaDataObj.get(sJobMetaDataKey);

        if (jobMetaDataObj == null) {
            throw new Exception(sIllegalValueOfJobMetaData);
        }

        //read integers from strings, because the values are serialized as strings.
        mParagraphId = Integer.parseInt((String) jobMetaDataObj.get(sParagraphIdKey));
        mWorkbookId = Integer.parseInt((String) jobMetaDataObj.get(sWorkbookIdKey));

        // Negative ids, such as a paragraph_id of "-3", parse fine but fail here; reset puts both
        // back to -1 so the object is not left half set.
        if (!validate()) {
            reset();
            throw new Exception(sIllegalValueOfJobMetaData);
        }

        return this;

    }

    public void reset() {

        mParagraphId = -1;
        mWorkbookId = -1;

    }

    //------------- Main ---------------------------------------------

    public static void main(String[] args) throws Exception {

        // Round trip with paragraph 1 and workbook 2: the job_metadata entry holds
        // "paragraph_id":"1" and "workbook_id":"2", and deserializing then reserializing gives the
        // same entries.
        String jobMetaData = newInstance().setParagraphId(1).setWorkbookId(2).serialize();

        System.out.println(newInstance().deserialize(jobMetaData).serialize());

    }

}
