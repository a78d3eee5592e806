/*
 * Empty public class with no fields, methods or annotations.
 */
package com.cyrano.esigns.docsigns;

public class DataBindingTriggerClass {
}
