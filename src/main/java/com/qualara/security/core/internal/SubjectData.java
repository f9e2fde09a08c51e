package com.qualara.security.core.internal;

import com.qualara.security.Copyright;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This <code>SubjectData</code> data bean encapsulates actual data represented by a
 * <code>Subject</code> type public class. This object is used internally to View actual
 * <code>Subject</code> implementation, which is designed to be opaque to other components outside
 * of a product line implementation.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Sample Vendor\r\n\r\nSample Vendor Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Sample Vendor Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Sample Vendor Corp.\r\n\r\n")
public class SubjectData implements Serializable {
    /**
     * This value and the field set are part of the bytes Subject signs, so changing either breaks
     * verification between old and new forms.
     */
    private static final long serialVersionUID = 1L;

    // We use this number to identify the subject.
    private long m_serialNumber;

    // indicates whether this subject is admin subject
    private boolean m_isAdmin;

    // the underlying list of PrincipalIDs that can identify this subject
    private List<String> m_principalIDs;

    // userID of the SubjectData represented by this Subject
    private String m_userID;

    /**
     * Records the index within the m_principalIDs of the principalID that is the primary user. If
     * there is none, this will be -1.
     */
    private int m_principleIndex;

    /**
     * An annotation text for Subject (used by Login Providers when there is an error)
     */
    private String m_annotationMessage;

    /**
     * containing Address
     */
    private String m_address;

    /**
     * Primary constructor for creating an instance of <code>SubjectData</code>.
     * 
     * @param userID
     *            for <code>User</code> representing the subject
     * @param m_principalIDs
     *            list of <i>PrincipalID</i>s that uniquely identify this Subject
     * @param primaryPrincipalIndex
     *            is the index into the list of <i>PrincipalID</i>s that represent this principal.
     *            If there is no primary PrincipalID, this will be -1.
     * @param isAdmin
     *            whether this Subject represents an administrator
     * @param serialNumber
     *            the serial number of the Subject
     * @param annotationMessage
     *            is an annotation message attached to this Subject (i.e. from login providers when
     *            problems occur at login). Can be null.
     * @param address
     *            the address of the user. Can be null.
     */
    public SubjectData(String userID, List<String> m_principalIDs, int primaryPrincipalIndex,
            boolean isAdmin, long serialNumber, String annotationMessage, String address) {
        this.m_userID = userID;
        this.m_address = address;
        // The list is copied, so later changes to the caller's list are not seen here, then
        // wrapped so readers cannot change it. A null list throws NullPointerException.
        this.m_principalIDs = Collections.unmodifiableList(new ArrayList<String>(m_principalIDs));
        // Must be -1 or a valid index into the list. It is not checked here, so a bad value only
        // fails when the primary ID is read.
        this.m_principleIndex = primaryPrincipalIndex;
        this.m_isAdmin = isAdmin;
        this.m_annotationMessage = annotationMessage;
        this.m_serialNumber = serialNumber;
    }

    /**
     * Alternative constructor to eliminate subject annotation message parameter.
     * 
     * @param userID
     *            for <code>User</code> representing the subject
     * @param principals
     *            list of <i>PrincipalID</i>s that uniquely identify this Subject
     * @param primaryPrincipalIndex
     *            is the index into the list of <i>PrincipalID</i>s that represent this principal.
     * @param isAdmin
     *            whether this Subject represents an administrator
     * @param serialNumber
     *            the serial number of the Subject
     * 
     */

    public SubjectData(String userID, List<String> principals, int primaryPrincipalIndex,
            boolean isAdmin, long serialNumber) {
        // Annotation message and address are null for subjects built this way.
        this(userID, principals, primaryPrincipalIndex, isAdmin, serialNumber, null, null);
        this.m_userID = userID;
        this.m_principalIDs = Collections.unmodifiableList(new ArrayList<String>(principals));
        this.m_principleIndex = primaryPrincipalIndex;
        this.m_isAdmin = isAdmin;
        this.m_serialNumber = serialNumber;
    }

    /**
     * Alternative constructor to eliminate serial number parameter of the Subject.
     * 
     * @param userID
     *            is the <i>UserID</i> representing the subject
     * @param principals
     *            is the list of <i>PrincipalID</i>s that uniquely identify this Subject
     * @param primaryPrincipalIndex
     *            is the index into the list of <i>PrincipalID</i>s that represent this principal.
     *            If there is no primary PrincipalID, this will be -1.
     * @param isAdmin
     *            is whether this <code>Subject</code> represents an administrator
     */
    public SubjectData(String userID, List<String> principals, int primaryPrincipalIndex,
            boolean isAdmin) {
        // The serial number is the creation time in milliseconds, so two instances created in the
        // same millisecond carry the same number.
        this(userID, principals, primaryPrincipalIndex, isAdmin, System.currentTimeMillis(), null,
                null);
    }

    /**
     * Returns an ordered collection of <i>PrincipalID</i>s that have been previously authenticated
     * that uniquely represent this subject (used in Permission evaluation checks)
     * 
     * @return an ordered collection of <i>PrincipalID</i>s currently representing this Subject
     */
    public List<String> getPrincipalIDs() {
        // Returns the unmodifiable view; add or remove throws UnsupportedOperationException.
        return m_principalIDs;
    }

    /**
     * Returns the PrincipalID of the <code>User</code> that first generated this subject
     * 
     * @return the <i>PrincipalID</i> of the originator of this <code>SubjectData</code>
     * 
     */
    public String getPrimaryUserPrincipalID() {
        // Any negative index, not just -1, means there is no primary user.
        if (m_principleIndex < 0) {
            return null;
        }
        // E.g. index 1 over ["p0", "p1"] returns "p1".
        return m_principalIDs.get(m_principleIndex);
    }

    /**
     * Returns boolean indicating whether the <i>User</i> is configured as a system administrator
     * 
     * @return boolean indicating whether or not <i>User</i> has super powers
     */
    public boolean isAdmin() {
        return m_isAdmin;
    }

    /**
     * Returns the UserID associated with this subject
     * 
     * @return UserID String used to authenticate this <code>SubjectData</code>
     */
    public String getUserID() {
        return m_userID;
    }

    @Override
    public String toString() {
        // Output looks like "SubjectData: u an Admin!\nMember of:\n \t p0\n". Serial number,
        // annotation and address are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("SubjectData: ");
        sb.append(m_userID);
        if (m_isAdmin) {
            sb.append(" an Admin!");
        }
        sb.append("\nMember of:\n");
        Iterator<String> it = m_principalIDs.iterator();
        while (it.hasNext()) {
            sb.append(" \t ").append(it.next()).append("\n");
        }
        return sb.toString();
    }

    /**
     * We use this to uniquely identify a subject.
     * 
     * @return a number that uniquely identifies a Subject
     */
    public long getSerialNumber() {
        return m_serialNumber;
    }

    /**
     * An optional (null if not desired) message String included with the Subject.
     * 
     * @return the User annotation message attached to this Subject
     */
    public String getAnnotationMessage() {
        return m_annotationMessage;
    }

    /**
     * containing Address
     */
    public String getAddress() {
        return m_address;
    }

}
