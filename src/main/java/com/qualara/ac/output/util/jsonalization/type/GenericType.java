package com.qualara.ac.output.util.jsonalization.type;

import com.qualara.ac.output.copyright.Copyright;

/**
 * Indicate is a generic type that has inner types require to process.
 */
@Copyright
public interface GenericType
{
}
