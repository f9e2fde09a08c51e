/*
 * Describes a binary container file location by adding only type narrowing to FileLocInfo. Every
 * constructor passes its arguments straight to the superclass. The overrides of withPath,
 * withUser, withBranch and copy cast the superclass results back to this type, and build supplies
 * a fresh instance of this class.
 */
package com.qualara.ae.sharedobjectmodel.locations;

import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

import java.util.Map;
import java.util.Properties;

/**
 * A binary file container location.
 */
public class ContainerFileLocInfo extends FileLocInfo {

    /**
     * Holds the fully qualified class name, which the no-argument constructor passes to the
     * superclass.
     */
    private static final String NAME = ContainerFileLocInfo.class.getName();

    /**
     * Constructor for externalization
     * 
     * @param attributes
     * @param parserInfo
     */
    public ContainerFileLocInfo(Map<String, String> attributes, Properties parserInfo) {
        super(attributes, parserInfo);
    }

    /**
     * Constructor for creating complete path
     * 
     * @param path
     * @param properties
     * @param parserInfo
     */
    public ContainerFileLocInfo(Path path, Map<String, String> properties, Properties parserInfo) {
        super(path, properties, parserInfo);
    }

    public ContainerFileLocInfo(Path path, Map<String, String> attributes) {
        super(path, attributes);
    }

    public ContainerFileLocInfo(Path path) {
        super(path);
    }

    public ContainerFileLocInfo(FileLocInfo loc) {
        super(loc);
    }

    public ContainerFileLocInfo() {
        super(NAME);
    }

    /**
     * Each cast here throws ClassCastException unless the superclass returns an instance of this
     * class, so these overrides depend on build returning ContainerFileLocInfo.
     */
    @Override
    public ContainerFileLocInfo withPath(Path path) {
        return (ContainerFileLocInfo)super.withPath(path);
    }

    @Override
    public ContainerFileLocInfo withUser(User user) {
        return (ContainerFileLocInfo)super.withUser(user);
    }

    @Override
    public ContainerFileLocInfo withBranch(String branch) {
        return (ContainerFileLocInfo)super.withBranch(branch);
    }

    @Override
    protected ContainerFileLocInfo build() {
        return new ContainerFileLocInfo();
    }

    @Override
    public ContainerFileLocInfo copy() {
        return (ContainerFileLocInfo) super.copy();
    }
}
