/*
 * Keeps a per-user folder of welcome-dialog content in step with a remote server, using a
 * singleton built through a lazy holder class. updateDynamicContent() starts a background thread
 * that, under one lock, fetches the remote metainfo, reads the local metainfo, and downloads the
 * package when the local copy is missing, older or carries a different checksum. The local
 * metainfo only counts when the package file beside it still hashes to its recorded MD5 checksum.
 * The content folder path is worked out once and cached in mDynamicContentDir. MetaInfo moves
 * between the server's array form and the flat form kept on disk, and
 * WelcomeDynamicContentReqClient does the HTTPS requests.
 */
package com.qualara.java_client.core.common;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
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

public class WelcomeDynamicContentMgr {
    /**
     * Cached content folder; it stays null if the constructor could not resolve it, so
     * getBaseContentPath tries again on later calls.
     */
    private String mDynamicContentDir = null;

    private static final String sWelcomeDialog = "WelcomeDialog";
    private static final String sMetaInfoFileName = "metainfo.json";
    public static final String DEFAULT_CONTENT_FILENAME = "content_en.json";
    private static final String sEncryptAlgo = "md5";
    public static final String sRelativeImagePath = "images/";
 
    private static final String DYNAMIC_CONTENT_STAGE_SERVER = "DYNAMIC_CONTENT_STAGE_SERVER";
    private static final String sContentUrlProd = "https://welcome-content.example/licsrv/proxy/welcomedlg";

    /**
     * Makes checks run one at a time, so two checker threads never write metainfo.json or the
     * package file at once.
     */
    private final Object mContentCheckLock = new Object();

    /**
     * A failure here is only printed, and the folder is resolved again lazily by later path
     * lookups.
     */
    private WelcomeDynamicContentMgr() {
        try {
            mDynamicContentDir = getBaseContentPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // This is the instance getter.
    public static WelcomeDynamicContentMgr getInstance() {
        return WelcomeDynamicContentMgrInstance.instance;
    }

    private static class WelcomeDynamicContentMgrInstance {
        private static final WelcomeDynamicContentMgr instance = new WelcomeDynamicContentMgr();
    }

    /**
     * Returns at once; the network and file work runs on the "WlmDlgChecker" thread.
     */
    public void updateDynamicContent() {
        Thread updateThread = new Thread(new Runnable() {
            public void run() {
                synchronized (mContentCheckLock) {
                    MetaInfo latestInfo = getLatestMetaInfo();
                    // With no usable remote info the local content is left untouched.
                    if (latestInfo == null) {
                        return;
                    }
                    MetaInfo localInfo = getLocalMetaInfo();
                    // A null local result covers a missing or invalid metainfo.json and a package
                    // whose checksum no longer matches, so each of these forces a download.
                    if (localInfo == null) {
                        updateDynamicContent(latestInfo);
                    } else {
                        // Local version "3" with remote "4" updates; equal versions with different
                        // checksums also update. A non-numeric version makes parseInt throw, which
                        // ends the checker thread.
                        if (Integer.parseInt(localInfo.packageVersion) < Integer.parseInt(latestInfo.packageVersion)
                                || !latestInfo.checksum.equals(localInfo.checksum)) {
                            updateDynamicContent(latestInfo);
                        }
                    }
                }
            }
        }, "WlmDlgChecker");
        updateThread.start();
    }

    /**
     * If the download below fails, the saved metainfo names a package that is absent, truncated or
     * mismatched, so the next getLocalMetaInfo returns null and the next check downloads again.
     */
    public void updateDynamicContent(MetaInfo metaInfo) {
        String packageName = metaInfo.packageName;
        // always update local metainfo; no matter what we did to content
        // package.
        metaInfo.saveMetaInfo();
        // update local content package.
        FileOutputStream zipFileOutput = null;
        try {
            // resolveContentFile rejects names that point outside the content folder; opening with
            // append false truncates any old package first.
            zipFileOutput = new FileOutputStream(resolveContentFile(packageName), false);
            // The package URL is the base URL, a slash and the package name, so a name "a.zip" is
            // fetched from base + "/a.zip".
            WelcomeDynamicContentReqClient.downloadFile(getPackageBaseUrl() + "/" + packageName, ContentType.DEFAULT_BINARY, zipFileOutput);
        } catch (IOException e) {
            ComponentState.trace1(e.getMessage(), 536870912);
        }
    }

    /**
     * A null server response builds a MetaInfo with empty fields, which fails validate, so null is
     * returned here too.
     */
    public MetaInfo getLatestMetaInfo() {
        MetaInfo metainfo = null;
        try {
            JSONObject jsonObj = WelcomeDynamicContentReqClient.getMetaInfo(getPackageBaseUrl() + "/" + sMetaInfoFileName, ContentType.APPLICATION_JSON);
            metainfo = new MetaInfo(jsonObj);
        } catch (Exception e) {
            ComponentState.trace1(e.getMessage(), 536870912);
        }
        if (metainfo == null || !metainfo.validate()) {
            return null;
        }
        return metainfo;
    }

    /**
     * The comparison ignores case; a null expected checksum or an unreadable file gives false.
     */
    public boolean verifyFileChecksum(String pathToZipFile, String checksum) {
        String checkSumStr = null;
        try {
            checkSumStr = getFileChecksum(pathToZipFile);
        } catch (NoSuchAlgorithmException e) {
            ComponentState.trace1(e.getMessage(), 536870912);
        } catch (IOException e) {
            ComponentState.trace1(e.getMessage(), 536870912);
        }
        return (checksum != null && checksum.equalsIgnoreCase(checkSumStr));
    }

    /**
     * A locale of en_US gives "content_en_US.json".
     */
    public String getLocalizedContentFilename() {
        String curLocale = ComponentState.getILangLocale().toString();
        String localeFilename = "content_" + curLocale + ".json";
        return localeFilename;
    }

    public MetaInfo getLocalMetaInfo() {
        MetaInfo metaInfo = null;
        try {
            // first, parse metainfo.json.
            JSONObject jsonObject = (JSONObject) JSONObject.parse(new FileInputStream(getMetaInfoPath()));
            metaInfo = new MetaInfo();
            metaInfo.set(jsonObject);
            if (!metaInfo.validate()) {
                return null;
            }
            // then verify the content package.
            String packageName = metaInfo.packageName;
            // The package is hashed and checked against the stored checksum each time the local
            // info is read.
            if (verifyFileChecksum(getBaseContentPath() + File.separator + packageName, metaInfo.checksum)) {
                return metaInfo;
            } else {
                return null;
            }
        } catch (IOException e) {
            ComponentState.trace1(e.getMessage(), 536870912);
        }
        return metaInfo;
    }

    /**
     * Hashes the whole file read into memory; the 16-byte MD5 digest becomes 32 uppercase hex
     * characters.
     */
    public String getFileChecksum(String pathToFile) throws NoSuchAlgorithmException, IOException {
        MessageDigest sigGenerator = MessageDigest.getInstance(sEncryptAlgo);
        sigGenerator.update(Files.readAllBytes(Paths.get(pathToFile)));
        byte[] digest = sigGenerator.digest();
        String sigString = DatatypeConverter.printHexBinary(digest).toUpperCase();
        return sigString;
    }

    /**
     * Gives the owner full rights and removes write rights for group and others; exec starts the
     * command without waiting for it.
     */
    private static void unixMakeFileWritable(File f) throws IOException {
        String[] cmd = new String[] { "chmod", "u+rwx,go-w", f.getCanonicalPath() };
        Runtime.getRuntime().exec(cmd);
    }

    /**
     * Returns true when the folder exists or is created and, off Windows, the chmod command starts
     * without an exception.
     */
    private static boolean createAndCheckWritableDir(String pathName) {
        boolean blnIsDirWritable = false;
        File fTest = new File(pathName);
        if (!fTest.exists()) {
            if (!fTest.mkdirs()) {
                return blnIsDirWritable;
            }
        }
        try {
            if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
                unixMakeFileWritable(fTest);
            }
            blnIsDirWritable = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return blnIsDirWritable;
    }

    /**
     * After the first success the cached path is returned; otherwise a separator and
     * "WelcomeDialog" are appended to the user's app-data path, so "X" becomes "X/WelcomeDialog"
     * on Unix.
     */
    public String getBaseContentPath() throws IOException {
        if (mDynamicContentDir != null) {
            return mDynamicContentDir;
        }

        String strDir = FileLocationsUtil.getAppDataPathForUser();
        if (strDir != null && strDir.length() > 0) {
            if (!strDir.endsWith(File.separator)) {
                strDir += File.separator;
            }
            strDir += sWelcomeDialog;
            if (!createAndCheckWritableDir(strDir)) {
                strDir = null;
            }
        } else {
            strDir = null;
        }
        // A missing app-data path or an uncreatable folder both end in this IOException.
        if (strDir == null) {
            throw new IOException("Cannot create or get dynamic content folder!");
        }
        mDynamicContentDir = strDir;
        return strDir;
    }

    public String getMetaInfoPath() throws IOException {
        return getBaseContentPath() + File.separator + sMetaInfoFileName;
    }

    /**
     * Canonical paths remove ".." and resolve links, so "../x" lands outside the folder and is
     * refused, while "." or an empty name resolves to the folder itself and is refused as well.
     */
    private File resolveContentFile(String fileName) throws IOException {
        File baseDir = new File(getBaseContentPath()).getCanonicalFile();
        File target = new File(baseDir, fileName).getCanonicalFile();
        if (target.equals(baseDir) || !target.toPath().startsWith(baseDir.toPath())) {
            throw new IOException("Invalid content package name: " + fileName);
        }
        return target;
    }

    /**
     * JSON key names used in both the server's metainfo and the local metainfo.json.
     */
    public enum MetaInfoField {
        METAINFO("metainfo"), PACKAGE_NAME("packageName"), PACKAGE_VERSION("packageVersion"), CLIENT_VERSION("clientVersion"), USER_TYPE("userType"), CHECKSUM("checksum");
        public String name;

        private MetaInfoField(String name) {
            this.name = name;
        }
    }

    /**
     * Values matched against the user's license: trial licenses map to "trial", others to "paid".
     */
    public enum MetaInfoUserType {
        PAID("paid"), TRIAL("trial");
        public String name;

        private MetaInfoUserType(String name) {
            this.name = name;
        }
    }

    /**
     * JSON key names for the dynamic content entries.
     */
    public enum DynamicContentField {
        ENTRIES("entries"), TITLE("title"), DESC("description"), IMAGE("image"), IMAGE_URL("imageUrl");
        public String name;

        private DynamicContentField(String name) {
            this.name = name;
        }
    }

    /**
     * Image file suffixes.
     */
    public enum ImageFormat {
        PNG(".png"), GIF(".gif");
        public String name;

        private ImageFormat(String name) {
            this.name = name;
        }
    }
    
    /**
     * When the environment variable is set, its value replaces the production base URL for
     * metainfo and package downloads.
     */
    public String getPackageBaseUrl() {
        String checkUrl = System.getenv(DYNAMIC_CONTENT_STAGE_SERVER);
        return checkUrl == null ? sContentUrlProd : checkUrl; 
    }

    /**
     * An inner class, so it needs a manager instance; saveMetaInfo uses that instance's folder
     * path. Empty strings keep validate false until the fields are filled.
     */
    public class MetaInfo {
        public String checksum = "";
        public String packageName = "";
        public String clientVersion = "";
        public String packageVersion = "";
        public String userType = "paid";

        public MetaInfo() {
        }

        /**
         * A value that is not a string makes the cast throw, and reset then clears all fields.
         */
        public void set(JSONObject jsonObj) {
            if (jsonObj == null) {
                return;
            }
            try {
                this.checksum = (String) jsonObj.get(MetaInfoField.CHECKSUM.name);
                this.packageName = (String) jsonObj.get(MetaInfoField.PACKAGE_NAME.name);
                this.clientVersion = (String) jsonObj.get(MetaInfoField.CLIENT_VERSION.name);
                this.packageVersion = (String) jsonObj.get(MetaInfoField.PACKAGE_VERSION.name);
            } catch (Exception e) {
                reset();
                e.printStackTrace();
            }
        }

        /**
         * Takes the server form, an object whose "metainfo" array holds one entry per client
         * version. The first entry whose clientVersion equals the running version without fix pack
         * wins. For subscription products its userType must also match the license, else the entry
         * is skipped. With no match the fields stay empty.
         */
        public MetaInfo(JSONObject jsonObj) {
            if (jsonObj == null) {
                return;
            }
            try {
                JSONArray metaInfoArray = (JSONArray) jsonObj.get(MetaInfoField.METAINFO.name);
                String clientVersionNoFix = VersionInfo.getMajorMinorModifyWithoutFixPackVersionString();
                for (int i = 0; i < metaInfoArray.size(); i++) {
                    JSONObject metaInfoObj = (JSONObject) metaInfoArray.get(i);
                    if (metaInfoObj == null) {
                        continue;
                    }
                    if (clientVersionNoFix.equals(metaInfoObj.get(MetaInfoField.CLIENT_VERSION.name))) {
                        // see if we have a spss subscription product
                        if (VersionInfo.IsSPSSSubscription()) {
                            // Sets userType from the license before the comparison, so it holds
                            // the license type whether or not the entry matches.
                            this.userType = SPSSLic.getLicenseManager().isTrialLicense() ? MetaInfoUserType.TRIAL.name : MetaInfoUserType.PAID.name;
                            // check if userType matched the user's license type
                            if (!this.userType.equalsIgnoreCase((String) metaInfoObj.get(MetaInfoField.USER_TYPE.name))) {
                                continue;
                            }
                        }
                        this.checksum = (String) metaInfoObj.get(MetaInfoField.CHECKSUM.name);
                        this.packageName = (String) metaInfoObj.get(MetaInfoField.PACKAGE_NAME.name);
                        this.clientVersion = (String) metaInfoObj.get(MetaInfoField.CLIENT_VERSION.name);
                        this.packageVersion = (String) metaInfoObj.get(MetaInfoField.PACKAGE_VERSION.name);
                        return;
                    }
                }
            } catch (Exception e) {
                reset();
                e.printStackTrace();
            }
        }

        /**
         * Also clears userType, unlike the field default of "paid".
         */
        public void reset() {
            this.checksum = "";
            this.packageName = "";
            this.clientVersion = "";
            this.packageVersion = "";
            this.userType = "";
        }

        /**
         * An invalid MetaInfo produces no JSON, so nothing is written and the old file stays.
         */
        public void saveMetaInfo() {
            JSONObject jsonObj = toJsonObj();
            if (jsonObj != null) {
                String jsonStr = jsonObj.toString();
                try {
                    new FileOutputStream(getBaseContentPath() + File.separator + sMetaInfoFileName, false).write(jsonStr.getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Writes four fields; userType is not included.
         */
        public JSONObject toJsonObj() {
            if (!validate()) {
                return null;
            }
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(MetaInfoField.CHECKSUM.name, this.checksum);
            jsonObj.put(MetaInfoField.PACKAGE_NAME.name, this.packageName);
            jsonObj.put(MetaInfoField.CLIENT_VERSION.name, this.clientVersion);
            jsonObj.put(MetaInfoField.PACKAGE_VERSION.name, this.packageVersion);
            return jsonObj;
        }

        /**
         * Valid only when all four fields are non-empty.
         */
        public boolean validate() {
            return !this.checksum.isEmpty() && !this.packageName.isEmpty() && !this.clientVersion.isEmpty() && !this.packageVersion.isEmpty();
        }
    }

    /**
     * Each request builds its own client limited to TLS 1.3 and closes it after the response.
     */
    public static class WelcomeDynamicContentReqClient {
        public static final int TIMEOUT = 30000;

        /**
         * Returns null on a non-200 status, a missing entity or any exception, each of which is
         * only traced.
         */
        public static JSONObject getMetaInfo(String url, ContentType contentType) {
            CloseableHttpClient httpClient = null;
            JSONObject rc = null;
            try {
                SSLContext sslContext = SSLContexts.custom().useProtocol("TLSv1.3").build();
                httpClient = HttpClients.custom().setSSLSocketFactory(new SSLConnectionSocketFactory(sslContext)).build();

                // The expected type is sent as a Content-Type header on a GET.
                HttpUriRequest request = RequestBuilder.get().setUri(url).setHeader(HttpHeaders.CONTENT_TYPE, contentType.toString()).build();

                HttpResponse response = httpClient.execute(request);

                int responseCode = response.getStatusLine().getStatusCode();

                if (responseCode == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        rc = (JSONObject) JSONObject.parse(entity.getContent());
                    }
                }
            } catch (Exception e) {
                ComponentState.trace1(e.getMessage(), 536870912);
            }

            if (httpClient != null) {
                try {
                    httpClient.close();
                } catch (IOException e) {
                    ComponentState.trace1(e.getMessage(), 536870912);
                }
            }

            return rc;
        }

        /**
         * On a non-200 status nothing is written, so an output opened with truncation leaves an
         * empty file whose checksum will not match.
         */
        public static void downloadFile(String url, ContentType contentType, FileOutputStream output) {
            CloseableHttpClient httpClient = null;
            try {
                SSLContext sslContext = SSLContexts.custom().useProtocol("TLSv1.3").build();
                httpClient = HttpClients.custom().setSSLSocketFactory(new SSLConnectionSocketFactory(sslContext)).build();

                HttpUriRequest request = RequestBuilder.get().setUri(url).setHeader(HttpHeaders.CONTENT_TYPE, contentType.toString()).build();

                HttpResponse response = httpClient.execute(request);

                int responseCode = response.getStatusLine().getStatusCode();

                if (responseCode == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    entity.writeTo(output);
                }
            } catch (Exception e) {
                ComponentState.trace1(e.getMessage(), 536870912);
            }

            if (httpClient != null) {
                try {
                    httpClient.close();
                } catch (IOException e) {
                    ComponentState.trace1(e.getMessage(), 536870912);
                }
            }
        }

        /**
         * Builds a client with 30-second connect, pool-wait and socket timeouts.
         */
        private static CloseableHttpClient createHttpClient() {
            RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(TIMEOUT).setConnectionRequestTimeout(TIMEOUT).setSocketTimeout(TIMEOUT).build();
            return HttpClientBuilder.create().setDefaultRequestConfig(requestConfig).build();
        }
    }
}
