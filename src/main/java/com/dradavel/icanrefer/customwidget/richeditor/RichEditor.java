/*
 * The editor page is built from an inline HTML string whose script defines an RE object, and Java
 * drives it only through exec, which drops any script until onPageFinished sets ready. Content,
 * placeholder, input state and styles are kept in fields and replayed once the page has loaded.
 * Formatting methods go through command to RE.exec, which runs the editing command and then
 * reports the new HTML. That report, like each typed edit, reaches the Bridge and is posted to the
 * main thread, where it replaces the html field and reaches the listener.
 */
package com.dradavel.icanrefer.customwidget.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A rich text editor in a WebView: the page holds one contenteditable block, and the formatting
 * calls (bold, italic, headings, lists, links…) run the browser's editing commands on it.
 * The HTML is also kept in a field: {@link #setHtml} stores it there, and every edit on the page
 * reports the new HTML back, so {@link #getHtml} answers without evaluating JavaScript.
 */
public class RichEditor extends WebView {
    /** Told the editor's HTML after each change. */
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private static final String BRIDGE = "RichEditorBridge";
    /**
     * RE.exec calls RE.changed after every command, so the html field follows formatting changes,
     * not just typed input. The placeholder shows through the :empty:before rule only while the
     * div has no children. RE.setStyle writes element.style[n], so style names must be camelCase
     * properties such as fontSize or minHeight.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">"
            + "<style>html,body{margin:0;padding:0;height:100%;}"
            + "#editor{min-height:100%;outline:0;overflow-wrap:break-word;box-sizing:border-box;}"
            + "#editor:empty:before{content:attr(placeholder);color:#9E9E9E;}</style></head>"
            + "<body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={};RE.editor=document.getElementById('editor');"
            + "RE.changed=function(){window." + BRIDGE + ".onChange(RE.editor.innerHTML);};"
            + "RE.editor.addEventListener('input',RE.changed);"
            + "RE.setHtml=function(h){RE.editor.innerHTML=h;};"
            + "RE.exec=function(c,v){document.execCommand(c,false,v===undefined?null:v);RE.changed();};"
            + "RE.setPlaceholder=function(p){RE.editor.setAttribute('placeholder',p);};"
            + "RE.setInputEnabled=function(e){RE.editor.contentEditable=e?'true':'false';};"
            + "RE.focus=function(){RE.editor.focus();};"
            + "RE.blurFocus=function(){RE.editor.blur();};"
            + "RE.setStyle=function(n,v){RE.editor.style[n]=v;};"
            + "</script></body></html>";

    /**
     * JavascriptInterface methods are not called on the main thread, so bridge results are posted
     * here before fields or the listener are touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String html = "";
    private String placeholder = "";
    private boolean inputEnabled = true;
    /**
     * Stays false until onPageFinished; until then exec discards scripts, so formatting and focus
     * calls have effect only after the page has loaded.
     */
    private boolean ready;
    /**
     * Created on the first setStyle; insertion order is kept for the replay, and setting a name
     * again replaces its value but keeps its first position.
     */
    private Map<String, String> styles;
    private OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        // The name must match window.RichEditorBridge used in PAGE, or RE.changed fails and edits
        // never reach Java.
        addJavascriptInterface(new Bridge(), BRIDGE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready = true;
                // Whatever was set before the page was ready is applied now.
                exec("RE.setHtml(" + JSONObject.quote(html) + ");");
                exec("RE.setPlaceholder(" + JSONObject.quote(placeholder) + ");");
                // The boolean concatenates as the literal true or false.
                exec("RE.setInputEnabled(" + inputEnabled + ");");
                if (styles != null) {
                    for (Map.Entry<String, String> style : styles.entrySet()) {
                        exec("RE.setStyle(" + JSONObject.quote(style.getKey()) + "," + JSONObject.quote(style.getValue()) + ");");
                    }
                }
            }
        });
        loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
    }

    /** Receives the page's HTML after each edit, on a browser thread. */
    private class Bridge {
        @JavascriptInterface
        public void onChange(final String newHtml) {
            // Each change is applied in order on the main thread; getHtml can lag the page until
            // the posted runnable has run.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A null report is stored as an empty string, so getHtml never returns null.
                    html = newHtml == null ? "" : newHtml;
                    if (textChangeListener != null) {
                        textChangeListener.onTextChange(html);
                    }
                }
            });
        }
    }

    /**
     * The evaluation result is ignored; calls made while not ready are simply lost unless their
     * state is also kept in a field.
     */
    private void exec(String script) {
        if (ready) {
            evaluateJavascript(script, null);
        }
    }

    private void command(String name, String value) {
        // A null value is left out, so RE.exec sees undefined and passes null to execCommand:
        // command("bold", null) gives RE.exec("bold"); and command("foreColor", "#FF0000") gives
        // RE.exec("foreColor","#FF0000");.
        exec("RE.exec(" + JSONObject.quote(name) + (value == null ? "" : "," + JSONObject.quote(value)) + ");");
    }

    /**
     * Records the style before applying it, so styles set before the page loads are still applied
     * by onPageFinished.
     */
    private void setStyle(String name, String value) {
        if (styles == null) {
            styles = new LinkedHashMap<>();
        }
        styles.put(name, value);
        exec("RE.setStyle(" + JSONObject.quote(name) + "," + JSONObject.quote(value) + ");");
    }

    private static String cssColor(int color) {
        // The mask drops alpha: 0x80FF8000 gives "#FF8000", and fully transparent 0 gives
        // "#000000".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    /**
     * The listener is called here directly; assigning innerHTML fires no input event, so the page
     * does not report this value back a second time.
     */
    public void setHtml(String contents) {
        html = contents == null ? "" : contents;
        exec("RE.setHtml(" + JSONObject.quote(html) + ");");
        if (textChangeListener != null) {
            textChangeListener.onTextChange(html);
        }
    }

    public String getHtml() {
        return html;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder == null ? "" : placeholder;
        exec("RE.setPlaceholder(" + JSONObject.quote(this.placeholder) + ");");
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
        exec("RE.setInputEnabled(" + inputEnabled + ");");
    }

    public boolean isInputEnabled() {
        return inputEnabled;
    }

    /**
     * Android view focus is taken before the DOM focus; clearFocusEditor blurs the DOM first and
     * then clears view focus.
     */
    public void focusEditor() {
        requestFocus();
        exec("RE.focus();");
    }

    public void clearFocusEditor() {
        exec("RE.blurFocus();");
        clearFocus();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The CSS shorthand order is top right bottom left, so setPadding(8, 4, 8, 4) gives "4px
        // 8px 4px 8px"; the same padding is also applied to the WebView through super.
        setStyle("padding", top + "px " + right + "px " + bottom + "px " + left + "px");
    }

    public void setEditorFontSize(int px) {
        setStyle("fontSize", px + "px");
    }

    public void setEditorFontColor(int color) {
        setStyle("color", cssColor(color));
    }

    public void setEditorBackgroundColor(int color) {
        // Applied to the WebView itself rather than the editor div, so it is not kept in styles.
        setBackgroundColor(color);
    }

    public void setEditorHeight(int px) {
        // Overrides the min-height of 100% from the page stylesheet.
        setStyle("minHeight", px + "px");
    }

    public void undo() {
        command("undo", null);
    }

    public void redo() {
        command("redo", null);
    }

    public void setBold() {
        command("bold", null);
    }

    public void setItalic() {
        command("italic", null);
    }

    public void setUnderline() {
        command("underline", null);
    }

    public void setStrikeThrough() {
        command("strikeThrough", null);
    }

    public void setSubscript() {
        command("subscript", null);
    }

    public void setSuperscript() {
        command("superscript", null);
    }

    public void setHeading(int heading) {
        // The level is clamped to 1 through 6: 0 gives <h1> and 9 gives <h6>.
        command("formatBlock", "<h" + Math.max(1, Math.min(6, heading)) + ">");
    }

    public void setTextColor(int color) {
        command("foreColor", cssColor(color));
    }

    public void setTextBackgroundColor(int color) {
        // Transparent is checked first because cssColor(0) would give opaque black.
        command("hiliteColor", color == Color.TRANSPARENT ? "transparent" : cssColor(color));
    }

    public void removeFormat() {
        command("removeFormat", null);
    }

    public void setIndent() {
        command("indent", null);
    }

    public void setOutdent() {
        command("outdent", null);
    }

    public void setAlignLeft() {
        command("justifyLeft", null);
    }

    public void setAlignCenter() {
        command("justifyCenter", null);
    }

    public void setAlignRight() {
        command("justifyRight", null);
    }

    public void setBlockquote() {
        command("formatBlock", "<blockquote>");
    }

    public void setBullets() {
        command("insertUnorderedList", null);
    }

    public void setNumbers() {
        command("insertOrderedList", null);
    }

    public void insertImage(String url, String alt) {
        // Both values are escaped for a double-quoted attribute; null becomes an empty string.
        command("insertHTML", "<img src=\"" + escapeAttribute(url) + "\" alt=\"" + escapeAttribute(alt)
                + "\" style=\"max-width:100%\">");
    }

    public void insertLink(String href, String title) {
        command("insertHTML", "<a href=\"" + escapeAttribute(href) + "\">" + escapeText(title) + "</a>");
    }

    public void insertTodo() {
        command("insertHTML", "<input type=\"checkbox\">&nbsp;");
    }

    private static String escapeText(String value) {
        if (value == null) {
            return "";
        }
        // The ampersand is replaced first so the entities added afterwards are not escaped again:
        // "<a&b>" becomes "&lt;a&amp;b&gt;".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String escapeAttribute(String value) {
        // Double quotes are escaped because every attribute built here is double-quoted; single
        // quotes are left unchanged.
        return escapeText(value).replace("\"", "&quot;");
    }
}
