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
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.report.cos.hybrid.ContentHelper;
import com.qualara.java_client.core.report.cos.hybrid.SymmetricKeyGenerator;
import com.qualara.java_client.core.report.cos.hybrid.decrypt.DataDecryptor;
import com.qualara.java_client.core.report.cos.hybrid.decrypt.KeyDecryptor;
import com.qualara.java_client.core.report.cos.hybrid.encrypt.DataEncryptor;
import com.qualara.java_client.core.report.cos.hybrid.encrypt.KeyEncryptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;

/**
 * Wraps one object storage client and one private bucket. init must succeed before any other
 * method, since mCosClient and mWorkDir stay null until then.
 */
public class StoreClient {

    protected AmazonS3 mCosClient;
    protected String mPrivateBucketName;

    private String mUniqueKey;
	private String mWorkDir;
	
	private String mAppDir = "";
	
    private static final String CONTENT_PREFIX = "crash-issue-report-";
	private static final String KEY_POSTFIX = "-key";

	private static final String ALGORITHM_AES = "AES";
	private static final String ALGORITHM_RSA = "RSA";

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
     * Constructs a COS client for the IBM COS private bucket. Allows the user
     * to send data to this bucket.
     * @return true, if okay; otherwise false
     * 
     */
	public boolean init() {
		URL file = null;
		JSONObject jsonObj = null;
		URLConnection connection = null;
		InputStreamReader aISReader = null;
		InputStream aIStream = null;
		BufferedReader aBReader = null;
		StringBuffer aBuffer = new StringBuffer();
		String aInput = null;
		try {
			file = new URL(IObjectStoreOptions.StoreConfigOptions.PUBLIC_STORE_URL.name);
			connection = file.openConnection();
			aIStream = connection.getInputStream();
			aISReader = new InputStreamReader(aIStream);
			aBReader = new BufferedReader(aISReader);
			while ((aInput = aBReader.readLine()) != null) {
				aBuffer.append(aInput);
			}

			// The downloaded configuration is AES-encrypted text; lines are joined without
			// separators before decryption, so line breaks in the payload are dropped.
			jsonObj = (JSONObject) JSONObject.parse(ContentHelper.quickAesDecrypt(aBuffer.toString()));
		} catch (Exception e) {
			// Any failure in fetching, decrypting or parsing leaves the client unconfigured and
			// returns false, with no global setting changed.
			ComponentState.trace1("Init error: " + e.getMessage(),
					536870912);
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(
					e, true);
			return false;
		}

		// These are global configuration paramters.
		SDKGlobalConfiguration.IAM_ENDPOINT = jsonObj.get(IObjectStoreOptions.StoreConfigOptions.IAM_ENDPOINT.name).toString();

		mPrivateBucketName = jsonObj.get(IObjectStoreOptions.StoreConfigOptions.BUCKET_NAME.name).toString();

		// call this funcion with all the required parameters to create S3 client.
		mCosClient = createClient(jsonObj.get(IObjectStoreOptions.StoreConfigOptions.API_KEY.name).toString(),
				jsonObj.get(IObjectStoreOptions.StoreConfigOptions.SERVICE_INSTANCE_ID.name).toString(),
				jsonObj.get(IObjectStoreOptions.StoreConfigOptions.ENDPOINT_URL.name).toString(),
				jsonObj.get(IObjectStoreOptions.StoreConfigOptions.LOCATION.name).toString());

		// mWorkDir always ends with a separator, so constant file names can be appended directly.
		String workDir = LocalFileSysUtil.getAppDataBaseDirectoryPath();
		StringBuilder sBuilder = new StringBuilder(workDir);
		if (!workDir.endsWith(File.separator)) {
		    sBuilder.append(File.separator);
		}
		mWorkDir = sBuilder.toString();
		String appLoc = null;
		// Without the application.home property, mAppDir stays empty and the public key is looked
		// up relative to the current directory.
		if ((appLoc = System.getProperty(APPLICATION_HOME)) != null)
		{
			if (!appLoc.endsWith(File.separator))
				appLoc = appLoc + File.separator;
			mAppDir = appLoc;
		}
		return true;
	}

	/**
	 * Encrypts the file and sends it to IBM Cloud Object Storage
	 * 
	 * @param logFile The file to be sent to IBM COS
	 * 
	 * @return true, if okay; otherwise false
	 * 
	 */
	public boolean send(File logFile) throws IOException
	{
        ContentHelper cHelper = new ContentHelper();
        // These fixed names are shared by every call, so two concurrent sends on the same work
        // directory overwrite each other's files.
        File encryptedFile = new File(mWorkDir + ENCRYPTED_PILE);
        File encryptedSecretKey = new File(mWorkDir + ENCRYPTED_SECRET_KEY_PILE);
        File plainKey = new File(mWorkDir + SYMMETRIC_KEY_NAME);
        try {
        	// Generate Symmetric Key
        	SymmetricKeyGenerator skg = new SymmetricKeyGenerator(16, ALGORITHM_AES);

        	// store the symmetric key into the workspace
        	skg.writeToFile(mWorkDir + SYMMETRIC_KEY_NAME, skg.getKey().getEncoded());

        	KeyEncryptor ke = new KeyEncryptor(ContentHelper.getPublic(mAppDir + RSA_PUBLIC_KEY_NAME, ALGORITHM_RSA), plainKey, 
        			encryptedSecretKey, ALGORITHM_RSA);
        	DataEncryptor de = new DataEncryptor(logFile, encryptedFile, ContentHelper.getSecretKey(mWorkDir + SYMMETRIC_KEY_NAME, ALGORITHM_AES), ALGORITHM_AES);
        	
        } catch(Exception ex) {
            ComponentState.trace1("Send error: " + ex.getMessage(),
            					  536870912);
            return false;
        }
        
		// generate an unique identifier
		SecureRandom aGeneratorKey = new SecureRandom();
		// The key is milliseconds plus a random number from 0 to 9999, for example
		// "1700000000000-42". Two sends in the same millisecond collide only if they draw the same
		// number.
		mUniqueKey = String.valueOf(System.currentTimeMillis()) + "-" + aGeneratorKey.nextInt(10000);

		// upload the encrypted content and the encrypted secret key
		uploadObject(CONTENT_PREFIX + mUniqueKey, mWorkDir + ENCRYPTED_PILE);
		uploadObject(CONTENT_PREFIX + mUniqueKey + KEY_POSTFIX, mWorkDir + ENCRYPTED_SECRET_KEY_PILE);
		
        // mUniqueKey is kept after the upload so verify and downloadReport can find the last
        // report when passed null.
        encryptedFile.delete();
        encryptedSecretKey.delete();
        plainKey.delete();
        
        return true;
	}

	/**
	 * Encrypts the file and sends it to IBM COS
	 * 
	 * @param fileName The file to be sent to IBM COS
	 * 
	 * @return true, if okay; otherwise false 
	 * 
	 */
	public boolean send(String fileName) throws IOException
	{
		return send(new File(fileName));
	}

	/**
	 * Downloads the file stored on IBM COS and decrypts it
	 * @param outputFileName - file path where to store decrypted output. No need to create 
	 * the file it will be created by this method.
	 * @param uniqueKey - unique key of the report; the last sent one is used when null.
	 * 
	 * @return true, if okay; otherwise false
	 * 
	 **/
	public boolean verify(String outputFileName, String uniqueKey) {

    	// A null argument falls back to the last key sent by this instance. If nothing was sent
    	// yet, the object name ends in "null".
    	String aUniqueKey = mUniqueKey;
		if (uniqueKey != null) {
			aUniqueKey = uniqueKey;
		}
    	
        GetObjectRequest getContentObjectRequest = new GetObjectRequest(mPrivateBucketName, CONTENT_PREFIX + aUniqueKey);
        GetObjectRequest getKeyObjectRequest = new GetObjectRequest(mPrivateBucketName, CONTENT_PREFIX + aUniqueKey + KEY_POSTFIX);
        
        
        // Downloads go to the current working directory, not mWorkDir. Exceptions from getObject
        // are not caught here and reach the caller.
        mCosClient.getObject(getContentObjectRequest, new File(DOWNLOADED_CONTENT_NAME) );
        File encryptedSecretKey = new File(DOWNLOADED_KEY);
        mCosClient.getObject(getKeyObjectRequest, encryptedSecretKey);

        ContentHelper cHelper = new ContentHelper();
        File decryptedSecretKey = new File(DECRYPTED_SECRET_KEY);
        File encryptedFile = new File(DOWNLOADED_CONTENT_NAME);
        File outputFile = new File(outputFileName);
        try {
        	
        	// The RSA private key is read from the current working directory, not from mAppDir.
        	KeyDecryptor kd = new KeyDecryptor(ContentHelper.getPrivate(RSA_PRIVATE_KEY_NAME, ALGORITHM_RSA), encryptedSecretKey,
					decryptedSecretKey, ALGORITHM_RSA);
        	DataDecryptor dd = new DataDecryptor(encryptedFile, outputFile, 
                    ContentHelper.getSecretKey(DECRYPTED_SECRET_KEY, ALGORITHM_AES), ALGORITHM_AES);
        	
        	// Deletion only happens after both decryptions succeed; on failure the downloaded
        	// files remain.
        	encryptedFile.delete();
            decryptedSecretKey.delete();
            encryptedSecretKey.delete();
        	
        } catch(Exception ex) {
            ComponentState.trace1("Verify error: " + ex.getMessage(),
            					  536870912);
            return false;
        }
		return true;
	}

	/**
     * decrypt file
     * @param pathStr - path to encrypted file; its key is expected at the same path with the key postfix
     * 
     * @return true, if okay; otherwise false
     * 
     */
	public boolean decryptReport(String pathStr)
	{
        // Expects the layout produced by downloadReport: the encrypted body at pathStr and its key
        // at pathStr plus "-key". Output is written next to it with ".zip" appended.
        File encryptedSecretKey = new File(pathStr + KEY_POSTFIX);
        File encryptedFile = new File(pathStr);
        File decryptedZipFile = new File(pathStr + ".zip");
        
        File decryptedSecretKey = new File(DECRYPTED_SECRET_KEY);
        try {

        	ContentHelper cHelper = new ContentHelper();
        	KeyDecryptor kd = new KeyDecryptor(ContentHelper.getPrivate(RSA_PRIVATE_KEY_NAME, ALGORITHM_RSA), encryptedSecretKey,
					decryptedSecretKey, ALGORITHM_RSA);
        	DataDecryptor dd = new DataDecryptor(encryptedFile, decryptedZipFile, 
                    ContentHelper.getSecretKey(DECRYPTED_SECRET_KEY, ALGORITHM_AES), ALGORITHM_AES);
        	     
            // Only the intermediate key is removed; the encrypted inputs are left in place.
            decryptedSecretKey.delete();
            
        } catch(Exception ex) {
        	ComponentState.trace1("Decryption error: " + ex.getMessage(),
        						  536870912);
            return false;
        }
 
        return true;
	}
	
	/**
     * download report object to disk
     * @param uniqueKey - unique key identifier for the report object 
     * 
     * @return true, if okay; otherwise false
     * 
     */
	public boolean downloadReport(String uniqueKey)
	{
    	String aUniqueKey = mUniqueKey;
		if (uniqueKey != null) {
			aUniqueKey = uniqueKey;
		}
		
        String strBody = CONTENT_PREFIX + aUniqueKey;
        String strKey = CONTENT_PREFIX + aUniqueKey + KEY_POSTFIX;
        GetObjectRequest getContentObjectRequest = new GetObjectRequest(mPrivateBucketName, strBody);
        GetObjectRequest getKeyObjectRequest = new GetObjectRequest(mPrivateBucketName, strKey);

        // Files are named after the object keys and written relative to the current directory,
        // which matches what decryptReport expects. Returns true or throws; it never returns
        // false.
        mCosClient.getObject(getContentObjectRequest, new File(strBody));
        mCosClient.getObject(getKeyObjectRequest, new File(strKey));

        return true;
	}

	/**
     * For testing purpose - list the objects in the private bucket
     * 
     */
    protected void listObjects() {
        System.out.println("Listing objects in bucket " + mPrivateBucketName);
        ObjectListing objectListing = mCosClient.listObjects(new ListObjectsRequest().withBucketName(mPrivateBucketName));
        for (S3ObjectSummary objectSummary : objectListing.getObjectSummaries()) {
            System.out.println(" - " + objectSummary.getKey() + "  " +
                               "(size = " + objectSummary.getSize() +
                               ")");
        }
        System.out.println();
    }
	
    /**
     * @param apiKey IBM Cloud API_KEY
     * @param srvInstanceId IBM Cloud instance ID
     * @param endPntUrl IBM COS Endpoint URL
     * @param location IBM Cloud region
     * @return the configured COS client
     */
    private AmazonS3 createClient(String apiKey, String srvInstanceId, String endPntUrl, String location) {
        BasicIBMOAuthCredentials credentials = new BasicIBMOAuthCredentials(apiKey, srvInstanceId);
        // The 5000 ms request timeout bounds each upload and download.
        ClientConfiguration clientConfig = new ClientConfiguration().withRequestTimeout(5000);
        clientConfig.setUseTcpKeepAlive(true);

        // Path-style access puts the bucket name in the URL path instead of the host name.
        AmazonS3 cosClient = AmazonS3ClientBuilder.standard().withCredentials(new AWSStaticCredentialsProvider(credentials))
            .withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endPntUrl, location)).withPathStyleAccessEnabled(true)
            .withClientConfiguration(clientConfig).build();

		return cosClient;
    }

    /**
     * Uploads the file Content to IBM COS.
     * @param strKey
     * @param strFileName
     */
    private void uploadObject(String strKey, String strFileName) {
        mCosClient.putObject(mPrivateBucketName, strKey, new File(strFileName));
        System.out.printf("Item: %s created!\n", strKey);
    }

    /**
     * Retrieves the COS client object.
     */
    public AmazonS3 getCosClient() {
    	return mCosClient;
    }
    
    /**
     * Retrieves the private bucket name.
     */
    public String getPrivateBucketName() {
    	return mPrivateBucketName;
    }
}
