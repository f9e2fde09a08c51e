package com.qualara.ae.filesystem.hdfs.monitoring;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsOutputStream;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.locale.LocaleUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.io.Closeable;
import java.util.Locale;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Hadoop Distributed File System health status implementation
 */
public class HadoopDistributedFileSystemHealthStatus implements 
	HadoopDistributedFileSystemHealthStatusMBean
{
    /*
     * Logger
     */
	private static final Logger log = 
		LogManager.getLogger(HadoopDistributedFileSystemHealthStatus.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAvailable() 
	{	
		// Check health of the Hadoop Distributed File System (HDFS); get the 
		// error, if present
		boolean isHealthy = true;
		long startTime = System.currentTimeMillis();
		// Every call performs a real create, write and delete against the file system, so this may
		// be slow.
		isHealthy = getError() == null;
		long endTime = System.currentTimeMillis();
		
		// Report health for the Analytic Server Service	
		if (log.isEnabled(Level.TRACE)) {
			log.trace("Analytic Server Service Health: Name = [" +
				HadoopDistributedFileSystemHealthStatusMonitor.OBJECT_NAME +
				"] Time (ms) = " + (endTime - startTime));
		}
		return isHealthy;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
    public String reportError(String localeName)
    {   	
		// Get the error, if present
    	String error = getError();
		
		// Return null, if no error is present
		if (error == null) {
    		return null;
    	}

		// Error is present; create it according to the specified locale
		Locale locale = LocaleUtils.valueOf(localeName);
    	LocMsg locMsg = new LocMsg(
    		ApplicationCode.FILESYSTEM_CANNOT_ACCESS, new Object[0]);
    	// The fixed localized headline comes first and the raw cause follows on the next line.
    	String message = locMsg.getLocalizedMessage(locale);
    	
    	// Add the original error
    	message += "\n" + error; 
    	return message;
    }
	
    /**
     * Get error related to the Hadoop Distributed File System
     * 
     * @return the error, or null if no error is present
     */
    private String getError()
    {
		// Check health of the Hadoop Distributed File System (HDFS); get the 
		// error, if present
    	String error = null;
		FileSystemProvider fileSystemProvider = null;
    	Path testFilePath = null;
    	FsOutputStream fsos = null;
    	try {
    		// Get the root folder path from the config
    		Path analyticRootPath = new Path(
        			Config.getString("root.folder.path"));
    
        	// Get the FileSystemProvider
        	fileSystemProvider = ServiceRegistrar.get().
        		getService(FileSystemProvider.class);

        	// Ensure the .deleted folder exists
            Path deletedFolderPath = analyticRootPath.appendPart(".deleted");
        	// The health check creates the folder when absent, so a read-only root reports
        	// unhealthy here before any file write.
        	if (!fileSystemProvider.exists(deletedFolderPath)) {
        		fileSystemProvider.createFolder(deletedFolderPath, true);
        	}
        	
       		// Create a test file to verify write access to HDFS
            testFilePath = deletedFolderPath.appendPart("HUT-" + 
            	StringUtils.generateGUID());
    		try {
    			// Overwrite is requested; the name is a fresh GUID, so no earlier file is expected
    			// to be replaced.
    			fsos = fileSystemProvider.createFile(testFilePath,
    				true);
    			fsos.write("^AS".getBytes());
    		}
    		finally {
    			if (fsos != null) {
    				// Closed here so a close failure is reported as an error; clearing fsos keeps
    				// the outer finally from closing it twice.
    				fsos.close();
    				fsos = null;
    			}
    		}
    		
    		// Delete the test file
    		fileSystemProvider.delete(testFilePath);
    		// Cleared only after a successful delete, so the outer finally retries deletion
    		// whenever an earlier step threw.
    		testFilePath = null;
    	}
    	catch (Throwable t) {
    		// Some throwables carry no message, so fall back to the class name; the caller treats
    		// any non-null value as unhealthy.
    		error = t.getMessage();
    		if (error == null) {
    			error = t.getClass().getName();
    		}
    		return error;
    	}
    	finally {
			if (fsos != null) {
				IOUtils.close(new Closeable[] {fsos});
				fsos = null;
			}
			if (testFilePath != null) {
	    		try {
	    			// Best-effort removal of a leftover test file; a failure here must not replace
	    			// the error already captured.
	    			fileSystemProvider.delete(testFilePath);
	    		}
	    		catch (Exception e) {
		    		// Ignore cleanup failures
	    		}
	    		testFilePath = null;
			}
    	}
		return error;
    }
}
