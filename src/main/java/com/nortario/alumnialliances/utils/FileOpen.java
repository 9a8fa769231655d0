package com.nortario.alumnialliances.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;

/**
 * Opens a downloaded file in an app that views its type (by its extension; any viewer when it has
 * none).
 */
public class FileOpen {

    /**
     * Throws IOException when no installed app opens the file.
     */
    public static void openFile(Context context, File file) throws IOException {
        // The extension is read from the file Uri. Without one, the type lookup gives null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new IOException("No app opens " + file.getName());
        }
        context.startActivity(intent);
    }
}
