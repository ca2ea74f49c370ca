/*
 * Static binding helpers that load images into views through Glide, show or hide views based on
 * item data, compute playback progress, and build display strings for programme times and titles.
 * Every image loader first gets a Context from the view and does nothing when there is none. All
 * of them decode with RGB_565 and differ only in transform, fallback source or target. The time
 * formatters share toEpochMillis, which treats start and end values as seconds and shifts them by
 * whole hours. The only shared state is placeholderDrawable, which is fixed when the class is
 * initialised.
 */
package app.imageutils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.binding.ControlsBinding;

import kotlin.text.StringsKt;

import app.channel.db.CommonUtils;

import serial.unsigned.EmptySerializers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.media.DeviceFeatures;
import app.media.ImageAnchor;
import app.media.ImageUrls;
import app.media.LinksCompanion;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ForegroundImageView;
import tv.evrodor.kartinatv.base.view.ProgressView;
import tv.evrodor.kartinatv.home.db.BlockItem;
import tv.evrodor.kartinatv.tv.dto.EpgItem;
import tv.evrodor.kartinatv.tv.dto.EpgLiveItem;

import app.vod.model.InfoCard;

import app.context.AppContext;

import clock.ClockProvider;

import app.anim.AnimUtils;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.error.StringFormatter;

import com.bumptech.glide.load.DecodeFormat;

public abstract class ImageBindings {
    /**
     * Null unless the locale flag is set, so loadImage then passes null to both placeholder and error.
     */
    public static final ColorDrawable placeholderDrawable =
            DeviceFeatures.isCanadianLocale ? new ColorDrawable(
                    Color.parseColor("#1A1A1B")) : null;

    /**
     * Null or empty text hides the view; anything else is shown with "+" appended unless it already
     * ends with "+".
     */
    public static final void setPlusCount(@NonNull TextView view, String text) {
        // 8 is View.GONE and 0 below is View.VISIBLE. The early return leaves any earlier text in
        // place. Example: "5" is shown as "5+", and "5+" is shown unchanged.
        if (text == null || text.length() == 0) {
            view.setVisibility(8);
            return;
        }

        if (StringsKt.endsWith(text, "+", false)) {
            view.setText(text);
        } else {
            view.setText(text + "+");
        }
        view.setVisibility(0);
    }

    /**
     * Sizes the LinksCompanion transform from the player_center_icon dimension and anchors it to
     * the top-right corner.
     */
    public static final void loadCornerImage(@NonNull ImageView view, String iconUrl) {
        Context context = AppContext.contextOf(view);
        if (context == null) return;

        int iconSize = context.getResources().getDimensionPixelSize(R.dimen.player_center_icon);
        RequestManager glide = Glide.with(context);
        // Glide accepts a resource id as the load source, so a null or empty URL shows the bundled
        // bg_image instead.
        Object src = (iconUrl == null || iconUrl.length() == 0) ? Integer.valueOf(R.drawable.bg_image) : iconUrl;
        ((RequestBuilder) glide
                .load(src)
                .format(DecodeFormat.PREFER_RGB_565))
                .apply(
                        RequestOptions.bitmapTransform(new LinksCompanion(iconSize, ImageAnchor.TOP_RIGHT))
                )
                .transition(ImageUrls.getCache())
                .into(view);
    }

    public static final void setEpgTitle(@NonNull TextView view, @NonNull EpgLiveItem epgItem) {
        // Delegates to formatTitleWithSubtitle, so the title punctuation rule described there also
        // applies here.
        view.setText(formatTitleWithSubtitle(epgItem.title, epgItem.subtitle));
    }

    /**
     * Applies no transform; when placeholderDrawable is null, no placeholder or error image is
     * set.
     */
    public static void loadImage(@NonNull ImageView imageView, String url) {
        Context context = AppContext.contextOf(imageView);
        if (context == null) {
            return;
        }
        RequestManager glide = Glide.with(context);
        RequestBuilder request = (RequestBuilder) glide
                .load(url)
                .format(DecodeFormat.PREFER_RGB_565);
        BaseRequestOptions options = request.transition(ImageUrls.getCache());
        ((RequestBuilder) ((RequestBuilder) options
                .placeholder(placeholderDrawable))
                .error(placeholderDrawable))
                .into(imageView);
    }

    /**
     * item is dereferenced without a check, so it must not be null. A null or empty logo hides the
     * view; otherwise the view is made visible and the logo is loaded with corners rounded by the
     * player_center_icon size.
     */
    public static final void bindLogo(@NonNull ImageView view, InfoCard item) {
        Context context = AppContext.contextOf(view);
        if (context == null) return;

        int logoSize = context.getResources().getDimensionPixelSize(R.dimen.player_center_icon);
        String logoUrl = item.logo;
        if (logoUrl == null || logoUrl.length() == 0) {
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
            RequestManager glide = Glide.with(context);
            ((RequestBuilder) glide
                    .load(logoUrl)
                    .format(DecodeFormat.PREFER_RGB_565))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(logoSize)))
                    .transition(ImageUrls.getCache())
                    .into(view);
        }
    }

    public static final void setArchiveIcon(ImageView view, String type) {
        // Objects.equals tolerates a null type, so null and any unknown value fall through to the
        // catch-ups icon.
        int drawableRes = Objects.equals(type, "archive")
                ? R.drawable.ic_progress_player
                : Objects.equals(type, "teleteka")
                ? R.drawable.ic_progress_player_teleteka
                : R.drawable.ic_progress_player_catchups;
        view.setImageResource(drawableRes);
    }

    /**
     * A single flag, showFavorite, drives the visibility of the header subtitle, the favourite
     * star and the related view together. The header subtitle's text is not set here.
     */
    public static final void bindProgramItem(@NonNull InfoCard info, @NonNull ControlsBinding binding) {
        binding.headerTitle.setText(info.parentTitle);

        View text = binding.headerSubtitle;
        boolean isOtt = info.showFavorite;
        text.setVisibility(isOtt ? View.VISIBLE : View.GONE);

        binding.title.setText(info.title);
        binding.subtitle.setText(info.subTitle);
        binding.description.setText(info.description);

        AppCompatImageView image = binding.logo;
        bindLogo(image, info);

        AppCompatTextView star = binding.favorite;
        AnimUtils.bindFavorite(star, info.favorite);
        star.setVisibility(isOtt ? View.VISIBLE : View.GONE);

        View related = binding.related;
        related.setVisibility(isOtt ? View.VISIBLE : View.GONE);
    }

    public static final void updateProgress(
            @NonNull ProgressView view,
            BlockItem state,
            boolean isPlaying
    ) {
        // The elapsed time depends on the type. For archive it is the position minus the programme
        // start. For teleteka it is the position itself. Otherwise it is the current time in
        // seconds minus the start.
        String type = state.type;
        long targetTime = Objects.equals(type, "archive")
                ? (state.position - state.epg.startTime)
                : Objects.equals(type, "teleteka")
                ? state.position
                : (ClockProvider.nowMillis() / 1000) - state.epg.startTime;
        // Teleteka uses its own length field; every other type uses the programme's end minus its
        // start.
        long duration = Objects.equals(type, "teleteka")
                ? state.epg.teleteka
                : (state.epg.endTime - state.epg.startTime);

        // Example: start 1000, end 4600 and a live time of 1900 s give 900 * 100 / 3600 = 25.0.
        float percent = targetTime * 100.0f / duration;
        // The negated comparison turns negative values and NaN into 0. A programme that has not
        // started gives a negative value, and 0 elapsed over a 0 duration gives NaN.
        if (!(0.0f < percent)) percent = 0.0f;

        // The bar is visible while playing, or when there is some progress and the item comes from
        // "channels".
        view.setVisibility(isPlaying || (percent > 0.0f && Objects.equals(state.origin, "channels"))
                ? View.VISIBLE : View.GONE);
        view.setProgress(percent);
    }

    public static final void loadForegroundImage(
            @NonNull ForegroundImageView imageView, String imageUrl, int sideMargin, int verticalMargin) {
        Context context = AppContext.contextOf(imageView);
        if (context == null) return;

        RequestManager glide = Glide.with(context);
        // The image is decoded to a verticalMargin-by-verticalMargin square with 3 dp rounded
        // corners, matching the side length the target gives the foreground bounds.
        RequestBuilder request = ((RequestBuilder) glide
                .load(imageUrl)
                .format(DecodeFormat.PREFER_RGB_565))
                .apply(
                        RequestOptions.bitmapTransform(new RoundedCorners(EmptySerializers.intDpToPx(3)))
                                .override(verticalMargin, verticalMargin)
                );
        // A custom target is used instead of into(view) so that the drawable becomes the view's
        // foreground at the given bounds rather than its image content. Example: sideMargin 8 and
        // verticalMargin 48 place it at (8,8)-(56,56).
        request.into(new ForegroundImageTarget(imageView, sideMargin, verticalMargin));
    }

    public static void loadGrayscaleImage(
            @NonNull ImageView imageView, String imageUrl, Integer iconSize, int saturation) {
        // Bit 8 of the mask selects the default icon size
        iconSize = (saturation & 8) != 0 ? null : iconSize;
        Context context = AppContext.contextOf(imageView);
        if (context == null) return;

        // Uses the given size unless the mask bit dropped it or it was null. Example: saturation 9
        // has bit 8 set, so the player_center_icon dimension is used even when iconSize is given.
        int size = ((Integer) (iconSize != null
                ? iconSize.intValue()
                : context.getResources().getDimensionPixelSize(R.dimen.player_center_icon)
        )).intValue();

        ColorMatrix matrix = new ColorMatrix();
        // A saturation of 1 leaves colours as they are; the saturation parameter itself is used
        // only as the bit mask above.
        matrix.setSaturation(1.0f);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));

        RequestManager glide = Glide.with(context);
        // Same fallback as loadCornerImage: a null or empty URL loads the bg_image resource.
        Object src = (imageUrl == null || imageUrl.length() == 0) ? Integer.valueOf(R.drawable.bg_image) : imageUrl;
        ((RequestBuilder) glide
                .load(src)
                .format(DecodeFormat.PREFER_RGB_565))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(size)))
                .transition(ImageUrls.getCache())
                .into(imageView);
    }

    public static final void clearImage(ImageView imageView) {
        // A null view or a view with no resolvable Context is ignored; otherwise Glide's request
        // for that view is cleared.
        if (imageView == null) return;
        Context context = AppContext.contextOf(imageView);
        if (context == null) return;

        RequestManager glide = Glide.with(context);
        glide.clear(imageView);
    }

    public static final long toEpochMillis(int eTimeShift, long eStartTime) {
        // The start is in seconds and the shift is in hours. Example: start 1000 with shift 2
        // gives (1000 + 7200) * 1000 = 8,200,000 ms.
        return (eStartTime + eTimeShift * 3600) * 1000;
    }

    public static final String formatTimeRange(int eTimeShift, long eStartTime, long eEndTime) {
        // Only a zero start is treated as missing; the end value is used as given.
        if (eStartTime == 0) return "";

        LocalDateTime start = CommonUtils.epochMillisToDateTime(toEpochMillis(eTimeShift, eStartTime));
        LocalDateTime end = CommonUtils.epochMillisToDateTime(toEpochMillis(eTimeShift, eEndTime));

        // The result reads like "9:05 - 10:30  |  " followed by the start's two-digit day and full
        // month name.
        return CommonUtils.formatDateTime(start, "H:mm") +
                " - " +
                CommonUtils.formatDateTime(end, "H:mm") +
                "  |  " +
                CommonUtils.formatDateTime(start, "dd MMMM");
    }

    public static final String formatTimeSpan(int eTimeShift, long eStartTime, long eEndTime) {
        // Same zero-start rule as formatTimeRange, but without the date part.
        if (eStartTime == 0) return "";

        LocalDateTime start = CommonUtils.epochMillisToDateTime(toEpochMillis(eTimeShift, eStartTime));
        LocalDateTime end = CommonUtils.epochMillisToDateTime(toEpochMillis(eTimeShift, eEndTime));

        return StringFormatter.join(
                CommonUtils.formatDateTime(start, "H:mm"),
                " - ",
                CommonUtils.formatDateTime(end, "H:mm")
        );
    }

    @NonNull
    public static final String formatTitleWithSubtitle(@NonNull String title, String subtitle) {
        // A period is added unless the title already ends in ".", "?" or "!", or there is no
        // subtitle. The two parts are always joined by a space. Example: "News" and "Evening" give
        // "News. Evening", and "Why?" with "Part 2" gives "Why? Part 2". A null subtitle gives
        // "News " with a trailing space.
        if (subtitle == null) subtitle = "";

        boolean hasEndingMark = StringsKt.endsWith(title, ".", false) ||
                StringsKt.endsWith(title, "?", false) ||
                StringsKt.endsWith(title, "!", false) ||
                StringsKt.endsWith(title, "...", false);

        String formattedTitle = (hasEndingMark || subtitle.length() == 0) ? title : title + ".";
        // Arrays.copyOf of the two-element array only builds the varargs array for String.format.
        return String.format("%s %s", Arrays.copyOf(new Object[]{formattedTitle, subtitle}, 2));
    }

    @NotNull
    public static final String formatEpgTitle(@NotNull EpgItem epgItem) {
        // Applies the same punctuation rule as formatTitleWithSubtitle, reading title and subtitle
        // from the EpgItem; a null subtitle counts as empty.
        String title = epgItem.subtitle;
        if (title == null) title = "";

        String base = epgItem.title;
        boolean hasEndingMark = StringsKt.endsWith(base, ".", false) ||
                StringsKt.endsWith(base, "?", false) ||
                StringsKt.endsWith(base, "!", false) ||
                StringsKt.endsWith(base, "...", false);

        String result = (hasEndingMark || title.length() == 0) ? base : base + ".";
        return String.format("%s %s", Arrays.copyOf(new Object[]{result, title}, 2));
    }

    public static final String formatTimeWithSubtitle(int eTimeShift, long eStartTime, long eEndTime, String subtitle) {
        String str = formatTimeSpan(eTimeShift, eStartTime, eEndTime);
        // The subtitle is appended only when it is non-empty. When the start is zero the span is
        // "", so the result begins with the separator, for example "  |  Live".
        if (subtitle != null && subtitle.length() != 0) {
            str = String.format("%s  |  %s", Arrays.copyOf(new Object[]{str, subtitle}, 2));
        }
        return str;
    }

    public static final String joinWithSeparator(List<String> list) {
        // A null list gives ""; so does an empty list, since the loop never runs.
        if (list == null)
            return "";
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        for (String str : list) {
            int j = i + 1;
            // A null element is appended as the text "null", following StringBuilder's rules.
            stringBuilder.append(str);
            // i is the index of the element just appended, so the separator is skipped only after
            // the last one. Example: ["Drama", "16+"] gives "Drama  |  16+".
            if (i < list.size() - 1)
                stringBuilder.append("  |  ");
            i = j;
        }
        String str1 = stringBuilder.toString();
        return str1;
    }

    /** joinWithSeparator, under the name the programme info builders call. */
    public static final String joinParts(List<String> parts) {
        return joinWithSeparator(parts);
    }

    /** joinWithSeparator, under the name the ivi details presenter calls for the player subtitle. */
    public static final String resolve(List<String> parts) {
        return joinWithSeparator(parts);
    }
}
