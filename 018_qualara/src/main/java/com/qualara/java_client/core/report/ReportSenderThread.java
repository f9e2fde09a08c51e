package com.qualara.java_client.core.report;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.report.cos.StoreClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.X509TrustManager;

/**
 * Builds the crash report upload: writes the client info JSON, zips it with the tail of
 * command.jnl and the e-mail, uploads the zip, then deletes local report folders. Callers set the
 * root directory, active pid and current instance directory before start().
 */
class ReportSenderThread extends Thread
{
    private final String mUserID;
    private final String mHeadline;
    private final String mDescription;
    private final String mEmail;
    private boolean mSendIsSuccess;

    private String mOsID;
    private File mUploadFile;
    private String mCrashReportRootDir;
    private File mCurrentInstanceDir;

    // mActivePid is used as a partial path (directory name) of the crash report folder.
    // When crash reports from several instances are sent, mCrashedInstances holds their pids.
    private String mActivePid;
    /**
     * Null means a single-instance send: only attachment.zip is removed and the folder is left for
     * cleanOldCrashDir.
     */
    private ArrayList<String> mCrashedInstances = null;

    public ReportSenderThread(final String strUserID, final String strHeadline, final String strDescription, final String strEmail)
    {
        mUserID         = strUserID;
        mHeadline       = strHeadline;
        mDescription    = strDescription;
        mEmail          = strEmail;
        mSendIsSuccess  = false;

        initOsID();
    }

    /**
     * Sets the crash report root directory, making sure it ends with a file separator.
     */
    public void setRootDirectoryPath(String rootDir){
        mCrashReportRootDir = rootDir;
        // Paths below are built by plain string concatenation, so the root must end with a
        // separator or the pid would be glued onto the last directory name.
        if (!mCrashReportRootDir.endsWith(java.io.File.separator))
            mCrashReportRootDir += java.io.File.separator;
    }

    /**
     * Sets the crashed instances for which the user wants to send the crash report from.
     * That's an array list since there can be multiple active instance.
     */
    public void setCrashedInstances(ArrayList<String> crashedPids) {
        mCrashedInstances = crashedPids;
    }


    public void setActivePid(String activePid){
       mActivePid = activePid;
    }

    @Override
    public void run()
    {
        try {
            writeClientInfoFile();
            createZipFile();
            // If createZipFile failed it only logs, so mUploadFile may still be null here and the
            // upload is attempted with it.
            mSendIsSuccess = sendZipFileToObjectStore();

            // Crash folders are deleted only once the upload succeeded.
            if (mCrashedInstances != null){
                if (!mSendIsSuccess) {
                    return;
                }
                // delete the crash report folders of all selected instances
                for (String crashedInstance: mCrashedInstances){
                    File folder = new File(mCrashReportRootDir + crashedInstance);
                    CrashReportUtil.deleteDir(folder);
                }
            } else {
                // delete the attachment.zip
                // cleanOldCrashDir will do the remaining cleaning
                String zipFileName = mCrashReportRootDir + mActivePid + File.separator + "attachment.zip";
                File attachmenToDelete = new File(zipFileName);
                CrashReportUtil.deleteDir(attachmenToDelete);
            }

            // - clean old crash report folders, excluding the current active instance
            CrashReportUtil.cleanOldCrashDir(mCrashReportRootDir, mCurrentInstanceDir.getAbsolutePath());

        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            // Any exception after a successful upload still turns the result into false.
            mSendIsSuccess = false;
        }
     }

    /**
     * Only meaningful after the thread has finished; before that it returns false.
     */
    public boolean iSendIsSuccess(){
        return mSendIsSuccess;
    }
/**
 * Creates a new connection to Object Store and then sends the zipped crash report to it.
 * @return              Returns true if the file sent successfully and false otherwise.
 * @throws IOException  Can throw an exception in case of connection/IO errors.
 */
    private boolean sendZipFileToObjectStore() throws IOException {
        StoreClient  client     = new StoreClient();
        boolean      bSucceeded = false;

        if (client.init()) {
            bSucceeded = client.send(mUploadFile);
            if (!bSucceeded){
                // The numbers passed to trace1 are trace levels; failures and success use
                // different levels.
                ComponentState.trace1("Failed to upload crash report to Object Store!", 536870912);
            } else {
                ComponentState.trace1("Succeeded to upload crash report to Object Store.", 67108864);
            }
        } else {
            ComponentState.trace1("Failed to initialize the connection to Object Store!", 536870912);
        }
        return bSucceeded;
    }

    /**
     * Saves the user ID and the problem headline into the crash_report directory.
     * @throws IOException
     */
    private void writeClientInfoFile() throws IOException {
        JSONObject     json     = new JSONObject();

        /*
            * Save a file with the specific problem details.
         */
        json.put("USER_ID", mUserID);
        json.put("HEADLINE", mHeadline);
        json.put("COMPANY","IBM");
        json.put("PRI_ID", "1");
        json.put("BRAND_ID", "1265");
        json.put("PROD_FAM_ID", "1630");
        json.put("PROD_ID", "2165");
        json.put("COMP_ID", "921");
        json.put("OS_ID",mOsID);
        json.put("INDUSTRY_ID", "1");
        json.put("SOURCE_ID", "167");
        json.put("CUSTOMER_ID", "SPSS");

        try {
            // A description that is itself JSON is embedded as an object; any other text falls
            // back to a plain string value.
            JSONObject parsed_description = JSONObject.parse(mDescription);
            json.put("DESCRIPTION", parsed_description);
        }
        catch (IOException ioe){
            json.put("DESCRIPTION", mDescription);
        }

        // USE_CASE repeats the headline.
        json.put("USE_CASE", mHeadline);

        // The file is written inside the active pid folder, the same place createZipFile reads it
        // from.
        String zipFileName = mCrashReportRootDir + mActivePid + File.separator + "statistics_client_info.json";

        File jsonFile = new File(zipFileName);
        FileOutputStream outStream = new FileOutputStream(jsonFile);
        // The stream is not closed here, so the bytes may stay buffered until the stream is
        // finalized.
        outStream.write(json.toString().getBytes());
    }
    /**
     * Placeholder to retrieve the OSID.
     *
     */
    public void initOsID(){
        // Fixed value, called from the constructor.
        mOsID = "16";
    }

    /**
     * Zips the client info file, the last lines of command.jnl and the e-mail into attachment.zip.
     */
   private void createZipFile()
    {
        try {
            final String fname = mCrashReportRootDir + mActivePid + File.separator + "attachment.zip";

            String[] inputFiles = {mCrashReportRootDir + mActivePid + File.separator + "statistics_client_info.json",
                    mCrashReportRootDir + mActivePid + File.separator + "command.jnl"};

            // Order matters only for the entry order inside the zip; files that do not exist are
            // silently skipped.
            List<String> listOfFiles = Arrays.asList(inputFiles);       // list of attached files

            FileOutputStream fileOutputStream = new FileOutputStream(fname);
                ZipOutputStream zout = new ZipOutputStream(fileOutputStream);


            String jnlLine = null;
            // Declared outside the loop, so the count would carry over if more than one
            // command.jnl were listed.
            int lineCount = 0;

            // add the two files (statistics_client_info.json and command.jnl) to the zip file.
            for (String file : listOfFiles) {
                File currentFile = new File(file);
                if (currentFile.exists()) {
                    FileInputStream currentFileInputStream = new FileInputStream(currentFile);

                    if (currentFile.getName().equals("command.jnl")) {
                        // if this is jnl file, send only the last maxLines lines.

                        // count the  lines in the file
                        BufferedReader jnlBuf = new BufferedReader(new InputStreamReader(currentFileInputStream));
                        // First pass only counts lines, so the tail can be selected on the second
                        // pass without holding the file in memory.
                        while ((jnlLine = jnlBuf.readLine()) != null) {
                            lineCount++;
                        }

                        // creating a stream only for reading the last lines.
                        currentFileInputStream.close();
                        jnlBuf.close();
                        currentFileInputStream = new FileInputStream(currentFile);
                        jnlBuf = new BufferedReader(new InputStreamReader(currentFileInputStream));

                        // create ZipEntry for the new file.
                        ZipEntry zipEntry =  new ZipEntry(currentFile.getName());
                        zout.putNextEntry(zipEntry);

                        int index = 0;
                        while ((jnlLine = jnlBuf.readLine()) != null) {
                            // Skips the first lineCount - maxLinesToSend lines. Example: 500 lines
                            // and a limit of 200 skip indexes 0 to 299 and keep the last 200. When
                            // the file is shorter than the limit the difference is negative and
                            // every line is kept.
                            if (index++ < (lineCount - CrashReportMgr.maxLinesToSend))
                                continue;
                            byte[] lineBytes = (jnlLine + System.lineSeparator()).getBytes();
                            // readLine drops line terminators, so a line separator is appended
                            // to each stored line.
                            zout.write(lineBytes, 0, lineBytes.length);
                        }

                    } else {
                        // if this is not a jnl file, sent all of the file (e.g. data file)

                        // create ZipEntry for the new file.
                        ZipEntry zipEntry =  new ZipEntry(currentFile.getName());
                        zout.putNextEntry(zipEntry);

                        byte[] buffer = new byte[1024];
                        int len;

                        // read returns 0 only for an empty buffer, so the loop ends on -1 at end
                        // of file.
                        while ((len = currentFileInputStream.read(buffer)) >= 0) {
                            zout.write(buffer, 0, len);
                        }
                    }

                    zout.closeEntry();
                    currentFileInputStream.close();


                }
            }

            // Add email to zip file

            if (mEmail != null && !mEmail.isEmpty()){
                ZipEntry zipEntry =  new ZipEntry("email.txt");
                zout.putNextEntry(zipEntry);

                byte[] emailByte = mEmail.getBytes();
                int len = emailByte.length;
                zout.write(emailByte, 0, len);

                zout.closeEntry();
            }
            zout.close();
            fileOutputStream.close();

            // Set only after the zip is fully closed; on an IOException it keeps its earlier
            // value.
            mUploadFile = new File(fname);

        } catch (IOException e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
    }

    /**
     * Rejects every client and server certificate and advertises no accepted issuers.
     */
    private static class DefaultTrustManager implements X509TrustManager {
        public void checkClientTrusted(X509Certificate[] cert, String s) throws CertificateException {
            throw new CertificateException("Certificate not trusted");
        }
        public void checkServerTrusted(X509Certificate[] cert, String s) throws CertificateException {
            throw new CertificateException("Certificate not trusted");
        }
        public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
    }


    public void setCurrentInstanceDir(File crashDirContents) {
        mCurrentInstanceDir  = crashDirContents;
    }
}
