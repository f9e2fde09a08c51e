/*
 * Holds four deep parser settings as strings (feature function vector names, transitions class
 * name, default link label and link label list) and moves them in and out of a binary block. save
 * writes the signature, a byte count and UTF-8 properties text; the reading constructor expects
 * the stream to be already past the signature, reads the count and the text, and copies each key
 * that is present into its field. List settings are kept as single comma-joined strings, which the
 * getters split and, for features and transitions, turn into objects. getTransitionsClass depends
 * on the link label list, because the label count is passed to the transitions constructor.
 */
package com.ibm.es.nlp.deepparser;

import com.ibm.dltj.DLTException;
import com.ibm.es.nlp.deepparser.feature.FeatureFunctionVector;
import com.ibm.es.nlp.deepparser.feature.PredefinedFeatureFunctionVector;
import com.ibm.tparser.Transitions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class DeepParserConfiguration {
    /**
     * Marker that the loader compares against the first long of a block to recognise a
     * configuration block; save writes it before the size and the properties text.
     */
    static final long SIGNATURE = 4919414378006380544L;

    protected final URI uri;

    static final String FEATURE_FUNCTION_VECTOR_LIST = "feature.function.vector.list";
    /**
     * Each setting is stored as one string, empty until set or loaded; the two list settings hold
     * comma-joined names.
     */
    String _featureFunctionVectorList = "";
    
    static final String TRANSITIONS_CLASSNAME = "transitions.classname";
    String _transitionsClassname = "";

    
    static final String LINK_LABEL_DEFAULT = "link.label.default";
    String _defaultLinkLabel = "";

    static final String LINK_LABEL_LIST = "link.label.list";
    String _linkLabelList = "";

    /**
     * Creates a configuration whose settings stay empty strings until set; the dictionary uses it
     * for a newly created dictionary.
     */
    DeepParserConfiguration(URI uri) throws IOException, DLTException {
        this.uri = uri;
    }

    /**
     * Reads a block that save wrote, starting at its int size, because the caller has already
     * consumed the signature long.
     */
    DeepParserConfiguration(DataInput istream, URI uri)
    throws IOException, DLTException {
        this(uri);

        //Get length
        final int size = istream.readInt();

        // save never writes a negative size, so one here marks a damaged or foreign block.
        if (size < 0) {
            throw new DLTException(Messages.getMessage("error.dict.format"));
        }

        //get properties, reading in chunks so that the buffer grows only with the data present
        final int chunkSize = Math.min(size, 8192);
        // For a size of 20000 the chunk is 8192 bytes and the loop reads 8192, 8192 and 3616
        // bytes; a size of 0 skips the loop and yields empty properties. readFully throws
        // EOFException if the stream ends before size bytes arrive.
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
        final byte chunk[] = new byte[chunkSize];
        int remaining = size;
        while (remaining > 0) {
            final int n = Math.min(remaining, chunk.length);
            istream.readFully(chunk, 0, n);
            buffer.write(chunk, 0, n);
            remaining -= n;
        }
        final byte b[] = buffer.toByteArray();
        final Properties properties = new Properties();
        // Decoded as UTF-8 to match the writer in save.
        properties.load(new InputStreamReader(new ByteArrayInputStream(b),StandardCharsets.UTF_8));
        
        // A key missing from the text leaves its field at the empty default rather than null.
        if(properties.containsKey(FEATURE_FUNCTION_VECTOR_LIST)){
            this._featureFunctionVectorList = properties.getProperty(FEATURE_FUNCTION_VECTOR_LIST);
        }

        if(properties.containsKey(TRANSITIONS_CLASSNAME)){
            this._transitionsClassname = properties.getProperty(TRANSITIONS_CLASSNAME);
        }

        if(properties.containsKey(LINK_LABEL_DEFAULT)){
            this._defaultLinkLabel = properties.getProperty(LINK_LABEL_DEFAULT);
        }

        if(properties.containsKey(LINK_LABEL_LIST)){
            this._linkLabelList = properties.getProperty(LINK_LABEL_LIST);
        }
       
    }

    /**
     * Builds the same four keys that the reading constructor looks for; save and dump both use it.
     */
    private Properties properties()
    throws DLTException {
        //set properties
        final Properties properties = new Properties();
        properties.put(FEATURE_FUNCTION_VECTOR_LIST, _featureFunctionVectorList);
        properties.put(TRANSITIONS_CLASSNAME, _transitionsClassname);
        properties.put(LINK_LABEL_DEFAULT, _defaultLinkLabel);
        properties.put(LINK_LABEL_LIST, _linkLabelList);
        return properties;
    }
    void save(DataOutput ostream)
    throws IOException, DLTException {

        //get properties
        final Properties properties = properties();

        //save properties
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        // The properties text is built in memory first so that its exact byte count can be written
        // ahead of it.
        properties.store(new OutputStreamWriter(b,StandardCharsets.UTF_8),"");
        final int size = b.size();
        // Layout is the signature long, the int byte count, then the bytes; the reading
        // constructor consumes everything after the signature.
        ostream.writeLong(SIGNATURE);
        ostream.writeInt(size);
        ostream.write(b.toByteArray(), 0, size);
    }

    public String[] getLinkLabelList() {
        // String.split drops trailing empty entries, and an empty setting yields a one-element
        // array holding an empty string, so an unset list has length 1.
        return _linkLabelList.split(","); //Returns an array of strings
    }

    public void setLinkLabelList(String[] linkLabelList) {
        // Null entries become empty names; a name containing a comma would split into two names
        // when read back.
        _linkLabelList = toString(linkLabelList);
    }

    /**
     * Fields start as empty strings, and the setter is their only other source; the assert catches
     * a null passed to setDefaultLinkLabel.
     */
    public String getDefaultLinkLabel() {
        assert null != _defaultLinkLabel;
        return _defaultLinkLabel;
    }

    public void setDefaultLinkLabel(String defaultLinkLabel) {
        _defaultLinkLabel = defaultLinkLabel;
    }

    public FeatureFunctionVector[] getFeatureFunctionVectorList() throws DLTException {
        final List<FeatureFunctionVector> list = new ArrayList<FeatureFunctionVector>();
        // Each comma-separated name may expand to several vectors, which are appended in name
        // order. An empty setting passes one empty name to parse.
        for (String s : _featureFunctionVectorList.split(",")) {
            FeatureFunctionVector[] vectors = PredefinedFeatureFunctionVector.parse(s);
            // A name that parse does not recognise fails the whole call instead of being skipped.
            if(vectors == null){
                throw new DLTException(Messages.getFormattedMessage("error.dict.feature.vector",s));
            }
            for(FeatureFunctionVector vector:vectors){
                list.add(vector);
            }
        }
        return list.toArray(new FeatureFunctionVector[list.size()]);
    }

    public void setFeatureFunctionVectorList(Collection<String> nameSet) {
        _featureFunctionVectorList = toString(nameSet);
    }

    public Transitions getTransitionsClass() throws DLTException {
        try {
            // Checked before Class.forName so that an unset name reports a transitions error
            // rather than a class lookup failure.
            if(_transitionsClassname == null || _transitionsClassname.isEmpty()){
                throw new DLTException(Messages.getFormattedMessage("error.transitions.classname",_transitionsClassname));
            }

            // The named class must extend Transitions and have a public constructor taking one
            // int, which receives the number of link labels; with labels "a,b,c" that is 3.
            final Class<? extends Transitions> clazz = Class.forName(_transitionsClassname).asSubclass(Transitions.class);
            final Constructor<? extends Transitions> constructor = clazz.getConstructor(int.class);
            return constructor.newInstance(getLinkLabelList().length);
        } catch (ClassNotFoundException e) {
            throw new DLTException(e);
        } catch (IllegalArgumentException e) {
            throw new DLTException(e);
        } catch (SecurityException e) {
            throw new DLTException(e);
        } catch (InstantiationException e) {
            throw new DLTException(e);
        } catch (IllegalAccessException e) {
            throw new DLTException(e);
        } catch (InvocationTargetException e) {
            throw new DLTException(e);
        } catch (NoSuchMethodException e) {
            throw new DLTException(e);
        }
    }

    /**
     * Stores the class's canonical name, which getTransitionsClass later resolves with
     * Class.forName.
     */
    public void setTransitionsClass(Class<? extends Transitions> clazz){
        _transitionsClassname = clazz.getCanonicalName();
    }
    
    public void setTransitionsClass(String transitionsClassName){
        _transitionsClassname = transitionsClassName;
    }
    
    /**
     * Writes the same properties as save, as readable text with the class's canonical name as the
     * header comment and without the signature and size.
     */
    void dump(PrintWriter writer) throws IOException, DLTException{
        final Properties properties = properties();
        properties.store(writer, this.getClass().getCanonicalName());
    }

    /**
     * Utility method to convert an array of string to a comma separated string
     * A comma separator means that the strings should not contain a comma
     * Null values are allowed, but are converted to zero-length empty string
     * Tries to make a string with no comma in the end
     * @param array
     * @return comma separated string
     */
    private static String toString(final String[] array){
        
        // Example: {"a", null, "c"} gives "a,,c", and an empty array gives an empty string.
        final StringBuilder s = new StringBuilder();

        for (int i = 0; i < array.length; i++){
            if (array[i] != null){
                s.append(array[i]);
            }
            // A comma follows every element except the last, so no separator trails.
            if (i != (array.length - 1)){
                s.append(",");
            }
        }

        s.trimToSize();
        return s.toString();
    }

    /**
     * Utility method to convert a collection to a comma separated string
     * A comma separator means that the strings should not contain a comma
     * Null values are allowed, but are converted to zero-length empty string
     * @param collection
     * @return comma separated string
     */
    private static String toString(final Collection<String> collection){
        // Names are joined in iterator order, so the stored order follows the collection's own
        // iteration order.
        final StringBuilder s = new StringBuilder();
        final Iterator<String> itr = collection.iterator();

        while (itr.hasNext()){
            final String e = itr.next();
            if (e != null){
                s.append(e);
            }
            // Checking hasNext after taking the element puts a comma between elements but not
            // after the last.
            if (itr.hasNext()){
                s.append(",");
            }
        }
        s.trimToSize();
        return s.toString();
    }
}
