/*
 * Opens NotesListActivity for company 1 with note type 100 and expects one existing note. It then
 * uses the add-note dialog. A blank OK sets an error on the text field and sends nothing to
 * icr/save_form_notes. A filled OK saves a note of type 100, and the list grows to two.
 */
package com.dradavel.icanrefer.v2.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.v2.jobmanagerutils.NotesListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ClientNotesTest extends ScreenTestBase {

    @Test
    public void companyNotesAreListedAndANewNoteIsAddedUnlessBlank() throws Exception {
        signIn();
        NotesListActivity notes = launch(NotesListActivity.class, new Intent().putExtra("sellerCode", 1).putExtra("type", 100));
        RecyclerView list = notes.findViewById(R.id.lv_notes);
        assertEquals(1, list.getAdapter().getItemCount());

        notes.findViewById(R.id.btn_submit).performClick();
        // getLatestDialog returns the dialog the submit tap just opened. The same dialog and field
        // are used for both OK taps, so the blank try leaves the dialog open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.et_notes);
        dialog.findViewById(R.id.btn_ok).performClick();
        assertNotNull(text.getError());
        assertNull(server.last("icr/save_form_notes"));

        text.setText("Wants two more recruiters.");
        dialog.findViewById(R.id.btn_ok).performClick();
        settle();
        assertEquals(100, server.last("icr/save_form_notes").body.getInt("type"));
        // The list is read again from the activity after the save, and its count goes from 1 to 2.
        assertEquals(2, ((RecyclerView) notes.findViewById(R.id.lv_notes)).getAdapter().getItemCount());
    }
}
