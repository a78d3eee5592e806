/*
 * Loads every file in the signature storage folder once, at construction, and shows each as a
 * 200×200 center-cropped thumbnail in a RecyclerView. Tapping a thumbnail opens JapShow_image with
 * the whole path list and the tapped index, so the viewer can page through all signatures.
 */
package com.cyrano.esigns.docsigns.adapter_jap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.activity_jap.JapShow_image;
import com.cyrano.esigns.docsigns.interfaces_jap.JapShow_Image_Callback;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class JapAdapter_For_Creations extends RecyclerView.Adapter<JapAdapter_For_Creations.ViewHolderjap> {

    private Context mContextjap;
    ArrayList<String> photosignsListsjap = new ArrayList<>();
    Activity activityjap;
    File[] listFilejap;
    JapShow_Image_Callback show_image_callbackjap;

            /**
             * The context must be an Activity that also implements JapShow_Image_Callback, or one
             * of the casts throws ClassCastException. The list is filled before the callback cast,
             * so the folder is read even if that cast then fails.
             */
            public JapAdapter_For_Creations(Context context)
        {
            mContextjap=context;
            activityjap=(Activity)mContextjap;
            getSigs_From_Sdcardjap();
            show_image_callbackjap=(JapShow_Image_Callback)mContextjap;

        }


        @Override
        public JapAdapter_For_Creations.ViewHolderjap onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContextjap).inflate(R.layout.item_jap, null);
            return new JapAdapter_For_Creations.ViewHolderjap(view);
        }

        @Override
        public void onBindViewHolder(JapAdapter_For_Creations.ViewHolderjap holder, final int i) {

            Picasso.get().load(new File(photosignsListsjap.get(i)))
                    .resize(200, 200)
                    .centerCrop()
                    .into(holder.imageviewjap);

            holder.imageviewjap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent intent =new Intent(activityjap, JapShow_image.class);
                    Bundle bundle =new Bundle();
                    // The viewer gets the full list under "array" and the tapped index under
                    // "pos". With three files and a tap on the second, it receives all three paths
                    // and pos 1.
                    bundle.putStringArrayList("array",photosignsListsjap);
                    bundle.putInt("pos",i);
                    intent.putExtras(bundle);
                    activityjap.startActivity(intent);

                }
            });


        }

        @Override
        public int getItemCount() {
            return photosignsListsjap.size();
        }

        class ViewHolderjap extends RecyclerView.ViewHolder {
            ImageView imageviewjap;



            public ViewHolderjap(View itemView) {
                super(itemView);
                imageviewjap = itemView.findViewById(R.id.image_vjap);
            }
        }

       /**
        * Appends without clearing, so each call after the constructor adds the same paths again.
        * If the folder is absent, the list stays empty and the grid shows nothing. File.listFiles
        * gives no ordering guarantee, so thumbnail order follows whatever the file system returns.
        */
       public void getSigs_From_Sdcardjap() {


            File sign_file = new File(JapStringUtils.getStorageLocationjap(mContextjap, mContextjap.getString(R.string.sign_png)));

            if (sign_file.isDirectory()) {
                listFilejap = sign_file.listFiles();


                for (int i = 0; i < listFilejap.length; i++) {

                    photosignsListsjap.add(listFilejap[i].getAbsolutePath());

                }



            }

        }
}
