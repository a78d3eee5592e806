package com.cyrano.esigns.docsigns.interfaces_jap;

/**
 * Told the position of the tapped row.
 */
public interface JapOnItemClickListner {
    void onItemClickjap(int position);
}
