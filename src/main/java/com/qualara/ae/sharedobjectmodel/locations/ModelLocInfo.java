package com.qualara.ae.sharedobjectmodel.locations;

import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Location information indicating a predictive model, and its various
 * representations.
 */
public class ModelLocInfo extends LocInfo {

	private static final String NAME = ModelLocInfo.class.getName();

	// required for externalization
	/**
	 * Constructs an empty instance to be hydrated via
	 * {@link java.io.Externalizable#readExternal(java.io.ObjectInput)}.
	 */
	public ModelLocInfo() {
		super(NAME);
	}
	
	/** The unique identifier for the model. */
	private String key;


	/**
	 * Initialize with the key and the paths representing the model: the PMML
	 * definition, and the statistics XML on that PMML definition.
	 * 
	 * @param key
	 *            unique identifier for the model
	 * @param pmmlPath
	 *            path for the PMML definition
	 * @param statXmlPath
	 *            path for the statistics XML
	 */
	public ModelLocInfo(String key, Path pmmlPath, Path statXmlPath) {
		super(NAME);
		this.key = key;
		this.pmmlPath = pmmlPath;
		this.statXmlPath = statXmlPath;
	}

	/** The PMML model definition. */
	private Path pmmlPath;

	/** The statistics XML on that PMML definition. */
	private Path statXmlPath;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		// The key is written without a null flag, so writing an instance whose key is null fails
		// with an exception.
		out.writeUTF(key);

		// Null paths are written as a false flag with no string, since writeUTF cannot take null.
		// The flag order here must match readExternal exactly.
		boolean hasPath = pmmlPath != null;
		out.writeBoolean(hasPath);
		if (hasPath) {
			out.writeUTF(pmmlPath.asUri());
		}

		hasPath = statXmlPath != null;
		out.writeBoolean(hasPath);
		if (hasPath) {
			out.writeUTF(statXmlPath.asUri());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		super.readExternal(in);
		key = in.readUTF();

		// Reads mirror writeExternal field for field. A false flag leaves the path as it was, null
		// on a fresh instance.
		boolean hasPath = in.readBoolean();
		if (hasPath) {
			pmmlPath = new Path(in.readUTF());
		}

		hasPath = in.readBoolean();
		if (hasPath) {
			statXmlPath = new Path(in.readUTF());
		}
	}

	/**
	 * Returns a somewhat shallow copy of this location. The given
	 * {@code user} is not applied.
	 */
	@Override
	public ModelLocInfo withUser(User user) {
		// Only a copy is made and the user is ignored, so the result equals this location.
		ModelLocInfo info = copy();
		return info;
	}

	/**
	 * Returns a somewhat shallow copy with the given branch. All fields are
	 * copied except for a new branch.
	 */
	@Override
	public ModelLocInfo withBranch(String branch) {
		ModelLocInfo info = copy();
		info.branch = branch;
		return info;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ModelLocInfo copy() {
		// The superclass copy builds the instance through build(), so the cast holds as long as
		// build() returns this class.
		ModelLocInfo info = (ModelLocInfo) super.copy();
		info.key = this.key;
		// Paths are shared with the original, not duplicated.
		info.pmmlPath = this.pmmlPath;
		info.statXmlPath = this.statXmlPath;
		return info;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ModelLocInfo build() {
		return new ModelLocInfo();
	}
	
	public String getKey() {
		return key;
	}

	/**
	 * @return the pmmlPath
	 */
	public Path getPmmlPath() {
		return pmmlPath;
	}

	/**
	 * @return the statXmlPath
	 */
	public Path getStatXmlPath() {
		return statXmlPath;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// The key and the superclass state are left out of the hash, consistent with equals
		// comparing only the two paths.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((pmmlPath == null) ? 0 : pmmlPath.hashCode());
		result = prime * result
				+ ((statXmlPath == null) ? 0 : statXmlPath.hashCode());
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Two instances with different keys but the same paths compare equal.
		ModelLocInfo other = (ModelLocInfo) obj;
		if (pmmlPath == null) {
			if (other.pmmlPath != null)
				return false;
		} else if (!pmmlPath.equals(other.pmmlPath))
			return false;
		if (statXmlPath == null) {
			if (other.statXmlPath != null)
				return false;
		} else if (!statXmlPath.equals(other.statXmlPath))
			return false;
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "ModelLocInfo [pmmlPath=" + pmmlPath + ", statXmlPath="
				+ statXmlPath + "]";
	}
}
