package com.qualara.ae.asl.compiler;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The ASL functions by name, shared as a service: the built-in functions (the public FunctionDef
 * classes under com.qualara.ae.aslfunctions) and those that modules and components add. A
 * compiler looks a called function up here by its name.
 */
public class FunctionHolder {
	private static final String BUILTIN_PACKAGE = "com.qualara.ae.aslfunctions";

	/**
	 * Sorted by name, so getFunctions lists them alphabetically; a null name makes put throw, as
	 * TreeMap's natural order rejects null keys.
	 */
	private final Map<String, FunctionDef> functions = new TreeMap<String, FunctionDef>();

	/** A holder with the built-in functions. */
	public FunctionHolder() {
		ClassLoader loader = FunctionHolder.class.getClassLoader();
		for (String className : findClassNames(loader, BUILTIN_PACKAGE)) {
			try {
				Class<?> c = Class.forName(className, false, loader);
				if (FunctionDef.class.isAssignableFrom(c) && Modifier.isPublic(c.getModifiers())
						&& !Modifier.isAbstract(c.getModifiers())) {
					// Needs an accessible no-argument constructor; a class without one is skipped
					// by the catch.
					FunctionDef f = (FunctionDef) c.getDeclaredConstructor().newInstance();
					if (f.getName() != null) {
						functions.put(f.getName(), f);
					}
				}
			} catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
				// a class that can't be loaded or made is not offered
			}
		}
	}

	/** Adds a function under its name, replacing any function of that name. */
	public synchronized void addFunction(FunctionDef function) {
		functions.put(function.getName(), function);
	}

	public synchronized void addFunctions(FunctionsProvider provider) {
		for (FunctionDef f : provider.getFunctions()) {
			addFunction(f);
		}
	}

	/** Removes the function if it is the one held under its name. */
	public synchronized void removeFunction(FunctionDef function) {
		// Identity check: if the function was since replaced under its name, the replacement
		// stays.
		if (functions.get(function.getName()) == function) {
			functions.remove(function.getName());
		}
	}

	/** The function of that name, or null. */
	public synchronized FunctionDef getFunction(String name) {
		return functions.get(name);
	}

	/** The functions held, by name. */
	public synchronized Collection<FunctionDef> getFunctions() {
		// A copy, so callers can iterate outside the lock while functions change.
		return Collections.unmodifiableCollection(new ArrayList<FunctionDef>(functions.values()));
	}

	/** Names of the top-level classes under the package, from class directories and jars. */
	public static List<String> findClassNames(ClassLoader loader, String pkg) {
		List<String> names = new ArrayList<String>();
		String path = pkg.replace('.', '/');
		try {
			// One URL per class path root holding the package, so classes spread over several
			// folders and jars are all found; other protocols are skipped.
			for (Enumeration<URL> roots = loader.getResources(path); roots.hasMoreElements();) {
				URL url = roots.nextElement();
				if ("file".equals(url.getProtocol())) {
					collect(new File(URLDecoder.decode(url.getPath(), "UTF-8")), pkg, names);
				} else if ("jar".equals(url.getProtocol())) {
					try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
						for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
							String entry = e.nextElement().getName();
							// Subpackages are included; '$' marks nested classes, which are left
							// out.
							if (entry.startsWith(path + "/") && entry.endsWith(".class") && entry.indexOf('$') < 0) {
								// Drops the 6 characters of ".class": "a/b/C.class" gives "a.b.C".
								names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
							}
						}
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot list the classes of " + pkg, e);
		}
		return names;
	}

	private static void collect(File dir, String pkg, List<String> names) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				String n = f.getName();
				if (f.isDirectory()) {
					collect(f, pkg + "." + n, names);
				} else if (n.endsWith(".class") && n.indexOf('$') < 0) {
					names.add(pkg + "." + n.substring(0, n.length() - 6));
				}
			}
		}
	}
}
