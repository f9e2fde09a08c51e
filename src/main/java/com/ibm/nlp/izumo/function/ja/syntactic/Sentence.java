/*
 * Holds one analyzed sentence: the token buffer, an array of bunsetsu and the first bunsetsu of
 * their linked chain. print and iterator both follow the chain from head through getNext. print
 * writes one line per bunsetsu with its tokens, the POS of its head and form tokens, and the
 * target it modifies. Token positions in a bunsetsu index directly into the buffer's parallel
 * arrays.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

import com.ibm.nlp.izumo.function.ja.syntactic.value.JPOS;

import java.io.PrintWriter;
import java.util.Iterator;

class Sentence {

    final TokenBuffer buffer;

    final Bunsetsu[] bArray;

    final Bunsetsu head;

    public Sentence(TokenBuffer buffer, Bunsetsu head, Bunsetsu[] bArray) {
        this.buffer = buffer;
        this.head = head;
        this.bArray = bArray;
    }

    /**
     * print the resultant
     * 
     * @param out output writer
     */
    public void print(PrintWriter out) {
        // A null writer makes printing a no-op.
        if (out == null) {
            return;
        }

        for (Bunsetsu b = head; b != null; b = b.getNext()) {
            out.append("[");
            out.append(String.format("%1$2d", b.getBID()));
            out.append("] : ");
            // The end index is inclusive, so a bunsetsu covering tokens 3 to 5 prints three
            // tokens.
            for (int i = b.getBeginIndex(); i <= b.getEndIndex(); i++) {
                out.append(buffer.surface[i]);
                final String lemma = buffer.getLemmaString(i);
                // The lemma is printed only when it differs from the surface form.
                if (!lemma.equals(buffer.surface[i])) {
                    out.append("[");
                    out.append(lemma);
                    out.append("]");

                }
                out.append("(");
                out.append(String.valueOf(buffer.jkom[i]));
                out.append(") ");
            }
            out.append("	");
            out.append("(");
            out.append(JPOS.toString(buffer.jpos[b.getHead()]));
            out.append(" ");
            out.append(String.valueOf(b.getUke()));
            out.append("/ ");
            out.append(JPOS.toString(buffer.jpos[b.getForm()]));
            out.append(" ");
            out.append(String.valueOf(b.getKakari()));
            out.append(" ");
            out.append(b.getInflString());
            out.append(")");
            out.append("  \u2192 ");
            out.append("[");
            out.append(String.format("%1$2d", b.getModifier()));
            out.append("]");
            // "(P)" marks a modifier that equals a nonzero paraX; a paraX of 0 never marks it.
            if (b.getParaX() != 0
                    && b.getModifier() == b.getParaX()) {
                out.append("(P)");
            }
            // Lines end in CRLF whatever the platform.
            out.append("\r\n");
        }
        out.flush();
    }

    Bunsetsu getHead() {
        return head;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + buffer;
    }

    public Iterator<Bunsetsu> iterator() {
        // Reads the head lazily on the first call to next, then follows getNext; hasNext checks
        // head before the first step and the current node's successor after it. Removal is
        // unsupported.
        return new Iterator<Bunsetsu>() {

            private Bunsetsu current = null;
            private boolean first = true;

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Bunsetsu next() {
                if (first) {
                    current = getHead();
                    first = false;
                } else {
                    current = current.getNext();
                }
                return current;
            }

            @Override
            public boolean hasNext() {
                if (first) {
                    return getHead() != null;
                } else {
                    return current.getNext() != null;
                }
            }
        };
    }
}
