/*
 * Two-tab screen: the clients and contacts layouts act as tab buttons. Selecting one recolors both
 * tabs, records the choice in type and replaces the content of fl_fragment with a new fragment for
 * that tab. onCreate builds the toolbar, wires the tab clicks and then selects the clients tab, so
 * the screen always opens on ClientsFragment.
 */
package com.dradavel.icanrefer.v2.clients;

import com.dradavel.icanrefer.utils.AppConstant;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityClientManagerBinding;
import com.dradavel.icanrefer.v2.clients.fragment.ClientsFragment;
import com.dradavel.icanrefer.v2.clients.fragment.ContactsFragment;

public class ClientManagerActivity extends SubModuleActivity {
    private final String TAG = ClientManagerActivity.class.getSimpleName();
    private final Context context = ClientManagerActivity.this;
    private ActivityClientManagerBinding binding;
    private static final int INTENT_ADD_PLANNER = 1001;

    /**
     * 1 while the clients tab is chosen, 2 for contacts; set only in selectItem.
     */
    private int type;


    private void handleUiElement() {
        try {
            binding.lnClients.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(1);
                }
            });

            binding.lnContacts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(2);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same toolbar setup as the client picker: an Html-rendered title, with the RTL back icon and
     * direction only when languageId equals LANGUAGE_TYPE_ARABIC.
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.client_manager)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            if(languageId == AppConstant.LANGUAGE_TYPE_ARABIC)
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            else
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * replace removes whatever fragment fl_fragment held. commitAllowingStateLoss lets the commit
     * go through even after the activity state has been saved, at the cost that the change can be
     * lost if that state is later restored.
     */
    private void launchClientFragment() {
        try {
            ClientsFragment fragment = new ClientsFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fl_fragment, fragment);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same replace as for clients, with a new ContactsFragment each time.
     */
    private void launchContactFragment() {
        try {
            ContactsFragment fragment = new ContactsFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fl_fragment, fragment);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * status 1 highlights clients and 2 highlights contacts, each turning the other tab grey with
     * black text; any other value changes nothing. Tapping the tab already shown still creates and
     * swaps in a new fragment, so that tab's fragment starts over.
     */
    private void selectItem(int status) {
        try {
            switch (status) {
                case 1:
                    binding.lnClients.setBackgroundColor(getResources().getColor(R.color.button_color));
                    binding.tvClients.setTextColor(getResources().getColor(R.color.white));
                    binding.lnContacts.setBackgroundColor(getResources().getColor(R.color.md_grey_200));
                    binding.tvContacts.setTextColor(getResources().getColor(R.color.black));
                    type = 1;
                    launchClientFragment();
                    break;

                case 2:
                    binding.lnClients.setBackgroundColor(getResources().getColor(R.color.md_grey_200));
                    binding.tvClients.setTextColor(getResources().getColor(R.color.black));
                    binding.lnContacts.setBackgroundColor(getResources().getColor(R.color.button_color));
                    binding.tvContacts.setTextColor(getResources().getColor(R.color.white));
                    type = 2;
                    launchContactFragment();
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_manager);
        initToolbar();
        handleUiElement();
        // Runs on every create, including re-creation, so any fragment the manager restored in
        // super.onCreate is replaced by a new ClientsFragment.
        selectItem(1);
    }

}
