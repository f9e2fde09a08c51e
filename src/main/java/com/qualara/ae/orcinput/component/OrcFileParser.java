/*
 * Iterates the records of an ORC location as one stream across all of its input splits. The
 * constructor computes the splits once, under the caller's security subject, switching to Hadoop's
 * UserGroupInformation when that subject holds a Kerberos principal. hasNext then lazily opens a
 * record iterator per split and advances currentSplit until a split yields a record, and next
 * delegates to that iterator. Both run inside Subject.doAs with the same cached subject, and
 * remove is unsupported.
 */
package com.qualara.ae.orcinput.component;

import com.qualara.ae.hadoopcommon.ConfigUtils;
import com.qualara.ae.orcinput.ORCFileLocInfo;
import com.qualara.ae.orcinput.split.OrcInputSplitBuilder;
import com.qualara.ae.orcinput.split.OrcSplit;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.input.InputSplit;

import java.io.IOException;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.Iterator;

import javax.security.auth.Subject;
import javax.security.auth.kerberos.KerberosPrincipal;

import org.apache.hadoop.security.SaslRpcServer;
import org.apache.hadoop.security.UserGroupInformation;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OrcFileParser implements Iterator<Record> {

    private static Logger log = LogManager.getLogger(OrcFileParser.class);

    final ORCFileLocInfo path;
    final DataModel dataModel;
    final InputSplit[] splits;
    /**
     * Index of the split whose iterator is current; once it reaches splits.length the parser is
     * exhausted.
     */
    int currentSplit = 0;
    /**
     * Created on the first hasNext call and replaced each time currentSplit moves to another
     * split.
     */
    Iterator<Record> internalIterator = null;

    /**
     * Filled by getSubject on first use so split detection, hasNext and next all run as the same
     * subject.
     */
    Subject subject = null;

    public OrcFileParser(ORCFileLocInfo path, DataModel dataModel) {
        this.path = path;
        this.dataModel = dataModel;
        // Split detection runs here; a failure building splits is thrown from the constructor,
        // while an IOException in the security setup leaves an empty split array.
        splits = detectSplits();
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public int getTotalSplit() {
        return splits.length;
    }

    public int getCurrentSplit() {
        return currentSplit;
    }

    private InputSplit[] detectSplits() {
        try {
            Subject subject = getSubject();

            if (isKerberos(subject)) {
                // A Kerberos subject is wrapped in a UGI with its auth method set to KERBEROS, so
                // the split builder's Hadoop calls run with Kerberos credentials instead of plain
                // Subject.doAs.
                UserGroupInformation ugi = UserGroupInformation.getUGIFromSubject(subject);

                ugi.setAuthenticationMethod(SaslRpcServer.AuthMethod.KERBEROS);
                return ugi.doAs(getSplitFunction());
            }

            // Subjects without a Kerberos principal, including the empty fallback from getSubject,
            // run the split function through plain Subject.doAs.
            return Subject.doAs(subject, getSplitFunction());
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error(e);
            }
        }
        return new InputSplit[0];
    }

    private PrivilegedAction<InputSplit[]> getSplitFunction() {
        return new PrivilegedAction<InputSplit[]>() {

            @Override
            public InputSplit[] run() {
                try {
                    return OrcInputSplitBuilder.getDefault()
                            .getInputSplits(path, ConfigUtils.buildConfiguration()).toArray(new InputSplit[0]);
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);
                    }
                    // Any failure becomes an IllegalStateException, which detectSplits does not
                    // catch because it only handles IOException, so it escapes the constructor.
                    throw new IllegalStateException("Unable to build input splits for " + path, e);
                }
            }
        };
    }

    @Override
    public boolean hasNext() {
        return Subject.doAs(getSubject(), new PrivilegedAction<Boolean>() {

            @Override
            public Boolean run() {
                // Covers both an empty split array and a parser that has already stepped past its
                // last split.
                if (splits.length == 0 || currentSplit >= splits.length) {
                    return false;
                }

                if (internalIterator == null) {
                    // currentSplit is still 0 on this first call, so split 0 is the one opened.
                    internalIterator = ((OrcSplit) (Object) splits[0]).iterator(dataModel);
                }

                // Advance through the splits until one still has records.
                do {
                    if (internalIterator.hasNext()) {
                        return true;
                    }
                    // With three splits where split 0 is empty and split 1 has rows, this moves to
                    // 1, opens its iterator, and the next pass returns true; if every split is
                    // empty currentSplit ends at 3.
                    currentSplit++;
                    if (currentSplit < splits.length) {
                        internalIterator = ((OrcSplit) (Object) splits[currentSplit]).iterator(dataModel);
                    }
                } while (currentSplit < splits.length);

                return false;
            }
        });
    }

    @Override
    public Record next() {
        return Subject.doAs(getSubject(), new PrivilegedAction<Record>() {

            @Override
            public Record run() {
                // Calling hasNext first positions internalIterator on a split with data; when all
                // splits are exhausted this returns null rather than throwing.
                return hasNext() ? internalIterator.next() : null;
            }
        });
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }

    /**
     * Looks first at the user in UserScope, then at the subject of the current access control
     * context, and finally uses an empty Subject; the first result is kept for the parser's
     * lifetime.
     */
    private Subject getSubject() {
        if (subject == null) {
            User user = UserScope.get().getValue();

            if (user != null) {
                subject = user.getSubject();
            }

            if (subject == null) {
                subject = Subject.getSubject(AccessController.getContext());
            }

            subject = subject == null ? new Subject() : subject;
        }
        return subject;
    }

    private boolean isKerberos(Subject subject) {
        // One Kerberos principal among the subject's principals is enough to choose the UGI path.
        for (Principal p : subject.getPrincipals()) {
            if (p instanceof KerberosPrincipal) {
                return true;
            }
        }

        return false;
    }
}
