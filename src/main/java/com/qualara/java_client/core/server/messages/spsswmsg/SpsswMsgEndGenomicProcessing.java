package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Wrapper to bind the method parameters of analytics end-genomic-processing RPC call into a message object
 */
public class SpsswMsgEndGenomicProcessing extends BaseDataMsg
{
	/**
	 * Fields are written and read in declaration order by writeContent and readContent; the two
	 * must stay in step.
	 */
	private String mJobName;
	private String mPostSyntaxJob;
	private String fileToDelete;
        /**
         * -1 is the default when no workbook or paragraph is set, and it is also what stays after
         * reading when workbook mode is off.
         */
        private int workbookId = -1;
        private int paragraphId = -1;

	/**
	 * Create message object and set to default values
	 */
	public SpsswMsgEndGenomicProcessing()
	{
		initialize();
	}

	/**
	 * Initialize to default values
	 */
	@Override
	public void initialize()
	{
		// Only the job name is reset here; the post syntax job and the file to delete stay null
		// until set and are written as null.
		mJobName = "";
	}

	/**
	 * Return job name which was used for starting genomic processing
	 * @return name of job
	 */
	public String getJobName()
	{
		return mJobName;
	}

	/*
	 * Set job name to be used for genomic processing
	 * @param jobName name of job
	 */
	public void setJobName(String jobName)
	{
		this.mJobName = jobName;
	}

	/*
	 * Return post syntax job id for post processing of GP syntax procedures
	 * @return name of job
	 */
	public String getPostSyntaxJob()
	{
		return this.mPostSyntaxJob;
	}

	/*
	 * Set job id for executing post processing syntax procedures
	 * @param postSyntaxJob job id
	 */
	public void setPostSyntaxJob(String postSyntaxJob)
	{
		this.mPostSyntaxJob = postSyntaxJob;
	}

	public String getFileToDelete()
	{
		return this.fileToDelete;
	}

	public void setFileToDelete(String fileToDelete)
	{
		this.fileToDelete = fileToDelete;
	}

        public int getWorkbookId()
        {
            return workbookId;
        }

        public void setWorkbookId(int workbookId)
        {
            this.workbookId = workbookId;
        }

        public int getParagraphId()
        {
            return paragraphId;
        }

        public void setParagraphId(int paragraphId)
        {
            this.paragraphId = paragraphId;
        }

	/**
	 * Return signature of message object
	 * @return Spss WL message signature as String
	 */
	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgEndGenomicProcessing";
	}

	/**
	 * Return verb of message
	 * @return verb identification value
	 */
	@Override
	public short getVerb()
	{
		// The verb number identifies this message type to the receiver and must match what the
		// server expects.
		return 1026;
	}

	/**
	 * Append the end genomic processing related data to underlying output data stream
	 * @param os output data stream
	 * @throws Exception
	 *
	 * @see InputDataStream
	 * @see OutputDataStream
	 */
	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		// The version goes first inside the block, before the superclass data, so readers can
		// decode the rest.
		os.startBlock();

		os.process(messageVersion());

		// call super which appends SpsswMsg super class data
		super.writeContent(os);
		os.process(this.mJobName);
		os.process(this.mPostSyntaxJob);
		os.process(this.fileToDelete);
                // These two ints are always written, but readContent only reads them back when
                // workbook mode is enabled, so both sides must agree on that mode.
                os.process(workbookId);
                os.process(paragraphId);

		os.endBlock();
	}

	/**
	 * Read the end genomic processing related data from underlying input data stream
	 * @param is input data stream
	 * @throws Exception
	 *
	 * @see InputDataStream
	 * @see OutputDataStream
	 */
	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		// The header must be read before the block starts because the block size comes from
		// messageContentSize().
		this.readMessageHeader(is); // retrieve Message Header first
		is.startBlock(messageContentSize());

		// call super which extracts SpsswMsg super class data
		super.readContent(is);
		this.mJobName = is.retrieveString();
		this.mPostSyntaxJob = is.retrieveString();
		this.fileToDelete = is.retrieveString();
                // Without workbook mode the ids are not read and keep their current values, -1 on
                // a new object.
                if(VersionInfo.workbookEnabled())
                {
                    this.workbookId = is.retrieveInt();
                    this.paragraphId = is.retrieveInt();
                }
		is.endBlock();

	}

}
