/*
 * Accepts an annotation only if it is non-null, has a non-negative begin index and an end index no
 * smaller than that; document annotations then pass, and all others also need non-empty text.
 */
package com.ibm.nlp.commons.annotation;

import java.util.function.Predicate;

public class AnnotationValidator implements Predicate<Annotation> {
    
    @Override
    public boolean test(Annotation a) {
        if (a == null) {
            return false;
        }
        if (a.beginIndex < 0) {
            return false;
        }
        if (a.endIndex < a.beginIndex) {
            return false;
        }
        if ("document".equals(a.type)) {
            return true;
        }
        // Any other annotation must have non-empty text.
        if (a.text.isEmpty()) {
            return false;
        }
        char firstChar = a.text.charAt(0);
        // A low surrogate first or a high surrogate last means the text starts or ends inside a
        // surrogate pair.
        if (Character.isLowSurrogate(firstChar)) {
            return false;
        }
        char lastChar = a.text.charAt(a.text().length() - 1);
        if (Character.isHighSurrogate(lastChar)) {
            return false;
        }
        return true;
    }
}
