package com.airbnb.epoxy;

import androidx.media3.common.util.Consumer;

/** Shrunk name (not Epoxy's) of media3's Consumer, as app/common/DispatchHandler implements it (accept). */
public interface B_2 extends Consumer<Object> {
}
