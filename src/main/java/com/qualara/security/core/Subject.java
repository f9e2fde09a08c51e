package com.qualara.security.core;

import com.qualara.security.Copyright;
import com.qualara.security.core.internal.SubjectData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Collection;

/**
 * This class represents a uniquely identifying, immutable record of an authenticated requester or
 * "subject" of actions permitted/prohibited by the Security interface.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Sample Vendor\r\n\r\nSample Vendor Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Sample Vendor Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Sample Vendor Corp.\r\n\r\n")
public final class Subject implements Serializable {
    /**
     * Only VERIFY_OK means the signature was actually checked. VERIFY_NOSIG and VERIFY_NOKEY mean
     * nothing was verified, and the caller decides what that allows.
     */
    public static final int VERIFY_OK = 0;
    public static final int VERIFY_NOSIG = 1;
    public static final int VERIFY_NOKEY = 2;

    private SubjectData m_subjectData;

    /**
     * Returns an ordered collection of <i>PrincipalID</i>s that have been previously authenticated
     * that uniquely represent this subject (used in Permission evaluation checks)
     * 
     * @return an ordered collection of <i>PrincipalID</i>s currently representing this Subject
     */
    public Collection<String> getPrincipalIDs() {
        return m_subjectData.getPrincipalIDs();
    }

    /**
     * Returns the PrincipalID of the <code>User</code> that first generated this subject
     * 
     * @return PrincipalID of the originator of this <code>Subject</code>
     */
    public String getPrimaryUserPrincipalID() {
        return m_subjectData
                .getPrimaryUserPrincipalID();
    }

    /**
     * Returns boolean indicating whether the user is specially designated for administrative
     * privilege (can specify initial rights to a newly created principal... any object really)
     * 
     * @return boolean indicating whether the user is specially designated for administrative
     *         privilege
     */
    public boolean isAdmin() {
        return m_subjectData.isAdmin();
    }

    /**
     * Returns the String representation of identification presented to the Login Authenticator
     * Objects
     * 
     * @return the String representation of identification presented to the Login Authenticator
     *         Objects representing the caller
     */
    public String getUserID() {
        return m_subjectData.getUserID();
    }

    /**
     * We use this to uniquely identify a subject.
     * 
     * @return a number that uniquely identifies a Subject
     */
    public long getSerialNumber() {
        return m_subjectData.getSerialNumber();
    }

    /**
     * An optional (null if not desired) message String included with the Subject.
     * 
     * @return the User annotation message attached to this Subject
     */
    public String getAnnotationMessage() {
        return m_subjectData.getAnnotationMessage();
    }

    /**
     * This method will verify whether the subject data has been tampered.
     * 
     * @param publicKey
     *            is the PublicKey used to verify the signature of this subject
     * @return VERIFY_OK if the signature matches, VERIFY_NOKEY if no key was given, VERIFY_NOSIG
     *         if the subject carries no signature.
     * @throws SecurityException
     *             is thrown if the signature doesn't match or the check fails
     */
    public int verify(PublicKey publicKey) throws SecurityException {
        // there is no pub key available for doing the check : no check
        if (publicKey == null) {
            // Tested before the signature, so a subject with neither key nor signature reports
            // VERIFY_NOKEY.
            return VERIFY_NOKEY;
        }

        // if no signature, there is no verify to check
        if (m_signature == null) {
            return VERIFY_NOSIG;
        }

        // we will sign our byte version of the subject and compare it with the
        // stored signature
        try {
            // convert our data into a byte array
            byte[] data = dataAsBytes();
            // Must use the same algorithm as createSignature over the same serialized bytes, or
            // valid subjects fail.
            Signature sig = Signature.getInstance(SIG_ALGO);
            sig.initVerify(publicKey);
            sig.update(data);
            boolean verify = sig.verify(m_signature);
            if (verify)
                return VERIFY_OK;
            else
                throw new SubjectTamperException();
        } catch (Throwable t) {
            // The SubjectTamperException thrown just above is caught by this block too. Rethrowing
            // it here keeps it from being rewrapped as UNEXPECTED_EXCEPTION.
            if (t instanceof SecurityException) {
                throw (SecurityException) t;
            }
            if (t instanceof SignatureException) {
                // A SignatureException, e.g. from unparsable signature bytes, also counts as
                // tampering and is kept as the cause.
                throw new SubjectTamperException(t);
            } else {
                // Serialization IOExceptions, algorithm or key errors and Errors all end up under
                // UNEXPECTED_EXCEPTION.
                throw new SecurityException(SecurityException.UNEXPECTED_EXCEPTION, t);
            }
        }
    }

    /**
     * Constructor for creating an instance of <code>Subject</code>
     * 
     * @param subjectData
     *            data for this subject
     * @param pk
     *            is the PrivateKey, used to sign the subject. If the key is null, no signature
     *            will be carried in the Subject obj.
     */
    public Subject(SubjectData subjectData, PrivateKey pk) {
        getClass().getClassLoader();
        m_subjectData = subjectData;
        // The signature covers the data as it is now. The shown SubjectData has no setters and
        // keeps an unmodifiable copy of its list, so data and signature stay in step.
        createSignature(pk);
    }

    /**
     * This method will add a signature to this Subject
     * 
     * @param privateKey
     *            is the PrivateKey used to sign this subject
     */
    private void createSignature(PrivateKey privateKey) {
        // Without a key m_signature stays null, so verify later returns VERIFY_NOSIG.
        if (privateKey == null) {
            return;
        }
        try {
            // convert our data into a byte array
            byte[] data = dataAsBytes();
            Signature sig = Signature.getInstance(SIG_ALGO);
            sig.initSign(privateKey);
            sig.update(data);
            m_signature = sig.sign();
        } catch (Throwable t) {
            // Signing failures surface as an unchecked exception, so the constructor never returns
            // an unsigned Subject when a key was given.
            throw new IllegalStateException("Unable to sign subject", t);
        }
    }

    // Function: dataAsBytes
    /**
     * This method will convert the content of this subject into a byte array for signing and
     * verification
     * 
     * @throws IOException
     *             is thrown if there is a serialization exception
     * @return a byte array representing the data used by this Subject.
     */
    private byte[] dataAsBytes() throws IOException {
        // The signed bytes are the Java serialization of SubjectData, so signer and verifier must
        // see the same class layout and serialVersionUID.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutput objInputStream = new ObjectOutputStream(baos);
        objInputStream.writeObject(m_subjectData);
        objInputStream.flush();
        objInputStream.close();
        baos.close();
        byte[] bytes = baos.toByteArray();
        return bytes;
    }

    /**
     * Testing method
     */
    void breakSignature() {
        if (m_signature != null && m_signature.length > 1) {
            // Changes one signature byte so that verify reports tampering; needs at least two
            // bytes.
            m_signature[1]++;
        }
    }

    private byte[] m_signature = null;
    /**
     * SHA1withDSA needs a DSA key pair. With any other key type, signing throws
     * IllegalStateException and verify throws UNEXPECTED_EXCEPTION.
     */
    private static final String SIG_ALGO = "SHA1withDSA";

    private static final long serialVersionUID = 1L;

    /**
     * containing Address
     */
    public String getAddress() {
        return m_subjectData.getAddress();
    }

}
