/*
 * Represents a token classification: class codes with the best first, flag bits, a match-length
 * adjustment, a trellis payload constant, an optional case gloss and optional payload glosses.
 * Instances come from a spec list via fromSpec, or from merging a gloss collection via create and
 * createBestOnly, where the entry with the highest leading class wins and tied entries OR their
 * flags and pool their payloads. write stores referenced glosses as GlossMapper indices, and read
 * stores them back as MapperGloss placeholders, so recalcPointers must run before getCaseGloss or
 * the payload is used. applyGlossProcessor, cloneAddTag and multiply build new instances rather
 * than changing this one.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.trellis.TrellisPayload;
import com.ibm.dltj.util.IntArray;
import com.ibm.dltj.util.SizedIOBuffers;
import com.ibm.dltj.util.Utils;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TokenClassGloss extends Gloss {

    /** Token classes; the first one is the best. */
    private int                classes[];
    /**
     * After read this may hold a MapperGloss placeholder rather than a CaseGloss, until
     * recalcPointers swaps in the real gloss; getCaseGloss casts it.
     */
    Gloss              case_gloss;
    /**
     * Null when there is no payload, because the private constructor never stores an empty
     * collection; write, equals, hashCode and toString all rely on the null check.
     */
    GlossCollection    payload;
    int                flags;
    /**
     * Added to the match end in getMatchEnd; when entries are merged, zero counts as "not set"
     * rather than as a conflicting length.
     */
    int                length_adjust;
    TrellisPayload trellis_payload;

    /**
     * Shared placeholder for the unserialization constructor; read replaces it with a new array.
     */
    static int[] empty_int_array = new int[0];
    
    /**
     * Unserialization Constructor
     */
    public TokenClassGloss() {
        this.classes = empty_int_array;
        case_gloss = null;
    }
    
    /**
     * A null or empty payload is stored as null, so "no payload" has one form for comparison and
     * serialization.
     */
    private TokenClassGloss( int[] classes, CaseGloss case_gloss, int flags, int match_length,
            TrellisPayload trellis_payload, GlossCollection payload ) {
        this.classes = classes;
        this.case_gloss = case_gloss;
        this.flags = flags;
        length_adjust = match_length;
        this.trellis_payload = trellis_payload;
        if(payload != null && payload.size() > 0 ) {
            this.payload = payload;
        }
    }

    static final public int TAG_BREAK      = 0b00000000000001;
    static final public int TAG_DO_DICT_LOOKUP = 0b00000000000010;
    static final public int TAG_POST_STD   = 0b00000000000100;

    static final public int TAG_POST_SENTENCE_BREAK    = 0b00000000010000;
    static final public int TAG_POST_PARAGRAPH_BREAK   = 0b00000000100000;

    static final public int TAG_POST_PUNCTUATION   = 0b00000001000000;
    static final public int TAG_POST_UNKNOWN       = 0b00000010000000;
    static final public int TAG_POST_UNKNOWN_WORD  = 0b00000100000000;
    static final public int TAG_DONT_DECOMPOSE     = 0b00001000000000;

    /**
     * The union of the four post-processing flags, so is(TAG_TOKEN) is true when any one of them
     * is set.
     */
    static final public int TAG_TOKEN    = TAG_POST_STD|TAG_POST_PUNCTUATION|TAG_POST_UNKNOWN|TAG_POST_UNKNOWN_WORD;
    
    static Map<String,Integer> stringMap = null;
    /**
     * Synchronized and lazy, so concurrent first callers build the name-to-flag map only once;
     * fromSpec and toString call it before reading stringMap.
     */
    private static synchronized void initializeStringMap() {
        if(stringMap == null) {
            stringMap = new HashMap<String,Integer>();
            stringMap.put("break",   TAG_BREAK);
            stringMap.put("lookup",  TAG_DO_DICT_LOOKUP);
            stringMap.put("eop",     TAG_POST_PARAGRAPH_BREAK);
            stringMap.put("punct",   TAG_POST_PUNCTUATION);
            stringMap.put("eos",     TAG_POST_SENTENCE_BREAK);
            stringMap.put("post",    TAG_POST_STD);
            stringMap.put("unknown", TAG_POST_UNKNOWN);
            stringMap.put("word",    TAG_POST_UNKNOWN_WORD);
            stringMap.put("nodecomp",TAG_DONT_DECOMPOSE);
        }
    }

    
    /**
     * Element 0 must be an Integer class code. Strings are flag names or a TrellisPayload constant
     * name, one further Integer becomes the length adjustment, and Gloss elements become payload.
     * For example, [5, "break", "punct", 2] gives classes {5}, flags 1|64 = 65 and length_adjust
     * 2.
     */
    public static TokenClassGloss fromSpec(List<?> l) {
        initializeStringMap();
        int   code   = (Integer)l.get(0);
        int         tags   = 0;
        int         ml     = 0;
        TrellisPayload nd     = TrellisPayload.values()[0];
        int       intscnt  = 1;
        GlossCollection payloads = new GlossCollection();
        
        for(int index = 1; index < l.size(); index++) {
            Object o = l.get(index);

            if(o instanceof String) {
                String tag = (String)o;
                Integer i = stringMap.get(tag);
                if(i==null) {
                    // A string that is not a flag name is taken as a TrellisPayload constant name;
                    // if several appear, the last one is kept.
                    try { nd = TrellisPayload.valueOf( tag ); }
                    catch( EnumConstantNotPresentException e ) { 
                        throw new IllegalArgumentException("TokenClassGloss tag: "+tag);
                    }
                } else {
                    tags |= i;
                }
            } else if(o instanceof Integer)
                switch(intscnt++) {
                case 1:  ml  = (Integer)o;           break;
                default: throw new IllegalArgumentException("TokenClassGloss integer: "+o);
                }
            else if(o instanceof Gloss)
                payloads.add(( Gloss)o);
        }

        return new TokenClassGloss(new int[] {code}, null, tags, ml, nd, payloads);
    }
    
    /**
     * Collects every IntegerGloss weight and every class of each TokenClassGloss, while tracking
     * the entry with the highest leading class. That winner supplies flags, length, trellis
     * payload and payload. Ties OR flags and pool payloads, and they throw
     * IllegalArgumentException on a conflicting nonzero length or trellis payload. The case gloss
     * is whichever one preferableTo ranks best.
     */
    public static TokenClassGloss create(GlossCollection gc) {
        IntArray carr = new IntArray(gc.size());
        CaseGloss bcg = null;
        int tags = 0;
        // Starting at -1 lets the first entry with a non-negative class replace the defaults.
        int v = -1;
        int ml = 0;
        TrellisPayload nd = TrellisPayload.values()[0];
        GlossCollection pay = null;

        for(Object o: gc) {
            // A winning IntegerGloss resets the state to just TAG_POST_UNKNOWN, with no length and
            // no payload.
            if(o instanceof IntegerGloss) {  // legacy class codes
                IntegerGloss ig = (IntegerGloss)o;
                int w = ig.weight;
                carr.add(-w);
                if(v < w) {
                    v = w;
                    tags = TAG_POST_UNKNOWN;
                    ml = 0;
                    pay = null;
                    nd     = TrellisPayload.values()[0];
                } else
                if(v == w) tags |= TAG_POST_UNKNOWN;
            } else
            if(o instanceof CaseGloss) {
                CaseGloss cg = (CaseGloss)o;
                if(cg.preferableTo(bcg))
                    bcg = cg;
            } else
            if(o instanceof TokenClassGloss) {
                TokenClassGloss tkg = (TokenClassGloss)o;
                CaseGloss cg = tkg.getCaseGloss();
                if(cg != null && cg.preferableTo(bcg))
                    bcg = cg;
                // Only the best class of each TokenClassGloss competes; its other classes are
                // merely added to carr.
                int w = tkg.classes[0];
                if(v < w) {
                    v     = w;
                    tags  = tkg.flags;
                    ml    = tkg.length_adjust;
                    nd    = tkg.trellis_payload;
                    pay   = new GlossCollection(tkg.payload);
                } else
                if(v == w) {
                    tags |= tkg.flags;
                    if(pay == null) pay = new GlossCollection();
                    pay.addAll(tkg.payload);
                    // The first nonzero length is adopted. With ml 0, an entry with 3 sets ml to
                    // 3, and a later tied entry with 2 throws "Non-matching lengths 3/2".
                    if(ml == 0) ml        = tkg.length_adjust;
                    if(tkg.length_adjust != 0 && ml != tkg.length_adjust)
                        throw new IllegalArgumentException("Non-matching lengths "+ml+"/"+tkg.length_adjust);
                    if(nd != tkg.trellis_payload)
                        throw new IllegalArgumentException("Non-matching normalization data "+nd+"/"+tkg.trellis_payload);
                }
                for(int i : tkg.classes) carr.add(-i);
            }
        }

        // Null when the collection held only CaseGlosses or other gloss types.
        if(carr.isEmpty()) return null;
        // Classes are negated before deduplication and negated back afterwards.
        carr.removeDuplicates();
        int[] classes = carr.toArray();
        for(int i=0;i<classes.length;i++) classes[i]=-classes[i];

        return new TokenClassGloss(classes, bcg, tags, ml, nd, pay);
    }

    /**
     * Uses the same winner rules as create, but keeps only the winning class code instead of every
     * class seen.
     */
    public static TokenClassGloss createBestOnly(GlossCollection gc) {
        int         v    = -1;
        CaseGloss   bcg  = null;
        int         tags = 0;
        int         ml   = 0;
        TrellisPayload nd   = TrellisPayload.values()[0];
        GlossCollection pay  = null;

        for(Object o: gc) {
            if(o instanceof IntegerGloss) {  // legacy class codes
                IntegerGloss ig = (IntegerGloss)o;
                int w = ig.weight;
                if(v < w) {
                    v = w;
                    tags = TAG_POST_UNKNOWN;
                    ml=0;
                    nd     = TrellisPayload.values()[0];
                } else
                if(v == w) tags |= TAG_POST_UNKNOWN;
            } else
            if(o instanceof CaseGloss) {
                CaseGloss cg = (CaseGloss)o;
                if(cg.preferableTo(bcg))
                    bcg = cg;
            } else
            if(o instanceof TokenClassGloss) {
                TokenClassGloss tkg = (TokenClassGloss)o;
                CaseGloss cg = tkg.getCaseGloss();
                if(cg != null && cg.preferableTo(bcg))
                    bcg = cg;
                int w = tkg.classes[0];
                if(v < w) {
                    v    = w;
                    tags = tkg.flags;
                    ml   = tkg.length_adjust;
                    nd   = tkg.trellis_payload;
                    pay  = new GlossCollection(tkg.payload);
                } else
                if(v == w) {
                    tags |= tkg.flags;
                    if(pay == null) pay = new GlossCollection();
                    pay.addAll(tkg.payload);
                    if(ml == 0) ml = tkg.length_adjust;
                    if(tkg.length_adjust != 0 && ml != tkg.length_adjust)
                        throw new IllegalArgumentException("Non-matching lengths "+ml+"/"+tkg.length_adjust);
                    if(nd != tkg.trellis_payload)
                        throw new IllegalArgumentException("Non-matching normalization data "+nd+"/"+tkg.trellis_payload);
                }

            }
        }

        // v still at -1 means no entry beat the starting value, so no gloss is produced.
        if(v != -1) {
            return new TokenClassGloss(new int[] {v}, bcg, tags, ml, nd, pay);
        } else return null;
    }

    public static TokenClassGloss create(GlossCollection gc, boolean useBestOnly) {
        if(useBestOnly)
            return createBestOnly(gc);
        else
            return create(gc);
    }

    /**
     * Reads the layout that write produces: class count and codes, case gloss index plus one,
     * flags, length_adjust, payload count and indices, then the trellis payload ordinal. The body
     * is read through a SizedIOBuffers input that is always finalized.
     */
    public void read(DataInputStream in_stream, int count) throws IOException, DLTException {
        DataInput s = SizedIOBuffers.allocateInput(in_stream);
        try {
            int num = s.readInt();
            classes = new int[num];
            for(int i=0;i<num;i++)
                classes[i] = s.readInt();

            int code = s.readInt();
            // Zero means no case gloss, which is why write stores the index plus one and this
            // subtracts one.
            if(code > 0)
                case_gloss = new MapperGloss(code-1);

            flags = s.readInt();
            length_adjust = s.readInt();
            
            int psz = s.readInt();
            if(psz > 0)
                payload = new GlossCollection();
            for(int i=0;i<psz;i++)
                payload.add(new MapperGloss(s.readInt()));
            
            int tp  = s.readInt();
            // Stored as an ordinal, so files stay readable only while TrellisPayload keeps its
            // constant order.
            trellis_payload = TrellisPayload.values()[tp];
        } finally {
            SizedIOBuffers.finalizeInput();
        }
    }

    /**
     * The self index goes straight to out_stream, and the body is buffered and flushed to
     * out_stream by finalizeOutput. The case gloss and every payload gloss must already have
     * indices in gm.
     */
    public void write(DataOutputStream out_stream, GlossMapper gm) throws IOException, DLTException {
        int selfIndex = gm.getGlossIndex(this);
        out_stream.writeInt(selfIndex);

        DataOutput s = SizedIOBuffers.allocateOutput();

        int   code;
        try {
         	s.writeInt(classes.length);
         	for(int i=0;i<classes.length;i++)
         	    s.writeInt(classes[i]);
         	
        	code = 0;
            if(case_gloss != null)
                code = gm.getGlossIndex(case_gloss)+1;
        	s.writeInt(code);
        	s.writeInt(flags);
        	s.writeInt(length_adjust);
        	if(payload != null) {
        	    s.writeInt(payload.size());
        	    for(Gloss g : payload)
        	        s.writeInt(gm.getGlossIndex(g));
        	} else
        	    s.writeInt(0);
        	s.writeInt(trellis_payload.ordinal());
        } finally {
            SizedIOBuffers.finalizeOutput(out_stream);
        }
    }

    @Override
    public void recalcPointers(Gloss[] map) {
        // Replaces each MapperGloss placeholder by its entry in map; other entries pass through
        // unchanged. A DLTException from the shallow pass is rethrown unchecked.
        super.recalcPointers(map);
        if(case_gloss instanceof MapperGloss)
            case_gloss = map[((MapperGloss)case_gloss).map];
        if(payload != null) {
            try {
                payload = payload.applyGlossProcessorShallow(new GlossProcessor() {
                    public Object process(Object o) throws DLTException {
                        if(o instanceof MapperGloss)
                            return map[((MapperGloss)o).map];
                        else
                            return o;
                    }

                    public void reset() { }
                });
            } catch (DLTException e) {
                throw new UnsupportedOperationException(e);
            }
        }
    }

    @Override
    public boolean equals(Object g) {
        if(!(g instanceof TokenClassGloss))
            return false;
        TokenClassGloss other = (TokenClassGloss)g;
        // case_gloss and payload match when they are the same reference, including both null, or
        // when they are equal.
        return flags == other.flags && length_adjust == other.length_adjust &&
               trellis_payload == other.trellis_payload && Arrays.equals(classes, other.classes) &&
               (case_gloss == other.case_gloss || case_gloss != null && case_gloss.equals(other.case_gloss)) &&
               (payload == other.payload || payload != null && payload.equals(other.payload));
    }

    @Override
    public int hashCode() {
        // Combines exactly the fields that equals compares, skipping null ones.
        int ch=Arrays.hashCode(classes);
        ch = Utils.combineHash(ch, flags);
        ch = Utils.combineHash(ch, length_adjust);
        ch = Utils.combineHash(ch, trellis_payload.ordinal());
        if(payload != null)
            ch = Utils.combineHash(ch, payload.hashCode());
        return case_gloss != null ? Utils.combineHash(ch, case_gloss.hashCode()) : ch;
    }

    public int getType() {
        return GlossTypes.TYPE_TOKEN_CLASS;
    }
    
    /**
     * Produces "TokenClass" with the class array, then the nonzero length, the non-default trellis
     * payload, each set flag name in HashMap order, the payload and the case gloss. For example,
     * classes {5} with length 2 and no flags give "TokenClass[5],2".
     */
    public String toString() {
        initializeStringMap();
        StringBuilder buf = new StringBuilder("TokenClass");

        buf.append(Arrays.toString(classes));
        if(length_adjust != 0)
            buf.append(',').append(length_adjust);
        if(trellis_payload.ordinal() != 0)
            buf.append(',').append(trellis_payload);
        for(Map.Entry<String,Integer> en: stringMap.entrySet()) {
            if(is(en.getValue()))
                buf.append(',').append(en.getKey());
        }
        if(payload != null)
            buf.append(':').append(payload.toString());
        if(case_gloss != null)
            buf.append(':').append(case_gloss.toString());
        return buf.toString();
    }

    /**
     * Processes the case gloss and payload first, builds a new instance only if either came back
     * as a different reference, then hands that result to the processor itself.
     */
    public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
        Gloss us = this;
        Gloss cg = case_gloss;
        if(case_gloss != null)
            cg = case_gloss.applyGlossProcessor(processor);
        GlossCollection pay = payload;
        if(payload != null)
            pay = payload.applyGlossProcessor(processor);
        if(cg != case_gloss || pay != payload)
            us = new TokenClassGloss(classes, (CaseGloss)cg, flags, length_adjust, trellis_payload, pay);
        return (Gloss) processor.process(us);
    }

    /**
     * Needs at least one class; on an instance built by the no-argument constructor this throws
     * until read has run.
     */
    public int getBestClass() {
        return classes[0];
    }
    
    /**
     * Returns a copy, so callers cannot reorder the stored classes.
     */
    public int[] getClassesCopy() {
        return classes.clone();
    }

    public CaseGloss getCaseGloss() {
        return (CaseGloss)case_gloss;
    }

    /**
     * True when any bit of tag is set, not all of them.
     */
    public boolean is(int tag) {
        return (flags & tag) != 0;
    }

    public GlossCollection getPostGloss() {
        return payload;
    }

    /**
     * The result depends only on end: with end 10 and length_adjust -2 it returns 8.
     */
    public int getMatchEnd(int start, int end) {
        return end + length_adjust ;
    }
    
    /**
     * The new instance shares the class array and payload with this one.
     */
    public TokenClassGloss cloneAddTag(int tag) {
        return new TokenClassGloss(classes, (CaseGloss)case_gloss, flags|tag, length_adjust, trellis_payload, payload);
    }

    public TrellisPayload getTrellisPayload() {
        return trellis_payload;
    }

    /**
     * Emits one instance per payload gloss, each holding only that gloss as its payload. Results
     * for which the processor returns null are dropped, and nothing is added when there is no
     * payload.
     */
    public void multiply(GlossCollection output, GlossProcessor proc) throws DLTException {
        if(payload != null)  {
            for(Gloss g:payload) {
                TokenClassGloss tkg = new TokenClassGloss(classes, (CaseGloss)case_gloss, flags, length_adjust, trellis_payload, new GlossCollection(g));
                Object og = proc.process(tkg);
                if(og != null)
                    output.add((Gloss)og);
            }
        }
    }

}
