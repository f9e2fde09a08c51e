package com.ibm.spss.eas.adaptor.common;

import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.qualara.ae.embedded.DefaultProperties;
import com.qualara.ae.embedded.LocalAnalyticServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A utility class to manage the Analytic Server embedded instance
 * 
 * NOTE: There should be only ONE embedded instance of Analytic Server
 * and one instance of {@link ApiStub}.  It is up to the client to
 * create this instance and share it among all the classes
 *
 */
public class AnalyticServerAdaptor {
		
	/**
	 * Created only by a successful startAnalyticServer(); until then, adding or disposing
	 * iterators throws NullPointerException.
	 */
	private static List<DataIterator> danglingIterators;
	
	/**
	 * Starts the embedded Analytic Server
	 * @param props The Application Settings object
	 */
	public static synchronized void startAnalyticServer(ApplicationSettings props) {
		// Set the context classloader to the classloader of this class for this thread
		ClassLoader currentClassloader = Thread.currentThread().getContextClassLoader();
		try{
			// Booting uses the thread context loader, so it is pointed at this class's loader and
			// restored afterwards.
			ClassLoader classLoader = AnalyticServerAdaptor.class.getClassLoader();
			if(classLoader != null)
				Thread.currentThread().setContextClassLoader(classLoader);
			
			Properties props1 = props.getProperties();
			LocalAnalyticServer.boot(new DefaultProperties(props1));
			// This runs only after boot returns, so a failed boot leaves the iterator list unset.
			danglingIterators = new ArrayList<DataIterator>();
			
		}catch(Throwable th){
			throw new IllegalStateException("Analytic Server boot failed", th);
		}
		finally{
			// Set the classLoader back
			if(currentClassloader != null)
				Thread.currentThread().setContextClassLoader(currentClassloader);
		}
	}
	
	/**
	 * Creates and returns the temp folder within the 
	 * embedded Analytic Server instance under which a client will create and delete 
	 * and scratch files.
	 * @return The temp folder as a File object, or null if it could not be created
	 */
	public static synchronized File getTempFolder() {
		String contentRoot = LocalAnalyticServer.getAnalyticServerContext().getContentRootPath();
		String rootFolder = contentRoot + File.separatorChar;
		// For example, content root "/srv/as/content" gives "/srv/as/content/.temp".
		String tempFolderPath = rootFolder + ".temp";
		
		File tempFolder = new File(tempFolderPath);
		
		if (!(tempFolder.exists() && tempFolder.isDirectory())) {
			// mkdir creates only the last level; a missing content root makes it fail, and null is
			// returned.
			if (!tempFolder.mkdir())
				return null;
		}
		
		return tempFolder;
	}
	
	/**
	 * Disposes the dangling iterators and removes the files located under the parent folder of the content root.
	 * If <code>removeServerFolder</code> is set to true, the embedded server is shut down and the folders themselves are removed as well.
	 * @param removeServerFolder A flag which also shuts down the server and removes the folders if set to true.
	 */
	public static synchronized void disposeAnalyticServer(boolean removeServerFolder) {
		// The content root is read first because shutdown() below may make the server context
		// unavailable.
		String contestRoot = LocalAnalyticServer.getAnalyticServerContext().getContentRootPath();
		// Dispose dangling iterators
		for (DataIterator it : danglingIterators) {
			if (it != null) {
				try {
					it.dispose();
				}
				catch (Throwable t) {
					; // ignore
				}
			}
		}
		if (danglingIterators != null) {
			danglingIterators.clear();
		}
		
		if(removeServerFolder) {
			// The server is shut down before its folders are deleted.
			LocalAnalyticServer.shutdown();
		}
		// Cleanup starts at the parent of the content root; for example, "/srv/as/content" gives
		// "/srv/as".
		String rootContent =  contestRoot.substring(0, contestRoot.lastIndexOf(File.separatorChar));
		File rootFile = new File(rootContent);
		if(rootFile.exists()) {
			remvoeFolder(rootFile, removeServerFolder);
		}

	}
	
	public static void addDanglingIterator(DataIterator iter) {
		// Not synchronized, unlike the other static methods, and the list is a plain ArrayList.
		danglingIterators.add(iter);
	}
	
	private static void remvoeFolder(File root, boolean removeServerFolder) {
		// listFiles returns null when root is not a readable directory.
		File[] innerFiles = root.listFiles();
		for(File child : innerFiles) {
			if(child.isDirectory()){
				remvoeFolder(child, removeServerFolder);
			}
			else
				child.delete();
		}
		// When the flag is false, only files are removed and the directory tree is kept.
		if(removeServerFolder)
			root.delete();
	}
}
