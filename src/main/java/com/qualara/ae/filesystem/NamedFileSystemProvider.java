package com.qualara.ae.filesystem;

/**
 * Registry of file system providers by name (for example "mapreduce" for the cluster's file
 * system).
 */
public interface NamedFileSystemProvider {

	void registerFileSystem(String name, FileSystemProvider provider);

	/** The provider registered under the name, or null. */
	FileSystemProvider byName(String name);
}
