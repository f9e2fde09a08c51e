/*
 * Describes a Parquet input location on top of the generic file location type. Every public
 * constructor sets the class name as the location's name after the parent constructor runs, and
 * build, copy and withUser narrow their results to this type. isSplit treats a directory by
 * listing it through the file system service for the location's user, recursing into a lone child
 * until it reaches a file or a folder with zero or several entries.
 */
package com.qualara.ae.parquetinput;

import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ParquetFileLocInfo extends FileLocInfo {

	private static final String NAME = ParquetFileLocInfo.class.getName();

	public ParquetFileLocInfo() {
		super(NAME);
	}

	protected ParquetFileLocInfo(String name) {
		super(name);
	}

	public ParquetFileLocInfo(Path path, Map<String, String> attributes) {
		super(path, attributes);
		// NAME equals the class name that the module uses as the key when it registers the split
		// builder.
		setName(NAME);
	}

	public ParquetFileLocInfo(Map<String, String> attributes, Properties parserInfo) {
		super(attributes, parserInfo);
		setName(NAME);
	}

	public ParquetFileLocInfo(Path path, Map<String, String> properties, Properties parserInfo) {
		super(path, properties, parserInfo);
		setName(NAME);
	}

	public ParquetFileLocInfo(Path path) {
		super(path);
		setName(NAME);
	}

	@Override
	protected ParquetFileLocInfo build() {
		return new ParquetFileLocInfo();
	}

	@Override
	public ParquetFileLocInfo copy() {
		// The cast expects the parent copy to return an object of this type, which build supplies.
		return (ParquetFileLocInfo) super.copy();
	}

	@Override
	public ParquetFileLocInfo withUser(User user) {
		return (ParquetFileLocInfo) super.withUser(user);
	}

	public boolean isSupportsParallelRead() {
		return true;
	}

	public Collection<LocInfo> flatten() {
		// A single Parquet location is not expanded; the list holds just this object.
		return Collections.singletonList((LocInfo) this);
	}

	@Override
	public boolean isSplit() {
		// The file system is fetched on each call for this location's user, so the metadata and
		// the listing use that user's access.
		FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(getUser());
		FileSystemMeta fsMeta = fs.getMetaData(path);

		if (fsMeta.isDir()) {
			List<Path> paths = fs.readFolder(path);
			// Two or more entries count as split; an empty folder does not.
			if (paths.size() > 1) {
				return true;
			} else if (paths.size() < 1) {
				return false;
			} else {
				// A folder with one child is judged by that child, e.g. a dir holding only part-0
				// asks whether dir/part-0 is split; the new location is built from the path and
				// attributes only.
				return (new ParquetFileLocInfo(path.concat(paths.get(0)), getAttributes())).isSplit();
			}

		} else {
			return super.isSplit();
		}
	}


}
