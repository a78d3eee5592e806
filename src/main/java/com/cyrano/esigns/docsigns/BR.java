/*
 * Holds the binding variable IDs that convertBrIdToString turns back into names.
 */
package com.cyrano.esigns.docsigns;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
}
