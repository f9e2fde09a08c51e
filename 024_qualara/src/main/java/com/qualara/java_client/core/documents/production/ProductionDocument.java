/*
 * Loads and saves a production job as an XML file checked against the version 4 production-job
 * schema, keeping the parsed settings in a ProductionJob owned by the document. Opening reads the
 * file into a DOM and hands its root element to the job. Saving asks the job to write a fresh DOM
 * and streams it to disk. When the target path maps to a PES repository entry, the DOM is first
 * written to a temporary file, stored to the repository, and the temporary file deleted, so the
 * document ends up recorded against the repository path.
 */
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
import java.io.InputStream;
import java.io.OutputStream;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class ProductionDocument extends CoreDocument {
	
	/**
	 * Created once in the constructor and never replaced, so opening a file fills this same
	 * instance; syntax paths from a second open are appended to the existing list.
	 */
	private ProductionJob mJob;

	public ProductionDocument() {
		super();
		
		mJob = new ProductionJob();
	}

	public ProductionJob getJob() {
		return(mJob);
	}

	public boolean openDocument(File fileSpec) {
		String fileName = fileSpec.getPath();
		
		// An unreadable file is reported through the error dispatcher and trace log, and the
		// document's file and name stay unchanged.
		if (!fileSpec.canRead()) {
			String prodJobFileUnreadable = CoreResUtil.getString("ERR_PRODUCTION_JOB_FILE_UNREADABLE");
			String errorMsg = String.format(prodJobFileUnreadable, fileName);

			ErrorDispatcher errorDispatcher = ErrorDispatcher.getErrorDispatcher();
			errorDispatcher.dispatchError(errorMsg, null);
			ComponentState.trace1(errorMsg, 3840);

			return(false);
		}

		Document pDoc = null;
		DOMFactory factory = new DOMFactory();
		try {
			InputStream istream = new FileInputStream(fileSpec);
			InputSource source = new InputSource(istream);
			// A null result is treated as a failed parse and reported below.
			pDoc = factory.createDOM(source, SchemaType.SCHEMA_PRODUCTION_JOB_V4);
			istream.close();

			if (null == pDoc) {
				String prodJobFileNotParsed = CoreResUtil.getString("ERR_PRODUCTION_JOB_FILE_NOT_PARSED");
				String errorMsg = String.format(prodJobFileNotParsed, fileName);

				ErrorDispatcher errorDispatcher = ErrorDispatcher.getErrorDispatcher();
				errorDispatcher.dispatchError(errorMsg, null);
				ComponentState.trace1(errorMsg, 3840);
				return(false);
			}

		} catch (IOException e1) {
			e1.printStackTrace();
			return(false);
		}

		// The job is filled and the file and name recorded only after parsing succeeds.
		mJob.parseJob(pDoc.getDocumentElement());
		mFileSpec = fileSpec;
		setDocName(fileSpec.getName());

		return(true);
	}

	public boolean saveDocument(File fileSpec, boolean saveAs) {
		boolean successfullySaved = false;
		PesFile pesFile = null;
		File originalFileSpec = null;
		
		// A null target, or an existing file that cannot be written, skips the save and returns
		// false.
		if ((null != fileSpec) && (!fileSpec.exists() || fileSpec.canWrite())) {
			try {
				DOMFactory pFactory = new DOMFactory();
				Document pDoc = pFactory.createDOM(SchemaType.SCHEMA_PRODUCTION_JOB_V4);
				mJob.writeDOM(pDoc);
				
				// A non-null PesFile means the absolute path belongs to the PES repository.
				pesFile = PES_Repository.getPesFile(fileSpec.getAbsolutePath());
				//  If we're saving to a PES Uri we must first save to temporary storage
				if (null != pesFile) {
					originalFileSpec = fileSpec;

					File tempPath = new File(PrefsMgr.getPrefsMgr().getTempPath());
					try {
						fileSpec = PASWFileUtil.createTempFile("pes", "", tempPath);
					} catch (IOException e)
					{
					// if the creation of the temporary file fails,
					// save to the original location.
						fileSpec = originalFileSpec;
						// Clearing pesFile skips the repository store step below, so the DOM is
						// written straight to the original path.
						pesFile = null;
					}
				}
				else if (fileSpec.exists() && !fileSpec.canWrite()) {
					return(false);
				}

				//  Ready to store...
				OutputStream ostream = new FileOutputStream(fileSpec);
				DOMWriter.writeDOM(pDoc, ostream);
				ostream.close();
				
				if (null != pesFile)
				{
					// A non-null string means the store failed, and the method returns false with
					// the document's file, name and modified flag left as they were.
					String err = PES_Repository.StoreToPES(fileSpec, pesFile);
					
					// In any case, the temp file is no longer needed
					fileSpec.delete();

					// remove from cache
					PES_Repository.removeFromPesCache(fileSpec);

					if (null != err)
					{
						return false;
					}

					// Restores the repository path so the document is recorded against it rather
					// than the deleted temporary file.
					fileSpec = originalFileSpec;
				}
				
				mFileSpec = fileSpec;
				setDocName(mFileSpec.getName());
				// set document dirty flag to false
				setModifiedFlag(false);
				successfullySaved = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return(successfullySaved);
	}
	
	
	
	public void closeDocument() {
		// remove from cache
		PES_Repository.removeFromPesCache(mFileSpec);
		mFileSpec = null;
	}

	@Override
	public boolean isDocumentEmpty() {
		// Reports non-empty whatever the job holds.
		return false;
	}

}
