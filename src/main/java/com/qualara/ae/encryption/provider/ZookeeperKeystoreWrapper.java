package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.KeystoreException;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.strings.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import org.apache.commons.codec.binary.Base64;
import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.framework.state.ConnectionState;
import org.apache.curator.framework.state.ConnectionStateListener;
import org.apache.curator.retry.ExponentialBackoffRetry;
import org.apache.hadoop.conf.Configuration;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;

/**
 * Keystore wrapper that keeps the Java keystore in ZooKeeper.
 * 
 */

public class ZookeeperKeystoreWrapper extends KeystoreWrapper {

    private static final Logger log = LogManager.getLogger(ZookeeperKeystoreWrapper.class);

    /**
     * List of all characters available for random password generation
     */
    private static final String PASS_CHAR_LIST = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
    /**
     * The path to the root of the shared keystore
     */
    public static final String KEYSTORE_CONTEXT = "/AnalyticServer/Subjects/Keystore";

    /**
     * ZooKeeper path to lock for performing exclusive operations against the keystore.
     */
    public String KEYSTORE_LOCK_PATH = "/AnalyticServer/Subjects/Keystore/Lock";
    /**
     * Time to wait for a lock, in milliseconds.
     */
    public static long KEY_LOCK_TIMEOUT = 60000;

    /**
     * Default zookeeper path separator
     */
    public static final String ZOOKEEPER_PATH_SEPERATOR = "/";

    /**
     * If non-null then this keystore is used in place of the zookeeper dataset
     */
    private String keystoreAsBase64 = null;

    /**
     * The keystore as a byte array. This is the actual data store for the keystore
     */
    private byte[] keystoreBytes;

    /**
     * curatorFramework instance needs to create keystore node in zookeeper if not exist and also create encryption key if not exist
     */
    private CuratorFramework curatorFramework = null;

    /**
     * Keystore data, stored in zoo keeper as a serialized object.
     */
    KeyStoreData keyStoreData = null;

    private final ConnectionStateListener listener = new ConnectionStateListener() {
        @Override
        public void stateChanged(CuratorFramework client,
                                 ConnectionState newState)
        {
            handleStateChange(newState);
        }
    };

    /**
     * Creates a wrapper for the given keystore password and type
     * 
     * @param keystorePassword
     */
    public ZookeeperKeystoreWrapper(
                                    char[] keystorePassword,
                                    String keystoreType,
                                    String zookeeperConnectionString)
    {
        this(keystorePassword, keystoreType, null, zookeeperConnectionString);
    }

    /**
     * 
     * @param keystorePassword
     *            - plain text password to the keystore
     * @param keystoreType
     *            - type of the keystore
     * @param keystoreAsBase64
     *            - if passed in then put this data in place of the zookeeper dataset
     */
    public ZookeeperKeystoreWrapper(
                                    char[] keystorePassword,
                                    String keystoreType,
                                    String keystoreAsBase64,
                                    String zookeeperConnectionString)
    {
        // The delegated constructor connects first; the password, type and supplied keystore are
        // set afterwards.
        this(zookeeperConnectionString);
        setShared(keystorePassword, keystoreType);
        this.keystoreAsBase64 = keystoreAsBase64;
    }

    /**
     * @param zookeeperConnectionString
     */
    public ZookeeperKeystoreWrapper(String zookeeperConnectionString) {
        String zookeeperprincipal = Config.getString("zookeeper.server.prinicipal");
        String zookeeperKeytab = Config.getString("zookeeper.server.keytab");
        String krb5ConfPath = Config.getString("krb5.conf");
        // Kerberos login is attempted only when the principal, keytab and krb5.conf are all set. A
        // failed login is only logged, and the client is still created.
        if (!StringUtils.isEmpty(zookeeperprincipal) && !StringUtils.isEmpty(zookeeperKeytab) && !StringUtils.isEmpty(krb5ConfPath))
        {
            try
            {
                // set up property based on Kerberos setting
                String ZOOKEEPER_SERVER_PRINCIPAL_KEY = "zookeeper.server.principal";
                Configuration hadoopConf = new Configuration();

                ZookeeperKerberosLogin.setJaasConf("Client", zookeeperprincipal, zookeeperKeytab);
                ZookeeperKerberosLogin.setZookeeperServerPrincipal(ZOOKEEPER_SERVER_PRINCIPAL_KEY, zookeeperprincipal);
                ZookeeperKerberosLogin.login(zookeeperprincipal, zookeeperKeytab, krb5ConfPath, hadoopConf);
            } catch (Exception e)
            {
                if (log.isEnabled(Level.WARN))
                {
                    log.warn("Error on login zookeeper server", e);
                }
            }
        }
        // The client is started and the listener attached here, so every constructor connects
        // before any keystore state is set.
        curatorFramework = ZookeeperKeystoreWrapper.createCuratorFramework(zookeeperConnectionString);
        curatorFramework.start();
        curatorFramework.getConnectionStateListenable().addListener(listener);
    }

    /**
     * Create a curator framework object
     * 
     * @param connectionString
     */
    private static CuratorFramework createCuratorFramework(String connectionString) {
        // Retries start at a 1000 ms base sleep that grows exponentially, for at most 5 retries.
        ExponentialBackoffRetry retryPolicy = new ExponentialBackoffRetry(1000, 5);
        return CuratorFrameworkFactory.newClient(connectionString, retryPolicy);
    }

    @Override
    public void initialize() throws KeystoreException {
        try {
            // A supplied Base64 keystore takes precedence over ZooKeeper and is pushed to it by
            // loadKeystore().
            if (this.keystoreAsBase64 != null) { // use the supplied keystore
                keystore = KeyStore.getInstance(getKeystoreType());
                try {
                    keystoreBytes = Base64.decodeBase64(this.keystoreAsBase64);
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error("An error occurred while decoding the keystore.", e);
                    }
                    throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);
                }
                loadKeystore();
            } else { // No keystore was passed in, so load the zookeeper one
                KeyStoreData storeData = getKeyStoreData();
                if (storeData != null) {
                    loadFromZookeeper(storeData);
                } else { // No keystore exist in zookeeper so need to create one
                    createKeyStoreData();
                }
            }
            // get secret key
            if (keystore.containsAlias("com.qualara.ae.encryption.provider.EncryptionProviderImpl.AES")) {
                getSecretKey("com.qualara.ae.encryption.provider.EncryptionProviderImpl.AES", password);
            }

        } catch (Exception e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("An error occurred while initializing the keystore.", e);
            }
            throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);
        }
    }

    /**
     * @param storeData
     * @throws UnsupportedEncodingException
     * @throws KeyStoreException
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     * @throws FileNotFoundException
     */
    private void loadFromZookeeper(KeyStoreData storeData)
                    throws UnsupportedEncodingException, KeyStoreException, IOException, NoSuchAlgorithmException,
                            CertificateException, FileNotFoundException
    {
        // The password and type stored in ZooKeeper replace any given to the constructor.
        char[] plainPass = storeData.getKeyStorePassword();
        setShared(plainPass, storeData.getKeystoreType());
        this.keystore = KeyStore.getInstance(getKeystoreType());
        try {
            keystoreBytes = Base64.decodeBase64(storeData.getKeyStore());
        } catch (Exception e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("An error occurred while decoding the keystore.", e);
            }
            throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);
        }
        // Calls super.loadKeystore, not the override, so data just read from ZooKeeper is not
        // written straight back.
        super.loadKeystore();
    }

    /**
     * This creation can in theory happen on two nodes at the same time so we need to have a check point to make sure the node has been
     * created.
     * 
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     * @throws IOException
     * @throws KeyStoreException
     * @throws UnsupportedEncodingException
     * @throws FileNotFoundException
     * 
     */
    private KeyStoreData createKeyStoreData()
                    throws UnsupportedEncodingException, KeyStoreException, NoSuchAlgorithmException, CertificateException,
                            FileNotFoundException, IOException
    {
        // Creating the node before taking the lock gives concurrent starters a common parent to
        // race on. A freshly created empty node reads back as null from getKeyStoreData, so it
        // counts as "no keystore yet".
        createKeyStoreZookeeperNode();// just try and create in case someone else has not
        // use mutex to generate keystore data
        KeyMutexLock lock = new KeyMutexLock(curatorFramework, KEYSTORE_LOCK_PATH);
        KeyStoreData storeData = null;
        try {
            lock.acquire(KEY_LOCK_TIMEOUT);
            // Re-read under the lock because another instance may have written the keystore after
            // initialize() checked. Without this, two instances could each publish a keystore with
            // a different encryption key.
            storeData = getKeyStoreData();
            // Data missing its keystore or password is treated as absent and overwritten.
            if (storeData == null || storeData.getKeyStore() == null || storeData.getKeyStorePassword() == null) {
                // A password passed to the constructor wins. Otherwise an 8-character random one
                // is made and the type falls back to DEFAULT_TYPE.
                char[] keyStorePass = getKeystorePassword();
                if (keyStorePass == null) {
                    String plainPass = generateRandomPassword();
                    keyStorePass = plainPass.toCharArray();
                    setShared(keyStorePass, KeystoreWrapper.DEFAULT_TYPE);
                }
                // Initialize an empty keystore with the password
                keystore = KeyStore.getInstance(getKeystoreType());
                keystore.load(null, keyStorePass);
                // Generate the encryption key and store it in the new keystore
                try {
                    // This goes through this wrapper, so the empty keystore must already be
                    // assigned to the keystore field.
                    EncryptionProviderModule.generateAndStoreKey(new String(keyStorePass), this);
                } catch (NoSuchAlgorithmException e) {
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("Unexpected encryption failure ", e);
                    }
                    throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);
                }

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                keystore.store(baos, keyStorePass);
                keystoreBytes = baos.toByteArray();
                // Strip whitespace and line breaks so the stored Base64 is one unbroken line.
                String keyStore = getBase64Keystore().trim().replaceAll("[\n\r]", "");
                storeData = new KeyStoreData(keyStore, keyStorePass, getKeystoreType());
                // Store the base 64 encoded keystore in zookeeper
                updateKeyStore(storeData);
            } else {
                // another node has created keystore data
                loadFromZookeeper(storeData);

            }
        } finally {
            // Runs even when generation or loading throws, so other instances are not left waiting
            // out KEY_LOCK_TIMEOUT (60000 ms).
            lock.release();
        }
        return storeData;
    }

    /**
     * Override the logic of the super so that we can use a byte array in place of a file stream.
     * 
     * @throws Exception
     */
    @Override
    protected OutputStream getKeystoreOutputStream() throws Exception {
        // Each call returns a new empty buffer; its contents are kept only by
        // releaseKeystoreOutputStream.
        return new ByteArrayOutputStream();
    }

    /**
     * Override the logic of the super so that we can use a byte array in place of a file stream.
     * 
     * @throws Exception
     */
    @Override
    protected InputStream getKeystoreInputStream() throws Exception {
        byte[] bytes = keystoreBytes;
        // With no bytes loaded yet, an empty stream is returned instead of null.
        if (bytes == null) {
            bytes = new byte[0];
        }
        return new ByteArrayInputStream(bytes);
    }

    @Override
    protected void releaseKeystoreOutputStream(OutputStream os) throws Exception {
        // The cast holds only because getKeystoreOutputStream always returns a
        // ByteArrayOutputStream. The written bytes become the in-memory keystore and are not sent
        // to ZooKeeper here.
        ByteArrayOutputStream baos = (ByteArrayOutputStream)os;
        baos.flush();
        keystoreBytes = baos.toByteArray();
    }

    /**
     * Overridden to flush the keystore and its password down to the zookeeper dataset
     */
    @Override
    protected void loadKeystore() throws IOException, NoSuchAlgorithmException, CertificateException, FileNotFoundException {
        // Every load through this override also publishes the keystore to ZooKeeper. A keystore
        // supplied as Base64 therefore replaces the shared one.
        super.loadKeystore();
        String keyStore = getBase64Keystore().trim().replaceAll("[\n\r]", "");
        KeyStoreData storeData = new KeyStoreData(keyStore, getKeystorePassword(), keystore.getType());
        // Store the base 64 encoded keystore in zookeeper
        updateKeyStore(storeData);
    }

    /**
     * @return the keystore bytes as base 64, or null if there are none
     */
    public String getBase64Keystore() {
        if (keystoreBytes == null) {
            return null;
        }
        return Base64.encodeBase64String(keystoreBytes);
    }

    /**
     * Create the keystore node in zookeeper, including its parents, if it does not exist yet
     */
    private void createKeyStoreZookeeperNode() {
        try {
            // NodeExistsException is expected when another instance got here first. Other failures
            // are only logged at debug level and show up on the next read or write.
            curatorFramework.create().creatingParentsIfNeeded().withMode(CreateMode.PERSISTENT).forPath(KEYSTORE_CONTEXT);
        } catch (KeeperException.NodeExistsException e) {
            // Node exist is not a real exception but an expected side effect because the entry is dependent on the uniqueness of the node
        } catch (Exception e) {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("Unexpected exception creating subject ", e);
            }
        }
    }

    /**
     * Method to generate random int numbers used in creating random passwords
     * 
     * @param max
     *            maximum range
     * @return returns generated random number as int
     */
    private int generateRandonNumber(int max) {
        SecureRandom random = new SecureRandom();
        return random.nextInt(max);
    }

    /**
     * Utility method to generate random password of length 8
     * 
     * @return returns random password of length 8
     */
    private String generateRandomPassword() {
        StringBuffer randStr = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            // nextInt(max) returns 0 to max-1, so the index always fits PASS_CHAR_LIST. Its 62
            // characters over 8 positions give 62^8, about 2.2e14, passwords.
            char ch = PASS_CHAR_LIST.charAt(generateRandonNumber(PASS_CHAR_LIST.length()));
            randStr.append(ch);
        }
        return randStr.toString();
    }

    /**
     * Retrieve keystore data from zookeeper
     * 
     * @return KeyStoreData instance as deserialized object from zookeeper, or null if there is none
     */
    private KeyStoreData getKeyStoreData() {
        byte[] serializedData;
        try {
            serializedData = curatorFramework.getData().forPath(KEYSTORE_CONTEXT);
        } catch (KeeperException.NoNodeException e) {
            return null;
        } catch (Exception e) {
            throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);
        }
        try {
            // Undeserializable data, including an empty node, is reported as null and is later
            // overwritten under the lock. Any other read failure except a missing node is thrown.
            KeyStoreData keyData = KeyStoreDataSerializer.deserialize(serializedData);
            return keyData;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Update keystore node in zookeeper with KeyStoreData object as serliazed data for node
     * 
     * @param keyData
     *            KeyStoreData instance that is constructed. This is used as replacement of current value, if any, in zookeeper. This
     *            object can be constructed using constructor in KeystoreData class.
     */
    private void updateKeyStore(KeyStoreData keyData) {
        byte[] serializedData = KeyStoreDataSerializer.serialize(keyData);
        try {
            // setData fails on a missing node, so the node is created first. Write failures are
            // swallowed, so callers cannot tell whether the publish succeeded.
            createKeyStoreZookeeperNode();// just try and create in case someone else has not
            curatorFramework.setData().forPath(KEYSTORE_CONTEXT, serializedData);
        } catch (Exception e) {
            // failures to write the keystore data are ignored
        }
    }

    /**
     * Handle connection state changes with ZooKeeper
     * 
     * @param newState
     */
    private void handleStateChange(ConnectionState newState) {
        switch (newState) {
            case LOST:
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("Keystore communication failure with Zookeeper.");
                }
                // This is thrown inside Curator's listener callback, not to any caller of this
                // class. All states other than LOST are ignored.
                throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE));
            default:
        }
    }
}
