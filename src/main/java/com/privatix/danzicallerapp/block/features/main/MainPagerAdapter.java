/*
 * Supplies the main pager's pages from an array given by the caller and builds an icon view for
 * each tab. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and keeps the
 * others at STARTED. getCount is fixed at 5, so only array entries 0–4 become pages, and any later
 * entry is held but never paged in.
 */
package com.privatix.danzicallerapp.block.features.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.utils.Utils;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept as passed; the index is the page position, and the array needs at least five entries
     * for getItem to succeed.
     */
    private final Fragment[] fragmentArr;

    public MainPagerAdapter(@NonNull FragmentManager fm, Fragment[] fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentArr = fragments;
    }

    @Override
    public int getCount() {
        // Fixed rather than taken from the array length, so a sixth fragment in the array is never
        // requested by the pager.
        return 5;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is attached yet;
        // it returns the array's instance, so each position always maps to the same object.
        return fragmentArr[position];
    }


    /**
     * Custom our tab layout
     * @param context
     * @param position
     * @return Layout for tab
     */
    public View getItemView(final Context context, final int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View itemView = layoutInflater.inflate(R.layout.item_fixed_tabs, null);
        ImageView imgTabIcon = itemView.findViewById(R.id.imgTabIcon);
        TextView badge = itemView.findViewById(R.id.badge);

        // Each of positions 0–5 sets an icon. Position 5 also shows the badge while overlay
        // drawing is not allowed, and any other position keeps the layout's default icon.
        switch (position) {
            case 0:
                imgTabIcon.setImageResource(R.drawable.ic_dial);
                break;
            case 1:
                imgTabIcon.setImageResource(R.drawable.ic_history);
                break;
            case 2:
                imgTabIcon.setImageResource(R.drawable.ic_phonebook);
                break;
            case 3:
                imgTabIcon.setImageResource(R.drawable.ic_blocking);
                break;
            case 4:
                imgTabIcon.setImageResource(R.drawable.tiara);
                break;
            case 5:
                imgTabIcon.setImageResource(R.drawable.ic_setting);

                boolean isAcceptDraw = Utils.canDrawOverlays(context);
                badge.setVisibility(isAcceptDraw ? View.GONE : View.VISIBLE);
        }

        return itemView;
    }

    public Fragment[] getListFragment() {
        return fragmentArr;
    }

    public Fragment getTabFragment(final int position) {
        return fragmentArr[position];
    }
}
