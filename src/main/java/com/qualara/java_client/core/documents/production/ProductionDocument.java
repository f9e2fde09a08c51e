package com.qualara.java_client.core.documents.production;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.CoreDocument;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.report.CrashReportMgr;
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
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class ProductionDocument extends CoreDocument {

    /**
     * One job per document. openDocument fills it and saveDocument writes it out.
     */
    private ProductionJob   mJob = new ProductionJob();

    public ProductionDocument() {
        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("New", "Production");
    }
    
    /****************************************************************************************/
    /**
     *
     * @return the production job
     */
    public ProductionJob getJob() {
        return mJob;
    }
    
    /****************************************************************************************/
    /**
     *
     * @see com.qualara.java_client.core.documents.CoreDocument#openDocument(java.io.File)
     * 
     */
    @Override
    public boolean openDocument(File fileSpec) {
        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Open", "Production");
        String docResource = "";
        String docName = fileSpec.getPath();
        // An unreadable file is reported to the user and traced, and the document is left
        // unchanged.
        if (!fileSpec.canRead()) {
            docResource = "ERR_PRODUCTION_JOB_FILE_UNREADABLE";
            String errMsg = String.format(CoreResUtil.getString(docResource), docName);
            ErrorDispatcher.getErrorDispatcher().dispatchError(errMsg, null);
            ComponentState.trace1(errMsg, 3840);
            return false;
        }
        
        // Parse job. Open file input stream and send to DOM factory which parses the stream.                          
        DOMFactory domFactory = new DOMFactory();
        FileInputStream fis;
        org.w3c.dom.Document doc;
        try {
            fis = new FileInputStream(fileSpec);
            // The file is parsed and checked against the version 5 production job schema. A null
            // result means parsing failed.
            doc = domFactory.createDOM(new InputSource(fis), SchemaType.SCHEMA_PRODUCTION_JOB_V5);
            fis.close();
            if (doc == null) {
                docResource = "ERR_PRODUCTION_JOB_FILE_NOT_PARSED";
                String errMsg = String.format(CoreResUtil.getString(docResource), docName);
                ErrorDispatcher.getErrorDispatcher().dispatchError(errMsg, null);
                ComponentState.trace1(errMsg, 3840);
                return false;
            }
        } catch (IOException ioe) {
            // I/O errors are only logged, not shown to the user.
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
            return false;
        }

        // Get the root element of the document and send to job for parsing
        Element rootElement = doc.getDocumentElement();
        // The job is filled before mFileSpec is set, so the file spec is assigned only after a
        // successful parse.
        mJob.parseJob(rootElement);

        mFileSpec = fileSpec;
        setDocName(mFileSpec.getName());

        return true;
    }

    /****************************************************************************************/
    /**
     *
     * No recovery for Production document, therefore same as openDocument().
     * 
     * @param fileSpec
     * @param recoveryFileSpec
     * 
     * @see com.qualara.java_client.core.documents.CoreDocument#openDocument(java.io.File, 
     *                                                                    java.io.File)
     * 
     */
    @Override
    public boolean openDocument(File fileSpec, File recoveryFileSpec) {
        return openDocument(fileSpec);
    }
    
    /****************************************************************************************/
    /**
     * Persists the document to the file system at filespec.
     *
     * @param filespec - the file specification where the file will be placed
     * @param clear - irrelevant
     *
     * @return true if the document was saved
     */
    @Override
    public boolean saveDocument(File filespec, boolean clear) {

        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Save", "Production");
        boolean saveSuccess = false;
        
        // A file that exists but is read-only is refused at once. A new file that does not exist
        // yet is allowed.
        if ((filespec == null || (filespec.exists() && !filespec.canWrite()))) {
            return saveSuccess;
        }
        
        try {
            DOMFactory domFactory = new DOMFactory();
            org.w3c.dom.Document doc = domFactory.createDOM(SchemaType.SCHEMA_PRODUCTION_JOB_V5);
            mJob.writeDOM(doc);
            
            // Determine if saving to a PES file or regular file.  If a PES file is found for
            // the path, write to a temp file first and store it to the PES location.
            PesFile pesFile = PES_Repository.getPesFile(filespec.getAbsolutePath());
            File saveFileSpec;
            if (pesFile == null) {   
                if (!filespec.exists() || filespec.canWrite()) {
                    saveFileSpec = filespec;
                } else {
                    return false;
                }
            } else {
                saveFileSpec = filespec;
                File tempDirectory = new File(PrefsMgr.getPrefsMgr().getTempPath());
                try {
                    // For PES paths, the DOM is first written to a temp file. saveFileSpec keeps
                    // the real target so the document is renamed to it afterwards.
                    filespec = PASWFileUtil.createTempFile("pes", "", tempDirectory);
                } catch (IOException ioe) {
                    // If the temp file cannot be made, the save goes directly to the path as a
                    // regular file.
                    filespec = saveFileSpec;
                    pesFile = null;
                }
            }
            
            // Open output stream passing the file location - to a PES file or regular file - then
            // stream the DOM to the output file.
            FileOutputStream fos = new FileOutputStream(filespec);                      
            DOMWriter.writeDOM(doc, fos);            
            fos.close();
            
            // If PES file, save the PES file to the repository and remove the temp file.
            if (pesFile != null) {
                String errmsg = PES_Repository.StoreToPES(filespec, pesFile);
                // The temp file is deleted and removed from the cache whether storing worked or
                // not. Only after that is a store error returned as failure.
                filespec.delete();
                PES_Repository.removeFromPesCache(filespec);
                if (errmsg != null) {
                    return false;
                }
            }
            
            // The name and modified flag are updated only after a successful write or PES store.
            mFileSpec = saveFileSpec;
            setDocName(mFileSpec.getName());
            setModifiedFlag(false);
            saveSuccess = true;

        } catch (Exception exc) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exc, true);
        }
        
        return saveSuccess;
    }
    
    /****************************************************************************************/
    /**
     *
     * @see com.qualara.java_client.core.documents.CoreDocument#closeDocument()
     * 
     */
    @Override
    public void closeDocument() {
        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Close", "Production");
        // Any cached PES entry for this file is dropped before the file spec is cleared.
        PES_Repository.removeFromPesCache(mFileSpec);
        mFileSpec = null;
    }

    /****************************************************************************************/
    /**
     *
     * Production file is never empty.
     * 
     * @see com.qualara.java_client.core.documents.CoreDocument#isDocumentEmpty()
     * 
     */
    @Override
    public boolean isDocumentEmpty() {
        return false;
    }

    /****************************************************************************************/
    /**
     * Does nothing.
     *
     * @see com.qualara.java_client.core.documents.CoreDocument#overrideFileSpec(java.io.File)
     *
     * @param fileSpec
     */
    @Override
    public void overrideFileSpec(File fileSpec) {
    }
}
