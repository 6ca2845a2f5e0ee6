// Stands in for the unserved emoji library hani.momanii.supernova_emoji_library.
package hani.momanii.supernova_emoji_library.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView for text with emoji. Emoji are shown with the system's own emoji font, as the
 * library does with its "use system default" setting.
 */
public class EmojiconTextView extends TextView {
    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
