/*
 * Runs the write as a nested execution stream that holds one hcatalogwrite component fed by the
 * given record channel. compute builds a stream of that single component, with id 0, connected to
 * the application. It then wraps the stream so the input channel is mapped to component 0, builds
 * an executor from the context's stream executor service and runs it to termination. The executor
 * is kept in a field so cancel and release can act on it. Progress is always reported as 0.
 */
package com.qualara.ac.dbwriter.impl;

import com.qualara.ac.dbwriter.Writer;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.ComponentContext;

public class HiveWriter implements Writer{

  Parameters parameters;
  RecordChannel inputRecordChanel;
  ComponentContext context;
  StreamExecutor executor;

  public HiveWriter(Parameters parameters, RecordChannel inputRecordChanel, ComponentContext context) {
    this.parameters = parameters;
    this.inputRecordChanel = inputRecordChanel;
    this.context = context;
  }

  @Override
  public float getProgress() {
    return 0;
  }

  @Override
  public void cancel() {
    if (executor != null) {
      executor.cancel();
    }
  }


  @Override
  public void compute() {
    ExecutionStream stream = new ExecutionStream(
        new Components(new StreamComponent[] {
            new StreamComponent() {
              {
                id = "0";
                componentId = "hcatalogwrite";//$NON-NLS-1$
                moduleId ="hcatalogwrite";
                // The nested component receives this writer's parameters unchanged.
                this.parameters = HiveWriter.this.parameters;
              }
            }
        }), new DataConnections().connect("0", "application"), null);//$NON-NLS-1$//$NON-NLS-2$

    stream = new ExecutionStream(stream) {
      {
        // The wrapped stream supplies the input channel as application input data under id 0, the
        // id given to the component.
        applicationInputData = new IdMapping("0", AFUtils.toTraversableBuilder(inputRecordChanel));//$NON-NLS-1$
      }
    };
    executor = context.getStreamExecutorService().build(stream);
    executor.executeAndTerminate();
  }

  @Override
  public void release() {
    // Before compute has run there is no executor, so release does nothing.
    if(executor!=null&&!executor.terminated()){
        executor.terminate();
    }

  }

}
