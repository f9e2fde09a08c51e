package com.qualara.ae.filesystem;

import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Utility methods for filesystem access.
 */
public abstract class FileSystemProviderUtils 
{
	/**
	 * Log4j logger instance for this class.
	 */
	private static final Logger	log	= LogManager.getLogger(FileSystemProviderUtils.class);

	/**
	 * @param fullPath The path to write
	 * @param fspInstanceForRead An instance of filesystem provider previously created
	 * @return An instance of filesystem provider for writing
	 */
	public static FileSystemProvider getFileSystemProviderForWrite(final Path fullPath, final FileSystemProvider fspInstanceForRead)
	{
		// Guarding the debug call skips building the message string when DEBUG is off. It also
		// means fullPath is only dereferenced when DEBUG is on, so a null path passes silently in
		// other modes.
		if (log.isEnabled(Level.DEBUG))
		{
			// The message calls fullPath.asString(), so with DEBUG enabled a null path throws
			// NullPointerException here before any provider is returned.
			log.debug("FileSystemProviderUtils.getFileSystemProviderForWrite: Entry with fullPath=" + fullPath.asString()
					+ ", fspInstanceForRead=" + fspInstanceForRead);
		}

		// Both fullPath and fspInstanceForRead are used only in the debug message. The result is
		// always the registered provider's default getInstance(), not one derived from the read
		// instance or the path, so two calls with different arguments get the same kind of
		// instance.
		return ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance();
	}
	/**
	 * @param fullPath The path to write
	 * @param user The user the provider acts for
	 * @return An instance of filesystem provider for writing
	 */
	public static FileSystemProvider getFileSystemProviderForWrite(final Path fullPath, final User user)
	{
		// Guarding the debug call skips building the message string when DEBUG is off; fullPath is
		// dereferenced only when DEBUG is on.
		if (log.isEnabled(Level.DEBUG))
		{
			// With DEBUG enabled a null fullPath throws NullPointerException here. The user is
			// concatenated, so a null user simply prints as "null".
			log.debug("FileSystemProviderUtils.getFileSystemProviderForWrite: Entry with fullPath=" + fullPath.asString()
					+ ", and user="+user);
		}

		// fullPath is not used to choose the provider; only user is. This returns the same result
		// as getFileSystemProviderForRead(user), so read and write access differ only by which
		// method the caller chose.
		return ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user);
	}


	/**
	 * @param user The user the provider acts for
	 * @return An instance of filesystem provider for reading
	 */
	public static FileSystemProvider getFileSystemProviderForRead(final User user)
	{
		// Guarding the debug call skips building the message string when DEBUG is off.
		if (log.isEnabled(Level.DEBUG))
		{
			log.debug("FileSystemProviderUtils.getFileSystemProviderForRead: Entry with user=" + user);
		}

		// The provider is looked up from ServiceRegistrar on every call and is not cached here, so
		// a change in the registered service is seen by the next call.
		return ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user);
	}
}
