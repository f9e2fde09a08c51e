package com.qualara.java_client.ex_access;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Ordered set of jar URLs to be appended to the class loader; insertion order is kept, so jars are
 * added in the order their directories were scanned and duplicates collapse.
 */
public class ExJarSet extends LinkedHashSet<URL> {
	private static String sStatisticsHome = null;
	private final Class[] parameters = new Class[]{URL.class};

	public static void initializeJarSet() {
		ExJarSet jarSet = new ExJarSet();
		String statisticsHome = getStatisticsHome();
		if (statisticsHome != null) jarSet.addDirectory(new File(statisticsHome));
		/// should also add PASW_COMMON files as well
		jarSet.addDirectory(new File(getCommonFilePath() + File.separator + "ext" + File.separator + "lib" + File.separator + "spss.common"));
		// Directories are scanned first and the class path is extended once, so each new URL is
		// added a single time.
		jarSet.addToClassPath();
	}

	public void addDirectory(File directory) {
		// listFiles returns null when the directory does not exist or cannot be read, and such a
		// directory is skipped.
		File[] files = directory.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(".jar");
			}
		});

		if (files == null) return;

		try {
			for (File file : files) {
				this.add(file.toURI().toURL());
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	@Deprecated
	public void removeFile(File file) {
		try {
			this.remove(file.toURI().toURL());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	public void addToClassPath() {
		// The application loader of Java 9 and later is not a URLClassLoader and takes no URLs, so
		// the jars then go to a loader over it, which becomes this thread's context class loader.
		if (!(ExJarSet.class.getClassLoader() instanceof URLClassLoader)) {
			Thread.currentThread().setContextClassLoader(new URLClassLoader(toArray(new URL[0]), ExJarSet.class.getClassLoader()));
			return;
		}
		URLClassLoader sysloader = (URLClassLoader)ExJarSet.class.getClassLoader();
		Class sysClass = URLClassLoader.class;

		try {
			// addURL is protected, so it is reached by reflection and made accessible before
			// invoking it.
			Method method = sysClass.getDeclaredMethod("addURL", parameters);
			method.setAccessible(true);
			LinkedHashSet<URL> set = new LinkedHashSet<URL>(this);
			// Works on a copy so this set keeps every scanned jar while only URLs the loader lacks
			// are added.
			set.removeAll(Arrays.asList(sysloader.getURLs())); /// only add new urls to the classpath
			for (URL u : set) {
				method.invoke(sysloader, new Object[]{u});
			}
		} catch (Exception e) {
			// should add error processing
			e.printStackTrace();
		}
	}

	static String getCommonFilePath() {
		String commonFilePath = getStatisticsHome();
		// inside pasw install
		if(commonFilePath != null) {
			// A home ending in bin is stepped up one level, so "/opt/stats/bin" yields
			// "/opt/stats/common".
			if(commonFilePath.endsWith(File.separator + "bin")) {
				File file = new File(commonFilePath);
				commonFilePath = file.getParent();
			}
		}

		// When no home is found this yields "null" followed by the separator and "common".
		return commonFilePath + File.separator + "common";
	}

	private static String getStatisticsHome() {
		//
		// Look for any instances of the file name in the
		// directories of the java.library.path. When found
		// cache the directory as sStatisticsHome.
		//

		if (sStatisticsHome != null) return sStatisticsHome;

		// The statistics.home property wins over the library path search; an empty value falls
		// through to the search.
		sStatisticsHome = System.getProperty("statistics.home");

		if (sStatisticsHome != null && !sStatisticsHome.isEmpty()) return sStatisticsHome;

		String sPath = System.getProperty("java.library.path");
		String[] libDirs = sPath.split(File.pathSeparator);
		String sLibDir = null;
		File loc = null;

		for (String libDir : libDirs) {
			sLibDir = libDir.trim();
			if (!sLibDir.endsWith(File.separator))
				sLibDir = sLibDir + File.separator;
			// mapLibraryName gives the platform file name, e.g. "libspssstat.so" on Linux or
			// "spssstat.dll" on Windows.
			loc = new File(sLibDir + System.mapLibraryName("spssstat"));
			if (loc.exists()) {
				//
				// If the library sits in a lib directory,
				// the statistics home is the sibling
				// bin directory.
				//
				String sLoc = loc.getParent();


				// For "/opt/stats/lib/libspssstat.so" the home becomes "/opt/stats/bin".
				if (sLoc != null && sLoc.endsWith(File.separator + "lib")) {
					sStatisticsHome = loc.getParentFile().getParent().concat(File.separator).concat("bin");
				} else {
					sStatisticsHome = sLoc;
				}

				return sStatisticsHome;
			}
		}
		// Nothing is cached here, so later calls repeat the search.
		return null;
	}
}
