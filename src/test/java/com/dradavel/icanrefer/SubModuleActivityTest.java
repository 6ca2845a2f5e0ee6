/*
 * Checks that announcements saved in CommonClass's stored list are shown in dialogs, one at a time
 * and first to last, when a signed-in screen opens, and that closing each one removes it from the
 * stored list.
 */
package com.dradavel.icanrefer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.dradavel.icanrefer.dto.AnnouncementNotificationDto;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.TermsAndConditionsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class SubModuleActivityTest extends ScreenTestBase {

    private static AnnouncementNotificationDto announcement(String title) {
        AnnouncementNotificationDto dto = new AnnouncementNotificationDto();
        dto.setTitle(title);
        // Description derived from the title, so each entry differs.
        dto.setDescription(title + " details");
        return dto;
    }

    private static String shownTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Reads the title of the most recent dialog, failing if that dialog is not showing.
        return ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void storedAnnouncementsShowOneAtATimeInListOrder() throws Exception {
        signIn();
        ArrayList<AnnouncementNotificationDto> list = new ArrayList<>();
        list.add(announcement("First"));
        list.add(announcement("Second"));
        CommonClass.saveAnnouncementList(context, list);

        launch(TermsAndConditionsActivity.class);
        assertEquals("First", shownTitle());

        ShadowDialog.getLatestDialog().findViewById(R.id.ln_close).performClick();
        assertEquals("Second", shownTitle());
        // Closing the first announcement removes it from storage, leaving only the second.
        assertEquals(1, CommonClass.getAnnouncementList(context).size());

        Dialog last = ShadowDialog.getLatestDialog();
        last.findViewById(R.id.ln_close).performClick();
        // With nothing left in the list, closing opens no further dialog.
        assertFalse(last.isShowing());
        assertTrue(CommonClass.getAnnouncementList(context).isEmpty());
    }
}
