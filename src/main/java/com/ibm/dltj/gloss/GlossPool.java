package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.Messages;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The glosses of one type in a dictionary, each kept once: checkIn returns the gloss already in the
 * pool that equals the given one. A pool is written as the number of its glosses followed by the
 * glosses, each as its index, a count and its data; the count is read by the pool and given to
 * Gloss.read. A few kinds write no count (their data follows the index, see UNCOUNTED).
 */
public class GlossPool implements Iterable<Gloss> {

	/** Class of each standard type code. */
	private static final String[] STANDARD = new String[128];
	static {
		final String p = "com.ibm.dltj.gloss.", a = "com.ibm.dltj.annotate.gloss."; //$NON-NLS-1$ //$NON-NLS-2$
		final Object[] t = { 1, "MidGloss", 2, "PosCollectionGloss", 4, "JkomCollectionGloss", 11, "LemmaGloss", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				12, "CutPasteGloss", 13, "GrammarGloss", 14, "PcodeGloss", 15, "FeatureSetGloss", 16, "LangNameGloss", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				17, "TCRGloss", 18, "IntegerGloss", 19, "CatNameGloss", 20, "StemGloss", 21, "StemCutPasteGloss", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				22, "SynonymGloss", 23, "PhoneticSpellingGloss", 26, "MorphRuleGloss", 28, "CaseGloss", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				30, "KoMorphGloss", 32, "JaMorphGloss", 34, "JaGramSetGloss", 50, "CRFLabelSetGloss", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				51, "CRFStateFeatureGloss", 52, "CRFTransitionFeatureGloss", 53, "CRFLearningRateGloss", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				57, "MWValidationGloss", 58, "MWEntryLemmaGloss", 59, "MWGloss", 60, "StringGloss", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				66, "TypedStringGloss", 67, "TypedIntGloss", 68, "TypedDoubleGloss", 69, "TypedVectorGloss", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				80, "ZhFreqGloss", 81, "ZhCposGloss", 82, "ZhDecompGloss", 85, "TokenClassGloss", 86, "StringArrayGloss" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		// Pairs of type code and simple class name; a code with no entry stays null, and
		// instantiate rejects it.
		for (int i = 0; i < t.length; i += 2) {
			// Codes index the array directly, so a code of 128 or more would throw here while the
			// class initializes and leave GlossPool unusable.
			STANDARD[(Integer) t[i]] = p + t[i + 1];
		}
		// These four live in another package, so they are set apart from the pairs above.
		STANDARD[88] = a + "FeatureStructureGloss"; //$NON-NLS-1$
		STANDARD[89] = a + "IntegerFeatGloss"; //$NON-NLS-1$
		STANDARD[90] = a + "StringFeatGloss"; //$NON-NLS-1$
		STANDARD[93] = a + "StringArrayFeatGloss"; //$NON-NLS-1$
	}

	/** Gloss kinds whose data follows the index directly, without a count. */
	private static final java.util.Set<String> UNCOUNTED = java.util.Set.of("com.ibm.dltj.gloss.CaseGloss", //$NON-NLS-1$
			"com.ibm.dltj.gloss.TypedIntGloss", "com.ibm.dltj.gloss.TypedDoubleGloss", //$NON-NLS-1$ //$NON-NLS-2$
			"com.ibm.dltj.gloss.TokenClassGloss"); //$NON-NLS-1$

	private final Class<? extends Gloss> mainClass;

	private final byte[] mainClassBytes;

	private final List<Gloss> glosses = new ArrayList<>();

	/**
	 * Keyed by equals, unlike GlossMapper; this is what merges equal glosses.
	 */
	private final Map<Gloss, Gloss> interned = new HashMap<>();

	public GlossPool(Class<? extends Gloss> mainClass) {
		this(mainClass, null);
	}

	public GlossPool(Class<? extends Gloss> mainClass, byte[] mainClassBytes) {
		this.mainClass = mainClass;
		this.mainClassBytes = mainClassBytes;
	}

	/** The pool of a standard type code. */
	public static GlossPool instantiate(int type) throws DLTException {
		if (type < 0 || type >= STANDARD.length || STANDARD[type] == null) {
			throw new DLTException(Messages.getString("cannot.instantiatepool") + type); //$NON-NLS-1$
		}
		// Standard classes are loaded by this class's own loader, never a dictionary's.
		return instantiate(STANDARD[type], GlossPool.class.getClassLoader());
	}

	/** The pool of the gloss class of that name. */
	public static GlossPool instantiate(String className, ClassLoader loader) throws DLTException {
		try {
			// The class is initialized on load; one that is not a Gloss is reported as a
			// DLTException, like a missing one.
			return new GlossPool(Class.forName(className, true, loader != null ? loader : GlossPool.class.getClassLoader())
					.asSubclass(Gloss.class));
		} catch (ClassNotFoundException | ClassCastException e) {
			throw new DLTException(e);
		}
	}

	/** The pool of a gloss class whose byte code is given. */
	public static GlossPool instantiate(String className, BytesClassLoader loader, byte[] classBytes) throws DLTException {
		try {
			// LinkageError is caught too, since defineClass throws one for malformed or
			// conflicting bytes.
			return new GlossPool(loader.loadClass(className, classBytes).asSubclass(Gloss.class), classBytes);
		} catch (ClassCastException | LinkageError e) {
			throw new DLTException(e);
		}
	}

	public Class<? extends Gloss> getMainClass() {
		return mainClass;
	}

	public byte[] getMainClassBytes() {
		return mainClassBytes;
	}

	public synchronized int getSize() {
		return glosses.size();
	}

	@Override
	public synchronized Iterator<Gloss> iterator() {
		// Iterates over a copy, so a checkIn during iteration neither fails nor shows up in it.
		return new ArrayList<>(glosses).iterator();
	}

	/** The gloss of the pool equal to g; g itself, added to the pool, if there is none. */
	public synchronized Gloss checkIn(Gloss g) {
		// The first gloss checked in stays; later equal ones are answered with it and not added.
		final Gloss e = interned.get(g);
		if (e != null) {
			return e;
		}
		interned.put(g, g);
		glosses.add(g);
		return g;
	}

	/** Keeps one gloss of each set of equal glosses (after reading, when the references are set). */
	public synchronized void internGlosses() {
		// read fills only the list, so the map is rebuilt here; the first of each set of equal
		// glosses is kept, in list order.
		interned.clear();
		final List<Gloss> kept = new ArrayList<>(glosses.size());
		for (Gloss g : glosses) {
			if (interned.putIfAbsent(g, g) == null) {
				kept.add(g);
			}
		}
		glosses.clear();
		glosses.addAll(kept);
	}

	public synchronized void write(DataOutputStream out, GlossMapper gm) throws IOException, DLTException {
		// The count comes first; read rejects a negative one.
		out.writeInt(glosses.size());
		for (Gloss g : glosses) {
			g.write(out, gm);
		}
	}

	/**
	 * Reads the glosses of the pool; each one is given with its stored index to the mapper.
	 */
	public synchronized void read(DataInputStream in, int type, BiConsumerEx mapper) throws IOException, DLTException {
		final int n = in.readInt();
		// A negative count cannot be a pool size, so the data is taken as malformed.
		if (n < 0) {
			throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
		}
		// Decided by class name: a kind that writes no count must be listed in UNCOUNTED, or every
		// later read falls out of step.
		final boolean counted = !UNCOUNTED.contains(mainClass.getName());
		for (int i = 0; i < n; i++) {
			final int index = in.readInt();
			// Uncounted kinds get count 0.
			final int count = counted ? in.readInt() : 0;
			final Gloss g = newGloss(type);
			g.read(in, count);
			// Glosses read are added without interning; internGlosses merges equal ones later.
			glosses.add(g);
			// The mapper gets the index as stored, not the position in this pool.
			mapper.accept(index, g);
		}
	}

	/** Receives the glosses read, with their indexes. */
	public interface BiConsumerEx {
		void accept(int index, Gloss g) throws DLTException;
	}

	private Gloss newGloss(int type) throws DLTException {
		try {
			if (mainClass == UserDefinedDefaultGloss.class) {
				// This kind is built from the pool's type and no bytes rather than by a no-arg
				// constructor.
				return new UserDefinedDefaultGloss(type, new byte[0]);
			}
			final java.lang.reflect.Constructor<? extends Gloss> c = mainClass.getDeclaredConstructor();
			// Allows gloss classes whose no-arg constructor is not public.
			c.setAccessible(true);
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new DLTException(Messages.format("cannot.instantiate", mainClass.getName(), e.getClass().getName(), //$NON-NLS-1$
					e.getMessage()));
		}
	}
}
