/*
 * Configured through Builder, whose defaults are a 100-character limit with the labels "read more"
 * and "read less". addReadMoreTo first sets the full text, then shortens it, at once for
 * TYPE_CHARACTER or after layout for any other type. showShort and showFull swap the text on each
 * click. Both capture the same full text and cut point, so the toggle can repeat without limit.
 * LabelSpan styles both links with the configured colours and underline.
 */
package com.dradavel.icanrefer.customwidget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shortens a long text in a TextView and appends a "read more" link that expands it; the
 * expanded text ends with a "read less" link. The limit is a number of characters
 * (TYPE_CHARACTER) or of lines (TYPE_LINE).
 */
public class ReadMoreOption {

    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;
    private final boolean expandAnimation;

    private ReadMoreOption(Builder builder) {
        this.textLength = builder.textLength;
        this.textLengthType = builder.textLengthType;
        this.moreLabel = builder.moreLabel;
        this.lessLabel = builder.lessLabel;
        this.moreLabelColor = builder.moreLabelColor;
        this.lessLabelColor = builder.lessLabelColor;
        this.labelUnderLine = builder.labelUnderLine;
        this.expandAnimation = builder.expandAnimation;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        // Null text is shown as empty and never shortened.
        final CharSequence fullText = text == null ? "" : text;
        textView.setText(fullText);
        if (textLengthType == TYPE_CHARACTER) {
            // Text at or under the limit stays as set, with no link. With a limit of 100, a
            // 120-character text keeps its first 100 characters followed by "... " and the link.
            if (fullText.length() > textLength) {
                showShort(textView, fullText, textLength);
            }
            return;
        }
        // Lines are only known after layout.
        textView.post(() -> {
            // Nothing happens if there is no layout yet, if the text fits in textLength lines, or
            // if the limit is 0 or less.
            if (textView.getLayout() != null && textView.getLineCount() > textLength && textLength > 0) {
                // getLineEnd of the last allowed line gives the character offset where that line
                // stops.
                int end = textView.getLayout().getLineEnd(textLength - 1);
                // Backs off by the label's length plus the 4 characters of "... ". A line end of
                // 180 with "read more" (9 chars) cuts at 167, and the cut never goes below 0.
                int cut = Math.max(0, end - moreLabel.length() - 4);
                showShort(textView, fullText, cut);
            }
        });
    }

    private void showShort(final TextView textView, final CharSequence fullText, int cut) {
        // Math.min keeps the cut within the text.
        SpannableStringBuilder shortText = new SpannableStringBuilder(fullText.subSequence(0, Math.min(cut, fullText.length())));
        shortText.append("... ");
        int start = shortText.length();
        shortText.append(moreLabel);
        // The span covers only the label; clicking it swaps in the full text.
        shortText.setSpan(new LabelSpan(moreLabelColor) {
            @Override
            public void onClick(@NonNull View widget) {
                animate(textView);
                showFull(textView, fullText, cut);
            }
        }, start, shortText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(shortText);
        // LinkMovementMethod is what lets the ClickableSpan receive the tap.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showFull(final TextView textView, final CharSequence fullText, final int cut) {
        // The full text is followed by a space and the less label, whose click returns to the same
        // cut.
        SpannableStringBuilder longText = new SpannableStringBuilder(fullText);
        longText.append(" ");
        int start = longText.length();
        longText.append(lessLabel);
        longText.setSpan(new LabelSpan(lessLabelColor) {
            @Override
            public void onClick(@NonNull View widget) {
                animate(textView);
                showShort(textView, fullText, cut);
            }
        }, start, longText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(longText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void animate(TextView textView) {
        // Animates only when this option is enabled and the parent is a ViewGroup; the delayed
        // transition picks up the size change from the following setText.
        if (expandAnimation && textView.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
        }
    }

    private abstract class LabelSpan extends ClickableSpan {
        private final int color;

        LabelSpan(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Each label gets its own colour, while the underline setting applies to both.
            ds.setUnderlineText(labelUnderLine);
            ds.setColor(color);
        }
    }

    public static class Builder {
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        /**
         * ARGB colour ints; the FF top byte makes the defaults opaque.
         */
        private int moreLabelColor = 0xFF1E88E5;
        private int lessLabelColor = 0xFF1E88E5;
        private boolean labelUnderLine = false;
        private boolean expandAnimation = false;

        public Builder(Context context) {
        }

        /**
         * Limit and its unit: TYPE_LINE or TYPE_CHARACTER.
         */
        public Builder textLength(int length, int textLengthType) {
            // Nothing checks the limit. With 0, TYPE_LINE does nothing and TYPE_CHARACTER reduces
            // any non-empty text to "... " and the link.
            this.textLength = length;
            this.textLengthType = textLengthType;
            return this;
        }

        public Builder moreLabel(String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        public Builder lessLabel(String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        public Builder moreLabelColor(int moreLabelColor) {
            this.moreLabelColor = moreLabelColor;
            return this;
        }

        public Builder lessLabelColor(int lessLabelColor) {
            this.lessLabelColor = lessLabelColor;
            return this;
        }

        public Builder labelUnderLine(boolean labelUnderLine) {
            this.labelUnderLine = labelUnderLine;
            return this;
        }

        public Builder expandAnimation(boolean expandAnimation) {
            this.expandAnimation = expandAnimation;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
