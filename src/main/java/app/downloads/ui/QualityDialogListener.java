/*
 * Applies a choice from the download quality dialog. It closes the dialog, saves the chosen index
 * under download_quality in the fragment's preferences, then rewrites the quality row's text as a
 * title with the chosen label built by buildTitleWithSubtitle.
 */
package app.downloads.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;

import kotlin.collections.ArraysKt;
import runtime.KotlinRuntime;
import tv.torrovo.downloads.databinding.FragmentSettingsDownloadBinding;
import tv.torrovo.downloads.SettingsDownloadsFragment;

public final class QualityDialogListener implements DialogInterface.OnClickListener {
	public final SettingsDownloadsFragment fragment;
	public final String[] qualities;
	
	public QualityDialogListener(SettingsDownloadsFragment fragment, String[] qualities) {
		this.fragment = fragment;
		this.qualities = qualities;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		SettingsDownloadsFragment this$0 = this.fragment;
		KotlinRuntime.checkNotNullParameter(this$0, "this$0");
		String[] qualities = this.qualities;
		KotlinRuntime.checkNotNullParameter(qualities, "$values");
		dialog.dismiss();
		SharedPreferences sharedPreferences = this$0.getPreferences();
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The index is stored, not the label, so reading it back relies on the qualities array
		// keeping the same order.
		editor.putInt("download_quality", which);
		// apply commits to memory at once and writes to disk in the background, without reporting
		// failure.
		editor.apply();
		FragmentSettingsDownloadBinding binding = this$0.getBinding();
		String quality = this$0.getString(2132017342);
		KotlinRuntime.checkNotNullExpressionValue(quality, "getString(...)");
		// getOrNull guards against an index outside the array, for example a negative which, and
		// such a choice shows an empty subtitle instead of throwing.
		String selectedQuality = (String) ArraysKt.getOrNull(qualities, which);
		String value;
		if (selectedQuality == null)
			value = "";
		else value = selectedQuality;
		SpannableStringBuilder builder = SettingsDownloadsFragment.buildTitleWithSubtitle(quality, value);
		binding.quality.setText(builder);
	}
}
