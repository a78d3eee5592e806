package com.cyrano.esigns.docsigns.interfaces_jap;

import java.util.ArrayList;

/**
 * Told which picture of a grid was tapped, with the grid's paths.
 */
public interface JapShow_Image_Callback {
    void image_click_callbackjap(int position, ArrayList<String> image_path);
}
