/*
 * Checks each picker the job editor opens: grades, job types, vendors, universities, the
 * recruitment team, education, client contacts and the rich-text description editor. Every picker
 * is launched on its own with the extras it expects. A row or control is then tapped, a submit or
 * save menu item is chosen through the shadow activity, and returned reads back the list stored
 * under a named extra of the result intent. Rows are reached by tapRow, which lays out lv_list
 * first, and find walks the view tree to reach the RichEditor.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.customwidget.richeditor.RichEditor;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.general.EditorActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each picker of the job editor, launched with the editor's extras, returns the choice made on it. */
public class JobEditorPickersTest extends ScreenTestBase {

    private static ModuleDto module(int id, String title) {
        // Sets only the id and title, the two fields the assertions below look at.
        ModuleDto dto = new ModuleDto();
        dto.setModuleId(id);
        dto.setModuleTitle(title);
        return dto;
    }

    private static void tapRow(Activity activity, int index, int clickId) {
        RecyclerView list = activity.findViewById(R.id.lv_list);
        // lv_list has no size until it is measured and laid out. measure(0, 0) uses UNSPECIFIED
        // specs, and the 1000 by 2000 layout gives room for the rows, so getChildAt(index) returns
        // an attached row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(index).findViewById(clickId).performClick();
    }

    /** The list extra the picker returned after its menu's given item was chosen. */
    private static List<?> returned(Activity activity, int menuId, String name) {
        shadowOf(activity).clickMenuItem(menuId);
        // Fails early if the screen did not finish with RESULT_OK. The extra is read as a List
        // because these pickers put serializable lists in their results.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return (List<?>) shadowOf(activity).getResultIntent().getSerializableExtra(name);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the first view of the given type, checking the view
        // itself before its children; returns null if the tree has none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // A view that is not a ViewGroup skips the loop, because the instanceof test is part of
        // the loop condition.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void eachPickerReturnsItsChoiceToTheEditor() throws Exception {
        signIn();
        // The grade picker returns ids, not DTOs: tapping row 1 (Senior, id 2) yields the list
        // [2].
        Intent grades = new Intent().putExtra("masterData", new ArrayList<>(Arrays.asList(module(1, "Junior"), module(2, "Senior"))))
                .putExtra("selectedList", new ArrayList<Integer>());
        GradeListActivity grade = launch(GradeListActivity.class, grades);
        tapRow(grade, 1, R.id.cv_main);
        assertEquals(Arrays.asList(2), returned(grade, R.id.submit, "selectedList"));

        Intent types = new Intent().putExtra("jobTypeList", new ArrayList<>(Arrays.asList(module(1, "Full time"), module(2, "Contract"))))
                .putExtra("selectedJobTypeList", new ArrayList<ModuleDto>());
        JobTypeListActivity jobType = launch(JobTypeListActivity.class, types);
        tapRow(jobType, 0, R.id.cv_main);
        assertEquals("Full time", ((ModuleDto) returned(jobType, R.id.submit, "selectedJobTypeList").get(0)).getModuleTitle());

        // Vendors come from the stub store for seller 501, where the second row has id 512.
        AddVendorActivity vendor = launch(AddVendorActivity.class, new Intent().putExtra("vendorList", new ArrayList<ModuleDto>()).putExtra("sellerCode", 501));
        tapRow(vendor, 1, R.id.cv_main);
        assertEquals(512, ((ModuleDto) returned(vendor, R.id.submit, "vendorList").get(0)).getModuleId());

        JobUniversityActivity university = launch(JobUniversityActivity.class, new Intent().putExtra("selectedUniversityList", new ArrayList<ModuleDto>()));
        tapRow(university, 0, R.id.cv_main);
        // The result uses the key universityList, which differs from the selectedUniversityList
        // extra the picker was launched with.
        assertEquals(1, ((ModuleDto) returned(university, R.id.submit, "universityList").get(0)).getModuleId());

        RecruitmentTeamActivity team = launch(RecruitmentTeamActivity.class, new Intent().putExtra("teamList", new ArrayList<ModuleDto>()).putExtra("sellerCode", 501));
        ((Spinner) team.findViewById(R.id.sp_recruiter)).setSelection(2);
        settle();
        ((TextView) team.findViewById(R.id.et_position)).setText("3");
        team.findViewById(R.id.btn_add).performClick();
        ModuleDto recruiter = (ModuleDto) returned(team, R.id.submit, "teamList").get(0);
        assertEquals(102, recruiter.getModuleId());
        assertEquals(3, recruiter.getPosition());

        AddEducationActivity education = launch(AddEducationActivity.class, new Intent().putExtra("selectedEducationList", new ArrayList<SelectedEducationDto>()));
        // Clicking ln_education starts the education search. Its result is fed back as a moduleDto
        // with id 11, adding it records that id as educationId, and this picker saves through the
        // save menu item rather than submit.
        education.findViewById(R.id.ln_education).performClick();
        shadowOf(education).receiveResult(nextStarted(education), Activity.RESULT_OK, new Intent().putExtra("moduleDto", module(11, "B.E.")));
        education.findViewById(R.id.btn_add_education).performClick();
        assertEquals(11, ((SelectedEducationDto) returned(education, R.id.save, "selectedEducationList").get(0)).getEducationId());

        ClientContactDto contact = new ClientContactDto();
        contact.setContactId(701);
        contact.setName("Ravi Kumar");
        // Launched with one existing contact, the picker returns that contact when submitted
        // straight away.
        Intent contacts = new Intent().putExtra("contactList", new ArrayList<>(Arrays.asList(contact))).putExtra("sellerCode", 502).putExtra("employerName", "");
        JobClientContactTeamActivity contactTeam = launch(JobClientContactTeamActivity.class, contacts);
        assertEquals(701, ((ClientContactDto) returned(contactTeam, R.id.submit, "contactList").get(0)).getContactId());

        EditorActivity editor = launch(EditorActivity.class, new Intent().putExtra("description", "<p>Old</p>"));
        // The editor loads the description extra into its RichEditor. After setHtml, action_done
        // returns the new HTML under the same key.
        RichEditor richEditor = find(editor.getWindow().getDecorView(), RichEditor.class);
        assertEquals("<p>Old</p>", richEditor.getHtml());
        richEditor.setHtml("<p>New <b>text</b></p>");
        shadowOf(editor).clickMenuItem(R.id.action_done);
        assertEquals("<p>New <b>text</b></p>", shadowOf(editor).getResultIntent().getStringExtra("description"));
    }

    @Test
    public void vendorPickerAddsASearchedNameThatNoVendorHas() throws Exception {
        signIn();
        AddVendorActivity vendor = launch(AddVendorActivity.class, new Intent().putExtra("vendorList", new ArrayList<ModuleDto>()).putExtra("sellerCode", 501));
        ((SearchView) vendor.findViewById(R.id.sv_search)).setQuery("Staff Point", false);
        settle();
        assertEquals(View.VISIBLE, vendor.findViewById(R.id.ln_button).getVisibility());
        vendor.findViewById(R.id.btn_yes).performClick();
        assertEquals("Staff Point", ((ModuleDto) returned(vendor, R.id.submit, "vendorList").get(0)).getModuleTitle());
    }

    @Test
    public void recruiterIsAddedOnceItsPositionIsFilled() throws Exception {
        signIn();
        RecruitmentTeamActivity team = launch(RecruitmentTeamActivity.class, new Intent().putExtra("teamList", new ArrayList<ModuleDto>()).putExtra("sellerCode", 501));
        ((Spinner) team.findViewById(R.id.sp_recruiter)).setSelection(2);
        settle();
        // The first add, with no position typed, must not add the recruiter, so only one entry
        // comes back after the second add.
        team.findViewById(R.id.btn_add).performClick();
        ((TextView) team.findViewById(R.id.et_position)).setText("3");
        team.findViewById(R.id.btn_add).performClick();
        List<?> chosen = returned(team, R.id.submit, "teamList");
        assertEquals(1, chosen.size());
        assertEquals(3, ((ModuleDto) chosen.get(0)).getPosition());
    }
}
