/*
 * Measures files and directories, formats sizes, and builds file names, locations and Uris, plus a
 * simple image download. Size queries use getDirSize, which recurses into directories, and
 * getFileLength for single files. The byte count then becomes text through formatFileSize or a
 * number through convertFileSize. getCacheFile names a cached download with getFileName, which
 * joins HashEncoder.encode of the URL with the extension that getExtension cuts from it.
 * createPictureFile and getUri work together to give a camera app a writable target in the app's
 * external Pictures directory.
 */
package app.agreement;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import app.network2.HashEncoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileUtils {

    /**
     * Units accepted by convertFileSize and getFileSize.
     */
    public static final int UNIT_B = 1;
    public static final int UNIT_KB = 2;
    public static final int UNIT_MB = 3;
    public static final int UNIT_GB = 4;
    /**
     * Values 0, 1 and 2 equal the codes getFileType returns for document, .apk and archive paths.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    @NotNull
    public static final FileUtils INSTANCE = new FileUtils();

    @NotNull
    public static final String TAG;

    static {
        String simpleName = FileUtils.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "FileUtils::class.java.getSimpleName()");
        TAG = simpleName;
    }

    /**
     * unit selects the scale by the UNIT_* constants, and any other value gives 0.0. Steps are powers
     * of 1024, with 1.073741824E9 being 1024³. The result is rounded to two decimals, so 1536
     * bytes with UNIT_KB gives 1.5.
     */
    public final double convertFileSize(long size, int unit) {
        double converted;
        // The US symbols keep the decimal separator a dot, which Double.valueOf needs to parse the
        // formatted text back; a comma separator would make it throw NumberFormatException.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (unit != UNIT_B) {
            if (unit != UNIT_KB) {
                if (unit != UNIT_MB) {
                    converted = unit != UNIT_GB ? 0.0d : Double.valueOf(decimalFormat.format(((double) size) / 1.073741824E9d)).doubleValue();
                } else {
                    converted = Double.valueOf(decimalFormat.format(((double) size) / 1048576.0d)).doubleValue();
                }
            } else {
                converted = Double.valueOf(decimalFormat.format(((double) size) / 1024.0d)).doubleValue();
            }
        } else {
            converted = Double.valueOf(decimalFormat.format((double) size)).doubleValue();
        }
        return converted;
    }

    /**
     * Picks the largest unit the size reaches, with the same 1024 steps as convertFileSize, and
     * keeps two decimals in the default locale, so with a dot separator 1536 gives "1.50KB" and
     * 512 gives "512.00B".
     */
    public final String formatFileSize(long size) {
        String text;
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // Zero is answered directly because the "#.00" pattern would print ".00" for it.
        if (size == 0) {
            return "0B";
        }
        if (size < 1024) {
            text = decimalFormat.format((double) size) + "B";
        } else if (size < 1048576) {
            text = decimalFormat.format(((double) size) / 1024.0d) + "KB";
        } else if (size < 1073741824) {
            text = decimalFormat.format(((double) size) / 1048576.0d) + "MB";
        } else {
            text = decimalFormat.format(((double) size) / 1.073741824E9d) + "GB";
        }
        return text;
    }

    /**
     * Returns formatted text for a file or for a whole directory tree; when measuring fails the
     * error is logged and the text falls back to "0B".
     */
    @Nullable
    public final String getFileSizeText(@Nullable String path) {
        File file = new File(path);
        long dirSize = 0;
        try {
            if (file.isDirectory()) {
                dirSize = getDirSize(file);
            } else {
                dirSize = getFileLength(file);
            }
        } catch (Exception unused) {
            DebugLog.logDebug(TAG + "获取文件大小失败!");
        }
        return formatFileSize(dirSize);
    }

    /**
     * Builds a file Uri for "image<millis>.jpg" in the external Pictures directory without
     * creating the file; unlike getUri it never goes through the FileProvider.
     */
    @NotNull
    public final Uri createImageUri(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String format = String.format(Locale.getDefault(), "image%s.jpg", Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        Uri fromFile = Uri.fromFile(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), format));
        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(cropFile)");
        return fromFile;
    }

    @Nullable
    public final String getFileName(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return HashEncoder.encode(url) + "." + getExtension(url);
    }

    /**
     * Numeric counterpart of getFileSizeText. The unit follows convertFileSize, and failures give
     * 0.0.
     */
    public final double getFileSize(@Nullable String path, int unit) {
        File file = new File(path);
        long size = 0;
        try {
            size = file.isDirectory() ? getDirSize(file) : getFileLength(file);
        } catch (Exception unused) {
            DebugLog.logDebug(TAG + "获取文件大小失败!");
        }
        return convertFileSize(size, unit);
    }

    /**
     * Matching looks only at the path's ending. Document extensions give 0, ".apk" keeps the
     * initial 1, archive extensions give 2, and anything else gives -1. Only the document checks
     * ignore case, so "a.PDF" gives 0 while "a.ZIP" gives -1.
     */
    public final int getFileType(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        int type = 1;
        if (!StringsKt.endsWith(path, ".doc", true) && !StringsKt.endsWith(path, ".docx", true)
                && !StringsKt.endsWith(path, ".xls", true) && !StringsKt.endsWith(path, ".xlsx", true)
                && !StringsKt.endsWith(path, ".ppt", true) && !StringsKt.endsWith(path, ".pptx", true)
                && !StringsKt.endsWith(path, ".pdf", true)) {
            if (!StringsKt.endsWith(path, ".apk", false)) {
                type = !StringsKt.endsWith(path, ".zip", false)
                        && !StringsKt.endsWith(path, ".rar", false)
                        && !StringsKt.endsWith(path, ".tar", false)
                        && !StringsKt.endsWith(path, ".gz", false) ? -1 : 2;
            }
        } else {
            type = 0;
        }
        return type;
    }

    public final boolean isFileExists(@Nullable String path) {
        return new File(path).exists();
    }

    public final int getDefaultType(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return 0;
    }

    public static boolean isAvailable(@NotNull Context context) {
        return INSTANCE.isReady(context);
    }

    /**
     * A new picture file "image<millis>.jpg" in the app's external Pictures directory (for the
     * camera to write); with create the empty file is made on disk first.
     */
    @NotNull
    public static File createPictureFile(@NotNull Context context, boolean create) throws IOException {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "image" + System.currentTimeMillis() + ".jpg");
        if (create) {
            // The parent directories are made first since createNewFile throws IOException when
            // its directory does not exist.
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        return file;
    }

    /**
     * The Uri another app (the camera) can write the file through: the app's FileProvider from
     * Android 7 on, a file Uri before.
     */
    @NotNull
    public static Uri getUri(@NotNull Context context, @NotNull File file) {
        // The authority is the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException unless a provider with that authority is declared and exposes
        // the file's directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public final boolean isReady(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        return true;
    }

    /**
     * Opens the URL and decodes the whole stream into a Bitmap; an IOException is logged and gives
     * null, and BitmapFactory also returns null for data it cannot decode. Android rejects network
     * access on the main thread with a runtime exception this catch does not cover, so this must
     * run on a background thread.
     */
    @Nullable
    public Bitmap getBitmapFromUrl(@Nullable String url) {
        Bitmap bitmap;
        try {
            URLConnection openConnection = new URL(url).openConnection();
            Intrinsics.checkNotNullExpressionValue(openConnection, "url.openConnection()");
            openConnection.connect();
            InputStream inputStream = openConnection.getInputStream();
            Intrinsics.checkNotNullExpressionValue(inputStream, "conn.getInputStream()");
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            DebugLog.logInfo(e.getMessage());
            bitmap = null;
        }
        return bitmap;
    }

    @Nullable
    public final File getDownloadDir(@NotNull Context context, @NotNull String url) {
        String dirPath;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        if (Build.VERSION.SDK_INT < 29) {
            dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator;
        } else {
            dirPath = context.getFilesDir().getAbsolutePath() + File.separator;
        }
        return new File(dirPath);
    }

    /**
     * Same directory choice as getDownloadDir: the public Downloads directory below API 29, the
     * app's internal files directory from 29 on. Only a File object is built; nothing is created
     * or checked on disk.
     */
    @Nullable
    public final File getCacheFile(@NotNull Context context, @NotNull String url) {
        String dirPath;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        if (Build.VERSION.SDK_INT < 29) {
            dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator;
        } else {
            dirPath = context.getFilesDir().getAbsolutePath() + File.separator;
        }
        File file = new File(dirPath + getFileName(url));
        DebugLog.logInfo("缓存文件 = " + file);
        return file;
    }

    /**
     * Adds up every entry beneath file depth-first, using getFileLength for plain files; listFiles
     * returns null for anything that is not a readable directory, which counts as 0.
     */
    public final long getDirSize(File file) throws Exception {
        long size = 0;
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return 0;
        }
        int length = listFiles.length;
        int i = 0;
        while (i < length) {
            size += listFiles[i].isDirectory() ? getDirSize(listFiles[i]) : getFileLength(listFiles[i]);
            i++;
        }
        return size;
    }

    public final long getFileLength(File file) throws Exception {
        long length = 0;
        // The length is what available() reports for a fresh stream on the file, and the stream is
        // closed afterwards. A missing path is created as an empty file and measured as 0.
        if (file.exists()) {
            try (FileInputStream inputStream = new FileInputStream(file)) {
                length = inputStream.available();
            }
        } else {
            file.createNewFile();
            DebugLog.logDebug(TAG + "获取文件大小不存在!");
        }
        return length;
    }

    public final String getExtension(String str) {
        if (TextUtils.isEmpty(str)) {
            DebugLog.logInfo("paramString---->null");
            return "";
        }
        DebugLog.logInfo("paramString:" + str);
        // The search starts at the last index and moves left, so the extension is everything after
        // the final dot: "a.tar.gz" gives "gz".
        int dotIndex = StringsKt.lastIndexOf(str, '.', StringsKt.getLastIndex(str), false);
        if (dotIndex <= -1) {
            DebugLog.logInfo("i <= -1");
            return "";
        }
        String substring = str.substring(dotIndex + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        DebugLog.logInfo("paramString.substring(i + 1)------>" + substring);
        return substring;
    }
}
