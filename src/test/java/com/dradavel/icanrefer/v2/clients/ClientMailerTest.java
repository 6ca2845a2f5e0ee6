/*
 * Exercises MailerViewActivity opened for a contact (alertId 1, mailType 10, isContact 1). Sending
 * before a template is picked shows a prompt and sends nothing to icr/atsMailer. After a template
 * is picked, its subject fills in, the mail goes out with contact list [1] and that subject, and
 * the screen finishes.
 */
package com.dradavel.icanrefer.v2.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.v2.jobmanagerutils.MailerViewActivity;

import org.json.JSONObject;
import org.junit.Test;

public class ClientMailerTest extends ScreenTestBase {

    @Test
    public void aTemplateMailIsSentToTheContactOnceATemplateIsChosen() throws Exception {
        signIn();
        MailerViewActivity mailer = launch(MailerViewActivity.class,
                new Intent().putExtra("alertId", 1).putExtra("mailType", 10).putExtra("isContact", 1));
        ((CheckBox) mailer.findViewById(R.id.cb_email)).setChecked(true);
        mailer.findViewById(R.id.btn_send_mail).performClick();
        // The prompt is compared against the app's own string resource, so the check does not
        // depend on language.
        assertEquals(mailer.getString(R.string.please_select_template), ((TextView) mailer.findViewById(R.id.tv_message)).getText().toString());
        assertNull(server.last("icr/atsMailer"));

        ((Spinner) mailer.findViewById(R.id.sp_template)).setSelection(1);
        settle();
        assertEquals("Greetings from Sample Staffing", ((TextView) mailer.findViewById(R.id.tv_subject)).getText().toString());
        mailer.findViewById(R.id.btn_send_mail).performClick();
        settle();
        JSONObject sent = server.last("icr/atsMailer").body;
        assertEquals("[1]", sent.getJSONArray("contactList").toString());
        assertEquals("Greetings from Sample Staffing", sent.getString("subject"));
        assertTrue(mailer.isFinishing());
    }
}
