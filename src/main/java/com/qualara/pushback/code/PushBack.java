package com.qualara.pushback.code;

import com.qualara.pushback.PushBackIdentity;

/**
 * The code a generator produces for its environment; each generator receives the previous one's
 * push back and returns its own.
 */
public interface PushBack extends PushBackIdentity {
}
