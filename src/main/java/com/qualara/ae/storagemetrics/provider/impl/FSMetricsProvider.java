/*
 * Wraps another file system provider and keeps disk space usage in step with writes, copies, moves
 * and deletions under the configured analytic root. Only paths accepted by isQuotable are counted.
 * Writes to those paths go through stream wrappers that report bytes in chunks to the
 * StorageMetricsProvider service and verify quotas as they go. Move and copy compute a net size
 * change, verify it, then record it. Failed or over-quota writes are rolled back by deleting the
 * file and resynchronizing usage. Without a registered metrics service, accounting and checks are
 * skipped.
 */
package com.qualara.ae.storagemetrics.provider.impl;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.filesystem.FsOutputStream;
import com.qualara.ae.filesystem.NamedFileSystemProvider;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.security.QuotaType;
import com.qualara.ae.security.User;
import com.qualara.ae.storagemetricsdef.StorageMetricsProvider;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A decorator for {@link FileSystemProvider} that updates the metrics of a user during file writes, copies, moves and deletions.
 * All the relevant operations are intercepted to do so and any {@link FileSystemException} is redirected further.
 */
public class FSMetricsProvider implements FileSystemProvider {
	private static final Logger log = LogManager.getLogger(FSMetricsProvider.class);

	/**
	 * Read once per instance. When it is unset, isQuotable rejects every path, so the wrapper only
	 * delegates.
	 */
	private final String analyticRootFolder = Config.getString("root.folder.path");
	
	/**
	 * Unlike reservedFolders, these are looked up with findPart on the path rather than as a
	 * prefix directly under the root.
	 */
	static final String[] excludedFolders = { ".executions" };// Excluded from Quota
	/**
	 * These are skipped only when they sit directly under the analytic root, which is checked by a
	 * string prefix.
	 */
	static final String[] reservedFolders = { ".deleted", ".history", ".realm", ".datamodel", ".converter" }; // Reserved, not writable
	
	protected final FileSystemProvider fs;

	public FSMetricsProvider(FileSystemProvider fs) {
		this.fs = fs;
	}
	
	public FSMetricsProvider() {
		// The default constructor takes its delegate by name from the NamedFileSystemProvider
		// service instead of receiving one.
		fs = ServiceRegistrar.get().getService(NamedFileSystemProvider.class).byName("mapreduce");
	}	
	
	@Override
	public FileSystemProvider getProvider() {
		FileSystemProvider fileSystem = fs;
		// Walks the decorator chain until a provider returns itself, which marks the innermost
		// one.
		while (fileSystem.getProvider() != fileSystem) {
			fileSystem = fileSystem.getProvider();
		}
		return fileSystem;
	}

	@Override
	public FileSystemProvider getInstance(User user) {
		// Each derived instance is wrapped again so that metrics tracking carries over to per-user
		// instances.
		return new FSMetricsProvider(fs.getInstance(user));
	}
	
	@Override
	public FileSystemProvider getInstance() {
		return new FSMetricsProvider(this.fs.getInstance());
	}
	
	@Override
	public User getUser() {
		return fs.getUser();
	}

	@Override
	public FsInputStream readFile(Path path, long offset, long length) throws FileSystemException {
		return fs.readFile(path, offset, length);
	}

	@Override
	public FsInputStream readFile(Path path) throws FileSystemException {
		return fs.readFile(path);
	}

	@Override
	public List<Path> readFolder(Path path) {
		return fs.readFolder(path);
	}

	@Override
	public void createFile(InputStream source, Path filepath, boolean overwrite) throws FileSystemException {
		final boolean bDestASFolder = isQuotable(filepath); // It has to be a subfolder of analytic content!

		// Only the source stream is wrapped, so bytes are counted and checked as the delegate
		// pulls them.
		fs.createFile(bDestASFolder ? createISMetrics(source, filepath) : source, filepath, overwrite);
	}

	/**
	 * @param filepath
	 * @return true if the path lies in the analytic root folder outside the excluded and reserved folders, meaning that metrics will be updated
	 */
	private boolean isQuotable(Path filepath) {
		if (analyticRootFolder == null) {
			return false;
		}

		// Example with root /data: /data/a/f is quotable, /data/.deleted/f is reserved,
		// /data/x/.executions/f is excluded, and /other/f lies outside the root.
		if (filepath.asString().startsWith(analyticRootFolder)) {
			for (String exclusion : excludedFolders) {
				if (filepath.findPart(exclusion).size() > 0) {
					return false;
				}
			}
			for (String reserved : reservedFolders) {
				if (filepath.asString().startsWith(new Path(analyticRootFolder).appendPart(reserved).asString())) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public FsOutputStream createFile(Path filePath, boolean overwrite, long blockSize) throws FileSystemException {
		// The delegate stream is created before wrapping, so if the delegate fails nothing is
		// recorded.
		FsOutputStream fos = fs.createFile(filePath, overwrite, blockSize);
		
		final boolean bDestASFolder = isQuotable(filePath);

		return bDestASFolder ? createMetricOS(fos, filePath) : fos;
	}

	@Override
	public void createFile(InputStream source, Path filepath, boolean overwrite, long blocksize) throws FileSystemException {
		final boolean bDestASFolder = isQuotable(filepath); // It has to be a subfolder of analytic content!

		fs.createFile(bDestASFolder ? createISMetrics(source, filepath) : source, filepath, overwrite, blocksize);
	}

	@Override
	public FsOutputStream createFile(Path filePath, boolean overwrite) throws FileSystemException {
		FsOutputStream fos = fs.createFile(filePath, overwrite);
		
		final boolean bDestASFolder = isQuotable(filePath);

		return bDestASFolder ? createMetricOS(fos, filePath) : fos;
	}

	@Override
	public void appendToFile(InputStream source, Path filepath) throws FileSystemException {
		final boolean bDestASFolder = isQuotable(filepath); // It has to be a subfolder of analytic content!

		fs.appendToFile(bDestASFolder ? createISMetrics(source, filepath) : source, filepath);
	}

	@Override
	public FsOutputStream appendToFile(Path filepath) throws FileSystemException {
		FsOutputStream fos = fs.appendToFile(filepath);
		
		final boolean bDestASFolder = isQuotable(filepath); // It has to be a subfolder of analytic content!

		return bDestASFolder ? createMetricOS(fos, filepath) : fos;
	}

	@Override
	public void createFolder(Path path, boolean silent) throws FileSystemException {
		fs.createFolder(path, silent);// Folders are not included in quotas
	}

	@Override
	public boolean move(Path source, Path destination, boolean overwrite) throws FileSystemException {
		final boolean bDestASFolder = isQuotable(destination);
		final boolean bSrcASFolder = isQuotable(source);

		long writeSize = 0;

		// An overwritten quotable destination frees its current size. Example: moving a 10-byte
		// file from outside into a quotable path over an existing 4-byte file gives -4 + 10 = 6.
		if (overwrite && bDestASFolder && fs.exists(destination)) {
			writeSize -= getSize(destination);
		}

		// A move within quotable space, or entirely outside it, changes usage only through the
		// overwrite term.
		if (!bSrcASFolder && bDestASFolder) {
			writeSize += getSize(source);
		}

		if (bSrcASFolder && !bDestASFolder) {
			writeSize -= getSize(source);
		}

		// Checked before the move, so an over-quota move fails with nothing changed. A zero or
		// negative change skips the check inside verifyQuotasFor.
		verifyQuotasFor(writeSize);// Throws
		boolean bRet = fs.move(source, destination, overwrite);

		// Usage is recorded only when the delegate reports a successful move.
		if (bRet) {
			markBytesForQuota(writeSize, false, 0, QuotaType.DISK_SPACE);
		}

		return bRet;
	}

	@Override
	public void copy(Path source, Path destination, boolean overwrite) throws FileSystemException {
		final boolean bDestASFolder = isQuotable(destination);

		long writeSize = 0;

		// subtract the size of an overwritten destination
		if (overwrite && bDestASFolder && fs.exists(destination)) {
			writeSize -= getSize(destination);
		}

		// The source counts whether or not it is itself quotable, because the copy adds new bytes
		// at the destination.
		if (bDestASFolder) {
			writeSize += getSize(source);
		}

		verifyQuotasFor(writeSize);

		fs.copy(source, destination, overwrite);

		// Recorded once the delegate copy returns; if the copy throws, nothing is recorded.
		markBytesForQuota(writeSize, false, 0, QuotaType.DISK_SPACE);
	}

	@Override
	public List<Path> delete(Path path) throws FileSystemException {
		final boolean isQuotable = isQuotable(path);
		// The size is taken before deletion, because it can no longer be read afterwards.
		long delData = isQuotable ? getSize(path) : 0;
		List<Path> undeleted = fs.delete(path);

		// Paths that survived the delete are measured and subtracted, so only removed bytes are
		// released. Example: deleting a 100-byte folder where a 30-byte file remains releases 70.
		for (Path undeletepath : undeleted) {
			delData -= isQuotable ? getSize(undeletepath) : 0;
		}

		if (isQuotable) {
			markBytesForQuota(-delData, false, 0, QuotaType.DISK_SPACE);
		}

		return undeleted;
	}

	@Override
	public FileSystemMeta getMetaData(Path path) throws FileSystemException {
		return fs.getMetaData(path);
	}

	@Override
	public boolean exists(Path path) {
		return fs.exists(path);
	}

	@Override
	public String getName() {
		return fs.getName();
	}

	@Override
	public boolean rename(Path source, String name, boolean overwrite) throws FileSystemException {
		return fs.rename(source, name, overwrite);
	}

	/**
	 * Records bytesCount as a disk usage delta. When verifyQuotas is set, it asks the metrics
	 * service for the remaining allowance of the given quota type for lenght more bytes and
	 * returns it. Otherwise, or without the service, it returns the configured part size (default
	 * 1 MiB), which callers use to space out checks.
	 */
	private long markBytesForQuota(long bytesCount, boolean verifyQuotas, long lenght, QuotaType quotaType) throws LocException {
		long availableQuotas = Config.getLong("quota.update.part.size", 1 * 1024 * 1024);

		StorageMetricsProvider metrics = ServiceRegistrar.get().getServiceOrNull(StorageMetricsProvider.class);

		if (metrics != null) {
			// Zero deltas are not sent, and only DISK_SPACE calls change usage.
			// MAX_UPLOAD_FILE_SIZE calls pass zero bytes and only verify.
			if (bytesCount != 0 && quotaType.equals(QuotaType.DISK_SPACE)) {
				metrics.updateDiskSpaceUsage(null, bytesCount);
			}

			if (verifyQuotas) {
				availableQuotas = metrics.verifyQuotas(null, lenght, quotaType);
			}
		}

		return availableQuotas;
	}

	/**
	 * Checks that the given number of extra bytes fits into the disk space quota.
	 * @param extraBytesCount
	 */
	private void verifyQuotasFor(long extraBytesCount) {
		StorageMetricsProvider metrics = ServiceRegistrar.get().getServiceOrNull(StorageMetricsProvider.class);

		if (metrics != null && extraBytesCount > 0) {
			metrics.verifyQuotas(null, extraBytesCount, new QuotaType[] { QuotaType.DISK_SPACE });
		}
	}

	/**
	 * Returns a file's size or a folder's total size. It returns 0 if the path is absent or
	 * disappears between the exists check and the metadata read; any other file system error
	 * propagates.
	 */
	private long getSize(Path path) {
		if (fs.exists(path)) {
			try {
				FileSystemMeta meta = fs.getMetaData(path);

				return meta.isDir() ? meta.getFolderSize() : meta.getSize();
			} catch (FileSystemException ex) {// Cases when path doesn't exist
				if (ex.getLocMsg().getCode().equals(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND.getCode())) {
					if (log.isEnabled(Level.WARN)) {
						log.warn("Potential removal from another instance", ex);
					}
				} else {
					throw ex;
				}
			}
		}

		return 0;
	}

	private FsOutputStream createMetricOS(FsOutputStream fos, final Path metricPath) {
		// Accounting uses the inherited bytesWritten counter, reset here after each report, and
		// bytesWrittenTotal, which drives rollback and the upload size check.
		return new FsOutputStream(fos) {
			// Zero means no allowance has been fetched yet, which forces a check on the first
			// write.
			long nextQuotaCheck = 0;
			boolean bError = false;
			
			@Override
			public void write(int b) throws IOException {
				try {
					// Verification happens before the byte is passed on, so a quota failure stops
					// the write. bError then makes close undo the file.
					verifyQuotas(1);
				} catch (LocException ex) {
					bError = true;
					throw ex;
				}
				super.write(b);
			}

			@Override
			public void write(byte[] b) throws IOException {
				try {
					verifyQuotas(b.length);
				} catch (LocException ex) {
					bError = true;
					throw ex;
				}
				super.write(b);
			}

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				try {
					verifyQuotas(len);
				} catch (LocException ex) {
					bError = true;
					throw ex;
				}
				super.write(b, off, len);
			}
			
			@Override
			public long getBytesWritten() {
				return ((FsOutputStream)out).getBytesWritten();
			}
			
			/**
			 * Reports the bytes written so far and verifies the quotas once the next check threshold is passed.
			 * @param lenght 
			 */
			protected void verifyQuotas(long lenght) {
				// Reports pending bytes and sets the next threshold to half of the returned
				// allowance. Example: with the default 1 MiB allowance, the next report comes
				// after more than 524288 pending bytes. An allowance below 2 yields 0, so every
				// write reports.
				if (bytesWritten > nextQuotaCheck || nextQuotaCheck == 0) {
					try {
						nextQuotaCheck = Math.round(
							markBytesForQuota(bytesWritten, true, lenght, QuotaType.DISK_SPACE)/2
						);
					} finally {
						// Reset in finally because markBytesForQuota records usage before
						// verifying, so bytes already sent are not counted twice when verification
						// throws.
						bytesWritten = 0;
					}
				}
			}

			@Override
			public void close() throws IOException {
				// The delegate is closed first so the file is complete before the final
				// accounting. Then pending bytes are recorded and the total is checked against the
				// upload limit; a failure deletes the file.
				super.close();
				
				if (!bError) {
					try {
						markBytesForQuota(bytesWritten, true, 0, QuotaType.DISK_SPACE);
						markBytesForQuota(0, true, bytesWrittenTotal, QuotaType.MAX_UPLOAD_FILE_SIZE);
					} catch (LocException e) {
						undoFile(metricPath, bytesWrittenTotal);
						throw e;
					} finally {
						bytesWritten = 0;
					}
				} else {
					// After a failed write, the file is undone without reporting the remaining
					// bytes.
					undoFile(metricPath, bytesWrittenTotal);
				}
			}
		};
	}

	/**
	 * Applies the same scheme as createMetricOS to streams the delegate reads from. It keeps its
	 * own counters, counts bytes as they are read, and uses a third of the allowance as the
	 * threshold.
	 */
	private InputStream createISMetrics(final InputStream is, final Path metricPath) {
		return new InputStream() {
			long nextQuotaCheck = 0l;
			long bytesToBeWrite = 0l;
			long bytesToBeWriteTotal = 0l;
			
			boolean bError = false;
			
			protected void verifyQuotas(long lenght) {
				// Example: with a 1 MiB allowance, the next check comes after more than 1048576 /
				// 3 = 349525 pending bytes.
				if (bytesToBeWrite > nextQuotaCheck || nextQuotaCheck == 0) {
					nextQuotaCheck = Math.round(
						markBytesForQuota(bytesToBeWrite, true, lenght, QuotaType.DISK_SPACE)/3
					);
					bytesToBeWrite = 0;
				}
			}
			
			@Override
			public void close() throws IOException {
				is.close();

				if (!bError) {
					try {
						markBytesForQuota(bytesToBeWrite, true, 0, QuotaType.DISK_SPACE);
						markBytesForQuota(0, true, bytesToBeWriteTotal, QuotaType.MAX_UPLOAD_FILE_SIZE);
					} catch (LocException e) {
						undoFile(metricPath, bytesToBeWriteTotal);
						throw e;
					}
				} else {
					undoFile(metricPath, bytesToBeWriteTotal);
				}
			}

			@Override
			public int read() throws IOException {
				try {
					verifyQuotas(1);
				} catch (LocException ex) {
					bError = true;
					throw ex;
				}
				
				int ret = is.read();
				
				// End of stream (-1) is not counted as a byte.
				if (ret != -1) {
					bytesToBeWrite += 1;
					bytesToBeWriteTotal += 1;
				}
				
				return ret;
			}
		};
	}
	
	/**
	 * Deletes a partly written file and subtracts its bytes from usage. Usage is then
	 * resynchronized with the metrics service in every case, even when the delete fails or is
	 * skipped.
	 */
	private void undoFile(Path path, long lenght) {
		try {
			if (path != null && exists(path)) {
				// Temporary upload files are left alone
				if (!path.lastPart().matches("(.*).upload_([0-9]+)")) {
					if (log.isEnabled(Level.WARN)) {
						log.warn("Undo file: " + path);
					}
					fs.delete(path);
					//Rolling back user quotas
					markBytesForQuota(-lenght, false, 0, QuotaType.DISK_SPACE);
				}
			}
		} catch (Exception e) {// FS Exception and LocException
			if (log.isEnabled(Level.WARN)) {
				log.warn("Unable to undo " + path, e);
			}
		} finally {
			StorageMetricsProvider metrics = ServiceRegistrar.get().getServiceOrNull(StorageMetricsProvider.class);

			if (metrics != null) {
				metrics.synchronizeDiskSpaceUsage(null);
			}
		}
	}

	@Override
	public boolean isLocal() {
		return fs.isLocal();
	}

	@Override
	public boolean isKerberosEnabled() {
		return fs.isKerberosEnabled();
	}

	@Override
	public boolean setPermission(Path source, short mode) throws FileSystemException {
		return fs.setPermission(source, mode);
	}

	@Override
	public boolean setOwner(Path source, User user) throws FileSystemException {
		return fs.setOwner(source, user);
	}
	
	@Override
	public FileSystemProvider getPriviledgedInstance() {
		// Privileged instances are wrapped too, so their writes remain counted.
		return new FSMetricsProvider(fs.getPriviledgedInstance());
	}
}
