package com.qualara.ae.restanalyticapi;

import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.restanalyticapi.executors.GetExecution;
import com.qualara.ae.restanalyticapi.executors.SubmitExecution;

import java.util.Arrays;
import java.util.List;

/**
 * Repository of all executors supported by this REST agent: the analytic API.
 */
public class RestExecutors {
  /**
   * One shared instance of each executor, built once when the class loads, so the module that
   * registers them and the one that removes them hand the dispatcher the very same objects.
   */
  private static RequestExecutor[] executors = { new GetExecution(), new SubmitExecution() };

  /** This class must not be instantiated */
  private RestExecutors() {

  }

  /**
   * this method returns all the Executors that are supported by this REST agent
   * 
   * @return List<RequestExecutor>
   */
  public static List<RequestExecutor> getExecutors() {
    // The list is backed by the shared array. set() writes through to it, and add or remove throw
    // UnsupportedOperationException. It holds GetExecution, then SubmitExecution.
    return Arrays.asList(executors);
  }
}
// end class RestExecutors
