/*
 * Collects photo paths in a shared static list and turns them into a PDF. Picking photos fills the
 * list. Each option screen (crop, rearrange, sign, filter) is started for a result, and
 * onActivityResult writes the returned paths back into the list and refreshes the count. Creating
 * a PDF asks for a name, writes each listed photo on its own page and remembers the file so the
 * Open button and the snackbar action can show it.
 */
package com.cyrano.esigns.docsigns.util_jap;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.activity_jap.JapAddSignActivity;
import com.cyrano.esigns.docsigns.activity_jap.JapCropImageActivity;
import com.cyrano.esigns.docsigns.activity_jap.JapPhotoEditor;
import com.cyrano.esigns.docsigns.activity_jap.JapRearrangeImages;
import com.cyrano.esigns.docsigns.adapter_jap.JapEnhancementOptionsAdapter;
import com.cyrano.esigns.docsigns.interfaces_jap.JapOnItemClickListner;
import com.cyrano.esigns.docsigns.model.EnhancementOptionsEntity;
import com.google.android.material.snackbar.Snackbar;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sign on photo: the user picks photos, edits, rearranges, signs or filters them, and turns them
 * into a PDF, one page per photo in list order, in the app's default folder.
 */
public class JapImageToPdfFragment extends Fragment implements JapOnItemClickListner {

    /** Real paths of the selected photos; the option screens read and replace it. */
    public static ArrayList<String> mImagesUrijap = new ArrayList<>();

    /**
     * Request codes that tell onActivityResult which screen is replying.
     */
    private static final int INTENT_REQUEST_GET_IMAGESjap = 10;
    private static final int INTENT_REQUEST_CROPjap = 11;
    private static final int INTENT_REQUEST_REARRANGEjap = 12;
    private static final int INTENT_REQUEST_ADD_SIGNjap = 13;
    private static final int INTENT_REQUEST_FILTERjap = 14;
    /**
     * The most photos the picker lets the user select at once.
     */
    public static final int MAX_IMAGESjap = 30;

    private Activity mActivityjap;
    private TextView mNoOfImagesjap;
    /**
     * Path of the last PDF written. It stays null until one succeeds, and while it is null Open
     * does nothing.
     */
    private String mPathjap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_images_to_pdf_jap, container, false);
        mActivityjap = requireActivity();
        // The list is static, so it is reset only on a fresh creation. Otherwise photos from an
        // earlier visit would show up here; a recreated fragment keeps its selection.
        if (savedInstanceState == null) {
            mImagesUrijap = new ArrayList<>();
        }
        mNoOfImagesjap = root.findViewById(R.id.tvNoOfImagesjap);
        root.findViewById(R.id.addImagesjap).setOnClickListener(v -> selectImagesjap());
        root.findViewById(R.id.pdfCreatejap).setOnClickListener(v -> createPdfjap());
        root.findViewById(R.id.pdfOpenjap).setOnClickListener(v -> openPdfjap(mPathjap));

        ArrayList<EnhancementOptionsEntity> options = new ArrayList<>();
        // The order of these four options gives the positions 0 to 3 that onItemClickjap switches
        // on. Reordering them means changing that switch as well.
        options.add(optionjap(R.drawable.edit_images_jap, R.string.edit_images_text, R.color.color1));
        options.add(optionjap(R.drawable.rearrange_jap, R.string.rearrange_images, R.color.color2));
        options.add(optionjap(R.drawable.add_sign_jap, R.string.add_sign, R.color.color3));
        options.add(optionjap(R.drawable.filter_jap, R.string.filter_images_Text, R.color.color4));
        RecyclerView optionsView = root.findViewById(R.id.enhancement_options_recycle_viewjap);
        optionsView.setLayoutManager(new LinearLayoutManager(mActivityjap, RecyclerView.HORIZONTAL, false));
        optionsView.setAdapter(new JapEnhancementOptionsAdapter(this, options));
        showImageCountjap();
        return root;
    }

    private EnhancementOptionsEntity optionjap(int drawableRes, int nameRes, int colorRes) {
        return new EnhancementOptionsEntity(ContextCompat.getDrawable(mActivityjap, drawableRes),
                getString(nameRes), ContextCompat.getColor(mActivityjap, colorRes));
    }

    private void showImageCountjap() {
        // The count fills the format argument, e.g. 3 selected photos pass 3.
        mNoOfImagesjap.setText(getString(R.string.images_selected, mImagesUrijap.size()));
    }

    private void selectImagesjap() {
        // Opens the gallery for images only, up to 30. The chosen items come back to
        // onActivityResult under request code 10.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(MAX_IMAGESjap)
                .isPreviewImage(false)
                .imageEngine(JapGlideEnginejap.createGlideEnginejap())
                .forResult(INTENT_REQUEST_GET_IMAGESjap);
    }

    @Override
    public void onItemClickjap(int position) {
        // Every option works on the photos, so nothing opens until at least one is selected.
        if (mImagesUrijap.isEmpty()) {
            JapStringUtils.showSnackbarjap(mActivityjap, R.string.snackbar_no_images);
            return;
        }
        switch (position) {
            case 0:
                // The crop screen replies with a map from list index to cropped image, which is
                // handled below.
                startActivityForResult(new Intent(mActivityjap, JapCropImageActivity.class), INTENT_REQUEST_CROPjap);
                break;
            case 1:
                startActivityForResult(JapRearrangeImages.getStartIntentjap(mActivityjap, mImagesUrijap), INTENT_REQUEST_REARRANGEjap);
                break;
            case 2:
                startActivityForResult(JapAddSignActivity.getStartIntentjap(mActivityjap, mImagesUrijap), INTENT_REQUEST_ADD_SIGNjap);
                break;
            case 3:
                startActivityForResult(JapPhotoEditor.getStartIntentjap(mActivityjap, mImagesUrijap), INTENT_REQUEST_FILTERjap);
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one with no data, leaves the list as it was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case INTENT_REQUEST_GET_IMAGESjap:
                // A new pick replaces the list instead of adding to it. Real file paths are stored
                // because the PDF step reads the images from paths.
                mImagesUrijap = new ArrayList<>();
                for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                    mImagesUrijap.add(media.getRealPath());
                }
                break;
            case INTENT_REQUEST_CROPjap:
                // Keys are list positions. Only positions present in the map are replaced, e.g.
                // {1: uri} with three photos changes only the second one.
                HashMap<Integer, Uri> cropped = (HashMap<Integer, Uri>) data.getSerializableExtra("CROP_IMAGE_EXTRA_RESULT");
                for (int i = 0; i < mImagesUrijap.size(); i++) {
                    if (cropped.get(i) != null) {
                        mImagesUrijap.set(i, cropped.get(i).getPath());
                    }
                }
                break;
            case INTENT_REQUEST_REARRANGEjap:
            case INTENT_REQUEST_ADD_SIGNjap:
            case INTENT_REQUEST_FILTERjap:
                // These three screens return the whole updated list under "result". It replaces
                // the current list, so new order and edits carry over.
                mImagesUrijap = data.getStringArrayListExtra("result");
                break;
        }
        showImageCountjap();
    }

    private void createPdfjap() {
        if (mImagesUrijap.isEmpty()) {
            JapStringUtils.showSnackbarjap(mActivityjap, R.string.snackbar_no_images);
            return;
        }
        new MaterialDialog.Builder(mActivityjap)
                .title(R.string.creating_pdf)
                .content(R.string.enter_file_name)
                .input(getString(R.string.example), null, (dialog, input) -> {
                    // The name is trimmed. A blank name only shows a snackbar and writes nothing.
                    String name = input.toString().trim();
                    if (name.isEmpty()) {
                        JapStringUtils.showSnackbarjap(mActivityjap, R.string.snackbar_name_not_blank);
                    } else {
                        createPdfjap(name);
                    }
                })
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .show();
    }

    /** Writes each photo on a page of its own size to "<name>.pdf" in the default folder. */
    private void createPdfjap(String name) {
        // The folder is created if it is missing. mkdir makes only its last level.
        File folder = new File(JapStringUtils.getDefaultStorageLocationjap(mActivityjap));
        if (!folder.exists()) {
            folder.mkdir();
        }
        // The typed name plus the pdf extension string inside the default folder. An existing file
        // with that name is overwritten by the stream.
        String path = new File(folder, name + getString(R.string.pdf_ext)).getPath();
        Document document = new Document();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The writer must be attached before the document is opened, so every page goes to
            // this stream.
            PdfWriter.getInstance(document, out);
            for (String imagePath : mImagesUrijap) {
                Image image = Image.getInstance(imagePath);
                // The size is set before the page is opened, so each page matches its photo, e.g.
                // an image 1200 by 800 units wide gives a 1200 by 800 page.
                document.setPageSize(new Rectangle(image.getWidth(), image.getHeight()));
                // The first photo opens the document. Each later photo starts a new page, which
                // takes the size just set.
                if (document.isOpen()) {
                    document.newPage();
                } else {
                    document.open();
                }
                // Placed at the lower-left corner so the image fills its page exactly.
                image.setAbsolutePosition(0, 0);
                document.add(image);
            }
            // Closing the document finishes the PDF before the try block closes the stream.
            document.close();
        } catch (IOException | DocumentException e) {
            // On failure mPathjap keeps its old value, so Open still shows the previous PDF.
            JapStringUtils.showSnackbarjap(mActivityjap, R.string.error_occurred);
            return;
        }
        // Remembered so the Open button shows this file.
        mPathjap = path;
        Snackbar.make(mActivityjap.findViewById(android.R.id.content), R.string.snackbar_pdfCreated, Snackbar.LENGTH_LONG)
                .setAction(R.string.snackbar_viewAction, v -> openPdfjap(path))
                .show();
    }

    private void openPdfjap(String path) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile needs a provider declared with this authority, the package name plus
        // ".provider". It returns a content uri that other apps can be given.
        Uri uri = FileProvider.getUriForFile(mActivityjap, mActivityjap.getPackageName() + ".provider", new File(path));
        intent.setDataAndType(uri, getString(R.string.pdf_type));
        // Lets the chosen viewer read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.open_file)));
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app can open the PDF.
            JapStringUtils.showSnackbarjap(mActivityjap, R.string.snackbar_no_pdf_app);
        }
    }
}
