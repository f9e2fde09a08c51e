package com.ibm.dltj;

import com.ibm.dltj.fst.CharacterMap;
import com.ibm.dltj.fst.GenericToObjectConverter;
import com.ibm.dltj.fst.GlossCollectionHandler;
import com.ibm.dltj.fst.LowerCaseMultiNet;
import com.ibm.dltj.fst.MWUDictionary;
import com.ibm.dltj.fst.MWUDictionaryFactory;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.fst.MultiNet;
import com.ibm.dltj.fst.MultiNetImpl;
import com.ibm.dltj.fst.MultiNetIntegerImpl;
import com.ibm.dltj.fst.NDNet;
import com.ibm.dltj.fst.NetGenericDictionary;
import com.ibm.dltj.fst.NetGenericDictionaryLowercase;
import com.ibm.dltj.fst.Node;
import com.ibm.dltj.fst.NodeHashIndex;
import com.ibm.dltj.gloss.BasicCutPasteGloss;
import com.ibm.dltj.gloss.BytesClassLoader;
import com.ibm.dltj.gloss.CatNameGloss;
import com.ibm.dltj.gloss.CutPasteGloss;
import com.ibm.dltj.gloss.FeatureSetGloss;
import com.ibm.dltj.gloss.GlossCollectionProcessor;
import com.ibm.dltj.gloss.GlossMapper;
import com.ibm.dltj.gloss.GlossPool;
import com.ibm.dltj.gloss.GrammarGloss;
import com.ibm.dltj.gloss.IntegerGloss;
import com.ibm.dltj.gloss.JaGramSetGloss;
import com.ibm.dltj.gloss.JaMorphGloss;
import com.ibm.dltj.gloss.JkomCollectionGloss;
import com.ibm.dltj.gloss.LangNameGloss;
import com.ibm.dltj.gloss.LemmaGloss;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.PcodeGloss;
import com.ibm.dltj.gloss.PhoneticSpellingGloss;
import com.ibm.dltj.gloss.PosCollectionGloss;
import com.ibm.dltj.gloss.StemCutPasteGloss;
import com.ibm.dltj.gloss.StemGloss;
import com.ibm.dltj.gloss.StringGloss;
import com.ibm.dltj.gloss.SynonymGloss;
import com.ibm.dltj.gloss.TCRGloss;
import com.ibm.dltj.gloss.TypedDoubleGloss;
import com.ibm.dltj.gloss.TypedIntGloss;
import com.ibm.dltj.gloss.TypedStringGloss;
import com.ibm.dltj.gloss.TypedVectorGloss;
import com.ibm.dltj.gloss.UserDefinedDefaultGloss;
import com.ibm.dltj.netgeneric.NetGenericFactory;
import com.ibm.dltj.um.JKOM;
import com.ibm.dltj.util.ChecksumInputStream;
import com.ibm.dltj.util.ChecksumOutputStream;
import com.ibm.dltj.util.Traverse;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URLConnection;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Dictionary extends LockManager
{
	@Deprecated static public final int DLT3_DEFAULT_VERSION = 0x300;
	@Deprecated static public final int DLT3_DEFAULT_TYPE =  0x1;

	/** deprecated */
	@Deprecated static public final int DLT3_TYPE_DEFAULT =  0x1;
	/** deprecated */
	@Deprecated static public final int DLT3_TYPE_ENCHAINED =  0x10000000;

	/** Latest version of the DLT
	 */
	static public final int DLT_DEFAULT_VERSION = 0x64000005;

	/**
	 * The default DLT type - 0x01 is a standard binary DLT file.
	 */
	static public final int DLT_DEFAULT_TYPE =  0x1;

	static public final int DLT_TYPE_DEFAULT =  0x1;
	/**
	 * @deprecated
	 */
	@Deprecated static public final int DLT_TYPE_ENCHAINED =  0x10000000;

	/**
	 * Used with append function.  Specifies that the appended dictionary will use the language identifiers as specified in the appended dictionary.
	 */
	static public final int DLT_APPEND_SRC_LANG = 1;
	
	/**
	 * Used with append function.  Specifies that the appended dictionary will use the language identifiers as specified in the destination dictionary.
	 */
	static public final int DLT_APPEND_DEST_LANG = 0;
	/**
	 * This flag will cause the glosses of a dictionary to be converted into object format upon load
	 */
	static public final int DLT_LOAD_OBJECT = 1;
	/**
	 * This flag will cause the dictionary to be validated with a checksum
	 */
	static public final int DLT_LOAD_CHECKSUM = 2;
	/**
	 * This flag will cause the dictionary to be loaded into memory using a direct byte buffer
	 */
	static public final int DLT_LOAD_DIRECTMEM = 4;
	/**
	 * This flag will force the dictionary to reload as netcompact even if it is _not_ a netcompact dictionary
	 */
	static public final int DLT_LOAD_FORCE_NETCOMPACT = 8;
	/**
	 * This flag requests that the dictionary be loaded from within a JAR
	 */
	static public final int DLT_LOAD_JAR_IN_CLASSPATH = 16;
	/**
	 * This flag will cause the dictionary to create an entropyFST (MWU).
	 * It may not be used simultaneously with DLT_CREATE_OBJECT_FORMAT
	 */
	static public final int DLT_CREATE_MULTIWORD = 32;
	/**
	 * This flag will cause the dictionary to create using a staged encoding.
	 * It may not be used simultaneously with DLT_CREATE_OBJECT_FORMAT
	 */
	static public final int DLT_CREATE_STAGED_COMPACT_FSA = 64;
	/**
	 * This flag will cause the created dictionary to create only object formated dictionary
	 * It may not be used simultaneously with DLT_CREATE_MULTIWORD or with DLT_CREATE_STAGED_COMPACT_FSA
	 */
	static public final int DLT_CREATE_OBJECT_FORMAT = 128;
	/**
	 * This flag will cause the dictionary to compile out as small as possible.
	 */
	static public final int DLT_HINT_OPTIMIZE_SIZE = 0x1000;
	/**
	 * This flag will cause the dictionary to be optimized for speed, for preference.
	 */
	static public final int DLT_HINT_OPTIMIZE_PERFORMANCE = 0x2000;
	/**
	 * This flag will cause the dictionary to be optimized for reduced memory usage and storage.
	 */
	static public final int DLT_HINT_RELAX_PRECISION = 0x10000;

	/**
	 * Language id under which makeMwuFsa registers the MWU gloss types.
	 */
	static public final String MWU_LanguageID = "MWU";

	/**
	 * The internal representation of the dictionary
	 */
	MultiNet fsa = null;

	/**
	 * This is the summary for the dictionary
	 */
	private DictionaryInfo summary = new DictionaryInfo();

	/**
	 * The file where the dictionary resides
	 */
	private File dictionaryFile = null;


	/**
	 * This is the array of gloss pools for the dictionary
	 */
	public GlossPool[] pools = new GlossPool[255]; //all legal pool nums

	/**
	 *  This is the class loader used to instantiate gloss classes
	 */
	private BytesClassLoader loader = null;

	/**
	 * Keeps track of gloss collections for NetGeneric dictionaries; null otherwise
	 */
	private GlossCollectionHandler glossHandler = null;

	/**
	 * While greater than zero, modification checks are skipped (used during append)
	 */
	private int overrideModifiable = 0;

	/**
	 * The multi-word (MWU) part of the dictionary, if any
	 */
	MWUDictionary mwuFsa = null;

	/**
	 * These pool signatures are written by writeGlosses and matched by loadGlossPool. Changing any
	 * value leaves existing files unreadable.
	 */
	private static final int DLTGLS_POOL_HEXSIGNATURE_BYTE = 1347374924;
	private static final int DLTGLS_POOL_HEXSIGNATURE_CLASS = 1347374925;
	private static final int DLTGLS_POOL_HEXSIGNATURE_CLASSDATA = 1347374926;
	/**
	 * Written before the 8-byte checksum at the end of a saved file and checked on load.
	 */
	private static final int DLT_CHECKSUM_SIGNATURE = 1229081971;

	/**
	 * Constructs empty dictionary with Release-6/standard format and no associated File object.
	 */
	public Dictionary()
	{
		// A default dictionary is always an object-form net with no file attached.
		this.fsa = new MultiNetImpl();
		setFSAOwnerDictionary();
	}

	/**
	 * Only lower-case summaries get the wrapper. The net-generic path instead chooses a lower-case
	 * net class in createNetGenericFSA.
	 */
	private MultiNet makeLowercaseWrapper(MultiNet net) {
		if( summary.isLowerCase() ) {
			return new LowerCaseMultiNet(net);
		}
		return net;
	}

	private MultiNet createFST(int createOpt) throws DLTException {
		// A non-deterministic summary always gets an NDNet, and createOpt is not checked on that
		// path.
		if( !summary.isDeterministic()) {
			return new NDNet();
		}
		// Multi-word and staged-compact creation need release compatibility 7000 or higher and
		// must not be combined with DLT_CREATE_OBJECT_FORMAT. For example, createOpt 32|128 fails,
		// and so does 64 with compatibility 6000.
		if( 0 != (createOpt & (DLT_CREATE_MULTIWORD|DLT_CREATE_STAGED_COMPACT_FSA))
			&&
			(summary.getReleaseCompatibility() < 7000 || 0 != (createOpt & DLT_CREATE_OBJECT_FORMAT))) {
			throw new DLTException(Messages.getString("error.relcompat.flag"));
		}

		if( 0 != (createOpt & DLT_CREATE_OBJECT_FORMAT)) {
			return makeLowercaseWrapper(new MultiNetImpl());
		}

		// From compatibility 7000 on the net-generic format is used; below it, the integer
		// implementation.
		if ( summary.getReleaseCompatibility() >= 7000) {
			// The handler must exist before createNetGenericFSA, which passes it into the new net.
			glossHandler = new GlossCollectionHandler(this);
			NetGenericDictionary net = createNetGenericFSA(0 != (createOpt & DLT_CREATE_STAGED_COMPACT_FSA) ? -2018189263 : 448061489);
			if( 0 != (createOpt & DLT_CREATE_MULTIWORD)) {
				// fsa must already point at the new net, because makeMwuFsa rejects any fsa that
				// is not a NetGenericDictionary. The caller then assigns the same net again.
				fsa = net;
				mwuFsa = makeMwuFsa(813112591, net.getCharacterMap());
			}
			else {
				mwuFsa = null;
			}
			return net;
		}
		else {
			return makeLowercaseWrapper(new MultiNetIntegerImpl());
		}
	}

	private NetGenericDictionary createNetGenericFSA(int signature) throws DLTException {
		// The lower-case net and its character map are chosen together, so a net is never paired
		// with the other variant's map.
		CharacterMap charMap = summary.isLowerCase() ?
			NetGenericDictionaryLowercase.createCharacterMap():
			NetGenericDictionary.createCharacterMap();
		NetGenericDictionary net = summary.isLowerCase() ?
			new NetGenericDictionaryLowercase(signature, glossHandler, charMap):
			new NetGenericDictionary(signature, glossHandler, charMap);
		return net;
	}

	/**
	 * Creates and stores the MWU part with the shared gloss handler and character map. MWU types
	 * are added to the summary under MWU_LanguageID only while pool slots 57 and 58 are empty.
	 */
	private MWUDictionary makeMwuFsa(int signature, CharacterMap char_map) throws DLTException {
		if( !(fsa instanceof NetGenericDictionary) ) {
			throw new DLTException(Messages.getString("error.dict.not.multiword"));
			}
		mwuFsa = MWUDictionaryFactory.createMWU(signature, glossHandler, char_map, atomic_gloss_registerer, summary.isLowerCase());
		if( pools[57] == null ) {
			summary.addType(Dictionary.MWU_LanguageID, GlossTypes.TYPE_MULTIWORD_VALIDATION);
		}
		if( pools[58] == null ) {
			summary.addType(Dictionary.MWU_LanguageID, GlossTypes.TYPE_MULTIWORD_ENTRY_LEMMA);
		}
		return mwuFsa;
	}

	/**
	 * A new MWU part is created with signature 0; load instead passes the signature read from the
	 * file.
	 */
	private MWUDictionary getOrMakeMwuFsa() throws DLTException {
		if ( mwuFsa == null ) {
			return makeMwuFsa(0, ((NetGenericDictionary)fsa.getMultiNet()).getCharacterMap());
		}
		return mwuFsa;
	}
	MWUDictionary getMwuFsa() {
		return mwuFsa;
	}

	/**
	 * Constructs an empty dictionary with the defined version and type
	 * @see #DLT_DEFAULT_TYPE
	 * @see #DLT_TYPE_DEFAULT
	 * @see #DLT_TYPE_ENCHAINED
	 * @param file the File where the dictionary exists
	 * @param lang unused
	 * @param version the version of the data structure for the dictionary
	 * @param flags the build-time options
	 * @throws DLTException will be thrown when the options are invalid
	 * @deprecated
	 */
	@Deprecated
	public Dictionary(File file, String lang, int version, int flags) throws DLTException
	{
		this(file, version, flags);
	}

	/**
	 * Constructs an empty dictionary with the defined version and type
	 * @see #DLT_DEFAULT_TYPE
	 * @see #DLT_TYPE_DEFAULT
	 * @see #DLT_TYPE_ENCHAINED
	 * @param file the File where the dictionary exists
	 * @param version the version of the data structure for the dictionary
	 * @param flags the build-time options
	 * @throws DLTException will be thrown when the options are invalid
	 * @deprecated
	 */
	@Deprecated
	public Dictionary(File file, int version, int flags) throws DLTException
	{
		dictionaryFile = file;
		summary.version = version;
		fsa = createFST(flags);

		setFSAOwnerDictionary();
	}


	@Deprecated
	Dictionary(DictionaryInfo summary) throws DLTException
	{
		this(new File(""), summary, 0);
	}

	/**
	 * Constructs an empty dictionary with the defined version and type by making an internal
	 * copy of the DictionaryInfo object, associated to the File with file
	 * @throws DLTException will be thrown with the type is invalid
	 */
	@Deprecated
	Dictionary(File file, DictionaryInfo summary, int createOpt) throws DLTException
	{
		// The caller's summary is locked while it is cloned. Later changes the caller makes to it
		// do not reach this dictionary, and createFST reads the clone.
		synchronized(summary)
		{
			try
			{
				this.summary = (DictionaryInfo)summary.clone();
			}
			catch( CloneNotSupportedException e )
			{
				throw new DLTException(Messages.getString("cannot.clone"));
			}
			dictionaryFile = file;
			fsa = createFST(createOpt);

			setFSAOwnerDictionary();
		}
	}
	public static Dictionary createDictionary(DictionaryInfo dictInfo) throws DLTException
	{
		return new Dictionary(new File(""), dictInfo, 0);
	}

	public static Dictionary createDictionary(File file, DictionaryInfo dictInfo) throws DLTException
	{
		return new Dictionary(file, dictInfo, 0);
	}
	public static Dictionary createDictionary(int createOpt, DictionaryInfo dictInfo) throws DLTException
	{
		return new Dictionary(new File(""), dictInfo, createOpt);
	}

	public static Dictionary createDictionary(int createOpt, File file, DictionaryInfo dictInfo) throws DLTException
	{
		return new Dictionary(file, dictInfo, createOpt);
	}

	public static Dictionary createDictionary(DictionaryInfo summary, int minExpandSize) throws DLTException {
		// The minimum extend size is static, so this call changes it for every MultiNetIntegerImpl
		// created afterwards, not just this dictionary.
		MultiNetIntegerImpl.setMinExtendSize(minExpandSize);
		return new Dictionary(summary);
	}

	public static Dictionary createDictionary(File file, DictionaryInfo summary, int minExpandSize) throws DLTException {
		MultiNetIntegerImpl.setMinExtendSize(minExpandSize);
		return new Dictionary(file, summary, 0);
	}

	/**
	 * Constructs a Dictionary from the given file.
	 *
	 * @param f the dictionary file
	 * @param loadOpt the load options
	 * @throws DLTException will be thrown for an invalid dictionary or I/O error
	 */
	public Dictionary( File f, int loadOpt )
		throws DLTException
	{
		this(f, loadOpt, null);
	}

	public Dictionary( File f, int loadOpt, ClassLoader glossClassLoader )
		throws DLTException
	{
		try
		{
			this.dictionaryFile = f;
			load(f, loadOpt, glossClassLoader);
		}
		catch ( FileNotFoundException e )
		{
			throw new DLTException(Messages.getString("file.notexist"));
		}
		catch ( IOException e )
		{
			throw new DLTException(e);
		}
	}

	/**
	 * Constructs a Dictionary from an input stream.
	 *
	 * @param is the stream to read the dictionary from
	 * @param loadOpt the load options
	 * @throws DLTException will be thrown for an invalid dictionary or I/O error
	 */
	public Dictionary( InputStream is, int loadOpt )
		throws DLTException
	{
		this(is, loadOpt, null);
	}

	public Dictionary( InputStream is, int loadOpt, ClassLoader glossClassLoader )
	throws DLTException	{
		try
		{
			load(is, loadOpt, glossClassLoader);
		}
		catch ( FileNotFoundException e )
		{
			throw new DLTException(Messages.getString("file.notexist"));
		}
		catch ( IOException e )
		{
			throw new DLTException(e);
		}
	}

	/**
	 * Constructs a Dictionary given by the file.
	 * @deprecated Use {@link Dictionary(File, int)}.
	 * @param f the dictionary file
	 * @param isBinDict whether the dictionary is read in binary form rather than as objects
	 * @param doCheckSum whether the checksum of the dictionary is verified
	 * @throws DLTException will be thrown for an invalid dictionary or I/O error
	 */
	@Deprecated
	public Dictionary( File f, boolean isBinDict, boolean doCheckSum )
		throws DLTException
	{
		try
		{
			this.dictionaryFile = f;
			load(f, isBinDict, doCheckSum);
		}
		catch ( FileNotFoundException e )
		{
			throw new DLTException(Messages.getString("file.notexist"));
		}
		catch ( IOException e )
		{
			throw new DLTException(e);
		}
	}

	/**
	 * Constructs a Dictionary given by the file.
	 * @deprecated Use {@link Dictionary(File, int)} or {@link Dictionary(File)}.
	 * @param f the dictionary file
	 * @param isBinDict whether the dictionary is read in binary form rather than as objects
	 * @throws DLTException will be thrown for an invalid dictionary or I/O error
	 */
	@Deprecated
	public Dictionary( File f, boolean isBinDict )
		throws DLTException
	{
		this(f, isBinDict, false);
	}

	/**
	 * Constructs a Dictionary given by the file in binary form.
	 *
	 * @see Dictionary#load
	 * @param f the dictionary file
	 * @throws DLTException will be thrown for an invalid dictionary
	 */
	public Dictionary( File f ) throws DLTException
	{
		this(f, true, false);
	}

	/** Constructs a Dictionary from the Uniform Resource Identifier.
	 *
	 * @param uri a URI pointing to the dictionary
	 * @throws DLTException will be thrown for an invalid dictionary or I/O error
	 */
	public Dictionary( URI uri ) throws DLTException
	{
		InputStream istream = null;
		try
		{
			// Only file URIs attach a File to the dictionary, so save() without arguments works
			// only for those.
			if ( "file".equalsIgnoreCase(uri.getScheme()) )
			{
				File file = new File(uri);
				setFile(file);
				istream = new FileInputStream(file);
			}
			else
			{
				URLConnection connection = uri.toURL().openConnection();
				// Caching is switched off so each load reads the resource afresh.
				if ( connection.getUseCaches() )
				{
					connection.setUseCaches(false);
				}
				istream = connection.getInputStream();
			}
			load(istream, true, false);
		}
		catch ( MalformedURLException e )
		{
			throw new DLTException(e);
		}
		catch ( IOException e )
		{
			throw new DLTException(e);
		}
		finally
		{
			try
			{
				if ( istream != null )
				{
					istream.close();
				}
			}
			catch ( IOException e )
			{
				// no-op
			}
		}
	}

	/**
	 * Return the number of words (unique elements or nodes) in this dictionary, if it is countable.
	 * @throws DLTException if this is cyclic; only acyclic dictionaries have countable nodes
	 */
	public synchronized long getNumberOfEntries() throws DLTException {
	   if ( summary.getCopyrightStatement().indexOf("IBM") < 0
			&& !summary.isCyclic()) {
		   CountTraverse ct = new CountTraverse();
		   return ct.count();
	   }
	   else {
		   throw new DLTException(Messages.getString("cannot.iteratedict"));
	   }

	}

	/**
	 * Return true if this dictionary has MWU entries and therefore should be used with MWU functions.
	 */
	public boolean isMWUDictionary() {
		// An MWU part with no entries does not count, so getMwuNodeInterface returns null for it.
		return ( mwuFsa != null && !mwuFsa.isEmpty() );
	}

	/**
	 * Counts every node the traversal visits, starting from the first node; the count is reset on
	 * each call.
	 */
	private class CountTraverse extends Traverse {
		private long count;
		public void process(Node n)
		{
			count++;
		}
		public long count() throws DLTException {
			count = 0;
			this.doTraverse(fsa.first());
			return count;
		}
	}

	/**
	 * Return the iterator for the dictionary. The iterator depends on the actual type
	 * of the dictionary's internal data structure.
	 *
	 * @throws DLTException if the copyright statement of the dictionary forbids iterating over its text.
	 * @see Iterator
	 * @return an {@link Iterator} according to the dictionary's internal data structure
	 */
	public Iterator<Map.Entry<String,Object>> iterator() throws DLTException
	{
	   if ( summary.getCopyrightStatement().indexOf("IBM") < 0 ) {
		   return fsa.iterator();
	   }
	   else {
		   throw new DLTException(Messages.getString("cannot.iteratedict"));
	   }
	}

	/**
	 * Return the interface for the dictionary. The multi-net interface can be one of
	 * {@link MultiNetImpl}, {@link MultiNetIntegerImpl}, or {@link NetGenericDictionary}
	 * or {@link NDNet} depending on the actual type of the dictionary's internal data structure.
	 *
	 * The net interface conforms to the MultiNet interface which is different from the
	 * dictionary itself.
	 * @return a net interface according to the dictionary's internal data structure
	 */
	public MultiNet getNet()
	{
	   return fsa;
	}

	/**
	 * Return the node interface of the MWU part of the dictionary.
	 * @return the MWU node interface, or null if this is not an MWU dictionary
	 */
	public Node getMwuNodeInterface()
	{
	   return (isMWUDictionary() ? mwuFsa.getNodeInterface() : null);
	}

	protected int getCheckSum()
	{
		return summary.getCheckSum();
	}

	/**
	 * Loads the underlying representation of the dictionary from the given File
	 * in binary form.
	 *
	 * @param f the file to load the data from
	 * @throws FileNotFoundException thrown if the file does not exist
	 * @throws IOException thrown for error reading the file
	 * @throws DLTException thrown for an invalid dictionary
	 */
	public synchronized void load(File f)
		throws DLTException, FileNotFoundException, IOException
	{
	   load(f, true, false);
	}

	/**
	 * Loads the underlying representation of the dictionary from the given File.
	 * @deprecated use load(File file, int loadOpt)
	 * @param f the file to load the data from
	 * @param isBinDict whether the dictionary is read in binary form rather than as objects
	 * @throws FileNotFoundException thrown if the file does not exist
	 * @throws IOException thrown for error reading the file
	 * @throws DLTException thrown for an invalid dictionary
	 */
	@Deprecated
	public synchronized void load(File f, boolean isBinDict)
		throws DLTException, FileNotFoundException, IOException
	{
		load(f, isBinDict, false);
	}

	/**
	 * Loads the underlying representation of the dictionary from the given File.
	 * @deprecated use load(File file, int loadOpt)
	 * @param f the file to load the data from
	 * @param isBinDict whether the dictionary is read in binary form rather than as objects
	 * @param doCheckSum whether the checksum of the dictionary is verified
	 * @throws FileNotFoundException thrown if the file does not exist
	 * @throws IOException thrown for error reading the file
	 * @throws DLTException thrown for an invalid dictionary
	 */
	@Deprecated
	public void load(File f, boolean isBinDict, boolean doCheckSum)
		throws DLTException, FileNotFoundException, IOException
	{
		load(new FileInputStream(f), isBinDict, doCheckSum);
	}

	/**
	 * @see Dictionary#load(File, int)
	 * @param f
	 * @param loadOpt
	 * @throws DLTException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public void load(File f, int loadOpt)
		throws DLTException, FileNotFoundException, IOException
	{
		load(new FileInputStream(f), loadOpt, null);
	}

	public void load(File f, int loadOpt, ClassLoader glossClassLoader)
	throws DLTException, FileNotFoundException, IOException	{
		load(new FileInputStream(f), loadOpt, glossClassLoader);
	}

	@Deprecated
	public void load(InputStream input, boolean isBinDict, boolean doCheckSum)
		throws DLTException, FileNotFoundException, IOException
	{
		// Maps the boolean flags onto load options: isBinDict false and doCheckSum true give
		// loadOpt 3 (OBJECT|CHECKSUM).
		int loadOpt = 0;
		if ( !isBinDict )
		{
			loadOpt |= DLT_LOAD_OBJECT;
		}
		if ( doCheckSum )
		{
			loadOpt |= DLT_LOAD_CHECKSUM;
		}
		load(input, loadOpt);
	}


	/**
	 * Load the Dictionary from an InputStream
	 * @see Dictionary#DLT_LOAD_OBJECT
	 * @see Dictionary#DLT_LOAD_CHECKSUM
	 * @see Dictionary#DLT_LOAD_DIRECTMEM
	 * @see Dictionary#DLT_LOAD_FORCE_NETCOMPACT
	 * @param input the input stream to read the dictionary from; closed when done
	 * @param loadOpt the load options
	 * @throws DLTException thrown if there is a problem reading the dictionary, mainly
	 * ChecksumException for a bad checksum
	 * @throws FileNotFoundException does not apply
	 * @throws IOException thrown if there is a problem reading the file
	 */
	public void load(InputStream input, int loadOpt)
		throws DLTException, FileNotFoundException, IOException
	{
		load(input, loadOpt, null);
	}

	public void load(InputStream input, int loadOpt, ClassLoader glossClassLoader)
		throws DLTException, FileNotFoundException, IOException
	{
		DataInputStream reader = null;
		try
		{
			// The checksum stream, when used, sits above the buffer so it hashes exactly the bytes
			// the reader consumes.
			InputStream inStream = new BufferedInputStream(input, 4096);
			ChecksumInputStream checkSum = null;
			if ( 0 != (loadOpt & DLT_LOAD_CHECKSUM))
			{
				checkSum = new ChecksumInputStream(inStream);
				inStream = checkSum;
			}
			reader = new DataInputStream(inStream);

			load(reader, loadOpt, glossClassLoader);

			// Checksum handling
			if ( checkSum != null
				&& reader.available() > 0 )
			{
				// The checksum is taken before the trailer is read, so the signature and stored
				// value are not part of the hash.
				long loadCheckSum = checkSum.getCheckSum();
				int csSig = reader.readInt();
				if ( csSig != DLT_CHECKSUM_SIGNATURE )
				{
					throw new DLTException(Messages.getString("bad.checksumsig"));
				}
				long fileCheckSum = reader.readLong();
				if ( fileCheckSum != loadCheckSum )
				{
					throw new ChecksumException();
				}
			}
		}
		finally
		{
			// Closing the reader closes the caller's stream as well.
			if ( reader != null )
			{
				reader.close();
			}
		}
	}

	public void load(DataInputStream stream)
		throws DLTException, IOException
	{
		load(stream, 0, null);
	}

	/**
	 * Loads the underlying representation of the dictionary from the DataInputStream.
	 * Does not close the DataInputStream upon completion.
	 *
	 * @param stream the DataInputStream to load the data from
	 * @param loadOpt the load options
	 * @throws DLTException
	 * @throws IOException
	 */
	public synchronized void load(DataInputStream stream, int loadOpt)
		throws DLTException, IOException
	{
		load(stream, loadOpt, null);
	}

	/**
	 * Read order must mirror internSave: header, FSA, gloss collections and optional MWU section
	 * (net-generic only), gloss pools. Afterwards optional conversions are applied.
	 */
	public synchronized void load(DataInputStream stream, int loadOpt, ClassLoader glossClassLoader)
	throws DLTException, IOException	{
		synchronized(summary)
		{
			// read in the header information (initializes summary)
			int checkSum = this.summary.readHeader(stream);

			// A non-deterministic dictionary always loads as an NDNet, and no signature is read
			// for it.
			if( summary.isDeterministic()) {
				// see what type of FSA this is and initialize fsa properly.
				if (!stream.markSupported()) stream = new DataInputStream(new BufferedInputStream(stream));

				// getFSTSignature is only ever handed a stream that supports mark, which the wrap
				// above guarantees.
				int signature = NetGenericFactory.getFSTSignature(stream);
				// A net-compact signature needs a gloss collection handler, which must exist
				// before createNetGenericFSA passes it into the net. Any earlier MWU part is
				// discarded.
				if( NetGenericFactory.isNetCompact(signature) ) {
					this.glossHandler = new GlossCollectionHandler(this);
					this.fsa = createNetGenericFSA(signature);
					this.mwuFsa = null;
				}
				else {
					// Other deterministic files load in integer form by default, or as objects
					// when DLT_LOAD_OBJECT is set; neither of these uses a gloss collection
					// handler.
					if ( 0 == (loadOpt & Dictionary.DLT_LOAD_OBJECT) )
					{
						this.fsa = new MultiNetIntegerImpl();
					}
					else
					{
						this.fsa = new MultiNetImpl();
					}
					this.fsa = makeLowercaseWrapper(this.fsa);
					this.glossHandler = null;
				}
			}
			else {
				this.fsa = new NDNet();
			}

			// The owner must be set on the newly chosen fsa before readContents runs.
			setFSAOwnerDictionary();

			// read in fsa
			this.fsa.readContents(stream, loadOpt);
			// A net with the chain policy is reported as not minimizable.
			this.summary.isMinimizable = !this.fsa.getChainPolicy();
			this.summary.isMinimized = this.fsa.isContracted();

			// read gloss collection tables and mw indices (if present)
			if( glossHandler != null) {
				glossHandler.readGlosses(stream);
				// Any number of -1 ints may precede the footer; they are skipped until some other
				// value appears.
				int footer = -1;
				while( footer == -1 ) footer = stream.readInt();
				// An MWU signature here means an MWU section follows, and another footer int comes
				// after it.
				if( MWUDictionaryFactory.isMWUSignature(footer)) {
					CharacterMap charMap = ((NetGenericDictionary)fsa).getCharacterMap();
					makeMwuFsa(footer, charMap).readContents(stream);
					footer = stream.readInt();
				}
				// The marker must match the one internSave writes after the gloss collections.
				if( footer != -84230466 ) {
					throw new DLTException(Messages.getString("error.marker"));
				}
			}

			// read in the all the glosses (including glosses in glosses, etc)
			this.loadGlosses(stream, glossClassLoader);

			// now we hit the end of the binary dictionary file, next is the
			// checksum

			int actualCheckSum = getCheckSum();

			// The checksum declared in the header is compared only after the glosses are read,
			// because the summary's checksum is only complete then.
			if ( actualCheckSum != checkSum )
			{
				throw new DLTException(Messages.getString("error.dict.checksum"));
			}

			this.summary.completeLoad();

			// Object form is produced by converting the loaded net afterwards. This is refused
			// when MWU entries exist, and the gloss collection handler is dropped since the object
			// form does not use it.
			if ( this.fsa instanceof NetGenericDictionary && 0 != ( loadOpt & DLT_LOAD_OBJECT)) {
				if( isMWUDictionary() ) {
					throw new DLTException(Messages.getString("invalid.option.object.mwu"));
				}
				this.fsa = new GenericToObjectConverter((NetGenericDictionary)fsa).convert();
				this.fsa = makeLowercaseWrapper(this.fsa);
				this.glossHandler = null;
			}

			// Builds a net-compact FSA from whatever was loaded. The handler has to be created
			// first because createNetGenericFSA passes it into the new net.
			if( !(fsa instanceof NetGenericDictionary) && 0 != ( loadOpt & DLT_LOAD_FORCE_NETCOMPACT )) {
				glossHandler = new GlossCollectionHandler(this);
				NetGenericDictionary newfsa = createNetGenericFSA(448061489);
				newfsa.append(fsa.first(), GlossProcessor.Empty);
				fsa = newfsa;
			}
		}
	}

	/**
	 * Reads the number of pools the header announced, one signature-led pool each. Gloss
	 * references in the FSA are then resolved through the BackMapper, and only after that are
	 * duplicates interned.
	 */
	private void loadGlosses( DataInputStream stream, ClassLoader glossClassLoader )
		throws DLTException, IOException
	{
		// create our BackMapper -- lowest _valid_ key is 1
		BackMapper bm = new BackMapper(summary.getNumberOfGlosses() + 1L);
		// loop through each gloss pool
		for (int poolIndex = 0; poolIndex < this.summary.getNumberOfPools(); poolIndex++ )
		{
			// read the signature of the pool to see what type of classes it will
			// contains
			int signature = stream.readInt();

			loadGlossPool( stream, signature, bm, glossClassLoader );
		}

		// processGlosses must follow all pool reads, since the FSA's references can point into any
		// pool; recalcPointers has to come after it.
		this.fsa.processGlosses(bm);

		bm.recalcPointers();

		// try to intern/minimize the glosses in case we have a duplicates
		for ( Iterator<GlossPool> poolItr = this.getPools(); poolItr.hasNext(); )
		{
			GlossPool gp = poolItr.next();
			// Slots for unregistered types are null in the pools list.
			if( gp != null ) gp.internGlosses();
		}

		this.fsa.endReading();
	}

	private void loadGlossPool( DataInputStream stream, int signature, BackMapper bm, ClassLoader glossClassLoader )
	throws IOException, DLTException	{
		GlossPool newPool;
		int glossType;

		if ( signature == DLTGLS_POOL_HEXSIGNATURE_BYTE )
		{
			// The type byte is read unsigned, giving 0 to 255.
			glossType = stream.readByte() & 0xFF;
			// A file naming the same pool type twice is rejected rather than merged.
			if( this.getPoolByNumber(glossType) != null )
			{
				throw new DLTException(Messages.getString("error.dict.pool"));
			}
			newPool = this.registerPool(glossType);
		}
		else if ( signature == DLTGLS_POOL_HEXSIGNATURE_CLASS )
		{
			// read the class and type of the pool in from the file
			String glossClass = stream.readUTF();
			glossType = stream.readInt();
			if( this.getPoolByNumber(glossType) != null )
			{
				throw new DLTException(Messages.getString("error.dict.pool"));
			}
			newPool = this.registerPool(glossClass, glossType, glossClassLoader);
		}
		else if ( signature == DLTGLS_POOL_HEXSIGNATURE_CLASSDATA )
		{
			// read the class and type of the pool in from the file
			String glossClass = stream.readUTF();
			int len = stream.readInt();
			// The class bytes length comes straight from the file; a negative value fails here
			// with an exception from the array allocation.
			byte[] bytes = new byte[len];
			stream.readFully(bytes);
			glossType = stream.readInt();
			if( this.getPoolByNumber(glossType) != null )
			{
				throw new DLTException(Messages.getString("error.dict.pool"));
			}
			newPool = this.registerPool(glossClass, bytes, glossType);
		}
		else
		{
			throw new DLTException(Messages.getString("error.dict.pool"));
		}

		// hopefully, it was able to create an instance of this pool/class
		if ( newPool == null )
		{
			// registerPool may return null when the pool class cannot be instantiated.
			throw new DLTException(Messages.getString("cannot.instantiatepool") + glossType);
		}

		// now tell the pool to read all the instances from the file
		newPool.read(stream, glossType, bm);
	}

	GlossPool getPoolByNumber(int type)
	{
		return pools[type];
	}

	/**
	 * Creates a new gloss pool with the specified class, if none exists yet for the type.
	 */
	@SuppressWarnings("unchecked")
	GlossPool registerPool(String glossClass, int glossType, ClassLoader glossClassLoader)
	throws DLTException	{
		if (this.pools[glossType] == null)
		{
			this.pools[glossType] = GlossPool.instantiate(glossClass, glossClassLoader);
		}
		return this.pools[glossType];
	}

	GlossPool registerPool(int glossType) throws DLTException
	{
		if( pools[glossType] == null ) {
			this.pools[glossType] = GlossPool.instantiate(glossType);
		}
		return this.pools[glossType];
	}

	GlossPool registerPool(String glossClass, byte[] glossClassContent,
			int glossType) throws DLTException {
		if( this.pools[glossType] == null ) {
			if ( this.loader == null )
			{
				this.loader = new BytesClassLoader(Dictionary.class.getClassLoader());
			}
			pools[glossType] = GlossPool.instantiate(glossClass, this.loader, glossClassContent);
		}
		return this.pools[glossType];
	}

	GlossPool registerPool(Class<? extends Gloss> gClass, int glossType) throws DLTException {
		if( this.pools[glossType] == null ) {
			this.pools[glossType] = new GlossPool(gClass);
		}
		return this.pools[glossType];
	}

	GlossPool registerPool(Class<? extends Gloss> gClass, byte[] glossClassContent,
			int glossType) throws DLTException {
		if( this.pools[glossType] == null ) {
			this.pools[glossType] = new GlossPool(gClass, glossClassContent);
		}
		return this.pools[glossType];
	}

	/**
	 * Used when glosses come from another dictionary. It registers a missing pool on demand and
	 * returns this dictionary's pooled instance, which is what should be stored in the FSA.
	 */
	private class AtomicGlossRegisterer implements GlossProcessor {
		AtomicGlossRegisterer() {}
		public Object process(Object o) throws DLTException
		{
			final Gloss gloss = (Gloss) o;
			int type = gloss.getType();
			GlossPool pool = getPoolByNumber(type);
			if( pool == null) {
				// A user-defined type gets a pool for the gloss's own class; a built-in type gets
				// the default pool for its number. Either way the type is added with a null
				// language.
				if( type >= GlossTypes.TYPE_USERDEFINED_MIN ) {
					Dictionary.this.registerType(type, null, gloss.getClass(), null);
				}
				else {
					Dictionary.this.registerType(type, null);
				}
			}
			return Dictionary.this.addGloss(type, gloss);
		}
		public void reset()
		{
			//no-op
		}
	}


	/**
	 * Instance field initializers run before any constructor body, so this is already set when
	 * createFST reaches makeMwuFsa, which passes it into the MWU part.
	 */
	public final GlossProcessor atomic_gloss_registerer = new AtomicGlossRegisterer();
	/**
	 * Handles gloss collections by passing each atomic gloss through atomic_gloss_registerer;
	 * append uses it.
	 */
	public final GlossProcessor gloss_registerer = new GlossCollectionProcessor(atomic_gloss_registerer);

	/**
	 * This method writes the Dictionary to the default file.
	 */
	public void save() throws DLTException, FileNotFoundException, IOException
	{
		internSave(this.dictionaryFile, false, null);
	}

	public void save(boolean forceOld) throws DLTException, FileNotFoundException, IOException
	{
		internSave(this.dictionaryFile, forceOld, null);
	}
	public void save(boolean forceOld, SaveInfo saveInfo) throws DLTException, FileNotFoundException, IOException
	{
		internSave(this.dictionaryFile, forceOld, saveInfo);
	}
	/**
	 * This method keeps the name of the Dictionary and writes it to file.
	 */
	public void save(File file, boolean forceOld) throws DLTException, FileNotFoundException, IOException
	{
		internSave(file, forceOld, null);
	}

	/**
	 * This method writes the Dictionary to file.
	 */
	public void save(File file) throws DLTException, FileNotFoundException, IOException
	{
		internSave( file, false, null);
	}

	/**
	 * Look up a surface form directly in the dictionary.
	 */
	public Object oovLookup(CharacterIterator itr, int length)
	{
		return fsa.oovLookup( itr, length);
	}

	public final boolean lookupLongest(CharacterIterator ci, MatchBuffer mb) {
		return fsa.traverseLongest(ci, mb);
	}
	public final boolean lookupLongest(CharacterIterator ci, MatchBuffer mb, int case_method, int case_promote) {
		return fsa.traverseLongest(ci, mb, case_method, case_promote);
	}

	/**
	 * Traverse the dictionary along the text at ci.
	 *
	 * @param ci A CharacterIterator pointing to the text to be matched.
	 * @param mb A MatchBuffer that will receive the matches, if any.
	 * @return the result of the traversal of the internal data structure
	 */
	public final int traverse(CharacterIterator ci, MatchBuffer mb,  int case_method, int case_promotion) {
		return fsa.traverse(ci, mb, case_method, case_promotion);
	}

	/**
	 * Lookup longest string backwards from end.
	 * @param ci a CharacterIterator pointing at the end of the span to be searched
	 * @param mb a MatchBuffer that will receive the matches, if any
	 * @return the result of the reversed traversal
	 */
	public final boolean lookupLongestReversed(CharacterIterator ci, MatchBuffer mb) {
		return fsa.traverseLongestReversed(ci, mb);
	}

	/**
	 * This method returns a GlossCollection for the word starting at ci for the specified
	 * length.  If the word does not exist, this method returns null.
	 * @param ci the CharacterIterator pointing to the word at the starting position for the word to lookup
	 * @param length the length of the word to find
	 * @return a GlossCollection representing the word at the spot; null otherwise
	 */
	public final GlossCollection lookupWord(CharacterIterator ci, int length)
		throws DLTException
	{
	   return fsa.get(ci, length);
	}

	/**
	 * Returns longest valid path
	 * @param ci
	 * @param mb
	 * @return length of valid match
	 */
	public final int traverse(CharacterIterator ci, MatchBuffer mb)
	{
		return fsa.traverse(ci, mb);
	}

	/**
	 * Traverse backwards from end
	 * @param ci a CharacterIterator pointing at the end of the span to be searched
	 * @param mb a MatchBuffer that will receive the matches, if any
	 * @return the result of the reversed traversal
	 */
	public final int traverseReversed(CharacterIterator ci, MatchBuffer mb)
	{
		 return fsa.traverseReversed(ci, mb);
	}

	/**
	 * This method returns a GlossCollection for the given word.  If the word
	 * does not exist, this method returns null.
	 * @param word the word to lookup
	 * @return a GlossCollection representing the word; null otherwise
	 */
	public final GlossCollection get(String word)
	{
		return fsa.get(word);
	}

	/**
	 * Returns the GlossCollection for the word at ci of the given length.
	 * @param ci
	 * @param length
	 * @return Gloss collection
	 * @throws DLTException if the dictionary is not valid
	 */
	 public final GlossCollection get(CharacterIterator ci, int length)
	 throws DLTException
	 {
		 if( !valid() ) {
			 throw new DLTException(Messages.getString("invalid.dict"));
		 }
		 return fsa.get(ci, length);
	 }

	/**
	 * This method reads the header of the file into the provided
	 * DictionaryInfo object.
	 * @deprecated use readHeader
	 * @param f the file to check
	 * @param dinfo the dictionary summary object to return the information from
	 * the file
	 * @throws DLTException will be thrown for any invalid dictionary problems
	 */
	@Deprecated
	public static void check(File f, DictionaryInfo dinfo)
		throws DLTException
	{
		try
		{
			readHeader(f, dinfo);
		}
		catch ( FileNotFoundException e )
		{
			throw new DLTException(e);
		}
		catch ( IOException e )
		{
			throw new DLTException(e);
		}
	}

	public static void readHeader(File f, DictionaryInfo dinfo) throws DLTException, FileNotFoundException, IOException {
		DataInputStream reader = null;
		try
		{
			reader = new DataInputStream(new BufferedInputStream(
					new FileInputStream(f)));
			readHeader(reader, dinfo);
		}
		finally
		{
			if ( reader != null )
			{
				reader.close();
			}
		}
	}

	public static int readHeader(DataInputStream stream, DictionaryInfo summary) throws DLTException, IOException {
		return summary.readHeader(stream);
	}

	/**
	 * This method returns the summary object for this dictionary.
	 * @return DictonarySummary summary object for this dictionary
	 */
	public DictionaryInfo getSummary()
	{
		return summary;
	}


	/**
	 * Registers a gloss pool of the specified type and language.
	 * @param glossType the number for the type of the gloss used in the dictionary
	 * @param langId the language code for the registered type
	 */
	public synchronized void registerType(int glossType, String langId)
	throws DLTException	{
		// The bounds match the 255 pool slots, so valid types run from 0 to 254.
		if ( (glossType < 0) || (glossType >= 255) )
		{
			throw new DLTException(Messages.getString("cannot.registergloss"));
		}

		this.verifyModifiable();
		// summary is null only after dispose.
		if ( this.summary == null )
		{
			throw new DLTException(Messages.getString("invalid.dictinfo"));
		}
		this.registerPool(glossType);
		//now add the language, so we can remember for get and set
		this.summary.addType(langId, glossType);
	}

	/**
	 * Registers a gloss pool of the specified user type, class and language.
	 * @param glossType the number for the type of the gloss used in the dictionary
	 * @param langId the language code for the registered type
	 * @param clazz the class of the glosses of the pool
	 */
	public synchronized void registerType(int glossType, String langId, Class<? extends Gloss> clazz)
	throws DLTException	{
		if ((glossType < GlossTypes.TYPE_USERDEFINED_MIN) || (glossType >= 255) )
		{
			throw new DLTException(Messages.getString("cannot.registergloss"));
		}

		this.verifyModifiable();
		GlossPool gp = this.getPoolByNumber(glossType);
		// Registering an existing type again is allowed only with the same class. The pool is then
		// kept, but the language is still added.
		if( gp != null && gp.getMainClass() != clazz) {
			throw new DLTException(Messages.getString("error.typeid"));
		}
		this.registerPool(clazz, glossType);

		// now add the language, so we can remember for get and set
		this.summary.addType(langId, glossType);
	}

	/**
	 * Registers a gloss pool of the specified user type, class and language.
	 * @param glossType the number for the type of the gloss used in the dictionary
	 * @param langId the language code for the registered type
	 * @param clazz the class of the glosses of the pool
	 * @param glossClassContent the bytes of the class
	 */
	public synchronized void registerType(int glossType, String langId, Class<? extends Gloss> clazz, byte[] glossClassContent)
	throws DLTException	{
		if ( (glossType < GlossTypes.TYPE_USERDEFINED_MIN) || (glossType >= 255) )
		{
			throw new DLTException(Messages.getString("cannot.registergloss"));
		}

		this.verifyModifiable();
		GlossPool gp = this.getPoolByNumber(glossType);
		if( gp != null && gp.getMainClass() != clazz) {
			throw new DLTException(Messages.getString("error.typeid"));
		}

		this.registerPool(clazz, glossClassContent, glossType);

		// now add the language, so we can remember for get and set
		this.summary.addType(langId, glossType);
	}

	/**
	 * Adds a user defined gloss to the pool.  It must first be registered
	 * @param type the type for the gloss in the FSA, which must have been previously registered.
	 * @param data the byte data to be stored in the default gloss
	 * @return the gloss in the pool with the data stored
	 */
	@Deprecated
	public Gloss addUserGloss(int type, byte[] data, int userData)
		throws DLTException
	{
	   if (type < GlossTypes.TYPE_USERDEFINED_MIN || type >= 255 )
	   {
		  throw new DLTException(Messages.getString("cannot.addgloss"));
	   }

	   if ( data == null )
	   {
		  throw new DLTException(Messages.getString("invalid.data"));
	   }

	   this.verifyModifiable();
	   GlossPool gp = this.getPoolByNumber(type);

	   if( gp == null) {
		   throw new DLTException(Messages.getString("error.gloss.notregister"));
	   }

	   // check in the gloss directly, so we don't have to instantiate a new
	   // record to look for
	   return gp.checkIn(new UserDefinedDefaultGloss(type, data));
	}

	/**
	 * Adds a gloss to the pool of its type
	 * @param type the type for the gloss in the FSA, which must have been previously registered.
	 * @param gloss the gloss
	 * @return the gloss in the pool
	 * @throws DLTException thrown for invalid dictionary or if the gloss cannot be created
	 */
	public Gloss addUserGloss(int type, Gloss gloss )
		throws DLTException
	{
	   // Type 0 is rejected here even though registerType(int, String) accepts it.
	   if (type < 1 || type >= 255 )
	   {
		  throw new DLTException(Messages.getString("cannot.addgloss"));
	   }

	   this.verifyModifiable();
	   // see if we can find that type in this dictionary
	   GlossPool gp = this.getPoolByNumber(type);

	   if( gp == null) {
		   throw new DLTException(Messages.getString("error.gloss.notregister"));
	   }

	   // check in the gloss directly
	   return gp.checkIn(gloss);
	}

	/**
	 * Same as addUserGloss
	 * @param type type id
	 * @param gloss gloss object
	 * @return the gloss in the pool
	 * @throws DLTException
	 */
	public Gloss addGloss( int type, Gloss gloss ) throws DLTException
	{
		return addUserGloss(type, gloss);
	}

	/**
	 * Adds a word with a gloss to the dictionary
	 *
	 * @param word the surface form to add to the dictionary
	 * @param g the gloss (dictionary entry) for the surface form
	 */
	public final void addWord(String word, Gloss g)
		throws DLTException {
		// Empty words are rejected before the FSA is touched.
		if( word == null || word.length() == 0 ) {
			throw new DLTException(Messages.getString("invalid.surface"));
		}
		this.verifyModifiable();
		fsa.add(new StringCharacterIterator(word), word.length(), g);
	}

	/**
	 * Adds a  surface form with a gloss to the dictionary. (I.e. adds gloss to character iterator).
	 *
	 * @param ci the surface form as a character iterator to add to the dictionary
	 * @param g the gloss (dictionary entry) for the surface form
	 */
	public final void addWord(CharacterIterator ci, int length, Gloss g)
		throws DLTException {
		// Only a null iterator or a length of exactly zero is rejected here.
		if( ci == null || length == 0 ) {
			throw new DLTException(Messages.getString("invalid.surface"));
		}
		this.verifyModifiable();
		fsa.add(ci, length, g);
	}


	/**
	 * Adds a multi-word expression to the MWU dictionary
	 * @param words List of surface forms in the MWU
	 * @param mwu_gloss gloss to attach to MWU as a whole
	 */

	public final void addMWU( String[] words, Gloss mwu_gloss) throws DLTException
	{
		addMWU(Arrays.asList(words), mwu_gloss);
	}
	public final void addMWU( List<String> words, Gloss mwu_gloss) throws DLTException
	{
		// Null or empty lists are rejected. The MWU part is created on first use.
		if( words == null || words.isEmpty() ) {
			throw new DLTException(Messages.getString("invalid.surface"));
		}
		this.verifyModifiable();
		getOrMakeMwuFsa().addSimple(words, mwu_gloss);
	}
	/**
	 * Adds a multi-word expression to the MWU dictionary
	 * @param words List of surface forms in the MWU
	 * @param permitted_misses Maximum number of words in MWU whose surface form may be missing from text data
	 * @param mwu_gloss gloss to attach to MWU as a whole
	 * @throws DLTException
	 */

	public final void addMWU( String[] words, int permitted_misses, Gloss mwu_gloss) throws DLTException
	{
		addMWU(Arrays.asList(words), permitted_misses, mwu_gloss);
	}
	public final void addMWU( List<String> words, int permitted_misses, Gloss mwu_gloss) throws DLTException
	{
		if( words == null || words.isEmpty() ) {
			throw new DLTException(Messages.getString("invalid.surface"));
		}
		this.verifyModifiable();
		getOrMakeMwuFsa().addMWU(words, permitted_misses, mwu_gloss);
	}

	/**
	 * Represents an element in a MWU
	 */
	static public class MWUElement {
		public List<String> surfaceForms;
		public String lemma;
		public boolean optional;

		public MWUElement(String[] surface_forms, String lemma, boolean optional) {
			this(Arrays.asList(surface_forms), lemma, optional);
		}
		public MWUElement(List<String> surface_forms, String lemma, boolean optional) {
			this.surfaceForms = surface_forms;
			// an empty lemma is treated as no lemma
			if( lemma != null && lemma.equals("") ) {
				this.lemma = null;
			}
			else {
				this.lemma = lemma;
			}
			this.optional = optional;
		}
		public MWUElement(String[] surface_forms) {
			this(Arrays.asList(surface_forms));
		}
		public MWUElement(List<String> surface_forms) {
			this(surface_forms, null, false);
		}

		/**
		 * The lemma is preferred, then the first surface form. For example, lemma null, forms
		 * ["run","ran"] and optional true give "run?".
		 */
		public String toString() {
			String res;
			if( lemma != null && lemma.length() > 0 ) {
				res = lemma;
			}
			else if( surfaceForms.size() > 0 ) {
				res = surfaceForms.get(0);
			}
			else {
				res = "***empty***";
			}
			if( optional ) {
				res = res + '?';
			}
			return res;
		}
	}

	/**
	 * Adds a multi-word expression to the MWU dictionary
	 * @param words List of surface forms and lemmas in the MWU
	 * @param permitted_misses Maximum number of words in MWU whose surface form may be missing from the text data
	 * @param permute whether the elements may occur in any order
	 * @param mwu_gloss gloss to attach to MWU as a whole
	 * @throws DLTException
	 */

	public final void addMWU( MWUElement[] words, int permitted_misses, boolean permute, Gloss mwu_gloss) throws DLTException
	{
		addMWU(Arrays.asList(words), permitted_misses, permute, mwu_gloss);
	}
	public final void addMWU( List<MWUElement> words, int permitted_misses, boolean permute, Gloss mwu_gloss) throws DLTException
	{
		if( words == null || words.isEmpty() ) {
			throw new DLTException(Messages.getString("invalid.surface"));
		}
		this.verifyModifiable();
		getOrMakeMwuFsa().addMWU(words, permitted_misses, permute, mwu_gloss);
	}

	/**
	 * Adds a surface form with many glosses to the dictionary.
	 *
	 * Do NOT count on transactional behavior here if an error is thrown.  This may add glosses 1-3, then fail to add the 4th gloss.
	 *
	 * See addWord
	 *
	 * @param word a surface form for the gloss (dictionary entry)
	 * @param g the glosses (vector of dictionary entry) for the surface form
	 */
	public final void addWord(String word, Gloss[] g) throws DLTException
	{
		for(int i = 0; i < g.length;++i)
		{
			Gloss gloss = g[i];
			this.addWord(word, gloss);
		}
	}

	/**
	 * This method puts a surface form with a gloss to the Dictonary
	 * @param word a surface form for the gloss (dictionary entry)
	 * @param g the gloss (dictionary entry) for the surface form
	 */
	public final void put(String word, Gloss g) throws DLTException
	{
		addWord(word, g);
	}

	/**
	 * This method puts a surface form with a gloss to the Dictonary
	 * @param ci the surface form as a character iterator
	 * @param g the gloss (dictionary entry) for the surface form
	 */
	public final void put( CharacterIterator ci, int length, Gloss g ) throws DLTException
	{
		addWord(ci,length, g);
	}

	/**
	 * This method adds a morphological vector gloss to the dictionary by
	 * concatenating all the glosses elements
	 */
	public final Gloss addMorphGloss( Gloss[] elements, int userData )
		throws DLTException
	{
		if ( elements == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return addUserGloss( GlossTypes.TYPE_MORPH, new MidGloss(elements) );
	}

	/**
	 * This method adds a morphological vector gloss to the dictionary by
	 * concatenating all the glosses elements
	 */
	public final Gloss addMorphGloss( Gloss[] elements )
		throws DLTException
	{
		return this.addMorphGloss(elements, 0);
	}
	public final Gloss addLemmaGloss( String lemma, int userData )
		throws DLTException
	{
		if ( lemma == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_LEMMA, new LemmaGloss(lemma));
	}
	public final Gloss addLanguageGloss( String lang, int userData )
		throws DLTException
	{
		if ( lang == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_LANGNAME, new LangNameGloss(lang, userData));
	}
	public final Gloss addIntegerGloss( int data )
	throws DLTException	{
		return this.addUserGloss(GlossTypes.TYPE_INTEGER, new IntegerGloss(data));
	}
	@Deprecated public final Gloss addIntegerGloss( int data, int userData )
		throws DLTException
	{
		return this.addUserGloss(GlossTypes.TYPE_INTEGER, new IntegerGloss(data));
	}
	/**
	 * This method adds a Lemma gloss to the dictionary
	 */
	public final Gloss addLemmaGloss( String lemma ) throws DLTException
	{
		return this.addLemmaGloss(lemma, 0);
	}
	/**
	 * This method adds a FeatureSet gloss to the dictionary
	 */
	@Deprecated public final Gloss addFeatureSetGloss( int pos, int morphType, int deriv, int stop, int userData )
		throws DLTException
	{
		// Each of pos, morphType and userData must fit in 0 to 255, and deriv and stop must be 0
		// or 1; for example pos 256 fails because 256 & ~0xFF is 256.
		if ( ((userData & ~0xFF) != 0) ||
			((pos & ~0xFF) != 0) ||
			((morphType & ~0xFF) != 0) ||
			((deriv & ~1) != 0) ||
			((stop & ~1) != 0) )
		{
			throw new DLTException(Messages.getString("error.data"));
		}

		return this.addUserGloss(GlossTypes.TYPE_FEATURESET, new FeatureSetGloss(
			pos, morphType, deriv, stop, userData));
	}

	@Deprecated public final Gloss addFeatureSetGloss( int pos, int morphType, int deriv, int stop )
		throws DLTException
	{
		return this.addFeatureSetGloss(pos, morphType, deriv, stop, 0);
	}

	/**
	 * This method adds a FeatureSet gloss to the dictionary
	 */
	public final Gloss addFeatureSetGloss( int pos, int morphType, boolean deriv, boolean stop, boolean correct, boolean suggestion )
		throws DLTException
	{
		// Only pos and morphType are range-checked, each to 0 to 255.
		if ( ((pos & ~0xFF) != 0) ||
			((morphType & ~0xFF) != 0) )
		{
			throw new DLTException(Messages.getString("error.data"));
		}

		return this.addUserGloss(GlossTypes.TYPE_FEATURESET, new FeatureSetGloss(
			pos, morphType, deriv, stop, correct, suggestion));
	}
/**
	 * This method adds a FeatureSet gloss to the dictionary
	 */
	public Gloss addFeatureSetGloss( int pos, int morphType, boolean deriv, boolean stop, boolean correct, boolean suggestion, boolean compositional )
		throws DLTException
	{
		if ( ((pos & ~0xFF) != 0) ||
			((morphType & ~0xFF) != 0) )
		{
			throw new DLTException(Messages.getString("error.data"));
		}

		return this.addUserGloss(GlossTypes.TYPE_FEATURESET, new FeatureSetGloss(
			pos, morphType, deriv, stop, correct, suggestion, compositional));
	}

	/**
	 * Disposes of the dictionary
	 */
	@Deprecated
	public synchronized void dispose() throws DLTException
	{
		lockClose();

		// Set internals to null so we can indicate that the dictionary has been
		// invalidated
		this.fsa = null;
		// With fsa and pools nulled, valid() returns false from here on, so every method that
		// checks it throws.
		this.summary = null;
		this.dictionaryFile = null;
		this.pools = null;
	}

	/**
	 * Used for internal validation by other modules only.
	 */
	protected boolean valid()
	{
		// A dictionary is valid until dispose clears fsa and pools.
		return ( fsa != null &&
				pools != null );
	}

	/**
	 * This method returns a list of all the languages in the Dictionary
	 * @return String[] a list of languages in the Dictionary
	 */
	public final String[] getLanguages()
		throws DLTException
	{
		return getSummary().getLanguages();
	}

	/**
	 * Create and added a new CatNameGls to the dictionary.
	 * @param catName category name
	 * @return a new gloss that exists in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addCatNameGloss( String catName, int userData )
		throws DLTException
	{
		if ( catName == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return this.addUserGloss( GlossTypes.TYPE_CATNAME, new CatNameGloss(catName) );
	}
	/**
	 * This method adds a cutPasteGloss to the dictionary
	 * @param word the surface form to construct the cut paste with
	 * @param std_form the standard form to construct the cut paste with
	 * @param type the type of cut paste gloss (STEMCUTPASTE vs CUTPASTE)
	 * @param userData unused
	 * @return the new CutPasteGls that exists in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addCutPasteGloss( String word, String std_form, int type, int userData )
		throws DLTException
	{
		if ( word == null
			|| std_form == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		BasicCutPasteGloss c;
		switch ( type )
		{
			// Only the two cut-paste types are accepted. The pool type is taken from the gloss
			// built, not from the argument.
			case GlossTypes.TYPE_LEMMACP :
				c = new CutPasteGloss(word, std_form);
				break;
			case GlossTypes.TYPE_STEMCP :
				c = new StemCutPasteGloss(word, std_form);
				break;
			default :
				throw new DLTException(Messages.getString("invalid.type"));
		}
		return this.addUserGloss( c.getType(), c );

	}
	/**
	 * This method adds a gramset gloss to the dictionary
	 * @return the new GrammarGls that is in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addGrammarGloss( int[] grm, int userData )
		throws DLTException
	{
		if ( grm == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return this.addUserGloss( GlossTypes.TYPE_GRAMMAR,
								  new GrammarGloss(grm) );
	}
	/**
	 * This method adds an uninterpreted gloss to the dictionary
	 * for Japanese.
	 * @return the new JaMorphGls that is in the dictionary.
	 * @param  pstart is 1 if and only if the MF/LF starts at the
	 * beginning of a phonological word, 0 otherwise.
	 * @throws DLTException
	 */
	@Deprecated public Gloss addJAMorphGloss( int jkom, int jpos, int pstart, int userData )
		throws DLTException
	{
		if ( (pstart != 0)
			&&
			(pstart != 1) )
		{
			throw new DLTException(Messages.getString("error.parameter"));
		}

		// A jpos of 0 means it is derived from jkom.
		if ( jpos != 0 )
		{
			 return this.addUserGloss( GlossTypes.TYPE_JAMORPH,
				new JaMorphGloss(jkom, jpos, pstart) );
		}
		 return this.addUserGloss( GlossTypes.TYPE_JAMORPH,
				(new JaMorphGloss(jkom, JKOM.toJPOS(jkom), pstart)) );


	}

	public Gloss addJAMorphGloss( int jkom, int jpos, boolean phstart, boolean dividable ) throws DLTException {
		if ( jpos != 0 ) {
			 return this.addUserGloss( GlossTypes.TYPE_JAMORPH,
					new JaMorphGloss(jkom, jpos, phstart, dividable) );
		}
		 return this.addUserGloss( GlossTypes.TYPE_JAMORPH,
				 (new JaMorphGloss(jkom, JKOM.toJPOS(jkom), phstart, dividable)) );
	}

	/**
	 * This method adds a gramset gloss to the dictionary for Japanese.
	 * @return the new JaGramSetGloss that is in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addJaGramSetGloss( long[] data )
		throws DLTException
	{
		if ( data == null )
		{
			throw new DLTException(Messages.getString("invalid.data"));
		}
		return this.addUserGloss( GlossTypes.TYPE_JAGRAMSET,
								  new JaGramSetGloss(data) );
	}
	/**
	 * This method adds a JKOM Based collection gloss to the dictionary
	 * @return the new JKOM collection Gls that is in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addJkomBasedCollectionGls( int jkom, Gloss[] elements, int userData )
		throws DLTException
	{
		if ( elements == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return this.addUserGloss( GlossTypes.TYPE_JKOMCOL,
								  new JkomCollectionGloss( jkom, elements, userData) );
	}
	/**
	 * This method adds a phoneticSpelling gloss to the dictionary
	 * @param phs the phoneticSpelling
	 * @throws DLTException
	 */
	public final Gloss addPhoneticSpellingGloss( String phs, int userData )
		throws DLTException
	{
		  if ( phs == null )
		   {
			   throw new DLTException(Messages.getString("null.parameter"));
		   }
		   return this.addUserGloss( GlossTypes.TYPE_PHONETICSPELLING,
									 new PhoneticSpellingGloss(phs) );
	}
	/**
	 * This method adds a pos collection gloss to the dictionary
	 * @return the new collection Gls that is in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addPosBasedCollectionGls( int pos, Gloss[] elements, int userData )
		throws DLTException
	{
		if ( elements == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return this.addUserGloss( 2,
								  new PosCollectionGloss(pos, elements, userData) );
	}
	/**
	 * This method adds a synonym gloss to the dictionary
	 * @return the new SynonymGloss that exists in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addSynGloss( String syn, int userData )
		throws DLTException
	{
		if ( syn == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_SYNONYM, new SynonymGloss(syn));
	}
	/**
	 * This method adds a stem gloss to the dictionary
	 * @return the new StemGloss that exists in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addStemGloss( String stem, int userData )
		throws DLTException
	{
		if ( stem == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_STEM, new StemGloss(stem));
	}

	/**
	 * This method adds a TCRGloss to the dictionary
	 * @return the new TCRGloss that exists in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addTCRGloss( int type, int cost, int bofa, String rule, int userData )
		throws DLTException
	{
		if ( rule == null )
		{
			throw new DLTException(Messages.getString("invalid.rule"));
		}
		// type, cost and bofa must each lie in 0 to 255.
		if ( type > 255 || type < 0 || cost > 255 || cost < 0 ||bofa > 255 || bofa < 0)
		{
			throw new DLTException(Messages.getString("invalid.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_TCR, new TCRGloss(type, cost, bofa, rule));
	}

	/**
	 * This method adds a PcodeGloss to the dictionary
	 * @return the new PcodeGloss that exists in the dictionary.
	 * @throws DLTException
	 */
	@Deprecated public final Gloss addPcodeGloss( String pcode )
		throws DLTException
	{
		if ( pcode == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_PCODE, new PcodeGloss(pcode));
	}



	/**
	 * This method adds a StringGloss to the dictionary
	 * @return the new StringGloss that exists in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addStringGloss(String value, int userData)
		throws DLTException
	{
		if ( value == null )
		{
			throw new DLTException(Messages.getString("null.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_STRING, new StringGloss(value, userData));
	}
	/**
	 * This method adds a TypedStringGloss to the dictionary
	 * @return the new TypedStringGloss that exists in the dictionary.
	 * @throws DLTException
	 */
	public final Gloss addTypedStringGloss(StringGloss type, String value, int userData) throws DLTException {
		if (value == null || type == null  )    {
			throw new DLTException (Messages.getString("null.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_TYPED_STRING, new TypedStringGloss(type, value, userData));
	}

	public final Gloss addTypedIntGloss(StringGloss type, int value, int userData) throws DLTException {
		if (type == null)  {
			throw new DLTException (Messages.getString("null.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_TYPED_INTEGER, new TypedIntGloss(type, value, userData));
	}

	public final Gloss addTypedDoubleGloss(StringGloss type, double value, int userData) throws DLTException {
		if ( type == null)    {
			throw new DLTException (Messages.getString("null.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_TYPED_DOUBLE, new TypedDoubleGloss(type, value, userData));
	}

	public final Gloss addTypedVectorGloss(StringGloss type, Gloss[] list, int userData) throws DLTException {
		if ( type == null || list == null)    {
			throw new DLTException (Messages.getString("null.parameter"));
		}
		return this.addUserGloss(GlossTypes.TYPE_TYPED_VECTOR, new TypedVectorGloss(type, list, userData));
	}

	 /**
	 * Minimizes the dictionary in place.
	 * @throws DLTException thrown if the dictionary cannot be contracted
	 */
	public final void contract()
		throws DLTException
	{
		if( !valid() ) {
			throw new DLTException(Messages.getString("invalid.dict"));
		}
		fsa.contract();
	}



	/**
	 * Appends the entire contents of src to the current dictionary. The gloss types of the
	 * appended dictionary will be ADDED to the current dictionary.
	 *
	 * <p>Commit semantics when an error is thrown:</p> No rollback supported here. In case of Exception
	 * being thrown, the dst language could be corrupted.
	 *
	 * @param src the dictionary to append to the current existing dictionary.
	 * @throws DLTException if either dictionary is not in a valid state, not modifiable
	 */
	public void append(Dictionary src) throws DLTException {
		append(src, DLT_APPEND_DEST_LANG);
	}

	public void append(Dictionary src, int langOpt) throws DLTException
	{
		if ( ( langOpt != DLT_APPEND_SRC_LANG ) && ( langOpt != DLT_APPEND_DEST_LANG ) )
		{
			  throw new DLTException(Messages.getString("invalid.langopt"));
		}
		if ( !this.valid() )
		{
			throw new DLTException(Messages.getString("invalid.dict"));
		}
		if ( !this.fsa.isModifiable())
		{
			throw new DLTException(Messages.getString("error.dict.not.modifiable"));
		}
		// Only a deterministic source is accepted, because its first() node is walked or appended
		// directly.
		if ( !src.valid() || !src.summary.isDeterministic())
		{
			throw new DLTException(Messages.getString("invalid.dict"));
		}
		try {
			synchronized(this) {
				// While the counter is positive, verifyModifiable returns at once, so the
				// registrations and gloss additions made during the copy pass. Apart from the
				// checks above, append itself never checks summary.isEditable.
				++overrideModifiable;
			}
			DictionaryInfo srcInfo = src.getSummary();

			// With SRC the source's language ids are kept; with DEST the source types are added
			// without their languages.
			if ( langOpt == DLT_APPEND_SRC_LANG )
			{
				 this.summary.addAllTypes( srcInfo );
			}
			else if ( langOpt == DLT_APPEND_DEST_LANG )
			{
				 this.summary.addAllTypesIgnoreLang( srcInfo );
			}
			// A net-generic target takes either a whole net-generic source or a walk from the
			// source's first node. The source's MWU entries are carried over only on this path.
			if( fsa instanceof NetGenericDictionary) {
				NetGenericDictionary ngd = (NetGenericDictionary)this.fsa;
				if( src.fsa instanceof NetGenericDictionary) {
					ngd.append((NetGenericDictionary)src.fsa, gloss_registerer);
				}
				else {
					ngd.append(src.fsa.first(), gloss_registerer);
				}
				if( src.isMWUDictionary() ) {
					this.getOrMakeMwuFsa().append(src.getMwuFsa(), gloss_registerer);
				}
			}
			else {
				AppendTraverse tr = new AppendTraverse(this, gloss_registerer);
				tr.doTraverse( src.fsa.first() );
			}
		}
		finally {
			// The decrement sits in finally so an exception during the copy cannot leave the
			// modification checks switched off.
			synchronized(this) {
				--overrideModifiable;
			}
		}
	}

	private void verifyModifiable() throws DLTException
	{
		// The override is checked before validity, so during append even the valid() check is
		// skipped.
		if( overrideModifiable > 0 ) return;

		if ( !valid() )
		{
			throw new DLTException(Messages.getString("invalid.dict"));
		}
		if ( !summary.isEditable())
		{
			throw new DLTException(Messages.getString("error.dict.not.editable"));
		}
		if ( !this.fsa.isModifiable()) {
			throw new DLTException(Messages.getString("error.dict.not.modifiable"));
		}
	}

	/**
	 * Determines if this dictionary can be modified.
	 * @return true if the dictionary can be modified.
	 */
	public boolean isModifiable() {
		// Unlike verifyModifiable, this ignores the append override.
		return ( valid()
			&& summary.isEditable()
			&& fsa.isModifiable());
	}

	/**
	 * Removes the word and it's gloss from the FSA.
	 * @param word Word in String form to remove
	 * @param g gloss to remove
	 * @throws DLTException thrown when the dictionary is not modifiable
	 */
	public final void removeWord( String word, Gloss g )
		throws DLTException
	{
		this.verifyModifiable();
		fsa.removeGloss(new StringCharacterIterator(word), word.length(), g);
	}

	/**
	 * Stamps the copyright to the dictionary
	 * @param desc a string that will be set as the copyright of the dictionary
	 * @throws DLTException thrown if parameter is invalid
	 */
	public final void stampCopyright(String desc) throws DLTException
	{
		if ( desc == null )
		{
			throw new DLTException(Messages.getString("invalid.parameter"));
		}

		if ( this.summary == null )
		{
			throw new DLTException(Messages.getString("invalid.dictinfo"));
		}
		this.summary.setCopyrightStatement(desc);
	}

	/**
	 * Set external version.
	 * @param ver new version
	 */
	public void setVersion( int ver ) throws DLTException {
		summary.version = ver;
	}

	private void setFSAOwnerDictionary() {
		fsa.setOwnerDictionary( this );
	}

	/**
	 * This method returns a mapping between language and function masks
	 * registered to this dictionary.
	 * @return an array holding one int array per language
	 * @deprecated Feature Set N/A
	 */
	@Deprecated
	public synchronized Object[] getFunctionMasks()
	{
		synchronized(summary)
		{
			String[] langs = this.summary.getLanguages();
			Object[] res = new Object[langs.length];
			for ( int i = 0; i < langs.length; i++ )
			{
				Integer[] funcs = this.summary.getFunctions(langs[i]);
				res[i] = new int[funcs.length];
				for ( int j = 0; j < funcs.length; j++ )
				{
					Integer function = funcs[j];
					((int[]) res[i])[j] = function.intValue();
				}
			}
			return res;
		}
	}

	public synchronized int getPoolNum()
	{
		int result = 0;
		for( int i = 0; i < pools.length; ++i ) {
			if( pools[i] != null ) {
				++result;
			}
		}
		return result;
	}

	Iterator<GlossPool> getPools()
	{
		// The list keeps all 255 slots, nulls included, and the index of each element is its gloss
		// type.
		return Arrays.asList( pools ).iterator();
	}
	synchronized int getPoolSizeSum()
	{
		int result = 0;
		for( Iterator<GlossPool> i = getPools(); i.hasNext(); )
		{
			GlossPool pool = i.next();
			if( pool != null ) {
				result += pool.getSize();
			}
		}
		return result;
	}

	/**
	 * Seven ints: a fixed leading value, 0, the gloss collection count, the format signature, the
	 * node count, the gloss collection count again, and the flags. The same collection count is
	 * deliberately written in both slots.
	 */
	private void writeFSAheaders( DataOutput out, int nodeCount, int glossCollCount, int signature ) throws IOException {
		out.writeInt( -1161904401);
		out.writeInt(0);
		int layer_count = glossCollCount;
		out.writeInt( layer_count );
		out.writeInt( signature);
		int node_count = nodeCount;
		out.writeInt(node_count);
		out.writeInt(layer_count);
		// Bit 2 marks a contracted FSA and bit 1 the chain policy. A contracted net with the chain
		// policy on gives flags 3; neither gives 0.
		int flags =
			((fsa.isContracted() ? 2 : 0)
			| (fsa.getChainPolicy() ? 1 : 0));

		out.writeInt(flags);
	}

	/**
	 * The pool's array index is its gloss type and is written out as such. Types below 128 need
	 * only a byte, because their pool class follows from the type. Higher types name their class,
	 * and carry its bytecode when the pool has it.
	 */
	private synchronized void writeGlosses( DataOutputStream out, GlossMapper gm )
		throws DLTException, IOException
	{
		Iterator<GlossPool> itr = getPools();
		for ( int i = 0; itr.hasNext(); ++i )
		{
			GlossPool pool = itr.next();
			if( pool != null ) {

				//
				//  Write the pool signature and the type
				//  For built in glosses
				//
				if ( i < 128 )
				{
					out.writeInt( DLTGLS_POOL_HEXSIGNATURE_BYTE );
					out.writeByte( i );
				}
				//
				//  Write the pool signature, class name, class bytes and the
				//  class number (the type for all the glosses in the
				//  pool) for user glosses
				//
				else if ( pool.getMainClassBytes() != null )
				{
					out.writeInt( DLTGLS_POOL_HEXSIGNATURE_CLASSDATA );
					out.writeUTF( pool.getMainClass().getName() );
					byte[] bytes = pool.getMainClassBytes();
					out.writeInt( bytes.length );
					out.write( bytes );
					out.writeInt( i );
				}
				//
				// Otherwise, write out the pool for a class and type
				// -- the pool will write out its entire content
				//
				else
				{
					out.writeInt( DLTGLS_POOL_HEXSIGNATURE_CLASS );
					out.writeUTF( pool.getMainClass().getName() );
					out.writeInt( i );
				}
				pool.write( out , gm);
			}// end if pool != null
		}// end I
		// reAssign runs only after every pool has been written, since the mapper has to have seen
		// all glosses first.
		gm.reAssign();
	}

	/**
	 * Writes header, FSA header, nodes, gloss collections and gloss pools, in that order. The
	 * return value is the offset of the byte after the nodes, counted from where this call
	 * started. Three layouts exist: net-generic, integer (unless forceOld) and node-hash for
	 * everything else.
	 */
	private int internSave( DataOutputStream out, boolean forceOld, SaveInfo saveInfo )
		throws DLTException, IOException
	{
		// Offsets are taken relative to the stream size at entry, so layerPos stays right even if
		// the stream already held data.
		int startPos = out.size();
		// set up the gloss mapper
		GlossMapper gm = new GlossMapper( pools );
		try
		{
			int layerPos;
			int fsaEnd;
			MultiNet mfsa = fsa.getMultiNet();
			if( mfsa instanceof NetGenericDictionary ) {
				NetGenericDictionary ncFsa = (NetGenericDictionary)mfsa;
				// A net-generic FSA is only ever built together with a gloss collection handler
				// (see createFST and load), so the gloss collections are written through it.
				assert glossHandler != null;
				ncFsa.ensureInitialized();
				// write the summary first (because later we write the
				// checksum)
				summary.writeHeader(out, this, ncFsa.getSize());
				int headerEnd = out.size();
				if( null != saveInfo ) saveInfo.setHeaderSize(headerEnd);
				writeFSAheaders( out, ncFsa.getSize(), glossHandler.getGlossCollectionCount(), ncFsa.getSignature());
				int fsaHeaderEnd = out.size();
				if( null != saveInfo ) saveInfo.setFsaHeaderSize(fsaHeaderEnd - headerEnd);
				ncFsa.writeNodes( out);
				layerPos = out.size() - startPos;
				fsaEnd = out.size();
				if( null != saveInfo ) saveInfo.setFsaSize(fsaEnd - fsaHeaderEnd);
				//write through gloss handler to keep track of glossCollections in NetGeneric format
				glossHandler.writeGlossCollections( out, gm );
				// handle MWU, if needed
				if( isMWUDictionary()) {
					out.writeInt(mwuFsa.getSignature());
					mwuFsa.writeNodes(out);
				}
				// End marker; load requires exactly this value after the gloss collections and
				// optional MWU section.
				out.writeInt(-84230466);
			}
			else if( mfsa instanceof MultiNetIntegerImpl && !forceOld) {
				MultiNetIntegerImpl intFsa = (MultiNetIntegerImpl)mfsa;
				int nodeCount = intFsa.getNodeCount();
				// write the summary first (because later we write the
				// checksum), number of nodes is amount FSA takes up (except glosses)
				summary.writeHeader(out, this, nodeCount);
				int headerEnd = out.size();
				if( null != saveInfo ) saveInfo.setHeaderSize(headerEnd);
				writeFSAheaders( out, nodeCount, intFsa.getGlossCollectionCount(), 1766224756);
				int fsaHeaderEnd = out.size();
				if( null != saveInfo ) saveInfo.setFsaHeaderSize(fsaHeaderEnd - headerEnd);
				intFsa.writeNodes( out);
				layerPos = out.size() - startPos;
				fsaEnd = out.size();
				if( null != saveInfo ) saveInfo.setFsaSize(fsaEnd - fsaHeaderEnd);
				intFsa.writeGlossCollections(out, gm);
			}
			else {
				NodeHashIndex nhi = new NodeHashIndex(mfsa.first());

				// write the summary first (because later we write the
				// checksum), number of nodes is amount FSA takes up (except glosses)
				summary.writeHeader(out, this, nhi.getNodeCount());
				int headerEnd = out.size();
				if( null != saveInfo ) saveInfo.setHeaderSize(headerEnd);
				writeFSAheaders( out, nhi.getNodeCount(), nhi.getGlossCollectionCount(), -1161904401);
				int fsaHeaderEnd = out.size();
				if( null != saveInfo ) saveInfo.setFsaHeaderSize(fsaHeaderEnd - headerEnd);
				nhi.write_nodes( out,  0);
				layerPos = out.size() - startPos;
				fsaEnd = out.size();
				if( null != saveInfo ) saveInfo.setFsaSize(fsaEnd - fsaHeaderEnd);
				nhi.write_gloss_header( out,  gm);
			}
			int glossCollEnd = out.size();
			if( null != saveInfo ) saveInfo.setGlossCollectionSize(glossCollEnd - fsaEnd);
			// write glosses
			writeGlosses(out, gm);
			int glossEnd = out.size();
			if( null != saveInfo ) saveInfo.setGlossSize(glossEnd - glossCollEnd);
			// Only the layer position is returned; the checksum trailer and the patch are handled
			// by the File-based caller.
			return layerPos;
		}
		catch ( IOException e )
		{
			// get any IOExeptions out of the way
			// to be thrown directly to callers
			throw e;
		}
		catch ( DLTException e )
		{
			// these are not likely here, but we don't want to lose the message
			// in a cast
			throw e;
		}
		catch ( Exception e )
		{
			// IOException and DLTException pass through unchanged; any other exception, runtime
			// ones included, is wrapped so callers see one of the two declared types.
			throw new DLTException(e);
		}
	}

	private synchronized void internSave( File dictFile,  boolean forceOld, SaveInfo saveInfo )
		throws DLTException, FileNotFoundException, IOException
	{
		DataOutputStream writer = null;

		try
		{
			// create a writer but keep the ChecksumOutputStream separate in
			// another reference
			ChecksumOutputStream checkSum = new ChecksumOutputStream(
				new BufferedOutputStream(new FileOutputStream(dictFile), 4096));
			writer = new DataOutputStream(checkSum);

			// layerPos is folded into the checksum on its own, because the bytes patched into the
			// header come after the checksum has already been taken.
			int layerPos = internSave( writer, forceOld, saveInfo );

			// update the checksum with the position of the length of fsa
			checkSum.updateInteger(layerPos);
			// take the hashed total for the checksum
			long saveCheckSum = checkSum.getCheckSum();

			// write out the signature for the checksum
			writer.writeInt(DLT_CHECKSUM_SIGNATURE);
			writer.writeLong(saveCheckSum);

			//complete the file writing
			writer.flush();
			// The writer is set to null straight after closing so the finally block does not close
			// it a second time.
			writer.close();
			writer = null; // flag as closed for exception cleanup

			// this has to take place AFTER you have closed the output and thus,
			// flushed, hashed, and all totaled
			RandomAccessFile rf = null;

			// The layer position is not known until the body has been written, so it is patched
			// into the file afterwards. This must run only after the writer is closed, so every
			// byte is flushed and hashed before the file is reopened.
			try
			{
				// open it as read write access
				rf = new RandomAccessFile(dictFile, "rw"); // should fail if
														   // write permissions
														   // are not set

				// position of the header length
				rf.seek(26L);

				// The header length is stored as an int at byte offset 26. The layer position goes
				// 4 bytes past that length: with a header length of 120, layerPos is written at
				// byte 124.
				int headerLength = rf.readInt();

				// patch in the layer position after the header
				rf.seek(headerLength + 4);
				rf.writeInt(layerPos);
			}
			finally
			{
				if ( rf != null )
				{
					rf.close();
				}
			}
		}
		catch ( IOException e )
		{
			// get any IO problems out of the way
			// to be thrown directly to the caller
			throw e;
		}
		catch ( DLTException e )
		{
			throw e;
		}
		catch ( Exception e )
		{
			// The wrapped message keeps the exception's class name, since getMessage alone may be
			// null.
			throw new DLTException(e.getClass().getName() +":"+ e.getMessage());
		}
		finally
		{
			if ( writer != null )
			{
				writer.close(); // close as much as possible
			}
		}
	}

	/**
	 * Gets the dictionary file as set by the constructor
	 * @return the dictionary's File object; null if one has not been set
	 */
	public File getFile()
	{
	   return dictionaryFile;
	}

	/**
	 * Sets the dictionary file.  Can be set to null if the association is no longer valid.
	 * @param f the dictionary's new File object or null
	 */
	public void setFile(File f)
	{
	   dictionaryFile = f;
	}

	/**
	 * Returns a human-readable String representation of this Dictionary
	 * @returns the dictionary file name, or a String representation of its summary
	*/
	public String toString()
	{
		DictionaryInfo info = this.getSummary();
		// The file path is shown when a file is set; otherwise the summary text follows the "(no
		// file)" prefix.
		return (dictionaryFile != null ? dictionaryFile.getAbsolutePath() : "(no file) " + (info!=null?info.toString():"[no summary]"));
	}

	/**
	 * Byte sizes of the sections written by internSave; the header size is the absolute end offset
	 * of the header.
	 */
	public static class SaveInfo {
		private int _headerSize, _fsaHeaderSize, _fsaSize, _glossCollectionSize, _glossSize, _mwIndicesSize;
		public SaveInfo() {}
		public int getFsaHeaderSize() {
			return _fsaHeaderSize;
		}
		void setFsaHeaderSize(int fsaHeaderSize) {
			_fsaHeaderSize = fsaHeaderSize;
		}
		public int getFsaSize() {
			return _fsaSize;
		}
		void setFsaSize(int fsaSize) {
			_fsaSize = fsaSize;
		}
		public int getGlossCollectionSize() {
			return _glossCollectionSize;
		}
		void setGlossCollectionSize(int glossCollectionSize) {
			_glossCollectionSize = glossCollectionSize;
		}
		void setMwIndicesFstSize(int size) {
			_mwIndicesSize = size;
		}
		public int getMwIndicesFstSize() {
			return _mwIndicesSize;
		}
		public int getGlossSize() {
			return _glossSize;
		}
		void setGlossSize(int glossSize) {
			_glossSize = glossSize;
		}
		public int getHeaderSize() {
			return _headerSize;
		}
		void setHeaderSize(int headerSize) {
			_headerSize = headerSize;
		}
	}
}
