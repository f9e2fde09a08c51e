/*
 * Uploads report files to an S3-compatible object store in hybrid-encrypted form and can download
 * and decrypt them again. init must run first. It fetches an encrypted configuration document,
 * decrypts and parses it, and from it sets the static IAM endpoint, the bucket and the client,
 * plus the local work and application folders. send encrypts a file with a fresh AES key, encrypts
 * that key with the RSA public key and uploads both under one generated name. verify fetches that
 * pair, named by the last send or by a given key, and decrypts it with the RSA private key.
 */
package com.qualara.java_client.core.report.cos;

import com.ibm.cloud.objectstorage.ClientConfiguration;
import com.ibm.cloud.objectstorage.SDKGlobalConfiguration;
import com.ibm.cloud.objectstorage.auth.AWSStaticCredentialsProvider;
import com.ibm.cloud.objectstorage.client.builder.AwsClientBuilder;
import com.ibm.cloud.objectstorage.oauth.BasicIBMOAuthCredentials;
import com.ibm.cloud.objectstorage.services.s3.AmazonS3;
import com.ibm.cloud.objectstorage.services.s3.AmazonS3ClientBuilder;
import com.ibm.cloud.objectstorage.services.s3.model.GetObjectRequest;
import com.ibm.cloud.objectstorage.services.s3.model.ListObjectsRequest;
import com.ibm.cloud.objectstorage.services.s3.model.ObjectListing;
import com.ibm.cloud.objectstorage.services.s3.model.S3ObjectSummary;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.report.cos.IObjectStoreOptions.StoreConfigOptions;
import com.qualara.java_client.core.report.cos.hybrid.ContentHelper;
import com.qualara.java_client.core.report.cos.hybrid.SymmetricKeyGenerator;
import com.qualara.java_client.core.report.cos.hybrid.decrypt.DataDecryptor;
import com.qualara.java_client.core.report.cos.hybrid.decrypt.KeyDecryptor;
import com.qualara.java_client.core.report.cos.hybrid.encrypt.DataEncryptor;
import com.qualara.java_client.core.report.cos.hybrid.encrypt.KeyEncryptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;

public class StoreClient {
	/**
	 * Set by init; the getters return null before it.
	 */
	protected AmazonS3 mCosClient;
	protected String mPrivateBucketName;

	private String mWorkDir;
	/**
	 * Stays empty unless the application.home property is set, in which case it ends with a
	 * separator; the RSA public key file is read from here.
	 */
	private String mAppDir = "";
	/**
	 * Set by each send and used by verify when no key is given.
	 */
	private String mUniqueKey;

	/**
	 * The encrypted content is stored as CONTENT_PREFIX + unique key, and its encrypted AES key
	 * under the same name plus KEY_POSTFIX.
	 */
	private static final String CONTENT_PREFIX = "crash-issue-report-";
	private static final String KEY_POSTFIX = "-key";

	private static final String ALGORITHM_AES = "AES";
	private static final String ALGORITHM_RSA = "RSA";

	/**
	 * secretKey, encryptedFile and encryptedSecretKey live in mWorkDir and publicKey in mAppDir,
	 * while verify's names are relative and resolve against the process working directory.
	 */
	private static final String SYMMETRIC_KEY_NAME = "secretKey";
	private static final String RSA_PRIVATE_KEY_NAME = "privateKey";
	private static final String RSA_PUBLIC_KEY_NAME = "publicKey";

	private static final String DOWNLOADED_CONTENT_NAME = "downloadedContent";
	private static final String DOWNLOADED_KEY = "downloadedKey";
	private static final String DECRYPTED_SECRET_KEY = "decryptedSecretKey";
	private static final String ENCRYPTED_PILE = "encryptedFile";
	private static final String ENCRYPTED_SECRET_KEY_PILE = "encryptedSecretKey";

	private static final String APPLICATION_HOME = "application.home";

	/**
	 * Returns false, and sets no field, if fetching, decrypting or parsing the configuration
	 * throws.
	 */
	public boolean init() {
		JSONObject jsonConfig = null;
		URL url = null;

		try {
			url = new URL(StoreConfigOptions.PUBLIC_STORE_URL.name);
			URLConnection con = url.openConnection();
			InputStreamReader in = new InputStreamReader(con.getInputStream());
			BufferedReader bufferedReader = new BufferedReader(in);
			String inputLine;

			StringBuffer buffer = new StringBuffer();

			while ((inputLine = bufferedReader.readLine()) != null)
				buffer.append(inputLine);

			// The body is joined without line breaks before decryption, since readLine strips
			// them.
			String confItems = ContentHelper.quickAesDecrypt(buffer.toString());
			jsonConfig = JSONObject.parse(confItems);
		} catch (Exception ex) {
			ComponentState.trace1("Init error: " + ex.getMessage(), Integer.MAX_VALUE);
			ex.printStackTrace();
			return false;
		}

		// Assigns a static field of the SDK, so it applies to every client built afterwards in the
		// same JVM.
		SDKGlobalConfiguration.IAM_ENDPOINT = jsonConfig.get(StoreConfigOptions.IAM_ENDPOINT.name).toString();
		mPrivateBucketName = jsonConfig.get(StoreConfigOptions.BUCKET_NAME.name).toString();

		/*
		 * Create client
		 */
		mCosClient = createClient(jsonConfig.get(StoreConfigOptions.API_KEY.name).toString(),
									jsonConfig.get(StoreConfigOptions.SERVICE_INSTANCE_ID.name).toString(),
									jsonConfig.get(StoreConfigOptions.ENDPOINT_URL.name).toString(),
									jsonConfig.get(StoreConfigOptions.LOCATION.name).toString());

		// Appends a separator when it is missing, so "/data" becomes "/data/" and the encrypted
		// file lands at "/data/encryptedFile".
		StringBuilder sb = new StringBuilder(LocalFileSysUtil.getAppDataBaseDirectoryPath());
		if (!sb.toString().endsWith(File.separator))
			sb.append(File.separator);
		mWorkDir = sb.toString();

		String appHomeStr = System.getProperty(APPLICATION_HOME);
		if (appHomeStr != null) {
			if (!appHomeStr.endsWith(File.separator))
				appHomeStr = appHomeStr + File.separator;
			mAppDir = appHomeStr;
		}

		return true;
	}

	/**
	 * Returns false only if key generation or encryption throws; exceptions from the uploads are
	 * not caught here.
	 */
	public boolean send(File srcFile) throws IOException {
		boolean rc = true;

		ContentHelper ch = new ContentHelper();
		File encFile = new File(mWorkDir + ENCRYPTED_PILE);
		File encSecretKeyFile = new File(mWorkDir + ENCRYPTED_SECRET_KEY_PILE);
		File secretKeyFile = new File(mWorkDir + SYMMETRIC_KEY_NAME);

		try {
			// The AES key is written to disk first because KeyEncryptor and getSecretKey both take
			// it by path.
			SymmetricKeyGenerator skGen = new SymmetricKeyGenerator(16, ALGORITHM_AES);
			skGen.writeToFile(mWorkDir + SYMMETRIC_KEY_NAME, skGen.getKey().getEncoded());
			KeyEncryptor ke = new KeyEncryptor(
					ContentHelper.getPublic(mAppDir + RSA_PUBLIC_KEY_NAME, ALGORITHM_RSA), secretKeyFile,
					encSecretKeyFile, ALGORITHM_RSA);
			DataEncryptor de = new DataEncryptor(srcFile, encFile,
					ContentHelper.getSecretKey(mWorkDir + SYMMETRIC_KEY_NAME, ALGORITHM_AES), ALGORITHM_AES);
		} catch (Exception ex) {
			ComponentState.trace1("Send error: " + ex.getMessage(), Integer.MAX_VALUE);
			rc = false;
			return rc;
		}

		SecureRandom sr = new SecureRandom();
		// For example, a timestamp T and a random draw of 42 (range 0 to 9999) give "T-42", so the
		// objects become crash-issue-report-T-42 and crash-issue-report-T-42-key.
		mUniqueKey = String.valueOf(System.currentTimeMillis()) + "-" + sr.nextInt(10000);

		// Content is uploaded before its key, and the three local files are removed only after
		// both uploads return.
		uploadObject(CONTENT_PREFIX + mUniqueKey, mWorkDir + ENCRYPTED_PILE);
		uploadObject(CONTENT_PREFIX + mUniqueKey + KEY_POSTFIX, mWorkDir + ENCRYPTED_SECRET_KEY_PILE);

		encFile.delete();
		encSecretKeyFile.delete();
		secretKeyFile.delete();

		return rc;
	}

	/**
	 * Wraps the path in a File and delegates to send(File).
	 */
	public boolean send(String srcFilePath) throws IOException {
		boolean rc = true;
		File f = new File(srcFilePath);
		rc = send(f);
		return rc;
	}

	/**
	 * Downloads the pair named by key, or by the last send's key when key is null, decrypts the
	 * AES key with the RSA private key and writes the decrypted content to cmpFilePath; returns
	 * false if decryption throws.
	 */
	public boolean verify(String cmpFilePath, String key) {
		boolean rc = true;
		String searchKey = mUniqueKey;

		if (null != key)
			searchKey = key;

		GetObjectRequest content = new GetObjectRequest(mPrivateBucketName, CONTENT_PREFIX + searchKey);
		GetObjectRequest keyRequest = new GetObjectRequest(mPrivateBucketName, CONTENT_PREFIX + searchKey + KEY_POSTFIX);

		// These download names are relative, so the files land in the process working directory
		// rather than mWorkDir.
		mCosClient.getObject(content, new File(DOWNLOADED_CONTENT_NAME));
		File down_key = new File(DOWNLOADED_KEY);
		mCosClient.getObject(keyRequest, down_key);

		ContentHelper ch = new ContentHelper();
		File sKeyFile = new File(DECRYPTED_SECRET_KEY);
		File cFile = new File(DOWNLOADED_CONTENT_NAME);
		File plainTextFile = new File(cmpFilePath);

		try {
			// The private key is read from the relative path privateKey, unlike the public key,
			// which comes from mAppDir.
			KeyDecryptor kd = new KeyDecryptor(
					ContentHelper.getPrivate(RSA_PRIVATE_KEY_NAME, ALGORITHM_RSA), down_key,
					sKeyFile, ALGORITHM_RSA);
			DataDecryptor dd = new DataDecryptor(
					cFile, plainTextFile,
					ContentHelper.getSecretKey(DECRYPTED_SECRET_KEY, ALGORITHM_AES), ALGORITHM_AES);
			// Only the downloaded and decrypted temporaries are deleted, leaving the plaintext at
			// cmpFilePath for the caller; if decryption throws, they stay.
			cFile.delete();
			sKeyFile.delete();
			down_key.delete();
		} catch (Exception ex) {
			ComponentState.trace1("Verify error: " + ex.getMessage(), Integer.MAX_VALUE);
			rc = false;
		}

		return rc;
	}

	/**
	 * Prints the key and size of each object from a single listing request to standard output.
	 */
	protected void listObjects() {
		System.out.println("Listing objects in bucket " + mPrivateBucketName);
		ObjectListing objectListing = mCosClient
				.listObjects(new ListObjectsRequest().withBucketName(mPrivateBucketName));
		for (S3ObjectSummary os : objectListing.getObjectSummaries()) {
			System.out.println(" - " + os.getKey() + "  " + "(size = " + os.getSize() + ")");
		}
		System.out.println();
	}

	/**
	 * Builds a client with OAuth credentials from the API key and service instance id, a 5000 ms
	 * request timeout, TCP keep-alive and path-style addressing, where the bucket goes in the URL
	 * path rather than the host name.
	 */
	private AmazonS3 createClient(String api_key, String service_instance_id, String endPoint, String location) {
		BasicIBMOAuthCredentials oAuthCredentails = new BasicIBMOAuthCredentials(api_key, service_instance_id);

		ClientConfiguration clientConfig = new ClientConfiguration().withRequestTimeout(5000);
		clientConfig.setUseTcpKeepAlive(true);

		return AmazonS3ClientBuilder.standard().withCredentials(new AWSStaticCredentialsProvider(oAuthCredentails))
				.withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endPoint, location))
				.withPathStyleAccessEnabled(true).withClientConfiguration(clientConfig).build();
	}

	/**
	 * Uploads the whole file at path under key in the private bucket.
	 */
	private void uploadObject(String key, String path) {
		mCosClient.putObject(mPrivateBucketName, key, new File(path));
		System.out.printf("Item: %s created!\n", key);
	}

	public AmazonS3 getCosClient() {
		return mCosClient;
	}

	public String getPrivateBucketName() {
		return mPrivateBucketName;
	}
}
