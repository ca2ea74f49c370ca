package common;

import androidx.media3.common.MediaLibraryInfo;

import java.util.HashSet;

/** Stand-in: media3 MediaLibraryInfo's module registry, as the inlined release() logs it. */
public final class LibraryInfo {
    public static final HashSet MODULES = new HashSet();
    public static String registeredModules = MediaLibraryInfo.registeredModules();

    private LibraryInfo() {
    }
}
