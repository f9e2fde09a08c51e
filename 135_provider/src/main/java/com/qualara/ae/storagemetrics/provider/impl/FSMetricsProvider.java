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

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * FileSystem provider that interact with the storage metrics provider so all operations are quota validated
 *
 */
@SuppressWarnings("nls")
public class FSMetricsProvider implements FileSystemProvider {

    private static final Logger log = Logger.getLogger(FSMetricsProvider.class);
    private final String analyticRootFolder;

    // folders that are excluded from counting
    static final String[] excludedFolders = new String[] { ".executions" };
    // Folders that are in the analytic root rootfolder that should not be counted ATM
    static final String[] reservedFolders = new String[] { ".deleted", ".history", ".realm",
        ".datamodel", ".converter" };
    // Final inner provider
    protected final FileSystemProvider fs;

    /**
     * Monitored fs provider
     *
     * @param fs inner provider
     */
    public FSMetricsProvider(FileSystemProvider fs) {

        // A null root path turns off quota accounting, because isQuotable then always returns
        // false.
        this.analyticRootFolder = Config.getString("root.folder.path");
        this.fs = fs;
    }

    /**
     * Service registrat friendly constructor
     *
     */
    public FSMetricsProvider() {

        this.analyticRootFolder = Config.getString("root.folder.path");
        // The cast assumes the registered NamedFileSystemProvider service has that type, and the
        // inner provider is the one named "mapreduce".
        this.fs = ((NamedFileSystemProvider) ServiceRegistrar.get().getService(NamedFileSystemProvider.class))
                .byName("mapreduce"); // Get the MRFS;
    }

    @Override
    public FileSystemProvider getProvider() {

        return this.fs;
    }

    @Override
    public FileSystemProvider createWithUser(User user) {

        return new FSMetricsProvider(this.fs.createWithUser(user));
    }

    @Override
    public User getUser() {

        return this.fs.getUser();
    }

    @Override
    public FsInputStream readFile(Path path, long offset, long length) throws FileSystemException {

        return this.fs.readFile(path, offset, length);
    }

    @Override
    public FsInputStream readFile(Path path) throws FileSystemException {

        return this.fs.readFile(path);
    }

    @Override
    public List<Path> readFolder(Path path) {

        return this.fs.readFolder(path);
    }

    @Override
    public void createFile(InputStream source, Path filepath, boolean overwrite) throws FileSystemException {

        // only quotable destinations are counted
        final boolean bDestASFolder = isQuotable(filepath);

        // Only quotable destinations get the counting stream, which counts bytes as the inner
        // provider reads them.
        final InputStream is = !bDestASFolder ? source : this.createISMetrics(source, filepath);
        this.fs.createFile(is, filepath, overwrite);
    }

    /**
     * Checks whether the path is counted against quotas.
     *
     * @param filepath
     * @return
     */
    private boolean isQuotable(Path filepath) {

        if (analyticRootFolder == null) {
            return false;
        } else if (filepath.asString().startsWith(this.analyticRootFolder)) {
            // An excluded folder name anywhere in the path exempts it, at any depth under the
            // root.
            for (String exclusion : excludedFolders) {
                if (filepath.findPart(exclusion).size() > 0)
                    return false;
            }
            // Reserved folders are exempt only directly under the analytic root, matched as a
            // string prefix.
            for (String reserved : reservedFolders) {
                if (filepath.asString().startsWith(new Path(this.analyticRootFolder).appendPart(reserved).asString()))
                    return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public FsOutputStream createFile(Path filePath, boolean overwrite, long blockSize) throws FileSystemException {

        // The inner stream is opened first; the wrapper then checks quota on each write and undoes
        // the file on failure at close.
        final FsOutputStream fos = this.fs.createFile(filePath, overwrite, blockSize);
        final boolean bDestASFolder = isQuotable(filePath);
        return !bDestASFolder ? fos : this.createMetricOS(fos, filePath);
    }

    @Override
    public void createFile(InputStream source, Path filepath, boolean overwrite, long blocksize) throws FileSystemException {

        // only quotable destinations are counted
        final boolean bDestASFolder = isQuotable(filepath);

        final InputStream is = !bDestASFolder ? source : this.createISMetrics(source, filepath);
        this.fs.createFile(is, filepath, overwrite, blocksize);
    }

    @Override
    public FsOutputStream createFile(Path filePath, boolean overwrite) throws FileSystemException {

        final FsOutputStream fos = this.fs.createFile(filePath, overwrite);
        final boolean bDestASFolder = isQuotable(filePath);
        return !bDestASFolder ? fos : this.createMetricOS(fos, filePath);
    }

    @Override
    public void appendToFile(InputStream source, Path filepath) throws FileSystemException {

        final boolean bDestASFolder = this.isQuotable(filepath);

        final InputStream is = !bDestASFolder ? source : this.createISMetrics(source, filepath);

        this.fs.appendToFile(is, filepath);
    }

    @Override
    public FsOutputStream appendToFile(Path filepath) throws FileSystemException {

        final FsOutputStream fos = this.fs.appendToFile(filepath);
        final boolean bDestASFolder = isQuotable(filepath);
        return !bDestASFolder ? fos : this.createMetricOS(fos, filepath);
    }

    @Override
    public void createFolder(Path path, boolean silent) throws FileSystemException {

        // an empty folder has no size to account for
        this.fs.createFolder(path, silent);
    }

    @Override
    public boolean move(Path source, Path destination, boolean overwrite) throws FileSystemException {

        // Both ends are classified before the move, since afterwards the source no longer exists.
        final boolean bDestASFolder = isQuotable(destination);

        final boolean bSrcASFolder = isQuotable(source);

        long writeSize = 0;

        //  destination overwrite with quotable and existing quotable
        if ((overwrite) && bDestASFolder && this.fs.exists(destination)) {
            // Example: overwriting a quotable 100-byte file with a 300-byte file moved in from
            // outside gives writeSize -100 + 300 = 200. A move inside quotable space changes usage
            // only by the overwritten size.
            writeSize -= this.getSize(destination); // on overwrite we need to take from quotas the overwritten volume
        }

        // moving from a non quotable location into a quotable one
        if (!bSrcASFolder && bDestASFolder) {
            writeSize += this.getSize(source); // usage increases
        }
        // moving from a quotable location out to a non quotable one
        if (bSrcASFolder && !bDestASFolder) {
            writeSize -= this.getSize(source); // usage decreases
        }

        // Only a net increase is checked against quota; zero or negative deltas pass.
        this.verifyQuotasFor(writeSize);

        final boolean bRet = this.fs.move(source, destination, overwrite);

        // Usage is recorded only if the move reports success, so a failed move leaves counters
        // unchanged.
        if (bRet) {
            this.markBytesForQuota(writeSize, false, 0, QuotaType.DISK_SPACE);
        }
        return bRet;
    }

    @Override
    public void copy(Path source, Path destination, boolean overwrite) throws FileSystemException {

        final boolean bDestASFolder = isQuotable(destination);
        long writeSize = 0;

        // destination overwrite with quotable and existing affectable
        if (overwrite && bDestASFolder && this.fs.exists(destination)) {
            // The overwritten size is measured before the copy replaces it.
            writeSize -= this.getSize(destination); // on overwrite we need to free quotas if we overwrite a file
        }

        if (bDestASFolder) {
            writeSize += this.getSize(source);
        }

        // If the copy throws, the exception skips markBytesForQuota and no usage is recorded.
        this.verifyQuotasFor(writeSize);

        this.fs.copy(source, destination, overwrite);

        this.markBytesForQuota(writeSize, false, 0, QuotaType.DISK_SPACE);
    }

    @Override
    public List<Path> delete(Path path) throws FileSystemException {

        final boolean isQuotable = this.isQuotable(path);
        // Size is taken before deletion because it cannot be measured afterwards.
        long delData = isQuotable ? this.getSize(path) : 0;
        final List<Path> undeleted = this.fs.delete(path);

        for (Path undeletepath : undeleted) {
            // Example: deleting a 500-byte folder that leaves one 120-byte file undeleted frees
            // 380 bytes, recorded as -380.
            delData -= isQuotable ? this.getSize(undeletepath) : 0;
        }

        // freed quotas
        if (isQuotable)
            this.markBytesForQuota(-delData, false, 0, QuotaType.DISK_SPACE);
        return undeleted;
    }

    @Override
    public FileSystemMeta getMetaData(Path path) throws FileSystemException {

        return this.fs.getMetaData(path);
    }

    @Override
    public boolean exists(Path path) {

        return this.fs.exists(path);
    }

    @Override
    public String getName() {

        return this.fs.getName();
    }

    @Override
    public boolean rename(Path source, String name, boolean overwrite) throws FileSystemException {

        return this.fs.rename(source, name, overwrite); // no quota change
    }

    @Override
    public boolean setPermission(Path source, short mode) throws FileSystemException {

        return this.fs.setPermission(source, mode); // no quota change
    }

    /**
     *
     * Updates the available storage for the current user.
     *
     * @param bytesCount number of bytes that are affected (no check)
     * @param verifyQuotas checks that quotas are fine
     * @param lenght amount of bytes that should affect quotas
     * @param quotaType quota types to affect
     * @throws LocException
     */
    private long markBytesForQuota(long bytesCount, boolean verifyQuotas, long lenght, QuotaType quotaType) throws LocException {

        // 1 MiB is what the method returns when nothing is verified or no metrics service is
        // registered; the streams use the return value to space out quota checks.
        long availableQuotas = Config.getLong("quota.update.part.size", 1024 * 1024L); // 1M
        final StorageMetricsProvider metrics = ServiceRegistrar.get().getServiceOrNull(StorageMetricsProvider.class);

        // the metrics service may not be available

        if (metrics != null) {
            // Usage is recorded before verification, so bytes already written are counted even if
            // verifyQuotas then throws.
            if (bytesCount != 0 && quotaType.equals(QuotaType.DISK_SPACE)) {
                metrics.updateDiskSpaceUsage(null, bytesCount);
            }

            if (verifyQuotas) {
                // A null user is passed on every call; the metrics service decides whose quota
                // applies.
                availableQuotas = metrics.verifyQuotas(null, lenght, quotaType);
            }
        }
        return availableQuotas;
    }

    /**
     * Throws an exception if the quota amount is exceded
     *
     * @param extraBytesCount amount of bytes that is checked against the quota
     */
    private void verifyQuotasFor(long extraBytesCount) {

        final StorageMetricsProvider metrics = ServiceRegistrar.get().getServiceOrNull(StorageMetricsProvider.class);
        // Without a metrics service, or for zero or negative deltas, nothing is checked.
        if (metrics != null && extraBytesCount > 0) {
            metrics.verifyQuotas(null, extraBytesCount, QuotaType.DISK_SPACE);
        }
    }

    /**
     * Gets file statistic
     *
     * @param path
     * @return total usage of bytes.
     */
    private long getSize(Path path) {

        // A missing path counts as zero bytes.
        if (!this.fs.exists(path)) {
            return 0;
        }

        try {
            final FileSystemMeta meta = this.fs.getMetaData(path);
            return meta.isDir() ? meta.getFolderSize() : meta.getSize(); // folder size for folders
        }
        catch (FileSystemException ex) {
            // The path can vanish between exists and getMetaData, for example when another
            // instance removes it; that is treated as zero bytes, and other errors are rethrown.
            if (ex.getLocMsg().getCode().equals(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND.getCode())) {
                if (!log.isEnabledFor(Level.WARN)) {
                    return 0;
                }
                log.warn("Potential removal from another instance", ex);
                return 0;
            }
            else
                throw ex;
        }
    }

    /**
     * Creates metric files outputstream.
     *
     * @param fos backend stream
     * @param metricPath path of the written file
     * @return counting stream
     */
    private FsOutputStream createMetricOS(final FsOutputStream fos, final Path metricPath) {

        return new FsOutputStream(fos) {
            // Zero forces a check on the first write; later checks happen only after the
            // unreported byte count passes this threshold.
            long nextQuotaCheck = 0;
            boolean bError = false;

            @Override
            public void write(int b) throws IOException {

                try {
                    // Quota is checked before the bytes reach the inner stream, so a refused write
                    // never lands. The error flag makes close delete the file.
                    this.verifyQuotas(1);
                }
                catch (LocException ex) {
                    bError = true;
                    throw ex;
                }
                super.write(b);
            }

            @Override
            public void write(byte[] b) throws IOException {

                try {
                    this.verifyQuotas(b.length);
                }
                catch (LocException ex) {
                    bError = true;
                    throw ex;
                }
                super.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {

                try {
                    this.verifyQuotas(len);
                }
                catch (LocException ex) {
                    bError = true;
                    throw ex;
                }
                super.write(b, off, len);
            }

            @Override
            public long getBytesWritten() {

                // This reports the inner stream's count, not this wrapper's counter, which is
                // reset after each report.
                return ((FsOutputStream) this.out).getBytesWritten();
            }

            protected void verifyQuotas(long lenght) {

                // bytesWritten holds bytes since the last report. Example: if 1,000,000 bytes are
                // available, the next check comes after more than 500,000 new bytes, leaving
                // margin for writes between checks.
                if ((this.bytesWritten > nextQuotaCheck) || (this.nextQuotaCheck == 0)) {
                    try {
                        this.nextQuotaCheck = Math.round(FSMetricsProvider.this.markBytesForQuota(this.bytesWritten, true, lenght, QuotaType.DISK_SPACE) / 2);  // half of the
                        // thesstock to be safe
                    }
                    finally {
                        // This resets even when verification throws, because the bytes were
                        // already added to usage before the check.
                        this.bytesWritten = 0;
                    }
                }
            }

            @Override
            public void close() throws IOException {

                // The inner stream is closed first so the file is complete before final accounting
                // or undo.
                super.close();
                 if (!this.bError) {
                    try {
                         // assumes the consume side free up from file deletion
                         FSMetricsProvider.this.markBytesForQuota(this.bytesWritten, true, 0, QuotaType.DISK_SPACE);
                         // verifies max upload file size
                         FSMetricsProvider.this.markBytesForQuota(0, true, this.bytesWrittenTotal, QuotaType.MAX_UPLOAD_FILE_SIZE);
                     }
                    catch (LocException e) {
                         // If either the final usage or the maximum upload size check fails, the
                         // file is deleted and its usage released before the error is rethrown.
                         FSMetricsProvider.this.undoFile(metricPath, this.bytesWrittenTotal);
                         throw e;
                     } finally {
                         this.bytesWritten = 0;
                     }
                 } else {
                     // After a refused write, close still deletes the partial file.
                     FSMetricsProvider.this.undoFile(metricPath, this.bytesWrittenTotal);
                 }
            }
        };
    }

    /**
     * Creates metric file inputstream.
     *
     * @param is backend stream
     * @param metricPath path of the written file
     * @return counting stream
     */
    private InputStream createISMetrics(final InputStream is, final Path metricPath) {

        // Only read() is overridden, so the bulk read methods inherited from InputStream go
        // through it one byte at a time and every byte is counted.
        return new InputStream() {
            long nextQuotaCheck = 0;
            long bytesToBeWrite = 0;
            long bytesToBeWriteTotal = 0;
            boolean bError = false;

            protected void verifyQuotas(long lenght) {

                if ((this.bytesToBeWrite > this.nextQuotaCheck) || (this.nextQuotaCheck == 0)) {
                    // A third of the available amount is used here, so checks are spaced more
                    // tightly than on the output side.
                    this.nextQuotaCheck = Math.round(FSMetricsProvider.this.markBytesForQuota(this.bytesToBeWrite, true, lenght, QuotaType.DISK_SPACE) / 3);   // third of the thesstock to be safe
                    this.bytesToBeWrite = 0;
                }
            }

            @Override
            public void close() throws IOException {

                // The source is closed before the final accounting, so an accounting error does
                // not leave it open.
                is.close();
                if (!this.bError) {
                    try {
                        // assumes the consume side free up from file deletion
                        FSMetricsProvider.this.markBytesForQuota(this.bytesToBeWrite, true, 0, QuotaType.DISK_SPACE);
                        // verifies max upload file size
                        FSMetricsProvider.this.markBytesForQuota(0, true, this.bytesToBeWriteTotal, QuotaType.MAX_UPLOAD_FILE_SIZE);
                    }
                    catch (LocException e) {
                        FSMetricsProvider.this.undoFile(metricPath, this.bytesToBeWriteTotal);
                        throw e;
                    }
                } else {
                    // After a refused read, the destination file written so far is deleted.
                    FSMetricsProvider.this.undoFile(metricPath, this.bytesToBeWriteTotal);
                }
            }

            @Override
            public int read() throws IOException {

                try {
                    this.verifyQuotas(1);
                }
                catch (LocException ex) {
                    this.bError = true;
                    throw ex;
                }
                final int ret = is.read();

                // End of stream (-1) adds nothing to either counter.
                if (ret != -1) {
                    this.bytesToBeWrite += 1;
                    this.bytesToBeWriteTotal += 1;
                }
                return ret;
            }
        };
    }

    /**
     * Attempt to undo things after partial write failure
     *
     * @param lenght
     */
    private void undoFile(Path path, long lenght) {

        try {
            // Files whose last part matches ".upload_" plus digits are kept; only other existing
            // paths are deleted.
            if ((path != null) && this.exists(path) && !path.lastPart().matches("(.*).upload_([0-9]+)")) {
                if (log.isEnabledFor(Level.WARN)) {
                    log.warn("Undo file: " + path);
                }
                this.fs.delete(path);
                // frees used diskspace
                this.markBytesForQuota(-lenght, false, 0, QuotaType.DISK_SPACE);
            }
        }
        catch (Exception e) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn("Unable to undo " + path, e);
            }
        }
    }
}
