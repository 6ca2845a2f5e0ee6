/*
 * Builds its own layout in code: a path label above a ListView. loadFolder fills entries and the
 * adapter's names in step, so list position i always maps to entries.get(i). A click on a folder
 * reloads the list for that folder, and a click on a file notifies the listeners. setFilter only
 * affects listings loaded after it is called.
 */
package com.dradavel.icanrefer.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A simple file browser dialog: it lists the folders and the files of the current folder whose
 * names match the filter pattern; tapping a folder opens it ("..", the first row, goes up) and
 * tapping a file reports it to the listeners.
 */
public class FileChooserDialog extends Dialog {

    public interface OnFileSelectedListener {
        void onFileSelected(Dialog source, File file);

        /** Called when a new file name is entered for a folder. */
        void onFileSelected(Dialog source, File folder, String name);
    }

    /**
     * Label of the row that leads to the parent folder.
     */
    private static final String PARENT = "..";

    private final List<OnFileSelectedListener> listeners = new ArrayList<>();
    private final TextView tvPath;
    private final ListView lvFiles;
    /**
     * Kept parallel to the names given to the adapter, and used to resolve clicked positions.
     */
    private final List<File> entries = new ArrayList<>();
    private String filter;

    public FileChooserDialog(Context context) {
        super(context);
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);

        tvPath = new TextView(context);
        tvPath.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        root.addView(tvPath, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        lvFiles = new ListView(context);
        // A height of 0 with weight 1 lets the list fill the space left under the path label.
        root.addView(lvFiles, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        lvFiles.setOnItemClickListener((parent, view, position, id) -> onEntryClicked(position));

        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addListener(OnFileSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * A regular expression the file names must match (folders are always listed).
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void loadFolder(String folderPath) {
        File folder = folderPath == null ? null : new File(folderPath);
        // A null path or a path that is not a folder returns without changes, so the previous
        // listing stays on screen.
        if (folder == null || !folder.isDirectory()) {
            return;
        }
        tvPath.setText(folder.getAbsolutePath());

        entries.clear();
        List<String> names = new ArrayList<>();
        // A root folder has no parent, so it gets no ".." row.
        if (folder.getParentFile() != null) {
            entries.add(folder.getParentFile());
            names.add(PARENT);
        }
        // listFiles can return null, for example on an I/O error. The list then shows only the
        // ".." row.
        File[] children = folder.listFiles();
        if (children != null) {
            // Folders sort before files, and within each group names compare case-insensitively.
            // Locale.ROOT keeps the lowercasing independent of the device language. For "c.pdf",
            // "A.txt" and folder "b", the order is "b/", "A.txt", "c.pdf".
            Arrays.sort(children, (a, b) -> {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().toLowerCase(Locale.ROOT).compareTo(b.getName().toLowerCase(Locale.ROOT));
            });
            for (File child : children) {
                // Hidden entries are left out, whether they are folders or files.
                if (child.isHidden()) {
                    continue;
                }
                if (child.isDirectory()) {
                    entries.add(child);
                    names.add(child.getName() + File.separator);
                } else if (filter == null || child.getName().matches(filter)) {
                    entries.add(child);
                    names.add(child.getName());
                }
            }
        }
        lvFiles.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    private void onEntryClicked(int position) {
        File file = entries.get(position);
        if (file.isDirectory()) {
            loadFolder(file.getAbsolutePath());
        } else {
            // Iterates over a copy, so a listener can add listeners during the callback without a
            // ConcurrentModificationException.
            for (OnFileSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onFileSelected(this, file);
            }
        }
    }
}
