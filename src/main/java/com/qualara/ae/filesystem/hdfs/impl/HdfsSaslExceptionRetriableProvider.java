/*
 * Decorates an HdfsFileSystemProvider so that each operation failing with a FileSystemException is
 * passed to handleException, which looks through the exception's cause chain for a SaslException.
 * When one is found, the wrapped provider is updated with the current user. The operation is then
 * run again through a HandlerCallback that repeats the same delegate call with the same final
 * arguments; otherwise the original exception is rethrown. Methods returning another provider wrap
 * it in a new instance of this class so the retry carries over, while plain accessors simply
 * delegate.
 */
package com.qualara.ae.filesystem.hdfs.impl;

import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.filesystem.FsOutputStream;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.utilities.path.Path;

import java.io.InputStream;
import java.util.List;

import javax.security.sasl.SaslException;

import org.apache.hadoop.conf.Configuration;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Wraps an HdfsFileSystemProvider. When an operation fails with a SaslException somewhere in
 * its cause chain, the ticket of the current user is updated and the operation is retried once.
 */
public class HdfsSaslExceptionRetriableProvider implements FileSystemProvider 
{
	private static final Logger log = LogManager.getLogger(HdfsSaslExceptionRetriableProvider.class);
	/**
	 * Every operation and every ticket update goes to this one delegate, set only by the
	 * constructors shown here.
	 */
	protected HdfsFileSystemProvider hdfs = null;

	public HdfsSaslExceptionRetriableProvider()
	{
		// Builds its own delegate with default setup; the other constructors take a Hadoop
		// configuration or an existing provider.
		hdfs = new HdfsFileSystemProvider();
	}

	public HdfsSaslExceptionRetriableProvider(Configuration config)
	{
		hdfs = new HdfsFileSystemProvider(config);
	}

	public HdfsSaslExceptionRetriableProvider(HdfsFileSystemProvider hdfs)
	{
		this.hdfs = hdfs;
	}

	public boolean isKerberosEnabled()
	{
		return hdfs.isKerberosEnabled();
	}

	public FileSystemProvider getInstance(final User user)
	{
		try {
			// The delegate's result is cast back to HdfsFileSystemProvider so it can be wrapped
			// again, which requires the delegate to return that type. Wrapping it gives the
			// per-user provider the SASL retry as well.
			return new HdfsSaslExceptionRetriableProvider((HdfsFileSystemProvider)hdfs.getInstance(user));
		} catch(FileSystemException e) {
			// The retry runs after handleException has updated this wrapper's delegate, not the
			// per-user provider being created.
			return handleException(e, new HandlerCallback<FileSystemProvider>() {
				@Override
				public FileSystemProvider apply() throws FileSystemException {
					return new HdfsSaslExceptionRetriableProvider((HdfsFileSystemProvider)hdfs.getInstance(user));
				}
			});
		}
	}	

	public FileSystemProvider getInstance()
	{
		try {
			// Same pattern as the per-user variant, applied to the delegate's default instance.
			return new HdfsSaslExceptionRetriableProvider((HdfsFileSystemProvider)hdfs.getInstance());
		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<FileSystemProvider>() {
				@Override
				public FileSystemProvider apply() throws FileSystemException {
					return new HdfsSaslExceptionRetriableProvider((HdfsFileSystemProvider)hdfs.getInstance());
				}
			});
		}
	}

	public FileSystemProvider getProvider() 
	{
		// Returns the unwrapped delegate, so calls made through it bypass the SASL retry.
		return hdfs;
	}

	public User getUser() 
	{
		// handleException consults this first when choosing whose ticket to update.
		return hdfs.getUser();
	}

	public FsInputStream readFile(final Path path, final long offset, final long length) throws FileSystemException
	{
		try {
			// Only FileSystemException is caught, so exceptions of other types propagate without
			// any retry.
			return hdfs.readFile(path, offset, length);
		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<FsInputStream>() {
				@Override
				public FsInputStream apply() throws FileSystemException {
					return hdfs.readFile(path,offset, length);
				}
			});
		}
	}
	
	public FsInputStream readFile(final Path path) throws FileSystemException 
	{
		try {
			return hdfs.readFile(path);
		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<FsInputStream>() {
				@Override
				public FsInputStream apply() throws FileSystemException {
					return hdfs.readFile(path);
				}
			});
		}	}

	public List<Path> readFolder(final Path path)
	{
		try {

			return hdfs.readFolder(path);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<List<Path>>() {
				@Override
				public List<Path> apply() throws FileSystemException {
					return hdfs.readFolder(path);
				}
			});
		}

	}

	public void createFile(final InputStream source, final Path filepath, final boolean overwrite) throws FileSystemException 
	{
		try {
			hdfs.createFile(source, filepath, overwrite);
		} catch(FileSystemException e) {
			// The Void callback returns null only to fit the generic signature, and
			// handleException's result is discarded.
			handleException(e, new HandlerCallback<Void> () {
				@Override
				public Void apply() throws FileSystemException {
					// The same source stream is passed again without being reset, so bytes the
					// first attempt already read from it are not supplied a second time.
					hdfs.createFile(source,filepath,overwrite);
					return null;
				}
			});

		}
	}	

	public FsOutputStream createFile(final Path filePath, final boolean overwrite, final long blockSize) throws FileSystemException
	{
		try {

			return hdfs.createFile(filePath, overwrite,  blockSize);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<FsOutputStream>() {
				@Override
				public FsOutputStream apply() throws FileSystemException {
					return hdfs.createFile(filePath,overwrite, blockSize);
				}
			});

		}

	}	

	public void createFile(final InputStream source, final Path filepath, final boolean overwrite, final long blocksize) throws FileSystemException
	{
		try {

			hdfs.createFile(source, filepath, overwrite, blocksize);

		} catch(FileSystemException e) {
			handleException(e, new HandlerCallback<Void>() {
				@Override
				public Void apply() throws FileSystemException {
					hdfs.createFile(source, filepath, overwrite, blocksize);
					return null;
				}
			});

		}

	}

	@Override
	public FsOutputStream createFile(final Path filePath, final boolean overwrite) throws FileSystemException
	{
		try {

			return hdfs.createFile(filePath, overwrite);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<FsOutputStream>() {
				@Override
				public FsOutputStream apply() throws FileSystemException {
					return hdfs.createFile(filePath,overwrite);
				}
			});

		}

	}

	public void appendToFile(final InputStream source, final Path filepath) throws FileSystemException
	{
		try {

			hdfs.appendToFile(source, filepath);

		} catch(FileSystemException e) {
			handleException(e, new HandlerCallback<Void>() {
				@Override
				public Void apply() throws FileSystemException {
					hdfs.appendToFile(source, filepath);
					return null;
				}
			});

		}

	}

	public FsOutputStream appendToFile(final Path filepath) throws FileSystemException 
	{
		try {

			return hdfs.appendToFile(filepath);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<FsOutputStream>() {
				@Override
				public FsOutputStream apply() throws FileSystemException {
					return hdfs.appendToFile(filepath);
				}
			});

		}

	}	

	@Override
	public void createFolder(final Path path, final boolean silent) throws FileSystemException
	{

		try {

			hdfs.createFolder(path, silent);

		} catch(FileSystemException e) {

			// we must try to handle the exception even when silent param is true
			try {
				handleException(e, new HandlerCallback<Void> () {
					@Override
					public Void apply() throws FileSystemException {
						hdfs.createFolder(path, silent);
						return null;
					}
				});

			} catch (FileSystemException ex){
				// Reached when no SaslException was found or the retry also failed. Silent mode
				// swallows both cases; otherwise the first attempt's exception e is thrown, not
				// the retry's ex.
				if (!silent)
					throw e;
			}

		}

	}

	public boolean move(final Path source, final Path destination, final boolean overwrite) throws FileSystemException
	{

		try {

			return hdfs.move(source, destination, overwrite);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<Boolean> () {
				@Override
				public Boolean apply() throws FileSystemException {
					return hdfs.move(source, destination,  overwrite);
				}
			});

		}

	}

	public void copy(final Path source, final Path destination, final boolean overwrite) throws FileSystemException
	{

		try {

			hdfs.copy(source, destination, overwrite);

		} catch(FileSystemException e) {
			handleException(e, new HandlerCallback<Void> () {
				@Override
				public Void apply() throws FileSystemException {
					hdfs.copy(source, destination,  overwrite);
					return null;
				}
			});

		}

	}

	@Override
	public List<Path> delete(final Path path) throws FileSystemException
	{

		try {

			return hdfs.delete(path);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<List<Path>> () {
				@Override
				public List<Path> apply() throws FileSystemException {
					return hdfs.delete(path);
				}
			});

		}

	}

	public FileSystemMeta getMetaData(final Path path) throws FileSystemException
	{

		try {

			return hdfs.getMetaData(path);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<FileSystemMeta> () {
				@Override
				public FileSystemMeta apply() throws FileSystemException {
					return hdfs.getMetaData(path);
				}
			});

		}

	}

	@Override
	public boolean exists(final Path path)
	{
		try {

			return hdfs.exists(path);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<Boolean> () {
				@Override
				public Boolean apply() throws FileSystemException {
					return hdfs.exists(path);
				}
			});

		}

	}

	public String getName()
	{

		return hdfs.getName();

	}

	public boolean rename(final Path source, final String name, final boolean overwrite) throws FileSystemException
	{

		try {

			return hdfs.rename(source, name, overwrite);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<Boolean> () {
				@Override
				public Boolean apply() throws FileSystemException {
					return hdfs.rename(source, name, overwrite);
				}
			});

		}

	}

	public boolean setPermission(final Path source, final short mode) throws FileSystemException
	{

		try {

			return hdfs.setPermission(source, mode);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<Boolean> () {
				@Override
				public Boolean apply() throws FileSystemException {
					return hdfs.setPermission(source, mode);
				}
			});

		}

	}

	public boolean setOwner(final Path source, final User user) throws FileSystemException
	{

		try {

			return hdfs.setOwner(source, user);

		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<Boolean> () {
				@Override
				public Boolean apply() throws FileSystemException {
					return hdfs.setOwner(source, user);
				}
			});

		}

	}	

	public boolean isLocal()
	{

		return hdfs.isLocal();

	}

	/**
	 * Captures one delegate call so handleException can repeat it after the ticket update. Each
	 * method builds an anonymous instance that closes over its final parameters.
	 */
	interface HandlerCallback<T> 
	{
		T apply() throws FileSystemException;
	}


	/**
	 * Example: for a FileSystemException whose cause's cause is a SaslException, the match comes
	 * at depth 2. The user is updated and the retried call's value is returned to the caller.
	 */
	protected <T> T handleException(FileSystemException fse, HandlerCallback<T> func) throws FileSystemException
	{
		Throwable cause = fse;
		int depth = 0;
		if (log.isEnabled(Level.DEBUG))
			log.debug("Unexpected execption from HdfsFileSystemProvider ", fse);

		// The walk starts at fse itself, depth 0, and examines at most 20 throwables: fse plus 19
		// causes. The cap also bounds the walk if a chain were to cycle.
		do {
			if (cause instanceof SaslException) {
				User user = getUser();
				// Falls back to the user bound to the current scope when the delegate has none. If
				// both are null, no update happens but the call is still retried.
				if (user == null)
					user = UserScope.get().getValue();

				String userName = (user == null) ? null : user.getName();

				if (log.isEnabled(Level.INFO))
					log.info("Ticket for HDFS may expired. Update ticket for user " + userName);

				if (user != null)
					hdfs.updateWithUser(user);
				// Returned without a further catch, so a failing retry throws its own exception
				// and no second retry occurs.
				return func.apply();				
			} 

			cause = cause.getCause();
			depth++;

		} while ( (cause != null && depth < 20) ) ;

		// A non-null cause here means the chain ran deeper than the 20 levels examined.
		if (cause != null) {
			if (log.isEnabled(Level.DEBUG))
				log.debug("SaslException not found after retries " + depth);
		}

		// Rethrows the original exception unchanged when no SaslException was found within the
		// examined levels.
		throw fse;		
	}

	public FileSystemProvider getPriviledgedInstance()
	{
		try {
			// Same wrap-and-cast pattern as getInstance, so the privileged provider also retries
			// on SASL failures.
			return new HdfsSaslExceptionRetriableProvider((HdfsFileSystemProvider)hdfs.getPriviledgedInstance());
		} catch(FileSystemException e) {
			return handleException(e, new HandlerCallback<FileSystemProvider>() {
				@Override
				public FileSystemProvider apply() throws FileSystemException {
					return new HdfsSaslExceptionRetriableProvider((HdfsFileSystemProvider)hdfs.getPriviledgedInstance());
				}
			});
		}
	}	
}
