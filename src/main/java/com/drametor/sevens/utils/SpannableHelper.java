/*
 * Chainable SpannableStringBuilder. appendWithSpan attaches a span to exactly the text it has just
 * appended.
 */
package com.drametor.sevens.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

public class SpannableHelper extends SpannableStringBuilder {

    public SpannableHelper() {
        super("");
    }

    /**
     * EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span.
     */
    private void applySpan(Object what, int start, int end) {
        setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @NonNull
    @Override
    public SpannableHelper append(CharSequence text) {
        super.append(text);
        return this;
    }

    @NonNull
    public SpannableHelper appendWithSpan(@NonNull CharSequence text, Object what) {
        append(text);
        // The range is read after appending. For example, appending "cd" to "ab" spans 2 to 4.
        applySpan(what, length() - text.length(), length());
        return this;
    }
}
