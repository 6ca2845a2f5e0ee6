// Stands in for the unserved emoji library hani.momanii.supernova_emoji_library.
package hani.momanii.supernova_emoji_library.actions;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import hani.momanii.supernova_emoji_library.helper.EmojiconEditText;

/**
 * Ties an emoji button to an emoji edit text. The button opens a small emoji panel at the bottom
 * of the root view; tapping an emoji inserts it at the cursor. The root view's visible height is
 * watched to tell the keyboard listener when the soft keyboard opens and closes.
 */
public class EmojIconActions {
    /** Told when the soft keyboard appears or goes away. */
    public interface KeyboardListener {
        void onKeyboardOpen();

        void onKeyboardClose();
    }

    /**
     * The panel offers only these twelve emoji, unlike the library, whose panel pages through a
     * much larger set of emoji by category.
     */
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE22",
            "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\u2764\uFE0F", "\uD83C\uDF89"
    };

    private final Context context;
    private final View rootView;
    private final EmojiconEditText editText;
    private PopupWindow popup;
    private KeyboardListener keyboardListener;
    private boolean keyboardOpen;

    public EmojIconActions(Context context, View rootView, EmojiconEditText editText, ImageView emojiButton) {
        this.context = context;
        this.rootView = rootView;
        this.editText = editText;
        if (emojiButton != null) {
            emojiButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button's icon never changes in this stub, unlike the library, which
                    // swaps it between a keyboard icon and a smiley as the panel opens and closes.
                    if (popup != null && popup.isShowing()) {
                        hidePopup();
                    } else {
                        showPopup();
                    }
                }
            });
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                EmojIconActions.this.rootView.getWindowVisibleDisplayFrame(visible);
                int screenHeight = EmojIconActions.this.rootView.getRootView().getHeight();
                boolean open = screenHeight > 0 && screenHeight - visible.bottom > screenHeight * 0.15;
                if (open != keyboardOpen) {
                    keyboardOpen = open;
                    if (keyboardListener != null) {
                        if (open) {
                            keyboardListener.onKeyboardOpen();
                        } else {
                            keyboardListener.onKeyboardClose();
                        }
                    }
                }
            }
        });
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    /** Closes the emoji panel if it is open. */
    public void hidePopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    private void showPopup() {
        if (popup == null) {
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(6);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            grid.setPadding(padding, padding, padding, padding);
            for (final String emoji : EMOJI) {
                TextView item = new TextView(context);
                item.setText(emoji);
                item.setTextSize(24);
                item.setPadding(padding, padding, padding, padding);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int start = Math.max(editText.getSelectionStart(), 0);
                        int end = Math.max(editText.getSelectionEnd(), 0);
                        editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
                    }
                });
                grid.addView(item);
            }
            popup = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setBackgroundDrawable(new ColorDrawable(0xFFF5F5F5));
            popup.setOutsideTouchable(true);
        }
        popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }
}
