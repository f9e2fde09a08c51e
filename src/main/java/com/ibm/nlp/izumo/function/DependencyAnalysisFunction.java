package com.ibm.nlp.izumo.function;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.reflect.Reflection;
import com.ibm.dltj.DLTException;
import com.ibm.es.nlp.deepparser.DeepParserConfiguration;
import com.ibm.es.nlp.deepparser.DeepParserDictionary;
import com.ibm.es.nlp.deepparser.Sentence;
import com.ibm.es.nlp.deepparser.SentenceParser;
import com.ibm.es.nlp.deepparser.parser.BeamSearchParser;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.ResourceCache;
import com.ibm.nlp.commons.annotation.ResourceContext;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <p>A <code>UnaryOperator</code> function for a dependency analysis which uses a <i>native application</i> dictionary:
<dl>
<dt>Input</td>
<dd>Sentence(s), tokens, lemmas and POS tags</dd>
<tr>
<tr>
<dt>Output</td>
<dd>Chains</dd>
</tr>
</dl></p>
 *
 * <h2>Embedded resources</h2>
 * <dl>
 * <dt>{@link #SCHEMA_PATH}</dt>
 * <dd>Vocabulary definition of UD dependency relationship.</dd>
 * </dl>
 *
 * <h2>Configuration</h2>
 * <p>This class reads the following <i>native application</i> configuration parameters:</p>
 * <ul>
 * <li><code>com.ibm.nlp.izumo.function.dp.dic</code></li>
 * </ul>
 *
 * <h2>Descriptor</h2>
 * <p>This class declare the following configuration parameters in its descriptor.</p>
 * <h3>Outer Reflections</h3>
 * <p>These parameters are established outside of this application.</p>
 * <dl>
 * <dt><code>id</code></dt>
 * <dd>The <i>instance</i> reference to this function.</dd>
 * <dt><code>locale</code></dt>
 * <dd>The locale of the pipeline assembly.</dd>
 * <dt><code>resources</code></dt>
 * <dd>The resource context.</dd>
 * <dt><code>shared</code></dt>
 * <dd>The shared resource cache.</dd>
 * </dl>
 * <h3>Inner Reflections</h3>
 * <p>These parameters are available in this application.</p>
 * <dl>
 * <dt><code>com.ibm.nlp.izumo.function.dp.dic</code></dt>
 * <dd>The path of dependency parser dictionary.</dd>
 * <dt><code>com.ibm.nlp.izumo.function.dp.beamSize</code></dt>
 * <dd>The width of beam search.</dd>
 * <dt><code>com.ibm.nlp.izumo.function.dp.limit.sentenceLength</code></dt>
 * <dd>The sentence length limitation (optional).</dd>
 * </dl>
 *
 */
public class DependencyAnalysisFunction implements UnaryOperator<AnnotationLattice> {

    //// DESCRIPTOR //////////////////////////////////////////////////////////

    @SuppressWarnings("javadoc")
    protected final String cname = getClass().getName();

    /** The instance id. */
    @Inject @Named("id")
    protected String id;

    /** The locale of the pipeline assembly. */
    @Inject @Named("locale")
    protected ULocale locale;

    /** The path of dictionary. */
    @Inject @Named("com.ibm.nlp.izumo.function.dp.dic")
    @DefaultValue("")
    @Description("The path of dependency parser dictionary.")
    protected String dicPath;

    /** Beam width. */
    @Inject @Named("com.ibm.nlp.izumo.function.dp.beamSize")
    @DefaultValue("2")
    @Description("The width of beam search.")
    protected int beamSize;

    /** The sentence length limitation (optional). */
    @Inject @Named("com.ibm.nlp.izumo.function.dp.limit.sentenceLength")
    @DefaultValue("3000")
    @Description("The sentence length limitation (optional).")
    protected int sentenceLengthLimit;

    /** The path of UD dependency vocabulary definition. */
    protected static final URL SCHEMA_PATH = Annotation.class.getResource("schema/ud-dep.json");

    /** The resource context. */
    @Inject @Named("resources")
    protected ResourceContext resources;

    /** The shared resource cache. */
    @Inject @Named("shared")
    protected ResourceCache shared;

    /** The logger. */
    @Inject
    protected Logger logger;

    ////////////////////////////////////////////////////////////////////////////

    /** Training status. */
    protected static final boolean TRAIN = Boolean.getBoolean(Reflection.getPackageName(DependencyAnalysisFunction.class)+".train");

    /** {@inheritDoc} */
    @SuppressWarnings("deprecation")
    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {

        Preconditions.checkNotNull(lattice);
        Preconditions.checkNotNull(shared);
        Preconditions.checkNotNull(dicPath);

        if (dicPath.isEmpty()) {
            // Nothing to do.
            return lattice;
        }

        // The dependency schema is parsed once and shared through the cache under the string form
        // of its URL.
        lattice.schema(shared.get(SCHEMA_PATH.toString(), () -> JSON.std.mapFrom(SCHEMA_PATH)));

        final URL dicUrl = resources.getResource(dicPath, () -> null);
        // A missing dictionary is an error unless the ".train" system property is set; in that
        // case the lattice is returned without parsing.
        Preconditions.checkArgument(dicUrl != null || TRAIN);
        if (dicUrl == null) {
            return lattice;
        }

        final DeepParserDictionary dic = shared.get(dicPath, () -> DeepParserDictionary.load(dicUrl.toURI()));
        final DeepParserConfiguration c = dic.getConfig();
        final String defaultLinkLabel = c.getDefaultLinkLabel();
        try {
            // One parser and one sentence buffer are reused for every sentence, so the buffer must
            // be emptied after each parse.
            final SentenceParser parser = new BeamSearchParser(dic, true, beamSize);
            final Sentence buffer = parser.sentence();

            // Loop the sentences.
            lattice.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
            .forEach(sentence -> {

                // Gets tokens in this sentence, limited by the sentence length limitation.
                final Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                    .stream(Annotation.class, a -> Objects.equals(a.type(), "token") && a.endIndex() <= (sentence.beginIndex()+sentenceLengthLimit))
                    .toArray(Annotation[]::new);

                // Sentences with fewer than two tokens are not parsed, but they still get a root
                // in the steps below.
                if (tokens.length > 1) {
                    try {
                        for (final Annotation token : tokens) {
                            final String lemma = lemma(token);
                            final String pos = Strings.nullToEmpty(pos(token));
                            // Words go in token order, and the parser's word index equals the
                            // token array index.
                            buffer.addWord(lemma, pos);
                        }

                        // Parses the `buffer'
                        final SentenceParser.Result result = parser.parse();

                        // Adds dependency relations to the tokens.
                        for (int index=0, length=tokens.length; index < length; index++) {
                            final Annotation token = tokens[index];

                            final String syntacticTag = result.getLinkLabel(index);
                            token.property("ud:relation", syntacticTag);
                    
                            // Links are 1-based with 0 meaning no head, so subtracting one maps
                            // them onto the tokens array, and -1 marks a root.
                            final int parentIndex = result.getLink(index) - 1;
                            if (parentIndex >= 0) {
                                final Annotation parent = tokens[parentIndex];
                                // Add a chain.
                                chain(parent, token);
                            } //! parent
                        } //! for token
                    }
                    catch (DLTException e) {
                        throw new AnalysisRuntimeException(e);
                    }
                    finally {
                        // Clearing in finally keeps words of a failed sentence from leaking into
                        // the next parse.
                        buffer.clear();
                    }
                } //! tokens

                // Constructs a chain.

                Annotation root = null;
                // The first parentless token becomes the root; every other parentless token is
                // attached to it, so each sentence has a single root.
                for (Annotation token : tokens) {
                    final Annotation parent = (Annotation) token.property("ud:parent");
                    if (parent == null) {
                        if (root == null) {
                            root = token;
                        } else {
                            chain(root, token);
                        }
                    }
                }

                // Finalizes chains.
                for (Annotation token : tokens) {
                    final Annotation parent = (Annotation) token.property("ud:parent");

                // Roots are relabelled "root" and dependents never keep "root" or the parser's
                // default label; both become "dep".
                if (parent == null) {
                    token.property("ud:relation", "root");
                }
                else {
                    final String relation = (String)token.property("ud:relation");
                    if (("root".equals(relation)) || (defaultLinkLabel != null && defaultLinkLabel.equals(relation))) {
                        token.property("ud:relation", "dep");
                    }
                }

                // Propagates the syntactic relationship to the components.
                if (token.property("ud:mwt") == Boolean.TRUE) {
                    // Multi-word tokens pass their head, or their root status, on to their
                    // component annotations.
                    @SuppressWarnings("unchecked")
                    final List<Annotation> components = (List<Annotation>) token.property("components");
                    if (components != null) {
                        for (final Annotation component : components) {
                            if (parent == null) {
                                component.property("ud:relation", "root");
                            } else {
                                component.property("ud:parent", parent);
                                component.property("ud:relation", "dep");
                            }
                        }
                    }
                } //! MWT
                } //!! for tokens

                // Writes footnote.
                if (sentence.length() > sentenceLengthLimit) {
                    // Records how many tokens were parsed when the sentence exceeded the limit;
                    // tokens ending beyond begin+limit were left out.
                    sentence.footnote(FootnoteProperties.DP_PROCESSED_TOKEN, tokens.length);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, String.format("Truncated parsing for too long sentence: (begin=%d, end=%d)",
                            sentence.beginIndex(), sentence.endIndex()));
                    }
                }
            }); // for sentenceAnnotations.
        } //! buffer
        catch (DLTException e) {
            throw new AnalysisRuntimeException(e);
        }

        return lattice;

    }

    // Utility methods.

    /**
     * Chains two tokens.
     *
     * @param parent A parent token.
     * @param child A child token.
     */
    protected static final void chain(Annotation parent, Annotation child) {
        // Attaching a child sets its parent and appends it to the parent's lazily created children
        // list; calling it twice for the same pair adds the child twice.
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(child);
        // Add a chain.
        child.property("ud:parent", parent);
        @SuppressWarnings("unchecked")
        ArrayList<Annotation> children = (ArrayList<Annotation>)parent.property("ud:children");
        if (children == null) {
            parent.property("ud:children", (children = new ArrayList<Annotation>(2)));
        }
        children.add(child);
    }

    /**
     * Gets the lemma for a token.
     *
     * @param token A token.
     * @return The lemma, or the token text if it has no lemma.
     */
    protected String lemma(Annotation token) {
        String lemma = (String) token.property("ud:lemma");
        if (lemma == null) {
            // Falls back to the surface text so the parser always receives a non-null word.
            lemma = token.text();
        }
        return lemma;
    }

    /**
     * Gets the POS tag for a token.
     *
     * @param token A token.
     * @return The POS tag or <code>null</code>.
     */
    protected String pos(Annotation token) {
        final String pos;
        // "l:pos" takes precedence over "ud:pos" when both are present.
        if ((pos = (String)token.property("l:pos")) != null) {
            return pos;
        }
        else {
            return (String)token.property("ud:pos");
        }
    }

} //! DependencyAnalysisFunction
