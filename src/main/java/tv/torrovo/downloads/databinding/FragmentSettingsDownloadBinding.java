/*
 * Wraps the fragment_settings_download layout's views as typed final fields. inflate inflates the
 * layout, optionally adds it to the parent, then hands the root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when all nine are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package tv.torrovo.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import tv.evrodor.kartinatv.R;
import tv.torrovo.downloads.DownloadsProgressView;

/** View binding of res/layout/fragment_settings_download.xml (the downloads settings screen). */
public final class FragmentSettingsDownloadBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot.
     */
    public final FrameLayout rootView;
    public final AppCompatImageView back;
    public final LinearLayout content;
    public final AppCompatTextView delete;
    public final AppCompatTextView downloadsSize;
    public final AppCompatTextView freeSpace;
    public final AppCompatTextView otherUsage;
    /**
     * The custom bar whose byte counts DownloadsProgressViewSizes names totalSpace, freeSpace,
     * usedSpace and downloadsSize.
     */
    public final DownloadsProgressView progress;
    public final AppCompatTextView quality;
    public final SwitchMaterial wifiOnly;

    private FragmentSettingsDownloadBinding(FrameLayout rootView, AppCompatImageView back, LinearLayout content, AppCompatTextView delete, AppCompatTextView downloadsSize, AppCompatTextView freeSpace, AppCompatTextView otherUsage, DownloadsProgressView progress, AppCompatTextView quality, SwitchMaterial wifiOnly) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.delete = delete;
        this.downloadsSize = downloadsSize;
        this.freeSpace = freeSpace;
        this.otherUsage = otherUsage;
        this.progress = progress;
        this.quality = quality;
        this.wifiOnly = wifiOnly;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
        // parent still supplies layout params. parent may be null only when attachToParent is
        // false, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_settings_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingsDownloadBinding bind(View rootView) {
        // id always holds the id being looked up. If delete is missing, the lookup stops there and
        // the exception names the delete resource.
        int id = R.id.back;
        AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.delete;
                AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
                if (delete != null) {
                    id = R.id.downloadsSize;
                    AppCompatTextView downloadsSize = ViewBindings.findChildViewById(rootView, id);
                    if (downloadsSize != null) {
                        id = R.id.freeSpace;
                        AppCompatTextView freeSpace = ViewBindings.findChildViewById(rootView, id);
                        if (freeSpace != null) {
                            id = R.id.otherUsage;
                            AppCompatTextView otherUsage = ViewBindings.findChildViewById(rootView, id);
                            if (otherUsage != null) {
                                id = R.id.progress;
                                DownloadsProgressView progress = ViewBindings.findChildViewById(rootView, id);
                                if (progress != null) {
                                    id = R.id.quality;
                                    AppCompatTextView quality = ViewBindings.findChildViewById(rootView, id);
                                    if (quality != null) {
                                        id = R.id.wifiOnly;
                                        SwitchMaterial wifiOnly = ViewBindings.findChildViewById(rootView, id);
                                        if (wifiOnly != null) {
                                            // The root is cast to FrameLayout, so a layout with a
                                            // different root type fails here with a
                                            // ClassCastException.
                                            return new FragmentSettingsDownloadBinding((FrameLayout) rootView, back, content, delete, downloadsSize, freeSpace, otherUsage, progress, quality, wifiOnly);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
