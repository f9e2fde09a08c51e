package com.qualara.java_client.core.documents.production;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.CoreDocument;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.DOMWriter;
import com.qualara.java_client.core.xml.SchemaType;
import com.qualara.uitools.util.PASWFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 *<br> ProductionDocument (E)
 *<br> implements methods for loading and saving production job files
 */
public class ProductionDocument extends CoreDocument {
    
    private ProductionJob mJob = new ProductionJob();
    
    /**
     * Get the job
     */
    public ProductionJob getJob () {
        return mJob;
    }

    /**
     * Open the document
     * <br> docFile - the file to open
     */
    public boolean openDocument(File docFile){
        // An unreadable file is reported and traced, and the document state is left unchanged.
        String productionJobPath = docFile.getPath();
        if (!docFile.canRead()) {
            String message = String.format(CoreResUtil.getString("ERR_PRODUCTION_JOB_FILE_UNREADABLE"),productionJobPath);
            ErrorDispatcher.getErrorDispatcher().dispatchError(message,null);
            ComponentState.trace1(message, 3840);

            return false;
        }

        DOMFactory domFactory = new DOMFactory();

        Document productionJobDoc = null;
        try {
            File file = docFile;
            FileInputStream fis = new FileInputStream(file);
            InputSource inputSource = new InputSource(fis);
            // The DOM is parsed against the version 1 production job schema; a null result means
            // the file did not parse and is reported like an unreadable file.
            productionJobDoc = domFactory.createDOM(inputSource, SchemaType.SCHEMA_PRODUCTION_JOB_V1);
            fis.close();

            if (productionJobDoc == null) {
                String message = String.format(CoreResUtil.getString("ERR_PRODUCTION_JOB_FILE_NOT_PARSED"),productionJobPath);
                ErrorDispatcher.getErrorDispatcher().dispatchError(message,null);
                ComponentState.trace1(message, 3840);
                return false;
            }
        } catch (IOException e) {
            // The stream is closed only on the success path, so an IOException during parsing
            // leaves it open.
            e.printStackTrace();
            return false;
        }

        // The file spec and name are set only after the job has been parsed, so a failed open
        // keeps the previous file.
        mJob.parseJob(productionJobDoc.getDocumentElement());
        this.mFileSpec = docFile;
        setDocName(this.mFileSpec.getName());
        return true;
    }

    /**
     * Close the document and clean up any associated resources
     */
    public void closeDocument(){
        // Remove the job file from the pesfile cache
        PES_Repository.removeFromPesCache(this.mFileSpec);
        this.mFileSpec = null;
    }

    /**
     * Is the document empty
     * <br> This is used in startup when we have to determine if an opened document is 'empty' or not.  If it is
     * an empty document, we do not create a new window.
     */
    public boolean isDocumentEmpty() {
        // Always false, so an opened production document is never treated as empty.
        return false;
    }

    /**
     * Save the document
     * <br> request:
     *        file - file to save
     *        saveAs - saving-As?
     */
    public boolean saveDocument(File file, boolean saveAs){
        boolean rc = false;

        // The do-while(false) lets each failed check break out to the single return with rc still
        // false.
        do{
            if (file == null) break;

            if (file.exists() && !file.canWrite()) break;

            try {
                // Create an output buffer for the file
                DOMFactory domFactory = new DOMFactory();
                Document productionJobDoc = domFactory.createDOM(SchemaType.SCHEMA_PRODUCTION_JOB_V1);

                // Pull out the XML
                mJob.writeDOM(productionJobDoc);

                PesFile pesFile = PES_Repository.getPesFile(file.getAbsolutePath());
                File destFile = file;
                // Files in a PES repository are written to a temporary file first and then stored
                // back; if no temporary file can be made, the write goes straight to the given
                // file and the repository is skipped.
                if(pesFile == null) {
                    // File isn't in a pes repository
                    if (file.exists() && !file.canWrite())
                    {
                        break;
                    }
                } else {
                    File tempDir = new File(PrefsMgr.getPrefsMgr().getTempPath());
                    // Create a temporary file to hold the data.
                    try {
                        destFile = PASWFileUtil.createTempFile("pes", "", tempDir);
                    } catch (IOException e) {
                        destFile = file;
                        // If the temp file couldn't be created pesfile can't be used either
                        pesFile = null;
                    }
                }

                // Write the xml to outBuffer
                FileOutputStream fos = new FileOutputStream (destFile);
                DOMWriter.writeDOM(productionJobDoc, fos);
                fos.close();

                // If the data needs to be put back into a PES repository, store it now.
                if(pesFile != null) {
                    String storeError = null;
                    storeError = PES_Repository.StoreToPES(destFile, pesFile);
                    // The temporary file is deleted whether or not the store succeeded, and a
                    // store error makes the save fail.
                    destFile.delete();

                    // Force the underlying pesFile to be refreshed if it was just deleted
                    PES_Repository.removeFromPesCache(destFile);
                    if (storeError != null) {
                        break;
                    }
                }

                mFileSpec = file;
                this.setDocName(mFileSpec.getName());
                this.setModifiedFlag(false);

                rc = true;
            } catch(Exception e) {
                e.printStackTrace();
                break;
            }
        }while (false);

        return rc;
    }
}    //End of class
