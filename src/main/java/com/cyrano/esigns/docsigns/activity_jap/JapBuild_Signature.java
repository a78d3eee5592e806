/*
 * Lets the user draw a signature, choose pen or brush, stroke size and color, then save the
 * drawing as a PNG image. onCreate wires each button to the shared InkView. The ink listener keeps
 * a draw flag that the save button checks before it starts. The save button captures the bitmap
 * into a field, and Save_Taskjap then writes it to a timestamped file and registers the file with
 * the media store. On success the task opens the image selection screen, unless the activity was
 * started for editing, and then closes this screen.
 */
package com.cyrano.esigns.docsigns.activity_jap;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.adapter_jap.JapList_Adapter;
import com.cyrano.esigns.docsigns.util_jap.JapColorPickerDialogjap;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;
import com.simplify.ink.InkView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JapBuild_Signature extends Activity {

    // true when the brush is selected, false for the pen
    boolean check_penjap = false;
    // for save a bmp from canvas
    Bitmap signatureBitmapjap;
    Bitmap final_bitmapjap;
    // for save sign in file
    File pictureFilejap;
    String mImageNamejap;
    File mediaStorageDirjap;
    // for progress bar
    ProgressDialog progressDialogjap;
    // for color picker
    int initialColorjap = Color.BLUE;
    /**
     * Base stroke widths for the 1X size. The size dialog multiplies them, and the pen/brush
     * toggle reuses the results through var_min_wjap and var_max_wjap.
     */
    float max_wjap = 4;
    float min_wjap = 1;
    int mycolorjap = Color.BLUE;

    ImageView pen_size_btnjap, pen_save_btnjap, er_btnjap, pen_clr_btnjap;
    ImageView pen_sel_btnjap;
    TextView tvPenSelJap;
    String[] sizesjap = {"1X", "2X", "3X", "4X"};
    LinearLayoutCompat parent_layoutjap;
    InkView inkjap;
    /**
     * Widths for the size chosen last. Both the pen toggle and the size dialog read them, so a
     * size choice survives switching between pen and brush.
     */
    float var_max_wjap = 0;
    float var_min_wjap = 0;
    JapColorPickerDialogjap colorPickerDialogjap;

    /**
     * Set by the ink listener when ink is drawn and cleared by the eraser. The save button refuses
     * to save while it is false.
     */
    boolean isDrawjap = false;
    /**
     * Read from the "isEditing" extra. When true, a successful save only finishes this screen
     * instead of opening JapSelectImageActivity.
     */
    boolean isEditingjap = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_jap);
        isEditingjap=getIntent().getBooleanExtra("isEditing",false);
        parent_layoutjap = findViewById(R.id.parent_layoutjap);
        pen_sel_btnjap = findViewById(R.id.pen_sel_btnjap);
        tvPenSelJap = findViewById(R.id.tvPenSelJap);
        pen_size_btnjap = findViewById(R.id.pen_size_btnjap);
        pen_clr_btnjap = findViewById(R.id.pen_clr_btnjap);
        er_btnjap = findViewById(R.id.er_btnjap);
        pen_save_btnjap = findViewById(R.id.pen_save_btnjap);
        inkjap = findViewById(R.id.inkjap);

        inkjap.setColor(initialColorjap);
        inkjap.setMinStrokeWidth(min_wjap);
        inkjap.setMaxStrokeWidth(max_wjap);
        // Seeds the variable widths from the base ones, so toggling the pen before any size choice
        // still gives the 1-to-4 range.
        var_min_wjap=min_wjap;
        var_max_wjap=max_wjap;
        inkjap.addInkListener(new InkView.InkListener() {
            @Override
            public void onInkClear() {
                isDrawjap=false;
                Log.d("ink","ink Cleard");
            }

            @Override
            public void onInkDraw() {
                isDrawjap=true;
                Log.d("ink","ink draw");
            }
        });
        pen_sel_btnjap.setImageResource(R.drawable.pen1_jap);
        tvPenSelJap.setText("Pen");
        pen_sel_btnjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pen mode draws strokes that vary between the min and max widths. Brush mode sets
                // both limits to the max, giving a constant-width stroke. With the defaults, the
                // brush is 4 to 4 and the pen is 1 to 4.
                if (check_penjap) {
                    pen_sel_btnjap.setImageResource(R.drawable.pen1_jap);
                    tvPenSelJap.setText("Pen");
                    inkjap.setMinStrokeWidth(var_min_wjap);
                    inkjap.setMaxStrokeWidth(var_max_wjap);
                    check_penjap = false;
                } else {
                    pen_sel_btnjap.setImageResource(R.drawable.marker_jap);
                    tvPenSelJap.setText("Brush");
                    inkjap.setMinStrokeWidth(var_max_wjap);
                    inkjap.setMaxStrokeWidth(var_max_wjap);
                    check_penjap = true;
                }
            }
        });
        // eraser button
        er_btnjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    inkjap.clear();
            }
        });

        // save button
        pen_save_btnjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isDrawjap){
                    Toast.makeText(JapBuild_Signature.this, "Please Make Signature First", Toast.LENGTH_SHORT).show();
                }else{

                    // Captures the drawing with white passed as the background color. Save_Taskjap
                    // reads this field, so it must be set before execute() is called.
                    signatureBitmapjap = inkjap.getBitmap(getResources().getColor(R.color.white));
                    new Save_Taskjap().execute();
                    Log.d("ink","ink not empty");
                }


            }
        });

        // color button
        pen_clr_btnjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is only built at the end of onCreate. A click can only arrive after
                // onCreate has returned, so the field is already set by then.
                colorPickerDialogjap.show();
            }
        });

        // pen size button
        pen_size_btnjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(JapBuild_Signature.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.size_of_brush_dilg_jap);
                dialog.show();
                ListView listView = dialog.findViewById(R.id.listviewjap);
                listView.setAdapter(new JapList_Adapter(JapBuild_Signature.this, sizesjap));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        parent.getChildAt(0).setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                        // List position 0 to 3 maps to the labels 1X to 4X. For example, position
                        // 2 (3X) gives a min of 1*3=3 and a max of 4*3=12. Pen mode then uses 3 to
                        // 12, and brush mode uses 12 to 12.
                        var_min_wjap = min_wjap * (position + 1);
                        var_max_wjap = max_wjap * (position + 1);
                        if (check_penjap) {
                            inkjap.setMinStrokeWidth(var_max_wjap);
                            inkjap.setMaxStrokeWidth(var_max_wjap);
                        } else {
                            inkjap.setMinStrokeWidth(var_min_wjap);
                            inkjap.setMaxStrokeWidth(var_max_wjap);
                        }
                        dialog.dismiss();
                    }
                });

            }
        });

        // color dialog box

        colorPickerDialogjap = new JapColorPickerDialogjap(this, initialColorjap,
                new JapColorPickerDialogjap.OnColorSelectedListener() {

                    @Override
                    public void onColorSelectedjap(int color) {
                        mycolorjap = color;
                        // Only affects strokes drawn after the change; the picker starts at
                        // initialColorjap.
                        inkjap.setColor(mycolorjap);


                    }
                });

    }

    /**
     * Inserts the saved file into the MediaStore images collection and broadcasts a scan request
     * for it. A FileNotFoundException from the insert is printed and the broadcast is skipped. It
     * is called from doInBackground, so it runs off the UI thread.
     */
    public final void notifyMediaStoreScannerjap(Context context, File file) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    public File getOutputMediaFilejap() {

        // The folder comes from JapStringUtils using the sign_png string and is created, parents
        // included, when missing.
        mediaStorageDirjap = new File(JapStringUtils.getStorageLocationjap(JapBuild_Signature.this, getString(R.string.sign_png)));
        if (!mediaStorageDirjap.exists()) {
            // mkdirs also creates missing parents.
            mediaStorageDirjap.mkdirs();
        }
        // The name has one-second resolution. Two saves within the same second get the same path,
        // and the later write replaces the earlier file.
        mImageNamejap = "MI_" + new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".png";
        return new File(mediaStorageDirjap.getPath() + File.separator + mImageNamejap);

    }

    public class Save_Taskjap extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... arg0) {

            pictureFilejap = getOutputMediaFilejap();
            try {
                FileOutputStream fos = new FileOutputStream(pictureFilejap);

                // Scales to the original width and height with filtering off, so the saved image
                // keeps the drawn pixel size.
                final_bitmapjap = Bitmap.createScaledBitmap(signatureBitmapjap, signatureBitmapjap.getWidth(), signatureBitmapjap.getHeight(), false);
                // PNG is lossless, so the quality value 90 does not change the output.
                final_bitmapjap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.close();
            } catch (Exception error) {
                // No file to list; onPostExecute reports the failure.
                pictureFilejap = null;
                return null;
            }
            // Only reached after the file was written and closed, so the media store never sees a
            // partial file.
            notifyMediaStoreScannerjap(JapBuild_Signature.this, pictureFilejap);
            return null;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground. It blocks outside touches until
            // onPostExecute dismisses it.
            progressDialogjap = new ProgressDialog(JapBuild_Signature.this);
            progressDialogjap.setTitle("Saving....");
            progressDialogjap.setCanceledOnTouchOutside(false);
            progressDialogjap.show();

        }

        @Override
        public void onPostExecute(Void result) {
            progressDialogjap.dismiss();
            // A failed write keeps the screen open with the signature, to be saved again.
            if (pictureFilejap == null) {
                Toast.makeText(JapBuild_Signature.this, R.string.error_occurred, Toast.LENGTH_SHORT).show();
                return;
            }
            // Both branches call finish() afterwards, so this screen always closes after a
            // successful save.
            if (!isEditingjap) {
                Intent in = new Intent(JapBuild_Signature.this, JapSelectImageActivity.class);
                JapBuild_Signature.this.startActivity(in);
            }
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();


    }







}
