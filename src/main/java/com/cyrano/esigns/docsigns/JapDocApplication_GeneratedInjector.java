/*
 * Lets the singleton component inject dependencies into a JapDocApplication instance.
 */
package com.cyrano.esigns.docsigns;

public interface JapDocApplication_GeneratedInjector {
  void injectJapDocApplication(JapDocApplication japDocApplication);
}
