/*
 * Carries a status report (severity, numeric code and a Props payload) as a STATUS result,
 * alongside data and container results in DirectorExecutionResults. It exposes no data, so every
 * as method returns null and close has nothing to release. Equality and hashing add code, content
 * and severity to the base location check.
 */
package com.qualara.analyticframework.directorapi;

import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.utilities.collections.Props;

import java.io.IOException;
import java.io.InputStream;

/**
 * An implementation of {@link DirectorExecutionResults.Result} that
 * provides status information to the rest of the system.  All of its
 * <tt>as</tt> methods return <tt>null</tt>.
 *
 *
 */
    public class StatusResult extends DirectorExecutionResults.Result {

    public static enum StatusType {INFO, WARN, ERROR};

    /**
     * These defaults describe an unset status: INFO severity, code -1 and no content. The
     * no-argument constructor leaves them as they are, and so does a null copy source.
     */
    protected StatusType statusType = StatusType.INFO;
    protected int code = -1;
    protected Props content = null;

    public StatusResult() {
        this.type = ResultType.STATUS;
    }

    public StatusResult(final StatusType statusType, final int code, final Props content) {
        this.type = ResultType.STATUS;
        this.statusType = statusType;
        this.code = code;
        this.content = content;
    }

    /**
     * Copies type, severity, code and the same Props reference, but not location, which stays null
     * from the base constructor. With a null source nothing is copied, so type stays at the base
     * default DATA rather than STATUS.
     */
    public StatusResult(final StatusResult other) {
        if (other != null) {
            this.type = other.type;
            this.statusType = other.statusType;
            this.code = other.code;
            this.content = other.content;
        }
    }

    public StatusType getStatusType() {
        return this.statusType;
    }

    public int getCode() {
        return this.code;
    }

    public Props getContent() {
        return this.content;
    }

    public void close() throws IOException { };

    @Override
    public RecordChannel asRecordChannel() {
        return null;
    }

    @Override
    public ContainerChannel asContainerChannel() {
        return null;
    }

    @Override
    public InputStream asInputStream() {
        return null;
    }

    /**
     * Starts from the base hash of location and folds in code, content and severity with
     * multiplier 31. With null location, code -1 and null content, the value before the severity
     * step is 31*31-1 = 960, then 31*960 = 29760.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + this.code;
        result = prime * result
                + ((this.content == null) ? 0 : this.content.hashCode());
        result = prime * result
                + ((this.statusType == null) ? 0 : this.statusType.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The base check already covers identity, null, differing classes and location, so obj is
        // non-null past this point.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StatusResult other = (StatusResult) obj;
        if (this.code != other.code) {
            return false;
        }
        if (this.content == null) {
            if (other.content != null) {
                return false;
            }
        } else if (!this.content.equals(other.content)) {
            return false;
        }
        if (this.statusType != other.statusType) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "StatusResult [statusType=" + this.statusType + ", code=" + this.code + ", content=" + this.content + "]";
    }

}
