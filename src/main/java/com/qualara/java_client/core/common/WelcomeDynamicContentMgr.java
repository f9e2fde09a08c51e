/*
 * Keeps a per-user copy of downloadable welcome-dialog content in step with a remote server. A
 * background thread fetches the remote meta info, picks the entry for this client's
 * major.minor.modify version (and, for subscriptions, the license's user type), and compares it
 * with the locally saved meta info, which counts only while its package file still matches its MD5
 * checksum. When there is no valid local copy, the remote package version is higher, or the
 * checksums differ, the new meta info is written first and the package is then downloaded into the
 * same content folder. That folder is resolved once and cached in the singleton, and package names
 * are resolved only to paths inside it. HTTP GETs go through a small static client that builds a
 * TLSv1.2 connection per call.
 */
package com.qualara.java_client.core.common;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.xml.bind.DatatypeConverter;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHeaders;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContexts;

/**
 * Lazy singleton reached through getInstance; all file paths used here hang off the cached content
 * folder.
 */
public class WelcomeDynamicContentMgr {
    // cached the WelcomeDialog folder to avoid the repeated querying of
    // APPDATA env
    private String mDynamicContentDir = null;

    private static final String sWelcomeDialog = "WelcomeDialog";
    private static final String sMetaInfoFileName = "metainfo.json";
    public static final String DEFAULT_CONTENT_FILENAME = "content_en.json";
    /**
     * Digest behind every checksum; the hex result is compared case-insensitively with the
     * checksum in the meta info.
     */
    private static final String sEncryptAlgo = "md5";
    public static final String sRelativeImagePath = "images/";

    /**
     * Name of an environment variable; when it is set, its value replaces the production base URL
     * in getPackageBaseUrl.
     */
    private static final String DYNAMIC_CONTENT_STAGE_SERVER = "DYNAMIC_CONTENT_STAGE_SERVER";
    private static final String sContentUrlProd = "https://welcome.content.example/licsrv/proxy/welcomedlg";

    /**
     * JSON keys: METAINFO names the array in the remote document, the others are keys both in each
     * remote entry and in the flat local metainfo.json.
     */
    public enum MetaInfoField {
        METAINFO("metainfo"),
        PACKAGE_NAME("packageName"),
        PACKAGE_VERSION("packageVersion"),
        // the major.minor.modify version.
        CLIENT_VERSION("clientVersion"),
        // the user type, "paid" or "trial"
        USER_TYPE("userType"),
        CHECKSUM("checksum");
        public String name;

        MetaInfoField(String name) {
            this.name = name;
        }
    }

    /**
     * Values compared case-insensitively with an entry's userType; a new MetaInfo starts as PAID.
     */
    public enum MetaInfoUserType {
        PAID("paid"),
        TRIAL("trial");
        public String name;

        MetaInfoUserType(String name) {
            this.name = name;
        }
    }

    public enum DynamicContentField {
        ENTRIES("entries"),
        TITLE("title"),
        DESC("description"),
        IMAGE("image"),
        IMAGE_URL("imageUrl");
        public String name;

        DynamicContentField(String name) {
            this.name = name;
        }
    }

    /**
     * File extensions, each stored with its leading dot.
     */
    public enum ImageFormat {
        PNG(".png"),
        GIF(".gif");
        public String name;

        ImageFormat(String name) {
            this.name = name;
        }
    }

    /**
     * On failure the cached folder stays null, so the next getBaseContentPath call tries again
     * instead of failing for good.
     */
    private WelcomeDynamicContentMgr() {
        try {
            mDynamicContentDir = getBaseContentPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder class: the instance is built on the first getInstance call, and JVM class
     * initialisation makes that creation happen once even across threads.
     */
    private static class WelcomeDynamicContentMgrInstance {
        private static final WelcomeDynamicContentMgr instance =
                new WelcomeDynamicContentMgr();
    }

    public static WelcomeDynamicContentMgr getInstance() {
        return WelcomeDynamicContentMgrInstance.instance;
    }

    // lock for dynamic content
    private final Object mContentCheckLock = new Object();

    /**
     * Returns at once; the check runs on a thread named WlmDlgChecker, and the lock keeps two
     * checks from writing metainfo.json and the package at the same time.
     */
    public void updateDynamicContent() {
        Thread dlgContentCkThread = new Thread(new Runnable() {
            public void run() {
                synchronized (mContentCheckLock) {
                    MetaInfo latestMetaInfo = getLatestMetaInfo();
                    // Null covers a network or parse failure as well as a document with no entry
                    // for this client.
                    if (null == latestMetaInfo) {
                        return;
                    }

                    MetaInfo localMetaInfo = getLocalMetaInfo();
                    if (null == localMetaInfo) {
                        // No valid local meta info, just download the latest package.
                        updateDynamicContent(latestMetaInfo);

                        return;
                    }

                    // Versions compare as integers, so local "9" against remote "10" downloads;
                    // equal versions with different checksums also download, and so does a lower
                    // remote version whose checksum differs.
                    if (Integer.parseInt(localMetaInfo.packageVersion) < Integer
                            .parseInt(latestMetaInfo.packageVersion)
                            || !latestMetaInfo.checksum.equals(localMetaInfo.checksum)) {
                        updateDynamicContent(latestMetaInfo);
                    }
                }
            }
        }, "WlmDlgChecker");

        dlgContentCkThread.start();
    }

    /**
     * Meta info is saved before the download, so if the download fails the saved checksum will not
     * match the package file, getLocalMetaInfo then returns null and the next check downloads
     * again.
     */
    public void updateDynamicContent(MetaInfo metaInfo) {
        String packageName = metaInfo.packageName;
        String packagePath;
        try {
            packagePath = getPackagePath(packageName);
        } catch (IOException e) {
            ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
            return;
        }

        // Null means the name resolves to the content folder itself or to somewhere outside it,
        // such as "../x".
        if (packagePath == null) {
            ComponentState.trace1("Invalid package name: " + packageName, Integer.MAX_VALUE);
            return;
        }

        metaInfo.saveMetaInfo();
        // download
        FileOutputStream fos;
        try {
            // Opened without append, so an existing package is truncated before the download
            // starts.
            fos = new FileOutputStream(packagePath, false);
            WelcomeDynamicContentReqClient.downloadFile(getPackageBaseUrl() + "/" + packageName, ContentType.DEFAULT_BINARY, fos);
        } catch (IOException e) {
            ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
        }
    }

    /**
     * A valid result needs a response that parses and has a matching entry with all four fields
     * non-empty; anything else gives null.
     */
    public MetaInfo getLatestMetaInfo() {
        MetaInfo latestMetaInfo = null;
        try {
            JSONObject metaInfoJsonObj = WelcomeDynamicContentReqClient
                    .getMetaInfo(getPackageBaseUrl() + "/" + sMetaInfoFileName, ContentType.APPLICATION_JSON);
            latestMetaInfo = new MetaInfo(metaInfoJsonObj);
        } catch (Exception e) {
            ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
        }

        if (latestMetaInfo != null && latestMetaInfo.validate()) {
            return latestMetaInfo;
        }

        return null;
    }

    /**
     * False when checkSum is null or the file cannot be read, since the computed value then stays
     * null; ignoring case lets lowercase server hex match the uppercase computed form.
     */
    public boolean verifyFileChecksum(String filePath, String checkSum) {
        String fileChecksum = null;
        try {
            fileChecksum = getFileChecksum(filePath);
        } catch (NoSuchAlgorithmException | IOException e) {
            ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
        }

        return checkSum != null && checkSum.equalsIgnoreCase(fileChecksum);
    }

    /**
     * Builds content_<locale>.json from the locale's string form, so an "en" locale gives the same
     * name as DEFAULT_CONTENT_FILENAME.
     */
    public String getLocalizedContentFilename() {
        return "content_" + ComponentState.getILangLocale().toString() + ".json";
    }

    /**
     * Reads the flat local format through set, unlike the remote array format, and returns it only
     * when all fields are non-empty and the package file exists with a matching checksum.
     */
    public MetaInfo getLocalMetaInfo() {
        MetaInfo metaInfo = null;
        try {
            JSONObject metaInfoJsonObj = JSONObject.parse(new FileInputStream(getMetaInfoPath()));
            metaInfo = new MetaInfo();
            metaInfo.set(metaInfoJsonObj);
            if (!metaInfo.validate()) {
                return null;
            }

            String packagePath = getPackagePath(metaInfo.packageName);
            if (packagePath != null && verifyFileChecksum(packagePath, metaInfo.checksum)) {
                return metaInfo;
            }

            return null;
        } catch (IOException e) {
           ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
        }

        // Reached only after an IOException: null if opening or parsing the file failed, otherwise
        // the already validated meta info whose package path could not be resolved.
        return metaInfo;
    }

    /**
     * Reads the whole file into memory and returns the 16-byte digest as 32 uppercase hex
     * characters.
     */
    public String getFileChecksum(String filePath) throws NoSuchAlgorithmException, IOException {
        MessageDigest md5 = MessageDigest.getInstance(sEncryptAlgo);
        md5.update(Files.readAllBytes(java.nio.file.Paths.get(filePath)));
        byte[] digest = md5.digest();
        String checksum = DatatypeConverter.printHexBinary(digest).toUpperCase();

        return checksum;
    }

    private static void unixMakeFileWritable(File p) throws IOException {
        // Gives the owner read, write and execute and removes write from group and others;
        // Runtime.exec does not wait for chmod, so only a failure to launch it throws.
        Runtime.getRuntime().exec(new String[] { "chmod", "u+rwx,go-w", p.getCanonicalPath() });
    }

    /**
     * True when the folder already exists or was created and, off Windows, the chmod was launched;
     * any exception from that step gives false.
     */
    private static boolean createAndCheckWritableDir(String dir) {
        boolean ret = false;
        File aF = new File(dir);

        if (!aF.exists() && !aF.mkdirs()) {
            return ret;
        }

        try {
            if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
                unixMakeFileWritable(aF);
            }

            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Builds the per-OS base folder: under LOCALAPPDATA on Windows, under Library/Application
     * Support on macOS, and a hidden folder in the home directory elsewhere. It returns null when
     * user.home is empty or the folder cannot be created.
     */
    public static String getLocalDataPath() {
        String localDataPath = System.getProperty("user.home");
        if (localDataPath == null || localDataPath.length() == 0) {
            return null;
        }

        if (!localDataPath.endsWith(File.separator)) {
            localDataPath += File.separator;
        }

        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            // Falls back to home\AppData\Local when LOCALAPPDATA is unset or empty.
            String AppDataFolder = System.getenv("LOCALAPPDATA");
            if (AppDataFolder != null && AppDataFolder.length() > 0) {
                localDataPath = AppDataFolder;

                if (!localDataPath.endsWith(File.separator)) {
                    localDataPath += File.separator;
                }
            } else {
                localDataPath += "AppData" + File.separator + "Local" + File.separator;
            }

            localDataPath += "ExampleVendor";

        } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            localDataPath += "Library" + File.separator + "Application Support" + File.separator + "ExampleVendor";
        } else {
            localDataPath += ".ExampleVendor";
        }

        // Ends with the major version, so each major release keeps its own data folder.
        localDataPath += File.separator + "SPSS" + File.separator + "Statistics" + File.separator +
                VersionInfo.getMajorVersionString();

        if (!createAndCheckWritableDir(localDataPath)) {
            localDataPath = null;
        }

        return localDataPath;
    }

    /**
     * Appends the WelcomeDialog subfolder to the local data path, creating it if needed, and
     * caches the result; throws IOException rather than returning null.
     */
    public String getBaseContentPath() throws IOException {
        if (mDynamicContentDir != null) {
            return mDynamicContentDir;
        }

        String newPath = getLocalDataPath();
        if (newPath != null && newPath.length() > 0) {
            if (!newPath.endsWith(File.separator)) {
                newPath += File.separator;
            }

            newPath = newPath + sWelcomeDialog;

            if (!createAndCheckWritableDir(newPath)) {
                newPath = null;
            }
        } else {
            newPath = null;
        }

        if (newPath == null) {
            throw new IOException("Cannot create or get dynamic content folder!");
        }

        mDynamicContentDir = newPath;
        return newPath;
    }

    public String getMetaInfoPath() throws IOException {
        return getBaseContentPath() + File.separator + sMetaInfoFileName;
    }

    /**
     * Both paths are canonicalised so ".." and symbolic links are resolved before the check.
     * Path.startsWith compares whole name elements, so "pkg.zip" resolves to base/pkg.zip, while
     * "../x.zip" or a sibling folder such as WelcomeDialog2 gives null.
     */
    private String getPackagePath(String packageName) throws IOException {
        File baseDir = new File(getBaseContentPath()).getCanonicalFile();
        File target = new File(baseDir, packageName).getCanonicalFile();
        if (target.equals(baseDir) || !target.toPath().startsWith(baseDir.toPath())) {
            return null;
        }

        return target.getPath();
    }

    /**
     * Inner, non-static class: each instance belongs to the manager, whose content folder
     * saveMetaInfo uses. An empty string marks a field as unset.
     */
    public class MetaInfo {
        public String checksum;
        public String packageName;
        public String clientVersion;
        public String packageVersion;
        public String userType;

        public MetaInfo() {
            checksum = "";
            packageName = "";
            clientVersion = "";
            packageVersion = "";
            userType = MetaInfoUserType.PAID.name;
        }

        /**
         * Reads the flat local format; a value that is not a String raises ClassCastException,
         * which resets every field so validate fails.
         */
        public void set(JSONObject metaInfo) {
            if (metaInfo == null) {
                return;
            }

            try {
                checksum = (String) metaInfo.get(MetaInfoField.CHECKSUM.name);
                packageName = (String) metaInfo.get(MetaInfoField.PACKAGE_NAME.name);
                clientVersion = (String) metaInfo.get(MetaInfoField.CLIENT_VERSION.name);
                packageVersion = (String) metaInfo.get(MetaInfoField.PACKAGE_VERSION.name);
            } catch (Exception e) {
                reset();
                e.printStackTrace();
            }
        }

        /**
         * Parses the remote document; if no entry matches, the fields stay empty and validate
         * fails, and a missing or non-array metainfo value is caught and resets the fields.
         */
        public MetaInfo(JSONObject metaInfoJsonObj) {
            this();
            if (metaInfoJsonObj == null) {
                return;
            }

            try {
                JSONArray metaInfoArray = (JSONArray) metaInfoJsonObj.get(
                        MetaInfoField.METAINFO.name);

                String strMajorMinorModifyVersion = VersionInfo
                        .getMajorMinorModifyWithoutFixPackVersionString();

                // Take the first entry whose client version matches the
                // major.minor.modify version of this client.
                for (int i = 0; i < metaInfoArray.size(); i++) {
                    JSONObject metaInfoObj = (JSONObject) metaInfoArray.get(i);
                    if (metaInfoObj == null) {
                        continue;
                    }

                    if (strMajorMinorModifyVersion.equals(metaInfoObj.get(MetaInfoField.CLIENT_VERSION.name))) {
                        // For subscriptions the entry's user type must also match the license type
                        if (VersionInfo.IsSPSSSubscription()) {
                            // For example, with a trial license an entry whose userType is "paid"
                            // is skipped and the loop tries the next entry.
                            userType = SPSSLic.getLicenseManager()
                                    .isTrialLicense() ? MetaInfoUserType.TRIAL.name :
                                    MetaInfoUserType.PAID.name;
                            if (!userType.equalsIgnoreCase((String) metaInfoObj
                                    .get(MetaInfoField.USER_TYPE.name))) {
                                continue;
                            }
                        }

                        checksum = (String) metaInfoObj.get(MetaInfoField.CHECKSUM.name);
                        packageName = (String) metaInfoObj.get(MetaInfoField.PACKAGE_NAME.name);
                        clientVersion = (String) metaInfoObj.get(MetaInfoField.CLIENT_VERSION.name);
                        packageVersion = (String) metaInfoObj
                                .get(MetaInfoField.PACKAGE_VERSION.name);

                        return;
                    }
                }
            } catch (Exception e) {
                reset();
                e.printStackTrace();
            }
        }

        /**
         * Unlike the no-argument constructor, this also clears userType instead of setting it to
         * paid.
         */
        public void reset() {
            checksum = "";
            packageName = "";
            clientVersion = "";
            packageVersion = "";
            userType = "";
        }

        /**
         * Writes only a valid instance and overwrites metainfo.json in the content folder;
         * userType is not part of what is written.
         */
        public void saveMetaInfo() {
            JSONObject metaInfoJsonObj = toJsonObj();
            if (metaInfoJsonObj == null) {
                return;
            }

            String metaInfostr = metaInfoJsonObj.toString();
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(getBaseContentPath() + File.separator + sMetaInfoFileName, false);
                fos.write(metaInfostr.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Uses the same four keys that set reads, so a saved file loads back through
         * getLocalMetaInfo.
         */
        public JSONObject toJsonObj() {
            if (!validate()) {
                return null;
            }

            JSONObject metaInfoObj = new JSONObject();
            metaInfoObj.put(MetaInfoField.CHECKSUM.name, checksum);
            metaInfoObj.put(MetaInfoField.PACKAGE_NAME.name, packageName);
            metaInfoObj.put(MetaInfoField.CLIENT_VERSION.name, clientVersion);
            metaInfoObj.put(MetaInfoField.PACKAGE_VERSION.name, packageVersion);

            return metaInfoObj;
        }

        /**
         * All four fields must be non-empty; userType plays no part.
         */
        public boolean validate() {
            if (checksum.isEmpty() || packageName.isEmpty() || clientVersion.isEmpty() ||
                    packageVersion.isEmpty()) {
                return false;
            }

            return true;
        }
    }

    /**
     * The environment override wins whenever the variable exists; otherwise the production URL is
     * used.
     */
    public String getPackageBaseUrl() {
        String serverUrl = System.getenv(DYNAMIC_CONTENT_STAGE_SERVER);
        return null == serverUrl ? sContentUrlProd : serverUrl;
    }

    /**
     * Each request builds its own client on a TLSv1.2 SSL context and closes it afterwards.
     */
    public static class WelcomeDynamicContentReqClient {
        /**
         * Milliseconds, as RequestConfig expects, so 30 seconds.
         */
        public static final int TIMEOUT = 30000;

        /**
         * Returns the parsed body only for a 200 response that has an entity; any other status, a
         * missing body or an exception gives null.
         */
        public static JSONObject getMetaInfo(String uri, ContentType contentType) {
            CloseableHttpClient httpclient = null;
            JSONObject result = null;

            try {
                SSLContext sslContext = SSLContexts.custom().useProtocol("TLSv1.2").build();
                httpclient = HttpClients.custom().setSSLSocketFactory(new SSLConnectionSocketFactory(sslContext)).build();
                HttpUriRequest request = RequestBuilder.get()
                        .setUri(uri)
                        .setHeader(HttpHeaders.CONTENT_TYPE, contentType.toString())
                        .build();
                HttpResponse response = httpclient.execute(request);
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        InputStream is = entity.getContent();
                        result = JSONObject.parse(is);
                    }
                }
            } catch (Exception e) {
                ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
            }

            // A separate try, so the client is closed whether or not the request threw.
            try {
                if (httpclient != null) {
                    httpclient.close();
                }
            } catch (IOException e) {
                ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
            }

            return result;
        }

        /**
         * Streams the body into fos only on a 200 response; otherwise nothing is written, so a
         * file opened by updateDynamicContent stays empty and fails its checksum on the next
         * check.
         */
        public static void downloadFile(String uri, ContentType contentType, FileOutputStream fos) {
            CloseableHttpClient httpclient = null;

            try {
                SSLContext sslContext = SSLContexts.custom().useProtocol("TLSv1.2").build();
                httpclient = HttpClients.custom().setSSLSocketFactory(new SSLConnectionSocketFactory(sslContext)).build();
                HttpUriRequest request = RequestBuilder.get()
                        .setUri(uri)
                        .setHeader(HttpHeaders.CONTENT_TYPE, contentType.toString())
                        .build();
                HttpResponse response = httpclient.execute(request);
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    entity.writeTo(fos);
                }
            } catch (Exception e) {
                ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
            }

            try {
                if (httpclient != null) {
                    httpclient.close();
                }
            } catch (IOException e) {
                ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
            }
        }

        /**
         * Builds a plain client with the same 30-second limit on connecting, on getting a pooled
         * connection and on socket reads.
         */
        private static CloseableHttpClient createHttpClient() {
            RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT)
                    .setConnectionRequestTimeout(TIMEOUT).setSocketTimeout(TIMEOUT).build();
            return HttpClientBuilder.create().setDefaultRequestConfig(config).build();
        }
    }
}
