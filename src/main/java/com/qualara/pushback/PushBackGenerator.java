/*
 * Declares a generator stage that validates against another generator, may throw
 * PushBackGenerationException, maps a PushBack node to a new one, and absorbs an input generator.
 */
package com.qualara.pushback;

import com.qualara.pushback.code.PushBack;
import com.qualara.pushback.exceptions.PushBackGenerationException;

public interface PushBackGenerator extends PushBackIdentity {
	
	PushBackGenerator validate(PushBackGenerator last) throws PushBackGenerationException;
	
	PushBack generate(PushBack node);  
	
	PushBackGenerator assimilate(PushBackGenerator input);

}
