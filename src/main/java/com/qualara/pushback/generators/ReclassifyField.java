package com.qualara.pushback.generators;

import com.qualara.pushback.PushBackGenerator;

/**
 * Generator for a reclassify-field step: it replaces a field's values by an expression and gives
 * the result a new field type.
 */
public interface ReclassifyField extends PushBackGenerator {
}
