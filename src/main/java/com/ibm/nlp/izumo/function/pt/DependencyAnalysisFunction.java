/*
 * Portuguese dependency analysis that, after the inherited parse, gives the components of
 * multiword tokens their own relations and heads. Each sentence's tokens within the length limit
 * are visited. A token flagged ud:mwt that carries a components list is handled in two passes.
 * First, a two-part ADP+DET pair gets relations chosen from how the next token is attached and
 * from the token's tag. Second, every component still without ud:parent is joined into one tree:
 * the first becomes root and later ones attach to it as dep. That second pass resets the relation
 * of any component the first pass left parentless.
 */
package com.ibm.nlp.izumo.function.pt;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.List;
import java.util.Objects;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction
{
    // Assigns relations and parents to the components of multiword tokens (ud:mwt)
    @Override
    public AnnotationLattice apply(AnnotationLattice lattice)
    {
        // The inherited parse runs first, so the token-level relations and parents read below
        // already exist.
        super.apply(lattice);

        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence")).forEach(sentence ->
        {
            // Tokens ending beyond sentenceLengthLimit offsets from the sentence start are left
            // out, and their components are not touched.
            Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                .stream(
                    Annotation.class,
                    (a) -> Objects.equals(a.type(), "token") && a.endIndex() <= sentence.beginIndex() + this.sentenceLengthLimit)
                .toArray(Annotation[]::new);

            for (int index = 0; index < tokens.length; index++)
            {
                Annotation token = tokens[index];
                // Null for the sentence's last token. The fixed check below tests for null before
                // reading it.
                Annotation nextToken = (index + 1 < tokens.length) ? tokens[index + 1] : null;
                String upos = token.property("ud:pos");

                // This is a reference comparison with Boolean.TRUE, so a missing flag simply fails
                // the test.
                if (token.property("ud:mwt") == Boolean.TRUE)
                {
                    @SuppressWarnings("unchecked")
                    List<Annotation> components = (List<Annotation>)token.property("components");
                    if (components != null)
                    {
                        // Only two-part tokens get the ADP+DET handling. Tokens with any other
                        // number of components go straight to the root/dep pass.
                        if (components.size() == 2)
                        {
                            // ADP + DET contractions: when the next token is attached to this one as "fixed",
                            // the preposition takes the token's relation and heads the determiner as "fixed".
                            Annotation c1 = components.get(0);
                            Annotation c2 = components.get(1);

                            if ("ADP".equals(c1.property("ud:pos")) && "DET".equals(c2.property("ud:pos")))
                            {
                                // The parent check is by identity: the next token must be attached
                                // to this very annotation.
                                if (nextToken != null && nextToken.property("ud:relation").equals("fixed") && nextToken.property("ud:parent") == token)
                                {
                                    c1.property("ud:relation", token.property("ud:relation"));
                                    c2.property("ud:relation", "fixed");
                                    chain(c1, c2);
                                }
                                else if (upos.equals("PRON"))
                                {
                                    // The DET component stands for a pronoun: it takes the token's relation
                                    // and heads the preposition as "case"
                                    c1.property("ud:relation", "case");
                                    c2.property("ud:relation", token.property("ud:relation"));
                                    // The DET component is retagged to match the token's own PRON
                                    // tag.
                                    c2.property("ud:pos", "PRON");
                                    chain(c2, c1);
                                }
                                else
                                {
                                    // Neither component is given a parent here. If neither had one
                                    // before, the pass below makes the ADP part root and puts the
                                    // DET part under it as dep.
                                    c1.property("ud:relation", "case");
                                    c2.property("ud:relation", "det");
                                }
                            }
                        }

                        // For example, components A (no parent), B (parent set) and C (no parent)
                        // give A as root and C as a dep of A, while B is left as it was.
                        Annotation root = null;
                        for (Annotation c : components)
                        {
                            if (c.property("ud:parent") == null)
                            {
                                if (root == null)
                                {
                                    c.property("ud:relation", "root");
                                    root = c;
                                }
                                else
                                {
                                    c.property("ud:relation", "dep");
                                    chain(root, c);
                                }
                            }
                        }
                    }
                }
            }
        });

        return lattice;
    }
}
