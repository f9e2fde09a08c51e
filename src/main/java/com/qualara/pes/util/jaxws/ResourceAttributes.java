package com.qualara.pes.util.jaxws;

import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import com.qualara.repository.client.application.jaxws.RepositoryFolder;
import com.qualara.repository.client.application.jaxws.RepositoryObjectPermissions;

/**
 * What a file gets when it is stored in the repository: where (folder and name), its labels,
 * author, description, keywords, topics, expiration date, permissions, file type (a
 * StatisticsRepositoryFileType code) and code page.
 */
public class ResourceAttributes {
    private final URI uri;
    private final String targetName;
    private final RepositoryFolder targetFolder;
    private final String author;
    private final String[] labels;
    private final String description;
    /**
     * Raw collection types: their elements are not typed here.
     */
    private final Vector keywords;
    private final Date expirationDate;
    private final List topics;
    private final RepositoryObjectPermissions securityPermissions;
    /**
     * A file type code, not a mime type string; it stays 0 until setMimeType. The code page stays
     * null and the lock false until set.
     */
    private int mimeType;
    private String codePage;
    private boolean resourceLock;

    public ResourceAttributes(URI uri, String targetName, RepositoryFolder targetFolder, String author, String[] labels,
            String description, Vector keywords, Date expirationDate, List topics,
            RepositoryObjectPermissions securityPermissions) {
        // Values are kept as given; arrays, vectors and lists are not copied, so later changes by
        // the caller show through.
        this.uri = uri;
        this.targetName = targetName;
        this.targetFolder = targetFolder;
        this.author = author;
        this.labels = labels;
        this.description = description;
        this.keywords = keywords;
        this.expirationDate = expirationDate;
        this.topics = topics;
        this.securityPermissions = securityPermissions;
    }

    public URI getUri() { return uri; }
    public String getTargetName() { return targetName; }
    public RepositoryFolder getTargetFolder() { return targetFolder; }
    public String getAuthor() { return author; }
    public String[] getLabels() { return labels; }
    public String getDescription() { return description; }
    public Vector getKeywords() { return keywords; }
    public Date getExpirationDate() { return expirationDate; }
    public List getTopics() { return topics; }
    public RepositoryObjectPermissions getSecurityPermissions() { return securityPermissions; }
    public int getMimeType() { return mimeType; }
    public void setMimeType(int mimeType) { this.mimeType = mimeType; }
    public String getCodePage() { return codePage; }
    public void setCodePage(String codePage) { this.codePage = codePage; }
    /** Whether the file is locked in the repository while it is being edited. */
    public boolean getResourceLock() { return resourceLock; }
    public void setResourceLock(boolean resourceLock) { this.resourceLock = resourceLock; }

    /** The target folder's path; from the folder when known, else the parent path of the uri. */
    public String getTargetFolderAsString() {
        // A known folder takes precedence over the uri.
        if (targetFolder != null)
            return targetFolder.getPath();
        // getPath gives the decoded path; with no uri, null is passed on.
        String path = uri == null ? null : uri.getPath();
        return com.qualara.repository.client.application.jaxws.DefaultResource.getParentFolderPathFromFullPath(path);
    }
}
