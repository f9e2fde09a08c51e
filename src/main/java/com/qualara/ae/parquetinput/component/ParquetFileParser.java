/*
 * Iterates over the records of a Parquet location by walking its input splits one after another.
 * The splits are computed once in the constructor inside a privileged block run as the caller's
 * security subject. That block goes through Hadoop's UserGroupInformation with Kerberos
 * authentication when the subject holds a Kerberos principal. hasNext advances through splits,
 * closing each exhausted record iterator that is Closeable before opening the next. next calls
 * hasNext first, so callers may use next alone. The subject is resolved lazily and cached for the
 * parser's life.
 */
package com.qualara.ae.parquetinput.component;

import com.qualara.ae.hadoopcommon.ConfigUtils;
import com.qualara.ae.parquetinput.ParquetFileLocInfo;
import com.qualara.ae.parquetinput.split.ParquetInputSplitBuilder;
import com.qualara.ae.parquetinput.split.ParquetSplit;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.input.InputSplit;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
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

public class ParquetFileParser implements Iterator<Record> {

	private static Logger log = LogManager.getLogger(ParquetFileParser.class);

	final ParquetFileLocInfo path;
	final DataModel dataModel;
	final InputSplit[] splits;
	/**
	 * Index of the split being read; it reaches splits.length once all are consumed, which the
	 * channel's progress figure relies on.
	 */
	int currentSplit = 0;
	Iterator<Record> records = null;
	/**
	 * Filled on first use by getSubject, which detectSplits also calls while the constructor runs.
	 */
	Subject subject = null;

	public ParquetFileParser(ParquetFileLocInfo path, DataModel dataModel) {
		this.path = path;
		this.dataModel = dataModel;
		// Splits are computed once at construction; a failure building splits is thrown, while an
		// IOException in the security setup yields an empty array.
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
				// The Kerberos path wraps the subject in a Hadoop user with the Kerberos method,
				// so Hadoop calls inside doAs run as that user.
				UserGroupInformation ugi = UserGroupInformation.getUGIFromSubject(subject);
				ugi.setAuthenticationMethod(SaslRpcServer.AuthMethod.KERBEROS);
				return ugi.doAs(getSplitFunction());
			} else {
				return Subject.doAs(subject, getSplitFunction());
			}
		} catch (IOException e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error(e);
			}
			// An empty array makes hasNext return false at once and progress report 1.
			return new InputSplit[0];
		}
	}

	private PrivilegedAction<InputSplit[]> getSplitFunction() {
		return new PrivilegedAction<InputSplit[]>() {
			@Override
			public InputSplit[] run() {
				try {
					// Any failure here, I/O included, becomes an IllegalStateException, which
					// leaves the constructor instead of reaching the IOException handler in
					// detectSplits.
					return new ParquetInputSplitBuilder().getInputSplits(path, ConfigUtils.buildConfiguration()).toArray(new InputSplit[0]);
				} catch (Exception e) {
					if (log.isEnabled(Level.ERROR)) {
						log.error(e);
					}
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
				if (splits.length == 0 || currentSplit >= splits.length) {
					return false;
				}
				try {
					if (records == null) {
						records = ((ParquetSplit) splits[0]).iterator(dataModel);
					}
					// Skips empty splits: with three splits where the second is empty, finishing
					// split 0 moves to index 1, finds nothing there, closes it and moves to index
					// 2.
					while (!records.hasNext()) {
						if (records instanceof Closeable) {
							((Closeable) records).close();
						}
						currentSplit++;
						if (currentSplit < splits.length) {
							records = ((ParquetSplit) splits[currentSplit]).iterator(dataModel);
						}
						// Reaching splits.length ends iteration and leaves records on the last,
						// already closed iterator.
						if (currentSplit >= splits.length) {
							return false;
						}
					}
				} catch (IOException e) {
					// Close failures are rethrown unchecked because Iterator methods cannot
					// declare IOException.
					throw new UncheckedIOException(e);
				}
				return true;
			}
		});
	}

	@Override
	public Record next() {
		return Subject.doAs(getSubject(), new PrivilegedAction<Record>() {
			@Override
			public Record run() {
				// Returns null instead of throwing NoSuchElementException when no record is left.
				return hasNext() ? records.next() : null;
			}
		});
	}

	@Override
	public void remove() {
			throw new UnsupportedOperationException("remove"); //$NON-NLS-1$
	}

	/**
	 * Tries the scoped user's subject, then the subject of the current access control context,
	 * then an empty subject, so the result is never null.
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
			// Create an empty subject as last resort
			subject = subject == null ? new Subject() : subject;
		}
		return subject;
	}

	private boolean isKerberos(Subject subject) {
    // One Kerberos principal is enough to choose the Kerberos path.
    for (Principal p : subject.getPrincipals()) {
      if (p instanceof KerberosPrincipal) {
        return true;
      }
    }
    return false;
  }

}
