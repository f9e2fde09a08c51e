package com.qualara.java_client.ex_access;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashSet;

public class ExJarSet extends LinkedHashSet<URL>{

	private final Class[] parameters = new Class[]{URL.class};

	// collects the jars from the Statistics home and common directories
	// and adds them to the class loader that loaded this class.
	public static void initializeJarSet(){
		ExJarSet lSet = new ExJarSet();
		String lHome = getStatisticsHome();
		if (lHome != null)
			lSet.addDirectory(new File(lHome));
		lSet.addDirectory(new File(getCommonFilePath() + File.separator + "ext" + File.separator + "lib" + File.separator + "spss.common"));
		lSet.addToClassPath();
	}

	public void addDirectory(File directory){
		File[] fileList = directory.listFiles(new FilenameFilter(){
			@Override
			public boolean accept(java.io.File dir, java.lang.String name) {
				return name.endsWith(".jar");
			}
		});
		// listFiles returns null when the directory does not exist or cannot be read, so a missing
		// directory adds nothing.
		if (fileList == null)
			return;

		// One malformed URL stops the loop, so the remaining jars of this directory are skipped.
		try {
			for (File f : fileList)
				add(f.toURI().toURL());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	@Deprecated
	public void removeFile(File f) {
		try {
			remove(f.toURI().toURL());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	// adds all URLs contained in this ExJarSet instance as specified classpath locations,
	// allowing our code loaded from these jars to be loaded and referenced alongside out other code
	public void addToClassPath(){
		// The application loader of Java 9 and later is not a URLClassLoader and takes no URLs, so
		// the jars then go to a loader over it, which becomes this thread's context class loader.
		if (!(ExJarSet.class.getClassLoader() instanceof URLClassLoader)) {
			Thread.currentThread().setContextClassLoader(new URLClassLoader(toArray(new URL[0]), ExJarSet.class.getClassLoader()));
			return;
		}
		final URLClassLoader lLoader = (URLClassLoader) ExJarSet.class.getClassLoader();
		final Class lClazz = URLClassLoader.class;

		// Use reflection
		Method method = null;
		try {
			// addURL is protected in URLClassLoader, so it is looked up reflectively and made
			// accessible; any failure here is only printed and no jars are added.
			method = lClazz.getDeclaredMethod("addURL", parameters);
			method.setAccessible(true);

			LinkedHashSet<URL> urlsNoDupes = new LinkedHashSet<URL>(this);

			// Drops URLs the loader already has, so a repeated call adds nothing twice; insertion
			// order of the set is kept.
			urlsNoDupes.removeAll(Arrays.asList(lLoader.getURLs()));

			for (URL u: urlsNoDupes) {
				method.invoke(lLoader,u);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// returns a String representation of the path to the SPSS Statistics common folder
	static String getCommonFilePath() {
		String statisticsHome = getStatisticsHome();
		// Strips a trailing "bin" so that, for example, home ".../Statistics/bin" gives common
		// path ".../Statistics/common".
		if (statisticsHome != null && statisticsHome.endsWith(File.separator + "bin")) {
			File statHomeFile = new File(statisticsHome);
			statisticsHome = statHomeFile.getParent();
		}
		// If no home was found this yields "null" followed by the separator and "common".
		String commonFilePath = statisticsHome + File.separator + "common";
		return commonFilePath;
	}

	// static variable to cache the path to "Statistics Home"
	private static String sStatisticsHome = null;

	// returns the Statistics home directory as a String instance.
	// The result is cached in the sStatisticsHome variable, so repeated calls to this method will return the same result w/o any additional processing
	private static String getStatisticsHome() {
		// do we already know the statistics home foldr? If so, return it
	    if(sStatisticsHome != null)
	        return sStatisticsHome;
	    // else, determine it.
	    String[] pathArray = System.getProperty("java.library.path").split(File.pathSeparator);
	    for (String path: pathArray) {
	        path = path.trim();
	        if (!path.endsWith(File.separator))
	            path += File.separator;
	        File  aFile = new File(path + System.mapLibraryName("spssstat"));
	        if (aFile.exists()) {
	            String parent = aFile.getParent();
	            // A library found in ".../X/lib" maps home to ".../X/bin"; anywhere else the
	            // library's own folder is the home.
	            if(parent != null && parent.endsWith(File.separator + "lib"))
	                sStatisticsHome = aFile.getParentFile().getParent().concat(File.separator).concat("bin");
	            else
	                sStatisticsHome = parent;
	            return sStatisticsHome;
	        }
	    }
	    // Nothing is cached on failure, so the next call searches again.
	    return null;
	}

}
