package com.ibm.dltj.crf;

import com.ibm.dltj.DLT;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.DictionaryInfo;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.crf.feature.handler.FeatureHandler;
import com.ibm.dltj.crf.feature.handler.FeatureHandlerFactory;
import com.ibm.dltj.crf.feature.template.FeatureTemplate;
import com.ibm.dltj.crf.feature.template.FeatureTemplateGraph;
import com.ibm.dltj.crf.feature.template.FeatureTemplateParser;
import com.ibm.dltj.fst.NetGenericDictionary;
import com.ibm.dltj.gloss.CRFLabelSet;
import com.ibm.dltj.gloss.CRFLabelSetGloss;
import com.ibm.dltj.gloss.CRFLearningRate;
import com.ibm.dltj.gloss.CRFLearningRateGloss;
import com.ibm.dltj.gloss.CRFTransitionFeatureGloss;
import com.ibm.dltj.gloss.StringArrayGloss;
import com.ibm.dltj.gloss.StringGloss;
import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.dltj.ml.feature.FeatureValueMappingDense;
import com.ibm.dltj.ml.feature.FeatureValueMappingSparse;
import com.ibm.dltj.util.ArrayUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Wraps a {@link Dictionary} holding the data of a Conditional Random Field
 * model.
 * <p>
 * The {@link Dictionary} maps {@link String} keys to {@link Gloss} values.
 * This class uses a few reserved keys, listed in the private interface
 * {@link ReservedWord}, for the label set, the learning rate, the feature
 * templates, feature paths and feature handlers.
 * <p>
 * The {@link FeatureValueMapping} and the optional
 * {@link FeatureValueClassifier} are appended to the dictionary file on
 * {@link #save()}.
 */
public class CRFDictionary
{
    /**
     * Reserved internal {@link String} keys for retrieving metadata.
     *
     */
    static private interface ReservedWord
    {
	static final String LEARNING_ALGORITHM = "LEARNING_ALGORITHM";
	static final String LABEL_SET = "LABEL_SET";
	static final String STATE_FEATURE_TEMPLATE_LIST = "STATE_FEATURE_TEMPLATE_LIST";
	static final String TRANSITION_FEATURE_TEMPLATE_LIST = "TRANSITION_FEATURE_TEMPLATE_LIST";
	static final String LEARNING_RATE = "LEARNING_RATE";
	static final String FEATURE_HANDLER_LIST = "FEATURE_HANDLER_LIST";
	static final String FEATURE_PATH_LIST = "FEATURE_PATH_LIST";
	static final String PATTERN_NUMERIC = "PATTERN_NUMERIC";
	static final String PATTERN_SYMBOL = "PATTERN_SYMBOL";
    }
    
    /**
     * Gloss types that can be persisted in this dictionary type.
     */
    static private final int[] GLOSS_TYPES = {
        GlossTypes.TYPE_STRING,
        GlossTypes.TYPE_STRING_ARRAY,
        GlossTypes.TYPE_CRF_LABEL_SET,
        GlossTypes.TYPE_CRF_STATE_FEATURE,
        GlossTypes.TYPE_CRF_TRANSITION_FEATURE,
        GlossTypes.TYPE_CRF_LEARNING_RATE,
    };
    
    /**
     * Contains the items in the dictionary.
     */
    private final Dictionary _dic;
    private FeatureValueMapping _mapping;
    private final FeatureValueClassifier _classifier;
    private final FeatureTemplate[] _stateTemplates;
    private final FeatureTemplateGraph[] _stateTemplatesGraph;
    private final FeatureTemplate[] _transitionTemplates;
    private final CRFLabelSet _labelSet;
    private final CRFLearningRate _learningRate;
    private final String[] _featureHandlerCnames;
    private final String[] _featurePaths;
    @Deprecated private final String _numericExpr;
    @Deprecated private final String _symbolExpr;
    
    /**
     * Whether the dictionary was opened in read/write mode or read-only mode.
     * 
     * @see CRFDictionary#getFeatureMapping()
     * @see CRFDictionary#isEditable()
     * @see CRFDictionary#setEditable(boolean)
     */
    private boolean _isEditable = false;
    
    static public final String CRF = "CRF";
    static private final String DEFAULT_LEARNING_ALGORITHM = "L1-SGD";
    static private final String DICTIONARY_BUILDER_VERSION = "2";
    /**
     * List of constants for use as keys in the property map passed to
     * {@link CRFDictionary#newInstance(File, EnumMap)} when creating a new
     * {@link CRFDictionary}.
     */
    static public enum PropertyName {
        /**
         * {@link String}. Optional.<BR>
         * Language used when registering the gloss types.
         */
        DIC_LANGUAGE,

        /**
         * {@link String}. Optional.<BR>
         * Copyright text of the dictionary.
         */
        DIC_COPYRIGHT,

        /**
         * {@link String}. Optional.<BR>
         * Dictionary version as a hexadecimal number.
         */
        DIC_VERSION,

        /**
         * {@link List} of {@link String}. Optional.<BR>
         * Represents the set of possible label values.
         */
        LABEL_SET,

        /**
         * {@link List} of {@link String}. Optional.<BR>
         * May contain the <u>FeatureTemplate String representations</u> of state
         * and/or transition features.
         */
        FEATURE_TEMPLATE,

        /**
         * {@link List} of {@link String}. Optional.<BR>
         * May contain <u>feature mapping values</u>, either a single value or a
         * tab separated pair of key and value. Blank lines and lines starting
         * with {@code #} are ignored.
         */
        FEATURE_MAPPING,
        
        /**
         * {@link List} of {@link String}. Optional.<BR>
         * May contain the <u>Java class names</u> of implementations of
         * {@link FeatureHandler}.
         */
        FEATURE_HANDLER,

        /**
         * {@link URL}. Optional.<BR>
         * Passed to {@link FeatureValueClassifier} to create the classifier
         * of this dictionary.
         */
        FEATURE_REGEX,
        
        /**
         * {@link List} of {@link String}. Optional.<BR>
         * May contain <u>feature path</u> names, used by implementations of
         * {@link FeatureHandler} to access tree structures.
         */
        FEATURE_PATH,
    };

    /**
     * Creates a new {@link CRFDictionary}. The only constructor.
     * 
     * @param  dic  the {@link Dictionary}
     * @param  mapping  the feature mapping
     * @param  classifier  the feature value classifier, may be null
     * @param  isEditable this object will be editable if set to true.
     *
     * @see  Dictionary
     */
    private CRFDictionary( Dictionary dic, FeatureValueMapping mapping, FeatureValueClassifier classifier, boolean isEditable ) throws DLTException
    {
        // The mapping is required; the classifier may be null and callers of
        // getFeatureValueClassifier must allow for that.
        if ( dic == null || mapping == null )
            throw new IllegalArgumentException();
        
        _dic = dic;
        _mapping = mapping;
        _classifier = classifier;
        _isEditable = isEditable;
        {       
            // The label set and learning rate keys must each hold exactly one gloss;
            // newInstance(File, EnumMap) always writes both.
            ArrayList<Gloss> labelSetGlosses = _dic.get(ReservedWord.LABEL_SET);
            assert labelSetGlosses.size() == 1;
            _labelSet = (CRFLabelSet) labelSetGlosses.get( 0 );
        }
        {
            ArrayList<Gloss> learningRateGlosses = _dic.get(ReservedWord.LEARNING_RATE);
            assert learningRateGlosses.size() == 1;
            _learningRate = (CRFLearningRate) learningRateGlosses.get( 0 );
        }
        {
	    // The parser is built on the mapping, so templates must be parsed after the mapping is
	    // assigned.
	    FeatureTemplateParser parser = new FeatureTemplateParser(_mapping);
	    List<String> stateTemplateNames = getAttributeList(ReservedWord.STATE_FEATURE_TEMPLATE_LIST);
	    List<FeatureTemplate> stateTemplates = parser.parse(stateTemplateNames);
	    _stateTemplates = stateTemplates.toArray(new FeatureTemplate[stateTemplates.size()]);
	    // The graph is built from the state templates only; transition templates are kept as a
	    // flat array.
	    _stateTemplatesGraph = FeatureTemplateGraph.buildGraph(Arrays.asList(_stateTemplates));
	    
	    List<String> transitionTemplateNames = getAttributeList(ReservedWord.TRANSITION_FEATURE_TEMPLATE_LIST);
	    List<FeatureTemplate> transitionTemplates = parser.parse(transitionTemplateNames);
	    _transitionTemplates = transitionTemplates.toArray(new FeatureTemplate[transitionTemplates.size()]);
	    
	    List<String> featurePathList = getAttributeList(ReservedWord.FEATURE_PATH_LIST);
	    // An empty list yields the shared empty array rather than a new one.
	    _featurePaths = featurePathList.isEmpty() ? ArrayUtils.EMPTY_STRING_ARRAY : featurePathList.toArray(new String[featurePathList.size()]);
        }
        {
            List<String> handlerList = getAttributeList(ReservedWord.FEATURE_HANDLER_LIST);
            _featureHandlerCnames = handlerList.isEmpty() ? ArrayUtils.EMPTY_STRING_ARRAY : handlerList.toArray(new String[handlerList.size()]);
        }

	// These keys are never written by newInstance, so getAttribute returns "" for them unless
	// setAttribute stored a value.
	_numericExpr = getAttribute(ReservedWord.PATTERN_NUMERIC);
	_symbolExpr = getAttribute(ReservedWord.PATTERN_SYMBOL);

        // Keeps the mapping and label set editable flags in step with this object, as isEditable
        // asserts.
        _mapping.setEditable(_isEditable);
        _labelSet.setEditable(_isEditable);
    }

    /**
     * Create a {@link CRFDictionary} from scratch.
     *
     * @param  dicFile       the dictionary will be created at this location
     * @param  properties    values that will be put in the dictionary
     * @return               a new instance
     * @throws DLTException  if the dictionary file cannot be created
     * @throws IllegalArgumentException if dicFile or properties is null
     * @throws IOException 
     */
    static public final CRFDictionary newInstance( File dicFile, EnumMap<PropertyName, Object> properties ) throws DLTException, IOException
    {
        if ( dicFile == null || properties == null )
            throw new IllegalArgumentException();

	{
            // FEATURE_REGEX may be absent, in which case null is passed through to the classifier
            // factory.
            FeatureValueClassifier classifier = FeatureValueClassifier.newInstance( (URL) properties.get(PropertyName.FEATURE_REGEX) );
            
            String language = (String) properties.get( PropertyName.DIC_LANGUAGE );
            if ( language == null ) { language = ""; }
            
            String copyright = (String) properties.get( PropertyName.DIC_COPYRIGHT );
            if ( copyright == null ) { copyright = ""; }
            
            String version = (String) properties.get( PropertyName.DIC_VERSION );
            DictionaryInfo summary = new DictionaryInfo(
                    (version == null) ? 1677721605L : Integer.parseInt(version, 16),
                    true,
                    true,
                    false,
                    true,
                    false,
                    copyright,
                    false,
                    true,
                    false,
                    7000
                    );
            summary.setDescription("IBM LanguageWare CRF Dictionary (" + DLT.getStrVersion() + ")");

            Dictionary dic = Dictionary.createDictionary(dicFile, summary);
            
            /* Register Gloss Types. */
            for ( int glossType : GLOSS_TYPES ) { dic.registerType(glossType, language); }
            
            /* Add String glosses for algorithm, etc. */

            // algorithm
            dic.addWord(ReservedWord.LEARNING_ALGORITHM,
                    dic.addGloss(GlossTypes.TYPE_STRING, new StringGloss(DEFAULT_LEARNING_ALGORITHM)));
            // learning rate
            dic.addWord(ReservedWord.LEARNING_RATE,
                    dic.addGloss(GlossTypes.TYPE_CRF_LEARNING_RATE, new CRFLearningRateGloss()));
            
            // Phase 1: add the feature mapping entries
            @SuppressWarnings("unchecked")
            List<String> mappings = (List<String>) properties.get(PropertyName.FEATURE_MAPPING);
	    if (mappings != null) {
	        for ( String m : mappings ) {
		    // Blank lines and lines starting with # are skipped.
		    if ( m.length() == 0 || m.startsWith("#") ) { continue; }    // comment or blank

		    final String delimiter = "\t";
		    if ( m.contains(delimiter) ) {
                        // Only the first two tab-separated fields are used; "a\tb\tc" maps a to b
                        // and drops c.
                        String[] pair = m.split(delimiter);
                        dic.addWord( pair[0],                                // mapping
                                     dic.addGloss(GlossTypes.TYPE_STRING,                        // feature value
                                                  new StringGloss(pair[1])) );
		    }
		    else {
                        dic.addWord( m, dic.addGloss(GlossTypes.TYPE_STRING, new StringGloss(m)) );
		    }
                }
	    }

            // labels
            @SuppressWarnings("unchecked")
            List<String> labels = (List<String>) properties.get(PropertyName.LABEL_SET);
            // A missing label set is stored as an empty label set so the constructor always finds
            // one gloss.
            if ( labels == null ) { labels = Collections.emptyList(); }
            CRFLabelSetGloss labelSet;
            dic.addWord(ReservedWord.LABEL_SET, dic.addGloss(GlossTypes.TYPE_CRF_LABEL_SET,    // labels
                                                             labelSet = new CRFLabelSetGloss(labels)));
            
            // create the mapping
            FeatureValueMapping mapping = new FeatureValueMappingSparse( labelSet.size(),
                    ((NetGenericDictionary) dic.getNet()).getCharacterMap() );
            mapping.setEditable(true);
            
            // Phase 2: include any templates
            @SuppressWarnings("unchecked")
            List<String> templates = (List<String>) properties.get(PropertyName.FEATURE_TEMPLATE);
	    // Templates are parsed here only to sort them into state (unigram) and transition (bigram)
	    // lists; other types are dropped.
	    if (templates != null && !templates.isEmpty()) {
		FeatureTemplateParser parser = new FeatureTemplateParser(mapping);
		for (FeatureTemplate template : parser.parse(templates)) {
		    FeatureTemplate.Type type = template.getType();
		    if ( type == FeatureTemplate.Type.UNIGRAM ) {
			dic.addWord(ReservedWord.STATE_FEATURE_TEMPLATE_LIST,
				dic.addGloss(GlossTypes.TYPE_STRING, new StringGloss(template.toString())));
		    }
		    else if ( type == FeatureTemplate.Type.BIGRAM ) {
			dic.addWord(ReservedWord.TRANSITION_FEATURE_TEMPLATE_LIST,
				dic.addGloss(GlossTypes.TYPE_STRING, new StringGloss(template.toString())));
		    }
		}
	    }
            
            // Feature paths and handlers
            {
                @SuppressWarnings("unchecked")
                List<String> featurePaths = (List<String>) properties.get(PropertyName.FEATURE_PATH);
                // An empty list is still stored so the key exists with a zero-length array.
                if (featurePaths == null) { featurePaths = Collections.emptyList(); }
                dic.addWord(ReservedWord.FEATURE_PATH_LIST, dic.addGloss(GlossTypes.TYPE_STRING_ARRAY, new StringArrayGloss(featurePaths)));
            }
            {
                @SuppressWarnings("unchecked")
                List<String> featureHandlers = (List<String>) properties.get(PropertyName.FEATURE_HANDLER);
                if (featureHandlers == null) { featureHandlers = Collections.emptyList(); }
                dic.addWord(ReservedWord.FEATURE_HANDLER_LIST, dic.addGloss(GlossTypes.TYPE_STRING_ARRAY, new StringArrayGloss(featureHandlers)));
            }            
            // build the object
            assert dic != null;
            assert mapping != null;
            return new CRFDictionary(dic, mapping, classifier, true);
        }
    }

    /**
     * Opens a {@link CRFDictionary} for reading from a file.
     *
     * @param  file          a file giving a previously existing CRF dictionary file
     * @return               a new instance
     * @throws DLTException  there was a dictionary problem, such as the file
     *                       isn't a dictionary, or the dictionary type isn't CRF
     * @throws IOException 
     * @see CRFDictionary#isEditable()
     */
    static public final CRFDictionary newInstance( File file ) throws DLTException, IOException
    {
        RandomAccessFile raf = null;
	long is             = -1L;    // index of the ByteArray start
	long byteArrayLen   = -1L;    // ByteArray length
        try {
        	raf = new RandomAccessFile( file, "r" );
        	{
        	    /* the length of the appended data is stored in the last 8 bytes */
        	    final long tmp = raf.length() - 8L;
        	    raf.seek(tmp);
        	    byteArrayLen = raf.readLong();
        	    is = raf.length() - byteArrayLen;
        	}
        } finally {
        	// The random access handle is used only to read the trailer and is closed before the
        	// sequential stream is opened.
        	if (raf != null) { raf.close(); }
        }

        DataInputStream istream = null;
        try {
            istream = new DataInputStream(
                    new BufferedInputStream(new FileInputStream(file)) );
            // Skips the dictionary body so the stream starts at the first byte of the appended
            // block, which begins with a signature long.
            istream.skip(is);
            // The mark covers the whole appended block; reading the signatures and payloads
            // consumes it front to back.
            istream.mark((int) byteArrayLen);
            return CRFDictionary.newInstance(file.toURI(), istream);
        } finally {
            if (istream != null) { istream.close(); }
        }
    }

    /**
     * Opens a {@link CRFDictionary} for reading from a URI.
     *
     * @param  uri           a uri giving a previously existing CRF dictionary file
     * @return               a new instance
     * @throws DLTException  there was a dictionary problem, such as the file
     *                       isn't a dictionary, or the dictionary type isn't CRF
     * @throws IOException 
     * @see CRFDictionary#isEditable()
     */
    static public final CRFDictionary newInstance( URI uri ) throws DLTException, IOException
    {
    	/* If the URI is for a file, do it the file way */
    	final byte[] buf;
        // File URIs go through the file path, which seeks to the trailer instead of reading the
        // whole file into memory.
        if ( "file".equalsIgnoreCase(uri.getScheme()) ) {
        	return newInstance(new File(uri));
        }

        /* Open the Connection */
    	{
            // Non-file URIs are read fully into memory because the trailer must be found at the
            // end before the block can be located.
            try ( final InputStream is = new BufferedInputStream(uri.toURL().openConnection().getInputStream()) ) {
	            /* Read all bytes from the stream. */
	            final ByteArrayOutputStream os = new ByteArrayOutputStream();
	            final byte[] sBuf = new byte[1024];
	            int len = 0;
	            while ((len = is.read(sBuf)) != -1) {
	                os.write(sBuf, 0, len);
	            }
	            buf = os.toByteArray();
            }
    	}

        /* Open as stream */
        long is = -1L;      // index of the ByteArray start
	long byteArrayLen   = -1L;    // ByteArray length
        {
            // Same trailer layout as the file path: the last 8 bytes hold the block length
            // including themselves, read big-endian as ByteBuffer does by default.
            final long tmp = buf.length - 8L;
            byteArrayLen = ByteBuffer.wrap(buf).getLong((int) tmp);
            is = buf.length - byteArrayLen;
        }

        DataInputStream istream = null;
        try {
            // The stream is limited to the appended block, so the dictionary bytes in front of it
            // are never parsed here.
            istream = new DataInputStream(
                    new ByteArrayInputStream(buf, (int) is, (int) byteArrayLen) );
            return CRFDictionary.newInstance(uri, istream);
        } finally {
            if (istream != null) { istream.close(); }
        }
    }

    /** Loads the dictionary and reads the appended mapping and classifier data. */
    static private CRFDictionary newInstance(URI uri, DataInputStream istream) throws DLTException, IOException
    {
        // The dictionary itself is loaded from the URI; the stream only carries the data appended
        // after it by save.
        Dictionary dic = new Dictionary(uri);

        FeatureValueMapping mapping = null;
        FeatureValueClassifier classifier = null;
        // Each appended section starts with a long signature; an unknown signature or end of data
        // stops the loop, leaving later sections unread.
        while (istream.available() > 0) {
            long signature;
            try {
                signature = istream.readLong();
            } catch (EOFException e) {
                break;
            }

            // A dense mapping section; if both mapping kinds appear, the later one wins.
            if ( signature == 4851017085447075174L ) {
                mapping = new FeatureValueMappingDense( istream,
                        ((NetGenericDictionary) dic.getNet()).getCharacterMap() );
            }
            else if ( signature == 4851017085447075175L ) {
                mapping = new FeatureValueMappingSparse( istream,
                        ((NetGenericDictionary) dic.getNet()).getCharacterMap() );
            }
            else if ( signature == 4851017004026524531L ) {
                // The classifier section is optional; when absent the classifier stays null.
                classifier = FeatureValueClassifier.newInstance(istream);
            }
            else {
                break;
            }
        }
        // The constructor rejects a null mapping, so a file with no mapping section fails there
        // with IllegalArgumentException when assertions are off.
        assert mapping != null;

        // Opened dictionaries start read-only; CRFTrainer switches them to editable.
        return new CRFDictionary(dic, mapping, classifier, false);
    }

    /**
     * Saves the dictionary.
     *
     * @throws DLTException  if there is a problem saving the dictionary
     * @throws IOException 
     * @see  Dictionary#save()
     */
    public void save() throws DLTException, IOException
    {
        this.save(null);
    }

    /**
     * Saves the dictionary with entries to the build history.
     *
     * @throws DLTException  if there is a problem saving the dictionary
     * @throws IOException 
     * @see  Dictionary#save()
     */
    public void save( Collection<Map.Entry<String, String>> historyValues ) throws DLTException, IOException
    {
        /* add to build history */
        this._dic.getSummary().addBuildHistoryStep(this.getClass().getSimpleName() + DICTIONARY_BUILDER_VERSION, historyValues);
        /* save */
        this._dic.save();

        /* BEGIN: append CRFDictionary specific data to the Dictionary file */
        DataOutputStream ostream = null;
        try {
            /* Append binary data. Write to File; append if file exists. */
            final int head, tail, length;
            ostream = new DataOutputStream( new BufferedOutputStream(
                    new FileOutputStream(this._dic.getFile(), true/*append*/)) );
            // The head size is taken after the stream opens in append mode, so it is zero and
            // counts only bytes this stream writes.
            head = ostream.size();{
                _mapping.save(ostream);
                if (_classifier != null) {
                    _classifier.save(ostream);
                }
            }tail = ostream.size();
            // Adds 8 for the trailing long itself; the readers subtract this length from the file
            // length to find the block start.
            length = tail - head + 8;
            // Must be the last write, since readers take the final 8 bytes of the file as this
            // length.
            ostream.writeLong(length);
        } finally {
            if ( ostream != null ) { ostream.close(); }
        }
        /* END: append CRFDictionary specific data to the Dictionary file */
    }

    /**
     * Set an attribute, a simple value, of this dictionary.
     *
     * The type of the custom attribute must be a {@link StringGloss}.<br>
     * Use {@link #getAttribute(Object)} to get attributes of this type.
     *
     * @param key the name that represent this value.
     * @param value the attribute as {@link String}.
     * @throws DLTException
     */
    public <K> void setAttribute( K key, String value ) throws DLTException
    {
        // The key is stored by its toString value, so keys with equal strings refer to the same
        // entry.
        _dic.addWord( key.toString(), _dic.addGloss(GlossTypes.TYPE_STRING, new StringGloss(value)) );
    }

    /**
     * Set a list of values of this dictionary.
     *
     * The type of the custom attribute must be a {@link StringArrayGloss}.<br>
     * Use {@link #getAttributeList(Object)} to get attributes of this type.
     *
     * @param key the name that represent this value.
     * @param value the attribute as {@link List} of {@link String}.
     * @throws DLTException
     */
    public <K> void setAttributeList( K key, List<String> value ) throws DLTException
    {
        _dic.addWord( key.toString(), _dic.addGloss(GlossTypes.TYPE_STRING_ARRAY, new StringArrayGloss(value)) );
    }

    /**
     * Get an custom attribute of this dictionary.
     * 
     * The type of the returned values is a {@link StringGloss}.
     * 
     * @param key the name that represent this value.
     * @return the attribute values as {@link String}. If there is no data, {@code ""}.
     */
    public <K> String getAttribute( K key )
    {
        final Collection<Gloss> glosses = _dic.get(key.toString());
        if ( glosses != null ) {
            for ( Gloss gloss : glosses ) {
                // Returns the first string gloss only; array glosses under the same key are
                // ignored here.
                if ( gloss.getType() == GlossTypes.TYPE_STRING ) {
                    return ((StringGloss) gloss).getValue();
                }
            }
        }
        return "";
    }

    /**
     * Get attributes of this dictionary.
     * 
     * The type of the returned values is a {@link StringGloss} or {@link StringArrayGloss}.
     * 
     * @param key the name that represent this value.
     * @return the attribute values as {@link List} of {@link String}.<br>
     *     Empty list if there is no data.
     */
    public <K> List<String> getAttributeList( K key )
    {
        final Collection<Gloss> glosses = _dic.get(key.toString());
        if  ( glosses != null ) {
            ArrayList<String> attributes = new ArrayList<String>( glosses.size() );
            for ( Gloss gloss : glosses ) {
                // String and string-array glosses are flattened into one list in gloss order.
                if ( gloss.getType() == GlossTypes.TYPE_STRING ) {
                    attributes.add(((StringGloss) gloss).getValue());
                }
                else if ( gloss.getType() == GlossTypes.TYPE_STRING_ARRAY ) {
                    final String[] values = ((StringArrayGloss) gloss).getStrings();
                    for ( String value : values ) { attributes.add(value); }
                }
            }
            if ( !attributes.isEmpty() ) {
                return attributes;    // non-empty list
            }
        }
        return Collections.emptyList();
    }

    /**
     * Answers whether this dictionary is editable.
     *
     * @return  true if editable, false otherwise
     */
    public boolean isEditable()
    {
	// Both parts must share this object's flag; setEditable and the constructor keep them
	// together.
	assert _isEditable == _mapping.isEditable();
	assert _isEditable == _labelSet.isEditable();
        return _isEditable;
    }

    /**
     * Sets whether this dictionary is editable. <strong>WARNING! CRFTrainer
     * calls this method. Check and update CRFTrainer when
     * implementation changes.</strong>
     *
     * @param  isEditable true indicates the feature mapping and
     *         labels are editable, false otherwise
     */
    void setEditable( boolean isEditable )
    {
        // CRFTrainer calls this to make an opened dictionary trainable.
        _isEditable = isEditable;
        _mapping.setEditable(isEditable);
        _labelSet.setEditable(_isEditable);
    }

    /**
     * Answers the underlying {@link Dictionary}.  This is the method through
     * which the user gains access to the wrapped {@link Dictionary}
     *
     * @return  the underlying {@link Dictionary}.
     */
    public Dictionary getDictionary()
    {
        return _dic;
    }

    /**
     * Answers the Label Strings, an instance of {@link CRFLabelSet}.
     * @return the label set.
     */
    public CRFLabelSet getLabelSet()
    {
        return _labelSet;
    }
    
    /**
     * Answers a pre-defined set of state feature templates.
     * @return an array of {@link FeatureTemplate} in where the index represents the feature template id.
     * @see FeatureTemplate
     * @see #getTransitionFeatureTemplate()
     * @see CRFDictionary
     */
    FeatureTemplate[] getStateFeatureTemplate()
    {
        return _stateTemplates;
    }

    /**
     * Answers a feature template graph that contains all the state features templates.
     * @see FeatureTemplateGraph
     * @see #getStateFeatureTemplate()
     */
    public FeatureTemplateGraph[] getStateFeatureTemplateGraph()
    {
        return _stateTemplatesGraph;
    }

    /**
     * Answers a pre-defined set of transition feature templates.
     * @return an array of {@link FeatureTemplate} in where the index represents the feature template id.
     * @see FeatureTemplate
     * @see #getStateFeatureTemplate()
     * @see CRFDictionary
     */
    FeatureTemplate[] getTransitionFeatureTemplate()
    {
        return _transitionTemplates;
    }
    
    /**
     * Answers the learning rate.
     *
     * @return the algorithm learning rate information.
     */
    public CRFLearningRate getLearningRate()
    {
        return _learningRate;
    }

    /**
     * Answers the classifier.
     * @return the feature classifier used in this dictionary.
     */
    public FeatureValueClassifier getFeatureValueClassifier()
    {
	return _classifier;
    }
    
    /**
     * Answers the {@link Pattern} for identifying the numerals.
     * @return a numeral {@link Pattern}, or null if none is defined.
     * @deprecated
     * @see #getFeatureValueClassifier()
     */
    @Deprecated
    public Pattern getNumericPattern()
    {
	if ( _numericExpr == null || _numericExpr.isEmpty() ) return null;
	return Pattern.compile(_numericExpr);
    }
    
    /**
     * Answers the {@link Pattern} for identifying the symbols.
     * @return a symbol {@link Pattern}, or null if none is defined.
     * @deprecated
     * @see #getFeatureValueClassifier()
     */
    @Deprecated
    public Pattern getSymbolPattern()
    {
	if ( _symbolExpr == null || _symbolExpr.isEmpty() ) return null;
	return Pattern.compile(_symbolExpr);
    }

    /**
     * Creates the feature handlers in the same order as defined in the dictionary.
     * @return an array of implementations of {@link FeatureHandler}
     * @throws DLTException 
     */
    public FeatureHandler[] getFeatureHandlerList() throws DLTException
    {
        final ArrayList<FeatureHandler> list = new ArrayList<FeatureHandler>( _featureHandlerCnames.length );
        for ( String cname : _featureHandlerCnames ) {
            list.add( FeatureHandlerFactory.createHandler(cname, this) );
        }
        return list.toArray( new FeatureHandler[list.size()] );
    }

    /**
     * Answers the feature paths in the dictionary.
     * @return a list of feature paths.
     */
    public String[] getFeaturePathList()
    {
        return _featurePaths;
    }
    
    /**
     * Access the internal feature-weight/index mapping.
     * 
     * @return The feature mapping object.
     */
    public FeatureValueMapping getFeatureMapping() {
        return _mapping;
    }

    /**
     * Replaces the internal feature mapping with its trimmed form.
     * 
     * @return this dictionary
     * @throws DLTException
     */
    public CRFDictionary trimToSize() throws DLTException {
	// The mapping field is replaced, so any reference from an earlier getFeatureMapping call no
	// longer points to this mapping.
	_mapping = _mapping.trimToSize();
        return this;
    }

    /**
     * Dump debug message.
     * 
     * @param writer The output writer instance.
     */
    void dump(PrintWriter writer)
    {
        assert   writer != null;
        
        final DecimalFormat format = new DecimalFormat("####0.0#########");    // e.g., -1234.10101010101
        
        final CRFLabelSet labelSet = this.getLabelSet(); final int labelCount = labelSet.size();
        
        {
            final Iterator<Map.Entry<String, Object>> itr = _dic.getNet().iterator();
            while (itr.hasNext()) {
                final Map.Entry<String, Object> e = itr.next();
                final String key = e.getKey();
                writer.print(key); writer.println("={");
                
                @SuppressWarnings("unchecked")
                final Collection<Gloss> glosses = (Collection<Gloss>) e.getValue();
                // The key and its opening brace are already printed, so a null gloss list leaves
                // that entry without a closing brace.
                if (glosses == null) { continue; }    // empty key-value pair
                for (Gloss gloss : glosses) {
                    if (gloss.getType() == GlossTypes.TYPE_STRING) {
                        writer.println("\t" + ((StringGloss) gloss).getValue());
                    }
                    else if (gloss.getType() == GlossTypes.TYPE_CRF_TRANSITION_FEATURE) {
                        final CRFTransitionFeatureGloss transition = (CRFTransitionFeatureGloss) gloss;
                        
                        final float[][] weights = transition.w();
                        for ( int y0 = 0; y0 < labelCount; y0++ ) {
                            writer.print("\t" + labelSet.getLabel(y0) + "\t{");
                            for ( int y1 = 0; y1 < labelCount; y1++ ) {
                                // Weights are indexed [to][from]; each printed row is one source
                                // label y0 across all target labels y1.
                                writer.print(format.format(weights[y1][y0]));
			        if ( y1 + 1 != labelCount ) { writer.print(", "); }
                            }
                            writer.println("}");
                        }
                    }
                    else {
                        writer.println("\t" + gloss);
                    }
                }
                writer.println("}"); writer.println();
            }
        }
        
        final List<String> labels = new ArrayList<String>();
        for ( int id = 0; id < labelSet.size(); id++ ) {
            labels.add(labelSet.getLabel(id));
        }
        _mapping.dump(writer, labels, format);
        
        writer.flush();
    }
}
