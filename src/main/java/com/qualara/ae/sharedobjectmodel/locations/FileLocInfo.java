/*
 * Describes a file or directory location together with its reader properties, and derives size,
 * block size and split count from file-system metadata. flatten expands a directory into one
 * FileLocInfo per matched file, sorting partition files in numeric order. A single file becomes
 * one descriptor with an absolute physical path. Each result's reader properties record a logical
 * path for use in messages. Metadata is fetched through the FileSystemProvider for the current
 * scope's user on each call. write and read extend the base stream with the path and a serialized
 * Properties object; read admits only java.lang and java.util classes and primitive arrays in that
 * object.
 */
package com.qualara.ae.sharedobjectmodel.locations;

import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.pathservice.Operation;
import com.qualara.ae.pathservice.PathService;
import com.qualara.ae.pathservice.resolvers.ProjectFileResolver;
import com.qualara.ae.pathvisitor.PathInfo;
import com.qualara.ae.pathvisitor.PathVisitor;
import com.qualara.ae.security.User;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.io.DataInputEx;
import com.qualara.utilities.io.DataOutputEx;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileLocInfo extends LocInfo
{
    /**
     * 10 MiB, or 10485760 bytes, used only when neither the location nor the file system supplies
     * a block size.
     */
    private static int DEFAULT_BLOCK_SIZE = 10 * 1024 * 1024;

    private static final String NAME = FileLocInfo.class.getName();

    private static Logger log = LogManager.getLogger(FileLocInfo.class);

    /**
     * Looked up from the service registry each time an instance is created.
     */
    private PathService ps = ServiceRegistrar.get().getService(PathService.class);
    protected Path path;
    /**
     * Holds reader settings. It may contain a nested Properties under "parser", whose own "config"
     * entry receives the logical path.
     */
    private Properties readProps = new Properties();

    public FileLocInfo()
    {
        super(NAME);
    }

    protected FileLocInfo(String name) {
        super(name);
    }

    public FileLocInfo(FileLocInfo info)
    {
        // The new object shares this Properties object with the source, so changes made through
        // either are seen by both.
        super(info);
        this.path = info.path;
        this.readProps = info.readProps;
    }

    public FileLocInfo(Path path, Map<String, String> attributes) {
        super(NAME, attributes);
        this.path = path;
    }

    public FileLocInfo(Map<String, String> attributes, Properties parserInfo) {
        super(NAME, attributes);

        // The "location" and "isAbsolute" keys are removed at the end. Because readProps is the
        // caller's parserInfo itself, the caller's object loses those keys too.
        path = new Path(parserInfo.getProperty("location"));
        readProps = parserInfo;
        String abs = parserInfo.getProperty("isAbsolute");
        if (abs != null && abs.equals("true")) {
            path = path.asAbsolute();
        }
        readProps.remove("location");
        readProps.remove("isAbsolute");
    }

    public FileLocInfo(Path path, Map<String, String> properties, Properties readProps) {
        super(NAME, properties);
        this.path = path;
        // The base constructor copies the map, but this assignment replaces that copy with the
        // caller's map, so later attribute changes are shared with the caller. A null readProps
        // keeps the empty default.
        if(properties != null) {
            this.attributes = properties;
        }
        if(readProps != null) {
            this.readProps = readProps;
        }
    }

    /**
     * The user argument is not stored, because getUser always reads the current scope.
     */
    private FileLocInfo(User user, String branch, Path path, Map<String, String> properties, Properties readProps) {
        this(path, properties, readProps);
        this.branch = branch;
    }

    public FileLocInfo(Path path) {
        super(NAME);
        this.path = path;
    }

    public FileLocInfo withPath(Path path) {
        FileLocInfo f = copy();
        f.path = path;
        return f;
    }

    @Override
    public FileLocInfo withUser(User user) {
        return (FileLocInfo) super.withUser(user);
    }

    @Override
    public FileLocInfo withBranch(String branch) {
        return (FileLocInfo) super.withBranch(branch);
    }

    public FileLocInfo withReadProps(Properties props) {
        // The given Properties object is stored as it is, not copied.
        FileLocInfo f = copy();
        f.readProps = props;
        return f;
    }

    @Override
    public FileLocInfo copy() {
        // super.copy builds a fresh FileLocInfo whose readProps is empty, and putAll copies the
        // entries shallowly. Nested values such as the "parser" Properties therefore stay shared
        // with this object.
        FileLocInfo fl = (FileLocInfo) super.copy();
        fl.path = path;
        fl.readProps.putAll(readProps);
        return fl;
    }

    @Override
    protected FileLocInfo build() {
        return new FileLocInfo();
    }

    public Path getPath()
    {
        return path;
    }

    public Properties getReadProps()
    {
        return readProps;
    }

    public boolean isAbsolutePath() {
        return path.isAbsolute();
    }

    @Override
    public String toString()
    {
        return "{" + "path=" + path.asString() + ", attributes=" + attributes +", readProps=" +readProps +"}";
    }

    /*
     * return true if there's more than one split.
     */
    @Override
    public boolean isSplit()
    {
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(getUser());
        FileSystemMeta fsMeta = fs.getMetaData(path);
        return getFileSplits(fsMeta) > 1;
    }

    /**
     * The block count is the size divided by the block size, rounded up. For example, 25 MiB with
     * 10 MiB blocks gives 2 whole blocks plus a remainder, so 3. A zero size, a non-positive block
     * size or a single block all yield 1.
     */
    private int getFileSplits(FileSystemMeta fsMeta) {
        // calculate file size, blocks, etc
        long size = fsMeta.getSize();
        Long bs = getBlockSize(fsMeta).longValue();
        if (size > 0 && (bs != null && bs > 0)) {
            long blockSize = (long) bs;
            int numBlocks = (int) ((size % blockSize) == 0
                                       ? size / blockSize
                                       : (size / blockSize + 1));
            if (numBlocks > 1) {
                return numBlocks;
            }
        }
        // this descriptor should be an unsplittable one, so don't report the block size
        return 1;
    }

    @Override
    public int getTotalSplits()
    {
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(getUser());
        FileSystemMeta fsMeta = fs.getMetaData(path);
        return getFileSplits(fsMeta);
    }

    public Integer getBlockSize() {
        FileSystemProvider fs =
            ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(getUser());
        FileSystemMeta fsMeta = fs.getMetaData(path);
        return getBlockSize(fsMeta);
    }

    /**
     * Takes the location's "block.size" attribute first. If that is absent, it uses the file
     * system's "dfs.block.size", passing the configured "mmr.synthetic.block.size" (10 MiB by
     * default) to toInt as the fallback value.
     */
    private Integer getBlockSize(FileSystemMeta fsMeta) {
        Integer bs =
            StringUtils.toInt( getAttributes().get("block.size") );
        if(log.isEnabled(Level.DEBUG))
          log.debug("Block size  "+bs+" provided for path "+path);
        if (bs == null) {
            // fall back to native dfs block size, if available
              String dfs = fsMeta.getAttributes().get("dfs.block.size");
            if(log.isEnabled(Level.DEBUG))
              log.debug("Fallback to native block size "+dfs+" for path "+path);
            Integer synthetic = Config.getInt("mmr.synthetic.block.size",DEFAULT_BLOCK_SIZE );
            bs =  StringUtils.toInt(
                dfs, synthetic.intValue());
        }
        return bs;
    }

    @Override
    public long getSize()
    {
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(getUser());
        FileSystemMeta fsMeta = fs.getMetaData(path);
        return fsMeta.getSize();
    }

    @Override
    public Collection<LocInfo> flatten() {
        List<LocInfo> res = new ArrayList<LocInfo>();

        ProjectFileResolver resolver = ServiceRegistrar.get().getService(ProjectFileResolver.class);

        FileSystemProvider fileSystem = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(getUser());

        // The path is resolved for reading by the current user before checking whether it is a
        // directory.
        if(fileSystem.getMetaData(ps.resolvePath(path, getUser(), Operation.READ)).isDir()) {
            Path root = null;
            // Project paths are walked by their project-relative form; all other paths are walked
            // as given.
            if(resolver.isProjectPath(getUser(), path)) {
                root = resolver.extractRelativePath(getUser(), path);
            }
            else {
                root = path;
            }
            // The walk filters names by the "regexFileMatch" read property, which may be absent.
            PathVisitor pathVisitor = new PathVisitor(root, getPattern()).withUser(getUser()).withFileSystem(fileSystem)
                    .withResolver(resolver);
            List<PathInfo> pathInfos = pathVisitor.process();
            for (PathInfo pathInfo : pathInfos) {
                // pass logical path to parser params
                setLogicalPath(pathInfo.getLogicalPath());
                // setLogicalPath has just written into this object's own nested config, and clone
                // gives the child a deep copy of it. Without the clone, every child would share
                // one Properties object and see only the last logical path written.
                res.add(new FileLocInfo(getUser(), branch, pathInfo.getPhysicalPath(), attributes, clone(readProps)));
            }

            /* Sort partition files by their number */
            final Pattern ptPattern = Pattern.compile("part-\\w-\\d+");
            Collections.sort(res, new Comparator<LocInfo>(){
                // Matches names such as "part-m-00002": "part-", one word character, "-", then
                // digits only.
                private boolean isPartitionFile(String fileName) {
                    return ptPattern.matcher(fileName).matches();
                }

                // When both names are partition files, they compare by the number after the last
                // '-'. This puts "part-m-2" before "part-m-10", the reverse of plain string order.
                // Any other pair compares as strings.
                public int compare(LocInfo left, LocInfo right) {
                    String leftFileName = ((FileLocInfo) left).getPath().lastPart();
                    String rightFileName =((FileLocInfo) right).getPath().lastPart();
                    if (isPartitionFile(leftFileName) && isPartitionFile(rightFileName)) {
                        int l = Integer.parseInt(leftFileName.substring(leftFileName.lastIndexOf("-") + 1));
                        int r = Integer.parseInt(rightFileName.substring(rightFileName.lastIndexOf("-") + 1));
                        return l - r;
                    }
                    return leftFileName.compareTo(rightFileName);
                }
               });
        }
        else {
            Path fullPath = ps.resolvePath(path, getUser(), Operation.READ);
            addFileLocInfo(res, fullPath);
        }
        return res;
    }

    private String getPattern()
    {
        String pattern = readProps.getProperty("regexFileMatch");
        return pattern;
    }

    private void addFileLocInfo(List<LocInfo> res, Path fullPath)
    {
        ProjectFileResolver projectFileResolver = ServiceRegistrar.get().getService(ProjectFileResolver.class);
        // The physical path is made absolute. The logical path is its project-relative form when
        // it lies inside a project, and the absolute path otherwise.
        Path physicalPath = fullPath.asAbsolute();
        Path logicalPath = null;
        if (projectFileResolver.isProjectPath(getUser(), physicalPath)) {
            logicalPath = projectFileResolver.extractRelativePath(getUser(), physicalPath);
        }
        else {
            logicalPath = physicalPath;
        }
        setLogicalPath(logicalPath);
        // The single descriptor receives this object's readProps itself, not a clone, so it shares
        // the logical path just written.
        res.add(new FileLocInfo(getUser(), branch, physicalPath, attributes, readProps));
    }

    //   saves the logical path for the file to be used in error messages
    //   so that they do not contain internal physical paths that end users don't know
    private void setLogicalPath(Path logicalPath) {
        // Records nothing unless readProps holds a Properties under "parser" that contains another
        // under "config". A value of any other type in those slots makes the cast throw.
        Properties parser = (Properties)readProps.get("parser");
        if (parser != null) {
            Properties configuration = (Properties) parser.get("config");
            if (configuration != null) {
                configuration.put("logicalPath", logicalPath.toString());
            }
        }
    }

    @Override
    public int hashCode() {
        // Depends only on the path's string form, so descriptors with the same path hash alike
        // whatever their attributes or properties.
        return path.asString().hashCode();
    }

    @SuppressWarnings("unchecked")
    private static Properties clone(Properties object) {
        try {
            // Makes a deep copy by serializing and then deserializing, and rethrows any failure
            // unchecked.
            return (Properties) IOUtils.deserializeObject(IOUtils.serializeObject(object));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Properties readPropertiesObject(byte[] buf) throws IOException, ClassNotFoundException {
        // Deserializes the stored read properties while restricting which classes may appear in
        // the stream.
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(buf)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String className = desc.getName();
                int dims = 0;
                // Counts array dimensions by the leading '[' characters; for example,
                // "[[Ljava.lang.String;" has two.
                while (dims < className.length() && className.charAt(dims) == '[') {
                    dims++;
                }
                String base = className.substring(dims);
                // Primitive arrays such as "[B" have a base that does not start with 'L', and they
                // are accepted without further checks.
                boolean primitiveArray = dims > 0 && !base.startsWith("L");
                if (!primitiveArray) {
                    if (dims > 0) {
                        // For object arrays, the leading 'L' and trailing ';' are dropped, so
                        // "Ljava.lang.String;" becomes "java.lang.String".
                        base = base.substring(1, base.length() - 1);
                    }
                    int idx = base.lastIndexOf('.');
                    String pkg = idx < 0 ? "" : base.substring(0, idx);
                    // The package is the text before the last dot. Only java.lang and java.util
                    // pass, so "java.lang.String" is accepted, while a class from any other
                    // package, or with no package, is rejected.
                    if (!"java.lang".equals(pkg) && !"java.util".equals(pkg)) {
                        throw new InvalidClassException(className, "Unexpected class in read properties");
                    }
                }
                return super.resolveClass(desc);
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                // Proxy classes are rejected in every case.
                throw new InvalidClassException("Unexpected proxy class in read properties");
            }
        }) {
            return (Properties) ois.readObject();
        }
    }

    @Override
    public void write(DataOutput out) {
        try {
            // The base fields come first, and read consumes them in the same order before the path
            // and the properties.
            super.write(out);

            DataOutputEx doe = new DataOutputEx(out);
            {
                // Each part is a presence flag followed by its value, so a null path or a null
                // readProps writes just false.
                boolean hasPath = path != null;
    
                doe.writeBoolean(hasPath);
                if (hasPath) {
                    doe.writeUTF(path.asUri());
                }
            }
            {
                boolean hasProps = readProps != null;
    
                doe.writeBoolean(hasProps);
                if (hasProps) {
                    byte[] raw = IOUtils.serializeObject(readProps);
                    // The length prefix lets read allocate an exact buffer; read rejects a
                    // negative length.
                    doe.writeInt(raw.length);
                    doe.write(raw);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void read(DataInput in) {
        try {
            super.read(in);

            DataInputEx din = new DataInputEx( in );
            {
                boolean hasPath = din.readBoolean();
    
                // When the flag is false, the current path is left unchanged.
                if (hasPath) {
                    path = new Path(din.readUTF());
                }
            }
            {
                boolean hasreadProps = din.readBoolean();
    
                if (hasreadProps) {
                    int len = din.readInt();
                    if (len < 0) {
                        throw new IOException("Invalid read properties size " + len);
                    }
                    byte[] buf = new byte[len];
                    din.readFully(buf);
                    // Replaces readProps with the filtered deserialized object. An exception from
                    // any step is wrapped in a RuntimeException.
                    readProps = readPropertiesObject(buf);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
