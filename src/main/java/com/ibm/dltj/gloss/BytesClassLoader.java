package com.ibm.dltj.gloss;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads gloss classes whose byte code is stored in a dictionary file.
 */
public class BytesClassLoader extends ClassLoader {

	private final Map<String, Class<?>> defined = new HashMap<>();

	public BytesClassLoader(ClassLoader parent) {
		super(parent);
	}

	/** The class of that name: an already known one, else the one defined from bytes. */
	public synchronized Class<?> loadClass(String name, byte[] bytes) {
		Class<?> c = defined.get(name);
		if (c == null) {
			try {
				// The parent is asked first; the stored bytes are defined only when it has no
				// class of that name.
				c = getParent().loadClass(name);
			} catch (ClassNotFoundException e) {
				c = defineClass(name, bytes, 0, bytes.length);
			}
			// Cached so a second request never defines the class again, which the JVM would
			// reject.
			defined.put(name, c);
		}
		return c;
	}

	@Override
	protected synchronized Class<?> findClass(String name) throws ClassNotFoundException {
		final Class<?> c = defined.get(name);
		if (c == null) {
			throw new ClassNotFoundException(name);
		}
		return c;
	}
}
