package com.qualara.ae.orcinput;

import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.utilities.path.Path;

import java.util.Map;

/**
 * Location of ORC input: a file, or a folder of ORC files. Its name is the class name, which is
 * also the key the ORC split builder is registered under.
 */
public class ORCFileLocInfo extends FileLocInfo {

	/**
	 * Every constructor leaves this as the location's name, so each instance finds the ORC split
	 * builder.
	 */
	private static final String NAME = ORCFileLocInfo.class.getName();

	public ORCFileLocInfo() {
		super(NAME);
	}

	public ORCFileLocInfo(Path path) {
		super(path);
		// Set after super(path) so the name is NAME whatever the superclass put there.
		setName(NAME);
	}

	public ORCFileLocInfo(Path path, Map<String, String> attributes) {
		super(path, attributes);
		setName(NAME);
	}

	@Override
	protected ORCFileLocInfo build() {
		return new ORCFileLocInfo();
	}

	@Override
	public ORCFileLocInfo copy() {
		// The cast requires super.copy to return an instance of this class.
		return (ORCFileLocInfo) super.copy();
	}

	@Override
	public ORCFileLocInfo withUser(User user) {
		return (ORCFileLocInfo) super.withUser(user);
	}
}
