// Stands in for the unserved emoji library hani.momanii.supernova_emoji_library.
package hani.momanii.supernova_emoji_library.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText for text with emoji. Emoji are shown with the system's own emoji font, as the
 * library does with its "use system default" setting.
 */
public class EmojiconEditText extends EditText {
    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
