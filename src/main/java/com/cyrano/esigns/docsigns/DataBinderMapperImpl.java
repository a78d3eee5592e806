/*
 * Resolves data-binding classes for this module's eleven layouts. getDataBinder first turns a
 * layout resource ID into a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the
 * view's tag to equal that layout's "layout/<name>_0" string before it builds the matching
 * BindingImpl, and it returns null for any layout ID it does not know. getLayoutId runs the
 * reverse lookup, from tag string back to resource ID, and convertBrIdToString turns BR ids back
 * into variable names. collectDependencies returns the base adapters mapper alongside this one.
 */
package com.cyrano.esigns.docsigns;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrano.esigns.docsigns.databinding.ActivityAppUpdateJapBindingImpl;
import com.cyrano.esigns.docsigns.databinding.ActivityMaintenanceJapBindingImpl;
import com.cyrano.esigns.docsigns.databinding.ActivitySplashJapBindingImpl;
import com.cyrano.esigns.docsigns.databinding.ActivityStartJapBindingImpl;
import com.cyrano.esigns.docsigns.databinding.ActivityWeMovedJapBindingImpl;
import com.cyrano.esigns.docsigns.databinding.LayoutLoadingDialogJapBindingImpl;
import com.cyrano.esigns.docsigns.databinding.NativeAdCommonJapBindingImpl;
import com.cyrano.esigns.docsigns.databinding.NativeGDialogJapBindingImpl;
import com.cyrano.esigns.docsigns.databinding.NativeSingleGadUnifiedJapBindingImpl;
import com.cyrano.esigns.docsigns.databinding.NativeSingleGadVdJapBindingImpl;
import com.cyrano.esigns.docsigns.databinding.NativeSingleStartJapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local codes run from 1 to 11 and none is 0, because SparseIntArray.get returns 0 for a
     * missing key and getDataBinder treats 0 as "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYAPPUPDATEJAP = 1;

    private static final int LAYOUT_ACTIVITYMAINTENANCEJAP = 2;

    private static final int LAYOUT_ACTIVITYSPLASHJAP = 3;

    private static final int LAYOUT_ACTIVITYSTARTJAP = 4;

    private static final int LAYOUT_ACTIVITYWEMOVEDJAP = 5;

    private static final int LAYOUT_LAYOUTLOADINGDIALOGJAP = 6;

    private static final int LAYOUT_NATIVEADCOMMONJAP = 7;

    private static final int LAYOUT_NATIVEGDIALOGJAP = 8;

    private static final int LAYOUT_NATIVESINGLEGADUNIFIEDJAP = 9;

    private static final int LAYOUT_NATIVESINGLEGADVDJAP = 10;

    private static final int LAYOUT_NATIVESINGLESTARTJAP = 11;

    /**
     * Maps resource layout IDs to the local codes above. Its capacity of 11 matches the eleven
     * puts in the static block, and a lookup with any other ID yields 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update_jap, LAYOUT_ACTIVITYAPPUPDATEJAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_jap, LAYOUT_ACTIVITYMAINTENANCEJAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_jap, LAYOUT_ACTIVITYSPLASHJAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_jap, LAYOUT_ACTIVITYSTARTJAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_moved_jap, LAYOUT_ACTIVITYWEMOVEDJAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog_jap, LAYOUT_LAYOUTLOADINGDIALOGJAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_common_jap, LAYOUT_NATIVEADCOMMONJAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_g_dialog__jap, LAYOUT_NATIVEGDIALOGJAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_single_gad_unified_jap, LAYOUT_NATIVESINGLEGADUNIFIEDJAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_single_gad_vd_jap, LAYOUT_NATIVESINGLEGADVDJAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_single_start_jap, LAYOUT_NATIVESINGLESTARTJAP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An ID outside this module's layouts gives 0, so the method skips the tag check entirely
        // and falls through to return null rather than throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of ours, so views from
            // unrelated layouts are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the "_0" tag of its own layout. For example,
            // R.layout.activity_splash_jap looks up to code 3, the tag must equal
            // "layout/activity_splash_jap_0", and any other tag throws IllegalArgumentException
            // naming the received value.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPUPDATEJAP: {
                    if ("layout/activity_app_update_jap_0".equals(tag)) {
                        return new ActivityAppUpdateJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_update_jap is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINTENANCEJAP: {
                    if ("layout/activity_maintenance_jap_0".equals(tag)) {
                        return new ActivityMaintenanceJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintenance_jap is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASHJAP: {
                    if ("layout/activity_splash_jap_0".equals(tag)) {
                        return new ActivitySplashJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash_jap is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTARTJAP: {
                    if ("layout/activity_start_jap_0".equals(tag)) {
                        return new ActivityStartJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_start_jap is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEMOVEDJAP: {
                    if ("layout/activity_we_moved_jap_0".equals(tag)) {
                        return new ActivityWeMovedJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_we_moved_jap is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTLOADINGDIALOGJAP: {
                    if ("layout/layout_loading_dialog_jap_0".equals(tag)) {
                        return new LayoutLoadingDialogJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_dialog_jap is invalid. Received: " + tag);
                }
                case  LAYOUT_NATIVEADCOMMONJAP: {
                    if ("layout/native_ad_common_jap_0".equals(tag)) {
                        return new NativeAdCommonJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_ad_common_jap is invalid. Received: " + tag);
                }
                case  LAYOUT_NATIVEGDIALOGJAP: {
                    // The layout name here contains a double underscore, and this tag string must
                    // match it exactly, including in InnerLayoutIdLookup.
                    if ("layout/native_g_dialog__jap_0".equals(tag)) {
                        return new NativeGDialogJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_g_dialog__jap is invalid. Received: " + tag);
                }
                case  LAYOUT_NATIVESINGLEGADUNIFIEDJAP: {
                    if ("layout/native_single_gad_unified_jap_0".equals(tag)) {
                        return new NativeSingleGadUnifiedJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_single_gad_unified_jap is invalid. Received: " + tag);
                }
                case  LAYOUT_NATIVESINGLEGADVDJAP: {
                    if ("layout/native_single_gad_vd_jap_0".equals(tag)) {
                        return new NativeSingleGadVdJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_single_gad_vd_jap is invalid. Received: " + tag);
                }
                case  LAYOUT_NATIVESINGLESTARTJAP: {
                    if ("layout/native_single_start_jap_0".equals(tag)) {
                        return new NativeSingleStartJapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_single_start_jap is invalid. Received: " + tag);
                }
            }
        }
        // Null here means the layout ID is not one this mapper knows, as opposed to the exceptions
        // above, which mean a known layout carried a bad tag.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read on
        // an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked; the other views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known layout with a tagged first view still reaches
            // return null. None of this module's layouts is bound through the multi-view path.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value an unknown tag gets, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Returning 0 for a missing key avoids unboxing a null Integer, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 and 1, so callers get null for
        // unknown BR ids.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for the single dependency it holds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder class is initialized only on first access, so this table is filled the first
     * time convertBrIdToString reads it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // These keys mirror the BR constants _all = 0 and data = 1, and they must change
            // together with BR.
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
        }
    }

    /**
     * Each key is the same tag string that getDataBinder compares against, mapped back to its
     * resource ID. This holder is filled on the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/activity_app_update_jap_0", R.layout.activity_app_update_jap);
            sKeys.put("layout/activity_maintenance_jap_0", R.layout.activity_maintenance_jap);
            sKeys.put("layout/activity_splash_jap_0", R.layout.activity_splash_jap);
            sKeys.put("layout/activity_start_jap_0", R.layout.activity_start_jap);
            sKeys.put("layout/activity_we_moved_jap_0", R.layout.activity_we_moved_jap);
            sKeys.put("layout/layout_loading_dialog_jap_0", R.layout.layout_loading_dialog_jap);
            sKeys.put("layout/native_ad_common_jap_0", R.layout.native_ad_common_jap);
            sKeys.put("layout/native_g_dialog__jap_0", R.layout.native_g_dialog__jap);
            sKeys.put("layout/native_single_gad_unified_jap_0", R.layout.native_single_gad_unified_jap);
            sKeys.put("layout/native_single_gad_vd_jap_0", R.layout.native_single_gad_vd_jap);
            sKeys.put("layout/native_single_start_jap_0", R.layout.native_single_start_jap);
        }
    }
}
