/*
 * Hosts a rich-text editor view. onCreate loads the incoming HTML and sets up the toolbar, whose
 * back icon and layout direction follow the language. Each formatting button calls straight into
 * the editor view. Only the Done menu item calls setResult, while the toolbar arrow acts as Back.
 */
package com.dradavel.icanrefer.v2.general;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.EditorBinding;
import com.dradavel.icanrefer.utils.AppConstant;

/**
 * Rich-text editor for a long text field (job or company description, news body). It opens with
 * the "description" extra as HTML and, on Done, returns RESULT_OK with the edited HTML under the
 * same "description" key; leaving by back returns nothing.
 */
public class EditorActivity extends SubModuleActivity {
    /**
     * The activity itself, used to build the URL dialog and to load drawables.
     */
    private final Context context = this;
    private EditorBinding binding;
    /**
     * False means the next tap applies the highlight colour; each tap flips the flag.
     */
    private boolean textColorChanged, bgColorChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.editor);
        initToolbar();
        // With no extra the editor starts empty and shows the placeholder.
        String description = getIntent().getStringExtra("description");
        binding.editor.setPadding(10, 10, 10, 10);
        binding.editor.setPlaceholder(getResources().getString(R.string.click_here_to_add_description));
        binding.editor.setHtml(description == null ? "" : description);
        handleUiElement();
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.jobeditor_editor_title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId comes from the superclass; for Arabic the back icon and the toolbar's
            // layout direction switch to right-to-left.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow behaves exactly like Back, so no result is set.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        binding.actionUndo.setOnClickListener(v -> binding.editor.undo());
        binding.actionRedo.setOnClickListener(v -> binding.editor.redo());
        binding.actionBold.setOnClickListener(v -> binding.editor.setBold());
        binding.actionItalic.setOnClickListener(v -> binding.editor.setItalic());
        binding.actionSubscript.setOnClickListener(v -> binding.editor.setSubscript());
        binding.actionSuperscript.setOnClickListener(v -> binding.editor.setSuperscript());
        binding.actionStrikethrough.setOnClickListener(v -> binding.editor.setStrikeThrough());
        binding.actionUnderline.setOnClickListener(v -> binding.editor.setUnderline());
        // Heading levels 1 to 6 map one to one onto the six buttons.
        binding.actionHeading1.setOnClickListener(v -> binding.editor.setHeading(1));
        binding.actionHeading2.setOnClickListener(v -> binding.editor.setHeading(2));
        binding.actionHeading3.setOnClickListener(v -> binding.editor.setHeading(3));
        binding.actionHeading4.setOnClickListener(v -> binding.editor.setHeading(4));
        binding.actionHeading5.setOnClickListener(v -> binding.editor.setHeading(5));
        binding.actionHeading6.setOnClickListener(v -> binding.editor.setHeading(6));
        // The colour buttons toggle between the highlight colour and the plain one.
        binding.actionTxtColor.setOnClickListener(v -> {
            // First tap: the flag is false, so the colour is red and the flag becomes true; the
            // second tap sets black again.
            binding.editor.setTextColor(textColorChanged ? Color.BLACK : Color.RED);
            textColorChanged = !textColorChanged;
        });
        binding.actionBgColor.setOnClickListener(v -> {
            // Same toggle for the background: yellow on the first tap, transparent on the next.
            binding.editor.setTextBackgroundColor(bgColorChanged ? Color.TRANSPARENT : Color.YELLOW);
            bgColorChanged = !bgColorChanged;
        });
        binding.actionIndent.setOnClickListener(v -> binding.editor.setIndent());
        binding.actionOutdent.setOnClickListener(v -> binding.editor.setOutdent());
        binding.actionAlignLeft.setOnClickListener(v -> binding.editor.setAlignLeft());
        binding.actionAlignCenter.setOnClickListener(v -> binding.editor.setAlignCenter());
        binding.actionAlignRight.setOnClickListener(v -> binding.editor.setAlignRight());
        binding.actionInsertBullets.setOnClickListener(v -> binding.editor.setBullets());
        binding.actionInsertNumbers.setOnClickListener(v -> binding.editor.setNumbers());
        binding.actionBlockquote.setOnClickListener(v -> binding.editor.setBlockquote());
        // The same URL dialog serves both buttons, and the flag picks image or link.
        binding.actionInsertImage.setOnClickListener(v -> askUrl(true));
        binding.actionInsertLink.setOnClickListener(v -> askUrl(false));
        binding.actionInsertCheckbox.setOnClickListener(v -> binding.editor.insertTodo());
        binding.actionErase.setOnClickListener(v -> binding.editor.removeFormat());
    }

    /**
     * Asks for an address and inserts it as an image or as a link titled with the address.
     */
    private void askUrl(final boolean isImage) {
        // The input field is built in code, and the hint only suggests the scheme; nothing is
        // inserted for the user.
        final EditText etUrl = new EditText(context);
        etUrl.setHint("https://");
        new AlertDialog.Builder(context)
                .setView(etUrl)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = etUrl.getText().toString().trim();
                        // A blank or whitespace-only entry inserts nothing. An image gets an empty
                        // alt text, and a link uses the address as its visible text.
                        if (url.length() > 0) {
                            if (isImage) {
                                binding.editor.insertImage(url, "");
                            } else {
                                binding.editor.insertLink(url, url);
                            }
                        }
                    }
                })
                .setNegativeButton(getResources().getString(android.R.string.cancel), null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu has a Done item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done sends back the editor's current HTML; any other item, such as home, goes to the
        // superclass.
        if (item.getItemId() == R.id.action_done) {
            Intent intent = new Intent();
            intent.putExtra("description", binding.editor.getHtml());
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
