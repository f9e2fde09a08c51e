// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
// No object store can be reached here: build() gives a client that keeps each bucket as a folder
// under the directory named by the system property "cos.standin.dir" (default: <java.io.tmpdir>/cos-standin).
package com.ibm.cloud.objectstorage.services.s3;

import com.ibm.cloud.objectstorage.ClientConfiguration;
import com.ibm.cloud.objectstorage.SdkClientException;
import com.ibm.cloud.objectstorage.auth.AWSStaticCredentialsProvider;
import com.ibm.cloud.objectstorage.client.builder.AwsClientBuilder;
import com.ibm.cloud.objectstorage.services.s3.model.GetObjectRequest;
import com.ibm.cloud.objectstorage.services.s3.model.ListObjectsRequest;
import com.ibm.cloud.objectstorage.services.s3.model.ObjectListing;
import com.ibm.cloud.objectstorage.services.s3.model.S3ObjectSummary;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Unlike the SDK, whose built client calls the configured service endpoint, build() returns a
 * client over local files; the credentials, endpoint, path-style flag and client configuration are
 * stored but never used.
 */
public class AmazonS3ClientBuilder extends AwsClientBuilder {
    private AWSStaticCredentialsProvider credentials;
    private EndpointConfiguration endpoint;
    private boolean pathStyleAccess;
    private ClientConfiguration configuration;

    public static AmazonS3ClientBuilder standard() {
        return new AmazonS3ClientBuilder();
    }

    public AmazonS3ClientBuilder withCredentials(AWSStaticCredentialsProvider credentials) {
        this.credentials = credentials;
        return this;
    }

    public AmazonS3ClientBuilder withEndpointConfiguration(EndpointConfiguration endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public AmazonS3ClientBuilder withPathStyleAccessEnabled(boolean enabled) {
        this.pathStyleAccess = enabled;
        return this;
    }

    public AmazonS3ClientBuilder withClientConfiguration(ClientConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public AmazonS3 build() {
        final File root = new File(System.getProperty("cos.standin.dir",
                new File(System.getProperty("java.io.tmpdir"), "cos-standin").getPath()));
        return new AmazonS3() {
            // The SDK keeps a key like a/b as it is; here it becomes the file a_b, so a/b and a_b
            // share one object and listings report a_b.
            private File object(String bucket, String key) {
                // keys are flat names; path separators in them are not folders
                return new File(new File(root, bucket), key.replace('/', '_').replace('\\', '_'));
            }

            public void putObject(String bucketName, String key, File file) {
                File target = object(bucketName, key);
                target.getParentFile().mkdirs();
                copy(file, target, "Cannot store " + key);
            }

            public void getObject(GetObjectRequest request, File destination) {
                File source = object(request.getBucketName(), request.getKey());
                if (!source.isFile())
                    throw new SdkClientException("No object " + request.getKey() + " in bucket " + request.getBucketName(),
                            new FileNotFoundException(source.getPath()));
                copy(source, destination, "Cannot read " + request.getKey());
            }

            public ObjectListing listObjects(ListObjectsRequest request) {
                ObjectListing listing = new ObjectListing();
                File[] files = new File(root, request.getBucketName()).listFiles();
                if (files != null)
                    for (File f : files)
                        listing.getObjectSummaries().add(new S3ObjectSummary(f.getName(), f.length()));
                return listing;
            }
        };
    }

    private static void copy(File from, File to, String failure) {
        try {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new SdkClientException(failure, e);
        }
    }
}
