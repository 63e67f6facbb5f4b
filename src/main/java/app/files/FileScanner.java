/*
 * Sorts files into six categories, each kept in its own f1_2 field: apk, document, audio, image,
 * video and other. scan() starts a MediaQueryScan bound to this scanner, which can reach these
 * fields, the ioScope built on the IO dispatcher, and the state and isScanning fields. observer is
 * a FileChangeListener bound to this scanner. The static checks classify a path by how it ends.
 */
package app.files;

import android.content.Context;

import androidx.lifecycle.f1_2;

import kotlinx.coroutines.Dispatchers;

import com.bumptech.glide.MiscUtilsKt;

import kotlinx.coroutines.CoroutineScope;

import textcompare.StickyConfig;

import app.text.StringSearch;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class FileScanner {
    public final f1_2<FileList> apkResults;
    public final f1_2<FileList> imageResults;
    public final f1_2<FileList> audioResults;
    /**
     * Not set by the constructor; it stays null until it is assigned from outside.
     */
    public Context context;
    public final f1_2<FileList> documentResults;
    public final CoroutineScope ioScope;
    public final FileChangeListener observer;
    public final f1_2<FileList> otherResults;
    public boolean isScanning;
    public ScanState state = ScanState.IDLE;
    public final f1_2<FileList> videoResults;

    public FileScanner() {
        // Each field gets its own FileList and ArrayList, so no two categories share a list; all
        // of them start with -1L.
        FileList emptyList = new FileList(new ArrayList(), -1L);
        this.apkResults = new f1_2<>(emptyList);
        FileList emptyList2 = new FileList(new ArrayList(), -1L);
        this.documentResults = new f1_2<>(emptyList2);
        FileList emptyList3 = new FileList(new ArrayList(), -1L);
        this.audioResults = new f1_2<>(emptyList3);
        FileList emptyList4 = new FileList(new ArrayList(), -1L);
        this.imageResults = new f1_2<>(emptyList4);
        FileList emptyList5 = new FileList(new ArrayList(), -1L);
        this.videoResults = new f1_2<>(emptyList5);
        FileList emptyList6 = new FileList(new ArrayList(), -1L);
        this.otherResults = new f1_2<>(emptyList6);
        this.ioScope = MiscUtilsKt.createScope(Dispatchers.getIO());
        this.observer = new FileChangeListener(this);
    }

    /**
     * An empty path returns false at once. Otherwise the path matches when it ends in .apk or
     * .xapk, checked against an English-locale form of it; for example, /sdcard/game.apk matches.
     */
    public static boolean isApk(String path) {
        if (path.length() == 0) {
            return false;
        }
        if (StringSearch.endsWith(com.ironsource.adapters.ironsource.a_2.k(Locale.ENGLISH, "ENGLISH", path, Locale.ENGLISH, "toLowerCase(...)"), ".apk") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", ".xapk")) {
            return true;
        }
        return false;
    }

    public static boolean isDocument(String path) {
        if (path.length() != 0) {
            // These suffixes carry no leading dot, unlike those in isApk; report.pdf matches, and
            // an empty path is false.
            if (StringSearch.endsWith(com.ironsource.adapters.ironsource.a_2.k(Locale.ENGLISH, "ENGLISH", path, Locale.ENGLISH, "toLowerCase(...)"), "txt") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", "pdf") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", "doc") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", "docx") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", "xls") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", "xlsx") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", "ppt") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", "pptx")) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean isHidden(String path) {
        // The marker is the separator followed by a dot, for example "/." where the separator is
        // /, so /sdcard/.thumbs/a.jpg counts as hidden, as does any path below a folder whose name
        // starts with a dot.
        String hiddenMarker = File.separator + '.';
        return StringSearch.contains(path, hiddenMarker, false);
    }

    public static boolean isMp3(String path) {
        if (path.length() == 0) {
            return false;
        }
        // Only .mp3 counts, and an empty path is false.
        return StringSearch.endsWith(com.ironsource.adapters.ironsource.a_2.k(Locale.ENGLISH, "ENGLISH", path, Locale.ENGLISH, "toLowerCase(...)"), ".mp3");
    }

    public static boolean isInstallerOrArchive(String path) {
        if (path.length() == 0) {
            return false;
        }
        // Adds .tmp, .zip and .rar to the isApk suffixes; an empty path is false.
        if (StringSearch.endsWith(com.ironsource.adapters.ironsource.a_2.k(Locale.ENGLISH, "ENGLISH", path, Locale.ENGLISH, "toLowerCase(...)"), ".apk") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", ".xapk") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", ".tmp") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", ".zip") || StickyConfig.endsWithIgnoreCase(path, Locale.ENGLISH, "toLowerCase(...)", ".rar")) {
            return true;
        }
        return false;
    }

    public final void scan() {
        new MediaQueryScan(this).start();
    }
}
