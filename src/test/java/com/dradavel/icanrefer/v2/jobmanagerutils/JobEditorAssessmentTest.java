/*
 * Drives the assessment part of the job editor: opening assessment templates from the editor,
 * creating templates from picked questions, creating and reopening questions with scored options,
 * and behaviour when the network is off. Screens are chained by launching each one with the intent
 * the previous screen started. Picker results are handed back with receiveResult, because
 * Robolectric does not deliver results between activities by itself. Saved data is checked twice,
 * once in the JSON body the stub server recorded and once by relaunching the list, whose row count
 * grows by one. Offline cases set the shadow ConnectivityManager's active network to null and
 * later restore the saved NetworkInfo.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.v2.seller.NewSellerJobManagerDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class JobEditorAssessmentTest extends ScreenTestBase {

    private static Intent forSeller() {
        // Extras naming seller 501 with the seller-user and admin flags set to 1, shared by every
        // list launched here without going through the editor.
        return new Intent().putExtra("sellerCode", 501).putExtra("isSellerUser", 1).putExtra("isAdmin", 1);
    }

    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.lv_list);
        // A list with no adapter yet counts as 0 rows, so screens that never loaded report empty
        // instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void jobEditorOpensTemplatesThatASellerCanAddTo() throws Exception {
        signIn();
        // Seeds currencyCode in prefs before the screens opened next read it.
        prefs.saveValueToSharedPrefs("currencyCode", "1");
        JobSearchListActivity jobs = launch(JobSearchListActivity.class);
        // The row's action opens a dialog of choices. clickText finds the Edit text in its view
        // tree and clicks the nearest parent that has a click listener.
        JobScreensTest.row(jobs, R.id.lv_list, 0).findViewById(R.id.tv_action).performClick();
        JobScreensTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.edit));
        NewSellerJobManagerDetailsActivity editor = launch(NewSellerJobManagerDetailsActivity.class, nextStarted(jobs));
        // Choosing the second company only runs the spinner's selection callback once the main
        // looper is idled, so the looper is idled before the assessment picker is opened.
        editor.<Spinner>findViewById(R.id.sp_company).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_select_assessment).performClick();
        AssessmentTemplateListActivity list = launch(AssessmentTemplateListActivity.class, nextStarted(editor));
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // The check is that the submit item of the toolbar menu is visible for this seller.
        assertTrue(toolbar.getMenu().findItem(R.id.submit).isVisible());
    }

    @Test
    public void createsTemplateFromPickedQuestionAndListsIt() throws Exception {
        signIn();
        AssessmentTemplateListActivity list = launch(AssessmentTemplateListActivity.class, forSeller());
        // The stub store starts with one template for this seller, so a second row after saving
        // shows that the new template was listed.
        assertEquals(1, rows(list));
        list.findViewById(R.id.btn_add_new_question).performClick();
        AssessmentTemplateCreationActivity creation = launch(AssessmentTemplateCreationActivity.class, nextStarted(list));
        type(creation, R.id.et_template_title, "Kotlin basics");
        type(creation, R.id.et_cut_off_score, "50");
        ((RadioGroup) creation.findViewById(R.id.rg_template_status)).check(R.id.rb_active);

        creation.findViewById(R.id.tv_select_question).performClick();
        // The started intent is kept, and the picker gets a copy of it, which leaves pickQuestions
        // as started for the receiveResult call below.
        Intent pickQuestions = nextStarted(creation);
        AssessmentQuestionListActivity questions = launch(AssessmentQuestionListActivity.class, new Intent(pickQuestions));
        RecyclerView rows = questions.findViewById(R.id.lv_list);
        // measure(0, 0) passes UNSPECIFIED specs of size 0. The explicit layout then gives the
        // list its bounds, so getChildAt(0) returns a bound row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).findViewById(R.id.ln_main).performClick();
        // Choosing submit sets the picker's result, and receiveResult feeds that result to the
        // creation screen against the intent that started the picker.
        shadowOf(questions).clickMenuItem(R.id.submit);
        shadowOf(creation).receiveResult(pickQuestions, Activity.RESULT_OK, shadowOf(questions).getResultIntent());
        creation.findViewById(R.id.btn_submit).performClick();
        settle();

        // The saved body carries the typed title and the qCode of the picked question, 951 for the
        // first seeded question.
        JSONObject body = server.last("icr/saveAssessmentTemplate").body;
        assertEquals("Kotlin basics", body.getString("title"));
        assertEquals(951, body.getJSONArray("questions").getJSONObject(0).getInt("qCode"));
        assertEquals(2, rows(launch(AssessmentTemplateListActivity.class, forSeller())));
    }

    @Test
    public void pickedQuestionStartsADragWhenTouched() throws Exception {
        signIn();
        AssessmentTemplateListActivity list = launch(AssessmentTemplateListActivity.class, forSeller());
        list.findViewById(R.id.btn_add_new_question).performClick();
        AssessmentTemplateCreationActivity creation = launch(AssessmentTemplateCreationActivity.class, nextStarted(list));
        creation.findViewById(R.id.tv_select_question).performClick();
        Intent pickQuestions = nextStarted(creation);
        AssessmentQuestionListActivity questions = launch(AssessmentQuestionListActivity.class, new Intent(pickQuestions));
        JobScreensTest.row(questions, R.id.lv_list, 0).findViewById(R.id.ln_main).performClick();
        shadowOf(questions).clickMenuItem(R.id.submit);
        shadowOf(creation).receiveResult(pickQuestions, Activity.RESULT_OK, shadowOf(questions).getResultIntent());

        // A touch down on a picked question row starts a drag, which the screen shows by painting
        // the row md_grey_200. The background must be a ColorDrawable for the cast in this check.
        View row = JobScreensTest.row(creation, R.id.lv_question_list, 0);
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(context.getColor(R.color.md_grey_200), ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void createsQuestionWithScoredOptionsAndListsIt() throws Exception {
        signIn();
        AssessmentQuestionListActivity list = launch(AssessmentQuestionListActivity.class, forSeller());
        // One seeded question exists before anything is created.
        assertEquals(1, rows(list));
        list.findViewById(R.id.btn_add_new_question).performClick();
        AssessmentQuestionCreationActivity creation = launch(AssessmentQuestionCreationActivity.class, nextStarted(list));
        type(creation, R.id.et_question_title, "What is a coroutine?");
        ((RadioGroup) creation.findViewById(R.id.rg_status)).check(R.id.rb_active);
        // Each option is a title, a score and a sequence. After each fill, btn_add_to_list moves
        // the fields into the option list, so two rounds give two options.
        String[][] options = {{"A light thread", "10", "1"}, {"A database", "1", "2"}};
        for (String[] option : options) {
            type(creation, R.id.et_question_option, option[0]);
            type(creation, R.id.et_option_score, option[1]);
            type(creation, R.id.et_option_sequence, option[2]);
            creation.findViewById(R.id.btn_add_to_list).performClick();
        }
        creation.findViewById(R.id.btn_save).performClick();
        settle();

        JSONObject body = server.last("icr/saveQuestions").body;
        assertEquals("What is a coroutine?", body.getString("title"));
        assertEquals(2, body.getJSONArray("options").length());
        // The options are sent in the order they were added, so index 0 is the first option,
        // scored 10.
        assertEquals(10, body.getJSONArray("options").getJSONObject(0).getInt("score"));
        assertEquals(2, rows(launch(AssessmentQuestionListActivity.class, forSeller())));
    }

    @Test
    public void reopenedQuestionListsItsAnswersAndAnAddedOne() throws Exception {
        signIn();
        AssessmentQuestionListActivity list = launch(AssessmentQuestionListActivity.class, forSeller());
        // Editing the first seeded question opens the creation screen filled with its stored
        // answers.
        JobScreensTest.row(list, R.id.lv_list, 0).findViewById(R.id.iv_edit).performClick();
        AssessmentQuestionCreationActivity question = launch(AssessmentQuestionCreationActivity.class, nextStarted(list));
        // Row 1 is the second stored answer of that question.
        TextView answer = JobScreensTest.row(question, R.id.lv_option_list, 1).findViewById(R.id.tv_option);
        assertEquals("A compiler", answer.getText().toString());
        type(question, R.id.et_question_option, "A runtime");
        type(question, R.id.et_option_score, "5");
        type(question, R.id.et_option_sequence, "3");
        question.findViewById(R.id.btn_add_to_list).performClick();
        // The added answer lands after the two stored ones, at row 2.
        answer = JobScreensTest.row(question, R.id.lv_option_list, 2).findViewById(R.id.tv_option);
        assertEquals("A runtime", answer.getText().toString());
    }

    @Test
    public void questionSavedOfflineCanBeSavedOnceBackOnline() throws Exception {
        signIn();
        AssessmentQuestionListActivity list = launch(AssessmentQuestionListActivity.class, forSeller());
        list.findViewById(R.id.btn_add_new_question).performClick();
        AssessmentQuestionCreationActivity creation = launch(AssessmentQuestionCreationActivity.class, nextStarted(list));
        type(creation, R.id.et_question_title, "What is a coroutine?");
        ((RadioGroup) creation.findViewById(R.id.rg_status)).check(R.id.rb_active);
        type(creation, R.id.et_question_option, "A light thread");
        type(creation, R.id.et_option_score, "10");
        type(creation, R.id.et_option_sequence, "1");
        creation.findViewById(R.id.btn_add_to_list).performClick();
        // The current NetworkInfo is saved before it is cleared so that the same object can be
        // restored. With no active network, the save must not reach the server.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        creation.findViewById(R.id.btn_save).performClick();
        settle();
        assertNull(server.last("icr/saveQuestions"));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // A second save after the network is restored sends the question, so the failed attempt
        // left the screen able to save again.
        creation.findViewById(R.id.btn_save).performClick();
        settle();
        assertNotNull(server.last("icr/saveQuestions"));
    }

    @Test
    public void templateListOpenedOfflineLoadsOnRetry() throws Exception {
        signIn();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Opening the list with no network shows the rl_internet panel instead of loading. After
        // the network returns, retry loads the one seeded template.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AssessmentTemplateListActivity list = launch(AssessmentTemplateListActivity.class, forSeller());
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_internet).getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        list.findViewById(R.id.btn_retry).performClick();
        settle();
        assertEquals(1, rows(list));
    }
}
