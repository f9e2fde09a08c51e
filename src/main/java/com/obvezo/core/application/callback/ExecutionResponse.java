package com.obvezo.core.application.callback;

/** The answer to an execution request (the results travel on the request's handle). */
public class ExecutionResponse extends DefaultCallbackResponse {
}
