package com.qualara.ae.restconsumerapi;

import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.restconsumerapi.executors.GetDiskSpaceUsage;

import java.util.Arrays;
import java.util.List;

/**
 * Repository of all executors supported by this REST agent: the consumer API.
 */
public class RestConsumerExecutors {
  /**
   * One shared instance of each executor, built once when the class loads, so the module that
   * registers them and the one that removes them hand the dispatcher the very same objects.
   */
  private static RequestExecutor[] executors = { new GetDiskSpaceUsage() };

  /** This class must not be instantiated */
  private RestConsumerExecutors() {

  }

  /**
   * this method returns all the Executors that are supported by this REST agent
   * 
   * @return List<RequestExecutor>
   */
  public static List<RequestExecutor> getExecutors() {
    // The list is backed by the shared array, so set() writes through to it, and add or remove
    // throw UnsupportedOperationException.
    return Arrays.asList(executors);
  }
}
// end class RestConsumerExecutors
