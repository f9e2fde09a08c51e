package com.qualara.ae.sharedobjectmodel.locations;

import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

import java.util.Map;
import java.util.Properties;

/**
 * Specialized metadata file (schema) location definition.
 */
public class DataModelFileLocInfo extends FileLocInfo {
	private static final String NAME = DataModelFileLocInfo.class.getName();
	
	/**
	 * Constructor for externalization
	 * 
	 * @param path
	 * @param attributes
	 */
	public DataModelFileLocInfo(Path path, Map<String, String> attributes) {
		super(path, attributes);
	}
	
	/**
	 * Constructor for externalization
	 * 
	 * @param attributes
	 * @param parserInfo
	 */
	public DataModelFileLocInfo(Map<String, String> attributes, Properties parserInfo) {
		super(attributes, parserInfo);
	}
	
    /**
     * Constructor for creating complete path
     * 
     * @param path
     * @param properties
     * @param parserInfo
     */
    public DataModelFileLocInfo(Path path, Map<String, String> properties, Properties parserInfo) {
        super(path, properties, parserInfo);
    }

	/**
	 * Constructor for specifying path only
	 * 
	 * @param path
	 */
	public DataModelFileLocInfo(Path path) {
		super(path);
	}
	
    /**
    * Private constructor used by {@link DataModelFileLocInfo#build()}
    */
	private DataModelFileLocInfo() {
	    super(NAME);
    }

    @Override
    protected DataModelFileLocInfo build() {
        return new DataModelFileLocInfo();
    }

    /**
     * The cast succeeds only because build returns a DataModelFileLocInfo.
     */
    @Override
    public DataModelFileLocInfo copy() {
        return (DataModelFileLocInfo) super.copy();
    }

    @Override
    public DataModelFileLocInfo withPath(Path path) {
        return (DataModelFileLocInfo)super.withPath(path);
    }
    
    @Override
    public DataModelFileLocInfo withUser(User user) {
        return (DataModelFileLocInfo)super.withUser(user);
    }
    
    @Override
    public DataModelFileLocInfo withBranch(String branch) {
        return (DataModelFileLocInfo)super.withBranch(branch);
    }
}
