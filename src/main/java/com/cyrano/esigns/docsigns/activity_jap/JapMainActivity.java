/*
 * Home screen of the signature app. On creation it may show a stored in-app message, requests a
 * home-screen ad and a native ad from the ad helper, asks for storage and camera permissions, and
 * wires four feature cards and a side drawer. Each card follows the same path: it requests an
 * interstitial, and only when that ad's close callback fires does it recheck permissions and then
 * either ask again or start the target screen. The drawer rows open share, rate, policy, terms and
 * more-apps targets, with most URLs read from the preference manager. Back press shows an exit
 * dialog instead of leaving directly.
 */
package com.cyrano.esigns.docsigns.activity_jap;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyrano.esigns.docsigns.JapDocApplication;
import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.mynotification_jap.JapNotificationDialog;
import com.cyrano.esigns.docsigns.rld_jap.interfaces_jap.JapNativeAdListener;
import com.cyrano.esigns.docsigns.rld_jap.interfaces_jap.JapadmobCloseEvent;
import com.cyrano.esigns.docsigns.rld_jap.main_jap.CherisTool;
import com.cyrano.esigns.docsigns.rld_jap.utils_jap.JapMyPreferenceManager;

public class JapMainActivity extends AppCompatActivity {

    /**
     * Preference file that holds the pending in-app message; openNotificationDialog reads it and
     * then wipes it.
     */
    SharedPreferences preferences;

    CherisTool AdsGlobalClassEveryTimejap;

    JapMyPreferenceManager MyPreferenceManagerjap;

    /**
     * Checked all-or-nothing by checkIfAlreadyhavePermissionjap and requested together under
     * request code 101.
     */
    String permissionsjap[] = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    RelativeLayout rlShareJap, rlMoreAppsJap,rlPrivacyPolicyJap,rlRateUsJap,rlTAndCJap;
    DrawerLayout drawerLayout;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_jap);
        // Supplies the ad unit ids passed to the ad helper and the link URLs used by the drawer.
        MyPreferenceManagerjap=new JapMyPreferenceManager(JapMainActivity.this);
        AdsGlobalClassEveryTimejap = new CherisTool();

        // The file name is the package name plus a fixed suffix, and its keys are constants on
        // JapDocApplication, so whatever stores the message must use the same name and keys.
        preferences = getSharedPreferences(getPackageName() + "onee", MODE_PRIVATE);

        // The flag defaults to false, so the dialog appears only after a message has been stored.
        if (preferences.getBoolean(JapDocApplication.isInAppMessageJap, false))
            openNotificationDialog();


        // All three callbacks only log, so nothing later in onCreate waits on this ad.
        AdsGlobalClassEveryTimejap.showAdInHomeScreen(
                JapMainActivity.this,
                new JapadmobCloseEvent() {
                    @Override
                    public void setFailedjap() {
                        Log.d("HomeScreenAD", "setFailedjap");
                    }

                    @Override
                    public void setSuccessjap() {

                        Log.d("HomeScreenAD", "setSuccessjap");
                    }

                    @Override
                    public void setAdmobCloseEventjap() {
                        Log.d("HomeScreenAD", "setAdmobCloseEventjap");
                    }
                },
                 MyPreferenceManagerjap.fId()
        );
        // Only the containerjap view is handed to the helper, but on failure the surrounding
        // native_containerjap is hidden so no empty slot is left on the home screen.
        AdsGlobalClassEveryTimejap.showAndLoadGoogleNativejap(JapMainActivity.this,  MyPreferenceManagerjap.nadIdjap(),  findViewById(R.id.containerjap), true, 1, new JapNativeAdListener() {
            @Override
            public void setNativeFailedjap() {
                findViewById(R.id.native_containerjap).setVisibility(View.GONE);
            }

            @Override
            public void setNativeSuccessjap() {
            }
        });
        // Permissions are asked for at startup and again on every card tap while any of the three
        // is still missing.
        if (!checkIfAlreadyhavePermissionjap()) {
            requestForSpecificPermissionjap();
        }

        // These rows must be bound before setupNavigationJap runs, because it attaches listeners
        // to them.
        rlShareJap=findViewById(R.id.rlShareJap);
        rlMoreAppsJap=findViewById(R.id.rlMoreAppsJap);
        rlPrivacyPolicyJap=findViewById(R.id.rlPrivacyPolicyJap);
        rlRateUsJap=findViewById(R.id.rlRateUsJap);
        rlTAndCJap=findViewById(R.id.rlTAndCJap);

        CardView signYoure_self = findViewById(R.id.create_signjap);
        CardView signon_photo = findViewById(R.id.sign_on_photojap);
        CardView viewcreation = findViewById(R.id.my_creationjap);
        CardView all_signs = findViewById(R.id.all_signsjap);
        ImageView ivMenu = findViewById(R.id.ivMenuJap);

        signYoure_self.setOnClickListener(view -> {
            AdsGlobalClassEveryTimejap.showInterstitialAdjap(JapMainActivity.this, new JapadmobCloseEvent() {
                @Override
                public void setFailedjap() {

                }

                @Override
                public void setSuccessjap() {

                }

                @Override
                public void setAdmobCloseEventjap() {
                    // Navigation happens only here: setFailedjap and setSuccessjap are empty, so
                    // the screen opens only if the ad helper calls setAdmobCloseEventjap.
                    if (!checkIfAlreadyhavePermissionjap())
                        requestForSpecificPermissionjap();
                    else
                        startActivity(new Intent(JapMainActivity.this, JapBuild_Signature.class).putExtra("isEditing",false));
                }
            }, MyPreferenceManagerjap.fId());
        });

        signon_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsGlobalClassEveryTimejap.showInterstitialAdjap(JapMainActivity.this, new JapadmobCloseEvent() {
                    @Override
                    public void setFailedjap() {

                    }

                    @Override
                    public void setSuccessjap() {

                    }

                    @Override
                    public void setAdmobCloseEventjap() {
                        // The same close-then-check pattern as the create card, opening image
                        // selection for signing on a photo.
                        if (!checkIfAlreadyhavePermissionjap())
                            requestForSpecificPermissionjap();
                        else
                            startActivity(new Intent(JapMainActivity.this, JapSelectImageActivity.class));
                    }
                }, MyPreferenceManagerjap.fId());


            }
        }); // Signature on Photo
        viewcreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsGlobalClassEveryTimejap.showInterstitialAdjap(JapMainActivity.this, new JapadmobCloseEvent() {
                    @Override
                    public void setFailedjap() {

                    }

                    @Override
                    public void setSuccessjap() {

                    }

                    @Override
                    public void setAdmobCloseEventjap() {
                        // The same pattern again, opening the saved-files screen once all
                        // permissions are granted.
                        if (!checkIfAlreadyhavePermissionjap())
                            requestForSpecificPermissionjap();
                        else
                            startActivity(new Intent(JapMainActivity.this, JapMyCreation.class));
                    }
                }, MyPreferenceManagerjap.fId());


            }
        });//My Creation

        all_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsGlobalClassEveryTimejap.showInterstitialAdjap(JapMainActivity.this, new JapadmobCloseEvent() {
                    @Override
                    public void setFailedjap() {

                    }

                    @Override
                    public void setSuccessjap() {

                    }

                    @Override
                    public void setAdmobCloseEventjap() {
                        // The same pattern again, opening the gallery of all signature photos.
                        if (!checkIfAlreadyhavePermissionjap())
                            requestForSpecificPermissionjap();
                        else
                            startActivity(new Intent(JapMainActivity.this, JapAll_Photos_Creation.class));
                    }
                }, MyPreferenceManagerjap.fId());

            }
        });//All Signs Photos

        // openDrawerJap uses drawerLayout, which setupNavigationJap assigns before any tap can
        // arrive.
        ivMenu.setOnClickListener(v -> {
            openDrawerJap();
        });


        // Must come after the five drawer rows are assigned above, or their listeners would be
        // attached to null.
        setupNavigationJap();

    }


    private void setupNavigationJap() {
        // Assigned here rather than with the other views; closeDrawerJap and openDrawerJap both
        // depend on it.
        drawerLayout = findViewById(R.id.drawerLayoutJap);

        // Every drawer row closes the drawer first, so the drawer is not left open when the user
        // returns.
        rlShareJap.setOnClickListener(v -> {
            closeDrawerJap();

            // Shares a plain-text store link built from this app's package name, under a system
            // chooser.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sendIntent, "Share link!"));

        });

        rlTAndCJap.setOnClickListener(v -> {
            closeDrawerJap();

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyPreferenceManagerjap.getTermsandConditionjap())));
        });

        rlRateUsJap.setOnClickListener(v -> {
            closeDrawerJap();

            final String appName = getPackageName();
            // The market scheme is handled by an installed store app; if none can open it,
            // startActivity throws and the catch shows a toast instead.
            Uri uri = Uri.parse("market://details?id=" + appName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(marketIntent);
            } catch (Exception e) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();

            }

        });

        rlPrivacyPolicyJap.setOnClickListener(v -> {
            closeDrawerJap();

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyPreferenceManagerjap.getPrivacyPolicyjap())));
        });

        rlMoreAppsJap.setOnClickListener(v -> {
            closeDrawerJap();

            startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse(MyPreferenceManagerjap.getMoreAppsjap())));
        });

    }

    private void closeDrawerJap() {
        // Only closes when the start drawer is actually open.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    private void openDrawerJap() {
        drawerLayout.openDrawer(GravityCompat.START);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Hands this activity to the ad helper's static setter each time the screen returns to the
        // foreground.
        CherisTool.setAdShowDialogjap(JapMainActivity.this);
    }


    /**
     * Returns false at the first permission not granted, so the result is true only when all three
     * are granted.
     */
    public boolean checkIfAlreadyhavePermissionjap() {
        for (int i = 0; i < permissionsjap.length; i++) {
            int result = ContextCompat.checkSelfPermission(this, permissionsjap[i]);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Request code 101 identifies this request in the permission result callback.
     */
    public void requestForSpecificPermissionjap() {
        ActivityCompat.requestPermissions(
                this,
                permissionsjap,
                101);
    }

    @Override
    protected void onDestroy() {
        // Asks the runtime for a garbage collection before normal teardown; the JVM may ignore the
        // hint.
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Back never finishes the activity directly; leaving happens only through the dialog's yes
     * button.
     */
    @Override
    public void onBackPressed() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit_jap);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Copies the window's current attributes and then overrides size and gravity, so the
        // dialog spans the screen width and stays centred.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);


        // The dialog reuses the native ad request; on failure only the dialog's nadViewjap is
        // hidden.
        AdsGlobalClassEveryTimejap.showAndLoadGoogleNativejap(this,  MyPreferenceManagerjap.nadIdjap(), dialog.findViewById(R.id.containerjap), true, 1, new JapNativeAdListener() {
            @Override
            public void setNativeFailedjap() {
                dialog.findViewById(R.id.nadViewjap).setVisibility(View.GONE);
            }

            @Override
            public void setNativeSuccessjap() {

            }
        });

        final TextView txt_no = dialog.findViewById(R.id.txt_nojap);
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final TextView txt_yes = dialog.findViewById(R.id.txt_yesjap);
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closes this activity and any below it in the same task, so the back stack is not
                // left behind.
                finishAffinity();

            }
        });

        dialog.show();
    }

    /**
     * Each of the five fields is null if its key was never stored.
     */
    private void openNotificationDialog() {
        String imageUrl = preferences.getString(JapDocApplication.imageUrlJap, null);
        String text1 = preferences.getString(JapDocApplication.text1Jap, null);
        String text2 = preferences.getString(JapDocApplication.text2Jap, null);
        String buttonText = preferences.getString(JapDocApplication.buttonTextJap, null);
        String buttonActionUrl = preferences.getString(JapDocApplication.buttonActionUrlJap, null);
        final JapNotificationDialog notificationDialog = new JapNotificationDialog(JapMainActivity.this,imageUrl, text1, text2,buttonText,buttonActionUrl);
        notificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notificationDialog.setCanceledOnTouchOutside(false);
        notificationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        notificationDialog.setListenerJap(new JapNotificationDialog.OnButtonClick() {
            @Override
            public void onPositiveButtonClickJap(String link) {
                // A null or empty link just closes the dialog. Otherwise the link opens through a
                // view intent, a failure is only logged, and finally dismisses the dialog in both
                // cases.
                if (link != null && !link.isEmpty()) {
                    try {
                        Intent in1 = new Intent(Intent.ACTION_VIEW);
                        in1.setData(Uri.parse(link));
                        startActivity(in1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        notificationDialog.dismiss();
                    }
                } else {

                    notificationDialog.dismiss();
                }

            }

            @Override
            public void onNegativeButtonClickJap() {

                notificationDialog.dismiss();
            }
        });
        // The dialog is shown only while the activity is not finishing, so it is never attached to
        // a window being torn down. Clearing removes every key in this file, including the flag,
        // so each stored message appears at most once, and only once it has actually been shown.
        if (!JapMainActivity.this.isFinishing()) {
            preferences.edit().clear().apply();
            notificationDialog.show();
        }

    }
}
