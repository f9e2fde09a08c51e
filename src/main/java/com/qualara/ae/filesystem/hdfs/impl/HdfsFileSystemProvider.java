package com.qualara.ae.filesystem.hdfs.impl;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemAuth;
import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.filesystem.FsOutputStream;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.hadoopcommon.ConfigUtils;
import com.qualara.ae.hadoopcommon.HdfsAuthenticator;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.ae.security.tokens.KerberosAuthenticationToken;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.Subject;
import javax.security.auth.kerberos.KerberosTicket;
import javax.security.sasl.SaslException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.FSDataOutputStream;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.FileUtil;
import org.apache.hadoop.fs.RemoteIterator;
import org.apache.hadoop.fs.permission.FsPermission;
import org.apache.hadoop.hdfs.client.HdfsAdmin;
import org.apache.hadoop.hdfs.protocol.EncryptionZone;
import org.apache.hadoop.security.AccessControlException;
import org.apache.hadoop.util.StringUtils;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An instance runs in one of four modes set by its public constructors: built from a job
 * Configuration (handle opened directly, runInMapRed set), default (authenticates as the user
 * field on first use), privileged (service keytab, limited to root-owned paths), or per-user
 * (authenticates at construction, optionally flagged as service-user). Per-user children are also
 * built by the private copy constructor inside doGetFileSystem. The static fields are shared by
 * all of them.
 */
public class HdfsFileSystemProvider implements FileSystemProvider {

    /**
     * Compared with the hadoop.security.authentication value of the static hadoopConfig; equality
     * switches getInstance, getFileSystem, updateWithUser, createSharedFS and isKerberosEnabled
     * onto their Kerberos branches.
     */
    public static final String KERBEROS_SECURITY_AUTHENTICATION = "kerberos";
    public static final String HADOOP_SECURITY_AUTHENTICATION = "hadoop.security.authentication";

    private static final Logger log = LogManager.getLogger(HdfsFileSystemProvider.class);

    /**
     * Static handle shared by all instances, filled lazily by getSharedFS through createSharedFS.
     * Ownership fixes, user-data writes under the root and privileged calls go through it; with
     * Kerberos off, getFileSystem hands it out directly to service-user instances without creating
     * it first.
     */
    private static FileSystem sharedFs = null;

    /**
     * This instance's own handle: set by the Configuration constructor, by checkInitted, or
     * assigned by doGetFileSystem on a child provider, which is then the value cached for a user
     * name.
     */
    private FileSystem fs = null;

    private User user = null;

    /**
     * Once true, checkInitted does no more authentication. Volatile so a value written by one
     * thread is seen by the others; the Configuration constructor sets it without going through
     * FileSystemAuth.
     */
    private volatile boolean initted = false;

    /**
     * True only for instances built from a job Configuration; then getInstance always returns this
     * and updateWithUser does not rebuild the shared handle.
     */
    private boolean runInMapRed = false;

    /**
     * User name to the provider whose fs is authenticated as that user, shared by all instances.
     * Filled by getInstance and doGetFileSystem, emptied by updateWithUser, and an entry is
     * dropped by getInstance when its probe fails.
     */
    private static final Map<String, HdfsFileSystemProvider> userFileSystems = new ConcurrentHashMap<>();

    /**
     * Built once at class load and shared; the Configuration constructor may copy job entries into
     * it, so later FileSystem.get calls in every instance see them.
     */
    private static final Configuration hadoopConfig = ConfigUtils.buildConfiguration();

    /**
     * Set by the per-user constructor and read only when Kerberos is off, where getFileSystem then
     * returns sharedFs instead of this instance's fs.
     */
    private boolean ivIsServiceUserFS = false;

    /**
     * When true, checkInitted logs in with hdfs.user and hdfs.keytab without impersonation,
     * getSpecialCaseFileSystem always uses the shared handle, and paths failing
     * pathIsForAnalyticServerOwnedData are refused with FILESYSTEM_CANNOT_INITIALIZE.
     */
    private boolean ivIsPriviledgedInstance = false;

    /**
     * Opens the handle straight from the given Configuration, without FileSystemAuth, and marks
     * the instance initialized so checkInitted never replaces it. The user is built from the
     * "ae.consumer" and "ae.user.name" entries. When the global Config has no root.folder.path,
     * every entry of the job configuration is loaded into Config and also written into the static
     * hadoopConfig, so the process picks up the job's settings.
     */
    public HdfsFileSystemProvider(Configuration config) throws FileSystemException {
        try {
            fs = FileSystem.get(config);
            initted = true;
            runInMapRed = true;
            user = new User(new Consumer(config.get("ae.consumer")), config.get("ae.user.name"));
            String rootFolderPath = Config.getString("root.folder.path");
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.<Configuration>: With config = " + config + ", user = " + user + ", and rootFolderPath = " + rootFolderPath);
            }
            // A null and an empty value both count as missing; when any value is present, Config
            // and hadoopConfig are left untouched.
            if (rootFolderPath == null || rootFolderPath.length() == 0) {
                Properties configProperties = new Properties();
                Iterator<Map.Entry<String, String>> jobProps = config.iterator();
                while (jobProps.hasNext()) {
                    Map.Entry<String, String> item = jobProps.next();
                    configProperties.put(item.getKey(), item.getValue());
                    // This mutates the static configuration shared by every instance and by later
                    // FileSystem.get calls, not only this one.
                    hadoopConfig.set(item.getKey(), item.getValue());
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("HdfsFileSystemProvider.<Configuration>: setting configProperties and hadoopConfig item = " + item.toString());
                    }
                }
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("HdfsFileSystemProvider.<Configuration>: loading config -> " + configProperties);
                }
                Config.load(configProperties);
            }
        } catch (ConnectException e) {
            // ConnectException is caught ahead of its superclass IOException so a refused
            // connection keeps its own code; any other I/O failure becomes UNKNOWN_ERROR.
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to access filesystem", e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, e);
        } catch (IOException e) {
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }
    }

    /**
     * Leaves user null and fs unset; the first operation authenticates through checkInitted with
     * whatever user the field holds at that point.
     */
    public HdfsFileSystemProvider() {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.<>: Default");
        }
    }

    /**
     * Only records the privileged flag; authentication waits for checkInitted, which then uses the
     * service keytab.
     */
    public HdfsFileSystemProvider(boolean isPriviledgedInstance) {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.<boolean>: PriviledgedInstance=" + isPriviledgedInstance);
        }
        ivIsPriviledgedInstance = isPriviledgedInstance;
    }

    /**
     * Authenticates as the given user at once through checkInitted, so a failure surfaces as a
     * FileSystemException from the constructor. getInstance builds its cached per-user providers
     * this way with isSharedFS false.
     */
    public HdfsFileSystemProvider(User userName, boolean isSharedFS) {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.<User>: userName.getName=" + userName.getName() + ", userName.getConsumer=" + userName.getConsumer().getName());
        }
        user = userName;
        // Runs before the service-user flag is set; checkInitted does not read that flag, so the
        // order does not change the handle obtained.
        checkInitted();
        ivIsServiceUserFS = isSharedFS;
    }

    /**
     * Returns this instance itself, never a per-user provider; getInstance is the call that
     * resolves one.
     */
    public FileSystemProvider getProvider() {
        return this;
    }

    /**
     * Pairs the job's "ae.consumer" entry with the hdfs.user name from Config, not with the job's
     * own user name.
     */
    private static User makeUser(Configuration configuration) {
        return new User(new Consumer(configuration.get("ae.consumer")), Config.getString("hdfs.user"));
    }

    /**
     * Kerberos on: recomputes the credentials on each call and sets sharedFs to the handle
     * doGetFileSystem returns for them. Kerberos off: opens the handle once from hadoopConfig and
     * keeps it while non-null. In that second branch any exception, including the
     * cannot-initialize one thrown for a null result, leaves as FILESYSTEM_CONNECTION_REFUSED.
     */
    private void createSharedFS() {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.createSharedFS: Entry");
        }
        if (KERBEROS_SECURITY_AUTHENTICATION.equals(hadoopConfig.get(HADOOP_SECURITY_AUTHENTICATION))) {
            // StringUtils.getStrings splits on commas: "name,credential" gives two entries and is
            // used as is, while a single name or a missing value falls back to the hdfs.user and
            // hdfs.keytab settings.
            String[] users = StringUtils.getStrings(Config.getString("hadoop.job.ugi"));
            if ((users == null) || (users.length != 2)) {
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("HdfsFileSystemProvider.createSharedFS: No serialized hadoop.job.ugi ticket found, config -> " + Config.stringify());
                }
                users = new String[] { Config.getString("hdfs.user"), Config.getString("hdfs.keytab") };
            }
            // A null provider makes doGetFileSystem look in userFileSystems first, so the shared
            // handle may be the very handle already cached for users[0].
            sharedFs = doGetFileSystem(null, users[0], users[1]);
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.createSharedFS: setting sharedFs= " + sharedFs + " for kerberos enabled fs");
            }
        } else {
            try {
                if (sharedFs == null) {
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("HdfsFileSystem.createSharedFS: for user = " + user);
                    }
                    sharedFs = FileSystem.get(hadoopConfig);
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("HdfsFileSystemProvider.createSharedFS: setting sharedFs= " + sharedFs + " for non-kerberos enabled fs");
                    }
                    if (sharedFs == null) {
                        throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_INITIALIZE);
                    }
                }
            } catch (Exception e) {
                if (log.isEnabled(Level.ERROR)) {
                    log.error("Fail to access filesystem", e);
                }
                throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, e);
            }
        }
    }

    /**
     * Builds a new privileged provider on every call; nothing is cached, and its handle is opened
     * on first use.
     */
    public FileSystemProvider getPriviledgedInstance() {
        return new HdfsFileSystemProvider(true);
    }

    /**
     * Resolves the current thread's user from UserScope and delegates to the user-specific
     * overload.
     */
    public FileSystemProvider getInstance() {
        return getInstance(UserScope.get().getValue());
    }

    /**
     * Returns a per-user provider only when Kerberos is on, the instance is not from a job
     * Configuration and the user has a name; otherwise returns this. A cached provider is first
     * checked with checkInitted and a probe for the folder from getHDFSClassFolderPath, made
     * through that provider's handle; a missing folder or an IOException evicts the entry and
     * throws, so the next call builds a fresh one. A new provider authenticates in its constructor
     * and is cached under the user name.
     */
    public FileSystemProvider getInstance(User user) {
        if (user == null) {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.getInstance Entry with user = " + (user != null ? user.getName() : null));
            }
        } else {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.getInstance Entry with user = " + user.getName());
            }
        }

        String userName = (user == null) ? null : user.getName();
        if (userName != null && !runInMapRed
                && KERBEROS_SECURITY_AUTHENTICATION.equals(hadoopConfig.get(HADOOP_SECURITY_AUTHENTICATION))) {
            HdfsFileSystemProvider hdfs = userFileSystems.get(userName);
            if (hdfs != null) {
                hdfs.checkInitted();
                // Example: root.folder.path "/data/apps/root" with analytic.root.executable.root
                // "exec" makes this probe "/data/apps/exec/classpath".
                Path analyticRootPath = new Path(getHDFSClassFolderPath());
                try {
                    if (!hdfs.fs.exists(new org.apache.hadoop.fs.Path(analyticRootPath.asString()))) {
                        // Evicting before the throw means the caller's next request authenticates
                        // again instead of reusing this handle.
                        userFileSystems.remove(userName);
                        hdfs = null;
                        if (log.isEnabled(Level.DEBUG)) {
                            log.debug("HdfsFileSystemProvider.getInstance: No analytic-root in hdfs");
                        }
                        throw new FileSystemException(ApplicationCode.FILESYSTEM_PATH_NOT_FOUND);
                    }
                } catch (IOException e) {
                    userFileSystems.remove(userName);
                    hdfs = null;
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("HdfsFileSystemProvider.getInstance: Unexpected exception=", e);
                    }
                    throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_INITIALIZE, e);
                }
            } else {
                hdfs = new HdfsFileSystemProvider(user, false);
                userFileSystems.put(user.getName(), hdfs);
            }
            return hdfs;
        }
        return this;
    }

    /**
     * With Kerberos on and a non-null user, drops every cached per-user provider, for all users,
     * and outside job mode rebuilds the shared handle; the user argument itself is not stored.
     * Returns this in every case.
     */
    protected FileSystemProvider updateWithUser(User user) {
        if (user != null &&
                KERBEROS_SECURITY_AUTHENTICATION.equals(hadoopConfig.get(HADOOP_SECURITY_AUTHENTICATION))) {
            userFileSystems.clear();
            if (!runInMapRed) {
                createSharedFS();
            }
            return this;
        }
        return this;
    }

    public User getUser() {
        return user;
    }

    /**
     * Copies only the user; doGetFileSystem assigns fs right after. initted stays false, so a
     * later checkInitted on the child, as getInstance runs on cached entries, authenticates again
     * as the copied user and replaces that fs.
     */
    private HdfsFileSystemProvider(HdfsFileSystemProvider parent) throws FileSystemException {
        user = parent.user;
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.<User, HdfsFileSystemProvider>: With user = " + user);
        }
    }

    /**
     * Kerberos off: returns sharedFs for a service-user instance, otherwise this instance's fs
     * after checkInitted. Kerberos on: privileged instances are limited to root-owned paths,
     * root-owned paths use the shared handle, a null user falls back to the thread's user, and any
     * other path gets a handle authenticated as the first entry of the credential pair resolved
     * below.
     */
    private FileSystem getFileSystem(String fileSpec) throws FileSystemException {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.getFileSystem: Entry with fileSpec=" + fileSpec);
        }
        Path path = new Path(fileSpec);
        if ((KERBEROS_SECURITY_AUTHENTICATION.equals(hadoopConfig.get(HADOOP_SECURITY_AUTHENTICATION)))) {

            if (this.ivIsPriviledgedInstance && (!pathIsForAnalyticServerOwnedData(path))) {
                throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_INITIALIZE);
            }

            // The test matches the root folder itself or paths below it, so "/root2/x" does not
            // count as inside a root of "/root".
            if (pathIsForAnalyticServerOwnedData(path)) {
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("HdfsFileSystemProvider.getFileSystem: for AS-MetaData path, fullPath=" + path.asString() + ", isPriviledgedInstance=" + this.ivIsPriviledgedInstance);
                }
                return this.getSharedFS(); //the AS already has access to AS-created metadata so use shared (privileged) fs

            }
            else if (this.user == null) {
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("HdfsFileSystemProvider.getFileSystem for null user outside AS-MetaData, fullPath=" + path.asString());
                }
                return this.getFileSystemForThreadLocalUser(); //for a null user, look up a valid user context from the user scope
            }
            // FileSystemAuth comes from the service registry; it is used below only when
            // hadoop.job.ugi does not supply a pair.
            FileSystemAuth fsa = ServiceRegistrar.get().getService(FileSystemAuth.class);
            // A configured hadoop.job.ugi pair wins over this.user: the handle is then keyed and
            // authenticated by the pair's first entry, whatever user the instance holds.
            String[] users = StringUtils.getStrings(Config.getString("hadoop.job.ugi"));
            if ((users == null) || (users.length != 2)) {
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("HdfsFileSystemProvider.getFileSystem: No serialized hadoop.job.ugi ticket found, config -> " + Config.stringify());
                }
                // Fallback pair: the instance user's name and the string from
                // getSerializedKerberosToken, which is "<hdfs.user>,<token>" or null when no
                // ticket was obtained.
                users = new String[] { this.user.getName(), getSerializedKerberosToken(fsa) };
            }
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.getFileSystem: Authenticate HDFS with user0 : " + users[0] + ", and user1 : " + (users[1] == null ? null : "<hidden>") + " - from hadoop.job.ugi");
            }
            // A cached provider for users[0] is returned unchanged; only a miss makes
            // doGetFileSystem authenticate with users[1].
            HdfsFileSystemProvider userFileSystemProvider = userFileSystems.get(users[0]);
            return doGetFileSystem(userFileSystemProvider, users[0], users[1]);
        }

        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.getFileSystem: returning non-auth fs");
        }
        // Reached only when Kerberos is off. Service-user instances read the static field directly
        // rather than through getSharedFS, so they get whatever createSharedFS last stored.
        if (ivIsServiceUserFS)
            return sharedFs;
        else {
            checkInitted();
            return fs;
        }
    }

    /**
     * True when the path is the root itself or lies below it and its text contains ".users"
     * nowhere. With root "/data/root": "/data/root" and "/data/root/x" are true, "/data/rootx" is
     * false, and "/data/root/.users/u/f" and "/data/root/a.usersb" are false because of the
     * substring test.
     */
    private boolean pathIsForAnalyticServerOwnedData(Path path) {
        Path analyticRootPath = new Path(Config.getString("root.folder.path"));
        String rootString = analyticRootPath.asString();
        String rootPrefix = rootString.endsWith("/") ? rootString : rootString + "/";
        if ((path.asString().equals(rootString) || path.asString().startsWith(rootPrefix))
                && (path.asString().contains(".users") == false)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * True only for paths strictly below the root whose text contains ".users"; the root itself
     * never qualifies. With root "/data/root", "/data/root/.users/u/f" is true and
     * "/other/.users/f" is false. This test and pathIsForAnalyticServerOwnedData never both hold
     * for one path.
     */
    private boolean pathIsForUserOwnedDataWithinASRoot(Path path) {
        Path analyticRootPath = new Path(Config.getString("root.folder.path"));
        String rootString = analyticRootPath.asString();
        if ((path.asString().startsWith(rootString.endsWith("/") ? rootString : rootString + "/"))
                && (path.asString().contains(".users"))) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Uses the UserScope user: a cached provider's fs when present, else getInstance, which may
     * authenticate and cache one or, with Kerberos off or in job mode, return this. The cast holds
     * because getInstance returns either this or a new HdfsFileSystemProvider. Reading the fs
     * field directly keeps this from calling back into getFileSystem.
     */
    private FileSystem getFileSystemForThreadLocalUser() {
        String userName = UserScope.get().getValue().getName();
        HdfsFileSystemProvider usersFileSystemProvider = userFileSystems.get(userName);
        if (usersFileSystemProvider == null) {
            return ((HdfsFileSystemProvider) this.getInstance(UserScope.get().getValue())).fs;
        }
        return usersFileSystemProvider.fs;
    }

    /**
     * Runs inside a service login with hdfs.user and hdfs.keytab; the callback reads the Subject
     * bound to the current access-control context, takes its Kerberos ticket through
     * HdfsAuthenticator, and returns "<hdfs.user>,<serialized token>". An exception or a missing
     * ticket is logged at error level and yields null, which getFileSystem then passes on as the
     * credential.
     */
    private String getSerializedKerberosToken(FileSystemAuth fsa) {
        String serializedKerberosToken = fsa.auth(Config.getString("hdfs.user"),
                Config.getString("hdfs.keytab"),
                new FileSystemAuth.Callback<String>() {
                    @Override
                    public String call() {
                        try {
                            Subject subject = Subject.getSubject(AccessController.getContext());
                            KerberosTicket ticket = HdfsAuthenticator.getInstance().getKerberosTicket(subject);
                            if (ticket != null) {
                                KerberosAuthenticationToken kerberosAuthenticationToken = new KerberosAuthenticationToken(ticket);
                                return Config.getString("hdfs.user") + "," + kerberosAuthenticationToken.getSerializedKerberosAuthenticationToken();
                            }
                        } catch (Exception e) {
                            if (log.isEnabled(Level.ERROR)) {
                                log.error("HdfsFileSystemProvider.getSerializedKerberosToken", e);
                            }
                            return null;
                        }
                        if (log.isEnabled(Level.ERROR)) {
                            log.error("Job submission failed because null kerberos ticket was returned");
                        }
                        return null;
                    }
                }
                );
        return serializedKerberosToken;
    }

    /**
     * With a provider given, returns its fs unchanged. Otherwise returns the handle cached under
     * userName, or authenticates userName with the second argument (a keytab or a serialized
     * token, depending on the caller) and runs FileSystem.get(hadoopConfig) under that login.
     * Every failure inside the callback, including a null handle, becomes
     * FILESYSTEM_CANNOT_INITIALIZE. The new handle is wrapped in a child provider and cached under
     * userName.
     */
    private FileSystem doGetFileSystem(HdfsFileSystemProvider userFileSystemProvider, final String userName, String serviceKeyTab) {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.doGetFileSystem: Entry with userName=" + userName + ", keyTab=" + (serviceKeyTab == null ? null : "<hidden>"));
        }
        if (userFileSystemProvider == null) {
            HdfsFileSystemProvider cachedFsp = userFileSystems.get(userName);
            if (cachedFsp != null) {
                return cachedFsp.fs;
            }
            FileSystemAuth fsa = ServiceRegistrar.get().getService(FileSystemAuth.class);
            FileSystem userFileSystem = fsa.auth(userName, serviceKeyTab, new FileSystemAuth.Callback<FileSystem>() {
                @Override
                public FileSystem call() {
                    try {
                        if (log.isEnabled(Level.DEBUG)) {
                            log.debug("HdfsFileSystemProvider.doGetFileSystem: Using Kerberos Authentication to access HDFS");
                        }
                        FileSystem fileSystem = FileSystem.get(hadoopConfig);
                        if (fileSystem == null) {
                            throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_INITIALIZE);
                        }
                        return fileSystem;
                    } catch (Exception e) {
                        throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_INITIALIZE, e);
                    }
                }
            });
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.doGetFileSystem: Create HdfsFileSystemProvider with user=" + userName);
            }
            // The child copies this instance's user, not userName; only the map key ties the
            // handle to userName.
            HdfsFileSystemProvider hdfs = new HdfsFileSystemProvider(this);
            hdfs.fs = userFileSystem;
            userFileSystems.put(userName, hdfs);
            userFileSystemProvider = hdfs;
        }
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.doGetFileSystem: returning new user-authenticated fs for user = " + userName);
        }
        return userFileSystemProvider.fs;
    }

    /**
     * Authenticates until one call succeeds: privileged instances log in as hdfs.user with
     * hdfs.keytab without impersonation, others go through fsa.auth with this.user, and both run
     * FileSystem.get(hadoopConfig) in the callback. A null handle throws, and the outer catch
     * turns that and every other exception into FILESYSTEM_CONNECTION_REFUSED, leaving initted
     * false so the next call tries again.
     */
    private void checkInitted() throws FileSystemException {
        try {
            if (!initted) {
                // The authenticator is taken from the static hadoopConfig each time authentication
                // runs.
                FileSystemAuth fsa = HdfsAuthenticator.getInstance().getFileSystemAuthenticator(hadoopConfig);
                if (ivIsPriviledgedInstance) {
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("HdfsFileSystem.checkInitted: for priviledged user.");
                    }
                    this.fs = fsa.nonImpersonatedAuth(Config.getString("hdfs.user"), Config
                            .getString("hdfs.keytab"), new FileSystemAuth.Callback<FileSystem>() {
                                @Override
                                public FileSystem call() throws FileSystemException {
                                    try {
                                        return FileSystem.get(hadoopConfig);
                                    } catch (IOException e) {
                                        throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_INITIALIZE, e);
                                    }
                                }
                            });
                } else {
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("HdfsFileSystem.checkInitted: for user = " + this.user);
                    }
                    this.fs = fsa.auth(this.user, new FileSystemAuth.Callback<FileSystem>() {
                        @Override
                        public FileSystem call() throws FileSystemException {
                            try {
                                return FileSystem.get(hadoopConfig);
                            } catch (IOException e) {
                                throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_INITIALIZE, e);
                            }
                        }
                    });
                }
                if (fs == null) {
                    throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_INITIALIZE);

                }
                initted = true;
            }
        } catch (Exception e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to access filesystem", e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, e);
        }
    }

    /**
     * Runs four checks in order, each throwing its own code: a file source needs the destination's
     * parent folder to exist; a folder may not go to itself or below itself, judged by
     * Path.startsWith, so "/a/b" to "/a/b/c" fails; a file onto an existing file needs overwrite;
     * a folder onto an existing folder needs overwrite. A missing source shows up as an
     * IOException from getFileStatus and becomes UNKNOWN_ERROR.
     */
    private void validate(Path source, Path destination, org.apache.hadoop.fs.Path sPath,
            org.apache.hadoop.fs.Path dPath, boolean overwrite) throws FileSystemException {
        try {
            FileSystem sFileSystem = getFileSystem(sPath.toString());
            FileSystem dFileSystem = getFileSystem(dPath.toString());

            //check if folder containing destination exists
            if (!sFileSystem.getFileStatus(sPath).isDir()
                    && !exists(destination.dropLast())) {
                throw new FileSystemException(ApplicationCode.FILESYSTEM_DESTINATION_NOT_FOUND);
            }

            if (sFileSystem.getFileStatus(sPath).isDir()
                    && destination.startsWith(source)) {
                throw new FileSystemException(
                        ApplicationCode.FILESYSTEM_CANNOT_COPY_MOVE_DIRECTORY_TO_ITS_SUBDIRECTORY);
            }

            if (!sFileSystem.getFileStatus(sPath).isDir() && exists(destination)
                    && !dFileSystem.getFileStatus(dPath).isDir() && !overwrite) {
                throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_ALREADY_EXISTS);
            }

            if (sFileSystem.getFileStatus(sPath).isDir() && exists(destination)
                    && dFileSystem.getFileStatus(dPath).isDir() && !overwrite) {
                throw new FileSystemException(ApplicationCode.FILESYSTEM_FOLDER_ALREADY_EXISTS);
            }
        } catch (ConnectException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to access filesystem", e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, e);
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Validation failed in hdfs: ", e);
            }
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }
    }

    /**
     * Derives the folder probed by getInstance: drop the last segment of root.folder.path when its
     * last "/" is past position 0, append "/" plus analytic.root.executable.root, or else "/" plus
     * ae.hdfs.subpath.element, or else nothing, then append "/classpath". Example: root
     * "/data/apps/root", no executable root and subpath "ae" give "/data/apps/ae/classpath"; root
     * "/root" keeps its single segment and gives "/root/classpath" when neither setting exists.
     */
    private String getHDFSClassFolderPath() {

        String analyticRoot = Config.getString("root.folder.path", "/user/hdpadmin/analytic-root");

        if (analyticRoot != null && analyticRoot.lastIndexOf("/") > 0)
            analyticRoot = analyticRoot.substring(0, analyticRoot.lastIndexOf("/"));

        String executableRoot = Config.getString("analytic.root.executable.root");
        if (executableRoot == null)
            executableRoot = Config.getString("ae.hdfs.subpath.element") == null ? "" : "/" + Config.getString("ae.hdfs.subpath.element");
        else
            executableRoot = "/" + executableRoot;

        return analyticRoot + executableRoot + "/classpath";
    }

    /**
     * The source is read through getFileSystem and the target written through
     * getSpecialCaseFileSystem, so user data under the root is written with the shared handle. A
     * folder onto an existing file is refused and a file onto an existing folder is redirected
     * into it. After validate and the copy, which keeps the source, the copied item gets its
     * parent folder's owner when they differ, set through the shared handle with the group left as
     * is; a failed owner change is only logged.
     */
    public void copy(Path source, Path destination, boolean overwrite) throws FileSystemException {
        checkInitted();

        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.copy: Entry with source path=" + source.asString() + ", destination path=" + destination.asString());
        }
        try {
            org.apache.hadoop.fs.Path sPath = new org.apache.hadoop.fs.Path(source.asString());
            org.apache.hadoop.fs.Path dPath = new org.apache.hadoop.fs.Path(destination.asString());
            FileSystem sFileSystem = getFileSystem(source.asString());
            FileSystem dFileSystem = getSpecialCaseFileSystem(destination);
            if (sFileSystem.getFileStatus(sPath).isDir() && exists(destination)
                    && !dFileSystem.getFileStatus(dPath).isDir()) {
                throw new FileSystemException(ApplicationCode.FILESYSTEM_INVALID_PATH);
            }
            //notice converts destination to file path
            if (!sFileSystem.getFileStatus(sPath).isDir() && exists(destination)
                    && dFileSystem.getFileStatus(dPath).isDir()) {
                // Example: copying file "/in/a.txt" to the existing folder "/out" retargets to
                // "/out/a.txt", and validate then checks that file path.
                destination = destination.appendPart(source.lastPart());
                dPath = new org.apache.hadoop.fs.Path(destination.asString());
            }
            validate(source, destination, sPath, dPath, overwrite);
            // Where a folder copy lands inside an existing destination folder, e.g. "/in/d" to
            // "/out" gives "/out/d"; with overwrite, anything already there is deleted first so
            // the copy does not land on top of it.
            Path resultDestinationlPath = destination.appendPart(source.lastPart());
            if (sFileSystem.getFileStatus(sPath).isDir() && overwrite && exists(resultDestinationlPath))
            {
                delete(resultDestinationlPath);
            }
            // deleteSource is false, so the source remains; the destination handle's configuration
            // is the one passed to the copy.
            FileUtil.copy(sFileSystem, sPath, dFileSystem, dPath, false, overwrite, dFileSystem.getConf());

            Path destinationFolderPath = destination.dropLast();
            FileSystem fs = getSpecialCaseFileSystem(destinationFolderPath);
            String folderOwner = fs.getFileStatus(new org.apache.hadoop.fs.Path(destinationFolderPath.asString())).getOwner();
            String fileOwner = fs.getFileStatus(dPath).getOwner();
            if (!fileOwner.equals(folderOwner)) {
                try {
                    getSharedFS().setOwner(dPath, folderOwner, null);
                } catch (Exception e) {
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("HdfsFileSystemProvider.createFile-2: Unable to change owner for destination=" + dPath);
                    }
                }
            }
        } catch (AccessControlException ace) {
            // AccessControlException is an IOException; catching it first keeps the server's
            // reason text through wrapException.
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to copy file: " + source + " to " + destination, ace);
            }
            throw wrapException(ace);
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to copy file: " + source + " to " + destination, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (FileSystemException ex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to copy file: " + source + " to " + destination, ex);
            }
            throw ex;
        } catch (Throwable e) {
            // FileSystemException is unchecked, being thrown from methods with no throws clause,
            // so its own clause must stay ahead of this catch-all to keep its code. A
            // FileNotFoundException becomes FILESYSTEM_PATH_NOT_FOUND without its cause.
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to copy file: " + source + " to " + destination, e);
            }
            if (e instanceof FileNotFoundException) {
                throw new FileSystemException(ApplicationCode.FILESYSTEM_PATH_NOT_FOUND);
            } else {
                throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
            }
        }
    }

    /**
     * Prefers the localized message and falls back to getMessage when that is null or empty. The
     * result always carries UNKNOWN_ERROR_WITH_REASON, so wrapping a FileSystemException replaces
     * its original code with that one.
     */
    private FileSystemException wrapException(Exception e) {
        String bestAvailableReason = e.getLocalizedMessage();
        if (null == bestAvailableReason || bestAvailableReason.length() == 0) {
            bestAvailableReason = e.getMessage();
        }
        return new FileSystemException(
                ApplicationCode.UNKNOWN_ERROR_WITH_REASON, bestAvailableReason, e);
    }

    public void createFile(InputStream source, Path filepath, boolean overwrite) throws FileSystemException {
        // A block size of -1 selects the FileSystem's default two-argument create in the variant
        // below.
        createFile(source, filepath, overwrite, -1);
    }

    /**
     * Refuses an existing file up front when overwrite is false, before any of the source is read.
     * Otherwise opens the output through createFile(Path, boolean, long), copies the input in
     * read.buffer.size chunks (32768 bytes by default) until read returns -1, and hands the output
     * and the buffered source to IOUtils.close in finally, on success or failure.
     * FileSystemException and IOException failures are rewrapped by wrapException into
     * UNKNOWN_ERROR_WITH_REASON.
     */
    public void createFile(InputStream source, Path filePath, boolean overwrite, long blockSize) throws FileSystemException {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.createFile-1: Entry with path=" + filePath.asString());
        }
        checkInitted();
        FsOutputStream out = null;
        // This pre-check routes through getFileSystem, while the output is opened through
        // getSpecialCaseFileSystem.
        if (!overwrite && exists(new Path(filePath.asString()))) {
            throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_ALREADY_EXISTS);
        }
        BufferedInputStream bStream = new BufferedInputStream(source);
        try {
            out = createFile(filePath, overwrite, blockSize);
            byte[] buffer = new byte[Config.getInt("read.buffer.size", 32768)];
            int read = 0;
            while ((read = bStream.read(buffer)) > -1) {
                out.write(buffer, 0, read);
            }
        } catch (AccessControlException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to create file: " + filePath, e);
            }
            throw wrapException(e);
        } catch (ConnectException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to access filesystem", e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, e);
        } catch (FileSystemException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to create file: " + filePath, e);
            }
            throw wrapException(e);
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("IOFail to create file: " + filePath, e);
            }
            throw wrapException(e);
        } finally {
            IOUtils.close(out, bStream);
        }
    }

    /**
     * Same as the block-size variant with -1, so the FileSystem's defaults apply.
     */
    @Override
    public FsOutputStream createFile(Path filePath, boolean overwrite) throws FileSystemException {
        return createFile(filePath, overwrite, -1);
    }

    /**
     * Ensures the parent folder exists, creating it silently, which also applies owner and
     * permission inheritance, then opens the file through getSpecialCaseFileSystem. With a
     * positive block size the create call also passes write.buffer.size (default 32768) and
     * dfs.replication (default 3, cast to short). Under "/user/as_user" the new file is given its
     * parent folder's owner through the shared handle when they differ, and a failure there is
     * only logged. The caller owns and must close the returned buffered stream.
     */
    public FsOutputStream createFile(Path filePath, boolean overwrite, long blockSize) throws FileSystemException {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.createFile-2: Entry with path=" + filePath.asString());
        }
        checkInitted();
        try {
            // getPaths returns every prefix, ending with the file itself; removing the last leaves
            // the parent at the end. Example: "/a/b/f.txt" gives "/a", "/a/b", "/a/b/f.txt", so
            // the parent is "/a/b". The path needs at least one folder above the file for a parent
            // to remain.
            List<Path> paths = getPaths(filePath);
            paths.remove(paths.size() - 1);
            if (!exists(paths.get(paths.size() - 1))) {
                createFolder(paths.get(paths.size() - 1), true);
            }
            FSDataOutputStream out = null;
            String pStr = filePath.asString();
            org.apache.hadoop.fs.Path hadoopPath = new org.apache.hadoop.fs.Path(pStr);
            FileSystem fs = getSpecialCaseFileSystem(filePath);
            if (blockSize > 0) {
                int bufferSize = Config.getInt("write.buffer.size", 32768);
                int replication = Config.getInt("dfs.replication", 3);
                out = fs.create(hadoopPath, overwrite, bufferSize, (short) replication, blockSize);
            } else {
                out = fs.create(hadoopPath, overwrite);
            }
            if (pathIsInheritanceEligible(filePath)) {
                String folderOwner = fs.getFileStatus(new org.apache.hadoop.fs.Path(paths.get(paths.size() - 1).asString())).getOwner();
                String fileOwner = fs.getFileStatus(hadoopPath).getOwner();
                String superGroup = hadoopConfig.get("dfs.permissions.superusergroup");
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("HdfsFileSystemProvider.createFile-2: checking file ownership, folderOwner=" + folderOwner + ", fileOwner=" + fileOwner + ", superGroup=" + superGroup);
                }
                if (!fileOwner.equals(folderOwner)) {
                    try {
                        getSharedFS().setOwner(hadoopPath, folderOwner, null);
                    } catch (Exception e) {
                        if (log.isEnabled(Level.DEBUG)) {
                            log.debug("HdfsFileSystemProvider.createFile-2: Unable to change owner for file=" + pStr);
                        }
                    }
                }
            }
            return new FsOutputStream(new BufferedOutputStream(out));
        } catch (AccessControlException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to create file: " + filePath, e);
            }
            throw wrapException(e);
        } catch (FileSystemException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to create file: " + filePath, e);
            }
            throw wrapException(e);
        } catch (FileNotFoundException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to create file: " + filePath, e);
            }
            throw wrapException(e);
        } catch (ConnectException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to access filesystem", e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, e);
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("IO Fail to create file: " + filePath, e);
            }
            throw wrapException(e);
        }
    }

    /**
     * Fails when the folder exists and silent is false. It then walks the prefixes from the
     * shallowest down, recording owner and permission of each existing one until the first missing
     * prefix, calls mkdirs, and when some prefix already existed applies inheritance from it to
     * the new levels. mkdirs returning false is an error only when not silent, and with silent set
     * an IOException is swallowed. The handle comes from getSpecialCaseFileSystem, so ".users"
     * paths under the root are made with the shared handle.
     */
    @Override
    public void createFolder(Path pathToCreate, boolean silent) throws FileSystemException {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.createFolder: Entry with path=" + pathToCreate.asString());
        }
        checkInitted();
        try {
            FileSystem fileSystem = getSpecialCaseFileSystem(pathToCreate);
            org.apache.hadoop.fs.Path p = new org.apache.hadoop.fs.Path(pathToCreate.asString());
            Boolean exists = fileSystem.exists(p);
            if (exists && !silent) {
                throw new FileSystemException(ApplicationCode.FILESYSTEM_FOLDER_ALREADY_EXISTS);
            }

            List<Path> pathsToCheckForExistence = getPaths(pathToCreate);
            Path preExistingPath = null;
            // These are filled by the loop below from the deepest existing prefix. They are used
            // only when at least one prefix, such as "/user", already exists.
            String folderOwnerToUseForInheritance = null;
            short permissionToUseForInheritance = 0;
            // Example: creating "/user/as_user/p/q" where "/user" and "/user/as_user" exist
            // records the owner and permission of "/user/as_user", stops at "/user/as_user/p", and
            // leaves preExistingPath at "/user/as_user".
            for (Path pathToCheckForExistence : pathsToCheckForExistence) {
                org.apache.hadoop.fs.Path hadoopPath = new org.apache.hadoop.fs.Path(pathToCheckForExistence.asString());
                if (!fileSystem.exists(hadoopPath))
                    break;
                permissionToUseForInheritance = fileSystem.getFileStatus(hadoopPath).getPermission().toShort();
                folderOwnerToUseForInheritance = fileSystem.getFileStatus(hadoopPath).getOwner();
                preExistingPath = pathToCheckForExistence;
            }
            // mkdirs makes every missing level at once, so inheritance has to run afterwards over
            // the whole new chain.
            boolean created = fileSystem.mkdirs(p);

            if (preExistingPath != null) {
                updateOwnershipAndPermissionsViaInheritance(folderOwnerToUseForInheritance, permissionToUseForInheritance, pathToCreate, preExistingPath);
            }
            if (!silent && !created) {
                throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_CREATE_FOLDER);
            }
        } catch (AccessControlException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to create file: " + pathToCreate, e);
            }
            throw wrapException(e);
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to create folder: " + pathToCreate, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (FileSystemException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to create folder: " + pathToCreate, e);
            }
            throw e;
        } catch (IOException e) {
            if (!silent) {
                if (log.isEnabled(Level.ERROR)) {
                    log.error("IO Fail to create folder: " + pathToCreate, e);
                }
                throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
            }
        }
    }

    /**
     * Unlike getFileSystem, these rules hold whether or not Kerberos is on: a privileged instance
     * is refused any path outside root-owned data, and ".users" paths below the root as well as
     * all privileged calls use the shared handle. Every other path is routed by getFileSystem.
     */
    private FileSystem getSpecialCaseFileSystem(Path path) {
        FileSystem fileSystem = null;
        if ((this.ivIsPriviledgedInstance) && (!pathIsForAnalyticServerOwnedData(path))) {
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_INITIALIZE);
        }
        if (pathIsForUserOwnedDataWithinASRoot(path) || this.ivIsPriviledgedInstance) { //if user's data then privileged access
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.getSpecialCaseFileSystem: using shared filesystem, ivIsPriviledgedInstance=" + this.ivIsPriviledgedInstance);
            }
            fileSystem = getSharedFS();
        }
        else {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.getSpecialCaseFileSystem: using user filesystem");
            }
            fileSystem = getFileSystem(path.asString());
        }
        return fileSystem;
    }

    /**
     * A plain string prefix test, so "/user/as_user/x" and also "/user/as_user2" qualify while
     * "/user/other" does not.
     */
    private boolean pathIsInheritanceEligible(Path path) {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.pathIsInheritanceEligible: Entry with path=" + path.asString());
        }
        if (path.asString().startsWith("/user/as_user"))
        {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Builds the prefix list of the new folder, drops its first entry and acts only when the next
     * level is eligible. Example: "/user/as_user/p/q" leaves "/user/as_user", "/user/as_user/p",
     * "/user/as_user/p/q", and "/user/as_user" passes the test. Owners are set before permissions,
     * both through the shared handle. The path needs at least two parts, since get(0) runs on the
     * list after one entry is removed.
     */
    private void updateOwnershipAndPermissionsViaInheritance(String folderOwnerToUseForInheritance, short permissionToUseForInheritance, Path pathJustCreated, Path preExistingPath) throws FileSystemException {
        List<Path> pathsJustCreatedMinusRoot = getPaths(pathJustCreated);
        pathsJustCreatedMinusRoot.remove(0);
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.updateOwnershipAndPermissionsViaInheritance: Entry,  folderOwnerToUseForInheritance=" + folderOwnerToUseForInheritance + ", pathJustCreated=" + pathJustCreated + ", pathsJustCreatedMinusRoot=" + pathsJustCreatedMinusRoot);
        }
        if (pathIsInheritanceEligible(pathsJustCreatedMinusRoot.get(0))) {
            setOwnersViaInheritance(folderOwnerToUseForInheritance, pathsJustCreatedMinusRoot, preExistingPath);
            setPermissionsViaInheritance(permissionToUseForInheritance, pathsJustCreatedMinusRoot, preExistingPath);
        }
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.updateOwnershipAndPermissionsViaInheritance: returning");
        }
    }

    /**
     * Changes the entries after preExistingPath in the list, and preExistingPath itself when it is
     * the first entry, giving it back its own owner. Example: with the list "/user/as_user",
     * "/user/as_user/p", "/user/as_user/p/q" and preExistingPath "/user/as_user/p", only the last
     * entry changes. If preExistingPath is the dropped first prefix, such as "/user", nothing
     * matches and nothing changes. The group is left as is; an IOException stops the loop and is
     * logged at debug level only.
     */
    private void setOwnersViaInheritance(String folderOwnerToUseForInheritance, List<Path> pathsJustCreatedMinusRoot, Path preExistingPath) throws FileSystemException {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.setOwnersViaInheritance: Entry with paths=" + pathsJustCreatedMinusRoot.toString() + ", preExistingPath=" + preExistingPath + ", folderOwnerToUseForInheritance=" + folderOwnerToUseForInheritance);
        }
        boolean pathIsEligibleForInheritance = pathsJustCreatedMinusRoot.get(0).equals(preExistingPath);
        try {
            for (Path pathElement : pathsJustCreatedMinusRoot) {
                if (pathIsEligibleForInheritance) {
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("HdfsFileSystemProvider.setOwnersViaInheritance: setting new owner=" + folderOwnerToUseForInheritance + " on path=" + pathElement);
                    }
                    org.apache.hadoop.fs.Path hadoopPath = new org.apache.hadoop.fs.Path(pathElement.asString());
                    getSharedFS().setOwner(hadoopPath, folderOwnerToUseForInheritance, null);
                }
                else {
                    if (pathElement.equals(preExistingPath)) {
                        pathIsEligibleForInheritance = true;
                        continue;
                    }
                }
            }
        } catch (IOException e) {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.fixPermissionInheritance: unexpected exception ", e);
            }
        }
    }

    /**
     * Creates the shared handle on first use; once non-null it is returned without any further
     * check.
     */
    private FileSystem getSharedFS() {
        if (sharedFs != null)
            return sharedFs;
        else {
            createSharedFS();
            return sharedFs;
        }
    }

    /**
     * Same walk as setOwnersViaInheritance, applying the recorded permission bits instead; for
     * example a parent mode of 0750 is copied onto each later level. An IOException stops the loop
     * and is logged at debug level only.
     */
    private void setPermissionsViaInheritance(short permissionToUseForInheritance, List<Path> pathsJustCreatedMinusRoot, Path preExistingPath) throws FileSystemException {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.fixPermissionInheritance: Entry with paths=" + pathsJustCreatedMinusRoot.toString() + ", preExistingPath=" + preExistingPath + ", and permissionToUseForInheritance=" + permissionToUseForInheritance);
        }
        boolean pathIsEligibleForInheritance = pathsJustCreatedMinusRoot.get(0).equals(preExistingPath);
        try {
            for (Path pathElement : pathsJustCreatedMinusRoot) {
                if (pathIsEligibleForInheritance) {
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("HdfsFileSystemProvider.fixPermissionInheritance: setting new permission=" + permissionToUseForInheritance + " on path=" + pathElement);
                    }
                    org.apache.hadoop.fs.Path hadoopPath = new org.apache.hadoop.fs.Path(pathElement.asString());
                    getSharedFS().setPermission(hadoopPath, new FsPermission(permissionToUseForInheritance));
                }
                else {
                    if (pathElement.equals(preExistingPath)) {
                        pathIsEligibleForInheritance = true;
                        continue;
                    }
                }
            }
        } catch (IOException e) {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.setPermissionsViaInheritance: unexpected exception ", e);
            }
        }
    }

    /**
     * Returns the cumulative prefixes of a path, one per part. Round k appends part k through
     * Path.concat to every slot from k onward, so slot i ends up holding parts 0 through i; each
     * slot is then given a leading slash and made absolute. Example parts "a", "b", "c": after
     * round 0 the slots are a, a, a; after round 1 a, a+b, a+b; after round 2 a, a+b, a+b+c. A
     * path with no parts gives an empty list.
     */
    private List<Path> getPaths(Path pathUsedForMkdir) {
        List<String> pathParts = pathUsedForMkdir.getParts();
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.getPaths: Entry with pathParts=" + pathParts.toString());
        }
        List<Path> tempPathConstructions = new ArrayList<Path>(pathParts.size());
        List<Path> pathConstructions = new ArrayList<Path>(pathParts.size());
        int pathConstructionIndex = 0;
        for (String pathPart : pathParts) {
            Path pathConstruction = new Path(pathPart);
            for (int i = pathConstructionIndex; i < pathParts.size(); i++) {
                // Round 0 creates the slots with add; later rounds only extend existing slots at
                // or after their own index.
                if (pathConstructionIndex == 0) {
                    tempPathConstructions.add(i, pathConstruction);
                }
                else {
                    Path pathElement = tempPathConstructions.get(i);
                    tempPathConstructions.set(i, pathElement.concat(pathConstruction));
                }

            }
            pathConstructionIndex++;
        }
        for (int index = 0; index < pathParts.size(); index++) {
            Path tempPath = tempPathConstructions.get(index).withPrefixSlash().asAbsolute();
            pathConstructions.add(index, tempPath);
        }
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.getPaths: Returning pathConstructions=" + pathConstructions + ", processed paths=" + pathConstructionIndex + ", pathConstructions.size=" + pathConstructions.size());
        }
        return pathConstructions;
    }

    /**
     * Deletes depth first: for a folder, each child is deleted through this same method, so each
     * child is routed by its own path, and the folder itself is then removed with a recursive
     * delete. Returns the paths whose delete returned false or that were not found, so an empty
     * list means everything went; a missing path is reported in the list rather than thrown.
     * Children are rebuilt from their URI path only, without scheme or authority.
     */
    @Override
    public List<Path> delete(Path path) throws FileSystemException {
        checkInitted();
        String pStr = path.asString();
        List<Path> failedPaths = new ArrayList<>();
        try {
            org.apache.hadoop.fs.Path dPath = new org.apache.hadoop.fs.Path(pStr);
            FileSystem fileSystem = this.getSpecialCaseFileSystem(path);
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.delete HDFS path=" + pStr);
            }
            FileStatus fileStatus = fileSystem.getFileStatus(dPath);
            if (fileStatus.isDir()) {
                FileStatus[] status = fileSystem.listStatus(dPath);
                for (int i = 0; i < status.length; i++) {
                    org.apache.hadoop.fs.Path hdfsPath = status[i].getPath();
                    failedPaths.addAll(delete(new Path(hdfsPath.toUri().getPath())));
                }
            }
            // Runs after the children are handled, so the recursive flag covers children whose own
            // delete failed and any that appeared since the listing.
            if (!fileSystem.delete(dPath, true)) {
                failedPaths.add(new Path(dPath.toUri().getPath()));
            }
        } catch (AccessControlException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("The user does not have required permissions to delete: " + path);
            }
            throw wrapException(e);
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to delete file: " + path, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (FileNotFoundException e) {
            if (log.isEnabled(Level.TRACE)) {
                log.trace("The path for delete was not found: " + path);
            }
            failedPaths.add(path);
        } catch (IOException e) {
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.delete: returning from delete HDFS path=" + pStr + ", failedPaths=" + failedPaths);
        }
        return failedPaths;
    }

    /**
     * Routes through getFileSystem, not getSpecialCaseFileSystem. A null path or one whose text is
     * empty gives false. An IOException counts as not there unless its cause is a SaslException,
     * which is raised as UNKNOWN_ERROR so an authentication failure is not read as a missing file;
     * a refused connection is raised too.
     */
    @Override
    public boolean exists(Path path) {
        checkInitted();
        if (path == null || path.toString().length() <= 0)
            return false;
        try {
            FileSystem fileSystem = getFileSystem(path.toString());
            return fileSystem.exists(new org.apache.hadoop.fs.Path(path.asString()));
        } catch (ConnectException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to access filesystem", e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, e);
        } catch (IOException e) {
            if (log.isEnabled(Level.WARN)) {
                log.warn("IO Error checking file existence (could be because path no longer exists in hdfs)" + path);
            }
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.exists: IOException during exists check, path=" + path, e);
            }
            Throwable cause = e.getCause();
            if ((cause != null) && (cause instanceof SaslException)) {
                throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
            }
            return false;
        }
    }

    /**
     * Builds an FSMeta over the routed handle and the Hadoop path; no existence check is made
     * here.
     */
    public FileSystemMeta getMetaData(Path path) throws FileSystemException {
        checkInitted();
        FileSystem fileSystem = getFileSystem(path.toString());
        org.apache.hadoop.fs.Path dPath = new org.apache.hadoop.fs.Path(path.asString());
        return new FSMeta(fileSystem, dPath);
    }

    /**
     * Like copy, a file moved onto an existing folder is redirected to folder/name before
     * validate. With overwrite, an existing destination is deleted first, ignoring any paths the
     * delete reports as failed. The rename runs on the destination's handle; a false result is
     * returned as is, while an exception falls back to copying and then deleting the source.
     */
    public boolean move(Path source, Path destination, boolean overwrite) throws FileSystemException {
        checkInitted();
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.move: source=" + source + ", destination=" + destination);
        }
        try {
            String strSource = source.asString();
            String strDest = destination.asString();
            org.apache.hadoop.fs.Path sPath = new org.apache.hadoop.fs.Path(strSource);
            org.apache.hadoop.fs.Path dPath = new org.apache.hadoop.fs.Path(strDest);
            FileSystem sFileSystem = getFileSystem(strSource);
            FileSystem dFileSystem = getSpecialCaseFileSystem(destination);
            if (!sFileSystem.getFileStatus(sPath).isDir() && exists(destination)
                    && dFileSystem.getFileStatus(dPath).isDir()) {
                destination = destination.appendPart(source.lastPart());
                dPath = new org.apache.hadoop.fs.Path(destination.asString());
            }

            validate(source, destination, sPath, dPath, overwrite);

            if (overwrite && exists(destination)) {
                delete(destination);//recursive delete
            }

            boolean result = false;
            try {
                result = dFileSystem.rename(sPath, dPath);
            } catch (Exception e) {
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("HdfsFileSystemProvider.move: caught exception during dfs.rename, doing explicit copy");
                }
                // Copies across the two handles, keeping the source for now and passing overwrite
                // through.
                result = FileUtil.copy(sFileSystem, sPath, dFileSystem, dPath, false, overwrite, dFileSystem.getConf());
                // The source is deleted only after a successful copy. Then the source cleanup
                // decides the return value.
                if (result) {
                    List<Path> failedDelPaths = delete(source);
                    result = failedDelPaths.isEmpty();
                }
            }
            return result;
        } catch (AccessControlException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to move " + source + " to " + destination, e);
            }
            throw wrapException(e);
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to move file: " + source, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (FileSystemException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to move " + source + " to " + destination, e);
            }
            throw e;
        } catch (Exception e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to move " + source + " to " + destination, e);
            }
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }
    }

    /**
     * Checks that the path is an existing file, opens it, reads its size from getMetaData, and
     * rejects a negative offset, a zero length, or an offset at or past a known non-zero size with
     * FILESYSTEM_INVALID_OFFSETS. For a 100-byte file offset 99 passes and offset 100 fails; with
     * a size of 0 the offset bound is skipped. The returned stream starts at offset and stops
     * after length bytes unless length is -1; the caller must close it.
     */
    private FsInputStream read(Path path, final long offset, final long length) throws FileSystemException {
        checkInitted();
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("HdfsFileSystemProvider.read: path=" + path);
        }

        FSDataInputStream in = null;
        FileSystem fileSystem = getFileSystem(path.toString());
        org.apache.hadoop.fs.Path hdfsPath = new org.apache.hadoop.fs.Path(path.asString());
        try {
            if (!(fileSystem.isFile(hdfsPath) && fileSystem.exists(hdfsPath))) {
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("Cannot find file: " + path.asString());
                }
                throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND, path.asString());
            }
        } catch (ConnectException ce) {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("Cannot read file: " + path.asString(), ce);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, ce);
        } catch (IOException e) {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("Cannot find file: " + path.asString(), e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND, path.asString(), e);
        } catch (Throwable t) {
            // Also catches the FILESYSTEM_FILE_NOT_FOUND thrown just above and rethrows it
            // unchanged; any other failure becomes FILESYSTEM_CANNOT_INITIALIZE.
            if (log.isEnabled(Level.ERROR)) {
                log.error("Problem accessing HDFS: " + t.getMessage(), t);
            }
            if (t instanceof FileSystemException) {
                throw (FileSystemException) t;
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_INITIALIZE, t);
        }
        try {
            in = fileSystem.open(hdfsPath);

            FileSystemMeta meta = getMetaData(path);
            final long metaLength = meta.getSize();
            if ((metaLength > 0 && offset >= metaLength) || offset < 0 || length == 0) {
                throw new FileSystemException(ApplicationCode.FILESYSTEM_INVALID_OFFSETS);
            }
            if (offset != 0) {
                in.seek(offset);
            }
            final FSDataInputStream temp = in;

            return new FsInputStream() {
                // -1 means nothing has been read yet, which both read methods treat differently
                // from a count of zero.
                int bytesread = -1;

                public void seek(long position) throws IOException {
                    temp.seek(position);
                }

                // Counts the byte before reading and stops once the count reaches length. With
                // length 3, calls one to three return data and the fourth returns -1 without
                // touching the stream.
                public int read() throws IOException {
                    if (bytesread >= length && length != -1) {
                        return -1;
                    }
                    bytesread = bytesread > -1 ? bytesread + 1 : 1;
                    return temp.read();
                }

                // Shrinks len to what remains of length. Example with length 10: a first call with
                // len 4096 asks for at most 10; after 8 bytes, a call with len 4 asks for 2; once
                // 10 are read, len becomes 0, nothing is read and -1 is returned.
                public int read(byte[] b, int off, int len) throws IOException {
                    if (length != -1) {
                        if (bytesread != -1 && (bytesread + len) > length) {
                            len = (int) (length - bytesread);
                        }
                        else if (bytesread == -1 && len > length) {
                            len = (int) length;
                        }
                    }
                    int p = -1;
                    if (len != 0) {
                        p = temp.read(b, off, len);
                        bytesread = bytesread > -1 ? (bytesread + p) : p;
                    }
                    return p;
                }

                public long getPos() throws IOException {
                    return temp.getPos();
                }

                // Index of the last byte, from the size read when the stream was opened: 99 for a
                // 100-byte file, -1 for an empty one.
                public long getEndPos() throws IOException {
                    return metaLength - 1;
                }

                public void close() throws IOException {
                    temp.close();
                }
            };
        } catch (AccessControlException ace) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to read " + path + " offsets: [ " + offset + ";" + (offset + length) + "]", ace);
            }
            throw wrapException(ace);
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to read : " + path, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to read " + path + " offsets: [ " + offset + ";" + (offset + length) + "]", e);
            }
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }
    }

    /**
     * Fails with FILESYSTEM_FOLDER_NOT_FOUND when the path is a file and
     * FILESYSTEM_OBJECT_NOT_FOUND when it is missing. Returns only each child's last name
     * component, not full paths, in the order listStatus gives them.
     */
    public List<Path> readFolder(Path path) throws FileSystemException {
        checkInitted();
        FileSystem fileSystem = getFileSystem(path.toString());
        try {
            if (!(fileSystem.getFileStatus(new org.apache.hadoop.fs.Path(path.asString())).isDir())) {
                throw new FileSystemException(ApplicationCode.FILESYSTEM_FOLDER_NOT_FOUND);
            }
            List<Path> list = new ArrayList<>();
            FileStatus[] statuses = fileSystem.listStatus(new org.apache.hadoop.fs.Path(path.asString()));
            if (statuses != null) {
                for (FileStatus fileStatus : statuses) {
                    list.add(new Path(fileStatus.getPath().getName()));
                }
            }
            return list;
        } catch (AccessControlException ace) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail reading folder: " + path, ace);
            }
            throw wrapException(ace);
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to read: " + path, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (FileSystemException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail reading folder: " + path, e);
            }
            throw e;
        } catch (FileNotFoundException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Folder not found: " + path, e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_OBJECT_NOT_FOUND);
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail reading folder: " + path, e);
            }
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }
    }

    /**
     * Appends the stream's bytes in read.buffer.size chunks through the handle from getFileSystem.
     * Both the caller's stream and the output are closed in finally, even on failure. This variant
     * has no copy fallback when append is unsupported.
     */
    public void appendToFile(InputStream source, Path filepath) throws FileSystemException {
        checkInitted();
        FSDataOutputStream out = null;
        try {
            out = getFileSystem(filepath.asString()).append(new org.apache.hadoop.fs.Path(filepath.asString()));
            byte[] buffer = new byte[Config.getInt("read.buffer.size",
                    32768)];
            int read = 0;
            while ((read = source.read(buffer)) > -1) {
                out.write(buffer, 0, read);
            }
        } catch (FileSystemException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Appending fail: " + filepath, e);
            }
            throw e;
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Appending fail: " + filepath, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (FileNotFoundException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Appending fail: " + filepath, e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_OBJECT_NOT_FOUND);
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Appending fail: " + filepath, e);
            }
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        } finally {
            IOUtils.close(source);
            IOUtils.close(out);
        }

    }

    /**
     * Returns a buffered append stream the caller must close. When append fails with an
     * IOException whose message mentions "dfs.support.append", the append is emulated by
     * startAppendByCopy on the same handle; fs is non-null there only if getFileSystem succeeded.
     */
    public FsOutputStream appendToFile(Path filepath) throws FileSystemException {
        checkInitted();
        FileSystem fs = null;
        try {
            String pStr = filepath.asString();
            fs = getFileSystem(pStr);
            FSDataOutputStream out = fs.append(new org.apache.hadoop.fs.Path(pStr),
                    Config.getInt("read.buffer.size", 32768));
            return new FsOutputStream(new BufferedOutputStream(out));
        } catch (FileSystemException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Appending fail: " + filepath, e);
            }
            throw e;
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Appending fail: " + filepath, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (FileNotFoundException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Appending fail: " + filepath, e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_OBJECT_NOT_FOUND);
        } catch (IOException e) {
            String msg = e.getMessage();
            if ((fs != null) && (msg != null) && msg.contains("dfs.support.append")) {
                if (log.isEnabled(Level.INFO)) {
                    log.info("HDFS does not support append. Append will be initiated using a copy. IOException is: " + e.toString());
                }

                FsOutputStream out = startAppendByCopy(fs, filepath);
                return out;
            } else {
                if (log.isEnabled(Level.ERROR)) {
                    log.error("Appending fail: " + filepath, e);
                }
                throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
            }

        }
    }

    /**
     * Returns the handle getFileSystem routes this name to, without calling checkInitted first.
     */
    public FileSystem getHdfs(String fileName) {
        return getFileSystem(fileName);
    }

    /**
     * Closes only this instance's own handle; sharedFs and the userFileSystems entries are not
     * touched here.
     */
    public void close() throws FileSystemException {
        try {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("Closing HDFS filesystem API...");
            }
            fs.close();
        } catch (ConnectException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail to access filesystem", e);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, e);
        } catch (Exception e) {
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }
    }

    public String getName() {
        return "HDFS";
    }

    public FsInputStream readFile(Path path, long offset, long length) throws FileSystemException {
        return read(path, offset, length);
    }

    /**
     * Reads the whole file: offset 0 and length -1, which turns the length limit off.
     */
    public FsInputStream readFile(Path path) throws FileSystemException {
        return read(path, 0, -1);
    }

    /**
     * Renames within the same folder: "/a/b/old.txt" with name "new.txt" targets "/a/b/new.txt".
     * Without overwrite an existing target gives false and nothing changes; with overwrite the
     * target is first deleted recursively. Source and target both use the handle routed by the
     * target path.
     */
    public boolean rename(Path source, String name, boolean overwrite) throws FileSystemException {
        checkInitted();
        Path newPath = source.dropLast().appendPart(name);
        if (!overwrite && exists(newPath)) {
            return false;
        }
        String sourcePath = source.asString();
        String destPath = newPath.asString();
        try {
            org.apache.hadoop.fs.Path sPath = new org.apache.hadoop.fs.Path(sourcePath);
            org.apache.hadoop.fs.Path dPath = new org.apache.hadoop.fs.Path(destPath);
            FileSystem filesystem = getFileSystem(dPath.toString());

            if (overwrite && filesystem.exists(dPath)) {
                filesystem.delete(dPath, true);
            }
            boolean result = filesystem.rename(sPath, dPath);
            return result;
        } catch (AccessControlException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Rename fail: " + source + " to " + name, e);
            }
            throw wrapException(e);
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Rename fail: " + source, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (FileSystemException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Rename fail: " + source + " to " + name, e);
            }
            throw e;
        } catch (Exception e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Rename fail: " + source + " to " + name, e);
            }
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }
    }

    /**
     * Applies the mode bits, for example 0644, through getSpecialCaseFileSystem; returns true on
     * success and throws on any failure, so false is never returned.
     */
    public boolean setPermission(Path source, short mode) throws FileSystemException {
        checkInitted();
        String sourcePath = source.asString();
        try {
            org.apache.hadoop.fs.Path sPath = new org.apache.hadoop.fs.Path(sourcePath);
            FsPermission permission = new FsPermission(mode);
            getSpecialCaseFileSystem(source).setPermission(sPath, permission);
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("HdfsFileSystemProvider.setPermission: path=" + source.asString() + ", mode=" + mode);
            }
            return true;
        } catch (AccessControlException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Permission set fail: " + source + " to " + mode, e);
            }
            throw wrapException(e);
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Permission set fail: " + source, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Permission set fail: " + source + " to " + mode, e);
            }
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }
    }

    /**
     * Sets the owner to the user's name and the group always to "hive", through
     * getSpecialCaseFileSystem. Returns true or throws.
     */
    public boolean setOwner(Path source, User user) throws FileSystemException {
        checkInitted();
        String sourcePath = source.asString();
        try {
            org.apache.hadoop.fs.Path sPath = new org.apache.hadoop.fs.Path(sourcePath);
            String ownerName = user.getName();
            String groupName = "hive";

            getSpecialCaseFileSystem(source).setOwner(sPath, ownerName, groupName);
            return true;
        } catch (AccessControlException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Owner set fail: " + source + " for user " + user, e);
            }
            throw wrapException(e);
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Owner set fail: " + source, cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Owner set fail: " + source + " for user" + user, e);
            }
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }
    }

    /**
     * Emulates append: the file is renamed to "<path>.tmp", recreated at its original path with
     * the old replication and block size, and the old contents are copied into the new stream,
     * which is returned so the caller writes after them. Example: "/d/log.txt" uses
     * "/d/log.txt.tmp". If the copy fails, a partly written new file is deleted, the temporary
     * file is renamed back and the original error is raised; on success the temporary file is
     * deleted and cleanup failures are only logged.
     */
    private FsOutputStream startAppendByCopy(FileSystem fs, Path filepath) throws FileSystemException {

        String pStr = filepath.asString();
        org.apache.hadoop.fs.Path tempPath = new org.apache.hadoop.fs.Path(pStr + ".tmp");
        org.apache.hadoop.fs.Path targetPath = new org.apache.hadoop.fs.Path(pStr);

        try {
            FileSystem tempFilesystem = getFileSystem(tempPath.toString());
            FileSystem targetFilesystem = getFileSystem(targetPath.toString());

            // in case any previous failure left one of these files around, delete it now.
            if (tempFilesystem.exists(tempPath)) {
                tempFilesystem.delete(tempPath, false);
            }

            // A failed rename leaves the original file in place, and the call fails with
            // UNKNOWN_ERROR before anything else is changed.
            boolean renamed = targetFilesystem.rename(targetPath, tempPath);
            if (!renamed) {
                if (log.isEnabled(Level.ERROR)) {
                    log.error("Unable to rename " + targetPath.toString() + " to " + tempPath);
                }
                throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR);
            }
        } catch (ConnectException cex) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Unable to rename " + targetPath.toString(), cex);
            }
            throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, cex);
        } catch (IOException e) {
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }

        InputStream tempIn = null;
        FsOutputStream out = null;
        try {
            // Status is read from the renamed copy so the new file keeps the original's
            // replication and block size.
            FileStatus targetStatus = fs.getFileStatus(tempPath);
            int bufferSize = Config.getInt("write.buffer.size", 32768);

            tempIn = fs.open(tempPath);
            // overwrite is false because the target path was freed by the rename; anything found
            // there makes create fail and triggers the reset below.
            out = new FsOutputStream(fs.create(targetPath, false, bufferSize,
                    targetStatus.getReplication(), targetStatus.getBlockSize()));

            IOUtils.copyStream(tempIn, out, bufferSize, true);

        } catch (Exception e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Start append by copy failed. Attempting to reset: path=" + filepath, e);
            }
            try {
                // The partial file is deleted only when the output was opened; otherwise the
                // target path was never recreated and the rename back can go ahead.
                if ((out != null) && fs.exists(targetPath)) {
                    fs.delete(targetPath, false);
                }
                boolean renamed = fs.rename(tempPath, targetPath);
                if (!renamed) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error("Unable to rename " + tempPath.toString() + " back to original " + targetPath);
                    }
                }
            } catch (IOException e2) {
                if (log.isEnabled(Level.ERROR)) {
                    log.error("Error  resetting a failed start append by copy. Original error will bubble up and new error ignored.",
                            e);
                }
            }
            throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
        }

        // clean up the temporary copy of the target file
        try {
            boolean wasDeleted = fs.delete(tempPath, false);
            if (!wasDeleted && log.isEnabled(Level.ERROR)) {
                log.error("Deleting temporary file failed. Error will be ignored. file=" + tempPath.toString());
            }
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Error  while cleaning up temporary file. The temp file will be ignored. file="
                        + tempPath.toString(), e);
            }
        }

        return out;
    }

    /**
     * Always false; every path is served by a Hadoop FileSystem handle.
     */
    public boolean isLocal() {
        return false;
    }

    /**
     * Reads the static hadoopConfig, so entries copied in by the Configuration constructor are
     * reflected.
     */
    public boolean isKerberosEnabled() {
        if (KERBEROS_SECURITY_AUTHENTICATION.equals(hadoopConfig.get(HADOOP_SECURITY_AUTHENTICATION))) {
            return true;
        }
        return false;
    }

    /**
     * Builds the map from lowercased zone path to key name once and caches it, including when it
     * stays empty: a false or missing write.checkencryption flag at the first call, or an
     * IOException while listing, leaves an empty map that is never rebuilt.
     */
    private static HashMap<String, String> getEncryptionZonesList() {
        if (_innerEncryptionZonesList == null) {
            _innerEncryptionZonesList = new HashMap<String, String>();
            Boolean needCheckEncryption = Config.getBoolean("write.checkencryption");
            if (needCheckEncryption != null && needCheckEncryption.booleanValue()) {
                try {
                    HdfsAdmin admin = new HdfsAdmin(FileSystem.getDefaultUri(hadoopConfig), hadoopConfig);
                    RemoteIterator<EncryptionZone> it = admin.listEncryptionZones();
                    while (it.hasNext()) {
                        EncryptionZone ez = it.next();
                        _innerEncryptionZonesList.put(ez.getPath().toLowerCase(), ez.getKeyName());
                    }
                } catch (IOException e) {
                    _innerEncryptionZonesList = new HashMap<String, String>();
                }
            }
        }
        return _innerEncryptionZonesList;
    }

    /**
     * Null until getEncryptionZonesList first runs, and never null after that.
     */
    private static HashMap<String, String> _innerEncryptionZonesList = null;

    /**
     * Returns "" when write.checkencryption is not true, when there are no zones, or on any
     * exception. Otherwise lowercases the path and walks up its parents until one matches a zone
     * path. Example with zones {"/secure": k}: "/Secure/a/b.txt" checks "/secure/a/b.txt", then
     * "/secure/a", then "/secure" and returns k; "/other/x" reaches "/", whose parent is null, and
     * returns "".
     */
    public static String getEncryptionZone(String pathUri) {
        Boolean needCheckEncryption = Config.getBoolean("write.checkencryption");
        if (needCheckEncryption != null && needCheckEncryption.booleanValue()) {
            String encryptionKey = "";
            try {
                org.apache.hadoop.fs.Path p = new org.apache.hadoop.fs.Path(pathUri);
                HashMap<String, String> allEncryptionZones = getEncryptionZonesList();
                if (allEncryptionZones != null && allEncryptionZones.size() > 0) {
                    String pathFull = p.toUri().getPath().toLowerCase();
                    if (allEncryptionZones.containsKey(pathFull)) {
                        encryptionKey = allEncryptionZones.get(pathFull);
                    }
                    else {
                        // The recursive call receives just the parent's lowercased URI path, so
                        // any scheme and authority are dropped after the first level; each level
                        // also re-reads the config flag.
                        if (p.getParent() != null) {
                            // call myself recursively
                            encryptionKey = getEncryptionZone(p.getParent().toUri().getPath().toLowerCase());
                        }
                    }
                }
            } catch (Exception e) {
                if (log.isEnabled(Level.ERROR)) {
                    log.error("Cannot get file : " + pathUri, e);
                }
                encryptionKey = "";
            }
            return encryptionKey;
        }
        else {
            if (log.isEnabled(Level.INFO))
                log.info("Config [write.checkencryption] value is false, so it is no need to check HDFS encryption. Return empty string to ignore the encryption checking logic.");
            return "";
        }
    }
}
