package com.dradavel.icanrefer.v2.general;

/**
 * The document viewer that twelve screens open with a "url" extra (a CV, an attachment, a help
 * page). It is the same screen as HtmlFileViewActivity, which reads the "url" and optional "title"
 * extras and shows the page in a WebView; this name is kept for those callers.
 */
public class WebFileViewActivity extends HtmlFileViewActivity {
}
