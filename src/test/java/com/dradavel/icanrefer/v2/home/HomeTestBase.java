package com.dradavel.icanrefer.v2.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;

import org.robolectric.shadows.ShadowActivity;

/** Opens the signed-in home screen on one of its tabs, as MainActivity leaves the user there. */
abstract class HomeTestBase extends ScreenTestBase {

    /** The home screen on the tab whose bar entry has the given id; location access is declined. */
    protected HomeActivity openTab(int tabId) throws Exception {
        signIn();
        prefs.saveValueToSharedPrefs("userLatitude", "12.9716");
        prefs.saveValueToSharedPrefs("userLongitude", "77.5946");
        HomeActivity home = launch(HomeActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        if (request != null) {
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
        }
        home.findViewById(tabId).performClick();
        settle();
        return home;
    }

    /** The row as the laid-out list holds it (for adapters that ask their holder's position). */
    protected static View attachedRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The bound view of one list row (no layout pass needed). */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
