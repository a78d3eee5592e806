package com.cyrano.esigns.docsigns.interfaces_jap;

import android.view.View;

/**
 * Told the tapped filter row and its position.
 */
public interface JapOnFilterItemClickedListener {
    void onItemClickjap(View view, int position);
}
