/*
 * Static helpers that parse HTML on both old and new Android versions, pick the event group id for
 * the running build, and join string arrays while skipping null entries.
 */
package com.drametor.sevens.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.drametor.sevens.CoreApplication;

public class Utils {

    public static Spanned fromHtml(String html) {
        // API 24 and above needs an explicit mode, and LEGACY matches the older single-argument
        // parser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    public static int getEventGroupId() {
        // The event group depends on whether the app runs as the mens build.
        return CoreApplication.getInstance().isMens() ? 45 : 115;
    }

    /**
     * Null entries add neither text nor a delimiter. For example, ["a", null, "c"] with "," gives
     * "a,c".
     */
    static String join(String delimiter, String[] array) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                if (i < array.length - 1) {
                    builder.append(array[i]).append(delimiter);
                } else {
                    builder.append(array[i]);
                }
            }
        }
        return builder.toString();
    }
}
