/*
 * Builds ranking rows for a ListView from TopPageList entries, each showing a rank image, logo,
 * name, rating image and text, user base and relationship count. There are three click paths.
 * Tapping the row opens ReviewPageActivity with the row's position and the entry's site and app
 * links. The login button opens the entry's login link through ACTION_VIEW, and the sign-up button
 * opens its website link the same way. getCount follows the list's size, so changes to the list
 * show only once the ListView redraws.
 */
package com.welvaria.interlove;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;

public class AppPageListAdapter extends BaseAdapter {

    private LinkedList<TopPageList> mData;
    private Context mContext;

    public AppPageListAdapter(LinkedList<TopPageList> mData, Context mContext) {

        this.mData = mData;
        this.mContext = mContext;
    }

    /**
     * Leaves mData null, so getCount would throw on an instance built this way.
     */
    public AppPageListAdapter() {
        super();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A holder is created on each call and stored as the view's tag, but the row is still
        // inflated fresh rather than taken from convertView.
        ViewHolder viewHolder = new ViewHolder();
        //LayoutInflater
        View view = LayoutInflater.from(mContext).inflate(R.layout.top_page, parent, false);

        //Assign the whole view
        viewHolder.mTopNum = view.findViewById(R.id.top_num);
        viewHolder.mLogo = view.findViewById(R.id.top_index_image);
        viewHolder.mUserBase = view.findViewById(R.id.top_user_base);
        viewHolder.mRating = view.findViewById(R.id.top_rating);
        viewHolder.mRatingImage = view.findViewById(R.id.top_rating_image);
        viewHolder.mRelationshipes = view.findViewById(R.id.top_relationships);
        viewHolder.mWebsiteName = view.findViewById(R.id.top_name);
        viewHolder.mLogin = view.findViewById(R.id.top_login);
        viewHolder.mSignUp = view.findViewById(R.id.top_joinforfree);


        view.setTag(viewHolder);

        //Designating view content
        viewHolder.mTopNum.setImageResource(mData.get(position).getTopNum());
        viewHolder.mLogo.setImageResource(mData.get(position).getIndexImage());
        viewHolder.mWebsiteName.setText(mData.get(position).getWebsiteName());
        viewHolder.mRatingImage.setImageResource(mData.get(position).getRatingImage());
        viewHolder.mRating.setText(mData.get(position).getRating());
        viewHolder.mUserBase.setText(mData.get(position).getUserBase());
        viewHolder.mRelationshipes.setText(mData.get(position).getRelationships());

        //Store the position in the buttons' tags
        viewHolder.mLogin.setTag(position);
        viewHolder.mSignUp.setTag(position);


        //When the item is clicked, the details page for the item is displayed
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReviewPageActivity.class);
                // position is final so the anonymous listeners can capture it. Each listener reads
                // the entry from mData at click time, not at draw time. The position travels as
                // "reviewID", which ReviewPageActivity uses as the article id.
                intent.putExtra("reviewID", position);
                intent.putExtra("websiteLink", mData.get(position).getWebsiteLink());
                intent.putExtra("appLink", mData.get(position).getApplink());
                mContext.startActivity(intent);
            }
        });

        viewHolder.mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The intent names no target component, so the system picks an app that can view
                // the link. If no app handles it, startActivity throws ActivityNotFoundException.
                intent.setData(Uri.parse(mData.get(position).getLoginLink()));
                intent.setAction(Intent.ACTION_VIEW);
                mContext.startActivity(intent);
            }
        });

        viewHolder.mSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(mData.get(position).getWebsiteLink()));
                intent.setAction(Intent.ACTION_VIEW);
                mContext.startActivity(intent);
            }
        });
        // The row itself is also clickable, so a tap on either button runs only that button's
        // listener, not the row's.
        return view;

    }
}
