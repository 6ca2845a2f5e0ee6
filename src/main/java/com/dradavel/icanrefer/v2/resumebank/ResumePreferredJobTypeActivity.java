/*
 * Lets the user pick preferred job types from a list handed in by the calling screen, then returns
 * the chosen module ids as the activity result. The master list of ModuleDto entries and the list
 * of selected ids arrive as intent extras. Every path that changes a selection keeps each entry's
 * isSelected flag and the id list in step. A searchable RecyclerView shows the master list, and a
 * separate panel shows one removable row per selected id. Tapping a list row toggles it through
 * selectItem, removals ask for confirmation first, and the submit menu item sends the id list back
 * with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.resumebank;

import com.dradavel.icanrefer.utils.AppConstant;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumePreferredJobTypeBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

/**
 * Acts as the SkillListener for its own adapter, so row taps in the list come back into
 * selectItem.
 */
public class ResumePreferredJobTypeActivity extends SubModuleActivity implements SkillListener {

    private final String TAG = ResumePreferredJobTypeActivity.class.getSimpleName();
    private final Context context = this;


    /**
     * Set in onCreate before anything else runs, because every other method reads views through
     * it.
     */
    private ActivityResumePreferredJobTypeBinding binding;
    /**
     * Entries to choose from; an isSelected value of 1 marks a chosen entry and 0 an unchosen one.
     */
    private ArrayList<ModuleDto> masterData;

    /**
     * Module ids in the order they were chosen. Positions in this list are the tags on the close
     * buttons of the selected rows.
     */
    private ArrayList<Integer> selectedJobTypeList;
    /**
     * Rebuilt by every call to populateListView, so it stays null when the master list is empty.
     */
    private ResumeRoleListAdapter resumeSkillListAdapter;

    /**
     * Resets every flag and empties the id list. The final populateSelectedList call then finds
     * the list empty and hides the selected panel.
     */
    private void clearAllSelection(){
        try{

            for(int j=0; j< masterData.size(); j++){
                ModuleDto moduleDto = masterData.get(j);
                moduleDto.setIsSelected(0);
                masterData.set(j, moduleDto);
            }
            resumeSkillListAdapter.notifyDataSetChanged();

            selectedJobTypeList.clear();

            populateSelectedList();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads both extras, reconciles them, sets up the toolbar and search hint, and fills the
     * views. The master list is required here; any exception is only printed, and the rest of the
     * setup is skipped.
     */
    private void getIntentValue(){
        try{
            Intent intent = getIntent();
            intent.getIntExtra("type", 0);
            // A missing extra becomes an empty list, so later code can add to it without a null
            // check.
            selectedJobTypeList = (ArrayList<Integer>) intent.getSerializableExtra("selectedJobTypeList");
            if(selectedJobTypeList == null){
                selectedJobTypeList = new ArrayList<>();
            }
            masterData = (ArrayList<ModuleDto>) intent.getSerializableExtra("masterData");

            // With ids given, the matching entries are flagged; for example, ids [5, 9] against
            // entries 3, 5 and 9 flag 5 and 9 and leave 3 as it was. With no ids given, the list
            // is built from the entries already flagged instead, skipping duplicate ids.
            if(selectedJobTypeList != null && !selectedJobTypeList.isEmpty()){
                for(int h=0; h< selectedJobTypeList.size(); h++){
                    int moduleId = selectedJobTypeList.get(h);
                    for(int j=0; j< masterData.size(); j++){
                        ModuleDto moduleDto = masterData.get(j);
                        if(moduleId == moduleDto.getModuleId()){
                            moduleDto.setIsSelected(1);
                            masterData.set(j, moduleDto);
                            break;
                        }
                    }
                }
            }else{
                for(int i=0; i<masterData.size(); i++){
                    ModuleDto moduleDto = masterData.get(i);
                    if(moduleDto.getIsSelected() == 1){
                        int moduleId = masterData.get(i).getModuleId();
                        if(!selectedJobTypeList.contains(moduleId)){
                            selectedJobTypeList.add(moduleId);
                        }
                    }
                }
            }

            String title = getResources().getString(R.string.preferred_job_types);

            initToolbar(title);

            // The search hint is built from three strings joined by spaces, with the screen title
            // in the middle.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find)+" "+title+" "+ getResources().getString(R.string.by_name));

            // Runs after the id list is settled, because populateListView draws the selected panel
            // from it.
            populateListView();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * Handle Submit Response
     * **/
    private void handleResponse() {
        try{

            // Only the id list is returned; the changed flags in the master list are not sent
            // back.
            Intent intent = new Intent();
            intent.putExtra("selectedJobTypeList", selectedJobTypeList);
            setResult(RESULT_OK, intent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleUiElement(){
        try{

            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Returning false leaves the SearchView's own submit handling in place after
                    // the keyboard is hidden.
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // A non-empty query filters the current adapter. An empty query rebuilds the
                    // adapter from the full master list instead, which clears the filter.
                    if (s.length() > 0 && resumeSkillListAdapter != null) {
                        // The count is read once the filter has published its result.
                        resumeSkillListAdapter.getFilter().filter(s, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                if (resumeSkillListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        if (resumeSkillListAdapter != null) {
                            populateListView();
                        }
                    }
                    return false;
                }
            });

            binding.tvClearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClearAllDialog();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * Initialise the toolbar
     * @params title
     * @return void
     * */
    private void initToolbar(String title){
        try{

            // The title goes through Html.fromHtml, so any markup in the string resource is
            // rendered rather than shown as text.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // When languageId is 2, the back icon and the toolbar's layout direction both switch
            // to their RTL forms.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    onBackPressed();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * Populate Skill List View
     * @params void
     * @return void
     * */
    private void populateListView(){
        try{
            
            binding.lnMain.setVisibility(View.VISIBLE);

            // A new adapter and layout manager are made on every call, so any filter on the
            // previous adapter is dropped.
            if (masterData != null && !masterData.isEmpty()) {

                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);


                resumeSkillListAdapter = new ResumeRoleListAdapter(context, masterData, this);
                binding.lvList.setAdapter(resumeSkillListAdapter);

                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
                ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);

                binding.lvList.setLayoutManager(mLayoutManager);
            }
            else{
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

            // Only a non-empty id list is drawn here; an empty one leaves the selected panel as it
            // is.
            if(selectedJobTypeList != null && !selectedJobTypeList.isEmpty()) {
                populateSelectedList();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * Populate Selected List View
     * @params void
     * @return void
     * */
    private void populateSelectedList(){
        try{

            if(selectedJobTypeList != null && !selectedJobTypeList.isEmpty()){
                binding.lnSelectedMain.setVisibility(View.VISIBLE);

                // The panel is rebuilt from scratch on every call, so its rows always match the id
                // list one for one.
                binding.lnSkills.removeAllViews();

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for(int i=0; i< selectedJobTypeList.size(); i++) {
                    int moduleId = selectedJobTypeList.get(i);

                    LinearLayout lnInnerDynamic = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);

                    TextView tvTitle = lnInnerDynamic.findViewById(R.id.tv_title);
                    LinearLayout lnClose = lnInnerDynamic.findViewById(R.id.ln_close);

                    // The title is found by a linear scan of the master list. An id with no
                    // matching entry gets an empty title.
                    String moduleTitle = "";
                    for (int j = 0; j < masterData.size(); j++) {
                        if (moduleId == masterData.get(j).getModuleId()) {
                            moduleTitle = masterData.get(j).getModuleTitle();
                            break;
                        }
                    }
                    tvTitle.setText(moduleTitle);

                    // The tag is the row's index in the id list. This stays correct because every
                    // removal rebuilds all rows with fresh indices.
                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            final int position = (int) v.getTag();
                            showRemoveDialog(position);

                        }
                    });
                    binding.lnSkills.addView(lnInnerDynamic);
                }
            }
            else{
                binding.lnSelectedMain.setVisibility(View.GONE);
            }

            // Triggers onPrepareOptionsMenu again so the menu is refreshed after each change to
            // the selection.
            invalidateOptionsMenu();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * Display Confirmation dialog to clear all selection
     * @return void
     * */
    private void showClearAllDialog(){
        try{

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.remove_all_message));
            // Not cancelable, so the dialog only closes through Yes or No.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    clearAllSelection();

                }
            });
            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * Display Confirmation dialog to remove selection
     * @params int position
     * @return void
     * */
    private void showRemoveDialog(int position){
        try{

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.remove_alert_message));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();

                    // Reads the id before removing it, because the position stops pointing at it
                    // once remove runs.
                    int moduleId = selectedJobTypeList.get(position);

                    for(int j=0; j<masterData.size(); j++){
                        ModuleDto moduleDto = masterData.get(j);
                        if(moduleId == moduleDto.getModuleId()){
                            moduleDto.setIsSelected(0);
                            masterData.set(j, moduleDto);
                            resumeSkillListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }

                    // The argument is an int, so ArrayList.remove(int) drops the element at that
                    // index, not an element equal to that value.
                    selectedJobTypeList.remove(position);
                    // The rebuild gives every remaining row a new index tag; with nothing left, it
                    // hides the panel.
                    populateSelectedList();
                }
            });
            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * Override Method
     * */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getIntentValue, which writes to views through the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_preferred_job_type);
        initialiseProgressBar(R.id.ln_progressbar);

        getIntentValue();
        // Runs after getIntentValue because the search listener reads the adapter that
        // populateListView creates.
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The save item is hidden in onPrepareOptionsMenu; if it is selected anyway, it is
            // consumed and nothing else happens.
            case R.id.save:
                return true;
            case R.id.submit:
                handleResponse();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem item = menu.findItem(R.id.submit);
        MenuItem itemSave = menu.findItem(R.id.save);

        // Only the submit item shows, relabelled with the select string followed by an arrow.
        itemSave.setVisible(false);
        item.setTitle(getResources().getString(R.string.select)+" ->");
        item.setVisible(true);

        return super.onPrepareOptionsMenu(menu);
    }

    /*
     * Override Method
     * */

    @Override
    public void selectItem(ModuleDto moduleDto, int position) {
        try{

            if(moduleDto.getIsSelected() != 0) {
                moduleDto.setIsSelected(0);
                masterData.set(position, moduleDto);

                for(int i=0; i<selectedJobTypeList.size(); i++){
                    if(selectedJobTypeList.get(i) == moduleDto.getModuleId()){
                        // Here remove takes the loop index i, so exactly one element is removed,
                        // and the break stops the scan there.
                        selectedJobTypeList.remove(i);
                        break;
                    }
                }
            }
            else{
                moduleDto.setIsSelected(1);
                masterData.set(position, moduleDto);

                selectedJobTypeList.add(moduleDto.getModuleId());
            }
            // Both views are refreshed after every toggle: the list shows the new flag and the
            // panel shows the new id list.
            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
