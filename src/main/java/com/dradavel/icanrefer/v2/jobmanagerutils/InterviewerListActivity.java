/*
 * Lets the user pick interviewers from a list handed over by the calling screen and returns the
 * chosen ids. The calling intent supplies masterData, a list of ModuleDto rows, and may also
 * supply selectedIntPanelList. Each row's isSelected flag and that id list make up the shared
 * state and are kept in step. Rows are shown through ResumeRoleListAdapter with this activity as
 * its SkillListener, so a tap on a row comes back to selectItem. Chosen items also appear as
 * removable chips above the list, and every change updates the flag, the id list and the chips
 * together. The submit menu item puts the id list into the result intent with RESULT_OK and
 * finishes the screen.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import com.dradavel.icanrefer.utils.AppConstant;
import android.content.BroadcastReceiver;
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

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumePreferredJobTypeBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

public class InterviewerListActivity extends SubModuleActivity implements SkillListener {
    private final String TAG = InterviewerListActivity.class.getSimpleName();
    private BroadcastReceiver networkChangeReceiver;
    private final Context context=this;
    private ActivityResumePreferredJobTypeBinding binding;
    private int type;
    private boolean masterServiceCallFlag;

    /**
     * Rows passed in by the caller. A row's isSelected is set to 1 when its module id is in
     * selectedIntPanelList and to 0 when it is taken out. The adapter and the chip titles both
     * read from these rows.
     */
    private ArrayList<ModuleDto> masterData;

    private ResumeRoleListAdapter resumeSkillListAdapter;

    /**
     * Ids of the chosen interviewers, in the order they were picked. This list, not the row flags,
     * is what is returned to the caller and what sets the order of the chips.
     */
    private ArrayList<Integer> selectedIntPanelList;

    private AlertDialog newSkillDialog;
    private String searchText="";

    private static final int INTENT_SKILL = 2001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getIntentValue runs, because that method fills the
        // toolbar, the search hint and the list through it.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_resume_preferred_job_type);
        initialiseProgressBar(R.id.ln_progressbar);
        // Order matters here: getIntentValue builds the adapter, and only then does
        // handleUiElement attach the search and clear-all listeners that act on it.
        getIntentValue();
        handleUiElement();
    }

    /*
     * get value from parent activity
     * */
    private void getIntentValue(){
        try {
            Intent intent=getIntent();
            // The type extra defaults to 0 when the caller does not send it.
            type=intent.getIntExtra("type",0);

            if(intent.hasExtra("selectedIntPanelList"))
                selectedIntPanelList=(ArrayList<Integer>) intent.getSerializableExtra("selectedIntPanelList");

            // A missing extra leaves an empty list, so later add, remove and size calls always
            // have a list to work on.
            if(selectedIntPanelList==null)
                selectedIntPanelList=new ArrayList<>();

            masterData=(ArrayList<ModuleDto>) intent.getSerializableExtra("masterData");

            // Marks the preselected rows: for each id, the first masterData row with that module
            // id gets isSelected 1. Ids with no matching row stay in the list but flag nothing.
            // For example, ids [7, 3] against rows with ids 3, 5 and 7 flag the rows for 3 and 7.
            if(selectedIntPanelList!=null && !selectedIntPanelList.isEmpty()) {
                for (int i = 0; i < selectedIntPanelList.size(); i++) {
                    int panelId=selectedIntPanelList.get(i);

                    for (int j=0;j<masterData.size();j++) {
                        ModuleDto dto=masterData.get(j);
                        if (panelId==dto.getModuleId()) {
                            dto.setIsSelected(1);
                            masterData.set(j, dto);
                            break;
                        }
                    }
                }
            }

            String title=getResources().getString(R.string.interviewer);
            initToolbar(title);
            // The hint joins the find text, the title and the by-name text, with single spaces
            // between them.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find)+" "+title+" "+getResources().getString(R.string.by_name));

            populateListView();

        }catch (Exception e){e.printStackTrace();}
    }

    private void handleResponse(){
        try {
            Intent intent=new Intent();
            // The result carries the current id list under the same key the caller used to send
            // it, so the caller can pass it back in on the next launch.
            intent.putExtra("selectedIntPanelList",selectedIntPanelList);
            setResult(RESULT_OK,intent);
            finish();
        }catch (Exception e){e.printStackTrace();}
    }

    private void handleUiElement(){
        try {
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Non-empty text, with an adapter present, filters the current rows. Empty
                    // text instead rebuilds the whole list, which creates a fresh adapter over the
                    // full masterData and drops the old filter.
                    if(s.length()>0 && resumeSkillListAdapter!=null){
                        final String finalText=s;

                        // The filter runs asynchronously, so the item count is checked once it
                        // completes; the last query that produced no rows is kept in searchText.
                        resumeSkillListAdapter.getFilter().filter(s, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                if(resumeSkillListAdapter.getItemCount()<=0){
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    searchText=finalText;
                                }else{
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            }
                        });
                    }else{
                        if(resumeSkillListAdapter!=null)
                            populateListView();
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
        }catch (Exception e){e.printStackTrace();}
    }

    /*
     * initalise toolbar
     * */
    private void initToolbar(String title){
        try{
            // Html.fromHtml lets the title string carry simple markup.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The back icon and the layout direction follow the inherited languageId. The Arabic
            // setting gives the RTL icon and a right-to-left toolbar; any other value gives LTR.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,languageId==AppConstant.LANGUAGE_TYPE_ARABIC?R.drawable.ic_action_back_rtl:R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId==AppConstant.LANGUAGE_TYPE_ARABIC? View.LAYOUT_DIRECTION_RTL:View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation tap acts like system back, which finishes without setting
                    // RESULT_OK, so only submit hands the selection back.
                    onBackPressed();
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }

    private void populateListView(){
        try {
            binding.lnMain.setVisibility(View.VISIBLE);

            // With null or empty masterData, the no-data text is shown and no adapter is built.
            // resumeSkillListAdapter then stays null, and the search listener skips filtering.
            if(masterData==null || masterData.isEmpty()) {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }else{
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                resumeSkillListAdapter=new ResumeRoleListAdapter(context,masterData,this);
                binding.lvList.setAdapter(resumeSkillListAdapter);
                LinearLayoutManager manager=new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(manager);
            }

            // Chips are drawn here only when something is selected. Otherwise the selected panel
            // keeps whatever visibility the layout gives it.
            if(selectedIntPanelList!=null && !selectedIntPanelList.isEmpty()){
                populateSelectedList();
            }
        }catch (Exception e){e.printStackTrace();}
    }


    private void populateSelectedList(){
        try {
            if(selectedIntPanelList==null || selectedIntPanelList.isEmpty()){
                binding.lnSelectedMain.setVisibility(View.GONE);
            }else{
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                // The chips are rebuilt from scratch on each call. This keeps each close button's
                // tag equal to its current index in selectedIntPanelList after a removal.
                binding.lnSkills.removeAllViews();
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for(int i=0;i<selectedIntPanelList.size();i++) {
                    int itemId=selectedIntPanelList.get(i);
                    LinearLayout subLl=(LinearLayout)mInflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);

                    TextView tvTitle=subLl.findViewById(R.id.tv_title);
                    LinearLayout lnClose=subLl.findViewById(R.id.ln_close);

                    // The chip title stays empty when no row in masterData has the id.
                    String title="";
                    for(int j=0;j<masterData.size();j++){
                        if(itemId==masterData.get(j).getModuleId()){
                            title=masterData.get(j).getModuleTitle();
                            break;
                        }
                    }
                    tvTitle.setText(title);

                    // The tag holds the chip's index in selectedIntPanelList. The close click
                    // reads it back to know which entry to remove.
                    lnClose.setTag(i);

                    lnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int positon = (int) v.getTag();
                            showRemoveDialog(positon);
                        }
                    });

                    binding.lnSkills.addView(subLl);
                }
            }

            // Invalidating the menu makes the system call onPrepareOptionsMenu again, which
            // re-applies the submit title and hides save.
            invalidateOptionsMenu();

        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /*
     * clear all selected items
     * */
    private void clearAllSelection(){
        try{
            // Clears every row flag, then refreshes the adapter and empties the id list. The chip
            // rebuild that follows hides the selected panel, because the list is now empty.
            for(int i=0;i<masterData.size();i++) {
                ModuleDto dto=masterData.get(i);
                dto.setIsSelected(0);
                masterData.set(i,dto);
            }
            resumeSkillListAdapter.notifyDataSetChanged();
            selectedIntPanelList.clear();
            populateSelectedList();
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submit = menu.findItem(R.id.submit);

        MenuItem save = menu.findItem(R.id.save);
        // The shared menu holds both items. Save is hidden, and submit is retitled with the select
        // text followed by an arrow.
        save.setVisible(false);
        submit.setTitle(getResources().getString(R.string.select)+" ->");
        submit.setVisible(true);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.submit:{
                handleResponse();
                return true;
            }

            // Save is hidden in onPrepareOptionsMenu, so a click on it is consumed without any
            // action.
            case R.id.save:{
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /*
    * pop up dialog to remove skills
    * */
    private void showRemoveDialog(final int position){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_alert_message));
            // The dialog is not cancelable, so only Yes or No closes it.
            builder.setCancelable(false);

            builder.setPositiveButton(
                    getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // The id is read before the entry is removed. The first row with that
                            // id is unflagged, then the entry at position is removed and the chips
                            // are rebuilt. For example, with list [7, 3] and position 0, row 7 is
                            // unflagged, the list becomes [3], and the chip for 3 gets tag 0.
                            int itemId=selectedIntPanelList.get(position);

                            for(int i=0;i<masterData.size();i++){
                                ModuleDto dto=masterData.get(i);
                                if(itemId==dto.getModuleId()){
                                    dto.setIsSelected(0);
                                    masterData.set(i,dto);
                                    resumeSkillListAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                            selectedIntPanelList.remove(position);
                            populateSelectedList();
                        }
                    });

            builder.setNegativeButton(
                    getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }catch (Exception e){e.printStackTrace();}
    }

    /*
    * pop up dialog to remove all skills
    * */
    private void showClearAllDialog(){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_all_message));
            // Like the single-remove dialog, this can only be closed with Yes or No; Yes runs
            // clearAllSelection.
            builder.setCancelable(false);

            builder.setPositiveButton(
                    getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            clearAllSelection();
                        }
                    });

            builder.setNegativeButton(
                    getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }catch (Exception e){e.printStackTrace();}
    }

    /*
    * toggle selection of an item
    * */
    @Override
    public void selectItem(ModuleDto dto, int position) {
        try{
            // Toggles the row: a nonzero flag counts as selected. Deselecting removes the first
            // matching id from the list. Selecting appends the id to the end, so the chips follow
            // the order of picks. The position argument is used directly as the index into
            // masterData.
            if(dto.getIsSelected()!=0){
                dto.setIsSelected(0);
                masterData.set(position,dto);

                for(int i=0;i<selectedIntPanelList.size();i++){
                    if(selectedIntPanelList.get(i)==dto.getModuleId()){
                        selectedIntPanelList.remove(i);
                        break;
                    }
                }

            }else{
                dto.setIsSelected(1);
                masterData.set(position,dto);
                selectedIntPanelList.add(dto.getModuleId());
            }
            // Both the adapter and the chips are refreshed, so a row's tick and its chip always
            // change together.
            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();

        }catch (Exception e){e.printStackTrace();}
    }

}
