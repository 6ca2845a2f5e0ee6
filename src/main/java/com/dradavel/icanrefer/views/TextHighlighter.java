package com.dradavel.icanrefer.views;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.Locale;

/**
 * Marks every occurrence of a search word in a TextView with a background and a text colour.
 * The Matcher decides how occurrences are found (with or without case).
 */
public class TextHighlighter {

    public interface Matcher {
        /**
         * Index of the next occurrence of word in text at or after from, or -1.
         */
        int indexOf(String text, String word, int from);
    }

    public static final Matcher CASE_INSENSITIVE_MATCHER = (text, word, from) ->
            text.toLowerCase(Locale.ROOT).indexOf(word.toLowerCase(Locale.ROOT), from);

    private int backgroundColor = 0xFFFFFF00;
    private int foregroundColor = 0xFF000000;

    public TextHighlighter setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public TextHighlighter setForegroundColor(int color) {
        this.foregroundColor = color;
        return this;
    }

    /**
     * Replaces the text view's text by a copy with every match of word coloured; a blank word
     * clears earlier marks.
     */
    public void highlight(TextView textView, String word, Matcher matcher) {
        String text = textView.getText().toString();
        SpannableString spannable = new SpannableString(text);
        if (word != null && word.length() > 0) {
            int index = matcher.indexOf(text, word, 0);
            while (index >= 0) {
                int end = index + word.length();
                spannable.setSpan(new BackgroundColorSpan(backgroundColor), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(foregroundColor), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = matcher.indexOf(text, word, end);
            }
        }
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }
}
